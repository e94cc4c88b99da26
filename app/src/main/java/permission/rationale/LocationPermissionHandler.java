/*
 * Explains a location request either with a banner over the running system prompt or with a dialog
 * that must be answered before any prompt. launchRequest sets rationaleShown. In portrait with no
 * ungranted special permission it requests at once and queues the banner for 300 ms later;
 * otherwise an AlertDialog either starts the request or reports a decline. Grant and deny results
 * pass through PermissionInterceptorHelper. finishRequest clears the flag and hides the banner, so
 * a banner still queued after the request ends is dropped.
 */
package permission.rationale;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionRequester;
import permission.PermissionInterceptorHelper;
import permission.PermissionInterceptor;
import permission.PermissionCallback;
import permission.PermissionHelper;

public class LocationPermissionHandler implements PermissionInterceptor {
    /**
     * Null until showTip first builds it; kept and reused for later banners.
     */
    public PopupWindow tipPopup;
    /**
     * Marks a request as in progress between launchRequest and finishRequest; the queued banner
     * checks it before showing.
     */
    public boolean rationaleShown;
    /**
     * One static main-thread handler for all instances, used to post the banner with a delay.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs after the 300 ms delay. It skips the banner when the request has already finished, or
     * when the activity is finishing or destroyed, because attaching a window then can throw.
     */
    private void showTipIfAllowed(Activity activity, ViewGroup rootView, String title, String content) {
        if (!rationaleShown) {
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        showTip(activity, rootView, title, content);
    }

    /**
     * Positive button: dismisses the dialog first, then starts the system request with this
     * handler as interceptor.
     */
    private void retryRequest(Activity activity, List<String> permissions, PermissionCallback callback,
                              DialogInterface dialog, int which) {
        dialog.dismiss();
        // A copy of the list goes to the requester rather than the caller's own instance.
        PermissionRequester.request(activity, new ArrayList<>(permissions), this, callback);
    }

    /**
     * Negative button: dismisses the dialog and passes the permissions found missing at launch to
     * onDenied with a false flag. No system request is made, and a null callback means nothing is
     * reported.
     */
    public static void onRationaleDenied(@Nullable PermissionCallback callback, @NonNull List<String> missingPermissions,
                                         DialogInterface dialog, int which) {
        dialog.dismiss();
        if (callback == null) {
            return;
        }
        callback.onDenied(missingPermissions, false);
    }

    @Override
    public void onRequestGranted(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                 boolean all, PermissionCallback callback) {
        // Forwards the grant result to the shared helper without change.
        PermissionInterceptorHelper.onRequestGranted(this, activity, allPermissions, grantedPermissions, all, callback);
    }

    @Override
    public void launchRequest(@NonNull Activity activity, @NonNull List<String> permissions, @Nullable PermissionCallback callback) {
        // Raised before anything is shown, so the delayed check treats the request as live.
        rationaleShown = true;
        // Captured before any prompt, so a decline from the dialog reports what was missing at
        // that moment.
        List<String> missingPermissions = PermissionHelper.getDeniedPermissions(activity, permissions);

        // The root decor view lets the popup sit at the top of the full window.
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        // Landscape always falls through to the dialog; only portrait may request directly.
        boolean supportRatio = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (supportRatio) {
            for (String permission : permissions) {
                // Any single special permission that is not yet granted forces the dialog path.
                if (PermissionHelper.isSpecialPermission(permission) && !PermissionHelper.isGranted(activity, permission)) {
                    // special permissions that are not granted yet go through the dialog first
                    supportRatio = false;
                    break;
                }
            }
        }

        if (supportRatio) {
            // The system prompt starts immediately, and the purpose banner is layered over it 300
            // ms later.
            PermissionRequester.request(activity, new ArrayList<>(permissions), this, callback);
            mainHandler.postDelayed(() -> showTipIfAllowed(activity, rootView,
                    "获取设备定位",
                    "目的：以便为您提供位置信息、在途照片、位置上报等服务"),
                    300);
        } else {
            // Cannot be cancelled by back or an outside tap, so the outcome always comes from one
            // of the two buttons.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.permission_rationale_title)
                    .setMessage("目的：以便为您提供位置信息、在途照片、位置上报等服务")
                    .setCancelable(false)
                    .setPositiveButton(R.string.permission_positive_btn,
                        (dialog, which) -> retryRequest(activity, permissions, callback, dialog, which))
                    .setNegativeButton(R.string.permission_rationale_negative_btn,
                        (dialog, which) -> onRationaleDenied(callback, missingPermissions, dialog, which))
                    .show();
        }
    }

    @Override
    public void onRequestDenied(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                boolean permanently, PermissionCallback callback) {
        // Forwards the deny result and the permanently flag to the shared helper.
        PermissionInterceptorHelper.onRequestDenied(this, activity, allPermissions, deniedPermissions, permanently, callback);
    }

    @Override
    public void finishRequest(@NonNull Activity activity, @NonNull List<String> permissions, boolean doNotStop,
                              @Nullable PermissionCallback callback) {
        // Cleared before dismissal so that any banner still waiting in mainHandler becomes a
        // no-op.
        rationaleShown = false;
        dismissTip();
    }

    /**
     * Returns quietly when no popup exists yet or it is not showing.
     */
    public final void dismissTip() {
        if (tipPopup == null) {
            return;
        }
        if (!tipPopup.isShowing()) {
            return;
        }
        tipPopup.dismiss();
    }

    /**
     * Creates the popup once, then updates both text views and shows it on every call.
     */
    public final void showTip(Activity activity, ViewGroup parent, String title, String content) {
        if (tipPopup == null) {
            // Inflated with parent for layout params only; the PopupWindow becomes the view's
            // host.
            View tipView = LayoutInflater.from(activity).inflate(R.layout.permission_privacy_tip, parent, false);
            tipPopup = new PopupWindow(activity);
            tipPopup.setContentView(tipView);
            tipPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            tipPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            tipPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            // A transparent background, needed along with outside touch so a tap outside closes
            // the banner.
            tipPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
            tipPopup.setTouchable(true);
            tipPopup.setOutsideTouchable(true);
        }
        ((TextView) tipPopup.getContentView().findViewById(R.id.tip_title)).setText(title);
        ((TextView) tipPopup.getContentView().findViewById(R.id.tip_desc)).setText(content);
        // Anchored at the top with no offset.
        tipPopup.showAtLocation(parent, Gravity.TOP, 0, 0);
    }
}
