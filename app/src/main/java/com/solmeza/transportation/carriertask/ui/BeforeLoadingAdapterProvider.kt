/*
 * A singleton function object that builds a new UpLoadPhotoAdapter on every invocation, so no
 * instance is shared.
 */
package com.solmeza.transportation.carriertask.ui

import com.solmeza.transportation.carriertask.adapter.UpLoadPhotoAdapter

internal object BeforeLoadingAdapterProvider : () -> UpLoadPhotoAdapter {
    override fun invoke(): UpLoadPhotoAdapter {
        return UpLoadPhotoAdapter()
    }
}
