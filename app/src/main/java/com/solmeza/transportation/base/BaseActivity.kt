/*
 * Base screen for data-bound activities with a view model. It shows a progress dialog that a touch
 * outside it cannot close while loading. From initData, it listens on the "start_login" bus
 * channel and sends the user back to the login screen. Subclasses supply the layout and the view
 * setup.
 */
package com.solmeza.transportation.base

import android.content.res.Resources
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.solmeza.mvvmlib.base.activity.BaseVmDbActivity
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.callback.livedata.event.LiveDataBus
import com.solmeza.mvvmlib.ext.lifecycle.KtxActivityManger
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.base.ext.launchActivity
import com.solmeza.transportation.base.ui.ProgressDialog
import com.solmeza.transportation.login.ui.LoginActivity
import com.solmeza.transportation.main.MainActivity

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {
    override fun getResources(): Resources {
        return super.getResources()
    }
    /**
     * Holds the dialog currently shown, or null before the first showLoading; dismissLoading
     * closes it but keeps the reference.
     */
    var mDialog: ProgressDialog? = null
    override fun showLoading(message: String) {
        // A new dialog is made on each call and replaces mDialog; any earlier one is closed
        // first.
        mDialog?.dismiss()
        mDialog = ProgressDialog(this)
        mDialog?.setCanceledOnTouchOutside(false)
        mDialog?.show()
    }

    /**
     * 创建livedata观察者
     */
    override fun createObserver() {
    }
    /**
     * 关闭dialog
     */
    override fun dismissLoading() {
        mDialog?.dismiss()
    }

    /**
     * A subclass that overrides initData must call super to keep the re-login listener; the
     * observer is bound to this activity's lifecycle.
     */
    override fun initData() {

        //重新登录通知
        LiveDataBus.get().with("start_login", Int::class.java).observe(
            this,
        ) {
            // Skipping here stops an open login screen from launching another copy of itself.
            if (this is LoginActivity) {
                LogUtils.debugInfo("ppp start_login already on LoginActivity, skip")
                return@observe

            }

            // Values 0 and 1 both open the login screen and close the main screen; any other value
            // only reaches the final log line.
            if (it == 0) {
                LogUtils.debugInfo("ppp start_login 0")

                launchActivity(LoginActivity()::class.java)
                //关闭主页面
                KtxActivityManger.finishActivity(MainActivity()::class.java)
            } else if (it == 1) {

                launchActivity(LoginActivity()::class.java)
                //关闭主页面
                KtxActivityManger.finishActivity(MainActivity()::class.java)
                LogUtils.debugInfo("ppp start_login 1")
                LogUtils.debugInfo("ppp start_login 1")

            }
            LogUtils.debugInfo("ppp start_login")
        }

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 布局layoutid
     */
    override abstract fun layoutId(): Int

    /**
     * 初始化view
     */
    override abstract fun initView(savedInstanceState: Bundle?)

}
