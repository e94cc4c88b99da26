/*
 * Holds six lists of OrderInitBeanItem entries, each defaulting to a new empty mutable list, so a
 * freshly built instance never has null lists.
 */
package com.solmeza.transportation.home.bean

data class OrderInitBean(
    var branchList: MutableList<OrderInitBeanItem> = ArrayList(),
    var orderSourceList: MutableList<OrderInitBeanItem> = ArrayList(),
    var orderStatusList: MutableList<OrderInitBeanItem> = ArrayList(),
    var orderTypeList: MutableList<OrderInitBeanItem> = ArrayList(),
    var salesOrganizationList: MutableList<OrderInitBeanItem> = ArrayList(),
    var shipViaList: MutableList<OrderInitBeanItem> = ArrayList()
)
