/*
 * Wraps a list of CarrierListBeanItem records with three Int counters, none defaulted.
 */
package com.solmeza.transportation.carriertask.bean

data class CarrierListBean(
        var current:Int,
        var records:List<CarrierListBeanItem>,
        var size:Int,
        var total:Int
)
