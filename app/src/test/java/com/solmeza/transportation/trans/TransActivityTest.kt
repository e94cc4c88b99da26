/*
 * The tests open TransActivity in driver or vehicle mode through the extra "trans_reminder_type"
 * and wait until every status tab has its first page. They then read the tab titles and each
 * page's adapter rows. rowsAfter keeps the page's current LiveData value, runs an action and waits
 * until the value is a different object. Any new answer counts, even one with the same rows. Pages
 * are found by the fragment tags f0, f1 and so on, in tab order. The teardown destroys the
 * activity through the stored controller.
 */
package com.solmeza.transportation.trans

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.trans.bean.TransListItemBean
import com.solmeza.transportation.trans.ui.CarPositionActicity
import com.solmeza.transportation.trans.ui.TransListFragment
import com.solmeza.transportation.trans.ui.TransLocationActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Transport capacity (carrier): drivers and vehicles by status tab, with counts, search and the filter popup. */
@RunWith(RobolectricTestRunner::class)
class TransActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<TransActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    /** The list as the home header's driver or vehicle block opens it, once every tab has its first rows. */
    private fun list(type: String): TransActivity {
        TestSession.signIn("carrier01", "carrier123")
        controller = Robolectric.buildActivity(TransActivity::class.java,
            Intent(app, TransActivity::class.java).putExtra("trans_reminder_type", type)).setup()
        val screen = controller!!.get()
        // Both conditions are needed: the tabs must exist, and each page must have had an answer,
        // before the rows are read.
        TestSession.waitUntil { tabs(screen).isNotEmpty() && tabs(screen).indices.all { page(screen, it).mViewModel.mTransListItemBean.value != null } }
        return screen
    }

    /**
     * The titles are the ClipPagerTitleView views inside the tab indicator, in tab order.
     */
    private fun tabs(screen: TransActivity) = TestSession.views(screen.findViewById(R.id.task_tablayout), ClipPagerTitleView::class.java)

    private fun page(screen: TransActivity, index: Int) = screen.supportFragmentManager.findFragmentByTag("f$index") as TransListFragment

    private fun rows(screen: TransActivity, tab: Int) = page(screen, tab).mMessageListAdapter.data.map { it.id }

    /** The ids tab [tab] lists once [action] has brought its answer. */
    private fun rowsAfter(screen: TransActivity, tab: Int, action: () -> Unit): List<String> {
        val answers = page(screen, tab).mViewModel.mTransListItemBean
        val before = answers.value
        action()
        // The check is by identity (!==), so a new answer that equals the old one still ends the
        // wait.
        TestSession.waitUntil { answers.value !== before }
        return rows(screen, tab)
    }

    /** Opens the filter popup, taps the label [label] in the label row [row], then confirms. */
    private fun filter(screen: TransActivity, row: Int, label: String) {
        screen.findViewById<View>(R.id.filter_img).performClick()
        // The popup is the latest PopupWindow, so it must be opened just before.
        val popup = shadowOf(app).latestPopupWindow.contentView
        // Taps the first label in the row whose text equals label.
        TestSession.texts(popup.findViewById<ViewGroup>(row)).first { it.text == label }.performClick()
        popup.findViewById<View>(R.id.btn_confirm).performClick()
    }

    @Test
    fun carrierBrowsesDriversByStatusSearchesAndFilters() {
        val screen = list("trans_reminder_driver")
        // The counts add up: 1 idle, 1 returning and 3 occupied make 5 in all.
        TestSession.waitUntil { tabs(screen).map { it.text.toString() } == listOf("全部(5)", "空闲(1)", "返程(1)", "占用(3)") }
        assertEquals(listOf("D005"), rows(screen, 1))

        // The quasi-driving type A2 on the occupied tab: the occupied A2 drivers, not the returning one.
        tabs(screen)[3].performClick()
        assertEquals(listOf("D001", "D002", "D004"), rowsAfter(screen, 3) { filter(screen, R.id.labels_first, "A2") })

        val search = screen.findViewById<EditText>(R.id.editText)
        search.setText("ST2024050006")
        // The search runs on the keyboard's send action, not on text change.
        assertEquals(listOf("D001"), rowsAfter(screen, 3) { search.onEditorAction(EditorInfo.IME_ACTION_SEND) })
    }

    @Test
    fun carrierBrowsesVehiclesByStatusAndFiltersByType() {
        val screen = list("trans_reminder_manager")
        // Four vehicles in all, one for each status tab.
        TestSession.waitUntil { tabs(screen).map { it.text.toString() } == listOf("全部(4)", "空闲(1)", "返程(1)", "占用(1)", "出物联(1)") }
        assertEquals(listOf("V004"), rows(screen, 4))

        // The one field the vehicle filter shows (车牌号/VIN), then 重置 clears it.
        screen.findViewById<View>(R.id.filter_img).performClick()
        val popup = shadowOf(app).latestPopupWindow.contentView
        val carNo = popup.findViewById<EditText>(R.id.account_num)
        carNo.setText("10004")
        // Only V004 matches the text entered in the VIN field.
        assertEquals(listOf("V004"), rowsAfter(screen, 0) { popup.findViewById<View>(R.id.btn_confirm).performClick() })
        screen.findViewById<View>(R.id.filter_img).performClick()
        // Reset clears the field and reloads all four vehicles.
        assertEquals(4, rowsAfter(screen, 0) { popup.findViewById<View>(R.id.cancel_action).performClick() }.size)
        assertEquals("", carNo.text.toString())

        // The type filter on the idle tab keeps to the idle vehicles.
        tabs(screen)[1].performClick()
        // The type filter applies on top of the idle status, so only V001 matches.
        assertEquals(listOf("V001"), rowsAfter(screen, 1) { filter(screen, R.id.labels, "轿运车") })
        // No idle vehicle has this type, and the answer is an empty list.
        assertEquals(emptyList<String>(), rowsAfter(screen, 1) { filter(screen, R.id.labels, "平板车") })
    }

    @Test
    fun loadMoreKeepsThePopupFilter() {
        val screen = list("trans_reminder_driver")
        assertEquals(listOf("D001", "D002", "D004", "D005", "D006"), rows(screen, 0))
        page(screen, 0).mViewModel.limitList = 2 // pages of two rows, so the five drivers take three pages

        // With pages of two, the first filtered page holds the first two A2 drivers.
        assertEquals(listOf("D001", "D002"), rowsAfter(screen, 0) { filter(screen, R.id.labels_first, "A2") })
        // The next page is added to the list, and D005 stays out, so the filter still applies when
        // more rows load.
        assertEquals(listOf("D001", "D002", "D004", "D006"), rowsAfter(screen, 0) {
            page(screen, 0).mMessageListAdapter.loadMoreModule.loadMoreToLoading()
        })
    }

    /** Taps the status of tab [tab]'s first row; returns the screen it starts. */
    private fun openFirstRow(screen: TransActivity, tab: Int): Intent {
        tabs(screen)[tab].performClick()
        // The page's RecyclerView, taken from its data binding.
        val list = page(screen, tab).mDatabind.historyRecycler
        // Waits until the first row is bound, so there is a status view to tap.
        TestSession.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_status).performClick()
        // Returns the recorded start and removes it from the queue, so the next call sees the next
        // start.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aRowOpensTheTrackOrTheOutsidePositionByMode() {
        val driver = openFirstRow(list("trans_reminder_driver"), 1)
        assertEquals(listOf(TransLocationActivity::class.java.name, "trans_reminder_driver", "D005"),
            listOf(driver.component?.className, driver.getStringExtra("trans_reminder_type"), driver.getStringExtra("trans_location_id")))
        // The first screen is torn down before another one replaces the controller.
        close()

        val screen = list("trans_reminder_manager")
        val vehicle = openFirstRow(screen, 1)
        assertEquals(listOf(TransLocationActivity::class.java.name, "trans_reminder_manager", "V001"),
            listOf(vehicle.component?.className, vehicle.getStringExtra("trans_reminder_type"), vehicle.getStringExtra("trans_location_id")))
        // A vehicle outside the site opens the position map instead of the track screen.
        val outside = openFirstRow(screen, 4)
        assertEquals(CarPositionActicity::class.java.name, outside.component?.className)
        // The whole row is passed as a serializable extra, not only its id.
        assertEquals("V004", (outside.getSerializableExtra("TRANS_BEAN") as TransListItemBean).id)
    }
}
