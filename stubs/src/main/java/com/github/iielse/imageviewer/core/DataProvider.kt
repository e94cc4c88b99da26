package com.github.iielse.imageviewer.core

/** Stand-in for ImageViewer's photo source (com.github.iielse): the first list, and more at either end. */
interface DataProvider {
    fun loadInitial(): List<Photo>

    fun loadAfter(key: Long, callback: (List<Photo>) -> Unit)

    fun loadBefore(key: Long, callback: (List<Photo>) -> Unit)
}
