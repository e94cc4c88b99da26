package net.lucode.hackware.magicindicator.abs;

/** Stand-in for MagicIndicator's navigator contract (net.lucode.hackware, not served by any registry here). */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();
}
