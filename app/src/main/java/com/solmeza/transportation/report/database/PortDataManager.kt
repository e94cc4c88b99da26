/*
 * Builds a Room database of the caller's class at the caller's path and keeps the built object in
 * db. The shared manager comes from instance, created once under a lock on first access, and
 * initDatabase must run before db holds anything.
 */
package com.solmeza.transportation.report.database

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.base.WzApplication
import kotlin.LazyThreadSafetyMode

/**
 * Room  manager
 */
class PortDataManager {

    /**
     * Null until initDatabase runs; each later call overwrites it with the newest database.
     */
    var db: RoomDatabase? = null

    fun dataBaseBuilder() {
    }

    /**
     * 创建数据库
     */
    fun <T : RoomDatabase> initDatabase(klass: Class<T>, path: String?): T {
        LogUtils.debugInfo("path::$path")
        // A null path throws at the !! before anything is built.
        return Room.databaseBuilder(WzApplication.context, klass, path!!)
            .allowMainThreadQueries()
            .addCallback(DbCallBack())
            .addMigrations(object : Migration(3, 1) {
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            })
            .build()
            .apply { db = this }
    }


    companion object {
        /* 单例 */
        val instance: PortDataManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { PortDataManager() }
    }
}
