/*
 * Lets the user pick one of several accounts linked to a WeChat union id and signs in as that
 * account. initView reads the union id and the account list from the intent, preselects the first
 * account and fills the list. Tapping a row highlights it and, when both ids are present, asks the
 * view model to log in. A non-null loginData result is saved as the session, MainActivity opens
 * and this screen finishes.
 */
package com.solmeza.transportation.login.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.ext.launchActivity
import com.solmeza.transportation.databinding.ActivityWechatSelectAccountBinding
import com.solmeza.transportation.login.LoginSessionHelper
import com.solmeza.transportation.login.adapter.WechatAccountAdapter
import com.solmeza.transportation.login.bean.wechat.WechatAccountItem
import com.solmeza.transportation.login.viewmodel.WechatSelectAccountViewModel
import com.solmeza.transportation.main.MainActivity

class WechatSelectAccountActivity : BaseActivity<WechatSelectAccountViewModel, ActivityWechatSelectAccountBinding>() {

    private var unionId: String = ""
    /**
     * A single adapter holds both the rows and the selected user id that drives the highlight.
     */
    private val adapter = WechatAccountAdapter()

    override fun layoutId(): Int = R.layout.activity_wechat_select_account

    override fun createObserver() {
        super.createObserver()
        mViewModel.loginData.observe(this) { login ->
            login ?: return@observe
            LoginSessionHelper.saveLoginSession(login)
            launchActivity<MainActivity>()
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.toolBar.centerTitle.text = getString(R.string.select_account)
        mDatabind.toolBar.leftImg.setOnClickListener { finish() }

        unionId = intent.getStringExtra("extra_union_id").orEmpty()
        // A missing extra becomes an empty list, so nothing is shown and nothing is preselected.
        val list = intent.getParcelableArrayListExtra<WechatAccountItem>("extra_account_list")
            ?: arrayListOf()

        mDatabind.rvAccount.layoutManager = LinearLayoutManager(this)
        mDatabind.rvAccount.adapter = adapter
        // Set before setList so the first draw already highlights the first row; for three
        // accounts, the first is marked.
        if (list.isNotEmpty()) adapter.selectedUserId = list.first().userId
        adapter.setList(list)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            adapter.selectedUserId = item.userId
            // Redraws every row so the previous highlight is cleared.
            adapter.notifyDataSetChanged()
            val id = item.userId.orEmpty()
            val uid = unionId
            // A row whose userId is null, or a missing union id, only moves the highlight and
            // sends no login.
            if (id.isNotEmpty() && uid.isNotEmpty()) {
                mViewModel.loginByUser(id, uid)
            }
        }
    }

    inner class ProxyClick {
        fun back() = finish()
    }
}
