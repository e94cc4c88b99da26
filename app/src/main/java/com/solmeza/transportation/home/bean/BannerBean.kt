/*
 * Banner record whose id, title and url are nullable, default to empty strings, and which
 * implements Serializable.
 */
package com.solmeza.transportation.home.bean

import java.io.Serializable

data class BannerBean(
    var id: String? = "",
    var title: String? = "",
    var url: String? = ""
) : Serializable
