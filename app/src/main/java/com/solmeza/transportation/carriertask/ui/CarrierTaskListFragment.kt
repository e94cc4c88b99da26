/*
 * Shows a paged carrier task list for one transport state, passed in as the "type" argument.
 * getInstance stores the state in the arguments and initView reads it back. Every load goes
 * through mViewModel.getCarrierList with the same shared param request: the initial load,
 * load-more, pull-to-refresh and filter searches. The observer in createObserver feeds each result
 * into loadListData together with the adapter, RecyclerView and refresh layout. Tapping a row
 * opens CarrierTaskDetailActivity with the row id.
 */
package com.solmeza.transportation.carriertask.ui

import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.mvvmlib.callback.livedata.event.LiveDataBus
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseFragment
import com.solmeza.transportation.base.ext.launchActivity
import com.solmeza.transportation.base.ext.loadListData
import com.solmeza.transportation.carriertask.adapter.CarrierTaskListAdapter
import com.solmeza.transportation.carriertask.requestbean.CarrierTaskListRequest
import com.solmeza.transportation.carriertask.requestbean.SortField
import com.solmeza.transportation.carriertask.viewmodel.CarrierTaskListViewModel
import com.solmeza.transportation.databinding.FragmentCarrierTaskListBinding

class CarrierTaskListFragment : BaseFragment<CarrierTaskListViewModel, FragmentCarrierTaskListBinding>() {

    /**
     * Transport state used as the list filter; it stays empty until initView reads it from the
     * arguments.
     */
    var type: String = ""
    /**
     * One request object shared by every list load, so filter and sort settings persist across
     * refresh and load-more.
     */
    var param = CarrierTaskListRequest()
    private val carrierTaskListAdapter: CarrierTaskListAdapter by lazy { CarrierTaskListAdapter() }

    companion object {
        /**
         * Builds the fragment with tranState stored under the key "type", which initView reads
         * back.
         */
        fun getInstance(tranState: String): CarrierTaskListFragment {
            val fragment = CarrierTaskListFragment()
            val bundle = Bundle()
            bundle.putString("type", tranState)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createObserver() {

        super.createObserver()

        mViewModel.apply {
            // carrierList is nullable, so when it is null no observer is attached and the list
            // never updates.
            carrierList?.observe(viewLifecycleOwner) {
                loadListData(
                    it, carrierTaskListAdapter, mDatabind.taskRecyclerview, mDatabind.swipeRefresh
                )
            }
        }
    }

    override fun initData() {
        super.initData()

        // Initial load with the current type and param.
        mViewModel.getCarrierList(request = param, type = type)

    }

    override fun layoutId(): Int {
        return R.layout.fragment_carrier_task_list
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.taskRecyclerview.layoutManager = LinearLayoutManager(activity)
        mDatabind.taskRecyclerview.adapter = carrierTaskListAdapter

        // A missing argument falls back to an empty string.
        type = arguments?.getString("type") ?: ""

        // 添加默认排序字段
        param.sortFields.add(SortField())

        // 列表某条item点击事件
        carrierTaskListAdapter.setItemClick { item, _ ->
            val bundle = Bundle()
            // The detail screen receives the row id under the key orderNo.
            bundle.putString("orderNo", item.id)
            launchActivity(mActivity, bundle, CarrierTaskDetailActivity()::class.java)
        }

        carrierTaskListAdapter.loadMoreModule.setOnLoadMoreListener {
            // Passes false as the first argument, which the initial load and the refresh leave at
            // its default.
            mViewModel.getCarrierList(false, request = param, type = type)
        }

        mDatabind.swipeRefresh?.let {
            it.setOnRefreshListener {
                // Hides the refresh spinner after 3000 ms whatever the load result is.
                val handler = Handler()
                handler.postDelayed({
                    mDatabind.swipeRefresh?.let {
                        it.isRefreshing = false;
                    }
                }, 3000)
                // Posts "refresh" to the shared LiveDataBus channel of the same name so that other
                // subscribers can reload too.
                LiveDataBus.get().with("refresh").value = "refresh"
                mViewModel.getCarrierList(request = param, type = type)
            }
        }
    }

    // 筛选的搜索数据
    fun setSearchData(mTransListParam: CarrierTaskListRequest? = null) {
        // Replaces the shared request with the filter result, so later refreshes and load-more
        // keep this filter; the argument has to be non-null.
        param = mTransListParam!!
        mViewModel.getCarrierList(request = param, type = type)
    }

}
