/*
 * A bottom-bar item that inflates its own layout, sets its icon and label from XML attributes, and
 * lets callers switch the label between the selected and default colours. It has only the
 * two-argument constructor, so it is built from XML inflation.
 */
package com.solmeza.transportation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.solmeza.transportation.R

class HomeBottomBarItemCustomView constructor(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    lateinit var iconIv: ImageView
    lateinit var contentTv: TextView

    init {
        init(context, attributeSet)
    }

    private fun init(context: Context, attributeSet: AttributeSet) {
        // attachToRoot is true, so the inflated views become children of this LinearLayout, and
        // the findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.custom_view_home_bottom_bar, this, true)
        iconIv = findViewById(R.id.home_bottom_bar_item_icon_iv)
        contentTv = findViewById(R.id.home_bottom_bar_item_content_tv)
        // 读取控件定义属性
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.HomeBottomBarItemCustomView)
        // When the icon attribute is absent, R.drawable.health is used.
        val icon = ta.getResourceId(R.styleable.HomeBottomBarItemCustomView_iconReference, R.drawable.health)
        iconIv.setImageResource(icon)
        val content = ta.getString(R.styleable.HomeBottomBarItemCustomView_contentTv)
        // When the contentTv attribute is absent, the label keeps the text from the inflated
        // layout.
        if (content != null) {
            contentTv.text = content
        }
        // The TypedArray must not be used after recycle, so every attribute has to be read before
        // this line.
        ta.recycle()
    }

    fun getImageView(): ImageView {
        return iconIv
    }

    fun setSelectState(isSelect: Boolean) {
        if (isSelect) {
            contentTv.setTextColor(resources.getColor(R.color.home_bottom_bar_select))
        } else {
            contentTv.setTextColor(resources.getColor(R.color.home_bottom_bar_default))
        }
    }
}
