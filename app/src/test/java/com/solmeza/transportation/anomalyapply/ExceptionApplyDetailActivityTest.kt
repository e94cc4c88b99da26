/*
 * Drives the anomaly application detail screen through each role's path. Applications are created
 * through the kit as one user, and the session is then switched to the deciding role. The screen
 * is started with applyId and applyForType extras, and a decision is made by tapping an action and
 * filling in the opinion dialog. Each test then waits on the status label or on the record read
 * back with stored, so the assertions check what the backend kept and not only what the screen
 * shows. The tests pair ids with the types ANOMALY_APPLY, CHANGE_APPLY and COST_APPLY.
 */
package com.solmeza.transportation.anomalyapply

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.create
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.idleUntil
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.nextStarted
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.openMessageAbout
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.row
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.shown
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.start
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.stored
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.switchUser
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.tapLater
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.toast
import com.solmeza.transportation.anomalyapply.bean.AnomalyDetailBean
import com.solmeza.transportation.anomalyapply.dialog.OpinionDialog
import com.solmeza.transportation.anomalyapply.ui.ExceptionApplyDetailActivity
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.carriertask.adapter.UpLoadPhotoAdapter
import com.solmeza.transportation.carriertask.dialog.ChooseDriveDialog
import com.solmeza.transportation.carriertask.dialog.ExceptionLocationDialog
import com.solmeza.transportation.carriertask.ui.CarrierTaskDetailActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One application's detail and what each role does with it: approve, refuse, reject, assign, submit the bill. */
@RunWith(RobolectricTestRunner::class)
class ExceptionApplyDetailActivityTest {

    /**
     * Starts the screen for one application and returns only after its id label has filled in, so
     * callers can read other fields without racing the load.
     */
    private fun detail(applyId: String, applyForType: String): ExceptionApplyDetailActivity =
        start(ExceptionApplyDetailActivity::class.java, Intent().putExtra("applyId", applyId).putExtra("applyForType", applyForType))
            .also { it.waitShown(applyId) }

    /**
     * The id label serves as the load marker: it matches only when it reads the fixed prefix
     * followed by exactly this applyId, so an empty screen or another application never passes.
     */
    private fun ExceptionApplyDetailActivity.waitShown(applyId: String) =
        idleUntil { text(R.id.anomaly_id) == "申请单号：$applyId" }

    /**
     * Reads a TextView's text as a String; an id missing from the layout makes findViewById return
     * null and the call throws.
     */
    private fun ExceptionApplyDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as not visible.
     */
    private fun ExceptionApplyDetailActivity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** Taps [action], then gives [opinion] in the dialog it opens. */
    private fun ExceptionApplyDetailActivity.decide(action: Int, opinion: String) {
        findViewById<View>(action).performClick()
        val dialog = shown(OpinionDialog::class.java)
        dialog.findViewById<EditText>(R.id.edit_opinion).setText(opinion)
        // Confirming sends the decision only when an opinion is filled in; with an empty one the
        // screen toasts instead, as the cost test checks.
        dialog.findViewById<View>(R.id.tv_sure).performClick()
    }

    /**
     * Uploads a 32-byte file as a photo and returns the new attachment id; the two !! make the
     * test fail at once if the call returns no body or no data.
     */
    private fun upload(): String = runBlocking {
        val file = RequestBody.create(MediaType.parse("multipart/form-data"), ByteArray(32))
        HttpRequestManger.apiService.uploadPhoto("delivery", "ADDRESS_CHANGE", "", false, MultipartBody.Part.createFormData("file", "door.jpg", file))!!.data!!.id
    }

    @Test
    fun taskDetailListOpensTheDetailShowingTheApplication() {
        TestSession.signIn("carrier01", "carrier123")
        val task = start(CarrierTaskDetailActivity::class.java, Intent().putExtra("orderNo", "ST2024050006"))
        val applies = task.findViewById<RecyclerView>(R.id.exception_list)

        // Tapping the application's row in the task detail list must start the detail with its id
        // and the ANOMALY_APPLY type; the started Intent is then reused to start the screen as the
        // app would.
        row(applies, "AN2024050601").findViewById<View>(R.id.rl_layout).performClick()
        val opened = nextStarted(ExceptionApplyDetailActivity::class.java)
        assertEquals(listOf("AN2024050601", "ANOMALY_APPLY"), listOf(opened.getStringExtra("applyId"), opened.getStringExtra("applyForType")))
        val shown = start(ExceptionApplyDetailActivity::class.java, opened).also { it.waitShown("AN2024050601") }

        // For an application awaiting the carrier's decision, the submit button carries the
        // approve label and the ratify block stays hidden.
        assertEquals(listOf("交货单号：DO2024050006A", "途中发现左后视镜破损", "待承运商审批", "审批"),
            listOf(shown.text(R.id.delivery_id), shown.text(R.id.anomaly_reason), shown.text(R.id.anomaly_statu), shown.text(R.id.tv_submit)))
        assertFalse(shown.visible(R.id.ratify_ll))
    }

    @Test
    fun addressChangeShowsEachAttachmentOnceAndABlankAmountShowsAsNone() {
        TestSession.signIn("carrier01", "carrier123")
        // Exactly one attachment id is listed, so the photo adapter must hold exactly one entry;
        // an attachment shown twice would fail the size check.
        val address = create("change_apply", AnomalyDetailBean(bizType = "ADDRESS_CHANGE", refDeliveryNo = "DO2024050006B", applyReason = "改送新展厅",
            afterAddress = "杭州萧山汽车城 远航新展厅", attachmentIdList = mutableListOf(upload())))
        // No applyAmt is set, so the amount label is expected to show its prefix and unit with
        // nothing between them.
        val cost = create("cost_apply", AnomalyDetailBean(bizType = "OTHER_COST", refDeliveryNo = "DO2024050006A", applyReason = "过路费"))

        val shown = detail(address, "CHANGE_APPLY")
        assertEquals(1, (shown.findViewById<RecyclerView>(R.id.exception_img).adapter as UpLoadPhotoAdapter).data.size)

        assertEquals("申请金额：元", detail(cost, "COST_APPLY").text(R.id.edit_money))
    }

    @Test
    fun wzApprovesACostApplicationSplittingTheAmountWithTheCarrier() {
        TestSession.signIn("carrier01", "carrier123")
        // Created by the carrier with an amount of 300, then opened as the wz user, who splits
        // that amount.
        val cost = create("cost_apply", AnomalyDetailBean(bizType = "HANDLING_COST", refDeliveryNo = "DO2024050006A", applyReason = "卸车费", applyAmt = "300"))
        switchUser("wz01", "wz123456")
        val shown = detail(cost, "COST_APPLY")
        val carrierShare = shown.findViewById<EditText>(R.id.carrier_money)

        // Worked case: 500 exceeds the 300 applied for, so the field is expected to be capped at
        // 300.0 and the wz share to become 300 − 300 = 0.00.
        carrierShare.setText("500")
        assertEquals(listOf("300.0", "0.00"), listOf(carrierShare.text.toString(), shown.text(R.id.wz_money)))
        carrierShare.setText("100.257")   // a third decimal is dropped as it is typed
        // 100.257 is cut to 100.25, which leaves 300 − 100.25 = 199.75 for wz; the stored record
        // later holds both shares as floats.
        assertEquals(listOf("100.25", "199.75"), listOf(carrierShare.text.toString(), shown.text(R.id.wz_money)))
        shown.findViewById<View>(R.id.tv_pass).performClick()
        // Confirming with an empty opinion must not submit; the toast asks for an opinion and the
        // dialog stays open for the retry below.
        shown(OpinionDialog::class.java).findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("请输入审批意见", toast())
        shown(OpinionDialog::class.java).findViewById<EditText>(R.id.edit_opinion).setText("同意，承运商承担100元")
        shown(OpinionDialog::class.java).findViewById<View>(R.id.tv_sure).performClick()

        // The status label turning to completed marks the round trip; only then is the stored
        // record read.
        idleUntil { shown.text(R.id.anomaly_statu) == "已完成" }
        val done = stored(cost)
        assertEquals(listOf(100.25f, 199.75f, "同意，承运商承担100元"), listOf(done.dealerCost, done.wzCost, done.remark))
    }

    @Test
    fun eachWzDecisionSetsItsStatus() {
        TestSession.signIn("carrier01", "carrier123")
        // An accident application with MAINTAIN handling is expected to move to WAIT_FEEDBACK when
        // approved rather than finish.
        val repair = create("accident_apply", AnomalyDetailBean(bizType = "ACCIDENT_CAR", handleMethod = "MAINTAIN", refDeliveryNo = "DO2024050007", applyReason = "剐蹭"))
        val other = create("accident_apply", AnomalyDetailBean(bizType = "OTHER_ANOMALY", refDeliveryNo = "DO2024050007", applyReason = "晚到"))
        switchUser("wz01", "wz123456")

        detail(repair, "ANOMALY_APPLY").apply { decide(R.id.tv_pass, "同意维修") }
        idleUntil { stored(repair).status == "WAIT_FEEDBACK" }
        // An existing change application, not one created here, is refused, and its stored status
        // must become REFUSED.
        val refused = detail("CH2024050602", "CHANGE_APPLY").apply { decide(R.id.tv_refused, "地址不在服务范围") }
        idleUntil { refused.text(R.id.anomaly_statu) == "已拒绝" }
        assertEquals("REFUSED", stored("CH2024050602").status)
        // Rejecting closes the screen and sends the application back to NEW, so the wait is on
        // isFinishing rather than on the status label.
        val rejected = detail(other, "ANOMALY_APPLY").apply { decide(R.id.tv_reject, "请补充说明") }
        idleUntil { rejected.isFinishing }
        assertEquals("NEW", stored(other).status)
    }

    @Test
    fun carrierApprovesAssigningANewDriverAndVehicle() {
        TestSession.signIn("driver03", "driver123")
        val apply = create("accident_apply", AnomalyDetailBean(bizType = "VEHICLE_ANOMALOUS", refDeliveryNo = "DO2024050008", applyReason = "板车故障"))
        switchUser("carrier02", "carrier123")
        val shown = detail(apply, "ANOMALY_APPLY")

        // Submitting before any driver and vehicle are chosen asks for confirmation first;
        // cancelling leaves the application undecided.
        shown.findViewById<View>(R.id.tv_submit).performClick()
        val ask = shown(ExceptionLocationDialog::class.java)
        assertEquals("未指派承运车辆和司机，是否继续审批", ask.findViewById<TextView>(R.id.content_text).text.toString())
        ask.findViewById<View>(R.id.tv_cancel).performClick()

        shown.findViewById<View>(R.id.tv_change_car).performClick()
        val choose = shown(ChooseDriveDialog::class.java)
        // The same three steps pick the driver on the driver tab and the vehicle on the vehicle
        // tab: switch tab, load the list through search_list, then tap the row that matches the
        // name or plate.
        for ((tab, list, name) in listOf(Triple(R.id.title_drive_ll, R.id.rl_list, "陈师傅"), Triple(R.id.title_car_ll, R.id.rl_car_list, "苏E20003"))) {
            choose.findViewById<View>(tab).performClick()
            choose.findViewById<View>(R.id.search_list).performClick()
            row(choose.findViewById(list), name).performClick()
        }
        tapLater(choose.findViewById(R.id.tv_sure))
        // Once the choice dialog is confirmed, both choices show on the detail as change labels
        // before the approval is given.
        assertEquals(listOf("变更司机：陈师傅", "变更车牌号：苏E20003"), listOf(shown.text(R.id.change_driver), shown.text(R.id.change_car)))
        shown.decide(R.id.tv_submit, "同意换车")

        // Approval with a new driver and vehicle leaves the application pending handling, with
        // both choices and the carrier's remark stored.
        idleUntil { shown.text(R.id.anomaly_statu) == "待处理" }
        val approved = stored(apply)
        assertEquals(listOf("陈师傅", "苏E20003", "同意换车"), listOf(approved.newDriverName, approved.newPlateNumber, approved.carrierAuditRemark))
    }

    @Test
    fun driverOpensTheRepairFromAMessageAndSubmitsTheBillNumber() {
        TestSession.signIn("driver01", "driver123")
        openMessageAbout("AN2024050704")
        val opened = nextStarted(ExceptionApplyDetailActivity::class.java)
        // The message's own id M0001 must travel in the started Intent together with applyId and
        // the type.
        assertEquals(listOf("M0001", "AN2024050704", "ANOMALY_APPLY"), listOf("id", "applyId", "applyForType").map { opened.getStringExtra(it) })
        val shown = start(ExceptionApplyDetailActivity::class.java, opened).also { it.waitShown("AN2024050704") }

        assertEquals("提交", shown.text(R.id.tv_submit))
        // Submitting without a repair bill number only toasts; the number typed next is the value
        // that gets stored.
        shown.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请输入维修单号", toast())
        shown.findViewById<EditText>(R.id.edit_maintenance_code).setText("WX20240508")
        shown.findViewById<View>(R.id.tv_submit).performClick()

        idleUntil { shown.text(R.id.anomaly_statu) == "已完成" }
        assertEquals("WX20240508", stored("AN2024050704").maintenanceBillNumber)
    }
}
