package com.solmeza.transportation.carriertask.bean

/**
 * 提货、运输的，以及签收已选图片
 */
 data class DeliveryAttachmentGroup(
    var id: String = "",//	附件组id
     var abnormal: Boolean? = false,//	是否异常
     var attachmentId: String = "",//	附件id
     var attachmentSuffix: String = "",//	附件后缀
     var attachmentUrl: String = "",//	附件资源地址
     var bizType: String = "",//	业务类型
     var name: String = "",//	附件名称
     var refId: String = "",//	关联id
     var uploadDate: String = "",//	修改时间
     var uploadUser: String = "",//	上传人工号
     var video: Boolean = false,//	是否视频附件
 ): BaseImageBean()
