package com.solmeza.transportation.util

import android.view.View

/**
 * The views that image viewer transitions start from, per page, keyed by the image id.
 */
object TransitionViewsRef {

    private val pages = mutableMapOf<String, MutableMap<Long, View>>()

    fun provideTransitionViewsRef(page: String): MutableMap<Long, View> = pages.getOrPut(page) { mutableMapOf() }
}
