package com.solmeza.transportation.collectionmanagement

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.home.adapter.HomeMenuAdapter
import com.solmeza.transportation.util.ClickGuard
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** What the collection screens' tests do as the user: the home menu, the photo groups, submit. */
internal object CollectionScreens {

    val app get() = RuntimeEnvironment.getApplication()

    /** Signs in, starts the app's main screen and taps the home menu entry [title]; returns the screen it opens. */
    fun fromHomeMenu(user: String, password: String, title: Int): Intent {
        TestSession.signIn(user, password)
        val main = TestSession.mainScreen().get()
        val menu = main.findViewById<RecyclerView>(R.id.menu_list)
        val entries = (menu.adapter as HomeMenuAdapter).data
        TestSession.waitUntil { entries.isNotEmpty() }
        // The grid shows what the screen's height leaves it: the entry is scrolled to, as a user does.
        val at = entries.indexOfFirst { it.title == main.getString(title) }
        menu.scrollToPosition(at)
        TestSession.waitUntil { menu.findViewHolderForAdapterPosition(at) != null }
        menu.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        return shadowOf(app).nextStartedActivity
    }

    /** The camera and media permissions a list screen asks before its detail screen. */
    fun grantCamera() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)

    /** Taps the first row of a list once it shows. */
    fun tapFirstRow(list: RecyclerView, rowId: Int) {
        TestSession.waitUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.view.View>(rowId) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(rowId).performClick()
    }

    /**
     * Adds one file to a photo group as the user does: the group's add tile (its last tile), then "图片"
     * (the in-app camera answers with its file path) or "视频" (PictureSelector answers with the recording).
     * [meanwhile] is what the user does before the upload is answered.
     */
    fun Activity.attach(group: RecyclerView, video: Boolean = false, meanwhile: () -> Unit = {}) {
        val before = group.adapter!!.itemCount
        TestSession.waitUntil { group.findViewHolderForAdapterPosition(before - 1) != null }
        group.findViewHolderForAdapterPosition(before - 1)!!.itemView.performClick()
        // PictureSelector's double-tap guard keeps its last tap time in a static field, while Robolectric
        // restarts the clock with each test: a tap of an earlier test must not count as this one's.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000L)
        ShadowDialog.getLatestDialog().findViewById<TextView>(if (video) R.id.tv_video else R.id.tv_photo).performClick()
        val asked = shadowOf(this).nextStartedActivityForResult
        val file = File.createTempFile("shot", if (video) ".mp4" else ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val answer = if (video) Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION,
            arrayListOf(LocalMedia().apply { realPath = file.path; mimeType = "video/mp4" }))
        else Intent().putExtra("INTENT_PATH", file.path)
        shadowOf(this).receiveResult(asked.intent, Activity.RESULT_OK, answer)
        meanwhile()
        TestSession.waitUntil { group.adapter!!.itemCount == before + 1 }
    }

    /** The title shown above a photo group. */
    fun RecyclerView.title() = (parent as ViewGroup).let { it.getChildAt(it.indexOfChild(this) - 1) as TextView }.text.toString()

    /** Taps submit past the screen's 1 s double-tap guard; returns the toast it shows, if any. */
    fun submit(button: TextView): String? {
        ClickGuard.lastClickTime = 0
        ShadowToast.reset()
        button.performClick()
        return ShadowToast.getTextOfLatestToast()
    }
}
