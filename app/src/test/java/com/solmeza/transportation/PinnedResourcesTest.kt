/*
 * Checks that a MarqueeTextView built from a context alone resolves its layout and its flipper by
 * the committed numeric ids, and is flipping at once.
 */
package com.solmeza.transportation

import android.widget.ViewFlipper
import com.solmeza.transportation.widget.MarqueeTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The packaged resources keep the ids that the committed R gives them. */
@RunWith(RobolectricTestRunner::class)
class PinnedResourcesTest {

    @Test
    fun marqueeInflatesItsLayoutAndFindsItsFlipperByCommittedIds() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("com.solmeza.transportation:layout/marquee_textview_layout",
            context.resources.getResourceName(2131493035))

        val marquee = MarqueeTextView(context)

        assertTrue(marquee.flipper is ViewFlipper)
        assertEquals(2131297497, marquee.flipper.id)
        // Checking both the number and the entry name fails on a renumbered id as well as a
        // renamed one.
        assertEquals("viewFlipper", context.resources.getResourceEntryName(marquee.flipper.id))
        // Flipping must already be running with no call after construction.
        assertTrue(marquee.flipper.isFlipping)
    }
}
