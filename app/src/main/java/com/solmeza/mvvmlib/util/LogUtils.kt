package com.solmeza.mvvmlib.util

import android.util.Log

/**
 * Debug log output of the app and the library.
 */
object LogUtils {
    private const val DEFAULT_TAG = "mvvmlib"

    fun debugInfo(message: String) {
        debugInfo(DEFAULT_TAG, message)
    }

    fun debugInfo(tag: String, message: String) {
        Log.d(tag, message)
    }
}
