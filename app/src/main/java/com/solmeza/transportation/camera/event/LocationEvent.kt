/*
 * Wraps one location string in an immutable value holder.
 */
package com.solmeza.transportation.camera.event

class LocationEvent(
    /**
     * 定位类
     */
    val location: String
)
