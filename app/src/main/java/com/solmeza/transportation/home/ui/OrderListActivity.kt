/*
 * Shows a paged, searchable list of shipping orders. A single OrderListRequestBean holds the
 * current query. The search box, pull-to-refresh, load-more and the filter popup all edit that
 * bean or send it to the view model's getOrderList. The orderListBean observer then passes each
 * result page to the adapter through loadListData. The filter popup is built from whatever
 * orderListInit emits, and its callback swaps in a whole new request bean.
 */
package com.solmeza.transportation.home.ui

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.transportation.R
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.ext.launchActivity
import com.solmeza.transportation.base.ext.loadListData
import com.solmeza.transportation.databinding.ActivityOrderListBinding
import com.solmeza.transportation.home.adapter.OrderListAdapter
import com.solmeza.transportation.home.requestbean.OrderListRequestBean
import com.solmeza.transportation.home.requestbean.SortFie
import com.solmeza.transportation.home.viewmodel.OrderListViewModel
import com.solmeza.transportation.home.win.OrderSearchPopWin
import com.solmeza.transportation.util.KeyboardktUtils

class OrderListActivity : BaseActivity<OrderListViewModel, ActivityOrderListBinding>() {

    /**
     * Stays null until orderListInit emits, so the safe call in showmAnomalySearchPopWin skips
     * showing anything before then.
     */
    var orderSearchPopWin: OrderSearchPopWin? = null
    private val orderListAdapter: OrderListAdapter by lazy { OrderListAdapter() }

    //点击事件
    inner class ProxyClick() {
        fun showWin() {
            showmAnomalySearchPopWin()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()

        //标题点击事件
        mDatabind.toolbarIn.centerTitle.text = getString(R.string.orderListTitle)
        mDatabind.toolbarIn.leftImg.setOnClickListener { finish() }

        mDatabind.orderListRecycleview.layoutManager = LinearLayoutManager(this)
        mDatabind.orderListRecycleview.adapter = orderListAdapter
        // One default sort field is added each time the view is built. Adding it again would send
        // a duplicate.
        orderListRequestBean.sortFields.add(SortFie())
        orderListAdapter.loadMoreModule.setOnLoadMoreListener {
            // Load-more passes false, while refresh, search and filter use the default value.
            mViewModel.getOrderList(false, request = orderListRequestBean)
        }
        mDatabind.swipeRefresh.setOnRefreshListener {
            // The pull spinner is cleared at once, so it never reflects the request's progress.
            mDatabind.swipeRefresh.isRefreshing = false
            mViewModel.getOrderList(request = orderListRequestBean)
        }
        mDatabind.editCode.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // The typed number stays in the shared bean, so later refresh and load-more
                // requests keep filtering by it. Empty text stores an empty number.
                orderListRequestBean.shippingOrderNo = mDatabind.editCode.text.toString()
                mViewModel.getOrderList(request = orderListRequestBean)
                KeyboardktUtils.hideKeyboard(mDatabind.editCode)
                // The search action returns false, so it is not consumed. Every other editor
                // action returns true and is swallowed.
                return@setOnEditorActionListener false
            }
            true
        }
        orderListAdapter.setItemClick { it, _ ->
            if (AppData.instance.getExtra() == "WZ") {
                val bundle = Bundle()
                bundle.putString("orderId", it.id)
                launchActivity(bundle, OrderDetailActivity().javaClass)
            }
        }
        // The filter popup is built only after orderListInit emits. Until then, showWin does
        // nothing.
        mViewModel.orderInit()
        mViewModel.getOrderList(request = orderListRequestBean)
    }

    override fun createObserver() {
        super.createObserver()
        // orderListInit is nullable. If it is null when the observers are attached, no popup is
        // ever created.
        mViewModel.orderListInit?.observe(this) {
            orderSearchPopWin = OrderSearchPopWin(this, it, "")
        }
        mViewModel.orderListBean.observe(this) {
            loadListData(
                it,
                orderListAdapter,
                mDatabind.orderListRecycleview,
                mDatabind.swipeRefresh
            )
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_order_list
    }

    /**
     * Initialized during construction, so it already exists when initView adds its sort field and
     * attaches the listeners that read it.
     */
    var orderListRequestBean = OrderListRequestBean()

    fun showmAnomalySearchPopWin() {
        val view: View = mDatabind.editLl
        orderSearchPopWin?.apply {
            this.selectLabs(0)
            this.showAsDropDown(view)
            setOnClick { bean, s ->
                this@OrderListActivity.orderListRequestBean = bean
                orderListRequestBean.shippingOrderNo = mDatabind.editCode.text.toString()
                mViewModel.getOrderList(
                    request = orderListRequestBean
                )
            }
        }
    }
}
