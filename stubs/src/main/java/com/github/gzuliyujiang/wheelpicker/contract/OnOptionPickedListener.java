package com.github.gzuliyujiang.wheelpicker.contract;

/** Stand-in for AndroidPicker's option-picked callback (com.github.gzuliyujiang): OK was tapped. */
public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
