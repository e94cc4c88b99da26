/*
 * Holds a reverse-geocoding result as nested data classes: status and info fields wrap a formatted
 * address and its country-to-township components.
 */
package com.solmeza.transportation.camera.bean

import java.io.Serializable

/**
 * Each nested type also implements Serializable, because Java serialization of a GeoBean fails on
 * any field whose type is not serializable.
 */
data class GeoBean(
    var status: String,
    var regeocode: Regeocode,
    var info: String,
    var infocode: String
) : Serializable {
    data class Regeocode(
        var formatted_address: String,
        var addressComponent: AddressComponent
    ) : Serializable

    data class AddressComponent(
        var city: String,
        var province: String,
        var district: String,
        var township: String,
        var country: String
    ) : Serializable
}
