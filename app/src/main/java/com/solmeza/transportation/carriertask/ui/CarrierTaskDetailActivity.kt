/*
 * Shows one carrier task (a stowage order and its delivery orders) and decides which actions it
 * offers from the value of AppData.instance.extra and the current statuses. onResume asks the view
 * model for the detail of orderNo. The carrierTaskDetailBean observer then fills the header, picks
 * the delivery order at deliveryPosition and fills its section, and the waybill adapter's click
 * handler refills that same section for whichever delivery order is tapped. Fields such as
 * orderType, deliveryOrderNo, stowageDeliveryOrder and phoneNum are written by those two paths and
 * read later by the ProxyClick actions bound to the layout. Each action observer hides the action
 * buttons and reloads the detail, so the screen is rebuilt from fresh data after every change.
 */
package com.solmeza.transportation.carriertask.ui

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.solmeza.transportation.R
import com.solmeza.transportation.anomalyapply.ui.AnomalyAddActivity
import com.solmeza.transportation.anomalyapply.ui.ExceptionApplyDetailActivity
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.ext.Constant
import com.solmeza.transportation.base.ext.launchActivity
import com.solmeza.transportation.carriertask.adapter.CarrierExceptionAdapter
import com.solmeza.transportation.carriertask.adapter.CarrierMaterialAdapter
import com.solmeza.transportation.carriertask.adapter.CarrierWayBillAdapter
import com.solmeza.transportation.carriertask.bean.StowageDeliveryOrder
import com.solmeza.transportation.carriertask.dialog.BottomPhoneDialog
import com.solmeza.transportation.carriertask.dialog.CarrierRemarkDialog
import com.solmeza.transportation.carriertask.dialog.ExceptionLocationDialog
import com.solmeza.transportation.carriertask.dialog.SelectCarrierDialog
import com.solmeza.transportation.carriertask.requestbean.CarrierListRequestBean
import com.solmeza.transportation.carriertask.viewmodel.CarrierTaskDetailViewModel
import com.solmeza.transportation.databinding.ActivityCarrierTaskDetailBinding
import com.solmeza.transportation.report.manage.LocationUploadCoordinator
import com.solmeza.transportation.report.manage.LocationUploadSync
import com.solmeza.transportation.trans.ui.TransLocationActivity
import com.solmeza.transportation.util.GlideUtils

import permission.rationale.CameraPermissionHandler
import permission.rationale.LocationPermissionHandler

import permission.PermissionHelper

class CarrierTaskDetailActivity :
    BaseActivity<CarrierTaskDetailViewModel, ActivityCarrierTaskDetailBinding>() {

    /**
     * Backs the waybill strip; its click handler, set in initView, switches which delivery order
     * the lower section shows.
     */
    private val carrierWayBillAdapter by lazy { CarrierWayBillAdapter() }

    /**
     * Holds the item lines of the shown delivery order; its list is replaced with setNewInstance
     * on every load and on every waybill tap.
     */
    private val carrierMaterialAdapter by lazy { CarrierMaterialAdapter() }

    /**
     * Created on first use; showRemark fills it from the remark field each time it opens.
     */
    private val carrierRemarkDialog by lazy { CarrierRemarkDialog(this) }

    /**
     * Lists the anomaly applies of the shown delivery order; a tap opens either the edit screen or
     * the read-only detail, as chosen in initView.
     */
    private val carrierExceptionAdapter by lazy { CarrierExceptionAdapter() }

    /**
     * Receives each page of carriers from mCarrierListItemBean; picking one dismisses it and calls
     * assignCarrier for orderNo.
     */
    val selectCarrierDialog by lazy { SelectCarrierDialog(this) }

    val bottomPhoneDialog by lazy { BottomPhoneDialog(this) }

    /**
     * Opened when the sign result is not SUCCEED; confirming it sends the sign again with false as
     * the second argument.
     */
    private val exceptionLocationDialog by lazy { ExceptionLocationDialog(this) }

    /**
     * Copied from the detail on each load; the waybill click handler compares it with
     * "TRANSIT_STOCK", while the detail observer reads the value straight from the loaded bean.
     */
    var stowageSource: String = ""

    /**
     * Read from the "orderNo" intent extra in initView, or "" when absent; every reload and most
     * view model calls use it as the key.
     */
    var orderNo: String = ""

    /**
     * The delivery order currently shown; stays null until a load returns at least one delivery
     * order, and its id is passed on as "orderCode".
     */
    var stowageDeliveryOrder: StowageDeliveryOrder? = null

    var remark: String = ""

    /**
     * Copied from the detail, "" when null; it is compared with "TRUCKS" and passed on as "type"
     * to the item detail screen.
     */
    var carrierType: String = ""

    /**
     * Holds the stowage order's orderStatus, "" when null; takeAcceptOr branches on it for WZ and
     * COMMISSIONED_FACTORY.
     */
    var orderType: String = ""

    /**
     * Id of the shown delivery order, "" when null; the DRIVER branch of takeAcceptOr confirms
     * arrival with it rather than with orderNo.
     */
    var deliveryOrderNo: String = ""

    var deliveryOrderState: String = ""

    /**
     * Starts as "NO", and a null value from the data also maps back to "NO"; any other value hides
     * the phone row unless extra is WZ or COMMISSIONED_FACTORY.
     */
    var breedingCompany: String = "NO"

    /**
     * Together with carrierType "TRUCKS", the value "WZ02" hides tvTransalteImageStar.
     */
    var bizDivision: String = ""

    /**
     * Index into stowageDeliveryOrders of the order shown below the strip; a tap updates it, so
     * the next reload reselects the same order.
     */
    var deliveryPosition: Int = 0

    var shipViaName: String = ""

    /**
     * One request bean reused by every carrier page request; the dialog's search callback writes
     * code and name into it, so later refresh and load-more calls keep that filter.
     */
    var param = CarrierListRequestBean()

    /**
     * Set to true only when extra is not WZ, the shown delivery order is 待发货, the stowage source
     * is TRANSIT_STOCK and transitOrder is "YES"; every other case resets it to false.
     */
    var isTransfer = false

    /**
     * contactPhone of the shown delivery order; callPhone shows it even when the phone row is
     * hidden.
     */
    var phoneNum: String = ""

    /**
     * Built lazily with this activity as its lifecycle owner; it is first touched either in
     * onResume or when deliveryOrderNoList emits.
     */
    private val locationUploadCoordinator by lazy {
        LocationUploadCoordinator(this, lifecycleOwner = this)
    }

    /**
     * Kept as a single val because Kotlin lambdas compare by identity, so onStop must remove the
     * same instance that onStart added.
     */
    private val licenseRefreshListener: () -> Unit = {
        mViewModel.isNeedPostLocation()
    }

    override fun layoutId(): Int = R.layout.activity_carrier_task_detail

    @SuppressLint("StringFormatMatches")
    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            // The status checks below only ever make tvAccept visible and set its label, for
            // example extra WZ with status 待签到 gives arrived_at_site and CARRIER with 待接单 gives
            // open_billing; hiding is left to the delivery order section and to the action
            // observers.
            carrierTaskDetailBean?.observe(this@CarrierTaskDetailActivity) {
                // For WZ, both 待派单 and 待接单 show the take-order label.
                if (AppData.instance.extra == "WZ") {
                    if (it.orderStatus == Constant.CarrierStatus.待派单.value || it.orderStatus == Constant.CarrierStatus.待接单.value) {
                        mDatabind.tvAccept.visibility = View.VISIBLE
                        mDatabind.tvAccept.text = getString(com.solmeza.transportation.base.R.string.task_take_order)
                    }

                }
                if (AppData.instance.extra == "WZ") {
                    if (it.orderStatus == Constant.CarrierStatus.待发货.value) {
                        mDatabind.tvAccept.visibility = View.VISIBLE
                        mDatabind.tvAccept.text = getString(com.solmeza.transportation.base.R.string.transport_arrival_confirm)
                    }

                }
                if (AppData.instance.extra == "COMMISSIONED_FACTORY") {
                    if (it.orderStatus == Constant.CarrierStatus.待发货.value) {
                        mDatabind.tvAccept.visibility = View.VISIBLE
                        mDatabind.tvAccept.text = getString(com.solmeza.transportation.base.R.string.transport_arrival_confirm)
                    }

                }
                if (AppData.instance.extra == "WZ") {
                    if (it.orderStatus == Constant.CarrierStatus.待签到.value) {
                        mDatabind.tvAccept.visibility = View.VISIBLE
                        mDatabind.tvAccept.text = getString(com.solmeza.transportation.base.R.string.arrived_at_site)
                    }

                }
                if (AppData.instance.extra == "COMMISSIONED_FACTORY") {
                    if (it.orderStatus == Constant.CarrierStatus.待签到.value) {
                        mDatabind.tvAccept.visibility = View.VISIBLE
                        mDatabind.tvAccept.text = getString(com.solmeza.transportation.base.R.string.arrived_at_site)
                    }

                }
                if (AppData.instance.extra == "CARRIER") {
                    if (it.orderStatus == Constant.CarrierStatus.待接单.value) {
                        mDatabind.tvAccept.visibility = View.VISIBLE
                        mDatabind.tvAccept.text = getString(com.solmeza.transportation.base.R.string.open_billing)
                    }
                }
                // Header fields come from the stowage order itself; remark and stowageSource are
                // cached for the remark dialog and the waybill tap.
                mDatabind.orderNo.text = getString(com.solmeza.transportation.base.R.string.waybill_order_no, it.id)
                remark = it.remark
                stowageSource = it.stowageSource
                mDatabind.carrierRemark.text = getString(com.solmeza.transportation.base.R.string.carrier_remark, it.remark)
                mDatabind.carrierMoney.text = getString(com.solmeza.transportation.base.R.string.pay_fee, it.totalAmt)
                shipViaName = it.shipViaName
                mDatabind.carrierStyle.text = getString(com.solmeza.transportation.base.R.string.carrier_style, it.shipViaName)
                mDatabind.freightStyle.text = getString(com.solmeza.transportation.base.R.string.freight_style, it.loadingMethodName)
                // A null receivingDate is formatted as an empty string rather than "null".
                mDatabind.carrierDate.text = getString(com.solmeza.transportation.base.R.string.carrier_plan_date, it.receivingDate ?:"")
                carrierType = it.carrierType ?: ""
                orderType = it.orderStatus ?: ""
                // The kept index is handed to the adapter before the new list, so the highlighted
                // tab follows deliveryPosition across reloads.
                carrierWayBillAdapter.resetData(deliveryPosition)
                carrierWayBillAdapter.setNewInstance(it.stowageDeliveryOrders)
                // Only the first entry of each spot-check group is shown; a missing or empty group
                // leaves its image view as it was. For INCOMING the video badge is set only when
                // that entry has a URL, while the other two groups set it regardless.
                if (it.spotCheckAttachmentGroup != null) {
                    it.spotCheckAttachmentGroup?.INCOMING?.apply {
                        if (this.size > 0) {
                            this[0]?.attachmentUrl?.let {
                                Glide.with(this@CarrierTaskDetailActivity)
                                    .load(it)
                                    .placeholder(R.mipmap.image_default)
                                    .error(R.mipmap.image_default)
                                    .into(mDatabind.firstPic)
                                if (this[0]?.video == true) {
                                    mDatabind.ivVideoFirst.visibility = View.VISIBLE
                                } else {
                                    mDatabind.ivVideoFirst.visibility = View.GONE
                                }
                            }
                        }
                    }

                    it.spotCheckAttachmentGroup?.BEFORE_LOADING?.apply {
                        if (this.size > 0) {
                            this[0]?.attachmentUrl?.let {
                                GlideUtils.loadImage(
                                    this@CarrierTaskDetailActivity,
                                    it,
                                    mDatabind.secondPic,
                                    R.mipmap.image_default
                                )
                            }
                            if (this[0]?.video == true) {
                                mDatabind.ivVideoSecond.visibility = View.VISIBLE
                            } else {
                                mDatabind.ivVideoSecond.visibility = View.GONE
                            }
                        }
                    }

                    it.spotCheckAttachmentGroup?.AFTER_LOADING?.apply {
                        if (this.size > 0) {
                            this[0]?.attachmentUrl?.let {
                                GlideUtils.loadImage(
                                    this@CarrierTaskDetailActivity,
                                    it,
                                    mDatabind.thirdPic,
                                    R.mipmap.image_default
                                )
                            }
                            if (this[0]?.video == true) {
                                mDatabind.ivVideoThird.visibility = View.VISIBLE
                            } else {
                                mDatabind.ivVideoThird.visibility = View.GONE
                            }
                        }
                    }



                }
                // The delivery order section is filled only when at least one delivery order
                // exists; otherwise the whole stowageOrderInfo block is hidden.
                if (it.stowageDeliveryOrders != null && it.stowageDeliveryOrders.size > 0) {
                    // Reads the order at deliveryPosition; a null entry there skips the whole
                    // section.
                    it.stowageDeliveryOrders[deliveryPosition]?.apply {
                        if (AppData.instance.extra != "WZ"
                            && this.orderStatus == Constant.CarrierStatus.待发货.value
                        ) {
                            // A transit-stock order whose delivery order is marked as transit gets
                            // the arrival-confirm label even though extra is not WZ.
                            if(it.stowageSource == "TRANSIT_STOCK"&&this.transitOrder=="YES") {
                                isTransfer = true
                                mDatabind.tvAccept.visibility = View.VISIBLE
                                mDatabind.tvAccept.text =getString(com.solmeza.transportation.base.R.string.transport_arrival_confirm)
                            }else{
                                isTransfer = false

                            }

                        }else{
                            isTransfer = false
                        }
                        // Stored so addAnomaly and the anomaly edit screen receive this delivery
                        // order's id.
                        this@CarrierTaskDetailActivity.stowageDeliveryOrder = this

                        // The location lines are written only when at least one of address,
                        // latitude and longitude is non-empty; otherwise the previous text stays.
                        if(firstMapLocation?.addressMessage.isNullOrEmpty()&&firstMapLocation?.latitude.isNullOrEmpty()&&firstMapLocation?.longitude.isNullOrEmpty()){

                        }else{
                            // Latitude goes through the format string and ",longitude" is appended
                            // after it, so latitude "30.1" and longitude "120.2" end as the
                            // formatted latitude followed by ",120.2".
                            mDatabind.receiveLocation.text = getString(com.solmeza.transportation.base.R.string.receive_location,firstMapLocation?.latitude?:"")+","+(firstMapLocation?.longitude?:"")
                            mDatabind.receiveAddress.text = getString(com.solmeza.transportation.base.R.string.receive_address,firstMapLocation?.addressMessage?:"")
                        }

                        // For DRIVER, the status of the first item line alone decides whether
                        // exceptionApply shows.
                        if(this.stowageDeliveryOrderItems!=null&&this.stowageDeliveryOrderItems.size>0){
                            val tranItem = this.stowageDeliveryOrderItems[0]
                            if (AppData.instance.extra == "DRIVER") {
                                if (tranItem?.itemStatus == Constant.TranslateStatus.待收货.value
                                    ||tranItem?.itemStatus == Constant.TranslateStatus.待签收.value
                                    ||tranItem?.itemStatus == Constant.TranslateStatus.待回签.value
                                    ) {
                                    mDatabind.exceptionApply.visibility = View.VISIBLE
                                } else {
                                    mDatabind.exceptionApply.visibility = View.GONE

                                }
                                // This local list shadows the orderType field only inside this
                                // block.
                                val orderType = this.stowageDeliveryOrderItems
                                // The filter matches itemStatus against stateName, while the range
                                // check below goes through fromString.
                                val pendingReceiptOrders = orderType.filter {
                                    it.itemStatus== Constant.LineState.待签收.stateName
                                }
                                // Every line with a known state must lie between pending sign-off and pending settlement
                                val showCounterSign = pendingReceiptOrders.isNotEmpty() && orderType.all {
                                    Constant.LineState.fromString(it.itemStatus)?.isInRange(Constant.LineState.待签收.value, Constant.LineState.待结算.value) != false
                                }
                                if (showCounterSign) {
                                    mDatabind.tvAccept.visibility = View.VISIBLE
                                    mDatabind.tvAccept.text = getString(com.solmeza.transportation.base.R.string.please_Counter_signature)
                                } else {
                                    mDatabind.tvAccept.visibility = View.GONE
                                }
                            } else if(AppData.instance.extra == "CARRIER"){
                                if (this.orderStatus == Constant.TranslateStatus.待收货.value
                                    ||this.orderStatus == Constant.TranslateStatus.部分到货.value
                                    ||this.orderStatus == Constant.TranslateStatus.待签收.value
                                    ||this.orderStatus == Constant.TranslateStatus.待回签.value
                                ) {
                                    mDatabind.exceptionApply.visibility = View.VISIBLE
                                } else {
                                    mDatabind.exceptionApply.visibility = View.GONE
                                }
                            }

                        }

                        mDatabind.tranPlanTime.text = this.plannedArrivalDate?:""

                        // In this path the star is only ever hidden, never shown again; the
                        // waybill tap handler sets both states.
                        this@CarrierTaskDetailActivity.breedingCompany = this.breedingCompany ?: "NO"
                        this@CarrierTaskDetailActivity.bizDivision = this.bizDivision
                        if (this@CarrierTaskDetailActivity.bizDivision == "WZ02" &&this@CarrierTaskDetailActivity.carrierType =="TRUCKS") {
                            mDatabind.tvTransalteImageStar.visibility = View.GONE
                        }
                        // These two mirror the shown order; takeAcceptOr's DRIVER branch depends
                        // on deliveryOrderNo being current.
                        deliveryOrderNo = this.id ?: ""
                        deliveryOrderState = this.orderStatus ?: ""
                        mDatabind.tranNo.text =
                            getString(com.solmeza.transportation.base.R.string.transan_order_id, this.id)
                        mDatabind.deliveryState.text = this.orderStatusName
                        mDatabind.tranMile.text =
                            getString(com.solmeza.transportation.base.R.string.transan_mile, this.mileage)
                        mDatabind.tranMoney.text =
                            getString(com.solmeza.transportation.base.R.string.transan_money, this.totalAmt)
                        mDatabind.tranName.text = getString(
                            com.solmeza.transportation.base.R.string.transan_name,
                            this.shipToParty + " " + this.shipToPartyName
                        )
                        // Tri-state: "YES" and "NO" each show their own label, and any other
                        // value, null included, hides the view.
                        if (this.unloading == "YES") {
                            mDatabind.unloading.visibility = View.VISIBLE
                            mDatabind.unloading.text =getString(com.solmeza.transportation.base.R.string.task_unloading)
                        } else if (this.unloading == "NO") {
                            mDatabind.unloading.visibility = View.VISIBLE
                            mDatabind.unloading.text =getString(com.solmeza.transportation.base.R.string.task_no_unloading)
                        } else {
                            mDatabind.unloading.visibility = View.GONE
                        }
                        mDatabind.deliveryInvoice.text = this.transportInvoice?:""
                        // The phone row shows when breedingCompany is "NO" or the extra is WZ or
                        // COMMISSIONED_FACTORY; otherwise it is hidden.
                        if (this@CarrierTaskDetailActivity.breedingCompany == "NO" ||AppData.instance.extra == "WZ"
                            ||AppData.instance.extra == "COMMISSIONED_FACTORY") {
                            mDatabind.phoneLl.visibility = View.VISIBLE
                            mDatabind.tranPhone.text = this.contactPhone
                        } else {
                            mDatabind.phoneLl.visibility = View.GONE
                        }
                        phoneNum = this.contactPhone
                        mDatabind.freightName.text = this.warehouseName?:""
                        mDatabind.freightAddress.text = this.originDetail?:""
                        mDatabind.freightTime.text = this.deliveryDate?:""
                        mDatabind.dischargeName.text = this.shipToPartyName?:""
                        mDatabind.dischargeAddress.text = this.destinationDetail?:""
                        mDatabind.dischargeTime.text = this.signForDate ?:""
                        // The boxes are checked when the text is non-empty; urea also needs a
                        // value other than "0", so "0" stays unchecked and "20" is checked.
                        mDatabind.carrierAccessory.isChecked = !TextUtils.isEmpty(this.pickAccessory)
                        mDatabind.carrierAnnex.isChecked = !TextUtils.isEmpty(this.withItems)
                        mDatabind.carrierUrea.isChecked =
                            !TextUtils.isEmpty(this.ureaFluids) && this.ureaFluids != "0"
                        // Both lists are swapped wholesale for the shown order's items and anomaly
                        // applies.
                        carrierMaterialAdapter.setNewInstance(this.stowageDeliveryOrderItems)
                        carrierExceptionAdapter.setNewInstance(this.anomalyApplies)
                        // As with spot checks, only the first entry of each group is used, and an
                        // empty group keeps the previous image; the tap handler loads the default
                        // image in that case instead.
                        if (this.deliveryAttachmentGroup != null) {
                            this.deliveryAttachmentGroup?.TRANSIT_SIGN_IN?.apply {
                                if (this.size > 0) {
                                    this[0]?.attachmentUrl?.let {
                                        Glide.with(this@CarrierTaskDetailActivity)
                                            .load(it)
                                            .placeholder(R.mipmap.image_default)
                                            .error(R.mipmap.image_default)
                                            .into(mDatabind.transaltePic)
                                    }
                                    if(this[0]?.video==true){
                                        mDatabind.ivVideoTransalte.visibility = View.VISIBLE
                                    }else{
                                        mDatabind.ivVideoTransalte.visibility = View.GONE
                                    }
                                }

                            }
                            this.deliveryAttachmentGroup?.SIGN_FOR?.apply {
                                if (this.size > 0) {
                                    this[0]?.attachmentUrl?.let {
                                        GlideUtils.loadImage(
                                            this@CarrierTaskDetailActivity,
                                            it,
                                            mDatabind.receivePic,
                                            R.mipmap.image_default
                                        )
                                    }
                                    if(this[0]?.video==true){
                                        mDatabind.ivVideoReceive.visibility = View.VISIBLE
                                    }else{
                                        mDatabind.ivVideoReceive.visibility = View.GONE
                                    }
                                    // abnormal marks the sign-for attachment with the ivAbnoraml
                                    // badge.
                                    if(this[0]?.abnormal==true){
                                        mDatabind.ivAbnoraml.visibility = View.VISIBLE
                                    }else{
                                        mDatabind.ivAbnoraml.visibility = View.GONE
                                    }
                                }

                            }
                            this.deliveryAttachmentGroup?.INVOICE?.apply {
                                if (this.size > 0) {
                                    this[0]?.attachmentUrl?.let {
                                        GlideUtils.loadImage(
                                            this@CarrierTaskDetailActivity,
                                            it,
                                            mDatabind.invoicePic,
                                            R.mipmap.image_default
                                        )
                                    }
                                    if(this[0]?.video==true){
                                        mDatabind.ivVideoInvoice.visibility = View.VISIBLE

                                    }else {
                                        mDatabind.ivVideoInvoice.visibility = View.GONE

                                    }
                                }

                            }


                        }
                    }
                } else {
                    // With no delivery orders the lower section is hidden, and the fields tied to
                    // the shown order keep their earlier values.
                    mDatabind.stowageOrderInfo.visibility = View.GONE
                }
            }
            // SUCCEED hides both buttons and reloads; any other code opens the location dialog,
            // whose confirm callback in initView signs again with false.
            signResultBean?.observe(this@CarrierTaskDetailActivity) {
                if (it.code == "SUCCEED") {
                    mDatabind.tvAccept.visibility = View.GONE
                    mDatabind.exceptionApply.visibility = View.GONE
                    mViewModel.getCarrierTaskDetail(orderNo)
                } else {
                    exceptionLocationDialog.show()
                    exceptionLocationDialog.setContentText("当前车辆不在电子围栏内，是否确认签到")
                }
            }
            // Each carrier page the view model delivers is handed to the open selection dialog.
            mCarrierListItemBean?.observe(this@CarrierTaskDetailActivity) {
                selectCarrierDialog.setDataList(it)
            }
            // Accept, confirm and assign all follow one pattern: hide both buttons, then reload,
            // so a button comes back only if the new status calls for it.
            acceptTask?.observe(this@CarrierTaskDetailActivity) {
                mDatabind.tvAccept.visibility = View.GONE
                mDatabind.exceptionApply.visibility = View.GONE
                mViewModel.getCarrierTaskDetail(orderNo)
            }
            conform?.observe(this@CarrierTaskDetailActivity) {
                mDatabind.tvAccept.visibility = View.GONE
                mDatabind.exceptionApply.visibility = View.GONE
                mViewModel.getCarrierTaskDetail(orderNo)
            }
            assignCarrier?.observe(this@CarrierTaskDetailActivity) {
                mDatabind.tvAccept.visibility = View.GONE
                mDatabind.exceptionApply.visibility = View.GONE
                mViewModel.getCarrierTaskDetail(orderNo)
            }
            arrivalConfirmation?.observe(this@CarrierTaskDetailActivity) {
                mDatabind.tvAccept.visibility = View.GONE
                mDatabind.exceptionApply.visibility = View.GONE
                mViewModel.getCarrierTaskDetail(orderNo)
                // After an arrival confirmation the view model is also asked whether a location
                // post is needed.
                isNeedPostLocation()
            }

            deliveryOrderNoList?.observe(this@CarrierTaskDetailActivity) {
                // The delivery order numbers are handed to the upload coordinator, which builds
                // itself on first use.
                locationUploadCoordinator.handleDeliveryOrders(it)
            }


        }
    }

    /**
     * Bound to the layout through mDatabind.click in initView; its methods read the fields filled
     * by the observers and the waybill tap.
     */
    inner class ProxyClick {
        /**
         * 跳转实时位置
         */
        fun goLocation() {
            // Opens the live location screen for the whole stowage order, tagged with the
            // trans_stowage_track type.
            val bundle = Bundle()
            bundle.putString("trans_location_id", orderNo)
            bundle.putString("trans_reminder_type", "trans_stowage_track")
            launchActivity<TransLocationActivity>(bundle)
        }

        /**
         * 显示备注
         */
        fun showRemark() {
            // Shown first, then filled with the cached remark.
            carrierRemarkDialog.show()
            carrierRemarkDialog.setContent(remark)
        }

        /**
         * 接单or在途+电子回单或者待接单
         */
        fun takeAcceptOr() {
            // Worked case for WZ: 待发货 confirms delivery, 待签到 signs with true, and any other
            // status, such as 待接单, opens carrier selection and loads its first page. The confirm
            // paths hide the button at once, while signing leaves it until signResultBean reports
            // SUCCEED.
            when (AppData.instance.extra) {
                "WZ" -> {
                    if (orderType == Constant.CarrierStatus.待发货.value) {
                        mViewModel.conformDelivery(orderNo)
                        mDatabind.tvAccept.visibility = View.GONE

                    } else if (orderType == Constant.CarrierStatus.待签到.value) {
                        mViewModel.stowageSign(orderNo, true)
                    } else {
                        // The dialog is shown before the request, so the first page lands in an
                        // open dialog.
                        selectCarrierDialog.show()
                        mViewModel.getCarrierPage(param = param)
                    }
                }

                "CARRIER" -> {
                    // CARRIER takes the task without checking orderType; the observer shows this
                    // button for CARRIER only in specific statuses.
                    mViewModel.takeCarrierTask(orderNo)
                    mDatabind.tvAccept.visibility = View.GONE

                }

                "DRIVER" -> {
                    // DRIVER confirms arrival for the shown delivery order, not the stowage order.
                    mViewModel.arrivalConfirmation(deliveryOrderNo)
                }

                "COMMISSIONED_FACTORY" -> {
                    if (orderType == Constant.CarrierStatus.待发货.value) {
                        mViewModel.conformDelivery(orderNo)
                        mDatabind.tvAccept.visibility = View.GONE

                    } else if (orderType == Constant.CarrierStatus.待签到.value) {
                        mViewModel.stowageSign(orderNo, true)
                    }
                }


                else -> {

                }
            }
        }

        /**
         * 立即上传
         */
        fun goUpload() {
            // Asks for media, camera and both location permissions in one request, with
            // CameraPermissionHandler as interceptor; the result goes to
            // GoUploadPermissionCallback built with this activity.
            PermissionHelper.with(this@CarrierTaskDetailActivity)
                .permissions(
                    listOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO
                    )
                )
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .interceptor(CameraPermissionHandler())
                .request(GoUploadPermissionCallback(this@CarrierTaskDetailActivity))
        }

        /**
         * 添加异常
         */
        fun addAnomaly() {
            val bundle = Bundle()
            // The id is null when no delivery order has been loaded yet.
            bundle.putString("orderCode", stowageDeliveryOrder?.id)
            bundle.putString("stowageOrderNo", orderNo)
            launchActivity<AnomalyAddActivity>(bundle)
        }

        /**
         * 拨打电话
         */
        fun callPhone() {
            // Shown first, then given the shown order's contact phone.
            bottomPhoneDialog.show()
            bottomPhoneDialog.setPhoneText(phoneNum)
        }


    }

    /**
     * The listener is active only while the activity is started, so license refreshes re-check
     * location posting only then.
     */
    override fun onStart() {
        super.onStart()
        LocationUploadSync.addLicenseRefreshListener(licenseRefreshListener)
    }

    override fun onStop() {
        // Removed before super.onStop, mirroring the add that follows super.onStart.
        LocationUploadSync.removeLicenseRefreshListener(licenseRefreshListener)
        super.onStop()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binds the click proxy before any data arrives, so layout clicks always find it.
        mDatabind.click = ProxyClick()
        mDatabind.toolbarIn.apply {
            centerTitle.text = getString(com.solmeza.transportation.base.R.string.task_carrier_title)
            leftImg.setOnClickListener {
                finish()
            }
        }
        // A missing extra leaves orderNo empty, and every later request is sent with that empty
        // key.
        orderNo = intent.getStringExtra("orderNo") ?: ""
        // The three checkboxes display data only, so touch and focus are turned off.
        mDatabind.carrierAccessory.isClickable = false
        mDatabind.carrierAccessory.isFocusable = false
        mDatabind.carrierAnnex.isClickable = false
        mDatabind.carrierAnnex.isFocusable = false
        mDatabind.carrierUrea.isClickable = false
        mDatabind.carrierUrea.isFocusable = false

        // Confirming the out-of-fence prompt signs again with false; declining does nothing.
        exceptionLocationDialog.setSelectResult {
            if (it) {
                mViewModel.stowageSign(orderNo, false)
            }
        }

        // The search code and name are stored in param, then the first page is requested with that
        // filter.
        selectCarrierDialog.setEditNameClick { code, name ->
            param.carrierCode = code
            param.carrierName = name
            mViewModel.getCarrierPage(param = param)
        }

        selectCarrierDialog.getMore {
            // The only call that passes false as the first argument; the others rely on its
            // default.
            mViewModel.getCarrierPage(false, param = param)
        }

        // The dialog closes first; assignment runs only when the chosen carrier has a non-null id.
        selectCarrierDialog.setSelectResult {
            selectCarrierDialog.dismiss()
            it?.id?.let { it1 -> mViewModel.assignCarrier(orderNo, it1) }
        }

        selectCarrierDialog.getReFresh {
            mViewModel.getCarrierPage(param = param)
        }

        // Repeats the delivery order part of the detail observer for the tapped order, and also
        // resets the star, the phone row and empty attachment images to defaults.
        carrierWayBillAdapter.setItemClick { it, itemPosition ->
            this.stowageDeliveryOrder = it
            if (it.stowageDeliveryOrderItems != null && it.stowageDeliveryOrderItems.size > 0) {
                val tranItem = it.stowageDeliveryOrderItems[0]
                if (AppData.instance.extra == "DRIVER") {
                    if (tranItem?.itemStatus == Constant.TranslateStatus.待收货.value
                        ||tranItem?.itemStatus == Constant.TranslateStatus.待签收.value
                        ||tranItem?.itemStatus == Constant.TranslateStatus.待回签.value
                    ) {
                        mDatabind.exceptionApply.visibility = View.VISIBLE
                    } else {
                        mDatabind.exceptionApply.visibility = View.GONE
                    }
                    val orderType = it.stowageDeliveryOrderItems
                    val pendingReceiptOrders = orderType.filter {
                        it.itemStatus== Constant.LineState.待签收.stateName
                    }
                    // Every line with a known state must lie between pending sign-off and booked
                    val showCounterSign = pendingReceiptOrders.isNotEmpty() && orderType.all {
                        Constant.LineState.fromString(it.itemStatus)?.isInRange(
                            Constant.LineState.待签收.value,
                            Constant.LineState.已入账.value) != false
                    }
                    if (showCounterSign) {
                        mDatabind.tvAccept.visibility = View.VISIBLE
                        mDatabind.tvAccept.text = getString(com.solmeza.transportation.base.R.string.please_Counter_signature)
                    } else {
                        mDatabind.tvAccept.visibility = View.GONE
                    }
                } else if (AppData.instance.extra == "CARRIER"){
                    if (it.orderStatus == Constant.TranslateStatus.待收货.value
                        ||it.orderStatus == Constant.TranslateStatus.部分到货.value
                        ||it.orderStatus == Constant.TranslateStatus.待签收.value
                        ||it.orderStatus == Constant.TranslateStatus.待回签.value
                        ) {
                        mDatabind.exceptionApply.visibility = View.VISIBLE
                    } else {
                        mDatabind.exceptionApply.visibility = View.GONE
                    }

                }

            }

            if (AppData.instance.extra != "WZ"
                && it.orderStatus == Constant.CarrierStatus.待发货.value
            ) {
                // Reads the cached stowageSource field, since the tapped order carries only
                // transitOrder.
                if(stowageSource == "TRANSIT_STOCK"&&it.transitOrder=="YES") {
                    isTransfer = true
                    mDatabind.tvAccept.visibility = View.VISIBLE
                    mDatabind.tvAccept.text =getString(com.solmeza.transportation.base.R.string.transport_arrival_confirm)
                }else{
                    isTransfer = false

                }

            }else{
                isTransfer = false
            }
            if(it.firstMapLocation?.addressMessage.isNullOrEmpty()&&it.firstMapLocation?.latitude.isNullOrEmpty()&&it.firstMapLocation?.longitude.isNullOrEmpty()){

            }else{
                // Here latitude and longitude are joined into one format argument, unlike the
                // detail observer.
                mDatabind.receiveLocation.text = getString(com.solmeza.transportation.base.R.string.receive_location, "${it.firstMapLocation?.latitude ?: ""},${it.firstMapLocation?.longitude ?: ""}")
                mDatabind.receiveAddress.text = getString(com.solmeza.transportation.base.R.string.receive_address, it.firstMapLocation?.addressMessage ?: "")
            }

            // Stored so the next reload in onResume or after an action reselects this order.
            deliveryPosition = itemPosition
            deliveryOrderNo = it.id ?: ""

            deliveryOrderState = it.orderStatus ?: ""
            mDatabind.tranNo.text = getString(com.solmeza.transportation.base.R.string.transan_order_id, it.id)
            mDatabind.tranMile.text = getString(com.solmeza.transportation.base.R.string.transan_mile, it.mileage)
            mDatabind.tranMoney.text = getString(com.solmeza.transportation.base.R.string.transan_money, it.totalAmt)
            if (it.unloading == "YES") {
                mDatabind.unloading.visibility = View.VISIBLE
                mDatabind.unloading.text =getString(com.solmeza.transportation.base.R.string.task_unloading)
            } else if (it.unloading == "NO") {
                mDatabind.unloading.visibility = View.VISIBLE
                mDatabind.unloading.text =getString(com.solmeza.transportation.base.R.string.task_no_unloading)
            } else {
                mDatabind.unloading.visibility = View.GONE
            }
            mDatabind.deliveryState.text = it.orderStatusName
            mDatabind.tranName.text = getString(
                com.solmeza.transportation.base.R.string.transan_name,
                it.shipToParty + " " + it.shipToPartyName
            )
            mDatabind.tranPlanTime.text = it.plannedArrivalDate?:""


            phoneNum = it.contactPhone
            mDatabind.freightName.text = it.warehouseName?:""
            mDatabind.freightAddress.text = it.originDetail?:""
            mDatabind.freightTime.text = it.deliveryDate?:""
            mDatabind.dischargeName.text = it.shipToPartyName?:""
            mDatabind.dischargeAddress.text = it.destinationDetail?:""
            mDatabind.dischargeTime.text = it.signForDate?:""
            mDatabind.carrierAccessory.isChecked = !TextUtils.isEmpty(it.pickAccessory)
            mDatabind.carrierAnnex.isChecked = !TextUtils.isEmpty(it.withItems)
            mDatabind.carrierUrea.isChecked = !TextUtils.isEmpty(it.ureaFluids) && it.ureaFluids != "0"
            carrierMaterialAdapter.setNewInstance(it.stowageDeliveryOrderItems)
            carrierExceptionAdapter.setNewInstance(it.anomalyApplies)
            breedingCompany = it.breedingCompany ?: "NO"
            bizDivision = it.bizDivision
            // Unlike the detail observer, this path shows the star again for every other
            // combination.
            if (bizDivision == "WZ02" &&carrierType =="TRUCKS") {
                mDatabind.tvTransalteImageStar.visibility = View.GONE
            }else{
                mDatabind.tvTransalteImageStar.visibility = View.VISIBLE
            }
            if (breedingCompany == "NO" ||AppData.instance.extra == "WZ"
                ||AppData.instance.extra == "COMMISSIONED_FACTORY") {
                mDatabind.phoneLl.visibility = View.VISIBLE
                mDatabind.tranPhone.text = it.contactPhone
            } else {
                mDatabind.phoneLl.visibility = View.GONE
            }
            // When a group is empty, the default image replaces whatever the previously shown
            // order left, and its badges are hidden.
            if (it.deliveryAttachmentGroup != null) {
                it.deliveryAttachmentGroup?.TRANSIT_SIGN_IN?.apply {
                    if (this.size > 0) {
                        this[0]?.attachmentUrl?.let {
                            Glide.with(this@CarrierTaskDetailActivity)
                                .load(it)
                                .placeholder(R.mipmap.image_default)
                                .error(R.mipmap.image_default)
                                .into(mDatabind.transaltePic)
                        }
                        if(this[0]?.video==true){
                            mDatabind.ivVideoTransalte.visibility = View.VISIBLE
                        }else{
                            mDatabind.ivVideoTransalte.visibility = View.GONE
                        }
                    } else {
                        Glide.with(this@CarrierTaskDetailActivity)
                            .load(R.mipmap.image_default)
                            .placeholder(R.mipmap.image_default)
                            .error(R.mipmap.image_default)
                            .into(mDatabind.transaltePic)
                        mDatabind.ivVideoTransalte.visibility = View.GONE

                    }
                }
                it.deliveryAttachmentGroup?.SIGN_FOR?.apply {
                    if (this.size > 0) {
                        this[0]?.attachmentUrl?.let {
                            GlideUtils.loadImage(
                                this@CarrierTaskDetailActivity,
                                it,
                                mDatabind.receivePic,
                                R.mipmap.image_default)
                        }
                        if(this[0]?.video==true){
                            mDatabind.ivVideoReceive.visibility = View.VISIBLE
                        }else{
                            mDatabind.ivVideoReceive.visibility = View.GONE
                        }
                        if(this[0]?.abnormal==true){
                            mDatabind.ivAbnoraml.visibility = View.VISIBLE
                        }else{
                            mDatabind.ivAbnoraml.visibility = View.GONE
                        }
                    } else {
                        Glide.with(this@CarrierTaskDetailActivity)
                            .load(R.mipmap.image_default)
                            .placeholder(R.mipmap.image_default)
                            .error(R.mipmap.image_default)
                            .into(mDatabind.receivePic)
                        mDatabind.ivVideoReceive.visibility = View.GONE
                        mDatabind.ivAbnoraml.visibility = View.GONE


                    }
                }
                it.deliveryAttachmentGroup?.INVOICE?.apply {
                    if (this.size > 0) {
                        this[0]?.attachmentUrl?.let {
                            GlideUtils.loadImage(
                                this@CarrierTaskDetailActivity,
                                it,
                                mDatabind.invoicePic,
                                R.mipmap.image_default
                            )
                        }
                        if(this[0]?.video==true){
                            mDatabind.ivVideoInvoice.visibility = View.VISIBLE
                        }else{
                            mDatabind.ivVideoInvoice.visibility = View.GONE
                        }
                    } else {
                        Glide.with(this@CarrierTaskDetailActivity)
                            .load(R.mipmap.image_default)
                            .placeholder(R.mipmap.image_default)
                            .error(R.mipmap.image_default)
                            .into(mDatabind.invoicePic)
                        mDatabind.ivVideoInvoice.visibility = View.GONE

                    }
                }

            }
        }
        mDatabind.waybillTitle.adapter = carrierWayBillAdapter
        // Only the material and exception lists get a layout manager here; the waybill strip
        // relies on what its layout declares.
        mDatabind.materialList.layoutManager = LinearLayoutManager(this)
        mDatabind.materialList.adapter = carrierMaterialAdapter
        mDatabind.exceptionList.layoutManager = LinearLayoutManager(this)
        mDatabind.exceptionList.adapter = carrierExceptionAdapter

        // Every material tap opens the same stowage-level screen; the tapped item and position are
        // not passed on.
        carrierMaterialAdapter.setItemClick { it, itemPosition ->
            val bundle = Bundle()
            bundle.putString("stowageOrderNo", orderNo)
            bundle.putString("type", carrierType)
            bundle.putString("orderType",orderType)
            bundle.putString("breedingCompany",breedingCompany)
            launchActivity<CarDetailDriveDeliverActivity>(bundle)
        }

        carrierExceptionAdapter.setItemClick { it, itemPosition ->
            if (it.status.equals("NEW")&&it.createBy == AppData.instance.getUseID()) {
                val bundle = Bundle()
                bundle.putString("orderCode", stowageDeliveryOrder?.id)
                bundle.putString("stowageOrderNo", orderNo)
                bundle.putString("applyId", it.id)
                bundle.putString("applyForType", it.applyForType)
                launchActivity<AnomalyAddActivity>(bundle)
            } else {
                val bundle = Bundle()
                bundle.putString("applyId", it.id)
                bundle.putString("applyForType", it.applyForType)
                launchActivity<ExceptionApplyDetailActivity>(bundle)
            }
        }

        // Drivers never see mileage or money, at either stowage or delivery order level.
        if (AppData.instance.extra == "DRIVER") {
            mDatabind.tranMile.visibility = View.GONE
            mDatabind.tranMoney.visibility = View.GONE
            mDatabind.carrierMile.visibility = View.GONE
            mDatabind.carrierMoney.visibility = View.GONE

        }
    }

    override fun onResume() {
        super.onResume()


        // Reloads on every resume, so returning from the anomaly, upload or location screens shows
        // fresh data; the coordinator's resume callback then re-checks location posting.
        mViewModel.getCarrierTaskDetail(orderNo)
        locationUploadCoordinator.onResume {
            mViewModel.isNeedPostLocation()
        }
    }


}
