/*
 * A singleton function object that returns a new UpLoadPhotoAdapter on every call, so no instance
 * is shared.
 */
package com.solmeza.transportation.carriertask.ui

import com.solmeza.transportation.carriertask.adapter.UpLoadPhotoAdapter

internal object InvoiceAdapterProvider : () -> UpLoadPhotoAdapter {
    override fun invoke(): UpLoadPhotoAdapter {
        return UpLoadPhotoAdapter()
    }
}
