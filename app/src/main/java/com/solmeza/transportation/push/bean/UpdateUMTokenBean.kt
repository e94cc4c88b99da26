package com.solmeza.transportation.push.bean

/**
 * Body of app/device/online and offline: the push device token of this device and its user.
 */
data class UpdateUMTokenBean(
    var deviceOs: String = "",
    var deviceName: String = "",
    var deviceToken: String = "",
    var deviceUdid: String = "",
    var userId: String = ""
)
