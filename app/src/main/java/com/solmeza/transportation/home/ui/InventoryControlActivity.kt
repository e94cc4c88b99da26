/*
 * Searches stock by VIN or unique code, shows the paged results and opens a detail screen for a
 * tapped item. The criteria live in stockListRequestBean, which search fills and which refresh and
 * load more reuse. Results arrive through the observed stockListBean and are passed to
 * loadListData together with the list and refresh views.
 */
package com.solmeza.transportation.home.ui

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.ext.launchActivity
import com.solmeza.transportation.base.ext.loadListData
import com.solmeza.transportation.databinding.ActivityInventoryControlBinding
import com.solmeza.transportation.home.adapter.InventoryControlAdapter
import com.solmeza.transportation.home.requestbean.StockListRequestBean
import com.solmeza.transportation.home.viewmodel.InventoryControlViewModel

class InventoryControlActivity : BaseActivity<InventoryControlViewModel, ActivityInventoryControlBinding>() {
    private val inventoryControlAdapter by lazy { InventoryControlAdapter() }
    /**
     * This is filled only by a search that passed the check, so an empty search leaves the
     * previous VIN and unique code in place for refresh and load more.
     */
    var stockListRequestBean = StockListRequestBean()
    override fun createObserver() {
        super.createObserver()
        mViewModel?.stockListBean?.observe(this){
            loadListData(it,inventoryControlAdapter,mDatabind.inventoryList,mDatabind.swipeRefresh)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.toolbarIn.centerTitle.text = getString(R.string.inventory_control)
        mDatabind.toolbarIn.leftImg.setOnClickListener {
            finish()
        }
        mDatabind.inventoryList.apply {
            layoutManager = LinearLayoutManager(this@InventoryControlActivity)
            adapter = inventoryControlAdapter
        }
        // With no stored criteria, load more returns without making a request; otherwise the false
        // argument asks for a further page.
        inventoryControlAdapter.loadMoreModule.setOnLoadMoreListener {
            if (stockListRequestBean.vin.isEmpty() && stockListRequestBean.uniqueCode.isEmpty()){
                Toast.makeText(WzApplication.context, getString(R.string.input_request), Toast.LENGTH_SHORT).show()
                return@setOnLoadMoreListener
            }
            mViewModel.getStockList(false, request = stockListRequestBean)
        }
        mDatabind.swipeRefresh.setOnRefreshListener {
            // The indicator is hidden at once, without waiting for the new data.
            mDatabind.swipeRefresh.setRefreshing(false)
            if (stockListRequestBean.vin.isEmpty() && stockListRequestBean.uniqueCode.isEmpty()){
                Toast.makeText(WzApplication.context, getString(R.string.input_request), Toast.LENGTH_SHORT).show()
                return@setOnRefreshListener
            }
            mViewModel.getStockList(request = stockListRequestBean)
        }
        // The tapped item is passed whole as a Serializable extra under the key stockdetail.
        inventoryControlAdapter.setItemClick{ it,position->
            val bundle = Bundle()
            bundle.putSerializable("stockdetail",it)
            launchActivity(bundle,StockDetailActivity::class.java)

        }
        inventoryControlAdapter.setEmptyView(R.layout.stock_empty_list_item)
    }

    override fun layoutId() = R.layout.activity_inventory_control

    inner class ProxyClick{
        fun searchStock(){
            // The check reads the text boxes directly, before anything is stored; at least one of
            // the two must be non-empty.
            if (mDatabind.vin.text.toString().isEmpty() && mDatabind.unicode.text.toString().isEmpty()){
                Toast.makeText(WzApplication.context, getString(R.string.input_request), Toast.LENGTH_SHORT).show()
                return
            }
            stockListRequestBean.vin = mDatabind.vin.text.toString()
            stockListRequestBean.uniqueCode = mDatabind.unicode.text.toString()
            mViewModel.getStockList(request = stockListRequestBean)

        }
    }

}
