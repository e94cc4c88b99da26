package com.solmeza.transportation.carriertask.bean

/**地图服务获取的位置*/
data class FirstMapLocation(
        var longitude: String? = "",
        var latitude: String? = "",
        var time: String? = "",
        /**
         * 地址信息
         * */
        var addressMessage: String? = ""
)
