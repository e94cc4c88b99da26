/*
 * Builds a full-screen search filter popup whose layout and options depend on the type string. In
 * driver mode it shows three label groups, fed from the quasi-driving, whether and driver status
 * lists of data. In manager mode it hides those sections and fills only the first group with
 * vehicle types. Each label selection writes straight into one shared TransListParam, and confirm
 * adds the typed text before passing that object and type to the callback stored by setOnClick.
 * Cancel clears the fields, reselects index 0 in every group and still calls the callback.
 */
package com.solmeza.transportation.trans.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.solmeza.transportation.R

import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.trans.bean.DriverStatus
import com.solmeza.transportation.trans.bean.QuasiDrivingType
import com.solmeza.transportation.trans.bean.TransInitBean
import com.solmeza.transportation.trans.bean.TransListParam
import com.solmeza.transportation.trans.bean.VehicleType
import com.solmeza.transportation.trans.bean.WhetherList
import com.solmeza.transportation.util.widget.BasePopupWindow
import com.solmeza.transportation.util.widget.LabelsView

class TransSearchPopWin(context: Context,data: TransInitBean,type: String = "") : BasePopupWindow(getView(context)) {

    var TAG = "TransSearchPopWin"
    var context: Context? = null
    var labels: LabelsView? = null
    var labels_first: LabelsView? = null
    var labels_two: LabelsView? = null



    /**
     * Starts as a no-op, so cancel and confirm report nothing until setOnClick replaces it.
     */
    private var selectItem: (TransListParam, String) -> Unit = { _, _ -> }
    companion object {
        /**
         * Inflates with no parent, so the root's own layout_* attributes are not applied; the
         * popup's size is set in init instead.
         */
        fun getView(context: Context): View {
            return LayoutInflater.from(context).inflate(R.layout.window_trans_search_win, null, false)
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    init {
        this.context=context
        // contentView is replaced with a new inflation here, and every findViewById below searches
        // this replacement view.
        contentView = getView(context)
        // Both sizes are MATCH_PARENT, so the popup covers the whole window.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        contentView?.let { contentView ->

            labels = contentView.findViewById(R.id.labels)
            labels_first = contentView.findViewById(R.id.labels_first)
            labels_two = contentView.findViewById(R.id.labels_two)

            //筛选
            val vehicleType=contentView.findViewById<LinearLayout>(R.id.vehicle_type)
            val manger=contentView.findViewById<LinearLayout>(R.id.ll_mangager)
            val close=contentView.findViewById<ImageView>(R.id.img_close)
            val lltTwo=contentView.findViewById<LinearLayout>(R.id.llt_two)

            val title=contentView.findViewById<TextView>(R.id.title)
            val editText=contentView.findViewById<EditText>(R.id.account_num)
            val cancel =contentView.findViewById<TextView>(R.id.cancel_action)
            val confirm =contentView.findViewById<TextView>(R.id.btn_confirm)
            val driverPhone=contentView.findViewById<EditText>(R.id.et_phone)
            val driverName=contentView.findViewById<EditText>(R.id.et_name)
            // This single instance is mutated by the label listeners and both buttons, and the
            // same object is handed to the callback on every confirm or cancel.
            val transListParam = TransListParam()



            if(type=="trans_reminder_driver"){
                vehicleType?.visibility=View.VISIBLE
                manger?.visibility=View.VISIBLE
                lltTwo?.visibility=View.VISIBLE
                title?.text=context.getString(R.string.trans_search_driver)
                editText?.hint=context.getString(R.string.trans_search_car_hint)


                data.quasiDrivingTypeList?.let {
                    // The entry is added to the list held by data itself, so index 0 of the group
                    // is this "全部" item with an empty value, which is what selectLabs(0) picks on
                    // cancel.
                    it.add(0, QuasiDrivingType("全部", ""))
                    labels_first?.setLabels(it) { label, position, bean -> bean?.itemText?:"" }
                    labels_first?.setOnLabelSelectChangeListener { label, data, isSelect, position ->
                        val bean = data as QuasiDrivingType
                        LogUtils.debugInfo(TAG, "label:$label,,data1:$bean,isSelect:$isSelect,position:$position")
                        // Only a selection updates the field; a deselect event leaves the last
                        // chosen value in place.
                        if(isSelect){
                            transListParam.quasiDrivingType= "${bean.itemValue}"
                        }
                    }
                }

                data.whetherList?.let {
                    it.add(0, WhetherList("全部", ""))
                    labels_two?.setLabels(it) { label, position, bean -> bean?.itemText?:"" }
                    labels_two?.setOnLabelSelectChangeListener { label, data, isSelect, position ->
                        if(isSelect){
                            val bean = data as WhetherList
                            // The whether list's value is stored as transportationUalification.
                            transListParam.transportationUalification= "${bean.itemValue}"
                        }
                    }
                }

                data.driverStatusList?.let {
                    it.add(0, DriverStatus("全部", ""))
                    labels?.setLabels(it) { label, position, bean -> bean?.itemText?:"" }
                    labels?.setOnLabelSelectChangeListener { label, data, isSelect, position ->
                        if(isSelect){
                            val bean = data as DriverStatus
                            LogUtils.debugInfo(TAG, "mData::${bean.itemValue}")
                            transListParam.driverStatus= "${bean.itemValue}"
                        }
                    }
                }
            }else if(type=="trans_reminder_manager"){
                // Manager mode hides the vehicle type, manager and second label sections, so
                // labels_first and labels_two receive no labels.
                vehicleType?.visibility=View.GONE
                manger?.visibility=View.GONE
                lltTwo?.visibility=View.GONE
                title?.text=context.getString(R.string.trans_search_manager)
                editText?.hint=context.getString(R.string.trans_search_carno_hint)

                data.vehicleTypeList?.let {
                    it.add(0, VehicleType("全部", ""))
                    // The first label group is reused here for vehicle types, with its own "全部"
                    // entry at index 0.
                    labels?.setLabels(it) { label, position, bean -> bean?.itemText?:"" }
                    labels?.setOnLabelSelectChangeListener { label, data, isSelect, position ->
                        if(isSelect){
                            val bean = data as VehicleType
                            LogUtils.debugInfo(TAG, "mData::${bean.itemValue}")
                            transListParam.vehicleType= "${bean.itemValue}"
                        }
                    }

                }
            }

            // Cancel empties the three text fields and their param values, reselects index 0, then
            // still reports the param to the callback before closing.
            cancel.setOnClickListener {
                driverName?.setText("")
                driverPhone?.setText("")
                editText?.setText("")
                transListParam.driverName=""
                transListParam.driverPhone=""
                transListParam.carNo=""
                resetRequestData()
                selectItem?.invoke(transListParam,type)
                dismiss()
            }

            // Text is copied only now, not as it is typed. For example, in manager mode typing
            // "ABC" in account_num sends carNo "ABC", while in driver mode account_num is not
            // copied and only name and phone are set.
            confirm.setOnClickListener {
                val driverNameText = driverName?.text?.toString()?:""
                val driverPhoneText = driverPhone?.text?.toString()?:""
                if(type=="trans_reminder_driver"){//司机
                    transListParam.driverName=driverNameText
                    transListParam.driverPhone=driverPhoneText
                }else if(type=="trans_reminder_manager"){
                    // In manager mode the one field shown (车牌号/VIN) is sent as the car number.
                    transListParam.carNo=editText?.text?.toString()?:""
                }
                LogUtils.debugInfo(TAG, "vehicleStatus::${transListParam.vehicleStatus}")
                selectItem?.invoke(transListParam,type)
                dismiss()
            }
            // Close only dismisses, without calling the callback, so the param keeps whatever the
            // labels last set.
            close.setOnClickListener { dismiss() }
        }
    }

    /**
     * Resets by selecting the first label of each group, which is the inserted "全部" entry wherever
     * one was added.
     */
    fun resetRequestData() {
        selectLabs(0)
    }


    /**
     * Applies the same index to all three groups, including any that received no labels in the
     * current mode.
     */
    fun selectLabs(index: Int) {
        contentView?.let { contentView ->
            LogUtils.debugInfo(TAG, "selectLabs")
            labels?.setSelects(index)
            labels_first?.setSelects(index)
            labels_two?.setSelects(index)

        }
    }



    /**
     * Replaces the stored callback; it receives the shared TransListParam and the type given to
     * the constructor.
     */
    fun setOnClick(item: (param: TransListParam, type: String) -> Unit) {
        this.selectItem=item
    }

}
