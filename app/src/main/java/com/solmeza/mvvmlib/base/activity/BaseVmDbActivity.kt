package com.solmeza.mvvmlib.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Activity with a ViewModel of type [VM] and the data binding [DB] of [layoutId].
 * onCreate makes both, then calls initView, createObserver and initData in that order, so values
 * read in initView (intent extras) are there when initData runs.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun initData()

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        mDatabind.lifecycleOwner = this
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        mViewModel.loadingChange.observe(this) { message ->
            if (message == null) dismissLoading() else showLoading(message)
        }
        initData()
    }

    /**
     * The ViewModel class is the first type argument the subclass gives this class.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        return ViewModelProvider(this).get(type as Class<VM>)
    }
}
