/*
 * Builds a GradientDrawable for rounded buttons from QMUIRoundButton style attributes: fill and
 * border color lists, border width, and either one radius or four corner radii.
 * createFromAttributes reads the attributes, applies them, and decides whether the radius should
 * follow the bounds. When radiusAdjustBounds is true, onBoundsChange sets the radius to half the
 * shorter side, giving fully round ends. onStateChange re-resolves fill and stroke colors for the
 * new state from the stored lists, and isStateful reports true when either list varies by state.
 */
package ui.round;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.qmuiteam.qmui.R;

public class RoundButtonDrawable extends GradientDrawable {
    /**
     * Fill color list that onStateChange resolves per state; it is set only on the non-state-color
     * branch of setBackgroundColor.
     */
    public ColorStateList backgroundColor;
    /**
     * Border color list, stored by every setBorder call and resolved per state in onStateChange.
     */
    public ColorStateList borderColor;
    /**
     * When true, each bounds change makes the radius half the shorter side.
     */
    public boolean radiusAdjustBounds = true;
    /**
     * Stroke width in pixels, reused when only the border color changes or the state changes.
     */
    public int borderWidth = 0;

    /**
     * All dimensions read here default to 0 and are pixel sizes.
     */
    public static RoundButtonDrawable createFromAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.QMUIRoundButton,
                defStyleAttr,
                0);
        ColorStateList backgroundColor = a.getColorStateList(R.styleable.QMUIRoundButton_qmui_backgroundColor);
        ColorStateList borderColor = a.getColorStateList(R.styleable.QMUIRoundButton_qmui_borderColor);
        int borderWidth = a.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_borderWidth, 0);
        boolean radiusAdjustBounds = a.getBoolean(R.styleable.QMUIRoundButton_qmui_isRadiusAdjustBounds, false);
        int defaultRadius = a.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radius,
                0);
        int leftTopRadius = a.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopLeft, 0);
        int rightTopRadius = a.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopRight,
                0);
        int leftBottomRadius = a.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomLeft, 0);
        int rightBottomRadius = a.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomRight, 0);
        // The TypedArray is recycled only after every value has been read; using it afterwards
        // would be invalid.
        a.recycle();

        RoundButtonDrawable drawable = new RoundButtonDrawable();
        drawable.setBackgroundColor(backgroundColor);
        drawable.setBorder(borderWidth, borderColor);
        // Any positive corner radius makes the per-corner values win over the single radius.
        if (leftTopRadius > 0 || rightTopRadius > 0 ||
                leftBottomRadius > 0 || rightBottomRadius > 0) {
            // The order is top-left, top-right, bottom-right, bottom-left, each as an x,y pair.
            // For example, top-left 8 and the rest 0 gives {8,8,0,0,0,0,0,0}.
            drawable.setCornerRadii(new float[]{
                    leftTopRadius, leftTopRadius,
                    rightTopRadius, rightTopRadius,
                    rightBottomRadius, rightBottomRadius,
                    leftBottomRadius, leftBottomRadius
            });
            // Per-corner radii would be overwritten by bound adjustment, so adjustment is turned
            // off here whatever the attribute says.
            radiusAdjustBounds = false;
        } else {
            // With the attribute true and radius 0, adjustment stays on; with radius 12, it is
            // turned off and the corners stay at 12.
            drawable.setCornerRadius(defaultRadius);
            // an explicit radius turns off adjusting the radius to the bounds
            radiusAdjustBounds = radiusAdjustBounds && defaultRadius <= 0;
        }
        drawable.setRadiusAdjustBounds(radiusAdjustBounds);
        return drawable;
    }

    public RoundButtonDrawable() {
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    /**
     * Always true, so setBackgroundColor and setBorder hand the color lists straight to
     * GradientDrawable.
     */
    public final boolean supportsStateColor() {
        return true;
    }

    /**
     * A null list is passed through as well.
     */
    public void setBackgroundColor(@Nullable ColorStateList color) {
        if (supportsStateColor()) {
            super.setColor(color);
        } else {
            backgroundColor = color;
            int fillColor = 0;
            if (color != null) {
                fillColor = color.getColorForState(getState(), fillColor);
            }
            setColor(fillColor);
        }
    }

    public void setRadiusAdjustBounds(boolean radiusAdjustBounds) {
        this.radiusAdjustBounds = radiusAdjustBounds;
    }

    public void setBorderColor(@Nullable ColorStateList color) {
        setBorder(borderWidth, color);
    }

    /**
     * Width and color are stored before applying them, so setBorderColor and onStateChange can
     * reuse them.
     */
    public void setBorder(int width, @Nullable ColorStateList color) {
        borderWidth = width;
        borderColor = color;
        if (supportsStateColor()) {
            super.setStroke(width, color);
        } else {
            int strokeColor = 0;
            if (color != null) {
                strokeColor = color.getColorForState(getState(), strokeColor);
            }
            setStroke(width, strokeColor);
        }
    }

    /**
     * True if either stored list changes with state, or if the superclass is stateful on its own.
     */
    @Override
    public boolean isStateful() {
        return (backgroundColor != null && backgroundColor.isStateful()) ||
                (borderColor != null && borderColor.isStateful()) ||
                super.isStateful();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (radiusAdjustBounds) {
            // Integer division: bounds of 200 by 61 give min 61, so the radius is 30.
            setCornerRadius(Math.min(bounds.width(), bounds.height()) / 2);
        }
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        // Starts from the superclass result, and forces true when a color was re-resolved, so the
        // drawable is redrawn.
        boolean stateful = super.onStateChange(stateSet);
        if (backgroundColor != null) {
            // A state missing from the list resolves to 0, a fully transparent color.
            setColor(backgroundColor.getColorForState(stateSet, 0));
            stateful = true;
        }
        if (borderColor != null) {
            // The stroke keeps the stored width; only its color changes with state.
            int strokeColor = borderColor.getColorForState(stateSet, 0);
            setStroke(borderWidth, strokeColor);
            stateful = true;
        }
        return stateful;
    }
}
