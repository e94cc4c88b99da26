/*
 * Opens an image viewer over a list of delivery attachment groups, which the DataProvider
 * signature requires to be Photo items. The viewer receives the whole list at once through
 * loadInitial and starts at the clicked item's bigImageId. The customizer is given the list size.
 * provideViewerDataProvider wraps optional paging lambdas into a DataProvider.
 */
package com.solmeza.transportation.util

import androidx.fragment.app.FragmentActivity
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.Photo
import com.solmeza.transportation.carriertask.bean.DeliveryAttachmentGroup
import unnamed.MyImageLoader

object ViewerHelper {
    private fun myDataProvider(
        clickedData: DeliveryAttachmentGroup,
        allData: List<DeliveryAttachmentGroup>
    ): DataProvider {
        // No paging lambdas are passed, so the whole list comes from loadInitial and no later
        // pages are ever delivered.
        return provideViewerDataProvider(loadInitial = { allData })
    }

    fun provideImageViewerBuilder(
        context: FragmentActivity,
        clickedData: DeliveryAttachmentGroup,
        allData: List<DeliveryAttachmentGroup>
    ): ImageViewerBuilder {
        // The last argument is the key the viewer opens on, taken from the clicked item.
        return ImageViewerBuilder(
            context,
            MyImageLoader(),
            myDataProvider(clickedData, allData),
            MyTransformer(),
            clickedData.bigImageId
        ).apply {
            // The customizer works on the builder just created, before it is returned, and gets
            // the total item count.
            MyViewerCustomizer().process(context, this, allData.size)
        }
    }

    fun provideViewerDataProvider(
        loadAfter: ((key: Long, callback: (List<Photo>) -> Unit) -> Unit)? = null,
        loadBefore: ((key: Long, callback: (List<Photo>) -> Unit) -> Unit)? = null,
        loadInitial: () -> List<Photo>
    ): DataProvider {
        return object : DataProvider {
            override fun loadAfter(key: Long, callback: (List<Photo>) -> Unit) {
                // When no lambda was given, the callback is never called, so nothing more loads in
                // that direction.
                loadAfter?.invoke(key, callback)
            }

            override fun loadBefore(key: Long, callback: (List<Photo>) -> Unit) {
                loadBefore?.invoke(key, callback)
            }

            override fun loadInitial(): List<Photo> {
                return loadInitial()
            }
        }
    }
}
