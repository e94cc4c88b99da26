/*
 * A Glide transformation that crops the source around its center to the output's aspect ratio,
 * keeps the source resolution, and draws the result with rounded corners. The radius is given in
 * dp at construction and rescaled by the crop height. The four corner flags are public fields set
 * after construction, and each set flag paints its corner square. The last source is kept in
 * sourceBitmap, and the result comes from the bitmap pool.
 */
package com.solmeza.transportation.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class RoundedCornersTransform implements Transformation<Bitmap> {
    public BitmapPool bitmapPool;
    public float radius;
    public boolean hasTopLeftCorner;       // 是否将左上角绘制为直角
    public boolean hasTopRightCorner;      // 是否将右上角绘制为直角
    public boolean hasBottomLeftCorner;    // 是否将左下角绘制为直角
    public boolean hasBottomRightCorner;   // 是否将右下角绘制为直角
    public Bitmap sourceBitmap;

    public RoundedCornersTransform(Context context, float radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        // Uses the system display density, so 8 dp at density 3 gives 24 px.
        this.radius = radius * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        //  不做处理
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        float cornerRadius = this.radius;
        int targetHeight = outHeight;
        int targetWidth = outWidth;
        // 按输出宽高比计算裁剪尺寸
        if (targetWidth > targetHeight) {
            // For a wider output, the crop takes the full source width at the output ratio. A
            // 400x200 output on a 1000x800 source gives scale 0.5 and a 1000x500 crop. On a
            // 1000x300 source, 500 is too tall, so the height becomes 300 and the width 300*2=600.
            float scale = (float)targetHeight / targetWidth;
            targetWidth = source.getWidth();
            targetHeight = (int)(scale * targetWidth);
            if (targetHeight > source.getHeight()) {
                targetHeight = source.getHeight();
                scale = (float)outWidth / outHeight;
                targetWidth = (int)(targetHeight * scale);
            }
        } else if (targetWidth < targetHeight) {
            // A taller output mirrors this: it fills the source height first and falls back to the
            // full source width.
            float scale = (float)targetWidth / targetHeight;
            targetHeight = source.getHeight();
            targetWidth = (int)(targetHeight * scale);
            if (targetWidth > source.getWidth()) {
                targetWidth = source.getWidth();
                scale = (float)outHeight / outWidth;
                targetHeight = (int)(targetWidth * scale);
            }
        } else {
            // A square output takes a square whose side is the source height.
            targetHeight = source.getHeight();
            targetWidth = targetHeight;
        }
        // 按裁剪高度与输出高度之比缩放圆角半径
        if (targetHeight != outHeight) {
            // The radius grows with the crop, so it keeps its proportion to the crop height. A
            // 500-pixel-tall crop for a 200-pixel output multiplies it by 2.5.
            float wp = (float)targetHeight / outHeight;
            cornerRadius = cornerRadius * wp;
        }

        // 目标Bitmap
        Bitmap result = this.bitmapPool.get(targetWidth,
                targetHeight, Bitmap.Config.ARGB_8888);

        // 将原始图片绘制进画布内
        if (result == null) {
            // The pool may hold no bitmap of this size, so a new one is made.
            result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP,
                BitmapShader.TileMode.CLAMP);
        // Shifting the shader by half the excess centers the crop. A 1000x500 crop from a 1000x800
        // source moves it up 150 px.
        int x = (source.getWidth() - targetWidth) / 2;
        int y = (source.getHeight() - targetHeight) / 2;
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // 图片绘制的rect
        RectF rectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        // 绘制图片
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        // 绘制矩形，便于单个边不显示圆角
        if (hasTopLeftCorner) {
            // The same shader paint fills a radius-sized square over the corner, covering the
            // rounded cut so the image shows a right angle there.
            canvas.drawRect(0, 0, cornerRadius, cornerRadius, paint);
        }
        if (hasTopRightCorner) {
            canvas.drawRect(canvas.getWidth() - cornerRadius, 0, canvas.getWidth(),
                    cornerRadius, paint);
        }
        if (hasBottomLeftCorner) {
            canvas.drawRect(0, canvas.getHeight() - cornerRadius, cornerRadius,
                    canvas.getHeight(), paint);
        }
        if (hasBottomRightCorner) {
            canvas.drawRect(canvas.getWidth() - cornerRadius, canvas.getHeight() - cornerRadius,
                    canvas.getWidth(), canvas.getHeight(), paint);
        }
        // 保存原图bitmap
        this.sourceBitmap = source;

        // Wrapped together with the pool so that Glide can recycle the result when it is released.
        return BitmapResource.obtain(result, bitmapPool);
    }
}
