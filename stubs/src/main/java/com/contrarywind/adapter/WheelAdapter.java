package com.contrarywind.adapter;

/** Stand-in for Android-PickerView's wheel data (com.contrarywind, not served by any registry here). */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
