package com.solmeza.transportation.home.bean

import java.io.Serializable

/**
 * Every field is a String that defaults to empty, so an item built without arguments holds no
 * nulls. Serialization relies on every property being serializable, so a new field of another type
 * must be too.
 */
data class StockListBeanItem(
//    配板单号
    var deliveryOrderNo: String = "",
//    库存id
    var id: String = "",
//    入库时间
    var instockTime: String = "",
//    维保状态
    var maintenanceStatus: String = "",
//    维保状态名称
    var maintenanceStatusName: String = "",
//    物料编码
    var materCode: String = "",
//    物料描述
    var materName: String = "",
//    工厂代码
    var plant: String = "",
//    RPA 认证状态
    var rpaValidate: String = "",
//    RPA 认证状态名称
    var rpaValidateName: String = "",
//    销售组织
    var saleOrgCode: String = "",
//    sap订单行号
    var sapOrderItemNo: String = "",
//    sap订单
    var sapOrderNo: String = "",
//    出货状态
    var shipped: String = "",
//    出货状态名称
    var shippedName: String = "",
//    CF码
    var uniqueCode: String = "",
//    VIN
    var vin: String = "",
//    仓库代码
    var warehouse: String = "",
//    库位
    var warehouseSectionCode: String = "",
//    库位名称
    var warehouseSectionName: String = "",
) : Serializable
