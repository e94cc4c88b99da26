package com.solmeza.transportation.anomalyapply

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.idleUntil
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.nextStarted
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.openMessageAbout
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.row
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.rows
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.shown
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.start
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.stored
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.switchUser
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.tapLater
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.texts
import com.solmeza.transportation.anomalyapply.AnomalyTestKit.toast
import com.solmeza.transportation.anomalyapply.dialog.AnomalySelectDialog
import com.solmeza.transportation.anomalyapply.dialog.AnomalyTypeDialog
import com.solmeza.transportation.anomalyapply.requestbean.AnomalyListRequestBean
import com.solmeza.transportation.anomalyapply.requestbean.RatifyRequestBean
import com.solmeza.transportation.anomalyapply.ui.AnomalyAddActivity
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.carriertask.adapter.UpLoadPhotoAdapter
import com.solmeza.transportation.carriertask.ui.CarrierTaskDetailActivity
import com.solmeza.transportation.carriertask.ui.PlayVideoActivity
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Creating and editing an application: its checks, the vehicles, the attachments. */
@RunWith(RobolectricTestRunner::class)
class AnomalyAddActivityTest {

    /**
     * Opens the form with a delivery order and its stowage order, the two extras the task detail
     * screen passes. It returns only once waitLoaded holds, so each test starts from a filled
     * form.
     */
    private fun form(orderCode: String, stowageOrderNo: String): AnomalyAddActivity =
        start(AnomalyAddActivity::class.java, Intent().putExtra("orderCode", orderCode).putExtra("stowageOrderNo", stowageOrderNo))
            .also { it.waitLoaded() }

    /**
     * Idles the main looper until anomalylist has entries and ship_via shows text, which the tests
     * take as the form being ready. Otherwise it fails with "timed out" after
     * TestSession.waitUntil's default ten seconds.
     */
    private fun AnomalyAddActivity.waitLoaded() = idleUntil { anomalylist.isNotEmpty() && findViewById<TextView>(R.id.ship_via).text.isNotEmpty() }

    /** Opens the picker row that holds [field] and picks [text] in the dialog it shows. */
    private fun AnomalyAddActivity.choose(field: Int, text: String) {
        (findViewById<View>(field).parent as View).performClick()
        // The picker row is the parent of the value view, so the click goes there. The last shown
        // AnomalyTypeDialog is used, and row waits until a row whose texts contain the label
        // appears; the first such row is clicked.
        row(shown(AnomalyTypeDialog::class.java).findViewById(R.id.bottom_dialog_recycle), text).performClick()
    }

    /**
     * tapLater clears ClickGuard's last tap time, so the guard never refuses this tap. The result
     * is the latest toast text, and no looper idling happens here.
     */
    private fun AnomalyAddActivity.submit(): String? {
        tapLater(findViewById(R.id.tv_submit))
        return toast()
    }

    private fun AnomalyAddActivity.grid() = findViewById<RecyclerView>(R.id.exception_img)
    /**
     * Only entries with a non-empty attachmentUrl count, so entries without a URL are left out;
     * attachPhoto counts uploads by this list.
     */
    private fun AnomalyAddActivity.attachments() = (grid().adapter as UpLoadPhotoAdapter).data.filter { it.attachmentUrl.isNotEmpty() }
    /**
     * Each vehicle row is reduced to its first text, which the tests compare with VINs.
     */
    private fun AnomalyAddActivity.cars() = rows(findViewById(R.id.car_list)).map { texts(it).first() }

    /** Picks a file in the gallery the add cell opens. */
    private fun AnomalyAddActivity.attach(name: String, mimeType: String) {
        // the picker ignores a tap within 600 ms of its last one (on the clock each test restarts)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, SystemClock.elapsedRealtime() - 1000)
        // The last grid row is the add cell that opens the gallery.
        rows(grid()).last().performClick()
        // Pops activities started for a result until it reaches request code 188, which the test
        // treats as the gallery; any other started for a result before it is dropped.
        var gallery = shadowOf(this).nextStartedActivityForResult
        while (gallery.requestCode != 188) gallery = shadowOf(this).nextStartedActivityForResult
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The same start may also be queued on the application. If it is next there it is dropped,
        // so a later nextStarted check sees the screen opened after the gallery.
        if (app.peekNextStartedActivity()?.component == gallery.intent.component) app.nextStartedActivity
        // A temporary file is written so that the path handed to the form exists; createTempFile
        // takes name as its suffix, e.g. ".jpg".
        val file = File.createTempFile("pick", name).apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val media = LocalMedia.create().apply { path = file.path; realPath = file.path; this.mimeType = mimeType }
        // The gallery's answer arrives as a RESULT_OK result for the recorded intent, with the
        // media packed by PictureSelector.putIntentResult.
        shadowOf(this).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
    }

    private fun AnomalyAddActivity.attachPhoto() {
        val before = attachments().size
        attach(".jpg", "image/jpeg")
        // The upload runs after the result arrives, so this waits until one more entry has a URL.
        // A refused type would time out here, which is why the pdf case calls attach directly.
        idleUntil { attachments().size == before + 1 }
    }

    /**
     * Opens the vehicle picker from the first child of exception_car_ll, selects every vehicle and
     * saves. Callers first wait for stowageDeliveryOrderItems to have entries.
     */
    private fun AnomalyAddActivity.pickAllCars() {
        (findViewById<ViewGroup>(R.id.exception_car_ll)).getChildAt(0).performClick()
        val dialog = shown(AnomalySelectDialog::class.java)
        dialog.findViewById<View>(R.id.select_all_ll).performClick()
        dialog.findViewById<View>(R.id.dialog_save).performClick()
    }

    /**
     * Reads a one-record page of the list as the signed-in user and takes its first record as the
     * application just filed; stored then fetches its detail.
     */
    private fun newest() = runBlocking { HttpRequestManger.apiService.getAnomalyList(AnomalyListRequestBean(pageSize = 1)).data!!.records[0] }

    @Test
    fun taskDetailOpensTheFormWhichFilesAnAccidentApplication() {
        TestSession.signIn("carrier01", "carrier123")
        val task = start(CarrierTaskDetailActivity::class.java, Intent().putExtra("orderNo", "ST2024050007"))
        idleUntil { task.findViewById<View>(R.id.exception_apply).visibility == View.VISIBLE }
        task.findViewById<View>(R.id.exception_apply).performClick()
        // The click only queues the start. nextStarted takes it from the application's queue and
        // checks that it targets the form, and its intent is then started by hand with the extras
        // the task screen set.
        val opened = nextStarted(AnomalyAddActivity::class.java)
        assertEquals(listOf("DO2024050007", "ST2024050007"), listOf(opened.getStringExtra("orderCode"), opened.getStringExtra("stowageOrderNo")))
        val add = start(AnomalyAddActivity::class.java, opened).also { it.waitLoaded() }

        add.choose(R.id.apply_type, "异常申请")
        add.choose(R.id.thing_type, "事故车")
        add.choose(R.id.handle_method, "维修")
        // The vehicle picker is used only once stowageDeliveryOrderItems has entries.
        idleUntil { add.stowageDeliveryOrderItems.isNotEmpty() }
        add.pickAllCars()
        add.attachPhoto()
        // With type, item, method, vehicles and a photo in place, the missing reason is the check
        // that fails.
        assertEquals("请输入异常原因", add.submit())
        add.findViewById<EditText>(R.id.anomaly_reason).setText("倒车时剐蹭护栏")
        add.submit()
        idleUntil { toast() == "创建成功" && add.isFinishing }

        // The server holds the choices as codes: 事故车 becomes ACCIDENT_CAR, 维修 becomes MAINTAIN,
        // the one picked vehicle's VIN fills vins, and the new application's status is
        // WAIT_HANDLE.
        val filed = stored(newest().id)
        assertEquals(listOf("ACCIDENT_CAR", "MAINTAIN", "LSVAA000000050701", "DO2024050007", "WAIT_HANDLE", "倒车时剐蹭护栏"),
            listOf(filed.bizType, filed.handleMethod, filed.vins, filed.refDeliveryNo, filed.status, filed.applyReason))
        assertEquals(1, filed.attachmentList.size)
    }

    @Test
    fun eachAnomalyItemRefusesWhatItLacks() {
        TestSession.signIn("carrier01", "carrier123")
        val add = form("DO2024050007", "ST2024050007")

        // Checks are read one at a time from the toast of each refused submit: type, then item,
        // then what the chosen item needs.
        assertEquals("请选择申请类型", add.submit())
        (add.findViewById<View>(R.id.thing_type).parent as View).performClick()
        // The item row also refuses to open until a type is chosen, with the same toast.
        assertEquals("请选择申请类型", toast())
        add.choose(R.id.apply_type, "异常申请")
        assertEquals("请选择申请事项", add.submit())
        add.choose(R.id.thing_type, "车辆异常")
        assertEquals("请输入异常原因", add.submit())
        add.findViewById<EditText>(R.id.anomaly_reason).setText("后视镜破损")
        assertEquals("请选择发运时间", add.submit())
        (add.findViewById<View>(R.id.send_time).parent as View).performClick()
        // Confirming the date picker without turning its wheels accepts its preset time, which
        // fills send_time.
        shown(DatimePicker::class.java).okView.performClick()
        assertEquals("请上传图片", add.submit())

        // Switching the item keeps the reason and time. 签收异常 still lacks only a picture, while
        // 到货异常 and 事故车 first ask for vehicles.
        add.choose(R.id.thing_type, "签收异常")
        assertEquals("请上传图片", add.submit())
        add.choose(R.id.thing_type, "到货异常")
        assertEquals("请选择车辆", add.submit())
        add.choose(R.id.thing_type, "事故车")
        assertEquals("请选择车辆", add.submit())
        idleUntil { add.stowageDeliveryOrderItems.isNotEmpty() }
        add.pickAllCars()
        assertEquals("请上传图片", add.submit())
        add.attachPhoto()
        // For 事故车 with vehicles and a picture given, the handling method is the last check.
        assertEquals("请选择处理方式", add.submit())
    }

    @Test
    fun costAndChangeItemsRefuseWhatTheyLackAndSubmitOnlyOnceAtATime() {
        TestSession.signIn("carrier01", "carrier123")
        val add = form("DO2024050007", "ST2024050007")
        add.findViewById<EditText>(R.id.anomaly_reason).setText("卸车费用")
        add.choose(R.id.apply_type, "运费变更")

        // The reason is already set, so the amount is the first check that each fee item fails.
        for (item in listOf("其他费用", "装卸费用", "结算费用")) {
            add.choose(R.id.thing_type, item)
            assertEquals(item, "请输入费用金额", add.submit())
        }
        val money = add.findViewById<EditText>(R.id.edit_money)
        // The money field keeps two decimals: 12.345 is kept as 12.34.
        money.setText("12.345")
        assertEquals("12.34", money.text.toString())
        assertEquals("请选择是否扣款", add.submit())

        add.choose(R.id.apply_type, "异常改派")
        add.choose(R.id.thing_type, "里程变更")
        assertEquals("请输入里程", add.submit())
        add.choose(R.id.thing_type, "地址变更")
        assertEquals("请选择地址", add.submit())
        add.findViewById<EditText>(R.id.edit_address).setText("苏州工业园区星湖街1号")

        // No looper idling runs between these three taps, so the first submit's answer is not yet
        // handled. The second tap is not cleared by tapLater and meets ClickGuard's double-tap
        // toast. The third tap has the guard cleared and meets the form's own refusal while the
        // application is still being created.
        tapLater(add.findViewById(R.id.tv_submit))
        add.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请勿重复点击", toast())
        assertEquals("申请正在创建，请稍候", add.submit())
        // Once idled, the first submit's answer is handled and the form finishes; the newest
        // stored application carries the address.
        idleUntil { add.isFinishing }
        assertEquals("苏州工业园区星湖街1号", stored(newest().id).afterAddress)
    }

    @Test
    fun pickedVehiclesReplaceTheListAndATapRemovesOne() {
        TestSession.signIn("carrier01", "carrier123")
        val add = form("DO2024050002", "ST2024050002")
        add.choose(R.id.apply_type, "异常申请")
        add.choose(R.id.thing_type, "到货异常")
        // DO2024050002 has two vehicles, so the wait is for exactly two.
        idleUntil { add.stowageDeliveryOrderItems.size == 2 }

        add.pickAllCars()
        assertEquals(listOf("LSVAA000000050201", "LSVAA000000050202"), add.cars())

        // A row's icDelete removes that vehicle from the list shown.
        rows(add.findViewById(R.id.car_list))[0].findViewById<View>(R.id.icDelete).performClick()
        assertEquals(listOf("LSVAA000000050202"), add.cars())
    }

    @Test
    fun attachmentsAreUploadedShownPlayedAndRemoved() {
        TestSession.signIn("carrier01", "carrier123")
        val add = form("DO2024050007", "ST2024050007")
        add.choose(R.id.apply_type, "异常申请")
        add.choose(R.id.thing_type, "签收异常")

        // A pdf is refused by type with a toast and never uploaded. attach is called directly
        // because attachPhoto would wait for an upload.
        add.attach(".pdf", "application/pdf")
        assertEquals("不支持的文件类型", toast())
        add.attachPhoto()
        add.attach(".mp4", "video/mp4")
        idleUntil { add.attachments().size == 2 }
        // Entries follow upload order, photo first and video second, and the form's
        // attachmentIdList holds the same ids in the same order.
        assertEquals(listOf(false, true), add.attachments().map { it.video })
        assertEquals(add.attachments().map { it.id }, add.anomalyDetailBean.attachmentIdList)

        // A photo opens a preview dialog on the form, while a video starts PlayVideoActivity with
        // its URL.
        rows(add.grid())[0].performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        rows(add.grid())[1].performClick()
        assertEquals(add.attachments()[1].attachmentUrl, nextStarted(PlayVideoActivity::class.java).getStringExtra("url"))

        val video = add.attachments()[1].id
        // Closing an entry removes it from both the grid and attachmentIdList, leaving the photo.
        rows(add.grid())[1].findViewById<View>(R.id.iv_close_upload).performClick()
        idleUntil { add.attachments().size == 1 }
        assertEquals(false, add.attachments()[0].video)
        assertTrue(video !in add.anomalyDetailBean.attachmentIdList)
    }

    @Test
    fun aReturnedSignForApplicationKeepsItsPhotoAndIsResubmitted() {
        TestSession.signIn("carrier01", "carrier123")
        val add = form("DO2024050007", "ST2024050007")
        add.choose(R.id.apply_type, "异常申请")
        add.choose(R.id.thing_type, "签收异常")
        add.findViewById<EditText>(R.id.anomaly_reason).setText("签收单缺页")
        (add.findViewById<View>(R.id.send_time).parent as View).performClick()
        shown(DatimePicker::class.java).okView.performClick()
        add.attachPhoto()
        add.submit()
        idleUntil { add.isFinishing }
        val id = newest().id
        switchUser("wz01", "wz123456")
        runBlocking { HttpRequestManger.apiService.ratifyAnomaly("/tms-gateway/v1/accident_apply/audit", RatifyRequestBean(id = id, status = "NEW", remark = "请补拍")) }
        switchUser("carrier01", "carrier123")

        // Opening the form with applyId and applyForType, and no order extras, loads the stored
        // application for editing. Waiting for its one attachment shows that the photo came back
        // from the server.
        val edit = start(AnomalyAddActivity::class.java, Intent().putExtra("applyId", id).putExtra("applyForType", "ANOMALY_APPLY"))
        idleUntil { edit.attachments().size == 1 }
        edit.submit()
        idleUntil { edit.isFinishing }
        assertEquals("WAIT_HANDLE", stored(id).status)
    }

    @Test
    fun messageOpensMyReturnedApplicationForEditingAndItIsResubmitted() {
        TestSession.signIn("wz01", "wz123456")
        // CH2024050602 is seeded. Returning it as wz01 gives carrier01 a system message about it,
        // which openMessageAbout taps.
        runBlocking { HttpRequestManger.apiService.ratifyAnomaly("/tms-gateway/v1/change_apply/audit", RatifyRequestBean(id = "CH2024050602", status = "NEW", remark = "请写明门牌号")) }
        switchUser("carrier01", "carrier123")
        openMessageAbout("CH2024050602")
        val opened = nextStarted(AnomalyAddActivity::class.java)
        assertEquals(listOf("CH2024050602", "CHANGE_APPLY"), listOf(opened.getStringExtra("applyId"), opened.getStringExtra("applyForType")))
        val edit = start(AnomalyAddActivity::class.java, opened)
        val address = edit.findViewById<EditText>(R.id.edit_address)
        // The address field is filled from the server's copy before it is edited.
        idleUntil { address.text.toString() == "杭州萧山汽车城 远航新展厅" }

        address.setText("杭州萧山汽车城 远航新展厅 8号门")
        edit.submit()
        idleUntil { edit.isFinishing }
        val resent = stored("CH2024050602")
        // refDeliveryNo still reads DO2024050006B, although the message opened the form without
        // order extras.
        assertEquals(listOf("WAIT_HANDLE", "杭州萧山汽车城 远航新展厅 8号门", "DO2024050006B"), listOf(resent.status, resent.afterAddress, resent.refDeliveryNo))
    }
}
