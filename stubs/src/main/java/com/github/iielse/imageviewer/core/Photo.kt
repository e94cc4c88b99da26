package com.github.iielse.imageviewer.core

/** Stand-in for ImageViewer's photo (com.github.iielse, not served by any registry here). */
interface Photo {
    fun id(): Long

    /** True for a large image shown with the subsampling view instead of a plain ImageView. */
    fun subsampling(): Boolean = false
}
