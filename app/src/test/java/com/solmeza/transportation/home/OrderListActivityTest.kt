/*
 * Drives the order list as wz01 through paging, the code search, the filter popup with its
 * ship-via labels and date range, and an order's detail. orders waits for the first page of ten,
 * so every test starts from a loaded list. Shown ids come from the adapter data, not laid-out
 * rows, so assertions also cover items off screen. filter first waits for the activity's popup
 * field, which may still be null just after start.
 */
package com.solmeza.transportation.home

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.home.bean.OrderListBeanItem
import com.solmeza.transportation.home.ui.OrderDetailActivity
import com.solmeza.transportation.home.ui.OrderListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** Shipment orders from the Home tab's order search (as WZ): search, filter popup, paging, detail. */
@RunWith(RobolectricTestRunner::class)
class OrderListActivityTest {

    private fun orders(): OrderListActivity {
        val main = HomeScreens.home("wz01", "wz123456")
        val screen = HomeScreens.open(main.findViewById(R.id.search_order), OrderListActivity::class.java)
        // Ten is the size of the first page, before any paging.
        TestSession.waitUntil { shown(screen).size == 10 }
        return screen
    }

    private fun list(screen: OrderListActivity) = screen.findViewById<RecyclerView>(R.id.order_list_recycleview)!!

    private fun shown(screen: OrderListActivity) = HomeScreens.items<OrderListBeanItem>(list(screen)).map { it.id }

    /** The filter button beside the search field opens the popup. */
    private fun filter(screen: OrderListActivity): View {
        TestSession.waitUntil { screen.orderSearchPopWin != null }
        (screen.findViewById<ViewGroup>(R.id.edit_ll)!!.getChildAt(1)).performClick()
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    }

    @Test
    fun ordersPageSearchAndFilterByShipVia() {
        val screen = orders()
        val list = list(screen)
        // Scrolling to the last row loads more; the next page adds one order, making eleven with
        // SO2024030001 last.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        TestSession.waitUntil { HomeScreens.settle(); shown(screen).size == 11 }
        assertEquals("SO2024030001", shown(screen).last())

        val code = screen.findViewById<EditText>(R.id.edit_code)!!
        code.setText("SO2024040003")
        // The search runs on the keyboard's search action, not on a button.
        code.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestSession.waitUntil { shown(screen) == listOf("SO2024040003") }
        val row = HomeScreens.row(list, 0)
        assertEquals("订单号：SO2024040003", row.findViewById<TextView>(R.id.id_itemTv).text)

        // The code is cleared first so the filter search below is not narrowed to that one order.
        code.setText("")
        val popup = filter(screen)
        // 公路运输 is picked among labels_two, and every result must then have shipVia Z1.
        HomeScreens.withText(popup.findViewById(R.id.labels_two), "公路运输")!!.performClick()
        popup.findViewById<View>(R.id.confirm_action).performClick()
        TestSession.waitUntil { shown(screen).size == 10 && shown(screen).first() == "SO2024040001" }
        assertEquals(listOf("Z1"), HomeScreens.items<OrderListBeanItem>(list).map { it.shipVia }.distinct())
    }

    @Test
    fun dateRangePickedInTheFilterReachesTheOrderRequest() {
        val screen = orders()
        val popup = filter(screen)
        // The start field opens a calendar dialog; two taps pick a range from the first of the
        // current month to the second day.
        popup.findViewById<View>(R.id.start_time).performClick()
        val calendar = ShadowDialog.getLatestDialog().window!!.decorView
        // Built from today, so the range moves with the current month.
        val first = LocalDate.now().withDayOfMonth(1)
        day(calendar, first).performClick()
        day(calendar, first.plusDays(1)).performClick()
        HomeScreens.withText(calendar, "确认查询")!!.performClick()
        popup.findViewById<View>(R.id.confirm_action).performClick()
        // Both fields show ISO dates, the form LocalDate.toString prints.
        assertEquals("$first", popup.findViewById<TextView>(R.id.start_time).text)
        assertEquals("${first.plusDays(1)}", popup.findViewById<TextView>(R.id.end_time).text)
        TestSession.waitUntil { shown(screen).isEmpty() } // every seeded order is older than this month

        // a later search keeps the range
        val answered = screen.mViewModel.orderListBean.value
        val code = screen.findViewById<EditText>(R.id.edit_code)!!
        code.setText("SO2024040003")
        code.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestSession.waitUntil { screen.mViewModel.orderListBean.value !== answered }
        // Still empty: the code search keeps the date range instead of replacing it.
        assertEquals(emptyList<String>(), shown(screen))

        // 重置 drops the range with the other filters
        code.setText("")
        // cancel_action clears the filters and reloads the full first page.
        filter(screen).findViewById<View>(R.id.cancel_action).performClick()
        TestSession.waitUntil { shown(screen).size == 10 }
    }

    /** The calendar's cell for [date]: the rows under its month's title hold the days. */
    private fun day(calendar: View, date: LocalDate): TextView {
        // The month title is matched as year, 年, month without padding, then 月.
        val title = HomeScreens.withText(calendar, "${date.year}年${date.monthValue}月")!!
        val months = title.parent as ViewGroup
        // Only ViewGroup siblings after the title count as week rows; the first non-group child
        // ends that month.
        return (months.indexOfChild(title) + 1 until months.childCount).map { months.getChildAt(it) }.takeWhile { it is ViewGroup }
            .flatMap { it as ViewGroup; (0 until it.childCount).map { i -> it.getChildAt(i) as TextView } }
            .first { it.text.split("\n")[0] == "${date.dayOfMonth}" }
    }

    @Test
    fun wzOpensAnOrdersDetail() {
        val screen = orders()
        val row = HomeScreens.row(list(screen), 0)
        val detail = HomeScreens.open(row.findViewById(R.id.root_item), OrderDetailActivity::class.java)
        // An order code that is no longer empty marks the detail load as done.
        TestSession.waitUntil { detail.findViewById<TextView>(R.id.order_code)!!.text.isNotEmpty() }

        assertEquals("订单号：SO2024040003", detail.findViewById<TextView>(R.id.order_code)!!.text)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.order_state)!!.visibility)
        // The first material row of the detail.
        val item = HomeScreens.row(detail.findViewById(R.id.material_list)!!, 0)
        assertEquals("物料编码：M-SUV-02", item.findViewById<TextView>(R.id.code_itemTv).text)
    }
}
