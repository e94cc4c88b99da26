/*
 * Holds delivery-order query filters and paging values, starting at page index 0 with 10 per page.
 */
package com.solmeza.transportation.home.requestbean

data class DeleveryManegerRequestBean(
    var deliveryOrderNo :String="",

    var stowageOrderNo :String="",

    var pageIndex :Int=0,

    var pageSize:Int=10,

    var uniqueCode:String="",
    var vin:String=""
)
