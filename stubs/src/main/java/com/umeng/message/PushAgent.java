// Stand-in for com.umeng.message.PushAgent of the Umeng push SDK (the push service needs a
// device). register() gives this install a device token of its own, generated once and kept in
// the app's preferences, and reports it on the main thread like the service would. The handlers
// set here are what a received message or a notification click is given to.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.UMConfigure;

import java.security.SecureRandom;

public class PushAgent {

    private static final String PREFS = "umeng_push_stand_in";
    private static final String TOKEN_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static PushAgent instance;

    private final Context context;
    private UHandler messageHandler;
    private UHandler notificationClickHandler;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            SecureRandom random = new SecureRandom();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 44; i++) {
                builder.append(TOKEN_CHARS.charAt(random.nextInt(TOKEN_CHARS.length())));
            }
            token = builder.toString();
            prefs.edit().putString("device_token", token).apply();
        }
        UMConfigure.log("register deviceToken=" + token);
        String deviceToken = token;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(deviceToken));
    }

    public void setMessageHandler(UHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UHandler handler) {
        notificationClickHandler = handler;
    }
}
