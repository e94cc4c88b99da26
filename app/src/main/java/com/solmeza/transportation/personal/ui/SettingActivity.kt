/*
 * Runs the settings screen for the signed-in user. It shows stored profile values, the cache size
 * and a version label, and lets the user change avatar, name and phone, clear the cache, check for
 * updates, view the update record and log out. Layout clicks reach ProxyClick, which opens dialogs
 * whose listeners, set in initListener, call the LoginViewModel. The avatar flow runs
 * requestPresmission, then getPhotoImage, then openPhoto, then onActivityResult, then upLoadImage
 * and finally mViewModel.uploadAvatar. Whenever the view model's userAvatar field changes,
 * createObserver saves it to AppData and sends it through peraonalInfoUpdata.
 */
package com.solmeza.transportation.personal.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.databinding.Observable
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.solmeza.mvvmlib.ext.lifecycle.KtxActivityManger
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.HttpConstant
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.ext.launchActivity
import com.solmeza.transportation.databinding.ActivitySettingBinding
import com.solmeza.transportation.login.ui.LoginActivity
import com.solmeza.transportation.login.viewmodel.LoginViewModel
import com.solmeza.transportation.main.MainActivity
import com.solmeza.transportation.util.CheckUpdateUtil
import com.solmeza.transportation.util.CommonExt
import com.solmeza.transportation.util.DataCleanManager
import com.solmeza.transportation.util.DeviceIdUtils
import com.solmeza.transportation.util.GlideUtils
import com.solmeza.transportation.util.ImageEngineProvider
import com.solmeza.transportation.util.MyFileUtils
import java.io.File
import permission.rationale.CameraPermissionHandler
import permission.PermissionCallback
import permission.PermissionHelper

class SettingActivity : BaseActivity<LoginViewModel, ActivitySettingBinding>() {

    var selectAvatarDialog: SelectAvatarDialog? = null
    var TAG = "SettingActivity"
    /**
     * Both dialogs are built on first access, which happens in initListener during initView, and
     * are reused on every later show.
     */
    val mLogoutCountDialog: LogoutCountDialog by lazy {
        LogoutCountDialog(this )
    }
    val mChangePersonalInfoDialog: ChangePersonalInfoDialog by lazy {
        ChangePersonalInfoDialog(this)
    }

    override fun layoutId(): Int {
        return R.layout.activity_setting
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel?.run {
            // Fires on every change of userAvatar. A null value is saved as the text "null" but
            // sent to the update call as an empty string.
            userAvatar.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    LogUtils.debugInfo("${mViewModel.userAvatar.get()},${propertyId}")
                    AppData.instance.setAvatar("${mViewModel.userAvatar.get()}")
                    peraonalInfoUpdata(mViewModel.userAvatar.get() ?: "")

                }
            })


        }

    }

    /**
     * Callers pass only the field that changed, so peraonalInfoUpdata(realname = "Li") sends an
     * empty avatar and an empty phone along with the name.
     */
    fun peraonalInfoUpdata(avatar: String = "", realname: String = "", phone: String = "") {
        mViewModel.peraonalInfoUpdata(avatar, realname, phone)
    }

    //上传头像弹窗
    fun getPhotoImage() {
        // A new dialog is created on each call. The album and camera request codes, CHOOSE_REQUEST
        // and 909, must match the branches in onActivityResult.
        selectAvatarDialog = SelectAvatarDialog(this)
        selectAvatarDialog!!.selectAlbumListener = (View.OnClickListener {
            openPhoto(false, PictureConfig.CHOOSE_REQUEST)
        })

        selectAvatarDialog?.takePhotoListener = (View.OnClickListener {
            openPhoto(true,909)
        })


        selectAvatarDialog?.show()
    }

    fun goToLogin(){
        LogUtils.debugInfo(TAG,"goToLogin" )
        //执行退出逻辑
        AppData.instance.setToken("")
        AppData.instance.setToken("")
        AppData.instance.setUserId("")
        AppData.instance.setSecretCode("")
        AppData.instance.setRoleCode("")
        AppData.instance.setMobile("")
        // LoginActivity is started first, then this screen and MainActivity are finished through
        // KtxActivityManger, so no logged-in screen stays on the back stack.
        launchActivity<LoginActivity>()
        KtxActivityManger.run {
            finishActivity(SettingActivity::class.java)
            finishActivity(MainActivity::class.java)
        }
    }

    override fun initData() {
        super.initData()
        // DataCleanManager returns the size as display text, which is shown as is.
        val totalCacheSize = DataCleanManager.getTotalCacheSize(this)
        LogUtils.debugInfo("totalCacheSize ${totalCacheSize}")
        mDatabind.cashSizeTv.text = totalCacheSize

        val avatar = AppData.instance.getAvatar()
        // A null avatar becomes the string "null", so the load fails and Glide shows personal_img
        // instead.
        Glide.with(this@SettingActivity).load(avatar.toString()).error(R.mipmap.personal_img).into(mDatabind.personalPhoto)
        LogUtils.debugInfo(TAG, "getRealName：：${AppData.instance.getRealName()}")
        // The hint text appears only when AppData returns null. An empty stored value shows as
        // blank.
        mDatabind.phoneTv.text = AppData.instance.getMobile() ?: "请输入手机号"
        mDatabind.nameTv.text = AppData.instance.getRealName() ?: "请输入姓名"

        // Prefixes the version with the environment, so version 1.2.0 on the dev URL shows
        // "DEV1.2.0". If baseUrl matches none of the three constants, the label keeps its layout
        // text.
        when (HttpConstant.baseUrl) {
            HttpConstant.BASE_DEV_URL -> {
                mDatabind.versionCodeNumTv.text =
                    "DEV" + "${DeviceIdUtils.getVersionName(this)}"
            }

            HttpConstant.BASE_URL -> {
                mDatabind.versionCodeNumTv.text = "${DeviceIdUtils.getVersionName(this)}"
            }

            HttpConstant.BASE_TEST_URL -> {
                mDatabind.versionCodeNumTv.text =
                    "TEST" + "${DeviceIdUtils.getVersionName(this)}"
            }
        }



    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        // The layout calls the ProxyClick methods through this binding variable.
        mDatabind.click = ProxyClick()
        mDatabind.toolbarIn.centerTitle.text = getString(R.string.personal_center)
        mDatabind.toolbarIn.leftImg.setOnClickListener {
            finish()
        }
        initListener()

    }

    fun initListener() {
        // Type 1 calls logoutRegist with the user id and "1". Type 2 signs out locally through
        // goToLogin. logOut opens the dialog with tip type 2, and the dialog decides which type it
        // reports back.
        mLogoutCountDialog?.setSelectListener { selectType, type ->
            when (type) {
                1 -> {
                    mViewModel.logoutRegist(AppData.instance.getUseID(),"1")
                }
                2 -> {
                    goToLogin()
                }
            }
        }

        // These types match setCurrentType in ProxyClick: 2 is the name and 1 is the phone. The
        // text view updates right away. A name goes out through peraonalInfoUpdata with only
        // realname set, and a phone goes through editPhoneNumber.
        mChangePersonalInfoDialog?.setSelectListener { currentText, type ->
            when (type) {
                2 -> {
                    mDatabind?.nameTv?.setText(currentText)
                    peraonalInfoUpdata(realname = currentText)
                }

                1 -> {
                    mDatabind?.phoneTv?.setText(currentText)
                    mViewModel.editPhoneNumber(currentText)
                }
            }




        }
    }

    fun openPhoto(isCamera: Boolean, requestCode: Int) {
        val picSelector = PictureSelector.create(this)
        // Camera results return through forResultActivity. The gallery allows up to 10 images, but
        // upLoadImage uses only the first.
        if (isCamera) {
            picSelector
                .openCamera(SelectMimeType.ofImage())//全部.ofAll()、仅图片.ofImage()、仅视频.ofVideo()、仅音频.ofAudio()
                .setRecordVideoMaxSecond(10)//视频最大拍摄时长
                .forResultActivity(requestCode)//结果回调requestCode
        } else {
            picSelector
                .openGallery(SelectMimeType.ofImage())//全部.ofAll()、仅图片.ofImage()、仅视频.ofVideo()、仅音频.ofAudio()
                .setImageEngine(ImageEngineProvider.getInstance())//设置图片加载引擎
                .setMaxSelectNum(10)//最大图片选择数量
                .isPreviewVideo(true)//是否可预览视频
                .setMaxVideoSelectNum(1)//视频最大选择数量
                .setFilterVideoMaxSecond(1)//过滤视频最大时长 此方法单独使用
                .isMaxSelectEnabledMask(true)
                .forResult(requestCode)//结果回调onActivityResult requestCode
        }

    }

    /**
     * Requests the media-read permissions plus CAMERA, with CameraPermissionHandler as the
     * interceptor. Below API 23 nothing is requested, so the avatar dialog does not open.
     */
    fun requestPresmission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionHelper.with(this@SettingActivity)//1.设置上下文
                .permission(

                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VIDEO,
                    android.Manifest.permission.READ_MEDIA_AUDIO
                )
                .permission(android.Manifest.permission.CAMERA).interceptor(CameraPermissionHandler())
                .request(object : PermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        LogUtils.debugInfo(TAG, "requestPresmission ${allGranted}")
                        // Opens the picker dialog whenever onGranted fires, whether or not
                        // allGranted is true.
                        getPhotoImage()
                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean
                    ) {
                        Toast.makeText(
                            this@SettingActivity,
                            getString(R.string.authorization_camera_image_get),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                })
        }
    }

    /**
     * 上传头像图片的代码
     */
    fun upLoadImage(obtainMultipleResult: List<LocalMedia>) {

        LogUtils.debugInfo("onActivityResult 111")
        // Only the first selected item is uploaded, so the list must be non-empty.
        val media = obtainMultipleResult[0]
        // Path priority is realPath, then compressPath. If both are empty, originalPath is used on
        // API 29 and above, and path below that.
        var path = if (!TextUtils.isEmpty(
                media.realPath
            )
        ) media.realPath else if (!TextUtils.isEmpty(
                media.compressPath
            )
        ) media.compressPath else ""
        if (TextUtils.isEmpty(path)) {
            if (Build.VERSION.SDK_INT >= 29) {
                path = media.originalPath.toString()
            } else {
                path = media.path.toString()
            }
        }
        // The circular preview is drawn from the local file before the upload starts, so it shows
        // even if the upload fails.
        GlideUtils.loadCircleImage(
            this@SettingActivity,
            path,
            mDatabind.personalPhoto,
            R.mipmap.personal_img
        )
        mViewModel.uploadAvatar(File(path))
        LogUtils.debugInfo("onActivityResult 22 $path")
    }

    /**
     * 从相册或相机返回回来
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, and the avatar stays unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val result = PictureSelector.obtainSelectorList(data)
                    val media = result[0]
                    val pathType = media.mimeType
                    // A non-image pick from the album shows a toast. A non-image result from the
                    // camera branch is dropped without notice.
                    if (MyFileUtils.isSuffixOfImage(pathType)) {
                        upLoadImage(result)
                    } else {
                        CommonExt.CustomToast(
                            WzApplication.application,
                            getString(R.string.not_support_fiel)
                        ).show()
                    }
                }

                909 -> {
                    val result = PictureSelector.obtainSelectorList(data)
                    // This branch reads the first item only after checking the list is non-empty.
                    if (!result.isNullOrEmpty()) {
                        val media = result[0]
                        val pathType = media.mimeType
                        if (MyFileUtils.isSuffixOfImage(pathType)) {
                            upLoadImage(result)
                        }
                    }
                }
            }
        }
    }
    /**
     * An inner class, so its handlers can reach the activity's dialogs, binding and view model.
     */
    inner  class ProxyClick{
        fun logOut(){
            // The dialog is shown before setTip fills its text and sets type 2, the type that
            // initListener maps to goToLogin.
            mLogoutCountDialog.show()
            mLogoutCountDialog.setTip("退出登录!",2)
        }
        fun cleanCash(){
            DataCleanManager.clearAllCache(this@SettingActivity)

            // The size is read again after clearing so the label shows what remains.
            val totalCacheSize = DataCleanManager.getTotalCacheSize(this@SettingActivity)
            LogUtils.debugInfo("totalCacheSize ${totalCacheSize}")
            mDatabind.cashSizeTv.text = totalCacheSize
        }
        fun getPhoto(){
            requestPresmission()
        }
        fun changePhone(){
            mChangePersonalInfoDialog.show()
            // Prefills the dialog with the stored phone, or a hint if none, and sets type 1 so the
            // listener treats the result as a phone number.
            mChangePersonalInfoDialog.setCurrentType(AppData.instance.getMobile() ?: "请输入手机号",1)
        }
        fun changeName(){
            mChangePersonalInfoDialog.show()
            // Type 2 makes the listener treat the entered text as the real name.
            mChangePersonalInfoDialog.setCurrentType(AppData.instance.getRealName() ?: "请输入姓名",2)
        }
        fun versionUpdata(){
            // Hands the update check to CheckUpdateUtil with this activity as context.
            CheckUpdateUtil.showUpdateAny(this@SettingActivity)
        }
        fun updateRecord(){
            launchActivity<UpdateRecordActivity>()
        }

    }
}
