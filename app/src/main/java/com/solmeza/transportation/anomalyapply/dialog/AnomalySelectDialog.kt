/*
 * Shows a list of delivery orders in a dialog, lets the user tick some or all of them, and passes
 * the ticked items to a callback when save is pressed. setListData clears every item's selectItem
 * flag and the result list, then hands the list to the adapter. Single-item clicks and the
 * select-all box both keep dataList in step with those flags. setSelectResult must be called
 * before save is pressed, because result is lateinit.
 */
package com.solmeza.transportation.anomalyapply.dialog

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solmeza.transportation.R
import com.solmeza.transportation.anomalyapply.adapter.AnomalyDialogCarSelectAdapter
import com.solmeza.transportation.base.ui.BaseDialog
import com.solmeza.transportation.carriertask.bean.StowageDeliveryOrderItem

//异常上报-选择运按-弹窗
class AnomalySelectDialog(context: Activity) : BaseDialog(context) {

    lateinit var img_close: ImageView
    lateinit var anomalyRecyclerView: RecyclerView
    lateinit var selectAllCheckBox: CheckBox
    lateinit var selectAllContainer: LinearLayout
    lateinit var dialog_save: TextView
    lateinit var dialog_cancle: TextView
    /**
     * Set to true around code that changes the select-all box, so its listener does not re-apply
     * that state to every item. For example, unticking one of three selected items would otherwise
     * deselect all three.
     */
    private var suppressSelectAllChange = false

    //创建弹窗适配器
    private val anomalyDialogCarSelectAdapter by lazy { AnomalyDialogCarSelectAdapter() }

    /**
     * Holds the currently ticked items. This same list instance is handed to the result callback.
     */
    var dataList: MutableList<StowageDeliveryOrderItem> = arrayListOf()//结果数组

    lateinit var result: (MutableList<StowageDeliveryOrderItem>) -> Unit//向外回调结果

    override fun getLayoutId(): Int {
        return R.layout.dialog_anomaly_car_list
    }

    override fun initView() {
        img_close = findViewById(R.id.img_close)
        anomalyRecyclerView = findViewById(R.id.rl_car_list)
        selectAllCheckBox = findViewById(R.id.cb_select_all)
        selectAllContainer = findViewById(R.id.select_all_ll)
        dialog_save = findViewById(R.id.dialog_save)
        dialog_cancle = findViewById(R.id.dialog_cancle)

        //添加适配器
        anomalyRecyclerView.layoutManager = LinearLayoutManager(context)
        anomalyRecyclerView.adapter = anomalyDialogCarSelectAdapter

        //关闭弹窗
        img_close.setOnClickListener { dismiss() }
        dialog_cancle.setOnClickListener { dismiss() }
        dialog_save.setOnClickListener {

            // Passes dataList itself rather than a copy, so a later setListData also clears the
            // list the caller received.
            result.invoke(dataList)

            dismiss() //关闭弹窗
        }

        //全选按钮 监听
        selectAllContainer.setOnClickListener { selectAllCheckBox.isChecked = !selectAllCheckBox.isChecked }
        selectAllCheckBox.setOnCheckedChangeListener { _, selected ->
            if (suppressSelectAllChange) return@setOnCheckedChangeListener
            // 更新所有项的状态
            anomalyDialogCarSelectAdapter.setAllSelected(selected)

            // 更新数据列表
            dataList.clear()
            // Rebuilds the list from the adapter's flags instead of adding or removing single
            // items, so no item is listed twice after select-all.
            anomalyDialogCarSelectAdapter.items.forEach {
                if (it.selectItem) {
                    dataList.add(it)
                }
            }
        }

        //监听条目选择
        anomalyDialogCarSelectAdapter.setSelectItemClick {
            if (it.selectItem) {
                dataList.add(it)
            } else {
                dataList.remove(it)
            }
            // With 3 items and 3 ticked, the box becomes checked. With no items it stays
            // unchecked, even though both sizes are 0.
            val allSelected = dataList.size == anomalyDialogCarSelectAdapter.items.size && anomalyDialogCarSelectAdapter.items.isNotEmpty()
            suppressSelectAllChange = true
            selectAllCheckBox.isChecked = allSelected
            suppressSelectAllChange = false
        }
    }


    override fun isShowSlide(): Int {
        return 2
    }

    //向适配器回传数据
    fun setListData(mutableList: MutableList<StowageDeliveryOrderItem>) {
        mutableList.forEach { it.selectItem = false }
        dataList.clear()
        // The checkbox only exists after initView, so before then only the data and the flags are
        // reset.
        if (::selectAllCheckBox.isInitialized) {
            suppressSelectAllChange = true
            selectAllCheckBox.isChecked = false
            suppressSelectAllChange = false
        }
        anomalyDialogCarSelectAdapter.setData(mutableList)
    }

    //接收值
    fun setSelectResult(data: (MutableList<StowageDeliveryOrderItem>) -> Unit) {
        this.result = data
    }
}
