/*
 * Exercises the inventory screen as wz01, reached through the Home tab's delivery tile. detail
 * chains the steps every detail test needs: open the screen, search one VIN, wait for exactly one
 * result, hand that row to the caller, then open its detail. pick drives the detail's status
 * choices through dialogs. The save test reads the stock back through the backend API to confirm
 * the stored codes.
 */
package com.solmeza.transportation.home

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.home.requestbean.StockListRequestBean
import com.solmeza.transportation.home.ui.InventoryControlActivity
import com.solmeza.transportation.home.ui.StockDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Stock from the Home tab's inventory tile (as WZ): search it, open an item, change its statuses. */
@RunWith(RobolectricTestRunner::class)
class InventoryControlActivityTest {

    private fun inventory(): InventoryControlActivity {
        val main = HomeScreens.home("wz01", "wz123456")
        return HomeScreens.open(main.findViewById(R.id.delivery_management), InventoryControlActivity::class.java)
    }

    /**
     * The search button is found by its label 查询 under the content root, not by id.
     */
    private fun InventoryControlActivity.search() = HomeScreens.withText(findViewById(android.R.id.content), "查询")!!.performClick()

    /** Finds the stock item by its VIN, hands its row to [shown] and opens its detail. */
    private fun detail(vin: String, shown: (View) -> Unit = {}): StockDetailActivity {
        val screen = inventory()
        screen.findViewById<EditText>(R.id.vin)!!.setText(vin)
        screen.search()
        val list = screen.findViewById<RecyclerView>(R.id.inventory_list)!!
        // Exactly one match is awaited, so the VIN must be unique in the seeded stock.
        TestSession.waitUntil { HomeScreens.items<Any>(list).size == 1 }
        val row = HomeScreens.row(list, 0)
        shown(row)
        // The click target is the row's root_item view, not the row itself.
        return HomeScreens.open(row.findViewById(R.id.root_item), StockDetailActivity::class.java)
    }

    /** Opens the status block labelled [label] and picks [choice] in its list. */
    private fun StockDetailActivity.pick(label: String, choice: String) {
        // The click goes to the label's parent, the whole status block.
        HomeScreens.withText(findViewById(android.R.id.content), label)!!.let { (it.parent as View).performClick() }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The dialog's options may appear after it opens, so this waits until the choice text
        // exists before clicking its parent.
        TestSession.waitUntil { HomeScreens.settle(); HomeScreens.withText(dialog, choice) != null }
        (HomeScreens.withText(dialog, choice)!!.parent as View).performClick()
    }

    @Test
    fun wzFindsStockByVinAndOpensItsDetail() {
        val detail = detail("LSVAA000000060001") { row ->
            assertEquals(listOf("唯一码：CF60000001", "维护状态：正常"),
                listOf(R.id.code_unique_itemTv, R.id.mainLabel_itemTv).map { row.findViewById<TextView>(it).text.toString() })
        }
        assertEquals("物料编码：M-CAR-01", detail.findViewById<TextView>(R.id.material_code)!!.text)
        assertEquals("正常", detail.findViewById<TextView>(R.id.maintenanceStatus)!!.text)
    }

    @Test
    fun stockStatusesChangedOnTheDetailAreSaved() {
        val detail = detail("LSVAA000000060002")
        detail.pick("维修状态", "维保完成")
        detail.pick("是否发运", "已出货")
        // Only the maintenance label is checked on screen; both changes are checked after saving.
        assertEquals("维保完成", detail.findViewById<TextView>(R.id.maintenanceStatus)!!.text)
        HomeScreens.withText(detail.findViewById(android.R.id.content), "提交")!!.performClick()
        TestSession.waitUntil { ShadowToast.getTextOfLatestToast() == "修改成功" }

        val stock = runBlocking { HttpRequestManger.apiService.getStockList(StockListRequestBean(vin = "LSVAA000000060002"))!!.data!!.records!![0] }
        // The screen shows labels while the API returns codes: 维保完成 and 已出货 must be stored as
        // MAINTAINED and SHIPPED.
        assertEquals("MAINTAINED" to "SHIPPED", stock.maintenanceStatus to stock.shipped)
    }

    @Test
    fun emptySearchIsRefused() {
        val screen = inventory()
        screen.search()
        assertEquals("请至少输入一个查询条件", ShadowToast.getTextOfLatestToast())
        // One settle lets any posted load run before the list is checked to be empty.
        HomeScreens.settle()
        assertEquals(0, HomeScreens.items<Any>(screen.findViewById(R.id.inventory_list)!!).size)
    }
}
