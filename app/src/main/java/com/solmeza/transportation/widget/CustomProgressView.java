/*
 * Draws a horizontal progress bar with a value label: a rounded outline, a filled inner bar whose
 * length scales progress against maxProgress, and text above both. The width and height fields are
 * cached in onLayout and again whenever the window becomes visible, and onDraw reads them, so
 * drawing before layout sees zero sizes. Callers change the value through either setProgress
 * overload, which stores the fields and calls invalidate so onDraw runs again with the new state.
 */
package com.solmeza.transportation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solmeza.transportation.R;

public class CustomProgressView extends View {

    /**
     * Cached copies of getWidth and getHeight; onDraw uses width for the bar geometry and
     * updateGradient uses height for the shader span.
     */
    public int width;
    public int height;
    public Paint strokePaint;
    public Paint gradientPaint;
    public Paint textPaint;
    public int progress;
    /**
     * 0 shows progress as a percentage; any other value shows progress divided by ten with
     * unitSuffix appended.
     */
    public int displayMode = 0;
    public String unitSuffix = "";
    public int maxProgress = 100;

    public CustomProgressView(Context context) {
        this(context, null);
    }

    public CustomProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    /**
     * Builds the three paints once per instance; only the stroke and text paints get colors here,
     * while the fill paint receives its shader later in updateGradient.
     */
    public final void initPaints(){
        // 描边 painter
        strokePaint = new Paint();
        strokePaint.setColor(getResources().getColor(R.color.CFCED3));
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(2);
        strokePaint.setStyle(Paint.Style.STROKE);
        // 填充 painter
        gradientPaint = new Paint();
        // 文字 painter
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(getResources().getColor(R.color.FFB8B5BF));
        textPaint.setStyle(Paint.Style.FILL);
        // Stroke width has no effect on glyphs drawn with FILL style; the text size of 50 pixels
        // is what sets the label height.
        textPaint.setStrokeWidth(20);
        textPaint.setTextSize(50);
    }

    public void refresh(){
        updateGradient();
    }

    public void onReset(){
    }

    /**
     * Creates a new LinearGradient on each call, running diagonally from the origin to (height,
     * height) and mirrored beyond it; both stops use the same color resource, so the inner bar is
     * filled with that one color.
     */
    public void updateGradient(){
        LinearGradient gradient = new LinearGradient(0, 0, height, height,
                getResources().getColor(R.color.color_primary),
                getResources().getColor(R.color.color_primary),
                Shader.TileMode.MIRROR);
        gradientPaint.setShader(gradient);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shader is rebuilt before every draw so it follows the latest cached height.
        refresh();
        // Bar length in pixels, and maxProgress must be non-zero. Example: width 220, progress 50
        // and maxProgress 100 give 100, so the inner bar spans x 10 to 110.
        int count = (width - 20) * progress / maxProgress;
        // 控件
        RectF oval2 = new RectF();
        // Geometry is in fixed pixels, independent of the measured height: the outline spans y 60
        // to 100 across the full width, the inner bar y 70 to 90 starting 10 pixels in, and the
        // label baseline sits at y 40.
        oval2.bottom = 100;
        oval2.top = 60;
        oval2.left = 0;
        oval2.right = width;
        canvas.drawRoundRect(oval2, 20, 20, strokePaint);
        RectF oval = new RectF();
        oval.bottom = 90;
        oval.top = 70;
        oval.left = 10;
        oval.right = 10 + count;
        canvas.drawRoundRect(oval, 20, 20, gradientPaint);
        if(displayMode == 0){
            // The text paint keeps the default left alignment, so the label starts at the
            // horizontal center rather than being centered on it.
            canvas.drawText(String.valueOf(progress) + "%", width/2, 40, textPaint);
        }else{
            // Integer division truncates: progress 125 with suffix "km" shows "12km".
            canvas.drawText(String.valueOf(progress/10) + unitSuffix, width/2, 40, textPaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom){
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }



    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes not fixed by the parent are halved: an AT_MOST spec of 600 gives 300, and an
        // UNSPECIFIED spec whose size is 0 gives 0.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int hSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = wSpecSize;
        int height = hSpecSize;
        if(wSpecMode != MeasureSpec.EXACTLY)
            width = wSpecSize * 1 / 2;
        if(hSpecMode != MeasureSpec.EXACTLY)
            height = hSpecSize * 1 / 2;
        setMeasuredDimension(width, height);
    }




    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true for every event, so the view claims each gesture that reaches it.
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Re-reads the size on becoming visible so the cached fields are current even if
        // visibility changes without a new layout pass.
        if(visibility == VISIBLE){
            width = getWidth();
            height = getHeight();
        }
    }

    public void setProgress(int progress){
        this.progress = progress;
        invalidate();
    }

    /**
     * All four values are replaced together before one redraw is requested; unitSuffix only
     * appears when displayMode is not 0.
     */
    public void setProgress(int progress, int maxProgress, int displayMode, String unitSuffix){
        this.progress = progress;
        this.displayMode = displayMode;
        this.unitSuffix = unitSuffix;
        this.maxProgress = maxProgress;
        invalidate();
    }


}
