/*
 * Wraps Glide to load an image from a URL string or a File into an ImageView, with an optional
 * placeholder resource, a circle crop or rounded corners. Each method builds its RequestOptions,
 * then runs the same chain of with, load, apply and into. No state is shared, so the calls can
 * come in any order.
 */
package com.solmeza.transportation.util

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import java.io.File

object GlideUtils {

    /**
     * The String and File overloads differ only in the load source.
     */
    fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        holder: Int
    ) {
        var requestOptions = RequestOptions()
        // A holder of 0 skips the option call and leaves default RequestOptions.
        if (holder != 0)
            requestOptions = requestOptions.placeholder(holder)
        // Glide.with(context) ties the request to the lifecycle of that context.
        Glide.with(context).load(url).apply(requestOptions).into(imageView)
    }

    fun loadImage(
        context: Context,
        file: File,
        imageView: ImageView,
        holder: Int
    ) {
        var requestOptions = RequestOptions()
        if (holder != 0)
            requestOptions = requestOptions.placeholder(holder)
        Glide.with(context).load(file).apply(requestOptions).into(imageView)
    }

    /**
     * Unlike loadImage, holder defaults to 0 here, so callers get no placeholder unless they pass
     * one.
     */
    fun loadCircleImage(
        context: Context,
        url: String,
        imageView: ImageView,
        holder: Int = 0
    ) {
        var requestOptions = RequestOptions()
        if (holder != 0)
            requestOptions = requestOptions.placeholder(holder)
        // circleCrop is added on top of the holder option already applied.
        Glide.with(context).load(url).apply(requestOptions.circleCrop()).into(imageView)
    }

    /**
     * CenterCrop runs before RoundedCorners, so corners are rounded on the cropped bitmap that
     * fills the view. The reverse order could crop the rounded corners away.
     */
    fun loadCircleConerImage(
        context: Context,
        url: String,
        imageView: ImageView,
        connerSize: Float = 10f
    ) {
        // connerSize is truncated by toInt, so 10.9f becomes 10.
        Glide.with(context).load(url).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(connerSize.toInt())))
            .into(imageView)
    }

      /**
       * connerSize is passed to GlideAllRoundTransform as given, and no placeholder option is set.
       */
      fun loadCircleConerCeterImage(context: Context, url:String, imageView: ImageView, connerSize:Int = 8 ){
           Glide.with(context)
               .load(url)
               .apply(RequestOptions().transform(GlideAllRoundTransform(context,connerSize)))
               .into(imageView)
      }
}
