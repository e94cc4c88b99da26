/*
 * Lays out its first child centred and sizes itself to that child's bounding box after a rotation
 * of angle degrees. onMeasure has three cases. Odd multiples of 90 swap the specs, multiples of
 * 180 pass them through, and other angles measure the child unconstrained and enlarge the box with
 * sine and cosine. setAngle stores a new angle, flags it for onLayout, and requests layout and
 * redraw. Drawing goes through super unchanged.
 */
package com.solmeza.transportation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import android.widget.RelativeLayout

class MyRelativeLayout(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private var angle: Int = 0
    private val tempRectF1 = RectF()
    private val tempRectF2 = RectF()
    private val viewRectRotated = Rect()
    private val viewTouchPoint = FloatArray(2)
    private val childTouchPoint = FloatArray(2)
    private var angleChanged = true
    private val rotateMatrix = Matrix()
    /**
     * Only the first child is used. When there are no children this is null, and onMeasure falls
     * back to RelativeLayout behaviour.
     */
    val view: View?
        get() = if (childCount > 0) getChildAt(0) else null


    /**
     * Converts degrees to radians, so 30 gives π/6, about 0.5236.
     */
    private fun angle_c(): Double {
        return angle * Math.PI * 2 / 360
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        super.dispatchDraw(canvas)
        canvas.restore()
    }


    override fun invalidateChildInParent(location: IntArray?, dirty: Rect?): ViewParent? {
        // Any child invalidation also invalidates this whole layout.
        invalidate()
        return super.invalidateChildInParent(location, dirty)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        val height = b - t


        // angleChanged starts true, so the first layout always computes the rotated rectangle.
        // After that it is recomputed only on an angle or bounds change.
        if (angleChanged || changed) {
            // 原始矩形
            val startRect = tempRectF1
            startRect[0f, 0f, width.toFloat()] = height.toFloat()
            val endRect = tempRectF2
            rotateMatrix.setRotate(
                angle.toFloat(),
                startRect.centerX(),
                startRect.centerY()
            )

            // 旋转后的目标矩形
            rotateMatrix.mapRect(endRect, startRect)

            // 对于父视图，重要的是子视图的边框，因此，我们接下来重设值，并将其尽可能的接近到四舍五入的中位数
            endRect.round(viewRectRotated)
            angleChanged = false
        }
        val view: View? = view
        if (view != null) {
            val w: Int = view.getMeasuredWidth()
            val h: Int = view.getMeasuredHeight()
            // Centres the child. When the child is larger than this layout the offset is negative,
            // for example (300 - 400) / 2 = -50.
            val paddingLeft: Int = (width - w) / 2
            val paddingTop: Int = (height - h) / 2
            view.layout(
                paddingLeft,
                paddingTop,
                paddingLeft + view.getMeasuredWidth(),
                paddingTop + view.getMeasuredHeight()
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var view = view

        if (view != null) {
            // The absolute value of angle % 180 is 90 for 90, 270 and -90. In those cases the
            // child is measured with the width and height specs swapped, and its height becomes
            // this layout's width.
            if (Math.abs(angle % 180) == 90) {
                measureChild(view, heightMeasureSpec, widthMeasureSpec)
                val width: Int = resolveSize(view.measuredHeight, widthMeasureSpec)
                val height: Int = resolveSize(view.measuredWidth, heightMeasureSpec)
                setMeasuredDimension(width, height)
            } else if (Math.abs(angle % 180) == 0) {
                measureChild(view, widthMeasureSpec, heightMeasureSpec)
                val width: Int = resolveSize(view.measuredWidth, widthMeasureSpec)
                val height: Int = resolveSize(view.measuredHeight, heightMeasureSpec)
                setMeasuredDimension(width, height)
            } else {
                // The child is measured unconstrained so that its natural size drives the rotated
                // box.
                measureChild(
                    view,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                // For a 100x50 child at 30°, newW = ceil(100*0.866 + 50*0.5) = ceil(111.6) = 112,
                // and newH = ceil(100*0.5 + 50*0.866) = ceil(93.3) = 94.
                val newW: Int = Math.ceil(
                    view.measuredWidth * Math.abs(
                        Math.cos(
                            angle_c()
                        )
                    ) + view.measuredHeight * Math.abs(Math.sin(angle_c()))
                ).toInt()
                val newH: Int = Math.ceil(
                    view.measuredWidth * Math.abs(
                        Math.sin(
                            angle_c()
                        )
                    ) + view.measuredHeight * Math.abs(Math.cos(angle_c()))
                ).toInt()
                // resolveSize fits the computed box to the parent's spec, capping it under AT_MOST
                // and replacing it under EXACTLY.
                val width: Int = resolveSize(newW, widthMeasureSpec)
                val height: Int = resolveSize(newH, heightMeasureSpec)
                setMeasuredDimension(width, height)
            }
        } else { // 默认的行为的关键是有一个独立的视图子视图
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
    fun setAngle(angle: Int) {
        // An unchanged angle returns early, which skips a needless relayout and redraw.
        if (this.angle == angle) {
            return
        }
        this.angle = angle
        angleChanged = true
        requestLayout()
        invalidate()
    }
}
