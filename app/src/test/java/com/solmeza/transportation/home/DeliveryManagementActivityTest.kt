/*
 * Drives the delivery screen as driver01, opened from the Home tab's delivery tile through
 * HomeScreens. Each test searches, ticks rows and submits. The search helper types into one field
 * and clicks search. It then settles the looper on every pass until the adapter holds the exact
 * expected row count, so later steps never see a half-loaded list. After a bind, the test reads
 * the stored result back through the backend's own search API instead of trusting the screen.
 */
package com.solmeza.transportation.home

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.home.requestbean.DeleveryManegerRequestBean
import com.solmeza.transportation.home.ui.DeliveryManagementActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A driver's delivery items, opened from the Home tab's delivery tile: find them, tick them, bind them. */
@RunWith(RobolectricTestRunner::class)
class DeliveryManagementActivityTest {

    private fun deliveries(): DeliveryManagementActivity {
        val main = HomeScreens.home("driver01", "driver123")
        return HomeScreens.open(main.findViewById(R.id.delivery_management), DeliveryManagementActivity::class.java)
    }

    /**
     * rows is an exact count, not a minimum: the wait keeps polling until the adapter data size
     * equals it.
     */
    private fun DeliveryManagementActivity.search(field: Int, text: String, rows: Int): RecyclerView {
        findViewById<EditText>(field)!!.setText(text)
        findViewById<View>(R.id.tv_search)!!.performClick()
        val list = findViewById<RecyclerView>(R.id.delivery_management_list)!!
        TestSession.waitUntil { HomeScreens.settle(); HomeScreens.items<Any>(list).size == rows }
        return list
    }

    /**
     * HomeScreens.row scrolls the position into view first, so rows beyond the visible ones can be
     * ticked too.
     */
    private fun tick(list: RecyclerView, position: Int) = HomeScreens.row(list, position).findViewById<CheckBox>(R.id.select_itemIv).performClick()

    @Test
    fun driverFindsItemsByDeliveryOrderAndBindsTheTickedOnes() {
        val screen = deliveries()
        val list = screen.search(R.id.edit_delivery_no, "DO2024050002", 2)
        tick(list, 0)
        tick(list, 1)
        // Kept so the reload check below can tell a fresh item list from the old one by identity.
        val ticked = HomeScreens.items<Any>(list)
        screen.findViewById<View>(R.id.tv_submit)!!.performClick()
        TestSession.waitUntil { ShadowToast.getTextOfLatestToast() == "绑定成功" }
        // the list reloads with its bottom row tickable again
        TestSession.waitUntil { HomeScreens.settle(); HomeScreens.items<Any>(list).let { it.size == 2 && it[0] !== ticked[0] } }
        assertEquals(View.VISIBLE, HomeScreens.row(list, 0).findViewById<View>(R.id.select_itemIv).visibility)

        // Both rows of the delivery order must now carry driver D001, which shows the binding
        // reached the backend.
        val items = runBlocking { HttpRequestManger.apiService.searchDelivery(DeleveryManegerRequestBean(deliveryOrderNo = "DO2024050002"))!!.data!!.records!! }
        assertEquals(listOf("D001", "D001"), items.map { it.driverId })
    }

    @Test
    fun emptySearchAndBindingNothingAreRefused() {
        val screen = deliveries()
        // Search with every field empty is refused by a toast, and submit with nothing ticked by
        // another. One settle lets any posted load run before the list is checked to be still
        // empty.
        screen.findViewById<View>(R.id.tv_search)!!.performClick()
        assertEquals("请至少输入一个查询条件", ShadowToast.getTextOfLatestToast())
        screen.findViewById<View>(R.id.tv_submit)!!.performClick()
        assertEquals("请选择物料", ShadowToast.getTextOfLatestToast())
        HomeScreens.settle()
        assertEquals(0, HomeScreens.items<Any>(screen.findViewById(R.id.delivery_management_list)!!).size)
    }

    @Test
    fun tickingABottomRowInAMixedListKeepsTheOtherBottomRowsTickable() {
        // VINs ending in 01: eight BOTTOM rows, all of division WZ01 but the last (WZ02)
        val list = deliveries().search(R.id.edit_vin, "01", 8)
        // Ticking row 0 must leave the checkbox of all seven rows below it visible, the WZ02 row
        // included.
        tick(list, 0)
        val shown = (1 until 8).map { HomeScreens.row(list, it).findViewById<View>(R.id.select_itemIv).visibility }
        assertEquals(List(7) { View.VISIBLE }, shown)
    }
}
