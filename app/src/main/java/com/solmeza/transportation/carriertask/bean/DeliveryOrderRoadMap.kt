package com.solmeza.transportation.carriertask.bean

/**
 * 发车指令地图点实体类
 * */
data class DeliveryOrderRoadMap(
    var addressCode: String = "",
    var addressDetail: String = "",
    var addressId: String = "",
    var contactPhone: String = "",
    var contactUser: String = "",
    var deliveryOrderNo: String = "",
    var id: String = "",
    var itemNo: Int = 0,
    var loadingMethod: String = "",
    var loadingMethodName: String = "",
    /**
     * 里程
     * */
    var mileage: Int = 0,
    /**
     * 节点类型
     * */
    var nodeType: String = "",
    /**
     * 节点类型名称
     * */
    var nodeTypeName: String = ""
)
