/*
 * Shows a vertical list of version update records. initView connects the toolbar and the click
 * proxy to the binding, attaches the lazily built adapter to the list, and then asks the view
 * model for version data. createObserver passes each non-empty result to the adapter.
 */
package com.solmeza.transportation.personal.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.ext.launchActivity
import com.solmeza.transportation.databinding.ActivityUpdaterecordBinding
import com.solmeza.transportation.login.viewmodel.LoginViewModel
import com.solmeza.transportation.personal.adapter.UpdateVersionAdapter
import com.solmeza.transportation.util.PermisssionUtil

class UpdateRecordActivity : BaseActivity<LoginViewModel, ActivityUpdaterecordBinding>() {

    /**
     * Built on first access with an empty list, so the RecyclerView can be given it before any
     * data arrives; setNewData later replaces its contents.
     */
    val updateVersionAdapter: UpdateVersionAdapter by lazy { UpdateVersionAdapter(R.layout.item_update_version, arrayListOf()) }
    inner class ProxyClick {
        fun openSysSettingcc() {
            PermisssionUtil.openSysSetting(this@UpdateRecordActivity)
        }

        fun updateRecord() {
            this@UpdateRecordActivity.launchActivity<UpdateRecordActivity>()
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel=mViewModel
        mDatabind.click=ProxyClick()
        mDatabind.toolbarIn.centerTitle.text=getString(R.string.updaterecord)
        mDatabind.toolbarIn.leftImg.setOnClickListener {
            finish()
        }
        // The ?.let skips list setup when the binding has no such view, instead of throwing.
        mDatabind.updateRecyclerview?.let { recycle->
            recycle.layoutManager= LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
            recycle.adapter=updateVersionAdapter
        }
        // 获取版本更新信息并显示
        mViewModel.getUpdateVersion("")
    }

    override fun createObserver() {
        // 获取版本信息
        mViewModel.versionData.observe(mDatabind.lifecycleOwner!!){
            // Null or empty results are ignored, so a list already on screen stays rather than
            // being cleared.
            if (it!=null&&it.size>0){
                updateVersionAdapter.setNewData(it.toMutableList())
            }
        }
    }
    override fun layoutId(): Int =R.layout.activity_updaterecord

}
