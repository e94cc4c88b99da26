/*
 * Base for the app's dialogs: a constructor sets window placement and animation from the
 * subclass's isShowSlide code, onCreate sets getLayoutId's layout and then calls initView, and the
 * host activity's lifecycle dismisses the dialog on destroy. Code 1 gives a full-width bottom
 * window with the slide animation, code 2 uses the scale animation, and other values keep the
 * theme's layout.
 */
package com.solmeza.transportation.base.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.solmeza.transportation.R

abstract class BaseDialog: Dialog, LifecycleObserver {
    lateinit var activity: Activity

    /**
     * isShowSlide runs during base construction, before subclass fields are initialized, so
     * overrides must not depend on them.
     */
    constructor(activity: Activity) : super(activity, R.style.CustomDialog) {
        if (isShowSlide() == 1) {
            //纵向弹窗全屏的时候一定要设置这个不然不会全屏的，不想全屏也行那就把宽高都设置成wrap_content
            this.window?.decorView?.setPadding(0, 0, 0, 0)
            //设置弹出窗口进入和退出的动画
            this.window?.setWindowAnimations(R.style.BottomDialog_Animation)
            // The edited attributes are written back through the setter so the window applies
            // them, and a null window skips every step.
            val params: WindowManager.LayoutParams? = this.window?.attributes//获取window对象的属性
            params?.width = WindowManager.LayoutParams.MATCH_PARENT//WidthParameters：window宽度
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT//HeightParameters：window高度
            params?.gravity = Gravity.BOTTOM
            this.window?.attributes = params
        } else if (isShowSlide() == 2) {
            //纵向弹窗全屏的时候一定要设置这个不然不会全屏的，不想全屏也行那就把宽高都设置成wrap_content
            this.window?.decorView?.setPadding(0, 0, 0, 0)
            //设置弹出窗口进入和退出的动画
            this.window?.setWindowAnimations(R.style.ScaleDialogAnimation)
            val params: WindowManager.LayoutParams? = this.window?.attributes
            params?.width = WindowManager.LayoutParams.MATCH_PARENT//WidthParameters：window宽度
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT//HeightParameters：window高度
            // Code 2 centers the window here.
            params?.gravity = Gravity.CENTER
            this.window?.attributes = params
        }
        this.activity = activity
        // Only a LifecycleOwner host is observed, so a plain Activity gets no dismissal on
        // destroy.
        if (activity is LifecycleOwner) {
            activity.lifecycle.addObserver(this)
        }
    }
    constructor(activity: Activity, themeResId: Int) : super(activity, themeResId) {
        if (isShowSlide() == 1) {
            //纵向弹窗全屏的时候一定要设置这个不然不会全屏的，不想全屏也行那就把宽高都设置成wrap_content
            this.window?.decorView?.setPadding(0, 0, 0, 0)
            //设置弹出窗口进入和退出的动画
            this.window?.setWindowAnimations(R.style.BottomDialog_Animation)
            val params: WindowManager.LayoutParams? = this.window?.attributes//获取window对象的属性
            params?.width = WindowManager.LayoutParams.MATCH_PARENT//WidthParameters：window宽度
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT//HeightParameters：window高度
            params?.gravity = Gravity.BOTTOM
            this.window?.attributes = params
        } else if (isShowSlide() == 2) {
            //纵向弹窗全屏的时候一定要设置这个不然不会全屏的，不想全屏也行那就把宽高都设置成wrap_content
            this.window?.decorView?.setPadding(0, 0, 0, 0)
            //设置弹出窗口进入和退出的动画
            this.window?.setWindowAnimations(R.style.ScaleDialogAnimation)
            val params: WindowManager.LayoutParams? = this.window?.attributes
            params?.width = WindowManager.LayoutParams.MATCH_PARENT//WidthParameters：window宽度
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT//HeightParameters：window高度
            // In this constructor code 2 stays bottom-aligned.
            params?.gravity = Gravity.BOTTOM
            this.window?.attributes = params
        }
        this.activity = activity
        if (activity is LifecycleOwner) {
            activity.lifecycle.addObserver(this)
        }
    }
    /**
     * Each constructor reads this twice, so it should return the same value each time.
     */
    abstract fun isShowSlide(): Int// 是否开启代码配置Dialog弹出活动

    @LayoutRes
    abstract fun getLayoutId(): Int // 获取布局ID
    abstract fun initView()
    /**
     * The layout must be set before initView so that its findViewById calls resolve.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
    }

    /**
     * Returns early so a visible dialog is not shown again.
     */
    override fun show() {
        if (isShowing) {
            return
        }
        super.show()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        // Dismisses before the activity goes away so the window isn't left on a destroyed
        // activity, then unregisters so the lifecycle stops holding this dialog.
        if (isShowing) {
            dismiss()
        }
        owner.lifecycle.removeObserver(this)
    }
}
