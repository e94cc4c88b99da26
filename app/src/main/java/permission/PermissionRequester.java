/*
 * request registers a one-off launcher with the activity's result registry under a fresh key, then
 * launches it for all listed permissions. onResult splits the returned map and calls the
 * interceptor in a fixed order: denied, then granted, then finishRequest.
 */
package permission;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks the system for permissions and hands the answer to the interceptor: denied ones (permanently
 * when the system would no longer show its prompt), then granted ones, then finishRequest.
 */
public final class PermissionRequester {

    /**
     * A counter shared by the whole process gives each registration its own key, so overlapping
     * requests never replace each other's callbacks.
     */
    private static final AtomicInteger nextKey = new AtomicInteger();

    private PermissionRequester() {
    }

    public static void request(Activity activity, List<String> permissions, PermissionInterceptor interceptor,
                               PermissionCallback callback) {
        // The host must be a ComponentActivity; this cast fails for other activities.
        ComponentActivity host = (ComponentActivity) activity;
        // A one-element array lets the callback reach the launcher before register has returned
        // it.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // The registry overload without a LifecycleOwner can be called at any point in the
        // activity's life, and the launcher must then be unregistered by hand, which the callback
        // does first.
        launcher[0] = host.getActivityResultRegistry().register("permission#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    onResult(activity, permissions, result, interceptor, callback);
                });
        launcher[0].launch(permissions.toArray(new String[0]));
    }

    private static void onResult(Activity activity, List<String> permissions, Map<String, Boolean> result,
                                 PermissionInterceptor interceptor, PermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean permanently = false;
        for (String permission : permissions) {
            // A permission missing from the map, for example when the prompt is dismissed, counts
            // as denied because null is not TRUE.
            if (Boolean.TRUE.equals(result.get(permission))) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // A rationale of false right after a denial means the system will not prompt
                // again; one such permission sets the flag for the whole request.
                permanently |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (!denied.isEmpty()) {
            interceptor.onRequestDenied(activity, permissions, denied, permanently, callback);
        }
        if (!granted.isEmpty()) {
            // With a partial grant, both onRequestDenied and onRequestGranted run, with all set to
            // false.
            interceptor.onRequestGranted(activity, permissions, granted, denied.isEmpty(), callback);
        }
        // doNotStop is false because the system was asked.
        interceptor.finishRequest(activity, permissions, false, callback);
    }
}
