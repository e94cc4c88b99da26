/*
 * Center-crops an image through Glide's CenterCrop, then paints it onto a bitmap of the same size
 * with all four corners rounded. The constructor converts the radius from dp and also copies it
 * into a static field, which the static roundBitmap overload reads.
 */
package com.solmeza.transportation.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.solmeza.transportation.base.ext.AppExtKt;

import java.security.MessageDigest;

public class GlideAllRoundTransform extends CenterCrop {

    /**
     * Shared by all instances and overwritten by each constructor, so the static overload uses the
     * radius of the most recently built instance.
     */
    public static float cornerRadius = 10;
    private final float radius;

    public GlideAllRoundTransform( Context context) {
        this(context, 10);
    }

    public GlideAllRoundTransform( Context context, int dp) {
        cornerRadius = AppExtKt.dp2px(context,dp);
        radius = cornerRadius;
    }

    @Override
    public Bitmap transform( BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        // Cropping to outWidth by outHeight happens first, so the rounding is applied at the final
        // size.
        return roundBitmap(pool, super.transform(pool, toTransform, outWidth, outHeight), radius);
    }

    public static Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        return roundBitmap(pool, source, cornerRadius);
    }

    private static Bitmap roundBitmap(BitmapPool pool, Bitmap source, float radius) {
        if (source == null) return null;


        // Reuses a pooled bitmap of the source size when one is available, and otherwise allocates
        // a new one.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // The clamped shader matches the rectangle exactly, so the source fills it and only the
        // corners are cut away.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
