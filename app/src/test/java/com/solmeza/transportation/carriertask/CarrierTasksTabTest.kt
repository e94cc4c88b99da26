/*
 * Drives the Tasks tab of MainActivity under Robolectric, signed in as a given user, and checks
 * the tab titles and list rows it renders. openTasksTab opens the tab and holds each test until
 * counts and rows have loaded. page, adapter and orders then reach the list fragment behind a
 * status index, and views flattens a view tree so titles and rows can be found by type or id. The
 * tests change state through the UI or, in one case, straight through the HTTP API, then wait for
 * the lists and counts to follow.
 */
package com.solmeza.transportation.carriertask

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.github.gzuliyujiang.dialog.ModalDialog
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.carriertask.adapter.CarrierTaskListAdapter
import com.solmeza.transportation.carriertask.ui.CarrierTaskDetailActivity
import com.solmeza.transportation.carriertask.ui.CarrierTaskListFragment
import com.solmeza.transportation.main.MainActivity
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/** The Tasks tab of MainActivity: status tabs with counts, refresh, search, filter popup, opening a task. */
@RunWith(RobolectricTestRunner::class)
class CarrierTasksTabTest {

    /**
     * main is also set by the shortcut test, which does not use openTasksTab.
     */
    private lateinit var main: MainActivity
    /**
     * Only set by openTasksTab; the recreation test relies on it to rebuild the activity.
     */
    private lateinit var screen: ActivityController<MainActivity>

    /**
     * Clicks the bottom tab item, then finds the tab fragment by the tag "1"; the cast fails the
     * test if another type sits under that tag.
     */
    private fun openTasksTab(user: String, password: String): CarrierFragment {
        TestSession.signIn(user, password)
        screen = TestSession.mainScreen()
        main = screen.get()
        main.findViewById<View>(R.id.carriertask_item).performClick()
        TestSession.waitUntil { main.supportFragmentManager.findFragmentByTag("1") != null }
        val tab = main.supportFragmentManager.findFragmentByTag("1") as CarrierFragment
        // The first title starts as a zero count and the pages start empty, so this waits for real
        // counts and for rows on all four status pages (0 to 3) before any test reads them.
        TestSession.waitUntil { titles(tab)[0] != "全部(0)" && (0..3).all { orders(tab, it).isNotEmpty() } }
        return tab
    }

    /**
     * Entry i of mList is the page under status tab i, in the same order as titles: 0 for all
     * tasks, 1 to 3 for single statuses.
     */
    private fun page(tab: CarrierFragment, i: Int) = tab.mList[i] as CarrierTaskListFragment

    /**
     * Collects the view and all its descendants depth first, each parent before its children, into
     * one shared list; the default out is a fresh list for each top-level call.
     */
    private fun views(v: View, out: MutableList<View> = mutableListOf()): List<View> {
        out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), out)
        return out
    }

    /**
     * Title views come back in tree order, which is the left-to-right tab order the assertions
     * compare against.
     */
    private fun titles(tab: CarrierFragment) =
        views(tab.requireView().findViewById(R.id.task_tablayout)).filterIsInstance<ClipPagerTitleView>().map { it.text }

    /**
     * originAdapter is the page's own CarrierTaskListAdapter; the cast throws if the page holds
     * another adapter type.
     */
    private fun adapter(tab: CarrierFragment, i: Int) =
        page(tab, i).requireView().findViewById<SwipeRecyclerView>(R.id.task_recyclerview).originAdapter as CarrierTaskListAdapter

    /** The orders of the page's rows, top to bottom. */
    private fun orders(tab: CarrierFragment, i: Int) = adapter(tab, i).data.map { it.id }

    @Test
    fun tabsShowTheCarriersTasksByStatusWithCountsAndPullToRefreshReloadsBoth() {
        val tab = openTasksTab("carrier01", "carrier123")

        // The all count is the sum of the three status counts, 2 + 2 + 2 = 6.
        assertEquals(listOf("全部(6)", "待接单(2)", "待发运(2)", "运输中(2)"), titles(tab))
        assertEquals(listOf("ST2024050007", "ST2024050006", "ST2024050005", "ST2024050004", "ST2024050003", "ST2024050002"), orders(tab, 0))
        assertEquals(listOf("ST2024050003", "ST2024050002"), orders(tab, 1))
        assertEquals(listOf("ST2024050005", "ST2024050004"), orders(tab, 2))
        assertEquals(listOf("ST2024050007", "ST2024050006"), orders(tab, 3))
        val firstRow = views(page(tab, 0).requireView()).first { it.id == R.id.ll_adapter_item }
        assertEquals("配载单号：ST2024050007", firstRow.findViewById<TextView>(R.id.tv_transport_num).text)
        assertEquals("待签收", firstRow.findViewById<TextView>(R.id.tv_order_state).text)
        // fewer rows than a page: nothing more to load
        assertEquals(LoadMoreStatus.End, adapter(tab, 1).loadMoreModule.loadMoreStatus)

        // Takes the waiting task ST2024050002 through the API with an empty JSON body, outside the
        // UI, so the screen only learns of it on refresh.
        runBlocking { HttpRequestManger.apiService.takeCarrierTask("ST2024050002", RequestBody.create(MediaType.parse("application/json"), "{}")) }
        // setRefreshing does not call the listener, so the private mListener is read by reflection
        // and invoked as a real pull would invoke it.
        val swipe = page(tab, 1).requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
                as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Waits on both the list and the count, because one refresh must reload both: the taken
        // task leaves the waiting-to-accept page, 2 - 1 = 1.
        TestSession.waitUntil { orders(tab, 1) == listOf("ST2024050003") && titles(tab)[1] == "待接单(1)" }
        // The taken task lands in the next status, 2 + 1 = 3.
        assertEquals("待发运(3)", titles(tab)[2])
    }

    @Test
    fun searchingAnOrderNumberShowsOnlyThatTask() {
        val tab = openTasksTab("wz01", "wz123456")
        val field = tab.requireView().findViewById<EditText>(R.id.order_no)

        field.setText("ST2024050001")
        // The search IME action starts the search; the all page is expected to shrink to the one
        // matching order.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        TestSession.waitUntil { orders(tab, 0) == listOf("ST2024050001") }
    }

    @Test
    fun searchingAfterTheScreenIsRecreatedFiltersThePageShown() {
        openTasksTab("wz01", "wz123456")
        screen.recreate()
        val tab = screen.get().supportFragmentManager.findFragmentByTag("1") as CarrierFragment
        // ViewPager2 tags its pages "f" plus the item id, so "f0" is the page the pager restored
        // at position 0, not one reached through mList.
        val shown = tab.childFragmentManager.findFragmentByTag("f0") as CarrierTaskListFragment
        tab.requireView().findViewById<EditText>(R.id.order_no).apply { setText("ST2024050001") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        // Read from the restored page, so the wait fails if the search only reaches fragments that
        // are no longer shown.
        val rows = shown.requireView().findViewById<SwipeRecyclerView>(R.id.task_recyclerview).originAdapter as CarrierTaskListAdapter
        TestSession.waitUntil { rows.data.map { it.id } == listOf("ST2024050001") }
    }

    @Test
    fun filterPopupNarrowsTheTabByStatusAndReceivingDatesAndSorts() {
        val tab = openTasksTab("carrier01", "carrier123")
        // The sort control is the third child (index 2) of edit_ll.
        val sort = tab.requireView().findViewById<ViewGroup>(R.id.edit_ll).getChildAt(2)

        sort.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // The carrier code choice is hidden for this carrier user.
        assertEquals(View.GONE, popup.findViewById<View>(R.id.carrier_code_ll).visibility)
        views(popup.findViewById(R.id.labels_first)).first { it is TextView && it.text == "待接单" }.performClick()
        views(popup.findViewById(R.id.labels)).first { it is TextView && it.text == "正序" }.performClick()
        // After the RESET view, page 0 holds only the waiting-to-accept tasks 0002 and 0003,
        // ascending, the reverse of the default order.
        popup.findViewById<View>(R.id.RESET).performClick()
        TestSession.waitUntil { orders(tab, 0) == listOf("ST2024050002", "ST2024050003") }

        // a receiving-date range around today, as the calendar offers it
        sort.performClick()
        popup.findViewById<View>(R.id.start_time).performClick()
        (ShadowDialog.getLatestDialog() as ModalDialog).okView.performClick()
        // The preset start is three days before now, 3 * 24 * 3600 * 1000 = 259,200,000 ms,
        // formatted as a day.
        val from = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() - 3 * 24 * 3600 * 1000L))
        assertEquals(from, popup.findViewById<TextView>(R.id.start_time).text.toString())
        popup.findViewById<View>(R.id.RESET).performClick()
        TestSession.waitUntil { orders(tab, 0).isEmpty() }

        sort.performClick()
        // cancel_action clears the choices, bringing back all six rows with the newest first.
        popup.findViewById<View>(R.id.cancel_action).performClick()
        TestSession.waitUntil { orders(tab, 0).size == 6 && orders(tab, 0)[0] == "ST2024050007" }
    }

    @Test
    fun homeShortcutOpensTheWaitingToAcceptTab() {
        TestSession.signIn("carrier01", "carrier123")
        main = TestSession.mainScreen().get()

        (main.findViewById<View>(R.id.accepting_task_num).parent as View).performClick()
        // Runs the main looper for 600 ms of clock time so the posted and delayed work of the tab
        // switch runs before the checks.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)

        val tab = main.supportFragmentManager.findFragmentByTag("1") as CarrierFragment
        assertTrue(tab.isVisible)
        // Pager position 1 is the waiting-to-accept page, the second title.
        assertEquals(1, tab.requireView().findViewById<ViewPager2>(R.id.task_viewpager).currentItem)
    }

    @Test
    fun tappingATaskOpensItsDetail() {
        val tab = openTasksTab("carrier01", "carrier123")
        // Page 2 lists ST2024050005 first, as the first test checks.
        val row = views(page(tab, 2).requireView()).first { it.id == R.id.ll_adapter_item }

        row.performClick()

        // The detail screen is only recorded as started, not run; its class and its orderNo extra
        // are checked.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CarrierTaskDetailActivity::class.java.name, next.component?.className)
        assertEquals("ST2024050005", next.getStringExtra("orderNo"))
    }
}
