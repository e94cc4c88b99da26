package com.github.gzuliyujiang.wheelpicker.contract;

/** Stand-in for AndroidPicker's date-time-picked callback (com.github.gzuliyujiang); month is 1-12. */
public interface OnDatimePickedListener {
    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
