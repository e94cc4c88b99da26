package com.github.gzuliyujiang.calendarpicker.core;

/** Stand-in for AndroidPicker's calendar colours (com.github.gzuliyujiang): the ones the app sets. */
public final class ColorScheme {
    private int daySelectBackgroundColor = 0xff0081ff;
    private int dayStressTextColor = 0xffff6600;

    public ColorScheme daySelectBackgroundColor(int color) {
        daySelectBackgroundColor = color;
        return this;
    }

    public ColorScheme dayStressTextColor(int color) {
        dayStressTextColor = color;
        return this;
    }

    public int daySelectBackgroundColor() { return daySelectBackgroundColor; }
    public int dayStressTextColor() { return dayStressTextColor; }
}
