/*
 * Binds each MaterialDetailBean row of a car-detail list. The checkbox's visibility depends on the
 * orderType and isBigCar values stored by setIsBigCar, the role in AppData.instance.extra and the
 * item's itemStatus. The row's label and driver text also depend on isBigCar. Each row's checked
 * state lives in item.isSelect. User toggles are reported through the selectItem callback set by
 * setSelectItemClick, while setItemSelect lets the host change a row by position. convert reads
 * isBigCar and orderType at every bind, so they should be set before rows are bound.
 */
package com.solmeza.transportation.carriertask.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.adapter.MyBaseAdapter
import com.solmeza.transportation.base.ext.Constant.CarrierStatus
import com.solmeza.transportation.carriertask.bean.MaterialDetailBean

/**
 * 车辆明细 选择
 */
class CarDetailDriveDeliverSelectAdapter: MyBaseAdapter<MaterialDetailBean, BaseViewHolder>(R.layout.item_car_detail_deliver) {
    /**
     * Must be set through setSelectItemClick before the user changes any checkbox state.
     */
    lateinit var selectItem: (item: MaterialDetailBean,selected:Boolean,position:Int) -> Unit
    /**
     * When true, the checkbox is hidden in every branch, run_route shows carrierVehicleNo instead
     * of the roof sign, and the big_ driver strings are used instead of the small_ ones.
     */
    var isBigCar = false
    /**
     * Only read in the carrier branch of convert, where it is compared with
     * CarrierStatus.待接单.value.
     */
    var orderType:String = ""

    /**
     * Only stores the values and does not notify the adapter, so rows that are already bound keep
     * their old look until they are rebound.
     */
    fun setIsBigCar(isBigCar: Boolean,type:String){
        this.isBigCar = isBigCar
        this.orderType = type
    }

    /**
     * position must be a valid index into data, or the lookup throws. The rebind from
     * notifyItemChanged detaches the listener before restoring isChecked, so this change does not
     * call selectItem.
     */
    fun setItemSelect(position: Int,type: Boolean){
        var selected = data[position]
        selected.isSelect = type
        notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: MaterialDetailBean) {
        // The checkbox is looked up by the `selected` id, so the row layout's checkbox must carry
        // that id.
        var selectItemIv = holder.getView<CheckBox>(R.id.selected)

        // 承运方
        if(orderType == CarrierStatus.待接单.value && AppData.instance.extra == "CARRIER"){
            // The checkbox shows only for the carrier role on an order whose type equals
            // CarrierStatus.待接单.value, and only for small cars.
            if(!isBigCar){
                selectItemIv.visibility = View.VISIBLE
            }else{
                selectItemIv.visibility = View.GONE
            }
        // 给司机
        }else  if (AppData.instance.extra == "DRIVER" &&
            (item.itemStatus == CarrierStatus.待收货.value || item.itemStatus == CarrierStatus.待签收.value)){
            // Example: extra "DRIVER", itemStatus equal to CarrierStatus.待收货.value, and isBigCar
            // false give a visible checkbox. With isBigCar true, the same row hides it.
            if(!isBigCar){
                selectItemIv.visibility = View.VISIBLE
            }else{
                selectItemIv.visibility = View.GONE
            }
        }else{
            // Any other combination of role, orderType and itemStatus hides the checkbox,
            // including a null itemStatus.
            selectItemIv.visibility = View.GONE
        }

        //终端启停
        if(item.terminalTrigger == "YES"){
            // Only the exact string "YES" shows the run state. Null or any other value falls to
            // the stop text and background.
            holder.getView<TextView>(R.id.item_run_stop).text = context.getString(R.string.car_run)
            holder.getView<TextView>(R.id.item_run_stop).setBackgroundResource(R.drawable.terminal_triggered)
        } else {
            holder.getView<TextView>(R.id.item_run_stop).text = context.getString(R.string.car_stop)
            holder.getView<TextView>(R.id.item_run_stop).setBackgroundResource(R.drawable.terminal_not_triggered)
        }

        //App启停
        if(item.appTrigger == "YES"){
            // Same rule as the terminal badge: anything but "YES" shows the app stop state.
            holder.getView<TextView>(R.id.item_press).text = context.getString(R.string.app_run)
            holder.getView<TextView>(R.id.item_press).setBackgroundResource(R.drawable.app_triggered)
        } else {
            holder.getView<TextView>(R.id.item_press).text = context.getString(R.string.app_stop)
            holder.getView<TextView>(R.id.item_press).setBackgroundResource(R.drawable.app_not_triggered)
        }

        // The old listener is removed and the state restored before the listener is attached, so
        // binding a recycled checkbox does not fire selectItem.
        selectItemIv.setOnCheckedChangeListener(null)
        selectItemIv.isChecked = item.isSelect
        // selectItem runs before item.isSelect is updated, so inside the callback the item still
        // holds its old value while the selected argument holds the new one. The position comes
        // from data.indexOf(item), which is the first element equal to item, or -1 once the item
        // has left data.
        selectItemIv.setOnCheckedChangeListener { _, b ->
            selectItem(item,selectItemIv.isChecked,data.indexOf(item))
            // The bean is updated after the callback, so the next bind of a recycled view restores
            // the latest checked state.
            item.isSelect = selectItemIv.isChecked
        }

        holder.getView<TextView>(R.id.material_code).text = context.getString(R.string.prod_make, item.materCode)
        if(isBigCar){
            // A null carrierVehicleNo shows as empty text, and the background is blue whatever the
            // value.
            holder.getView<TextView>(R.id.run_route).text = item.carrierVehicleNo ?: ""
            holder.getView<TextView>(R.id.run_route).setBackgroundResource(R.drawable.blue_run_item)
        }else{
            // A roofSign other than BOTTOM or TOP clears run_route's text and background.
            if(item.roofSign == "BOTTOM"){
                holder.getView<TextView>(R.id.run_route).text = context.getString(R.string.bottom)
                holder.getView<TextView>(R.id.run_route).setBackgroundResource(R.drawable.blue_run_item)
            }else if(item.roofSign == "TOP") {
                holder.getView<TextView>(R.id.run_route).text = context.getString(R.string.top)
                holder.getView<TextView>(R.id.run_route).setBackgroundResource(R.drawable.yellow_run_item)
            }else{
                holder.getView<TextView>(R.id.run_route).text = ""
                // The background is reset along with the text so that a recycled view does not
                // keep the blue or yellow background from a BOTTOM or TOP row.
                holder.getView<TextView>(R.id.run_route).setBackgroundResource(0)
            }
        }


        // Null vin and uniqueCode values are formatted as empty strings instead of the text
        // "null".
        holder.getView<TextView>(R.id.vin_number).text = context.getString(R.string.task_vin_number, item.vin ?: "")
        holder.getView<TextView>(R.id.driver_code).text = context.getString(R.string.driver_code, item.uniqueCode ?: "")

        holder.getView<TextView>(R.id.tv_disppatch_car_info).text = context.getString(R.string.tv_disppatch_car_info)

        if(isBigCar){
            // The choice between big_ and small_ string resources follows isBigCar. A null name or
            // phone becomes an empty string.
            holder.getView<TextView>(R.id.driver_name).text = context.getString(R.string.big_driver_name, item.driverName ?: "")
            holder.getView<TextView>(R.id.driver_phone).text = context.getString(R.string.big_driver_phone, item.driverPhone ?: "")
        }else {
            holder.getView<TextView>(R.id.driver_name).text = context.getString(R.string.small_driver_name, item.driverName ?: "")
            holder.getView<TextView>(R.id.driver_phone).text = context.getString(R.string.small_driver_phone, item.driverPhone ?: "")
        }

        val tempLicenseNo = holder.getView<TextView>(R.id.tv_temp_driver_certificate)
        val tempLicIssueDate = holder.getView<TextView>(R.id.tv_temp_driver_start)
        val tempLicExpiryDate = holder.getView<TextView>(R.id.tv_temp_driver_end)

        // Each temporary-license field sets its visibility in both branches, so recycled rows
        // never keep a previous row's visibility. A null or blank value hides the field.
        if (item.tempLicenseNo.isNullOrBlank()) {
            tempLicenseNo.visibility = View.GONE
        } else {
            tempLicenseNo.visibility = View.VISIBLE;
            tempLicenseNo.text = context.getString(R.string.task_temp_driver_certificate, item.tempLicenseNo);
        }

        if (item.tempLicIssueDate.isNullOrBlank()) {
            tempLicIssueDate.visibility = View.GONE;
        } else {
            tempLicIssueDate.visibility = View.VISIBLE;
            tempLicIssueDate.text = context.getString(R.string.task_temp_driver_start, item.tempLicIssueDate);
        }

        if (item.tempLicExpiryDate.isNullOrBlank()) {
            tempLicExpiryDate.visibility = View.GONE;
        } else {
            tempLicExpiryDate.visibility = View.VISIBLE;
            tempLicExpiryDate.text = context.getString(R.string.task_temp_driver_end, item.tempLicExpiryDate);
        }

        // item.isSelect already matches the value set before the listener was attached, so this
        // assignment leaves the state unchanged and does not fire the listener.
        selectItemIv.isChecked = item.isSelect
    }

    /**
     * Must be called before any checkbox is toggled, because selectItem is lateinit and calling it
     * unset throws.
     */
    fun setSelectItemClick(data:  (item: MaterialDetailBean,selected:Boolean,position:Int) -> Unit){
        this.selectItem = data
    }


}
