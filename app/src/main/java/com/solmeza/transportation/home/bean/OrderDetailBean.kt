package com.solmeza.transportation.home.bean

/**
 * 运输单、配送单详情
 */
data class OrderDetailBean(
    var bizDivision: String = "",//业务类型代码
    var bizDivisionName: String = "",//业务类型名称
    var carrier: String = "",//承运商
    var carrierName:String = "",//承运商名称
    var carrierShortName:String = "",//承运商简称
    var destinationDetail: String = "",//收货地详细地址
    var id: String = "",//订单号
    var orderSource: String = "",//订单来源
    var orderSourceName: String = "",//订单来源名称
    var orderType: String = "",//订单类型代码
    var orderTypeName: String = "",//订单类型
    var productionStatusName: String = "",//生产单状态
    var saleOrg: String = "",//业务主体编号
    var saleOrgName: String = "",//业务主体名称
    var sellerToParty: String = "",//委托方
    var sellerToPartyName: String = "",//委托方名称
    var shipToParty: String = "",//收货方
    var shipToPartyName: String = "",//收货方名称
    var shipVia: String = "",//运输方式代码
    var shipViaName: String = "",//运输方式
    var createTime: String = "",//创建时间
    var shipmentOrderItems: MutableList<ShipmentOrderItem> = mutableListOf()//产品明细

)
