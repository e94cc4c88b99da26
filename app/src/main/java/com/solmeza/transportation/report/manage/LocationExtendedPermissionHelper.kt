/*
 * Asks for Android background location access for a Fragment or Activity host, but only on Android
 * Q or later, only when fine location is already held, and only when background access is still
 * missing. Each early exit and each permission result ends by calling the optional completion
 * callback, so callers can run their next step from it. A denial also shows a long toast first. A
 * separate check reports background location as granted below Q, and battery-whitelist prompting
 * goes to BatteryOptimizationHelper.
 */
package com.solmeza.transportation.report.manage

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.solmeza.transportation.R
import com.solmeza.transportation.util.BatteryOptimizationHelper
import permission.PermissionCallback
import permission.PermissionHelper
import permission.rationale.PermissionDialogHandler

object LocationExtendedPermissionHelper {

    /**
     * Only Fragment and Activity hosts give a context; a detached Fragment gives null, which makes
     * the request finish at once.
     */
    private fun resolveContext(host: Any): Context? {
        return when (host) {
            is Fragment -> host.context
            is Activity -> host
            else -> null
        }
    }

    fun isBackgroundLocationGranted(context: Context): Boolean {
        // Before Android Q (API 29) background location is not a separate permission, so it counts
        // as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return true
        return PermissionHelper.isGranted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    fun promptBatteryWhitelistIfNeeded(host: Any) {
        BatteryOptimizationHelper.promptIfNeeded(host)
    }

    fun requestBackgroundLocationIfNeeded(host: Any, onComplete: (() -> Unit)? = null) {
        val context = resolveContext(host) ?: run {
            onComplete?.invoke()
            return
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            onComplete?.invoke()
            return
        }
        // Background access is requested only on top of fine location; without fine location the
        // flow just completes.
        if (!PermissionHelper.isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            onComplete?.invoke()
            return
        }
        if (PermissionHelper.isGranted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            onComplete?.invoke()
            return
        }

        val callback = object : PermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                onComplete?.invoke()
            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                Toast.makeText(
                    context,
                    context.getString(R.string.msg_background_location_required),
                    Toast.LENGTH_LONG
                ).show()
                onComplete?.invoke()
            }
        }

        // Branches on host so that with() gets a concrete Fragment or Activity; any other host
        // completes without a request.
        when (host) {
            is Fragment -> PermissionHelper.with(host)
                .permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                .interceptor(PermissionDialogHandler())
                .request(callback)
            is Activity -> PermissionHelper.with(host)
                .permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                .interceptor(PermissionDialogHandler())
                .request(callback)
            else -> onComplete?.invoke()
        }
    }
}
