package com.solmeza.transportation.anomalyapply

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.anomalyapply.bean.AnomalyDetailBean
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.login.LoginSessionHelper
import com.solmeza.transportation.login.bean.LoginParams
import com.solmeza.transportation.message.MessageActivity
import com.solmeza.transportation.message.ui.SysMessageFragment
import com.solmeza.transportation.util.ClickGuard
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.RequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Shared steps of the anomaly application tests: users, server state, and the screens' lists and dialogs. */
object AnomalyTestKit {

    /** Signs another user in without reloading the stand-in's data (TestSession.signIn reloads it). */
    fun switchUser(user: String, password: String) = runBlocking {
        LoginSessionHelper.saveLoginSession(HttpRequestManger.apiService.login(LoginParams(user, password))!!.data!!)
    }

    /** The application as the server holds it now, read with the app's own call. */
    fun stored(applyId: String): AnomalyDetailBean = runBlocking {
        val body = JsonObject().apply { addProperty("id", ""); addProperty("applyId", applyId); addProperty("applyForType", "") }
        HttpRequestManger.apiService.getAnomalyDetail(RequestBody.create(MediaType.parse("application/json"), body.toString())).data!!
    }

    /** Creates an application with the app's own call, as the signed-in user; returns its id. */
    fun create(type: String, bean: AnomalyDetailBean): String = runBlocking {
        HttpRequestManger.apiService.createNewAnomaly("/tms-gateway/v1/$type/create", bean).data.toString()
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** The next screen started from the app, checked to be [cls]. */
    fun nextStarted(cls: Class<*>): Intent {
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        check(next?.component?.className == cls.name) { "started ${next?.component?.className}" }
        return next
    }

    /** The rows a list shows, after laying it out tall enough to hold them all. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** The row of [list] showing [text] somewhere, once the list shows it. */
    fun row(list: RecyclerView, text: String): View {
        idleUntil { rows(list).any { texts(it).any { t -> t.contains(text) } } }
        return rows(list).first { texts(it).any { t -> t.contains(text) } }
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the messages and taps the system message about [applyId]. */
    fun openMessageAbout(applyId: String) {
        val messages = start(MessageActivity::class.java)
        val sys = messages.supportFragmentManager.fragments.filterIsInstance<SysMessageFragment>().first { it.currentMessageType == "sys_message" }
        val list = sys.requireView().findViewById<RecyclerView>(R.id.history_recycler)
        row(list, applyId).findViewById<View>(R.id.all_item).performClick()
    }

    fun <T : Dialog> shown(cls: Class<T>): T = ShadowDialog.getShownDialogs().filter { cls.isInstance(it) && it.isShowing }.map(cls::cast).last()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** A tap more than a second after the last one, as the double-tap guard wants. */
    fun tapLater(view: View) {
        ClickGuard.lastClickTime = 0
        view.performClick()
    }

    fun idleUntil(done: () -> Boolean) = TestSession.waitUntil(done = done)
}
