package com.solmeza.transportation.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.solmeza.mvvmlib.base.fragment.BaseVmDbFragment
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.transportation.base.ui.ProgressDialog

/**
 * Fragment counterpart of BaseActivity's dialog handling, without the re-login observer.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    var mDialog: ProgressDialog? = null
    override fun showLoading(message: String) {
        // The dialog is attached to the host activity. Each call dismisses any earlier dialog
        // before replacing mDialog.
        mDialog?.dismiss()
        mDialog = ProgressDialog(mActivity)
        mDialog?.setCanceledOnTouchOutside(false)
        mDialog?.show()
    }

    /**
     * 关闭dialog
     */
    override fun dismissLoading() {
        mDialog?.dismiss()
    }


    /**
     * 创建livedata观察者
     */
    override fun createObserver() {
    }

    /**
     * 初始化数据
     */
    override fun initData() {}

    /**
     * 懒加载
     */
    override fun lazyLoadData() {}
    /**
     * 布局layoutid
     */
    override abstract fun layoutId(): Int

    /**
     * 初始化view
     */
    override abstract fun initView(savedInstanceState: Bundle?)
}
