// Stand-in for com.umeng.message.UmengMessageHandler of the Umeng push SDK (the push service
// needs a device): custom messages go to dealWithCustomMessage, the others are shown as a
// notification.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.umeng.message.entity.UMessage;

/**
 * Any message whose display type is not custom becomes a plain auto-cancelling notification with
 * the app icon, title and text, posted on one channel under ids counted from 1 in each process.
 */
public class UmengMessageHandler implements UHandler {

    private static final String CHANNEL_ID = "umeng_push";
    private static int nextId;

    @Override
    public void handleMessage(Context context, UMessage message) {
        if (UMessage.DISPLAY_TYPE_CUSTOM.equals(message.display_type)) {
            dealWithCustomMessage(context, message);
        } else {
            dealWithNotificationMessage(context, message);
        }
    }

    public void dealWithNotificationMessage(Context context, UMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "push", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(message.title)
                .setContentText(message.text)
                .setAutoCancel(true);
        manager.notify(++nextId, builder.build());
    }

    public void dealWithCustomMessage(Context context, UMessage message) {
    }
}
