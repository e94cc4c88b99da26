package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** Stand-in for MagicIndicator's tab title contract (net.lucode.hackware): how far the title is selected. */
public interface IPagerTitleView {
    /** 0 = not selected, 1 = selected; in between while the pager moves. */
    void onSelectionFraction(float fraction);
}
