package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.os.Build;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker's one-wheel layout (com.github.gzuliyujiang): the platform's
 * NumberPicker showing each item's text.
 */
public class OptionWheelLayout extends LinearLayout {
    private final NumberPicker wheel;
    private final List<Object> items = new ArrayList<>();
    private OnOptionSelectedListener listener;

    public OptionWheelLayout(Context context) {
        super(context);
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (listener != null && newVal < items.size()) {
                    listener.onOptionSelected(newVal, items.get(newVal));
                }
            }
        });
    }

    public void setData(List<?> data) {
        items.clear();
        items.addAll(data);
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
    }

    public int getSelectedPosition() {
        return wheel.getValue();
    }

    public Object getSelectedItem() {
        return items.isEmpty() ? null : items.get(wheel.getValue());
    }

    public void setSelectedTextColor(int color) {
        // Below API 29 the color is dropped in this stub, and from API 29 it paints every row,
        // while AndroidPicker's own wheel view paints just the selected item in it on any version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(color);
        }
    }

    /** The platform wheel always shows three rows; a count is accepted as it is. */
    public void setVisibleItemCount(int count) {
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }
}
