package com.github.iielse.imageviewer.core

import androidx.recyclerview.widget.RecyclerView

/** Stand-in for ImageViewer's page hook (com.github.iielse): called when a page is made and bound. */
interface VHCustomizer {
    fun initialize(type: Int, viewHolder: RecyclerView.ViewHolder)

    fun bind(type: Int, data: Photo, viewHolder: RecyclerView.ViewHolder)
}
