/*
 * Holds delivery and spot-check attachment groups, invoice strings and order statuses together.
 */
package com.solmeza.transportation.carriertask.bean

/**
 * All properties default to empty, so construction needs no arguments.
 */
data class CarrierPhotoBean(
    var deliveryAttachmentGroup: DeliveryAttachmentGroupS = DeliveryAttachmentGroupS(),
    var invoiceList: MutableList<String> = arrayListOf(),
    var orderStatusList: MutableList<OrderStatus> = arrayListOf(),
    var spotCheckAttachmentGroup: DeliveryAttachmentGroupS = DeliveryAttachmentGroupS(),
)
