/*
 * Wraps a list of TransListItemBean records; records is var, so it can be replaced.
 */
package com.solmeza.transportation.trans.bean

data class TransListBean(
    var records: List<TransListItemBean>
)
