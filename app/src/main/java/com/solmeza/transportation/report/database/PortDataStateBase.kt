/*
 * Declares the Room database for PortStateBean rows at schema version 2 and hands out one shared
 * instance. getInstance builds it on first use under a class lock, stores it in sInstance, then
 * checks for the database file and posts true to databaseCreated if it exists. The file sits at
 * MediaTypeUtil.getStoragePath plus a fixed name, and opening a version-1 file adds the
 * today_steps column.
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
import kotlin.jvm.JvmStatic

/**
 * Room 创建数据库
 */
@Database(
    entities = [PortStateBean::class],
    version = 2,
    exportSchema = false
)
abstract class PortDataStateBase : RoomDatabase() {

    /**
     * Only ever receives true, and only from updateDatabaseCreated when the file exists; postValue
     * delivers it to observers on the main thread.
     */
    val databaseCreated = MutableLiveData<Boolean>()

    abstract fun userloadDao(): PortUpStateDataDao


    companion object {
        @Volatile
        private var sInstance: PortDataStateBase? = null
        val TAG = PortDataStateBase::class.java.simpleName
        private const val DATA_BASE_NAME = "port_location_state.db"

        /* 获取数据库对象 */
        @JvmStatic
        fun getInstance(context: Context): PortDataStateBase {
            // Double-checked locking: the outer check skips the lock once built, the inner one
            // stops two threads that both saw null from building twice, and @Volatile makes the
            // stored instance visible to other threads.
            if (null == sInstance) {
                synchronized(PortDataStateBase::class.java) {
                    if (null == sInstance) {
                        LogUtils.debugInfo(TAG, "createInstance")
                        sInstance = createInstance()
                        /* 更新database被创建 */
                        sInstance?.updateDatabaseCreated(context)
                    }
                }
            }
            return sInstance!!
        }

        private fun createInstance(): PortDataStateBase {
            // The file name is appended to the storage path with no separator added.
            val dataBasePath = MediaTypeUtil.getStoragePath(WzApplication.context) + DATA_BASE_NAME
            return Room.databaseBuilder(
                WzApplication.context,
                PortDataStateBase::class.java,
                dataBasePath
            )
                .allowMainThreadQueries()
                .addCallback(DbStateCallBack())
                .addMigrations(object : Migration(1, 2) {
                    // Room runs this when it opens a version-1 file; existing rows get today_steps
                    // 0 from the DEFAULT, matching the non-null Int field in PortStateBean.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("ALTER TABLE location_updata_state  ADD COLUMN today_steps INTERGER NOT NULL DEFAULT 0")
                    }
                })
                .build()
        }
    }

    /**
     * 检查数据库是否创建
     */
    private fun updateDatabaseCreated(context: Context) {
        val dataBasePath = MediaTypeUtil.getStoragePath(WzApplication.context) + DATA_BASE_NAME
        // Room's build does not open the database, so on a first run this file may not exist yet
        // and nothing is posted.
        val file = context.getDatabasePath(dataBasePath)
        if (file.exists()) {
            LogUtils.debugInfo(TAG, "updateDatabaseCreated 000")
            databaseCreated.postValue(true)
        } else {
            LogUtils.debugInfo(TAG, "updateDatabaseCreated 1111")
        }
    }

}
