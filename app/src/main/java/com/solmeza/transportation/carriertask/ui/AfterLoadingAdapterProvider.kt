/*
 * A singleton no-argument function that returns a fresh UpLoadPhotoAdapter each time it is
 * invoked.
 */
package com.solmeza.transportation.carriertask.ui

import com.solmeza.transportation.carriertask.adapter.UpLoadPhotoAdapter

internal object AfterLoadingAdapterProvider : () -> UpLoadPhotoAdapter {
    override fun invoke(): UpLoadPhotoAdapter {
        return UpLoadPhotoAdapter()
    }
}
