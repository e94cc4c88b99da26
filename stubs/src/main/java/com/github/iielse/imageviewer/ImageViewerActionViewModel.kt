package com.github.iielse.imageviewer

import androidx.lifecycle.ViewModel

/**
 * Stand-in for ImageViewer's action channel (com.github.iielse): the app's controls ask the open
 * viewer to go to a page or to close. Each request reaches the viewers open at that moment.
 */
class ImageViewerActionViewModel : ViewModel() {
    internal interface Viewer {
        fun setCurrentItem(position: Int)

        fun dismiss()
    }

    internal val viewers = mutableListOf<Viewer>()

    fun setCurrentItem(position: Int) {
        viewers.toList().forEach { it.setCurrentItem(position) }
    }

    fun dismiss() {
        viewers.toList().forEach { it.dismiss() }
    }

    override fun onCleared() {
        viewers.clear()
    }
}
