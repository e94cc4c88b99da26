/*
 * Starts or stops location tracking from lists of delivery order numbers, asking for location
 * permission first. A non-empty list is kept as pending; once foreground location is granted it
 * goes to PortServiceConnection, tracking is set to START unless already running, and then
 * background location and battery whitelist prompts follow. A null or empty list clears the
 * pending list and sends STOP. onResume reconciles with changes made while the host was away,
 * using lastKnownPermissionGranted to spot a grant that is new. The host must be a Fragment or an
 * Activity; any other host reads as not granted and no request is made.
 */
package com.solmeza.transportation.report.manage

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.solmeza.transportation.R
import com.solmeza.transportation.report.enum_.TrackEnum
import permission.PermissionCallback
import permission.PermissionHelper
import permission.rationale.LocationPermissionHandler

/**
 * 「先请求定位权限，再启动轨迹上报」的流程。
 * 请求定位权限时交给 [LocationPermissionHandler] 处理。
 */
class LocationUploadCoordinator(
    private val permissionHost: Any,
    private val lifecycleOwner: LifecycleOwner,
    private val portConnection: PortServiceConnection = PortServiceConnection.getInstance(),
    private val requestExtendedPermissions: Boolean = true,
    private val onPermissionDenied: ((isPermanentDenied: Boolean) -> Unit)? = null,
    private val onProjectStateChanged: (() -> Unit)? = null
) {

    /**
     * Last non-empty order list received, or null after an empty one; onResume replays it.
     */
    private var pendingOrderList: List<String>? = null
    /**
     * Grant state seen at the last check, compared in onResume to tell a fresh grant from an
     * existing one.
     */
    private var lastKnownPermissionGranted: Boolean = false
    /**
     * Set on the first pass through requestExtendedPermissionsIfNeeded, so the background location
     * request runs at most once per instance and later passes only prompt the battery whitelist.
     */
    private var extendedPermissionsRequested: Boolean = false

    fun observeDeliveryOrders(liveData: LiveData<List<String>?>) {
        liveData.observe(lifecycleOwner) { deliveryOrderNoListStr ->
            handleDeliveryOrders(deliveryOrderNoListStr)
        }
    }

    fun handleDeliveryOrders(deliveryOrderNoListStr: List<String>?) {
        // STOP goes through the connection, so it is queued if the service is not yet bound.
        if (deliveryOrderNoListStr.isNullOrEmpty()) {
            pendingOrderList = null
            portConnection.setCurrentState(TrackEnum.STOP.type)
            return
        }
        // Kept as a new list, so later changes to the caller's list do not reach the stored copy.
        pendingOrderList = deliveryOrderNoListStr.toMutableList()
        requestLocationPermissionIfNeeded(deliveryOrderNoListStr)
    }

    /**
     * 在宿主 onResume 中调用：补齐权限回调遗漏的轨迹上报更新；
     * 许可刷新仅在「本次才新授予定位」时触发。
     */
    fun onResume(onLicenseRefresh: (() -> Unit)? = null) {
        // Example: denied before and granted now (for example, in system settings) runs only
        // onLicenseRefresh; granted both times reapplies the pending list.
        val granted = isForegroundLocationGranted()
        if (granted && !lastKnownPermissionGranted) {
            onLicenseRefresh?.invoke()
        } else if (granted) {
            pendingOrderList?.let { applyTrackingState(it) }
        }
        // Runs in both granted cases, so the extended permission flow can continue after a fresh
        // grant.
        if (granted && pendingOrderList != null) {
            requestExtendedPermissionsIfNeeded()
        }
        lastKnownPermissionGranted = granted
    }

    private fun requestLocationPermissionIfNeeded(orderNoList: List<String>) {
        // Already granted: skip the request and go straight to tracking.
        if (isForegroundLocationGranted()) {
            onForegroundLocationReady(orderNoList)
            return
        }

        // Below API 23, location permission is granted at install time, so tracking starts without
        // a runtime request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            applyTrackingState(orderNoList)
            return
        }

        // An unsupported host ends the flow here without tracking or a callback.
        val helper = when (val host = permissionHost) {
            is Fragment -> PermissionHelper.with(host)
            is Activity -> PermissionHelper.with(host)
            else -> return
        }

        helper
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .interceptor(LocationPermissionHandler())
            .request(object : PermissionCallback {
                // doNotAskAgain is passed on as isPermanentDenied; with no callback set, a default
                // toast is shown instead.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    lastKnownPermissionGranted = false
                    if (onPermissionDenied != null) {
                        onPermissionDenied.invoke(doNotAskAgain)
                    } else {
                        showDefaultDeniedToast()
                    }
                }

                // The all flag is not checked here.
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    onForegroundLocationReady(orderNoList)
                }
            })
    }

    private fun onForegroundLocationReady(orderNoList: List<String>) {
        // Recorded here so the next onResume does not treat this grant as new.
        lastKnownPermissionGranted = true
        applyTrackingState(orderNoList)
        requestExtendedPermissionsIfNeeded()
    }

    private fun requestExtendedPermissionsIfNeeded() {
        if (!requestExtendedPermissions) return
        if (extendedPermissionsRequested) {
            LocationExtendedPermissionHelper.promptBatteryWhitelistIfNeeded(permissionHost)
            return
        }
        // Set before the context check, so a null context still counts as requested.
        extendedPermissionsRequested = true
        val ctx = permissionContext()
        if (ctx != null && LocationExtendedPermissionHelper.isBackgroundLocationGranted(ctx)) {
            LocationExtendedPermissionHelper.promptBatteryWhitelistIfNeeded(permissionHost)
            return
        }
        // The battery whitelist prompt runs in the callback, after the background request
        // finishes.
        LocationExtendedPermissionHelper.requestBackgroundLocationIfNeeded(permissionHost) {
            LocationExtendedPermissionHelper.promptBatteryWhitelistIfNeeded(permissionHost)
        }
    }

    private fun applyTrackingState(orderNoList: List<String>) {
        portConnection.changeDeliveryOrderList(orderNoList)
        // currentState is null while unbound, so an unbound connection always queues START and
        // fires onProjectStateChanged.
        if (portConnection.currentState != TrackEnum.RUNING.type) {
            portConnection.setCurrentState(TrackEnum.START.type)
            onProjectStateChanged?.invoke()
        }
    }

    private fun isForegroundLocationGranted(): Boolean {
        val ctx = permissionContext() ?: return false
        return PermissionHelper.isGranted(
            ctx,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * A Fragment's context is null while it is detached, so checks then report not granted.
     */
    private fun permissionContext(): android.content.Context? = when (val host = permissionHost) {
        is Fragment -> host.context
        is Activity -> host
        else -> null
    }

    private fun showDefaultDeniedToast() {
        val ctx = permissionContext() ?: return
        Toast.makeText(ctx, ctx.getString(R.string.mine_needLocation), Toast.LENGTH_SHORT).show()
    }
}
