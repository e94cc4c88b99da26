package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

import java.util.Calendar;

/** Stand-in for AndroidPicker's date-time picker (com.github.gzuliyujiang). */
public class DatimePicker extends ModalDialog {
    private final DatimeWheelLayout wheelLayout;
    private OnDatimePickedListener onDatimePickedListener;

    public DatimePicker(Activity activity) {
        super(activity);
        wheelLayout = new DatimeWheelLayout(activity);
        setBodyView(wheelLayout);
    }

    public DatimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatimePickedListener(OnDatimePickedListener listener) {
        onDatimePickedListener = listener;
    }

    @Override
    protected void onOk() {
        if (onDatimePickedListener != null) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(wheelLayout.selectedTimeInMillis());
            // The second is always 0 here, while the library's picker reports the second wheel's
            // value when its time mode shows seconds.
            onDatimePickedListener.onDatimePicked(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                    c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), 0);
        }
    }
}
