package com.solmeza.mvvmlib.ext.download

import java.io.File

/**
 * Callbacks of one [DownLoadManager] download, each with the download's key. They run on the
 * download thread.
 */
interface OnDownLoadListener {

    fun onDownLoadPrepare(key: String)

    fun onUpdate(key: String, progress: Int, read: Long, count: Long, done: Boolean)

    fun onDownLoadPause(key: String)

    fun onDownLoadError(key: String, throwable: Throwable)

    fun onDownLoadSuccess(key: String, file: File, path: String, size: Long)
}
