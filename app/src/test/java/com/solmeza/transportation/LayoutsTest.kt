/*
 * Two Robolectric checks on layout resources. One pins numeric layout ids to their names; the
 * other inflates every layout file found next to the merged manifest and collects all failures.
 */
package com.solmeza.transportation

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.Properties

/** The layouts the code inflates exist, under the ids the committed R gives them too, and inflate. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun layoutIdsWrittenAsNumbersNameTheirLayouts() {
        // CarrierSearchPopWin, OrderSearchPopWin, loadListData's empty and error views
        val names = listOf(2131492937, 2131493097, 2131492982, 2131493080).map { app.resources.getResourceName(it) }

        assertEquals(listOf("carrier_search_win", "order_search_win", "empty_view", "network_error_view")
            .map { "com.solmeza.transportation:layout/$it" }, names)
    }

    @Test
    fun everyLayoutOfTheAppInflates() {
        // The android_merged_manifest entry locates the build's merged resources, whose res/layout
        // folder lists every layout file.
        val config = Properties().apply { load(ClassLoader.getSystemResourceAsStream("com/android/tools/test_config.properties")) }
        val layouts = File(File(config.getProperty("android_merged_manifest")).parentFile, "res/layout").list()!!
        // Wrapping the application in the app theme lets theme attributes in the layouts resolve.
        val context = ContextThemeWrapper(app, R.style.Theme_TMSIntelligentTransportation)

        val failed = layouts.map { it.removeSuffix(".xml") }.sorted().mapNotNull { name ->
            runCatching {
                // Inflating into a FrameLayout with attachToRoot true also handles layouts whose
                // root is a merge tag, which need a parent.
                LayoutInflater.from(context).inflate(app.resources.getIdentifier(name, "layout", app.packageName), FrameLayout(context), true)
            }.exceptionOrNull()?.let { "$name: $it" }
        }

        // Comparing with an empty list makes the failure message show every failing layout.
        assertEquals(emptyList<String>(), failed)
    }
}
