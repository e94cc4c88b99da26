/*
 * Holds only one moment cut to whole seconds, while AndroidPicker's class also gives its date and
 * time parts.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

/** Stand-in for AndroidPicker's date-time value (com.github.gzuliyujiang): a moment to the second. */
public final class DatimeEntity {
    private final long timeInMillis;

    private DatimeEntity(long timeInMillis) {
        this.timeInMillis = timeInMillis / 1000 * 1000;
    }

    public static DatimeEntity now() {
        return new DatimeEntity(System.currentTimeMillis());
    }

    public static DatimeEntity yearOnFuture(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return new DatimeEntity(c.getTimeInMillis());
    }

    public long toTimeInMillis() {
        return timeInMillis;
    }
}
