package com.solmeza.transportation.util.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round avatar image, as the served CircleImageView draws it (app:civ_* attributes).
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
