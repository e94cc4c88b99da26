/*
 * Mutable text and value pair whose equals and hashCode compare both fields.
 */
package com.solmeza.transportation.trans.bean

data class BizTypeKeyvarue(
    var itemText: String,
    var itemvarue: String
) {
}
