/*
 * Carries a tab index and list position for MainActivity's tab switch.
 */
package com.solmeza.transportation.main.event

class SwitchEvent(
    val position:Int, // 货运任务列表的位置
    val switchFragmentType:Int, // 切换tab的类型，0：首页；1：运输任务；2：个人中心
)
