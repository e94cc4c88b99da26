/*
 * Holds two nullable integer task counts that each default to zero.
 */
package com.solmeza.transportation.home.bean

data class TaskData(
//    待完成
    var waitAccomplish: Int? = 0,
//    待入库
    var waitTakeIn: Int? = 0,
)
