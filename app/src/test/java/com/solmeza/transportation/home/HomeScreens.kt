package com.solmeza.transportation.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.main.MainActivity
import com.solmeza.transportation.util.MmkvUtil
import com.tencent.mmkv.MMKV
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test support for the Home tab's screens. */
object HomeScreens {

    /** Signs in, then starts the main screen as a fresh process does: the role is only in the store. */
    fun home(user: String, password: String): MainActivity {
        TestSession.signIn(user, password)
        MmkvUtil.mmkv = MMKV.defaultMMKV() // this test's store, not the one of the JVM's first test
        AppData.instance.extra = ""
        return TestSession.mainScreen().get()
    }

    /** Clicks [view] on the Home tab and starts the screen it opens. */
    fun <T : Activity> open(view: View, screen: Class<T>): T {
        view.performClick()
        val next: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        check(next.component?.className == screen.name) { "opened ${next.component}" }
        return Robolectric.buildActivity(screen, next).setup().get()
    }

    /** Lets the main looper run a little of its time, so layout passes and posted work happen. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Waits until all rows of [list] are laid out and returns them. */
    fun rows(list: RecyclerView): List<View> {
        TestSession.waitUntil { settle(); list.childCount == list.adapter!!.itemCount }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The items [list] shows (its adapter's data, without load-more or empty views). */
    @Suppress("UNCHECKED_CAST")
    fun <T> items(list: RecyclerView): List<T> = (((list as? SwipeRecyclerView)?.originAdapter ?: list.adapter) as BaseQuickAdapter<T, *>).data

    /** The row of [list] at [position], scrolled into view. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        var row: View? = null
        TestSession.waitUntil { settle(); row = list.findViewHolderForAdapterPosition(position)?.itemView; row != null }
        return row!!
    }

    /** The first view under [root] showing [text]. */
    fun withText(root: View, text: String): TextView? = if (root is TextView && root.text.toString() == text) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { withText(g.getChildAt(it), text) } }
}
