/*
 * Immutable text and value pair; equality and copying come from the data class.
 */
package com.solmeza.transportation.trans.bean

data class ApprovalStatus(
    val itemText:String,
    val itemValue:String
) {

}
