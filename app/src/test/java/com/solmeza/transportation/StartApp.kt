package com.solmeza.transportation

import android.app.Activity
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.solmeza.transportation.login.ui.SpliashActivity
import com.solmeza.transportation.report.PortServices
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app by hand (not a test: its name keeps it out of the test run):
 *
 *     mvn -B -q -pl app -am test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 *
 * Starts the backend stand-in, launches the launcher under Robolectric, agrees to the privacy terms
 * it shows on a first start, follows to the first real screen and prints what each screen shows.
 * With -Dtms.user=NAME -Dtms.password=PWD it also logs in there and prints the next screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        TestSession.restart()
        TestSession.backend()
        val app = RuntimeEnvironment.getApplication()
        // Once agreed and logged in, each screen binds the position report service; Robolectric
        // starts no bound service, so the binding is answered without one.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PortServices::class.java), null)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var screen: Activity = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        show(screen)
        (screen as? SpliashActivity)?.mDatabind?.takeIf { it.terminWebview.isShown }?.let {
            println("-> 同意")
            it.angrageTerminal.performClick()
        }
        screen = next(screen)
        val user = System.getProperty("tms.user") ?: return
        TestSession.texts(screen).filterIsInstance<EditText>().let { fields ->
            fields[0].setText(user)
            fields[1].setText(System.getProperty("tms.password", ""))
        }
        TestSession.click(screen, "登录")
        TestSession.waitUntil(30_000) { screen.isFinishing }
        next(screen)
    }

    private fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        // what the screen asks the server for arrives meanwhile
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40) }
        show(screen)
        return screen
    }

    private fun show(screen: Activity) {
        println("== ${screen.javaClass.simpleName}")
        print(screen.window.decorView)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
            println("== ${it.javaClass.simpleName}")
            print(it.window!!.decorView)
        }
    }

    private fun print(root: View) = TestSession.texts(root).filter { it.isShown }.forEach {
        if (it.text.isNotEmpty()) println("  ${it.text}") else if (!it.hint.isNullOrEmpty()) println("  [${it.hint}]")
    }
}
