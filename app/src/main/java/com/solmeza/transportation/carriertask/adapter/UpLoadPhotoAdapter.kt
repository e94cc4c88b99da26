/*
 * Binds delivery attachments as thumbnails. An item without a URL is the "add photo" slot, and an
 * item with a URL shows a Glide image that is center-cropped and given rounded corners.
 * setIsCanChange sets the edit flag that convert reads to show close buttons. Close taps reach
 * OnClickClid as positions, and attach/detach keep a shared transition-view map in step with the
 * screen.
 */
package com.solmeza.transportation.carriertask.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.carriertask.bean.DeliveryAttachmentGroup
import com.solmeza.transportation.util.RoundedCornersTransform
import com.solmeza.transportation.util.TransitionViewsRef

class UpLoadPhotoAdapter : BaseQuickAdapter<DeliveryAttachmentGroup, BaseViewHolder>(R.layout.item_upload_photo) {
    /**
     * Read by convert on every bind; set it through setIsCanChange so the placeholder slot is
     * added as well.
     */
    var canChange = false

    /**
     * Each call with true appends another empty slot, so two calls add two; false only clears the
     * flag and leaves an earlier slot in the list.
     */
    fun setIsCanChange(isCanChange: Boolean){
        this.canChange = isCanChange
        if (isCanChange){
            data.add(DeliveryAttachmentGroup())
            notifyDataSetChanged()
        }

    }
    override fun convert(holder: BaseViewHolder, item: DeliveryAttachmentGroup) {
        // A null or empty URL marks the placeholder: it shows the upload image and hides the
        // exception, video and close icons.
        if(TextUtils.isEmpty(item.attachmentUrl)){
            holder.setGone(R.id.iv_exception, true)
                .setGone(R.id.iv_video_flag, true)
            if (canChange){
                holder.setImageResource(R.id.iv_photo_upload,R.mipmap.upload_image)
                    .setGone(R.id.iv_close_upload,true)
            }else{
                holder.setImageResource(R.id.iv_photo_upload,R.mipmap.upload_image)
                    .setGone(R.id.iv_close_upload,true)
            }
        }else{
            holder.setGone(R.id.iv_photo_upload,false)
            if (canChange){
                holder.setGone(R.id.iv_close_upload,false)
            }else{
                holder.setGone(R.id.iv_close_upload,true)
            }
            // The position is read when tapped, not when bound, so it stays right after items
            // shift.
            holder.getView<ImageView>(R.id.iv_close_upload).setOnClickListener {
                onClickClid?.clickPosition(holder.adapterPosition)
            }

            // abnormal is nullable, so only an explicit true shows the exception icon.
            if (item.abnormal==true){
                holder.setGone(R.id.iv_exception, false)
            }else{
                holder.setGone(R.id.iv_exception, true)
            }

            if (item.video){
                holder.setGone(R.id.iv_video_flag, false)
            }else{
                holder.setGone(R.id.iv_video_flag, true)
            }
            item.attachmentUrl?.let {
                // CenterCrop runs first, so the corners are rounded on the already cropped bitmap.
                Glide.with(context).load(it).apply(
                    RequestOptions.bitmapTransform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCornersTransform(context, 10f)
                        )
                    )
                )
                    .into(holder.getView<ImageView>(R.id.iv_photo_upload))
            }

        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val imageView = holder.getView<ImageView>(R.id.iv_photo_upload)
        // Views whose tag is not a DeliveryAttachmentGroup are skipped; for tagged ones, !! throws
        // if attachmentId is null.
        val item = holder.itemView.tag as? DeliveryAttachmentGroup ?: return
        TransitionViewsRef.provideTransitionViewsRef("page_main").put(item.attachmentId!!.toLong(), imageView)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val item = holder.itemView.tag as? DeliveryAttachmentGroup ?: return
        // Removes the key added on attach, so the "page_main" map keeps only attached views.
        TransitionViewsRef.provideTransitionViewsRef("page_main").remove(item.attachmentId!!.toLong())
    }

    private var onClickClid:OnClickClid? = null

    fun getOnClickClid(): OnClickClid? {
        return onClickClid
    }

    fun setOnClickClid(onClickClid: OnClickClid?) {
        this.onClickClid = onClickClid
    }

    interface OnClickClid {
        fun clickPosition(pos: Int)
    }
}
