/*
 * Attaches a custom overlay and inner video layout to an image viewer and keeps a page counter in
 * sync. process stores the activity and image count, fetches the activity-scoped
 * ImageViewerActionViewModel, and registers this object with the builder and the activity
 * lifecycle. The overlay's previous, next and close clicks go through that view model, using the
 * position from onPageSelected. onRelease fades the overlay and drops the held references.
 */
package com.solmeza.transportation.util

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.imageviewer.ImageViewerActionViewModel
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback
import com.github.iielse.imageviewer.utils.inflate
import com.solmeza.transportation.R
import com.solmeza.transportation.base.ext.setOnClickCallback
import io.reactivex.disposables.Disposable

class MyViewerCustomizer : LifecycleObserver, VHCustomizer, OverlayCustomizer, ViewerCallback {

    private var activity: FragmentActivity? = null
    private var lastVideoVH: RecyclerView.ViewHolder? = null
    private var currentPosition: Int = -1

    private var indicatorDecor: View? = null
    private var indicator: TextView? = null

    private var pre: TextView? = null
    private var next: TextView? = null

    private var videoTask: Disposable? = null

    private var totalImgNum: Int? = 0

    private var viewerActions: ImageViewerActionViewModel? = null

    /**
     * Unregisters before nulling the activity, because the removal needs that reference;
     * viewerActions, currentPosition and totalImgNum are kept.
     */
    private fun release() {
        activity?.lifecycle?.removeObserver(this)
        activity = null
        lastVideoVH = null
        indicatorDecor = null
        indicator = null

        pre = null
        next = null
    }

    /**
     * size becomes the counter's denominator.
     */
    fun process(activity: FragmentActivity, builder: ImageViewerBuilder, size: Int?) {
        this.activity = activity
        this.totalImgNum = size

        // ViewModelProvider scopes this to the activity, so repeated lookups for the same activity
        // return one instance.
        viewerActions = ViewModelProvider(activity).get(ImageViewerActionViewModel::class.java)
        activity.lifecycle.addObserver(this)

        builder.apply {
            setVHCustomizer(this@MyViewerCustomizer)
            setOverlayCustomizer(this@MyViewerCustomizer)
            setViewerCallback(this@MyViewerCustomizer)
        }
    }

    /**
     * A view holder gets item_inner_video appended only when its item view is a ViewGroup; other
     * item views are left as they are.
     */
    override fun initialize(type: Int, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder.itemView as? ViewGroup)?.also { container ->
            val videoView = container.inflate(R.layout.item_inner_video)
            container.addView(videoView)
        }
    }

    override fun bind(type: Int, data: Photo, viewHolder: RecyclerView.ViewHolder) {
    }

    override fun provideView(parent: ViewGroup): View? {
        return parent.inflate(R.layout.item_outer_video).apply {
            indicatorDecor = findViewById(R.id.indicatorDecor)
            indicator = findViewById(R.id.indicator)

            pre = findViewById(R.id.tv_pre)
            next = findViewById(R.id.tv_next)

            // Both targets are offsets from the last position reported by onPageSelected; with the
            // first page selected, previous requests -1.
            pre?.setOnClickCallback {
                viewerActions?.setCurrentItem(currentPosition - 1)
            }
            next?.setOnClickCallback {
                viewerActions?.setCurrentItem(currentPosition + 1)
            }

            val close = findViewById<View>(R.id.dismiss)

            close.setOnClickCallback {
                viewerActions?.dismiss()
            }
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        currentPosition = position
        // Positions are zero-based, so position 0 of 5 shows "1/5".
        indicator?.text = "${position + 1}/$totalImgNum"
    }

    override fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View) {
        // Both fades take 200 ms, and release runs right after starting them.
        viewHolder.find<View>(R.id.close)?.animate()?.setDuration(200)?.alpha(0.0f)?.start()
        indicatorDecor?.animate()?.setDuration(200)?.alpha(0.0f)?.start()
        release()
    }
}

/**
 * Returns null when the item view has no child with that id.
 */
fun <T : View> RecyclerView.ViewHolder.find(@IdRes id: Int): T? {
    return this.itemView.findViewById(id)
}
