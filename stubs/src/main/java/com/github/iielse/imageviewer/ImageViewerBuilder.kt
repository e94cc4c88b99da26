package com.github.iielse.imageviewer

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.Transformer
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback

/**
 * Stand-in for ImageViewer's entry point (com.github.iielse, not served by any registry here): a
 * full-screen pager over the provider's photos, opened at the photo whose id is initKey, with the
 * app's loader, page hooks, overlay and callbacks. Paging to either end asks the provider for
 * more. The transformer's thumbnails serve the library's open/close animation, which the
 * stand-in does not play.
 */
class ImageViewerBuilder(
    private val context: FragmentActivity,
    private val imageLoader: ImageLoader,
    private val dataProvider: DataProvider,
    private val transformer: Transformer,
    private val initKey: Long
) {
    private var vhCustomizer: VHCustomizer? = null
    private var overlayCustomizer: OverlayCustomizer? = null
    private var viewerCallback: ViewerCallback? = null

    fun setVHCustomizer(customizer: VHCustomizer?) {
        vhCustomizer = customizer
    }

    fun setOverlayCustomizer(customizer: OverlayCustomizer?) {
        overlayCustomizer = customizer
    }

    fun setViewerCallback(callback: ViewerCallback?) {
        viewerCallback = callback
    }

    fun show() {
        val photos = dataProvider.loadInitial().toMutableList()
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = FrameLayout(context)
        root.setBackgroundColor(Color.BLACK)
        val pager = ViewPager2(context)
        val adapter = PageAdapter(photos)
        pager.adapter = adapter
        root.addView(pager, FrameLayout.LayoutParams(MATCH, MATCH))
        overlayCustomizer?.provideView(root)?.let { root.addView(it) }
        dialog.setContentView(root)

        var askedBefore: Long? = null
        var askedAfter: Long? = null
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewerCallback?.onPageSelected(position)
                if (position == 0 && photos.isNotEmpty() && askedBefore != photos.first().id()) {
                    askedBefore = photos.first().id()
                    dataProvider.loadBefore(photos.first().id()) { more ->
                        pager.post {
                            photos.addAll(0, more)
                            adapter.notifyItemRangeInserted(0, more.size)
                        }
                    }
                }
                if (position == photos.size - 1 && askedAfter != photos.last().id()) {
                    askedAfter = photos.last().id()
                    dataProvider.loadAfter(photos.last().id()) { more ->
                        pager.post {
                            val at = photos.size
                            photos.addAll(more)
                            adapter.notifyItemRangeInserted(at, more.size)
                        }
                    }
                }
            }
        })
        val start = photos.indexOfFirst { it.id() == initKey }.coerceAtLeast(0)
        pager.setCurrentItem(start, false)

        val actions = ViewModelProvider(context).get(ImageViewerActionViewModel::class.java)
        val viewer = object : ImageViewerActionViewModel.Viewer {
            override fun setCurrentItem(position: Int) {
                if (position in 0 until photos.size) pager.currentItem = position
            }

            override fun dismiss() {
                dialog.dismiss()
            }
        }
        actions.viewers.add(viewer)
        dialog.setOnDismissListener {
            actions.viewers.remove(viewer)
            val recycler = pager.getChildAt(0) as? RecyclerView
            val holder = recycler?.findViewHolderForAdapterPosition(pager.currentItem) as? PageHolder
            if (holder != null) viewerCallback?.onRelease(holder, holder.imageView)
        }
        dialog.show()
    }

    private inner class PageHolder(itemView: FrameLayout, val imageView: View) : RecyclerView.ViewHolder(itemView)

    private inner class PageAdapter(private val photos: List<Photo>) : RecyclerView.Adapter<PageHolder>() {
        override fun getItemCount() = photos.size

        override fun getItemViewType(position: Int) = if (photos[position].subsampling()) TYPE_SUBSAMPLING else TYPE_PHOTO

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val page = FrameLayout(parent.context)
            page.layoutParams = ViewGroup.LayoutParams(MATCH, MATCH)
            val image: View = if (viewType == TYPE_SUBSAMPLING) SubsamplingScaleImageView(parent.context)
            else ImageView(parent.context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
            page.addView(image, FrameLayout.LayoutParams(MATCH, MATCH))
            return PageHolder(page, image).also { vhCustomizer?.initialize(viewType, it) }
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            val photo = photos[position]
            val type = getItemViewType(position)
            vhCustomizer?.bind(type, photo, holder)
            val image = holder.imageView
            if (image is SubsamplingScaleImageView) imageLoader.load(image, photo, holder)
            else imageLoader.load(image as ImageView, photo, holder)
        }
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val TYPE_PHOTO = 1
        const val TYPE_SUBSAMPLING = 2
    }
}
