/*
 * Declares a flat table of public int constants, each binding a name to a fixed large integer,
 * grouped by name prefixes such as bookshelf__, dev__shared__, general__shared__, mibi_,
 * passport_, personal__, store__ and v6_. Nothing here runs: there are no methods, no instance
 * fields and no initializer logic, only literal assignments, so using the table means reading one
 * field by name. Every field is static, final and set from an int literal, which makes each a
 * compile-time constant that javac copies into any class that reads it. Fields are listed in name
 * order, while their values come from separate numbered runs that interleave.
 */
package com.evlerio.resources3;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, and an instance would hold nothing because every member is static.
 * Callers read fields as Dimens.name. Changing a value here only reaches callers that are
 * recompiled, because their compiled code holds the old literal rather than a field lookup.
 */
public final class Dimens {
    /**
     * From this field down to home__surfing_indicator_view__max_width, each value is exactly one
     * more than the one above it. The run goes from 2131231078 to 2131231138, so 61 fields fill 61
     * consecutive values with no gap, and in this stretch the order by name matches the order by
     * value.
     */
    public static final int bookshelf__sign_in_view__info = 2131231078;
    public static final int bookshelf__sign_in_view__tip = 2131231079;
    /**
     * Names are sorted as strings, not by the number inside them. dev__shared__100dip comes before
     * dev__shared__10dip because both share "10", and then '0' sorts before 'd'. The number in a
     * name is also not the field's value: this field holds 2131231080, not 100.
     */
    public static final int dev__shared__100dip = 2131231080;
    public static final int dev__shared__10dip = 2131231081;
    public static final int dev__shared__15dip = 2131231082;
    /**
     * dev__shared__1dip sorts after dev__shared__15dip because 'd' sorts after every digit. It
     * still takes the next value in the run, 2131231083, because values here follow the listing
     * order.
     */
    public static final int dev__shared__1dip = 2131231083;
    public static final int dev__shared__200dip = 2131231084;
    public static final int dev__shared__20dip = 2131231085;
    public static final int dev__shared__25dip = 2131231086;
    public static final int dev__shared__2dip = 2131231087;
    public static final int dev__shared__300dip = 2131231088;
    public static final int dev__shared__30dip = 2131231089;
    public static final int dev__shared__40dip = 2131231090;
    public static final int dev__shared__500dip = 2131231091;
    public static final int dev__shared__50dip = 2131231092;
    /**
     * dev__shared__5dip sorts after dev__shared__50dip for the same reason ('0' comes before 'd'),
     * and dev__shared__60dip follows because '5' sorts before '6'.
     */
    public static final int dev__shared__5dip = 2131231093;
    public static final int dev__shared__60dip = 2131231094;
    public static final int dev__shared__70dip = 2131231095;
    public static final int dev__shared__80dip = 2131231096;
    /**
     * These two names use single underscores, while their neighbours use double-underscore
     * segments. Both forms are ordinary identifiers, and the value run continues unbroken at
     * 2131231097 and 2131231098.
     */
    public static final int fullscreen_page_horizontal_margin = 2131231097;
    public static final int fullscreen_page_vertical_margin = 2131231098;
    /**
     * The general__shared__ group runs without a gap from 2131231099 to 2131231132. That is 34
     * fields taking 34 consecutive values, so within the group the value order matches the name
     * order.
     */
    public static final int general__shared__center_dialog_content_padding = 2131231099;
    /**
     * The _10dip and _15dip variants are separate constants with adjacent values, 2131231100 and
     * 2131231101. The suffix only distinguishes the names and does not show up in the value.
     */
    public static final int general__shared__cover_bottom_shadow_margin_10dip = 2131231100;
    public static final int general__shared__cover_bottom_shadow_margin_15dip = 2131231101;
    public static final int general__shared__cover_bottom_shadow_size = 2131231102;
    public static final int general__shared__cover_detail_height = 2131231103;
    public static final int general__shared__cover_detail_width = 2131231104;
    public static final int general__shared__cover_grid_height = 2131231105;
    public static final int general__shared__cover_grid_horz_padding = 2131231106;
    public static final int general__shared__cover_grid_row_space = 2131231107;
    public static final int general__shared__cover_grid_space = 2131231108;
    public static final int general__shared__cover_grid_vert_padding = 2131231109;
    public static final int general__shared__cover_grid_width = 2131231110;
    public static final int general__shared__cover_left_shadow_margin_10dip = 2131231111;
    public static final int general__shared__cover_left_shadow_margin_15dip = 2131231112;
    public static final int general__shared__cover_left_shadow_size = 2131231113;
    public static final int general__shared__cover_list_height = 2131231114;
    public static final int general__shared__cover_list_width = 2131231115;
    public static final int general__shared__cover_progress_size = 2131231116;
    public static final int general__shared__cover_right_shadow_margin_10dip = 2131231117;
    public static final int general__shared__cover_right_shadow_margin_15dip = 2131231118;
    public static final int general__shared__cover_right_shadow_size = 2131231119;
    public static final int general__shared__cover_title_size = 2131231120;
    public static final int general__shared__cover_top_shadow_margin_10dip = 2131231121;
    public static final int general__shared__cover_top_shadow_margin_15dip = 2131231122;
    public static final int general__shared__cover_top_shadow_size = 2131231123;
    public static final int general__shared__max_center_dialog_width_at_hd = 2131231124;
    /**
     * Despite "negative" in these two names, they hold ordinary positive ints, 2131231125 and
     * 2131231126. Every literal in this class is positive.
     */
    public static final int general__shared__negative_cover_bottom_shadow_size = 2131231125;
    public static final int general__shared__negative_shadow_margin_15dip = 2131231126;
    public static final int general__shared__newbie_recommend_category_width = 2131231127;
    public static final int general__shared__page_header_height = 2131231128;
    public static final int general__shared__store_cover_grid_height = 2131231129;
    public static final int general__shared__store_cover_grid_width = 2131231130;
    public static final int general__shared__tabs_bg_stoke_size = 2131231131;
    public static final int general__shared__title_size = 2131231132;
    /**
     * The general_font__shared__ fields take the five consecutive values 2131231133 through
     * 2131231137, in the same order as their final letters.
     */
    public static final int general_font__shared__a = 2131231133;
    public static final int general_font__shared__b = 2131231134;
    public static final int general_font__shared__c = 2131231135;
    public static final int general_font__shared__d = 2131231136;
    public static final int general_font__shared__e = 2131231137;
    /**
     * This field, at 2131231138, ends the first unbroken run. The next field drops back to
     * 2131230757, so from here on listing order no longer tracks value order.
     */
    public static final int home__surfing_indicator_view__max_width = 2131231138;
    /**
     * In the mibi_ section the values come from separate bands, so neighbours in the list can be
     * far apart. For example, this field is 2131230757, while
     * mibi_android_notification_layout_height two fields below is 2131230995, a gap of 238.
     */
    public static final int mibi_action_bar_extra_margin_right = 2131230757;
    public static final int mibi_android_notification_content_to_icon_length = 2131230761;
    /**
     * layout_height and layout_max_height take 2131230995 and 2131230996. They are adjacent to
     * each other but not to the notification fields around them, which hold 2131230761 above and
     * 2131230762 below.
     */
    public static final int mibi_android_notification_layout_height = 2131230995;
    public static final int mibi_android_notification_layout_max_height = 2131230996;
    public static final int mibi_android_notification_padding_left = 2131230762;
    public static final int mibi_android_notification_padding_right = 2131230763;
    public static final int mibi_camera_result_top_margin = 2131230907;
    public static final int mibi_carrier_grid_item_min_height = 2131230764;
    public static final int mibi_detail_content_margin_top_bottom = 2131230765;
    public static final int mibi_divider = 2131230766;
    public static final int mibi_edit_text_height = 2131230767;
    public static final int mibi_get_phone_num_edit_padding_left = 2131230997;
    public static final int mibi_get_phone_num_edit_part_margin_bottom = 2131230768;
    public static final int mibi_get_phone_num_margin_left = 2131230998;
    public static final int mibi_get_phone_num_margin_right = 2131230999;
    public static final int mibi_get_phone_num_margin_top = 2131230769;
    /**
     * This name mixes a camel-case part (lineHeight) into a snake-case name. Java identifiers are
     * case sensitive, so references must match the capital H exactly.
     * mibi_giftcard_define_marginTop and mibi_giftcard_logo_marginTop below follow the same
     * pattern.
     */
    public static final int mibi_giftcard_define_lineHeight = 2131230770;
    public static final int mibi_giftcard_define_marginTop = 2131230771;
    public static final int mibi_giftcard_define_paddingLeftAndRight = 2131231000;
    public static final int mibi_giftcard_define_paddingTop = 2131230772;
    public static final int mibi_giftcard_detail_available_margin_top = 2131230773;
    public static final int mibi_giftcard_detail_button_package_margin_bottom = 2131231001;
    public static final int mibi_giftcard_detail_button_package_margin_left = 2131231002;
    public static final int mibi_giftcard_detail_button_package_margin_right = 2131231003;
    public static final int mibi_giftcard_detail_content_margin_bottom = 2131230774;
    public static final int mibi_giftcard_detail_divider_margin_top = 2131230775;
    public static final int mibi_giftcard_detail_layout_padding_top = 2131230776;
    public static final int mibi_giftcard_detail_minheight = 2131230777;
    public static final int mibi_giftcard_detail_minwidth = 2131230778;
    public static final int mibi_giftcard_detail_table_row_margin_left = 2131231004;
    public static final int mibi_giftcard_detail_unit_margin_top = 2131230779;
    public static final int mibi_giftcard_grid_margin_top = 2131230780;
    public static final int mibi_giftcard_item_activity_margin_top = 2131231005;
    public static final int mibi_giftcard_item_describe_margin_top = 2131230781;
    /**
     * mibi_giftcard_item_height holds 2131231006, and the next field,
     * mibi_giftcard_item_horizontal_spacing, holds 2131230782. Alphabetical neighbours with
     * similar names can sit in different value bands.
     */
    public static final int mibi_giftcard_item_height = 2131231006;
    public static final int mibi_giftcard_item_horizontal_spacing = 2131230782;
    public static final int mibi_giftcard_item_margin_left = 2131231007;
    public static final int mibi_giftcard_item_margin_right = 2131231008;
    public static final int mibi_giftcard_item_padding = 2131230783;
    public static final int mibi_giftcard_item_vertical_spacing = 2131230784;
    public static final int mibi_giftcard_layout_padding_left = 2131230785;
    public static final int mibi_giftcard_layout_padding_right = 2131230786;
    public static final int mibi_giftcard_logo_marginTop = 2131230787;
    /**
     * This field holds 2131231139, one more than the last value of the first run. The next values
     * of that run, 2131231140 through 2131231144, appear among the fields just below, still in
     * name order.
     */
    public static final int mibi_grid_item_icon_margin_left = 2131231139;
    public static final int mibi_grid_item_icon_margin_right = 2131231140;
    public static final int mibi_grid_item_min_height = 2131230788;
    public static final int mibi_grid_item_unit_padding_right = 2131231009;
    public static final int mibi_grid_item_unit_padding_top = 2131231010;
    public static final int mibi_guide_grid_item_image_width = 2131231141;
    public static final int mibi_home_banner_min_height = 2131230789;
    public static final int mibi_home_grid_gap = 2131231142;
    public static final int mibi_home_grid_icon_height = 2131231143;
    public static final int mibi_home_grid_icon_width = 2131231144;
    public static final int mibi_immersion_menu_window_width = 2131230790;
    public static final int mibi_list_category_padding_bottom = 2131231011;
    public static final int mibi_lock_pattern_header_account_margin_top = 2131231012;
    /**
     * mibi_lock_pattern_header_height (2131230758), together with the two margin fields below
     * (2131230759 and 2131230760), fills the values between mibi_action_bar_extra_margin_right
     * (2131230757) and mibi_android_notification_content_to_icon_length (2131230761), even though
     * those two are listed much higher up.
     */
    public static final int mibi_lock_pattern_header_height = 2131230758;
    public static final int mibi_lock_pattern_header_logo_margin_top = 2131230791;
    public static final int mibi_lock_pattern_margin_left = 2131230759;
    public static final int mibi_lock_pattern_margin_right = 2131230760;
    /**
     * mibi_lockpattern_ with no underscore is a different prefix from mibi_lock_pattern_. It sorts
     * after that prefix because, after "mibi_lock", '_' comes before 'p'.
     */
    public static final int mibi_lockpattern_footer_margin_bottom = 2131230792;
    public static final int mibi_lockpattern_header_margin_top = 2131230793;
    public static final int mibi_main_button_min_height = 2131230794;
    public static final int mibi_main_padding = 2131230795;
    public static final int mibi_mili_center_list_item_margin_bottom = 2131231013;
    public static final int mibi_mili_center_list_item_margin_right = 2131231014;
    public static final int mibi_mili_center_list_item_margin_top = 2131231015;
    public static final int mibi_mili_center_list_item_subtitle_margin_left = 2131231016;
    /**
     * These two names spell "frozon", while the text-size fields further down spell "frozen". The
     * two spellings are distinct identifiers, so a text search for one will not find the other.
     */
    public static final int mibi_milicenter_frozon_call_button_width = 2131231145;
    public static final int mibi_milicenter_frozon_content_padding_top = 2131231146;
    public static final int mibi_milicenter_gap = 2131230796;
    public static final int mibi_milicenter_giftcard_height = 2131230797;
    public static final int mibi_milicenter_guide_grid_item_padding_left_right = 2131231147;
    public static final int mibi_milicenter_guide_grid_item_padding_top_bottom = 2131231148;
    public static final int mibi_milicenter_guide_grid_padding = 2131230798;
    public static final int mibi_milicenter_guide_item_height = 2131230799;
    public static final int mibi_milicenter_header_adaptive_padding = 2131230800;
    public static final int mibi_milicenter_header_height = 2131230801;
    public static final int mibi_milicenter_header_margin_top = 2131231149;
    /**
     * mibi_milicenter_header_marging (2131230802) and mibi_milicenter_header_margin_top
     * (2131231149) are separate fields whose names are close but not equal. Each must be
     * referenced exactly as spelled.
     */
    public static final int mibi_milicenter_header_marging = 2131230802;
    public static final int mibi_milicenter_header_padding_top = 2131230908;
    public static final int mibi_milicenter_header_recharge_marging_bottom = 2131230803;
    public static final int mibi_milicenter_header_recharge_marging_right = 2131230804;
    public static final int mibi_milicenter_home_grid_height = 2131230805;
    public static final int mibi_min_limited_button_margin_top = 2131231017;
    public static final int mibi_min_limited_button_width = 2131230806;
    /**
     * The ten mibi_pattern_ fields from here take the consecutive values 2131231018 through
     * 2131231027 in listing order. This continues directly from
     * mibi_min_limited_button_margin_top, two fields above, at 2131231017.
     */
    public static final int mibi_pattern_info_area_margin_left = 2131231018;
    public static final int mibi_pattern_info_area_margin_right = 2131231019;
    public static final int mibi_pattern_layout_login_margin_bottom = 2131231020;
    public static final int mibi_pattern_layout_login_margin_left = 2131231021;
    public static final int mibi_pattern_layout_login_margin_right = 2131231022;
    public static final int mibi_pattern_layout_login_margin_top = 2131231023;
    public static final int mibi_pattern_layout_margin_bottom = 2131231024;
    public static final int mibi_pattern_layout_margin_top = 2131231025;
    public static final int mibi_pattern_progressbar_height = 2131231026;
    public static final int mibi_pattern_progressbar_width = 2131231027;
    /**
     * From mibi_pay_record_popwindow_width down to mibi_payment_button_reget_sms_code_width, the
     * values climb one by one from 2131230807 to 2131230812. mibi_payment_describe_margin_left
     * then jumps to 2131231028.
     */
    public static final int mibi_pay_record_popwindow_width = 2131230807;
    public static final int mibi_payment_action_bar_height = 2131230808;
    public static final int mibi_payment_button_margin_left = 2131230809;
    public static final int mibi_payment_button_margin_right = 2131230810;
    public static final int mibi_payment_button_reget_sms_code_margin_left = 2131230811;
    public static final int mibi_payment_button_reget_sms_code_width = 2131230812;
    public static final int mibi_payment_describe_margin_left = 2131231028;
    public static final int mibi_payment_error_info_margin_top = 2131231029;
    public static final int mibi_payment_general_gap = 2131230813;
    public static final int mibi_payment_general_padding = 2131230814;
    public static final int mibi_payment_img_captcha_padding_left = 2131231030;
    public static final int mibi_payment_img_captcha_padding_right = 2131231031;
    /**
     * This stretch shows the interleaving. mibi_payment_padding_bottom is 2131230815, the next
     * field is 2131231032, and the one after that is 2131230816. Adding one to a field's value
     * reaches the next value in its own band, not the next field in the list.
     */
    public static final int mibi_payment_padding_bottom = 2131230815;
    public static final int mibi_payment_password_padding_left = 2131231032;
    public static final int mibi_payment_password_padding_right = 2131231033;
    public static final int mibi_payment_price_unit_gap = 2131230816;
    public static final int mibi_payment_sms_content_margin_top = 2131230817;
    public static final int mibi_payment_sms_edit_part_margin_bottom = 2131230818;
    /**
     * The fourteen mibi_payment_success_ fields from here hold 2131230819 through 2131230832, one
     * per field in listing order.
     */
    public static final int mibi_payment_success_ad_view_marging_horizontal = 2131230819;
    public static final int mibi_payment_success_auto_count_button_marging_top = 2131230820;
    public static final int mibi_payment_success_banner_height = 2131230821;
    public static final int mibi_payment_success_button_margin_left = 2131230822;
    public static final int mibi_payment_success_button_margin_right = 2131230823;
    public static final int mibi_payment_success_button_margin_top = 2131230824;
    public static final int mibi_payment_success_corner_close_button_height_width = 2131230825;
    public static final int mibi_payment_success_corner_close_button_margin = 2131230826;
    public static final int mibi_payment_success_framelayout_padding_bottom = 2131230827;
    public static final int mibi_payment_success_height = 2131230828;
    public static final int mibi_payment_success_icon_marging_top = 2131230829;
    public static final int mibi_payment_success_linearlayout_marging_top = 2131230830;
    public static final int mibi_payment_success_padding_bottom = 2131230831;
    public static final int mibi_payment_success_text_result_margin_top = 2131230832;
    /**
     * The three verify_sms_code fields take 2131231034 to 2131231036, continuing the band that
     * mibi_payment_password_padding_right left at 2131231033.
     */
    public static final int mibi_payment_verify_sms_code_error_margin_bottom = 2131231034;
    public static final int mibi_payment_verify_sms_code_margin_left = 2131231035;
    public static final int mibi_payment_verify_sms_code_margin_right = 2131231036;
    /**
     * This field holds 2131230720, the smallest value in the class. The largest, 2131231253,
     * belongs to v6_screenshot_blur_radius. Both are below Integer.MAX_VALUE (2147483647), the
     * largest by 16252394, so every literal fits an int without a suffix or cast.
     */
    public static final int mibi_prepaid_cardtype_carrier_title_margin_right = 2131230720;
    public static final int mibi_prepaid_cardtype_carrier_title_margin_top = 2131230721;
    /**
     * The seven mibi_prompt_info_ fields take consecutive values from 2131231037 to 2131231043.
     */
    public static final int mibi_prompt_info_button_margin_bottom = 2131231037;
    public static final int mibi_prompt_info_button_margin_top = 2131231038;
    public static final int mibi_prompt_info_image_margin_top = 2131231039;
    public static final int mibi_prompt_info_message_margin_top = 2131231040;
    public static final int mibi_prompt_info_padding_left = 2131231041;
    public static final int mibi_prompt_info_padding_right = 2131231042;
    public static final int mibi_prompt_info_title_margin_top = 2131231043;
    public static final int mibi_recharge_format_text_margin_left = 2131231044;
    public static final int mibi_recharge_grid_button_retry_margin_top = 2131230833;
    public static final int mibi_recharge_grid_empty_padding = 2131230834;
    public static final int mibi_recharge_grid_item_icon_height = 2131230835;
    public static final int mibi_recharge_grid_item_icon_width = 2131230836;
    public static final int mibi_recharge_grid_min_height = 2131230837;
    public static final int mibi_recharge_grid_padding_bottom = 2131230838;
    public static final int mibi_recharge_grid_padding_top = 2131230839;
    public static final int mibi_recharge_grid_progress_margin_top = 2131231045;
    public static final int mibi_recharge_grid_vertical_spacing = 2131231046;
    /**
     * mibi_recharge_item_icon_height and width (2131230985 and 2131230986) are a different pair
     * from mibi_recharge_grid_item_icon_height and width (2131230835 and 2131230836). The names
     * differ only by "grid_", and the values are unrelated.
     */
    public static final int mibi_recharge_item_icon_height = 2131230985;
    public static final int mibi_recharge_item_icon_width = 2131230986;
    public static final int mibi_recharge_layout_group_gap = 2131230840;
    public static final int mibi_recharge_layout_item_gap = 2131230841;
    public static final int mibi_recharge_layout_item_gap_large = 2131231047;
    public static final int mibi_recharge_layout_padding_bottom = 2131230842;
    public static final int mibi_recharge_layout_padding_left = 2131230843;
    public static final int mibi_recharge_layout_padding_right = 2131230844;
    public static final int mibi_recharge_layout_padding_top = 2131230845;
    /**
     * The twelve fields from here through mibi_recharge_progress_warning_margin_top take
     * 2131231048 to 2131231059, one per field.
     */
    public static final int mibi_recharge_msg_pay_item_margin_left = 2131231048;
    public static final int mibi_recharge_msg_pay_item_margin_right = 2131231049;
    public static final int mibi_recharge_msg_pay_item_margin_top = 2131231050;
    public static final int mibi_recharge_msg_pay_progress_padding = 2131231051;
    public static final int mibi_recharge_msg_pay_wait_message_margin_bottom = 2131231052;
    public static final int mibi_recharge_progress_padding_bottom = 2131231053;
    public static final int mibi_recharge_progress_padding_left = 2131231054;
    public static final int mibi_recharge_progress_padding_right = 2131231055;
    public static final int mibi_recharge_progress_padding_top = 2131231056;
    public static final int mibi_recharge_progress_submit_title_margin_top = 2131231057;
    public static final int mibi_recharge_progress_summary_margin_top = 2131231058;
    public static final int mibi_recharge_progress_warning_margin_top = 2131231059;
    public static final int mibi_recharge_result_banner_margin_top = 2131230846;
    public static final int mibi_recharge_result_banner_width = 2131230847;
    public static final int mibi_recharge_result_button_continue_margin_bottom = 2131230848;
    /**
     * The ten fields from here through mibi_recharge_table_row_margin_left take 2131231060 to
     * 2131231069, one per field, after mibi_recharge_result_button_continue_margin_bottom in the
     * other band at 2131230848.
     */
    public static final int mibi_recharge_result_padding_bottom = 2131231060;
    public static final int mibi_recharge_result_padding_left = 2131231061;
    public static final int mibi_recharge_result_padding_right = 2131231062;
    public static final int mibi_recharge_result_promotion_margin_bottom = 2131231063;
    public static final int mibi_recharge_result_promotion_padding_bottom = 2131231064;
    public static final int mibi_recharge_result_promotion_padding_top = 2131231065;
    public static final int mibi_recharge_result_summary_margin_top = 2131231066;
    public static final int mibi_recharge_result_title_margin_top = 2131231067;
    public static final int mibi_recharge_table_padding = 2131231068;
    public static final int mibi_recharge_table_row_margin_left = 2131231069;
    public static final int mibi_record_detail_divider_margin_top = 2131230849;
    public static final int mibi_record_detail_layout_padding_top = 2131230850;
    public static final int mibi_record_detail_minheight = 2131230851;
    public static final int mibi_record_detail_minwidth = 2131230852;
    public static final int mibi_record_detail_orderNo_margin_top = 2131230853;
    public static final int mibi_record_detail_title_margin_top = 2131230854;
    public static final int mibi_result_sucess_default_size = 2131231150;
    /**
     * The mibi_text_size_ fields draw from several ranges: 2131230722 for carrier_grid_title,
     * 2131230855 to 2131230883 for most of them, and the rest from 2131231070 to 2131231072 and
     * from 2131231151 to 2131231160. A shared prefix says nothing about which range a value falls
     * in.
     */
    public static final int mibi_text_size_action_bar_button = 2131230855;
    public static final int mibi_text_size_carrier_grid_title = 2131230722;
    public static final int mibi_text_size_content_hint = 2131230856;
    public static final int mibi_text_size_denominate_grid_item_balance = 2131230857;
    public static final int mibi_text_size_denominate_grid_item_edit = 2131230858;
    public static final int mibi_text_size_denominate_grid_item_unit = 2131230859;
    public static final int mibi_text_size_detail_orderno = 2131230860;
    public static final int mibi_text_size_giftcard_define_detail = 2131230861;
    public static final int mibi_text_size_giftcard_define_title = 2131230862;
    public static final int mibi_text_size_giftcard_detail_available = 2131230863;
    public static final int mibi_text_size_giftcard_item_activity = 2131230864;
    public static final int mibi_text_size_giftcard_item_available = 2131230865;
    public static final int mibi_text_size_giftcard_item_expired_time = 2131230866;
    public static final int mibi_text_size_giftcard_item_market_giftcard = 2131231151;
    /**
     * This name begins with mibi_text_size_ but ends in top_padding. Its declared type is just int
     * like every other field, so nothing in this class ties it to either meaning.
     */
    public static final int mibi_text_size_giftcard_item_market_giftcard_name_top_padding = 2131231152;
    public static final int mibi_text_size_giftcard_item_unit = 2131230867;
    public static final int mibi_text_size_grid_item_one_one_title = 2131231153;
    public static final int mibi_text_size_grid_item_two_one_summary = 2131231154;
    public static final int mibi_text_size_grid_item_two_one_title = 2131231155;
    public static final int mibi_text_size_grid_label = 2131230868;
    public static final int mibi_text_size_grid_sublabel = 2131230869;
    public static final int mibi_text_size_grid_view_edit = 2131230870;
    public static final int mibi_text_size_large = 2131230871;
    public static final int mibi_text_size_link = 2131231070;
    public static final int mibi_text_size_medium = 2131230872;
    public static final int mibi_text_size_menu_item = 2131231156;
    public static final int mibi_text_size_milicenter_balance = 2131230873;
    public static final int mibi_text_size_milicenter_frozen_prim = 2131231157;
    public static final int mibi_text_size_milicenter_frozen_small = 2131231158;
    public static final int mibi_text_size_milicenter_frozen_sub = 2131231159;
    public static final int mibi_text_size_milicenter_giftcard = 2131230874;
    public static final int mibi_text_size_more_tiny = 2131231160;
    public static final int mibi_text_size_payment_action_bar = 2131230875;
    public static final int mibi_text_size_payment_button = 2131230876;
    public static final int mibi_text_size_payment_general = 2131230877;
    public static final int mibi_text_size_payment_small = 2131230878;
    public static final int mibi_text_size_prompt_info_message = 2131231071;
    public static final int mibi_text_size_prompt_info_title = 2131231072;
    public static final int mibi_text_size_recharge = 2131230879;
    public static final int mibi_text_size_small = 2131230880;
    public static final int mibi_text_size_super_huge = 2131230881;
    public static final int mibi_text_size_tiny = 2131230882;
    public static final int mibi_text_size_ultra_huge = 2131230883;
    /**
     * The two viewpager indicator fields hold 2131231161 and 2131231162, continuing the band that
     * mibi_text_size_more_tiny left at 2131231160.
     */
    public static final int mibi_viewpager_indicator_bar_height = 2131231161;
    public static final int mibi_viewpager_indicator_item_interval = 2131231162;
    /**
     * The mibi_voucher_card_ fields mix bands: 2131230884 here, 2131231073 to 2131231075 for the
     * logo and text-margin fields, and 2131230885 to 2131230887 for the rest.
     */
    public static final int mibi_voucher_card_height = 2131230884;
    public static final int mibi_voucher_card_logo_margin_left = 2131231073;
    public static final int mibi_voucher_card_logo_margin_top = 2131231074;
    public static final int mibi_voucher_card_text_margin_bottom = 2131231075;
    public static final int mibi_voucher_card_text_padding_bottom = 2131230885;
    public static final int mibi_voucher_card_text_padding_top = 2131230886;
    public static final int mibi_voucher_card_width = 2131230887;
    public static final int mibi_voucher_edit_min_height = 2131231076;
    public static final int mibi_voucher_edit_padding_left = 2131231077;
    public static final int mibi_web_error_logo_marginTop = 2131230888;
    public static final int mibi_web_login_process_marginTop = 2131231163;
    /**
     * These three unprefixed page_ fields hold 2131231164 to 2131231166. They pick up right after
     * mibi_web_login_process_marginTop at 2131231163, so in this band name order and value order
     * still agree.
     */
    public static final int page_bottom_margin = 2131231164;
    public static final int page_horizontal_margin = 2131231165;
    public static final int page_top_margin = 2131231166;
    /**
     * The passport_ section starts in yet another band: these five fields hold 2131230909 to
     * 2131230913, while other passport_ fields below hold values as low as 2131230723 or as high
     * as 2131231221.
     */
    public static final int passport_action_bar_default_height = 2131230909;
    public static final int passport_alphabet_indexer_overlay_offset = 2131230910;
    public static final int passport_alphabet_indexer_overlay_padding_top = 2131230911;
    public static final int passport_alphabet_indexer_overlay_text_size = 2131230912;
    public static final int passport_alphabet_indexer_text_size = 2131230913;
    public static final int passport_area_code_list_height = 2131231167;
    public static final int passport_area_code_section_header_height = 2131231168;
    public static final int passport_arrow_right_padding_h = 2131231169;
    /**
     * The passport_ text-size fields are spread across the list. button is 2131230723, large is
     * 2131230730, and normal, secondary, small and title are 2131230753 to 2131230756, so related
     * sizes are not neighbours in the listing.
     */
    public static final int passport_button_text_size = 2131230723;
    public static final int passport_buttons_margin_h = 2131231170;
    public static final int passport_buttons_margin_v = 2131230724;
    public static final int passport_captcha_view_margin_top = 2131231171;
    public static final int passport_content_bottom_margin = 2131230725;
    public static final int passport_content_horizontal_margin = 2131230726;
    public static final int passport_content_vertical_margin = 2131231172;
    public static final int passport_dialog_custom_horizontal_padding = 2131231173;
    public static final int passport_dialog_custom_vertical_padding = 2131231174;
    public static final int passport_dialog_margin_h = 2131231175;
    public static final int passport_dialog_message_horizontal_padding = 2131230727;
    public static final int passport_dialog_message_vertical_padding = 2131231176;
    /**
     * passport_dialog_min_width_major and minor (2131231177 and 2131231178) share their suffixes
     * with v6_dialog_min_width_major and minor (2131230899 and 2131230900). Fields with the same
     * suffix under different prefixes are independent constants with different values.
     */
    public static final int passport_dialog_min_width_major = 2131231177;
    public static final int passport_dialog_min_width_minor = 2131231178;
    public static final int passport_dialog_title_horizontal_padding = 2131231179;
    public static final int passport_dialog_title_vertical_padding = 2131230728;
    public static final int passport_divider = 2131231180;
    public static final int passport_editor_height = 2131231181;
    public static final int passport_head_icon_size = 2131230729;
    public static final int passport_large_text_size = 2131230730;
    public static final int passport_lines_margin_v = 2131231182;
    public static final int passport_list_item_margin_right = 2131231183;
    public static final int passport_list_item_padding_left = 2131231184;
    public static final int passport_list_preferred_item_height = 2131230914;
    public static final int passport_list_preferred_item_height_small = 2131230915;
    public static final int passport_login_find_device_status_text_margin_h = 2131231185;
    public static final int passport_login_forgot_pwd_margin_bottom = 2131231186;
    public static final int passport_login_forgot_pwd_margin_top = 2131231187;
    public static final int passport_login_prompt_margin_bottom = 2131231188;
    public static final int passport_login_reg_padding_bottom = 2131230731;
    public static final int passport_login_reg_padding_h = 2131230732;
    public static final int passport_login_reg_padding_top = 2131230733;
    public static final int passport_login_status_text_margin_h = 2131231189;
    public static final int passport_miui_code_notice_text_size = 2131231190;
    /**
     * The provision fields under this prefix alternate between bands. head_icon_padding_left is
     * 2131230734, while head_icon_size, the next field, is 2131231191.
     */
    public static final int passport_miui_provision_account_head_icon_padding_left = 2131230734;
    public static final int passport_miui_provision_account_head_icon_size = 2131231191;
    public static final int passport_miui_provision_account_id_margin_left = 2131230735;
    public static final int passport_miui_provision_account_info_text_margin_v = 2131230736;
    public static final int passport_miui_provision_action_bar_title_margin_bottom = 2131230737;
    public static final int passport_miui_provision_action_bar_title_margin_left = 2131230738;
    public static final int passport_miui_provision_action_bar_title_margin_top = 2131230739;
    public static final int passport_miui_provision_action_bar_title_text_size = 2131231192;
    public static final int passport_miui_provision_bottom_margin = 2131230740;
    public static final int passport_miui_provision_captcha_img_h = 2131230741;
    public static final int passport_miui_provision_captcha_img_w = 2131230742;
    public static final int passport_miui_provision_circular_btn_size = 2131231193;
    public static final int passport_miui_provision_edit_and_text_margin_v = 2131231194;
    public static final int passport_miui_provision_edit_text_height = 2131230743;
    public static final int passport_miui_provision_edit_text_padding_left = 2131231195;
    public static final int passport_miui_provision_edit_text_padding_right = 2131231196;
    public static final int passport_miui_provision_find_device_status_text_margin_bottom = 2131230744;
    public static final int passport_miui_provision_license_button_margin = 2131230745;
    public static final int passport_miui_provision_login_input_area_margin_bottom = 2131231197;
    public static final int passport_miui_provision_login_reg_bottom_panel_margin_h = 2131230746;
    public static final int passport_miui_provision_login_reg_button_margin_top = 2131231198;
    public static final int passport_miui_provision_login_reg_margin_h = 2131230747;
    public static final int passport_miui_provision_login_reg_text_view_margin_h = 2131230748;
    public static final int passport_miui_provision_password_img_h = 2131230749;
    public static final int passport_miui_provision_password_img_w = 2131230750;
    public static final int passport_miui_provision_reg_edit_and_button_marin_v = 2131230751;
    public static final int passport_miui_provision_reg_text_and_button_margin_v = 2131230752;
    public static final int passport_miui_provision_vcode_padding_h = 2131231199;
    public static final int passport_normal_text_size = 2131230753;
    public static final int passport_notice_text_padding_h = 2131231200;
    /**
     * The twelve fields from here through passport_reg_verify_code_notice_width take 2131231201 to
     * 2131231212. passport_secondary_text_size then drops back to 2131230754, and
     * passport_section_header_divider_margin_h resumes the run at 2131231213.
     */
    public static final int passport_password_alert_icon_padding_right = 2131231201;
    public static final int passport_password_img_h = 2131231202;
    public static final int passport_password_img_w = 2131231203;
    public static final int passport_phone_reg_margin_top = 2131231204;
    public static final int passport_picker_section_header_text_padding_vertical = 2131231205;
    public static final int passport_progress_dialog_message_horizontal_padding = 2131231206;
    public static final int passport_progressbar_size = 2131231207;
    public static final int passport_quick_login_dialog_width = 2131231208;
    public static final int passport_reg_account_goto_email_btn_width = 2131231209;
    public static final int passport_reg_content_bottom_margin = 2131231210;
    public static final int passport_reg_verify_code_margin_h = 2131231211;
    public static final int passport_reg_verify_code_notice_width = 2131231212;
    public static final int passport_secondary_text_size = 2131230754;
    public static final int passport_section_header_divider_margin_h = 2131231213;
    public static final int passport_small_text_size = 2131230755;
    /**
     * passport_text_size_34px holds 2131231214. The 34 in its name is not its value.
     */
    public static final int passport_text_size_34px = 2131231214;
    public static final int passport_title_content_margin = 2131231215;
    public static final int passport_title_content_margin_v = 2131231216;
    public static final int passport_title_head_icon_size = 2131231217;
    public static final int passport_title_margin_v = 2131231218;
    public static final int passport_title_text_margin = 2131231219;
    public static final int passport_title_text_size = 2131230756;
    public static final int passport_up_reg_sms_alert_margin_bottom = 2131231220;
    public static final int passport_up_reg_sms_alert_margin_top = 2131231221;
    /**
     * The five personal__ fields hold 2131231222 to 2131231226, continuing directly from
     * passport_up_reg_sms_alert_margin_bottom at 2131231221.
     */
    public static final int personal__favourite_item_height = 2131231222;
    public static final int personal__feed_item_content_view__bottom_space_between_delete_reply = 2131231223;
    public static final int personal__feed_item_content_view__bottom_space_between_reply_vote = 2131231224;
    public static final int personal__message_push_item_view__bottom_padding = 2131231225;
    public static final int personal__message_push_item_view__top_padding = 2131231226;
    /**
     * The ten store__shared__ fields run on without a gap from 2131231227 to 2131231236.
     */
    public static final int store__shared__ad_radius = 2131231227;
    public static final int store__shared__ad_s_width = 2131231228;
    public static final int store__shared__ad_width = 2131231229;
    public static final int store__shared__grid_row_spacing = 2131231230;
    public static final int store__shared__list_ad_dirty_width = 2131231231;
    public static final int store__shared__list_ad_height = 2131231232;
    public static final int store__shared__list_ad_radius = 2131231233;
    public static final int store__shared__list_ad_s_width = 2131231234;
    public static final int store__shared__list_ad_width = 2131231235;
    public static final int store__shared__list_min_width = 2131231236;
    /**
     * The v6_ section draws from four bands: 2131230889 to 2131230906, 2131230916 to 2131230984,
     * 2131230987 to 2131230994, and 2131231237 to 2131231253. This field opens the first band.
     */
    public static final int v6_action_bar_default_height = 2131230889;
    public static final int v6_action_bar_stacked_tab_max_width = 2131230916;
    public static final int v6_action_bar_subtitle_bottom_margin = 2131230917;
    public static final int v6_action_bar_subtitle_top_margin = 2131230918;
    public static final int v6_action_bar_tab_layout_width = 2131231237;
    public static final int v6_action_bar_tab_text_size = 2131230890;
    public static final int v6_action_button_drawable_padding = 2131230919;
    public static final int v6_action_mode_immersion_more_margin_right = 2131231238;
    public static final int v6_actionbar_progressbar_horizontal_padding = 2131230987;
    public static final int v6_alert_dialog_title_min_height = 2131230920;
    public static final int v6_alphabet_indexer_overlay_offset = 2131230921;
    public static final int v6_alphabet_indexer_overlay_padding_top = 2131230922;
    public static final int v6_alphabet_indexer_overlay_text_size = 2131230923;
    public static final int v6_alphabet_indexer_text_size = 2131230924;
    public static final int v6_arrow_popup_window_list_max_height = 2131230925;
    public static final int v6_arrow_popup_window_min_border = 2131230926;
    public static final int v6_button_text_size = 2131230927;
    public static final int v6_checkbox_padding_left = 2131231239;
    /**
     * v6_config_prefDialogWidth mixes camel case into the name, so references must keep the
     * capital D and W.
     */
    public static final int v6_config_prefDialogWidth = 2131230928;
    public static final int v6_contact_photo_width = 2131230929;
    public static final int v6_date_picker_dialog_marginBottom = 2131231240;
    public static final int v6_dialog_checkbox_horizontal_padding = 2131230930;
    public static final int v6_dialog_checkbox_vertical_padding = 2131230931;
    public static final int v6_dialog_custom_horizontal_padding = 2131230932;
    public static final int v6_dialog_custom_vertical_padding = 2131230933;
    /**
     * Here the bands interleave in pairs. fixed_height_major is 2131230891, its _small variant is
     * 2131231241, fixed_height_minor is 2131230892 and its _small variant is 2131231242. The
     * widths follow the same pattern, so the four _small fields form their own run from 2131231241
     * to 2131231244.
     */
    public static final int v6_dialog_fixed_height_major = 2131230891;
    public static final int v6_dialog_fixed_height_major_small = 2131231241;
    public static final int v6_dialog_fixed_height_minor = 2131230892;
    public static final int v6_dialog_fixed_height_minor_small = 2131231242;
    public static final int v6_dialog_fixed_width_major = 2131230893;
    public static final int v6_dialog_fixed_width_major_small = 2131231243;
    public static final int v6_dialog_fixed_width_minor = 2131230894;
    public static final int v6_dialog_fixed_width_minor_small = 2131231244;
    public static final int v6_dialog_max_height_major = 2131230895;
    public static final int v6_dialog_max_height_minor = 2131230896;
    public static final int v6_dialog_max_width_major = 2131230897;
    public static final int v6_dialog_max_width_minor = 2131230898;
    public static final int v6_dialog_message_horizontal_padding = 2131230934;
    public static final int v6_dialog_message_vertical_padding = 2131230935;
    public static final int v6_dialog_min_width_major = 2131230899;
    public static final int v6_dialog_min_width_minor = 2131230900;
    public static final int v6_dialog_title_horizontal_padding = 2131230988;
    public static final int v6_dialog_title_vertical_padding = 2131230989;
    public static final int v6_guide_popup_horizontal_padding = 2131231245;
    public static final int v6_guide_popup_line_length = 2131230990;
    public static final int v6_guide_popup_start_point_radius = 2131230991;
    public static final int v6_guide_popup_text_radius = 2131230992;
    public static final int v6_guide_popup_text_size = 2131230993;
    public static final int v6_guide_popup_vertical_padding = 2131231246;
    public static final int v6_guide_popup_window_min_height = 2131230936;
    public static final int v6_guide_popup_window_min_width = 2131230937;
    public static final int v6_guide_popup_window_padding = 2131230938;
    public static final int v6_immersion_list_padding_bottom = 2131231247;
    public static final int v6_immersion_menu_window_width = 2131231248;
    public static final int v6_landscape_navigation_width = 2131230939;
    public static final int v6_large_text_size = 2131230940;
    public static final int v6_license_activity_padding = 2131231249;
    public static final int v6_list_preferred_item_height = 2131230901;
    public static final int v6_list_preferred_item_height_large = 2131230902;
    public static final int v6_list_preferred_item_height_small = 2131230903;
    /**
     * The ten fields from here through v6_portrait_navigation_width take the consecutive values
     * 2131230941 to 2131230950.
     */
    public static final int v6_list_preferred_item_padding_left = 2131230941;
    public static final int v6_list_preferred_item_padding_right = 2131230942;
    public static final int v6_listview_horizontal_padding = 2131230943;
    public static final int v6_navigation_divider_width = 2131230944;
    public static final int v6_normal_text_size = 2131230945;
    public static final int v6_numberpicker_label_padding = 2131230946;
    public static final int v6_numberpicker_label_text_size = 2131230947;
    public static final int v6_numberpicker_text_size_highlight = 2131230948;
    public static final int v6_numberpicker_text_size_hint = 2131230949;
    public static final int v6_portrait_navigation_width = 2131230950;
    public static final int v6_preference_button_margin_top = 2131231250;
    public static final int v6_preference_category_item_padding_side = 2131230951;
    public static final int v6_preference_child_padding_side = 2131230952;
    public static final int v6_preference_custom_widget_margin_right = 2131230953;
    public static final int v6_preference_dialog_edittext_margin = 2131230954;
    public static final int v6_preference_dialog_edittext_padding_side = 2131230955;
    public static final int v6_preference_dialog_edittext_padding_top = 2131230956;
    public static final int v6_preference_fragment_padding_bottom = 2131230957;
    public static final int v6_preference_fragment_padding_side = 2131230958;
    public static final int v6_preference_horizontal_extra_padding = 2131230959;
    public static final int v6_preference_icon_max_height = 2131231251;
    /**
     * v6_preference_icon_minWidth (2131230960) and v6_preference_icon_min_width (2131231252), one
     * field below, are two separate fields with different values. They do not alias, so code that
     * reads one never sees the other's value.
     */
    public static final int v6_preference_icon_minWidth = 2131230960;
    public static final int v6_preference_icon_min_width = 2131231252;
    /**
     * The ten fields from here through v6_preference_widget_width take the consecutive values
     * 2131230961 to 2131230970.
     */
    public static final int v6_preference_icon_padding_side = 2131230961;
    public static final int v6_preference_item_padding_bottom = 2131230962;
    public static final int v6_preference_item_padding_inner = 2131230963;
    public static final int v6_preference_item_padding_side = 2131230964;
    /**
     * v6_preference_item_padding_side_zero holds 2131230965, not zero. Like every name suffix
     * here, "zero" is only part of the identifier.
     */
    public static final int v6_preference_item_padding_side_zero = 2131230965;
    public static final int v6_preference_item_padding_top = 2131230966;
    public static final int v6_preference_screen_padding_bottom = 2131230967;
    public static final int v6_preference_value_padding_bottom = 2131230968;
    public static final int v6_preference_value_padding_top = 2131230969;
    public static final int v6_preference_widget_width = 2131230970;
    public static final int v6_progressbar_horizontal_height = 2131230971;
    public static final int v6_progressbar_horizontal_indeterminate_height = 2131230972;
    public static final int v6_progressbar_horizontal_small_height = 2131230973;
    /**
     * v6_progressbar_horizontal_top_padding holds 2131230994, the top of its band, while the
     * progressbar fields around it hold 2131230971 to 2131230975.
     */
    public static final int v6_progressbar_horizontal_top_padding = 2131230994;
    public static final int v6_progressbar_size = 2131230974;
    public static final int v6_progressbar_size_small = 2131230975;
    public static final int v6_ratingbar_size = 2131230976;
    public static final int v6_ratingbar_size_indicator = 2131230977;
    public static final int v6_ratingbar_size_large = 2131230978;
    public static final int v6_ratingbar_size_small = 2131230979;
    /**
     * v6_screenshot_blur_radius holds 2131231253, the largest value in the class and the end of
     * the band that continues from the store__ fields.
     */
    public static final int v6_screenshot_blur_radius = 2131231253;
    public static final int v6_secondary_text_size = 2131230980;
    public static final int v6_seekbar_height = 2131230981;
    public static final int v6_small_text_size = 2131230982;
    public static final int v6_spinner_dropdown_selector_padding = 2131230983;
    /**
     * v6_split_action_bar_default_height is 2131230904, but v6_split_action_bar_overlay_height,
     * the next field, is 2131230984. Fields with similar names again sit in different bands.
     */
    public static final int v6_split_action_bar_default_height = 2131230904;
    public static final int v6_split_action_bar_overlay_height = 2131230984;
    public static final int v6_tab_bar_height = 2131230905;
    /**
     * The final field, 2131230906, is one more than v6_tab_bar_height above it and closes the
     * class body.
     */
    public static final int v6_tab_bar_text_size = 2131230906;
}
