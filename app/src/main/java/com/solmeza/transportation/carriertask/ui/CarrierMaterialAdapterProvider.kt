/*
 * A singleton no-argument function that returns a new CarrierMaterialAdapter on each call, so
 * callers never share one.
 */
package com.solmeza.transportation.carriertask.ui

import com.solmeza.transportation.carriertask.adapter.CarrierMaterialAdapter

internal object CarrierMaterialAdapterProvider : () -> CarrierMaterialAdapter {
    override fun invoke(): CarrierMaterialAdapter {
        return CarrierMaterialAdapter()
    }
}
