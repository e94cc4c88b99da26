/*
 * Follows a dealer from the home menu into the vehicle collection list, and on to one vehicle's
 * verification, under Robolectric. fromHomeMenu signs in and returns the intent the menu tap
 * started. That intent is checked and then used to build the list screen. An empty search is
 * refused with a toast. Searching for "0601" lists the vehicle, and tapping its row starts
 * VehicleVerificationActivity with the order keys. That screen is then built from the same intent
 * until its VIN loads.
 */
package com.solmeza.transportation.collectionmanagement

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.collectionmanagement.ui.VehicleCollectionManagementListActivity
import com.solmeza.transportation.collectionmanagement.ui.VehicleVerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The vehicle collection list a dealer opens from the home menu: search, then a vehicle's verification. */
@RunWith(RobolectricTestRunner::class)
class VehicleCollectionManagementListActivityTest {

    @Test
    fun dealerSearchesTheCollectionListAndOpensAVehiclesVerification() {
        val opened = CollectionScreens.fromHomeMenu("dealer01", "dealer123", R.string.home_menu_collection)
        assertEquals(VehicleCollectionManagementListActivity::class.java.name, opened.component?.className)
        val screen = Robolectric.buildActivity(VehicleCollectionManagementListActivity::class.java, opened).setup().get()
        val search = screen.findViewById<TextView>(R.id.tv_search)

        search.performClick()
        // The search field is still empty here, so the please_input_keyword toast is expected.
        assertEquals(screen.getString(R.string.please_input_keyword), ShadowToast.getTextOfLatestToast())

        screen.findViewById<EditText>(R.id.edit_vin).setText("0601")
        search.performClick()
        CollectionScreens.grantCamera()
        CollectionScreens.tapFirstRow(screen.findViewById<RecyclerView>(R.id.rl_list), R.id.itemClick)

        val next = shadowOf(CollectionScreens.app).nextStartedActivity
        assertEquals(VehicleVerificationActivity::class.java.name, next.component?.className)
        // The delivery order number must match exactly, including its trailing letter.
        assertEquals(listOf("DO2024050006A", "ST2024050006", "IT2024050601"),
            listOf("deliveryOrderNo", "stowageOrderNo", "itemId").map { next.getStringExtra(it) })
        // Building the verification from the recorded intent shows that the row's extras are
        // enough for that screen to load the same vehicle.
        val verification = Robolectric.buildActivity(VehicleVerificationActivity::class.java, next).setup().get()
        val vin = verification.findViewById<TextView>(R.id.vin)
        TestSession.waitUntil { vin.text.isNotEmpty() }
        assertEquals("VIN：LSVAA000000050601", vin.text.toString())
    }
}
