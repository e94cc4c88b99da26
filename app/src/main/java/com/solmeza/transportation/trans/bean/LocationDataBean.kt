package com.solmeza.transportation.trans.bean

/**
 * Every field has a default, so an empty instance is possible. Unset coordinates stay 0.0,
 * indistinguishable from a real point.
 */
data class LocationDataBean(

    //创建人
    var createBy: String = "",
    //创建人名称
    var createByName: String = "",

    //创建时间
    var createTime: String = "",

    //坐标明细描述
    var detail: String = "",
    //主键
    var id: String = "",

    //纬度
    var latitude: Double = 0.0,

    //经度
    var longitude: Double = 0.0,

    //配送订单号
    var refDeliveryOrderNo: String = "",

    //关联司机
    var refDriverId: String = "",

    //更新人
    var updateBy: String = "",
    //更新人名称
    var updateByName: String = "",

    //更新时间
    var updateTime: String = "",

    )
