/*
 * Binds transport list rows in one of two modes chosen by currentType: a driver mode that fills
 * rows from driver fields, and a manager mode that shows vehicle fields and hides the
 * driver-specific views. BaseQuickAdapter calls convert for each visible row. convert reads
 * currentType, writes text into the item_trans_list layout, maps a status key to a label and a
 * background drawable, and wires tv_status to the callback stored by setOnItemSelectClick.
 * LoadMoreModule adds the library's paging support to the list. The mode and callback should be
 * set before rows are bound, because convert reads both at bind time.
 */
package com.solmeza.transportation.trans.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.trans.bean.TransListItemBean

class TransListAdapter(data: MutableList<TransListItemBean>) :
    BaseQuickAdapter<TransListItemBean, BaseViewHolder>(R.layout.item_trans_list, data), LoadMoreModule {

    /**
     * Defaults to a no-op, so a tap on tv_status before setOnItemSelectClick is called does
     * nothing rather than fail.
     */
    private var selectItem: ((TransListItemBean) -> Unit) = {}

    var mSelectedPos = -1

    var TAG = "TransListAdapter"

    private var currentType: String = ""
    /**
     * Any value other than the two mode strings checked in convert means convert only logs and
     * leaves the row's views untouched.
     */
    fun currentType(type: String) {
        currentType = type
    }

    fun setData() {}

    fun setOnItemSelectClick(item: (TransListItemBean) -> Unit) {
        this.selectItem = item
    }

    override fun convert(holder: BaseViewHolder, item: TransListItemBean) {

        LogUtils.debugInfo(TAG, "currentType:$currentType")
        if (currentType == "trans_reminder_driver") {
            // The listener is set on every bind so that a recycled holder passes the callback the
            // item it now shows, not one from an earlier position.
            holder.getView<TextView>(R.id.tv_status).setOnClickListener {
                selectItem.invoke(item)
            }

            val tv_trans_task_info = holder.getView<TextView>(R.id.tv_trans_task_info)
            // In this mode tv_user_name gets the driver phone and tv_user_phone gets the ID card,
            // each formatted through a string resource; a null field is formatted as an empty
            // string.
            holder.setText(
                R.id.tv_user_name,
                context.getString(R.string.tran_user_phone, item.driverPhone ?: "")
            )
            holder.setText(
                R.id.tv_user_phone,
                context.getString(R.string.tran_user_id, item.idCard ?: "")
            )
            holder.setText(
                R.id.tv_trans_task_no,
                context.getString(R.string.tran_task_num, item.stowageOrderId ?: "")
            )
            holder.setText(
                R.id.tv_user_id,
                context.getString(R.string.tran_type, item.quasiDrivingType ?: "")
            )
            val tv_trans_status = holder.getView<TextView>(R.id.tv_trans_status)
            val tv_trans_human = holder.getView<TextView>(R.id.tv_trans_human)
            val tv_trans_driver = holder.getView<TextView>(R.id.tv_trans_driver)

            if (tv_trans_task_info != null) {
                tv_trans_task_info.text =
                    context.getString(R.string.tran_task_info, item.driverName ?: "")
            }

            val human_drawable =
                context.resources.getDrawable(R.mipmap.ic_trans_human)
            val driver_drawable =
                context.resources.getDrawable(R.mipmap.ic_trans_driver)
            // setCompoundDrawables draws a drawable only if its bounds are already set, so both
            // icons get bounds equal to their minimum size.
            human_drawable.setBounds(
                0,
                0,
                human_drawable.minimumWidth,
                human_drawable.minimumHeight
            )
            driver_drawable.setBounds(
                0,
                0,
                driver_drawable.minimumWidth,
                driver_drawable.minimumHeight
            )

            var drawable_bg = context.resources.getDrawable(R.drawable.ic_trans_status_default)
            val drawable_run =
                context.resources.getDrawable(R.drawable.ic_trans_status_running)
            val drawable_return =
                context.resources.getDrawable(R.drawable.ic_trans_status_return)


            // Example: a null driverStatus becomes "", matches no case, and keeps the idle label
            // with the default background. IDLE and REST change only the label, while OCCUPIED and
            // RETURN also swap the background.
            val status_key = item.driverStatus ?: ""
            var status_value: String = context.getString(R.string.label_idle)


            when (status_key) {
                "IDLE" -> {
                    status_value = context.getString(R.string.label_idle)
                }

                "OCCUPIED" -> {
                    status_value = context.getString(R.string.trans_text_occupied)
                    drawable_bg = drawable_run
                }

                "RETURN" -> {
                    status_value = context.getString(R.string.trans_text_return_trip)
                    drawable_bg = drawable_return
                }

                "REST" -> {
                    status_value = context.getString(R.string.trans_text_rest)
                }

                else -> {}
            }

            val qualification = item.transportationUalification
            // With "YES" the two icons trade places, so tv_trans_driver shows the human icon and
            // tv_trans_human shows the driver icon; "NO", null and any other value all give the
            // same default pairing.
            if (qualification == "YES") {
                tv_trans_driver.setCompoundDrawables(human_drawable, null, null, null)
                tv_trans_human.setCompoundDrawables(driver_drawable, null, null, null)
            } else if (qualification == "NO") {
                tv_trans_human.setCompoundDrawables(human_drawable, null, null, null)
                tv_trans_driver.setCompoundDrawables(driver_drawable, null, null, null)
            } else {
                tv_trans_human.setCompoundDrawables(human_drawable, null, null, null)
                tv_trans_driver.setCompoundDrawables(driver_drawable, null, null, null)
            }
            if (tv_trans_status != null) {
                tv_trans_status.text = status_value
                tv_trans_status.setBackgroundDrawable(drawable_bg)
            }


        } else if (currentType == "trans_reminder_manager") {
            holder.getView<TextView>(R.id.tv_status).setOnClickListener {
                selectItem.invoke(item)
            }

            val tv_trans_task_info = holder.getView<TextView>(R.id.tv_trans_task_info)
            if (tv_trans_task_info != null) {
                tv_trans_task_info.text =
                    context.getString(R.string.tran_task_car_num, item.carNo ?: "")
            }

            holder.setText(
                R.id.tv_user_name,
                context.getString(R.string.tran_task_car_vin, item.vin ?: "")
            )
            // Manager rows set the phone, task number and both role views to GONE; the driver
            // branch sets no visibility, so it keeps whatever visibility these views already have.
            val tv_user_phone = holder.getView<TextView>(R.id.tv_user_phone)
            if (tv_user_phone != null) {
                tv_user_phone.visibility = View.GONE
            }
            val tv_trans_task_no = holder.getView<TextView>(R.id.tv_trans_task_no)
            if (tv_trans_task_no != null) {
                tv_trans_task_no.visibility = View.GONE
            }
            holder.setText(
                R.id.tv_user_id,
                context.getString(R.string.tran_task_num, item.stowageOrderId ?: "")
            )
            holder.setText(
                R.id.tv_car_type,
                context.getString(R.string.tran_task_car_type, item.vehicleTypeName ?: "")
            )
            val tv_trans_driver = holder.getView<TextView>(R.id.tv_trans_driver)
            if (tv_trans_driver != null) {
                tv_trans_driver.visibility = View.GONE
            }
            val tv_trans_human = holder.getView<TextView>(R.id.tv_trans_human)
            if (tv_trans_human != null) {
                tv_trans_human.visibility = View.GONE
            }

            var status_value: String = context.getString(R.string.label_idle)
            var drawable_bg = context.resources.getDrawable(R.drawable.ic_trans_status_default)
            val drawable_run = context.resources.getDrawable(R.drawable.ic_trans_status_running)
            val drawable_return = context.resources.getDrawable(R.drawable.ic_trans_status_return)
            val drawable_wuliu = context.resources.getDrawable(R.drawable.ic_trans_status_wuliu)

            // vehicleStatus uses the same keys as the driver branch plus WU_LIAN_OUTSIDE, which
            // gets its own label resource and background. The first four labels here are literal
            // strings rather than resources, and a null status falls through to the idle label
            // resource with the default background.
            val status_key = item.vehicleStatus ?: ""


            when (status_key) {

                "IDLE" -> {
                    status_value = "空闲"
                }

                "OCCUPIED" -> {
                    status_value = "占用"
                    drawable_bg = drawable_run
                }

                "RETURN" -> {
                    status_value = "回程"
                    drawable_bg = drawable_return
                }

                "REST" -> {
                    status_value = "休息"
                }

                "WU_LIAN_OUTSIDE" -> {
                    status_value = context.getString(R.string.trans_text_chulian)
                    drawable_bg = drawable_wuliu
                }

                else -> {}
            }


            // The status view is filled only after the key is resolved, and it gets both the label
            // and the matching background.
            val tv_trans_status = holder.getView<TextView>(R.id.tv_trans_status)
            if (tv_trans_status != null) {
                tv_trans_status.text = status_value
                tv_trans_status.setBackgroundDrawable(drawable_bg)
            }

        }


    }


}
