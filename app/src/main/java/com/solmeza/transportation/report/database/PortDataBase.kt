/*
 * Provides a single, lazily built Room database for PortBean rows, with its file name prefixed by
 * the current user port from MediaTypeUtil. getInstance builds the instance once under a lock,
 * then checks whether that file exists and, if it does, posts true to databaseCreated. The build
 * allows main-thread queries, adds DbCallBack and registers an empty migration from version 1 to
 * 1. The name is fixed when the instance is first built, so a later change of port does not switch
 * files while the instance lives.
 */
package com.solmeza.transportation.report.database

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.util.MediaTypeUtil

@Database(
    entities = [PortBean::class],
    version = 1,
    exportSchema = false
)
abstract class PortDataBase : RoomDatabase() {
    abstract fun userloadDao(): PortUpDataDao

    val databaseCreated=MutableLiveData<Boolean>()
    /**
     * Resolves the same port-prefixed path that createInstance used. postValue delivers on the
     * main thread later, so observers see true after this returns. Nothing is posted when the file
     * is absent, which happens when Room has not yet opened the database, because Room creates the
     * file only on first access.
     */
    private fun updateDatabaseCreated(context: Context) {
        val currentUserPort = MediaTypeUtil.getCurrentUserPort(WzApplication.context)
        val databasePath = context.getDatabasePath(currentUserPort + DATA_BASE_NAME)
        if (databasePath.exists()) {
            LogUtils.debugInfo(TAG,"updateDatabaseCreated 000")
            databaseCreated.postValue(true) //发送数据库创建事件
        }else{
            LogUtils.debugInfo(TAG,"updateDatabaseCreated 1111")
        }
    }

    companion object {
        /**
         * The write inside the locked block is then visible to threads doing the unlocked first
         * null check in getInstance.
         */
        @Volatile
        private var sInstance: PortDataBase? = null

        val TAG=PortDataBase::class.java.simpleName

        private const val DATA_BASE_NAME = "port_location.db" //数据库名称

        private fun createInstance(): PortDataBase {
            val context = WzApplication.context
            val currentUserPort = MediaTypeUtil.getCurrentUserPort(context)
            // For example, a port value of A gives the file name Aport_location.db.
            val databseName = currentUserPort + DATA_BASE_NAME
            return Room.databaseBuilder(context, PortDataBase::class.java, databseName)
                .allowMainThreadQueries()  //允许查询在主线程操作
                .addCallback(DbCallBack())
                .addMigrations(object : Migration(1,1) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                    }
                })
                .build()
        }


        @JvmStatic
        fun getInstance(context: Context):PortDataBase {
            // Double-checked locking: the outer check avoids the lock once built, and the inner
            // check stops two racing callers from each building a database. The context argument
            // is used only to locate the file.
            if (sInstance == null) {
                synchronized(PortDataBase::class.java) {
                        if (sInstance == null) {
                            LogUtils.debugInfo(TAG,"createInstance")
                            sInstance = createInstance()
                            sInstance?.updateDatabaseCreated(context) //通知已经创建
                        }
                }
            }
            // This cannot be null here, because the branch above assigns it before returning.
            return sInstance!!
        }
    }
}
