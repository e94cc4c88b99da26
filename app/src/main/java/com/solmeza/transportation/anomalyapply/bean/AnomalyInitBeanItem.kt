package com.solmeza.transportation.anomalyapply.bean

//异常上报初始化
data class AnomalyInitBeanItem(
    var itemText: String = "",
    var itemValue: String = "",
)
