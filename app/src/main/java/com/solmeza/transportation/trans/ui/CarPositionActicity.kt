/*
 * Shows one vehicle's position on an AMap map. initView reads the TransListItemBean passed under
 * the TRANS_BEAN extra and prepares the MapView. initData copies that bean's fields into a
 * CarPositionRequest and asks CarPositionViewModel for the position. It relies on initView having
 * run first, otherwise every request field is null. The observer takes the first returned entry,
 * centres the camera on it and adds a car marker. The activity forwards its resume, pause, save
 * and destroy callbacks to the MapView.
 */
package com.solmeza.transportation.trans.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.databinding.ActivityCarPositionBinding
import com.solmeza.transportation.trans.bean.CarPositionRequest
import com.solmeza.transportation.trans.bean.TransListItemBean
import com.solmeza.transportation.trans.viewmodel.CarPositionViewModel

/** 定点位置*/
class CarPositionActicity :
    BaseActivity<CarPositionViewModel, ActivityCarPositionBinding>() {

    var sBitmap: Bitmap? = null
    var mMapView: MapView? = null
    var aMap: AMap? = null
    var transListItemBean: TransListItemBean? = null

    override fun createObserver() {
        super.createObserver()
        mViewModel.mPosition.observe(this) {
            // A null or empty list is ignored. Only the first entry is drawn, and its latitude and
            // longitude must be non-null for the !! to pass.
            if (it != null && it.firstOrNull() != null) {
                val carPositionBean = it.first()
                sBitmap = BitmapFactory.decodeResource(resources, R.mipmap.car, null)
                val mLatLng = LatLng(carPositionBean.latitude!!, carPositionBean.longitude!!)
                // Zoom 14 is applied together with the move, so the camera jumps straight to the
                // car.
                aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 14f))
                val overlayOptions: MarkerOptions = MarkerOptions().position(mLatLng)
                // The 0.5, 0.5 anchor puts the icon's centre, rather than an edge, on the
                // coordinate.
                overlayOptions.anchor(0.5f, 0.5f) //锚点
                // If the resource fails to decode, the marker keeps the map's default icon.
                if (null != sBitmap) overlayOptions.icon(BitmapDescriptorFactory.fromBitmap(sBitmap))
                // Each emission adds a new marker without removing earlier ones.
                aMap?.addMarker(overlayOptions)
            }
        }
    }

    override fun initData() {
        super.initData()
        val carPositionRequest = CarPositionRequest()
        carPositionRequest.id = transListItemBean?.id
        carPositionRequest.carNo = transListItemBean?.carNo
        carPositionRequest.carrierCode = transListItemBean?.carrierCode
        carPositionRequest.vehicleStatus = transListItemBean?.vehicleStatus
        carPositionRequest.vehicleType = transListItemBean?.vehicleType

        mViewModel.getCarPosition(carPositionRequest)
    }

    override fun layoutId(): Int {
        return R.layout.activity_car_position
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.toolbarIn.centerTitle.text = title.toString()
        mDatabind.toolbarIn.leftImg.setOnClickListener { finish() }

        // The extra must be present and be a TransListItemBean, otherwise this non-null cast
        // throws.
        transListItemBean = intent.getSerializableExtra("TRANS_BEAN") as TransListItemBean
        mMapView = mDatabind.gdMap
        // MapView needs onCreate with the saved state before its map is used.
        mMapView?.onCreate(savedInstanceState)
        // The null check keeps an AMap that was already obtained, so this setup runs only once per
        // map reference.
        if (aMap == null) {
            aMap = mMapView?.map
            aMap?.uiSettings?.isZoomControlsEnabled = false
            mMapView?.visibility = View.VISIBLE
        }

    }

    inner class ProxyClick {

    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()

    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
    }

    override fun onDestroy() {
        // The map view is destroyed before super.onDestroy, and both references are then cleared
        // so the activity no longer holds the map.
        mMapView?.onDestroy()
        aMap = null
        mMapView = null
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Passes the bundle on so the MapView can restore its state when onCreate receives it in
        // initView.
        mMapView?.onSaveInstanceState(outState)
    }

}
