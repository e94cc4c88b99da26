/*
 * Lists anomaly types and hands the tapped one back to the caller. The caller fills the list
 * through setTypeData and registers a callback through setSelectResult. Once BaseDialog runs
 * initView, the adapter's item-click hook is wired so that tapping a row passes that row's item to
 * the callback and then dismisses the dialog.
 */
package com.solmeza.transportation.anomalyapply.dialog

import android.app.Activity
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.transportation.R
import com.solmeza.transportation.anomalyapply.adapter.AnomalyTypeAdapter
import com.solmeza.transportation.anomalyapply.bean.AnomalyInitBeanItem
import com.solmeza.transportation.base.ui.BaseDialog

class AnomalyTypeDialog(context: Activity) : BaseDialog(context) {

    lateinit var img_close: ImageView
    lateinit var anomalyRecyclerView: RecyclerView
    /**
     * Has no default, so setSelectResult must run before any row is tapped, or the click handler
     * throws UninitializedPropertyAccessException.
     */
    lateinit var result: ((AnomalyInitBeanItem) -> Unit)
    private val anomalyTypeAdapter by lazy { AnomalyTypeAdapter() }
    var type = ""
    override fun getLayoutId(): Int =
        R.layout.dialog_anomalytype

    override fun initView() {
        img_close = findViewById(R.id.iv_cancel)
        anomalyRecyclerView = findViewById(R.id.bottom_dialog_recycle)
        anomalyRecyclerView.layoutManager = LinearLayoutManager(context)
        anomalyRecyclerView.adapter = anomalyTypeAdapter
        anomalyTypeAdapter.setSelectItemClick { data ->
            result.invoke(data)
            dismiss()
        }
    }

    override fun isShowSlide(): Int {
        return 1
    }

    fun setSelectResult(data: (AnomalyInitBeanItem) -> Unit) {
        this.result = data
    }

    fun setTypeData(mutableList: MutableList<AnomalyInitBeanItem>) {
        anomalyTypeAdapter.setNewInstance(mutableList)
    }
}
