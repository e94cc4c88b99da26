/*
 * Lists bound accounts in switch mode and reports taps on any account other than the current one.
 * Callers pass the list, the current user ID, the tip flag and the callback through setData.
 * bindList copies that state into the tip's visibility and into the adapter. It runs in initView
 * and again on each show once a window exists, so data given before showing is displayed.
 */
package com.solmeza.transportation.personal.ui

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.transportation.R
import com.solmeza.transportation.base.ui.BaseDialog
import com.solmeza.transportation.login.adapter.WechatAccountAdapter
import com.solmeza.transportation.login.bean.wechat.WechatAccountItem

class WechatBoundAccountsDialog(activity: Activity) : BaseDialog(activity) {

    private val adapter = WechatAccountAdapter().apply {
        displayMode = WechatAccountAdapter.MODE_SWITCH
    }

    private var accounts: List<WechatAccountItem> = emptyList()
    private var currentUserId: String? = null
    private var showSuccessTip: Boolean = false
    private var onAccountClick: ((WechatAccountItem) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_wechat_bound_accounts

    override fun initView() {
        findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.back_to_home).setOnClickListener { dismiss() }

        findViewById<RecyclerView>(R.id.account_list).apply {
            layoutManager = LinearLayoutManager(this@WechatBoundAccountsDialog.context)
            adapter = this@WechatBoundAccountsDialog.adapter
        }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Tapping the account already in use does nothing; the callback is also skipped while
            // it is null.
            if (item.userId != currentUserId) {
                onAccountClick?.invoke(item)
            }
        }

        bindList()
    }

    fun setData(
        list: List<WechatAccountItem>,
        currentUserId: String?,
        showSuccessTip: Boolean,
        onAccountClick: ((WechatAccountItem) -> Unit)? = null
    ) {
        accounts = list
        this.currentUserId = currentUserId
        this.showSuccessTip = showSuccessTip
        this.onAccountClick = onAccountClick
    }

    override fun show() {
        super.show()
        // Running bindList again on every show means data passed to setData between shows replaces
        // what was displayed before.
        if (window != null) {
            bindList()
        }
    }

    override fun isShowSlide(): Int = 1

    private fun bindList() {
        // The ?. lookup means a layout without the tip view only skips the visibility change.
        findViewById<LinearLayout>(R.id.success_tip)?.visibility =
            if (showSuccessTip) View.VISIBLE else View.GONE
        adapter.selectedUserId = currentUserId
        adapter.setList(accounts)
    }
}
