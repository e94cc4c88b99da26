/*
 * Data class pairing two mutable strings, each defaulting to empty.
 */
package com.solmeza.transportation.home.bean

/**
 * All-default parameters also give the JVM class a no-argument constructor.
 */
data class StockInitBeanItem(
    var itemText: String = "",
    var itemValue: String = "")
