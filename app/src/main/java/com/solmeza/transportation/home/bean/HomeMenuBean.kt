/*
 * Only anomalyNum has a default, zero; the other four fields must be given.
 */
package com.solmeza.transportation.home.bean

data class HomeMenuBean (
    var icon: Int,
    var title: String,
    var des: String,
    var backSource: Int,
    var anomalyNum: Int? = 0)
