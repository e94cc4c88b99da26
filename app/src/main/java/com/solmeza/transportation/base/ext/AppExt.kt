/*
 * Provides shared Android helpers: AMap privacy setup, activity launching and URL opening,
 * dp-to-pixel conversion, duplicate and process-name checks, and click guards. isFastClick keeps
 * the last accepted click time in file-level state. setOnClickCallback throttles clicks with
 * RxJava and binds the subscription to the view's activity through bindLifecycle. initAMap runs
 * the privacy show step before the agree step, and the agree step only applies once the stored
 * term flag reads true.
 */
package com.solmeza.transportation.base.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import com.solmeza.transportation.util.LifecycleDisposable
import com.solmeza.transportation.util.MmkvUtil

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.util.HashSet
import java.util.concurrent.TimeUnit

import io.reactivex.Observable

import io.reactivex.disposables.Disposable

/**
 * 扩展函数合集
 */
private var lastClickTime: Long = 0

private val MIN_CLICK_DELAY_TIME = 10000

fun agreeAmapPrivacyPolicy(context: Context) {
    // Returns early until the user's agreement is stored, so calling this before consent leaves
    // all three AMap components unagreed.
    if (!isPrivacyTermAgreed()) {
        return
    }
    MapsInitializer.updatePrivacyAgree(context, true)
    ServiceSettings.updatePrivacyAgree(context, true)
    AMapLocationClient.updatePrivacyAgree(context, true)
}

fun Disposable.bindLifecycle(view: View?): Disposable {
    (view?.activity as? AppCompatActivity)?.let {
        it.lifecycle.addObserver(LifecycleDisposable(this))
    }
    return this
}

fun Context.dp2px(dp: Int): Int {
    val density = this.resources.displayMetrics.density
    // Adding 0.5 rounds to nearest for non-negative input: 10 dp at density 2.75 gives 27.5 + 0.5
    // = 28.0, so 28 px.
    return (dp * density + 0.5f).toInt()
}

private fun Context?.getActivity(): Activity? {
    if (null == this) return null
    if (this is Activity) return this
    if (this is ContextWrapper) return this.baseContext.getActivity()
    return null
}

/**
 * 读取指定进程的进程名
 */
fun getProcessName(pid: Int): String? {
    var reader: BufferedReader? = null
    try {
        reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
        var processName = reader.readLine()
        // cmdline separates arguments with NUL bytes, and trimming every char at or below space
        // strips the trailing NULs. An empty file makes readLine give null, which is returned as
        // is.
        if (!TextUtils.isEmpty(processName)) {
            processName = processName.trim { it <= ' ' }
        }
        return processName
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        return null
    } finally {
        try {
            reader?.close()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
    }
}

fun hasDuplicate(list: List<Any>): Boolean {
    val elements = HashSet<Any>()
    for (e in list) {
        // HashSet.add returns false for an element already present by equals, so [1, 2, 1] returns
        // true at the third item; an empty list returns false.
        if (!elements.add(e)) {
            return true
        }
    }
    return false
}


//初始化高德地图
fun initAMap(application: Context) {
    showAmapPrivacyPolicy(application)
    agreeAmapPrivacyPolicy(application)
}

fun isFastClick(): kotlin.Boolean {
    var flag = true
    val currentClickTime = System.currentTimeMillis()
    // Returns true and records the time only after at least 10000 ms. A call 3000 ms after an
    // accepted one returns false and leaves the stamp unchanged.
    if (currentClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
        lastClickTime = currentClickTime
        flag = true
    } else {
        flag = false
    }
    return flag
}

fun isPrivacyTermAgreed(): kotlin.Boolean {
    return MmkvUtil.decodeBoolean(Constant.ANGREY_TERM)
}

fun launchActivity(activity: AppCompatActivity, clazz: Class<*>) {
    val intent = Intent()
    intent.setClass(activity, clazz)
    activity.startActivity(intent)
}

fun launchActivityorigin(activity: Activity, bundle: Bundle, clazz: Class<Any>) {
    val intent = Intent()
    intent.putExtras(bundle)
    intent.setClass(activity, clazz)
    activity.startActivity(intent)
}

fun View.setOnClickCallback(callback: (View) -> Unit) {
    // The listener replaces any existing click listener, and throttleFirst passes the first click
    // and drops others for 500 ms: clicks at 0, 200 and 600 ms run the callback at 0 and 600.
    Observable.create<View> {
        setOnClickListener(it::onNext)
    }.throttleFirst(500L, TimeUnit.MILLISECONDS)
        .doOnNext {
            callback(it)
        }.subscribe().bindLifecycle(this)
}

fun showAmapPrivacyPolicy(context: Context) {
    MapsInitializer.updatePrivacyShow(context, true, true)
    ServiceSettings.updatePrivacyShow(context, true, true)
    AMapLocationClient.updatePrivacyShow(context, true, true)
}

val View.activity: Activity?
    get() = context.getActivity()

fun Activity.launchActivity(clazz: Class<*>) {
    startActivity(Intent(this, clazz))
}

fun Activity.launchActivity(bundle: Bundle, targetActivity: Class<*>) {
    startActivity(Intent(this, targetActivity).putExtras(bundle))
}

inline fun <reified T : Activity> Activity.launchActivity(bundle: Bundle? = null) {
    val intent = Intent(this, T::class.java)
    bundle?.let { intent.putExtras(it) }
    startActivity(intent)
}

fun launchActivity(activity: AppCompatActivity, bundle: Bundle, clazz: Class<*>) {
    // Any exception while starting is printed and not rethrown.
    try {
        val intent = Intent()
        intent.putExtras(bundle)
        intent.setClass(activity, clazz)
        activity.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun launchFragmentActivity(activity: FragmentActivity, bundle: Bundle, clazz: Class<*>) {
    val intent = Intent()
    intent.putExtras(bundle)
    intent.setClass(activity, clazz)
    activity.startActivity(intent)
}

fun launchFragmentActivity(activity: FragmentActivity, clazz: Class<Any>) {
    val intent = Intent()
    intent.setClass(activity, clazz)
    activity.startActivity(intent)
}

fun openBrowser(activity: Activity, url: String) {
    // Any exception, such as no app handling the VIEW intent, is caught and dropped, so the call
    // returns without effect.
    try {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        val content_url = Uri.parse(url)
        intent.data = content_url
        activity.startActivity(intent)
    } catch (e: Exception) {
    }
}
