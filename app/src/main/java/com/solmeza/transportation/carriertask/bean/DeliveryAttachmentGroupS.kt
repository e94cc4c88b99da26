/*
 * Holds delivery attachment records sorted into nine named lists, one list per property, each
 * starting as an empty ArrayList.
 */
package com.solmeza.transportation.carriertask.bean

/**
 * The lists are nullable, so callers must check for null despite the empty defaults; data class
 * equality compares all nine lists element by element.
 */
data class DeliveryAttachmentGroupS(
    var INCOMING: MutableList<DeliveryAttachmentGroup> ?=ArrayList(), // 到货
    var BEFORE_LOADING: MutableList<DeliveryAttachmentGroup> ?=ArrayList(), //提货照片
    var AFTER_LOADING: MutableList<DeliveryAttachmentGroup> ?=ArrayList(), //提货照片
    var TRANSIT_SIGN_IN: MutableList<DeliveryAttachmentGroup> ?=ArrayList(), //途中签到
    var SIGN_FOR: MutableList<DeliveryAttachmentGroup> ?=ArrayList(), //签收照片
    var INVOICE: MutableList<DeliveryAttachmentGroup> ?=ArrayList(), //开票图片
    var ORDER_PAPER: MutableList<DeliveryAttachmentGroup> ?=ArrayList(), //纸质回单
    var UNLOAD: MutableList<DeliveryAttachmentGroup> ?=ArrayList(),//卸货照片
    var UNLOAD_FEE: MutableList<DeliveryAttachmentGroup> ?=ArrayList(),//卸货费用照片
)
