/*
 * Holds three lists of StockInitBeanItem entries, each defaulting to a new empty mutable list
 * rather than null.
 */
package com.solmeza.transportation.home.bean

data class StockInitBean(
    var maintenanceStatusList: MutableList<StockInitBeanItem> = ArrayList(),
    var rpaList: MutableList<StockInitBeanItem> = ArrayList(),
    var shippingList: MutableList<StockInitBeanItem> = ArrayList()
)
