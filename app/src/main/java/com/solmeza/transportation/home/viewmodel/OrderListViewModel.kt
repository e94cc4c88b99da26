/*
 * Loads a paged order list and the order list's initial data through the shared API service, and
 * publishes the results as LiveData for observers. getOrderList keeps the page counter in pageList
 * between calls: a refresh resets it, and each load-more call advances it by one before the
 * request is sent. Failures post nothing and are shown only as short toasts.
 */
package com.solmeza.transportation.home.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.base.ext.ListDataUiState
import com.solmeza.transportation.home.bean.OrderInitBean
import com.solmeza.transportation.home.bean.OrderListBeanItem
import com.solmeza.transportation.home.requestbean.OrderListRequestBean

class OrderListViewModel: BaseViewModel() {
    var orderListInit= MutableLiveData<OrderInitBean>()

    /**
     * Page number of the last request, kept between getOrderList calls so that load-more pages
     * follow on from it.
     */
    var pageList = 1
    var limitList = 10
    var orderListBean = MutableLiveData<ListDataUiState<OrderListBeanItem>>()
     /**
      * For example, a refresh with the default pages requests page 1, and two later calls with
      * isRefresh false request pages 2 and 3, each of limitList (10) rows. The caller's request
      * object is changed in place.
      */
     fun getOrderList(isRefresh: Boolean = true,pages: Int =1,request: OrderListRequestBean) {
        if (isRefresh)
            pageList = pages
        else
            pageList++
         request.pageIndex=pageList
         request.pageSize=limitList
         request.excludeShipVia="Z9"
         this.request(
             {
                 HttpRequestManger.apiService.getOrderList(request)
             },
             { dataBean ->
                 LogUtils.debugInfo("getTripStatisticsList")
                 // A state is posted only when both the response and its records are non-null.
                 // hasMore is always true, and isFirstEmpty is true only when a refresh returns no
                 // rows.
                 if (dataBean!=null){
                     dataBean.records?.apply {
                         //封装成 ListDataUiState
                         val uiState = ListDataUiState(
                             isSuccess = true,
                             isRefresh = isRefresh,
                             isEmpty = isEmpty(),
                             isFirstEmpty = isRefresh && isEmpty(),
                             hasMore = true,
                             listData = this,
                         )
                         orderListBean.postValue(uiState)
                     }
                 }
             },
             {
                 LogUtils.debugInfo("getConnectData:$it")
                 // Observers of orderListBean get no failure state, so the error message reaches
                 // the user only through this toast.
                 Toast.makeText(WzApplication.Companion.context,it.errorMsg.toString(),Toast.LENGTH_SHORT).show()
             }
         )
    }


     fun orderInit(){
         request(
             {
                 HttpRequestManger.apiService.orderListInit()
             },
             { dataBean ->
                 orderListInit.postValue(dataBean)
             },
             {
                 Toast.makeText(WzApplication.Companion.context,it.errorMsg.toString(),Toast.LENGTH_SHORT).show()
             }
         )

     }

}
