package com.github.iielse.imageviewer.core

import android.view.View
import android.view.ViewGroup

/** Stand-in for ImageViewer's overlay hook (com.github.iielse): a view laid over all pages. */
interface OverlayCustomizer {
    fun provideView(parent: ViewGroup): View?
}
