/*
 * A singleton no-argument function that returns a fresh UpLoadPhotoAdapter on every call, so none
 * is shared.
 */
package com.solmeza.transportation.carriertask.ui

import com.solmeza.transportation.carriertask.adapter.UpLoadPhotoAdapter

internal object SignForAdapterProvider : () -> UpLoadPhotoAdapter {
    override fun invoke(): UpLoadPhotoAdapter {
        return UpLoadPhotoAdapter()
    }
}
