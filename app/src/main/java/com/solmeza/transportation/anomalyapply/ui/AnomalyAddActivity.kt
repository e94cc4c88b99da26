/*
 * Builds the screen that creates or edits a transport anomaly, change or cost application for one
 * delivery order. The intent extras decide the mode: a non-empty applyId loads an existing
 * application for editing, otherwise the delivery items and carrier task detail are fetched for a
 * new one. The ViewModel's LiveData results fill the form and the shared AnomalyDetailBean, while
 * three type dialogs pick the apply type, the item and the fee or handling option, and each choice
 * shows or hides its form sections. Media picked through PictureSelector is uploaded one file at a
 * time, and submit checks the fields required by the chosen item before sending the bean.
 */
package com.solmeza.transportation.anomalyapply.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.anomalyapply.adapter.AnomalyCarAdapter
import com.solmeza.transportation.anomalyapply.bean.AnomalyDetailBean
import com.solmeza.transportation.anomalyapply.bean.AnomalyInitBeanItem
import com.solmeza.transportation.anomalyapply.dialog.AnomalySelectDialog
import com.solmeza.transportation.anomalyapply.dialog.AnomalyTypeDialog
import com.solmeza.transportation.anomalyapply.viewmodel.AnomalyAddViewModel
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.carriertask.adapter.UpLoadPhotoAdapter
import com.solmeza.transportation.carriertask.bean.DeliveryAttachmentGroup
import com.solmeza.transportation.carriertask.bean.StowageDeliveryOrderItem
import com.solmeza.transportation.carriertask.ui.PlayVideoActivity
import com.solmeza.transportation.databinding.ActivityAnomalyAddBinding
import com.solmeza.transportation.personal.ui.SelectAvatarDialog
import com.solmeza.transportation.util.CommonExt.CustomToast
import com.solmeza.transportation.util.ViewerHelper
import com.solmeza.transportation.util.MediaTypeUtil
import com.solmeza.transportation.util.ImageEngineProvider
import com.solmeza.transportation.util.ClickGuard

import java.io.File

/**
 * The form state lives in both the bindings and anomalyDetailBean. Observers and dialog callbacks
 * write to both, and submitAnomaly copies the text fields back into the bean just before sending
 * it.
 */
class AnomalyAddActivity : BaseActivity<AnomalyAddViewModel, ActivityAnomalyAddBinding>() {

    /**
     * Set by openPhoto to the number of real attachments in the grid, so the add entry is not
     * counted.
     */
    var currentImageSize = 0

    private val anomalyTypeDialog: AnomalyTypeDialog by lazy { AnomalyTypeDialog(this) }
    private val anomalyThingDialog: AnomalyTypeDialog by lazy { AnomalyTypeDialog(this) }
    private val costDialog: AnomalyTypeDialog by lazy { AnomalyTypeDialog(this) }
    /**
     * Adapter for the attachment grid. The code treats its last item as the add-picture entry, so
     * uploads are inserted before it and a size of 1 or less counts as no real attachment.
     */
    private val exceptionApplyImg : UpLoadPhotoAdapter by lazy { UpLoadPhotoAdapter() }
    /**
     * Starting list handed to the car adapter in initView. The select dialog and the detail load
     * later replace or extend the adapter's content.
     */
    private var carList:MutableList<String> = arrayListOf()
    private val selectAvatarDialog: SelectAvatarDialog by lazy { SelectAvatarDialog(this) }
    private val anomalySelectDialog: AnomalySelectDialog by lazy { AnomalySelectDialog(this) }
    private val anomalyCarAdapter: AnomalyCarAdapter by lazy { AnomalyCarAdapter() }
    /**
     * Delivery items of the current order, filled by the deliveryOrderItems observer. Both the car
     * select dialog and the driver fields read from it.
     */
    var stowageDeliveryOrderItems: MutableList<StowageDeliveryOrderItem> = ArrayList()

    /**
     * Bean sent on submit. In edit mode the loaded detail replaces it, so fields that the form
     * never touches keep their server values.
     */
    var anomalyDetailBean = AnomalyDetailBean()

    /**
     * Lets both gallery and camera offer all media types, so photos and videos can be picked.
     */
    var typeOfSelect = SelectMimeType.ofAll()//相册选择的类型

    /**
     * True when the latest apply type pick differs from the previous one. It controls whether the
     * item, the form sections and the item list are reset.
     */
    var isChange = false
    /**
     * True when the latest item pick differs from the previous one. It controls whether reData
     * clears the item-specific fields.
     */
    var isThingChange = false

    /**
     * Delivery order id, taken from the orderCode extra. In edit mode the loaded refDeliveryNo
     * replaces it, and submit sends it as refDeliveryNo.
     */
    var stowageDeliveryOrderID = ""

    /**
     * Stowage order number from the intent, used only to fetch the carrier task detail in create
     * mode.
     */
    var stowageOrderNo = ""

    var saleOrgName = ""

    var shipViaName = ""

    /**
     * Registers every LiveData observer. The chain starts when initView calls anomalyInit: the
     * init data then triggers either the detail load or the item and task loads, and their results
     * fill the form.
     */
    override fun createObserver() {
        super.createObserver()
        // Keeps the option lists first, so the detail observer below can give anomalyThingDialog
        // the list that matches the loaded apply type.
        mViewModel?.anomalyInitBean?.observe(this) {
            anomalyTypeDialog.setTypeData(it.applyForTypeList)
            anomalylist = it.anomalyApprovalTransactionTypeList
            changelist = it.changeApprovalTransactionTypeList
            // Drops the change-list entry with value ADDRESS_CHANGE and this exact text, so it is
            // not offered as a change item. The match relies on AnomalyInitBeanItem equality.
            changelist.remove(AnomalyInitBeanItem("卸货地址变更申请", "ADDRESS_CHANGE"))
            costlist = it.costApprovalTransactionTypeList
            balanceTypeList = it.balanceTypeList
            handleMethodList = it.handleMethodList
            // applyId comes from the intent in initView, which runs before anomalyInit is called,
            // so the mode is already known when this fires.
            if (applyId.isNotEmpty()) {
                mViewModel?.getAnomalyInfoDetail(id, applyId, applyForType)
            } else {
                mViewModel?.getDeliveryItemList(stowageDeliveryOrderID)
                mViewModel?.getCarrierTaskDetail(stowageOrderNo)
            }
        }
        // Create-mode result: fills the ship-via label, and its matching order supplies the sales
        // organisation and business division.
        mViewModel?.carrierTaskDetailBean?.observe(this) {
            shipViaName = it.shipViaName
            mDatabind.shipVia.text = getString(R.string.anomaly_ship_via, it.shipViaName)
            // Only the delivery order whose id equals stowageDeliveryOrderID fills the division
            // fields. If none match, the bean's division stays as it was.
            for (item in it.stowageDeliveryOrders) {
                if (item.id == stowageDeliveryOrderID) {
                    saleOrgName = item.saleOrgName
                    anomalyDetailBean.bizDivision = item.bizDivision
                    anomalyDetailBean.bizDivisionName = item.bizDivisionName
                    mDatabind.sallOrgName.text = getString(R.string.anomaly_sell_org, item.bizDivisionName)
                    // Driver fields are filled here if the delivery item list has already arrived.
                    // If the task detail comes back first, the item list observer fills them.
                    if (stowageDeliveryOrderItems.size > 0) {
                        mDatabind.dirverName.text =
                            getString(R.string.anomaly_dirver, stowageDeliveryOrderItems[0].driverName)
                        anomalyDetailBean.driverId = stowageDeliveryOrderItems[0].driverId
                        anomalyDetailBean.driverName = stowageDeliveryOrderItems[0].driverName
                        anomalyDetailBean.driverPhone = stowageDeliveryOrderItems[0].driverPhone

                    }
                }
            }
        }
        // Result of one finished upload. It clears the loading shown in upLoadImage and adds the
        // new attachment to the grid and to the submit list.
        mViewModel?.deliveryAttachmentGroup?.observe(this) {
            dismissLoading()
            // Inserts at size - 1, just before the trailing add entry. For example, with [photo1,
            // add] the new item lands at index 1, giving [photo1, new, add].
            exceptionApplyImg.addData(exceptionApplyImg.data.size - 1, it)
            // Only attachments with an id are sent. An empty id still shows in the grid but is
            // left out of attachmentIdList.
            if (it.id.isNotEmpty()) {
                anomalyDetailBean.attachmentIdList.add(it.id)
            }
        }

        // Called back after the delete request that clickPosition starts. The emitted position is
        // the index that was tapped, so the grid must not be reordered in between.
        mViewModel?.deletedPosition?.observe(this) {
            exceptionApplyImg.remove(it)
        }

        // Any reply to createAnomaly re-opens submit. Only the reply value checked below closes
        // the screen, and any other value leaves the form open for another try.
        mViewModel?.create?.observe(this) {
            // Re-opens the gate closed in submitAnomaly, so the next tap can send again.
            isCreate = true
            // Restores the background saved just before sending. It is still null if nothing has
            // been submitted yet.
            submitBackground?.let { bg -> mDatabind?.tvSubmit?.background = bg }
            dismissLoading()
            // Only this exact reply value counts as a successful create and shows the toast and
            // finishes. Any other value just returns to the editable form.
            if (it == "crate") {
                CustomToast(this, this.getString(R.string.anomaly_text_create_success)).show()
                finish()
            }
        }
        // Delivery items feed the car select dialog in both modes. In edit mode they are requested
        // by the detail observer using the loaded refDeliveryNo.
        mViewModel?.deliveryOrderItems?.observe(this) {
            stowageDeliveryOrderItems = it.toMutableList()
            anomalySelectDialog.setListData(stowageDeliveryOrderItems)
            // Driver fields come from the first item only in create mode. In edit mode the loaded
            // detail already gives the driver name.
            if (applyId.isEmpty() && stowageDeliveryOrderItems.size > 0) {
                mDatabind.dirverName.text =
                    getString(R.string.anomaly_dirver, stowageDeliveryOrderItems[0].driverName)
                anomalyDetailBean.driverId = stowageDeliveryOrderItems[0].driverId
                anomalyDetailBean.driverName = stowageDeliveryOrderItems[0].driverName
                anomalyDetailBean.driverPhone = stowageDeliveryOrderItems[0].driverPhone
            }
        }
        // Edit-mode result: fills every label and field from the stored application, then shows
        // the sections for its apply type and item, the same way the dialog callbacks do for a new
        // pick.
        mViewModel?.anomalyDetailData?.observe(this) {
            mDatabind.anomalyId.text = getString(R.string.anomaly_id, it.id)
            mDatabind.deliveryId.text = getString(R.string.anomaly_delivery_id, it.refDeliveryNo)
            // Loads the order's items so the car select dialog has choices while editing.
            mViewModel?.getDeliveryItemList(it.refDeliveryNo)
            // Submit writes this back as refDeliveryNo, so an edit opened without orderCode keeps
            // the loaded waybill.
            stowageDeliveryOrderID = it.refDeliveryNo
            // The loaded bean replaces the form's bean, so later edits and the submit work on the
            // server copy, including its attachmentIdList.
            anomalyDetailBean = it
            anomalyType = it.applyForType
            anomalyThing = it.bizType
            // Records the type as loaded, so the bean carries the earlier type alongside any new
            // applyForType picked before submit.
            anomalyDetailBean.beforeApplyForType = it.applyForType
            mDatabind.applyType.text = it.applyForTypeName
            mDatabind.thingType.text = it.bizTypeName
            mDatabind.anomalyReason.setText(it.applyReason)
            shipViaName = it.shipViaName
            mDatabind.shipVia.text = getString(R.string.anomaly_ship_via, it.shipViaName)
            mDatabind.sallOrgName.text = getString(R.string.anomaly_sell_org, it.bizDivisionName)
            mDatabind.dirverName.text = getString(R.string.anomaly_dirver, it.driverName)
            mDatabind.applyName.text = getString(R.string.anomaly_apply_name, it.createByName)
            // Matches the type dialog callback in initView: each type shows one of the three
            // sections and gives the item dialog its list.
            when (it.applyForType) {
                "CHANGE_APPLY" -> {
                    mDatabind.exceptionApply.visibility = View.GONE
                    mDatabind.changeApply.visibility = View.VISIBLE
                    mDatabind.costApply.visibility = View.GONE
                    anomalyThingDialog.setTypeData(changelist)
                }

                "ANOMALY_APPLY" -> {
                    mDatabind.exceptionApply.visibility = View.VISIBLE
                    mDatabind.changeApply.visibility = View.GONE
                    mDatabind.costApply.visibility = View.GONE
                    anomalyThingDialog.setTypeData(anomalylist)
                }

                "COST_APPLY" -> {
                    anomalyThingDialog.setTypeData(costlist)
                    mDatabind.exceptionApply.visibility = View.GONE
                    mDatabind.changeApply.visibility = View.GONE
                    mDatabind.costApply.visibility = View.VISIBLE
                    // Cost applications hide the attachment grid. The item branches below show it
                    // again for the items that need images.
                    mDatabind.exceptionImgLl.visibility = View.GONE
                }
            }
            // Mirrors the item dialog callback in initView, and also writes the stored values into
            // the visible fields and puts saved cars and attachments into their adapters.
            when (it.bizType) {
                "OTHER_COST" -> {
                    mDatabind.exceptionCarLl.visibility = View.GONE
                    mDatabind.exceptionImgLl.visibility = View.GONE
                    mDatabind.balanceCostLl.visibility = View.GONE
                    mDatabind.editMoney.setText(it.applyAmt)
                }

                "MILEAGE_CHANGE" -> {
                    mDatabind.addressChangeLl.visibility = View.GONE
                    mDatabind.mileageChangeLl.visibility = View.VISIBLE
                    mDatabind.exceptionCarLl.visibility = View.GONE
                    mDatabind.exceptionImgLl.visibility = View.VISIBLE
                    mDatabind.editMile.setText(it.afterBalanceMileage)
                    // The stored attachments go in at index 0, ahead of any trailing add entry,
                    // keeping their order.
                    exceptionApplyImg.addData(0, anomalyDetailBean.attachmentList)

                }

                "ADDRESS_CHANGE" -> {
                    mDatabind.addressChangeLl.visibility = View.VISIBLE
                    mDatabind.mileageChangeLl.visibility = View.GONE
                    mDatabind.exceptionCarLl.visibility = View.GONE
                    mDatabind.exceptionImgLl.visibility = View.VISIBLE
                    mDatabind.editAddress.setText(it.afterAddress)
                    exceptionApplyImg.addData(0, anomalyDetailBean.attachmentList)

                }

                "VEHICLE_ANOMALOUS" -> {
                    mDatabind.sendTimeLl.visibility = View.VISIBLE
                    mDatabind.repairLl.visibility = View.GONE
                    mDatabind.exceptionCarLl.visibility = View.GONE
                    mDatabind.exceptionImgLl.visibility = View.VISIBLE
                    mDatabind.sendTime.text = it.estimatedShippingTime
                    exceptionApplyImg.addData(0, anomalyDetailBean.attachmentList)
                }

                "BALANCE_COST" -> {
                    costDialog.setTypeData(balanceTypeList)
                    mDatabind.exceptionCarLl.visibility = View.GONE
                    mDatabind.exceptionImgLl.visibility = View.GONE
                    mDatabind.balanceCostLl.visibility = View.VISIBLE
                    mDatabind.balanceCost.text = it.balanceTypeName
                    mDatabind.editMoney.setText(it.applyAmt)
                }

                "ACCIDENT_CAR" -> {
                    costDialog.setTypeData(handleMethodList)
                    mDatabind.sendTimeLl.visibility = View.GONE
                    mDatabind.repairLl.visibility = View.VISIBLE
                    mDatabind.exceptionCarLl.visibility = View.VISIBLE
                    mDatabind.exceptionImgLl.visibility = View.VISIBLE
                    mDatabind.handleMethod.text = it.handleMethodName
                    // Saved cars are kept as one semicolon-joined string. For example, "A;B"
                    // becomes the two items A and B.
                    anomalyCarAdapter.addData(anomalyDetailBean.vins.split(";"))
                    exceptionApplyImg.addData(0, anomalyDetailBean.attachmentList)
                }

                "SIGN_FOR_ANOMALY" -> {
                    mDatabind.sendTimeLl.visibility = View.GONE
                    mDatabind.repairLl.visibility = View.GONE
                    mDatabind.exceptionCarLl.visibility = View.GONE
                    mDatabind.exceptionImgLl.visibility = View.VISIBLE
                    exceptionApplyImg.addData(0, anomalyDetailBean.attachmentList)
                }

                "ARRIVE_ANOMALOUS" -> {
                    mDatabind.sendTimeLl.visibility = View.GONE
                    mDatabind.repairLl.visibility = View.GONE
                    mDatabind.exceptionCarLl.visibility = View.VISIBLE
                    mDatabind.exceptionImgLl.visibility = View.VISIBLE
                    anomalyCarAdapter.addData(anomalyDetailBean.vins.split(";"))
                    exceptionApplyImg.addData(0, anomalyDetailBean.attachmentList)
                }

                "OTHER_ANOMALY" -> {
                    mDatabind.sendTimeLl.visibility = View.GONE
                    mDatabind.repairLl.visibility = View.GONE
                    mDatabind.exceptionCarLl.visibility = View.GONE
                    mDatabind.exceptionImgLl.visibility = View.VISIBLE
                    exceptionApplyImg.addData(0, anomalyDetailBean.attachmentList)
                }

                "HANDLING_COST" -> {
                    mDatabind.exceptionCarLl.visibility = View.GONE
                    mDatabind.exceptionImgLl.visibility = View.GONE
                    mDatabind.balanceCostLl.visibility = View.GONE
                    mDatabind.editMoney.setText(it.applyAmt)
                }
            }
            // Cleared once the cars are in the adapter, because submitAnomaly rebuilds vins from
            // the adapter on each tap.
            anomalyDetailBean.vins = ""
        }

    }


    /**
     * Selected apply type value, such as CHANGE_APPLY. An empty value blocks both the item dialog
     * and submit.
     */
    var anomalyType = ""

    /**
     * Selected item value, such as ACCIDENT_CAR. It picks the validation branch on submit and the
     * upload category in upLoadImage.
     */
    var anomalyThing = ""

    /**
     * Last value chosen in costDialog, whichever list it came from.
     */
    var anomalyMethod = ""

    var anomalyId = "refidplaceholder"

    var anomalylist:MutableList<AnomalyInitBeanItem> = arrayListOf()
    var changelist:MutableList<AnomalyInitBeanItem> = arrayListOf()
    var costlist:MutableList<AnomalyInitBeanItem> = arrayListOf()
    var balanceTypeList:MutableList<AnomalyInitBeanItem> = arrayListOf()
    var handleMethodList:MutableList<AnomalyInitBeanItem> = arrayListOf()

     /**
      * Submit gate. It is false while a create request is waiting and is set back to true by the
      * create observer.
      */
     var isCreate  = true

    /**
     * Submit button background saved before it is swapped for the disabled look, and restored when
     * the reply comes.
     */
    private var submitBackground: Drawable? = null

    /**
     * A non-empty value means edit mode. Together with id and applyForType it is passed to
     * getAnomalyInfoDetail.
     */
    var applyId = ""
    var id = ""
    var applyForType = ""

    /**
     * Returns the grid items without the trailing add entry, for the image viewer and for counting
     * attachments.
     */
    fun dealBigList(adapter: UpLoadPhotoAdapter): List<DeliveryAttachmentGroup> {
        val bigList = mutableListOf<DeliveryAttachmentGroup>()
        // One item or fewer gives an empty list. For example, [add] gives [], and [photo1, photo2,
        // add] gives [photo1, photo2].
        if (adapter.data != null && adapter.data.size > 1) {
            bigList.addAll(adapter.data)
            // Only a last item with an empty attachmentUrl is dropped, so a grid that ends on a
            // real attachment is copied whole.
            if (TextUtils.isEmpty(adapter.data[adapter.data.size - 1].attachmentUrl)) bigList.removeAt(
                adapter.data.size - 1
            )
        }
        return bigList
    }

    /**
     * Handles the picker result. Both request codes load the picked media into obtainMultipleList,
     * reset imagePoint and start the upload, using the first item's mime type to choose photo or
     * video.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 188 is the gallery request from openPhoto(false, 188).
                188 -> {
                    // 结果回调
                    val selectList = PictureSelector.obtainSelectorList(data)
                    // The first pick decides the upload type for the whole list. The gallery
                    // allows only one pick, so the list holds one item.
                    val media = selectList[0]
                    if (MediaTypeUtil.isImage(media.mimeType)) {
                        obtainMultipleList.clear()
                        obtainMultipleList.addAll(selectList)
                        imagePoint = 0
                        upLoadImage(false)
                    } else if (MediaTypeUtil.isVideo(media.mimeType)) {
                        obtainMultipleList.clear()
                        obtainMultipleList.addAll(selectList)
                        imagePoint = 0
                        upLoadImage(true)
                    } else {

                        CustomToast(this, this.resources.getString(R.string.not_support_fiel)).show()
                    }
                }
                // 909 is the camera request from openPhoto(true, 909). Unlike the gallery branch,
                // an empty result is ignored, and other types show no toast.
                909 -> {
                    val obtainMultipleResult = PictureSelector.obtainSelectorList(data)
                    if (obtainMultipleResult != null && obtainMultipleResult.isNotEmpty()) {
                        val inMedia = obtainMultipleResult[0]
                        if (MediaTypeUtil.isImage(inMedia.mimeType)) {
                            obtainMultipleList.clear()
                            obtainMultipleList.addAll(obtainMultipleResult)
                            imagePoint = 0
                            upLoadImage(false)
                        } else if (MediaTypeUtil.isVideo(inMedia.mimeType)) {
                            obtainMultipleList.clear()
                            obtainMultipleList.addAll(obtainMultipleResult)
                            imagePoint = 0
                            upLoadImage(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Index of the next entry in obtainMultipleList to upload. It is reset to 0 for each new pick.
     */
    var imagePoint = 0

    /**
     * Media from the latest picker result. Each new result replaces it, so an earlier unfinished
     * list is dropped.
     */
    var obtainMultipleList: ArrayList<LocalMedia> = ArrayList()
    /**
     * Click handlers bound to the layout through mDatabind.click in initView.
     */
    inner class ProxyClick {
        fun showDateSelect() {
            showTime()
        }

        // An item list exists only once an apply type is chosen, since the type callback is what
        // gives anomalyThingDialog its list.
        fun selectThing() {
            if (anomalyType.length == 0) {
                CustomToast(this@AnomalyAddActivity, getString(R.string.anomaly_error_please_select_apply_type)).show()
                return
            }
            anomalyThingDialog.show()
        }

        fun selectType() {
            anomalyTypeDialog.show()
        }

        fun showMethod() {
            costDialog.show()
        }

        fun addCar() {
            anomalySelectDialog.show()
        }

        // Rebuilds vins, checks the fields common to every item and then those of the chosen item,
        // copies the form fields into the bean and sends it. At most one create request is open at
        // a time.
        fun submitAnomaly() {
            // ClickGuard stops quick repeat taps. isCreate below also stops a second send while a
            // reply is pending.
            if (ClickGuard.isClickAllowed()) {
                // Joins the selected cars into one semicolon-separated string, in adapter order.
                // For example, items A, B and C give "A;B;C". It is rebuilt on each tap, so a
                // retry after a refusal or a failed reply sends each car once.
                anomalyDetailBean.vins = ""
                anomalyCarAdapter.data.forEach {
                    if(anomalyDetailBean.vins.length == 0){
                        anomalyDetailBean.vins = it
                    }else{
                        anomalyDetailBean.vins = anomalyDetailBean.vins+";"+it
                    }
                }
                // The checks run in order and stop at the first failure with a toast, so only one
                // problem shows per tap.
                if (anomalyType.length == 0) {
                    CustomToast(this@AnomalyAddActivity, getString(R.string.anomaly_error_please_select_apply_type)).show()
                    return
                }
                if (anomalyThing.length == 0) {
                    CustomToast(this@AnomalyAddActivity, getString(R.string.anomaly_error_please_select_apply_item)).show()
                    return
                }
                if (mDatabind?.anomalyReason?.text.toString().length == 0) {
                    CustomToast(this@AnomalyAddActivity, getString(R.string.anomaly_error_hint_input_exception_reason)).show()
                    return
                }
                // Items with no branch, such as OTHER_ANOMALY, need only the type, item and
                // reason.
                when (anomalyThing) {

                    "VEHICLE_ANOMALOUS"->{
                        if (mDatabind?.sendTime?.text.toString().length == 0) {
                            CustomToast(this@AnomalyAddActivity, getString(R.string.anomaly_error_please_select_ship_time)).show()
                            return
                        }
                        // A size of 1 or less means the grid holds no more than the add entry, so
                        // no real attachment.
                        if (exceptionApplyImg.data.size <= 1) {
                            CustomToast(this@AnomalyAddActivity, getString(R.string.anomaly_error_please_upload_image)).show()
                            return
                        }
                    }

                    "BALANCE_COST" -> {
                        if (mDatabind?.editMoney?.text.toString().length == 0) {
                            CustomToast(this@AnomalyAddActivity, getString(R.string.anomaly_error_hint_input_fee_amount)).show()
                            return
                        }
                        if (mDatabind?.balanceCost?.text.toString().length == 0) {
                            CustomToast(this@AnomalyAddActivity, getString(R.string.anomaly_error_please_select_deduction)).show()
                            return
                        }
                    }

                    "OTHER_COST" -> {
                        if (mDatabind?.editMoney?.text.toString().length == 0) {
                            CustomToast(this@AnomalyAddActivity, getString(R.string.anomaly_error_hint_input_fee_amount)).show()
                            return
                        }
                    }

                    "HANDLING_COST" -> {
                        if (mDatabind?.editMoney?.text.toString().length == 0) {
                            CustomToast(this@AnomalyAddActivity, getString(R.string.anomaly_error_hint_input_fee_amount)).show()
                            return
                        }
                    }

                    "ARRIVE_ANOMALOUS" -> {
                        if (anomalyCarAdapter.data.size < 1) {
                            CustomToast(this@AnomalyAddActivity, getString(R.string.anomaly_error_please_select_vehicle)).show()
                            return
                        }
                        if (exceptionApplyImg.data.size <= 1) {
                            CustomToast(this@AnomalyAddActivity, getString(R.string.anomaly_error_please_upload_image)).show()
                            return
                        }
                    }

                    "SIGN_FOR_ANOMALY" -> {
                        if (exceptionApplyImg.data.size <= 1) {
                            CustomToast(this@AnomalyAddActivity, getString(R.string.anomaly_error_please_upload_image)).show()
                            return
                        }
                    }

                    "ACCIDENT_CAR" -> {
                        if (anomalyCarAdapter.data.size < 1) {
                            CustomToast(this@AnomalyAddActivity, getString(R.string.anomaly_error_please_select_vehicle)).show()
                            return
                        }
                        if (exceptionApplyImg.data.size <= 1) {
                            CustomToast(this@AnomalyAddActivity, getString(R.string.anomaly_error_please_upload_image)).show()
                            return
                        }
                        if (mDatabind?.handleMethod?.text.toString().length == 0) {
                            CustomToast(this@AnomalyAddActivity, getString(R.string.anomaly_error_please_select_handle_method)).show()
                            return
                        }
                    }

                    "MILEAGE_CHANGE" -> {
                        if (mDatabind?.editMile?.text.toString().length == 0) {
                            CustomToast(this@AnomalyAddActivity, getString(R.string.anomaly_error_hint_input_mileage)).show()
                            return
                        }
                        anomalyDetailBean.afterBalanceMileage = mDatabind?.editMile?.text.toString()
                    }

                    "ADDRESS_CHANGE" -> {
                        if (mDatabind?.editAddress?.text.toString().length == 0 ) {
                            CustomToast(this@AnomalyAddActivity, getString(R.string.anomaly_error_please_select_address)).show()
                            return
                        }
                    }
                }
                // Copies every text field whatever the item, so hidden sections send the empty
                // values that reData left in them.
                anomalyDetailBean.refDeliveryNo = stowageDeliveryOrderID
                anomalyDetailBean.estimatedShippingTime = mDatabind?.sendTime?.text.toString()
                anomalyDetailBean.afterBalanceMileage = mDatabind?.editMile?.text.toString()
                anomalyDetailBean.applyAmt = mDatabind?.editMoney?.text.toString()
                anomalyDetailBean.afterAddress = mDatabind?.editAddress?.text.toString()
                anomalyDetailBean.applyReason = mDatabind?.anomalyReason?.text.toString()
                // Closes the gate and greys the button before the request. The create observer
                // reverses both when any reply arrives.
                if(isCreate){
                    isCreate = false
                    submitBackground = mDatabind?.tvSubmit?.background
                    mDatabind?.tvSubmit?.setBackgroundResource(R.drawable.login_bg_un_button)
                    showLoading()
                    mViewModel?.createAnomaly(anomalyType, anomalyDetailBean)
                }else{
                    CustomToast(this@AnomalyAddActivity, getString(R.string.anomaly_error_apply_creating_wait)).show()
                }
            } else {
                CustomToast(this@AnomalyAddActivity, getString(R.string.anomaly_error_please_no_repeat_click)).show()
            }
        }


    }

    /**
     * Reads the intent, wires the lists, input filters, dialogs and picker callbacks, then calls
     * anomalyInit last so the init data comes back after everything is set up.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.toolbarIn?.apply {
            centerTitle?.text = this@AnomalyAddActivity.getString(R.string.app_create_anomaly)
            leftImg.setOnClickListener { finish() }
        }
        // The order id is read here, before anomalyInit, because the init observer needs it to
        // choose which data to load.
        stowageDeliveryOrderID = intent.getStringExtra("orderCode") ?: ""
        stowageOrderNo = intent.getStringExtra("stowageOrderNo") ?: ""
        id = intent.getStringExtra("id") ?: ""
        applyId = intent.getStringExtra("applyId") ?: ""
        applyForType = intent.getStringExtra("applyForType") ?: ""
        mDatabind.applyName.text = getString(R.string.anomaly_apply_name,AppData.instance.realName)
        mDatabind?.carList?.apply {
            layoutManager = LinearLayoutManager(this@AnomalyAddActivity)
            adapter = anomalyCarAdapter
            // The car adapter is given the carList object itself as its data.
            anomalyCarAdapter.setNewInstance(carList)
        }
        mDatabind?.exceptionImg?.apply {
            // Attachments show three to a row.
            layoutManager = GridLayoutManager(this@AnomalyAddActivity, 3)
            adapter = exceptionApplyImg
        }

        mDatabind?.editMile?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // Keeps mileage to a number with at most two decimals. A bad keystroke is removed
                // by cutting the last character, for example "12.345" becomes "12.34" and "."
                // becomes "". The setText call runs this watcher again on the shortened text.
                if (p0 != null && p0.isNotEmpty()) {
                    val newStr = p0.toString()
                    // Allows digits with an optional dot and up to two digits after it. For
                    // example, "12", "12." and "12.5" pass, while ".5" and "1.234" fail.
                    val pattern = "^\\d+(\\.\\d{0,2})?$"
                    if (newStr.matches(pattern.toRegex())) {
                    } else {
                        // Only the last character is dropped, so the rule holds for input typed
                        // one character at a time.
                        mDatabind?.editMile?.setText(p0.toString().dropLast(1));
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        mDatabind?.editMoney?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                if (p0 != null && p0.isNotEmpty()) {
                    val newStr = p0.toString()
                    // The same two-decimal rule as the mileage field, here for the fee amount.
                    val pattern = "^\\d+(\\.\\d{0,2})?$"
                    if (newStr.matches(pattern.toRegex())) {
                    } else {
                        mDatabind?.editMoney?.setText(p0.toString().dropLast(1));
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        // The dialog's picks replace the whole car list with their vin values rather than adding
        // to it.
        anomalySelectDialog.setSelectResult {
            anomalyCarAdapter.setNewInstance(it.map { item ->
                item.vin
            }.toMutableList())
            anomalySelectDialog.dismiss()
        }

        // Removes the tapped car by value. If two items hold the same vin, the call removes one of
        // them.
        anomalyCarAdapter.setSelectItemClick { item: String, _: Int ->
            anomalyCarAdapter.remove(item)
        }

        // Makes the grid editable, which item clicks check before opening the picker or the
        // viewer.
        exceptionApplyImg.setIsCanChange(true)
        anomalyTypeDialog.setSelectResult {

            // Compares with the previous type. Picking the same type again leaves the item, the
            // section visibility and the entered data unchanged.
            isChange = !anomalyType.equals(it.itemValue)

            // A new type makes the old item invalid, so the item, its label and the item-specific
            // data are cleared and the car and image sections hidden until an item is picked.
            if(isChange) {
                mDatabind?.thingType?.text = ""
                anomalyThing = ""
                anomalyDetailBean.bizType = ""
                reData()
                mDatabind?.exceptionImgLl?.visibility = View.GONE
                mDatabind?.exceptionCarLl?.visibility = View.GONE
            }
            // The bean's type is written on every pick, including a repeat of the same one.
            anomalyDetailBean.applyForType = it.itemValue
            when (it.itemValue) {
                "CHANGE_APPLY" -> {
                    if (isChange) {
                        mDatabind?.exceptionApply?.visibility = View.GONE
                        mDatabind?.changeApply?.visibility = View.VISIBLE
                        mDatabind?.costApply?.visibility = View.GONE
                        anomalyThingDialog.setTypeData(changelist)
                    }
                }

                "ANOMALY_APPLY" -> {
                    if (isChange) {
                        mDatabind?.exceptionApply?.visibility = View.VISIBLE
                        mDatabind?.changeApply?.visibility = View.GONE
                        mDatabind?.costApply?.visibility = View.GONE
                        anomalyThingDialog.setTypeData(anomalylist)
                    }
                }

                "COST_APPLY" -> {
                    if (isChange) {
                        anomalyThingDialog.setTypeData(costlist)
                        mDatabind?.exceptionApply?.visibility = View.GONE
                        mDatabind?.changeApply?.visibility = View.GONE
                        mDatabind?.costApply?.visibility = View.VISIBLE
                    }
                }
            }
            // Stored after the when, because isChange above is worked out against the previous
            // value.
            anomalyType = it.itemValue
            mDatabind?.applyType?.text = it.itemText
        }

        anomalyThingDialog.setSelectResult {

            // Worked out before anomalyThing is overwritten on the next line, so it compares the
            // new pick with the previous one.
            isThingChange = anomalyThing != it.itemValue

            anomalyThing = it.itemValue
            mDatabind?.thingType?.text = it.itemText

            // A new item clears the fields of the old one. reData hides the item sections, then
            // the branch below shows the ones this item uses.
            if(isThingChange) {
                reData()
            }
            anomalyDetailBean.bizType = it.itemValue
            when (it.itemValue) {

                "VEHICLE_ANOMALOUS" -> {
                    mDatabind?.sendTimeLl?.visibility = View.VISIBLE
                    mDatabind?.repairLl?.visibility = View.GONE
                    mDatabind?.exceptionCarLl?.visibility = View.GONE
                    mDatabind?.exceptionImgLl?.visibility = View.VISIBLE
                }

                "BALANCE_COST" -> {
                    costDialog.setTypeData(balanceTypeList)
                    mDatabind?.exceptionCarLl?.visibility = View.GONE
                    mDatabind?.exceptionImgLl?.visibility = View.GONE
                    mDatabind?.balanceCostLl?.visibility = View.VISIBLE
                }

                "OTHER_COST" -> {
                    mDatabind?.exceptionCarLl?.visibility = View.GONE
                    mDatabind?.exceptionImgLl?.visibility = View.GONE
                    mDatabind?.balanceCostLl?.visibility = View.GONE
                }

                "SIGN_FOR_ANOMALY" -> {
                    mDatabind?.sendTimeLl?.visibility = View.GONE
                    mDatabind?.repairLl?.visibility = View.GONE
                    mDatabind?.exceptionCarLl?.visibility = View.GONE
                    mDatabind?.exceptionImgLl?.visibility = View.VISIBLE
                }

                "HANDLING_COST" -> {
                    mDatabind?.exceptionCarLl?.visibility = View.GONE
                    mDatabind?.exceptionImgLl?.visibility = View.GONE
                    mDatabind?.balanceCostLl?.visibility = View.GONE
                }

                "ADDRESS_CHANGE" -> {
                    mDatabind?.addressChangeLl?.visibility = View.VISIBLE
                    mDatabind?.mileageChangeLl?.visibility = View.GONE
                    mDatabind?.exceptionCarLl?.visibility = View.GONE
                    mDatabind?.exceptionImgLl?.visibility = View.VISIBLE
                }

                "MILEAGE_CHANGE" -> {
                    mDatabind?.addressChangeLl?.visibility = View.GONE
                    mDatabind?.mileageChangeLl?.visibility = View.VISIBLE
                    mDatabind?.exceptionCarLl?.visibility = View.GONE
                    mDatabind?.exceptionImgLl?.visibility = View.VISIBLE
                }

                "ARRIVE_ANOMALOUS" -> {
                    mDatabind?.sendTimeLl?.visibility = View.GONE
                    mDatabind?.repairLl?.visibility = View.GONE
                    mDatabind?.exceptionCarLl?.visibility = View.VISIBLE
                    mDatabind?.exceptionImgLl?.visibility = View.VISIBLE
                }

                "ACCIDENT_CAR" -> {
                    costDialog.setTypeData(handleMethodList)
                    mDatabind?.sendTimeLl?.visibility = View.GONE
                    mDatabind?.repairLl?.visibility = View.VISIBLE
                    mDatabind?.exceptionCarLl?.visibility = View.VISIBLE
                    mDatabind?.exceptionImgLl?.visibility = View.VISIBLE
                }

                "OTHER_ANOMALY" -> {
                    mDatabind?.sendTimeLl?.visibility = View.GONE
                    mDatabind?.repairLl?.visibility = View.GONE
                    mDatabind?.exceptionCarLl?.visibility = View.GONE
                    mDatabind?.exceptionImgLl?.visibility = View.VISIBLE
                }
            }
        }
        // One dialog serves two lists: balance types for BALANCE_COST and handling methods for
        // ACCIDENT_CAR. The current item decides which bean field and label get the pick.
        costDialog.setSelectResult {
            anomalyMethod = it.itemValue
            if (anomalyThing == "BALANCE_COST") {
                anomalyDetailBean.balanceType = it.itemValue
                mDatabind?.balanceCost?.text = it.itemText

            } else if (anomalyThing == "ACCIDENT_CAR") {
                anomalyDetailBean.handleMethod = it.itemValue
                mDatabind?.handleMethod?.text = it.itemText
            }
        }

        // Album choice in the avatar dialog opens the gallery with request code 188, the code
        // onActivityResult handles for the gallery.
        selectAvatarDialog.selectAlbumListener = object : View.OnClickListener {
            override fun onClick(p0: View?) {
                openPhoto(false, 188)
            }

        }
        // Camera choice opens the camera with request code 909, the code onActivityResult handles
        // for the camera.
        selectAvatarDialog.takePhotoListener = object : View.OnClickListener {
            override fun onClick(p0: View?) {
                openPhoto(true, 909)
            }

        }

        exceptionApplyImg.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                // The id is dropped from the submit list right away. The grid item itself is
                // removed later, when deletedPosition reports back from the delete request.
                anomalyDetailBean.attachmentIdList.remove(
                    exceptionApplyImg.data[pos].id
                )
                // The delete uses the attachment's attachmentId, while the submit list above holds
                // its id.
                mViewModel?.deletePhonto(
                    exceptionApplyImg.data[pos].attachmentId,
                    pos
                )

            }

        })

        exceptionApplyImg.setOnItemClickListener { adapter, view, i ->
            if (exceptionApplyImg.canChange) {
                // 点击添加图片入口
                if (i == exceptionApplyImg.data.size - 1) {
                    // The last position is the add entry, so tapping it opens the gallery.
                    // openPhoto does nothing once the grid has 10 attachments.
                    openPhoto(false, 188)
                } else {
                    // Videos open in the player by URL. Images open in the viewer, which shows the
                    // list from dealBigList starting at this item.
                    if (exceptionApplyImg.data[i].video) {
                        PlayVideoActivity.launcher(
                            this,
                            exceptionApplyImg.data[i].attachmentUrl
                        )
                    } else {
                        val ml =
                            exceptionApplyImg.getItem(i)
                        // The tap position becomes the viewer's start index. It matches the
                        // dealBigList index because the add entry is only ever last.
                        ml.bigImageId = i.toLong()
                        ViewerHelper.provideImageViewerBuilder(
                            this,
                            ml,
                            dealBigList(exceptionApplyImg)
                        ).show()
                    }
                }
            }
        }

        // Shows the order id from the intent. In edit mode the detail observer replaces this label
        // with the loaded refDeliveryNo.
        mDatabind?.deliveryId?.text = getString(R.string.anomaly_delivery_id, stowageDeliveryOrderID)
        // Starts the load chain. Its result reaches the anomalyInitBean observer, which then
        // fetches the detail or the order data.
        mViewModel?.anomalyInit()

    }

    override fun layoutId() = R.layout.activity_anomaly_add

    /**
     * Opens the camera or the gallery for one file, unless the grid already holds 10 real
     * attachments. The result goes back to onActivityResult with the given request code.
     */
    fun openPhoto(isCamera: Boolean, requestCode: Int) {
        currentImageSize = dealBigList(exceptionApplyImg).size
        LogUtils.debugInfo("selectPhoto currentImageSize:${currentImageSize}")
        // Room left under the 10-item cap. For example, with 7 attachments 3 slots remain, and
        // with 10 it is 0, so the method returns without opening anything.
        val imageSize: Int = 10 - currentImageSize
        LogUtils.debugInfo(("selectPhoto imagesize:${imageSize}"))
        // A full grid returns silently with no toast.
        if (imageSize < 1) {
            return
        }
        val pictureSelector = PictureSelector.create(this)
        if (isCamera) {
            // Camera videos are capped at 10 seconds.
            pictureSelector
                .openCamera(typeOfSelect)
                .setRecordVideoMaxSecond(10)
                .forResultActivity(requestCode) //结果回调onActivityResult
        } else {
            // The gallery allows one file, image or video, per pick. The cap computed above only
            // decides whether the picker opens at all.
            pictureSelector
                .openGallery(typeOfSelect)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setImageEngine(ImageEngineProvider.getInstance())
                .isWithSelectVideoImage(true)
                .setMaxSelectNum(1)// 最大图片选择数量
                .isPreviewVideo(true)
                .setMaxVideoSelectNum(1)
                .isMaxSelectEnabledMask(true)
                .forResult(requestCode) //结果回调onActivityResult
        }
    }

    /**
     * Clears everything tied to one item: hides the item sections, empties the car and image
     * adapters, blanks the fields and resets the matching bean fields. The type and item
     * themselves and the reason text are kept.
     */
    fun reData() {
        mDatabind?.repairLl?.visibility = View.GONE
        mDatabind?.sendTimeLl?.visibility = View.GONE
        mDatabind?.mileageChangeLl?.visibility = View.GONE
        mDatabind?.addressChangeLl?.visibility = View.GONE
        mDatabind?.balanceCostLl?.visibility = View.GONE
        // The car list is replaced with an empty one, so cars picked for the previous item are not
        // sent.
        anomalyCarAdapter.setNewInstance(mutableListOf())
        exceptionApplyImg.setNewInstance(mutableListOf())
        exceptionApplyImg.setIsCanChange(true)
        mDatabind.sendTime.text = ""
        mDatabind.handleMethod.text = ""
        mDatabind.balanceCost.text = ""
        mDatabind.editMile.setText("")
        mDatabind.editMoney.setText("")
        mDatabind.editAddress.setText("")
        anomalyDetailBean.carNo = ""
        // Clearing the ids together with the grid keeps the submit list in step with what is
        // shown.
        anomalyDetailBean.attachmentIdList.clear()
        anomalyDetailBean.estimatedShippingTime = ""
        anomalyDetailBean.handleMethod = ""
        anomalyDetailBean.balanceType = ""
        anomalyDetailBean.afterBalanceMileage = ""
        anomalyDetailBean.applyAmt = ""
        anomalyDetailBean.afterAddress = ""
    }

    // 弹出日期选择
    fun showTime() {
        // Opens a date-time picker for the estimated ship time and writes the picked value into
        // sendTime, which submit copies to estimatedShippingTime.
        val picker = DatimePicker(this)
        val layout = picker.wheelLayout
        picker.setOnDatimePickedListener(object : OnDatimePickedListener {
            override fun onDatimePicked(
                year: Int,
                month: Int,
                day: Int,
                hour: Int,
                minute: Int,
                second: Int
            ) {
                // Zero-pads each part into "yyyy-MM-dd HH:mm:ss" order, for example month 3
                // becomes "03" and minute 5 becomes "05".
                val formattedTime = String.format(
                    "%04d-%02d-%02d %02d:%02d:%02d",
                    year, month, day, hour, minute, second
                )
                mDatabind.sendTime.text = formattedTime
            }


        })
        layout.setDateMode(0)
        layout.setTimeMode(0)

        // Only times from now up to ten years ahead can be picked.
        layout.setRange(
            DatimeEntity.now(),
            DatimeEntity.yearOnFuture(10)
        )
        picker.show()
    }

    /**
     * Uploads the entry at imagePoint, then moves the index on. Each call sends at most one file,
     * and the deliveryAttachmentGroup observer adds the result to the grid and dismisses the
     * loading.
     */
    fun upLoadImage(video: Boolean) {
        // Once the index reaches the list size, the call does nothing.
        if (imagePoint < obtainMultipleList.size) {
            val images: LocalMedia = obtainMultipleList[imagePoint]
            var path = ""
            // 优先使用真实路径，其次使用压缩路径
            if (!TextUtils.isEmpty(images.realPath)) {
                path = images.realPath
            } else if (!TextUtils.isEmpty(images.compressPath)) {
                path = images.compressPath
            }
            // 都为空时按系统版本取原图路径
            if (TextUtils.isEmpty(path))
                // The fallback path depends on the SDK level: originalPath from Android Q up, path
                // below it.
                path =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        "${images.originalPath}"
                    } else {
                        "${images.path}"
                    }
            this.showLoading()
            val mediaFile = File(path)
            // The upload is tagged with the current item value, so it should follow an item pick.
            // The photo-or-video flag comes from the first picked file's mime type.
            mViewModel!!.upLoadPhoto(anomalyThing, anomalyId, video, mediaFile)

            // Moves on to the next entry for the next call. The reset to 0 happens in
            // onActivityResult.
            imagePoint++
        }
    }

}
