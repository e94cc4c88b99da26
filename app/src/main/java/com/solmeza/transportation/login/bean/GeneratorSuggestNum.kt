/*
 * Wraps a single string value in a field named data.
 */
package com.solmeza.transportation.login.bean

data class GeneratorSuggestNum(
    val data: String
)
