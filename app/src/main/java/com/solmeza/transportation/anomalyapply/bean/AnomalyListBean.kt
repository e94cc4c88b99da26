/*
 * Holds one page of anomaly records with its paging counters.
 */
package com.solmeza.transportation.anomalyapply.bean

data class AnomalyListBean(
    var current: Int = 0,
    var records: MutableList<AnomalyListItem> = arrayListOf(),
    var size: Int = 0,
    var total: Int = 0
)
