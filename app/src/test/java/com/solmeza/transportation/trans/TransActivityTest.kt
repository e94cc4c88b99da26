package com.solmeza.transportation.trans

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.solmeza.transportation.R
import com.solmeza.transportation.trans.TransScreens.assertRows
import com.solmeza.transportation.trans.TransScreens.filter
import com.solmeza.transportation.trans.TransScreens.page
import com.solmeza.transportation.trans.TransScreens.tab
import com.solmeza.transportation.trans.TransScreens.titles
import com.solmeza.transportation.trans.bean.TransListItemBean
import com.solmeza.transportation.trans.ui.CarPositionActicity
import com.solmeza.transportation.trans.ui.TransLocationActivity
import com.solmeza.transportation.TestSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Transport capacity (carrier): drivers and vehicles by status tab, with counts, search and the filter popup. */
@RunWith(RobolectricTestRunner::class)
class TransActivityTest {

    @Test
    fun carrierBrowsesDriversByStatusSearchesAndFilters() {
        val screen = TransScreens.listFromHome("carrier01", "carrier123", drivers = true)
        TestSession.waitUntil { titles(screen) == listOf("全部(5)", "空闲(1)", "返程(1)", "占用(3)") }
        assertRows(screen, 1, listOf("D005"))

        // The quasi-driving type A2 on the occupied tab: the occupied A2 drivers, not the returning one.
        tab(screen, 3)
        assertRows(screen, 3, listOf("D001", "D002", "D004")) { filter(screen, R.id.labels_first, "A2") }

        val search = screen.findViewById<EditText>(R.id.editText)
        search.setText("ST2024050006")
        assertRows(screen, 3, listOf("D001")) { search.onEditorAction(EditorInfo.IME_ACTION_SEND) }
    }

    @Test
    fun carrierBrowsesVehiclesByStatusAndFiltersByType() {
        val screen = TransScreens.listFromHome("carrier01", "carrier123", drivers = false)
        TestSession.waitUntil { titles(screen) == listOf("全部(4)", "空闲(1)", "返程(1)", "占用(1)", "出物联(1)") }
        assertRows(screen, 4, listOf("V004"))

        tab(screen, 1)
        assertRows(screen, 1, listOf("V001")) { filter(screen, R.id.labels, "轿运车") }
        assertRows(screen, 1, emptyList()) { filter(screen, R.id.labels, "平板车") }
    }

    @Test
    fun loadMoreKeepsThePopupFilter() {
        val screen = TransScreens.listFromHome("carrier01", "carrier123", drivers = true)
        assertRows(screen, 0, listOf("D001", "D002", "D004", "D005", "D006"))
        page(screen, 0).mViewModel.limitList = 2 // pages of two rows, so the five drivers take three pages

        assertRows(screen, 0, listOf("D001", "D002")) { filter(screen, R.id.labels_first, "A2") }
        assertRows(screen, 0, listOf("D001", "D002", "D004", "D006")) {
            page(screen, 0).mMessageListAdapter.loadMoreModule.loadMoreToLoading()
        }
    }

    @Test
    fun aRowOpensTheTrackOrTheOutsidePositionByMode() {
        val drivers = TransScreens.listFromHome("carrier01", "carrier123", drivers = true)
        assertEquals(listOf("trans_reminder_driver", "D005"), trackOpenedBy(drivers, 1))

        val vehicles = TransScreens.listFromHome("carrier01", "carrier123", drivers = false)
        assertEquals(listOf("trans_reminder_manager", "V001"), trackOpenedBy(vehicles, 1))
        tapFirstRow(vehicles, 4)
        val position = shadowOf(TransScreens.app).nextStartedActivity
        assertEquals(CarPositionActicity::class.java.name, position.component?.className)
        assertEquals("V004", (position.getSerializableExtra("TRANS_BEAN") as TransListItemBean).id)
    }

    private fun tapFirstRow(screen: TransActivity, tab: Int) {
        tab(screen, tab)
        val list = page(screen, tab).mDatabind.historyRecycler
        TestSession.waitUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_status) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_status).performClick()
    }

    private fun trackOpenedBy(screen: TransActivity, tab: Int): List<String?> {
        tapFirstRow(screen, tab)
        val opened = shadowOf(TransScreens.app).nextStartedActivity
        assertEquals(TransLocationActivity::class.java.name, opened.component?.className)
        return listOf(opened.getStringExtra("trans_reminder_type"), opened.getStringExtra("trans_location_id"))
    }
}
