/*
 * Shows one order's details. initView sets up the toolbar and material list, reads the "orderId"
 * extra and asks the view model to load that order. createObserver fills the header labels and the
 * material list each time orderDetail emits. The orderId field is filled in initView just before
 * the load call that uses it.
 */
package com.solmeza.transportation.home.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.databinding.ActivityOrderDetailBinding
import com.solmeza.transportation.home.adapter.OrderMaterialAdapter
import com.solmeza.transportation.home.viewmodel.OrderDetailViewModel

class OrderDetailActivity : BaseActivity<OrderDetailViewModel, ActivityOrderDetailBinding>() {

    private val orderMaterialAdapter: OrderMaterialAdapter by lazy { OrderMaterialAdapter() }

    //点击事件
    inner class ProxyClick()

    override fun initView(savedInstanceState: Bundle?) {
        /**
         * ProxyClick has no members, so the binding gets a click handler with no actions.
         */
        mDatabind.click = ProxyClick()

        //标题点击事件
        mDatabind.toolbarIn.centerTitle.text = getString(R.string.orderDetail)
        mDatabind.toolbarIn.leftImg.setOnClickListener { finish() }

        mDatabind.materialList.layoutManager = LinearLayoutManager(this)
        mDatabind.materialList.adapter=orderMaterialAdapter
        /**
         * A missing extra becomes an empty string, and the load is still requested with it.
         */
        orderId= intent.getStringExtra("orderId")?:""
        mViewModel.getOrderDetail(orderId)
    }

    override fun createObserver() {
        super.createObserver()
        // With a safe call, nothing is observed if orderDetail is null, and the screen keeps its
        // layout defaults.
        mViewModel.orderDetail?.observe(this) {
            mDatabind.orderCode.text =getString(R.string.orderId,it.id)
            mDatabind.sallOrgName.text =getString(R.string.orderSalesLabel,it.saleOrgName)
            mDatabind.orderType.text =getString(R.string.orderTypeLabel,it.orderTypeName)
            mDatabind.shipVia.text =getString(R.string.shipViaLabel,it.shipViaName)
            mDatabind.creatTime.text =getString(R.string.creatTimeLabel,it.createTime)
            mDatabind.carrierName.text = it.carrier+"   "+it.carrierShortName
            mDatabind.sellCompany.text =it.shipToParty+"   "+it.shipToPartyName
            mDatabind.sellAddress.text =it.destinationDetail

            // Only orders whose source equals "SAP" show the production-status badge; every other
            // source hides it.
            if (it.orderSource == "SAP") {
                mDatabind.orderState.visibility = View.VISIBLE
                mDatabind.orderState.text = it.productionStatusName
                mDatabind.orderState.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color))
            } else {
                mDatabind.orderState.visibility = View.GONE
            }
            // The source is set before the items, so it is already in place when setNewInstance
            // replaces the rows.
            orderMaterialAdapter.setSource(it.orderSource)
            orderMaterialAdapter.setNewInstance(it.shipmentOrderItems)
        }
    }

    var orderId=""
    override fun layoutId(): Int {
        return R.layout.activity_order_detail
    }
}
