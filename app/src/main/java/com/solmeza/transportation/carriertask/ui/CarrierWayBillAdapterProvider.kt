/*
 * A singleton function object that returns a new CarrierWayBillAdapter each time it is invoked.
 */
package com.solmeza.transportation.carriertask.ui

import com.solmeza.transportation.carriertask.adapter.CarrierWayBillAdapter

internal object CarrierWayBillAdapterProvider : () -> CarrierWayBillAdapter {
    override fun invoke(): CarrierWayBillAdapter {
        return CarrierWayBillAdapter()
    }
}
