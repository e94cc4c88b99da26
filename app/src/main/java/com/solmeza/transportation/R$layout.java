/*
 * Maps each layout resource name to the int ID that Android's resource table assigns it, so code
 * can pass these constants to setContentView or LayoutInflater.inflate instead of file names. The
 * class holds only constants and no state, and nothing here depends on call order. Every field is
 * a static final int set from a literal, so javac copies the value into each class that reads it.
 * Callers compiled against an older version of this class keep the old number until they are
 * rebuilt too.
 */
package com.solmeza.transportation;

/**
 * Final with a private constructor, so it serves only as a namespace for the constants below and
 * is never subclassed or instantiated.
 */
public final class R$layout {
    /**
     * Each ID has the form 0xPPTTEEEE. Here 0x7f is the application package, 0x0c is the type
     * shared by every layout in this class, and the low four hex digits are the entry index,
     * 0x001c for this one. Values must match the packaged resource table; a hand-edited number
     * makes inflation load the wrong layout or fail with Resources.NotFoundException.
     */
    public static final int activity_anomaly_add = 0x7f0c001c;
    public static final int activity_auth = 0x7f0c001d;
    public static final int activity_camera = 0x7f0c001e;
    public static final int activity_car_detail_big_car = 0x7f0c001f;
    public static final int activity_car_detail_drive_deliver = 0x7f0c0020;
    public static final int activity_car_position = 0x7f0c0021;
    public static final int activity_carrier_task_detail = 0x7f0c0022;
    public static final int activity_collection_management = 0x7f0c0023;
    public static final int activity_committee_reform_confirm = 0x7f0c0024;
    public static final int activity_committee_reform_confirm_detail = 0x7f0c0025;
    public static final int activity_delivery_management = 0x7f0c0026;
    /**
     * Entry indices are not contiguous: 0x0026 above jumps to 0x0028 here, so no code should
     * compute one layout ID by adding an offset to another.
     */
    public static final int activity_exception_apply = 0x7f0c0028;
    public static final int activity_exception_apply_detail = 0x7f0c0029;
    public static final int activity_factory_self_inspection = 0x7f0c002a;
    public static final int activity_factory_self_inspection_detail = 0x7f0c002b;
    public static final int activity_html = 0x7f0c002c;
    public static final int activity_inventory_control = 0x7f0c002d;
    public static final int activity_login = 0x7f0c002e;
    public static final int activity_login_cover = 0x7f0c002f;
    public static final int activity_main = 0x7f0c0030;
    /**
     * Field names come from resource file names and keep their exact spelling, so activity_messaeg
     * and activity_messaeg_detaile must be referenced exactly as written.
     */
    public static final int activity_messaeg = 0x7f0c0031;
    public static final int activity_messaeg_detaile = 0x7f0c0032;
    public static final int activity_order_detail = 0x7f0c0033;
    public static final int activity_order_list = 0x7f0c0034;
    public static final int activity_photo_upload = 0x7f0c0035;
    public static final int activity_play_video = 0x7f0c0036;
    public static final int activity_register = 0x7f0c0037;
    public static final int activity_setting = 0x7f0c0038;
    public static final int activity_spliash = 0x7f0c0039;
    public static final int activity_stock_detail = 0x7f0c003a;
    public static final int activity_trans = 0x7f0c003b;
    public static final int activity_trans_location = 0x7f0c003c;
    public static final int activity_trip_location = 0x7f0c003d;
    public static final int activity_updaterecord = 0x7f0c003e;
    public static final int activity_vehicle_collection_management_list = 0x7f0c003f;
    public static final int activity_vehicle_verification = 0x7f0c0040;
    public static final int activity_web = 0x7f0c0041;
    public static final int activity_wechat_bind_account = 0x7f0c0042;
    public static final int activity_wechat_select_account = 0x7f0c0043;
    /**
     * Constants are sorted by name and the IDs rise in the same order, which makes it easy to
     * check a value against its neighbours. From here the gaps widen, for example 0x0045 to
     * 0x0049.
     */
    public static final int anomaly_search_win = 0x7f0c0044;
    public static final int attachment_list_item = 0x7f0c0045;
    public static final int carrier_search_win = 0x7f0c0049;
    public static final int custom_view_home_bottom_bar = 0x7f0c004b;
    public static final int dialog_address = 0x7f0c005b;
    public static final int dialog_address_detail = 0x7f0c005c;
    public static final int dialog_address_item = 0x7f0c005d;
    public static final int dialog_anomaly_car_list = 0x7f0c005e;
    public static final int dialog_anomaly_type = 0x7f0c005f;
    public static final int dialog_assign_carrier = 0x7f0c0060;
    public static final int dialog_change_info = 0x7f0c0061;
    public static final int dialog_delivery_drive_person = 0x7f0c0062;
    public static final int dialog_double_time_picker = 0x7f0c0063;
    public static final int dialog_exception_location = 0x7f0c0064;
    public static final int dialog_logout = 0x7f0c006c;
    public static final int dialog_opinion_back = 0x7f0c006d;
    public static final int dialog_phone_layout = 0x7f0c006e;
    public static final int dialog_picture_or_video = 0x7f0c006f;
    public static final int dialog_remark_carrier = 0x7f0c0070;
    public static final int dialog_select_acatar = 0x7f0c0071;
    public static final int dialog_single_line_text = 0x7f0c0072;
    public static final int dialog_update = 0x7f0c0073;
    public static final int dialog_wechat_bind_manage = 0x7f0c0074;
    public static final int dialog_wechat_bound_accounts = 0x7f0c0075;
    public static final int empty_view = 0x7f0c0076;
    /**
     * fragement_message_list and fragement_trans_list sort before fragment_carrier because 'e'
     * comes before 'm' at the sixth letter, which is why this pair appears first and holds the
     * lower IDs.
     */
    public static final int fragement_message_list = 0x7f0c0077;
    public static final int fragement_trans_list = 0x7f0c0078;
    public static final int fragment_carrier = 0x7f0c007a;
    public static final int fragment_carrier_task_list = 0x7f0c007b;
    public static final int fragment_home = 0x7f0c007c;
    public static final int fragment_personal = 0x7f0c007e;
    public static final int fragment_water_mark_one = 0x7f0c007f;
    public static final int home_banner_item = 0x7f0c0080;
    public static final int include_custom_viewpager = 0x7f0c0082;
    public static final int include_search_viewpager = 0x7f0c0084;
    public static final int include_toolbar = 0x7f0c0085;
    public static final int include_toolbar_androidx = 0x7f0c0086;
    public static final int item_anomaly_car_detail_list = 0x7f0c0087;
    public static final int item_anomaly_car_list = 0x7f0c0088;
    public static final int item_anomaly_type = 0x7f0c0089;
    public static final int item_car_detail_big_car = 0x7f0c008a;
    public static final int item_car_detail_drive_deliver = 0x7f0c008b;
    public static final int item_carrier_exception_list = 0x7f0c008c;
    public static final int item_carrier_task_list = 0x7f0c008d;
    public static final int item_committee_reform_confirm = 0x7f0c008e;
    public static final int item_delivery_management = 0x7f0c008f;
    public static final int item_dialog_anomaly_select_car = 0x7f0c0090;
    public static final int item_exception_apply = 0x7f0c0091;
    public static final int item_exception_car = 0x7f0c0092;
    public static final int item_factory_self_inspection = 0x7f0c0093;
    public static final int item_home_menu = 0x7f0c0094;
    public static final int item_inventory_control = 0x7f0c0097;
    public static final int item_invoice_upload = 0x7f0c0098;
    public static final int item_material_list = 0x7f0c0099;
    public static final int item_order_list = 0x7f0c009a;
    public static final int item_order_material_list = 0x7f0c009b;
    public static final int item_photo_custom_layout = 0x7f0c009c;
    public static final int item_select_carrier = 0x7f0c009d;
    public static final int item_select_person = 0x7f0c009e;
    public static final int item_single_line_text = 0x7f0c009f;
    public static final int item_vehicledetails = 0x7f0c00a0;
    public static final int item_waybil_content = 0x7f0c00a1;
    public static final int item_waybill_title = 0x7f0c00a2;
    public static final int item_wechat_account = 0x7f0c00a3;
    /**
     * Index 0x00a4 is skipped between item_wechat_account and this entry, another case where
     * adjacent names do not have adjacent IDs.
     */
    public static final int layout_custom_progress_dialog_view = 0x7f0c00a5;
    public static final int layout_indicator = 0x7f0c00a6;
    public static final int location_marker = 0x7f0c00a7;
    public static final int marquee_textview_layout = 0x7f0c00ab;
    public static final int message_list_item = 0x7f0c00ba;
    public static final int network_error_view = 0x7f0c00d8;
    public static final int option_dialog = 0x7f0c00e8;
    public static final int order_search_win = 0x7f0c00e9;
    public static final int permission_description_popup = 0x7f0c00ec;
    /**
     * tab_header at 0x0116 is followed by trans_list_item at 0x0126, a jump of 0x10 between
     * neighbours in the list.
     */
    public static final int tab_header = 0x7f0c0116;
    public static final int trans_list_item = 0x7f0c0126;
    public static final int trans_search_win = 0x7f0c0127;
    public static final int update_version_item = 0x7f0c0128;
    /**
     * Highest layout ID listed, 0x7f0c0129, so every value in this class lies between 0x7f0c001c
     * and 0x7f0c0129.
     */
    public static final int upload_photo_item = 0x7f0c0129;

    /**
     * Never called; it exists only so that no instance of this holder can be created.
     */
    private R$layout() {
    }
}
