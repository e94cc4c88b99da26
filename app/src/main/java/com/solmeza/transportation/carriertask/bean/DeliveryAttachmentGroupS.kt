package com.solmeza.transportation.carriertask.bean

/**
 * Each list holds one stage's attachments. Defaults are empty, but every list is nullable, so
 * readers must still handle null.
 */
data class DeliveryAttachmentGroupS(
    var INCOMING: List<DeliveryAttachmentGroup> ?=ArrayList(), // 到货
    var BEFORE_LOADING: List<DeliveryAttachmentGroup> ?=ArrayList(), //提货照片
    var AFTER_LOADING: List<DeliveryAttachmentGroup> ?=ArrayList(), //提货照片
    var TRANSIT_SIGN_IN: List<DeliveryAttachmentGroup> ?=ArrayList(), //途中签到
    var SIGN_FOR: List<DeliveryAttachmentGroup> ?=ArrayList(), //签收照片
    var INVOICE: List<DeliveryAttachmentGroup> ?=ArrayList(), //开票图片
    var ORDER_PAPER: List<DeliveryAttachmentGroup> ?=ArrayList(), //纸质回单
    var UNLOAD: List<DeliveryAttachmentGroup> ?=ArrayList(),//卸货照片
    var UNLOAD_FEE: List<DeliveryAttachmentGroup> ?=ArrayList(),//卸货费用照片
)
