/*
 * Shows one of three message lists (system, notice or file) and opens the matching detail screen
 * when a row is tapped. getInstance stores the list type in the arguments, and initData reads it
 * back to pick which view-model request to make. The view model publishes pages through
 * messageList. The observer hands each page to loadListData together with the adapter, the
 * recycler and the swipe layout. Pull-to-refresh and the initial load pass true to reload, and
 * load-more passes false for the next page.
 */
package com.solmeza.transportation.message.ui

import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.anomalyapply.ui.AnomalyAddActivity
import com.solmeza.transportation.anomalyapply.ui.ExceptionApplyDetailActivity
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.BaseFragment
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.ext.init
import com.solmeza.transportation.base.ext.launchActivity
import com.solmeza.transportation.base.ext.loadListData
import com.solmeza.transportation.databinding.FragementMessageListBinding
import com.solmeza.transportation.message.adapter.MessageListAdapter
import com.solmeza.transportation.message.bean.MessageBean
import com.solmeza.transportation.message.viewmodel.MessageViewModel
import com.solmeza.transportation.util.CommonExt

class SysMessageFragment : BaseFragment<MessageViewModel, FragementMessageListBinding>() {

    companion object {

        /**
         * Only "sys_message", "notice_message" and "file_message" lead to a request in
         * requestMessageData, and any other type string loads nothing.
         */
        fun getInstance(type: String): SysMessageFragment {
            val bundle = Bundle()
            bundle.putString("message_reminder_type", type)
            val fragement = SysMessageFragment()
            fragement.arguments = bundle
            return fragement
        }
    }

    /**
     * 类文件的tag
     */
    var TAG: String = "SysMessageFragment"
    /**
     * 当前的消息列表类型
     */
    var currentMessageType = "sys_message"

    /**
     * recycler适配器
     */
    val mMessageListAdapter by lazy {
        // Starts empty, and rows arrive only through the messageList observer.
        MessageListAdapter(arrayListOf())
    }


    /**
     * 创建liveData数据观察者
     */
    override fun createObserver() {
        super.createObserver()
        // The observer is tied to the fragment's lifecycle, and null emissions are skipped.
        mViewModel?.messageList?.observe(this, Observer {
            it?.let { it1 ->
                //更新数据
                loadListData(it1,mMessageListAdapter,mDatabind.historyRecycler,mDatabind.swipeRefreshLayout)
            }
        })
    }

    override fun initData() {
        super.initData()
        // Needs the argument that getInstance sets, because a missing value makes the cast to
        // non-null String throw.
        currentMessageType = arguments?.get("message_reminder_type") as String
        LogUtils.debugInfo(TAG,"currentMessageType:$currentMessageType")
        // Passing true asks for a fresh first page of the chosen type.
        requestMessageData(true)
    }


    /**
     * 初始化recycler
     */
    fun initRecycler() {
        val swipeRefreshLayout = mDatabind.swipeRefreshLayout
        val recyclerView = mDatabind.historyRecycler
        swipeRefreshLayout.setOnRefreshListener {
            // Hides the spinner 5000 ms after the pull, whether or not the reload has returned by
            // then.
            Handler().postDelayed( {  swipeRefreshLayout.isRefreshing = false}, 5000)
            requestMessageData(true)

        }

        recyclerView.init(
            LinearLayoutManager(mActivity),
            mMessageListAdapter
        )

        mMessageListAdapter.loadMoreModule.isAutoLoadMore = true
        // Passing false asks the view model for the next page of the same message type.
        mMessageListAdapter.loadMoreModule.setOnLoadMoreListener {
            requestMessageData(false)
        }

        // Marks the row read in memory only after the detail screen is launched, then redraws just
        // that row by its index.
        mMessageListAdapter.setOnItemSelectClick { bean, index ->
            LogUtils.debugInfo("setOnItemSelectClick")
            openDetaile(bean)
            bean.read = true
            mMessageListAdapter.notifyItemChanged(index)
        }
        /**
         * 设置没有数据时的占位布局
         */
        mMessageListAdapter.setEmptyView(R.layout.layout_anomaly_list_null)

        LogUtils.debugInfo(TAG, "getLIstData ")
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()

        initRecycler()

    }

    override fun layoutId(): Int {
        return R.layout.fragement_message_list
    }

    inner class ProxyClick {

    }

    fun openDetaile(bean: MessageBean.MessageListItemBean) {
        LogUtils.debugInfo(TAG,"bean.id:"+bean.id)
        // An empty id shows a toast instead of navigating.
        if (bean.id.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString("message_detail_id", bean.id)
            bundle.putString("message_detail_applyId", bean.applyId)
            bundle.putString("message_reminder_type", currentMessageType)
            // A null applyForType becomes "" here, while the proData bundles below pass it through
            // unchanged.
            bundle.putString("message_applyForType", bean.applyForType ?: "")
            // System messages that are still "NEW" and were created by the current user open the
            // editing screen so they can be changed and resubmitted. Other system messages open
            // the read-only detail screen. Notice and file messages open MessageDetaileActivity
            // with the fuller bundle, which includes the list type.
            if (currentMessageType == "sys_message") {
                if (bean.afterStatus == "NEW" && bean.createBy == AppData.instance.getUseID()) {
                    //在系统消息中打开需要修改并回复的传参
                    val proData = Bundle()
                    proData.putString("id", bean.id)
                    proData.putString("applyId", bean.applyId)
                    proData.putString("applyForType", bean.applyForType)
                    launchActivity(
                        activity = mActivity,
                        bundle = proData,
                        clazz = AnomalyAddActivity().javaClass
                    )
                } else {
                    // Uses the same keys as the editing branch, and only the target activity
                    // differs.
                    val proData = Bundle()
                    proData.putString("id", bean.id)
                    proData.putString("applyId", bean.applyId)
                    proData.putString("applyForType", bean.applyForType)
                    launchActivity(mActivity,proData,ExceptionApplyDetailActivity().javaClass)
                }

            } else {
                launchActivity(
                    activity = mActivity,
                    bundle = bundle,
                    clazz = MessageDetaileActivity().javaClass
                )
            }

        } else {
            CommonExt.CustomToast(WzApplication.application, "订单id为空，请刷新重试").show()
        }
    }

    /**
     * 请求消息列表数据
     */
    fun requestMessageData(canRefresh: Boolean) {
        // A type matching none of these branches is ignored silently.
        when (currentMessageType) {
            "sys_message" -> {
                mViewModel.getSysPageList(canRefresh)
            }
            "notice_message" -> {
                mViewModel.getNoticesList(canRefresh)
            }
            "file_message" -> {
                mViewModel.getFileList(canRefresh)
            }
        }
    }

}
