/*
 * Checks whether the app is exempt from Android battery optimization and, if it is not, asks the
 * user for the exemption at most once per PROMPT_INTERVAL_MS. promptIfNeeded gets an Activity from
 * an Activity or Fragment host, records the prompt time in MMKV and then shows a dialog whose
 * confirm button calls requestIgnoreBatteryOptimizations. That method launches the system
 * exemption request and, if launching throws, falls back to openBatteryOptimizationSettings. That
 * method in turn falls back to the app's details screen.
 */
package com.solmeza.transportation.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R

object BatteryOptimizationHelper {

    private const val TAG = "BatteryOptimizationHelper"

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day between prompts.
     */
    private const val PROMPT_INTERVAL_MS = 24L * 60L * 60L * 1000L

    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        // Before API 23 battery optimization does not exist, so the app counts as exempt; a
        // missing PowerManager is treated the same way, and both cases suppress any prompt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        val pm = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
            ?: return true
        return pm.isIgnoringBatteryOptimizations(context.packageName)
    }

    fun openBatteryOptimizationSettings(context: Context) {
        try {
            val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            LogUtils.debugInfo(TAG, "openBatteryOptimizationSettings failed: ${e.message}")
            try {
                val fallback = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.parse("package:${context.packageName}")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(fallback)
            } catch (e2: Exception) {
                LogUtils.debugInfo(TAG, "open app details failed: ${e2.message}")
            }
        }
    }

    fun promptIfNeeded(host: Any) {
        val activity = when (host) {
            is Activity -> host
            is Fragment -> host.activity
            else -> null
        } ?: return
        if (isIgnoringBatteryOptimizations(activity)) {
            return
        }
        // With no stored time the value is 0, so the interval check passes on the first prompt.
        val last = MmkvUtil.decodeLong("battery_opt_last_prompt") ?: 0L
        if (System.currentTimeMillis() - last < PROMPT_INTERVAL_MS) {
            return
        }
        if (activity.isFinishing) {
            return
        }
        // The time is saved before the dialog appears, so a dialog that is cancelled or dismissed
        // still blocks further prompts for a day.
        MmkvUtil.encode("battery_opt_last_prompt", System.currentTimeMillis())
        AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.battery_optimization_dialog_title))
            .setMessage(activity.getString(R.string.battery_optimization_dialog_message))
            .setPositiveButton(activity.getString(R.string.battery_optimization_dialog_confirm)) { _, _ ->
                requestIgnoreBatteryOptimizations(activity)
            }
            .setNegativeButton(activity.getString(R.string.battery_optimization_dialog_cancel), null)
            .show()
    }

    fun requestIgnoreBatteryOptimizations(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        if (isIgnoringBatteryOptimizations(activity)) {
            return
        }
        try {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                data = Uri.parse("package:${activity.packageName}")
            }
            activity.startActivity(intent)
        } catch (e: Exception) {
            LogUtils.debugInfo(TAG, "requestIgnoreBatteryOptimizations failed: ${e.message}")
            // Reached when no activity can handle the direct request intent, or when starting it
            // throws for another reason.
            openBatteryOptimizationSettings(activity)
        }
    }
}
