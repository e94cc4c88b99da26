/*
 * Shows a searchable list of stock records for committee reform confirmation and opens a detail
 * screen for a tapped record once camera and media permissions are granted. The search button,
 * bound through ProxyClick, copies the VIN and unique-code fields into stockListRequestBean and
 * asks the view model for the list. Refresh and load-more reuse that stored request, so they only
 * fetch after a search has filled it. Results come back through the view model's stockListBean
 * LiveData and are handed to loadListData together with the adapter, list view and refresh layout.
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
import com.solmeza.transportation.collectionmanagement.viewmodel.CommitteeReformConfirmViewModel
import com.solmeza.transportation.databinding.ActivityCommitteeReformConfirmBinding
import com.solmeza.transportation.util.CommonExt
import permission.rationale.CameraPermissionHandler
import permission.PermissionCallback
import permission.PermissionHelper

class CommitteeReformConfirmActivity : BaseActivity<CommitteeReformConfirmViewModel, ActivityCommitteeReformConfirmBinding>() {
    /**
     * Holds the only search criteria the screen sends, written only by searchStock; refresh and
     * load-more read it as is, so text typed but not searched is ignored until the search button
     * is pressed again.
     */
    var stockListRequestBean: StockListRequestModel = StockListRequestModel()

    /**
     * One lazily built adapter is shared by the RecyclerView, the load-more listener, item clicks
     * and the empty view, so every list update goes through this instance.
     */
    val committeeReformConfirmAdapter by lazy {
        CommitteeReformConfirmAdapter()
    }

    override fun createObserver() {
        super.createObserver()
        // Each new stockListBean value is passed with the adapter, list and refresh layout to
        // loadListData, which decides how the rows are shown.
        mViewModel?.stockListBean?.observe(this@CommitteeReformConfirmActivity) {
            loadListData(it, committeeReformConfirmAdapter, mDatabind.srlList, mDatabind.swipeRefresh)
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.toolbarIn.run {
            centerTitle.text = getString(R.string.custom_committee_reform_confirmation)
            leftImg.setOnClickListener {
                finish()
            }
        }
        mDatabind.srlList.run {
            layoutManager = LinearLayoutManager(this@CommitteeReformConfirmActivity)
            adapter = committeeReformConfirmAdapter
        }
        // Load-more needs a stored search, so when both stored criteria are empty it shows the
        // search hint and returns without calling the view model.
        committeeReformConfirmAdapter.loadMoreModule.setOnLoadMoreListener {
            if (stockListRequestBean.fuzzyVin.isEmpty() && stockListRequestBean.fuzzyUniqueCode.isEmpty()) {
                Toast.makeText(WzApplication.context, getString(R.string.search_hint), Toast.LENGTH_SHORT).show()
                return@setOnLoadMoreListener
            }
            // Unlike search and refresh, which take the first argument's default, paging passes
            // false explicitly with the same stored request.
            mViewModel.getStockList(false, request = stockListRequestBean)
        }
        mDatabind.swipeRefresh.setOnRefreshListener {
            // The refresh spinner is cleared at once, before the guard, so it does not stay
            // visible when the request is refused.
            mDatabind.swipeRefresh.isRefreshing = false
            if (stockListRequestBean.fuzzyVin.isEmpty() && stockListRequestBean.fuzzyUniqueCode.isEmpty()) {
                Toast.makeText(WzApplication.context, getString(R.string.search_hint), Toast.LENGTH_SHORT).show()
                return@setOnRefreshListener
            }
            mViewModel.getStockList(request = stockListRequestBean)
        }

        // A tapped row is not opened directly; it first goes through the permission request, which
        // launches the detail screen only on grant.
        committeeReformConfirmAdapter.setItemClick { item, _ ->
            requestCameraPresmission(item)
        }
        committeeReformConfirmAdapter.setEmptyView(R.layout.item_empty_layout)
    }

    override fun layoutId(): Int = R.layout.activity_committee_reform_confirm

    inner class ProxyClick {
        fun searchStock() {
            // The search is refused only when both fields are blank; one filled field is enough.
            if (mDatabind.editVin.text.toString().isEmpty() && mDatabind.editUnicode.text.toString().isEmpty()) {
                Toast.makeText(WzApplication.context, getString(R.string.search_hint), Toast.LENGTH_SHORT).show()
                return
            }
            // Both fields are always copied, so a blank field clears an earlier value; for
            // example, searching VIN "LSV" after unique code "A1" leaves fuzzyUniqueCode as "".
            this@CommitteeReformConfirmActivity.stockListRequestBean.fuzzyVin = mDatabind.editVin.text.toString()
            this@CommitteeReformConfirmActivity.stockListRequestBean.fuzzyUniqueCode = mDatabind.editUnicode.text.toString()
            mViewModel.getStockList(request = this@CommitteeReformConfirmActivity.stockListRequestBean)
        }
    }

    private fun requestCameraPresmission(item: Record) {
        val permission = listOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO,
        )

        // The three media read permissions and the camera permission are requested together, with
        // CameraPermissionHandler added as the interceptor.
        PermissionHelper.with(this)
            .permissions(permission)
            .permission(Manifest.permission.CAMERA)
            .interceptor(CameraPermissionHandler())
            .request(object : PermissionCallback {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    CommonExt.CustomToast(this@CommitteeReformConfirmActivity, getString(R.string.error_please_allow_camera_permission))
                        .show()
                }

                // The detail screen receives the tapped record's original delivery order number,
                // stowage order number and delivery order item id under the keys it reads.
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    val bundle = Bundle()
                    bundle.putSerializable("deliveryOrderNo", item.orgDeliveryOrderNo)
                    bundle.putSerializable("stowageOrderNo", item.orgStowageOrderNo)
                    bundle.putSerializable("itemId", item.orgDeliveryOrderItemId)
                    launchActivity(bundle, CommitteeReformConfirmDetailActivity::class.java)
                }
            })
    }
}
