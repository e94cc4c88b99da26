/*
 * Shows a watermark overlay with a draggable text block and a draggable logo image, and keeps
 * separate saved offsets for portrait and landscape. When a drag ends, the offsets go into the
 * pair that matches isHorizontal, and each "rotation" bus message sets that flag and reapplies the
 * matching pair. The address label has three writers: the view model's reverse-geocode result, the
 * "water_location" bus message and the AMap listener. Whichever writes last wins. Each resume may
 * ask for location and media permissions, then replaces the location client and starts it again. A
 * fix that has coordinates but no address triggers a reverse geocode.
 */
package com.solmeza.transportation.camera.ui

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.solmeza.mvvmlib.callback.livedata.event.LiveDataBus
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseFragment
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.camera.viewmodel.CameraViewmodel
import com.solmeza.transportation.camera.viewmodel.WaterMarkOneViewModel
import com.solmeza.transportation.databinding.FragmentWaterMarkOneBinding
import com.solmeza.transportation.util.CommonExt
import com.solmeza.transportation.util.LocationUtil
import com.solmeza.transportation.util.LogUtil
import com.solmeza.transportation.util.StringUtils
import permission.rationale.LocationPermissionHandler
import permission.PermissionCallback
import permission.PermissionHelper

//一版水印
class WaterMarkOneFragment :
    BaseFragment<WaterMarkOneViewModel, FragmentWaterMarkOneBinding>() {
    /**
     * Portrait offsets of dragLl, saved when a drag ends while isHorizontal is false and restored
     * on rotation 0 or 180.
     */
    var translationX = 0F
    var translationY = 0F

    /**
     * Portrait offsets of dragImage, which follow the same rules as the dragLl pair.
     */
    var logotranslationX = 0F
    var logotranslationY = 0F

    /**
     * Landscape offsets of dragLl, saved and restored only while the rotation is 90 or 270.
     */
    var horizontalTranslationX = 0F
    var horizontalTranslationY = 0F

    var logoHorizontalTranslationX = 0F
    var logoHorizontalTranslationY = 0F

    /**
     * Starts as portrait and is changed only by "rotation" messages. It picks which offset pair
     * the drag listeners write.
     */
    var isHorizontal: Boolean = false

    private val waterMarkCameraViewModel: CameraViewmodel by activityViewModels<CameraViewmodel>()

    companion object {
        // The getter builds a new fragment on every access, so two reads give two distinct
        // instances.
        val instance: WaterMarkOneFragment
            get() {
                return WaterMarkOneFragment()
            }
    }

    //地址
    var location = ""

    override fun layoutId(): Int = R.layout.fragment_water_mark_one

    override fun initView(savedInstanceState: Bundle?) {
        // The binding gets the activity-scoped CameraViewmodel, which is shared with other
        // fragments of the same activity, not this fragment's own mViewModel.
        mDatabind.viewModel = waterMarkCameraViewModel
        // Only the pair for the current orientation is overwritten, so a landscape drag leaves the
        // saved portrait position as it was.
        mDatabind.dragLl.setOnMoveFinishListener { translationX, translationY ->
            if (!isHorizontal) {
                this.translationX = translationX
                this.translationY = translationY
            }else{
                horizontalTranslationX=translationX
                horizontalTranslationY=translationY
            }
        }


        mDatabind.dragImage.setOnMoveFinishListener { translationX, translationY ->
            if (!isHorizontal) {
                logotranslationX = translationX
                logotranslationY = translationY
            }else{
                logoHorizontalTranslationX=translationX
                logoHorizontalTranslationY=translationY
            }
        }

    }

    override fun createObserver() {
        super.createObserver()

        // Results whose status is not "1" are ignored and the label keeps its old text. The first
        // "中国" is removed with a case-sensitive match.
        mViewModel.geoBeanData.observe(viewLifecycleOwner) {
            if (it.status == "1") {
                location =
                    it.regeocode.formatted_address.replaceFirst("中国", "", false)
                mDatabind.waterOneLocation.text = location //格式化UI显示
            }
        }

        // Any posted string replaces location outright, even one set moments earlier by GPS or
        // geocoding.
        LiveDataBus.get().with("water_location", String::class.java)
            .observe(viewLifecycleOwner){
                location = it
                mDatabind.waterOneLocation.text =location
            }

        //监听设备旋转角度
        LiveDataBus.get().with("rotation", Int::class.java)
            .observe(viewLifecycleOwner) {
                // Any other angle, for example 45, matches neither branch, so the flag and
                // positions stay unchanged. An orientation never dragged in restores 0,0, its
                // layout position.
                if (it == 0 || it == 180) {
                    isHorizontal = false
                    mDatabind.dragLl.translationX = translationX
                    mDatabind.dragLl.translationY = translationY

                    mDatabind.dragImage.translationX = logotranslationX
                    mDatabind.dragImage.translationY = logotranslationY
                }

                if (it == 90 || it == 270) {
                    isHorizontal =true
                    mDatabind.dragLl.translationX = horizontalTranslationX
                    mDatabind.dragLl.translationY = horizontalTranslationY

                    mDatabind.dragImage.translationX = logoHorizontalTranslationX
                    mDatabind.dragImage.translationY = logoHorizontalTranslationY
                }

            }


    }

    /**
     * The client is replaced on every resume, and the old client is stopped first so it does not
     * keep calling locationListener.
     */
    var locationUtil: LocationUtil? = null
    /**
     * This is cleared by both the granted and the denied callback. Later resumes then skip the
     * request and start locating directly, even after a denial.
     */
    private var isNeedCheck = true
    var locationListener: AMapLocationListener = object : AMapLocationListener {
        // A null fix or a nonzero errorCode shows a toast. A fix with an address sets the label
        // and stops. A fix with no address and nonzero coordinates asks for a geocode and stops. A
        // fix with no address where either coordinate is 0.0 does neither, so locating continues.
        override fun onLocationChanged(loc: AMapLocation?) {
            if (null != loc) {
                //解析定位结果
                val result = StringBuffer()
                if (loc!!.errorCode === 0) {
                    if (loc!!.address.length > 0) {
                        location = loc!!.address.toString().replaceFirst("中国", "", false)
                        mDatabind.waterOneLocation.text = location
                        locationUtil?.locationClient?.stopLocation()
                    } else {
                        // The query string puts longitude first, for example "120.1,30.2". Its
                        // result comes back through geoBeanData.
                        if (loc!!.latitude != 0.0 && loc!!.longitude != 0.0) {
                            //获取详细地址
                            mViewModel.getGeoLocation(
                                location = "${
                                    StringUtils.formatDecimal(loc.longitude)
                                },${StringUtils.formatDecimal(loc.latitude)}"
                            )
                            locationUtil?.locationClient?.stopLocation()
                        }
                    }
                } else {
                    CommonExt.CustomToast(requireContext(), getString(R.string.error_error_location_failed)).show()
                }
                result.toString()
            } else {
                LogUtil.logPair("TAG", "定位失败，loc is null :")
                CommonExt.CustomToast(requireContext(), getString(R.string.error_error_location_failed)).show()
            }
        }
    }

    /**
     * Every resume restarts location and refreshes the system time on the shared view model.
     */
    override fun onResume() {
        super.onResume()
        requestPresmission()
        waterMarkCameraViewModel.getSystemTime()
    }

    private fun requestPresmission() {
        // Below API 23, permissions are granted at install, so locating starts without a request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isNeedCheck) {
                PermissionHelper.with(this)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .permission(Manifest.permission.READ_MEDIA_IMAGES)
                    .permission(Manifest.permission.READ_MEDIA_VIDEO)
                    .permission(Manifest.permission.READ_MEDIA_AUDIO)
                    .interceptor(LocationPermissionHandler())
                    .request(object : PermissionCallback {
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            isNeedCheck = false
                            locationUtil?.locationClient?.stopLocation()
                            // The client is built with this fragment's listener and restarted
                            // right away.
                            locationUtil = LocationUtil(requireContext(), locationListener)
                            locationUtil?.reStartLocation()
                        }

                        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                            isNeedCheck = false
                            // The application context is used for this toast.
                            CommonExt.CustomToast(WzApplication.application, "已拒绝应用权限").show()
                        }
                    })
            } else {
                locationUtil?.locationClient?.stopLocation()
                locationUtil = LocationUtil(requireContext(), locationListener)
                locationUtil?.reStartLocation()
            }
        } else {
            locationUtil?.locationClient?.stopLocation()
            locationUtil = LocationUtil(requireContext(), locationListener)
            locationUtil?.reStartLocation()
        }
    }

    override fun onDestroy() {
        // Location is stopped before super.onDestroy so no further fixes reach the listener.
        locationUtil?.locationClient?.stopLocation()
        super.onDestroy()

    }


}
