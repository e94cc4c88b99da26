package com.solmeza.mvvmlib.ext

import androidx.lifecycle.viewModelScope
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.network.AppException
import com.solmeza.mvvmlib.network.BaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val LOADING_MESSAGE = "请求网络中..."

/**
 * Runs [block] off the main thread and checks the answer: [success] gets its data when
 * canSucces() holds, [error] gets the server's message otherwise, or what failed on the way.
 * Both callbacks run on the main thread. [isShowDialog] shows the loading dialog meanwhile.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>?,
    success: (T) -> Unit,
    error: (AppException) -> Unit,
    isShowDialog: Boolean = false
): Job = requestNoCheck(block, { response ->
    if (response.canSucces()) {
        success(response.getResponseData())
    } else {
        error(AppException(response.getResponseMsg()))
    }
}, error, isShowDialog)

/**
 * Like [request], but [success] gets the whole answer unchecked; only a missing answer or a
 * failure goes to [error].
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T?,
    success: (T) -> Unit,
    error: (AppException) -> Unit,
    isShowDialog: Boolean = false
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.value = LOADING_MESSAGE
    try {
        val result = withContext(Dispatchers.IO) { block() }
        if (result == null) error(AppException("服务器无返回数据")) else success(result)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        error(AppException(e.message ?: e.toString(), e))
    } finally {
        if (isShowDialog) loadingChange.value = null
    }
}
