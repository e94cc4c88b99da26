/*
 * Maps animation resource names to fixed int identifiers, which callers pass to Android calls that
 * load animations rather than using the numbers directly.
 */
package com.solmeza.transportation;

public final class R$anim {
  public static final int dialog_in_anim = 0x7f01001f;

  public static final int dialog_out_anim = 0x7f010020;

  public static final int slide_in_bottom = 0x7f01004e;

  public static final int slide_in_left = 0x7f01004f;

  public static final int slide_in_right = 0x7f010050;

  public static final int slide_out_left = 0x7f010051;

  public static final int slide_out_right = 0x7f010052;

  public static final int slide_out_top = 0x7f010053;

  private R$anim() {}
}
