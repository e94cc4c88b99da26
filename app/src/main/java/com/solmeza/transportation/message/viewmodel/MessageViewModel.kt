/*
 * Backs the message screens: each list method builds a paged JSON body, calls the API through
 * request, and posts the outcome to messageList as a ListDataUiState, while the detail methods
 * post the fetched MessageDetaileBean to noticesDetailData and show a toast on error. The three
 * list methods share pageList and limitList, so moving from one list to another without a refresh
 * keeps counting from the same page. Callbacks publish with postValue, so they may run on any
 * thread. downLoadFile hands its work to DownLoadManager.
 */
package com.solmeza.transportation.message.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.mvvmlib.ext.download.DownLoadManager
import com.solmeza.mvvmlib.ext.download.OnDownLoadListener
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.base.ext.ListDataUiState
import com.solmeza.transportation.message.bean.MessageBean
import com.solmeza.transportation.message.bean.MessageDetaileBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.ArrayList

class MessageViewModel : BaseViewModel() {
    /**
     * Gets one ListDataUiState per list call, on success or failure. postValue keeps only the
     * latest pending value, so two quick posts before the main thread runs can deliver just the
     * second.
     */
    var messageList = MutableLiveData<ListDataUiState<MessageBean.MessageListItemBean>>()
    var noticesDetailData = MutableLiveData<MessageDetaileBean>()
    var fileDetailData = MutableLiveData<MessageDetaileBean>()

    /**
     * Page index sent as pageIndex. It is changed before the request is sent, so it advances even
     * when the call fails.
     */
    var pageList = 1
    /**
     * Sent as pageSize on every list request and never changed here.
     */
    var limitList = 10

    /**
     * Runs DownLoadManager.downLoad in a new IO-dispatcher scope with no link to this ViewModel,
     * so clearing the ViewModel does not cancel the download. Results come back only through
     * loadListener.
     */
    fun downLoadFile(tag: String, url: String, savePath: String, saveName: String, reDownload: Boolean = false, loadListener: OnDownLoadListener){
        CoroutineScope(Dispatchers.IO).launch {
            DownLoadManager.downLoad(
                tag,
                url,
                savePath,
                saveName,
                reDownload,
                loadListener)
        }
    }


    /**
     * Fetches a detail by id and posts it to noticesDetailData. The notice detail methods fill
     * that same field, so an observer cannot tell which method produced a value.
     */
    fun getFileDetail(ticketId:String){
        request(
            { HttpRequestManger.apiService.getFileDetail(ticketId) },
            {
                LogUtils.debugInfo("getNotilcesDetail")
                noticesDetailData.postValue(it)

            },
            {
                LogUtils.debugInfo("getNotilcesDetail:$it")
                // Built from the application context held by WzApplication, because the ViewModel
                // holds no Activity.
                Toast.makeText(
                    WzApplication.context,
                    it.errorMsg.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        )
    }


    /**
     * Sends id, applyId and applyForType as a JSON body, passing the strings through unchanged. A
     * success lands in noticesDetailData like the other detail calls.
     */
    fun getFileInfoDetail(ticketId:String, applyId:String, applyForType:String){
        val json = JsonObject()
        json.addProperty("id", ticketId)
        json.addProperty("applyId", applyId)
        json.addProperty("applyForType", applyForType)
        // The body holds the JsonObject's compact text, for example
        // {"id":"7","applyId":"3","applyForType":"1"}.
        val body = RequestBody.create(MediaType.parse("application/json"),json.toString());
        request(
            { HttpRequestManger.apiService.getFileInfoDetail(body) },
            {
                LogUtils.debugInfo("getNotilcesDetail")
                noticesDetailData.postValue(it)

            },
            {
                LogUtils.debugInfo("getNotilcesDetail:$it")
                Toast.makeText(
                    WzApplication.context,
                    it.errorMsg.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        )
    }



    /**
     * A refresh sets pageList to pages and a load-more adds one. For example, getFileList() sends
     * pageIndex 1, then getFileList(false) sends 2 and the next call sends 3.
     */
    fun getFileList(isRefresh: Boolean = true ,pages:Int = 1){
        if (isRefresh) {
            pageList = pages
        } else {
            pageList += 1
        }

        val json = JsonObject()
        json.addProperty("pageIndex", pageList)
        json.addProperty("pageSize", limitList)
        val body = RequestBody.create(MediaType.parse("application/json"),json.toString());

        request(
            { HttpRequestManger.apiService.getFileList(body) },
            {
                LogUtils.debugInfo("getFileList")
                // Nothing is posted when the response or its records are null, so observers get no
                // state for that call.
                it?.records?.let { szList ->
                    val listDataUiState = ListDataUiState<MessageBean.MessageListItemBean>(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = szList.isEmpty(),
                        hasMore = true,
                        isFirstEmpty = isRefresh && szList.isEmpty(),
                        listData = szList
                    )
                    messageList.postValue(listDataUiState)
                }
            },
            {
                LogUtils.debugInfo("getFileList:$it")
                Toast.makeText(
                    WzApplication.context,
                    it.errorMsg.toString(),
                    Toast.LENGTH_SHORT
                ).show()
                // On failure an empty page is still posted with isEmpty true and isFirstEmpty
                // equal to isRefresh, so every finished call with a known outcome yields a state.
                val listDataUiState = ListDataUiState<MessageBean.MessageListItemBean>(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = true,
                    hasMore = true,
                    isFirstEmpty = isRefresh,
                    listData =  ArrayList()
                )

                messageList.postValue(listDataUiState)
            }
        )
    }

    /**
     * Uses the same paging and state rules as getFileList against the notices endpoint. Because
     * pageList is shared, a load-more here right after another list continues that list's page
     * number.
     */
    fun getNoticesList(isRefresh: Boolean = true ,pages:Int = 1){
        if (isRefresh) {
            pageList = pages
        } else {
            pageList += 1
        }

        val json = JsonObject()
        json.addProperty("pageIndex", pageList)
        json.addProperty("pageSize", limitList)
        val body = RequestBody.create(MediaType.parse("application/json"),json.toString());

        request(
            { HttpRequestManger.apiService.getNoticesList(body) },
            {
                LogUtils.debugInfo("getTripStatisticsList")
                // An empty records list on a refresh sets both isEmpty and isFirstEmpty. On a
                // load-more only isEmpty is set.
                it?.records?.let { szList ->
                    val listDataUiState = ListDataUiState<MessageBean.MessageListItemBean>(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = szList.isEmpty(),
                        hasMore = true,
                        isFirstEmpty = isRefresh && szList.isEmpty(),
                        listData = szList
                    )
                    messageList.postValue(listDataUiState)
                }
            },
            {
                LogUtils.debugInfo("getConnectData:$it")
                Toast.makeText(
                    WzApplication.context,
                    it.errorMsg.toString(),
                    Toast.LENGTH_SHORT
                ).show()

                // Mirrors the failure state in getFileList: an empty ArrayList, with isFirstEmpty
                // true only when this call was a refresh.
                val listDataUiState = ListDataUiState<MessageBean.MessageListItemBean>(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = true,
                    hasMore = true,
                    isFirstEmpty = isRefresh,
                    listData =  ArrayList()
                )
                messageList.postValue(listDataUiState)

            }
        )
    }


    /**
     * Fetches one notice by id and publishes it to noticesDetailData. Errors only log and toast,
     * so the previous value stays in the LiveData.
     */
    fun getNotilcesDetail(ticketId:String){
        request(
            { HttpRequestManger.apiService.getNotilcesDetail(ticketId) },
            {
                LogUtils.debugInfo("getNotilcesDetail")
                noticesDetailData.postValue(it)

            },
            {
                LogUtils.debugInfo("getNotilcesDetail:$it")
                Toast.makeText(
                    WzApplication.context,
                    it.errorMsg.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        )
    }

    /**
     * Pages the system list with the same pageList and limitList counters and posts to the same
     * messageList, so its states mix with those of the other two list methods.
     */
    fun getSysPageList(isRefresh: Boolean = true ,pages:Int = 1){
        if (isRefresh) {
            pageList = pages
        } else {
            pageList += 1
        }
        val json = JsonObject()
        json.addProperty("pageIndex", pageList)
        json.addProperty("pageSize", limitList)
        val body = RequestBody.create(MediaType.parse("application/json"),json.toString());
        request(
            { HttpRequestManger.apiService.getSysPageList(body) },
            {
                LogUtils.debugInfo("getTripStatisticsList")
                // If records is null, no state is posted, unlike the failure branch, which always
                // posts an empty page.
                it?.records?.let { szList ->
                    val listDataUiState = ListDataUiState<MessageBean.MessageListItemBean>(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = szList.isEmpty(),
                        hasMore = true,
                        isFirstEmpty = isRefresh && szList.isEmpty(),
                        listData = szList
                    )
                    messageList.postValue(listDataUiState)
                }
            },
            {
                LogUtils.debugInfo("getConnectData:$it")
                Toast.makeText(
                    WzApplication.context,
                    it.errorMsg.toString(),
                    Toast.LENGTH_SHORT
                ).show()

                val listDataUiState = ListDataUiState<MessageBean.MessageListItemBean>(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = true,
                    hasMore = true,
                    isFirstEmpty = isRefresh,
                    listData =  ArrayList()
                )
                messageList.postValue(listDataUiState)

            }
        )
    }


}
