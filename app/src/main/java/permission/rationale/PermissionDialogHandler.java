/*
 * Provides a general request explanation whose title and text both come from string resources, not
 * hard-coded literals. launchRequest sets rationaleShown. In portrait with no ungranted special
 * permission it requests immediately and shows the banner 300 ms later; otherwise an AlertDialog
 * with those strings starts the request or reports a decline. PermissionInterceptorHelper handles
 * the grant and deny results. finishRequest clears the flag and hides the banner, so a banner
 * queued for a finished request is skipped.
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

public class PermissionDialogHandler implements PermissionInterceptor {
    /**
     * Lazily created popup, reused for every later banner; null until the first showTip.
     */
    public PopupWindow tipPopup;
    /**
     * Set by launchRequest and cleared by finishRequest; the delayed banner shows only while it is
     * set.
     */
    public boolean rationaleShown;
    /**
     * Static main-thread handler used by all instances to delay the banner.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Called 300 ms after the request starts. It bails out when the request is over or the
     * activity is finishing or destroyed, since showing a popup there can throw.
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
     * Positive button: the dialog is dismissed before the system request begins.
     */
    private void retryRequest(Activity activity, List<String> permissions, PermissionCallback callback,
                              DialogInterface dialog, int which) {
        dialog.dismiss();
        // Hands the requester a fresh list instead of the caller's.
        PermissionRequester.request(activity, new ArrayList<>(permissions), this, callback);
    }

    /**
     * Negative button: dismisses the dialog and sends the launch-time missing permissions to
     * onDenied with a false flag, without any system request. Nothing is reported when the
     * callback is null.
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
        // Passes the grant result through to the shared helper.
        PermissionInterceptorHelper.onRequestGranted(this, activity, allPermissions, grantedPermissions, all, callback);
    }

    @Override
    public void launchRequest(@NonNull Activity activity, @NonNull List<String> permissions, @Nullable PermissionCallback callback) {
        // Set before the banner or dialog so the delayed check finds the request active.
        rationaleShown = true;
        // Recorded before any prompt; this list is what a decline reports.
        List<String> missingPermissions = PermissionHelper.getDeniedPermissions(activity, permissions);
        // Loaded once and used by both paths, so the banner and the dialog show the same text.
        String rationaleContent = activity.getString(R.string.permission_tip_content);
        String rationaleTitle = activity.getString(R.string.permission_tip_title);

        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        // Only portrait may take the direct path; landscape always gets the dialog.
        boolean supportRatio = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (supportRatio) {
            for (String permission : permissions) {
                // A single special permission not yet granted sends the request through the
                // dialog.
                if (PermissionHelper.isSpecialPermission(permission) && !PermissionHelper.isGranted(activity, permission)) {
                    // special permissions that are not granted yet go through the dialog first
                    supportRatio = false;
                    break;
                }
            }
        }

        if (supportRatio) {
            // Starts the system prompt now and places the resource-based banner over it after 300
            // ms.
            PermissionRequester.request(activity, new ArrayList<>(permissions), this, callback);
            mainHandler.postDelayed(() -> showTipIfAllowed(activity, rootView, rationaleTitle, rationaleContent), 300);
        } else {
            // The dialog uses the same title and content as the banner. It is non-cancelable, and
            // its negative label comes from a different string than in the other handlers.
            new AlertDialog.Builder(activity)
                    .setTitle(rationaleTitle)
                    .setMessage(rationaleContent)
                    .setCancelable(false)
                    .setPositiveButton(R.string.permission_positive_btn,
                        (dialog, which) -> retryRequest(activity, permissions, callback, dialog, which))
                    .setNegativeButton(R.string.permission_negative_btn,
                        (dialog, which) -> onRationaleDenied(callback, missingPermissions, dialog, which))
                    .show();
        }
    }

    @Override
    public void onRequestDenied(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                boolean permanently, PermissionCallback callback) {
        // Passes the deny result and the permanently flag through to the shared helper.
        PermissionInterceptorHelper.onRequestDenied(this, activity, allPermissions, deniedPermissions, permanently, callback);
    }

    @Override
    public void finishRequest(@NonNull Activity activity, @NonNull List<String> permissions, boolean doNotStop,
                              @Nullable PermissionCallback callback) {
        // Clearing first turns any banner still waiting in mainHandler into a no-op.
        rationaleShown = false;
        dismissTip();
    }

    /**
     * Nothing happens when the popup was never built or is not showing.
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
     * Creates the popup once, then sets both texts and shows it on each call.
     */
    public final void showTip(Activity activity, ViewGroup parent, String title, String content) {
        if (tipPopup == null) {
            // Uses parent only for layout params; the PopupWindow owns the inflated view.
            View tipView = LayoutInflater.from(activity).inflate(R.layout.permission_privacy_tip, parent, false);
            tipPopup = new PopupWindow(activity);
            tipPopup.setContentView(tipView);
            tipPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            tipPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            tipPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            // A transparent background drawable, which outside-touch dismissal needs.
            tipPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
            tipPopup.setTouchable(true);
            tipPopup.setOutsideTouchable(true);
        }
        ((TextView) tipPopup.getContentView().findViewById(R.id.tip_title)).setText(title);
        ((TextView) tipPopup.getContentView().findViewById(R.id.tip_desc)).setText(content);
        // Top edge of the window, no offset.
        tipPopup.showAtLocation(parent, Gravity.TOP, 0, 0);
    }
}
