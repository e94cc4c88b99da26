/*
 * Keeps one shared manager per process that runs a caller-supplied trip upload inside a bound
 * coroutine scope and reports the result through a registered callback. Callers bind a scope with
 * bindUploadScope and register a result listener with setDataListener before calling saveTripV2.
 * If no scope is bound, the upload is skipped. The upload runs on the IO dispatcher. The listener
 * then gets the same history list on the Main dispatcher, with "1" for a successful response or
 * "2" for a failed response or a thrown error.
 */
package com.solmeza.transportation.report.manage

import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.base.data.model.bean.ApiResponse
import com.solmeza.transportation.report.database.PortBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.LazyThreadSafetyMode

class PortServicesManager {
    var TAG = "PortServicesManager"
    var dayStep = 0
    /**
     * Defaults to a no-op, so saveTripV2 can invoke it even when no listener has been registered.
     */
    private var reportData: (List<PortBean>, String) -> Unit =
        { list: List<PortBean>, str: String -> Unit }
    private var updateChangeData: (String, Long, Int, Int) -> Unit =
        { str: String, line: Long, dataLength: Int, state: Int -> }
    var currentTime: Long = 0
    /**
     * Null until bindUploadScope is called and again after clearUploadScope; while it is null,
     * saveTripV2 does nothing.
     */
    private var uploadScope: CoroutineScope? = null

    /**
     * SYNCHRONIZED lazy init means concurrent first reads of instance all get the same object.
     */
    companion object {
        // 伴生对象，用于实现单例模式
        val instance: PortServicesManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PortServicesManager()
        }
    }

    fun getElapsedTime(): Long {
        LogUtils.debugInfo(TAG, "getElapsedTime")
        return 0
    }

    fun updataElapsedTime() {
        LogUtils.debugInfo(TAG, "updataElapsedTime")
    }

    fun startOrResunmeTime() {
        LogUtils.debugInfo(TAG, "startOrResunmeTime")
    }

    fun pauseTime(carrentState: Boolean = true) {
        LogUtils.debugInfo(TAG, "pauseTime")
    }

    fun removeElapsedTime() {

    }


    fun setTimeListener() {

    }

    fun setDataListener(item: (List<PortBean>, String) -> Unit) {
        reportData = item
    }

    fun setUpdataChangeDataListener(item: (String, Long, Int, Int) -> Unit) {
        updateChangeData = item
    }

    fun bindUploadScope(scope: CoroutineScope) {
        uploadScope = scope
    }

    fun clearUploadScope() {
        uploadScope = null
    }

    fun saveTripV2(block: suspend () -> ApiResponse<Any?>, historyData: List<PortBean>): String {
        // Without a bound scope there is nowhere to launch the upload, so it returns "" and the
        // listener is never called.
        val scope = uploadScope ?: run {
            LogUtils.debugInfo(TAG, "saveTripV2 skipped: uploadScope is null")
            return ""
        }
        try {
            // launch returns at once, so the method returns "" before block finishes; the outcome
            // reaches callers only through reportData.
            scope.launch(Dispatchers.IO) {
                // runCatching captures any Throwable from block, which sends it to onFailure
                // instead of the scope's exception handling.
                runCatching {
                    block()
                }.onSuccess { result ->
                    withContext(Dispatchers.Main) {
                        LogUtils.debugInfo(
                            TAG,
                            "saveTripV2 response code=${result.getResponseCode()}, success=${result.canSucces()}"
                        )
                        // For example, a response whose canSucces() is false still completes
                        // normally but reports "2".
                        if (result.canSucces()) {
                            reportData.invoke(historyData, "1")
                        } else {
                            reportData.invoke(historyData, "2")
                        }
                    }
                }.onFailure { e ->
                    LogUtils.debugInfo(TAG, "222 :${e.message}")
                    withContext(Dispatchers.Main) {
                        reportData.invoke(historyData, "2")
                    }
                }
            }
        } catch (e: Exception) {
            // This catch covers only the launch call; errors inside the coroutine are handled by
            // onFailure.
            LogUtils.debugInfo("getNewToken", "data ee :${e}")
        }
        return ""
    }

    fun getStepCount(): Int {
        return 0
    }

    fun initStep() {}

    var curentStep = 0

    fun onResmeSensor() {

    }

    fun onPauseStep() {

    }

    fun onDestoryStep() {

    }

}
