/*
 * Wraps a non-null, mutable list of item ids that starts out empty.
 */
package com.solmeza.transportation.carriertask.requestbean

data class UnbundCarRequestBean(
    var itemIds: MutableList<String> = mutableListOf()
)
