/*
 * Shows one stock item passed in through the intent extra "stockdetail" and lets the user change
 * its maintenance status and shipped state, then send both back. initView fills the labels,
 * registers the dialog pick callbacks and only then calls stockInit. When stockInitBean arrives,
 * createObserver loads the option lists into the two dialogs. Picking an option stores its
 * itemValue for submission and shows its itemText. submit sends the id together with whatever
 * values are current at that moment.
 */
package com.solmeza.transportation.home.ui

import android.os.Bundle

import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.databinding.ActivityStockDetailBinding
import com.solmeza.transportation.home.bean.StockListBeanItem
import com.solmeza.transportation.home.dialog.StockDialog
import com.solmeza.transportation.home.viewmodel.StockDetailViewModel

class StockDetailActivity : BaseActivity<StockDetailViewModel,ActivityStockDetailBinding>() {

    var stockdetail:StockListBeanItem?=null
    /**
     * Built on first use; the two dialogs are separate instances, so each keeps its own option
     * list and pick callback.
     */
    val maintenanceStatusDialog:StockDialog by lazy {
        StockDialog(this)
    }
    val shippedDialog:StockDialog by lazy {
        StockDialog(this)
    }
    /**
     * These three hold the codes sent by submit, not the displayed names, which live only in the
     * TextViews.
     */
    var maintenanceStatus:String = ""
    var shipped:String = ""
    var id:String = ""

    override fun createObserver() {
        super.createObserver()
        // Fills both dialogs from one response: the maintenance list goes to the maintenance
        // dialog and the shipping list to the shipped dialog.
        mViewModel.stockInitBean.observe(this){
            maintenanceStatusDialog.setTypeData(it.maintenanceStatusList)
            shippedDialog.setTypeData(it.shippingList)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.toolbarIn.apply {
            this.centerTitle.text = getString(R.string.stock)
            leftImg.setOnClickListener {
                finish()
            }
        }
        stockdetail = intent.getSerializableExtra("stockdetail") as StockListBeanItem

        mDatabind.materialCode.text = getString(R.string.material_code, stockdetail?.materCode)
        mDatabind.materialDes.text = stockdetail?.materName
        mDatabind.vin.text = "VIN："+stockdetail?.vin.toString()
        mDatabind.unicode.text = getString(R.string.unicode, stockdetail?.uniqueCode)
        // A null field on the item becomes an empty string, so the values given to stockStatus are
        // never null.
        maintenanceStatus = stockdetail?.maintenanceStatus?:""
        shipped = stockdetail?.shipped?:""
        id = stockdetail?.id?:""
        mDatabind.maintenanceStatus.text = stockdetail?.maintenanceStatusName
        mDatabind.shipped.text = stockdetail?.shippedName

        // Keeps the value code and the label apart: the code goes to the field sent on submit and
        // the label goes to the screen.
        maintenanceStatusDialog.setSelectResult {
            maintenanceStatus = it.itemValue
            mDatabind.maintenanceStatus.text = it.itemText
        }
        shippedDialog.setSelectResult {
            shipped = it.itemValue
            mDatabind.shipped.text = it.itemText
        }
        // Called after the callbacks are registered; its result reaches the dialogs through the
        // observer set in createObserver.
        mViewModel.stockInit()
    }

    override fun layoutId(): Int {
        return R.layout.activity_stock_detail
    }
    inner class ProxyClick{

        fun selectmaintenanceStatus(){
            maintenanceStatusDialog.show()
        }

        fun selectshipped(){
            shippedDialog.show()
        }

        fun submit(){
            // If the user never picks from a dialog, the item's original code, or an empty string,
            // is sent for that field.
            mViewModel.stockStatus(id,maintenanceStatus,shipped)
        }
    }
}
