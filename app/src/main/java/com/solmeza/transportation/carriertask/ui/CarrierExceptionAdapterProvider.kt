/*
 * A singleton no-argument function that returns a new CarrierExceptionAdapter on each call, so
 * callers never share one.
 */
package com.solmeza.transportation.carriertask.ui

import com.solmeza.transportation.carriertask.adapter.CarrierExceptionAdapter

internal object CarrierExceptionAdapterProvider : () -> CarrierExceptionAdapter {
    override fun invoke(): CarrierExceptionAdapter {
        return CarrierExceptionAdapter()
    }
}
