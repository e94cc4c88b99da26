/*
 * Builds the big-car detail screen with no Intent and no sign-in. It checks that the toolbar title
 * is the vehicles-details string and that the car list adapter holds four rows. It also checks
 * that tapping the toolbar's left image finishes the activity.
 */
package com.solmeza.transportation.carriertask

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.transportation.R
import com.solmeza.transportation.carriertask.ui.CarDetailBigCarActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The big-car detail screen, as far as its code goes (nothing in the app opens it). */
@RunWith(RobolectricTestRunner::class)
class CarDetailBigCarActivityTest {

    @Test
    fun listsTheFourWaybillRowsAndGoesBack() {
        val screen = Robolectric.buildActivity(CarDetailBigCarActivity::class.java).setup().get()
        val toolbar = screen.findViewById<android.view.View>(R.id.toolbar_in)
        assertEquals(screen.getString(R.string.vehicles_details), toolbar.findViewById<TextView>(R.id.centerTitle).text.toString())
        // The adapter's own itemCount is read, not the laid-out children, so rows off screen count
        // too.
        assertEquals(4, screen.findViewById<RecyclerView>(R.id.car_list).adapter!!.itemCount)
        toolbar.findViewById<android.view.View>(R.id.leftImg).performClick()
        assertTrue(screen.isFinishing)
    }
}
