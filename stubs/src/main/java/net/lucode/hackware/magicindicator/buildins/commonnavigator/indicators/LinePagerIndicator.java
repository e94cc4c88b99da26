package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MagicIndicator's line indicator (net.lucode.hackware): a rounded line at the
 * bottom, under the selected title, sliding to the next one as the pager moves (its left end
 * eased by startInterpolator, its right end by endInterpolator). In MODE_EXACTLY the line is
 * lineWidth long; otherwise it spans the title.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<RectF> titles = new ArrayList<>();
    private int mode;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() { return mode; }
    /**
     * Any int is accepted here; MagicIndicator's setMode throws IllegalArgumentException for a
     * mode other than its three.
     */
    public void setMode(int mode) { this.mode = mode; invalidate(); }
    public float getLineHeight() { return lineHeight; }
    public void setLineHeight(float lineHeight) { this.lineHeight = lineHeight; invalidate(); }
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; invalidate(); }
    public float getRoundRadius() { return roundRadius; }
    public void setRoundRadius(float roundRadius) { this.roundRadius = roundRadius; invalidate(); }
    public Interpolator getStartInterpolator() { return startInterpolator; }
    public void setStartInterpolator(Interpolator i) { startInterpolator = i == null ? new LinearInterpolator() : i; }
    public Interpolator getEndInterpolator() { return endInterpolator; }
    public void setEndInterpolator(Interpolator i) { endInterpolator = i == null ? new LinearInterpolator() : i; }

    /** The line takes the first colour. */
    public void setColors(Integer... colors) {
        // MagicIndicator's indicator instead fades between the listed colours by page position as
        // the pager scrolls.
        if (colors != null && colors.length > 0) {
            paint.setColor(colors[0]);
            invalidate();
        }
    }

    @Override
    public void onTitlesPlaced(List<RectF> titles) {
        this.titles = new ArrayList<>(titles);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    private RectF lineUnder(int index) {
        RectF title = titles.get(Math.max(0, Math.min(titles.size() - 1, index)));
        // Every mode but MODE_EXACTLY spans the whole title here, so MagicIndicator's
        // MODE_WRAP_CONTENT, which spans only the title's text, is not imitated.
        float half = (mode == MODE_EXACTLY ? lineWidth : title.width()) / 2;
        return new RectF(title.centerX() - half, 0, title.centerX() + half, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.isEmpty()) {
            return;
        }
        RectF from = lineUnder(position);
        RectF to = lineUnder(position + 1);
        line.left = from.left + (to.left - from.left) * startInterpolator.getInterpolation(offset);
        line.right = from.right + (to.right - from.right) * endInterpolator.getInterpolation(offset);
        line.bottom = getHeight();
        line.top = getHeight() - lineHeight;
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
