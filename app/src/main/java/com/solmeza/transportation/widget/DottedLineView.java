/*
 * The constructor reads the three attributes once into a single stroke Paint with a dash effect.
 * onDraw then picks the orientation from the current size and draws one line through the centre.
 */
package com.solmeza.transportation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solmeza.transportation.R;

/**
 * A dashed line through the middle of the view, along its longer side: dashes and gaps of
 * dotted_line_width, line_stroke_height thick, in line_color.
 */
public class DottedLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DottedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DottedLineView);
        // Without the attributes, dashes and gaps default to 3 dp, the stroke to 1 dp and the
        // colour to a fixed grey.
        float dash = a.getDimension(R.styleable.DottedLineView_dotted_line_width, 3 * density);
        paint.setColor(a.getColor(R.styleable.DottedLineView_line_color, 0xFFCCCCCC));
        paint.setStrokeWidth(a.getDimension(R.styleable.DottedLineView_line_stroke_height, density));
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        // The on and off lengths are equal and the phase is 0, so the line starts with a dash.
        paint.setPathEffect(new DashPathEffect(new float[]{dash, dash}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // A square view counts as tall and gets a vertical line.
        if (h >= w) {
            canvas.drawLine(w / 2, 0, w / 2, h, paint);
        } else {
            canvas.drawLine(0, h / 2, w, h / 2, paint);
        }
    }
}
