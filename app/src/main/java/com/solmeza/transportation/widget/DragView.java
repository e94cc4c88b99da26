/*
 * Lets the user drag a RelativeLayout around inside its parent by changing its translation rather
 * than its layout position. onTouchEvent measures finger movement in raw screen coordinates, maps
 * it into the parent's frame using the grandparent's rotation, clamps each axis to the parent's
 * bounds and applies it; onLayout re-clamps horizontally on each layout pass. When a gesture that
 * actually moved ends, the final translation goes to the registered OnMoveFinishListener. Parent
 * and grandparent must both be ViewGroups because both are cast unchecked.
 */
package com.solmeza.transportation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

/**
 * 可触摸拖移任意位置的View
 */
public class DragView extends RelativeLayout {

    /**
     * True only after a move event in the current gesture produced a nonzero offset; a plain tap
     * leaves it false.
     */
    public Boolean dragging = false;
    /**
     * Translation computed by the latest move event, after clamping.
     */
    public float targetX = 0, targetY = 0;


    /**
     * 定义停止拖动后的回调监听
     * 回调传入最终位置，根据传入的xy来看停止拖动后需要执行的动作
     */
    public interface OnMoveFinishListener {
        void onMoveFinish(float x, float y);
    }

    public OnMoveFinishListener moveFinishListener;

    public void setOnMoveFinishListener(OnMoveFinishListener onMoveFinishListener) {
        this.moveFinishListener = onMoveFinishListener;
    }

    public interface OnDragViewClickListener{

    }

    public void setOnDragViewClickListener(OnDragViewClickListener onDragViewClickListener){
    }

    public DragView(Context context) {
        super(context);
    }

    public DragView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DragView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 根据父布局的宽度修正水平位移，使得view不会超过左右边框
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Runs before super.onLayout so children are laid out with the clamped offset. Example:
        // parent width 500, right edge 480 and translation 40 give 520, so translation becomes 20;
        // a left edge of 30 with translation -50 is reset to -30.
        if (getTranslationX() + r > ((ViewGroup) getParent()).getWidth()) {
            setTranslationX(((ViewGroup) getParent()).getWidth() - r);
        }
        if (getTranslationX() + l < 0) {
            setTranslationX(-l);
        }
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Raw position of the down event or of the last move that changed the offset; zero-delta moves
     * leave it alone.
     */
    public float lastX, lastY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates are used because the view's own coordinates shift as it is
        // translated, which would skew the deltas.
        final float x = event.getRawX();
        final float y = event.getRawY();

        // 如果未启用, 什么也不做, 直接返回false
        if (!isEnabled()) {
            // Returning false lets a disabled view pass the gesture on instead of consuming it.
            return false;
        }

        switch (event.getAction()) {
            // 初次按下的处理
            case MotionEvent.ACTION_DOWN:
                // 初次按下不为拖动状态
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                // 记录按下时位置
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(false);
                // 按外层布局的旋转角度换算位移方向
                float offsetX = 0;
                float offsetY = 0;
                // The rotation is truncated to int, so only exact multiples of 90 are remapped and
                // any other angle falls to the unrotated default. Example: with the grandparent at
                // 90 and the finger moving 10 pixels right on screen, offsetX is 0 and offsetY is
                // -10.
                switch ((int) ((ViewGroup)getParent().getParent()).getRotation()) {
                    case 0:
                        offsetX = x - lastX;
                        offsetY = y - lastY;
                        break;
                    case 90:
                        offsetX = y - lastY;
                        offsetY = -(x - lastX);
                        break;
                    case 180:
                        offsetX = -(x - lastX);
                        offsetY = -(y - lastY);
                        break;
                    case 270:
                        offsetX = -(y - lastY);
                        offsetY = x - lastX;
                        break;
                    default:
                        offsetX = x - lastX;
                        offsetY = y - lastY;
                }
                if (offsetX != 0 || offsetY != 0) {
                    targetX = getTranslationX() + offsetX;
                    targetY = getTranslationY() + offsetY;
                    dragging = true;
                    // A move that would push an edge past the parent leaves that axis at its
                    // current translation instead of snapping to the edge. Example: left 0,
                    // translation 5 and offsetX -10 give -5, so X stays 5 while Y can still move.
                    if (targetX + getLeft() < 0) {
                        targetX = getTranslationX();
                    }
                    if (targetX + getLeft() + getWidth() > ((ViewGroup) getParent()).getWidth()) {
                        targetX = getTranslationX();
                    }
                    if (targetY + getTop() < 0) {
                        targetY = getTranslationY();
                    }
                    if (targetY + getTop() + getHeight() > ((ViewGroup) getParent()).getHeight()) {
                        targetY = getTranslationY();
                    }
                    setTranslationX(targetX);
                    setTranslationY(targetY);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging && moveFinishListener != null) {
                    // Passes translations, not absolute positions, so the listener gets offsets
                    // from the laid-out place.
                    moveFinishListener.onMoveFinish(getTranslationX(), getTranslationY());
                }
                dragging = false;
                setPressed(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel only clears the pressed state; dragging is reset on the next down.
                setPressed(false);
                break;
        }
        // Returning true keeps the following move and up events of the gesture coming to this
        // view.
        return true;
    }

}
