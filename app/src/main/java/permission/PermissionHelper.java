/*
 * with() captures a context, permission and permissions build an ordered list without duplicates,
 * and interceptor optionally replaces the default steps. request resolves the Activity and checks
 * what is still denied. If nothing is, it reports the grant and finishRequest with doNotStop true
 * directly; otherwise launchRequest asks the system, through PermissionRequester by default. The
 * static methods check grant state with ContextCompat.
 */
package permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds a permission request: with(host).permission(...).interceptor(handler).request(callback).
 * Permissions already granted skip the system prompt.
 */
public final class PermissionHelper {

    /** Granted only on a settings screen, never through the runtime prompt. */
    private static final List<String> SPECIAL_PERMISSIONS = Arrays.asList(
            Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.REQUEST_INSTALL_PACKAGES, Manifest.permission.MANAGE_EXTERNAL_STORAGE);

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private PermissionInterceptor interceptor;

    private PermissionHelper(Context context) {
        this.context = context;
    }

    public static PermissionHelper with(Context context) {
        return new PermissionHelper(context);
    }

    public static PermissionHelper with(Fragment fragment) {
        // requireActivity throws if the fragment is not attached, so the builder must be created
        // while it is.
        return new PermissionHelper(fragment.requireActivity());
    }

    public PermissionHelper permission(String... permissions) {
        return permissions(Arrays.asList(permissions));
    }

    public PermissionHelper permissions(List<String> permissions) {
        for (String permission : permissions) {
            // A permission given twice keeps its first position.
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public PermissionHelper interceptor(PermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(PermissionCallback callback) {
        Activity activity = findActivity(context);
        // The anonymous handler keeps every default method, so requests without an interceptor
        // follow the default flow.
        PermissionInterceptor handler = interceptor != null ? interceptor : new PermissionInterceptor() {
        };
        // An empty permission list also takes this branch and reports an empty grant with all set
        // to true.
        if (getDeniedPermissions(activity, permissions).isEmpty()) {
            handler.onRequestGranted(activity, permissions, permissions, true, callback);
            handler.finishRequest(activity, permissions, true, callback);
        } else {
            handler.launchRequest(activity, permissions, callback);
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        return getDeniedPermissions(context, Arrays.asList(permissions)).isEmpty();
    }

    /**
     * Returns the denied permissions in input order; empty input gives an empty list.
     */
    public static List<String> getDeniedPermissions(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public static boolean isSpecialPermission(String permission) {
        return SPECIAL_PERMISSIONS.contains(permission);
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity appears. The context must be backed by
        // an Activity, since the cast below fails for other contexts, such as the application.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
