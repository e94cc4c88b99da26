/*
 * Checks MainActivity's Home tab for each seeded role: the dashboard numbers against the backend's
 * home data, the role's menu, and where each tile or entry leads. Screens are never launched here.
 * opened clicks a view and pops the next started intent from Robolectric's application shadow,
 * returning the target class and the trans_reminder_type extra. Each click queues one intent and
 * each read removes one, so clicks and reads must stay paired, or a later read would see an
 * earlier screen.
 */
package com.solmeza.transportation.home

import android.view.View
import android.widget.TextView
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.anomalyapply.ui.ExceptionApplyActivity
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.collectionmanagement.ui.CommitteeReformConfirmActivity
import com.solmeza.transportation.collectionmanagement.ui.VehicleCollectionManagementListActivity
import com.solmeza.transportation.home.ui.DeliveryManagementActivity
import com.solmeza.transportation.home.ui.InventoryControlActivity
import com.solmeza.transportation.home.ui.OrderListActivity
import com.solmeza.transportation.main.MainActivity
import com.solmeza.transportation.message.MessageActivity
import com.solmeza.transportation.trans.TransActivity
import com.solmeza.transportation.trans.ui.TripLocationActivity
import com.solmeza.transportation.widget.MarqueeTextView
import com.youth.banner.Banner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Home tab of MainActivity: dashboard, role menu and header tiles. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    /**
     * Waits until every menu row is laid out, so titles and badges can be read by position.
     */
    private fun MainActivity.menu() = HomeScreens.rows(findViewById(R.id.menu_list)!!)

    private fun View.title() = findViewById<TextView>(R.id.title_itemTv).text.toString()

    /** Clicks [view] and returns the screen it starts (with its extras). */
    private fun opened(view: View): Pair<String?, String?> {
        view.performClick()
        // Null when the click started nothing; the pair is then (null, null) and the comparison
        // fails with both values shown.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return next?.component?.className to next?.getStringExtra("trans_reminder_type")
    }

    /** The block around the label [text] in the header (the blocks that have no id). */
    private fun MainActivity.blockOf(text: String) = HomeScreens.withText(findViewById(R.id.content_fragment), text)!!.parent as View

    @Test
    fun dashboardShowsCountsBadgeBannerAndNoticesThatOpenMessages() {
        val main = HomeScreens.home("carrier01", "carrier123")
        // Fetched straight from the backend so the assertions follow whatever the seed holds
        // rather than fixed numbers.
        val expected = runBlocking { HttpRequestManger.apiService.getHomeData()!!.data!! }
        val marquee = main.findViewById<MarqueeTextView>(R.id.marquee_textView)!!
        // The load counts as done once the notice flipper has children and the idle-car count has
        // left "0".
        TestSession.waitUntil { marquee.flipper.childCount > 0 && main.findViewById<TextView>(R.id.free_car_num).text != "0" }

        assertEquals(expected.taskData!!.waitAccomplish.toString(), main.findViewById<TextView>(R.id.execute_task_num).text)
        assertEquals(expected.taskData!!.waitTakeIn.toString(), main.findViewById<TextView>(R.id.accepting_task_num).text)
        assertEquals("${expected.vehicleDate!!.idle}辆", main.findViewById<TextView>(R.id.free_car_num).text)
        // The badge checks below mean little without something pending, so a seed with zero fails
        // here first.
        assertTrue(expected.waitHandlerApplyQty!! > 0)
        val badges = main.menu().associate { it.title() to it.findViewById<TextView>(R.id.tipNumTv) }
        assertEquals(View.VISIBLE, badges["异常处理"]!!.visibility)
        assertEquals(expected.waitHandlerApplyQty.toString(), badges["异常处理"]!!.text)
        // 订单查询 has no badge: its view is GONE, not a visible empty view.
        assertEquals(View.GONE, badges["订单查询"]!!.visibility)
        assertEquals(2, main.findViewById<Banner<*, *>>(R.id.home_banner)!!.realCount)

        assertEquals("司机张师傅提交了车辆异常申请 AN2024050601，请审批", (marquee.flipper.getChildAt(0) as TextView).text)
        assertEquals(MessageActivity::class.java.name to null, opened(marquee.flipper.getChildAt(0)))
    }

    @Test
    fun eachRoleGetsItsMenuAndEachEntryOpensItsScreen() {
        // Expected menu per user, in display order. Titles and target screens are compared as
        // whole lists, so a reordered, missing or extra entry fails.
        val menus = mapOf(
            "carrier01" to listOf("订单查询" to OrderListActivity::class, "交货管理" to DeliveryManagementActivity::class,
                "异常处理" to ExceptionApplyActivity::class),
            "factory01" to listOf("订单查询" to OrderListActivity::class, "收车管理" to VehicleCollectionManagementListActivity::class,
                "委改确认" to CommitteeReformConfirmActivity::class),
            "wz01" to listOf("订单查询" to OrderListActivity::class, "异常处理" to ExceptionApplyActivity::class,
                "库存管理" to InventoryControlActivity::class),
            "dealer01" to listOf("收车管理" to VehicleCollectionManagementListActivity::class),
            "driver01" to listOf("交货管理" to DeliveryManagementActivity::class, "异常处理" to ExceptionApplyActivity::class,
                "行程定位" to TripLocationActivity::class))
        val passwords = mapOf("carrier01" to "carrier123", "factory01" to "factory123", "wz01" to "wz123456",
            "dealer01" to "dealer123", "driver01" to "driver123")
        for ((user, entries) in menus) {
            val main = HomeScreens.home(user, passwords[user]!!)
            val menu = main.menu()
            // The user name is the assertion message, telling which role failed.
            assertEquals(user, entries.map { it.first }, menu.map { it.title() })
            // Each row is clicked in turn, and no menu entry passes a trans_reminder_type extra.
            assertEquals(user, entries.map { it.second.java.name to null }, menu.map { opened(it) })
        }
    }

    @Test
    fun headerTilesOpenTheirScreens() {
        // wz01 is used because its delivery tile opens the inventory screen; driver01 at the end
        // checks the same tile opening delivery management.
        val main = HomeScreens.home("wz01", "wz123456")
        assertEquals(OrderListActivity::class.java.name to null, opened(main.findViewById(R.id.search_order)))
        assertEquals(ExceptionApplyActivity::class.java.name to null, opened(main.findViewById(R.id.exception_apply)))
        assertEquals(InventoryControlActivity::class.java.name to null, opened(main.findViewById(R.id.delivery_management)))
        assertEquals(TripLocationActivity::class.java.name to null, opened(main.findViewById(R.id.home_location)))
        // Clicking the marquee's parent opens messages.
        assertEquals(MessageActivity::class.java.name to null, opened(main.findViewById<View>(R.id.marquee_textView).parent as View))
        // The two capacity blocks open the same screen and differ only by the extra.
        assertEquals(TransActivity::class.java.name to "trans_reminder_manager", opened(main.blockOf("运力情况")))
        assertEquals(TransActivity::class.java.name to "trans_reminder_driver", opened(main.blockOf("司机情况")))

        // This block switches tabs inside MainActivity instead of starting a screen. The test
        // therefore waits for fragment tag "1" to become visible and checks that carrierPositon is
        // 0.
        main.blockOf("执行中任务").performClick()
        TestSession.waitUntil { main.supportFragmentManager.findFragmentByTag("1")?.isVisible == true }
        assertEquals(0, AppData.instance.carrierPositon)
        // Returning to the home tab must show wz01's three menu entries again.
        main.findViewById<View>(R.id.home_item).performClick()
        assertEquals(3, main.menu().size)

        val driver = HomeScreens.home("driver01", "driver123")
        assertEquals(DeliveryManagementActivity::class.java.name to null, opened(driver.findViewById(R.id.delivery_management)))
    }
}
