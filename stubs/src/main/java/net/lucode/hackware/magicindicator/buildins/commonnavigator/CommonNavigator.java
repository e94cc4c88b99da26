package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MagicIndicator's common navigator (net.lucode.hackware, not served by any registry
 * here): a row of the adapter's titles (sharing the width equally in adjust mode, else scrolling
 * sideways) with the adapter's indicator over them; it marks the selected title and moves the
 * indicator as the pager reports its pages, and builds the titles again when the adapter says
 * its data changed.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final Runnable rebuild = new Runnable() {
        @Override
        public void run() {
            build();
        }
    };
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private LinearLayout titleRow;
    private IPagerIndicator indicator;
    private HorizontalScrollView scroller;
    private int selected;
    private boolean positionIsIdle = true;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(rebuild);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(rebuild);
        }
        build();
    }

    @Override
    public void onAttachToMagicIndicator() {
        build();
    }

    private void build() {
        removeAllViews();
        scroller = null;
        titleRow = new LinearLayout(getContext());
        indicator = null;
        if (adapter == null) {
            return;
        }
        FrameLayout content = new FrameLayout(getContext());
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                titleRow.addView((View) title, lp);
            }
        }
        content.addView(titleRow, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (adjustMode) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scroller = new HorizontalScrollView(getContext());
            scroller.setHorizontalScrollBarEnabled(false);
            scroller.setFillViewport(true);
            scroller.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        titleRow.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                placeIndicator();
            }
        });
        selected = Math.max(0, Math.min(selected, count - 1));
        onPageScrolled(selected, 0, 0);
    }

    private void placeIndicator() {
        if (indicator == null) {
            return;
        }
        List<RectF> places = new ArrayList<>();
        for (int i = 0; i < titleRow.getChildCount(); i++) {
            View child = titleRow.getChildAt(i);
            places.add(new RectF(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
        }
        // The library gives the indicator a PositionData per title, which also carries the content
        // bounds, but this stub gives only each title view's outer RectF in row coordinates.
        indicator.onTitlesPlaced(places);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (int i = 0; i < titleRow.getChildCount(); i++) {
            // The library calls onSelected, onDeselected, onEnter and onLeave on each title view,
            // but this stub gives each title a single fraction: the current page gets 1 minus the
            // offset, the next page gets the offset, and every other title gets 0.
            float fraction = i == position ? 1 - positionOffset : (i == position + 1 ? positionOffset : 0);
            ((IPagerTitleView) titleRow.getChildAt(i)).onSelectionFraction(fraction);
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        if (positionIsIdle) {
            onPageScrolled(position, 0, 0);
        }
        if (scroller != null && position < titleRow.getChildCount()) {
            View title = titleRow.getChildAt(position);
            scroller.smoothScrollTo(title.getLeft() + title.getWidth() / 2 - scroller.getWidth() / 2, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        positionIsIdle = state == 0;
    }
}
