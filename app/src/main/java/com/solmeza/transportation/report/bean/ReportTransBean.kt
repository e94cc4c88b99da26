/*
 * Wraps a list of PortBean records in one object.
 */
package com.solmeza.transportation.report.bean

import com.solmeza.transportation.report.database.PortBean

data class ReportTransBean (
    var longitudeAndLatitudeList: List<PortBean>
)
