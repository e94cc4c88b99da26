/*
 * Reaches the items screen the way a user does: sign in, open the task detail for a stowage order,
 * wait for its material rows, tap the first row's look button, then build
 * CarDetailDriveDeliverActivity from the Intent that tap started. Tests find rows by VIN through
 * the adapter's data and act through the assign button. That button's label and effect depend on
 * the role: hidden for wz, assign driver for a carrier on a car order, assign car on a truck
 * order, and unbind for a driver. Picks in the dialog go through DriverSelectAdapter rows, and
 * confirm resets ClickGuard before each tap.
 */
package com.solmeza.transportation.carriertask

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.carriertask.adapter.CarDetailDriveDeliverSelectAdapter
import com.solmeza.transportation.carriertask.adapter.DriverSelectAdapter
import com.solmeza.transportation.carriertask.ui.CarDetailDriveDeliverActivity
import com.solmeza.transportation.carriertask.ui.CarrierTaskDetailActivity
import com.solmeza.transportation.login.LoginSessionHelper
import com.solmeza.transportation.login.bean.LoginParams
import com.solmeza.transportation.util.ClickGuard
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The vehicle/material items of a stowage order, opened from the task detail's material row. */
@RunWith(RobolectricTestRunner::class)
class CarDetailDriveDeliverActivityTest {

    /**
     * Getters, so each access reads the current application and apiService instead of capturing
     * them once.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val api get() = HttpRequestManger.apiService

    /**
     * With fresh, the user signs in through TestSession, which reloads the seed; with fresh =
     * false the login runs on the data as it stands, so changes made earlier in the test survive.
     */
    private fun open(user: String, password: String, orderNo: String, fresh: Boolean = true): CarDetailDriveDeliverActivity {
        if (fresh) TestSession.signIn(user, password)
        // else: signed in on the stand-in as it is now (TestSession.signIn reloads its seed first)
        else runBlocking { LoginSessionHelper.saveLoginSession(api.login(LoginParams(user, password))!!.data!!) }
        val detail = Robolectric.buildActivity(CarrierTaskDetailActivity::class.java,
            Intent(app, CarrierTaskDetailActivity::class.java).putExtra("orderNo", orderNo)).setup().get()
        val materials = detail.findViewById<RecyclerView>(R.id.material_list)
        TestSession.waitUntil { materials.childCount > 0 }
        TestSession.settleAndDropStarted()
        materials.getChildAt(0).findViewById<View>(R.id.material_look).performClick()
        val items = Robolectric.buildActivity(CarDetailDriveDeliverActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        // Returns only once the adapter holds rows, so callers can index its data straight away.
        TestSession.waitUntil { adapter(items).data.isNotEmpty() }
        return items
    }

    private fun adapter(a: CarDetailDriveDeliverActivity) =
        a.findViewById<RecyclerView>(R.id.car_list).adapter as CarDetailDriveDeliverSelectAdapter

    /** The list's row at [position], scrolled into view. */
    private fun row(list: RecyclerView, position: Int): View {
        // Scrolling first makes an off-screen row bind a view holder;
        // findViewHolderForAdapterPosition returns null until that happens, hence the wait.
        list.scrollToPosition(position)
        TestSession.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Finds the position by VIN in the adapter data, because list children are recycled and their
     * on-screen order need not match data positions.
     */
    private fun item(a: CarDetailDriveDeliverActivity, vin: String) =
        row(a.findViewById(R.id.car_list), adapter(a).data.indexOfFirst { it.vin == vin })

    private fun pick(dialog: Dialog, listId: Int, match: (com.solmeza.transportation.trans.bean.TransListItemBean) -> Boolean) {
        val list = dialog.findViewById<SwipeRecyclerView>(listId)
        // SwipeRecyclerView wraps the adapter; originAdapter is the DriverSelectAdapter whose data
        // the match runs over.
        val rows = list.originAdapter as DriverSelectAdapter
        // Waits until the dialog's list has loaded a matching row before computing its position.
        TestSession.waitUntil { rows.data.any(match) }
        row(list, rows.data.indexOfFirst(match)).findViewById<View>(R.id.ll_container).performClick()
    }

    /**
     * Zeroing lastClickTime makes every confirm look far enough from the previous tap, so a second
     * confirm soon after the first still registers.
     */
    private fun confirm(dialog: Dialog) {
        ClickGuard.lastClickTime = 0 // a moment after any earlier tap
        dialog.findViewById<View>(R.id.tv_sure).performClick()
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun itemsShowTheirVinAndDriverAndWzOnlyViewsThem() {
        val items = open("wz01", "wz123456", "ST2024050006")

        // The wz user sees both items, but no checkbox and no assign button: wz can only view
        // them.
        assertEquals(listOf("LSVAA000000050601", "LSVAA000000050602"), adapter(items).data.map { it.vin })
        val first = item(items, "LSVAA000000050601")
        assertEquals(app.getString(R.string.task_vin_number, "LSVAA000000050601"), text(first, R.id.vin_number))
        assertEquals(app.getString(R.string.small_driver_name, "张师傅"), text(first, R.id.driver_name))
        assertEquals(listOf(app.getString(R.string.car_run), app.getString(R.string.app_run)),
            listOf(text(first, R.id.item_run_stop), text(first, R.id.item_press)))
        assertEquals(View.GONE, first.findViewById<View>(R.id.selected).visibility)
        assertEquals(View.GONE, items.findViewById<View>(R.id.assign).visibility)
    }

    @Test
    fun carrierAssignsAnIdleDriverToTheSelectedItems() {
        val items = open("carrier01", "carrier123", "ST2024050002")
        assertEquals(app.getString(R.string.assign_drive), text(items.window.decorView, R.id.assign))

        // Only the first car's box is ticked; the later check that the second car still has no
        // driver shows the assignment applies to the selection alone.
        item(items, "LSVAA000000050201").findViewById<CheckBox>(R.id.selected).performClick()
        items.findViewById<View>(R.id.assign).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Confirming with no driver picked toasts and keeps the dialog open, so the same dialog
        // serves the pick and the second confirm.
        confirm(dialog)
        assertEquals(app.getString(R.string.error_please_select_driver), ShadowToast.getTextOfLatestToast())
        pick(dialog, R.id.rl_list) { it.driverName == "郑师傅" }
        confirm(dialog)

        TestSession.waitUntil { adapter(items).data.first { it.vin == "LSVAA000000050201" }.driverName == "郑师傅" }
        assertEquals(app.getString(R.string.small_driver_name, "郑师傅"), text(item(items, "LSVAA000000050201"), R.id.driver_name))
        // A null driver name counts as empty through the ?: fallback.
        assertEquals("", adapter(items).data.first { it.vin == "LSVAA000000050202" }.driverName ?: "")
    }

    @Test
    fun carrierAssignsATruckAndItsDriverAndIsRefusedWithoutBoth() {
        // the dispatcher gives the truck order to the carrier that has an idle truck and truck driver
        TestSession.signIn("wz01", "wz123456")
        // The carrier is assigned as wz on freshly seeded data; carrier02 then signs in with fresh
        // = false, because a fresh sign-in reloads the seed and would undo this assignment.
        runBlocking { api.assignCarrier("ST2024050003", "C002") }
        val items = open("carrier02", "carrier123", "ST2024050003", fresh = false)
        assertEquals(app.getString(R.string.assign_car), text(items.window.decorView, R.id.assign))

        items.findViewById<View>(R.id.assign).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Picking only a truck is refused with the same select-driver toast, so the driver tab is
        // opened and a driver picked before the second confirm.
        pick(dialog, R.id.rl_car_list) { it.carNo == "苏E20003" }
        confirm(dialog)
        assertEquals(app.getString(R.string.error_please_select_driver), ShadowToast.getTextOfLatestToast())
        dialog.findViewById<View>(R.id.title_drive_ll).performClick()
        pick(dialog, R.id.rl_list) { it.driverName == "陈师傅" }
        confirm(dialog)

        // Every item gets the truck and the driver, even though no box was ticked on this path.
        TestSession.waitUntil { adapter(items).data.all { it.carrierVehicleNo == "苏E20003" && it.driverName == "陈师傅" } }
        // An item's run_route view shows the plate number of the truck assigned to it.
        assertEquals("苏E20003", text(item(items, "LSVAA000000050301"), R.id.run_route))
    }

    @Test
    fun driverUnbindsTheSelectedItems() {
        val items = open("driver01", "driver123", "ST2024050006")
        assertEquals(app.getString(R.string.unbund), text(items.window.decorView, R.id.assign))

        item(items, "LSVAA000000050601").findViewById<CheckBox>(R.id.selected).performClick()
        // For a driver, the button unbinds at once with no dialog, and only the ticked item loses
        // its driver.
        items.findViewById<View>(R.id.assign).performClick()

        TestSession.waitUntil { adapter(items).data.first { it.vin == "LSVAA000000050601" }.driverName.isNullOrEmpty() }
        assertEquals("张师傅", adapter(items).data.first { it.vin == "LSVAA000000050602" }.driverName)
    }
}
