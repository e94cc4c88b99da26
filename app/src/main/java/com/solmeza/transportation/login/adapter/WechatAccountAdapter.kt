/*
 * Binds WechatAccountItem rows in a BaseQuickAdapter list that works in one of two modes. The
 * caller sets selectedUserId and displayMode. Each convert call compares the item's userId with
 * selectedUserId to pick the background and, in switch mode, the status texts. Both are plain
 * vars, so rows already on screen keep their old look until they are bound again.
 */
package com.solmeza.transportation.login.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.login.bean.wechat.WechatAccountItem

class WechatAccountAdapter : BaseQuickAdapter<WechatAccountItem, BaseViewHolder>(R.layout.adapter_wechat_account) {

    /**
     * An item is drawn as selected when its userId equals this value.
     */
    var selectedUserId: String? = null
    /**
     * Any value other than MODE_SWITCH takes the login-page branch.
     */
    var displayMode: Int = MODE_SELECT

    companion object {
        const val MODE_SELECT = 0 // 登录页
        const val MODE_SWITCH = 1 // 首页：显示当前使用
    }

    override fun convert(holder: BaseViewHolder, item: WechatAccountItem) {
        val layoutContainer = holder.getView<LinearLayout>(R.id.layout_container)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvRole = holder.getView<TextView>(R.id.tv_role)
        val ivHead = holder.getView<ImageView>(R.id.iv_head)
        val tvBinded = holder.getView<TextView>(R.id.tv_binded)

        // 判断是否选中
        val isSelected = item.userId == selectedUserId

        // 设置文本内容
        if (displayMode == MODE_SWITCH) {
            // Uses a non-empty realname, then username, then an empty string; for example,
            // realname "" and username "u1" shows "u1".
            tvName.text = item.realname?.takeIf { it.isNotEmpty() } ?: item.username ?: ""
            tvRole.text = if (isSelected) context.getString(R.string.text_in_use) else context.getString(R.string.text_click_to_switch)
            
            // 首页模式：显示“使用中”文字
            tvBinded.visibility = if (isSelected) View.VISIBLE else View.GONE
        } else {
            // 登录模式
            val realName = if (!item.realname.isNullOrEmpty() && !item.username.isNullOrEmpty()) {
                "${item.username}${item.realname}"
            } else if (!item.realname.isNullOrEmpty()) {
                item.realname
            } else {
                item.username ?: ""
            }
            // When both are non-empty, username and realname are joined with no separator, so "ab"
            // and "Cd" give "abCd"; otherwise whichever one is non-empty is shown.
            tvName.text = realName
            // The role falls back to the username when roleName is null or empty.
            tvRole.text = item.roleName.takeIf { !it.isNullOrEmpty() } ?: item.username ?: ""
            
            // 登录模式：隐藏状态文字
            tvBinded.visibility = View.GONE
        }

        // 加载头像
        Glide.with(context)
            .load(item.avatar)
            .placeholder(R.drawable.ic_head) // 默认头像
            .into(ivHead)

        // 设置选中状态背景
        layoutContainer.setBackgroundResource(
            if (isSelected) R.drawable.bg_wechat_account_selected
            else R.drawable.bg_wechat_account_normal
        )
    }
}
