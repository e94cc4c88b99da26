/*
 * Supplies images to a photo viewer for DeliveryAttachmentGroup items, ignoring every other Photo
 * type. A plain ImageView gets the attachment URL loaded by Glide, sized to the view. The zoomable
 * SubsamplingScaleImageView instead gets the URL downloaded to a local file on an IO thread, and
 * that file is handed to the view on the main thread. While the download runs, a loading view in
 * the holder's item is shown, and it is hidden again once the download ends.
 */
package unnamed

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo
import com.solmeza.mvvmlib.base.appContext
import com.solmeza.transportation.base.ext.bindLifecycle
import com.solmeza.transportation.carriertask.bean.DeliveryAttachmentGroup
import com.bumptech.glide.request.RequestOptions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class MyImageLoader : ImageLoader {
    private fun findLoadingView(viewHolder: RecyclerView.ViewHolder): View? {
        return viewHolder.itemView.findViewById(R.id.loading)
    }

    override fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        if (data is DeliveryAttachmentGroup) {
            // Overriding with the view's current width and height makes Glide decode a bitmap that
            // matches the view rather than the full source size.
            Glide.with(view.context).load(data.attachmentUrl).apply(RequestOptions().override(view.width, view.height))
                .into(view)
        }
    }

    // Downloads the image to a local file so the subsampling view can decode it from disk
    private fun subsamplingDownloadRequest(url: String): Observable<File> {
        return Observable.create<File> { emitter ->
            try {
                // submit().get() blocks until the file is cached on disk, which is why the caller
                // subscribes on Schedulers.io().
                val file = Glide.with(appContext).downloadOnly().load(url).submit().get()
                emitter.onNext(file)
                emitter.onComplete()
            } catch (ex: Exception) {
                // Once disposed, the error is dropped, because RxJava 2 would otherwise send an
                // undeliverable error to its global error handler.
                if (!emitter.isDisposed) {
                    emitter.onError(ex)
                }
            }
        }
    }

    override fun load(
        subsamplingView: SubsamplingScaleImageView,
        data: Photo,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // The safe cast gives null for other Photo types, so nothing is loaded for them; a null
        // attachmentUrl is skipped the same way.
        val photo = data as? DeliveryAttachmentGroup
        if (photo != null) {
            photo.attachmentUrl?.run {
                subsamplingDownloadRequest(this)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        findLoadingView(viewHolder)?.visibility = View.VISIBLE
                    }
                    .doFinally {
                        // doFinally also runs on error or disposal, so the loading view is hidden
                        // even when the download fails.
                        findLoadingView(viewHolder)?.visibility = View.GONE
                    }
                    .doOnNext {
                        // Runs on the main thread because of observeOn, as the view must be
                        // touched there.
                        subsamplingView.setImage(ImageSource.uri(Uri.fromFile(it)))
                    }
                    .doOnError { }
                    .subscribe({ }, { })
                    .apply { this.bindLifecycle(subsamplingView) }
            }
        }
    }
}
