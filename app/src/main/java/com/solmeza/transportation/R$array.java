/*
 * Maps array resource names to int identifiers that Resources calls like getStringArray resolve
 * into the arrays themselves.
 */
package com.solmeza.transportation;

public final class R$array {
  public static final int car_tab = 0x7f030000;

  public static final int carrier_tab = 0x7f030001;

  public static final int message_tab = 0x7f030002;

  public static final int task_tab = 0x7f030003;

  public static final int trans_tab = 0x7f030004;

  private R$array() {}
}
