package com.github.iielse.imageviewer.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Stand-in for ImageViewer's callbacks (com.github.iielse): page changes and the viewer closing. */
interface ViewerCallback {
    fun onPageSelected(position: Int) {}

    /** The viewer closes; [view] is the current page's image view. */
    fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View) {}
}
