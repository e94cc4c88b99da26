package permission;

import android.app.Activity;

import java.util.List;

/**
 * Steps of a request that a rationale handler can take over. Without a handler the request goes
 * straight to the system and the results straight to the callback.
 */
public interface PermissionInterceptor {

    default void launchRequest(Activity activity, List<String> permissions, PermissionCallback callback) {
        PermissionRequester.request(activity, permissions, this, callback);
    }

    default void onRequestGranted(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                  boolean all, PermissionCallback callback) {
        PermissionInterceptorHelper.onRequestGranted(this, activity, allPermissions, grantedPermissions, all, callback);
    }

    default void onRequestDenied(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                 boolean permanently, PermissionCallback callback) {
        PermissionInterceptorHelper.onRequestDenied(this, activity, allPermissions, deniedPermissions, permanently, callback);
    }

    /**
     * Ends every request; doNotStop is true when nothing was asked of the system because all
     * permissions were already granted.
     */
    default void finishRequest(Activity activity, List<String> permissions, boolean doNotStop, PermissionCallback callback) {
    }
}
