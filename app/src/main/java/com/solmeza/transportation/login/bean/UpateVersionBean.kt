/*
 * Mutable holder for update intro, time and version strings, all defaulting to empty.
 */
package com.solmeza.transportation.login.bean

/**
 * Not a data class, so two instances compare by identity, not by field values.
 */
class UpateVersionBean {
    var appUpdateIntro: String = ""
    var updateTime: String = ""
    var appVersion: String = ""
}
