package com.solmeza.transportation.collectionmanagement.bean

/**
 * 描述:字典类型
 */
data class DictBean(

    var itemText: String? = "",  //标签
    var itemValue: String? = "",  //值
)
