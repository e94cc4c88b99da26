package com.github.iielse.imageviewer.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** Stand-in for ImageViewer's inflate helper (com.github.iielse): the layout made for this parent, not attached. */
fun ViewGroup.inflate(@LayoutRes resId: Int): View =
    LayoutInflater.from(context).inflate(resId, this, false)
