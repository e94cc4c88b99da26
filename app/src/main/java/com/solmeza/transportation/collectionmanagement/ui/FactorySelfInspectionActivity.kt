/*
 * Lists stock records for factory self inspection, searched by VIN or unique code, and opens the
 * inspection detail for a tapped record after asking for camera and media permissions.
 * ProxyClick's searchStock stores the entered criteria in stockListRequestBean and starts the
 * query; pull-to-refresh and paging repeat that stored query and refuse to run while it is empty.
 * The view model publishes results on stockListBean, which the observer forwards to loadListData
 * with the adapter, rlList and the refresh layout.
 */
package com.solmeza.transportation.collectionmanagement.ui

import android.Manifest
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.ext.launchActivity
import com.solmeza.transportation.base.ext.loadListData
import com.solmeza.transportation.collectionmanagement.adapter.CommitteeReformConfirmAdapter
import com.solmeza.transportation.collectionmanagement.bean.Record
import com.solmeza.transportation.collectionmanagement.bean.StockListRequestModel
import com.solmeza.transportation.collectionmanagement.viewmodel.FactorySelfInspectionViewModel
import com.solmeza.transportation.databinding.ActivityFactorySelfInspectionBinding
import com.solmeza.transportation.util.CommonExt
import permission.rationale.CameraPermissionHandler
import permission.PermissionCallback
import permission.PermissionHelper

class FactorySelfInspectionActivity : BaseActivity<FactorySelfInspectionViewModel, ActivityFactorySelfInspectionBinding>() {

    /**
     * The stored query shared by search, refresh and load-more; only searchStock writes it, so
     * editing the fields without searching leaves refresh using the previous values.
     */
    var stockListRequestBean: StockListRequestModel = StockListRequestModel()
    /**
     * Created on first use and reused for the list, paging, row clicks and the empty layout.
     */
    val committeeReformConfirmAdapter by lazy {
        CommitteeReformConfirmAdapter()
    }

    override fun createObserver() {
        super.createObserver()
        // The observer is tied to this activity's lifecycle and sends each new list result to
        // loadListData.
        mViewModel?.stockListBean?.observe(this@FactorySelfInspectionActivity) {
            loadListData(it, committeeReformConfirmAdapter, mDatabind.rlList, mDatabind.swipeRefresh)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.toolbarIn.run {
            centerTitle.text = getString(R.string.factory_self_inspection)
            leftImg.setOnClickListener {
                finish()
            }
        }
        mDatabind.rlList.run {
            layoutManager = LinearLayoutManager(this@FactorySelfInspectionActivity)
            adapter = committeeReformConfirmAdapter
        }
        // Paging with no stored VIN or unique code would have nothing to page through, so the hint
        // toast is shown instead.
        committeeReformConfirmAdapter.loadMoreModule.setOnLoadMoreListener {
            if (stockListRequestBean.fuzzyVin.isEmpty() && stockListRequestBean.fuzzyUniqueCode.isEmpty()) {
                Toast.makeText(WzApplication.context, getString(R.string.search_hint), Toast.LENGTH_SHORT).show()
                return@setOnLoadMoreListener
            }
            // The explicit false sets load-more apart from search and refresh, which leave the
            // first argument at its default.
            mViewModel.getStockList(false, request = stockListRequestBean)
        }
        mDatabind.swipeRefresh.setOnRefreshListener {
            // Stopping the spinner first means a refused refresh still ends its animation.
            mDatabind.swipeRefresh.isRefreshing = false
            if (stockListRequestBean.fuzzyVin.isEmpty() && stockListRequestBean.fuzzyUniqueCode.isEmpty()) {
                Toast.makeText(WzApplication.context, getString(R.string.search_hint), Toast.LENGTH_SHORT).show()
                return@setOnRefreshListener
            }
            mViewModel.getStockList(request = stockListRequestBean)
        }

        // Row clicks go to the permission request rather than straight to the detail screen.
        committeeReformConfirmAdapter.setItemClick { item, _ ->
            requestCameraPresmission(item)
        }
        committeeReformConfirmAdapter.setEmptyView(R.layout.item_empty_layout)
    }

    override fun layoutId(): Int = R.layout.activity_factory_self_inspection

    inner class ProxyClick {
        fun searchStock() {
            // Both text fields must be empty for the hint to appear; a value in either one lets
            // the search run.
            if (mDatabind.editVin.text.toString().isEmpty() && mDatabind.editUnicode.text.toString().isEmpty()) {
                Toast.makeText(WzApplication.context, getString(R.string.search_hint), Toast.LENGTH_SHORT).show()
                return
            }
            // Empty fields are copied too, so an earlier value is cleared; for example, searching
            // unique code "A1" after VIN "LSV" sets fuzzyVin to "".
            this@FactorySelfInspectionActivity.stockListRequestBean.fuzzyVin = mDatabind.editVin.text.toString()
            this@FactorySelfInspectionActivity.stockListRequestBean.fuzzyUniqueCode = mDatabind.editUnicode.text.toString()
            mViewModel.getStockList(request = this@FactorySelfInspectionActivity.stockListRequestBean)
        }
    }

    private fun requestCameraPresmission(item: Record) {
        val permission = listOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO,
        )

        // Media read permissions and CAMERA are requested in one call, with
        // CameraPermissionHandler as the interceptor.
        PermissionHelper.with(this)
            .permissions(permission)
            .permission(Manifest.permission.CAMERA)
            .interceptor(CameraPermissionHandler())
            .request(object : PermissionCallback {
                // On denial only a custom toast asking for camera permission is shown, and the
                // detail screen is not opened.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    CommonExt.CustomToast(this@FactorySelfInspectionActivity, getString(R.string.error_please_allow_camera_permission))
                        .show()
                }

                // Passes the tapped record's original delivery order number, stowage order number
                // and item id to the inspection detail screen.
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    val bundle = Bundle()
                    bundle.putSerializable("deliveryOrderNo", item.orgDeliveryOrderNo)
                    bundle.putSerializable("stowageOrderNo", item.orgStowageOrderNo)
                    bundle.putSerializable("itemId", item.orgDeliveryOrderItemId)
                    launchActivity(bundle, FactorySelfInspectionDetailActivity::class.java)
                }
            })
    }
}
