package com.github.gzuliyujiang.calendarpicker;

import android.app.Activity;

import com.github.gzuliyujiang.calendarpicker.core.CalendarView;
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.dialog.ModalDialog;

/**
 * Stand-in for AndroidPicker's calendar range picker (com.github.gzuliyujiang, not served by any
 * registry here): months to tap a start and an end day in; OK reports the range.
 */
public class CalendarPicker extends ModalDialog {
    private final CalendarView bodyView;
    private OnRangeDatePickListener onRangeDatePickListener;

    public CalendarPicker(Activity activity) {
        super(activity);
        bodyView = new CalendarView(activity);
        setBodyView(bodyView);
        bodyView.getAdapter().refresh();
    }

    public CalendarView getBodyView() {
        return bodyView;
    }

    public void setSelectedDate(long startTimeInMillis, long endTimeInMillis) {
        bodyView.getAdapter().select(startTimeInMillis, endTimeInMillis);
    }

    public void setColorScheme(ColorScheme colorScheme) {
        bodyView.getAdapter().colorScheme(colorScheme);
    }

    public void setOnRangeDatePickListener(OnRangeDatePickListener listener) {
        onRangeDatePickListener = listener;
    }

    @Override
    protected void onOk() {
        if (onRangeDatePickListener != null && bodyView.getAdapter().getStartDate() != null) {
            onRangeDatePickListener.onRangeDatePicked(bodyView.getAdapter().getStartDate(), bodyView.getAdapter().getEndDate());
        }
    }
}
