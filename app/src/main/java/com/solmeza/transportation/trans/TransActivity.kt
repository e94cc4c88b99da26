/*
 * Shows vehicle or transport reminders as tabs of TransListFragment pages, in a driver mode or a
 * manager mode chosen by an intent extra. initView reads the mode, fills the fragment list through
 * setCurrentStatus, and then calls initViewpager. initViewpager wires the pager, the tabs and the
 * search box, and then asks the view model for mode-specific init data. When that data arrives,
 * the observer builds the filter pop window and writes the per-tab counts into the tab titles.
 * Typed search text and filter picks are both forwarded to whichever page is currently selected.
 */
package com.solmeza.transportation.trans

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.ext.bindViewPager2
import com.solmeza.transportation.base.ext.initActivity
import com.solmeza.transportation.databinding.ActivityTransBinding
import com.solmeza.transportation.trans.bean.CarriageData
import com.solmeza.transportation.trans.ui.TransListFragment
import com.solmeza.transportation.trans.ui.TransSearchPopWin
import com.solmeza.transportation.trans.viewmodel.TransViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class TransActivity : BaseActivity<TransViewModel, ActivityTransBinding>(){
    var TAG = "TransActivity"
    private var titleData =mutableListOf<String>()
    private val fragments = arrayListOf<Fragment>()

    /** After a recreation the pager shows the pages it restored (tagged "f" + position), not fragments'. */
    private fun page(position: Int) = supportFragmentManager.findFragmentByTag("f$position") ?: fragments[position]
    var mTransSearchPopWin: TransSearchPopWin?=null
    /**
     * Replaced in initView from the intent extra; "trans_reminder_driver" and
     * "trans_reminder_manager" decide the title, the tab labels, the page count and which init
     * request runs.
     */
    var currentType="trans_reminder_driver"
    /**
     * Kept in step with the selected tab by the bindViewPager2 callback, and read by page() when
     * routing searches.
     */
    var currentPosition=0
    /**
     * Holds the last text submitted from the keyboard, so later filter picks from the pop window
     * reuse it.
     */
    var  stowageOrderId=""
    override fun createObserver() {
        super.createObserver()
        // mTransSearchPopWin stays null until the first value arrives, so tapping the filter icon
        // before then shows nothing.
        mViewModel?.mTransInit?.observe(this){bean->
            bean?.apply {
                mTransSearchPopWin= TransSearchPopWin(
                    this@TransActivity,
                    this,
                    currentType
                )
                changeTitileNum(bean.carriageData)
            }
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        mDatabind.toolbarIn.apply {
            centerTitle.text=getString(R.string.title_trans_reminder_search)
            leftImg.setOnClickListener {
                finish()
            }
        }

        // The cast needs the extra to be present; any other value leaves titleData empty and keeps
        // the title set above.
        currentType =intent?.getStringExtra("trans_reminder_type") as String
        if(currentType=="trans_reminder_driver"){
            mDatabind.toolbarIn.apply {
                centerTitle.text=getString(R.string.title_trans_myreminder)
                titleData = resources.getStringArray(R.array.trans_tab).toMutableList()
            }
        }else if(currentType=="trans_reminder_manager"){
            mDatabind.toolbarIn.apply {
                centerTitle.text=getString(R.string.title_trans_reminder_search)
                titleData = resources.getStringArray(R.array.car_tab).toMutableList()
            }
        }
        // Must run before initViewpager, because the pager adapter and its offscreen limit are
        // built from fragments as it stands at that moment.
        setCurrentStatus()
        initViewpager()
    }
    fun initViewpager() {
        mDatabind.messageLl.apply {
            mDatabind.messageLl.filterImg.setOnClickListener {
                showmTransSearchPopWin()
            }

            // Returning false lets the editor keep its default handling after a search is started
            // by the send action or the Enter key.
            editText?.setOnEditorActionListener { view, actionId, event ->
                LogUtils.debugInfo(TAG, "setOnEditorActionListener actionId:" + actionId + ",," + event?.keyCode)
                //如果actionId是发送或按下回车键，则进行搜索
                if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    LogUtils.debugInfo(TAG, "setOnEditorActionListener:" + view.text + ",,")
                    val enterData = view.text?.toString()?:""
                    searchData(enterData)
                }
                return@setOnEditorActionListener false
            }
            // Setting the limit to the page count keeps every page alive, for example all 5 pages
            // in manager mode, so page() can reach any of them.
            carViewPager.initActivity(supportFragmentManager,lifecycle,fragments).setOffscreenPageLimit(fragments.size)
            // Tab selections update currentPosition; every tab except the first clears the toolbar
            // menu.
            taskTablayout.bindViewPager2(carViewPager, mStringList = titleData, isAdjustMode = false, action ={
                currentPosition=it
                LogUtils.debugInfo("onPageSelected position:" + currentPosition)
                if (it==0){
                    mDatabind.messageLl.includeViewpagerToolbar.menu.hasVisibleItems()
                }else{
                    mDatabind.messageLl.includeViewpagerToolbar.menu.clear()
                }
            })
        }

        if (currentType=="trans_reminder_driver"){
            mViewModel.getDriverInit()
        }else if(currentType=="trans_reminder_manager"){
            mViewModel.getVehicleInit()
        }
    }
    /**
     * The text is always stored, but it is forwarded only when the current page is a
     * TransListFragment.
     */
    fun searchData(enterData:String){
        stowageOrderId=enterData
        if (page(currentPosition) is TransListFragment){
            val mFragment = page(currentPosition) as TransListFragment
            mFragment.setSearchData(enterData)
        }
    }
    //设置查询条件
    fun setCurrentStatus(){
        LogUtils.debugInfo(TAG, "currentType:"+currentType)
        // The order here fixes the tab indexes that changeTitileNum relies on: 0 all, 1 idle, 2
        // return, 3 occupied, and 4 only in manager mode.
        fragments.add(TransListFragment.getInstance(currentType, "trans_reminder_all"))
        fragments.add(TransListFragment.getInstance(currentType, "trans_reminder_idle"))
        fragments.add(TransListFragment.getInstance(currentType, "trans_reminder_return"))
        fragments.add(TransListFragment.getInstance(currentType, "trans_reminder_occupied"))
        if (currentType=="trans_reminder_manager"){
            fragments.add(TransListFragment.getInstance(currentType, "WU_LIAN_OUTSIDE"))
        }
    }
    //设置弹出窗

    //设置查询条件
    fun showmTransSearchPopWin() {
        val serarchRl=mDatabind.messageLl.serarchRl
        if (mTransSearchPopWin == null) {
            LogUtils.debugInfo(TAG, "showmTransSearchPopWin ==null")
        }else{
            LogUtils.debugInfo(TAG, "showmTransSearchPopWin !=null")
        }
        mTransSearchPopWin?.apply {
            selectLabs(0)
            showAsDropDown(serarchRl)
            // Each pick copies the stored search text into the bean, so the page receives the
            // keyword and the filter together.
            setOnClick { bean, _ ->
                if (page(currentPosition) is TransListFragment){
                    val mFragment = page(currentPosition) as TransListFragment
                    bean.stowageOrderId = this@TransActivity.stowageOrderId
                    mFragment.setSearchData(this@TransActivity.stowageOrderId,bean)
                }
            }
        }

    }
    /**
     * Indexes match the page order from setCurrentStatus; index 4 is written only in manager mode,
     * where the fifth page exists.
     */
    fun changeTitileNum(carriageData: CarriageData){
        updateText(0,carriageData.all)
        updateText(1,carriageData.idle)
        updateText(2,carriageData.returnTrip)
        updateText(3,carriageData.occupy)
        if (currentType=="trans_reminder_manager"){
            updateText(4,carriageData.leaveWuLian)
        }
    }

        /**
         * 更新满足筛选条件的车辆的读数
         */
        fun updateText(position: Int = 0, num: Int = 0) {
            mDatabind.messageLl.taskTablayout.navigator.let {
                it as CommonNavigator
            }.adapter.let { it1 ->
                val clipPagerTitleView =
                    it1.getTitleView(this, position) as ClipPagerTitleView
                it1.getTitleView(this, position)
                val text = clipPagerTitleView.text

                val format = String.format(text, num.toString())
                LogUtils.debugInfo(TAG, "text:" + clipPagerTitleView.text)

                titleData[position] = format
                it1.notifyDataSetChanged()
                LogUtils.debugInfo(TAG, "text 001::" + clipPagerTitleView.text)
            }
        }
    /**
     * Bound to the layout's click variable in initView; it declares no handlers.
     */
    inner class ProxyClick{

    }

    override fun layoutId(): Int =R.layout.activity_trans
}
