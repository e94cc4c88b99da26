package com.github.gzuliyujiang.wheelpicker.contract;

/** Stand-in for AndroidPicker's option-selected callback (com.github.gzuliyujiang): the wheel stopped on an item. */
public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
