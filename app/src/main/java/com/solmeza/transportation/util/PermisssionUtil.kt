package com.solmeza.transportation.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermisssionUtil {

    /**
     * Opens this app's page in the system settings, where its permissions are granted or revoked.
     */
    fun openSysSetting(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }
}
