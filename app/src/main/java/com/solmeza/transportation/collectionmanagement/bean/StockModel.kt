/*
 * Holds one stock record as a flat set of mutable text fields, with no behaviour beyond what a
 * Kotlin data class generates.
 */
package com.solmeza.transportation.collectionmanagement.bean

/**
 * Every property defaults to an empty string, so the class can be built with no arguments, yet
 * each stays nullable and can be set to null later. Generated equals, hashCode and copy use all
 * the properties.
 */
data class StockModel(
    var bizDivision: String? = "",
    var bizDivisionName: String? = "",
    var carrier: String? = "",
    var carrierName: String? = "",
    var commissionedFactory: String? = "",
    var commissionedFactoryName: String? = "",
    var configParam: String? = "",
    var contactPhone: String? = "",
    var deliveryOrderNo: String? = "",
    var destinationDetail: String? = "",
    var id: String? = "",
    var introduce: String? = "",
    var materCode: String? = "",
    var materName: String? = "",
    var originAddressId: String? = "",
    var originDetail: String? = "",
    var refitFactoryShipVia: String? = "",
    var refitFactoryShipViaName: String? = "",
    var saleOrg: String? = "",
    var saleOrgName: String? = "",
    var shipToParty: String? = "",
    var shipToPartyName: String? = "",
    var status: String? = "",
    var statusName: String? = "",
    var stowageOrderNo: String? = "",
    var uniqueCode: String? = "",
    var vin: String? = "",
    var wagonMaterCode: String? = "",
)
