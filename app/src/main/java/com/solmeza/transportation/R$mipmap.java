/*
 * Gives each mipmap image resource its int ID so code can hand it to methods such as
 * ImageView.setImageResource or Resources.getDrawable. Every value shares the 0x7f0e prefix, which
 * is the application package followed by the type this build assigned to mipmaps, and only the low
 * four hex digits differ. The fields are compile-time constants, so readers embed the numbers when
 * they are compiled and must be rebuilt together with this class.
 */
package com.solmeza.transportation;

/**
 * Final with a private constructor, so it acts purely as a namespace for the constants.
 */
public final class R$mipmap {
    /**
     * Entries for this type start at index 0x0000, so abnormal_img is 0x7f0e0000; a zero low half
     * is still a usable ID because the package and type bytes are nonzero.
     */
    public static final int abnormal_img = 0x7f0e0000;
    public static final int anomaly_close_icon = 0x7f0e0001;
    public static final int app_icon_new = 0x7f0e0002;
    public static final int arrow_down_black = 0x7f0e0003;
    public static final int arrow_right_black_icon = 0x7f0e0004;
    public static final int banner_default = 0x7f0e0005;
    public static final int bottom_dialog_cancel = 0x7f0e0006;
    public static final int carrier_detail_map = 0x7f0e0007;
    public static final int carrier_discharge_icon = 0x7f0e0008;
    public static final int carrier_freight_icon = 0x7f0e0009;
    public static final int carriertask_normal = 0x7f0e000a;
    public static final int carriertask_select = 0x7f0e000b;
    public static final int check_normal = 0x7f0e000c;
    public static final int check_normal_grey = 0x7f0e000d;
    public static final int check_selected = 0x7f0e000e;
    public static final int close_all = 0x7f0e000f;
    public static final int close_img = 0x7f0e0010;
    public static final int date_green_icon = 0x7f0e0011;
    public static final int default_pic_upload = 0x7f0e0012;
    public static final int delete_green_icon = 0x7f0e0013;
    /**
     * Index 0x0014 is skipped between delete_green_icon and driver_end. From here to the end the
     * indices rise by exactly one per entry, but IDs should still be written by name and never
     * computed from list position.
     */
    public static final int driver_end = 0x7f0e0015;
    public static final int driver_end_text = 0x7f0e0016;
    public static final int driver_start = 0x7f0e0017;
    public static final int driver_start_text = 0x7f0e0018;
    public static final int empty_img = 0x7f0e0019;
    public static final int filter_img = 0x7f0e001a;
    /**
     * Names follow the image files exactly, including spellings such as gree_right and
     * greey_select, and references must use them unchanged.
     */
    public static final int gree_right = 0x7f0e001b;
    public static final int green_right_arrow_small_icon = 0x7f0e001c;
    public static final int green_search = 0x7f0e001d;
    public static final int green_time_small_icon = 0x7f0e001e;
    public static final int greey_select = 0x7f0e001f;
    public static final int greey_unselect = 0x7f0e0020;
    public static final int home_apply_icon = 0x7f0e0021;
    public static final int home_confirmation_committee_reform = 0x7f0e0022;
    public static final int home_drive_apply_img = 0x7f0e0023;
    public static final int home_exception_reply_icon = 0x7f0e0024;
    public static final int home_factory_self_inspection = 0x7f0e0025;
    public static final int home_handover_manager_icon = 0x7f0e0026;
    public static final int home_inventory_img = 0x7f0e0027;
    public static final int home_location_img = 0x7f0e0028;
    /**
     * home_normal and home_select are separate entries with unrelated IDs (0x0029 and 0x002c), so
     * code that switches between them must name each one rather than offset from the other.
     */
    public static final int home_normal = 0x7f0e0029;
    public static final int home_notice_icon = 0x7f0e002a;
    public static final int home_order_search_icon = 0x7f0e002b;
    public static final int home_select = 0x7f0e002c;
    public static final int home_top_title = 0x7f0e002d;
    public static final int home_vehicle_collection_management = 0x7f0e002e;
    public static final int ic_back = 0x7f0e002f;
    public static final int ic_camera_rotate = 0x7f0e0030;
    public static final int ic_cancel = 0x7f0e0031;
    /**
     * ic_launcher and ic_launcher_round are two separate IDs, 0x0032 and 0x0033, and each names
     * its own image.
     */
    public static final int ic_launcher = 0x7f0e0032;
    public static final int ic_launcher_round = 0x7f0e0033;
    public static final int ic_ok = 0x7f0e0034;
    public static final int ic_wechat_login = 0x7f0e0035;
    public static final int ic_wechat_personal = 0x7f0e0036;
    public static final int ic_wechat_switch = 0x7f0e0037;
    public static final int icon_address = 0x7f0e0038;
    public static final int icon_dialog = 0x7f0e0039;
    /**
     * The three flash icons are consecutive here, 0x003a through 0x003c, but that adjacency comes
     * only from name sorting, so code should not rely on it.
     */
    public static final int icon_flash_auto = 0x7f0e003a;
    public static final int icon_flash_off = 0x7f0e003b;
    public static final int icon_flash_on = 0x7f0e003c;
    public static final int icon_green_right_arrow = 0x7f0e003d;
    public static final int icon_location_water = 0x7f0e003e;
    public static final int icon_safe = 0x7f0e003f;
    public static final int icon_scan = 0x7f0e0040;
    public static final int icon_search = 0x7f0e0041;
    public static final int icon_sell_code = 0x7f0e0042;
    public static final int icon_time_water = 0x7f0e0043;
    public static final int icon_update_bg = 0x7f0e0044;
    public static final int img = 0x7f0e0045;
    public static final int left_back = 0x7f0e0046;
    public static final int light_right = 0x7f0e0047;
    public static final int location_current = 0x7f0e0048;
    public static final int location_down = 0x7f0e0049;
    public static final int location_trans_location = 0x7f0e004a;
    public static final int login_lock = 0x7f0e004b;
    public static final int login_noread = 0x7f0e004c;
    public static final int login_phne = 0x7f0e004d;
    public static final int login_tip = 0x7f0e004e;
    public static final int network_error = 0x7f0e004f;
    public static final int open_eyes = 0x7f0e0050;
    public static final int order_tranlate_icon = 0x7f0e0051;
    /**
     * persoal_logout, personla_top_bg and right_personl are distinct entries from the similarly
     * named personal_* icons around them; only the exact field name selects the intended image.
     */
    public static final int persoal_logout = 0x7f0e0052;
    public static final int person_select_img = 0x7f0e0053;
    public static final int personal_change_pwd = 0x7f0e0054;
    public static final int personal_edit = 0x7f0e0055;
    public static final int personal_icon = 0x7f0e0056;
    public static final int personal_img = 0x7f0e0057;
    public static final int personal_normal = 0x7f0e0058;
    public static final int personal_out = 0x7f0e0059;
    public static final int personal_secret = 0x7f0e005a;
    public static final int personal_select = 0x7f0e005b;
    public static final int personal_setting = 0x7f0e005c;
    public static final int personal_user = 0x7f0e005d;
    public static final int personla_top_bg = 0x7f0e005e;
    public static final int photo_add = 0x7f0e005f;
    public static final int photo_add_icon = 0x7f0e0060;
    public static final int photo_delete_icon = 0x7f0e0061;
    public static final int red_right_arrow_small_icon = 0x7f0e0062;
    public static final int red_time_small_icon = 0x7f0e0063;
    public static final int right_personl = 0x7f0e0064;
    public static final int severse_below_line = 0x7f0e0065;
    public static final int severse_top_line = 0x7f0e0066;
    public static final int video_play_img = 0x7f0e0067;
    public static final int watermark_icon_anniversary_new = 0x7f0e0068;
    public static final int watermark_icon_switch_cameraa = 0x7f0e0069;
    /**
     * Last and highest mipmap ID, 0x7f0e006a. The index range 0x0000 to 0x006a holds 107 slots;
     * minus the one skipped index, that leaves the 106 constants in this class.
     */
    public static final int watermark_icon_take = 0x7f0e006a;

    /**
     * Never called; it blocks the creation of instances.
     */
    private R$mipmap() {
    }
}
