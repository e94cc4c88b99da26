// Stand-in for com.umeng.commonsdk.UMConfigure of the Umeng common SDK (the push
// service needs a device): the log switch and the set-up call, logged when the log is on.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        log("init appkey=" + appkey + " channel=" + channel + " deviceType=" + deviceType);
    }

    public static void log(String message) {
        if (logEnabled) {
            Log.i("UMConfigure", message);
        }
    }
}
