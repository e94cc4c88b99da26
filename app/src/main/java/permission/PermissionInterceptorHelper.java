/*
 * Holds the static defaults that PermissionInterceptor's default methods call. Each one passes
 * only the subset and flag it receives on to the callback. A null callback drops the result.
 */
package permission;

import android.app.Activity;

import java.util.List;

/**
 * The default outcome of a request: the callback gets the granted or the denied permissions.
 */
public final class PermissionInterceptorHelper {

    private PermissionInterceptorHelper() {
    }

    public static void onRequestGranted(PermissionInterceptor interceptor, Activity activity, List<String> allPermissions,
                                        List<String> grantedPermissions, boolean all, PermissionCallback callback) {
        if (callback != null) {
            // The all flag is true only when no permission in the request was denied.
            callback.onGranted(grantedPermissions, all);
        }
    }

    public static void onRequestDenied(PermissionInterceptor interceptor, Activity activity, List<String> allPermissions,
                                       List<String> deniedPermissions, boolean permanently, PermissionCallback callback) {
        if (callback != null) {
            // The permanently flag is true if any denied permission will no longer get a system
            // prompt.
            callback.onDenied(deniedPermissions, permanently);
        }
    }
}
