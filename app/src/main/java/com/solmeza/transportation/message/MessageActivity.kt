/*
 * Hosts a three-tab message screen: three SysMessageFragment pages, each created with a different
 * key string, are placed in a ViewPager2 during initView and bound to a tab indicator whose titles
 * come from a string array. When a tab is selected, its index is stored in currentPosition, and
 * the toolbar menu is shown only on the first tab. updateText rewrites one tab title with a count
 * suffix. It relies on the indicator's navigator being a CommonNavigator, so it can only work
 * after initViewpager has bound the tabs.
 */
package com.solmeza.transportation.message

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.ext.bindViewPager2
import com.solmeza.transportation.base.ext.initActivity
import com.solmeza.transportation.databinding.ActivityMessaegBinding
import com.solmeza.transportation.databinding.IncludeCustomViewpagerBinding
import com.solmeza.transportation.message.ui.SysMessageFragment
import com.solmeza.transportation.message.viewmodel.MessageViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class MessageActivity : BaseActivity<MessageViewModel, ActivityMessaegBinding>() {
    /**
     * Index of the most recently selected tab, updated by the page-change callback; it starts at
     * 0, the first tab.
     */
    var currentPosition = 0
    var TAG = "MessageActivity"
    private var titleData: MutableList<String> = ArrayList()
    private val fragments = ArrayList<Fragment>()

    var nn: ArrayList<String>

    /**
     * The order of this list fixes the tab order: index 0 is the system-message page, which the
     * page callback treats differently from the others.
     */
    init {
        fragments.add(SysMessageFragment.getInstance("sys_message"))
        fragments.add(SysMessageFragment.getInstance("notice_message"))
        fragments.add(SysMessageFragment.getInstance("file_message"))

        nn = ArrayList()

    }

    override fun layoutId(): Int = R.layout.activity_messaeg


    inner class ProxyClick {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        // Loaded before initViewpager runs, because that method hands this list to the tab
        // indicator as its titles.
        titleData = resources.getStringArray(R.array.message_tab).toMutableList()
        mDatabind.toolbarIn.centerTitle.text = getString(R.string.sys_text)

        //返回
        mDatabind.toolbarIn.leftImg.setOnClickListener { finish() }

        initViewpager()
    }

    fun initViewpager() {
        //初始化
        val viewpagerBinding: IncludeCustomViewpagerBinding = mDatabind.messageLl
        // Setting offscreenPageLimit to the fragment count keeps every one of the three pages
        // alive, so switching tabs does not recreate them.
        viewpagerBinding.carViewPager.initActivity(
            supportFragmentManager,
            lifecycle,
            fragments
        ).offscreenPageLimit = fragments.size
        //绑定
        viewpagerBinding.taskTablayout.bindViewPager2(
            viewPager = viewpagerBinding.carViewPager,
            mDataList = titleData as ArrayList<String>,
            isAdjustMode = true
        ) {
            currentPosition = it
            LogUtils.debugInfo("onPageSelected position:$currentPosition")
            //第一个表示-系统消息
            if (currentPosition != 0) {
                val menu = viewpagerBinding.includeViewpagerToolbar.menu
                for (i in 0 until menu.size()) menu.getItem(i).isVisible = false
            } else {
                val menu = viewpagerBinding.includeViewpagerToolbar.menu
                for (i in 0 until menu.size()) menu.getItem(i).isVisible = true
            }
        }

    }

    /**
     * post serves as both the tab index and the number appended, so updateText(2) turns the title
     * T at index 2 into T(2); the default of 0 changes the first tab.
     */
    fun updateText(post: Int = 0) {
        val viewpagerBinding: IncludeCustomViewpagerBinding = mDatabind.messageLl
        val navigator = viewpagerBinding.taskTablayout.navigator as CommonNavigator
        val commonPagerAdapter = navigator.adapter
        val titleView = commonPagerAdapter.getTitleView(this, post) as ClipPagerTitleView
        commonPagerAdapter.getTitleView(this, post)
        // The label comes from a title view that the adapter builds for this position; the stored
        // title is then replaced and the adapter is told to rebuild.
        var text = titleView.text
        LogUtils.debugInfo(TAG, "text:${titleView.text}")
        text = "$text($post)"
        titleData.set(post, text)

        commonPagerAdapter.notifyDataSetChanged()
        LogUtils.debugInfo(TAG, "text 001::${titleView.text}")


    }


}
