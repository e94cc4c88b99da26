/*
 * Shows the latest driver and order record from the view model and lets the user report the
 * phone's current position for that order. initView binds the click proxy, wires the dialog's
 * action, requests the driver record and then asks for location permissions. When the permission
 * callback reports a grant, doLocation starts the AMap location tool, and each callback updates
 * lat, lon and address_location. A fix with no address falls back to reverse geocoding. ProxyClick
 * opens the address dialog with those shared fields, confirming it sends a LocationReturnBean, and
 * any emission of mLocationState closes the screen.
 */
package com.solmeza.transportation.trans.ui

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.databinding.ActivityTripLocationBinding
import com.solmeza.transportation.trans.bean.LocationReturnBean
import com.solmeza.transportation.trans.viewmodel.TransViewModel
import com.solmeza.transportation.util.CommonExt
import com.solmeza.transportation.util.PermisssionUtil
import com.solmeza.transportation.util.StringUtils
import com.solmeza.transportation.util.location.GaodeAMapLocationListener
import com.solmeza.transportation.util.location.GdLocationTool
import permission.rationale.LocationPermissionHandler
import permission.PermissionCallback
import permission.PermissionHelper

class TripLocationActivity : BaseActivity<TransViewModel, ActivityTripLocationBinding>() {
    /**
     * Created lazily, so the dialog is built only on first use after the activity exists; initView
     * touches it first when it attaches the click action.
     */
    val mAddressDetailDialog by lazy {
        AddressDetailDialog(this)
    }

    var TAG: String = "TripLocationActivity"
    var mGaodeAMapLocationListener: GaodeAMapLocationListener =
        GaodeAMapLocationListener()
    /**
     * lat and lon stay 0.0 until the first location callback; the dialog action treats the pair
     * (0.0, 0.0) as having no fix yet.
     */
    var lat: Double = 0.0
    var lon: Double = 0.0
    /**
     * Filled either from the fix's own address or later by getAddress, so it may lag behind lat
     * and lon or stay empty.
     */
    var address_location: String = ""
    /**
     * Empty means no order has been loaded; both ProxyClick and the dialog action do nothing while
     * it is empty.
     */
    var stowageOrderNo:String = ""

    override fun createObserver() {
        super.createObserver()
        // Each emission replaces the displayed order fields; a null bean or null field shows the
        // "暂无数据" placeholder, while stowageOrderNo falls back to empty.
        mViewModel?.mDriverLastBean?.observe(this) {
            stowageOrderNo = it?.id?:""
            mDatabind.orderId.text = it?.id?:"暂无数据"
            mDatabind.driverName.text = (it?.driverName?:"暂无数据").toString()
            mDatabind.driverPhone.text = (it?.driverPhone?:"暂无数据").toString()
            mDatabind.driverNo.text = it?.carrierVehicleNo?:"暂无数据"
            mDatabind.startTime.text = it?.deliveryDate?:"暂无数据"
            mDatabind.signTime.text = it?.actualSignForDate?:"暂无数据"
        }
        // The emitted value is ignored; any emission closes the activity.
        mViewModel?.mLocationState?.observe(this){
            finish()
        }
    }

    private fun doLocation() {
        LogUtils.debugInfo(TAG, "doLocation :")
        // Checks device location services separately from the runtime permission; if they are off,
        // only a toast is shown and no listener is registered.
        val locServiceEnable: Boolean = CommonExt.isLocServiceEnable(this)
        LogUtils.debugInfo(TAG, "doLocation locServiceEnable:$locServiceEnable")
        if (locServiceEnable) {
            //初始化定位
            GdLocationTool.instance?.initLocationTool(this@TripLocationActivity, mGaodeAMapLocationListener)

            GdLocationTool.instance?.startLocation(false)

            // Each callback overwrites the shared coordinates; the address is taken directly when
            // non-empty, otherwise a reverse geocode is started for that fix.
            mGaodeAMapLocationListener?.setLocationBdListener(object : GaodeAMapLocationListener.OnOrientationListener {
                    override fun onOrientationChanged(locationAMap: AMapLocation, locationState: Int) {
                        LogUtils.debugInfo(
                            TAG,
                            "doLocation : " + locationAMap.latitude.toString() + ",," + locationAMap.longitude
                        )
                        lat = locationAMap.latitude
                        lon = locationAMap.longitude
                        if(!TextUtils.isEmpty(locationAMap.address))
                        {
                            address_location = locationAMap.address.toString()
                        }else{
                            getAddress(locationAMap)
                        }

                    }
                })
        } else{
            CommonExt.CustomToast(WzApplication.application,this.getString(R.string.trip_open_location_service)).show()
        }
    }

    /**
     * Runs only when the fix has errorCode 0 and a non-empty adCode; otherwise address_location
     * keeps its previous value.
     */
    fun getAddress(aMapLocation: AMapLocation) {
        LogUtils.debugInfo(TAG, "getAddress")
        var geocodeSearch = GeocodeSearch(this)
        if (aMapLocation.errorCode == 0 && StringUtils.isNotEmpty(aMapLocation.adCode)) {
            LogUtils.debugInfo(TAG, "getAddress  aMapLocation.getAdCode()")
            val latLonPoint = LatLonPoint(
                aMapLocation.latitude,
                aMapLocation.longitude
            )
            // Searches within a 200-metre radius of the point using the AMAP coordinate system.
            val query = RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP)
            geocodeSearch.getFromLocationAsyn(query)
            geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                    // A null result or a missing formatAddress leaves address_location unchanged;
                    // rCode is only logged.
                    val address = result?.regeocodeAddress?.formatAddress ?: return
                    address_location = address
                    LogUtils.debugInfo(TAG, "getAddress::rCode " + rCode + "...," + result+",,address:" + address_location)
                }

                override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                }
            })
        }
    }
    inner class ProxyClick {
        /**
         * Opens the dialog only once an order id is known, passing the coordinates and address as
         * they stand at tap time.
         */
        fun getCarrityOrider() {
            LogUtils.debugInfo(TAG, "getCarrityOrider stowageOrderNo:" + stowageOrderNo + " ")
            if (StringUtils.isNotEmpty(stowageOrderNo)) {
                mAddressDetailDialog?.show()
                mAddressDetailDialog?.setLocationData(lat,lon,address_location)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        var toolbar = mDatabind.toolbarIn
        toolbar.centerTitle.text = this.getString(R.string.dache_location)
        toolbar.leftImg.setOnClickListener {
            finish()
        }
        // Sends a report only when an order id exists and at least one coordinate is non-zero:
        // lat=0.0, lon=0.0 is rejected, but lat=30.5, lon=0.0 passes.
        mAddressDetailDialog?.setClickAction { view ->
            if(StringUtils.isNotEmpty(stowageOrderNo) && !(lat == 0.0 && lon == 0.0)) {
                var locationreturn = LocationReturnBean(lat, lon, stowageOrderNo)
                mViewModel.returnLocation(locationreturn)
            }
        }
        // Fetching the driver record here, before the permission prompt, fills stowageOrderNo
        // independently of location.
        mViewModel.driverLatest()//查询运力司机
        requestPresmission()
    }

    override fun layoutId(): Int {
        return R.layout.activity_trip_location
    }

    override fun onDestroy() {
        // Releases the shared location tool before the activity is torn down.
        GdLocationTool.instance?.destoryLocation()
        super.onDestroy()
    }
    fun requestPresmission() {
        LogUtils.debugInfo(TAG, "CheckUpdateUtil.isNeedUpdate:7777777")
        // The request is made only on API 23 and above; coarse and fine location are asked for
        // together, with LocationPermissionHandler as the interceptor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionHelper.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .interceptor(LocationPermissionHandler())
                .request(object : PermissionCallback {
                    // doLocation runs whatever allGranted says, so it also runs when only some of
                    // the permissions were granted.
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        LogUtils.debugInfo(TAG, "requestPresmission $allGranted")
                        //开始定位
                        doLocation()

                    }

                    // Denial does nothing, so lat and lon stay 0.0 and the dialog action sends
                    // nothing.
                    override fun onDenied(
                        permissions: List<String>,
                        doNotAskAgain: Boolean
                    ) {
                        //拒绝
                    }
                })
        }

    }
}
