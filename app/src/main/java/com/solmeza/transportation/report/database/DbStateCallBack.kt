/*
 * Works like the PortDataBase callback, but for PortDataStateBase and PortStateBean. On first
 * creation or destructive migration, a worker thread reads every PortStateBean through
 * userloadDao, inserts each one again, and then posts true to databaseCreated. onOpen only logs
 * the path, version and open flag.
 */
package com.solmeza.transportation.report.database

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.base.WzApplication
import java.util.concurrent.Executors

class DbStateCallBack : RoomDatabase.Callback() {
    var TAG = "DbStateCallBack"
    //数据库创建时触发
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        LogUtils.debugInfo(TAG, "onCreat ")
        LogUtils.debugInfo(
            TAG,
            "onCreat :::path:" + db.path + " ,,version:" + db.version + ",," + db.isOpen
        )

        // One task runs on a five-thread pool. shutdown() accepts no new tasks but lets the
        // submitted one finish.
        val pool = Executors.newFixedThreadPool(5)
        pool.execute {

            val instance = PortDataStateBase.getInstance(WzApplication.context)
            // A null instance makes !! throw on the worker thread, so the completion flag is never
            // posted.
            val beans: List<PortStateBean> = instance!!.userloadDao().queryAll()
            LogUtils.debugInfo(TAG, "onCreate:size:" + beans.size)
            for (bean in beans)
                instance.userloadDao().insert(bean)

            // Posting happens only after every insert, so observers see true once the reload is
            // done.
            instance.databaseCreated.postValue(true)
        }
        pool.shutdown()


    }


    /**
     * Room calls this after a destructive migration has recreated the tables. It repeats the
     * onCreate reload on its own pool, which is also shut down after submission.
     */
    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        super.onDestructiveMigration(db)
        LogUtils.debugInfo(TAG, "onDestructiveMigration")

        val pool = Executors.newFixedThreadPool(5)
        pool.execute {

            val instance = PortDataStateBase.getInstance(WzApplication.context)
            val beans: List<PortStateBean> = instance!!.userloadDao().queryAll()
            LogUtils.debugInfo(TAG, "onDestructiveMigration:size:" + beans.size)
            for (bean in beans)
                instance.userloadDao().insert(bean)

            instance.databaseCreated.postValue(true)
        }
        pool.shutdown()


    }


    //每次数据路打开时候触发的方法
    override fun onOpen(db: SupportSQLiteDatabase) {
        // Runs on every open of the database, including right after onCreate.
        super.onOpen(db)
        LogUtils.debugInfo(
            TAG,
            "onOpen，，，path:" + db.path + " ,,version:" + db.version + ",," + db.isOpen
        )
    }
}
