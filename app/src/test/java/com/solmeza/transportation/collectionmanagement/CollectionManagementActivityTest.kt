/*
 * Drives CollectionManagementActivity under Robolectric after signing in through TestSession. The
 * screen is started as a scan would start it, with code DO2024050007 in the "values" extra. The
 * single test then checks, in order, that the delivery detail and its one material row load, that
 * the invoice dialog opened from delivery_invoice lists one invoice, and that tapping the first
 * row starts VehicleVerificationActivity with the three order keys.
 */
package com.solmeza.transportation.collectionmanagement

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.collectionmanagement.ui.VehicleVerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Receiving management: the delivery of a scanned code, its invoices, and an item's verification. */
@RunWith(RobolectricTestRunner::class)
class CollectionManagementActivityTest {

    @Test
    fun scannedDeliveryShowsDetailAndInvoicesAndAnItemOpensItsVerification() {
        TestSession.signIn("factory01", "factory123")
        val screen = Robolectric.buildActivity(CollectionManagementActivity::class.java,
            Intent(CollectionScreens.app, CollectionManagementActivity::class.java).putExtra("values", "DO2024050007")).setup().get()
        val items = screen.findViewById<RecyclerView>(R.id.material_list)
        // The row count is polled rather than read right after setup(): the list fills only after
        // the screen's request is answered.
        TestSession.waitUntil { items.adapter!!.itemCount == 1 }

        assertEquals("安亭一号成品车库", screen.findViewById<TextView>(R.id.freight_name).text.toString())
        screen.findViewById<TextView>(R.id.delivery_invoice).performClick()
        // ShadowDialog.getLatestDialog() returns the newest dialog shown, which here is the one
        // the invoice tap just opened.
        val invoices = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.single_text_recycler)
        TestSession.waitUntil { invoices.childCount == 1 }
        assertEquals("INV0001", invoices.getChildAt(0).findViewById<TextView>(R.id.tv_text).text.toString())

        CollectionScreens.tapFirstRow(items, R.id.ll_clickLayout)
        assertEquals("唯一码：CF00050701", items.getChildAt(0).findViewById<TextView>(R.id.tv_item_uniqueCode).text.toString())
        // Robolectric records the intent instead of launching the activity, so the target and its
        // extras are read back from the application's shadow.
        val next = shadowOf(CollectionScreens.app).nextStartedActivity
        assertEquals(VehicleVerificationActivity::class.java.name, next.component?.className)
        assertEquals(listOf("DO2024050007", "ST2024050007", "IT2024050701"),
            listOf("deliveryOrderNo", "stowageOrderNo", "itemId").map { next.getStringExtra(it) })
    }
}
