/*
 * Sizes a TextureView to a stored width-to-height ratio, or to the full spec sizes while either
 * ratio part is zero. setAspectRatio stores the ratio and requests layout, so onMeasure applies it
 * on the next measure pass.
 */
package com.solmeza.transportation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View

class AutoFitTextureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : TextureView(
    context, attrs, defStyle
) {
    private var ratioWidth = 0
    private var ratioHeight = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        // setAspectRatio accepts zero, so passing 0 for either part turns the ratio off again.
        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(width, height)
        } else {
            // Chooses the larger size that keeps the ratio, so the view can exceed one spec
            // dimension. For example, with a 4:3 ratio in a 1080x1920 spec, 1920*4/3 = 2560 is
            // more than 1080, so the result is 2560x1920. Integer division truncates.
            if (width < height * ratioWidth / ratioHeight) {
                setMeasuredDimension(height * ratioWidth / ratioHeight, height)
            } else {
                setMeasuredDimension(width, width * ratioHeight / ratioWidth)
            }
        }
    }

    fun setAspectRatio(width: Int, height: Int) {
        if (width < 0 || height < 0) {
            throw IllegalArgumentException("Size cannot be negative.")
        }
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }
}
