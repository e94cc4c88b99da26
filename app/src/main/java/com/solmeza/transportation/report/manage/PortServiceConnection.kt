/*
 * Holds the binder of the bound location report service and passes tracking commands to it. While
 * unbound, state and order-list changes are queued, keeping only the latest of each kind, and are
 * replayed on connect before LocationUploadSync is told. While unbound, reads return null and
 * saveHistory does nothing. Callers share one instance through getInstance.
 */
package com.solmeza.transportation.report.manage

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.amap.api.location.AMapLocation
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.report.PortServices

class PortServiceConnection:ServiceConnection {
    /**
     * Holds at most one SetState and one ChangeOrders; access is synchronized on the list itself.
     */
    private val pendingActions = mutableListOf<PendingAction>()

    sealed class PendingAction {
        data class SetState(val state: String) : PendingAction()
        data class ChangeOrders(val orders: List<String>) : PendingAction()
    }

    var mPortServices: PortServices.LocationReportBinder? = null
    var TAG:String = "PortServiceConnection"

    /** 定位轨迹上报服务是否已绑定成功 */
    fun isBound(): Boolean = mPortServices != null

    companion object{
        var mPortServiceConnection:PortServiceConnection? = null

        /**
         * Creates the shared instance lazily on the first call.
         */
        fun getInstance(): PortServiceConnection {
            if(mPortServiceConnection == null){
                mPortServiceConnection = PortServiceConnection()
            }

            return mPortServiceConnection!!
        }
    }

    override fun onServiceConnected(name: ComponentName, service: IBinder?) {
         LogUtils.debugInfo(TAG,"onServiceConnected:"+name)
         // A binder of any other type is ignored and the connection stays unbound.
         if(service is PortServices.LocationReportBinder){
             mPortServices = service
             // Replays queued commands before the history upload and license refresh.
             flushPendingActions()
             LocationUploadSync.onPortServiceConnected()
         }
    }

    private fun flushPendingActions() {
        val actions: List<PendingAction>
        // Takes a snapshot and clears it under the lock, then calls the binder outside the lock.
        synchronized(pendingActions) {
            actions = pendingActions.toList()
            pendingActions.clear()
        }
        actions.forEach { action ->
            when (action) {
                is PendingAction.SetState -> mPortServices?.setCurrentState(action.state)
                is PendingAction.ChangeOrders -> mPortServices?.changeDeliveryOrderList(action.orders)
            }
        }
        if (actions.isNotEmpty()) {
            LogUtils.debugInfo(TAG, "flushed ${actions.size} pending actions")
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
         LogUtils.debugInfo(TAG,"onServiceDisconnected:"+name)
         // Commands after a disconnect are queued again until the next connect.
         mPortServices = null
    }

    val currentLocation:AMapLocation?
        get() {
            return mPortServices?.getCurrentLocation()
        }

    fun setCurrentState(state: String){
        val services = mPortServices
        if (services != null) {
            services.setCurrentState(state)
        } else {
            synchronized(pendingActions) {
                // Only the newest state is kept; it moves to the end of the queue, so queuing
                // state A, orders X, then state B replays X and then B.
                pendingActions.removeAll { it is PendingAction.SetState }
                pendingActions.add(PendingAction.SetState(state))
            }
            LogUtils.debugInfo(TAG, "setCurrentState queued, state=$state")
        }
    }

    val currentState:String?
        get() {
            return mPortServices?.getCurrentState()
        }

    fun saveHistory(){
        mPortServices?.saveHistory()
    }

    fun changeDeliveryOrderList(orders:List<String>){
        val services = mPortServices
        if (services != null) {
            services.changeDeliveryOrderList(orders)
        } else {
            synchronized(pendingActions) {
                pendingActions.removeAll { it is PendingAction.ChangeOrders }
                // Stored as a copy, so later changes to the caller's list do not alter the queued
                // orders.
                pendingActions.add(PendingAction.ChangeOrders(orders.toMutableList()))
            }
            LogUtils.debugInfo(TAG, "changeDeliveryOrderList queued, size=${orders.size}")
        }
    }
}
