/*
 * Names one sort column and its direction; by default create_time with asc false.
 */
package com.solmeza.transportation.carriertask.requestbean

data class SortField(
    var asc: Boolean? = false,
    var column: String? = "create_time"
)
