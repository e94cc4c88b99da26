/*
 * Runs the main screen: three tab pages shown as fragments inside R.id.content_fragment. Tab
 * clicks through PorxyClick and sticky SwitchEvent messages both end in switchFragment. It hides
 * the fragment shown last, shows or adds the chosen one under a tag equal to its index, then
 * updates the tab icons through switchTab. mLastIndex is the state these steps share, and it is
 * kept across recreation through the saved Bundle.
 */
package com.solmeza.transportation.main

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.carriertask.CarrierFragment
import com.solmeza.transportation.databinding.ActivityMainBinding
import com.solmeza.transportation.home.HomeFragment
import com.solmeza.transportation.main.event.SwitchEvent
import com.solmeza.transportation.main.viewmodel.MainViewModel
import com.solmeza.transportation.personal.PersonalFragment
import com.solmeza.transportation.util.CheckUpdateUtil
import eventbus.EventBusManager
import org.greenrobot.eventbus.Subscribe

/**
 * Hosts three tabs (0 home, 1 carrier task, 2 personal) in R.id.content_fragment, showing one
 * and hiding the others.
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {
    /**
     * Bundle key under which onSaveInstanceState stores mLastIndex and initView reads it back.
     */
    var LASTINDEX = "lastindex"
    // 缓存fragment
    private val mFragmentSparseArray = SparseArray<Fragment?>()
    // 按位置获取 Fragment，没有则创建并缓存
    private fun getFragment(index: Int): Fragment {
        // Only indexes 0 to 2 have a branch. Any other index leaves fragment null, and the !! at
        // the return throws.
        var fragment = mFragmentSparseArray[index]
        when (index) {
            0 -> if (fragment == null) {
                fragment = HomeFragment.getInstance()
                mFragmentSparseArray.put(0, fragment)
            }
            1 -> if (fragment == null) {
                fragment = CarrierFragment.getInstance()
                mFragmentSparseArray.put(1, fragment)
            }
            2 -> if (fragment == null) {
                fragment = PersonalFragment.instance
                mFragmentSparseArray.put(2, fragment)
            }
        }
        return fragment!!
    }
    // Fragment 的切换
    private fun switchFragment(index: Int) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // Fragments are looked up by tag (the index as a string) rather than in the cache, so ones
        // the fragment manager restored after recreation are reused instead of added twice.
        mCurrentFragment = fm.findFragmentByTag(index.toString())
        mLastFragment = fm.findFragmentByTag(mLastIndex.toString())
        LogUtils.debugInfo("getFragment: 000index:$index")
        // Example: on first launch switchFragment(0) runs with mLastIndex -1. Tag "-1" finds
        // nothing to hide, fragment 0 is added with tag "0", and tab 0 is selected. Tapping tab 0
        // again takes neither branch and commits an empty transaction.
        if (index != mLastIndex) {
            if (mLastFragment != null) {
                transaction.hide(mLastFragment!!)
            }
            if (mCurrentFragment == null) {
                LogUtils.debugInfo("getFragment: 11111")
                mCurrentFragment = getFragment(index)
                transaction.add(R.id.content_fragment, mCurrentFragment!!, index.toString())
            } else {
                LogUtils.debugInfo("getFragment: 22222")
                transaction.show(mCurrentFragment!!)
            }
        }
        // Reached, for example, after initView restored mLastIndex from the Bundle when no
        // fragment carries that tag.
        if (index == mLastIndex && mCurrentFragment == null) { // 当前位置的 Fragment 尚未添加时补上
            mCurrentFragment = getFragment(index)
            transaction.add(R.id.content_fragment, mCurrentFragment!!, index.toString())
        }
        transaction.commit()
        // switchTab must run before mLastIndex changes, because it compares the new index with
        // that field to decide whether to update the icons.
        switchTab(index, mLastIndex)
        mLastIndex = index
    }
    /**
     * Bound to the layout's click variable. Each method maps one tab to its index.
     */
    inner class PorxyClick {
        //点击事件
        fun homeTab() {
            switchFragment(0)
        }
        fun taskTab() {
            switchFragment(1)
        }
        fun personTab() {
            switchFragment(2)
        }
    }
    override fun layoutId(): Int {
        return R.layout.activity_main
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = PorxyClick()
        EventBusManager.getInstance().register(this)
        // After recreation the fragment manager brings back the fragments itself, so only the
        // icons and mLastIndex are restored here. A missing key reads as 0.
        if (savedInstanceState != null) {
            val index = savedInstanceState.getInt(LASTINDEX)
            switchTab(index, mLastIndex)
            mLastIndex = index
        } else {
            switchFragment(0)
        }
        //检查更新
        CheckUpdateUtil.checkUpdate(this, null, CheckUpdateUtil.UPDATE_TYPE_OPTION)
    }
    override fun createObserver() {
        super.createObserver()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(LASTINDEX, mLastIndex)
    }
    private var mCurrentFragment: Fragment? = null
    private var mLastFragment:Fragment? = null
    /**
     * -1 means no tab shown yet. It matches no branch in selectTab or lastTab.
     */
    private var mLastIndex = -1 //保存上一次的值
    override fun initData() {
        super.initData()
        mViewModel.bindDeviceToken()
    }
    //选中的点击背景
    fun selectTab(index: Int) {
        when (index) {
            0 -> {
                mDatabind.homeItem.setSelectState(true)
                mDatabind.homeItem.getImageView().setImageResource(R.mipmap.home_select)
            }
            1 -> {
                mDatabind.carriertaskItem.setSelectState(true)
                mDatabind.carriertaskItem.getImageView().setImageResource(R.mipmap.carriertask_select)
            }
            2 -> {
                mDatabind.personItem.setSelectState(true)
                mDatabind.personItem.getImageView().setImageResource(R.mipmap.personal_select)
            }
        }
    }
    //上一次没有选中的置空
    fun lastTab(index: Int) {
        when (index) {
            0 -> {
                mDatabind.homeItem.setSelectState(false)
                mDatabind.homeItem.getImageView().setImageResource(R.mipmap.home_normal)
            }
            1 -> {
                mDatabind.carriertaskItem.setSelectState(false)
                mDatabind.carriertaskItem.getImageView().setImageResource(R.mipmap.carriertask_normal)
            }
            2 -> {
                mDatabind.personItem.setSelectState(false)
                mDatabind.personItem.getImageView().setImageResource(R.mipmap.personal_normal)
            }
        }
    }
    //索引不相等时更新选中状态
    fun switchTab(index: Int, lastIndex: Int) {
        // Compares against the field mLastIndex, not the lastIndex parameter. Both callers in this
        // class pass mLastIndex, so the two agree here.
        if (index != mLastIndex) {
            selectTab(index)
            lastTab(lastIndex)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.getInstance().unregister(this)
    }
    /**
     * Sticky, so a SwitchEvent posted before registration is still delivered. Its position goes
     * into AppData before the tab switches.
     */
    @Subscribe(sticky = true)
    fun onSwitchEvent(it: SwitchEvent) {
        AppData.instance.carrierPositon = it.position
        switchFragment(it.switchFragmentType)
    }
    override fun onResume() {
        super.onResume()
        //设置当前Activity
        CheckUpdateUtil.setCurrentActivity(this)
    }
}
