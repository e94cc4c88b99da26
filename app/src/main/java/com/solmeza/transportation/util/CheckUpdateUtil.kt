/*
 * Checks the server for a newer app version and drives the update dialog and the download from a
 * single shared state. checkUpdate sends the current version name through MainViewModel.
 * doUpdateCheck takes a server result together with the same callback and showLev, fills the
 * public fields and works out updateType. It then reports updateType to the callback and opens the
 * dialog when updateType reaches showLev. showUpdateAny reads isApiOk and isNeedUpdate from that
 * state to choose between the dialog, a "newer version" toast and a fresh check.
 */
package com.solmeza.transportation.util

import android.app.Activity
import com.solmeza.transportation.R
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.login.bean.InfoDataNew
import com.solmeza.transportation.login.bean.UpdateRequestNew
import com.solmeza.transportation.login.ui.UpdateDialog
import com.solmeza.transportation.login.viewmodel.DownLoadAppService
import com.solmeza.transportation.main.viewmodel.MainViewModel
import java.lang.ref.WeakReference

object CheckUpdateUtil {

    interface UpdateCallback {
        fun onResponse(updateType: Int)
    }

    /**
     * Held weakly so this singleton does not keep a finished Activity from being garbage
     * collected; doUpdateCheck quietly stops if it has been cleared.
     */
    private var activityRef: WeakReference<Activity>? = null

    var appForce = 0 //是否强制更新 0-否，1-是
    /**
     * Set true only after doUpdateCheck gets through every field; showUpdateAny checks it and
     * re-queries the server while it is false.
     */
    var isApiOk = false //接口是否成功

    var isNeedUpdate = false //是否需要更新
    var noticeDialog: UpdateDialog? = null
    /**
     * Digits of the server version joined together, e.g. "2.1.1" becomes 211; stored on cancel as
     * the "app_update_num" value.
     */
    var version = 0 //新版本号int
    var updateType = 0 //更新类型
    var apkSuffix = ".apk"
    var versionSting: String = "0"
    var downloadUrl = ""
    var apkName = ""
    var appIntro = ""
    /**
     * Built as apkName + version text + apkSuffix, e.g. "App" and "2.1.1" give "App2.1.1.apk";
     * passed to the download as its file name.
     */
    var apkCacheName = ""

    private val mainViewModel = MainViewModel()



    /**
     * The three levels are ordered so doUpdateCheck can compare with showLev: showLev 1 shows
     * optional and forced updates, 2 only forced ones, 0 every result.
     */
    val UPDATE_TYPE_NON = 0

    val UPDATE_TYPE_OPTION = 1 //可选更新

    val UPDATE_TYPE_MUST = 2 //强制更新

    /**
     * Only clears isNeedUpdate, so a later showUpdateAny shows the "newer version" toast instead
     * of the dialog.
     */
    fun changeDialogOrder() {
        isNeedUpdate = false
    }

    /**
     * Replaces the stored Activity; the fixed appType and appProviderType strings are sent as they
     * stand.
     */
    fun checkUpdate(activity: Activity, callback: UpdateCallback?, showLev: Int) {
        activityRef = WeakReference(activity)
        val updateRequest = UpdateRequestNew()
        updateRequest.appVersion = DeviceIdUtils.getVersionName(activity!!)
        updateRequest.appType = "1"
        updateRequest.appProviderType = "18"
        mainViewModel.getUpdateInfo(updateRequest, callback, showLev)
    }

    /**
     * A null result reports UPDATE_TYPE_NON. A missing version or download URL returns part way,
     * with no callback and isApiOk unchanged.
     */
    fun doUpdateCheck(result: InfoDataNew?, callback: UpdateCallback?, showLev: Int) {
        if (result == null) {
            callback?.onResponse(UPDATE_TYPE_NON)
            changeDialogOrder()
            //没有更新信息
            return

        }

        LogUtils.debugInfo(" doUpdateCheck::0000")

        val activity = activityRef?.get() ?: return

        LogUtils.debugInfo(" doUpdateCheck::11111")

        apkSuffix = ".apk"
        versionSting = result?.appVersion ?: ""
        // A part holding anything but digits makes toInt throw here.
        version = result?.appVersion?.replace(".", "")?.toInt() ?: return // "2.1.1" 转成211
        downloadUrl = result?.appDownUrl ?: return
        apkName = result?.appName ?: activity!!.resources.getString(R.string.app_name)
        LogUtils.debugInfo(
            " result?.apkName::${result?.appName}" )

        appIntro = result?.appUpdateIntro ?: ""
        appForce = result.appForceUpdate
        apkCacheName = "$apkName${result?.appVersion}${apkSuffix}"
        // Calls the comparison function below, not the field of the same name.
        isNeedUpdate =  isNeedUpdate(result?.appVersion?:"",activity)
        updateType = UPDATE_TYPE_NON

        if (isNeedUpdate) {
            // 是否强制更新
            if (appForce == 0) {
                // 非强制
                updateType = UPDATE_TYPE_OPTION
                if (!isNeedUpdate) updateType =
                    UPDATE_TYPE_NON
            } else {
                // 强制
                updateType = UPDATE_TYPE_MUST
            }
        }else{
            changeDialogOrder()
        }
        isApiOk = true
        callback?.onResponse(updateType)
        // With showLev 0 this also runs when no update exists, so the user sees the toast.
        if (updateType >= showLev) showUpdateAny(activity)
    }

    fun setCurrentActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    /**
     * At 100 the dialog is destroyed and dropped, so the next showUpdateAny builds a new one.
     */
    fun setProgress(progress: Int) {
        noticeDialog?.context

        noticeDialog?.setProgress(progress)
        if (progress >= 100) {
            noticeDialog?.onDestroy()
            noticeDialog = null
        }
    }

    //默认提醒用户更新的弹窗是否显示
    fun showDefaultDialog(appVersion: Int): Boolean {
        //之前更新的版本
        val lastUpdateNum = MmkvUtil.decodeInt("app_update_num")
        val num = lastUpdateNum ?: 0
        LogUtils.debugInfo("showDefaultDialog:$appVersion,,lastUpdateNum:$num")
        // False when the stored version, written on cancel, equals the offered one, meaning the
        // user already declined this version.
        if (num == appVersion) return false

        return true
    }

    /**
     * 提示更新
     */
    fun showNoticeDialog(
        activity: Activity,
        versionMessage: String, apkUrl: String, apkName: String,
        appVersion: Int
    ) {
        // Destroys any earlier dialog first so only one is ever held in noticeDialog.
        if (noticeDialog != null) {
            noticeDialog?.onDestroy()
            noticeDialog = null
        }
        noticeDialog = UpdateDialog(activity)
        noticeDialog?.show()
        noticeDialog?.setInfo(versionMessage, versionSting)
        noticeDialog?.setCanceledOnTouchOutside(false)
        // OK switches the dialog to progress and starts the download, which reports back through
        // setProgress. Cancel records appVersion for showDefaultDialog and clears isNeedUpdate.
        noticeDialog?.setClickCallback(object : UpdateDialog.ClickCallback {

            override fun onOk() {
                noticeDialog?.showProgress()
                LogUtils.debugInfo("$apkName,,apkUrl:$apkUrl")
                DownLoadAppService.startDownload(activity, apkName, apkUrl)
            }

            override fun onCancel() {
                MmkvUtil.encode("app_update_num", appVersion)

                changeDialogOrder()
            }
        })
        // A forced update calls showForce after the click callback is set.
        if (updateType == UPDATE_TYPE_MUST) noticeDialog?.showForce()
    }

    fun showUpdateAny(activity: Activity) {
        if (isApiOk) {
            // 接口校验完毕
            if (isNeedUpdate) {
                // 需要更新
                if (!DownLoadAppService.isServiceRunning(activity)) {
                    // apkCacheName is passed as apkName, so the download uses the versioned file
                    // name.
                    showNoticeDialog(
                        activity, appIntro,
                        downloadUrl, apkCacheName,version
                    )
                } else noticeDialog?.show()
            }else{
                CommonExt.CustomToast(WzApplication.application, CommonExt.getResourceString(R.string.newer_version_tips)).show()
            }
        } else {
            // No callback is passed, and OPTION as showLev makes any optional or forced update
            // open the dialog once the result is handled.
            checkUpdate(activity, null, UPDATE_TYPE_OPTION)
        }
    }




    fun isNeedUpdate(newVersion: String, activity: Activity): Boolean {
        val currentVersion: String? = DeviceIdUtils.getVersionName(activity)
        if (newVersion.isNullOrEmpty()||currentVersion.isNullOrEmpty()) return false

        val serviceVersionInfo: List<String> = newVersion.split('.')
        val currentVersionInfo: List<String> = currentVersion.split('.')

        if (serviceVersionInfo.isEmpty() || currentVersionInfo.isEmpty()) return false

        val partCount: Int = maxOf(serviceVersionInfo.size, currentVersionInfo.size)
        for (i in 0 until partCount!!) {
            val newVer = serviceVersionInfo.getOrNull(i)?.toDouble()?.toInt() ?: 0
            val currentVer = currentVersionInfo.getOrNull(i)?.toDouble()?.toInt() ?: 0
            if (newVer>currentVer){
                return true }
            if (newVer<currentVer) return false
        }
        return false
    }
}
