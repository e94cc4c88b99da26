package com.solmeza.transportation.home.bean

/**
 * 出入库列表实体
 */
data class StockListBean(
    var records:MutableList<StockListBeanItem>)
