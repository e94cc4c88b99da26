/*
 * Tests the message screen opened from the Home tab's marquee entry. messages signs in and opens
 * the main screen through TestSession.mainScreen. It then clicks the marquee's parent, builds
 * MessageActivity from the intent that started, and waits until all three lists hold data. list
 * reaches each list's adapter through the fragment tagged "f" plus the page index, the tag
 * ViewPager2's fragment adapter gives its pages. Tab 0 holds audit records, tab 1 notices and tab
 * 2 files. The tests check the items and paging, that each kind opens its own screen and shows as
 * read, and that an attachment is saved and handed to a viewer.
 */
package com.solmeza.transportation.message

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.anomalyapply.ui.ExceptionApplyDetailActivity
import com.solmeza.transportation.main.MainActivity
import com.solmeza.transportation.message.adapter.AttachmentAdapter
import com.solmeza.transportation.message.adapter.MessageListAdapter
import com.solmeza.transportation.message.ui.MessageDetaileActivity
import com.solmeza.transportation.message.ui.SysMessageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Messages (Home tab → message entry): the three lists, opening a message, its attachment. */
@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {

    /**
     * A getter, so every use reads the running test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set inside messages and torn down by close; it stays null in the attachment test, which
     * never opens the main screen.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun close() {
        main?.pause()?.stop()?.destroy()
    }

    /** Signed in, the Home tab's message entry, then the screen it opens with its lists loaded. */
    private fun messages(user: String, password: String): MessageActivity {
        TestSession.signIn(user, password)
        main = TestSession.mainScreen()
        (main!!.get().findViewById<View>(R.id.marquee_textView).parent as View).performClick()
        val messages = Robolectric.buildActivity(MessageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The check covers pages 0, 1 and 2, so a test can rely on every list having data.
        TestSession.waitUntil { (0..2).all { messages.list(it).data.isNotEmpty() } }
        return messages
    }

    private fun MessageActivity.list(tab: Int): MessageListAdapter =
        (supportFragmentManager.findFragmentByTag("f$tab") as SysMessageFragment).mMessageListAdapter

    @Test
    fun listsShowAuditRecordsNoticesAndFilesAndLoadTheNextPage() {
        val messages = messages("driver01", "driver123")

        // Tab 0 has one audit record and tab 2 has two files.
        assertEquals(listOf("M0001"), messages.list(0).data.map { it.id })
        assertEquals(listOf("F001", "F002"), messages.list(2).data.map { it.id })
        val notices = messages.list(1)
        // Ten notices make up the first page; the scroll below brings in the eleventh.
        assertEquals(10, notices.data.size)
        assertEquals("N001", notices.data[0].id) // pinned first
        assertEquals("新版运输管理规定自2024年5月1日起执行，详见附件。",
            notices.getViewByPosition(0, R.id.tv_content).let { (it as TextView).text.toString() })
        // Selecting page 1 makes the notices page current, so its recycler is on screen for the
        // scroll below.
        messages.findViewById<ViewPager2>(R.id.carViewPager).currentItem = 1
        val list = messages.supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<RecyclerView>(R.id.history_recycler)
        list.scrollToPosition(notices.itemCount - 1) // to the end of page 1: the next page loads
        // 11 means the 10 first-page notices plus one from the next page.
        TestSession.waitUntil { notices.data.size == 11 }
    }

    @Test
    fun eachKindOfMessageOpensItsTargetAndShowsRead() {
        val messages = messages("driver01", "driver123")

        // An audit record opens the anomaly apply detail, and the record's apply id and type
        // travel as extras.
        messages.list(0).getViewByPosition(0, R.id.all_item)!!.performClick()
        val apply = shadowOf(app).nextStartedActivity
        assertEquals(ExceptionApplyDetailActivity::class.java.name, apply.component?.className)
        assertEquals("AN2024050704", apply.getStringExtra("applyId"))
        assertEquals("ANOMALY_APPLY", apply.getStringExtra("applyForType"))
        val detail = Robolectric.buildActivity(ExceptionApplyDetailActivity::class.java, apply).setup().get()
        TestSession.waitUntil { detail.findViewById<TextView>(R.id.anomaly_id).text.contains("AN2024050704") }
        // Running the main looper lets the list update before the unread tip is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The tip view being gone is what shows the opened record as read.
        assertEquals(View.GONE, messages.list(0).getViewByPosition(0, R.id.ll_tip)!!.visibility)

        messages.list(1).getViewByPosition(0, R.id.all_item)!!.performClick()
        // A notice opens MessageDetaileActivity, and its content is the same text shown in the
        // list.
        val notice = Robolectric.buildActivity(MessageDetaileActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        TestSession.waitUntil { notice.findViewById<TextView>(R.id.notice_content).text.toString() == "新版运输管理规定自2024年5月1日起执行，详见附件。" }

        messages.list(2).getViewByPosition(0, R.id.all_item)!!.performClick()
        val file = Robolectric.buildActivity(MessageDetaileActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // A file message opens the same detail screen, this time showing the file's title.
        TestSession.waitUntil { file.findViewById<TextView>(R.id.notice_content).text.toString() == "板车司机必读" }
    }

    @Test
    fun attachmentIsDownloadedAndHandedToAViewer() {
        TestSession.signIn("driver01", "driver123")
        // The detail screen is built directly; for a notice, the applyId and applyForType extras
        // are empty.
        val intent = Intent(app, MessageDetaileActivity::class.java)
            .putExtra("message_detail_id", "N001").putExtra("message_detail_applyId", "")
            .putExtra("message_reminder_type", "notice_message").putExtra("message_applyForType", "")
        val detail = Robolectric.buildActivity(MessageDetaileActivity::class.java, intent).setup().get()
        val attachments = detail.mAttachmentAdapter
        // The attachment list fills after the detail screen has loaded.
        TestSession.waitUntil { attachments.data.isNotEmpty() }

        attachments.getViewByPosition(0, R.id.tv_download_attachment)!!.performClick()

        // peek leaves the viewer intent queued for the nextStartedActivity call below.
        TestSession.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val viewer = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        // The data URI goes through the app's FileProvider authority, so the viewer gets a content
        // URI.
        assertEquals("com.solmeza.transportation.fileprovider", viewer.data?.authority)
        TestSession.waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("已下载至:") == true }
        // The saved path is whatever follows the download toast's prefix.
        val saved = File(ShadowToast.getTextOfLatestToast().removePrefix("已下载至:"))
        assertTrue(saved.readText().isNotEmpty())
    }
}
