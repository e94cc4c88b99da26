/*
 * Lays out one TextView per data item in rows that wrap, with at most one label selected.
 * setLabels stores each item in labels at its child's index, so a child index is also a data
 * position; onClick, setSelects, select and changeSelect rely on that. onMeasure and onLayout use
 * the same wrap test, with margin between labels and between rows, so the measured size agrees
 * with the placement when the laid-out width equals the measured one. Colours come from state
 * lists, so a selection change only flips the selected flag.
 */
package com.solmeza.transportation.util.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels laid out in rows that wrap, one of which is selected: tapping a label selects it in place
 * of the previous one, tapping the selected one keeps it. The listener hears both changes.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    /**
     * Called once per item while setLabels builds the labels, after padding, size, colours and
     * background are set, so an implementation may still restyle the label; its return value
     * becomes the label's text.
     */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    /**
     * On a change the old label is reported first with isSelect false, then the new one with true;
     * data is the item given to setLabels at that position.
     */
    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private static final int COLOR_SELECTED = 0xFF1E88E5;
    private static final int COLOR_NORMAL = 0xFFF2F2F2;
    private static final int TEXT_SELECTED = 0xFFFFFFFF;
    private static final int TEXT_NORMAL = 0xFF333333;

    /**
     * Kept in child order, so labels.get(i) belongs to getChildAt(i).
     */
    private final List<Object> labels = new ArrayList<>();
    private int selected = -1;
    private OnLabelSelectChangeListener listener;
    /**
     * Pixel gap used both between labels in a row and between rows.
     */
    private final int margin;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        margin = dp(10);
    }

    public <T> void setLabels(List<T> data, LabelTextProvider<T> provider) {
        // Replacing the labels drops the old selection without sending a deselect callback.
        removeAllViews();
        labels.clear();
        selected = -1;
        for (int i = 0; i < data.size(); i++) {
            TextView label = new TextView(getContext());
            label.setPadding(dp(12), dp(6), dp(12), dp(6));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            // The first matching state set wins, so the selected entry must come before the empty
            // set, which matches every state.
            label.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{TEXT_SELECTED, TEXT_NORMAL}));
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_selected}, shape(COLOR_SELECTED));
            background.addState(new int[]{}, shape(COLOR_NORMAL));
            label.setBackground(background);
            label.setText(provider.getLabelText(label, i, data.get(i)));
            label.setOnClickListener(this);
            labels.add(data.get(i));
            addView(label);
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.listener = listener;
    }

    /** Selects the first given position that is a label here. */
    public void setSelects(int... positions) {
        // Positions are tried in order and out-of-range ones are skipped: with five labels,
        // setSelects(-1, 7, 2) selects 2. If none is valid, the selection stays as it was.
        for (int position : positions) {
            if (position >= 0 && position < labels.size()) {
                select(position);
                return;
            }
        }
    }

    @Override
    public void onClick(View v) {
        select(indexOfChild(v));
    }

    private void select(int position) {
        // Tapping the selected label again sends no callbacks, so a tap cannot clear the
        // selection.
        if (position == selected) {
            return;
        }
        int previous = selected;
        selected = position;
        if (previous != -1) {
            changeSelect(previous, false);
        }
        changeSelect(position, true);
    }

    private void changeSelect(int position, boolean isSelect) {
        TextView label = (TextView) getChildAt(position);
        label.setSelected(isSelect);
        if (listener != null) {
            listener.onLabelSelectChange(label, labels.get(position), isSelect, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an unspecified width there is no limit to wrap against, so all labels stay in one
        // row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            // The lineWidth > 0 test puts a label wider than maxWidth on a row of its own instead
            // of leaving an empty row. With margin 30 and maxWidth 300, a row of 200 plus a label
            // of 80 needs 310, so that label starts a new row.
            if (lineWidth > 0 && bounded && lineWidth + margin + childWidth > maxWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight + margin;
                lineWidth = 0;
                lineHeight = 0;
            }
            // The margin is added only between labels, not before the first label in a row.
            lineWidth += (lineWidth > 0 ? margin : 0) + childWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            // Here x already includes the margin after the previous label, so this test matches
            // onMeasure's lineWidth + margin + childWidth check. The x > getPaddingLeft() test
            // places the first label of a row even when it overflows.
            if (x > getPaddingLeft() && x + childWidth > right) {
                x = getPaddingLeft();
                y += lineHeight + margin;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + child.getMeasuredHeight());
            x += childWidth + margin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(4));
        return drawable;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which the cast
        // turns into 28.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
