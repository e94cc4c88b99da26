/*
 * Extension helpers that set up lists and pagers: RecyclerView setup, a ViewPager2 adapter backed
 * by a caller-owned fragment list, applying a ListDataUiState result to a BaseQuickAdapter, and
 * linking a MagicIndicator tab strip to a ViewPager2. loadListData checks the state flags in
 * order: isSuccess, then isFirstEmpty, then isRefresh. A page with fewer than 10 items counts as
 * the last page. bindViewPager2 links both ways: tapping a tab moves the pager, and pager
 * callbacks are forwarded to the indicator.
 */
package com.solmeza.transportation.base.ext

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.solmeza.transportation.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solmeza.transportation.base.WzApplication

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

/**
 * Returns the RecyclerView itself through apply, so calls can be chained after init.
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
) = apply {
    layoutManager = layoutManger
    // Tells RecyclerView that adapter changes do not alter the view's own size, so layout can skip
    // re-measuring itself.
    setHasFixedSize(true)
    adapter = bindAdapter
    // Passing isScroll = false turns off nested scrolling, so an enclosing scrolling parent
    // handles the scroll.
    isNestedScrollingEnabled = isScroll
}


fun ViewPager2.initActivity(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    fragments: ArrayList<Fragment>,
    //是否允许用户滑动
    isUserInputEnabled: Boolean = true
) = apply {
    this.isUserInputEnabled = isUserInputEnabled
    // Both overrides read the caller's list directly, so the page count is fragments.size whenever
    // the adapter asks.
    adapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}

/** 加载列表数据 */
fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    recyclerView: RecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout?
) {

    // The refresh spinner is stopped first, whatever the outcome.
    swipeRefreshLayout?.isRefreshing = false

    // isFirstEmpty is checked before isRefresh, so a state with both set takes the empty-view
    // branch.
    if (data.isSuccess) {
        //第一次加载空白界面
        if (data.isFirstEmpty) {
            baseQuickAdapter.setList(data.listData)
            // The empty layout shows only while the adapter holds no items.
            baseQuickAdapter.setEmptyView(R.layout.empty_view)
        }
        //下拉刷新完成
        else if (data.isRefresh) {
            // Replaces all rows with a copy of the data. For example, 7 items gives 7 rows, and
            // since 7 < 10 load-more ends and shows its end view (false means not hidden).
            baseQuickAdapter.setNewInstance(data.listData.toMutableList())
            //不够一页时显示没有更多
            if (data.listData.size < 10) {

                baseQuickAdapter.loadMoreModule?.loadMoreEnd(false)
            }
        } else {
            //普通刷新完成
            if (data.listData.size < 10) {
                //如果不够一页,显示没有更多数据布局
                baseQuickAdapter.addData(data.listData)
                // Appends the page. For example, 4 items (< 10) ends paging, while 10 or more
                // marks this load complete so the next scroll can request more. A null
                // loadMoreModule skips these calls.
                baseQuickAdapter.loadMoreModule?.loadMoreEnd(false)

            } else {
                baseQuickAdapter.addData(data.listData)
                baseQuickAdapter.loadMoreModule?.loadMoreComplete()

            }
        }
    } else {
        // A failed refresh sets the network error layout as the empty view, while a failed page
        // load marks the load-more footer as failed.
        if (data.isRefresh) {
            baseQuickAdapter.setEmptyView(R.layout.network_error_view)
            //如果是加载更多
        } else {
            baseQuickAdapter.loadMoreModule?.loadMoreFail()
        }
    }
}





/** 绑定指示器与ViewPager2 */
fun MagicIndicator.bindViewPager2(
    viewPager: ViewPager2,
    mDataList: ArrayList<String> = arrayListOf(),
    mStringList: List<String> = ArrayList<String>(),
    setClipColor: Int = R.color.white,
    setTextSelectColor: Int = R.color.white,
    setTextColor: Int = R.color.B3FFFFFFFF,
    isAdjustMode: Boolean = false,//自适应模式将使所有tab平分宽度
    action: (index: Int) -> Unit = {},
) {
    // Built with the application context. getCount uses mDataList when it is non-empty, else
    // mStringList. For example, an empty mDataList and 3 strings give 3 tabs.
    val mCommonNavigator = CommonNavigator(WzApplication.application).apply {
        setAdjustMode(isAdjustMode)
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (mDataList.isNotEmpty()) mDataList.size else mStringList.size
            }

            //最终通过指示器和标题的接口约束来自己控制指示器和标题的最终效果
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = ClipPagerTitleView(WzApplication.application)
                simplePagerTitleView.apply {
                    text = if (mDataList.isNotEmpty()) mDataList[index] else mStringList[index]
                    // The color parameters are resource ids resolved here. setTextSelectColor
                    // becomes the clip color painted over the title as it is selected.
                    textColor = resources.getColor(setTextColor)
                    clipColor = resources.getColor(setTextSelectColor)
                    setOnClickListener {
                        viewPager.currentItem = index
                        action.invoke(index)
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.apply {
                    // MODE_EXACTLY draws a fixed 30dp line whatever the title width. dip2px
                    // converts the dp values (3dp tall, 6dp corner radius) to pixels.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = UIUtil.dip2px(WzApplication.application, 3.0).toFloat()
                    lineWidth = UIUtil.dip2px(WzApplication.application, 30.0).toFloat()
                    roundRadius = UIUtil.dip2px(WzApplication.application, 6.0).toFloat()
                    // These interpolators shape how the line's start and end edges move between
                    // tabs.
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(resources.getColor(setClipColor))
                }
                return indicator
            }
        }
    }
    // Installs the navigator. The callback below passes the pager's scroll state, offsets and
    // selection on to the indicator, so it follows swipes.
    navigator = mCommonNavigator
    //与Viewpager2绑定
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager2.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager2.onPageSelected(position)
            // Reports each newly selected page to the caller, not only pages reached by a tab tap.
            action.invoke(position)
        }
    })
}
