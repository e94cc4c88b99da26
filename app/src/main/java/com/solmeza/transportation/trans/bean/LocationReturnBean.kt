/*
 * Carries one latitude/longitude point tagged with its stowage order number.
 */
package com.solmeza.transportation.trans.bean

data class LocationReturnBean(
    var lat: Double,
    var lng: Double,
    var stowageOrderNo: String
)
