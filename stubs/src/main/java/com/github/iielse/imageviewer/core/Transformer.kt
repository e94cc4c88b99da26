package com.github.iielse.imageviewer.core

import android.widget.ImageView

/** Stand-in for ImageViewer's thumbnail lookup (com.github.iielse): the view a photo opened from. */
interface Transformer {
    fun getView(key: Long): ImageView?
}
