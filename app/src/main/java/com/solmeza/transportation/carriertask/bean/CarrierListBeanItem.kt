/*
 * Holds one carrier record as mutable strings defaulting to empty, plus a selection flag, so it
 * can be built with no arguments.
 */
package com.solmeza.transportation.carriertask.bean

/**
 * Equality and hashCode include selectItem, so toggling selection changes equality.
 */
data class CarrierListBeanItem(
    var carrierCode: String = "",
    var carrierName: String = "",
    var createBy: String = "",
    var createTime: String = "",
    var effectiveTime: String = "",
    var id: String = "",
    var invalidTime: String = "",
    var legalRepresentative: String = "",
    var payedDeposit: String = "",
    var payedDepositName: String = "",
    var phone: String = "",
    var shortName: String = "",
    var signedAgreement: String = "",
    var signedAgreementName: String = "",
    var status: String = "",
    var statusName: String = "",
    var updateBy: String = "",
    var updateTime: String = "",
    var selectItem : Boolean = false,
)
