package com.contrarywind.listener;

/** Stand-in for Android-PickerView's wheel callback (com.contrarywind): the wheel stopped on an index. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
