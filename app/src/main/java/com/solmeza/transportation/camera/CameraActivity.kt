/*
 * Runs a CameraX photo screen. It gets a ProcessCameraProvider asynchronously and binds preview,
 * capture and analysis use cases for the chosen lens. The user can zoom, cycle the flash mode and
 * switch lenses. An OrientationEventListener snaps the device angle to 0, 90, 180 or 270,
 * counter-rotates the overlay views and posts the angle on the "rotation" LiveDataBus channel.
 * takePhoto stores an upright bitmap in srcBitmap and freezes that angle through isTakePicture;
 * saveImage then watermarks and saves the bitmap on an IO coroutine, returns its path as the
 * activity result and finishes, with isSave blocking retakes and repeat saves meanwhile.
 */
package com.solmeza.transportation.camera

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.SensorManager
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.OrientationEventListener
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.window.layout.WindowMetricsCalculator
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.bumptech.glide.Glide
import com.google.common.util.concurrent.ListenableFuture
import com.solmeza.mvvmlib.callback.livedata.event.LiveDataBus
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.camera.adapter.WaterMarkBannerNewAdapter
import com.solmeza.transportation.camera.ui.WaterMarkOneFragment
import com.solmeza.transportation.camera.viewmodel.CameraViewmodel
import com.solmeza.transportation.databinding.ActivityCameraBinding
import com.solmeza.transportation.util.BitmapUtils
import com.solmeza.transportation.util.ClickGuard
import com.solmeza.transportation.util.CommonExt
import com.solmeza.transportation.util.LocationUtil
import com.solmeza.transportation.util.LogUtil
import com.solmeza.transportation.util.LuminosityAnalyzer
import com.solmeza.transportation.util.MediaTypeUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import permission.PermissionCallback
import permission.PermissionHelper
import permission.rationale.LocationPermissionHandler
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CameraActivity : BaseActivity<CameraViewmodel, ActivityCameraBinding>() {

    /**
     * Holds the coroutine started by saveImage so that onDestroy can cancel it.
     */
    var job: Job? = null
    /**
     * Rebuilt on every bindCameraUseCases call and null until the provider first binds, so
     * setFlashMode does nothing before then.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * True from the shutter press until a retake, a finished save or a capture error. While it is
     * true, the orientation listener leaves displayRotation and the overlays alone, so the
     * watermark angle matches the photo.
     */
    var isTakePicture = false
    /**
     * Assigned in initView after the provider listener is registered. That order works because the
     * listener runs on the main executor and cannot run before initView returns.
     */
    private lateinit var windowManager: WindowMetricsCalculator

    private var preview: Preview? = null
    private var imageAnalyzer: ImageAnalysis? = null

    private var camera: Camera? = null
    /**
     * Single background thread that runs both the luminosity analyzer and the capture callback. It
     * is shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * retakePhoto and changeCamera call get() on this future from the main thread, which blocks
     * until the provider is ready.
     */
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    var mOrientationListener: OrientationEventListener? = null
    var adapter: WaterMarkBannerNewAdapter? = null
    var TAG = "CameraActivity"
    /**
     * Last snapped device angle in degrees, one of 0, 90, 180 or 270, starting at 0. saveImage
     * passes it to the watermark drawing.
     */
    var displayRotation = 0.0f
    /**
     * Holds the rotated capture from takePhoto; saveImage replaces it with the watermarked bitmap
     * before writing it out.
     */
    var srcBitmap: Bitmap? = null
    /**
     * True while saveImage's coroutine runs; it makes further saves return early and makes
     * retakePhoto show a wait toast instead.
     */
    private var isSave = false
    private var cameraProvider: ProcessCameraProvider? = null
    private val displayManager by lazy {
        getSystemService(DISPLAY_SERVICE) as DisplayManager
    }
    /**
     * Toggled by changeCamera and read by each bindCameraUseCases call to build the
     * CameraSelector.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    var locationUtil: LocationUtil? = null
    /**
     * AMap location callback. On a fix with errorCode 0 it derives an address string with the
     * first country-name occurrence removed. A nonzero errorCode or a null location both end in
     * the location-failed toast.
     */
    var locationListener: AMapLocationListener = object : AMapLocationListener {
        @SuppressLint("SetTextI18n")
        override fun onLocationChanged(loc: AMapLocation?) {
            if (null != loc) {
                //解析定位结果
                val result = StringBuffer()
                //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                if (loc.errorCode == 0) {
                    val address: String = loc.address.toString().replaceFirst("中国", "")
                } else {
                    CommonExt.CustomToast(
                        this@CameraActivity,
                        getString(R.string.error_error_location_failed)
                    ).show()
                }
                result.toString()
            } else {
                LogUtil.logPair("TAG", "定位失败，loc is null :")
                CommonExt.CustomToast(this@CameraActivity, getString(R.string.error_error_location_failed))
                    .show()
            }
        }
    }


    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit
        override fun onDisplayChanged(displayId: Int) {
            // displayId stays -1 until the post in initView runs, so events that arrive before
            // then never match.
            if (displayId == this@CameraActivity.displayId) {
                // The listener receives a display id, so the rotation is read from the preview's display
                val rotation = mDatabind.cameraxPreview.display?.rotation ?: return
                imageCapture?.targetRotation = rotation
                imageAnalyzer?.targetRotation = rotation
            }
        }
    }
    /**
     * Pages for the watermark ViewPager; initView adds a single WaterMarkOneFragment.instance.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()
    private var displayId: Int = -1

    /** [androidx.camera.core.ImageAnalysis.Builder] requires enum value of
     * [androidx.camera.core.AspectRatio]. Currently it has values of 4:3 & 16:9.
     *
     * Detecting the most suitable ratio for dimensions provided in @params by counting absolute
     * of preview ratio to one of the provided values.
     *
     * @param width - preview width
     * @param height - preview height
     * @return suitable aspect ratio
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        // Dividing the larger side by the smaller one makes portrait and landscape give the same
        // ratio. For example, 1080x2340 gives 2.167, which is 0.389 from 16:9 and 0.833 from 4:3,
        // so it picks 16:9; 1440x1080 gives 1.333, which picks 4:3. Because of the <=, an exact
        // tie goes to 4:3. A zero side makes the ratio infinite, so both distances are infinite
        // and the tie also picks 4:3.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    //设置闪光灯模式
    private val TYPE_FLASH_AUTO = 0x21 //自动
    private val TYPE_FLASH_ON = 0x22  //打开
    private val TYPE_FLASH_OFF = 0x23 //关闭
    /**
     * Starts at OFF, so the first click goes to 0x24, wraps to AUTO and sets auto flash.
     */
    private var typeFlash = TYPE_FLASH_OFF
    /**
     * Keeps the vertical and horizontal flash buttons showing the same icon and pushes the mode to
     * the current imageCapture. With no imageCapture yet it returns before changing either icon.
     */
    private fun setFlashMode() {
        if (imageCapture == null) {
            return
        }
        when (typeFlash) {
            TYPE_FLASH_AUTO -> {
                mDatabind.flashMode.setImageResource(R.mipmap.icon_flash_auto)
                mDatabind.horizontalFlashMode.setImageResource(R.mipmap.icon_flash_auto)
                imageCapture?.flashMode = ImageCapture.FLASH_MODE_AUTO
            }

            TYPE_FLASH_ON -> {
                mDatabind.flashMode.setImageResource(R.mipmap.icon_flash_on)

                mDatabind.horizontalFlashMode.setImageResource(R.mipmap.icon_flash_on)
                imageCapture?.flashMode = ImageCapture.FLASH_MODE_ON
            }

            TYPE_FLASH_OFF -> {
                mDatabind.flashMode.setImageResource(R.mipmap.icon_flash_off)

                mDatabind.horizontalFlashMode.setImageResource(R.mipmap.icon_flash_off)
                imageCapture?.flashMode = ImageCapture.FLASH_MODE_OFF
            }
        }
    }

    /** Binds camera data use cases */
    private fun bindCameraUseCases(cameraProvider: ProcessCameraProvider?) {
        // Window bounds pick the target aspect ratio shared by all three use cases. Rotation falls
        // back to 0 (ROTATION_0) when the preview view is not attached to a display.
        val metrics = windowManager.computeCurrentWindowMetrics(this).bounds
        val aspectRatio = aspectRatio(metrics.width(), metrics.height())
        val rotation = mDatabind.cameraxPreview.display?.rotation ?: 0
        // This check runs after the metrics are read; a null provider throws out of the provider
        // listener or out of the click that called it.
        if (cameraProvider == null) {
            throw IllegalStateException("Camera initialization failed.")
        }
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        preview = Preview.Builder()
            // We request aspect ratio but no resolution
            .setTargetAspectRatio(aspectRatio)
            // Set initial target rotation
            .setTargetRotation(rotation).build()

        // ImageCapture
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            // We request aspect ratio but no resolution to match preview config, but letting
            // CameraX optimize for whatever specific resolution best fits our use cases
            .setTargetAspectRatio(aspectRatio)
            // Set initial target rotation, we will have to call this again if rotation changes
            // during the lifecycle of this use case
            .setTargetRotation(rotation).build()

        // ImageAnalysis
        imageAnalyzer = ImageAnalysis.Builder()
            // We request aspect ratio but no resolution
            .setTargetAspectRatio(aspectRatio)
            // Set initial target rotation, we will have to call this again if rotation changes
            // during the lifecycle of this use case
            .setTargetRotation(rotation).build()
            // The analyzer can then be assigned to the instance
            .also {
                // The analyzer runs on cameraExecutor, off the main thread, for every analysis
                // frame.
                it.setAnalyzer(cameraExecutor, LuminosityAnalyzer { luma ->
                })
            }

        // Must unbind the use-cases before rebinding them
        cameraProvider.unbindAll()

        //移除监听
        camera?.cameraInfo?.let {
            // Drops this activity's observers from the previous camera before rebinding. Without
            // this, each retake or lens switch that reuses the same camera would add another
            // observer and repeat every error toast.
            removeCameraStateObservers(it)
        }
        // bindToLifecycle throws when no camera matches the selector, for example when a front
        // lens is requested on a device without one. The failure is only logged, and camera keeps
        // its earlier value.
        try {

            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
            camera =
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture, imageAnalyzer)

        // Logs the maximum zoom ratio at error level under the tag "http". The line prints null
        // while the zoom state has no value yet.
        Log.e("http","maxZoomRatio =  ${camera?.cameraInfo?.zoomState?.value?.maxZoomRatio}")
            // Attach the viewfinder's surface provider to preview use case
            preview?.setSurfaceProvider(mDatabind.cameraxPreview.surfaceProvider)
            // Observation starts only after a successful bind, so the non-null assertion holds on
            // this path.
            observeCameraState(camera?.cameraInfo!!)

        } catch (exc: Exception) {
            Log.e(TAG, "Use case binding failed", exc)
        }
    }

    /**
     * The observer is bound to this activity's lifecycle. The state types are matched but take no
     * action; only the listed error codes produce a short toast, since a duration of 0 is
     * Toast.LENGTH_SHORT.
     */
    private fun observeCameraState(cameraInfo: CameraInfo) {
        cameraInfo.cameraState.observe(this) { cameraState ->
            run {
                when (cameraState.type) {
                    CameraState.Type.PENDING_OPEN -> {
                    }

                    CameraState.Type.OPENING -> {
                    }

                    CameraState.Type.OPEN -> {
                    }

                    CameraState.Type.CLOSING -> {
                    }

                    CameraState.Type.CLOSED -> {
                    }
                }
            }

            cameraState.error?.let { error ->
                when (error.code) {
                    CameraState.ERROR_STREAM_CONFIG -> {
                        Toast.makeText(this@CameraActivity, "Stream config error", 0).show()
                    }

                    CameraState.ERROR_CAMERA_IN_USE -> {
                        Toast.makeText(this@CameraActivity, "Camera in use", 0).show()
                    }

                    CameraState.ERROR_MAX_CAMERAS_IN_USE -> {
                        Toast.makeText(this@CameraActivity, "Max cameras in use", 0).show()
                    }

                    CameraState.ERROR_OTHER_RECOVERABLE_ERROR -> {
                        Toast.makeText(this@CameraActivity, "Other recoverable error", 0).show()
                    }

                    CameraState.ERROR_CAMERA_DISABLED -> {
                        Toast.makeText(this@CameraActivity, "Camera disabled", 0).show()
                    }

                    CameraState.ERROR_CAMERA_FATAL_ERROR -> {
                        Toast.makeText(this@CameraActivity, "Fatal error", 0).show()
                    }

                    CameraState.ERROR_DO_NOT_DISTURB_MODE_ENABLED -> {
                        Toast.makeText(this@CameraActivity, "Do not disturb mode enabled", 0).show()
                    }
                }
            }
        }
    }

    /**
     * Removes every observer this activity registered on that camera's state LiveData.
     */
    private fun removeCameraStateObservers(cameraInfo: CameraInfo) {
        cameraInfo.cameraState.removeObservers(this)
    }

    /**
     * While true, requestPresmission asks for the permissions. After either a grant or a denial it
     * becomes false, and later calls go straight to location.
     */
    private var isNeedCheck = true
    var fileName: String = ""
    /**
     * Below API 23 there are no runtime permissions, so that branch only creates or reuses
     * LocationUtil. On a grant the callback creates LocationUtil with locationListener and starts
     * locating; on a denial it shows a toast and does not locate.
     */
    private fun requestPresmission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isNeedCheck) {
                PermissionHelper.with(this).permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .permission(Manifest.permission.READ_MEDIA_IMAGES)
                    .permission(Manifest.permission.READ_MEDIA_VIDEO)
                    .permission(Manifest.permission.READ_MEDIA_AUDIO)
                    .interceptor(
                        LocationPermissionHandler()
                    )
                    .request(object : PermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String>,
                            all: Boolean
                        ) {
                            isNeedCheck = false
                            locationUtil = LocationUtil(this@CameraActivity, locationListener)
                            locationUtil?.reStartLocation()
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            never: Boolean
                        ) {
                            isNeedCheck = false
                            CommonExt.CustomToast(
                                WzApplication.application,
                                "已拒绝应用权限"
                            ).show()
                        }
                    })
            } else {
                // Reuses an existing LocationUtil; either way reStartLocation begins a new
                // location request.
                if (locationUtil == null) {
                    locationUtil = LocationUtil(this, locationListener)
                    locationUtil?.reStartLocation()
                } else {
                    locationUtil?.reStartLocation()
                }
            }
        } else {
            if (locationUtil == null) {
                locationUtil = LocationUtil(this, locationListener)
                locationUtil?.reStartLocation()
            } else {
                locationUtil?.reStartLocation()
            }
        }
    }

    override fun initData() {
        super.initData()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()

        fragments.add(WaterMarkOneFragment.instance)
        adapter = WaterMarkBannerNewAdapter(
            this,
            fragments, supportFragmentManager
        )
        // Keeps up to three pages on each side alive in the watermark pager.
        mDatabind.watermarkViewpager.offscreenPageLimit = 3
        mDatabind.watermarkViewpager.adapter = adapter

        // Android reports the angle in degrees from 0 to 359. Only readings within 10 degrees of
        // 0, 90, 180 or 270 change anything; a reading such as 45 falls in a gap and keeps the
        // current state, which stops flicker near the boundaries.
        mOrientationListener = object : OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(rotation: Int) {
                // 保证只返回一次有效的值
                if (rotation == ORIENTATION_UNKNOWN) {
                    // ORIENTATION_UNKNOWN is reported when the device lies flat; such readings are
                    // ignored.
                    return
                }

                // The 0 bucket wraps around 360, so both 355 and 5 snap to 0.
                if (rotation > 350 || rotation < 10) {
                    // Views and the bus are touched only on an actual change of bucket and never
                    // during a capture. Views are rotated by 360 minus the angle so they
                    // counter-rotate and stay upright.
                    if (!isTakePicture && displayRotation != 0f) {
                        displayRotation = 0f
                        mDatabind.watermarkViewpager.rotation =
                            (360 - displayRotation)
                        mDatabind.rlRotation.rotation = (360 - displayRotation)
                        mDatabind.rlView.setAngle(0)
                        mDatabind.verticalCamera.visibility = View.VISIBLE
                        mDatabind.horizontalCamera.visibility = View.GONE
                        mDatabind.rlOther.setAngle(0)
                        // Subscribers on the "rotation" channel get the snapped angle in degrees.
                        LiveDataBus.get().with("rotation").value = 0
                    }
                    return
                }
                // 170 to 190 exclusive snaps to 180, which keeps the vertical control set.
                if (rotation > 170 && rotation < 190) {
                    if (!isTakePicture && displayRotation != 180f) {
                        displayRotation = 180f
                        mDatabind.watermarkViewpager.rotation =
                            (360 - displayRotation)
                        mDatabind.rlRotation.rotation = (360 - displayRotation)
                        mDatabind.rlView.setAngle(180)
                        mDatabind.verticalCamera.visibility = View.VISIBLE
                        mDatabind.horizontalCamera.visibility = View.GONE
                        mDatabind.rlOther.setAngle(180)
                        LiveDataBus.get().with("rotation").value = 180
                    }
                    return
                }
                // 80 to 100 exclusive snaps to 90; the pager then gets 270, and the horizontal
                // control set replaces the vertical one.
                if (rotation > 80 && rotation < 100) {
                    if (!isTakePicture && displayRotation != 90f) {
                        displayRotation = 90f
                        mDatabind.watermarkViewpager.rotation =
                            (360 - displayRotation)
                        mDatabind.rlRotation.rotation = (360 - displayRotation)
                        mDatabind.rlView.setAngle(90)
                        mDatabind.verticalCamera.visibility = View.GONE
                        mDatabind.horizontalCamera.visibility = View.VISIBLE
                        mDatabind.rlOther.setAngle(90)
                        LiveDataBus.get().with("rotation").value = 90
                    }
                    return
                }
                // 260 to 280 exclusive snaps to 270; the pager gets 90, and the horizontal
                // controls are shown.
                if (rotation > 260 && rotation < 280) {
                    if (!isTakePicture && displayRotation != 270f) {
                        displayRotation = 270f
                        mDatabind.watermarkViewpager.rotation =
                            (360 - displayRotation)
                        mDatabind.rlRotation.rotation = (360 - displayRotation)
                        mDatabind.rlView.setAngle(270)
                        mDatabind.verticalCamera.visibility = View.GONE
                        mDatabind.horizontalCamera.visibility = View.VISIBLE
                        mDatabind.rlOther.setAngle(270)
                        LiveDataBus.get().with("rotation").value = 270
                    }
                    return
                }
            }
        }
        // On devices that cannot report orientation the listener stays disabled, and
        // displayRotation stays at 0.
        if ((mOrientationListener as OrientationEventListener).canDetectOrientation()) {
            (mOrientationListener as OrientationEventListener).enable()
        } else {
            (mOrientationListener as OrientationEventListener).disable()
        }
        // Provider setup is asynchronous; the listener binds the use cases once the provider is
        // ready, on the main thread.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            {
                // The Future will complete when CameraProvider has been initialized.
                val cameraProvider = cameraProviderFuture.get()
                // Build and bind the camera use cases
                bindCameraUseCases(cameraProvider)
            }, ContextCompat.getMainExecutor(this)
        )

        cameraExecutor = Executors.newSingleThreadExecutor()
        windowManager = WindowMetricsCalculator.getOrCreate()

        // A null handler delivers display callbacks on the calling thread's looper, which is the
        // main thread here.
        displayManager.registerDisplayListener(displayListener, null)
        // The view's display is only available once it is attached, so the id is read in a post.
        mDatabind.cameraxPreview.post {
            // Keep track of the display in which this view is attached
            displayId = mDatabind.cameraxPreview.display.displayId
        }



        mDatabind.seekbarVertical.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Maps progress to linear zoom by dividing by 100, for example 50 to 0.5, assuming
                // the bar's max is 100. Each bar drives the same camera zoom without moving the
                // other bar.
                camera?.cameraControl?.setLinearZoom(progress / 100.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })

        mDatabind.seekbarHorizontal.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                camera?.cameraControl?.setLinearZoom(progress / 100.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })

        // Both flash buttons share typeFlash and the same cycle, so either one advances the mode.
        mDatabind.flashMode.setOnClickListener {
            typeFlash++
            if (typeFlash > TYPE_FLASH_OFF) {
                typeFlash = TYPE_FLASH_AUTO
            }
            setFlashMode()
        }
        mDatabind.horizontalFlashMode.setOnClickListener {
            typeFlash++
            if (typeFlash > TYPE_FLASH_OFF) {
                typeFlash = TYPE_FLASH_AUTO
            }
            setFlashMode()
        }

    }

    override fun layoutId(): Int {
        return R.layout.activity_camera
    }


    /**
     * Click handlers reached through the data-binding variable set in initView.
     */
    inner class ProxyClick {
        /**
         * The capture callback runs on cameraExecutor, so every view change goes through
         * runOnUiThread.
         */
        fun takePhoto() {
            //设置为拍照状态（旋转角度冻结）
            isTakePicture = true
            imageCapture?.takePicture(
                cameraExecutor,
                object : ImageCapture.OnImageCapturedCallback() {
                    override fun onCaptureSuccess(image: ImageProxy) {
                        super.onCaptureSuccess(image)
                        // rotationDegrees is how far the image must be turned clockwise to be
                        // upright; the bitmap is rotated by that amount.
                        val rotationDegrees = image.imageInfo.rotationDegrees
                        // The whole first plane is copied into a byte array. The ImageProxy is
                        // closed before decoding so its buffer is released.
                        val buffer = image.planes[0].buffer
                        buffer.rewind()
                        val data = ByteArray(buffer.capacity())
                        buffer.get(data)
                        image.close()
                        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                        val matrix = Matrix()
                        matrix.postRotate(rotationDegrees.toFloat())
                        // Rotation with filtering enabled makes a new upright bitmap. For 90
                        // degrees a 4000x3000 decode becomes 3000x4000.
                        val bitmap1 = Bitmap.createBitmap(
                            bitmap,
                            0,
                            0,
                            bitmap.width,
                            bitmap.height,
                            matrix,
                            true
                        )//第二次显示的，已经被旋转了，需要加水印；
                        // Written on cameraExecutor and read later by saveImage after a UI action.
                        srcBitmap = bitmap1
                        //先固定，后期再改；
                        runOnUiThread {
                            mDatabind.photoImage.visibility = View.VISIBLE
                            Glide.with(this@CameraActivity).load(bitmap1).into(mDatabind.photoImage)
                            // This block is already on the UI thread, so the inner runOnUiThread
                            // runs at once. It swaps to the photo controls and pauses the view
                            // model's timer.
                            runOnUiThread {
                                mDatabind.control.visibility = View.GONE
                                mDatabind.picControl.visibility = View.VISIBLE
                                mViewModel?.pauseTime()
                            }

                        }
                    }

                    // Only isTakePicture is reset, so rotation tracking resumes; the capture
                    // controls remain visible.
                    override fun onError(exception: ImageCaptureException) {
                        super.onError(exception)
                        Log.e(TAG, "exception " + exception.message)
                        runOnUiThread {
                            isTakePicture = false
                        }
                    }

                })
        }

        fun savePhoto() {
            saveImage()
        }

        /**
         * Ignored with a toast while a save is running. Otherwise it restores the capture
         * controls, resumes the timer, unfreezes rotation and rebinds fresh use cases before
         * hiding the shown photo.
         */
        fun retakePhoto() {
            if (!isSave) {
                mDatabind.control.visibility = View.VISIBLE
                mDatabind.picControl.visibility = View.GONE
                mViewModel.resunmeTime()
                isTakePicture = false
                bindCameraUseCases(cameraProviderFuture.get())

                mDatabind.photoImage.visibility = View.GONE
            }else{
                Toast.makeText(this@CameraActivity, getString(R.string.photo_wait_saving), Toast.LENGTH_SHORT).show()
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        fun finishActivity() {
            //退出
            finish()
        }


        /**
         * ClickGuard throttles repeated taps. If the device lacks the requested lens, binding
         * fails and is only logged, but lensFacing keeps the new value.
         */
        @SuppressLint("ClickableViewAccessibility")
        fun changeCamera() {
            if (!ClickGuard.isClickAllowed()) {
                return
            }
            //切换前后摄像头
                    lensFacing = if (CameraSelector.LENS_FACING_BACK == lensFacing) {
                        CameraSelector.LENS_FACING_FRONT
                    } else {
                        CameraSelector.LENS_FACING_BACK
                    }
                    // Re-bind use cases to update selected camera
                    bindCameraUseCases(cameraProviderFuture.get())
        }
    }


    /**
     * Cancels the save coroutine, stops the camera thread, and detaches the display and
     * orientation listeners.
     */
    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        // Shut down our background executor
        cameraExecutor.shutdown()
        displayManager.unregisterDisplayListener(displayListener)
        mOrientationListener?.disable()
    }

    /**
     * Each resume shows the capture controls and hides the photo controls; it does not change
     * isTakePicture or photoImage.
     */
    override fun onResume() {
        super.onResume()
        mDatabind.picControl.visibility = View.GONE
        mDatabind.control.visibility = View.VISIBLE
    }

    /**
     * Runs once per captured photo: isSave blocks reentry until the coroutine finishes.
     */
    fun saveImage() {
        //加水印并存储
        if (isSave) {
            return
        }
        // With no captured bitmap the method only logs and leaves all state as it is.
        if (srcBitmap != null) {
            isSave = true
            Toast.makeText(this, getString(R.string.save_photo), Toast.LENGTH_SHORT).show()
            // The scope is not tied to the activity lifecycle; cancellation comes only from
            // onDestroy through job.
            job = CoroutineScope(Dispatchers.IO).launch {
                srcBitmap?.let { src ->
                    srcBitmap = if (displayRotation == 0f || displayRotation == 180f) {
                        BitmapUtils.addWater(
                            mDatabind.picWater,
                            null,
                            src, displayRotation
                        )
                    } else {
                        BitmapUtils.addWater(
                            mDatabind.picWater,
                            null,
                            src, displayRotation
                        )
                    }
                    // saveBitmap returns the written file, and its absolute path becomes the
                    // result. The media notification makes the new file visible to gallery apps.
                    srcBitmap?.let { bitmap ->
                        fileName =
                            MediaTypeUtil.saveBitmap(applicationContext, bitmap).absolutePath
                        MediaTypeUtil.notifyMediaAdded(applicationContext, fileName)
                    }
                }
                // Runs even when srcBitmap was cleared in the meantime. It resets the flags and
                // timer, returns the path under INTENT_PATH with type RESULT_TYPE_IMAGE, and
                // closes the screen.
                runOnUiThread {
                    isSave = false
                    mDatabind.control.visibility = View.VISIBLE
                    mDatabind.picControl.visibility = View.GONE
                    isTakePicture = false
                    mViewModel.resunmeTime()
                    Toast.makeText(
                        this@CameraActivity,
                        getString(R.string.camera_save_success),
                        Toast.LENGTH_SHORT
                    ).show()
                    val intent = Intent()
                    intent.putExtra("INTENT_PATH", fileName)
                    intent.putExtra("INTENT_DATA_TYPE", "RESULT_TYPE_IMAGE")
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        } else {
            LogUtils.debugInfo(" onComplete bitmap ------==null ")
        }
    }

    companion object {
        /**
         * 1.333…; aspectRatio measures the preview ratio's distance to this and to 1.777….
         */
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
    }
}
