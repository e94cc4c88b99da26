/*
 * Gives each custom XML attribute name a fixed int identifier, so view code can look up attribute
 * values by constant instead of by string. The fields are independent: nothing here is computed,
 * shared or called in order, and the class can't be instantiated.
 */
package com.solmeza.transportation;

public final class R$attr {
  public static final int civ_border_color = 0x7f0400e4;

  public static final int civ_border_overlay = 0x7f0400e5;

  public static final int civ_border_width = 0x7f0400e6;

  public static final int civ_circle_background_color = 0x7f0400e7;

  public static final int contentTv = 0x7f040141;

  public static final int dotted_line_width = 0x7f04017e;

  public static final int iconReference = 0x7f040220;

  public static final int isIndicator = 0x7f040240;

  public static final int labelBackground = 0x7f040265;

  public static final int labelGravity = 0x7f040267;

  public static final int labelTextColor = 0x7f040269;

  public static final int labelTextHeight = 0x7f04026a;

  public static final int labelTextPadding = 0x7f04026b;

  public static final int labelTextPaddingBottom = 0x7f04026c;

  public static final int labelTextPaddingLeft = 0x7f04026d;

  public static final int labelTextPaddingRight = 0x7f04026e;

  public static final int labelTextPaddingTop = 0x7f04026f;

  public static final int labelTextSize = 0x7f040270;

  public static final int labelTextWidth = 0x7f040271;

  /**
   * lineMargin sorts before line_color because uppercase M comes before underscore in ASCII, and
   * the field values rise in that same name order across the whole class.
   */
  public static final int lineMargin = 0x7f0402ca;

  public static final int line_color = 0x7f0402cc;

  public static final int line_stroke_height = 0x7f0402cd;

  public static final int maxLines = 0x7f04030c;

  public static final int maxSelect = 0x7f04030d;

  public static final int minSelect = 0x7f040317;

  public static final int sbl_animation = 0x7f04053c;

  public static final int sbl_default_color = 0x7f04053d;

  public static final int sbl_distance = 0x7f04053e;

  public static final int sbl_distanceType = 0x7f04053f;

  public static final int sbl_indicatorType = 0x7f040540;

  public static final int sbl_length = 0x7f040541;

  public static final int sbl_num = 0x7f040542;

  public static final int sbl_radius = 0x7f040543;

  public static final int sbl_radius_selected = 0x7f040544;

  public static final int sbl_selected_color = 0x7f040545;

  public static final int selectType = 0x7f04054f;

  public static final int singleLine = 0x7f040565;

  public static final int wordMargin = 0x7f040706;

  /**
   * The private constructor blocks instances, and because the class is also final, the constants
   * are reached only through static access such as R$attr.maxLines.
   */
  private R$attr() {}
}
