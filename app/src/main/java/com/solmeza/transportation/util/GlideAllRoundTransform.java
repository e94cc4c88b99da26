package com.solmeza.transportation.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.solmeza.transportation.base.ext.AppExtKt;

import java.security.MessageDigest;

public class GlideAllRoundTransform extends e0.k_2 {

    public static float cornerRadius = 10;

    public GlideAllRoundTransform( Context context) {
        this(context, 10);
    }

    public GlideAllRoundTransform( Context context, int dp) {
        cornerRadius = AppExtKt.dp2px(context,dp);
    }

    @Override
    public Bitmap c( y.d_2 pool, Bitmap toTransform, int outWidth, int outHeight) {

        return roundBitmap(pool, super.c(pool, toTransform, outWidth, outHeight));
    }

    public static Bitmap roundBitmap(y.d_2 pool, Bitmap source) {
        if (source == null) return null;


        Bitmap result = pool.d(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return result;
    }

    @Override
    public void b(MessageDigest messageDigest) {

    }
}
