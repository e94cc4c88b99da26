/*
 * Holds one order record: text fields for parties, addresses, status and codes, integer quantities
 * and amount, and the shipment items as MaterialDetailBean entries. Every property is a var with a
 * default, so an instance can be built with no arguments and filled in field by field.
 */
package com.solmeza.transportation.home.bean

import com.solmeza.transportation.carriertask.bean.MaterialDetailBean

/**
 * As a data class, equals, hashCode, copy and toString use every constructor property. The default
 * ArrayList is created anew for each instance, but copy is shallow, so a copy shares its
 * original's shipmentOrderItems list.
 */
data class OrderListBeanItem(
    var bizDivision : String = "",
    var bizDivisionName : String = "",
    var businessManager : String = "",
    var carrier : String = "",
    var carrierShortName : String = "",
    var costCenter : String = "",
    var costCenterName : String = "",
    var createBy : String = "",
    var createTime : String = "",
    var destinationAddressId : String = "",
    var destinationDetail : String = "",
    var dmsOrderNo : String = "",
    var id : String = "",
    var orderSource : String = "",
    var orderSourceName : String = "",
    var orderStatus : String = "",
    var orderStatusName : String = "",
    var orderType : String = "",
    var orderTypeName : String = "",
    var orgOrderNo : String = "",
    var originAddressId : String = "",
    var originDetail : String = "",
    var productionPlanNo : String = "",
    var remark : String = "",
    var saleOrg : String = "",
    var saleOrgName : String = "",
    var sellerToParty : String = "",
    var sellerToPartyName : String = "",
    var shipToParty : String = "",
    var shipToPartyName : String = "",
    var shipVia : String = "",
    var shipViaName : String = "",
    var stockQty : Int = 0,
    var totalAmt : Int = 0,
    var totalLoadedQty : Int = 0,
    var totalQty : Int = 0,
    var totalRejectQty : Int = 0,
    var updateBy : String = "",
    var updateTime : String = "",
    var productionStatusName : String = "",
    var shipmentOrderItems : List<MaterialDetailBean> = ArrayList(),

)
