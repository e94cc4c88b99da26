/*
 * Writes info and error messages to the Android log under one fixed tag, but only while DEBUG is
 * set. DEBUG starts false, so nothing is logged until it is turned on.
 */
package com.solmeza.transportation.util;

import android.util.Log;

public class LogUtil {

    //日志打印开关
    public static boolean DEBUG;

    //单纯打印日志
    public static void logInfo(String info) {
        if (DEBUG) {
            Log.i("ZLJLogUtil", info);
        }
    }

    //单纯打印日志
    public static void logError(String info) {
        if (DEBUG) {
            Log.e("ZLJLogUtil", info);
        }
    }

    //打印键值对
    public static void logPair(String key, String value) {
        if (DEBUG) {
            // Joins key and value with a row of equals signs, e.g. "token===========abc".
            Log.i("ZLJLogUtil", key + "===========" + value);
        }
    }
}
