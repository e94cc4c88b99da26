package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.RectF;

import java.util.List;

/** Stand-in for MagicIndicator's indicator contract (net.lucode.hackware): follows the titles' places. */
public interface IPagerIndicator {
    /** The titles' bounds within the navigator, in page order. */
    void onTitlesPlaced(List<RectF> titles);

    void onPageScrolled(int position, float positionOffset);
}
