/*
 * Gives the image viewer the view stored under key in the "page_main" transition views, cast to
 * ImageView.
 */
package com.solmeza.transportation.util

import android.widget.ImageView
import com.github.iielse.imageviewer.core.Transformer

class MyTransformer : Transformer {

    override fun getView(key: Long): ImageView? {

        return TransitionViewsRef.provideTransitionViewsRef("page_main")[key] as ImageView?
    }
}
