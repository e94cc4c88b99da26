package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;

import java.util.Calendar;

/**
 * Stand-in for AndroidPicker's date-time wheels (com.github.gzuliyujiang): year, month, day, hour
 * and minute wheels (a 24-hour clock without seconds), kept inside the range set with
 * {@link #setRange}.
 */
public class DatimeWheelLayout extends LinearLayout {
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;
    private long start = Long.MIN_VALUE;
    private long end = Long.MAX_VALUE;

    public DatimeWheelLayout(Context context) {
        super(context);
        Calendar now = Calendar.getInstance();
        year = wheel(context, now.get(Calendar.YEAR) - 100, now.get(Calendar.YEAR) + 100);
        month = wheel(context, 1, 12);
        day = wheel(context, 1, 31);
        hour = wheel(context, 0, 23);
        minute = wheel(context, 0, 59);
        show(now.getTimeInMillis());
    }

    private NumberPicker wheel(Context context, int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                show(selectedTimeInMillis());
            }
        });
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** -1 hides the date wheels; any other mode shows year, month and day. */
    public void setDateMode(int dateMode) {
        int visibility = dateMode == -1 ? GONE : VISIBLE;
        year.setVisibility(visibility);
        month.setVisibility(visibility);
        day.setVisibility(visibility);
    }

    /** -1 hides the time wheels; any other mode shows hour (0-23) and minute. */
    public void setTimeMode(int timeMode) {
        int visibility = timeMode == -1 ? GONE : VISIBLE;
        hour.setVisibility(visibility);
        minute.setVisibility(visibility);
    }

    public void setRange(DatimeEntity startValue, DatimeEntity endValue) {
        start = startValue.toTimeInMillis() / 60000 * 60000;
        end = endValue.toTimeInMillis();
        show(selectedTimeInMillis());
    }

    /** The wheels' moment, with the day cut to the month's length. */
    public long selectedTimeInMillis() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1, hour.getValue(), minute.getValue(), 0);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c.getTimeInMillis();
    }

    /** Sets the wheels to the moment, moved into the range first. */
    private void show(long timeInMillis) {
        long t = Math.max(start, Math.min(end, timeInMillis));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        year.setValue(c.get(Calendar.YEAR));
        month.setValue(c.get(Calendar.MONTH) + 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setValue(c.get(Calendar.DAY_OF_MONTH));
        hour.setValue(c.get(Calendar.HOUR_OF_DAY));
        minute.setValue(c.get(Calendar.MINUTE));
    }
}
