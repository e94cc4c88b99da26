/*
 * Collects photos and videos for one stock item in eight named groups, stores the attachment id of
 * each upload under its group, and submits the whole set as a quality check. initView reads three
 * order identifiers from the intent, binds eight lists to their adapters and sets up the clicks;
 * initData then asks the view model for the stock, whose id goes into requestModel. Tapping the
 * last cell of a group records the group name and opens a dialog: its picture option starts
 * CameraActivity, and its video option starts PictureSelector recording. Either result is sent to
 * mViewModel.upLoadPhoto, and the deliveryAttachmentGroup observer then puts the returned
 * attachment into the matching adapter and id list. Deletion takes the same path in reverse, and
 * submit checks five required groups before calling commitQualityCheck.
 */
package com.solmeza.transportation.collectionmanagement.ui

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
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.camera.CameraActivity
import com.solmeza.transportation.carriertask.adapter.UpLoadPhotoAdapter
import com.solmeza.transportation.carriertask.bean.DeliveryAttachmentGroup
import com.solmeza.transportation.carriertask.dialog.ImageOrVideoDialog
import com.solmeza.transportation.carriertask.ui.PlayVideoActivity
import com.solmeza.transportation.collectionmanagement.bean.QualityCheckRequestModel
import com.solmeza.transportation.collectionmanagement.viewmodel.CommitteeReformConfirmDetailViewModel
import com.solmeza.transportation.databinding.ActivityCommitteeReformConfirmDetailBinding
import com.solmeza.transportation.util.ClickGuard
import com.solmeza.transportation.util.CommonExt
import com.solmeza.transportation.util.ImageCompressEngine
import com.solmeza.transportation.util.MediaTypeUtil
import com.solmeza.transportation.util.ViewerHelper
import java.io.File
import java.util.regex.Pattern

/**
 * The two type arguments supply mViewModel and mDatabind, which every method below uses.
 */
class CommitteeReformConfirmDetailActivity :
    BaseActivity<CommitteeReformConfirmDetailViewModel, ActivityCommitteeReformConfirmDetailBinding>() {

    /**
     * Within this class it is only read, by openVideo, where 10 minus this value must be at least
     * 1 for recording to open.
     */
    var currentImageSize = 0
    /**
     * Index into obtainMultipleList of the next entry to upload. Each new picker result resets it
     * to 0, and upLoadImage advances it after each send.
     */
    var imagePoint = 0
    /**
     * These three values come from intent extras in initView and are passed unchanged to
     * getStockModel.
     */
    var deliveryOrderNo = ""   //订单号
    var stowageOrderNo = ""   //车贴单
    var itemId = "" //配载货物id

    /**
     * Holds the latest PictureSelector result. It is cleared and refilled on each result, so
     * upLoadImage only ever indexes the current selection.
     */
    var obtainMultipleList: ArrayList<LocalMedia> = arrayListOf()
    /**
     * Names the group the next upload is sent for. It is set on each tap before the dialog opens.
     * The group is recorded when an upload or delete request is sent, and its result is routed by
     * that recorded name.
     */
    var upLoadPhotoName = ""
    private var uploadingPhotoName = ""
    /**
     * Set by a group's delete callback just before deletePhonto. A name with no case in the
     * deletedPosition observer is ignored there.
     */
    private var deletingPhotoName = ""

    /**
     * One dialog serves all eight groups. The groups are told apart only by upLoadPhotoName, which
     * is set before each show().
     */
    private val selectAvatarDialog by lazy { ImageOrVideoDialog(this) }

    /**
     * The same instance collects stockId and every group's id list and is then sent by
     * commitQualityCheck, so its lists must stay in step with the adapters.
     */
    var requestModel = QualityCheckRequestModel()

    /**
     * One adapter per group. Each name matches a string key in the upload and delete observers and
     * a field of attachmentIdMap, and initView binds them to photo1 through photo8 in this order.
     */
    private val FRONTAdapter by lazy { UpLoadPhotoAdapter() }
    private val BACKAdapter by lazy { UpLoadPhotoAdapter() }
    private val LEFTAdapter by lazy { UpLoadPhotoAdapter() }
    private val RIGHTAdapter by lazy { UpLoadPhotoAdapter() }
    private val WAGON_LONGAdapter by lazy { UpLoadPhotoAdapter() }
    private val WAGON_WIDEAdapter by lazy { UpLoadPhotoAdapter() }
    private val WAGON_HIGHAdapter by lazy { UpLoadPhotoAdapter() }
    private val WAGON_MADEAdapter by lazy { UpLoadPhotoAdapter() }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. openPicture launches it.
     */
    private val cameraActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data != null && result.resultCode == RESULT_OK) {
                val data = result.data
                // A result with no INTENT_PATH string extra is ignored. Camera captures are always
                // sent with video set to false.
                data?.getStringExtra("INTENT_PATH")?.let { path ->
                    uploadingPhotoName = upLoadPhotoName
                    mViewModel.upLoadPhoto(upLoadPhotoName, false, File(path))
                }
            }
        }

    /**
     * Observers for stock loading, submit, upload and delete. The upload and delete observers
     * route by the group recorded when the request was sent.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.run {
            // Only the stock id is written into requestModel; the other fields are only shown on
            // screen.
            stockModel.observe(this@CommitteeReformConfirmDetailActivity) {
                requestModel.stockId = it.id
                mDatabind.materialCode.text = getString(R.string.str_meterCode, it.materCode)
                mDatabind.materialUniqueCode.text = getString(R.string.str_uniqueCode, it.uniqueCode)
                mDatabind.vin.text = "VIN：${it.vin}"


            }
            submit.observe(this@CommitteeReformConfirmDetailActivity) {
                // Closes the loading indicator that submit opened. It runs for every message this
                // LiveData posts, success or not.
                dismissLoading()
                CommonExt.CustomToast(this@CommitteeReformConfirmDetailActivity, it).show()
                // Every message is shown as a toast, but the screen closes only when the text
                // equals this exact literal. Any other text leaves the form open, so the user can
                // submit again.
                if (it == "提交成功") {
                    finish()
                }
            }
            deliveryAttachmentGroup.observe(this@CommitteeReformConfirmDetailActivity) {
                //设置图片
                val m = Pattern.compile(":(\\d+)").matcher(it.attachmentUrl)
                if (!it.attachmentUrl.startsWith("https")) {
                    it.attachmentUrl = m.replaceAll("").replace("http", "https")
                }

                // Each case inserts at data.size - 1, just before the last entry, which the click
                // handlers treat as the picker slot. For example, [a, picker] becomes [a, new,
                // picker]. The id is appended at the end of the group's list, so ids stay in
                // display order. If the map or the list is null, no id is stored.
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
                    "WAGON_LONG" -> {
                        WAGON_LONGAdapter.addData(WAGON_LONGAdapter.data.size - 1, it)
                        requestModel.attachmentIdMap?.WAGON_LONG?.add(it.id)
                    }
                    "WAGON_WIDE" -> {
                        WAGON_WIDEAdapter.addData(WAGON_WIDEAdapter.data.size - 1, it)
                        requestModel.attachmentIdMap?.WAGON_WIDE?.add(it.id)
                    }
                    "WAGON_HIGH" -> {
                        WAGON_HIGHAdapter.addData(WAGON_HIGHAdapter.data.size - 1, it)
                        requestModel.attachmentIdMap?.WAGON_HIGH?.add(it.id)
                    }
                    "WAGON_MADE" -> {
                        WAGON_MADEAdapter.addData(WAGON_MADEAdapter.data.size - 1, it)
                        requestModel.attachmentIdMap?.WAGON_MADE?.add(it.id)
                    }

                }
            }
            //删除图片
            deletedPosition.observe(this@CommitteeReformConfirmDetailActivity) {
                // The emitted value is the adapter position from the delete tap. The same index is
                // removed from the id list and then from the adapter, which is correct only while
                // both lists share the order kept by the upload observer.
                when (deletingPhotoName) {
                    "FRONT" -> {
                        requestModel.attachmentIdMap?.FRONT?.removeAt(it)
                        FRONTAdapter.remove(it)
                    }
                    "BACK" -> {
                        requestModel.attachmentIdMap?.BACK?.removeAt(it)
                        BACKAdapter.remove(it)
                    }
                    "LEFT" -> {
                        requestModel.attachmentIdMap?.LEFT?.removeAt(it)
                        LEFTAdapter.remove(it)
                    }
                    "RIGHT" -> {
                        requestModel.attachmentIdMap?.RIGHT?.removeAt(it)
                        RIGHTAdapter.remove(it)
                    }
                    "WAGON_LONG" -> {
                        requestModel.attachmentIdMap?.WAGON_LONG?.removeAt(it)
                        WAGON_LONGAdapter.remove(it)
                    }
                    "WAGON_WIDE" -> {
                        requestModel.attachmentIdMap?.WAGON_WIDE?.removeAt(it)
                        WAGON_WIDEAdapter.remove(it)
                    }
                    "WAGON_HIGH" -> {
                        requestModel.attachmentIdMap?.WAGON_HIGH?.removeAt(it)
                        WAGON_HIGHAdapter.remove(it)
                    }
                    "WAGON_MADE" -> {
                        requestModel.attachmentIdMap?.WAGON_MADE?.removeAt(it)
                        WAGON_MADEAdapter.remove(it)
                    }
                }
            }
        }
    }

    /**
     * Builds the list given to the image viewer: a new list holding the same entries, with the
     * last entry dropped only when its attachmentUrl is empty. For example, [a, b, entry with
     * empty url] gives [a, b], and an empty adapter gives an empty list. Video entries are kept.
     */
    fun dealBigList(adapter: UpLoadPhotoAdapter): List<DeliveryAttachmentGroup> {
        val list = mutableListOf<DeliveryAttachmentGroup>()
        if (adapter.data != null && adapter.data.size > 0) {
            list.addAll(adapter.data)
            if (TextUtils.isEmpty(adapter.data[adapter.data.size - 1].attachmentUrl))
                list.removeAt(adapter.data.size - 1)
        }
        return list
    }

    /**
     * Every group gets the same delete and item-click logic, differing only in the group name, so
     * a change to one group's handlers usually has to be repeated in the other seven. Afterwards
     * each adapter gets an empty list and editing is enabled.
     */
    fun initAdapter() {

        // The callback receives the adapter position. The entry's attachmentId is what the server
        // deletes.
        FRONTAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                deletingPhotoName = "FRONT"
                // The id goes to the server, and pos is passed along so the deletedPosition observer
                // can remove the same index from the adapter and the id list.
                mViewModel.deletePhonto(FRONTAdapter.data[pos].attachmentId, pos)
            }
        })

        // With editing allowed, the last position opens the source dialog instead of a preview.
        // Every other position plays a video entry or opens the image viewer for a photo.
        FRONTAdapter.setOnItemClickListener { adapter, view, i ->
            if (FRONTAdapter.canChange) {
                if (i == FRONTAdapter.data.size - 1) {//调用相册
                    upLoadPhotoName = "FRONT"
                    selectAvatarDialog?.show()
                } else {
                    if (FRONTAdapter.data[i].video) {
                        PlayVideoActivity.launcher(
                            this,
                            FRONTAdapter.data[i].attachmentUrl
                        )
                    } else {
                        val item = FRONTAdapter.getItem(i)
                        // The tapped position is stored on the item given to the viewer. This
                        // branch never reaches the last position, so i is also a valid index into
                        // dealBigList's possibly shorter list.
                        item.bigImageId = i.toLong()
                        ViewerHelper.provideImageViewerBuilder(
                            this,
                            item,
                            dealBigList(FRONTAdapter)
                        ).show()
                    }
                }
            } else {
                // With editing off there is no picker case, so even the last position opens a
                // preview.
                if (FRONTAdapter.data[i].video) {
                    PlayVideoActivity.launcher(
                        this,
                        FRONTAdapter.data[i].attachmentUrl
                    )
                } else {
                    val item = FRONTAdapter.getItem(i)
                    item.bigImageId = i.toLong()
                    ViewerHelper.provideImageViewerBuilder(
                        this,
                        item,
                        dealBigList(FRONTAdapter)
                    ).show()
                }
            }
        }
        // Delete wiring for BACK. The name set here must equal the "BACK" case in the
        // deletedPosition observer.
        BACKAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                deletingPhotoName = "BACK"
                mViewModel.deletePhonto(BACKAdapter.data[pos].attachmentId, pos)
            }
        })

        BACKAdapter.setOnItemClickListener { adapter, view, i ->
            if (BACKAdapter.canChange) {
                if (i == BACKAdapter.data.size - 1) {//调用相册
                    // Must equal the "BACK" case in the deliveryAttachmentGroup observer, or the
                    // upload's result is not added anywhere.
                    upLoadPhotoName = "BACK"
                    selectAvatarDialog?.show()
                } else {
                    if (BACKAdapter.data[i].video) {
                        PlayVideoActivity.launcher(
                            this,
                            BACKAdapter.data[i].attachmentUrl
                        )
                    } else {
                        val item = BACKAdapter.getItem(i)
                        item.bigImageId = i.toLong()
                        ViewerHelper.provideImageViewerBuilder(
                            this,
                            item,
                            dealBigList(BACKAdapter)
                        ).show()
                    }
                }
            } else {
                if (BACKAdapter.data[i].video) {
                    PlayVideoActivity.launcher(
                        this,
                        BACKAdapter.data[i].attachmentUrl
                    )
                } else {
                    val item = BACKAdapter.getItem(i)
                    item.bigImageId = i.toLong()
                    ViewerHelper.provideImageViewerBuilder(
                        this,
                        item,
                        dealBigList(BACKAdapter)
                    ).show()
                }
            }
        }
        // Delete wiring for LEFT, the same as for FRONT.
        LEFTAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                deletingPhotoName = "LEFT"
                mViewModel.deletePhonto(LEFTAdapter.data[pos].attachmentId, pos)
            }
        })

        LEFTAdapter.setOnItemClickListener { adapter, view, i ->
            if (LEFTAdapter.canChange) {
                if (i == LEFTAdapter.data.size - 1) {//调用相册
                    // A name that no observer case matches would upload the file but never show it
                    // or store its id.
                    upLoadPhotoName = "LEFT"
                    selectAvatarDialog?.show()
                } else {
                    if (LEFTAdapter.data[i].video) {
                        PlayVideoActivity.launcher(
                            this,
                            LEFTAdapter.data[i].attachmentUrl
                        )
                    } else {
                        val item = LEFTAdapter.getItem(i)
                        item.bigImageId = i.toLong()
                        ViewerHelper.provideImageViewerBuilder(
                            this,
                            item,
                            dealBigList(LEFTAdapter)
                        ).show()
                    }
                }
            } else {
                if (LEFTAdapter.data[i].video) {
                    PlayVideoActivity.launcher(
                        this,
                        LEFTAdapter.data[i].attachmentUrl
                    )
                } else {
                    val item = LEFTAdapter.getItem(i)
                    item.bigImageId = i.toLong()
                    ViewerHelper.provideImageViewerBuilder(
                        this,
                        item,
                        dealBigList(LEFTAdapter)
                    ).show()
                }
            }
        }
        // Delete wiring for RIGHT. RIGHT is one of the five groups that submit requires.
        RIGHTAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                deletingPhotoName = "RIGHT"
                mViewModel.deletePhonto(RIGHTAdapter.data[pos].attachmentId, pos)
            }
        })

        RIGHTAdapter.setOnItemClickListener { adapter, view, i ->
            if (RIGHTAdapter.canChange) {
                if (i == RIGHTAdapter.data.size - 1) {//调用相册
                    // Recorded before the dialog opens, because the camera and video callbacks
                    // read upLoadPhotoName only when their results arrive.
                    upLoadPhotoName = "RIGHT"
                    selectAvatarDialog?.show()
                } else {
                    if (RIGHTAdapter.data[i].video) {
                        PlayVideoActivity.launcher(
                            this,
                            RIGHTAdapter.data[i].attachmentUrl
                        )
                    } else {
                        val item = RIGHTAdapter.getItem(i)
                        item.bigImageId = i.toLong()
                        ViewerHelper.provideImageViewerBuilder(
                            this,
                            item,
                            dealBigList(RIGHTAdapter)
                        ).show()
                    }
                }
            } else {
                if (RIGHTAdapter.data[i].video) {
                    PlayVideoActivity.launcher(
                        this,
                        RIGHTAdapter.data[i].attachmentUrl
                    )
                } else {
                    val item = RIGHTAdapter.getItem(i)
                    item.bigImageId = i.toLong()
                    ViewerHelper.provideImageViewerBuilder(
                        this,
                        item,
                        dealBigList(RIGHTAdapter)
                    ).show()
                }
            }
        }
        // WAGON_LONG deletes work like the others, but submit does not require this group to be
        // non-empty.
        WAGON_LONGAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                deletingPhotoName = "WAGON_LONG"
                mViewModel.deletePhonto(WAGON_LONGAdapter.data[pos].attachmentId, pos)
            }
        })

        WAGON_LONGAdapter.setOnItemClickListener { adapter, view, i ->
            if (WAGON_LONGAdapter.canChange) {
                if (i == WAGON_LONGAdapter.data.size - 1) {//调用相册
                    upLoadPhotoName = "WAGON_LONG"
                    selectAvatarDialog?.show()
                } else {
                    if (WAGON_LONGAdapter.data[i].video) {
                        PlayVideoActivity.launcher(
                            this,
                            WAGON_LONGAdapter.data[i].attachmentUrl
                        )
                    } else {
                        val item = WAGON_LONGAdapter.getItem(i)
                        item.bigImageId = i.toLong()
                        ViewerHelper.provideImageViewerBuilder(
                            this,
                            item,
                            dealBigList(WAGON_LONGAdapter)
                        ).show()
                    }
                }
            } else {
                if (WAGON_LONGAdapter.data[i].video) {
                    PlayVideoActivity.launcher(
                        this,
                        WAGON_LONGAdapter.data[i].attachmentUrl
                    )
                } else {
                    val item = WAGON_LONGAdapter.getItem(i)
                    item.bigImageId = i.toLong()
                    ViewerHelper.provideImageViewerBuilder(
                        this,
                        item,
                        dealBigList(WAGON_LONGAdapter)
                    ).show()
                }
            }
        }
        // WAGON_WIDE wiring. This group is optional at submit.
        WAGON_WIDEAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                deletingPhotoName = "WAGON_WIDE"
                mViewModel.deletePhonto(WAGON_WIDEAdapter.data[pos].attachmentId, pos)
            }
        })

        WAGON_WIDEAdapter.setOnItemClickListener { adapter, view, i ->
            if (WAGON_WIDEAdapter.canChange) {
                if (i == WAGON_WIDEAdapter.data.size - 1) {//调用相册
                    upLoadPhotoName = "WAGON_WIDE"
                    selectAvatarDialog?.show()
                } else {
                    if (WAGON_WIDEAdapter.data[i].video) {
                        PlayVideoActivity.launcher(
                            this,
                            WAGON_WIDEAdapter.data[i].attachmentUrl
                        )
                    } else {
                        val item = WAGON_WIDEAdapter.getItem(i)
                        item.bigImageId = i.toLong()
                        ViewerHelper.provideImageViewerBuilder(
                            this,
                            item,
                            dealBigList(WAGON_WIDEAdapter)
                        ).show()
                    }
                }
            } else {
                if (WAGON_WIDEAdapter.data[i].video) {
                    PlayVideoActivity.launcher(
                        this,
                        WAGON_WIDEAdapter.data[i].attachmentUrl
                    )
                } else {
                    val item = WAGON_WIDEAdapter.getItem(i)
                    item.bigImageId = i.toLong()
                    ViewerHelper.provideImageViewerBuilder(
                        this,
                        item,
                        dealBigList(WAGON_WIDEAdapter)
                    ).show()
                }
            }
        }
        // WAGON_HIGH wiring. This group is optional at submit.
        WAGON_HIGHAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                deletingPhotoName = "WAGON_HIGH"
                mViewModel.deletePhonto(WAGON_HIGHAdapter.data[pos].attachmentId, pos)
            }
        })

        WAGON_HIGHAdapter.setOnItemClickListener { adapter, view, i ->
            if (WAGON_HIGHAdapter.canChange) {
                if (i == WAGON_HIGHAdapter.data.size - 1) {//调用相册
                    upLoadPhotoName = "WAGON_HIGH"
                    selectAvatarDialog?.show()
                } else {
                    if (WAGON_HIGHAdapter.data[i].video) {
                        PlayVideoActivity.launcher(
                            this,
                            WAGON_HIGHAdapter.data[i].attachmentUrl
                        )
                    } else {
                        val item = WAGON_HIGHAdapter.getItem(i)
                        item.bigImageId = i.toLong()
                        ViewerHelper.provideImageViewerBuilder(
                            this,
                            item,
                            dealBigList(WAGON_HIGHAdapter)
                        ).show()
                    }
                }
            } else {
                if (WAGON_HIGHAdapter.data[i].video) {
                    PlayVideoActivity.launcher(
                        this,
                        WAGON_HIGHAdapter.data[i].attachmentUrl
                    )
                } else {
                    val item = WAGON_HIGHAdapter.getItem(i)
                    item.bigImageId = i.toLong()
                    ViewerHelper.provideImageViewerBuilder(
                        this,
                        item,
                        dealBigList(WAGON_HIGHAdapter)
                    ).show()
                }
            }
        }
        // WAGON_MADE wiring. Submit checks this group last among its required groups.
        WAGON_MADEAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {
            override fun clickPosition(pos: Int) {
                deletingPhotoName = "WAGON_MADE"
                mViewModel.deletePhonto(WAGON_MADEAdapter.data[pos].attachmentId, pos)
            }
        })

        WAGON_MADEAdapter.setOnItemClickListener { adapter, view, i ->
            if (WAGON_MADEAdapter.canChange) {
                if (i == WAGON_MADEAdapter.data.size - 1) {//调用相册
                    upLoadPhotoName = "WAGON_MADE"
                    selectAvatarDialog?.show()
                } else {
                    if (WAGON_MADEAdapter.data[i].video) {
                        PlayVideoActivity.launcher(
                            this,
                            WAGON_MADEAdapter.data[i].attachmentUrl
                        )
                    } else {
                        val item = WAGON_MADEAdapter.getItem(i)
                        item.bigImageId = i.toLong()
                        ViewerHelper.provideImageViewerBuilder(
                            this,
                            item,
                            dealBigList(WAGON_MADEAdapter)
                        ).show()
                    }
                }
            } else {
                if (WAGON_MADEAdapter.data[i].video) {
                    PlayVideoActivity.launcher(
                        this,
                        WAGON_MADEAdapter.data[i].attachmentUrl
                    )
                } else {
                    val item = WAGON_MADEAdapter.getItem(i)
                    item.bigImageId = i.toLong()
                    ViewerHelper.provideImageViewerBuilder(
                        this,
                        item,
                        dealBigList(WAGON_MADEAdapter)
                    ).show()
                }
            }
        }
        //设置默认照片
        FRONTAdapter.run {
            // Every group starts from a fresh empty list; no existing attachments are loaded into
            // any group.
            setNewInstance(ArrayList())
        }
        BACKAdapter.run {
            setNewInstance(ArrayList())
        }
        LEFTAdapter.run {
            setNewInstance(ArrayList())
        }
        RIGHTAdapter.run {
            setNewInstance(ArrayList())
        }
        WAGON_LONGAdapter.run {
            setNewInstance(ArrayList())
        }
        WAGON_WIDEAdapter.run {
            setNewInstance(ArrayList())
        }
        WAGON_HIGHAdapter.run {
            setNewInstance(ArrayList())
        }
        WAGON_MADEAdapter.run {
            setNewInstance(ArrayList())
        }
        //设置是否允许修改
        FRONTAdapter.setIsCanChange(true)
        BACKAdapter.setIsCanChange(true)
        LEFTAdapter.setIsCanChange(true)
        RIGHTAdapter.setIsCanChange(true)


        WAGON_LONGAdapter.setIsCanChange(true)
        WAGON_WIDEAdapter.setIsCanChange(true)
        WAGON_HIGHAdapter.setIsCanChange(true)
        WAGON_MADEAdapter.setIsCanChange(true)
    }


    /**
     * The request uses the identifiers initView read from the intent. Its result arrives in the
     * stockModel observer, which fills requestModel.stockId.
     */
    override fun initData() {
        super.initData()
        mViewModel.getStockModel(deliveryOrderNo, stowageOrderNo, itemId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras become empty strings, so getStockModel never receives null.
        deliveryOrderNo = intent.getStringExtra("deliveryOrderNo") ?: ""
        stowageOrderNo = intent.getStringExtra("stowageOrderNo") ?: ""
        itemId = intent.getStringExtra("itemId") ?: ""
        // Exposes ProxyClick.submit to the layout through data binding.
        mDatabind.click = ProxyClick()
        mDatabind.toolbarIn.run {
            centerTitle.text = getString(R.string.q_quality_confirm)
            leftImg.setOnClickListener {
                finish()
            }
        }
        //设置弹出框的监听
        selectAvatarDialog?.let {

            // The picture option uses the in-app camera, whose result comes back through the
            // cameraActivity launcher.
            it.pictureListener = View.OnClickListener {
                openPicture()
            }
            it.videoListener = View.OnClickListener {
                // The video option uses request code 909, which onActivityResult handles.
                openVideo(909)
            }
        }
        // photo1 to photo8 receive the adapters in the same order as the field declarations.
        mDatabind.photo1.adapter = FRONTAdapter
        mDatabind.photo2.adapter = BACKAdapter
        mDatabind.photo3.adapter = LEFTAdapter
        mDatabind.photo4.adapter = RIGHTAdapter
        mDatabind.photo5.adapter = WAGON_LONGAdapter
        mDatabind.photo6.adapter = WAGON_WIDEAdapter
        mDatabind.photo7.adapter = WAGON_HIGHAdapter
        mDatabind.photo8.adapter = WAGON_MADEAdapter
        initAdapter()
    }

    override fun layoutId(): Int {
        return R.layout.activity_committee_reform_confirm_detail
    }

    /**
     * Bound as mDatabind.click in initView, so the layout calls submit directly.
     */
    inner class ProxyClick {
        fun submit() {
            // A tap that ClickGuard does not allow is ignored without any feedback.
            if (!ClickGuard.isClickAllowed()) {
                return
            }

            // Only FRONT, BACK, LEFT, RIGHT and WAGON_MADE are required. They are checked in that
            // order, so the toast names the first empty group. A null map or list does not block
            // submit, because isEmpty() then yields null, and null == true is false.
            if (requestModel.attachmentIdMap?.FRONT?.isEmpty() == true) {
                CommonExt.CustomToast(
                    this@CommitteeReformConfirmDetailActivity,
                    getString(R.string.no_front_pk)
                ).show()
                return
            }
            if (requestModel.attachmentIdMap?.BACK?.isEmpty() == true) {
                CommonExt.CustomToast(
                    this@CommitteeReformConfirmDetailActivity,
                    getString(R.string.no_back_pk)
                ).show()
                return
            }
            if (requestModel.attachmentIdMap?.LEFT?.isEmpty() == true) {
                CommonExt.CustomToast(
                    this@CommitteeReformConfirmDetailActivity,
                    getString(R.string.no_left_pk)
                ).show()
                return
            }
            if (requestModel.attachmentIdMap?.RIGHT?.isEmpty() == true) {
                CommonExt.CustomToast(
                    this@CommitteeReformConfirmDetailActivity,
                    getString(R.string.no_right_pk)
                ).show()
                return
            }
            if (requestModel.attachmentIdMap?.WAGON_MADE?.isEmpty() == true) {
                CommonExt.CustomToast(
                    this@CommitteeReformConfirmDetailActivity,
                    getString(R.string.no_wagon_made_pk)
                ).show()
                return
            }
            // The loading started here is closed only by the submit observer, so it stays up until
            // the view model posts a message.
            showLoading(getString(R.string.collection_text_submitting))
            mViewModel.commitQualityCheck(requestModel)
            //提交
        }
    }

    /**
     * Handles PictureSelector results. 909 comes from openVideo, and 188 is handled the same way
     * here. Both replace obtainMultipleList and start uploading from index 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                909 -> {
                    val list = PictureSelector.obtainSelectorList(data)
                    // An empty or missing selection is ignored. In this branch a MIME type that is
                    // neither image nor video is also dropped silently, whereas 188 shows a toast.
                    if (list != null && list.isNotEmpty()) {
                        val media = list[0]

                        // The first entry's MIME type decides whether the whole selection is sent
                        // as image or video.
                        if (MediaTypeUtil.isImage(media.mimeType)) {
                            obtainMultipleList.clear()
                            obtainMultipleList.addAll(list)
                            imagePoint = 0
                            // One result starts one upload: upLoadImage sends the entry at index
                            // 0, and nothing here calls it again for the remaining entries.
                            upLoadImage(false)
                        } else if (MediaTypeUtil.isVideo(media.mimeType)) {
                            obtainMultipleList.clear()
                            obtainMultipleList.addAll(list)
                            imagePoint = 0
                            //上传视频
                            upLoadImage(true)
                        }

                    }
                }
                188 -> {//上传照片
                    val list = PictureSelector.obtainSelectorList(data)
                    val media = list[0]
                    // As with 909, the first entry's type decides the video flag for the upload.
                    if (MediaTypeUtil.isImage(media.mimeType)) {

                        obtainMultipleList.clear()
                        obtainMultipleList.addAll(list)
                        imagePoint = 0
                        upLoadImage(false)

                    } else if (MediaTypeUtil.isVideo(media.mimeType)) {
                        //上传视频
                        obtainMultipleList.clear()
                        obtainMultipleList.addAll(list)
                        imagePoint = 0
                        upLoadImage(true)
                    } else {
                        // Only the 188 branch reports an unsupported type to the user.
                        CommonExt.CustomToast(
                            this,
                            this.resources.getString(R.string.not_support_fiel)
                        ).show()
                    }


                }
            }
        }
    }

    /**
     * The captured file's path comes back through the cameraActivity callback, which uploads it to
     * the group in upLoadPhotoName.
     */
    fun openPicture() {
        CameraActivity()
        val intent = Intent(this, CameraActivity::class.java)
        cameraActivity.launch(intent)
    }

    /**
     * Opens the PictureSelector camera for video only, capped at 10 seconds, and delivers the
     * result to onActivityResult under requestCode. It returns without opening when 10 -
     * currentImageSize < 1: currentImageSize 10 gives 0 and nothing opens, while the default 0
     * gives 10.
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
            .setRecordVideoMaxSecond(10)//录制视频最大长度，int类型单位秒
            .forResultActivity(requestCode)
    }


    //上传照片，每拍摄一张照片上传一次
    fun upLoadImage(video: Boolean) {
        // Sends at most one file per call, the entry at imagePoint. Once imagePoint reaches the
        // list size nothing is sent and path stays empty.
        LogUtils.debugInfo("onActivityResult 111")
        var path = ""

        if (imagePoint < obtainMultipleList.size) {
            val media = obtainMultipleList[imagePoint]
            // Path preference is realPath, then compressPath, then originalPath from Android 10
            // (API 29) upward or path below it. For example, an entry with an empty realPath and a
            // set compressPath uploads the compressed file.
            if (!TextUtils.isEmpty(media.realPath)) {
                path = media.realPath
            } else if (!TextUtils.isEmpty(media.compressPath)) {
                path = media.compressPath
            }
            if (TextUtils.isEmpty(path)) {
                path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    "${media.originalPath}"
                } else {
                    "${media.path}"
                }
            }

            // The group is copied at send time. A later tap on another group changes only
            // upLoadPhotoName, so the response still lands in this group unless another send
            // starts first.
            uploadingPhotoName = upLoadPhotoName
            mViewModel.upLoadPhoto(upLoadPhotoName, video, File(path))
            // Advanced after the send, so a further call would take the next selected entry.
            imagePoint++

            LogUtils.debugInfo("onActivityResult :$path")
        }

        LogUtils.debugInfo("onActivityResult 22 $path")
    }
}
