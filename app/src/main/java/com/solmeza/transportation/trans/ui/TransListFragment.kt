/*
 * Shows a paged transport list in either a driver or a manager (vehicle) form, chosen by two
 * bundle arguments. initData reads the arguments, wires swipe-to-refresh and load-more on the
 * recycler, then asks for the first page. Each list the view model publishes goes to loadListData.
 * requestMessageData turns the tab's requestType into a driver or vehicle status and sends it
 * either alone or merged into the search filter stored by setSearchData. Tapping an item opens a
 * car-position or location page, depending on the type and the item's vehicle status.
 */
package com.solmeza.transportation.trans.ui

import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseFragment
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.ext.init
import com.solmeza.transportation.base.ext.launchActivity
import com.solmeza.transportation.base.ext.loadListData
import com.solmeza.transportation.databinding.FragementTransListBinding
import com.solmeza.transportation.trans.adapter.TransListAdapter
import com.solmeza.transportation.trans.bean.TransListItemBean
import com.solmeza.transportation.trans.bean.TransListParam
import com.solmeza.transportation.trans.viewmodel.TransViewModel
import com.solmeza.transportation.util.CommonExt

class TransListFragment : BaseFragment<TransViewModel, FragementTransListBinding>() {
    var TAG = "TransListFragment";
    var currentMessageType: String = "trans_reminder_driver"
    var requestType: String = "trans_reminder_all"

    companion object {
        /**
         * Uses the two keys that initData reads back with a cast to String, so a fragment built
         * any other way must set both.
         */
        fun getInstance(type: String, requestStatus: String): TransListFragment {
            val args: Bundle = Bundle().also {
                it.putString("trans_reminder_type", type)
                it.putString("trans_reminder", requestStatus)
            }
            val fragment = TransListFragment()
            fragment.arguments = args
            return fragment
        }
    }


    val mMessageListAdapter: TransListAdapter by lazy { TransListAdapter(arrayListOf()) }
    /**
     * Starts empty and is only set by setSearchData.
     */
    var stowageOrderId: String = ""
    /**
     * Copy of the last filter from setSearchData. It is the default argument of
     * requestMessageData, so refresh and load-more keep it.
     */
    var searchParam: TransListParam? = null


    override fun layoutId(): Int = R.layout.fragement_trans_list

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
    }

    override fun createObserver() {
        super.createObserver()

        // Only non-null results are handed to loadListData, together with this fragment's adapter,
        // recycler and swipe layout.
        mViewModel?.mTransListItemBean?.observe(this) { it ->
            it?.let {
                loadListData(
                    it,
                    mMessageListAdapter,
                    mDatabind.historyRecycler,
                    mDatabind.swipeRefreshLayout
                )

            }

        }
    }

    override fun initData() {
        super.initData()
        currentMessageType = arguments?.get("trans_reminder_type") as String
        requestType = arguments?.get("trans_reminder") as String
        initRecycler()
        LogUtils.debugInfo(TAG, "currentMessageType:" + currentMessageType)
        // The first page is a refresh request and uses searchParam, which is still null unless
        // setSearchData already ran.
        requestMessageData(canRefresh = true)

    }

    fun initRecycler() {
        var groupSw: SwipeRefreshLayout? = mDatabind.swipeRefreshLayout
        var mRefreshLayout: RecyclerView = mDatabind.historyRecycler
        groupSw?.let {
            groupSw.setOnRefreshListener {
                // Clears the spinner after 5000 ms whether or not the request has finished.
                val refreshHandler = Handler()
                refreshHandler.postDelayed(Runnable {
                    groupSw?.isRefreshing = false

                }, 5000)

                requestMessageData(canRefresh = true)

            }
        }
        mRefreshLayout.init(
            LinearLayoutManager(mActivity),
            mMessageListAdapter
        )
        mMessageListAdapter?.let {
            // Load-more fires without a manual trigger. Each call requests with canRefresh false.
            it.loadMoreModule.isAutoLoadMore = true
            //监听上拉加载更多
            it.loadMoreModule.setOnLoadMoreListener {
                // Later pages keep the filter last given to setSearchData.
                requestMessageData(false)
            }

            // The adapter gets the type before any data arrives.
            mMessageListAdapter.currentType(currentMessageType)
            it.setOnItemSelectClick(item = {
                LogUtils.debugInfo("setOnItemSelectClick")
                openDetaile(it)
            })

            it.setEmptyView(R.layout.stat_empty_list_ui)

        }

        LogUtils.debugInfo(TAG, "getLIstData ")


    }

    /** Open the detail page of the selected item **/
    fun openDetaile(bean: TransListItemBean) {
        LogUtils.debugInfo(TAG, "bean.id:" + bean.id)
        // An empty id shows a toast and opens nothing.
        if (bean.id.length > 0) {
            // The whole bean is passed only for a manager item with status WU_LIAN_OUTSIDE. Every
            // other case passes just the type and the id.
            if (currentMessageType == "trans_reminder_manager" && bean.vehicleStatus == "WU_LIAN_OUTSIDE") {
                val bundle = Bundle().also {
                    it.putSerializable("TRANS_BEAN", bean)

                }
                mActivity
                    .launchActivity(
                        bundle = bundle,
                        targetActivity = CarPositionActicity::class.java
                    )
            } else {
                val bundle = Bundle().also {
                    it.putString("trans_reminder_type", currentMessageType)
                    it.putString("trans_location_id", bean.id ?: "")
                }
                mActivity
                    .launchActivity(bundle = bundle, targetActivity = TransLocationActivity::class.java)
            }
        } else {
            CommonExt.CustomToast(WzApplication.application, "订单id为空，请刷新重试").show();
        }

    }

    /**
     * When mTransListParam is given (by default the popup's filter last given to setSearchData)
     * it is sent in place of the built param, keeping this tab's status. A currentMessageType
     * other than the two handled values sends no request.
     */
    fun requestMessageData(canRefresh: Boolean, mTransListParam: TransListParam? = searchParam) {
        val requestData = TransListParam().also {
            it.stowageOrderId = stowageOrderId
        }
        // Example: a driver tab with requestType "trans_reminder_idle" sets driverStatus "IDLE".
        // An unknown requestType leaves it empty.
        if (currentMessageType == "trans_reminder_driver") {
            when (requestType) {
                "trans_reminder_all" -> requestData.driverStatus = ""
                "trans_reminder_occupied" -> requestData.driverStatus = "OCCUPIED"
                "trans_reminder_idle" -> requestData.driverStatus = "IDLE"
                "trans_reminder_return" -> requestData.driverStatus = "RETURN"
                else -> requestData.driverStatus = ""
            }
            // With a filter, its copy is sent and the fragment's stowageOrderId is not used. The
            // tab's status replaces the filter's status unless the tab's status is empty. For
            // example, on the "all" tab a filter status of "OCCUPIED" is kept, while on the idle
            // tab the status sent is "IDLE".
            val requestData1 = mTransListParam?.copy(driverStatus = requestData.driverStatus.ifEmpty { mTransListParam.driverStatus }) ?: requestData
            mViewModel.getDriverPage(isRefresh = canRefresh, param = requestData1)

        } else if (currentMessageType == "trans_reminder_manager") {
            when (requestType) {
                "trans_reminder_all" -> requestData.vehicleStatus = ""
                "trans_reminder_occupied" -> requestData.vehicleStatus = "OCCUPIED"
                "trans_reminder_idle" -> requestData.vehicleStatus = "IDLE"
                "trans_reminder_return" -> requestData.vehicleStatus = "RETURN"
                "WU_LIAN_OUTSIDE" -> requestData.vehicleStatus = "WU_LIAN_OUTSIDE"

                else -> requestData.vehicleStatus = ""
            }
            // Same merge as the driver branch, applied to vehicleStatus.
            val requestData1 = mTransListParam?.copy(vehicleStatus = requestData.vehicleStatus.ifEmpty { mTransListParam.vehicleStatus }) ?: requestData
            mViewModel.getVehiclePage(isRefresh = canRefresh, param = requestData1)


        }

    }

    fun setSearchData(stowageOrderIds: String, mTransListParam: TransListParam? = null) {
        this.stowageOrderId = stowageOrderIds
        // Passing null clears the stored filter, so later pages go back to the tab's own status.
        searchParam = mTransListParam?.copy()
        LogUtils.debugInfo(TAG, "vehicleStatus 999::" + mTransListParam?.vehicleStatus)
        // This first request uses the passed object, while refresh and load-more use the stored
        // copy.
        requestMessageData(canRefresh = true, mTransListParam = mTransListParam)

    }

    /**
     * Bound to the layout as its click variable in initView.
     */
    inner class ProxyClick {

    }
}
