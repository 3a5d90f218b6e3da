package com.xiaomi.payment.platform;

/**
 * Android resource ids for dimension values, one int per named dimen. Each id follows the standard
 * packed layout: the top byte 0x7f marks the app's own package, the next byte 0x08 is the dimen
 * type shared by every field here, and the low 16 bits are the entry index. A field's number must
 * equal the id stored in the packaged resource table. If a value is changed by hand, lookups such
 * as Resources.getDimension or getDimensionPixelSize will hit another entry or throw
 * Resources.NotFoundException. The class is final and has only static members; it is never
 * instantiated and serves only as a holder of ids.
 */
public final class R$dimen {
    /**
     * The entry indices are not in alphabetical order. This field sorts first but has entry
     * 0x0025, while mibi_prepaid_cardtype_carrier_title_margin_right has entry 0x0000. Sorting the
     * declarations must never be paired with renumbering the values.
     */
    public static final int mibi_action_bar_extra_margin_right = 0x7f080025;
    public static final int mibi_android_notification_content_to_icon_length = 0x7f080029;
    public static final int mibi_android_notification_layout_height = 0x7f080113;
    public static final int mibi_android_notification_layout_max_height = 0x7f080114;
    public static final int mibi_android_notification_padding_left = 0x7f08002a;
    public static final int mibi_android_notification_padding_right = 0x7f08002b;
    public static final int mibi_camera_result_top_margin = 0x7f0800bb;
    public static final int mibi_carrier_grid_item_min_height = 0x7f08002c;
    public static final int mibi_detail_content_margin_top_bottom = 0x7f08002d;
    public static final int mibi_divider = 0x7f08002e;
    public static final int mibi_edit_text_height = 0x7f08002f;
    public static final int mibi_get_phone_num_edit_padding_left = 0x7f080115;
    public static final int mibi_get_phone_num_edit_part_margin_bottom = 0x7f080030;
    public static final int mibi_get_phone_num_margin_left = 0x7f080116;
    public static final int mibi_get_phone_num_margin_right = 0x7f080117;
    public static final int mibi_get_phone_num_margin_top = 0x7f080031;
    public static final int mibi_giftcard_define_lineHeight = 0x7f080032;
    public static final int mibi_giftcard_define_marginTop = 0x7f080033;
    public static final int mibi_giftcard_define_paddingLeftAndRight = 0x7f080118;
    public static final int mibi_giftcard_define_paddingTop = 0x7f080034;
    public static final int mibi_giftcard_detail_available_margin_top = 0x7f080035;
    public static final int mibi_giftcard_detail_button_package_margin_bottom = 0x7f080119;
    public static final int mibi_giftcard_detail_button_package_margin_left = 0x7f08011a;
    public static final int mibi_giftcard_detail_button_package_margin_right = 0x7f08011b;
    public static final int mibi_giftcard_detail_content_margin_bottom = 0x7f080036;
    public static final int mibi_giftcard_detail_divider_margin_top = 0x7f080037;
    public static final int mibi_giftcard_detail_layout_padding_top = 0x7f080038;
    public static final int mibi_giftcard_detail_minheight = 0x7f080039;
    public static final int mibi_giftcard_detail_minwidth = 0x7f08003a;
    public static final int mibi_giftcard_detail_table_row_margin_left = 0x7f08011c;
    public static final int mibi_giftcard_detail_unit_margin_top = 0x7f08003b;
    public static final int mibi_giftcard_grid_margin_top = 0x7f08003c;
    public static final int mibi_giftcard_item_activity_margin_top = 0x7f08011d;
    public static final int mibi_giftcard_item_describe_margin_top = 0x7f08003d;
    public static final int mibi_giftcard_item_height = 0x7f08011e;
    public static final int mibi_giftcard_item_horizontal_spacing = 0x7f08003e;
    public static final int mibi_giftcard_item_margin_left = 0x7f08011f;
    public static final int mibi_giftcard_item_margin_right = 0x7f080120;
    public static final int mibi_giftcard_item_padding = 0x7f08003f;
    public static final int mibi_giftcard_item_vertical_spacing = 0x7f080040;
    public static final int mibi_giftcard_layout_padding_left = 0x7f080041;
    public static final int mibi_giftcard_layout_padding_right = 0x7f080042;
    public static final int mibi_giftcard_logo_marginTop = 0x7f080043;
    public static final int mibi_grid_item_icon_margin_left = 0x7f0801a3;
    public static final int mibi_grid_item_icon_margin_right = 0x7f0801a4;
    public static final int mibi_grid_item_min_height = 0x7f080044;
    public static final int mibi_grid_item_unit_padding_right = 0x7f080121;
    public static final int mibi_grid_item_unit_padding_top = 0x7f080122;
    /**
     * Declared without a value and assigned in the static block below, so unlike its neighbours
     * this is not a compile-time constant.
     */
    public static final int mibi_guide_grid_item_image_width;
    public static final int mibi_home_banner_min_height = 0x7f080045;
    public static final int mibi_home_grid_gap = 0x7f0801a6;
    public static final int mibi_home_grid_icon_height = 0x7f0801a7;
    public static final int mibi_home_grid_icon_width = 0x7f0801a8;
    /**
     * Blank final, set in the static block below; it cannot appear where Java needs a constant
     * expression, such as a case label.
     */
    public static final int mibi_immersion_menu_window_width;
    public static final int mibi_list_category_padding_bottom = 0x7f080123;
    public static final int mibi_lock_pattern_header_account_margin_top = 0x7f080124;
    public static final int mibi_lock_pattern_header_height = 0x7f080026;
    public static final int mibi_lock_pattern_header_logo_margin_top = 0x7f080047;
    public static final int mibi_lock_pattern_margin_left = 0x7f080027;
    public static final int mibi_lock_pattern_margin_right = 0x7f080028;
    public static final int mibi_lockpattern_footer_margin_bottom = 0x7f080048;
    public static final int mibi_lockpattern_header_margin_top = 0x7f080049;
    public static final int mibi_main_button_min_height = 0x7f08004a;
    public static final int mibi_main_padding = 0x7f08004b;
    public static final int mibi_mili_center_list_item_margin_bottom = 0x7f080125;
    public static final int mibi_mili_center_list_item_margin_right = 0x7f080126;
    public static final int mibi_mili_center_list_item_margin_top = 0x7f080127;
    public static final int mibi_mili_center_list_item_subtitle_margin_left = 0x7f080128;
    public static final int mibi_milicenter_frozon_call_button_width = 0x7f0801a9;
    public static final int mibi_milicenter_frozon_content_padding_top = 0x7f0801aa;
    public static final int mibi_milicenter_gap = 0x7f08004c;
    public static final int mibi_milicenter_giftcard_height = 0x7f08004d;
    public static final int mibi_milicenter_guide_grid_item_padding_left_right = 0x7f0801ab;
    public static final int mibi_milicenter_guide_grid_item_padding_top_bottom = 0x7f0801ac;
    public static final int mibi_milicenter_guide_grid_padding = 0x7f08004e;
    public static final int mibi_milicenter_guide_item_height = 0x7f08004f;
    public static final int mibi_milicenter_header_adaptive_padding = 0x7f080050;
    public static final int mibi_milicenter_header_height = 0x7f080051;
    public static final int mibi_milicenter_header_margin_top = 0x7f0801ad;
    public static final int mibi_milicenter_header_marging = 0x7f080052;
    public static final int mibi_milicenter_header_padding_top = 0x7f0800bc;
    public static final int mibi_milicenter_header_recharge_marging_bottom = 0x7f080053;
    public static final int mibi_milicenter_header_recharge_marging_right = 0x7f080054;
    /**
     * Blank final, set in the static block below. Reads happen at run time and are not inlined
     * into callers.
     */
    public static final int mibi_milicenter_home_grid_height;
    public static final int mibi_min_limited_button_margin_top = 0x7f080129;
    public static final int mibi_min_limited_button_width = 0x7f080056;
    public static final int mibi_pattern_info_area_margin_left = 0x7f08012a;
    public static final int mibi_pattern_info_area_margin_right = 0x7f08012b;
    public static final int mibi_pattern_layout_login_margin_bottom = 0x7f08012c;
    public static final int mibi_pattern_layout_login_margin_left = 0x7f08012d;
    public static final int mibi_pattern_layout_login_margin_right = 0x7f08012e;
    public static final int mibi_pattern_layout_login_margin_top = 0x7f08012f;
    public static final int mibi_pattern_layout_margin_bottom = 0x7f080130;
    public static final int mibi_pattern_layout_margin_top = 0x7f080131;
    public static final int mibi_pattern_progressbar_height = 0x7f080132;
    public static final int mibi_pattern_progressbar_width = 0x7f080133;
    public static final int mibi_pay_record_popwindow_width = 0x7f080057;
    public static final int mibi_payment_action_bar_height = 0x7f080058;
    public static final int mibi_payment_button_margin_left = 0x7f080059;
    public static final int mibi_payment_button_margin_right = 0x7f08005a;
    public static final int mibi_payment_button_reget_sms_code_margin_left = 0x7f08005b;
    public static final int mibi_payment_button_reget_sms_code_width = 0x7f08005c;
    public static final int mibi_payment_describe_margin_left = 0x7f080134;
    public static final int mibi_payment_error_info_margin_top = 0x7f080135;
    public static final int mibi_payment_general_gap = 0x7f08005d;
    public static final int mibi_payment_general_padding = 0x7f08005e;
    public static final int mibi_payment_img_captcha_padding_left = 0x7f080136;
    public static final int mibi_payment_img_captcha_padding_right = 0x7f080137;
    public static final int mibi_payment_padding_bottom = 0x7f08005f;
    public static final int mibi_payment_password_padding_left = 0x7f080138;
    public static final int mibi_payment_password_padding_right = 0x7f080139;
    public static final int mibi_payment_price_unit_gap = 0x7f080060;
    public static final int mibi_payment_sms_content_margin_top = 0x7f080061;
    public static final int mibi_payment_sms_edit_part_margin_bottom = 0x7f080062;
    public static final int mibi_payment_success_ad_view_marging_horizontal = 0x7f080063;
    public static final int mibi_payment_success_auto_count_button_marging_top = 0x7f080064;
    public static final int mibi_payment_success_banner_height = 0x7f080065;
    public static final int mibi_payment_success_button_margin_left = 0x7f080066;
    public static final int mibi_payment_success_button_margin_right = 0x7f080067;
    public static final int mibi_payment_success_button_margin_top = 0x7f080068;
    public static final int mibi_payment_success_corner_close_button_height_width = 0x7f080069;
    public static final int mibi_payment_success_corner_close_button_margin = 0x7f08006a;
    public static final int mibi_payment_success_framelayout_padding_bottom = 0x7f08006b;
    public static final int mibi_payment_success_height = 0x7f08006c;
    public static final int mibi_payment_success_icon_marging_top = 0x7f08006d;
    public static final int mibi_payment_success_linearlayout_marging_top = 0x7f08006e;
    public static final int mibi_payment_success_padding_bottom = 0x7f08006f;
    public static final int mibi_payment_success_text_result_margin_top = 0x7f080070;
    public static final int mibi_payment_verify_sms_code_error_margin_bottom = 0x7f08013a;
    public static final int mibi_payment_verify_sms_code_margin_left = 0x7f08013b;
    public static final int mibi_payment_verify_sms_code_margin_right = 0x7f08013c;
    /**
     * This holds the lowest entry index in the type, 0x0000. A value of zero in the low bits is
     * still a valid id here, because the id as a whole is non-zero.
     */
    public static final int mibi_prepaid_cardtype_carrier_title_margin_right = 0x7f080000;
    public static final int mibi_prepaid_cardtype_carrier_title_margin_top = 0x7f080001;
    public static final int mibi_prompt_info_button_margin_bottom = 0x7f08013d;
    public static final int mibi_prompt_info_button_margin_top = 0x7f08013e;
    public static final int mibi_prompt_info_image_margin_top = 0x7f08013f;
    public static final int mibi_prompt_info_message_margin_top = 0x7f080140;
    public static final int mibi_prompt_info_padding_left = 0x7f080141;
    public static final int mibi_prompt_info_padding_right = 0x7f080142;
    public static final int mibi_prompt_info_title_margin_top = 0x7f080143;
    public static final int mibi_recharge_format_text_margin_left = 0x7f080144;
    public static final int mibi_recharge_grid_button_retry_margin_top = 0x7f080071;
    public static final int mibi_recharge_grid_empty_padding = 0x7f080072;
    public static final int mibi_recharge_grid_item_icon_height = 0x7f080073;
    /**
     * Blank final, set in the static block below. Its neighbour
     * mibi_recharge_grid_item_icon_height is an ordinary inlined constant, so the pair does not
     * behave the same way at compile time.
     */
    public static final int mibi_recharge_grid_item_icon_width;
    public static final int mibi_recharge_grid_min_height = 0x7f080075;
    public static final int mibi_recharge_grid_padding_bottom = 0x7f080076;
    public static final int mibi_recharge_grid_padding_top = 0x7f080077;
    public static final int mibi_recharge_grid_progress_margin_top = 0x7f080145;
    public static final int mibi_recharge_grid_vertical_spacing = 0x7f080146;
    public static final int mibi_recharge_item_icon_height = 0x7f080109;
    public static final int mibi_recharge_item_icon_width = 0x7f08010a;
    public static final int mibi_recharge_layout_group_gap = 0x7f080078;
    public static final int mibi_recharge_layout_item_gap = 0x7f080079;
    public static final int mibi_recharge_layout_item_gap_large = 0x7f080147;
    public static final int mibi_recharge_layout_padding_bottom = 0x7f08007a;
    public static final int mibi_recharge_layout_padding_left = 0x7f08007b;
    public static final int mibi_recharge_layout_padding_right = 0x7f08007c;
    public static final int mibi_recharge_layout_padding_top = 0x7f08007d;
    public static final int mibi_recharge_msg_pay_item_margin_left = 0x7f080148;
    public static final int mibi_recharge_msg_pay_item_margin_right = 0x7f080149;
    public static final int mibi_recharge_msg_pay_item_margin_top = 0x7f08014a;
    public static final int mibi_recharge_msg_pay_progress_padding = 0x7f08014b;
    public static final int mibi_recharge_msg_pay_wait_message_margin_bottom = 0x7f08014c;
    public static final int mibi_recharge_progress_padding_bottom = 0x7f08014d;
    public static final int mibi_recharge_progress_padding_left = 0x7f08014e;
    public static final int mibi_recharge_progress_padding_right = 0x7f08014f;
    public static final int mibi_recharge_progress_padding_top = 0x7f080150;
    public static final int mibi_recharge_progress_submit_title_margin_top = 0x7f080151;
    public static final int mibi_recharge_progress_summary_margin_top = 0x7f080152;
    public static final int mibi_recharge_progress_warning_margin_top = 0x7f080153;
    public static final int mibi_recharge_result_banner_margin_top = 0x7f08007e;
    /**
     * Blank final, set in the static block below, so it is not a constant expression.
     */
    public static final int mibi_recharge_result_banner_width;
    public static final int mibi_recharge_result_button_continue_margin_bottom = 0x7f080080;
    public static final int mibi_recharge_result_padding_bottom = 0x7f080154;
    public static final int mibi_recharge_result_padding_left = 0x7f080155;
    public static final int mibi_recharge_result_padding_right = 0x7f080156;
    public static final int mibi_recharge_result_promotion_margin_bottom = 0x7f080157;
    public static final int mibi_recharge_result_promotion_padding_bottom = 0x7f080158;
    public static final int mibi_recharge_result_promotion_padding_top = 0x7f080159;
    public static final int mibi_recharge_result_summary_margin_top = 0x7f08015a;
    public static final int mibi_recharge_result_title_margin_top = 0x7f08015b;
    public static final int mibi_recharge_table_padding = 0x7f08015c;
    public static final int mibi_recharge_table_row_margin_left = 0x7f08015d;
    public static final int mibi_record_detail_divider_margin_top = 0x7f080081;
    public static final int mibi_record_detail_layout_padding_top = 0x7f080082;
    public static final int mibi_record_detail_minheight = 0x7f080083;
    public static final int mibi_record_detail_minwidth = 0x7f080084;
    public static final int mibi_record_detail_orderNo_margin_top = 0x7f080085;
    public static final int mibi_record_detail_title_margin_top = 0x7f080086;
    /**
     * Blank final, set in the static block below; the name is spelled as it stands and must match
     * the resource name exactly.
     */
    public static final int mibi_result_sucess_default_size;
    public static final int mibi_text_size_action_bar_button = 0x7f080087;
    public static final int mibi_text_size_carrier_grid_title = 0x7f080002;
    public static final int mibi_text_size_content_hint = 0x7f080088;
    public static final int mibi_text_size_denominate_grid_item_balance = 0x7f080089;
    public static final int mibi_text_size_denominate_grid_item_edit = 0x7f08008a;
    public static final int mibi_text_size_denominate_grid_item_unit = 0x7f08008b;
    public static final int mibi_text_size_detail_orderno = 0x7f08008c;
    public static final int mibi_text_size_giftcard_define_detail = 0x7f08008d;
    public static final int mibi_text_size_giftcard_define_title = 0x7f08008e;
    public static final int mibi_text_size_giftcard_detail_available = 0x7f08008f;
    public static final int mibi_text_size_giftcard_item_activity = 0x7f080090;
    public static final int mibi_text_size_giftcard_item_available = 0x7f080091;
    public static final int mibi_text_size_giftcard_item_expired_time = 0x7f080092;
    public static final int mibi_text_size_giftcard_item_market_giftcard = 0x7f0801af;
    public static final int mibi_text_size_giftcard_item_market_giftcard_name_top_padding = 0x7f0801b0;
    public static final int mibi_text_size_giftcard_item_unit = 0x7f080093;
    public static final int mibi_text_size_grid_item_one_one_title = 0x7f0801b1;
    public static final int mibi_text_size_grid_item_two_one_summary = 0x7f0801b2;
    public static final int mibi_text_size_grid_item_two_one_title = 0x7f0801b3;
    public static final int mibi_text_size_grid_label = 0x7f080094;
    public static final int mibi_text_size_grid_sublabel = 0x7f080095;
    public static final int mibi_text_size_grid_view_edit = 0x7f080096;
    public static final int mibi_text_size_large = 0x7f080097;
    public static final int mibi_text_size_link = 0x7f08015e;
    public static final int mibi_text_size_medium = 0x7f080098;
    public static final int mibi_text_size_menu_item = 0x7f0801b4;
    public static final int mibi_text_size_milicenter_balance = 0x7f080099;
    public static final int mibi_text_size_milicenter_frozen_prim = 0x7f0801b5;
    public static final int mibi_text_size_milicenter_frozen_small = 0x7f0801b6;
    public static final int mibi_text_size_milicenter_frozen_sub = 0x7f0801b7;
    public static final int mibi_text_size_milicenter_giftcard = 0x7f08009a;
    public static final int mibi_text_size_more_tiny = 0x7f0801b8;
    public static final int mibi_text_size_payment_action_bar = 0x7f08009b;
    public static final int mibi_text_size_payment_button = 0x7f08009c;
    public static final int mibi_text_size_payment_general = 0x7f08009d;
    public static final int mibi_text_size_payment_small = 0x7f08009e;
    public static final int mibi_text_size_prompt_info_message = 0x7f08015f;
    public static final int mibi_text_size_prompt_info_title = 0x7f080160;
    public static final int mibi_text_size_recharge = 0x7f08009f;
    public static final int mibi_text_size_small = 0x7f0800a0;
    public static final int mibi_text_size_super_huge = 0x7f0800a1;
    public static final int mibi_text_size_tiny = 0x7f0800a2;
    public static final int mibi_text_size_ultra_huge = 0x7f0800a3;
    /**
     * Blank final, set in the static block below together with the next field.
     */
    public static final int mibi_viewpager_indicator_bar_height;
    /**
     * Blank final, set in the static block below.
     */
    public static final int mibi_viewpager_indicator_item_interval;
    public static final int mibi_voucher_card_height = 0x7f0800a4;
    public static final int mibi_voucher_card_logo_margin_left = 0x7f080161;
    public static final int mibi_voucher_card_logo_margin_top = 0x7f080162;
    public static final int mibi_voucher_card_text_margin_bottom = 0x7f080163;
    public static final int mibi_voucher_card_text_padding_bottom = 0x7f0800a5;
    public static final int mibi_voucher_card_text_padding_top = 0x7f0800a6;
    public static final int mibi_voucher_card_width = 0x7f0800a7;
    public static final int mibi_voucher_edit_min_height = 0x7f080164;
    public static final int mibi_voucher_edit_padding_left = 0x7f080165;
    public static final int mibi_web_error_logo_marginTop = 0x7f0800a8;
    public static final int mibi_web_login_process_marginTop = 0x7f0801bb;
    /**
     * The v6_ ids share the same 0x7f08 prefix as the mibi_ ids, so both groups sit in one
     * resource table. The two prefixes do not form separate id ranges; entries from each group are
     * interleaved in numbering.
     */
    public static final int v6_action_bar_default_height = 0x7f0800a9;
    public static final int v6_action_bar_stacked_tab_max_width = 0x7f0800c4;
    public static final int v6_action_bar_subtitle_bottom_margin = 0x7f0800c5;
    public static final int v6_action_bar_subtitle_top_margin = 0x7f0800c6;
    public static final int v6_action_bar_tab_layout_width = 0x7f080205;
    public static final int v6_action_bar_tab_text_size = 0x7f0800aa;
    public static final int v6_action_button_drawable_padding = 0x7f0800c7;
    public static final int v6_action_mode_immersion_more_margin_right = 0x7f080206;
    public static final int v6_actionbar_progressbar_horizontal_padding = 0x7f08010b;
    public static final int v6_alert_dialog_title_min_height = 0x7f0800c8;
    public static final int v6_alphabet_indexer_overlay_offset = 0x7f0800c9;
    public static final int v6_alphabet_indexer_overlay_padding_top = 0x7f0800ca;
    public static final int v6_alphabet_indexer_overlay_text_size = 0x7f0800cb;
    public static final int v6_alphabet_indexer_text_size = 0x7f0800cc;
    public static final int v6_arrow_popup_window_list_max_height = 0x7f0800cd;
    public static final int v6_arrow_popup_window_min_border = 0x7f0800ce;
    public static final int v6_button_text_size = 0x7f0800cf;
    public static final int v6_checkbox_padding_left = 0x7f080207;
    public static final int v6_config_prefDialogWidth = 0x7f0800d0;
    public static final int v6_contact_photo_width = 0x7f0800d1;
    public static final int v6_date_picker_dialog_marginBottom = 0x7f080208;
    public static final int v6_dialog_checkbox_horizontal_padding = 0x7f0800d2;
    public static final int v6_dialog_checkbox_vertical_padding = 0x7f0800d3;
    public static final int v6_dialog_custom_horizontal_padding = 0x7f0800d4;
    public static final int v6_dialog_custom_vertical_padding = 0x7f0800d5;
    public static final int v6_dialog_fixed_height_major = 0x7f0800ab;
    public static final int v6_dialog_fixed_height_major_small = 0x7f080209;
    public static final int v6_dialog_fixed_height_minor = 0x7f0800ac;
    public static final int v6_dialog_fixed_height_minor_small = 0x7f08020a;
    public static final int v6_dialog_fixed_width_major = 0x7f0800ad;
    public static final int v6_dialog_fixed_width_major_small = 0x7f08020b;
    public static final int v6_dialog_fixed_width_minor = 0x7f0800ae;
    public static final int v6_dialog_fixed_width_minor_small = 0x7f08020c;
    public static final int v6_dialog_max_height_major = 0x7f0800af;
    public static final int v6_dialog_max_height_minor = 0x7f0800b0;
    public static final int v6_dialog_max_width_major = 0x7f0800b1;
    public static final int v6_dialog_max_width_minor = 0x7f0800b2;
    public static final int v6_dialog_message_horizontal_padding = 0x7f0800d6;
    public static final int v6_dialog_message_vertical_padding = 0x7f0800d7;
    public static final int v6_dialog_min_width_major = 0x7f0800b3;
    public static final int v6_dialog_min_width_minor = 0x7f0800b4;
    public static final int v6_dialog_title_horizontal_padding = 0x7f08010c;
    public static final int v6_dialog_title_vertical_padding = 0x7f08010d;
    public static final int v6_guide_popup_horizontal_padding = 0x7f08020d;
    public static final int v6_guide_popup_line_length = 0x7f08010e;
    public static final int v6_guide_popup_start_point_radius = 0x7f08010f;
    public static final int v6_guide_popup_text_radius = 0x7f080110;
    public static final int v6_guide_popup_text_size = 0x7f080111;
    public static final int v6_guide_popup_vertical_padding = 0x7f08020e;
    public static final int v6_guide_popup_window_min_height = 0x7f0800d8;
    public static final int v6_guide_popup_window_min_width = 0x7f0800d9;
    public static final int v6_guide_popup_window_padding = 0x7f0800da;
    public static final int v6_immersion_list_padding_bottom = 0x7f08020f;
    /**
     * This id differs from mibi_immersion_menu_window_width, which is set in the static block. The
     * two similar names refer to separate entries, so one cannot replace the other.
     */
    public static final int v6_immersion_menu_window_width = 0x7f080210;
    public static final int v6_landscape_navigation_width = 0x7f0800db;
    public static final int v6_large_text_size = 0x7f0800dc;
    public static final int v6_license_activity_padding = 0x7f080211;
    public static final int v6_list_preferred_item_height = 0x7f0800b5;
    public static final int v6_list_preferred_item_height_large = 0x7f0800b6;
    public static final int v6_list_preferred_item_height_small = 0x7f0800b7;
    public static final int v6_list_preferred_item_padding_left = 0x7f0800dd;
    public static final int v6_list_preferred_item_padding_right = 0x7f0800de;
    public static final int v6_listview_horizontal_padding = 0x7f0800df;
    public static final int v6_navigation_divider_width = 0x7f0800e0;
    public static final int v6_normal_text_size = 0x7f0800e1;
    public static final int v6_numberpicker_label_padding = 0x7f0800e2;
    public static final int v6_numberpicker_label_text_size = 0x7f0800e3;
    public static final int v6_numberpicker_text_size_highlight = 0x7f0800e4;
    public static final int v6_numberpicker_text_size_hint = 0x7f0800e5;
    public static final int v6_portrait_navigation_width = 0x7f0800e6;
    public static final int v6_preference_button_margin_top = 0x7f080212;
    public static final int v6_preference_category_item_padding_side = 0x7f0800e7;
    public static final int v6_preference_child_padding_side = 0x7f0800e8;
    public static final int v6_preference_custom_widget_margin_right = 0x7f0800e9;
    public static final int v6_preference_dialog_edittext_margin = 0x7f0800ea;
    public static final int v6_preference_dialog_edittext_padding_side = 0x7f0800eb;
    public static final int v6_preference_dialog_edittext_padding_top = 0x7f0800ec;
    public static final int v6_preference_fragment_padding_bottom = 0x7f0800ed;
    public static final int v6_preference_fragment_padding_side = 0x7f0800ee;
    public static final int v6_preference_horizontal_extra_padding = 0x7f0800ef;
    public static final int v6_preference_icon_max_height = 0x7f080213;
    /**
     * Both v6_preference_icon_minWidth and v6_preference_icon_min_width exist, with different ids,
     * 0x00f0 and 0x0214. They are separate resources and are not interchangeable.
     */
    public static final int v6_preference_icon_minWidth = 0x7f0800f0;
    /**
     * Separate entry from v6_preference_icon_minWidth above, despite the near-identical name.
     */
    public static final int v6_preference_icon_min_width = 0x7f080214;
    public static final int v6_preference_icon_padding_side = 0x7f0800f1;
    public static final int v6_preference_item_padding_bottom = 0x7f0800f2;
    public static final int v6_preference_item_padding_inner = 0x7f0800f3;
    public static final int v6_preference_item_padding_side = 0x7f0800f4;
    public static final int v6_preference_item_padding_side_zero = 0x7f0800f5;
    public static final int v6_preference_item_padding_top = 0x7f0800f6;
    public static final int v6_preference_screen_padding_bottom = 0x7f0800f7;
    public static final int v6_preference_value_padding_bottom = 0x7f0800f8;
    public static final int v6_preference_value_padding_top = 0x7f0800f9;
    public static final int v6_preference_widget_width = 0x7f0800fa;
    public static final int v6_progressbar_horizontal_height = 0x7f0800fb;
    public static final int v6_progressbar_horizontal_indeterminate_height = 0x7f0800fc;
    public static final int v6_progressbar_horizontal_small_height = 0x7f0800fd;
    public static final int v6_progressbar_horizontal_top_padding = 0x7f080112;
    public static final int v6_progressbar_size = 0x7f0800fe;
    public static final int v6_progressbar_size_small = 0x7f0800ff;
    public static final int v6_ratingbar_size = 0x7f080100;
    public static final int v6_ratingbar_size_indicator = 0x7f080101;
    public static final int v6_ratingbar_size_large = 0x7f080102;
    public static final int v6_ratingbar_size_small = 0x7f080103;
    public static final int v6_screenshot_blur_radius = 0x7f080215;
    public static final int v6_secondary_text_size = 0x7f080104;
    public static final int v6_seekbar_height = 0x7f080105;
    public static final int v6_small_text_size = 0x7f080106;
    public static final int v6_spinner_dropdown_selector_padding = 0x7f080107;
    public static final int v6_split_action_bar_default_height = 0x7f0800b8;
    public static final int v6_split_action_bar_overlay_height = 0x7f080108;
    public static final int v6_tab_bar_height = 0x7f0800b9;
    public static final int v6_tab_bar_text_size = 0x7f0800ba;

    static {
        // These eight fields are blank finals, so this block assigns each exactly once when the
        // class initializes. Because their values come from a static initializer, Java does not
        // treat them as compile-time constants. Callers cannot use them as switch case labels or
        // annotation values, and every read loads the field at run time instead of copying the
        // number into the caller. Moving one of these numbers into its declaration would make it a
        // constant again. Code compiled against it would then keep that number until it is
        // rebuilt.
        mibi_guide_grid_item_image_width = 0x7f0801a5;
        mibi_immersion_menu_window_width = 0x7f080046;
        mibi_milicenter_home_grid_height = 0x7f080055;
        mibi_recharge_grid_item_icon_width = 0x7f080074;
        mibi_recharge_result_banner_width = 0x7f08007f;
        mibi_result_sucess_default_size = 0x7f0801ae;
        mibi_viewpager_indicator_bar_height = 0x7f0801b9;
        mibi_viewpager_indicator_item_interval = 0x7f0801ba;
    }
}
