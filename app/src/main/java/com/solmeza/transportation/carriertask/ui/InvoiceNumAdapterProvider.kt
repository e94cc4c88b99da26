/*
 * A singleton no-argument function that returns a new InvoiceUploadAdapter on each call, so none
 * is shared.
 */
package com.solmeza.transportation.carriertask.ui

import com.solmeza.transportation.carriertask.adapter.InvoiceUploadAdapter

internal object InvoiceNumAdapterProvider : () -> InvoiceUploadAdapter {
    override fun invoke(): InvoiceUploadAdapter {
        return InvoiceUploadAdapter()
    }
}
