/*
 * Runs the vehicle receive-and-inspect screen. It loads the stock record and the list of
 * inspection results, lets the user pick a result, collects photos or short videos into seven
 * named sections, and submits a QualityCheckRequestModel. An upload starts from the last "add"
 * slot of a section's adapter and goes through the photo-or-video dialog to the camera screen or
 * the video recorder. It then reaches the camera callback or upLoadImage, which send the file
 * through the view model. The observers in createObserver insert the returned attachment into the
 * adapter named by uploadingPhotoName and record its id in requestModel.attachmentIdMap; deletes
 * follow the same path, keyed by deletingPhotoName. The ID lists in that map, not the adapters,
 * are what submit checks and sends.
 */
package com.solmeza.transportation.collectionmanagement.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.ui.OptionSelectDialog
import com.solmeza.transportation.camera.CameraActivity
import com.solmeza.transportation.carriertask.adapter.UpLoadPhotoAdapter
import com.solmeza.transportation.carriertask.bean.DeliveryAttachmentGroup
import com.solmeza.transportation.carriertask.dialog.ImageOrVideoDialog
import com.solmeza.transportation.carriertask.ui.PlayVideoActivity
import com.solmeza.transportation.collectionmanagement.bean.DictBean
import com.solmeza.transportation.collectionmanagement.bean.QualityCheckRequestModel
import com.solmeza.transportation.collectionmanagement.viewmodel.VehicleVerificationViewModel
import com.solmeza.transportation.databinding.ActivityVehicleVerificationBinding
import com.solmeza.transportation.util.ClickGuard
import com.solmeza.transportation.util.CommonExt.CustomToast
import com.solmeza.transportation.util.ImageCompressEngine
import com.solmeza.transportation.util.MediaTypeUtil
import com.solmeza.transportation.util.ViewerHelper
import java.io.File
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 收车验车确认
 */
class VehicleVerificationActivity : BaseActivity<VehicleVerificationViewModel, ActivityVehicleVerificationBinding>() {

    /**
     * Count subtracted from 10 in openVideo to get how many more clips may be recorded; at 10 or
     * more, openVideo returns without opening the recorder.
     */
    var currentImageSize = 0
    /**
     * Index into obtainMultipleList of the next file upLoadImage sends. onActivityResult resets it
     * to 0 whenever a new selection replaces the list.
     */
    var imagePoint = 0

    /**
     * Created once by initIndustry when the result list first arrives; until then showResultDialog
     * does nothing.
     */
    var resultSelectDialog: OptionSelectDialog? = null

    /**
     * These three keys come from the launching intent in initView, as an empty string when the
     * extra is missing, and are passed unchanged to getStockModel in initData.
     */
    var deliveryOrderNo: String = ""
    var stowageOrderNo: String = ""
    var itemId: String = ""

    /**
     * Key of the photo section ("FRONT", "BACK", "LEFT", "RIGHT", "PDI", "DEALER_PDI", "FAILED")
     * that the next upload belongs to. The observers route a result by the key recorded when its
     * upload or delete request was sent.
     */
    var upLoadPhotoName: String = ""
    /**
     * Copy of upLoadPhotoName taken just before each upload request, which the
     * deliveryAttachmentGroup observer reads. Tapping another section's add slot changes only
     * upLoadPhotoName and does not redirect a pending result; sending a second upload does.
     */
    private var uploadingPhotoName: String = ""
    /**
     * Section key set by a delete button just before deletePhonto; the deletedPosition observer
     * uses it to pick the adapter and ID list to shrink.
     */
    private var deletingPhotoName: String = ""

    /**
     * Latest result options from the view model, kept so a name picked in the dialog can be mapped
     * back to its itemValue by index.
     */
    var resultListData: List<DictBean> = arrayListOf()

    /**
     * Filled in over the screen's life: stockId from the stock observer, checkResult from the
     * result dialog, attachment IDs per section from the upload and delete observers, and
     * checkRemark at submit.
     */
    var requestModel: QualityCheckRequestModel = QualityCheckRequestModel()

    /**
     * Media picked in one selector result; upLoadImage walks it through imagePoint.
     */
    var obtainMultipleList: ArrayList<LocalMedia> = ArrayList<LocalMedia>()
    /**
     * One adapter per photo section. FAILED belongs to the non-qualified layout; FRONT to RIGHT,
     * plus one of PDI or DEALER_PDI, belong to the qualified layout.
     */
    private val FAILEDAdapter: UpLoadPhotoAdapter by lazy { UpLoadPhotoAdapter() }
    private val FRONTAdapter: UpLoadPhotoAdapter by lazy { UpLoadPhotoAdapter() }
    private val BACKAdapter: UpLoadPhotoAdapter by lazy { UpLoadPhotoAdapter() }
    private val LEFTAdapter: UpLoadPhotoAdapter by lazy { UpLoadPhotoAdapter() }
    private val RIGHTAdapter: UpLoadPhotoAdapter by lazy { UpLoadPhotoAdapter() }
    private val PDIAdapter: UpLoadPhotoAdapter by lazy { UpLoadPhotoAdapter() }
    private val DEALER_PDIAdapter: UpLoadPhotoAdapter by lazy { UpLoadPhotoAdapter() }
    /**
     * Lets the user choose between photo and video; its listeners are wired in initView to
     * openPicture and openVideo(909).
     */
    private val selectAvatarDialog: ImageOrVideoDialog by lazy { ImageOrVideoDialog(this) }

    /**
     * Result handler for CameraActivity. Only a RESULT_OK result whose data carries an INTENT_PATH
     * string is uploaded, always as a photo with the video flag false; any other result is dropped
     * without feedback.
     */
    private val cameraActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data != null && result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                val path = intent.getStringExtra("INTENT_PATH")
                if (path != null) {
                    // Records the section before sending so the upload observer files the result
                    // under it.
                    uploadingPhotoName = upLoadPhotoName
                    mViewModel.upLoadPhoto(upLoadPhotoName, false, File(path))
                }
            }
        }
    }

    /**
     * 创建LiveData数据观察者
     */
    override fun createObserver() {
        super.createObserver()
        // Feeds the result picker. Only the first emission builds the dialog, because initIndustry
        // skips creation once resultSelectDialog exists.
        mViewModel?.resultList?.observe(this) { dict: List<DictBean> ->
            resultListData = dict
            initIndustry(resultListData)
        }
        // Stock record for the three order keys: its id becomes the request's stockId, and its
        // codes and VIN fill the header.
        mViewModel?.stockModel?.observe(this) {
            requestModel.stockId = it.id

            mDatabind.materialCode.text = getString(R.string.str_meterCode, it.materCode)
            mDatabind.materialUniqueCode.text = getString(R.string.str_uniqueCode, it.uniqueCode)
            mDatabind.vin.text = "VIN：${it.vin}"
        }
        mViewModel?.deliveryAttachmentGroup?.observe(this) {
            val matcher: Matcher =
                Pattern.compile(":(\\d+)").matcher(it.attachmentUrl)
            if (!it.attachmentUrl.startsWith("https")) {
                it.attachmentUrl =
                    matcher.replaceAll("").replace("http", "https")
            }
            // Inserting at size - 1 puts the new attachment just before the trailing add slot, so
            // the slot stays last. The attachment's id goes into the matching ID list, which is
            // what submit checks. A key that matches no branch changes nothing.
            when (uploadingPhotoName) {
                "FRONT" -> {
                    FRONTAdapter.addData(FRONTAdapter.data.size - 1, it)
                    requestModel.attachmentIdMap?.FRONT?.add(it.id)
                }

                "BACK" -> {
                    BACKAdapter.addData(BACKAdapter.data.size - 1, it)
                    requestModel.attachmentIdMap?.BACK?.add(it.id)
                }

                "LEFT" -> {
                    LEFTAdapter.addData(LEFTAdapter.data.size - 1, it)
                    requestModel.attachmentIdMap?.LEFT?.add(it.id)
                }

                "RIGHT" -> {
                    RIGHTAdapter.addData(RIGHTAdapter.data.size - 1, it)
                    requestModel.attachmentIdMap?.RIGHT?.add(it.id)
                }

                "PDI" -> {
                    PDIAdapter.addData(PDIAdapter.data.size - 1, it)
                    requestModel.attachmentIdMap?.PDI?.add(it.id)
                }

                "DEALER_PDI" -> {
                    DEALER_PDIAdapter.addData(DEALER_PDIAdapter.data.size - 1, it)
                    requestModel.attachmentIdMap?.DEALER_PDI?.add(it.id)
                }

                "FAILED" -> {
                    FAILEDAdapter.addData(FAILEDAdapter.data.size - 1, it)
                    requestModel.attachmentIdMap?.FAILED?.add(it.id)
                }
            }
        }
        // Position reported back after a delete request. The ID is read from the item at that
        // position before the item is removed, because after remove the position points at a
        // different item.
        mViewModel?.deletedPosition?.observe(this) {
            when (deletingPhotoName) {
                "FRONT" -> {
                    requestModel.attachmentIdMap?.FRONT?.remove(FRONTAdapter.getItem(it).id)
                    FRONTAdapter.remove(it)
                }

                "BACK" -> {
                    requestModel.attachmentIdMap?.BACK?.remove(BACKAdapter.getItem(it).id)
                    BACKAdapter.remove(it)
                }

                "LEFT" -> {
                    requestModel.attachmentIdMap?.LEFT?.remove(LEFTAdapter.getItem(it).id)
                    LEFTAdapter.remove(it)
                }

                "RIGHT" -> {
                    requestModel.attachmentIdMap?.RIGHT?.remove(RIGHTAdapter.getItem(it).id)
                    RIGHTAdapter.remove(it)
                }

                "PDI" -> {
                    requestModel.attachmentIdMap?.PDI?.remove(PDIAdapter.getItem(it).id)
                    PDIAdapter.remove(it)
                }

                "DEALER_PDI" -> {
                    requestModel.attachmentIdMap?.DEALER_PDI?.remove(DEALER_PDIAdapter.getItem(it).id)
                    DEALER_PDIAdapter.remove(it)
                }

                "FAILED" -> {
                    requestModel.attachmentIdMap?.FAILED?.remove(FAILEDAdapter.getItem(it).id)
                    FAILEDAdapter.remove(it)
                }
            }
        }
        // Server reply to commitQualityCheck. It is always shown and the loading dialog closed;
        // the screen closes only when the message equals the success text.
        mViewModel?.submit?.observe(this) {
            CustomToast(this, it).show()
            dismissLoading()
            if(it == "提交成功"){
                finish()
            }
        }
    }

    /**
     * Click handlers bound to the layout through mDatabind.click, which initView sets.
     */
    inner class ProxyClick {
        /**
         * The dialog exists only after the result list has loaded, so a tap before that is
         * ignored.
         */
        fun showResultDialog() {
            if (resultSelectDialog != null) {
                resultSelectDialog?.show()
            }
        }

        /**
         * Validates in a fixed order and stops at the first failure, with its own toast: the
         * description first, then FRONT, BACK, LEFT, RIGHT and the role's PDI list for the
         * qualified result, otherwise the FAILED list. Each check uses isEmpty() == true, so a
         * null map or null list does not block submission. When ClickGuard refuses the tap,
         * nothing happens.
         */
        fun submit() {

            if (ClickGuard.isClickAllowed()) {
                if (TextUtils.isEmpty(mDatabind.verificationDes.text.toString())) {
                    CustomToast(
                        this@VehicleVerificationActivity,
                        getString(R.string.verify_error_add_description)
                    ).show()
                    return
                }
                // Only the exact text 合格 selects the qualified checks. Any other text in the
                // result view, including whatever it shows before a choice is made, leads to the
                // FAILED check.
                if (mDatabind.qualified.text == "合格") {
                    if (requestModel.attachmentIdMap?.FRONT?.isEmpty() == true) {
                        CustomToast(
                            this@VehicleVerificationActivity,
                            getString(R.string.verify_error_head)
                        ).show()
                        return
                    }

                    if (requestModel.attachmentIdMap?.BACK?.isEmpty() == true) {
                        CustomToast(
                            this@VehicleVerificationActivity,
                            getString(R.string.verify_error_rear)
                        ).show()
                        return
                    }
                    if (requestModel.attachmentIdMap?.LEFT?.isEmpty() == true) {
                        CustomToast(
                            this@VehicleVerificationActivity,
                            getString(R.string.verify_error_left)
                        ).show()
                        return
                    } else if (requestModel.attachmentIdMap?.RIGHT?.isEmpty() == true) {
                        CustomToast(
                            this@VehicleVerificationActivity,
                            getString(R.string.verify_error_right)
                        ).show()
                        return
                    }

                    // The PDI rule depends on the role in AppData.extra. The factory role needs
                    // PDI and the dealer role needs DEALER_PDI, both with the same message, and
                    // any other role needs neither.
                    if (AppData.instance.extra == "COMMISSIONED_FACTORY") {
                        if (requestModel.attachmentIdMap?.PDI?.isEmpty() == true) {
                            CustomToast(
                                this@VehicleVerificationActivity,
                                getString(R.string.verify_error_pdi)
                            ).show()
                            return
                        }
                    } else if (AppData.instance.extra == "DEALER") {
                        if (requestModel.attachmentIdMap?.DEALER_PDI?.isEmpty() == true) {
                            CustomToast(
                                this@VehicleVerificationActivity,
                                getString(R.string.verify_error_pdi)
                            ).show()
                            return
                        }
                    }
                } else {
                    if (requestModel.attachmentIdMap?.FAILED?.isEmpty() == true) {
                        CustomToast(
                            this@VehicleVerificationActivity,
                            getString(R.string.verify_error_failed_photo)
                        ).show()
                        return
                    }
                }
                // The remark is copied only after validation passes; the submit observer dismisses
                // the loading dialog when a reply arrives.
                requestModel.checkRemark = mDatabind.verificationDes.text.toString()
                showLoading()
                mViewModel?.commitQualityCheck(requestModel)
            }
        }
    }


    /**
     * Returns a copy of the adapter's items for the image viewer, dropping the last item when its
     * attachmentUrl is empty, which is the add slot. For example, [photo0, photo1, slot] gives
     * [photo0, photo1], so a tapped item's index i still matches its place in the list. An empty
     * adapter gives an empty list.
     */
    fun dealBigList(adapter: UpLoadPhotoAdapter): List<DeliveryAttachmentGroup> {
        val list = mutableListOf<DeliveryAttachmentGroup>()
        if (adapter.data != null) {
            if (adapter.data!!.size > 0) {
                list.addAll(adapter.data)
                if (TextUtils.isEmpty(adapter.data[adapter.data.size - 1].attachmentUrl)) {
                    list.removeAt(adapter.data.size - 1)
                }
            }
        }
        return list
    }

    /**
     * Wires the same two handlers onto each of the seven adapters, differing only in the section
     * key they write. On an item tap with canChange set, the last position is the add slot: it
     * stores the section in upLoadPhotoName and opens the photo-or-video dialog. Any other
     * position plays a video item, or opens the image viewer on the list from dealBigList with
     * bigImageId set to the tapped index. With canChange off, every position, the last one
     * included, only plays or views.
     */
    fun initAdapter() {
        // Delete button on an item. The request goes out here, and the item and its ID are removed
        // only when deletedPosition reports back the position.
        FAILEDAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                deletingPhotoName = "FAILED"
                // The server call takes attachmentId, while the ID lists hold each item's id; the
                // observer removes by id.
                mViewModel.deletePhonto(FAILEDAdapter.data[pos].attachmentId, pos)
            }
        })
        FAILEDAdapter.setOnItemClickListener { adapter, view, i ->
            if (FAILEDAdapter.canChange) {
                if (i == FAILEDAdapter!!.data.size - 1) {
                    upLoadPhotoName = "FAILED"
                    selectAvatarDialog?.show()
                } else {
                    if (FAILEDAdapter!!.data[i].video) {
                        PlayVideoActivity.launcher(
                            this@VehicleVerificationActivity,
                            FAILEDAdapter!!.data[i].attachmentUrl
                        )
                    } else {
                        val itemData = FAILEDAdapter.getItem(i)
                        itemData.bigImageId = i.toLong()
                        ViewerHelper.provideImageViewerBuilder(
                            this@VehicleVerificationActivity, (itemData), dealBigList(FAILEDAdapter)
                        ).show()
                    }
                }
            } else {
                if (FAILEDAdapter!!.data[i].video) {
                    PlayVideoActivity.launcher(
                        this@VehicleVerificationActivity,
                        FAILEDAdapter!!.data[i].attachmentUrl
                    )
                } else {
                    val itemData = FAILEDAdapter.getItem(i)
                    itemData.bigImageId = i.toLong()
                    ViewerHelper.provideImageViewerBuilder(
                        this@VehicleVerificationActivity, (itemData), dealBigList(FAILEDAdapter)
                    ).show()
                }
            }
        }

        FRONTAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                deletingPhotoName = "FRONT"
                mViewModel.deletePhonto(FRONTAdapter.data[pos].attachmentId, pos)
            }
        })
        FRONTAdapter.setOnItemClickListener { adapter, view, i ->
            if (FRONTAdapter.canChange) {
                if (i == FRONTAdapter!!.data.size - 1) {
                    upLoadPhotoName = "FRONT"
                    selectAvatarDialog?.show()
                } else {
                    if (FRONTAdapter!!.data[i].video) {
                        PlayVideoActivity.launcher(
                            this@VehicleVerificationActivity,
                            FRONTAdapter!!.data[i].attachmentUrl
                        )
                    } else {
                        val itemData = FRONTAdapter.getItem(i)
                        itemData.bigImageId = i.toLong()
                        ViewerHelper.provideImageViewerBuilder(
                            this@VehicleVerificationActivity, (itemData), dealBigList(FRONTAdapter)
                        ).show()
                    }
                }
            } else {
                if (FRONTAdapter!!.data[i].video) {
                    PlayVideoActivity.launcher(
                        this@VehicleVerificationActivity,
                        FRONTAdapter!!.data[i].attachmentUrl
                    )
                } else {
                    val itemData = FRONTAdapter.getItem(i)
                    itemData.bigImageId = i.toLong()
                    ViewerHelper.provideImageViewerBuilder(
                        this@VehicleVerificationActivity, (itemData), dealBigList(FRONTAdapter)
                    ).show()
                }
            }
        }

        BACKAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                deletingPhotoName = "BACK"
                mViewModel.deletePhonto(BACKAdapter.data[pos].attachmentId, pos)
            }
        })
        BACKAdapter.setOnItemClickListener { adapter, view, i ->
            if (BACKAdapter.canChange) {
                if (i == BACKAdapter!!.data.size - 1) {
                    upLoadPhotoName = "BACK"

                    selectAvatarDialog?.show()
                } else {
                    if (BACKAdapter!!.data[i].video) {
                        PlayVideoActivity.launcher(
                            this@VehicleVerificationActivity,
                            BACKAdapter!!.data[i].attachmentUrl
                        )
                    } else {
                        val itemData = BACKAdapter.getItem(i)
                        itemData.bigImageId = i.toLong()
                        ViewerHelper.provideImageViewerBuilder(
                            this@VehicleVerificationActivity,
                            (itemData),
                            dealBigList(BACKAdapter)
                        )
                            .show()
                    }
                }
            } else {
                if (BACKAdapter!!.data[i].video) {
                    PlayVideoActivity.launcher(
                        this@VehicleVerificationActivity,
                        BACKAdapter!!.data[i].attachmentUrl
                    )
                } else {
                    val itemData = BACKAdapter.getItem(i)
                    itemData.bigImageId = i.toLong()
                    ViewerHelper.provideImageViewerBuilder(
                        this@VehicleVerificationActivity,
                        (itemData),
                        dealBigList(BACKAdapter)
                    )
                        .show()
                }
            }
        }

        LEFTAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                deletingPhotoName = "LEFT"
                mViewModel.deletePhonto(LEFTAdapter.data[pos].attachmentId, pos)
            }
        })
        LEFTAdapter.setOnItemClickListener { adapter, view, i ->
            if (LEFTAdapter.canChange) {
                if (i == LEFTAdapter!!.data.size - 1) {
                    upLoadPhotoName = "LEFT"
                    selectAvatarDialog?.show()
                } else {
                    if (LEFTAdapter!!.data[i].video) {
                        PlayVideoActivity.launcher(
                            this@VehicleVerificationActivity,
                            LEFTAdapter!!.data[i].attachmentUrl
                        )
                    } else {
                        val itemData = LEFTAdapter.getItem(i)
                        itemData.bigImageId = i.toLong()
                        ViewerHelper.provideImageViewerBuilder(
                            this@VehicleVerificationActivity,
                            (itemData),
                            dealBigList(LEFTAdapter)
                        )
                            .show()
                    }
                }
            } else {
                if (LEFTAdapter!!.data[i].video) {
                    PlayVideoActivity.launcher(
                        this@VehicleVerificationActivity,
                        LEFTAdapter!!.data[i].attachmentUrl
                    )
                } else {
                    val itemData = LEFTAdapter.getItem(i)
                    itemData.bigImageId = i.toLong()
                    ViewerHelper.provideImageViewerBuilder(
                        this@VehicleVerificationActivity,
                        (itemData),
                        dealBigList(LEFTAdapter)
                    )
                        .show()
                }
            }
        }

        RIGHTAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                deletingPhotoName = "RIGHT"
                mViewModel.deletePhonto(RIGHTAdapter.data[pos].attachmentId, pos)
            }
        })
        RIGHTAdapter.setOnItemClickListener { adapter, view, i ->
            if (RIGHTAdapter.canChange) {
                if (i == RIGHTAdapter!!.data.size - 1) {
                    upLoadPhotoName = "RIGHT"
                    selectAvatarDialog?.show()
                } else {
                    if (RIGHTAdapter!!.data[i].video) {
                        PlayVideoActivity.launcher(
                            this@VehicleVerificationActivity,
                            RIGHTAdapter!!.data[i].attachmentUrl
                        )
                    } else {

                        val itemData = RIGHTAdapter.getItem(i)
                        itemData.bigImageId = i.toLong()
                        ViewerHelper.provideImageViewerBuilder(
                            this@VehicleVerificationActivity,
                            (itemData),
                            dealBigList(RIGHTAdapter)
                        )
                            .show()
                    }
                }
            } else {
                if (RIGHTAdapter!!.data[i].video) {
                    PlayVideoActivity.launcher(
                        this@VehicleVerificationActivity,
                        RIGHTAdapter!!.data[i].attachmentUrl
                    )
                } else {
                    val itemData = RIGHTAdapter.getItem(i)
                    itemData.bigImageId = i.toLong()
                    ViewerHelper.provideImageViewerBuilder(
                        this@VehicleVerificationActivity,
                        (itemData),
                        dealBigList(RIGHTAdapter)
                    )
                        .show()
                }
            }
        }


        // PDI and DEALER_PDI handlers are wired whatever the role, but only the adapter attached
        // to photo5 in initView can receive taps.
        PDIAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                deletingPhotoName = "PDI"
                mViewModel.deletePhonto(PDIAdapter.data[pos].attachmentId, pos)
            }
        })
        PDIAdapter.setOnItemClickListener { adapter, view, i ->
            if (PDIAdapter.canChange) {
                if (i == PDIAdapter!!.data.size - 1) {
                    upLoadPhotoName = "PDI"
                    selectAvatarDialog?.show()
                } else {
                    if (PDIAdapter!!.data[i].video) {
                        PlayVideoActivity.launcher(
                            this@VehicleVerificationActivity,
                            PDIAdapter!!.data[i].attachmentUrl
                        )
                    } else {
                        val itemData = PDIAdapter.getItem(i)
                        itemData.bigImageId = i.toLong()
                        ViewerHelper.provideImageViewerBuilder(
                            this@VehicleVerificationActivity, (itemData), dealBigList(PDIAdapter)
                        ).show()
                    }
                }
            } else {
                if (PDIAdapter!!.data[i].video) {
                    PlayVideoActivity.launcher(
                        this@VehicleVerificationActivity,
                        PDIAdapter!!.data[i].attachmentUrl
                    )
                } else {
                    val itemData = PDIAdapter.getItem(i)
                    itemData.bigImageId = i.toLong()
                    ViewerHelper.provideImageViewerBuilder(
                        this@VehicleVerificationActivity, (itemData), dealBigList(PDIAdapter)
                    ).show()
                }
            }
        }

        DEALER_PDIAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                deletingPhotoName = "DEALER_PDI"
                mViewModel.deletePhonto(DEALER_PDIAdapter.data[pos].attachmentId, pos)
            }
        })
        DEALER_PDIAdapter.setOnItemClickListener { adapter, view, i ->
            if (DEALER_PDIAdapter.canChange) {
                if (i == DEALER_PDIAdapter!!.data.size - 1) {
                    upLoadPhotoName = "DEALER_PDI"
                    selectAvatarDialog?.show()
                } else {
                    if (DEALER_PDIAdapter!!.data[i].video) {
                        PlayVideoActivity.launcher(
                            this@VehicleVerificationActivity,
                            DEALER_PDIAdapter!!.data[i].attachmentUrl
                        )
                    } else {
                        val itemData = DEALER_PDIAdapter.getItem(i)
                        itemData.bigImageId = i.toLong()
                        ViewerHelper.provideImageViewerBuilder(
                            this@VehicleVerificationActivity,
                            (itemData),
                            dealBigList(DEALER_PDIAdapter)
                        ).show()
                    }
                }
            } else {
                if (DEALER_PDIAdapter!!.data[i].video) {
                    PlayVideoActivity.launcher(
                        this@VehicleVerificationActivity,
                        DEALER_PDIAdapter!!.data[i].attachmentUrl
                    )
                } else {
                    val itemData = DEALER_PDIAdapter.getItem(i)
                    itemData.bigImageId = i.toLong()
                    ViewerHelper.provideImageViewerBuilder(
                        this@VehicleVerificationActivity,
                        (itemData),
                        dealBigList(DEALER_PDIAdapter)
                    ).show()
                }
            }
        }
    }


    /**
     * Asks the view model for the stock record and the result options; their answers arrive
     * through the observers set in createObserver.
     */
    override fun initData() {
        super.initData()
        mViewModel?.getStockModel(deliveryOrderNo, stowageOrderNo, itemId)
        mViewModel?.loadResultList()
    }

    /**
     * Builds the result picker from the option names. Each itemText is force-unwrapped, so a null
     * name throws. The names list is captured once; later emissions update resultListData but not
     * the names the dialog shows.
     */
    fun initIndustry(indutryList: List<DictBean> = emptyList()) {
        val datanames = arrayListOf<String>()
        datanames.addAll(indutryList.map { it.itemText!! })
        if (resultSelectDialog == null) {
            resultSelectDialog =
                OptionSelectDialog(this, "请选择", datanames, null).also {
                    it.onDataSelectListener = object : OptionSelectDialog.OnDataSelectListener {
                        override fun onDataSelect(item1: Any?, item2: Any?) {
                            if (item1 is String) {
                                // The picked name is mapped back by position. With names [A, B],
                                // picking B gives index 1, so checkResult becomes
                                // resultListData[1].itemValue. When names repeat, indexOf returns
                                // the first.
                                requestModel.checkResult =
                                    resultListData[datanames.indexOf(item1)].itemValue
                                mDatabind.qualified.text = item1
                                // Switching result swaps the visible section group and clears the
                                // ID lists of the hidden group, so submit checks and sends only
                                // the shown group's IDs. Only the ID lists are cleared; the hidden
                                // group's adapters keep their items.
                                if (item1 == "合格") {
                                    mDatabind.unqualifiedLl.visibility = View.GONE
                                    mDatabind.qualifiedLl.visibility = View.VISIBLE
                                    requestModel.attachmentIdMap?.FAILED?.clear()
                                } else {
                                    mDatabind.unqualifiedLl.visibility = View.VISIBLE
                                    mDatabind.qualifiedLl.visibility = View.GONE
                                    requestModel.attachmentIdMap?.FRONT?.clear()
                                    requestModel.attachmentIdMap?.BACK?.clear()
                                    requestModel.attachmentIdMap?.LEFT?.clear()
                                    requestModel.attachmentIdMap?.RIGHT?.clear()
                                    // Only the PDI list for the current role is cleared, matching
                                    // the one adapter attached to photo5.
                                    if (AppData.instance.extra == "COMMISSIONED_FACTORY") {
                                        requestModel.attachmentIdMap?.PDI?.clear()
                                    } else if (AppData.instance.extra == "DEALER") {
                                        requestModel.attachmentIdMap?.DEALER_PDI?.clear()
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Reads the three order keys, binds the click handlers and attaches the adapters, then starts
     * every section with an empty list and editing turned on. setIsCanChange(true) is what lets
     * the last position of each section act as the add slot in the handlers installed by
     * initAdapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        deliveryOrderNo = intent.getStringExtra("deliveryOrderNo") ?: ""
        stowageOrderNo = intent.getStringExtra("stowageOrderNo") ?: ""
        itemId = intent.getStringExtra("itemId") ?: ""
        mDatabind.click = ProxyClick()
        mDatabind.toolbarIn.centerTitle.text = getString(R.string.vehicle_verification_title)
        mDatabind.toolbarIn.leftImg.setOnClickListener {
            finish()
        }
        // A photo goes through CameraActivity and a video through PictureSelector with request
        // code 909; both upload to the section already stored in upLoadPhotoName.
        selectAvatarDialog?.pictureListener = View.OnClickListener {
            openPicture()
        }
        selectAvatarDialog?.videoListener = View.OnClickListener {
            openVideo(909)
        }
        mDatabind.photoList.setAdapter(FAILEDAdapter)
        mDatabind.photo1.setAdapter(FRONTAdapter)
        mDatabind.photo2.setAdapter(BACKAdapter)
        mDatabind.photo3.setAdapter(LEFTAdapter)
        mDatabind.photo4.setAdapter(RIGHTAdapter)
        // photo5 shows PDI for the factory role and DEALER_PDI for the dealer role. Any other role
        // gets no adapter here, matching submit, which then requires neither list.
        if (AppData.instance.extra == "COMMISSIONED_FACTORY") {
            mDatabind.photo5.setAdapter(PDIAdapter)
        } else if (AppData.instance.extra == "DEALER") {
            mDatabind.photo5.setAdapter(DEALER_PDIAdapter)
        }
        initAdapter()

        // Each section starts empty; items are added only by the upload observer.
        FAILEDAdapter!!.setNewInstance(java.util.ArrayList<DeliveryAttachmentGroup>())
        FRONTAdapter!!.setNewInstance(java.util.ArrayList<DeliveryAttachmentGroup>())
        BACKAdapter!!.setNewInstance(java.util.ArrayList<DeliveryAttachmentGroup>())
        LEFTAdapter!!.setNewInstance(java.util.ArrayList<DeliveryAttachmentGroup>())
        RIGHTAdapter!!.setNewInstance(java.util.ArrayList<DeliveryAttachmentGroup>())
        PDIAdapter!!.setNewInstance(java.util.ArrayList<DeliveryAttachmentGroup>())
        DEALER_PDIAdapter!!.setNewInstance(java.util.ArrayList<DeliveryAttachmentGroup>())

        FAILEDAdapter?.setIsCanChange(true)
        FRONTAdapter?.setIsCanChange(true)
        BACKAdapter?.setIsCanChange(true)
        LEFTAdapter?.setIsCanChange(true)
        RIGHTAdapter?.setIsCanChange(true)
        PDIAdapter?.setIsCanChange(true)
        DEALER_PDIAdapter?.setIsCanChange(true)

    }

    override fun layoutId(): Int {
        return R.layout.activity_vehicle_verification
    }


    /**
     * Launches CameraActivity through the registered result handler; the returned path is uploaded
     * for the section stored in upLoadPhotoName.
     */
    fun openPicture() {
        CameraActivity()
        val intent = Intent(this, CameraActivity::class.java)
        cameraActivity.launch(intent)
    }

    /**
     * Opens the recorder for a clip of at most 10 seconds; the result returns to onActivityResult
     * under requestCode.
     */
    fun openVideo(requestCode: Int) {
        LogUtils.debugInfo("selectPhoto currentImageSize:$currentImageSize")
        val imagesize = 10 - currentImageSize
        LogUtils.debugInfo("selectPhoto imagesize:$imagesize")
        if (imagesize < 1) {
            return
        }
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofVideo())
            .setCompressEngine(ImageCompressEngine())
            .setRecordVideoMaxSecond(10)
            .forResultActivity(requestCode)
    }

    /**
     * Sends one file per call: the item at imagePoint, after which imagePoint advances. The path
     * is realPath, else compressPath, else originalPath on Android 10 and above or path below it.
     * When imagePoint is already past the end, nothing is sent and mediaPath stays empty.
     */
    fun upLoadImage(video: Boolean) {
        LogUtils.debugInfo("onActivityResult 111")
        var mediaPath = ""
        if (imagePoint < obtainMultipleList.size) {
            val img = obtainMultipleList[imagePoint]
            if (!TextUtils.isEmpty(img.realPath)) {
                mediaPath = img.realPath
            } else if (!TextUtils.isEmpty(img.compressPath)) {
                mediaPath = img.compressPath
            }
            if (TextUtils.isEmpty(mediaPath)) {
                mediaPath =
                    "${if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) img.originalPath else img.path}"
            }
            uploadingPhotoName = upLoadPhotoName
            mViewModel.upLoadPhoto(upLoadPhotoName, video, File(mediaPath))
            imagePoint++
            LogUtils.debugInfo("onActivityResult :$mediaPath")
        }
        LogUtils.debugInfo("onActivityResult 22 $mediaPath")
    }

    /**
     * Handles selector results; results other than RESULT_OK are ignored. Both codes replace
     * obtainMultipleList with the new selection and reset imagePoint so upload starts from its
     * first item. The first item's MIME type decides whether the upload goes as a photo or a
     * video.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // A first item that is neither an image nor a video shows the unsupported-file
                // toast and uploads nothing.
                188 -> {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    val img: LocalMedia = selectList[0]
                    if (MediaTypeUtil.isImage(img.mimeType)) {
                        obtainMultipleList.clear()
                        obtainMultipleList.addAll(selectList)
                        imagePoint = 0
                        upLoadImage(false)
                    } else if (MediaTypeUtil.isVideo(img.mimeType)) {
                        obtainMultipleList.clear()
                        obtainMultipleList.addAll(selectList)
                        imagePoint = 0
                        upLoadImage(true)
                    } else {
                        val message = resources.getString(R.string.not_support_fiel)
                        CustomToast(this, message).show()
                    }
                }

                // The code that openVideo uses. A null or empty selection, or an unsupported type,
                // is ignored without a message.
                909 -> {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    if (selectList != null && !selectList.isEmpty()) {
                        // 图片选择结果回调
                        val media: LocalMedia = selectList[0]

                        if (MediaTypeUtil.isImage(media.mimeType)) {
                            obtainMultipleList.clear()
                            obtainMultipleList.addAll(selectList)
                            imagePoint = 0
                            upLoadImage(false)
                        } else if (MediaTypeUtil.isVideo(media.mimeType)) {
                            obtainMultipleList.clear()
                            obtainMultipleList.addAll(selectList)
                            imagePoint = 0
                            upLoadImage(true)
                        }

                    }
                }
            }
        }
    }

}
