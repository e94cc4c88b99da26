/*
 * Carries the filter and paging fields for a carrier list query, with every field defaulting to
 * empty text or zero.
 */
package com.solmeza.transportation.carriertask.requestbean

data class CarrierListRequestBean (
    var carrierCode:String = "",
    var carrierName:String = "",
    var createBy:String = "",
    var createTimeFrom:String = "",
    var createTimeTo:String = "",
    var pageIndex:Int = 0 ,
    var pageSize:Int = 0,
    var shortName:String = "",
    var status:String = "",

)
