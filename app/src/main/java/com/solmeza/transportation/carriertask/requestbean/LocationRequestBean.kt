/*
 * Holds one position report: latitude, longitude and description as strings, plus attachment,
 * order and driver references, each defaulting to an empty string.
 */
package com.solmeza.transportation.carriertask.requestbean

data class LocationRequestBean(
    /**
     * 附件ID
     */
    var attachmentId: String = "",
    /**
     * 定位描述，说明当前哪个位置
     */
    var detail: String = "",
    /**
     * 纬度
     */
    var latitude: String = "",
    /**
     * 经度
     */
    var longitude: String = "",
    /**
     * 交接单号
     */
    var refDeliveryOrderNo: String = "",
    /**
     * 司机id
     */
    var refDriverId: String = ""
)
