package com.solmeza.transportation.trans

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.main.MainActivity
import com.solmeza.transportation.trans.ui.TransListFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the transport-capacity tests do as the user: the home header blocks, the tabs, the pickers. */
internal object TransScreens {

    val app get() = RuntimeEnvironment.getApplication()

    /** Signs in, starts the main screen and taps the home header's vehicle or driver block; returns the list it opens, started. */
    fun listFromHome(user: String, password: String, drivers: Boolean): TransActivity {
        TestSession.signIn(user, password)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val blocks = main.findViewById<ViewGroup>(R.id.transport_capacity_ll)
        val tiles = (0 until blocks.childCount).map { blocks.getChildAt(it) }.filter { it.hasOnClickListeners() }
        tiles[if (drivers) 1 else 0].performClick()
        return Robolectric.buildActivity(TransActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    fun <T : View> View.all(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this)!!)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(type) }
        else -> emptyList()
    }

    fun titles(screen: TransActivity) =
        screen.findViewById<View>(R.id.task_tablayout).all(ClipPagerTitleView::class.java).map { it.text.toString() }

    fun tab(screen: TransActivity, index: Int) =
        screen.findViewById<View>(R.id.task_tablayout).all(ClipPagerTitleView::class.java)[index].performClick()

    fun page(screen: TransActivity, index: Int) = screen.supportFragmentManager.findFragmentByTag("f$index") as TransListFragment

    /**
     * Checks that tab [index] lists the ids [expected]: once [action] has brought its answer, or,
     * without an action, once the rows show them (or 5 s have passed).
     */
    fun assertRows(screen: TransActivity, index: Int, expected: List<String>, action: (() -> Unit)? = null) {
        val rows = { page(screen, index).mMessageListAdapter.data.map { it.id } }
        val answers = page(screen, index).mViewModel.mTransListItemBean
        val before = answers.value
        if (action != null) {
            action()
            TestSession.waitUntil { answers.value !== before }
        } else runCatching { TestSession.waitUntil(5_000) { rows() == expected } }
        assertEquals(expected, rows())
    }

    /** Opens the filter popup, taps the label [label] of the label row [row], then confirms. */
    fun filter(screen: TransActivity, row: Int, label: String) {
        screen.findViewById<View>(R.id.filter_img).performClick()
        val popup = shadowOf(app).latestPopupWindow.contentView
        popup.findViewById<ViewGroup>(row).all(TextView::class.java).first { it.text == label }.performClick()
        popup.findViewById<View>(R.id.btn_confirm).performClick()
    }

    /** The first view showing [text]. */
    fun View.withText(text: String) = all(TextView::class.java).first { it.text.toString() == text }

    /** Turns the wheel of an open picker to [position], as the user's finger does; [ok] then taps its OK. */
    fun Dialog.pick(position: Int, ok: Boolean) {
        val wheel = window!!.decorView.all(NumberPicker::class.java).single()
        val from = wheel.value
        wheel.value = position
        shadowOf(wheel).onValueChangeListener.onValueChange(wheel, from, position)
        if (ok) window!!.decorView.withText("确定").performClick()
    }
}
