/*
 * Wraps a mutable list of OrderListBeanItem records, which has no default and must be supplied.
 */
package com.solmeza.transportation.home.bean

data class OrderListBean(
    var records: MutableList<OrderListBeanItem>
)
