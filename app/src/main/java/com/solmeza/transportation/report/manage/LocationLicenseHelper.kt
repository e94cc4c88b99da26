/*
 * Fetches the list of delivery order numbers through BaseViewModel.request and posts it to the
 * caller's LiveData. Each success stores that list, with nulls removed, under one MMKV key as Gson
 * JSON, which loadCache and saveCache both read and write. A failed call calls request again on
 * the main looper with a higher counter. Only the last failure turns to the cache or an error
 * toast.
 */
package com.solmeza.transportation.report.manage

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.util.CommonExt
import com.solmeza.transportation.util.MmkvUtil

/**
 * 定位是否需要上报授权请求封装。
 * 结果写入共享 [MutableLiveData]。
 * 失败时自动重试 [MAX_RETRY] 次（指数退避），耗尽后回退到缓存，仍无缓存再 Toast。
 * 授权结果（delivery orderNo 列表）同时持久化到 MMKV。
 */
object LocationLicenseHelper {

    /**
     * The retries wait 2 s, 4 s and 8 s, so there are four attempts in all before the fallback.
     */
    private const val MAX_RETRY = 3
    private const val RETRY_BASE_MS = 2000L

    /** 读取本地缓存的授权列表，无缓存返回 null。 */
    fun loadCache(): List<String>? {
        val json = MmkvUtil.decodeString("cached_delivery_order_no_list")
        // A missing or blank stored value means no cache, and a parse error also gives null
        // instead of throwing.
        if (json.isNullOrBlank()) return null
        return try {
            Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 发起定位授权请求。
     * @param viewModel  用于 request 扩展
     * @param liveData   结果写入这里
     * @param showErrorToast false 时网络失败不弹 Toast（调用方自行处理错误提示）
     * @param retryCount 内部递归重试用，外部调用不传
     */
    fun request(
        viewModel: BaseViewModel,
        liveData: MutableLiveData<List<String>>,
        showErrorToast: Boolean = true,
        retryCount: Int = 0
    ) {
        viewModel.request(
            { HttpRequestManger.apiService.isNeedPostLocation() },
            { list ->
                saveCache(list?.filterNotNull())
                // A null response is posted as an empty list, while saveCache removes the key for
                // it.
                liveData.postValue(list?.filterNotNull() ?: ArrayList())
            },
            { error ->
                if (retryCount < MAX_RETRY) {
                    // The wait doubles with each try: retryCount 0 gives 2000 ms, 1 gives 4000 ms,
                    // 2 gives 8000 ms.
                    val delayMs = RETRY_BASE_MS * (1 shl retryCount)
                    // The main-looper Handler delays the retry without blocking, and the viewModel
                    // and liveData stay referenced until it runs.
                    Handler(Looper.getMainLooper()).postDelayed({
                        request(viewModel, liveData, showErrorToast, retryCount + 1)
                    }, delayMs)
                } else {
                    val cached = loadCache()
                    // An empty cached list is treated like no cache.
                    if (!cached.isNullOrEmpty()) {
                        liveData.postValue(cached)
                    } else {
                        if (showErrorToast) {
                            CommonExt.CustomToast(WzApplication.context, error.errorMsg).show()
                        }
                    }
                }
            }
        )
    }

    fun saveCache(list: List<String>?) {
        // Null or empty input clears the key, so loadCache then returns null, not an empty list.
        if (list.isNullOrEmpty()) {
            MmkvUtil.removeKey("cached_delivery_order_no_list")
        } else {
            MmkvUtil.encode("cached_delivery_order_no_list", Gson().toJson(list))
        }
    }
}
