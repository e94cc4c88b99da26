/*
 * Keeps attachment ids grouped by photo or checklist category, one nullable mutable list per
 * category, plus a FAILED list for photos whose upload failed. Each list starts as its own empty
 * ArrayList, so a new instance has no null lists.
 */
package com.solmeza.transportation.collectionmanagement.bean

import java.io.Serializable

/**
 * The generated copy() is shallow, so a copy shares these mutable lists with the original.
 */
data class AttachmentIdMap (
    // 整车后方照片
    var BACK: MutableList<String>? = ArrayList(),
    // 外部整改检查表
    var DEALER_PDI:  MutableList<String>? = ArrayList(),
    // 整车前方照片
    var FRONT: MutableList<String>? = ArrayList(),
    // 整车左侧照片
    var LEFT: MutableList<String>? = ArrayList(),
    // 不合格项检查表
    var PDI: MutableList<String>? = ArrayList(),
    // 雨淋试验
    var RAIN_TEST: MutableList<String>? = ArrayList(),
    // 整车右侧照片
    var RIGHT: MutableList<String>? = ArrayList(),
    // 车辆一致性检查表
    var VEHICLE_CONSISTENCY_CHECK: MutableList<String>? = ArrayList(),
    // vin码照片
    var VIN: MutableList<String>? = ArrayList(),
    // 底盘高度图
    var WAGON_HIGH:  MutableList<String>? = ArrayList(),
    // 底盘长度图
    var WAGON_LONG:  MutableList<String>? = ArrayList(),
    // 底盘做成图
    var WAGON_MADE:  MutableList<String>? = ArrayList(),
    // 底盘vin照片
    var WAGON_VIN: MutableList<String>? = ArrayList(),
    // 底盘宽度图
    var WAGON_WIDE: MutableList<String>? = ArrayList(),

    // 上传失败的照片
    var FAILED: MutableList<String>? = ArrayList()

) : Serializable
