/*
 * Explains a notification request either with a top banner shown over the live system prompt or
 * with a blocking dialog. launchRequest sets rationaleShown. If the screen is in portrait and no
 * special permission is still ungranted, it requests immediately and schedules the banner 300 ms
 * later; otherwise an AlertDialog lets the user start the request or decline.
 * PermissionInterceptorHelper receives grant and deny results. finishRequest resets the flag and
 * hides the banner, so a banner still pending after the request ends never appears.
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

public class NotificationPermissionHandler implements PermissionInterceptor {
    /**
     * Built lazily by showTip and reused; null before the first banner.
     */
    public PopupWindow tipPopup;
    /**
     * True only between launchRequest and finishRequest; it gates the delayed banner.
     */
    public boolean rationaleShown;
    /**
     * Static main-looper handler shared across instances for the delayed banner post.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Fires 300 ms after launch. It returns without showing anything when the request already
     * finished or the activity is finishing or destroyed, since a popup attached to such an
     * activity can throw.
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
     * Positive button: closes the dialog, then issues the real request through
     * PermissionRequester.
     */
    private void retryRequest(Activity activity, List<String> permissions, PermissionCallback callback,
                              DialogInterface dialog, int which) {
        dialog.dismiss();
        // The requester gets its own copy of the permission list.
        PermissionRequester.request(activity, new ArrayList<>(permissions), this, callback);
    }

    /**
     * Negative button: closes the dialog and calls onDenied with the permissions missing at launch
     * and a false flag, without any system request. A null callback is tolerated and nothing is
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
        // Grant result goes straight to the shared helper.
        PermissionInterceptorHelper.onRequestGranted(this, activity, allPermissions, grantedPermissions, all, callback);
    }

    @Override
    public void launchRequest(@NonNull Activity activity, @NonNull List<String> permissions, @Nullable PermissionCallback callback) {
        // Turned on before any UI, so the delayed banner sees an active request.
        rationaleShown = true;
        // Snapshot taken up front, so the decline path reports the pre-prompt state.
        List<String> missingPermissions = PermissionHelper.getDeniedPermissions(activity, permissions);

        // The window's root view, used to anchor the banner across the full screen.
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        // Portrait is required for the direct path; landscape always shows the dialog first.
        boolean supportRatio = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (supportRatio) {
            for (String permission : permissions) {
                // One ungranted special permission is enough to disable the direct path.
                if (PermissionHelper.isSpecialPermission(permission) && !PermissionHelper.isGranted(activity, permission)) {
                    // special permissions that are not granted yet go through the dialog first
                    supportRatio = false;
                    break;
                }
            }
        }

        if (supportRatio) {
            // The request starts now and the banner overlays the system prompt after 300 ms.
            PermissionRequester.request(activity, new ArrayList<>(permissions), this, callback);
            mainHandler.postDelayed(() -> showTipIfAllowed(activity, rootView, "获取通知权限","目的：以便为您推送提醒消息"), 300);
        } else {
            // Non-cancelable: back and outside taps are ignored, so a button must be chosen.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.permission_rationale_title)
                    .setMessage("目的：以便为您推送提醒消息")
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
        // Deny result and the permanently flag go straight to the shared helper.
        PermissionInterceptorHelper.onRequestDenied(this, activity, allPermissions, deniedPermissions, permanently, callback);
    }

    @Override
    public void finishRequest(@NonNull Activity activity, @NonNull List<String> permissions, boolean doNotStop,
                              @Nullable PermissionCallback callback) {
        // Reset first so a still-pending banner post exits without showing.
        rationaleShown = false;
        dismissTip();
    }

    /**
     * A no-op if the popup does not exist or is already hidden.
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
     * Lazily builds the popup, then refreshes its two text views and shows it every time.
     */
    public final void showTip(Activity activity, ViewGroup parent, String title, String content) {
        if (tipPopup == null) {
            // Parent supplies layout params only; the view is not attached to it.
            View tipView = LayoutInflater.from(activity).inflate(R.layout.permission_privacy_tip, parent, false);
            tipPopup = new PopupWindow(activity);
            tipPopup.setContentView(tipView);
            tipPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            tipPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            tipPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            // A transparent background, which outside-touch dismissal relies on.
            tipPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
            tipPopup.setTouchable(true);
            tipPopup.setOutsideTouchable(true);
        }
        ((TextView) tipPopup.getContentView().findViewById(R.id.tip_title)).setText(title);
        ((TextView) tipPopup.getContentView().findViewById(R.id.tip_desc)).setText(content);
        // Placed at the top edge with zero offsets.
        tipPopup.showAtLocation(parent, Gravity.TOP, 0, 0);
    }
}
