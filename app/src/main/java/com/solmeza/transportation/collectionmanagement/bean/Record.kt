/*
 * Holds one vehicle transport record as a flat set of text fields. Every field is a nullable
 * String that defaults to empty, so a record can be built with any subset of its values. As a data
 * class, equality, hashing, copy and toString cover all the constructor properties. Implementing
 * Serializable lets a record travel through Java object serialization.
 */
package com.solmeza.transportation.collectionmanagement.bean

import java.io.Serializable

/**
 * An omitted argument becomes an empty string, but any property can still be set to null later, so
 * code reading a field must handle both empty and null.
 */
data class Record(
        var bizDivision: String ?= "", // 业务部门
        var bizDivisionName: String ?= "",
        var carrier: String ?= "", // 第三方运输商
        var carrierName: String ?= "",
        var commissionedFactory: String ?= "", // 托运分厂
        var commissionedFactoryName: String ?= "",
        var configParam: String ?= "", // 配置信息
        var createTime: String ?= "",
        var currentDeliveryOrderNo: String ?= "",
        var destinationAddressId: String ?= "", // 目的地编码
        var destinationDetail: String ?= "", // 目的地
        var id: String ?= "",
        var introduce: String ?= "", // 订单描述
        var materCode: String ?= "", // 物料编码
        var materName: String ?= "", // 物料描述
        var orgDeliveryOrderItemId: String ?= "", // 发货单id
        var currentDeliveryOrderItemId: String ?= "",
        var orgDeliveryOrderNo: String ?= "",
        var orgStowageOrderNo: String ?= "",
        var refitFactoryShipVia: String ?= "",
        var refitFactoryShipViaName: String ?= "",
        var saleOrg: String ?= "", // 销售组织
        var saleOrgName: String ?= "", // 销售组织描述
        var shipToParty: String ?= "", // 收车代理商
        var shipToPartyName: String ?= "",
        var status: String ?= "",
        var statusName: String ?= "",
        var uniqueCode: String ?= "",
        var vin: String ?= "", // 车架号
        var wagonMaterCode: String ?= "", // 车型
        var currentStowageOrderNo: String ?= "",
        var transportAgain: String ?= ""
        ):Serializable
