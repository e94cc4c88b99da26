/*
 * Loads home-screen content through the shared request helper: home data, banner entries and a
 * paged list of notices, each posted to a LiveData field for the screen to observe. The notice
 * list keeps its page cursor in pageList, so refresh and load-more calls must both go through
 * getNoticesList to keep paging in step. On failure a toast is shown, and for notices an empty
 * list state is still posted.
 */
package com.solmeza.transportation.home.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.base.ext.ListDataUiState
import com.solmeza.transportation.home.bean.BannerBean
import com.solmeza.transportation.home.bean.HomeDataBean
import com.solmeza.transportation.message.bean.MessageBean
import com.solmeza.transportation.report.manage.LocationLicenseHelper
import com.solmeza.transportation.util.CommonExt
import okhttp3.MediaType
import okhttp3.RequestBody

class HomeViewModel : BaseViewModel() {

    var homeDateBean = MutableLiveData<HomeDataBean>()
    var bannerData = MutableLiveData<List<BannerBean>>()

    var messageList = MutableLiveData<ListDataUiState<MessageBean.MessageListItemBean>>()
    var deliveryOrderNoList = MutableLiveData<List<String>>()
    /**
     * Current page of notices; reset by a refresh and raised by one on each load-more call.
     */
    var pageList =  1
    /**
     * Page size sent with every notice request.
     */
    var limitList =  3


    fun getNoticesList(isRefresh: Boolean = true, pages: Int = 1) {

        // Example: after a refresh to page 1, getNoticesList(false) raises pageList to 2 before
        // the request is built.
        if (isRefresh) {
            pageList = pages
        }else{
            pageList++
        }

        val json = JsonObject()
        json.addProperty("pageIndex", pageList)
        json.addProperty("pageSize", limitList)

        //创建RequestBody
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"), json.toString()
        )

        request(
            { HttpRequestManger.apiService.getSysPageList(requestBody) },
            {
                LogUtils.debugInfo("getTripStatisticsList")
                // A null response or null records posts nothing, so observers get no update;
                // hasMore is always true, so this method gives the screen no end-of-list signal.
                it?.records?.let { it1 ->
                    messageList.postValue(
                        ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it1.isEmpty(),
                            hasMore = true,
                            isFirstEmpty = isRefresh && it1.isEmpty(),
                            listData = it1
                        )
                    )
                }
            },
            {
                LogUtils.debugInfo("getConnectData:${it}")
                Toast.makeText(WzApplication.context, it.errorMsg.toString(), Toast.LENGTH_SHORT)
                    .show()
                // Errors are still posted with isSuccess true and an empty list, and isFirstEmpty
                // follows isRefresh, so a failed refresh is reported as an empty first page.
                messageList.postValue(
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = true,
                        hasMore = true,
                        isFirstEmpty = isRefresh,
                        listData = arrayListOf()
                    )
                )

            })



    }
    fun initData() {
        // Posts the response unchanged; on error only a custom toast appears and homeDateBean
        // keeps its last value.
        request(
            { HttpRequestManger.apiService.getHomeData()},
            { homeDateBean.postValue(it) },
            { CommonExt.CustomToast(WzApplication.application, it.errorMsg.toString()).show() })

    }

    fun isNeedPostLocation() {
        // Passes this view model and deliveryOrderNoList to LocationLicenseHelper; this class does
        // not fill that list itself.
        LocationLicenseHelper.request(this, deliveryOrderNoList)
    }


    //获取首页Banner
    fun getBannerData() {
        request(
            { HttpRequestManger.apiService.getBannerList() },
            { bannerData.postValue(it)
            },
            { CommonExt.CustomToast(WzApplication.application, it.errorMsg.toString()).show() })
    }
}
