/*
 * Request carrying app provider type, app type and version, all nullable and unset by default.
 */
package com.solmeza.transportation.login.bean

import java.io.Serializable

/**
 * Implementing Serializable lets instances pass through Java serialization.
 */
class UpdateRequestNew : Serializable {
    var appProviderType: String? = null
    var appType: String? = null
    var appVersion: String? = null
}
