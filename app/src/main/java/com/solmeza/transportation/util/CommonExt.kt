/*
 * Small stateless helpers for toasts, resource strings, mobile signal strength, foreground status
 * and location settings. The string and toast helpers go through the application object, so they
 * need no Activity. The system-service helpers each query one manager and return a plain value.
 */
package com.solmeza.transportation.util

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.location.LocationManager
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager
import android.widget.Toast
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.base.WzApplication

object CommonExt {

      /**
       * 0 is Toast.LENGTH_SHORT; the caller must still call show().
       */
      fun CustomToast(context: Context, message: String): Toast {

         return Toast.makeText(context,message,0)

     }


    fun getResourceString(source:Int) :String{
         return WzApplication.context.resources.getString(source)
    }
    /**
     * The lint check is turned off, so callers must already hold the permissions that allCellInfo
     * needs.
     */
    @SuppressLint("MissingPermission")
    fun getMobileDbm(context: Context):Int
    {
        // Stays -1 when no registered cell is GSM, CDMA, WCDMA or LTE. When several match, the
        // last in list order wins.
        var dbm=-1
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val cellInfoList: List<CellInfo> = tm.allCellInfo
        for (cellInfo in cellInfoList.filter { it.isRegistered }) {
            if (cellInfo is CellInfoGsm) {
                val cellSignalStrengthGsm = cellInfo.cellSignalStrength
                dbm = cellSignalStrengthGsm.dbm
            } else if (cellInfo is CellInfoCdma) {
                val cellSignalStrengthCdma = cellInfo.cellSignalStrength
                dbm = cellSignalStrengthCdma.dbm

            } else if (cellInfo is CellInfoWcdma) {
                val cellSignalStrengthWcdma = cellInfo.cellSignalStrength
                dbm = cellSignalStrengthWcdma.dbm

            } else if (cellInfo is CellInfoLte) {
                val cellSignalStrengthLte = cellInfo.cellSignalStrength
                dbm = cellSignalStrengthLte.dbm
            }
        }

        return dbm
    }

    /**
     * Finds this app's process by package name and returns true when it is not at
     * IMPORTANCE_FOREGROUND. If the process is missing from the list, it returns false.
     */
    fun isBackground(context: Context): Boolean {
        val activityManager = context
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager
            .runningAppProcesses
        for (appProcess in appProcesses) {
            if (appProcess.processName == context.packageName) {
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    LogUtils.debugInfo("WzApplication", appProcess.processName)
                    return true
                } else {
                    LogUtils.debugInfo("WzApplication", appProcess.processName)
                    return false
                }
            }
        }
        return false
    }

    fun isLocServiceEnable(context: Context): Boolean {
        val locationManager: LocationManager = context
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gps: Boolean = locationManager
            .isProviderEnabled(LocationManager.GPS_PROVIDER)
        var network = locationManager
            .isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // True when either the GPS or the network provider is on.
        return if (gps || network) {
            true
        } else false
    }
}
