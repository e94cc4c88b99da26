package com.github.gzuliyujiang.calendarpicker.core;

import android.content.Context;
import android.widget.ScrollView;

/** Stand-in for AndroidPicker's calendar body (com.github.gzuliyujiang): the scrolling months. */
public class CalendarView extends ScrollView {
    private final CalendarAdapter adapter;

    public CalendarView(Context context) {
        super(context);
        adapter = new CalendarAdapter(this);
    }

    /** At most 360dp high; the months scroll. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = (int) (360 * getResources().getDisplayMetrics().density);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST));
    }

    public CalendarAdapter getAdapter() {
        return adapter;
    }
}
