package com.solmeza.transportation

import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.NetworkApi
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.login.LoginSessionHelper
import com.solmeza.transportation.main.MainActivity
import com.solmeza.transportation.login.bean.LoginBean
import com.solmeza.transportation.login.bean.LoginParams
import com.solmeza.transportation.util.CheckUpdateUtil
import com.solmeza.transportation.util.MmkvUtil
import com.solmeza.mvvmlib.callback.livedata.event.LiveDataBus
import com.solmeza.mvvmlib.network.BaseNetworkApi
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import com.luck.picture.lib.utils.DoubleUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/** Test support: the app pointed at the backend stand-in, and a user signed in as LoginActivity does it. */
object TestSession {

    /** Points the app's base URLs at the stand-in (one per test JVM) and reloads its seed data. */
    fun backend() {
        System.setProperty("tms.backend.url", BackendServer.start())
        BackendServer.reset()
        newProcess()
    }

    /**
     * What the app keeps in statics starts empty, as in a new process: the tests share one JVM, and
     * the screens of earlier tests (never destroyed) would still get the bus's events, their
     * update dialog would be dismissed on this test's looper, the file provider would map files to
     * the folders of the first test's app, and the picker's double-tap guard would hold a tap time
     * of an earlier test's clock.
     */
    private fun newProcess() {
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        LiveDataBus::class.java.getDeclaredField("bus").apply { isAccessible = true }.let { (it.get(LiveDataBus.get()) as MutableMap<*, *>).clear() }
        CheckUpdateUtil.isApiOk = false
        CheckUpdateUtil.noticeDialog = null
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000L)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * The app's own login call, then the app's own session store (this test's store: MmkvUtil keeps
     * the MMKV of the first test in the JVM otherwise).
     */
    fun signIn(user: String, password: String): LoginBean = runBlocking {
        backend()
        MmkvUtil.mmkv = MMKV.defaultMMKV()
        val bean = HttpRequestManger.apiService.login(LoginParams(user, password))!!.data!!
        LoginSessionHelper.saveLoginSession(bean)
        bean
    }

    /**
     * The main screen, once what it asks the backend at its start has answered: the update dialog
     * it opens then, or a driver's location permission request, would otherwise come above a dialog
     * or among the screens that the test opens later, on a slow machine. The screens it has started
     * by then are dropped.
     */
    fun mainScreen(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also {
            waitUntil { CheckUpdateUtil.isApiOk }
            settleAndDropStarted()
        }

    /**
     * [settle], then drops the screens started by then: a driver's screens ask for the location
     * permissions once the licence list answers, and that request would otherwise be taken for the
     * screen that the test opens next.
     */
    fun settleAndDropStarted() {
        settle()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    /** Runs the main looper until none of the app's requests has been on the way for 50 ms. */
    fun settle() {
        var quietSince = System.currentTimeMillis()
        waitUntil {
            if (requestsRunning()) quietSince = System.currentTimeMillis()
            System.currentTimeMillis() - quietSince > 50
        }
    }

    /** Whether the app's HTTP client has requests on the way. */
    fun requestsRunning(): Boolean {
        val client = BaseNetworkApi::class.java.getDeclaredField("okHttpClient\$delegate")
            .apply { isAccessible = true }.get(NetworkApi.instance) as Lazy<*>
        return client.isInitialized() && (client.value as OkHttpClient).dispatcher().runningCallsCount() > 0
    }

    /**
     * Runs the main looper until [done] holds: the app's requests answer on other threads and
     * post their results back to the main thread. Fails after [timeoutMs].
     */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * As a new process over the same files: MMKV reads its store again (MmkvUtil's copy too) and
     * AppData's in-memory values are empty, so only what the app stored comes back.
     */
    fun restart() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MmkvUtil.mmkv = MMKV.defaultMMKV()
        AppData.instance.run {
            token = ""; userId = ""; userName = ""; realName = ""; userAvatar = ""
            roleCode = ""; secret = ""; mobile = ""; extra = ""
        }
    }

    /** The empty-or-filled field of [activity] whose hint is [hint]. */
    fun field(activity: Activity, hint: String): EditText =
        texts(activity).filterIsInstance<EditText>().first { it.hint?.toString() == hint }

    /** Clicks [text] on [activity] as a user would: the view showing it, or the row it sits in. */
    fun click(activity: Activity, text: String) {
        texts(activity).filter { it.text.toString() == text }
            .firstNotNullOf { v -> generateSequence<View>(v) { it.parent as? View }.firstOrNull { it.isClickable } }
            .performClick()
    }

    /** What a started SMS countdown shows: the texts of its [box], joined. */
    fun countdown(box: View): String {
        waitUntil { box.visibility == View.VISIBLE && texts(box).any { it.text.isNotEmpty() } }
        return texts(box).joinToString("") { it.text }
    }

    /** Every text view on [activity]'s screen, in layout order. */
    fun texts(activity: Activity): List<TextView> = texts(activity.window.decorView)

    fun texts(root: View): List<TextView> = views(root, TextView::class.java)

    /** Every view of [type] under [root], in layout order (text views, tab titles, wheels). */
    fun <T : View> views(root: View, type: Class<T>): List<T> = listOfNotNull(type.takeIf { it.isInstance(root) }?.cast(root)) +
        ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList())

    /** Taps the row or button that shows [text] under [root]: the nearest view that takes the click. */
    fun tap(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v: View? = checkNotNull(find(root)) { "nothing shows $text" }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        checkNotNull(v) { "$text takes no click" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
