package com.solmeza.transportation.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import e0.a0_2;
import e0.j_2;

public class ImageEngineProvider implements ImageEngine {
    public static ImageEngineProvider instance;
    public static ImageEngineProvider getInstance() {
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
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.t(context)
                .j()
                .z0(url)
                .R(180, 180)
                .Z(0.5f)
                .f0(new j_2(), new a0_2(8))
                .t0(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.t(context)
                .t(url)
                .R(200, 200)
                .c()
                .t0(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.t(context)
                .t(url)
                .t0(imageView);
    }


    @Override
    public void pauseRequests(Context context) {
        Glide.t(context).w();
    }
    @Override
    public void resumeRequests(Context context) {
        Glide.t(context).x();
    }
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        Glide.t(context)
                .j()
                .R(maxWidth, maxHeight)
                .z0(url)
                .t0(imageView);
    }
}
