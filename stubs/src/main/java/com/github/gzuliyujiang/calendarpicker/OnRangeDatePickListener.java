package com.github.gzuliyujiang.calendarpicker;

import java.util.Date;

/** Stand-in for AndroidPicker's range callback (com.github.gzuliyujiang): both dates at 00:00. */
public interface OnRangeDatePickListener {
    void onRangeDatePicked(Date startDate, Date endDate);
}
