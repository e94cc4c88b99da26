/*
 * Track lifecycle states, each mapped to a short string code.
 */
package com.solmeza.transportation.report.enum_

enum class TrackEnum(val type: String) {
    START("1"),

    RUNING("2"),

    PAUSE("3"),

    GO_RUNING("4"),

    GO_ERROR_RUNING("5"),

    STOP("9")
}
