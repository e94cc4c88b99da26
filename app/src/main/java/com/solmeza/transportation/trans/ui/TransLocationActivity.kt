/*
 * Shows a vehicle's recorded track on an AMap map and lets the user pick which record, date range
 * and track source to show. The intent's type and id choose an init request in initTitle; its
 * result arrives through the mTransLocationInit observer, which fills the date and VIN pickers and
 * auto-selects the first record. Each selection ends in setSelectData, which asks the view model
 * for track points; those come back through mLocationDetaileBean and drawPath redraws the line and
 * the start and end markers. The record in currentLocationData and the optional custom range in
 * customStart/customEnd are shared state that later selections reuse.
 */
package com.solmeza.transportation.trans.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.trace.TraceOverlay
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.databinding.ActivityTransLocationBinding
import com.solmeza.transportation.message.bean.LocationDetaileBean
import com.solmeza.transportation.trans.bean.LocationDate
import com.solmeza.transportation.trans.bean.TransLocationInit
import com.solmeza.transportation.trans.viewmodel.TransViewModel
import com.solmeza.transportation.util.CommonExt
import com.solmeza.transportation.util.PathSmoothTool
import com.solmeza.transportation.util.TimeUtils
import java.util.Date
import java.util.Locale

class TransLocationActivity : BaseActivity<TransViewModel, ActivityTransLocationBinding>() {

    var TAG = "TransLocationActivity"

    /**
     * Chooses which init and address requests run; initView overwrites it from the intent.
     */
    var currentType: String = "trans_reminder_driver"
    var currentId: String = ""

    private var mTraceOverlay: TraceOverlay? = null
    var aMap: AMap? = null
    var mMapView: MapView? = null
    val mAddressDialog: AddressDialog by lazy { AddressDialog(this) }
    /**
     * Holds the non-null init entries; index 0 feeds the date picker and the guard in
     * showCalender.
     */
    var mLocationDate: MutableList<TransLocationInit> = ArrayList()

    /**
     * The record whose track is shown; later range and track-type choices reuse its vin, license
     * and ship type.
     */
    var currentLocationData: LocationDate? = null
    /**
     * customStart and customEnd hold a calendar-picked range as yyyy-MM-dd text; both null means
     * the record's own range applies.
     */
    private var customStart: String? = null
    private var customEnd: String? = null
    val picker by lazy { OptionPicker(this@TransLocationActivity) }

    val vinPicker by lazy { OptionPicker(this@TransLocationActivity) }

    val truckTypePicker by lazy { OptionPicker(this@TransLocationActivity) }

    private fun removeTrace() {
        if (mTraceOverlay != null) {
            mTraceOverlay?.remove()
        }
    }

    fun centerMap(center: LatLng) {
        // Zoom 17 is a fixed street-level view around the given point.
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 17.0f))
    }

    /**
     * Renders an inflated, unattached view into a bitmap for a marker icon. The view has no
     * parent, so it is measured with UNSPECIFIED specs to take its natural size, and laid out at
     * that size before the drawing cache is built.
     */
    fun convertViewToBitmap(view: View): Bitmap? {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            ), View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
            )
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        return view.drawingCache
    }

    override fun createObserver() {
        super.createObserver()
        // The first entry drives the defaults. Its dates fill the date picker, all entries fill
        // the VIN picker, and its first date is selected at once, which starts the first track
        // request.
        mViewModel.mTransLocationInit.observe(this) { list ->
            if (list != null && list.size > 0) {
                // Null entries are dropped, so the size check below can still find the list empty.
                mLocationDate = list.filterNotNull().toMutableList()
                if (mLocationDate.size > 0) {
                    initSelectDateCalender(mLocationDate[0].locationDateList.toMutableList())
                    initSelectVinCalender(mLocationDate)
                    if (mLocationDate[0].locationDateList != null && mLocationDate[0].locationDateList.size > 0) {
                        var selectData: LocationDate? = mLocationDate[0].locationDateList[0]
                        selectData?.run {
                            setSelectData(selectData)
                        }
                    }
                }

            }
        }
        // Address results open the dialog and replace its list each time they arrive.
        mViewModel.mLocationData.observe(this) { list ->
            list?.run {
                mAddressDialog?.show()
                mAddressDialog?.setListData(list.filterNotNull().toMutableList())
            }
        }
        // Each track result fully replaces the drawn map content.
        mViewModel.mLocationDetaileBean.observe(this) { list ->
            list?.run {
                drawPath(list)
            }
        }
    }

    /**
     * Fewer than two points form no line, so nothing is drawn. The points are smoothed by
     * PathSmoothTool before the polyline is added, so the line may not pass exactly through every
     * raw point.
     */
    fun drawPartLine(latlngs: List<LatLng>) {
        if (latlngs != null && latlngs.size > 1) {

            val mOtions = PolylineOptions()
            mOtions.addAll(PathSmoothTool.mPathSmoothTool.pathOptimize(latlngs))
                .width(13f)
                .color(
                    resources.getColor(R.color.colorPrimary)

                )
            aMap?.addPolyline(mOtions)
        }
    }

    /**
     * Holds the last point of the most recent drawn track; it stays at the old value when an empty
     * track arrives.
     */
    var lastLatLng: LatLng? = null
    fun drawPath(pathData: List<LocationDetaileBean>) {
        // A new track replaces the one drawn before.
        aMap?.clear()
        if (pathData != null && pathData.size > 0) {

            var linePoints: MutableList<LatLng> = ArrayList<LatLng>()
            var boundsPoints: MutableList<LatLng> = java.util.ArrayList<LatLng>()
            // The line and the camera fit use every point, and the last point also gets the end
            // marker. With one point there is no line and no camera move, and the start and end
            // markers sit on the same spot.
            if (pathData.size > 1) {
                for (mLocationDetaileBean in pathData) {
                    var mLatLng = LatLng(
                        mLocationDetaileBean.latitude,
                        mLocationDetaileBean.longitude
                    )
                    boundsPoints.add(mLatLng)
                    linePoints.add(mLatLng)
                }
                drawPartLine(linePoints)
                scopUpdataMapStatus(boundsPoints)
            }
            // drop(size - 1) leaves a one-element list holding the last point; with one point it
            // drops nothing and the end marker lands on the start.
            var bean = pathData.drop(pathData.size - 1)
            lastLatLng = LatLng(
                bean[0].latitude,
                bean[0].longitude
            )
            startMarker(LatLng(pathData[0].latitude, pathData[0].longitude))
            lastLatLng?.run {
                endAddMarker(lastLatLng!!)
            }

        }
    }

    /**
     * Reuses the navigation layout with end drawables and turns it into a bitmap icon. Start and
     * end markers differ only in the two drawables set here.
     */
    fun endAddMarker(latlng: LatLng) {
        var inflate = LayoutInflater.from(this@TransLocationActivity)
            .inflate(R.layout.activity_navigation, null)
        inflate.findViewById<ImageView>(R.id.iv_start).setBackgroundResource(R.drawable.bg_end)

        inflate.findViewById<ImageView>(R.id.iv_position)
            .setBackgroundResource(R.drawable.track_endpoint)
        var dd =
            BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(inflate))

        val desOption = MarkerOptions()
            .position(LatLng(latlng.latitude, latlng.longitude))
            .icon(dd)
        //向地图上添加Marker。
        aMap?.addMarker(desOption)
    }

    /**
     * Bound to the layout as the click handler in initView; each method is a UI entry point.
     */
    inner class ProxyClick {
        fun getLocationAddress() {
            // Without a selected record the vin is empty text. The type picks one of three address
            // requests; any other type sends none.
            var vin = currentLocationData?.vin ?: ""
            when (currentType) {
                "trans_reminder_driver" -> mViewModel.getLocationData(
                    currentId,
                    vin
                )
                "trans_reminder_manager" -> mViewModel.getVehicleData(currentId, vin)
                "trans_stowage_track" -> mViewModel.getVinLocationData(vin)
            }

        }

        fun openSelectCaleader() {
            onCalendarColorScheme()
        }

        fun showCalender() {
            // The picker only holds the first entry's dates. With no entries or no dates for that
            // entry, a toast is shown instead.
            if (mLocationDate != null && mLocationDate.size > 0 && mLocationDate[0].locationDateList.size > 0) {
                picker?.show()
            } else {
                with(CommonExt) {
                    CustomToast(WzApplication.application, getString(R.string.trans_text_no_location_record)).show()
                }
            }

        }

        fun showVinCalender() {
            vinPicker?.show()
        }

        fun showtruckTypeCalender() {
            truckTypePicker?.show()
        }
    }

    /**
     * Positions from the wheel index the list passed in here, so the picker data and this list
     * must stay the same list. The wheel's own selection listener is used, while the VIN picker
     * uses the picker's picked listener.
     */
    fun initSelectDateCalender(locationDateList: MutableList<LocationDate>) {
        var optionWheelLayout = picker.wheelLayout
        optionWheelLayout.setSelectedTextColor(resources.getColor(R.color.colorPrimary))
        optionWheelLayout.setVisibleItemCount(3)
        optionWheelLayout.setOnOptionSelectedListener { position, item ->
            LogUtils.debugInfo("${TAG}", "setOnOptionSelectedListener position:${position}" + ",,,item:${item}")
            setSelectData(locationDateList[position])
        }
        picker?.run {
            picker?.setData(locationDateList)
        }
    }

    fun initSelectVinCalender(locationVinDateList: MutableList<TransLocationInit>) {
        if (locationVinDateList.size < 1) return

       var optionWheelLayout= vinPicker.wheelLayout
        optionWheelLayout.setSelectedTextColor(resources.getColor(R.color.colorPrimary))
        optionWheelLayout.setVisibleItemCount(3)
        // Picking a VIN selects that entry's first date record; an entry with no dates changes
        // nothing.
        vinPicker.setOnOptionPickedListener { position, item ->
            var locationBean = locationVinDateList[position]
            var locationDate = locationBean.locationDateList
            if (locationDate.size > 0) setSelectData(locationDate[0])
        }

        vinPicker?.run {
            vinPicker?.setData(locationVinDateList)
        }

    }

    /**
     * Selecting a whole record discards any custom range, so the record's own start and end times
     * are sent. Dates are shown as yyyy-MM-dd while the raw times go to the request.
     */
    fun setSelectData(mLocationDate: LocationDate) {
        currentLocationData = mLocationDate
        customStart = null
        customEnd = null
        var startTime = TimeUtils.dealTimeStyle(mLocationDate.startTime, formatLast = "yyyy-MM-dd")
        var endTime = TimeUtils.dealTimeStyle(mLocationDate.endTime, formatLast = "yyyy-MM-dd")
        mDatabind.startTime.text = startTime
        mDatabind.endTime.text = endTime
        mDatabind.vinTv.text = mLocationDate.vin
        var trackType = mLocationDate.trackType
        // A null trackType is left as is. Only an empty one is filled from the current track
        // label, so a type set earlier is kept.
        trackType?.run {
            if (trackType.length == 0) {
                if (mDatabind.tvTruck.text == "终端轨迹") {
                    mLocationDate.trackType = "TERMINAL_TRACK"
                }
                if (mDatabind.tvTruck.text == "APP轨迹") {
                    mLocationDate.trackType = "APP_TRACK"
                }
            }
        }
        // Null fields are sent as empty text. The answer comes back through mLocationDetaileBean
        // and is drawn by drawPath.
        mViewModel.getVehicleLocationData(
            mLocationDate.vin ?: "",
            mLocationDate.vehiclLicense ?: "",
            mLocationDate.startTime ?: "",
            mLocationDate.endTime ?: "",
            mLocationDate.shipType ?: "",
            mLocationDate.trackType ?: ""
        )
    }

    /**
     * 开始坐标点
     */
    fun startMarker(latlng: LatLng) {
        // Same layout as the end marker, with start drawables.
        var inflate = LayoutInflater.from(this@TransLocationActivity)
            .inflate(R.layout.activity_navigation, null)
        inflate.findViewById<ImageView>(R.id.iv_start).setBackgroundResource(R.drawable.bg_start)
        inflate.findViewById<ImageView>(R.id.iv_position)
            .setBackgroundResource(R.drawable.track_startpoint)


        var dd =
            BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(inflate));
        val desOption = MarkerOptions()
            .position(LatLng(latlng.latitude, latlng.longitude))
            .icon(dd)

        //向地图上添加Marker。
        aMap?.addMarker(desOption)

    }

    /**
     * Used for a calendar range. The raw strings are shown and kept as customStart/customEnd so
     * that a later track-type change requests the same range. Nothing is requested until a record
     * has been selected.
     */
    fun setSelectData(start: String, end: String) {
        var startTime = TimeUtils.dealTimeStyle(start, "yyyy-MM-dd")
        var endTime = TimeUtils.dealTimeStyle(end, "yyyy-MM-dd")
        mDatabind.startTime.text = start
        mDatabind.endTime.text = end
        customStart = start
        customEnd = end

        currentLocationData?.run {
            var trackType = currentLocationData!!.trackType
            trackType?.run {
                if (trackType.length == 0) {
                    if (mDatabind.tvTruck.text == "终端轨迹") {
                        currentLocationData!!.trackType = "TERMINAL_TRACK"
                    }
                    if (mDatabind.tvTruck.text == "APP轨迹") {
                        currentLocationData!!.trackType = "APP_TRACK"
                    }
                }
            }

            // Unlike the record overload, the range sent here is the reformatted start and end
            // text, not the record's times.
            mViewModel.getVehicleLocationData(
                currentLocationData!!.vin ?: "",
                currentLocationData!!.vehiclLicense ?: "", startTime ?: "",
                endTime ?: "",
                currentLocationData!!.shipType ?: "",
                currentLocationData!!.trackType ?: ""
            )
        }
    }

    /**
     * 选择轨迹类型
     */

    fun initSelectTruckTypeCalender(truckTypeDateList: List<String>) {
        // An empty list leaves the picker without data or listener.
        if (truckTypeDateList.size < 1) return
        var optionWheelLayout = truckTypePicker.wheelLayout
        optionWheelLayout.setSelectedTextColor(resources.getColor(R.color.colorPrimary))
        optionWheelLayout.setVisibleItemCount(3)
        optionWheelLayout.setOnOptionSelectedListener { position, item ->
            LogUtils.debugInfo("${TAG}", "setOnOptionSelectedListener position:${position}" + ",,,item:${item}"+",,,${truckTypeDateList}")
            // The label text is what setSelectData later matches to fill an empty trackType, so
            // the label and trackType stay in step.
            mDatabind.tvTruck.text = item as String

            if (item == "终端轨迹") {
                currentLocationData?.trackType = "TERMINAL_TRACK"
            }
            if (item == "APP轨迹") {
                currentLocationData?.trackType = "APP_TRACK"
            }
            // Reloads with the same range after a type change. A custom range wins when both ends
            // are set; otherwise the record's own range is used.
            currentLocationData?.run {
                if (customStart != null && customEnd != null) setSelectData(customStart!!, customEnd!!)
                else setSelectData(currentLocationData!!)
            }
        }
        truckTypePicker?.run {
            truckTypePicker?.setData(truckTypeDateList)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        // Both extras must be present; the !! makes initView throw if either is missing.
        currentType = intent?.getStringExtra("trans_reminder_type")!!
        currentId = intent?.getStringExtra("trans_location_id")!!
        // initTitle must run after currentType and currentId are read, since it sends the init
        // request for that type.
        initTitle()
        mMapView = mDatabind.gdMap
        // The MapView needs the saved state and the lifecycle calls forwarded below; the map
        // object is taken only after onCreate.
        mMapView?.onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = mMapView?.map
            aMap?.uiSettings?.setZoomControlsEnabled(false)
            mMapView?.visibility = View.VISIBLE
        }

        initSelectTruckTypeCalender(mutableListOf("终端轨迹", getString(R.string.trans_text_app_track)))
    }

    fun initTitle() {
        var title = getString(R.string.trans_text_driver_location)
        // An unknown type keeps the driver title and sends no init request, so no pickers get
        // filled.
        when (currentType) {
            "trans_reminder_driver" -> {
                title = getString(R.string.trans_text_driver_location)
                mViewModel.getLocationInit(currentId)
            }
            "trans_reminder_manager" -> {
                title = getString(R.string.trans_text_vehicle_location)
                mViewModel.getVehicleLocationInit(currentId)
            }
            "trans_stowage_track" -> {
                title = getString(R.string.trans_text_material_location)
                mViewModel.getStowageLocationInit(currentId)

            }
        }
        mDatabind.toolbarIn.centerTitle.text = title.toString()
        mDatabind.toolbarIn.leftImg.setOnClickListener {
            finish()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_trans_location
    }


    /**
     * This override and onPause, onResume and onDestroy forward the activity lifecycle to the
     * MapView, as the map SDK expects.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView?.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()

    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }

    override fun onStop() {
        super.onStop()

    }

    override fun onDestroy() {
        // The map is destroyed before super.onDestroy, and both references are cleared so later
        // calls hit the null checks.
        mMapView?.onDestroy()
        aMap = null
        mMapView = null
        super.onDestroy()
    }


    /**
     * startTimeInMillis and endTimeInMillis keep the last picked range in epoch milliseconds; 0
     * for both means nothing has been picked yet.
     */
    private var startTimeInMillis: Long = 0
    private var endTimeInMillis: Long = 0
    fun onCalendarColorScheme() {
        var configuration = resources.configuration
        var displayMetrics = resources.displayMetrics
        // Forces the app resources to simplified Chinese before the calendar is built, which also
        // affects other resource lookups after this call.
        configuration?.locale = Locale.SIMPLIFIED_CHINESE
        resources.updateConfiguration(configuration, displayMetrics)
        // A new picker is built on every open; only the stored millis carry the selection across
        // opens.
        val picker = CalendarPicker(this@TransLocationActivity)
       var  date = Date(System.currentTimeMillis())
        // 未选择过日期时，默认前后各三天
        if (startTimeInMillis == 0L && endTimeInMillis == 0L) {
            // The default range is three days either side of now: 3 * 24 * 60 * 60 * 1000 =
            // 259,200,000 ms, which fits in Int before being subtracted from the Long time.
            startTimeInMillis = date.time - 3 * 24 * 60 * 60 * 1000
            endTimeInMillis = date.time + 3 * 24 * 60 * 60 * 1000
        }
        picker.setSelectedDate(startTimeInMillis, endTimeInMillis)
        picker.getTitleView().text=getString(R.string.calender_title)
        picker.getOkView().text=getString(R.string.ok)
        picker.setColorScheme(
            ColorScheme().daySelectBackgroundColor(resources.getColor(R.color.colorPrimary))
                .dayStressTextColor(0xFF00AA00.toInt())
        )

        var monthAdapter = picker.getBodyView().adapter
        // Turns off single-day mode so the picker selects a range, and sets the notes shown under
        // its start and end days.
        monthAdapter.notify(false).single(false).intervalNotes("开始", getString(R.string.end))
            .refresh()
        // The picked range is stored for the next open and passed on as yyyy-MM-dd text; a date
        // that fails to format becomes empty text.
        picker.setOnRangeDatePickListener { start, end ->
            startTimeInMillis = start.time
            endTimeInMillis = end.time
            var startTime = TimeUtils.formatDate(start, "yyyy-MM-dd") ?: ""
            var endTime = TimeUtils.formatDate(end, "yyyy-MM-dd") ?: ""
            setSelectData(startTime, endTime)
        }
        picker.show()

    }



    /**
     * Fits the camera to every point with 50 px padding. drawPath only calls this with two or more
     * points, so the bounds are never built from an empty list.
     */
    fun scopUpdataMapStatus(latLng: List<LatLng>) {
        val builder = LatLngBounds.Builder()
        for (temp in latLng) {
            builder.include(temp);
        }
        aMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));

    }

}
