/*
 * Tests the factory self-inspection list and detail screens under Robolectric, signed in as the
 * factory user. The list is built directly, searched by a VIN fragment, and its first row is
 * tapped. The detail is built by inspection() with the order extras and is returned only after its
 * VIN shows. Uploads go through CollectionScreens.attach, whose meanwhile hook lets one test tap
 * another group before the upload is answered. Submission is checked first by the validation
 * toasts in group order, then by the screen finishing and the stock status read back through the
 * API.
 */
package com.solmeza.transportation.collectionmanagement

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.collectionmanagement.CollectionScreens.attach
import com.solmeza.transportation.collectionmanagement.CollectionScreens.submit
import com.solmeza.transportation.collectionmanagement.CollectionScreens.title
import com.solmeza.transportation.collectionmanagement.ui.FactorySelfInspectionActivity
import com.solmeza.transportation.collectionmanagement.ui.FactorySelfInspectionDetailActivity
import com.solmeza.transportation.util.ClickGuard
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Factory self-inspection (厂内预检): the stock search and the 8-group inspection (no menu entry opens the list). */
@RunWith(RobolectricTestRunner::class)
class FactorySelfInspectionTest {

    /** The detail as the list opens it for stock RS001. */
    private fun inspection(): FactorySelfInspectionDetailActivity {
        TestSession.signIn("factory01", "factory123")
        val screen = Robolectric.buildActivity(FactorySelfInspectionDetailActivity::class.java,
            Intent(CollectionScreens.app, FactorySelfInspectionDetailActivity::class.java).putExtra("deliveryOrderNo", "DO2024050007")
                .putExtra("stowageOrderNo", "ST2024050007").putExtra("itemId", "IT2024050701")).setup().get()
        // The VIN text is the signal that the detail has loaded, so no test touches the form
        // before then.
        TestSession.waitUntil { screen.findViewById<TextView>(R.id.vin).text.isNotEmpty() }
        return screen
    }

    @Test
    fun factorySearchesTheStockAndOpensAVehiclesInspection() {
        TestSession.signIn("factory01", "factory123")
        val screen = Robolectric.buildActivity(FactorySelfInspectionActivity::class.java).setup().get()

        // Only a fragment of the VIN is typed. The first row it lists must carry item
        // IT2024050701, as the extras checked below show.
        screen.findViewById<EditText>(R.id.edit_vin).setText("050701")
        screen.findViewById<TextView>(R.id.tv_search).performClick()
        CollectionScreens.grantCamera()
        CollectionScreens.tapFirstRow(screen.findViewById<RecyclerView>(R.id.rl_list), R.id.itemClick)

        val next = shadowOf(CollectionScreens.app).nextStartedActivity
        assertEquals(FactorySelfInspectionDetailActivity::class.java.name, next.component?.className)
        assertEquals(listOf("DO2024050007", "ST2024050007", "IT2024050701"),
            listOf("deliveryOrderNo", "stowageOrderNo", "itemId").map { next.getStringExtra(it) })
    }

    @Test
    fun inspectionWithAllEightPhotoGroupsIsSubmitted() {
        val screen = inspection()
        assertEquals("物料编码：M-SUV-02", screen.findViewById<TextView>(R.id.material_code).text.toString())
        assertEquals("唯一码：CF00050701", screen.findViewById<TextView>(R.id.material_unique_code).text.toString())

        // Seven groups take a still each, and photo8 takes a video.
        listOf(R.id.photo1, R.id.photo2, R.id.photo3, R.id.photo4, R.id.photo5, R.id.photo6, R.id.photo7)
            .forEach { screen.attach(screen.findViewById(it)) }
        screen.attach(screen.findViewById(R.id.photo8), video = true)
        submit(screen.findViewById(R.id.tv_submit))

        // The status is read from the API after the screen finishes, so it reflects the stored
        // submission.
        TestSession.waitUntil { screen.isFinishing }
        val stock = runBlocking { HttpRequestManger.apiService.getStockInfo("DO2024050007", "ST2024050007", "IT2024050701").data!! }
        assertEquals("CONFIRMED", stock.status)
    }

    @Test
    fun anUploadAnsweredAfterAnotherGroupIsTappedStaysInItsGroup() {
        val screen = inspection()
        val (front, back) = listOf(R.id.photo1, R.id.photo2).map { screen.findViewById<RecyclerView>(it) }
        // The meanwhile block runs after the front group's camera result is delivered but before
        // its new tile is awaited. The click guard is reset so the back group's add tile counts as
        // a fresh tap, and the choice dialog that tap opens is dismissed without a pick.
        screen.attach(front) {
            ClickGuard.lastClickTime = 0
            back.findViewHolderForAdapterPosition(back.adapter!!.itemCount - 1)!!.itemView.performClick()
            ShadowDialog.getLatestDialog().dismiss()
        }
        // Front holds its one upload plus its add tile, and back holds only its add tile. The
        // answered upload went to the group that asked for it, not to the group tapped last.
        assertEquals(listOf(2, 1), listOf(front, back).map { it.adapter!!.itemCount })
    }

    @Test
    fun submitAsksForEachGroupButTheRainTest() {
        val screen = inspection()
        val button = screen.findViewById<TextView>(R.id.tv_submit)
        val asked = listOf(R.id.photo1 to R.string.verify_error_head, R.id.photo2 to R.string.verify_error_rear,
            R.id.photo3 to R.string.verify_error_left_side, R.id.photo4 to R.string.verify_error_right_side,
            R.id.photo5 to R.string.verify_error_consistency, R.id.photo6 to R.string.verify_error_frame_vin,
            R.id.photo7 to R.string.verify_error_car_box_vin)
        // photo8 is absent from this list, so the final submit must succeed with that group left
        // empty.
        asked.forEach { (group, refusal) ->
            assertEquals(screen.getString(refusal), "请上传" + screen.findViewById<RecyclerView>(group).title())
            assertEquals(screen.getString(refusal), submit(button))
            screen.attach(screen.findViewById(group))
        }
        // No toast means every listed group passed, and the request is sent.
        assertEquals(null, submit(button))
        TestSession.waitUntil { screen.isFinishing } // the form went through: its answer is not left to the next test
    }
}
