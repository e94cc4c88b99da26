package com.solmeza.transportation.anomalyapply.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.mvvmlib.callback.livedata.event.LiveDataBus
import com.solmeza.transportation.R
import com.solmeza.transportation.anomalyapply.adapter.AnomalyDetailCarAdapter
import com.solmeza.transportation.anomalyapply.dialog.OpinionDialog
import com.solmeza.transportation.anomalyapply.requestbean.RatifyRequestBean
import com.solmeza.transportation.anomalyapply.viewmodel.ExceptionApplyDetailViewModel
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.carriertask.adapter.UpLoadPhotoAdapter
import com.solmeza.transportation.carriertask.bean.DeliveryAttachmentGroup
import com.solmeza.transportation.carriertask.dialog.ChooseDriveDialog
import com.solmeza.transportation.carriertask.dialog.ExceptionLocationDialog
import com.solmeza.transportation.carriertask.ui.PlayVideoActivity
import com.solmeza.transportation.databinding.ActivityExceptionApplyDetailBinding
import com.solmeza.transportation.trans.bean.TransListParam
import com.solmeza.transportation.util.CommonExt
import com.solmeza.transportation.util.ViewerHelper

class ExceptionApplyDetailActivity : BaseActivity<ExceptionApplyDetailViewModel, ActivityExceptionApplyDetailBinding>() {
    var fixedValue = 0f
    var isBreedingCompany = false
    var isMaintenance = false
    var isWaitFeedback = false
    // Truck carriers handling a vehicle anomaly must assign a driver and vehicle before approving
    private var needCarrierAssignForApproval = false
    var applyId = ""
    var applyForType = ""
    var id = ""

    private val opinionDialog: OpinionDialog by lazy { OpinionDialog(this) }

    private val unassignedApprovalDialog: ExceptionLocationDialog by lazy { ExceptionLocationDialog(this) }

    val chooseDriveDialog: ChooseDriveDialog by lazy { ChooseDriveDialog(this) }
    var param = TransListParam()
    private var carList: MutableList<String> = mutableListOf()

    var ratifyRequestBean = RatifyRequestBean()
    private val exceptionApplyImg: UpLoadPhotoAdapter by lazy {
        UpLoadPhotoAdapter()
    }
    private val anomalyCarAdapter: AnomalyDetailCarAdapter by lazy {
        AnomalyDetailCarAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.toolbarIn.centerTitle.text = getString(R.string.anoamly_title_txt)
        mDatabind.toolbarIn.leftImg.setOnClickListener {
            finish()
        }
        // Missing extras become "", and these values are passed as they are to every detail
        // reload.
        id = intent.getStringExtra("id") ?: ""
        applyId = intent.getStringExtra("applyId") ?: ""
        applyForType = intent.getStringExtra("applyForType") ?: ""
        mDatabind.exceptionImg.layoutManager = GridLayoutManager(this, 3)
        mDatabind.exceptionImg.adapter = exceptionApplyImg
        mDatabind.carList.layoutManager = LinearLayoutManager(this)
        mDatabind.carList.adapter = anomalyCarAdapter

        exceptionApplyImg.setOnItemClickListener { _, _, position ->
            if (exceptionApplyImg.data[position].video){
                PlayVideoActivity.launcher(this,exceptionApplyImg.data[position].attachmentUrl)
            }else{
                val item = exceptionApplyImg.getItem(position)
                // The tapped position is stored on the item passed to the viewer along with the
                // full list.
                item?.bigImageId = position.toLong()
                ViewerHelper.provideImageViewerBuilder(this,
                    item,
                    dealBigList(exceptionApplyImg)).show()
            }
        }

        // param is shared between driver and vehicle searches. The other kind's filters are
        // cleared so they do not narrow this query.
        chooseDriveDialog.setEditNameClick { item1, item2, isPerson ->
            if (isPerson) {
                param.carNo = ""
                param.vin = ""
                param.driverName = item1
                param.driverPhone = item2
                mViewModel.getDriverPage(param = param, transportationUalification = isBreedingCompany)
            } else {
                param.driverName = ""
                param.driverPhone = ""
                param.carNo = item1
                param.vin = item2
                mViewModel.getVehiclePage(param = param)
            }
        }
        // Picking a person only closes the dialog. A vehicle pick carries both the driver and the
        // car, and fills the ids used by the approval check.
        chooseDriveDialog.setSelectResult { item1, item2, isPerson ->
            if (isPerson) {
                chooseDriveDialog.dismiss()
            } else {
                chooseDriveDialog.dismiss()
                mDatabind.changeDriver.text = getString(R.string.change_driver_name, item1?.driverName)
                mDatabind.changeCar.text = getString(R.string.change_car_num, item2?.carNo)
                // Missing items map to "", which the approval check treats as unassigned.
                ratifyRequestBean.driverId = item1?.id ?: ""
                ratifyRequestBean.vehicleId = item2?.id ?: ""
            }
        }
        chooseDriveDialog.getReFresh {
            if (it) {
                mViewModel.getDriverPage(param = param, transportationUalification = isBreedingCompany)
            } else {
                mViewModel.getVehiclePage(param = param)
            }
        }
        chooseDriveDialog.getMore {
            if (it) {
                mViewModel.getDriverPage(false, param = param, transportationUalification = isBreedingCompany)
            } else {
                mViewModel.getVehiclePage(false, param = param)
            }
        }
        mDatabind.carrierMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field returns early, so wzMoney keeps its previous value.
                if (s == null || s.isEmpty()) {
                    return
                }
                // Accepts digits with at most two decimals and drops the last typed character
                // otherwise, e.g. "12.345" becomes "12.34". setText re-enters this watcher with
                // the shortened text.
                if (!s.toString().matches(Regex("^\\d+(\\.\\d{0,2})?$"))) {
                    mDatabind.carrierMoney.setText(s.toString().dropLast(1))
                    return
                }
                val currentInput = s.toString().toFloatOrNull() ?: return
                // Carrier input is capped at fixedValue and the rest goes to wzMoney. With
                // fixedValue 100 and input 30, wzMoney shows "70.0". Input 120 is reset to "100.0"
                // and wzMoney shows "0.00".
                if (currentInput > fixedValue) {
                    mDatabind.carrierMoney.setText(fixedValue.toString())
                    mDatabind.wzMoney.text = "0.00"
                    // Moves the cursor to the end after the text is replaced, so typing continues
                    // after the clamped value.
                    mDatabind.carrierMoney.setSelection(mDatabind.carrierMoney.text.length)
                } else {
                    val result = fixedValue - currentInput
                    mDatabind.wzMoney.text = result.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        anomalyCarAdapter.setNewInstance(carList)
        mViewModel.getAnomalyInfoDetail(id, applyId, applyForType)

        // Every approval action sets ratifyRequestBean.status before showing this dialog. The
        // submitted remark completes the request and sends it under the current applyForType.
        opinionDialog.setEditNameClick {
            ratifyRequestBean.remark = it
            mViewModel.ratifyAnomaly(applyForType, ratifyRequestBean)
            opinionDialog.dismiss()
        }
        // The confirm dialog asks whether to continue approving with no carrier vehicle and driver
        // assigned. Only a positive result goes on to the opinion dialog.
        unassignedApprovalDialog.setContentText("未指派承运车辆和司机，是否继续审批")
        unassignedApprovalDialog.setSureText("继续")
        unassignedApprovalDialog.setSelectResult {
            if (it) {
                opinionDialog.show()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.anomalyDetailData.observe(this) {
            mDatabind.anomalyId.text = getString(R.string.anoamly_id1_txt, it.id)
            ratifyRequestBean.id = it.id
            mDatabind.deliveryId.text = getString(R.string.anoamly_id2_txt, it.refDeliveryNo)
            mDatabind.sallOrgName.text = getString(R.string.anoamly_id3_txt, it.bizDivisionName)
            mDatabind.shipVia.text = getString(R.string.anoamly_id4_txt, it.shipViaName)
            mDatabind.dirverName.text = getString(R.string.anoamly_id5_txt, it.driverName)
            mDatabind.applyName.text = getString(R.string.anoamly_name_txt, it.createByName)
            mDatabind.carrierInfo.text = getString(R.string.anoamly_contact_txt, it.carrierCode + "  " + it.carrierName)
            mDatabind.crateTime.text = getString(R.string.anoamly_time_txt, it.createTime)
            // Only the exact value "YES" marks a breeding company. The flag is then passed to
            // driver page queries.
            isBreedingCompany = it.breedingCompany == "YES"
            mDatabind.carrierOpinion.text = it.carrierAuditRemark
            mDatabind.wzOpinion.text = it.remark
            when (it.status) {
                "WAIT_HANDLE"-> {
                    // Set only for an accident car under repair seen by the "WZ" role. With it
                    // set, solmezaAgree sends "WAIT_FEEDBACK" instead of "COMPLETED".
                    if (it.bizType == "ACCIDENT_CAR" && it.handleMethod == "MAINTAIN" && AppData.instance.extra == "WZ") {
                        isMaintenance = true
                    }
                    mDatabind.anomalyStatu.setBackgroundResource(R.drawable.exception_grey_shape)
                    mDatabind.carrierOpinionLl.visibility = View.VISIBLE
                    if (AppData.instance.extra == "WZ") {
                        mDatabind.ratifyLl.visibility = View.VISIBLE
                        if (it.applyForType == "COST_APPLY") {
                            mDatabind.moneyEditLl.visibility = View.VISIBLE
                            mDatabind.wzMoney.text = it.applyAmt
                        }
                    }
                }
                "WAIT_FEEDBACK"    -> {
                    // While set, carrierBack submits the maintenance code instead of approving.
                    isWaitFeedback = true
                    if (it.bizType == "ACCIDENT_CAR" && it.handleMethod == "MAINTAIN" && (AppData.instance.extra == "DRIVER" || AppData.instance.extra == "CARRIER")) {
                        mDatabind.maintenanceCodeLl.visibility = View.VISIBLE
                        mDatabind.tvSubmit.visibility = View.VISIBLE
                        mDatabind.tvSubmit.text = getString(R.string.submit)
                    }
                    mDatabind.anomalyStatu.setBackgroundResource(R.drawable.exception_grey_shape)
                    mDatabind.carrierOpinionLl.visibility = View.VISIBLE
                    mDatabind.wzOpinionLl.visibility = View.VISIBLE
                }
                "WAIT_CARRIER_APPROVE"    -> {
                    if (AppData.instance.extra == "CARRIER") {
                        mDatabind.tvSubmit.text = getString(R.string.approval)
                        mDatabind.tvSubmit.visibility = View.VISIBLE
                        if (it.carrierType == "TRUCKS" && it.bizType == "VEHICLE_ANOMALOUS") {
                            mDatabind.tvChangeCar.visibility = View.VISIBLE
                        }
                    }
                    mDatabind.anomalyStatu.setBackgroundResource(R.drawable.exception_grey_shape)
                }
                "COMPLETED"    -> {
                    if (it.applyForType == "COST_APPLY") {
                        // fixedValue is set before carrierMoney.setText below, so the watcher
                        // clamps against this amount. A blank or non-numeric applyAmt counts as 0.
                        fixedValue = (it.applyAmt.toFloatOrNull() ?: 0f)
                        mDatabind.moneyEditLl.visibility = View.VISIBLE
                        mDatabind.carrierMoney.isFocusable = false
                        mDatabind.carrierMoney.isEnabled = false
                        mDatabind.wzMoney.text = it.wzCost.toString()
                        // setText runs the TextWatcher, which rewrites wzMoney as fixedValue minus
                        // dealerCost and replaces the value set just above.
                        mDatabind.carrierMoney.setText(it.dealerCost.toString())
                    }
                    if (it.bizType == "ACCIDENT_CAR" && it.handleMethod == "MAINTAIN") {
                        mDatabind.maintenanceCodeLl.visibility = View.VISIBLE
                        mDatabind.editMaintenanceCode.isFocusable = false
                        mDatabind.editMaintenanceCode.isEnabled = false
                        mDatabind.editMaintenanceCode.setText(it.maintenanceBillNumber)
                    }
                    mDatabind.anomalyStatu.setBackgroundResource(R.drawable.exception_statu_success_shape)
                    mDatabind.carrierOpinionLl.visibility = View.VISIBLE
                    mDatabind.wzOpinionLl.visibility = View.VISIBLE
                }
                "REFUSED"    -> {
                    if (it.applyForType == "COST_APPLY") {
                        // Same order as the COMPLETED branch: fixedValue must be set before
                        // carrierMoney.setText triggers the watcher.
                        fixedValue = (it.applyAmt.toFloatOrNull() ?: 0f)
                        mDatabind.moneyEditLl.visibility = View.VISIBLE
                        mDatabind.carrierMoney.isFocusable = false
                        mDatabind.carrierMoney.isEnabled = false
                        mDatabind.wzMoney.text = it.wzCost.toString()
                        mDatabind.carrierMoney.setText(it.dealerCost.toString())
                    }
                    if (it.bizType == "ACCIDENT_CAR" && it.handleMethod == "MAINTAIN") {
                        mDatabind.maintenanceCodeLl.visibility = View.VISIBLE
                        mDatabind.editMaintenanceCode.isFocusable = false
                        mDatabind.editMaintenanceCode.isEnabled = false
                        mDatabind.editMaintenanceCode.setText(it.maintenanceBillNumber)
                    }
                    mDatabind.anomalyStatu.setBackgroundResource(R.drawable.exception_grey_shape)
                    mDatabind.carrierOpinionLl.visibility = View.VISIBLE
                    mDatabind.wzOpinionLl.visibility = View.VISIBLE
                }
            }
            // Recomputed on every detail load, after the status branch, so the approval check
            // always uses the latest carrierType and bizType.
            needCarrierAssignForApproval = it.carrierType == "TRUCKS" && it.bizType == "VEHICLE_ANOMALOUS"
            mDatabind.anomalyStatu.text = it.statusName
            mDatabind.applyType.text = getString(R.string.anomaly_apply_type, it.applyForTypeName)
            mDatabind.thingType.text = getString(R.string.anomaly_apply_thing, it.bizTypeName)
            mDatabind.anomalyReason.text = it.applyReason
            exceptionApplyImg.setNewInstance(it.attachmentList)
            // The car list is cleared and refilled on every load, so repeated reloads do not stack
            // rows. The adapter is reset at the end of this observer.
            carList.clear()
            when (it.applyForType) {
                "ANOMALY_APPLY"    -> {
                    mDatabind.exceptionApply.visibility = View.VISIBLE
                    mDatabind.changeApply.visibility = View.GONE
                    mDatabind.costApply.visibility = View.GONE
                }
                "CHANGE_APPLY"       -> {
                    mDatabind.exceptionApply.visibility = View.GONE
                    mDatabind.changeApply.visibility = View.VISIBLE
                    mDatabind.costApply.visibility = View.GONE
                }
                "COST_APPLY"         -> {
                    // Runs after the status branch, so in WAIT_HANDLE the cap for carrier input is
                    // set here.
                    fixedValue = (it.applyAmt.toFloatOrNull() ?: 0f)
                    mDatabind.exceptionApply.visibility = View.GONE
                    mDatabind.changeApply.visibility = View.GONE
                    mDatabind.costApply.visibility = View.VISIBLE
                    mDatabind.exceptionImgLl.visibility = View.GONE
                }
            }
            when (it.bizType) {
                "ACCIDENT_CAR"           -> {
                    mDatabind.sendTimeLl.visibility = View.GONE
                    mDatabind.repairLl.visibility = View.VISIBLE
                    mDatabind.exceptionCarLl.visibility = View.VISIBLE
                    mDatabind.exceptionImgLl.visibility = View.VISIBLE
                    mDatabind.handleMethod.text = getString(R.string.deal_type, it.handleMethodName)
                    // vins is split on ";", so "A;B" gives two rows. An empty string gives one
                    // empty row.
                    carList.addAll(it.vins.split(";"))
                }
                "MILEAGE_CHANGE"       -> {
                    mDatabind.addressChangeLl.visibility = View.GONE
                    mDatabind.mileageChangeLl.visibility = View.VISIBLE
                    mDatabind.exceptionCarLl.visibility = View.GONE
                    mDatabind.exceptionImgLl.visibility = View.VISIBLE
                    mDatabind.editMile.text = getString(R.string.car_mileage, it.afterBalanceMileage)
                    carList.addAll(it.vins.split(";"))
                }
                "HANDLING_COST"        -> {
                    mDatabind.exceptionCarLl.visibility = View.GONE
                    mDatabind.exceptionImgLl.visibility = View.GONE
                    mDatabind.balanceCostLl.visibility = View.GONE
                    mDatabind.editMoney.text = getString(R.string.expend_money, it.applyAmt)
                }
                "OTHER_ANOMALY"         -> {
                    mDatabind.sendTimeLl.visibility = View.GONE
                    mDatabind.repairLl.visibility = View.GONE
                    mDatabind.exceptionCarLl.visibility = View.GONE
                    mDatabind.exceptionImgLl.visibility = View.VISIBLE
                }
                "ARRIVE_ANOMALOUS"     -> {
                    mDatabind.sendTimeLl.visibility = View.GONE
                    mDatabind.repairLl.visibility = View.GONE
                    mDatabind.exceptionCarLl.visibility = View.VISIBLE
                    mDatabind.exceptionImgLl.visibility = View.VISIBLE
                    carList.addAll(it.vins.split(";"))
                }
                "OTHER_COST"       -> {
                    mDatabind.exceptionCarLl.visibility = View.GONE
                    mDatabind.exceptionImgLl.visibility = View.GONE
                    mDatabind.balanceCostLl.visibility = View.GONE
                    mDatabind.editMoney.text = getString(R.string.expend_money, it.applyAmt)
                }
                "SIGN_FOR_ANOMALY"      -> {
                    mDatabind.sendTimeLl.visibility = View.GONE
                    mDatabind.repairLl.visibility = View.GONE
                    mDatabind.exceptionCarLl.visibility = View.GONE
                    mDatabind.exceptionImgLl.visibility = View.VISIBLE
                }
                "ADDRESS_CHANGE" -> {
                    mDatabind.addressChangeLl.visibility = View.VISIBLE
                    mDatabind.mileageChangeLl.visibility = View.GONE
                    mDatabind.exceptionCarLl.visibility = View.GONE
                    mDatabind.exceptionImgLl.visibility = View.VISIBLE
                    mDatabind.editAddress.text = it.afterAddress
                }
                "VEHICLE_ANOMALOUS"         -> {
                    mDatabind.sendTimeLl.visibility = View.VISIBLE
                    mDatabind.repairLl.visibility = View.GONE
                    mDatabind.exceptionCarLl.visibility = View.GONE
                    mDatabind.exceptionImgLl.visibility = View.VISIBLE
                    mDatabind.sendTime.text = getString(R.string.send_time, it.estimatedShippingTime)
                    carList.addAll(it.vins.split(";"))
                    if (it.carrierType == "TRUCKS") {
                        mDatabind.shipCar.visibility = View.VISIBLE
                        mDatabind.changeDriverLl.visibility = View.VISIBLE
                        mDatabind.shipCar.text = getString(R.string.ship_car_num, it.carNo)
                        mDatabind.changeDriver.text = getString(R.string.change_driver_name, it.newDriverName)
                        mDatabind.changeCar.text = getString(R.string.change_car_num, it.newPlateNumber)
                    }
                }
                "BALANCE_COST"       -> {
                    mDatabind.exceptionCarLl.visibility = View.GONE
                    mDatabind.exceptionImgLl.visibility = View.GONE
                    mDatabind.balanceCostLl.visibility = View.VISIBLE
                    mDatabind.balanceCost.text = getString(R.string.serve_type, it.balanceTypeName)
                    mDatabind.editMoney.text = getString(R.string.expend_money, it.applyAmt)
                }
            }
            anomalyCarAdapter.setNewInstance(carList)
        }
        mViewModel.result.observe(this) {
            // Posts an empty string on the shared bus key so the apply list screen reloads.
            LiveDataBus.get().with("exception_apply_list_refresh", String::class.java).postValue("")
            // A reject sets status "NEW", and then the screen closes. Any other result reloads the
            // detail in place.
            if (ratifyRequestBean.status == "NEW") {
                finish()
            } else {
                // The status branches only ever make these views visible, so they are hidden and
                // the flags cleared before reloading. The new status then decides again what is
                // shown.
                isMaintenance = false
                isWaitFeedback = false
                mDatabind.ratifyLl.visibility = View.GONE
                mDatabind.tvSubmit.visibility = View.GONE
                mDatabind.moneyEditLl.visibility = View.GONE
                mDatabind.maintenanceCodeLl.visibility = View.GONE
                mDatabind.shipCar.visibility = View.GONE
                mDatabind.changeDriverLl.visibility = View.GONE
                mDatabind.tvChangeCar.visibility = View.GONE
                mViewModel.getAnomalyInfoDetail(id, applyId, applyForType)
            }
        }
        mViewModel.submitCode.observe(this) {
            // Same reset and reload as after a ratify result, because the submitted maintenance
            // code changes the status.
            LiveDataBus.get().with("exception_apply_list_refresh", String::class.java).postValue("")
            isMaintenance = false
            isWaitFeedback = false
            mDatabind.ratifyLl.visibility = View.GONE
            mDatabind.tvSubmit.visibility = View.GONE
            mDatabind.moneyEditLl.visibility = View.GONE
            mDatabind.maintenanceCodeLl.visibility = View.GONE
            mDatabind.shipCar.visibility = View.GONE
            mDatabind.changeDriverLl.visibility = View.GONE
            mDatabind.tvChangeCar.visibility = View.GONE
            mViewModel.getAnomalyInfoDetail(id, applyId, applyForType)
        }
        mViewModel.mTransListItemBean.observe(this) {
            chooseDriveDialog.setDataList(it, false)
        }
        mViewModel.mDriveListItemBean.observe(this) {
            chooseDriveDialog.setDataList(it, true)
        }
    }

    /**
     * Builds the viewer list from the adapter data. A trailing item with an empty attachmentUrl is
     * left out, e.g. four items whose last has no URL give three.
     */
    fun dealBigList(adapter: UpLoadPhotoAdapter): MutableList<DeliveryAttachmentGroup> {
        val bigList = mutableListOf<DeliveryAttachmentGroup>()
        if (adapter.data != null && adapter.data.size > 0) {
            bigList.addAll(adapter.data)
            if (TextUtils.isEmpty(adapter.data[adapter.data.size - 1].attachmentUrl)) {
                // Only the bigList copy is trimmed. The adapter data is unchanged.
                bigList.removeAt(adapter.data.size - 1)
            }
        }
        return bigList
    }

    override fun layoutId(): Int {
        return R.layout.activity_exception_apply_detail
    }

    inner class ProxyClick {

        // Asks for confirmation first when approving without an assigned driver and vehicle
        private fun showApprovalOpinionOrUnassignedConfirm() {
            // Asks for confirmation only when both driverId and vehicleId are empty. The vehicle
            // selection result sets both together.
            if (needCarrierAssignForApproval
                && ratifyRequestBean.driverId.isNullOrEmpty()
                && ratifyRequestBean.vehicleId.isNullOrEmpty()
            ) {
                unassignedApprovalDialog.show()
                return
            }
            opinionDialog.show()
        }

        fun solmezaAgree() {
            if (isMaintenance) {
                ratifyRequestBean.status = "WAIT_FEEDBACK"
            } else {
                ratifyRequestBean.status = "COMPLETED"
            }
            // Amounts are read from the on-screen text that the watcher keeps in sync, not
            // recomputed.
            if (applyForType == "COST_APPLY") {
                ratifyRequestBean.wzCost = mDatabind.wzMoney.text.toString()
                ratifyRequestBean.dealerCost = mDatabind.carrierMoney.text.toString()
            }
            opinionDialog.show()
        }

        fun carrierBack() {
            if (isWaitFeedback) {
                // An empty maintenance code shows a toast and sends nothing.
                if (mDatabind.editMaintenanceCode.text.toString().isNotEmpty()) {
                    mViewModel.accidentApplySubmit(applyId, mDatabind.editMaintenanceCode.text.toString())
                } else {
                    CommonExt.CustomToast(WzApplication.application, getString(R.string.must_input1)).show()
                }

            } else {
                // Carrier approval moves the apply to "WAIT_HANDLE". The unassigned check runs
                // before the opinion dialog.
                ratifyRequestBean.status = "WAIT_HANDLE"
                showApprovalOpinionOrUnassignedConfirm()
            }

        }

        fun solmezaRefuse() {
            ratifyRequestBean.status = "REFUSED"
            opinionDialog.show()
        }

        fun solmezaReject() {
            ratifyRequestBean.status = "NEW"
            opinionDialog.show()
        }

        fun changeCar() {
            chooseDriveDialog.show()
            // The selection mode is set after show, with false meaning the vehicle list.
            chooseDriveDialog.setIsSelectPerson(false)
        }
    }
}
