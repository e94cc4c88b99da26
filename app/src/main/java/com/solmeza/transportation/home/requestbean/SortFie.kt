/*
 * Nullable sort settings that default to column create_time with asc false.
 */
package com.solmeza.transportation.home.requestbean

data class SortFie(
    var asc: Boolean? =false,
    var column: String? = "create_time"
)
