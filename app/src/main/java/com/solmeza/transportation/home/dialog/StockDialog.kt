/*
 * Shows a list of StockInitBeanItem rows and passes the tapped row to a callback the caller
 * supplies, then closes. The caller gives the rows through setTypeData and the callback through
 * setSelectResult. The callback must be set before any row is tapped, because the tap handler
 * reads the lateinit result.
 */
package com.solmeza.transportation.home.dialog

import android.app.Activity
import com.solmeza.transportation.R
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.transportation.base.ui.BaseDialog
import com.solmeza.transportation.home.adapter.StockTypeAdapter
import com.solmeza.transportation.home.bean.StockInitBeanItem

class StockDialog(context: Activity) : BaseDialog(context) {
    lateinit var anomalyRecyclerView: RecyclerView
    lateinit var img_close: ImageView
    private val anomalyTypeAdapter: StockTypeAdapter by lazy { StockTypeAdapter() }

    override fun initView() {
        img_close = findViewById(R.id.iv_cancel)
        anomalyRecyclerView = findViewById(R.id.bottom_dialog_recycle)
        anomalyRecyclerView.layoutManager = LinearLayoutManager(context)
        anomalyRecyclerView.adapter = anomalyTypeAdapter

        // Calls result before dismiss, so the callback runs while the dialog is still showing; a
        // tap before setSelectResult throws, since result is still uninitialized.
        anomalyTypeAdapter.setSelectItemClick {
            result(it)
            dismiss()
        }
    }

    override fun isShowSlide(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_anomaly
    }

    var type: String = ""
    lateinit var result: ((StockInitBeanItem) -> Unit)

    fun setSelectResult(data: (StockInitBeanItem) -> Unit) {
        result = data
    }

    fun setTypeData(mutableList: MutableList<StockInitBeanItem>) {
        anomalyTypeAdapter.setNewInstance(mutableList)
    }

}
