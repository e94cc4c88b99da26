/*
 * Opens the receiving screen directly with a values extra holding a delivery order number, and
 * waits until the invoice field shows INV0001. It then taps that field and checks that the dialog
 * titled 发票 lists the invoice in its first row.
 */
package com.solmeza.transportation.home

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.collectionmanagement.CollectionManagementActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The invoice list dialog of receiving management (started with its "values" extra, as the home screen's scan does). */
@RunWith(RobolectricTestRunner::class)
class SingleLineTextDialogTest {

    @Test
    fun invoiceListDialogShowsTheDeliveryOrdersInvoice() {
        TestSession.signIn("factory01", "factory123")
        // values carries the delivery order number the screen loads on start.
        val intent = Intent(RuntimeEnvironment.getApplication(), CollectionManagementActivity::class.java).putExtra("values", "DO2024050007")
        val screen = Robolectric.buildActivity(CollectionManagementActivity::class.java, intent).setup().get()
        val invoice = screen.findViewById<TextView>(R.id.delivery_invoice)!!
        TestSession.waitUntil { invoice.text == "INV0001" }

        invoice.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("发票", dialog.findViewById<TextView>(R.id.tv_title).text)
        // The row helper waits until the dialog's list has laid out position 0.
        val row = HomeScreens.row(dialog.findViewById<RecyclerView>(R.id.single_text_recycler), 0)
        assertEquals("INV0001", row.findViewById<TextView>(R.id.tv_text).text)
    }
}
