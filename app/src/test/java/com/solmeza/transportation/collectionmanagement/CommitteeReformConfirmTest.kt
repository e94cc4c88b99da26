/*
 * Exercises committee reform confirmation under Robolectric as the factory user, both the list
 * screen reached from the home menu and the detail screen built directly with the extras a list
 * row passes. Photo groups are filled with CollectionScreens.attach. Submission goes through
 * CollectionScreens.submit, which clears the click guard and the toast shadow so that each call
 * returns only its own toast. A successful submit is judged twice: by the screen finishing, and by
 * the stock status read back through HttpRequestManger.apiService.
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
import com.solmeza.transportation.collectionmanagement.ui.CommitteeReformConfirmActivity
import com.solmeza.transportation.collectionmanagement.ui.CommitteeReformConfirmDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Committee reform confirmation (factory): the stock search from the home menu, and the 8-group photo confirmation. */
@RunWith(RobolectricTestRunner::class)
class CommitteeReformConfirmTest {

    /**
     * The eight photo group lists in screen order. In the full submission the last one is filled
     * with a video and the first seven with stills.
     */
    private val groups = listOf(R.id.photo1, R.id.photo2, R.id.photo3, R.id.photo4, R.id.photo5, R.id.photo6, R.id.photo7, R.id.photo8)

    /** The detail as the list opens it for stock RS002. */
    private fun confirmation(): CommitteeReformConfirmDetailActivity {
        TestSession.signIn("factory01", "factory123")
        val screen = Robolectric.buildActivity(CommitteeReformConfirmDetailActivity::class.java,
            Intent(CollectionScreens.app, CommitteeReformConfirmDetailActivity::class.java).putExtra("deliveryOrderNo", "DO2024050008")
                .putExtra("stowageOrderNo", "ST2024050008").putExtra("itemId", "IT2024050801")).setup().get()
        // The detail loads after setup() returns, so callers get the screen only once the VIN
        // field has text.
        TestSession.waitUntil { screen.findViewById<TextView>(R.id.vin).text.isNotEmpty() }
        return screen
    }

    @Test
    fun factorySearchesTheStockFromTheHomeMenuAndOpensAVehiclesConfirmation() {
        // fromHomeMenu returns the intent the menu tap started. That intent is checked here and
        // then used to build the list screen itself.
        val opened = CollectionScreens.fromHomeMenu("factory01", "factory123", R.string.home_menu_committee)
        assertEquals(CommitteeReformConfirmActivity::class.java.name, opened.component?.className)
        val screen = Robolectric.buildActivity(CommitteeReformConfirmActivity::class.java, opened).setup().get()
        val search = screen.findViewById<TextView>(R.id.tv_search)

        // The unique-code field is still empty, so the search is refused with the search_hint
        // toast.
        search.performClick()
        assertEquals(screen.getString(R.string.search_hint), ShadowToast.getTextOfLatestToast())

        screen.findViewById<EditText>(R.id.edit_unicode).setText("CF00050801")
        search.performClick()
        // Permissions are granted before the row tap so that the tap can go on to start the
        // detail, whose intent is read next.
        CollectionScreens.grantCamera()
        CollectionScreens.tapFirstRow(screen.findViewById<RecyclerView>(R.id.srl_list), R.id.itemClick)

        val next = shadowOf(CollectionScreens.app).nextStartedActivity
        assertEquals(CommitteeReformConfirmDetailActivity::class.java.name, next.component?.className)
        assertEquals(listOf("DO2024050008", "ST2024050008", "IT2024050801"),
            listOf("deliveryOrderNo", "stowageOrderNo", "itemId").map { next.getStringExtra(it) })
    }

    @Test
    fun confirmationWithAllEightPhotoGroupsIsSubmitted() {
        val screen = confirmation()
        assertEquals("物料编码：M-SUV-02", screen.findViewById<TextView>(R.id.material_code).text.toString())
        assertEquals("唯一码：CF00050801", screen.findViewById<TextView>(R.id.material_unique_code).text.toString())

        // photo1 to photo7 each take a still through the in-app camera path of attach, and photo8
        // takes a recording through the PictureSelector path.
        groups.dropLast(1).forEach { screen.attach(screen.findViewById(it)) }
        screen.attach(screen.findViewById(R.id.photo8), video = true)
        submit(screen.findViewById(R.id.tv_submit))

        // The stock is fetched through the API only after the screen finishes. The assertion
        // therefore checks what was stored, not what the form shows.
        TestSession.waitUntil { screen.isFinishing }
        val stock = runBlocking { HttpRequestManger.apiService.getStockInfo("DO2024050008", "ST2024050008", "IT2024050801").data!! }
        assertEquals("CONFIRMED", stock.status)
    }

    @Test
    fun submitAsksForFrontBackLeftRightAndWagonMadePhotosOnly() {
        val screen = confirmation()
        val button = screen.findViewById<TextView>(R.id.tv_submit)
        val asked = listOf(R.id.photo1 to R.string.no_front_pk, R.id.photo2 to R.string.no_back_pk, R.id.photo3 to R.string.no_left_pk,
            R.id.photo4 to R.string.no_right_pk, R.id.photo8 to R.string.no_wagon_made_pk)
        // For each required group in turn, the refusal text must equal "请上传" plus the group's
        // title, and submit must keep showing it until that group gets a photo. photo5 to photo7
        // are never filled, so submit passes without them.
        asked.forEach { (group, refusal) ->
            assertEquals(screen.getString(refusal), "请上传" + screen.findViewById<RecyclerView>(group).title())
            assertEquals(screen.getString(refusal), submit(button))
            screen.attach(screen.findViewById(group))
        }
        // null means no toast was shown: every listed group holds a photo and the request is sent.
        assertEquals(null, submit(button))
        TestSession.waitUntil { screen.isFinishing } // the form went through: its answer is not left to the next test
    }
}
