package com.solmeza.transportation.collectionmanagement.bean

import java.io.Serializable

/**
 * 质检提交请求数据
 */
data class QualityCheckRequestModel(
    var attachmentIdMap: AttachmentIdMap? = AttachmentIdMap(),
    var checkRemark: String? = "",
    var checkResult: String? = "",
    var stockId: String? = ""
):Serializable
