/*
 * Runs the factory self-inspection screen. It loads a stock record from the order keys in the
 * intent, lets the user attach photos and videos to eight categories, and submits the collected
 * attachment ids in requestModel. A tap in a category's adapter records a category name in
 * upLoadPhotoName or deletingPhotoName and then calls the ViewModel. The LiveData observers in
 * createObserver read the recorded name to decide which adapter and which id list the result
 * changes. Photos come back through the cameraActivity launcher and videos through PictureSelector
 * and onActivityResult, and both end in mViewModel.upLoadPhoto. Because the routing names are
 * shared fields, each result goes to whatever category name is recorded when that result is
 * observed.
 */
package com.solmeza.transportation.collectionmanagement.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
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
import com.solmeza.transportation.collectionmanagement.viewmodel.FactorySelfInspectionDetailViewModel
import com.solmeza.transportation.databinding.ActivityFactorySelfInspectionDetailBinding
import com.solmeza.transportation.util.ImageCompressEngine
import com.solmeza.transportation.util.MediaTypeUtil
import com.solmeza.transportation.util.ViewerHelper
import java.io.File
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * Screen for a factory self-inspection with eight photo/video categories. Each category has its
 * own adapter and its own id list in requestModel.attachmentIdMap, and the category name recorded
 * when an upload or delete request is sent decides which pair its result updates.
 */
class FactorySelfInspectionDetailActivity :
    BaseActivity<FactorySelfInspectionDetailViewModel, ActivityFactorySelfInspectionDetailBinding>() {

    /**
     * Only used to cap how many videos may still be recorded in openVideo.
     */
    var currentImageSize = 0
    /**
     * Index into obtainMultipleList of the next file upLoadImage will send. It is reset to 0 for
     * each new selection.
     */
    var imagePoint = 0
    /**
     * Order and item keys read in initView. Only initData uses them, to look up the stock record.
     */
    var deliveryOrderNo = ""
    var stowageOrderNo = ""
    var itemId = ""

    /**
     * Holds the files from the latest PictureSelector result, and upLoadImage reads them at
     * imagePoint. Each new result clears the list before adding, so files from an older selection
     * are never mixed in.
     */
    var obtainMultipleList: ArrayList<LocalMedia> = ArrayList()
    /**
     * Name of the category the next upload is sent for. It must match one of the
     * eight names used in the observers.
     */
    var upLoadPhotoName = ""
    /**
     * Copy of upLoadPhotoName taken when a request is sent, and read by the
     * deliveryAttachmentGroup observer. Opening the chooser for another category rewrites
     * upLoadPhotoName but leaves this copy alone until the next send.
     */
    private var uploadingPhotoName = ""
    /**
     * Category of the pending delete. Each adapter's delete callback sets it before deletePhonto,
     * and the deletedPosition observer reads it.
     */
    private var deletingPhotoName = ""
    /**
     * Created on first use. Its picture and video listeners are set once in initView, and the same
     * dialog serves all eight categories.
     */
    private val selectAvatarDialog by lazy { ImageOrVideoDialog(this) }

    /**
     * Submitted as a whole by ProxyClick.submit. Its attachmentIdMap lists must stay index-aligned
     * with the adapters' items.
     */
    var requestModel = QualityCheckRequestModel()

    override fun layoutId() = R.layout.activity_factory_self_inspection_detail

    /**
     * Registers the observers that copy ViewModel results into the views and into requestModel.
     * Nothing here sends a request.
     */
    override fun createObserver() {
        super.createObserver()
        // With a null mViewModel no observer is registered, so no result reaches the screen.
        mViewModel?.let {
            with(it) {
                stockModel.observe(this@FactorySelfInspectionDetailActivity) {
                    // commitQualityCheck sends requestModel, which carries this stock id.
                    requestModel.stockId = it.id
                    // The string resources format each code into a labelled line. The VIN label on
                    // the next line is built inline instead.
                    mDatabind.materialCode.text = getString(R.string.str_meterCode, it.materCode)
                    mDatabind.materialUniqueCode.text = getString(R.string.str_uniqueCode, it.uniqueCode)
                    mDatabind.vin.text = "VIN：${it.vin}"

                }

                // Each emitted attachment has its URL normalised first and is then routed by
                // uploadingPhotoName. A name that matches none of the eight branches drops the
                // attachment, so it is neither shown nor stored in requestModel.
                deliveryAttachmentGroup.observe(this@FactorySelfInspectionDetailActivity) {
                    // Plain http links lose their port and are switched to https
                    val matcher = Pattern.compile(":(\\d+)").matcher(it.attachmentUrl)
                    if (!it.attachmentUrl.startsWith("https")) {
                        it.attachmentUrl = matcher.replaceAll("").replace("http", "https")
                    }
                    // The category is the one recorded when the upload was sent.
                    when (uploadingPhotoName) {
                        "FRONT" -> {

                            // The item is inserted at size - 1 so the trailing add tile stays
                            // last. The id on the next line is appended, so id n lines up with
                            // adapter position n, which deletion relies on.
                            FRONTAdapter.addData(
                                FRONTAdapter.data.size - 1, it
                            )

                            // If attachmentIdMap or its FRONT list is null, the id is not stored,
                            // but the adapter still shows the item from the line above.
                            requestModel.attachmentIdMap?.FRONT?.add(it.id)


                        }

                        "BACK" -> {

                            // Rear category. It uses the same insert-before-the-last-item pattern
                            // as FRONT, so the id list and the adapter grow together.
                            BACKAdapter.addData(
                                BACKAdapter.data.size - 1, it

                            )
                            requestModel.attachmentIdMap?.BACK?.add(it.id)

                        }

                        "LEFT" -> {
                            // Left side category, handled the same way. The id is appended after
                            // the adapter insert.
                            LEFTAdapter.addData(
                                LEFTAdapter.data.size - 1, it

                            )
                            requestModel.attachmentIdMap?.LEFT?.add(it.id)

                        }

                        "RIGHT" -> {
                            // Right side category, handled the same way.
                            RIGHTAdapter.addData(
                                RIGHTAdapter.data.size - 1, it

                            )
                            requestModel.attachmentIdMap?.RIGHT?.add(it.id)

                        }

                        "VEHICLE_CONSISTENCY_CHECK" -> {
                            // The branch names match the attachmentIdMap field names. The same
                            // string also goes to upLoadPhoto as the category, so the click
                            // listener, this branch and the request must all use the same
                            // spelling.
                            VEHICLE_CONSISTENCY_CHECKAdapter.addData(
                                VEHICLE_CONSISTENCY_CHECKAdapter.data.size - 1, it

                            )
                            requestModel.attachmentIdMap?.VEHICLE_CONSISTENCY_CHECK?.add(it.id)

                        }

                        "VIN" -> {
                            // Frame VIN category. Its ids go to attachmentIdMap.VIN.
                            VINAdapter.addData(
                                VINAdapter.data.size - 1, it

                            )
                            requestModel.attachmentIdMap?.VIN?.add(it.id)

                        }

                        "WAGON_VIN" -> {
                            // Cargo VIN category. Its ids go to attachmentIdMap.WAGON_VIN.
                            WAGON_VINAdapter.addData(
                                WAGON_VINAdapter.data.size - 1, it

                            )
                            requestModel.attachmentIdMap?.WAGON_VIN?.add(it.id)

                        }

                        "RAIN_TEST" -> {
                            // RAIN_TEST attachments are collected like the others, but
                            // ProxyClick.submit checks only the other seven categories for
                            // emptiness.
                            RAIN_TESTAdapter.addData(
                                RAIN_TESTAdapter.data.size - 1, it

                            )
                            requestModel.attachmentIdMap?.RAIN_TEST?.add(it.id)

                        }

                    }
                }


                // The emitted value is used as a position for both the id list and the adapter.
                // Both must be removed together, or every later index in the category shifts out
                // of step.
                deletedPosition.observe(this@FactorySelfInspectionDetailActivity) {
                    // If deletingPhotoName is unset or unrecognised, no branch runs and the
                    // position is ignored. Example: FRONT ids [a, b, c] with position 1 become [a,
                    // c], and the adapter drops its item 1, so c then sits at index 1 in both.
                    when (deletingPhotoName) {
                        "FRONT" -> {
                            // removeAt throws if the position is outside the id list, and then the
                            // adapter removal on the next line is not reached.
                            requestModel.attachmentIdMap?.FRONT?.removeAt(it)
                            FRONTAdapter.remove(it)

                        }

                        "BACK" -> {
                            // Rear category removal. It uses the same index for ids and adapter
                            // items.
                            requestModel.attachmentIdMap?.BACK?.removeAt(it)
                            BACKAdapter.remove(it)

                        }

                        "LEFT" -> {
                            // Left side removal.
                            requestModel.attachmentIdMap?.LEFT?.removeAt(it)
                            LEFTAdapter.remove(it)

                        }

                        "RIGHT" -> {
                            // Right side removal.
                            requestModel.attachmentIdMap?.RIGHT?.removeAt(it)
                            RIGHTAdapter.remove(it)

                        }

                        "VEHICLE_CONSISTENCY_CHECK" -> {
                            // The consistency check list is trimmed before the adapter, like every
                            // other category.
                            requestModel.attachmentIdMap?.VEHICLE_CONSISTENCY_CHECK?.removeAt(it)

                            VEHICLE_CONSISTENCY_CHECKAdapter.remove(it)

                        }

                        "VIN" -> {
                            // Frame VIN removal.
                            requestModel.attachmentIdMap?.VIN?.removeAt(it)

                            VINAdapter.remove(it)

                        }

                        "WAGON_VIN" -> {
                            // Cargo VIN removal.
                            requestModel.attachmentIdMap?.WAGON_VIN?.removeAt(it)
                            WAGON_VINAdapter.remove(it)

                        }

                        "RAIN_TEST" -> {
                            // Rain test removal. Its list is not checked by submit, but it is
                            // still kept aligned with the adapter.
                            requestModel.attachmentIdMap?.RAIN_TEST?.removeAt(it)
                            RAIN_TESTAdapter.remove(it)

                        }


                    }
                }
                // Receives the commit result message.
                submit.observe(this@FactorySelfInspectionDetailActivity) {
                    // The loading indicator from ProxyClick.submit is hidden before the message
                    // appears, so the user can act on the toast at once.
                    dismissLoading()
                    // The emitted text is shown exactly as received, whether it reports success or
                    // failure.
                    com.solmeza.transportation.util.CommonExt.CustomToast(
                        this@FactorySelfInspectionDetailActivity, it
                    ).show()
                    // Only this exact message closes the screen. Any other text is shown as a
                    // toast and the user stays on the page to retry.
                    if (it == "提交成功") {
                        finish()
                    }
                }

            }
        }
    }

    /**
     * Reads the order keys, wires the toolbar and the chooser dialog, binds the eight
     * RecyclerViews, and then configures the adapters through initAdapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras become empty strings, and initData passes them to getStockModel as they
        // are.
        deliveryOrderNo = intent.getStringExtra("deliveryOrderNo") ?: ""
        stowageOrderNo = intent.getStringExtra("stowageOrderNo") ?: ""
        itemId = intent.getStringExtra("itemId") ?: ""
        // The layout binding calls ProxyClick.submit for the submit action.
        mDatabind.click = ProxyClick()
        mDatabind.toolbarIn.centerTitle.text = getString(R.string.factory_inspection)

        // The toolbar's left icon closes the screen with no submit and no confirmation.
        // Attachments already uploaded stay on the ViewModel side.
        mDatabind.toolbarIn.leftImg.setOnClickListener {
            finish()
        }

        // The picture choice goes through CameraActivity and the cameraActivity launcher, not
        // through PictureSelector.
        selectAvatarDialog?.pictureListener = View.OnClickListener {
            openPicture()
        }

        selectAvatarDialog?.videoListener = View.OnClickListener {
            // 909 is the request code that onActivityResult handles for recorded video. Any code
            // other than 188 or 909 would leave the result unhandled.
            openVideo(909)
        }


        // Assigning each RecyclerView's adapter is what first creates that lazy adapter. photo1 to
        // photo8 follow the same category order as the observers.
        mDatabind.photo1.adapter = FRONTAdapter

        mDatabind.photo2.adapter = BACKAdapter
        mDatabind.photo3.adapter = LEFTAdapter
        mDatabind.photo4.adapter = RIGHTAdapter
        mDatabind.photo5.adapter = VEHICLE_CONSISTENCY_CHECKAdapter
        mDatabind.photo6.adapter = VINAdapter
        mDatabind.photo7.adapter = WAGON_VINAdapter

        mDatabind.photo8.adapter = RAIN_TESTAdapter
        // initAdapter runs after the adapters are attached, so its listeners, empty lists and edit
        // flags apply to adapters already on screen.
        initAdapter()

    }

    /**
     * For every category this sets a delete callback and an item click listener, then gives the
     * adapter an empty list in editable mode. The eight blocks differ only in adapter and category
     * name. A new category therefore needs its own block here, a branch in both observers, an
     * adapter field, a RecyclerView, and a check in submit if it must be filled.
     */
    fun initAdapter() {
        // The adapter calls this with the item's position. The attachment id and the position go
        // to deletePhonto, and the deletedPosition observer later uses the emitted value as its
        // removal index.
        FRONTAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {

            override fun clickPosition(clickPosition: Int) {
                // The category is set before the delete request so the deletedPosition observer
                // removes from this adapter and id list.
                deletingPhotoName = "FRONT"
                mViewModel.deletePhonto(
                    FRONTAdapter.data[clickPosition].attachmentId,
                    clickPosition
                )
            }
        })

        // When the adapter is editable, the last position is the add tile. Any other tap opens a
        // video in PlayVideoActivity or an image in the viewer.
        FRONTAdapter.setOnItemClickListener { _, _, position ->
            if (FRONTAdapter.canChange) {
                // While editable, the last position is the add tile, so tapping it opens the
                // picture/video chooser instead of a preview.
                if (position == FRONTAdapter.data.size - 1) {
                    // The category is set before the dialog opens so the upload result later lands
                    // in this adapter.
                    upLoadPhotoName = "FRONT"
                    selectAvatarDialog?.show()
                } else {
                    // The item's video flag, not its URL or MIME type, decides between the player
                    // and the image viewer.
                    if (FRONTAdapter.data[position].video)
                        PlayVideoActivity.launcher(
                            this,
                            FRONTAdapter.data[position].attachmentUrl
                        )
                    else ViewerHelper.provideImageViewerBuilder(
                        this, FRONTAdapter.getItem(position).apply {
                            // Position is a valid index into the dealBigList result only because
                            // the dropped add tile is the last item. For data [A, B, tile],
                            // position 1 opens B in the list [A, B].
                            bigImageId = position.toLong()
                        }, dealBigList(FRONTAdapter)
                    )
                        .show()
                }

            } else {
                // When not editable, every position, including the last, is opened as a preview.
                if (FRONTAdapter.data[position].video)
                    PlayVideoActivity.launcher(
                        this,
                        FRONTAdapter.data[position].attachmentUrl
                    )
                else ViewerHelper.provideImageViewerBuilder(
                    this, FRONTAdapter.getItem(position).apply {
                        bigImageId = position.toLong()
                    }, dealBigList(FRONTAdapter)
                )
                    .show()
            }
        }



        // Rear category. It follows the same delete-callback and tap pattern as FRONT under the
        // name BACK.
        BACKAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {

            override fun clickPosition(clickPosition: Int) {
                deletingPhotoName = "BACK"
                mViewModel.deletePhonto(
                    BACKAdapter.data[clickPosition].attachmentId,
                    clickPosition
                )
            }
        })

        // Same tap rules as FRONT. Only the category name recorded for the upload differs.
        BACKAdapter.setOnItemClickListener { _, _, position ->
            if (BACKAdapter.canChange) {
                if (position == BACKAdapter.data.size - 1) {
                    upLoadPhotoName = "BACK"
                    selectAvatarDialog?.show()
                } else {
                    if (BACKAdapter.data[position].video)
                        PlayVideoActivity.launcher(
                            this,
                            BACKAdapter.data[position].attachmentUrl
                        )
                    else ViewerHelper.provideImageViewerBuilder(
                        this, BACKAdapter.getItem(position).apply {
                            bigImageId = position.toLong()
                        }, dealBigList(BACKAdapter)
                    )
                        .show()
                }

            } else {
                if (BACKAdapter.data[position].video)
                    PlayVideoActivity.launcher(
                        this,
                        BACKAdapter.data[position].attachmentUrl
                    )
                else ViewerHelper.provideImageViewerBuilder(
                    this, BACKAdapter.getItem(position).apply {
                        bigImageId = position.toLong()
                    }, dealBigList(BACKAdapter)
                )
                    .show()
            }
        }


        // Left side category, wired the same way under the name LEFT.
        LEFTAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {

            override fun clickPosition(clickPosition: Int) {
                deletingPhotoName = "LEFT"
                mViewModel.deletePhonto(
                    LEFTAdapter.data[clickPosition].attachmentId,
                    clickPosition
                )
            }
        })

        // The tap on the add tile records LEFT so the upload result lands in LEFTAdapter.
        LEFTAdapter.setOnItemClickListener { _, _, position ->
            if (LEFTAdapter.canChange) {
                if (position == LEFTAdapter.data.size - 1) {
                    upLoadPhotoName = "LEFT"
                    selectAvatarDialog?.show()
                } else {
                    if (LEFTAdapter.data[position].video)
                        PlayVideoActivity.launcher(
                            this,
                            LEFTAdapter.data[position].attachmentUrl
                        )
                    else ViewerHelper.provideImageViewerBuilder(
                        this, LEFTAdapter.getItem(position).apply {
                            bigImageId = position.toLong()
                        }, dealBigList(LEFTAdapter)
                    )
                        .show()
                }

            } else {
                if (LEFTAdapter.data[position].video)
                    PlayVideoActivity.launcher(
                        this,
                        LEFTAdapter.data[position].attachmentUrl
                    )
                else ViewerHelper.provideImageViewerBuilder(
                    this, LEFTAdapter.getItem(position).apply {
                        bigImageId = position.toLong()
                    }, dealBigList(LEFTAdapter)
                )
                    .show()
            }
        }


        // Right side category, wired the same way under the name RIGHT.
        RIGHTAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {

            override fun clickPosition(clickPosition: Int) {
                deletingPhotoName = "RIGHT"
                mViewModel.deletePhonto(
                    RIGHTAdapter.data[clickPosition].attachmentId,
                    clickPosition
                )
            }
        })

        // The tap on the add tile records RIGHT before the chooser opens.
        RIGHTAdapter.setOnItemClickListener { _, _, position ->
            if (RIGHTAdapter.canChange) {
                if (position == RIGHTAdapter.data.size - 1) {
                    upLoadPhotoName = "RIGHT"
                    selectAvatarDialog?.show()
                } else {

                    if (RIGHTAdapter.data[position].video)
                        PlayVideoActivity.launcher(
                            this,
                            RIGHTAdapter.data[position].attachmentUrl
                        )
                    else ViewerHelper.provideImageViewerBuilder(
                        this, RIGHTAdapter.getItem(position).apply {
                            bigImageId = position.toLong()
                        }, dealBigList(RIGHTAdapter)
                    )
                        .show()
                }

            } else {
                if (RIGHTAdapter.data[position].video)
                    PlayVideoActivity.launcher(
                        this,
                        RIGHTAdapter.data[position].attachmentUrl
                    )
                else ViewerHelper.provideImageViewerBuilder(
                    this, RIGHTAdapter.getItem(position).apply {
                        bigImageId = position.toLong()
                    }, dealBigList(RIGHTAdapter)
                )
                    .show()
            }
        }


        // Consistency check category. Its name must match the observer branches and the
        // attachmentIdMap field VEHICLE_CONSISTENCY_CHECK.
        VEHICLE_CONSISTENCY_CHECKAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {

            override fun clickPosition(clickPosition: Int) {
                deletingPhotoName = "VEHICLE_CONSISTENCY_CHECK"
                mViewModel.deletePhonto(
                    VEHICLE_CONSISTENCY_CHECKAdapter.data[clickPosition].attachmentId,
                    clickPosition
                )
            }
        })

        // Same tap rules as the other categories, with preview lists built from this adapter only.
        VEHICLE_CONSISTENCY_CHECKAdapter.setOnItemClickListener { _, _, position ->
            if (VEHICLE_CONSISTENCY_CHECKAdapter.canChange) {
                if (position == VEHICLE_CONSISTENCY_CHECKAdapter.data.size - 1) {
                    upLoadPhotoName = "VEHICLE_CONSISTENCY_CHECK"
                    selectAvatarDialog?.show()
                } else {
                    if (VEHICLE_CONSISTENCY_CHECKAdapter.data[position].video)
                        PlayVideoActivity.launcher(
                            this, VEHICLE_CONSISTENCY_CHECKAdapter.data[position].attachmentUrl
                        )
                    else ViewerHelper.provideImageViewerBuilder(this,
                        VEHICLE_CONSISTENCY_CHECKAdapter.getItem(position)
                            .apply { bigImageId = position.toLong() },
                        dealBigList(VEHICLE_CONSISTENCY_CHECKAdapter)).show()
                }

            } else {
                if (VEHICLE_CONSISTENCY_CHECKAdapter.data[position].video)
                    PlayVideoActivity.launcher(
                        this, VEHICLE_CONSISTENCY_CHECKAdapter.data[position].attachmentUrl
                    )
                else ViewerHelper.provideImageViewerBuilder(
                    this, VEHICLE_CONSISTENCY_CHECKAdapter.getItem(position).apply {
                        bigImageId = position.toLong()
                    }, dealBigList(VEHICLE_CONSISTENCY_CHECKAdapter)
                )
                    .show()
            }
        }


        // Frame VIN category, wired under the name VIN.
        VINAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {

            override fun clickPosition(clickPosition: Int) {
                deletingPhotoName = "VIN"
                mViewModel.deletePhonto(
                    VINAdapter.data[clickPosition].attachmentId,
                    clickPosition
                )
            }
        })

        // The add tile records VIN, and other taps preview that category's items.
        VINAdapter.setOnItemClickListener { _, _, position ->
            if (VINAdapter.canChange) {
                if (position == VINAdapter.data.size - 1) {
                    upLoadPhotoName = "VIN"
                    selectAvatarDialog?.show()
                } else {
                    if (VINAdapter.data[position].video)
                        PlayVideoActivity.launcher(
                            this,
                            VINAdapter.data[position].attachmentUrl
                        )
                    else ViewerHelper.provideImageViewerBuilder(
                        this, VINAdapter.getItem(position).apply {
                            bigImageId = position.toLong()
                        }, dealBigList(VINAdapter)
                    )
                        .show()
                }

            } else {
                if (VINAdapter.data[position].video)
                    PlayVideoActivity.launcher(
                        this,
                        VINAdapter.data[position].attachmentUrl
                    )
                else ViewerHelper.provideImageViewerBuilder(
                    this, VINAdapter.getItem(position).apply {
                        bigImageId = position.toLong()
                    }, dealBigList(VINAdapter)
                )
                    .show()
            }
        }


        // Cargo VIN category, wired under the name WAGON_VIN.
        WAGON_VINAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {

            override fun clickPosition(clickPosition: Int) {
                deletingPhotoName = "WAGON_VIN"
                mViewModel.deletePhonto(
                    WAGON_VINAdapter.data[clickPosition].attachmentId,
                    clickPosition
                )
            }
        })

        // Same tap rules. The preview list comes from WAGON_VINAdapter.
        WAGON_VINAdapter.setOnItemClickListener { _, _, position ->
            if (WAGON_VINAdapter.canChange) {
                if (position == WAGON_VINAdapter.data.size - 1) {
                    upLoadPhotoName = "WAGON_VIN"
                    selectAvatarDialog?.show()
                } else {
                    if (WAGON_VINAdapter.data[position].video)
                        PlayVideoActivity.launcher(
                            this, WAGON_VINAdapter.data[position].attachmentUrl
                        )
                    else ViewerHelper.provideImageViewerBuilder(this,
                        WAGON_VINAdapter.getItem(position).apply { bigImageId = position.toLong() },
                        dealBigList(WAGON_VINAdapter)).show()
                }

            } else {
                if (WAGON_VINAdapter.data[position].video)
                    PlayVideoActivity.launcher(
                        this, WAGON_VINAdapter.data[position].attachmentUrl
                    )
                else ViewerHelper.provideImageViewerBuilder(
                    this, WAGON_VINAdapter.getItem(position).apply {
                        bigImageId = position.toLong()
                    }, dealBigList(WAGON_VINAdapter)
                )
                    .show()
            }
        }

        // Rain test category, wired under the name RAIN_TEST like the rest.
        RAIN_TESTAdapter.setOnClickClid(object : UpLoadPhotoAdapter.OnClickClid {

            override fun clickPosition(clickPosition: Int) {
                deletingPhotoName = "RAIN_TEST"
                mViewModel.deletePhonto(
                    RAIN_TESTAdapter.data[clickPosition].attachmentId,
                    clickPosition
                )
            }
        })

        // The add tile records RAIN_TEST, so its uploads are added to the rain test id list.
        RAIN_TESTAdapter.setOnItemClickListener { _, _, position ->
            if (RAIN_TESTAdapter.canChange) {
                if (position == RAIN_TESTAdapter.data.size - 1) {
                    upLoadPhotoName = "RAIN_TEST"
                    selectAvatarDialog?.show()
                } else {
                    if (RAIN_TESTAdapter.data[position].video)
                        PlayVideoActivity.launcher(
                            this,
                            RAIN_TESTAdapter.data[position].attachmentUrl
                        )
                    else ViewerHelper.provideImageViewerBuilder(
                        this, RAIN_TESTAdapter.getItem(position).apply {
                            bigImageId = position.toLong()
                        }, dealBigList(RAIN_TESTAdapter)
                    )
                        .show()
                }

            } else {
                if (RAIN_TESTAdapter.data[position].video)
                    PlayVideoActivity.launcher(
                        this,
                        RAIN_TESTAdapter.data[position].attachmentUrl
                    )
                else ViewerHelper.provideImageViewerBuilder(
                    this, RAIN_TESTAdapter.getItem(position).apply {
                        bigImageId = position.toLong()
                    }, dealBigList(RAIN_TESTAdapter)
                )
                    .show()
            }
        }


        // Every category starts with an empty list.
        FRONTAdapter.setNewInstance(ArrayList())

        // Each adapter gets its own new list, so no two categories share item storage.
        BACKAdapter.setNewInstance(ArrayList())
        LEFTAdapter.setNewInstance(ArrayList())
        RIGHTAdapter.setNewInstance(ArrayList())
        VEHICLE_CONSISTENCY_CHECKAdapter.setNewInstance(ArrayList())
        VINAdapter.setNewInstance(ArrayList())
        WAGON_VINAdapter.setNewInstance(ArrayList())
        RAIN_TESTAdapter.setNewInstance(ArrayList())

        // All categories start editable, which enables the add-tile branch in the item click
        // listeners.
        FRONTAdapter.setIsCanChange(true)
        // The edit flag is set only after the lists, and every category is turned on the same way.
        BACKAdapter.setIsCanChange(true)
        LEFTAdapter.setIsCanChange(true)
        RIGHTAdapter.setIsCanChange(true)
        VEHICLE_CONSISTENCY_CHECKAdapter.setIsCanChange(true)
        VINAdapter.setIsCanChange(true)
        WAGON_VINAdapter.setIsCanChange(true)
        RAIN_TESTAdapter.setIsCanChange(true)
    }

    /**
     * Builds the preview list from the adapter's items, leaving out the trailing add tile. An
     * empty or null data list gives an empty result.
     */
    fun dealBigList(adapter: UpLoadPhotoAdapter): MutableList<DeliveryAttachmentGroup> {
        // A new list is built on every call, so later adds or removes in the adapter do not change
        // a list already handed to the viewer.
        val list = ArrayList<DeliveryAttachmentGroup>()
        if (adapter.data != null && adapter.data.isNotEmpty()) {
            list.addAll(adapter.data)
            // The last item is dropped only when its URL is empty, so a full list with no add tile
            // is kept whole.
            if (TextUtils.isEmpty(adapter.data[adapter.data.size - 1].attachmentUrl)) {
                // The same index as in data is valid here because list was just filled with every
                // item of data in the same order. Example: [A, B, tile] with an empty tile URL
                // becomes [A, B].
                list.removeAt(adapter.data.size - 1)
            }
        }
        return list

    }


    /**
     * Loads the stock record using the order numbers read from the intent.
     */
    override fun initData() {
        super.initData()
        // If mViewModel is null, no request is made and stockModel never sets
        // requestModel.stockId.
        mViewModel?.getStockModel(deliveryOrderNo, stowageOrderNo, itemId)
    }


    /**
     * The layout's click binding calls into this class, and it holds the submit validation.
     */
    inner class ProxyClick {
        /**
         * Checks the required categories in a fixed order and stops at the first empty one, so the
         * user sees one message at a time. Because the test is isEmpty() == true, a null map or
         * list does not block the submit.
         */
        fun submit() {
            // Front photo missing
            if (requestModel.attachmentIdMap?.FRONT?.isEmpty() == true) {
                com.solmeza.transportation.util.CommonExt.CustomToast(
                    this@FactorySelfInspectionDetailActivity,
                    getString(R.string.verify_error_head)
                )
                    .show()
                // Returning leaves requestModel as it is, so the user can add the missing photo
                // and submit again.
                return
            }


            // Rear photo missing
            if (requestModel.attachmentIdMap?.BACK?.isEmpty() == true) {
                com.solmeza.transportation.util.CommonExt.CustomToast(
                    this@FactorySelfInspectionDetailActivity,
                    getString(R.string.verify_error_rear)
                )
                    .show()
                // The rear check runs only after the front list has passed.
                return
            }

            // Left side photo missing
            if (requestModel.attachmentIdMap?.LEFT?.isEmpty() == true) {
                com.solmeza.transportation.util.CommonExt.CustomToast(
                    this@FactorySelfInspectionDetailActivity,
                    getString(R.string.verify_error_left_side)
                )
                    .show()
                // The left side check is the third in the sequence.
                return
            }

            // Right side photo missing
            if (requestModel.attachmentIdMap?.RIGHT?.isEmpty() == true) {
                com.solmeza.transportation.util.CommonExt.CustomToast(
                    this@FactorySelfInspectionDetailActivity,
                    getString(R.string.verify_error_right_side)
                )
                    .show()
                // The right side check is the fourth.
                return
            }


            // Consistency photo missing
            if (requestModel.attachmentIdMap?.VEHICLE_CONSISTENCY_CHECK?.isEmpty() == true) {
                com.solmeza.transportation.util.CommonExt.CustomToast(
                    this@FactorySelfInspectionDetailActivity,
                    getString(R.string.verify_error_consistency)
                )
                    .show()
                // The consistency check photo is required before the VIN checks.
                return
            }

            // Frame VIN photo missing
            if (requestModel.attachmentIdMap?.VIN?.isEmpty() == true) {
                com.solmeza.transportation.util.CommonExt.CustomToast(
                    this@FactorySelfInspectionDetailActivity,
                    getString(R.string.verify_error_frame_vin)
                )
                    .show()
                // The frame VIN check is the sixth.
                return
            }

            // Cargo VIN photo missing
            if (requestModel.attachmentIdMap?.WAGON_VIN?.isEmpty() == true) {
                com.solmeza.transportation.util.CommonExt.CustomToast(
                    this@FactorySelfInspectionDetailActivity,
                    getString(R.string.verify_error_car_box_vin)
                )
                    .show()
                // The cargo VIN check is the last validation. RAIN_TEST is not checked before the
                // request goes out.
                return
            }

            // The loading indicator shown here is dismissed by the submit observer whatever
            // message comes back.
            showLoading(getString(R.string.collection_text_submitting))
            // Sends the same requestModel object the observers keep updating. Its stockId is
            // whatever stockModel last set, or the model's own default if no stock record arrived.
            mViewModel?.commitQualityCheck(requestModel)
        }
    }

    /**
     * One adapter per category, each created on first use when initView assigns it to its
     * RecyclerView.
     */
    private val FRONTAdapter: UpLoadPhotoAdapter by lazy {
        // Starts with no items until initAdapter gives it an empty list.
        UpLoadPhotoAdapter()
    }


    private val BACKAdapter: UpLoadPhotoAdapter by lazy {
        UpLoadPhotoAdapter()
    }


    private val LEFTAdapter: UpLoadPhotoAdapter by lazy {
        UpLoadPhotoAdapter()
    }

    private val RIGHTAdapter: UpLoadPhotoAdapter by lazy {
        UpLoadPhotoAdapter()
    }

    private val VEHICLE_CONSISTENCY_CHECKAdapter: UpLoadPhotoAdapter by lazy {
        UpLoadPhotoAdapter()
    }

    private val VINAdapter: UpLoadPhotoAdapter by lazy {
        UpLoadPhotoAdapter()
    }

    private val WAGON_VINAdapter: UpLoadPhotoAdapter by lazy {
        UpLoadPhotoAdapter()
    }

    private val RAIN_TESTAdapter: UpLoadPhotoAdapter by lazy {
        UpLoadPhotoAdapter()
    }

    /**
     * Opens CameraActivity through the registered launcher. Its result is handled in the
     * cameraActivity callback, not in onActivityResult.
     */
    fun openPicture() {
        val cameraIntent = Intent(this@FactorySelfInspectionDetailActivity, CameraActivity()::class.java)
        cameraActivity.launch(cameraIntent)
    }

    /**
     * Opens PictureSelector's video recorder when there is room left under the limit of 10, and
     * returns the recording to onActivityResult with the given request code.
     */
    fun openVideo(requestCode: Int) {
        LogUtils.debugInfo("selectPhoto currentImageSize:$currentImageSize")
        // Remaining capacity is 10 minus currentImageSize. With currentImageSize 0 it is 10, and
        // at 10 or more the recorder is not opened.
        val imagesize = 10 - currentImageSize
        LogUtils.debugInfo("selectPhoto imagesize:$imagesize")
        if (imagesize < 1) {
            return
        }
        // Recording is capped at 10 seconds. The requestCode is returned to onActivityResult, and
        // the dialog passes 909 to match that branch.
        PictureSelector.create(this@FactorySelfInspectionDetailActivity)
            .openCamera(SelectMimeType.ofVideo())
            .setCompressEngine(ImageCompressEngine())
            .setRecordVideoMaxSecond(10)
            .forResultActivity(requestCode)

    }

    /**
     * Handles PictureSelector results for request codes 188 and 909. A result code other than
     * RESULT_OK, or any other request code, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                188 -> {
                    // The first entry's MIME type decides which branch runs. The whole selection
                    // is then copied into obtainMultipleList.
                    val selectList = PictureSelector.obtainSelectorList(data)
                    val media = selectList[0]
                    // The first entry's MIME type decides image or video upload for the whole
                    // selection.
                    if (MediaTypeUtil.isImage(media.mimeType)) {
                        // Clearing before adding and resetting imagePoint start the upload cursor
                        // at the first file of this selection.
                        obtainMultipleList.clear()
                        obtainMultipleList.addAll(selectList)
                        imagePoint = 0
                        // false sends the file as an image and true as a video. upLoadImage passes
                        // the flag on to upLoadPhoto.
                        upLoadImage(false)
                    } else if (MediaTypeUtil.isVideo(media.mimeType)) {
                        obtainMultipleList.clear()
                        obtainMultipleList.addAll(selectList)
                        imagePoint = 0
                        upLoadImage(true)
                    } else {
                        // A selection that is neither image nor video is rejected with a toast,
                        // and nothing is uploaded.
                        com.solmeza.transportation.util.CommonExt.CustomToast(
                            this,
                            resources.getString(R.string.not_support_fiel)
                        ).show()
                    }


                }

                909 -> {
                    val selectListDD = PictureSelector.obtainSelectorList(data)
                    // A null or empty selection ends here without touching obtainMultipleList.
                    if (selectListDD == null || selectListDD.isEmpty()) {
                        return
                    }
                    // As in branch 188, the first entry decides between image and video. Here no
                    // toast is shown for other types.
                    val media = selectListDD[0]
                    if (MediaTypeUtil.isImage(media.mimeType)) {
                        obtainMultipleList.clear()
                        obtainMultipleList.addAll(selectListDD)
                        imagePoint = 0
                        upLoadImage(false)
                    } else if (MediaTypeUtil.isVideo(media.mimeType)) {
                        obtainMultipleList.clear()
                        obtainMultipleList.addAll(selectListDD)
                        imagePoint = 0
                        // A recorded video normally takes this branch and is sent with the video
                        // flag set.
                        upLoadImage(true)
                    }


                }
            }
        }
    }

    /**
     * Each call uploads at most one file, the one at imagePoint, then advances imagePoint. When
     * imagePoint has reached the list size, nothing is uploaded.
     */
    fun upLoadImage(video: Boolean) {
        LogUtils.debugInfo("onActivityResult 111")
        // Stays empty only when imagePoint is already past the end of the list. In that case only
        // the log below runs.
        var realPath = ""
        if (imagePoint < obtainMultipleList.size) {
            val media = obtainMultipleList[imagePoint]
            // Path preference is realPath, then compressPath, then originalPath on Android Q and
            // later, else path.
            if (!TextUtils.isEmpty(media.realPath)) {
                realPath = media.realPath
            } else if (!TextUtils.isEmpty(media.compressPath)) {
                realPath = media.compressPath
            }
            if (TextUtils.isEmpty(realPath)) {
                realPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    media.originalPath.toString()
                } else {
                    media.path.toString()
                }
            }
            // The name is copied at send time, so the deliveryAttachmentGroup observer routes the
            // reply to the category chosen for this upload even if upLoadPhotoName changes later.
            uploadingPhotoName = upLoadPhotoName
            // The category name, the video flag and the file go together in one upload request.
            mViewModel.upLoadPhoto(upLoadPhotoName, video, File(realPath))
            // Advancing after the request means a later call sends the next file of the same
            // selection.
            imagePoint++
            LogUtils.debugInfo("onActivityResult :$realPath")
        }
        LogUtils.debugInfo("onActivityResult 22 $realPath")


    }

    /**
     * Registered in a property initializer because AndroidX requires registration before the
     * activity reaches STARTED. Camera results are always uploaded as images, never as video.
     */
    private val cameraActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data != null && result.resultCode == RESULT_OK) {
                // Nothing is uploaded unless the camera screen returns a path under "INTENT_PATH".
                result.data?.getStringExtra("INTENT_PATH")?.let {

                    // The same send-time copy as in upLoadImage, so this photo is routed to the
                    // category recorded before the chooser opened.
                    uploadingPhotoName = upLoadPhotoName
                    // Always sent with video set to false, using the path string returned by the
                    // camera screen.
                    mViewModel.upLoadPhoto(upLoadPhotoName, false, File(it))
                }

            }
        }
}
