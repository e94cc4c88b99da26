/*
 * Holds one material line of a carrier shipping task as a plain data record, with order, delivery,
 * SAP, driver, vehicle, cost, tender and temporary licence fields plus a selection flag. Every
 * property is a mutable var with a default value, so an instance can be built with no arguments
 * and filled in field by field. The class has no methods of its own. Its behaviour comes from the
 * data class members equals, hashCode, toString and copy, which cover every constructor property.
 */
package com.solmeza.transportation.carriertask.bean

/**
 * Equality and hashing include every property, isSelect too, so toggling the selection changes the
 * hash and can strand an instance already stored in a HashSet or used as a map key. Each Any field
 * defaults to a fresh Any(), which compares by identity. So MaterialDetailBean() ==
 * MaterialDetailBean() is false until those fields are given equal values. The nullable trigger
 * and temporary licence fields default to an empty string rather than null.
 */
data class MaterialDetailBean(
    /**
     * 实际到货时间
     */
    var actualArrivalTime: Any = Any(),
    /**
     * 实际运费
     */
    var actualFreight: Any = Any(),
    /**
     * 实际签收时间
     */
    var actualSignForTime: Any = Any(),
    /**
     * 承运商类型
     */
    var carrierType: String = "",
    /**
     * 承运人车牌号
     */
    var carrierVehicleNo: String = "",
    /**
     * 物料运输配置json格式{\"TransferWarehouse\":\"重庆龙溪\",\"BatchMarkup\":\"0587\",\"PriceBasis\":\"333.33\"}
     */
    var configParam: String = "",
    /**
     * DCRM接单时间
     */
    var crmReceiveTime: Any = Any(),
    /**
     * 经销商费用
     */
    var dealerCost: Any = Any(),
    /**
     * 交货单号
     */
    var deliveryOrderNo: String = "",
    /**
     * DMS订单编号
     */
    var dmsOrderNo: String = "",
    /**
     * 司机 ID
     */
    var driverId: String = "",
    /**
     * 司机姓名
     */
    var driverName: String = "",
    /**
     * 司机手机号
     */
    var driverPhone: String = "",
    /**
     * 品种加价特征值
     */
    var freightMarkupProduct: String = "",
    /**
     * 返利金额
     */
    var freightRebate: Any = Any(),
    /**
     * ID
     */
    var id: String = "",
    /**
     * 招标参数
     */
    var introduce: String = "",
    /**
     * 订单明细ID
     */
    var itemNo: String = "",
    /**
     * 订单状态 0-终止 1-正常
     */
    var itemStatus: String = "",
    /**
     * 产品线
     */
    var bizDivisionName: String = "",
    var bizDivision: String = "",
    /**
     * 订单状态(0-终止，1-正常)
     */
    var itemStatusName: String = "",
    /**
     * 物料代码
     */
    var materCode: String = "",
    /**
     * 状态
     */
    var status: String = "",
    /**
     * 状态名字
     */
    var statusName: String = "",
    /**
     * 物料名称
     */
    var materName: String = "",
    /**
     * 过账时间
     */
    var postingTime: Any = Any(),
    /**
     * 品种加价
     */
    var productMarkup: Any = Any(),
    /**
     * 计划单号/生产订单号
     */
    var productionPlanNo: String = "",
    /**
     * 车数
     */
    var qty: Int = 0,
    /**
     * 车数
     */
    var stowageQty: Int = 0,
    /**
     * 被拒数量
     */
    var rejectQty: Int = 0,
    /**
     * 篷布信息
     */
    var roofSign: String = "",
    /**
     * 篷布信息
     */
    var roofSignName: String = "",
    /**
     * SAP 出库订单号
     */
    var sapGiorderNo: String = "",
    /**
     * SAP 交货单号
     */
    var sapOrderNo: String = "",
    /**
     * 发运单明细ID
     */
    var shippingOrderItemId: String = "",
    /**
     * 发运单号
     */
    var shippingOrderNo: String = "",
    /**
     * 发运费率
     */
    var shippingRate: Any = Any(),
    /**
     * 配载单号
     */
    var stowageOrderNo: String = "",
    /**
     * 识别码
     */
    var uniqueCode: String = "",
    /**
     * 物料单位
     */
    var unit: String = "",
    /**
     * 车型
     */
    var vehicleId: String = "",
    /**
     * VIN 号
     */
    var vin: String = "",
    /**
     * 提车地点
     */
    var warehouseNo: String = "",
    /**
     * 物流费用
     */
    var wzCost: Any = Any(),


    var isSelect: Boolean = false,
    /**
     * 终端触发招标：0队列，1招标中，2已提交，3招标结束，4招标失败
     */
    var terminalTrigger: String? = "",
    /**
     * app触发招标：0队列，1招标中，2已提交，3招标结束，4招标失败
     */
    var appTrigger: String? = "",
    var tempLicenseNo: String? = "", //随货证
    var tempLicIssueDate: String? = "", //随货证开始时间
    var tempLicExpiryDate: String? = "",//随货证结束时间
)
