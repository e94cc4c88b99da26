/*
 * Wraps a records list of MaterialDetailBean that has no default and cannot be null.
 */
package com.solmeza.transportation.home.bean

import com.solmeza.transportation.carriertask.bean.MaterialDetailBean

data class DeliveryManagerListBean(
    var records:List<MaterialDetailBean>
)
