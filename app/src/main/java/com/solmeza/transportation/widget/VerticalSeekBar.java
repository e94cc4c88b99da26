/*
 * Makes the superclass work as a horizontal bar whose length is this view's height. Measure and
 * size callbacks pass width and height swapped, onDraw rotates the canvas, and onTouchEvent maps
 * the touch Y to progress by hand.
 */
package com.solmeza.transportation.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A SeekBar standing upright: the bottom is 0, the top is max.
 */
public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The superclass sees the swapped size, so its track spans the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The superclass measured with the specs swapped, so the results are swapped back for the
        // parent.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // After the -90° rotation the drawing lies above the view; translating by -height brings
        // it back, with 0 at the bottom.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Y is inverted: with max 100 and height 400, a touch at y 100 gives 100 - 25 =
                // 75. Values outside the view are clamped to 0..max by setProgress.
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                // Runs the size callback again with the current size so the superclass redoes its
                // size-based work after the progress change.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            default:
                break;
        }
        return true;
    }
}
