/*
 * Assigns each color resource name an int identifier that Android resolves to an actual color at
 * runtime, usually through a call such as ContextCompat.getColor. The constants stand alone, with
 * no shared state and no required call order, and a private constructor keeps the class purely
 * static.
 */
package com.solmeza.transportation;

public final class R$color {
  /**
   * Whatever a name like this one suggests, the field holds a resource identifier, not an ARGB
   * value; passing it straight to setTextColor or setBackgroundColor would paint with the
   * identifier's bits instead of the intended color.
   */
  public static final int B3FFFFFFFF = 0x7f060000;

  public static final int C5C8CE = 0x7f060001;

  public static final int CFCED3 = 0x7f060002;

  public static final int DCE2E1 = 0x7f060003;

  public static final int FFB8B5BF = 0x7f060004;

  public static final int FFC3E6FD = 0x7f060005;

  public static final int app_color = 0x7f060023;

  public static final int black = 0x7f060029;

  public static final int black_60 = 0x7f06002a;

  public static final int colorGray = 0x7f060043;

  public static final int color_bg_card = 0x7f060044;

  public static final int color_bg_home_gradient_end = 0x7f060045;

  public static final int color_bg_light = 0x7f060046;

  public static final int color_bg_page = 0x7f060047;

  public static final int color_bg_section = 0x7f060048;

  public static final int color_divider = 0x7f060049;

  public static final int color_error = 0x7f06004a;

  public static final int color_on_primary = 0x7f06004b;

  public static final int color_orange = 0x7f06004c;

  public static final int color_primary = 0x7f06004d;

  public static final int color_primary_alpha_15 = 0x7f06004e;

  public static final int color_primary_alpha_20 = 0x7f06004f;

  public static final int color_primary_alpha_60 = 0x7f060050;

  public static final int color_primary_gradient_end = 0x7f060051;

  public static final int color_primary_light = 0x7f060052;

  public static final int color_primary_no_alpha = 0x7f060053;

  public static final int color_red = 0x7f060054;

  public static final int color_search_bar_on_primary = 0x7f060055;

  public static final int color_success = 0x7f060056;

  public static final int color_text_danger = 0x7f060057;

  public static final int color_text_dark = 0x7f060058;

  public static final int color_text_hint = 0x7f060059;

  public static final int color_text_label = 0x7f06005a;

  public static final int color_text_primary = 0x7f06005b;

  public static final int color_text_secondary = 0x7f06005c;

  public static final int color_warning = 0x7f06005d;

  public static final int color_yellow = 0x7f06005e;

  /**
   * Names here run in ASCII order and the values climb with them: the six uppercase names hold the
   * lowest values, then the lowercase ones from app_color onward, so d008856 at 0x7f060060 falls
   * after color_yellow at 0x7f06005e.
   */
  public static final int d008856 = 0x7f060060;

  public static final int d293D53 = 0x7f060061;

  public static final int d808695 = 0x7f060062;

  public static final int dff008856 = 0x7f060089;

  public static final int gray9 = 0x7f060096;

  public static final int home_bottom_bar_default = 0x7f06009d;

  public static final int home_bottom_bar_select = 0x7f06009e;

  public static final int light_app_color = 0x7f06009f;

  public static final int picker_cancel = 0x7f060275;

  public static final int purple_200 = 0x7f0602b4;

  public static final int purple_500 = 0x7f0602b5;

  public static final int purple_700 = 0x7f0602b6;

  public static final int teal_200 = 0x7f0602ff;

  public static final int teal_700 = 0x7f060300;

  public static final int text_black_color = 0x7f060304;

  public static final int user_color_404 = 0x7f060308;

  /**
   * Each value is a nonzero compile-time constant, so Java copies it into every class that reads
   * it, and it can serve as a switch case label.
   */
  public static final int white = 0x7f06030c;

  public static final int workorder_text = 0x7f06030d;

  private R$color() {}
}
