/*
 * Hosts four carrier task list pages in a ViewPager2 under a tab indicator whose titles show
 * counts. initView builds the pages and the title patterns, wires the order-number search field
 * and then sets up the pager. The view model's count bean flows through changeTitileNum into
 * updateText, which rewrites titleData and redraws the tabs; counts are re-requested on init, on
 * resume and on any "refresh" bus post. Search filters, from the keyboard or from the popup, go to
 * the visible page through page(viewPosition), and a SwitchEvent or a pending AppData position
 * moves the pager.
 */
package com.solmeza.transportation.carriertask

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.solmeza.mvvmlib.callback.livedata.event.LiveDataBus
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.BaseFragment
import com.solmeza.transportation.base.ext.bindViewPager2
import com.solmeza.transportation.base.ext.initActivity
import com.solmeza.transportation.carriertask.bean.CarrierNumBean
import com.solmeza.transportation.carriertask.requestbean.CarrierTaskListRequest
import com.solmeza.transportation.carriertask.ui.CarrierTaskListFragment
import com.solmeza.transportation.carriertask.viewmodel.CarrierViewModel
import com.solmeza.transportation.carriertask.window.CarrierSearchPopWin
import com.solmeza.transportation.databinding.FragmentCarrierBinding
import com.solmeza.transportation.main.event.SwitchEvent
import com.solmeza.transportation.util.KeyboardktUtils
import eventbus.EventBusManager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import org.greenrobot.eventbus.Subscribe

class CarrierFragment : BaseFragment<CarrierViewModel , FragmentCarrierBinding>() {

    lateinit var mTitle: Array<String>
    var select: SwitchEvent? = null
    /**
     * Kept in step by onPageSelected, so searches reach the page the user is looking at.
     */
    var viewPosition = 0
    var carrierSearchPopWin: CarrierSearchPopWin? = null
    var defaultNum = 0
    /**
     * Shared by the keyboard search and the popup: a keyboard search keeps the filters last chosen
     * in the popup and only replaces orderNo.
     */
    var carrierTaskListRequest: CarrierTaskListRequest? = null
    var TAG = "CarrierFragment"
    companion object {
        fun getInstance(): CarrierFragment {
            return CarrierFragment()
        }
    }

    var mList = ArrayList<Fragment>()

    /** After a recreation the pager shows the pages it restored (tagged "f" + position), not mList's. */
    private fun page(position: Int) = childFragmentManager.findFragmentByTag("f$position") ?: mList[position]

    /**
     * The four counts go in tab order, and that order must match the pages added in initView and
     * the task_tab entries.
     */
    fun changeTitileNum(carriageData: CarrierNumBean) {
        carriageData.let {
            updateText(0,it.totalQty)
            updateText(1,it.waitAcceptQty)
            updateText(2,it.waitDelivery)
            updateText(3,it.transitQty)
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.carrierDateBean.observe(viewLifecycleOwner) { bean ->
            // 初始化搜索框
            carrierSearchPopWin = activity?.let {
                // Rebuilt each time carrierDateBean emits; it stays null while no activity is
                // attached, and until then the popup cannot open.
                CarrierSearchPopWin(it, bean, "")
            }
        }
        mViewModel.carrierNumBean.observe(viewLifecycleOwner) {
            changeTitileNum(it)
        }
        // The posted string is ignored, so any post on this channel reloads the counts.
        LiveDataBus.get().with("refresh", String::class.java)
            .observe(this){
                mViewModel.getCarrierNum()
            }
    }

    override fun initData() {
        super.initData()
        mViewModel.initData()
        mViewModel.getCarrierNum()
    }

    var currentTabName = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mTitle = resources.getStringArray(R.array.carrier_tab)
        currentTabName = mTitle[0]

        // Each argument is the filter its list loads with; index 0 gets the empty value and pairs
        // with the total count.
        mList.add(CarrierTaskListFragment.getInstance(""))
        mList.add(CarrierTaskListFragment.getInstance("1"))
        mList.add(CarrierTaskListFragment.getInstance("2"))
        mList.add(CarrierTaskListFragment.getInstance("3"))
        // Read from task_tab, not carrier_tab as mTitle is; updateText overwrites these entries
        // with the count filled in.
        titleData = resources.getStringArray(R.array.task_tab).asList().toMutableList()
        mDatabind.taskViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentTabName = mTitle[position]
                viewPosition = position
            }
        })
        mDatabind.orderNo.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (carrierTaskListRequest == null) {
                        carrierTaskListRequest = CarrierTaskListRequest()
                    }
                    carrierTaskListRequest?.orderNo = mDatabind.orderNo.text.toString()
                    (page(viewPosition) as CarrierTaskListFragment).setSearchData(carrierTaskListRequest)
                    // 收起键盘
                    KeyboardktUtils.hideKeyboard(mDatabind.orderNo)
                    // Returning false after a search leaves the action unconsumed so default
                    // editor handling still runs; any other action is reported as handled.
                    return@setOnEditorActionListener false
                }
                else -> {
                    return@setOnEditorActionListener true
                }
            }
        }
        initViewpager()
    }


    var currentPosition = 0
    fun initViewpager() {
        // A limit equal to the page count keeps all four pages created, so switching tabs does not
        // recreate a list.
        mDatabind.taskViewpager.initActivity(childFragmentManager,
            lifecycle, mList).offscreenPageLimit = mList.size
        // The cast holds because toMutableList builds an ArrayList on the JVM.
        mDatabind.taskTablayout.bindViewPager2(mDatabind.taskViewpager, mDataList = titleData as ArrayList<String>, isAdjustMode = true, action = {
            currentPosition = it

            LogUtils.debugInfo("onPageSelected position:${currentPosition.toString()}")
            when (it){
                // On the first tab the toolbar menu is only queried and left as it is; any other
                // tab empties it.
                0->{
                    mDatabind.includeViewpagerToolbar.menu.hasVisibleItems()
                }else->{
                mDatabind.includeViewpagerToolbar.menu.clear()
            }
            }
        })

        // Waits 500 ms before applying a position left in AppData, then resets it to -1 so it
        // applies once; -1 means nothing is pending.
        Handler(Looper.getMainLooper()).postDelayed({
            if (AppData.instance.carrierPositon != -1) {
                mDatabind.taskViewpager?.setCurrentItem(AppData.instance.carrierPositon)
                AppData.instance.carrierPositon = -1
            }
        }, 500)
    }
    private var titleData = mutableListOf<String>()

    override fun layoutId(): Int {
        return R.layout.fragment_carrier
    }

    /**
     * Bound to the layout through mDatabind.click; test opens the search popup.
     */
    inner class ProxyClick {
        fun test() {
            showmTransSearchPopWin()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and released in onDestroy, so SwitchEvents are received for the
        // fragment's whole lifetime, not only while its view is shown.
        EventBusManager.getInstance().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.getInstance().unregister(this)
    }

    @Subscribe
    fun onEvent(event: SwitchEvent) {
        select = event
        // Moves the pager, and onPageSelected then updates viewPosition to match.
        mDatabind.taskViewpager?.setCurrentItem(event.position)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }
    /**
     * Does nothing until carrierDateBean has built the popup; it tells the popup whether the first
     * page is showing and forwards a chosen filter to the current page.
     */
    fun showmTransSearchPopWin() {
        mDatabind.editLl?.let { view ->
            carrierSearchPopWin?.let { popWin ->
                // 更新 transSearchPopWin 的 指标
                popWin.selectLabs(0)
                if (mDatabind.taskViewpager.currentItem == 0) {
                    popWin.selectLabs(false)
                } else {
                    popWin.selectLabs(true)
                }
                popWin.showAsDropDown(view)
                popWin.setOnClick { data, type ->
                    if (page(viewPosition) is CarrierTaskListFragment) {
                        // Stored so a later keyboard search starts from these filters.
                        carrierTaskListRequest = data
                        (page(viewPosition) as CarrierTaskListFragment).setSearchData(data)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getCarrierNum()
    }

    /**
     * The pattern is read again from resources on every call, not from titleData, so repeated
     * updates do not build on text that was already formatted. For example, a pattern with one %s
     * and num 12 gives that pattern with 12 in the placeholder, which is stored at
     * titleData[position].
     */
    fun updateText(position: Int = 0, num : Int = 0) {
        var tabLayout = mDatabind.taskTablayout.navigator as CommonNavigator
        var clipPagerTitleView = tabLayout.adapter.getTitleView(mActivity,position) as ClipPagerTitleView
        var adapter = tabLayout.adapter
        var titleStr = adapter.getTitleView(mActivity,position)
        var text = clipPagerTitleView.resources.getTextArray(R.array.task_tab)[position].toString()
        var titleText = String.format(text,num.toString())
        LogUtils.debugInfo(TAG,"text:${clipPagerTitleView.text}")
        titleData[position] = titleText
        // The adapter redraws every title from titleData, so the new count appears.
        adapter.notifyDataSetChanged()
        LogUtils.debugInfo(TAG,"text 001::${clipPagerTitleView.text}")
  }
}
