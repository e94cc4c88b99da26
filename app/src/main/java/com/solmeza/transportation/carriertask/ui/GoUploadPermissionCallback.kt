/*
 * When permissions are granted, opens PhotoUploadActivity and copies the detail activity's order,
 * company, division, carrier and transfer fields into the launch bundle; when they are denied,
 * nothing happens.
 */
package com.solmeza.transportation.carriertask.ui

import android.os.Bundle
import com.solmeza.transportation.base.ext.launchActivity
import permission.PermissionCallback

class GoUploadPermissionCallback(private val activity: CarrierTaskDetailActivity) :
    PermissionCallback {
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
    }

    /**
     * Runs the launch even when allGranted is false. The activity's orderNo is sent under the key
     * stowageOrderNo.
     */
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        val bundle = Bundle()
        bundle.putString("deliveryOrderNo", activity.deliveryOrderNo)
        bundle.putString("stowageOrderNo", activity.orderNo)
        bundle.putString("deliveryOrderState", activity.deliveryOrderState)
        bundle.putString("breedingCompany", activity.breedingCompany)
        bundle.putString("bizDivision", activity.bizDivision)
        bundle.putString("carrierType", activity.carrierType)
        bundle.putBoolean("transfer", activity.isTransfer)
        launchActivity(activity, bundle, PhotoUploadActivity()::class.java)
    }

}
