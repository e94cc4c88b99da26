/*
 * Wraps a list of Record with current, size and total counters, each nullable and defaulted.
 */
package com.solmeza.transportation.collectionmanagement.bean

import java.io.Serializable

data class CommissionStockListModel (
    var current: Int? = 0,
    var records: List<Record>? = ArrayList(),
    var size: Int? = 0,
    var total: Int? = 0
) : Serializable
