/*
 * Names each drawable resource, from shape backgrounds to launcher images, with an int identifier
 * that views resolve through calls such as setBackgroundResource or ContextCompat.getDrawable.
 * Like the other resource classes, it holds only static constants: no state is shared, nothing is
 * computed, and no call order matters.
 */
package com.solmeza.transportation;

public final class R$drawable {
  /**
   * Each field is a handle, not a Drawable; the image is loaded only when a caller resolves it, so
   * referencing a constant costs nothing until then.
   */
  public static final int app_color_2_back_shape = 0x7f080056;

  public static final int app_color_4_line_shape = 0x7f080057;

  public static final int app_color_line_shape = 0x7f080058;

  public static final int app_grey_2_back_shape = 0x7f080059;

  public static final int app_not_triggered = 0x7f08005a;

  public static final int app_triggered = 0x7f08005b;

  public static final int bg_custom_10 = 0x7f08005e;

  public static final int bg_custom_down_20 = 0x7f08005f;

  public static final int bg_custom_up_20 = 0x7f080060;

  public static final int bg_update_custom = 0x7f080061;

  /**
   * The normal and selected variants are separate IDs; code that swaps a view's look must pick
   * between them itself, since nothing here links one to the other.
   */
  public static final int bg_wechat_account_normal = 0x7f080062;

  public static final int bg_wechat_account_selected = 0x7f080063;

  public static final int bg_wechat_badge_blue = 0x7f080064;

  public static final int bg_wechat_badge_gray = 0x7f080065;

  public static final int bg_wechat_btn_outline = 0x7f080066;

  public static final int bg_wechat_dialog = 0x7f080067;

  public static final int bg_wechat_tip_blue = 0x7f080068;

  public static final int bg_wechat_tip_yellow = 0x7f080069;

  public static final int bottom_dialog_back = 0x7f08006a;

  public static final int check_box_normal_style = 0x7f080075;

  public static final int check_box_style = 0x7f080076;

  /**
   * None of these values is zero, so code that uses 0 to mean "no drawable", as Android's resource
   * APIs do, can't mistake a real entry for that case.
   */
  public static final int circle_green = 0x7f080077;

  public static final int circle_green_light = 0x7f080078;

  public static final int circle_orange = 0x7f080079;

  public static final int custom_app_color_4_shape = 0x7f08007a;

  public static final int custom_bg_10 = 0x7f08007b;

  public static final int custom_blue_back_shape = 0x7f08007c;

  public static final int custom_carrier_4_green_shape = 0x7f08007d;

  public static final int custom_carrier_4_yellow_shape = 0x7f08007e;

  public static final int custom_carrier_gray_4_shape = 0x7f08007f;

  public static final int custom_gree_line_rect = 0x7f080080;

  public static final int custom_gree_rect = 0x7f080081;

  public static final int custom_green_4_back_shape = 0x7f080082;

  public static final int custom_green_back_shape = 0x7f080083;

  public static final int custom_grey_rect = 0x7f080084;

  public static final int custom_grey_tran_rect = 0x7f080085;

  public static final int custom_home_blue_3_shape = 0x7f080086;

  public static final int custom_home_driver_6_shape = 0x7f080087;

  public static final int custom_home_green_3_shape = 0x7f080088;

  public static final int custom_home_grey_3_shape = 0x7f080089;

  public static final int custom_home_red_3_shape = 0x7f08008a;

  public static final int custom_home_transport_6_shape = 0x7f08008b;

  public static final int custom_home_yellow_3_shape = 0x7f08008c;

  public static final int custom_line_underint_1_shape = 0x7f08008d;

  public static final int custom_line_underint_8_shape = 0x7f08008e;

  public static final int custom_orange_rect = 0x7f08008f;

  public static final int custom_red_back_shape = 0x7f080090;

  public static final int custom_underint_blue_10_shape = 0x7f080091;

  public static final int custom_underint_green_10_shape = 0x7f080092;

  public static final int custom_underint_green_18_shape = 0x7f080093;

  public static final int custom_underint_red_10_shape = 0x7f080094;

  public static final int custom_underint_yellow_10_shape = 0x7f080095;

  public static final int custom_white_10_back_shape = 0x7f080096;

  public static final int custom_yellow_back_shape = 0x7f080097;

  public static final int default_label_bg = 0x7f080098;

  public static final int green_gray_lab_bg = 0x7f0800a2;

  /**
   * This sits in the drawable table despite its name, so it resolves through drawable calls such
   * as ContextCompat.getDrawable, not through getColor.
   */
  public static final int green_label_text_color = 0x7f0800a3;

  public static final int green_radius_item_bg = 0x7f0800a4;

  public static final int grey_2_back_shape = 0x7f0800a5;

  public static final int home_linear_color_shape = 0x7f0800a6;

  public static final int home_menu_num = 0x7f0800a7;

  public static final int ic_launcher_background = 0x7f0800aa;

  public static final int ic_launcher_foreground = 0x7f0800ab;

  public static final int item_single_line_text_bg = 0x7f0800b3;

  public static final int line_black_back_shape = 0x7f0800b4;

  /**
   * The login_bg group takes eight consecutive values, from 0x7f0800b6 to 0x7f0800bd, with no gap
   * between them.
   */
  public static final int login_bg_button = 0x7f0800b6;

  public static final int login_bg_button_6 = 0x7f0800b7;

  public static final int login_bg_edit = 0x7f0800b8;

  public static final int login_bg_item = 0x7f0800b9;

  public static final int login_bg_top = 0x7f0800ba;

  public static final int login_bg_two = 0x7f0800bb;

  public static final int login_bg_two_top = 0x7f0800bc;

  public static final int login_bg_un_button = 0x7f0800bd;

  public static final int message_circle_red = 0x7f0800d0;

  public static final int orange_radius_item_bg = 0x7f0800e8;

  public static final int permission_description_popup_bg = 0x7f0800e9;

  public static final int photo_circle_rect_bg = 0x7f0800ea;

  /**
   * Jumps such as the one from photo_circle_rect_bg at 0x7f0800ea to red_radius_item_bg at
   * 0x7f08014f don't matter to callers, which should refer to fields by name rather than assume
   * adjacent numbers.
   */
  public static final int red_radius_item_bg = 0x7f08014f;

  public static final int reverse_progress_circle = 0x7f080150;

  public static final int reverse_progress_circle_def = 0x7f080151;

  public static final int select_avatar_bg = 0x7f080153;

  public static final int select_avatar_up_bg = 0x7f080154;

  public static final int spliash_bg = 0x7f080156;

  public static final int stroke_line_shape = 0x7f080158;

  public static final int task_search_shape = 0x7f080159;

  /**
   * As with the app_ pair above, each state has its own ID and the caller picks one field
   * directly; swapping the two names at a call site would invert what gets shown.
   */
  public static final int terminal_not_triggered = 0x7f08015a;

  public static final int terminal_triggered = 0x7f08015b;

  public static final int upload_phonto_add_bg = 0x7f080161;

  public static final int vertical_seekbar_thumb = 0x7f080162;

  public static final int white_label_bg = 0x7f080180;

  public static final int yellow_2_back_shape = 0x7f080181;

  public static final int yellow_line_back = 0x7f080182;

  /**
   * The private constructor and the final modifier keep this a static holder that can't be
   * instantiated or extended, so its fields are read as R$drawable.name.
   */
  private R$drawable() {}
}
