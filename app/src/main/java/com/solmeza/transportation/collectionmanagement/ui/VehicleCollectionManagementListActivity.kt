/*
 * Searches stock records by VIN or unique code and, when a record is tapped, asks for media and
 * camera permissions before opening VehicleVerificationActivity. A search copies both text fields
 * into the shared stockListRequestBean and asks the view model for the list. The observer set up
 * in createObserver pushes each result into the adapter through loadListData. Load-more and
 * swipe-refresh reuse that same request object, so they repeat the last submitted keywords rather
 * than whatever is currently typed. A tap picks which order numbers to pass on, based on
 * AppData.instance.extra and the record's transportAgain flag.
 */
package com.solmeza.transportation.collectionmanagement.ui

import android.Manifest
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.transportation.R
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.ext.launchActivity
import com.solmeza.transportation.base.ext.loadListData
import com.solmeza.transportation.collectionmanagement.bean.Record
import com.solmeza.transportation.collectionmanagement.bean.StockListRequestModel
import com.solmeza.transportation.collectionmanagement.viewmodel.VehicleCollectionManagementListViewModel
import com.solmeza.transportation.databinding.ActivityVehicleCollectionManagementListBinding
import com.solmeza.transportation.util.CommonExt
import permission.PermissionCallback
import permission.PermissionHelper
import permission.rationale.CameraPermissionHandler

class VehicleCollectionManagementListActivity :
    BaseActivity<VehicleCollectionManagementListViewModel, ActivityVehicleCollectionManagementListBinding>() {
    /**
     * Only searchStock writes the keyword fields. The load-more and refresh listeners read them
     * and refuse to query while both are null or empty.
     */
    var stockListRequestBean = StockListRequestModel()

    inner class ProxyClick {
        fun searchStock() {
            // At least one field must be non-empty. For example, VIN "ABC" with an empty code
            // passes, and the request then carries fuzzyUniqueCode as "".
            if (mDatabind.editVin.text.toString().isEmpty() && mDatabind.editUnicode.text.toString()
                    .isEmpty()
            ) {
                Toast.makeText(
                    WzApplication.context,
                    getString(R.string.please_input_keyword),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                stockListRequestBean.fuzzyVin = mDatabind.editVin.text.toString()
                stockListRequestBean.fuzzyUniqueCode = mDatabind.editUnicode.text.toString()
                mViewModel.getStockList(request = stockListRequestBean)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel?.apply {
            // The observer holds no paging state of its own. loadListData is given the adapter,
            // RecyclerView and SwipeRefreshLayout and applies each emitted result to them.
            stockListBean.observe(this@VehicleCollectionManagementListActivity, {
                loadListData(it, committeeReformConfirmAdapter, mDatabind.rlList, mDatabind.swipeRefresh)
            })
        }
    }

    /**
     * Built lazily so that initView and the observer both use the same adapter instance.
     */
    val committeeReformConfirmAdapter by lazy {
        com.solmeza.transportation.collectionmanagement.adapter.CommitteeReformConfirmAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.toolbarIn.run {
            centerTitle.text = getString(R.string.collection_management)
            leftImg.setOnClickListener { finish() }
        }
        mDatabind.rlList.layoutManager = LinearLayoutManager(this)
        mDatabind.rlList.adapter = committeeReformConfirmAdapter
        // This checks the stored request, not the edit texts, so load-more works only after a
        // successful search.
        committeeReformConfirmAdapter.loadMoreModule.setOnLoadMoreListener {
            if (stockListRequestBean.fuzzyVin.isNullOrEmpty() && stockListRequestBean.fuzzyUniqueCode.isNullOrEmpty()) {
                Toast.makeText(
                    WzApplication.context,
                    getString(R.string.please_input_keyword),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // This passes false as the first argument, while the search and refresh calls
                // leave it at its default.
                mViewModel.getStockList(false, request = stockListRequestBean)
            }
        }
        mDatabind.swipeRefresh.setOnRefreshListener {
            // The refresh spinner is cleared at once, before the request is sent, so it never
            // stays visible while loading.
            mDatabind.swipeRefresh.isRefreshing = false
            if (stockListRequestBean.fuzzyVin.isNullOrEmpty() && stockListRequestBean.fuzzyUniqueCode.isNullOrEmpty()) {
                Toast.makeText(
                    WzApplication.context,
                    getString(R.string.please_input_keyword),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                mViewModel.getStockList(request = stockListRequestBean)
            }
        }
        committeeReformConfirmAdapter.setItemClick { data, _ ->
            requestCameraPresmission(data)
        }
        committeeReformConfirmAdapter.setEmptyView(R.layout.layout_empty)
    }

    /**
     * The three media permissions are passed as a list, and CAMERA is added through its own call.
     * The CameraPermissionHandler interceptor is attached to the same request.
     */
    private fun requestCameraPresmission(data: Record) {
        val permissions = listOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
        )
        PermissionHelper.with(this)
            .permissions(permissions)
            .permission(Manifest.permission.CAMERA)
            .interceptor(CameraPermissionHandler())
            .request(object : PermissionCallback {
                override fun onDenied(
                    deniedPermissions: List<String>,
                    doNotAskAgain: Boolean
                ) {
                    // The toast text asks the user to allow the camera permission. It is shown on
                    // any denial, whatever doNotAskAgain is.
                    CommonExt.CustomToast(this@VehicleCollectionManagementListActivity, "请允许摄像头权限")
                        .show()
                }

                override fun onGranted(
                    grantedPermissions: List<String>,
                    allGranted: Boolean
                ) {
                    val bundle = Bundle()
                    // Only "COMMISSIONED_FACTORY" and "DEALER" fill the bundle. Any other value,
                    // null included, launches with an empty bundle.
                    when (AppData.instance.extra) {
                        "COMMISSIONED_FACTORY" -> {//委托工厂
                            bundle.putSerializable("deliveryOrderNo", data.orgDeliveryOrderNo)
                            bundle.putSerializable("stowageOrderNo", data.orgStowageOrderNo)
                            bundle.putSerializable("itemId", data.orgDeliveryOrderItemId)
                        }

                        "DEALER" -> {//经销商
                            // Only the exact string "YES" selects the current delivery, stowage
                            // and item values. Any other value falls back to the original ones.
                            if (data.transportAgain == "YES") {
                                bundle.putSerializable(
                                    "deliveryOrderNo",
                                    data.currentDeliveryOrderNo
                                )
                                bundle.putSerializable(
                                    "stowageOrderNo",
                                    data.currentStowageOrderNo
                                )
                                bundle.putSerializable(
                                    "itemId",
                                    data.currentDeliveryOrderItemId
                                )
                            } else {
                                bundle.putSerializable("deliveryOrderNo", data.orgDeliveryOrderNo)
                                bundle.putSerializable("stowageOrderNo", data.orgStowageOrderNo)
                                bundle.putSerializable("itemId", data.orgDeliveryOrderItemId)
                            }
                        }
                    }
                    // In every filled case the keys are deliveryOrderNo, stowageOrderNo and
                    // itemId.
                    launchActivity(bundle, VehicleVerificationActivity()::class.java)
                }
            })
    }

    override fun layoutId(): Int = R.layout.activity_vehicle_collection_management_list
}
