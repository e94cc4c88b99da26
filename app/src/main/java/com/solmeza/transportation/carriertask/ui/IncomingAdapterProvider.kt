/*
 * A singleton no-argument function that returns a newly created UpLoadPhotoAdapter on each
 * invocation.
 */
package com.solmeza.transportation.carriertask.ui

import com.solmeza.transportation.carriertask.adapter.UpLoadPhotoAdapter

internal object IncomingAdapterProvider : () -> UpLoadPhotoAdapter {
    override fun invoke(): UpLoadPhotoAdapter {
        return UpLoadPhotoAdapter()
    }
}
