/*
 * Tests VehicleVerificationActivity under Robolectric, built with one stock's order extras and
 * signed in as the factory user. verification() waits for the VIN and for resultSelectDialog,
 * because chooseQualified() taps the result row and confirms the dialog that opens. One test fills
 * the qualified form, four photo groups and a video group, then reads the stock back as QUALIFIED.
 * The other walks the submit checks from the description through each section's photo.
 */
package com.solmeza.transportation.collectionmanagement

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.collectionmanagement.CollectionScreens.attach
import com.solmeza.transportation.collectionmanagement.CollectionScreens.submit
import com.solmeza.transportation.collectionmanagement.CollectionScreens.title
import com.solmeza.transportation.collectionmanagement.ui.VehicleVerificationActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Vehicle verification (收车验车确认): result, photos and videos per section, the quality check. */
@RunWith(RobolectricTestRunner::class)
class VehicleVerificationActivityTest {

    /** The screen as the collection list opens it for stock RS001, signed in as the factory. */
    private fun verification(): VehicleVerificationActivity {
        TestSession.signIn("factory01", "factory123")
        val screen = Robolectric.buildActivity(VehicleVerificationActivity::class.java,
            Intent(CollectionScreens.app, VehicleVerificationActivity::class.java).putExtra("deliveryOrderNo", "DO2024050007")
                .putExtra("stowageOrderNo", "ST2024050007").putExtra("itemId", "IT2024050701")).setup().get()
        // chooseQualified depends on resultSelectDialog, so the wait covers the dialog as well as
        // the VIN.
        TestSession.waitUntil { screen.findViewById<TextView>(R.id.vin).text.isNotEmpty() && screen.resultSelectDialog != null }
        return screen
    }

    /**
     * Confirms the result dialog without changing its selection. The tests take the qualified
     * section becoming visible as proof that this confirms a qualified result.
     */
    private fun VehicleVerificationActivity.chooseQualified() {
        findViewById<View>(R.id.rl_result).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
    }

    /**
     * Looks up a photo group's list by its view id.
     */
    private fun VehicleVerificationActivity.group(id: Int) = findViewById<RecyclerView>(id)

    @Test
    fun qualifiedCheckWithPhotosAndAVideoIsSubmittedForTheStock() {
        val screen = verification()
        assertEquals("物料编码：M-SUV-02", screen.findViewById<TextView>(R.id.material_code).text.toString())
        assertEquals("唯一码：CF00050701", screen.findViewById<TextView>(R.id.material_unique_code).text.toString())

        screen.chooseQualified()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.qualified_ll).visibility)
        screen.findViewById<EditText>(R.id.verification_des).setText("外观完好")
        // photo1 to photo4 take stills through the in-app camera path, and photo5 takes a
        // recording through the PictureSelector path.
        listOf(R.id.photo1, R.id.photo2, R.id.photo3, R.id.photo4).forEach { screen.attach(screen.group(it)) }
        screen.attach(screen.group(R.id.photo5), video = true)
        submit(screen.findViewById(R.id.tv_submit))

        // The stored status is read only after the screen finishes, so it reflects the submitted
        // result.
        TestSession.waitUntil { screen.isFinishing }
        val stock = runBlocking { HttpRequestManger.apiService.getStockInfo("DO2024050007", "ST2024050007", "IT2024050701").data!! }
        assertEquals("QUALIFIED", stock.status)
    }

    @Test
    fun submitAsksForTheDescriptionThenEachRequiredSectionsPhoto() {
        val screen = verification()
        val button = screen.findViewById<TextView>(R.id.tv_submit)
        // Before any result is chosen, submit first requires the description and then a failure
        // photo. The section checks below apply only after chooseQualified().
        assertEquals(screen.getString(R.string.verify_error_add_description), submit(button))
        screen.findViewById<EditText>(R.id.verification_des).setText("外观完好")
        assertEquals(screen.getString(R.string.verify_error_failed_photo), submit(button))

        screen.chooseQualified()
        val asked = listOf(R.id.photo1 to R.string.verify_error_head, R.id.photo2 to R.string.verify_error_rear,
            R.id.photo3 to R.string.verify_error_left, R.id.photo4 to R.string.verify_error_right, R.id.photo5 to R.string.verify_error_pdi)
        // Each section's refusal text must equal "请上传" plus that group's title, and submit must
        // keep showing it until the group gets a photo.
        asked.forEach { (group, refusal) ->
            assertEquals(screen.getString(refusal), "请上传" + screen.group(group).title())
            assertEquals(screen.getString(refusal), submit(button))
            screen.attach(screen.group(group))
        }
        // No toast means all five sections passed, and the request is sent.
        assertEquals(null, submit(button))
        TestSession.waitUntil { screen.isFinishing } // the form went through: its answer is not left to the next test
    }
}
