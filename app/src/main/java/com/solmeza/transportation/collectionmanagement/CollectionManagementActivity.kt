/*
 * Shows a delivery order's details and material items, reloading them from the view model on every
 * resume using the "values" intent extra as the key. The deliveryDetail observer copies fields
 * into the bound views, keeps the order numbers for navigation, fills the material adapter and
 * feeds the invoice dialog. Tapping a material item opens vehicle verification with those order
 * numbers and the item's id. The adapter and dialog are created lazily and shared between setup
 * and the observer.
 */
package com.solmeza.transportation.collectionmanagement

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.ext.launchActivity
import com.solmeza.transportation.collectionmanagement.adapter.CommissionMaterialAdapter
import com.solmeza.transportation.collectionmanagement.ui.VehicleVerificationActivity
import com.solmeza.transportation.collectionmanagement.viewmodel.CollectionManagementViewModel
import com.solmeza.transportation.databinding.ActivityCollectionManagementBinding
import com.solmeza.transportation.home.dialog.SingleLineTextDialog

class CollectionManagementActivity :
    BaseActivity<CollectionManagementViewModel, ActivityCollectionManagementBinding>() {

    /**
     * Read from the launching intent in initView, or empty if the extra is absent, and passed to
     * getDeliveryDetail on each resume.
     */
    var values: String = ""

    /**
     * Set from each detail the observer receives and forwarded when a material item is tapped.
     */
    var deliveryOrderNo: String = ""
    var stowageOrderNo: String = ""

    override fun layoutId(): Int = R.layout.activity_collection_management


    override fun createObserver() {
        super.createObserver()

        mViewModel?.deliveryDetail?.observe(this) {
            deliveryOrderNo = it.id.toString()
            stowageOrderNo = it.stowageOrderNo.toString()
            mDatabind.tranNo.text = getString(R.string.stowage_order_num, it.id)
            mDatabind.tranName.text =
                getString(R.string.transportation_company_name, "${it.shipToParty}  ${it.shipToPartyName}")
            mDatabind.tranPhone.text = "${it.contactPhone}"
            mDatabind.freightName.text = it.warehouseName
            mDatabind.freightAddress.text = it.originDetail
            mDatabind.freightTime.text = it.deliveryDate
            mDatabind.dischargeName.text = it.shipToPartyName
            mDatabind.dischargeAddress.text = it.destinationDetail
            mDatabind.dischargeTime.text = it.plannedArrivalDate
            mDatabind.deliveryInvoice.text = it.transportInvoice
            // Replaces the adapter's whole list with this detail's items.
            commissionMaterialAdapter.setNewInstance(it.stowageDeliveryOrderItems)


            // Several invoice numbers arrive as one comma-separated string
            if (it.transportInvoice?.isEmpty() == true) {
                singleLineTextDialog.setData(mutableListOf())
            } else {
                if (it.transportInvoice?.contains(",") == true) {
                    // For "A1,B2" the dialog receives the two entries A1 and B2.
                    singleLineTextDialog.setData(it.transportInvoice?.split(",") as MutableList<String>)
                } else {
                    // A null invoice also lands here, because both checks compare a nullable
                    // result to true, so the dialog gets one empty entry.
                    singleLineTextDialog.setData(mutableListOf(it.transportInvoice ?: ""))
                }
            }
        }
    }

    override fun initData() {
        super.initData()
    }


    override fun initView(savedInstanceState: Bundle?) {
        values = intent.getStringExtra("values") ?: ""
        mDatabind.click = ProxyClick()

        mDatabind.toolbarIn.centerTitle.text = getString(R.string.receiving_management)
        mDatabind.toolbarIn.leftImg.setOnClickListener { finish() }

        mDatabind.materialList.apply {
            adapter = commissionMaterialAdapter
            layoutManager = LinearLayoutManager(this@CollectionManagementActivity)
        }

        // Looks the item up by position in the current detail, so nothing launches while no detail
        // is loaded or its item list is null.
        commissionMaterialAdapter.setItemClick { item, position ->
            mViewModel.deliveryDetail.value?.let {
                it.stowageDeliveryOrderItems?.get(position)?.let { item ->
                    launchActivity(
                        Bundle().apply {
                            putSerializable("deliveryOrderNo", deliveryOrderNo)
                            putSerializable("stowageOrderNo", stowageOrderNo)
                            putSerializable("itemId", item.id)
                        },
                        VehicleVerificationActivity().javaClass
                    )
                }
            }
        }
        singleLineTextDialog.setTitle("发票")
    }

    /**
     * Reloading on every resume means returning from vehicle verification shows fresh data.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getDeliveryDetail(values)
    }

    /**
     * An instance is handed to the binding as its click handler in initView.
     */
    inner class ProxyClick {
        fun openOrderList() {

        }

        fun showInvoice() {
            // Shows the invoice list set by the most recent detail.
            singleLineTextDialog?.show()
        }
    }

    /**
     * Whichever of initView or the observer touches this first creates it, and both then share
     * that one instance.
     */
    val commissionMaterialAdapter by lazy {
        CommissionMaterialAdapter()
    }

    val singleLineTextDialog by lazy {
        SingleLineTextDialog(this)
    }
}
