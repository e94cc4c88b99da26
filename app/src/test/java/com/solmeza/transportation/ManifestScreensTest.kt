/*
 * Runs once per activity in the merged manifest: activities() returns each fully qualified class
 * name. Each run signs in, builds the intent with that screen's extras, creates and resumes the
 * activity, lets its first work settle, then tears it down. Some extras are read from the API
 * through HttpRequestManger.apiService with runBlocking, so those runs depend on that API
 * answering. The WXEntryActivity run takes the intent that WechatHelper.sendAuth starts instead of
 * building one.
 */
package com.solmeza.transportation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.solmeza.transportation.base.HttpConstant
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.home.requestbean.StockListRequestBean
import com.solmeza.transportation.login.bean.wechat.WechatAccountItem
import com.solmeza.transportation.login.bean.wechat.WechatUserInfo
import com.solmeza.transportation.trans.bean.TransListParam
import com.solmeza.transportation.util.wechat.WechatHelper
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.w3c.dom.Element
import java.io.File
import java.time.Duration
import java.util.Properties
import javax.xml.parsers.DocumentBuilderFactory

/**
 * Every Activity the manifest declares is created and resumed, signed in, with the extras its
 * callers pass (values from the stand-in server's seed).
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class ManifestScreensTest(private val activity: String) {

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun activities(): List<Array<Any>> {
            val config = Properties().apply {
                load(ManifestScreensTest::class.java.getResourceAsStream("/com/android/tools/test_config.properties"))
            }
            // Namespace-aware parsing is needed for getAttributeNS to find android:name.
            val manifest = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder()
                .parse(File(config.getProperty("android_merged_manifest")))
            val nodes = manifest.getElementsByTagName("activity")
            return (0 until nodes.length)
                .map { (nodes.item(it) as Element).getAttributeNS("http://schemas.android.com/apk/res/android", "name") }
                .map { arrayOf<Any>(if (it.startsWith(".")) "com.solmeza.transportation$it" else it) }
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The intent each screen's caller builds. */
    private fun intent(): Intent {
        val intent = Intent().setClassName(app, activity)
        val api = HttpRequestManger.apiService
        // Screens are matched by simple class name; a screen without a branch opens with no
        // extras.
        when (activity.substringAfterLast('.')) {
            "LoginRecoverActivity" -> intent.putExtra("loginName", "driver01")
            "WechatBindAccountActivity" -> intent.putExtra("extra_union_id", "wx-union-003")
                .putExtra("extra_wechat_user_info", WechatUserInfo("openid-003", "新司机的微信", "", 1, "上海", "上海", "中国"))
            "WechatSelectAccountActivity" -> intent.putExtra("extra_union_id", "wx-union-002")
                .putParcelableArrayListExtra("extra_account_list", arrayListOf(
                    WechatAccountItem("U001", "wz01", "王调度"), WechatAccountItem("U002", "carrier01", "李承运")))
            "WXEntryActivity" -> {
                System.setProperty("tms.wechat.code", "wxcode-001")
                // The property is cleared in finally, so it cannot leak into later runs even if
                // sendAuth throws.
                try { WechatHelper.sendAuth() } finally { System.clearProperty("tms.wechat.code") }
                // The intent is the one recorded as started by the shadow application, not the one
                // built above.
                return shadowOf(app).nextStartedActivity
            }
            "MessageDetaileActivity" -> intent.putExtra("message_detail_id", "N001").putExtra("message_detail_applyId", "")
                .putExtra("message_reminder_type", "notice_message").putExtra("message_applyForType", "")
            "WebViewActivity" -> intent.putExtra("url", "https://app.transport.example/#/agreement/zy/privacy")
            "HtmlActivity" -> intent.putExtra("title_text", "修改手机号")
                .putExtra("web_url", HttpConstant.updatePhoneUrl + "?phone=13900000001&plantform=android")
            "OrderDetailActivity" -> intent.putExtra("orderId", "SO2024040001")
            "StockDetailActivity" -> intent.putExtra("stockdetail",
                runBlocking { api.getStockList(StockListRequestBean(pageIndex = 1, pageSize = 10)) }.data!!.records[0])
            "CarrierTaskDetailActivity" -> intent.putExtra("orderNo", "ST2024050002")
            "CarDetailDriveDeliverActivity" -> intent.putExtra("stowageOrderNo", "ST2024050002").putExtra("type", "DRIVING")
                .putExtra("orderType", "WAIT_ACCEPTED").putExtra("breedingCompany", "NO")
            "PhotoUploadActivity" -> intent.putExtra("deliveryOrderNo", "DO2024050002").putExtra("stowageOrderNo", "ST2024050002")
                .putExtra("deliveryOrderState", "WAIT_ACCEPTED").putExtra("breedingCompany", "NO")
                .putExtra("bizDivision", "WZ01").putExtra("carrierType", "DRIVING").putExtra("transfer", false)
            "PlayVideoActivity" -> intent.putExtra("url", System.getProperty("tms.backend.url") + "/files/loading.mp4")
            "AnomalyAddActivity" -> intent.putExtra("orderCode", "DO2024050002").putExtra("stowageOrderNo", "ST2024050002")
            "ExceptionApplyDetailActivity" -> intent.putExtra("id", "AN2024050601").putExtra("applyId", "AN2024050601")
                .putExtra("applyForType", "ANOMALY_APPLY")
            "CollectionManagementActivity" -> intent.putExtra("values", "DO2024050007")
            "VehicleVerificationActivity", "CommitteeReformConfirmDetailActivity", "FactorySelfInspectionDetailActivity" ->
                intent.putExtra("deliveryOrderNo", "DO2024050007").putExtra("stowageOrderNo", "ST2024050007")
                    .putExtra("itemId", "IT2024050701")
            "TransActivity" -> intent.putExtra("trans_reminder_type", "trans_reminder_manager")
            "TransLocationActivity" -> intent.putExtra("trans_reminder_type", "trans_stowage_track")
                .putExtra("trans_location_id", "ST2024050005")
            "CarPositionActicity" -> intent.putExtra("TRANS_BEAN",
                runBlocking { api.getVehiclePage(TransListParam(vehicleStatus = "WU_LIAN_OUTSIDE")) }!!.data!!.records[0])
        }
        return intent
    }

    @Test
    fun opensWithItsCallersExtras() {
        // Signing in comes first because intent() may call the API and setup() runs the screen's
        // opening lifecycle steps.
        TestSession.signIn("wz01", "wz123456")
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(activity) as Class<Activity>, intent()).setup()
        try {
            repeat(5) { // the screen's first requests answer
                // Each round advances the paused main looper by 100 ms, running what is due, while
                // Thread.sleep gives background requests real time to answer. Five rounds give
                // about 500 ms of each.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
        } finally {
            // Teardown runs even if idling throws, so the activity does not stay resumed after its
            // run.
            screen.pause().stop().destroy()
        }
    }
}
