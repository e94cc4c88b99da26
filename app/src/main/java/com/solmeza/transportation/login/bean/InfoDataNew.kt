/*
 * Serializable app version info: name, download URL, version, update notes and a force-update flag
 * stored as an Int that defaults to 0.
 */
package com.solmeza.transportation.login.bean

import java.io.Serializable

class InfoDataNew : Serializable {
    /**
     * 应用名称
     */
    var appName: String? = null

    /**
     * 新版本下载地址url
     */
    var appDownUrl: String? = null

    /**
     * 版本号
     */
    var appVersion: String? = null

    /**
     * 版本更新说明
     */
    var appUpdateIntro: String? = null

    /**
     * 是否需要强制升级
     */
    var appForceUpdate = 0
}
