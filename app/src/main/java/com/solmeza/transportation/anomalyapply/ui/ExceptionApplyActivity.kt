/*
 * Shows a filterable list of anomaly applications, driven by one shared request bean that the id
 * box, the search pop-up and every reload path read or replace. initData starts the init request
 * and the first list request. createObserver builds the pop-up once init data arrives and hands
 * each list result to loadListData with the adapter, list and refresh layout. Item taps open
 * either the add screen or the detail screen, based on status and creator.
 */
package com.solmeza.transportation.anomalyapply.ui

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.mvvmlib.callback.livedata.event.LiveDataBus
import com.solmeza.transportation.R
import com.solmeza.transportation.anomalyapply.adapter.ExceptionApplyAdapter
import com.solmeza.transportation.anomalyapply.requestbean.AnomalyListRequestBean
import com.solmeza.transportation.anomalyapply.viewmodel.ExceptionApplyViewModel
import com.solmeza.transportation.anomalyapply.window.AmomalySearchPopWin
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.ext.launchActivity
import com.solmeza.transportation.base.ext.loadListData
import com.solmeza.transportation.databinding.ActivityExceptionApplyBinding
import com.solmeza.transportation.util.KeyboardktUtils
import androidx.lifecycle.Observer

//异常单申报
class ExceptionApplyActivity : BaseActivity<ExceptionApplyViewModel, ActivityExceptionApplyBinding>() {


    private val exceptionApplyAdapter: ExceptionApplyAdapter by lazy {
        ExceptionApplyAdapter()
    }
    var anomalyListRequestBean = AnomalyListRequestBean()
    /**
     * Stays null until anomalyInitBean emits, so showing the pop-up does nothing before then.
     */
    var amomalySearchPopWin: AmomalySearchPopWin? = null

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            // Each emission builds a new pop-up from the latest init data and replaces the
            // previous one.
            anomalyInitBean?.observe(this@ExceptionApplyActivity, Observer { it ->
                amomalySearchPopWin = AmomalySearchPopWin(
                    this@ExceptionApplyActivity,
                    it,
                    ""
                )
            })
            anomalyList.observe(this@ExceptionApplyActivity) {
                mDatabind.apply {
                    loadListData(
                        it,
                        exceptionApplyAdapter,
                        exceptionRecyclerview,
                        swipeRefresh
                    )
                }
            }
        }
        // Any post on this key reloads the list with the current filter, whatever its string
        // payload; the observer follows this activity's lifecycle.
        LiveDataBus.get().with("exception_apply_list_refresh", String::class.java)
            .observe(this) {
                mViewModel.getAnomalyList(request = anomalyListRequestBean)
            }
    }

    override fun initData() {
        super.initData()
        mViewModel.anomalyInit()
        mViewModel.getAnomalyList(request = anomalyListRequestBean)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.apply {
            click = ProxyClick()
            toolbarIn.apply {
                centerTitle.text = getString(R.string.exception_apply)
                leftImg.setOnClickListener {
                    finish()
                }
            }
            mDatabind.exceptionRecyclerview.apply {
                layoutManager = LinearLayoutManager(this@ExceptionApplyActivity)
                adapter = exceptionApplyAdapter
            }
            // Load-more passes false as the first argument, unlike every other reload, and keeps
            // the same filter bean.
            exceptionApplyAdapter.loadMoreModule.setOnLoadMoreListener {
                mViewModel.getAnomalyList(false, request = anomalyListRequestBean)
            }
            swipeRefresh.setOnRefreshListener {
                // The spinner is cleared at once instead of when the response arrives.
                swipeRefresh.isRefreshing = false
                mViewModel.getAnomalyList(request = anomalyListRequestBean)
            }
            exceptionApplyAdapter.setItemClick { item, i ->
                if (item.status == "NEW" && item.createBy == AppData.instance.getUseID()) {
                    var bundle = Bundle()
                    bundle.putString("applyId", item.id)
                    bundle.putString("applyForType", item.applyForType)
                    launchActivity(bundle = bundle, targetActivity = AnomalyAddActivity::class.java)
                } else {
                    var bundle = Bundle()
                    bundle.putString("applyId", item.id)
                    bundle.putString("applyForType", item.applyForType)
                    launchActivity(bundle = bundle, targetActivity = ExceptionApplyDetailActivity::class.java)
                }
            }

            editAnomalyId.setOnEditorActionListener { view, i, keyEvent ->
                if (i == 3) {
                    anomalyListRequestBean?.id = editAnomalyId.text.toString()
                    mViewModel.getAnomalyList(request = anomalyListRequestBean)
                    KeyboardktUtils.hideKeyboard(editAnomalyId)
                    return@setOnEditorActionListener false
                }
                true
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_exception_apply
    }

    fun showmAnomalySearchPopWin() {
        val showRlBg: RelativeLayout = mDatabind.editLl
        amomalySearchPopWin?.apply {
            selectLabs(0, false)
            showAsDropDown(showRlBg)
            setOnClick { it, type ->
                anomalyListRequestBean = it
                anomalyListRequestBean.id = mDatabind.editAnomalyId.text?.toString() ?: ""
                mViewModel.getAnomalyList(request = anomalyListRequestBean)
            }
        }
    }

    /**
     * Bound to the layout as its click handler, so the view can open the search pop-up.
     */
    inner class ProxyClick() {
        fun showPopWindow() {
            showmAnomalySearchPopWin()
        }
    }
}
