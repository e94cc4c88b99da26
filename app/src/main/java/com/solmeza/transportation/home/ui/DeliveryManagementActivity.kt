/*
 * Lets a user look up delivery materials by any of four filters, page through the results and, in
 * the driver role, bind the materials they tick. Search text is copied into the shared param,
 * which later drives refresh, load more and the reload after a bind. Ticked items collect in
 * dateList through the adapter's selection callback. Every new query and each successful bind
 * clear both dateList and the adapter's selected item, so a bind only sends items from the list
 * currently shown. List results reach the adapter through the view model's observed list data.
 */
package com.solmeza.transportation.home.ui

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.transportation.R
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.ext.loadListData
import com.solmeza.transportation.carriertask.bean.MaterialDetailBean
import com.solmeza.transportation.databinding.ActivityDeliveryManagementBinding
import com.solmeza.transportation.home.adapter.DeliveryManagementAdapter
import com.solmeza.transportation.home.requestbean.DeleveryManegerRequestBean
import com.solmeza.transportation.home.viewmodel.DeliveryManagementViewModel

class DeliveryManagementActivity : BaseActivity<DeliveryManagementViewModel, ActivityDeliveryManagementBinding>() {
    private val deliveryManagementAdapter by lazy { DeliveryManagementAdapter() }
     /**
      * Materials the user has ticked, in tick order; this list is the payload of bund and must be
      * cleared whenever the list is reloaded.
      */
     var dateList = mutableListOf<MaterialDetailBean>()
    /**
     * Query criteria shared by search, refresh, load more and the reload after a bind; it keeps
     * the last searched values until search runs again.
     */
    var param = DeleveryManegerRequestBean()
    override fun createObserver() {
        super.createObserver()
        mViewModel?.mDeliveryManagerListBean?.observe(this){
            loadListData(it,deliveryManagementAdapter,mDatabind.deliveryManagementList,mDatabind.swipeRefresh)
        }
        mViewModel?.run {
            // After a successful bind, the selection is dropped and the list is requested again
            // with the same criteria, without the false flag that load more uses.
            bundBean?.observe(this@DeliveryManagementActivity){
                Toast.makeText(WzApplication.context, getString(R.string.bund_success), Toast.LENGTH_SHORT).show()
                deliveryManagementAdapter.setItemSelect(null)
                dateList.clear()
               getDeliveryPage(param = param)
            }
        }

    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.toolbarIn.centerTitle.text = getString(R.string.delivery_management)
        mDatabind.toolbarIn.leftImg.setOnClickListener {
            finish()
        }
        mDatabind.deliveryManagementList.apply {
            layoutManager = LinearLayoutManager(this@DeliveryManagementActivity)
            adapter=deliveryManagementAdapter
        }
        // Only the DRIVER role turns on the adapter's driver mode and shows the submit button;
        // other roles get the list without either.
        if(AppData.instance.getExtra() == "DRIVER"){
            deliveryManagementAdapter.setIsDriver(true)
            mDatabind.tvSubmit.visibility=View.VISIBLE
        }
        // a "BOTTOM" item also becomes the adapter's selected item
        deliveryManagementAdapter.setSelectItemClick{ it, checked, adapterposition ->
            if (checked){
                dateList.add(it)
                if (it.roofSign=="BOTTOM"){
                    deliveryManagementAdapter.setItemSelect(it)
                    deliveryManagementAdapter.notifyDataSetChanged()
                }
            }else{
                dateList.remove(it)
                if (it.roofSign=="BOTTOM"){
                    deliveryManagementAdapter.setItemSelect(null)
                    deliveryManagementAdapter.notifyDataSetChanged()
                }
            }

        }
        deliveryManagementAdapter.loadMoreModule.setOnLoadMoreListener {
            // Load more is refused while all four criteria are empty, and loadMoreFail puts the
            // load-more footer into its failed state.
            if (param.vin.isEmpty() && param.deliveryOrderNo.isEmpty() && param.uniqueCode.isEmpty() && param.stowageOrderNo.isEmpty()){
                Toast.makeText(WzApplication.context, getString(R.string.input_request), Toast.LENGTH_SHORT).show()
                deliveryManagementAdapter.loadMoreModule.loadMoreFail()
                return@setOnLoadMoreListener
            }
            // The false argument marks this as a next-page request, unlike the calls from search
            // and refresh.
            mViewModel.getDeliveryPage(false, param = param)
        }
        mDatabind.swipeRefresh?.let {
            it.setOnRefreshListener {
                // The refresh indicator is hidden after one second whatever happens, including
                // when the criteria check below stops the refresh.
                Handler().postDelayed({
                    mDatabind.swipeRefresh?.setRefreshing(false)
                }, 1000)
                if (param.vin.isEmpty() && param.deliveryOrderNo.isEmpty() && param.uniqueCode.isEmpty() && param.stowageOrderNo.isEmpty()){
                    Toast.makeText(WzApplication.context, getString(R.string.input_request), Toast.LENGTH_SHORT).show()
                    return@setOnRefreshListener
                }
                deliveryManagementAdapter.setItemSelect(null)
                dateList.clear()
                mViewModel.getDeliveryPage(param = param)

            }
        }
    }

    override fun layoutId() = R.layout.activity_delivery_management

    inner class ProxyClick {
        fun search(){
            // Fields are written into param before the check. Submitting four empty boxes
            // therefore also empties param, and later refresh or load more refuse too. For
            // example, clearing the VIN box after a VIN search and tapping search makes a
            // pull-to-refresh show the input prompt.
            param.vin = mDatabind.editVin.text.toString()
            param.deliveryOrderNo = mDatabind.editDeliveryNo.text.toString()
            param.uniqueCode = mDatabind.editUnicode.text.toString()
            param.stowageOrderNo = mDatabind.stowageOrderNo.text.toString()
            if (param.vin.isEmpty() && param.deliveryOrderNo.isEmpty() && param.uniqueCode.isEmpty() && param.stowageOrderNo.isEmpty()){
                Toast.makeText(WzApplication.context, getString(R.string.input_request), Toast.LENGTH_SHORT).show()
                return
            }
            deliveryManagementAdapter.setItemSelect(null)
            dateList.clear()
            mViewModel.getDeliveryPage(param = param)
        }
        fun bund(){
            // Nothing is sent when no material is ticked; the bind result comes back through
            // bundBean.
            if (dateList.size>0){
                mViewModel.bundMaterial(dateList)
            }else{
                Toast.makeText(WzApplication.context, getString(R.string.choice_material), Toast.LENGTH_SHORT).show()

            }
        }

    }

}
