/*
 * Supplies the picture selector library with a Glide-backed image loader, shared as one lazily
 * created instance. Each load method hands the URL to Glide, bound to the given context. Size and
 * crop options differ per use: small rounded album covers, 200-pixel square grid cells, full
 * images, and a size-capped bitmap.
 */
package com.solmeza.transportation.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageEngineProvider implements ImageEngine {
    public static ImageEngineProvider instance;
    public static ImageEngineProvider getInstance() {
        // Double-checked: the lock is taken only while no instance exists yet.
        if (instance == null) {
            synchronized (ImageEngineProvider.class) {
                if (instance == null) {
                    instance = new ImageEngineProvider();
                }
            }
        }
        return instance;
    }
    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // The load is skipped when the helper reports that the context can no longer host a
        // request.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The 180x180 request is further scaled by 0.5, so the bitmap decodes near 90x90. It is
        // then center-cropped and given 8-pixel rounded corners.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells decode at 200x200 and fill the view by center-cropping.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }


    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }
    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        // Decodes a bitmap bounded by maxWidth by maxHeight.
        Glide.with(context)
                .asBitmap()
                .override(maxWidth, maxHeight)
                .load(url)
                .into(imageView);
    }
}
