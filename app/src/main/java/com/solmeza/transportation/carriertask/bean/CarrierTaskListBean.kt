/*
 * Wraps carrier task records in a records list, which is non-null and has no default.
 */
package com.solmeza.transportation.carriertask.bean

data class CarrierTaskListBean(
    var records:List<CarrierTaskList>
)
