package com.solmeza.transportation.util

import android.content.Context
import android.os.Build
import java.util.UUID

object DeviceIdUtils {

    /**
     * An id of this device built from its hardware and build fields: the same on every call,
     * different between device models and builds.
     */
    fun getDeviceId(): String {
        val fields = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER +
                Build.MODEL + Build.PRODUCT + Build.FINGERPRINT
        return UUID.nameUUIDFromBytes(fields.toByteArray()).toString()
    }

    fun getDeviceName(): String = Build.MANUFACTURER + " " + Build.MODEL

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
