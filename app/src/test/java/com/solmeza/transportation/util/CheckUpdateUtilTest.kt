/*
 * Every test restarts the session, signs in as driver01 and clears the static isApiOk flag, so no
 * test inherits another's check result. offeredVersion waits until an UpdateDialog is showing and
 * reads its version text. The download test confirms the dialog, runs the download service by hand
 * with the intent the app started, then takes the install intent and compares the saved APK with
 * the bytes the backend serves.
 */
package com.solmeza.transportation.util

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.login.ui.UpdateDialog
import com.solmeza.transportation.login.viewmodel.DownLoadAppService
import com.solmeza.transportation.main.MainActivity
import com.solmeza.transportation.personal.ui.SettingActivity
import com.solmeza.transportation.personal.ui.UpdateRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/** The update check at start and in Settings, the APK download and the update history. */
@RunWith(RobolectricTestRunner::class)
class CheckUpdateUtilTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        TestSession.restart()
        TestSession.signIn("driver01", "driver123")
        // Static, so it would otherwise keep whatever the previous test left.
        CheckUpdateUtil.isApiOk = false
    }

    private fun offeredVersion(): String {
        TestSession.waitUntil { (ShadowDialog.getLatestDialog() as? UpdateDialog)?.isShowing == true }
        return (ShadowDialog.getLatestDialog() as UpdateDialog).version_num!!.text.toString()
    }

    @Test
    fun startOffersTheNewerVersionAndInstallsTheDownloadedApk() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals("V 1.2.0", offeredVersion())

        (ShadowDialog.getLatestDialog() as UpdateDialog).btn_confirm!!.performClick()
        // Robolectric records started services without running them, so the test builds
        // DownLoadAppService and runs onHandleIntent itself with the same intent.
        val download = shadowOf(app).nextStartedService
        Robolectric.buildIntentService(DownLoadAppService::class.java, download).create().get().onHandleIntent(download)

        // Skips other started activities up to the first ACTION_VIEW; if none comes, the sequence
        // ends and first() throws.
        val install = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install.type)
        val apk = File(app.getExternalFilesDir(null), download.getStringExtra("apkName")!!)
        assertEquals("智慧运输1.2.0.apk", apk.name)
        // The backend address comes from the tms.backend.url system property.
        assertEquals(URL(System.getProperty("tms.backend.url") + "/files/app-1.2.0.apk").readText(), apk.readText())
    }

    @Test
    fun settingsVersionRowOffersTheNewerVersion() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

        TestSession.click(settings, "版本更新")

        assertEquals("V 1.2.0", offeredVersion())
    }

    @Test
    fun historyListsTheServersVersionsNewestFirst() {
        val record = Robolectric.buildActivity(UpdateRecordActivity::class.java).setup().get()
        val list = record.mDatabind.updateRecyclerview!!
        TestSession.waitUntil { list.adapter!!.itemCount == 3 }
        // RecyclerView creates rows only during layout, so without an explicit measure and layout
        // findViewHolderForAdapterPosition would give null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)

        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The newest release shows its date split into day "05/01" and year "2024".
        assertEquals(listOf("1.2.0", "05/01", "2024"), listOf(R.id.tv_version, R.id.tv_date, R.id.tv_date_year)
            .map { first.findViewById<TextView>(it).text.toString() })
    }
}
