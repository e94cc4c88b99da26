package startup;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.solmeza.transportation.util.LogUtil;

/**
 * Process start set-up that the SDK initialisations in WzApplication.onCreate leave out: the log
 * switch of LogUtil, on in debuggable builds only.
 */
public final class SdkInitializer {

    private SdkInitializer() {
    }

    public static void init(Application application) {
        LogUtil.DEBUG = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
