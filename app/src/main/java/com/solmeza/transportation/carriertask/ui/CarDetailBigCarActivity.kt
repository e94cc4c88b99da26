/*
 * Shows a vehicle-detail screen with a toolbar and a vertical list backed by one adapter. The
 * toolbar title comes from a string resource, and its left image closes the screen. initView fills
 * the list once, with four fixed entries.
 */
package com.solmeza.transportation.carriertask.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.carriertask.adapter.CarDetailBigCarAdapter
import com.solmeza.transportation.carriertask.viewmodel.CarDetailBigCarViewModel
import com.solmeza.transportation.databinding.ActivityCarDetailBigCarBinding

/**
 * 车辆详情（大车）
 */
class CarDetailBigCarActivity : BaseActivity<CarDetailBigCarViewModel, ActivityCarDetailBigCarBinding>() {

    /**
     * Created lazily on first use in initView, so one adapter instance backs the list for the
     * activity's lifetime.
     */
    private val carDetailBigCarAdapter by lazy { CarDetailBigCarAdapter() }

    override fun layoutId(): Int = R.layout.activity_car_detail_big_car

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.toolbarIn.apply {
            centerTitle.text = getString(R.string.vehicles_details)
            leftImg.setOnClickListener { finish() }
        }
        mDatabind.carList.apply {
            layoutManager = LinearLayoutManager(this@CarDetailBigCarActivity)
            adapter = carDetailBigCarAdapter
        }
        // Only the fourth entry comes from a resource and follows the device language; the other
        // three are inline literals.
        val list = mutableListOf("运单1", "运单2", "运单3", getString(R.string.carrier_task_text_waybill_4))
        carDetailBigCarAdapter.setNewInstance(list)

    }

    inner class ProxyClick

}
