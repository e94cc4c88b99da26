package com.solmeza.transportation.anomalyapply

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.create
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.idleUntil
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.nextStarted
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.row
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.rows
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.start
import com.solmeza.transportation.anomalyapply.adapter.ExceptionApplyAdapter
import com.solmeza.transportation.anomalyapply.bean.AnomalyDetailBean
import com.solmeza.transportation.anomalyapply.ui.AnomalyAddActivity
import com.solmeza.transportation.anomalyapply.ui.ExceptionApplyActivity
import com.solmeza.transportation.anomalyapply.ui.ExceptionApplyDetailActivity
import com.solmeza.transportation.main.MainActivity
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The list of applications: browse with paging, search by id, filter, open one. */
@RunWith(RobolectricTestRunner::class)
class ExceptionApplyActivityTest {

    /**
     * Reads ids from originAdapter, the adapter SwipeRecyclerView wraps, so entries not laid out
     * still count.
     */
    private fun ExceptionApplyActivity.shownIds(): List<String> {
        val list = findViewById<SwipeRecyclerView>(R.id.exception_recyclerview)
        return (list.originAdapter as ExceptionApplyAdapter).data.map { it.id }
    }

    /**
     * Waits until amomalySearchPopWin is set and ids are shown; the filter icon and the list are
     * used only after that.
     */
    private fun ExceptionApplyActivity.loaded(): ExceptionApplyActivity = apply {
        idleUntil { amomalySearchPopWin != null && shownIds().isNotEmpty() }
    }

    @Test
    fun homeMenuOpensTheListWhichLoadsTheNextPageAtItsEnd() {
        TestSession.signIn("wz01", "wz123456")
        // Eight new applications on top of the five seeded ones make 13, more than one page of 10.
        repeat(8) { create("accident_apply", AnomalyDetailBean(bizType = "OTHER_ANOMALY", refDeliveryNo = "DO2024050007", applyReason = "途中异常$it")) }
        val home = start(MainActivity::class.java)
        val menu = home.findViewById<RecyclerView>(R.id.menu_list)

        row(menu, "异常处理").performClick()
        val list = start(ExceptionApplyActivity::class.java, nextStarted(ExceptionApplyActivity::class.java)).loaded()
        assertEquals(10, list.shownIds().size)

        // rows is called only to lay the list out 20000 px tall. That brings its end into view, so
        // the list asks for the next page, and the remaining 3 arrive with no duplicates.
        rows(list.findViewById(R.id.exception_recyclerview))
        idleUntil { list.shownIds().size == 13 }
        assertEquals(13, list.shownIds().distinct().size)
    }

    @Test
    fun searchByIdShowsThatApplicationAlone() {
        TestSession.signIn("wz01", "wz123456")
        val list = start(ExceptionApplyActivity::class.java).loaded()

        val box = list.findViewById<TextView>(R.id.edit_anomaly_id)
        box.text = "CH2024050602"
        // The search is sent through the box's keyboard search action, as when a user presses
        // search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        idleUntil { list.shownIds() == listOf("CH2024050602") }
    }

    @Test
    fun filterPopupNarrowsTheListByStatusAndCancelShowsAllAgain() {
        TestSession.signIn("wz01", "wz123456")
        val list = start(ExceptionApplyActivity::class.java).loaded()
        val editRow = list.findViewById<ViewGroup>(R.id.edit_ll)
        // The filter icon is the last ImageView child of edit_ll.
        val searchIcon = (0 until editRow.childCount).map { editRow.getChildAt(it) }.last { it is ImageView }

        searchIcon.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        val statuses = popup.contentView.findViewById<ViewGroup>(R.id.labels_first)
        (0 until statuses.childCount).map { statuses.getChildAt(it) as TextView }.first { it.text == "待处理" }.performClick()
        // Choosing 待处理 and confirming leaves only CH2024050602, the one pending application in the
        // seed.
        popup.contentView.findViewById<TextView>(R.id.confirm).performClick()
        idleUntil { list.shownIds() == listOf("CH2024050602") }

        searchIcon.performClick()
        // The second opening is driven through the same popup's views, and cancel brings all five
        // back.
        popup.contentView.findViewById<TextView>(R.id.cancel_action).performClick()
        idleUntil { list.shownIds().size == 5 }
    }

    @Test
    fun myNewApplicationOpensForEditingOthersOpenTheDetail() {
        TestSession.signIn("carrier01", "carrier123")
        val list = start(ExceptionApplyActivity::class.java).loaded()
        val rows = list.findViewById<RecyclerView>(R.id.exception_recyclerview)

        // As carrier01, CO2024050603 opens the form with its id and COST_APPLY. CH2024050602,
        // which the filter test finds pending, opens the detail screen with CHANGE_APPLY.
        row(rows, "CO2024050603").findViewById<android.view.View>(R.id.ll_content).performClick()
        val edit = nextStarted(AnomalyAddActivity::class.java)
        assertEquals(listOf("CO2024050603", "COST_APPLY"), listOf(edit.getStringExtra("applyId"), edit.getStringExtra("applyForType")))

        row(rows, "CH2024050602").findViewById<android.view.View>(R.id.ll_content).performClick()
        val detail = nextStarted(ExceptionApplyDetailActivity::class.java)
        assertEquals(listOf("CH2024050602", "CHANGE_APPLY"), listOf(detail.getStringExtra("applyId"), detail.getStringExtra("applyForType")))
    }
}
