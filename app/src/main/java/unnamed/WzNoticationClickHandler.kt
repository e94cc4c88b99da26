/*
 * Handles clicks on Umeng push notifications. A custom action shows the message's custom payload
 * in a long toast. Launching the app opens a fixed custom-scheme URI through an ACTION_VIEW
 * intent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage

class WzNoticationClickHandler : UmengNotificationClickHandler() {
    //自定义行为的回调处理
    override fun dealWithCustomAction(context: Context, umsg: UMessage) {
        Toast.makeText(context, umsg.custom, Toast.LENGTH_LONG).show()
        var map = umsg.extra

        if (map != null) {
            for ((key, value) in map) {
            }

        }
    }

    //打开应用的回调
    override fun launchApp(p0: Context?, msg: UMessage) {

        var map = msg.extra

        //按照 scheme 跳转
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("wz_transportion://" + "" + ":8000/showtitle?query1=1"))
        // NEW_TASK is needed because the callback's context may not be an Activity, and SINGLE_TOP
        // reuses a matching activity already on top.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // With a null context, no activity is started.
        p0?.startActivity(intent)
    }
}
