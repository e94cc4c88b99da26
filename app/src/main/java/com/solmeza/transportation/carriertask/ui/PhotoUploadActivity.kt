/*
 * Shows the attachment photos and videos of one delivery order in nine groups, plus an editable
 * list of invoice numbers. initView reads the order fields from the intent, wires each adapter's
 * preview, add and delete taps, binds the lists, loads the page and asks for location permission.
 * Each page load refills every adapter and grants edit rights. An upload records its group in
 * upLoadPhotoName, passes through the camera, recorder or gallery, and is sent to the view model;
 * the returned attachment is inserted into the group recorded in uploadingPhotoName. Transit
 * sign-in and sign-for uploads also post coordinates from the snapshot helper or the location
 * listener, and a flagged exception can undo that upload.
 */
package com.solmeza.transportation.carriertask.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.ToastUtils
import com.uuzuche.lib_zxing.activity.CaptureActivity
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.ext.Constant.LineState
import com.solmeza.transportation.base.ext.Constant.TranslateStatus
import com.solmeza.transportation.base.ext.hasDuplicate
import com.solmeza.transportation.camera.CameraActivity
import com.solmeza.transportation.carriertask.adapter.InvoiceUploadAdapter
import com.solmeza.transportation.carriertask.adapter.UpLoadPhotoAdapter
import com.solmeza.transportation.carriertask.bean.DeliveryAttachmentGroup
import com.solmeza.transportation.carriertask.dialog.ExceptionLocationDialog
import com.solmeza.transportation.carriertask.dialog.ImageOrVideoDialog
import com.solmeza.transportation.carriertask.requestbean.LocationRequestBean
import com.solmeza.transportation.carriertask.viewmodel.PhotoUploadViewModel
import com.solmeza.transportation.databinding.ActivityPhotoUploadBinding
import com.solmeza.transportation.report.manage.LocationSnapshotHelper
import com.solmeza.transportation.report.manage.LocationUploadCoordinator
import com.solmeza.transportation.report.manage.LocationUploadSync
import com.solmeza.transportation.util.CommonExt
import com.solmeza.transportation.util.ImageCompressEngine
import com.solmeza.transportation.util.ImageEngineProvider
import com.solmeza.transportation.util.LocationUtil
import com.solmeza.transportation.util.LogUtil
import com.solmeza.transportation.util.MediaTypeUtil
import com.solmeza.transportation.util.ViewerHelper
import permission.PermissionCallback
import permission.PermissionHelper
import permission.rationale.LocationPermissionHandler
import java.io.File
import java.util.regex.Pattern

/**
 * One screen holding nine photo groups, each in its own UpLoadPhotoAdapter, plus an editable list
 * of invoice numbers. Which groups accept uploads is decided in createObserver from
 * AppData.instance.extra and the order state; every other group only previews.
 */
class PhotoUploadActivity :
    BaseActivity<PhotoUploadViewModel, ActivityPhotoUploadBinding>() {
    /**
     * Key of the delivery order. It is used for delivery-group uploads, saving invoice numbers,
     * reloading the page, reporting an exception and filling locationRequestBean.
     */
    var deliveryOrderNo = ""
    /**
     * Passed with deliveryOrderNo to getCarrierPhoot, and used as the owner key when incoming,
     * before-loading or after-loading files are uploaded.
     */
    var stowageOrderNo = ""
    /**
     * Compared with TranslateStatus values in the carrierPhotoBean observer for the WZ,
     * COMMISSIONED_FACTORY and CARRIER roles. The DRIVER role checks the status of each line
     * instead.
     */
    var deliveryOrderState = ""
    var breedingCompany = "NO"
    /**
     * Together with carrierType, this decides in initView whether the transit image star is
     * hidden. The star is hidden only for "WZ02" with "TRUCKS".
     */
    var bizDivision = ""
    var carrierType = ""
    /**
     * From the "transfer" extra. When true, the DRIVER and CARRIER roles can also edit the
     * incoming, before-loading and after-loading groups.
     */
    var isTransfer = false
    /**
     * Row of invoiceNumAdapter that the next scan result is written into. It is set just before
     * the scanner is launched and read back in the startActivity callback.
     */
    private var invoicePosition = 0
    /**
     * Set on the binding through setClick in initView, so the layout's add and submit controls
     * call these methods.
     */
    inner class ProxyClick {
        /**
         * 添加发票
         */
        fun addInvoice() {
            // Adds a blank row, which the user fills by typing or by scanning.
            invoiceNumAdapter.addData("")
        }

        /**
         * 上传发票
         */
        fun uploadInvoice() {
            // With no rows at all, nothing is sent and the user is asked to enter invoice data.
            if (invoiceNumAdapter.data.size < 1) {
                CommonExt.CustomToast(this@PhotoUploadActivity, getString(R.string.carrier_task_hint_input_invoice_data)).show()
                return
            } else if (hasDuplicate(invoiceNumAdapter.data)) { //发票重复
                CommonExt.CustomToast(this@PhotoUploadActivity, getString(R.string.carrier_task_hint_please_remove_duplicate_data)).show()
                return
            } else {
                //拼接发票号
                var invoiceNum = ""
                // Joins the row texts with ";". For example, rows "A1" and "B2" give "A1;B2".
                for (index in 0 until invoiceNumAdapter.data.size) {
                    if (index == 0) {
                        // The first row starts the string with no leading separator. Later rows
                        // are appended after a ";".
                        invoiceNum = (invoiceNumAdapter.getViewByPosition(
                            0,
                            R.id.et_input_invoice
                        ) as EditText).text.toString()
                    } else {
                        // Each row's text comes from the EditText that getViewByPosition returns
                        // for that row, so whatever is on screen is what gets sent.
                        invoiceNum = invoiceNum + ";" + (invoiceNumAdapter.getViewByPosition(
                            index,
                            R.id.et_input_invoice
                        ) as EditText).text
                    }
                }
                // This is empty only when there is a single blank row. Two blank rows join to ";",
                // which is not empty.
                if (invoiceNum.isEmpty()) {
                    CommonExt.CustomToast(this@PhotoUploadActivity, getString(R.string.carrier_task_hint_input_invoice_data)).show()
                    return
                } else {
                    // When the save succeeds, the invoiceNumList observer reloads the whole photo
                    // page.
                    mViewModel.upLoadInvoice(deliveryOrderNo, invoiceNum)
                }
            }
        }
    }

    /**
     * Lazy, so it is created the first time initView sets its result handler. The locationBean
     * observer shows it when a location record comes back flagged as an exception.
     */
    private val exceptionLocationDialog by lazy {
        ExceptionLocationDialog(this)
    }
    /**
     * Longitude as text, written by refreshLocationSnapshot and by locationListener. Gated uploads
     * need both this and lat to be non-empty.
     */
    var lng = ""

    /**
     * Latitude as text, filled the same way as lng.
     */
    var lat = ""

    /**
     * Address text, written with the coordinates. It is kept beside the copy that locationListener
     * writes into locationRequestBean.detail.
     */
    var address = ""

    /**
     * One bean is reused for every location post. initView sets refDeliveryOrderNo,
     * locationListener sets the coordinates and address, the upload observer sets attachmentId,
     * and the same bean is passed to LocationSnapshotHelper.
     */
    var locationRequestBean = LocationRequestBean()

    /**
     * Index of the sign-in or sign-for item added last. The exception dialog passes it to
     * deletePhonto so that item can be removed again.
     */
    var photoPosition = 0
    //照片类型
    private val INCOMING: String = "INCOMING"

    private val BEFORE_LOADING: String = "BEFORE_LOADING"

    private val AFTER_LOADING: String = "AFTER_LOADING"

    private val TRANSIT_SIGN_IN: String = "TRANSIT_SIGN_IN"

    private val SIGN_FOR: String = "SIGN_FOR"

    private val INVOICE: String = "INVOICE"

    private val ORDER_PAPER: String = "ORDER_PAPER"

    private val UNLOAD: String = "UNLOAD"

    private val UNLOAD_FEE: String = "UNLOAD_FEE"
    /**
     * Lets the user choose between the camera and a video recording. It is used by the incoming,
     * loading, transit sign-in, sign-for and unload groups. Its listeners are set in initView.
     */
    private val selectAvatarDialog by lazy {
        ImageOrVideoDialog(this)
    }
    /**
     * Holds the group the next upload is sent for. The upload and delete observers route by the
     * group recorded when the request was sent.
     */
    var upLoadPhotoName = ""
    /**
     * Copied from upLoadPhotoName at the moment a request is sent, so the deliveryAttachmentGroup
     * observer inserts the result into the group it was sent for. The exception dialog also reuses
     * it as the group to delete from.
     */
    private var uploadingPhotoName = ""
    /**
     * Set by each group's delete callback, and by the exception dialog, before deletePhonto is
     * called. It is read only by the deletedPosition observer.
     */
    private var deletingPhotoName = ""
    /**
     * Rows of invoice numbers. Each page load replaces them with it.invoiceList. addInvoice
     * appends a blank row, a scan overwrites a row, and delete operation 1 removes a row. None of
     * these changes is saved until uploadInvoice runs.
     */
    val invoiceNumAdapter by lazy {
        InvoiceUploadAdapter()
    }
    /**
     * Loading-side group. It becomes editable for WZ or COMMISSIONED_FACTORY at
     * TranslateStatus.待发货, or for DRIVER or CARRIER when isTransfer is true. Its uploads are keyed
     * by stowageOrderNo.
     */
    private val incomingAdapter by lazy {
        UpLoadPhotoAdapter()
    }
    /**
     * Same edit rule and same stowage key as incomingAdapter.
     */
    private val beforeLoadingAdapter by lazy {
        UpLoadPhotoAdapter()
    }
    /**
     * Same edit rule and same stowage key as incomingAdapter.
     */
    private val afterLoadingAdapter by lazy {
        UpLoadPhotoAdapter()
    }
    /**
     * Transit sign-in group. It is editable for DRIVER when any line is 待签收 or 待收货. Each upload
     * here also posts a location and then asks isNeedPostLocation.
     */
    private val translateInAdapter by lazy {
        UpLoadPhotoAdapter()
    }
    /**
     * Sign-for group. It has the same DRIVER edit rule as translateInAdapter, and each upload here
     * also posts a location.
     */
    private val signForAdapter by lazy {
        UpLoadPhotoAdapter()
    }
    /**
     * Invoice photo group. It is editable for CARRIER in the listed order states, or for DRIVER
     * when collect2 is non-empty.
     */
    private val invoiceAdapter by lazy {
        UpLoadPhotoAdapter()
    }
    /**
     * Order paper group. It is editable only for DRIVER, when some line falls in the 待收货 to 待签收
     * range.
     */
    private val orderPaperAdapter by lazy {
        UpLoadPhotoAdapter()
    }
    /**
     * Unload group. It is editable for CARRIER in the listed states, or for DRIVER when a line is
     * 待签收 or 待收货.
     */
    private val unloadAdapter by lazy {
        UpLoadPhotoAdapter()
    }
    /**
     * Unload fee group. It has the same edit rule as unloadAdapter, but its add cell opens the
     * gallery directly.
     */
    private val unloadFeeAdapter by lazy {
        UpLoadPhotoAdapter()
    }

    /**
     * Registers every LiveData observer for the screen. The page data arrives after initView calls
     * getCarrierPhoot, and arrives again after each invoice save.
     */
    override fun createObserver() {
        super.createObserver()
        // Each emission replaces every adapter's list through setNewInstance and then applies edit
        // rights again for the current role.
        mViewModel.carrierPhotoBean.observe(this) {
            // The loading-side groups come from spotCheckAttachmentGroup. The six delivery-side
            // groups come from deliveryAttachmentGroup below.
            val spotCheckAttachmentGroup = it.spotCheckAttachmentGroup
            // A missing group becomes an empty list, so each adapter always gets a non-null list.
            val incoming = spotCheckAttachmentGroup?.INCOMING ?: ArrayList()
            incomingAdapter.setNewInstance(incoming)
            val before_loading = spotCheckAttachmentGroup?.BEFORE_LOADING ?: ArrayList()
            beforeLoadingAdapter.setNewInstance(before_loading)
            val after_loading = spotCheckAttachmentGroup?.AFTER_LOADING ?: ArrayList()
            afterLoadingAdapter.setNewInstance(after_loading)

            val deliveryAttachmentGroup = it.deliveryAttachmentGroup
            val TRANSIT_SIGN_IN = deliveryAttachmentGroup?.TRANSIT_SIGN_IN ?: ArrayList()
            translateInAdapter.setNewInstance(TRANSIT_SIGN_IN)
            val SIGN_FOR = deliveryAttachmentGroup?.SIGN_FOR ?: ArrayList()
            signForAdapter.setNewInstance(SIGN_FOR)
            val INVOICE = deliveryAttachmentGroup?.INVOICE ?: ArrayList()
            invoiceAdapter.setNewInstance(INVOICE)
            val ORDER_PAPER = deliveryAttachmentGroup?.ORDER_PAPER ?: ArrayList()
            orderPaperAdapter.setNewInstance(ORDER_PAPER)
            val UNLOAD = deliveryAttachmentGroup?.UNLOAD ?: ArrayList()
            unloadAdapter.setNewInstance(UNLOAD)
            val UNLOAD_FEE = deliveryAttachmentGroup?.UNLOAD_FEE ?: ArrayList()
            unloadFeeAdapter.setNewInstance(UNLOAD_FEE)
            // Unlike the photo groups, the invoice list is passed on as it is, with no empty-list
            // fallback.
            invoiceNumAdapter.setNewInstance(it.invoiceList)
            // Edit rights are only ever switched on in this observer, never back off. Each role
            // check adds to what the earlier checks enabled.
            if (AppData.instance.extra == "WZ") {
                // At TranslateStatus.待发货, WZ may add or delete photos in the three loading groups.
                if (deliveryOrderState == TranslateStatus.待发货.value) {
                    incomingAdapter.setIsCanChange(true)
                    beforeLoadingAdapter.setIsCanChange(true)
                    afterLoadingAdapter.setIsCanChange(true)
                }
            }
            // COMMISSIONED_FACTORY gets the same rights as WZ, under the same state.
            if (AppData.instance.extra == "COMMISSIONED_FACTORY") { //委托工厂
                if (deliveryOrderState == TranslateStatus.待发货.value) {
                    incomingAdapter.setIsCanChange(true)
                    beforeLoadingAdapter.setIsCanChange(true)
                    afterLoadingAdapter.setIsCanChange(true)
                }
            }
            // CARRIER is judged by the single deliveryOrderState from the intent, not by line
            // statuses.
            if (AppData.instance.extra == "CARRIER") { //承运
                // A carrier may edit invoice, unload and unload-fee photos and the invoice numbers
                // in any of these states.
                if (deliveryOrderState == TranslateStatus.待收货.value
                    || deliveryOrderState == TranslateStatus.部分到货.value
                    || deliveryOrderState == TranslateStatus.部分签收.value
                    || deliveryOrderState == TranslateStatus.待签收.value
                    || deliveryOrderState == TranslateStatus.待回签.value
                    || deliveryOrderState == TranslateStatus.待回签初审.value
                    || deliveryOrderState == TranslateStatus.待回签终审.value) {
                    invoiceAdapter.setIsCanChange(true)
                    invoiceNumAdapter.setIsCanDelete(true)
                    unloadAdapter.setIsCanChange(true)
                    unloadFeeAdapter.setIsCanChange(true)
                    // The add-invoice and submit controls are made visible only here and in the
                    // DRIVER invoice branch. Otherwise they keep their layout visibility.
                    mDatabind.invoiceAdd.visibility = View.VISIBLE
                    mDatabind.tvSubmit.visibility = View.VISIBLE
                }
            }

            // DRIVER rights come from three separate filters over orderStatusList, and each filter
            // unlocks a different set of groups. A null or empty list unlocks nothing.
            if(AppData.instance.extra == "DRIVER"){
                //1.判断是否存在待收货或待签收的状态
                if(it.orderStatusList!=null&&it.orderStatusList!!.size>0){
                    // True when at least one line of the order is 待签收 or 待收货.
                    var none = false
                    // Inside this lambda, "it" is the order line, which hides the outer page bean.
                    val collection = it.orderStatusList!!.filter {
                         it.status == LineState.待签收.stateName || it.status == LineState.待收货.stateName
                    }
                    if(collection.isNotEmpty()){
                        none = true
                    }
                    if(none){  //权限判断
                        translateInAdapter.setIsCanChange(true)
                        signForAdapter.setIsCanChange(true)
                        unloadAdapter.setIsCanChange(true)
                        unloadFeeAdapter.setIsCanChange(true)
                    }
                    //2.判断是否存在待收货至待签收范围内的状态
                    val collect1 = it.orderStatusList!!.filter {
                        // Statuses that LineState.fromString cannot map return null and are left
                        // out of the range check.
                        val line_state = LineState.fromString(it.status)
                        // The bounds are the value fields of LineState, whereas the other two
                        // filters compare against stateName strings or TranslateStatus values.
                        line_state != null && line_state.isInRange(LineState.待收货.value, LineState.待签收.value)
                    }

                    if(collect1.isNotEmpty()){
                        orderPaperAdapter.setIsCanChange(true)
                    }
                    //3.存在以下状态时可以上传发票
                    val collect2 =it.orderStatusList!!.filter {
                        // This mixes LineState state names with TranslateStatus values, so a line
                        // matches when its status equals either kind of string.
                        it.status == LineState.待签收.stateName
                                ||it.status == LineState.待收货.stateName
                                ||it.status == TranslateStatus.待回签.value
                                ||it.status == TranslateStatus.待回签初审.value
                                ||it.status == TranslateStatus.待回签终审.value
                    }
                    // Any matching line unlocks the invoice photos, deleting invoice rows, and the
                    // add and submit controls.
                    if(collect2.isNotEmpty()){
                        invoiceAdapter.setIsCanChange(true)
                        invoiceNumAdapter.setIsCanDelete(true)
                        mDatabind.tvSubmit.visibility = View.VISIBLE
                        mDatabind.invoiceAdd.visibility = View.VISIBLE
                    }
                }
            }

            //转运时可以上传图片
            if(AppData.instance.extra == "DRIVER" || AppData.instance.extra == "CARRIER") {
                // isTransfer comes from the intent, so this rule does not depend on order or line
                // state.
                if (isTransfer) { //转运
                    incomingAdapter.setIsCanChange(true)
                    beforeLoadingAdapter.setIsCanChange(true)
                    afterLoadingAdapter.setIsCanChange(true)
                }
            }
        }

        // Each successful upload emits the saved attachment, and it is inserted into the group
        // recorded in uploadingPhotoName.
        mViewModel.deliveryAttachmentGroup.observe(this) {
            val matcher = Pattern.compile(":(\\d+)").matcher(it.attachmentUrl);
            if(!it.attachmentUrl.startsWith("https")){ // 正则去除端口号
                it.attachmentUrl = matcher.replaceAll("").replace("http", "https")
            }
            // A name that matches no branch adds nothing. This is also the case while
            // uploadingPhotoName is still "".
            when (uploadingPhotoName) {
                TRANSIT_SIGN_IN -> {
                    // Kept so the exception-location dialog can delete this photo again.
                    attachmentId = it.attachmentId
                    // The field keeps it.attachmentId, which is used for deletion, while the
                    // location bean gets it.id. They are different properties of the attachment.
                    locationRequestBean.attachmentId = it.id
                    // The last cell is the add placeholder, so new items are inserted just before
                    // it. For example, [a, b, +] has size 3, the new item goes to index 2, and
                    // that index becomes photoPosition.
                    photoPosition = translateInAdapter.data.size - 1
                    translateInAdapter.addData(translateInAdapter.data.size - 1, it)
                    // Refreshes the coordinates just before the location upload. When no snapshot
                    // is available, the bean keeps whatever the location listener last wrote.
                    refreshLocationSnapshot()
                    //调用上传经纬度
                    mViewModel.uploadLocation(locationRequestBean)
                    // After the insert the list holds at least one item, so isNeedPostLocation
                    // follows every transit sign-in upload.
                    if (translateInAdapter.data.size > 0) {
                        mViewModel.isNeedPostLocation()
                    }
                }

                // Like every non-location group, this inserts the new attachment before the add
                // placeholder and does nothing else.
                BEFORE_LOADING -> {
                    beforeLoadingAdapter.addData(beforeLoadingAdapter.data.size - 1, it)
                }

                UNLOAD -> {
                    unloadAdapter.addData(unloadAdapter.data.size - 1, it)

                }

                INVOICE -> {
                    invoiceAdapter.addData(invoiceAdapter.data.size - 1, it)

                }

                AFTER_LOADING -> {
                    afterLoadingAdapter.addData(afterLoadingAdapter.data.size - 1, it)
                }

                UNLOAD_FEE -> {
                    unloadFeeAdapter.addData(unloadFeeAdapter.data.size - 1, it)
                }

                ORDER_PAPER -> {
                    orderPaperAdapter.addData(orderPaperAdapter.data.size - 1, it)
                }

                INCOMING -> {
                    incomingAdapter.addData(incomingAdapter.data.size - 1, it)
                }

                // Follows the TRANSIT_SIGN_IN branch except that it does not ask
                // isNeedPostLocation afterwards.
                SIGN_FOR -> {
                    attachmentId = it.attachmentId
                    locationRequestBean.attachmentId = it.id
                    photoPosition = signForAdapter.data.size - 1
                    signForAdapter.addData(signForAdapter.data.size - 1, it)
                    refreshLocationSnapshot()
                    //调用上传经纬度
                    mViewModel.uploadLocation(locationRequestBean)
                }

            }
        }
        // Removes from the adapter named by deletingPhotoName. A null emission throws on the "!!"
        // operator.
        mViewModel.deletedPosition.observe(this) {
            // The emitted value is used as the adapter index to remove from the group named by
            // deletingPhotoName. A name with no branch removes nothing.
            when (deletingPhotoName) {
                TRANSIT_SIGN_IN -> {
                    translateInAdapter.remove(it!!)
                }
                BEFORE_LOADING -> {
                    beforeLoadingAdapter.remove(it!!)
                }

                UNLOAD -> {
                    unloadAdapter.remove(it!!)

                }

                INVOICE -> {
                    invoiceAdapter.remove(it!!)

                }

                AFTER_LOADING -> {
                    afterLoadingAdapter.remove(it!!)

                }

                UNLOAD_FEE -> {
                    unloadFeeAdapter.remove(it!!)

                }

                ORDER_PAPER -> {
                    orderPaperAdapter.remove(it!!)
                }

                INCOMING -> {
                    incomingAdapter.remove(it!!)
                }


                SIGN_FOR -> {
                    signForAdapter.remove(it!!)
                }
            }

        }
        // The location record is kept even when it is not flagged, so locationId always refers to
        // the latest record.
        mViewModel.locationBean.observe(this) {
            // Kept for deleteLocation when the user accepts the exception dialog.
            locationId = it.id
            if (it.exception) {
                exceptionLocationDialog.show()
            }

        }
        // A successful invoice save triggers a full reload. That resets all nine photo groups and
        // the invoice rows, and applies the edit rights again.
        mViewModel.invoiceNumList.observe(this) {
            mViewModel.getCarrierPhoot(deliveryOrderNo, stowageOrderNo)
        }
        // deliveryOrderNoList may be null, so this observer is then never registered.
        mViewModel.deliveryOrderNoList?.observe(this) {
            // Delivery order lists are handed to locationUploadCoordinator and are not handled on
            // this screen.
            locationUploadCoordinator.handleDeliveryOrders(it)
        }
    }

    //处理大图List
    fun dealBigList(adapter: UpLoadPhotoAdapter): List<DeliveryAttachmentGroup> {
        // Builds the viewer's image list from the adapter. For example, [p1, p2, +] whose last
        // cell has an empty URL gives [p1, p2]. A read-only group whose last item has a URL keeps
        // every item.
        val bigList = mutableListOf<DeliveryAttachmentGroup>()
        if (adapter.data != null && adapter.data.size > 0) {
            bigList.addAll(adapter.data)
            //去掉最后一个空的
            if (TextUtils.isEmpty(adapter.data[adapter.data.size - 1].attachmentUrl)) {
                // bigList is a full copy of adapter.data, so this index is also bigList's last
                // index.
                bigList.removeAt(adapter.data.size - 1)
            }
        }
        return bigList
    }

    /**
     * Fills address, lng and lat from the port-service snapshot. It returns false and leaves the
     * fields unchanged when the helper yields null.
     */
    private fun refreshLocationSnapshot(): Boolean {
        // On a null snapshot the fields and the bean are not touched here, so a caller falls back
        // to the location listener.
        val snapshot = LocationSnapshotHelper.captureFromPortService(locationRequestBean) ?: return false
        address = snapshot.address
        lng = snapshot.lng
        lat = snapshot.lat
        return true
    }

    /**
     * Returns true at once when a snapshot exists. Otherwise it asks for location permission or
     * starts a location fix. The permission request is asynchronous, so its callback sets
     * isGranted after this method has normally returned. Callers also require lng and lat to be
     * non-empty.
     */
    fun getLocationPermission(): Boolean {
        if (refreshLocationSnapshot()) {
            return true
        }
        var isGranted = false
        // The check covers both coarse and fine location together. The request below asks for both
        // permissions through LocationPermissionHandler.
        isGranted = PermissionHelper.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        if (!isGranted) { //检查权限
            PermissionHelper.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .interceptor(LocationPermissionHandler())
                .request(object : PermissionCallback {
                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        isGranted = false
                    }

                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        if (!refreshLocationSnapshot()) {
                            // A fresh LocationUtil replaces the field each time. Its fix arrives
                            // later through locationListener, which then fills lng, lat and the
                            // bean.
                            locationUtil = LocationUtil(this@PhotoUploadActivity, locationListener)
                            locationUtil?.reStartLocation()
                        }
                        isGranted = true
                    }
                })
        } else {
            // Permission is already held, so a fresh fix is started only when the snapshot gave
            // nothing.
            if (!refreshLocationSnapshot()) {
                locationUtil = LocationUtil(this, locationListener)
                locationUtil?.reStartLocation()
            }
        }

        // True when permission is held, or when both coordinates are already known.
        return if (isGranted || (!TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat))) {
            true
        } else {
            false
        }
    }


    /**
     * Runs once per creation. It reads the extras first, because the click handlers and the
     * initial load depend on them. It then wires the dialogs and adapters, binds the lists, loads
     * the page and requests location.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ProxyClick())
        mDatabind.tool.middleTitle.text = getString(R.string.inout_factory_img)
        mDatabind.tool.leftImg.setOnClickListener {
            // Closes the screen without any confirmation.
            finish()
        }
        // Missing extras fall back to "" and breedingCompany falls back to "NO", matching the
        // field defaults.
        deliveryOrderNo = intent.getStringExtra("deliveryOrderNo") ?: ""
        stowageOrderNo = intent.getStringExtra("stowageOrderNo") ?: ""
        deliveryOrderState = intent.getStringExtra("deliveryOrderState") ?: ""
        breedingCompany = intent.getStringExtra("breedingCompany") ?: "NO"
        bizDivision = intent.getStringExtra("bizDivision") ?: ""
        carrierType = intent.getStringExtra("carrierType") ?: ""
        isTransfer = intent.getBooleanExtra("transfer",false)
        // Set once so every location uploaded from this screen refers to this delivery order.
        locationRequestBean.refDeliveryOrderNo = deliveryOrderNo
        // Both conditions must hold. For example, "WZ02" with any carrierType other than "TRUCKS"
        // keeps the star.
        if (bizDivision == "WZ02" && carrierType == "TRUCKS") {
            mDatabind.tvTransalteImageStar.visibility = View.GONE
        }
        // Confirming deletes the last sign-in or sign-for photo (attachmentId, photoPosition) and
        // its location record (locationId). Declining reports the exception for the order instead.
        exceptionLocationDialog.setSelectResult {
            // The group of the last upload is reused as the delete target. In that group,
            // attachmentId and photoPosition were set by the most recent sign-in or sign-for
            // upload.
            if (it) {
                deletingPhotoName = uploadingPhotoName
                mViewModel.deletePhonto(attachmentId, photoPosition)
                mViewModel.deleteLocation(locationId)
            }else{
                // The photo and the location record are kept, and only the exception is reported
                // for deliveryOrderNo.
                mViewModel.exceptionReceived(deliveryOrderNo)

            }
        }
        // The picture choice goes to openPicture, which checks location permission and then
        // launches CameraActivity through the cameraActivity launcher.
        selectAvatarDialog.pictureListener = (
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    this@PhotoUploadActivity.openPicture()
                }
            }
        )
        selectAvatarDialog.videoListener = (
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // 909 must match the video branch in onActivityResult.
                    this@PhotoUploadActivity.openVideo(909)
                }
            }
        )
        // The delete callbacks of all nine groups follow this pattern: first record the group,
        // then send the item's attachmentId with its index. The index comes back through
        // deletedPosition.
        afterLoadingAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                // Set before deleting so the deletedPosition observer removes the item from this
                // adapter.
                deletingPhotoName = AFTER_LOADING
                // pos indexes the adapter's current list, so it must match the row the user tapped
                // when the delete is requested.
                mViewModel.deletePhonto(afterLoadingAdapter.data[pos].attachmentId, pos)
            }
        })
        // A read-only group previews every item. An editable group opens the picker from its last
        // cell (the placeholder) and previews the rest.
        afterLoadingAdapter.setOnItemClickListener { adapter, view, position ->
            if (!afterLoadingAdapter.canChange) {
                // Read-only groups have no placeholder cell, so every position is a real
                // attachment: a video plays in PlayVideoActivity, and an image opens in the
                // viewer.
                if (afterLoadingAdapter.data[position].video) {
                    PlayVideoActivity.launcher(this, afterLoadingAdapter.data[position].attachmentUrl)
                } else {
                    val attachmentGroup = afterLoadingAdapter.getItem(position)
                    // The viewer opens at this index. It lines up with dealBigList because only
                    // the trailing placeholder is dropped.
                    attachmentGroup.bigImageId = position.toLong()
                    ViewerHelper.provideImageViewerBuilder(this,
                        attachmentGroup,
                        dealBigList(afterLoadingAdapter)).show()
                }
            } else {
                // In an editable group, the last position is the add cell. upLoadPhotoName is set
                // before the dialog opens so that the camera or picker result is filed under this
                // group.
                if (position == afterLoadingAdapter.data.size - 1) {
                    upLoadPhotoName = AFTER_LOADING
                    selectAvatarDialog.show()
                } else {
                    if (afterLoadingAdapter.data[position].video) {
                        PlayVideoActivity.launcher(this, afterLoadingAdapter.data[position].attachmentUrl)
                    } else {
                        val attachmentGroup = afterLoadingAdapter.getItem(position)
                        attachmentGroup.bigImageId = position.toLong()
                        ViewerHelper.provideImageViewerBuilder(this,
                            attachmentGroup,
                            dealBigList(afterLoadingAdapter)).show()
                    }
                }
            }
        }
        // Incoming group: its delete callback and item clicks follow the after-loading pattern,
        // with INCOMING as the group key.
        incomingAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                deletingPhotoName = INCOMING
                mViewModel.deletePhonto(incomingAdapter.data[pos].attachmentId, pos)
            }
        })
        // Same preview and add logic as afterLoadingAdapter. The add cell opens selectAvatarDialog
        // with no location check.
        incomingAdapter.setOnItemClickListener { adapter, view, position ->
            if (!incomingAdapter.canChange) {
                if (incomingAdapter.data[position].video) {
                    PlayVideoActivity.launcher(this, incomingAdapter.data[position].attachmentUrl)
                } else {
                    val attachmentGroup = incomingAdapter.getItem(position)
                    attachmentGroup.bigImageId = position.toLong()
                    ViewerHelper.provideImageViewerBuilder(this,
                        attachmentGroup,
                        dealBigList(incomingAdapter)).show()
                }
            } else {
                if (position == incomingAdapter.data.size - 1) {
                    upLoadPhotoName = INCOMING
                    selectAvatarDialog.show()
                } else {
                    if (incomingAdapter.data[position].video) {
                        PlayVideoActivity.launcher(this, incomingAdapter.data[position].attachmentUrl)
                    } else {
                        val attachmentGroup = incomingAdapter.getItem(position)
                        attachmentGroup.bigImageId = position.toLong()
                        ViewerHelper.provideImageViewerBuilder(this,
                            attachmentGroup,
                            dealBigList(incomingAdapter)).show()
                    }
                }
            }
        }
        // Before-loading group: its delete callback and clicks follow the same pattern, with
        // BEFORE_LOADING as the key.
        beforeLoadingAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                deletingPhotoName = BEFORE_LOADING
                mViewModel.deletePhonto(beforeLoadingAdapter.data[pos].attachmentId, pos)
            }
        })
        // Like the other loading groups, the add cell opens the dialog without requiring
        // coordinates.
        beforeLoadingAdapter.setOnItemClickListener { adapter, view, position ->
            if (!beforeLoadingAdapter.canChange) {
                if (beforeLoadingAdapter.data[position].video) {
                    PlayVideoActivity.launcher(this, beforeLoadingAdapter.data[position].attachmentUrl)
                } else {
                    val attachmentGroup = beforeLoadingAdapter.getItem(position)
                    attachmentGroup.bigImageId = position.toLong()
                    ViewerHelper.provideImageViewerBuilder(this,
                        attachmentGroup,
                        dealBigList(beforeLoadingAdapter)).show()
                }
            } else {
                if (position == beforeLoadingAdapter.data.size - 1) {
                    upLoadPhotoName = BEFORE_LOADING
                    selectAvatarDialog.show()
                } else {
                    if (beforeLoadingAdapter.data[position].video) {
                        PlayVideoActivity.launcher(this, beforeLoadingAdapter.data[position].attachmentUrl)
                    } else {
                        val attachmentGroup = beforeLoadingAdapter.getItem(position)
                        attachmentGroup.bigImageId = position.toLong()
                        ViewerHelper.provideImageViewerBuilder(this,
                            attachmentGroup,
                            dealBigList(beforeLoadingAdapter)).show()
                    }
                }
            }
        }
        // Transit sign-in group: its delete callback records TRANSIT_SIGN_IN before sending the
        // delete.
        translateInAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                deletingPhotoName = TRANSIT_SIGN_IN
                mViewModel.deletePhonto(translateInAdapter.data[pos].attachmentId, pos)
            }
        })
        // Previewing follows the shared pattern, and only the add cell is gated on location.
        translateInAdapter.setOnItemClickListener { adapter, view, position ->
            if(!translateInAdapter.canChange){
                if (translateInAdapter.data[position].video) {
                    PlayVideoActivity.launcher(this, translateInAdapter.data[position].attachmentUrl)
                } else {
                    val attachmentGroup = translateInAdapter.getItem(position)
                    attachmentGroup.bigImageId = position.toLong()
                    ViewerHelper.provideImageViewerBuilder(this,
                        attachmentGroup,
                        dealBigList(translateInAdapter)).show()
                }
            }else {
                // Transit sign-in, sign-for, unload and unload-fee uploads all need coordinates
                // before the picker opens.
                if (position == translateInAdapter.data.size - 1) {
                    //检查有没有位置权限
                    if (getLocationPermission() && !TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)) {
                        // upLoadPhotoName is set only after the gate passes, so a refused tap
                        // leaves the previous group name in place.
                        upLoadPhotoName = TRANSIT_SIGN_IN
                        selectAvatarDialog.show()
                    } else {
                        // On a first tap without permission, the request is still pending when
                        // getLocationPermission returns, so this toast appears. A later tap can
                        // pass once lng and lat have been filled.
                        ToastUtils.showToast(this, getString(R.string.location_permission));
                    }
                } else {
                    if (translateInAdapter.data[position].video) {
                        PlayVideoActivity.launcher(this,
                            translateInAdapter.data[position].attachmentUrl)
                    } else {
                        val attachmentGroup = translateInAdapter.getItem(position)
                        attachmentGroup.bigImageId = position.toLong()
                        ViewerHelper.provideImageViewerBuilder(this,
                            attachmentGroup,
                            dealBigList(translateInAdapter)).show()
                    }
                }
            }
        }
        // Sign-for group: its delete callback records SIGN_FOR before sending the delete.
        signForAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                deletingPhotoName = SIGN_FOR
                mViewModel.deletePhonto(signForAdapter.data[pos].attachmentId, pos)
            }
        })
        // Same preview and location-gated add logic as translateInAdapter.
        signForAdapter.setOnItemClickListener { adapter, view, position ->
            if(!signForAdapter.canChange){
                if (signForAdapter.data[position].video) {
                    PlayVideoActivity.launcher(this, signForAdapter.data[position].attachmentUrl)
                } else {
                    val attachmentGroup = signForAdapter.getItem(position)
                    attachmentGroup.bigImageId = position.toLong()
                    ViewerHelper.provideImageViewerBuilder(this,
                        attachmentGroup,
                        dealBigList(signForAdapter)).show()
                }
            }else {
                if (position == signForAdapter.data.size - 1) {
                    // Both getLocationPermission and non-empty coordinates are required before the
                    // dialog opens.
                    if (getLocationPermission() && !TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)) {
                        upLoadPhotoName = SIGN_FOR
                        selectAvatarDialog.show()
                    } else {
                        ToastUtils.showToast(this, getString(R.string.location_permission));
                    }
                } else {
                    if (signForAdapter.data[position].video) {
                        PlayVideoActivity.launcher(this, signForAdapter.data[position].attachmentUrl)
                    } else {
                        val attachmentGroup = signForAdapter.getItem(position)
                        attachmentGroup.bigImageId = position.toLong()
                        ViewerHelper.provideImageViewerBuilder(this,
                            attachmentGroup,
                            dealBigList(signForAdapter)).show()
                    }
                }
            }
        }

        // Unload group: its delete callback records UNLOAD before sending the delete.
        unloadAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                deletingPhotoName = UNLOAD
                mViewModel.deletePhonto(unloadAdapter.data[pos].attachmentId, pos)
            }
        })
        // Same location-gated add cell as the sign-in groups, but its upload does not post a
        // location.
        unloadAdapter.setOnItemClickListener { adapter, view, position ->
            if(!unloadAdapter.canChange){
                if (unloadAdapter.data[position].video) {
                    PlayVideoActivity.launcher(this, unloadAdapter.data[position].attachmentUrl)
                } else {
                    val attachmentGroup = unloadAdapter.getItem(position)
                    attachmentGroup.bigImageId = position.toLong()
                    ViewerHelper.provideImageViewerBuilder(this,
                        attachmentGroup,
                        dealBigList(unloadAdapter)).show()
                }
            }else {
                if (position == unloadAdapter.data.size - 1) {
                    // The gate is the same as for sign-in, although the unload upload branch does
                    // not read the coordinates.
                    if (getLocationPermission() && !TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)) {
                        upLoadPhotoName = UNLOAD
                        selectAvatarDialog.show()
                    } else {
                        ToastUtils.showToast(this, getString(R.string.location_permission));
                    }
                } else {
                    if (unloadAdapter.data[position].video) {
                        PlayVideoActivity.launcher(this, unloadAdapter.data[position].attachmentUrl)
                    } else {
                        val attachmentGroup = unloadAdapter.getItem(position)
                        attachmentGroup.bigImageId = position.toLong()
                        ViewerHelper.provideImageViewerBuilder(this,
                            attachmentGroup,
                            dealBigList(unloadAdapter)).show()
                    }
                }
            }
        }

        // Unload fee group: its delete callback records UNLOAD_FEE before sending the delete.
        unloadFeeAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                deletingPhotoName = UNLOAD_FEE
                mViewModel.deletePhonto(unloadFeeAdapter.data[pos].attachmentId, pos)
            }
        })
        // Previewing follows the shared pattern. The add cell needs coordinates and then opens the
        // gallery.
        unloadFeeAdapter.setOnItemClickListener { adapter, view, position ->
            if(!unloadFeeAdapter.canChange){
                if (unloadFeeAdapter.data[position].video) {
                    PlayVideoActivity.launcher(this, unloadFeeAdapter.data[position].attachmentUrl)
                } else {
                    val attachmentGroup = unloadFeeAdapter.getItem(position)
                    attachmentGroup.bigImageId = position.toLong()
                    ViewerHelper.provideImageViewerBuilder(this,
                        attachmentGroup,
                        dealBigList(unloadFeeAdapter)).show()
                }
            }else {
                if (position == unloadFeeAdapter.data.size - 1) {
                    if (getLocationPermission() && !TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)) {
                        upLoadPhotoName = UNLOAD_FEE
                        // Unload-fee, order-paper and invoice groups go straight to the gallery
                        // with request code 188, skipping the camera or video dialog.
                        openPhoto(false, 188)
                    } else {
                        ToastUtils.showToast(this, getString(R.string.location_permission));
                    }
                } else {
                    if (unloadFeeAdapter.data[position].video) {
                        PlayVideoActivity.launcher(this,
                            unloadFeeAdapter.data[position].attachmentUrl)
                    } else {
                        val attachmentGroup = unloadFeeAdapter.getItem(position)
                        attachmentGroup.bigImageId = position.toLong()
                        ViewerHelper.provideImageViewerBuilder(this,
                            attachmentGroup,
                            dealBigList(unloadFeeAdapter)).show()
                    }
                }
            }
        }

        // Order paper group: its delete callback records ORDER_PAPER before sending the delete.
        orderPaperAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                deletingPhotoName = ORDER_PAPER
                mViewModel.deletePhonto(orderPaperAdapter.data[pos].attachmentId, pos)
            }
        })
        // The add cell opens the gallery at once, with no location check.
        orderPaperAdapter.setOnItemClickListener { adapter, view, position ->
            if(!orderPaperAdapter.canChange){
                if (orderPaperAdapter.data[position].video) {
                    PlayVideoActivity.launcher(this, orderPaperAdapter.data[position].attachmentUrl)
                } else {
                    val attachmentGroup = orderPaperAdapter.getItem(position)
                    attachmentGroup.bigImageId = position.toLong()
                    ViewerHelper.provideImageViewerBuilder(this,attachmentGroup,
                        dealBigList(orderPaperAdapter)).show()
                }
            }else{
                // The gallery result comes back in onActivityResult under 188, and its first item
                // is uploaded as ORDER_PAPER.
                if (position == orderPaperAdapter.data.size - 1) {
                    upLoadPhotoName = ORDER_PAPER
                    openPhoto(false, 188)
                } else {
                    if (orderPaperAdapter.data[position].video) {
                        PlayVideoActivity.launcher(this, orderPaperAdapter.data[position].attachmentUrl)
                    } else {
                        val attachmentGroup = orderPaperAdapter.getItem(position)
                        attachmentGroup.bigImageId = position.toLong()
                        ViewerHelper.provideImageViewerBuilder(this,
                            attachmentGroup ,
                            dealBigList(orderPaperAdapter)).show()
                    }
                }
            }
        }

        // Invoice photo group: its delete callback records INVOICE before sending the delete.
        invoiceAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                deletingPhotoName = INVOICE
                mViewModel.deletePhonto(invoiceAdapter.data[pos].attachmentId, pos)
            }
        })
        // Like order paper, the add cell goes straight to the gallery with no location check.
        invoiceAdapter.setOnItemClickListener { adapter, view, position ->
            if(!invoiceAdapter.canChange){
                if (invoiceAdapter.data[position].video) {
                    PlayVideoActivity.launcher(this, invoiceAdapter.data[position].attachmentUrl)
                } else {
                    val attachmentGroup = invoiceAdapter.getItem(position)
                    attachmentGroup.bigImageId = position.toLong()
                    ViewerHelper.provideImageViewerBuilder(this,
                        attachmentGroup,
                        dealBigList(invoiceAdapter)).show()
                }
            } else {
                if (position == invoiceAdapter.data.size - 1) {
                    upLoadPhotoName = INVOICE
                    openPhoto(false, 188)
                } else {
                    if (invoiceAdapter.data[position].video) {
                        PlayVideoActivity.launcher(this, invoiceAdapter.data[position].attachmentUrl)
                    } else {
                        val attachmentGroup = invoiceAdapter.getItem(position)
                        attachmentGroup.bigImageId = position.toLong()
                        ViewerHelper.provideImageViewerBuilder(this,
                            attachmentGroup,
                            dealBigList(invoiceAdapter)).show()
                    }
                }
            }
        }

        // Binds each photo adapter to its list in the layout.
        mDatabind.incomingList.adapter = incomingAdapter
        mDatabind.beforeloadingList.adapter = beforeLoadingAdapter
        mDatabind.afterloadingList.adapter = afterLoadingAdapter
        mDatabind.translateinList.adapter = translateInAdapter
        mDatabind.signforList.adapter = signForAdapter
        mDatabind.invoiceList.adapter = invoiceAdapter
        mDatabind.orderPaper.adapter = orderPaperAdapter
        mDatabind.unloadList.adapter = unloadAdapter
        mDatabind.unloadFeeList.adapter = unloadFeeAdapter
        // Only the invoice number list gets a LinearLayoutManager set here.
        mDatabind.invoiceNumList.layoutManager = LinearLayoutManager(this)
        mDatabind.invoiceNumList.adapter = invoiceNumAdapter
        // Operation 0 scans an invoice into row pos, and operation 1 deletes row pos.
        invoiceNumAdapter.setSelectItemClick { pos, operation ->
            when (operation) {
                0 -> {
                    // Saved so the scan callback knows which row to overwrite.
                    invoicePosition = pos
                    // Opens the scanner through the startActivity launcher, whose result handler
                    // writes into row invoicePosition.
                    startActivity.launch(Intent(this, CaptureActivity()::class.java))
                }
                1 -> {
                    // The row is removed locally only. The server copy changes when uploadInvoice
                    // sends the remaining rows.
                    invoiceNumAdapter.remove(pos)
                }
            }
        }
        // Loads the page, then asks for location early so coordinates are ready before a sign-in
        // photo is taken.
        mViewModel.getCarrierPhoot(deliveryOrderNo, stowageOrderNo)
        //请求权限
        PermissionHelper.with(this)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .interceptor(LocationPermissionHandler())
            .request(object : PermissionCallback {
                // A denial leaves lng and lat empty. The gated groups then ask again through
                // getLocationPermission on the next add tap.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // Same path as in getLocationPermission: the snapshot is used when one exists,
                    // and otherwise a new fix is started.
                    if (!refreshLocationSnapshot()) {
                        locationUtil = LocationUtil(this@PhotoUploadActivity, locationListener)
                        locationUtil?.reStartLocation()
                    }
                }
            })
    }

    /**
     * A scan result is accepted when its comma-separated content starts with "01" and has at least
     * 8 fields. Field index 3 is written to row invoicePosition. For example,
     * "01,a,b,N123,c,d,e,f" writes "N123".
     */
    private val startActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 处理扫描结果（在界面回调）
            if (it.data != null && it.resultCode == Activity.RESULT_OK) {
                it.data?.let { intent ->
                    val content = intent.getStringExtra("result_string")
                    content?.let { value ->
                        val array =
                            value.split(",")
                        // For example, "01,a,b" has only 3 fields and is rejected with the
                        // not-invoice toast, leaving the row unchanged.
                        if (array.isNotEmpty() && array.get(0) == "01" && array.size >= 8) {
                            // Writes field 3 into the row's data, which replaces what was typed in
                            // that row.
                            invoiceNumAdapter.setData(invoicePosition, array.get(3))
                        } else {
                            CommonExt.CustomToast(this, getString(R.string.carrier_task_text_not_invoice)).show()
                        }
                    }
                }
            } else {
                // A cancelled scan or a result without data also lands here.
                CommonExt.CustomToast(this, getString(R.string.error_recognition_failed)).show()
            }
        }
    /**
     * Camera result. The file path comes back under "INTENT_PATH" and is always uploaded as a
     * photo, not a video.
     */
    private val cameraActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 处理拍照结果（在界面回调）
            if (it.data != null && it.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK with data and a path leads to an upload. Any other outcome does
                // nothing.
                it.data?.let { intent ->
                    val photoPath = intent.getStringExtra("INTENT_PATH")
                    photoPath?.let { data ->
                        when (upLoadPhotoName) {
                            // Loading groups are filed under the stowage order, and delivery
                            // groups under the delivery order.
                            BEFORE_LOADING, AFTER_LOADING, INCOMING -> {
                                // Recorded before the request so the deliveryAttachmentGroup
                                // observer inserts the result into this group.
                                uploadingPhotoName = upLoadPhotoName
                                mViewModel.upLoadPhoto(upLoadPhotoName,
                                    stowageOrderNo,
                                    false,
                                    File(photoPath))
                            }

                            // These six groups are stored against deliveryOrderNo.
                            TRANSIT_SIGN_IN, UNLOAD, INVOICE, UNLOAD_FEE, ORDER_PAPER, SIGN_FOR -> {
                                uploadingPhotoName = upLoadPhotoName
                                mViewModel.upLoadPhoto(upLoadPhotoName,
                                    deliveryOrderNo,
                                    false,
                                    File(photoPath))
                            }

                            else -> {

                            }
                        }


                    }
                }
            }
        }

    /**
     * Created with autoStart off. It is driven from onResume.
     */
    private val locationUploadCoordinator by lazy {
        // This activity acts as both permissionHost and lifecycleOwner. onResume drives it, and
        // the deliveryOrderNoList observer feeds it orders.
        LocationUploadCoordinator(
            permissionHost = this,
            lifecycleOwner = this,
        )
    }
    /**
     * Kept as one instance so the listener added in onStart is the same one removed in onStop.
     */
    private val licenseRefreshListener: () -> Unit = {
        mViewModel.isNeedPostLocation()
    }
    /**
     * attachmentId of the last sign-in or sign-for upload. The exception dialog deletes with it
     * when the user confirms.
     */
    var attachmentId = ""
    /**
     * Id of the latest location record from locationBean, passed to deleteLocation when the
     * exception is confirmed.
     */
    var locationId = ""
    /**
     * openPhoto and openVideo subtract this from 10. At 0 there are 10 free slots, so selection
     * goes ahead.
     */
    var currentImageSize = 0
    /**
     * Lets the camera and the gallery offer both images and videos.
     */
    var typeOfSelect: Int = SelectMimeType.ofAll()
    /**
     * Opens the camera or the gallery for one item. Results come back in onActivityResult under
     * requestCode. Nothing opens once currentImageSize reaches 10. For example, with 10 the
     * remaining slot count is 0.
     */
    fun openPhoto(isCamera: Boolean, requestCode: Int) {
        // The count is logged before the remaining-slot check.
        LogUtils.debugInfo("selectPhoto currentImageSize:$currentImageSize")
        //选择图片
        val imagesize = 10 - currentImageSize
        LogUtils.debugInfo("selectPhoto imagesize:$imagesize")
        if (imagesize < 1) {
            return
        }
        // The camera branch compresses images with ImageCompressEngine and limits recorded videos
        // to 10 seconds. Every call in this file passes false and 188, so the gallery branch is
        // the one taken.
        if (isCamera) {
            //开启拍照
            PictureSelector.create(this)
                .openCamera(typeOfSelect)
                .setCompressEngine(ImageCompressEngine())
                .setRecordVideoMaxSecond(10)
                .forResultActivity(requestCode)
        } else {
            // The gallery allows one image and one video, shown together.
            PictureSelector.create(this)
                .openGallery(typeOfSelect)
                .isWithSelectVideoImage(true) // Whether the image and video formats are displayed in the same set
                .setCompressEngine(ImageCompressEngine())
                .setImageEngine(ImageEngineProvider.getInstance())
                .setMaxSelectNum(1)
                .setMaxVideoSelectNum(1)
                .forResult(requestCode)
        }
    }

    /**
     * Checks location permission, not camera permission, before launching CameraActivity.
     */
    fun openPicture() {
        //检查权限
        val isGranted = PermissionHelper.isGranted(WzApplication.context,Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // With location permission already held, the camera starts at once. Otherwise it starts
        // only after the request is granted.
        if(isGranted){
            val camera = Intent(this, CameraActivity()::class.java)
            cameraActivity.launch(camera)
        }else{
            PermissionHelper.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .interceptor(LocationPermissionHandler())
                .request(object : PermissionCallback {
                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        // A denial shows a fixed message and launches nothing.
                        CommonExt.CustomToast(WzApplication.application, "已拒绝应用权限").show()
                    }

                    // Once the permission is granted, the same camera launch runs as in the
                    // granted branch.
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        val camera = Intent(this@PhotoUploadActivity, CameraActivity()::class.java)
                        cameraActivity.launch(camera)
                    }
                })
        }
    }

    /**
     * Records one video of at most 10 seconds. The result returns under requestCode in
     * onActivityResult.
     */
    fun openVideo(requestCode: Int) {
        LogUtils.debugInfo("selectPhoto currentImageSize:$currentImageSize")
        //录制视频
        val imagesize = 10 - currentImageSize
        LogUtils.debugInfo("selectPhoto imagesize:$imagesize")
        if (imagesize < 1) {
            return
        }
            // Opens the recorder for video only. The result comes back in onActivityResult, where
            // the 909 branch handles it.
            PictureSelector.create(this)
                .openCamera(SelectMimeType.ofVideo())
                .setCompressEngine(ImageCompressEngine())
                .setRecordVideoMaxSecond(10)
                .forResultActivity(requestCode)
    }

    /**
     * Index in obtainMultipleList of the next item to upload. Each new picker result resets it to
     * 0.
     */
    var imagePoint = 0

    override fun layoutId(): Int = R.layout.activity_photo_upload

    /**
     * Holds the last picker or recorder selection that upLoadImage reads from.
     */
    var obtainMultipleList: ArrayList<LocalMedia> = ArrayList()
    /**
     * Only RESULT_OK is handled. The media type of the first item decides whether the upload is
     * sent as a video.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // onResult Callback
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Gallery result. An image is uploaded as a photo and a video as a video; in each
                // case the selection replaces obtainMultipleList and imagePoint restarts at 0.
                188 -> {
                    // Selected results for PictureSelector
                    val selectList = PictureSelector.obtainSelectorList(data)
                    val localMedia = selectList[0]
                    if(MediaTypeUtil.isImage(localMedia.mimeType)){
                        obtainMultipleList.clear()
                        obtainMultipleList.addAll(selectList)
                        imagePoint = 0
                        upLoadImage(false);
                    }else if(MediaTypeUtil.isVideo(localMedia.mimeType)){
                        obtainMultipleList.clear()
                        obtainMultipleList.addAll(selectList)
                        imagePoint = 0
                        upLoadImage(true);
                    }else{
                        // Anything that is neither an image nor a video is rejected here, and
                        // nothing is uploaded.
                        CommonExt.CustomToast(this, resources.getString(R.string.not_support_fiel)).show()
                    }

                }
                // Recorder result. A first item that is neither an image nor a video is ignored
                // here without a toast.
                909 -> { // 录制视频
                    // Selected results for PictureSelector
                    val selectList = PictureSelector.obtainSelectorList(data)
                    // An empty recording result is ignored.
                    if (selectList == null || selectList.isEmpty()) return
                    val localMedia = selectList[0]
                    if(MediaTypeUtil.isImage(localMedia.mimeType)){
                        obtainMultipleList.clear()
                        obtainMultipleList.addAll(selectList)
                        imagePoint = 0
                        upLoadImage(false);
                    }else if(MediaTypeUtil.isVideo(localMedia.mimeType)){
                        obtainMultipleList.clear()
                        obtainMultipleList.addAll(selectList)
                        imagePoint = 0
                        upLoadImage(true);
                    }
                }
            }
        }
    }

    /**
     * Uploads only the item at imagePoint and then advances it. One call sends one file.
     */
    fun upLoadImage(video: Boolean){
        // Marks the start of an upload attempt in the log.
        LogUtils.debugInfo("onActivityResult 111")

        var path = ""
        // When imagePoint is past the end, nothing is sent and only the empty path is logged. For
        // example, with one selected item, the first call sends index 0 and sets imagePoint to 1.
        if (imagePoint < obtainMultipleList.size) {
            val media = obtainMultipleList[imagePoint]
            // Path preference is realPath first, then compressPath, then originalPath on Android Q
            // and later or path before that.
            if (!TextUtils.isEmpty(media.realPath)) {
                path = media.realPath
            } else if (!TextUtils.isEmpty(media.compressPath)) {
                path = media.compressPath
            }
            if (TextUtils.isEmpty(path)) {
                path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    "" + media.originalPath
                } else {
                    "" + media.path
                }
            }
            // Same routing as the camera result: loading groups are keyed by stowageOrderNo and
            // delivery groups by deliveryOrderNo.
            when (upLoadPhotoName) {
                // The video flag from onActivityResult decides how the file is sent.
                BEFORE_LOADING, AFTER_LOADING, INCOMING -> {
                    uploadingPhotoName = upLoadPhotoName
                    mViewModel.upLoadPhoto(upLoadPhotoName,
                        stowageOrderNo,
                        video,
                        File(path))
                }

                TRANSIT_SIGN_IN, UNLOAD, INVOICE, UNLOAD_FEE, ORDER_PAPER, SIGN_FOR -> {
                    uploadingPhotoName = upLoadPhotoName
                    mViewModel.upLoadPhoto(upLoadPhotoName,
                        deliveryOrderNo,
                        video,
                        File(path))
                }

            }
            // Advanced only after a send, so the next call would move on to the following selected
            // item.
            imagePoint++
            LogUtils.debugInfo("onActivityResult :$path")
        }
        LogUtils.debugInfo("onActivityResult 22 " + path)
    }
    /**
     * The latest LocationUtil. A new one replaces it each time a fix is started.
     */
    var locationUtil: LocationUtil? = null
    /**
     * 接收高德定位的监听
     */
    var locationListener: AMapLocationListener = object : AMapLocationListener {
        // Only a fix whose errorCode is 0 updates the screen fields and locationRequestBean. Any
        // other code keeps the previous values.
        override fun onLocationChanged(loc: AMapLocation?) {
            if (null != loc) {
                val sb = StringBuffer()
                if (loc.errorCode == 0) {
                    address = loc.address
                    lng = loc.longitude.toString()
                    lat = loc.latitude.toString()
                    // The bean gets the same address and coordinates as strings, ready for the
                    // next uploadLocation.
                    locationRequestBean.run {
                        detail = loc.address
                        latitude = loc.latitude.toString()
                        longitude = loc.longitude.toString()
                    }
                }
                val result = sb.toString()

                LogUtil.logPair("TAG", "result :$result")


            } else {
                // A null fix is only logged, and lng and lat keep their earlier values.
                LogUtil.logPair("TAG", "定位失败，loc is null :")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the coordinator and checks again whether a location post is due.
        locationUploadCoordinator.onResume {
            mViewModel.isNeedPostLocation()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so refreshes only arrive while the screen is visible.
        LocationUploadSync.addLicenseRefreshListener(licenseRefreshListener)
    }

    override fun onStop() {
        // Removes the same instance that onStart added, before the activity stops.
        LocationUploadSync.removeLicenseRefreshListener(licenseRefreshListener)
        super.onStop()
    }
}
