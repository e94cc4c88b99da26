/*
 * Lists, for each custom view, the attribute IDs it reads from XML and the position of each
 * attribute in that list. A view passes an array such as CircleImageView to
 * obtainStyledAttributes, and the returned TypedArray holds attribute values in the same order.
 * For example, CircleImageView_civ_border_width = 2 reads the value for the third ID in the array.
 * Each index constant has meaning only with the array whose name is its prefix.
 */
package com.solmeza.transportation;

public final class R$styleable {
    /**
     * IDs in every array here are in ascending order, and the index constants follow that order
     * starting from 0. Adding or removing an attribute shifts every later index, so the array and
     * its indices must change together.
     */
    public static final int[] CircleImageView = {2130968804, 2130968805, 2130968806, 2130968807};
    public static final int CircleImageView_civ_border_color = 0;
    public static final int CircleImageView_civ_border_overlay = 1;
    public static final int CircleImageView_civ_border_width = 2;
    public static final int CircleImageView_civ_circle_background_color = 3;
    public static final int[] DottedLineView = {2130968958, 2130969292, 2130969293};
    public static final int DottedLineView_dotted_line_width = 0;
    public static final int DottedLineView_line_color = 1;
    public static final int DottedLineView_line_stroke_height = 2;
    public static final int[] HomeBottomBarItemCustomView = {2130968897, 2130969120};
    public static final int HomeBottomBarItemCustomView_contentTv = 0;
    public static final int HomeBottomBarItemCustomView_iconReference = 1;
    /**
     * Ten attribute IDs, indexed 0 through 9 by the sbl_ constants below in name order.
     */
    public static final int[] ViewPagerIndicator = {2130969916, 2130969917, 2130969918, 2130969919, 2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925};
    public static final int ViewPagerIndicator_sbl_animation = 0;
    public static final int ViewPagerIndicator_sbl_default_color = 1;
    public static final int ViewPagerIndicator_sbl_distance = 2;
    public static final int ViewPagerIndicator_sbl_distanceType = 3;
    public static final int ViewPagerIndicator_sbl_indicatorType = 4;
    public static final int ViewPagerIndicator_sbl_length = 5;
    public static final int ViewPagerIndicator_sbl_num = 6;
    public static final int ViewPagerIndicator_sbl_radius = 7;
    public static final int ViewPagerIndicator_sbl_radius_selected = 8;
    public static final int ViewPagerIndicator_sbl_selected_color = 9;
    /**
     * Nineteen attribute IDs; the constants run from isIndicator at 0 to wordMargin at 18, so an
     * index of 19 or higher would go past the end of the matching TypedArray.
     */
    public static final int[] labels_view = {2130969152, 2130969189, 2130969191, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969290, 2130969356, 2130969357, 2130969367, 2130969935, 2130969957, 2130970374};
    public static final int labels_view_isIndicator = 0;
    public static final int labels_view_labelBackground = 1;
    public static final int labels_view_labelGravity = 2;
    public static final int labels_view_labelTextColor = 3;
    public static final int labels_view_labelTextHeight = 4;
    public static final int labels_view_labelTextPadding = 5;
    public static final int labels_view_labelTextPaddingBottom = 6;
    public static final int labels_view_labelTextPaddingLeft = 7;
    public static final int labels_view_labelTextPaddingRight = 8;
    public static final int labels_view_labelTextPaddingTop = 9;
    public static final int labels_view_labelTextSize = 10;
    public static final int labels_view_labelTextWidth = 11;
    public static final int labels_view_lineMargin = 12;
    public static final int labels_view_maxLines = 13;
    public static final int labels_view_maxSelect = 14;
    public static final int labels_view_minSelect = 15;
    public static final int labels_view_selectType = 16;
    public static final int labels_view_singleLine = 17;
    public static final int labels_view_wordMargin = 18;

    private R$styleable() {
    }
}
