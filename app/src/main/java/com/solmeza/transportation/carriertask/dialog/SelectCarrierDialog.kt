/*
 * Shows a dialog where the user picks one carrier from a paged, pull-to-refresh list and can
 * search by two text fields. The dialog loads no data itself: the host registers callbacks for
 * refresh, load-more, search and confirm, and pushes each page back through setDataList. A tap on
 * a row stores that item in carrierBean, and the confirm button passes it to the host's result
 * callback. Every callback is lateinit, so the host must set it before the user can trigger it.
 */
package com.solmeza.transportation.carriertask.dialog

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solmeza.transportation.R
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.ext.ListDataUiState
import com.solmeza.transportation.base.ext.loadListData
import com.solmeza.transportation.base.ui.BaseDialog
import com.solmeza.transportation.carriertask.adapter.CarrierSelectAdapter
import com.solmeza.transportation.carriertask.bean.CarrierListBeanItem
import com.solmeza.transportation.util.CommonExt
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class SelectCarrierDialog(context: Activity) : BaseDialog(context) {

    /**
     * Created on first use, which is in initView when it is attached to the list.
     */
    private val carrierSelectAdapter by lazy {
        CarrierSelectAdapter()
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_select_carrier
    }
    lateinit var seatch_edit_one: EditText
    lateinit var seatch_edit_two: EditText
    lateinit var swipe_refresh: SwipeRefreshLayout
    lateinit var search_list: TextView
    lateinit var img_close: ImageView
    lateinit var carrierRecyclerView: SwipeRecyclerView

    /**
     * Holds the last row tapped, or null when nothing is chosen; a refresh sets it back to null.
     */
    var carrierBean : CarrierListBeanItem? = null
    /**
     * Calling any of these callbacks before the host sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var result: (CarrierListBeanItem) -> Unit
    lateinit var morePerson: () -> Unit
    lateinit var editName: (String, String) -> Unit
    lateinit var tv_sure: TextView
    override fun initView() {
        seatch_edit_one = findViewById(R.id.edit_one)
        seatch_edit_two = findViewById(R.id.edit_two)
        swipe_refresh = findViewById(R.id.swipe_refresh)
        search_list = findViewById(R.id.search_list)
        img_close = findViewById(R.id.img_close)
        carrierRecyclerView = findViewById(R.id.rl_car_list)
        tv_sure = findViewById(R.id.tv_sure)
        img_close.setOnClickListener {
            dismiss()
        }
        carrierRecyclerView.layoutManager = LinearLayoutManager(this.context)
        carrierRecyclerView.adapter = carrierSelectAdapter
        swipe_refresh.setOnRefreshListener {
            // The spinner is stopped before the host's reload runs, so it does not stay visible
            // while the host loads.
            swipe_refresh.isRefreshing = false
            reFresh()
        }
        carrierSelectAdapter.loadMoreModule.setOnLoadMoreListener {
            morePerson()
        }
        carrierSelectAdapter.setSelectItemClick {
            carrierBean = it
        }
        search_list.setOnClickListener {
            // Passes the raw text of both fields, even when empty, to the host's search callback,
            // whose parameters are named name and phone.
            editName(seatch_edit_one.text.toString(), seatch_edit_two.text.toString())
        }
        tv_sure.setOnClickListener {
            // Confirming does not dismiss the dialog; the host's result callback decides what
            // happens next.
            if (carrierBean != null) {
                result(carrierBean!!)
            } else {
                CommonExt.CustomToast(
                    WzApplication.application,
                    context.getString(R.string.error_please_select_carrier)
                ).show()
            }
        }
    }

    override fun isShowSlide(): Int {
        return 2
    }
    fun getMore(data: () -> Unit) {
        morePerson = data
    }
    fun setSelectResult(data: (bean: CarrierListBeanItem) -> Unit) {
        this.result = data
    }


    fun setEditNameClick(data1: (name: String, phone: String) -> Unit) {
        editName = data1
    }

    /**
     * The host sets this through getReFresh; a pull-to-refresh calls it.
     */
    lateinit var reFresh: () -> Unit
    fun getReFresh(data: () -> Unit) {
        reFresh = data
    }

    fun setDataList(data: ListDataUiState<CarrierListBeanItem>) {
        if (data.isRefresh) {
            // A refresh replaces the list, so the adapter's stored position goes back to -1;
            // carrierBean drops the earlier pick as well.
            carrierSelectAdapter.lastPosition = -1
            carrierBean = null
        }
        loadListData(data, carrierSelectAdapter, carrierRecyclerView, swipe_refresh)
    }

}
