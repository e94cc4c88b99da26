package com.amap.api.location;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's location client (com.amap.api:location), whose positioning needs the
 * device's GPS/network location and AMap's servers. The position comes from
 * {@link #pushLocation(AMapLocation)}, which a run or a test calls: every started client reports
 * it to its listeners at once, and then again every interval while it runs (a continuous client),
 * or once and then stops (a once-location client). As in the SDK, a client can only be made once
 * the privacy terms have been shown and agreed to.
 */
public class AMapLocationClient {
    private static boolean privacyShown;
    private static boolean privacyAgreed;
    private static AMapLocation current;
    private static final List<AMapLocationClient> started = new ArrayList<>();

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean running;
    private int notificationId;
    private AMapLocation lastReported;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            report();
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("AMap privacy terms not shown and agreed (updatePrivacyShow/updatePrivacyAgree)");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Sets the device's position and reports it to every started client. */
    public static void pushLocation(AMapLocation location) {
        List<AMapLocationClient> clients;
        synchronized (started) {
            current = location;
            clients = new ArrayList<>(started);
        }
        for (AMapLocationClient client : clients) {
            client.handler.removeCallbacks(client.tick);
            client.handler.post(client.tick);
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option.clone();
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        running = true;
        synchronized (started) {
            if (!started.contains(this)) {
                started.add(this);
            }
        }
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void stopLocation() {
        running = false;
        synchronized (started) {
            started.remove(this);
        }
        handler.removeCallbacks(tick);
    }

    public void onDestroy() {
        stopLocation();
        disableBackgroundLocation(true);
        listeners.clear();
    }

    /** Shows the notification that keeps a background locating service in the foreground. */
    public void enableBackgroundLocation(int notificationId, Notification notification) {
        if (notification == null) {
            return;
        }
        this.notificationId = notificationId;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.notify(notificationId, notification);
        }
    }

    public void disableBackgroundLocation(boolean removeNotification) {
        if (removeNotification && notificationId != 0) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.cancel(notificationId);
            }
        }
        notificationId = 0;
    }

    private void report() {
        AMapLocation fix;
        synchronized (started) {
            fix = current;
        }
        if (!running || fix == null) {
            return;
        }
        AMapLocation copy = new AMapLocation(fix);
        if (fix == lastReported || fix.getTime() == 0) {
            copy.setTime(System.currentTimeMillis()); // a repeat of the same position is a new fix
        }
        lastReported = fix;
        for (AMapLocationListener listener : new ArrayList<>(listeners)) {
            listener.onLocationChanged(copy);
        }
        if (option.isOnceLocation()) {
            stopLocation();
        } else if (running) {
            handler.postDelayed(tick, option.getInterval());
        }
    }
}
