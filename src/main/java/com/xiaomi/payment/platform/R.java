package com.xiaomi.payment.platform;

public final class R {

/**
 * Every constant here is an Android resource ID for a color, laid out as 0xPPTTEEEE: package byte,
 * type byte, then a 16-bit entry index. All values in this class share the prefix 0x7F0B, so
 * 2131427328 (0x7F0B0000) is entry 0. For example, hfb_black is 2131427531, which is 0x7F0B00CB,
 * entry 203. The fields are public static final int literals, so the compiler copies each value
 * into every class that reads it. If the resource table is rebuilt and these numbers change, every
 * referencing class must be recompiled too. Otherwise it keeps the old number and resolves to a
 * different color, or to none.
 */
    public static final class color {
    /**
     * The ID is only a lookup key. Pass it to the Resources or Context color lookup, never use it
     * as an ARGB value, because drawing it directly gives an unrelated color.
     */
    public static final int hfb_black = 2131427531;
    public static final int hfb_gray = 2131427532;
    public static final int hfb_green = 2131427533;
    public static final int hfb_red = 2131427534;
    public static final int mibi_action_bar_title_text_color_dark = 2131427535;
    public static final int mibi_action_bar_title_text_color_disabled_dark = 2131427536;
    public static final int mibi_action_bar_title_text_color_white = 2131427537;
    public static final int mibi_color_home_grid_item_pressed = 2131427538;
    public static final int mibi_color_home_grid_line = 2131427539;
    public static final int mibi_divider_line_alpha_10 = 2131427540;
    public static final int mibi_giftcard_background_color = 2131427541;
    public static final int mibi_hyperlink_text_color = 2131427542;
    public static final int mibi_lock_pattern_header_color = 2131427543;
    public static final int mibi_lockpattern_footer_text_color = 2131427544;
    public static final int mibi_lockpattern_header_text_color = 2131427545;
    /**
     * The fields are sorted by name, but their IDs are not in numeric order. This value
     * (0x7F0B0159, entry 345) lies far above its neighbours, so code must not assume consecutive
     * names have consecutive or increasing IDs.
     */
    public static final int mibi_primary_color = 2131427897;
    public static final int mibi_shadow_color_black_alpha_30 = 2131427546;
    public static final int mibi_text_color_black = 2131427547;
    public static final int mibi_text_color_black_alpha_30 = 2131427548;
    public static final int mibi_text_color_black_alpha_60 = 2131427549;
    public static final int mibi_text_color_black_alpha_80 = 2131427550;
    public static final int mibi_text_color_counter_pay_succeed = 2131427551;
    public static final int mibi_text_color_dark_gray = 2131427552;
    public static final int mibi_text_color_giftcard_define_detail = 2131427553;
    public static final int mibi_text_color_giftcard_define_title = 2131427554;
    public static final int mibi_text_color_giftcard_detail_mibi = 2131427555;
    public static final int mibi_text_color_giftcard_detail_unit = 2131427556;
    /**
     * These entries fall at the very bottom of the range (2131427328 to 2131427331 is entries 0 to
     * 3), below hfb_black. A resource's position in the table follows its entry index, not its
     * name.
     */
    public static final int mibi_text_color_giftcard_item_activity = 2131427328;
    public static final int mibi_text_color_giftcard_item_available = 2131427329;
    public static final int mibi_text_color_giftcard_item_expired = 2131427557;
    public static final int mibi_text_color_giftcard_item_expired_time = 2131427330;
    public static final int mibi_text_color_giftcard_item_frozen = 2131427558;
    public static final int mibi_text_color_giftcard_item_market_giftcard_expired = 2131427559;
    public static final int mibi_text_color_giftcard_item_market_giftcard_not_expired = 2131427560;
    public static final int mibi_text_color_giftcard_item_unit = 2131427331;
    public static final int mibi_text_color_giftcard_noCard = 2131427561;
    public static final int mibi_text_color_gray = 2131427562;
    public static final int mibi_text_color_grid_label = 2131427563;
    public static final int mibi_text_color_grid_sublabel = 2131427564;
    public static final int mibi_text_color_home_grid_item_summary = 2131427565;
    public static final int mibi_text_color_home_grid_item_title = 2131427566;
    public static final int mibi_text_color_milicenter_frozon_grey = 2131427567;
    public static final int mibi_text_color_milicenter_frozon_red = 2131427568;
    public static final int mibi_text_color_milicenter_header = 2131427569;
    public static final int mibi_text_color_orange = 2131427570;
    public static final int mibi_text_color_payment_general = 2131427571;
    public static final int mibi_text_color_payment_get_sms_code = 2131427572;
    public static final int mibi_text_color_payment_gray = 2131427573;
    public static final int mibi_text_color_payment_red = 2131427574;
    public static final int mibi_text_color_prompt_button = 2131427575;
    public static final int mibi_text_color_prompt_title = 2131427576;
    public static final int mibi_text_color_record_consume_fee = 2131427577;
    public static final int mibi_text_color_record_detail_consume_order = 2131427578;
    public static final int mibi_text_color_record_detail_recharge_order = 2131427579;
    public static final int mibi_text_color_record_recharge_fee = 2131427580;
    public static final int mibi_text_color_red = 2131427581;
    public static final int mibi_text_color_web_error = 2131427582;
    /**
     * With entry 4 (2131427332), this is the lowest ID in the file that does not belong to the
     * giftcard group. Do not reuse or hard-code the literal elsewhere, because it is tied to this
     * build's resource table.
     */
    public static final int mibi_text_color_white = 2131427332;
    public static final int mibi_text_color_white_alpha_60 = 2131427583;
    public static final int mibi_text_color_white_alpha_90 = 2131427584;
    public static final int v6_action_bar_subtitle_text_dark = 2131427678;
    public static final int v6_action_bar_subtitle_text_light = 2131427679;
    public static final int v6_action_bar_tab_text_color_disable_dark = 2131427680;
    public static final int v6_action_bar_tab_text_color_disable_light = 2131427681;
    public static final int v6_action_bar_tab_text_color_normal_dark = 2131427682;
    public static final int v6_action_bar_tab_text_color_normal_light = 2131427683;
    public static final int v6_action_bar_tab_text_color_pressed_dark = 2131427684;
    public static final int v6_action_bar_tab_text_color_pressed_light = 2131427685;
    public static final int v6_action_bar_tab_text_color_selected_dark = 2131427686;
    public static final int v6_action_bar_tab_text_color_selected_light = 2131427687;
    /**
     * Names without a state suffix, such as v6_action_bar_tab_text_light, take IDs from a separate
     * high block starting near 2131427897. The state-specific names nearby take IDs from the lower
     * block. Reading a state variant instead of the unsuffixed name gives one fixed color, not the
     * same resource.
     */
    public static final int v6_action_bar_tab_text_light = 2131427912;
    public static final int v6_action_bar_title_text_color_dark = 2131427688;
    public static final int v6_action_bar_title_text_color_disabled_dark = 2131427689;
    public static final int v6_action_bar_title_text_color_disabled_light = 2131427690;
    public static final int v6_action_bar_title_text_color_light = 2131427691;
    public static final int v6_action_bar_title_text_light = 2131427913;
    public static final int v6_action_button_text_color_disable_dark = 2131427692;
    public static final int v6_action_button_text_color_disable_light = 2131427693;
    public static final int v6_action_button_text_color_normal_dark = 2131427694;
    public static final int v6_action_button_text_color_normal_light = 2131427695;
    public static final int v6_action_button_text_color_pressed_dark = 2131427696;
    public static final int v6_action_button_text_color_pressed_light = 2131427697;
    public static final int v6_action_button_text_color_selected_dark = 2131427698;
    public static final int v6_action_button_text_color_selected_light = 2131427699;
    public static final int v6_action_button_text_light = 2131427914;
    public static final int v6_action_mode_button_text_color_disable_dark = 2131427700;
    public static final int v6_action_mode_button_text_color_disable_light = 2131427701;
    public static final int v6_action_mode_button_text_color_normal_dark = 2131427702;
    public static final int v6_action_mode_button_text_color_normal_light = 2131427703;
    public static final int v6_action_mode_button_text_color_pressed_dark = 2131427704;
    public static final int v6_action_mode_button_text_color_pressed_light = 2131427705;
    public static final int v6_action_mode_button_text_color_selected_dark = 2131427706;
    public static final int v6_action_mode_button_text_color_selected_light = 2131427707;
    public static final int v6_action_mode_button_text_light = 2131427915;
    public static final int v6_action_mode_title_button_text_color_disable_dark = 2131427708;
    public static final int v6_action_mode_title_button_text_color_disable_light = 2131427709;
    public static final int v6_action_mode_title_button_text_color_normal_dark = 2131427710;
    public static final int v6_action_mode_title_button_text_color_normal_light = 2131427711;
    public static final int v6_action_mode_title_button_text_color_pressed_dark = 2131427712;
    public static final int v6_action_mode_title_button_text_color_pressed_light = 2131427713;
    public static final int v6_action_mode_title_button_text_light = 2131427916;
    public static final int v6_action_mode_title_default_button_text_color_disable_dark = 2131427714;
    public static final int v6_action_mode_title_default_button_text_color_disable_light = 2131427715;
    public static final int v6_action_mode_title_default_button_text_color_normal_dark = 2131427716;
    public static final int v6_action_mode_title_default_button_text_color_normal_light = 2131427717;
    public static final int v6_action_mode_title_default_button_text_color_pressed_dark = 2131427718;
    public static final int v6_action_mode_title_default_button_text_color_pressed_light = 2131427719;
    public static final int v6_action_mode_title_default_button_text_light = 2131427917;
    public static final int v6_action_mode_title_text_color_dark = 2131427720;
    public static final int v6_action_mode_title_text_color_light = 2131427721;
    public static final int v6_activated_text_dark = 2131427722;
    public static final int v6_activated_text_light = 2131427723;
    public static final int v6_alphabet_indexer_activated_text_color = 2131427724;
    public static final int v6_alphabet_indexer_activated_text_color_dark = 2131427725;
    public static final int v6_alphabet_indexer_highlight_text_color = 2131427726;
    public static final int v6_alphabet_indexer_overlay_text_color = 2131427727;
    public static final int v6_alphabet_indexer_text_color = 2131427728;
    public static final int v6_alphabet_indexer_text_color_dark = 2131427729;
    public static final int v6_arrow_popup_window_dim_color = 2131427730;
    public static final int v6_background_dark = 2131427731;
    public static final int v6_background_light = 2131427732;
    public static final int v6_black = 2131427733;
    public static final int v6_blank_page_button_text_color_dark = 2131427734;
    public static final int v6_blank_page_button_text_color_light = 2131427735;
    public static final int v6_blank_page_text_color_dark = 2131427736;
    public static final int v6_blank_page_text_color_light = 2131427737;
    public static final int v6_bright_foreground_dark = 2131427738;
    public static final int v6_bright_foreground_dark_disabled = 2131427739;
    public static final int v6_bright_foreground_dark_inverse = 2131427740;
    public static final int v6_bright_foreground_light = 2131427741;
    public static final int v6_bright_foreground_light_disabled = 2131427742;
    public static final int v6_bright_foreground_light_inverse = 2131427743;
    public static final int v6_button_text_color_dark = 2131427744;
    public static final int v6_button_text_color_disabled_light_positive = 2131427745;
    public static final int v6_button_text_color_disabled_light_warning = 2131427746;
    /**
     * The ID 2131427334 (entry 6) is far below the other v6_button_text entries (2131427744 and
     * up). Do not infer one button color's ID from another's by arithmetic.
     */
    public static final int v6_button_text_color_light = 2131427334;
    public static final int v6_button_text_color_light_negative = 2131427747;
    /**
     * The _positive and _warning unsuffixed names are in the high block (2131427918, 2131427919).
     * Their _normal_ and _disabled_ counterparts are in the low block, so the two groups cannot be
     * swapped by offset.
     */
    public static final int v6_button_text_color_light_positive = 2131427918;
    public static final int v6_button_text_color_light_warning = 2131427919;
    public static final int v6_button_text_color_normal_light_positive = 2131427748;
    public static final int v6_button_text_color_normal_light_warning = 2131427749;
    public static final int v6_button_text_light = 2131427920;
    public static final int v6_checkable_btn_text_color_stable_light = 2131427921;
    public static final int v6_checkable_btn_text_light = 2131427922;
    public static final int v6_checked_disabled_text_light = 2131427750;
    public static final int v6_checked_text_dark = 2131427751;
    public static final int v6_checked_text_light = 2131427752;
    public static final int v6_content_mask = 2131427753;
    public static final int v6_content_mask_navigation = 2131427754;
    public static final int v6_dialog_list_text_color_disabled_light = 2131427755;
    public static final int v6_dialog_list_text_color_normal_light = 2131427756;
    public static final int v6_dialog_list_text_color_pressed_light = 2131427757;
    public static final int v6_dialog_list_text_light = 2131427923;
    public static final int v6_dialog_list_text_light_single_choice = 2131427924;
    public static final int v6_dialog_message_text_color_dark = 2131427758;
    public static final int v6_dialog_message_text_color_light = 2131427759;
    public static final int v6_dialog_title_text_color = 2131427760;
    public static final int v6_dim_foreground_dark = 2131427761;
    public static final int v6_dim_foreground_dark_disabled = 2131427762;
    public static final int v6_dim_foreground_dark_inverse = 2131427763;
    public static final int v6_dim_foreground_light = 2131427764;
    public static final int v6_dim_foreground_light_disabled = 2131427765;
    public static final int v6_dim_foreground_light_inverse = 2131427766;
    public static final int v6_disabled_text_dark = 2131427767;
    public static final int v6_disabled_text_light = 2131427768;
    public static final int v6_dropdown_popup_list_text_color_disabled_light = 2131427769;
    public static final int v6_dropdown_popup_list_text_color_normal_light = 2131427770;
    public static final int v6_dropdown_popup_list_text_color_pressed_light = 2131427771;
    public static final int v6_dropdown_popup_list_text_light = 2131427925;
    public static final int v6_edit_menu_list_text_color_disabled_dark = 2131427772;
    public static final int v6_edit_menu_list_text_color_disabled_light = 2131427773;
    public static final int v6_edit_menu_list_text_color_normal_dark = 2131427774;
    public static final int v6_edit_menu_list_text_color_normal_light = 2131427775;
    public static final int v6_edit_menu_list_text_color_pressed_dark = 2131427776;
    public static final int v6_edit_menu_list_text_color_pressed_light = 2131427777;
    public static final int v6_edit_menu_list_text_light = 2131427926;
    public static final int v6_edit_text_color_dark = 2131427778;
    public static final int v6_edit_text_color_dark_disabled = 2131427779;
    public static final int v6_edit_text_color_light = 2131427780;
    public static final int v6_edit_text_color_light_disabled = 2131427781;
    public static final int v6_edit_text_light = 2131427927;
    public static final int v6_edit_text_search_color_dark = 2131427782;
    public static final int v6_edit_text_search_color_light = 2131427783;
    public static final int v6_edit_text_search_hint_color_dark = 2131427784;
    public static final int v6_edit_text_search_hint_color_light = 2131427785;
    public static final int v6_guide_popup_background_light = 2131427786;
    public static final int v6_guide_popup_paint_dark = 2131427787;
    public static final int v6_guide_popup_paint_light = 2131427788;
    public static final int v6_guide_popup_text_dark = 2131427789;
    public static final int v6_guide_popup_text_light = 2131427790;
    public static final int v6_highlighted_text_dark = 2131427791;
    public static final int v6_highlighted_text_light = 2131427792;
    public static final int v6_hint_edit_text_color_dark = 2131427793;
    public static final int v6_hint_edit_text_color_light = 2131427794;
    public static final int v6_hint_foreground_dark = 2131427795;
    public static final int v6_hint_foreground_light = 2131427796;
    public static final int v6_immersion_text_color_disable_dark = 2131427797;
    public static final int v6_immersion_text_color_disable_light = 2131427798;
    public static final int v6_immersion_text_color_normal_dark = 2131427799;
    public static final int v6_immersion_text_color_normal_light = 2131427800;
    public static final int v6_immersion_text_color_pressed_dark = 2131427801;
    public static final int v6_immersion_text_color_pressed_light = 2131427802;
    public static final int v6_immersion_text_light = 2131427928;
    public static final int v6_immersion_window_background_light = 2131427803;
    public static final int v6_link_text_dark = 2131427804;
    public static final int v6_link_text_light = 2131427805;
    public static final int v6_list_secondary_text_color_disable_dark = 2131427806;
    public static final int v6_list_secondary_text_color_disable_light = 2131427807;
    public static final int v6_list_secondary_text_color_normal_dark = 2131427808;
    public static final int v6_list_secondary_text_color_normal_light = 2131427809;
    public static final int v6_list_secondary_text_color_pressed_dark = 2131427810;
    public static final int v6_list_secondary_text_color_pressed_light = 2131427811;
    public static final int v6_list_secondary_text_light = 2131427929;
    public static final int v6_list_text_color_disable_dark = 2131427812;
    public static final int v6_list_text_color_disable_light = 2131427813;
    public static final int v6_list_text_color_normal_dark = 2131427814;
    public static final int v6_list_text_color_normal_light = 2131427815;
    public static final int v6_list_text_color_pressed_dark = 2131427816;
    public static final int v6_list_text_color_pressed_light = 2131427817;
    public static final int v6_list_text_light = 2131427930;
    public static final int v6_list_text_light_dialog_single_choice = 2131427931;
    public static final int v6_list_text_light_single_choice = 2131427932;
    public static final int v6_list_view_item_group_header_text_dark = 2131427818;
    public static final int v6_list_view_item_group_header_text_light = 2131427819;
    public static final int v6_menu_list_text_color_disabled_dark = 2131427820;
    public static final int v6_menu_list_text_color_disabled_light = 2131427821;
    public static final int v6_menu_list_text_color_normal_dark = 2131427822;
    public static final int v6_menu_list_text_color_normal_light = 2131427823;
    public static final int v6_menu_list_text_color_pressed_dark = 2131427824;
    public static final int v6_menu_list_text_color_pressed_light = 2131427825;
    public static final int v6_menu_list_text_light = 2131427933;
    /**
     * The four v6_normal_text IDs (2131427934 to 2131427937) are consecutive here only because
     * they sort together and were assigned in one run. No rule in this class keeps them adjacent
     * across builds.
     */
    public static final int v6_normal_text_dark = 2131427934;
    public static final int v6_normal_text_dark_nodisable = 2131427935;
    public static final int v6_normal_text_light = 2131427936;
    public static final int v6_normal_text_light_nodisable = 2131427937;
    public static final int v6_numberpicker_highlight_text = 2131427826;
    public static final int v6_numberpicker_hint_text = 2131427827;
    public static final int v6_numberpicker_label = 2131427828;
    public static final int v6_preference_category_text_color_light = 2131427829;
    public static final int v6_preference_primary_text_color_disable_light = 2131427830;
    public static final int v6_preference_primary_text_color_light = 2131427831;
    public static final int v6_preference_primary_text_color_pressed_light = 2131427832;
    public static final int v6_preference_primary_text_light = 2131427938;
    public static final int v6_preference_secondary_text_color_disable_light = 2131427833;
    public static final int v6_preference_secondary_text_color_light = 2131427834;
    public static final int v6_preference_secondary_text_color_pressed_light = 2131427835;
    public static final int v6_preference_secondary_text_light = 2131427939;
    public static final int v6_pressed_text_dark = 2131427836;
    public static final int v6_pressed_text_light = 2131427837;
    /**
     * The primary, secondary and tertiary text names follow the same split: each plain and
     * _nodisable pair sits in the high block. Compare IDs only for equality, never by range, when
     * checking which color was passed.
     */
    public static final int v6_primary_text_dark = 2131427940;
    public static final int v6_primary_text_dark_nodisable = 2131427941;
    public static final int v6_primary_text_light = 2131427942;
    public static final int v6_primary_text_light_nodisable = 2131427943;
    public static final int v6_progress_percent_color = 2131427838;
    public static final int v6_secondary_tab_text_color_dark = 2131427839;
    public static final int v6_secondary_tab_text_color_disabled_dark = 2131427840;
    public static final int v6_secondary_tab_text_color_disabled_light = 2131427841;
    public static final int v6_secondary_tab_text_color_light = 2131427842;
    public static final int v6_secondary_tab_text_light = 2131427944;
    public static final int v6_secondary_text_dark = 2131427945;
    public static final int v6_secondary_text_dark_nodisable = 2131427946;
    public static final int v6_secondary_text_light = 2131427947;
    public static final int v6_secondary_text_light_nodisable = 2131427948;
    public static final int v6_selected_text_dark = 2131427843;
    public static final int v6_selected_text_light = 2131427844;
    public static final int v6_spinner_dropdown_button_text = 2131427949;
    public static final int v6_spinner_dropdown_button_text_normal = 2131427845;
    public static final int v6_spinner_dropdown_button_text_pressed = 2131427846;
    public static final int v6_spinner_dropdown_selector_text_color = 2131427847;
    public static final int v6_spinner_edit_item_label = 2131427950;
    public static final int v6_spinner_edit_item_label_normal = 2131427848;
    public static final int v6_spinner_edit_item_label_pressed = 2131427849;
    public static final int v6_spinner_list_text_color_disabled_dark = 2131427850;
    public static final int v6_spinner_list_text_color_disabled_light = 2131427851;
    public static final int v6_spinner_list_text_color_normal_dark = 2131427852;
    public static final int v6_spinner_list_text_color_normal_light = 2131427853;
    public static final int v6_spinner_list_text_color_pressed_dark = 2131427854;
    public static final int v6_spinner_list_text_color_pressed_light = 2131427855;
    public static final int v6_spinner_list_text_light = 2131427951;
    public static final int v6_suggestion_highlight_text_dark = 2131427856;
    public static final int v6_suggestion_highlight_text_light = 2131427857;
    public static final int v6_tertiary_text_dark = 2131427952;
    public static final int v6_tertiary_text_light = 2131427953;
    /**
     * v6_transparent and v6_white are ordinary entries (2131427858 and 2131427859). Like every
     * field here, they hold only table IDs, so treating them as literal color values would be
     * wrong.
     */
    public static final int v6_transparent = 2131427858;
    public static final int v6_white = 2131427859;
    public static final int v6_word_photo_color = 2131427860;
}


/**
 * Android resource ids for dimension values, one int per named dimen. Each id follows the standard
 * packed layout: the top byte 0x7f marks the app's own package, the next byte 0x08 is the dimen
 * type shared by every field here, and the low 16 bits are the entry index. A field's number must
 * equal the id stored in the packaged resource table. If a value is changed by hand, lookups such
 * as Resources.getDimension or getDimensionPixelSize will hit another entry or throw
 * Resources.NotFoundException. The class is final and has only static members; it is never
 * instantiated and serves only as a holder of ids.
 */
    public static final class dimen {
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


/**
 * Holds the integer IDs of drawable resources in the package's resource table. Each value follows
 * the standard Android layout 0xPPTTEEEE: package byte, type byte, then entry index. For
 * hfb_application, 2130837924 is 0x7F0201A4, so package 0x7F, type 0x02 and entry 0x01A4 (420).
 * Every constant here shares the 0x7F02 prefix, so all of them are the same resource type.
 */
    public static final class drawable {
  /**
   * The entry index is the value minus 2130837504 (0x7F020000). Here that gives 420, and hfb_succ
   * below gives 438.
   */
  public static final int hfb_application = 2130837924;
  public static final int hfb_blue_btn = 2130837925;
  public static final int hfb_btn = 2130837926;
  public static final int hfb_btn2 = 2130837927;
  public static final int hfb_btn_normal = 2130837928;
  public static final int hfb_btn_normal2 = 2130837929;
  public static final int hfb_btn_pressed = 2130837930;
  public static final int hfb_btn_pressed2 = 2130837931;
  public static final int hfb_fail = 2130837932;
  public static final int hfb_info_bg = 2130837933;
  public static final int hfb_ipt_bg = 2130837934;
  public static final int hfb_logo = 2130837935;
  public static final int hfb_merdesc_info_bg = 2130837936;
  public static final int hfb_query = 2130837937;
  public static final int hfb_red_btn = 2130837938;
  public static final int hfb_step1 = 2130837939;
  public static final int hfb_step2 = 2130837940;
  public static final int hfb_step3 = 2130837941;
  /**
   * The next value, 2130837945, is three above this one rather than one. IDs are not guaranteed to
   * be contiguous, so no code should step from one field to the next by adding 1.
   */
  public static final int hfb_succ = 2130837942;
  /**
   * The mibi_ group runs from 2130837945 to 2130838039, entry indices 441 to 535.
   */
  public static final int mibi_action_bar_back_light = 2130837945;
  public static final int mibi_action_bar_back_normal_light = 2130837946;
  public static final int mibi_action_bar_back_pressed_light = 2130837947;
  public static final int mibi_arrow = 2130837948;
  public static final int mibi_arrow_right = 2130837949;
  public static final int mibi_arrow_right_disable = 2130837950;
  public static final int mibi_arrow_right_normal = 2130837951;
  public static final int mibi_arrow_right_pressed = 2130837952;
  public static final int mibi_banner_default = 2130837953;
  public static final int mibi_banner_image_default = 2130837954;
  public static final int mibi_btn_home_mibi_normal = 2130837955;
  public static final int mibi_btn_home_mibi_pressed = 2130837956;
  public static final int mibi_bubble = 2130837957;
  public static final int mibi_camera = 2130837958;
  public static final int mibi_carrier_cmcc_icon = 2130837959;
  public static final int mibi_carrier_cmcc_icon_normal = 2130837960;
  public static final int mibi_carrier_cmcc_icon_pressed = 2130837961;
  /**
   * The name spelling differs from mibi_carrier_telecom_icon_normal and _pressed below. Use the
   * names exactly as they stand, because a resource is looked up by its exact name.
   */
  public static final int mibi_carrier_telcom_icon = 2130837962;
  public static final int mibi_carrier_telecom_icon_normal = 2130837963;
  public static final int mibi_carrier_telecom_icon_pressed = 2130837964;
  public static final int mibi_carrier_unicom_icon = 2130837965;
  public static final int mibi_carrier_unicom_icon_normal = 2130837966;
  public static final int mibi_carrier_unicom_icon_pressed = 2130837967;
  /**
   * The _d, _n and _p variants that follow are separate resources with their own IDs. Referring to
   * this base entry does not give access to them by offset.
   */
  public static final int mibi_common_btn = 2130837968;
  public static final int mibi_common_btn_d = 2130837969;
  public static final int mibi_common_btn_n = 2130837970;
  public static final int mibi_common_btn_p = 2130837971;
  public static final int mibi_content_empty_icon_light = 2130837972;
  public static final int mibi_counter_close = 2130837973;
  public static final int mibi_denomination_edit_bg = 2130837974;
  public static final int mibi_dialog_balance_text_bg = 2130837975;
  public static final int mibi_dialog_bg_light = 2130837976;
  public static final int mibi_dialog_start_bg_light = 2130837977;
  public static final int mibi_divider_bg = 2130837978;
  public static final int mibi_edit_text_error = 2130837979;
  public static final int mibi_giftcard_detail = 2130837980;
  public static final int mibi_giftcard_empty_icon = 2130837981;
  public static final int mibi_giftcard_icon = 2130837982;
  public static final int mibi_giftcard_item_bg = 2130837983;
  public static final int mibi_giftcard_item_bg_normal = 2130837984;
  public static final int mibi_giftcard_item_bg_pressed = 2130837985;
  public static final int mibi_grid_view_bg = 2130837986;
  public static final int mibi_grid_view_item_bg_light = 2130837987;
  public static final int mibi_grid_view_item_bg_normal = 2130837988;
  public static final int mibi_grid_view_item_bg_pressed = 2130837989;
  public static final int mibi_grid_view_item_disable = 2130837990;
  public static final int mibi_grid_view_item_divide_line = 2130837991;
  public static final int mibi_group_first_item_bg_light = 2130837992;
  public static final int mibi_group_last_item_bg_light = 2130837993;
  public static final int mibi_group_middle_item_bg_light = 2130837994;
  public static final int mibi_group_single_item_bg_light = 2130837995;
  public static final int mibi_guide_default = 2130837996;
  public static final int mibi_home_grid_item_bg = 2130837997;
  public static final int mibi_ic_dialog_mibi_recharge = 2130837998;
  public static final int mibi_ic_dialog_more_recharge = 2130837999;
  public static final int mibi_ic_error = 2130838000;
  public static final int mibi_ic_home_item_default = 2130838001;
  public static final int mibi_ic_milicenter = 2130838002;
  public static final int mibi_ic_milicenter_status_bar = 2130838003;
  public static final int mibi_ic_recharge_item_default = 2130838004;
  public static final int mibi_ic_success = 2130838005;
  public static final int mibi_ic_warning = 2130838006;
  public static final int mibi_icon_tip = 2130838007;
  public static final int mibi_last_item_bg = 2130838008;
  public static final int mibi_last_item_bg_normal = 2130838009;
  public static final int mibi_last_item_bg_pressed = 2130838010;
  public static final int mibi_list_category_item_bg = 2130838011;
  public static final int mibi_menu_icon = 2130838012;
  public static final int mibi_menu_icon_with_tip = 2130838013;
  public static final int mibi_menu_normal = 2130838014;
  public static final int mibi_menu_pressed = 2130838015;
  public static final int mibi_menu_with_tip_normal = 2130838016;
  public static final int mibi_menu_with_tip_pressed = 2130838017;
  public static final int mibi_milicenter_header_arrow = 2130838018;
  public static final int mibi_milicenter_header_bg = 2130838019;
  public static final int mibi_milicenter_header_frozon_bg = 2130838020;
  public static final int mibi_msg_info_bg = 2130838021;
  public static final int mibi_payment_action_bar_bg = 2130838022;
  public static final int mibi_phone_icon = 2130838023;
  public static final int mibi_progressbar_indeterminate_bg_dark = 2130838024;
  public static final int mibi_progressbar_indeterminate_circle_dark = 2130838025;
  public static final int mibi_progressbar_indeterminate_dark = 2130838026;
  public static final int mibi_prompt_hint_pic = 2130838027;
  public static final int mibi_record_detail = 2130838028;
  public static final int mibi_search_home = 2130838029;
  public static final int mibi_service_phone_icon = 2130838030;
  public static final int mibi_single_item_bg = 2130838031;
  public static final int mibi_spinner_bg_normal_light = 2130838032;
  public static final int mibi_viewpager_indicator_item_bg = 2130838033;
  public static final int mibi_viewpager_indicator_n = 2130838034;
  public static final int mibi_viewpager_indicator_p = 2130838035;
  public static final int mibi_voucher_card_bg = 2130838036;
  public static final int mibi_voucher_card_text_background = 2130838037;
  public static final int mibi_voucher_micard_logo = 2130838038;
  /**
   * The next value, 2130838655, is 616 above this one. Treat each field as an opaque handle, not
   * as a position in a range.
   */
  public static final int mibi_wait_message_gray = 2130838039;
  /**
   * The v6_ group runs from 2130838655 to 2130838919, entry indices 1151 to 1415.
   */
  public static final int v6_action_bar_back_light = 2130838655;
  public static final int v6_action_bar_back_normal_light = 2130838656;
  public static final int v6_action_bar_back_pressed_light = 2130838657;
  public static final int v6_action_bar_back_search_light = 2130838658;
  public static final int v6_action_bar_back_search_normal_light = 2130838659;
  public static final int v6_action_bar_back_search_pressed_light = 2130838660;
  public static final int v6_action_bar_bg_light = 2130838661;
  public static final int v6_action_bar_bg_navigation_light = 2130838662;
  public static final int v6_action_bar_embeded_tabs_bg_light = 2130838663;
  public static final int v6_action_bar_navigate_light = 2130838664;
  public static final int v6_action_bar_navigate_normal_light = 2130838665;
  public static final int v6_action_bar_navigate_pressed_light = 2130838666;
  public static final int v6_action_bar_split_bg_expanded_light = 2130838667;
  public static final int v6_action_bar_split_bg_light = 2130838668;
  public static final int v6_action_bar_split_bg_navigation_light = 2130838669;
  public static final int v6_action_bar_split_top_line_light = 2130838670;
  public static final int v6_action_bar_stack_bg_light = 2130838671;
  public static final int v6_action_bar_tab_bg_light = 2130838672;
  public static final int v6_action_bar_tab_bg_normal_light = 2130838673;
  public static final int v6_action_bar_tab_bg_pressed_light = 2130838674;
  public static final int v6_action_bar_tab_bg_selected_light = 2130838675;
  public static final int v6_action_bar_title_stack_bg_light = 2130838676;
  public static final int v6_action_button_bg_disable_light = 2130838677;
  public static final int v6_action_button_bg_light = 2130838678;
  public static final int v6_action_button_bg_normal_light = 2130838679;
  public static final int v6_action_button_bg_pressed_light = 2130838680;
  public static final int v6_action_button_bg_selected_light = 2130838681;
  public static final int v6_action_button_bg_selected_pressed_light = 2130838682;
  public static final int v6_action_button_more_disable_light = 2130838683;
  public static final int v6_action_button_more_light = 2130838684;
  public static final int v6_action_button_more_normal_light = 2130838685;
  public static final int v6_action_button_more_pressed_light = 2130838686;
  public static final int v6_action_button_more_selected_light = 2130838687;
  public static final int v6_action_mode_immersion_close_light = 2130838688;
  public static final int v6_action_mode_immersion_close_light_n = 2130838689;
  public static final int v6_action_mode_immersion_close_light_p = 2130838690;
  public static final int v6_action_mode_immersion_done_light = 2130838691;
  public static final int v6_action_mode_immersion_done_light_n = 2130838692;
  public static final int v6_action_mode_immersion_done_light_p = 2130838693;
  public static final int v6_action_mode_immersion_more_light = 2130838694;
  public static final int v6_action_mode_immersion_more_light_n = 2130838695;
  public static final int v6_action_mode_immersion_more_light_p = 2130838696;
  public static final int v6_action_mode_title_button_bg_disable_light = 2130838697;
  public static final int v6_action_mode_title_button_bg_light = 2130838698;
  public static final int v6_action_mode_title_button_bg_normal_light = 2130838699;
  public static final int v6_action_mode_title_button_bg_pressed_light = 2130838700;
  public static final int v6_alphabet_indexer_bg = 2130838701;
  public static final int v6_alphabet_indexer_overlay = 2130838702;
  public static final int v6_alphabet_indexer_text_highlight_bg = 2130838703;
  public static final int v6_arrow_popup_bg_dark = 2130838704;
  public static final int v6_arrow_popup_bg_light = 2130838705;
  public static final int v6_arrow_popup_bottom_dark = 2130838706;
  public static final int v6_arrow_popup_bottom_light = 2130838707;
  public static final int v6_arrow_popup_left_dark = 2130838708;
  public static final int v6_arrow_popup_left_light = 2130838709;
  public static final int v6_arrow_popup_right_dark = 2130838710;
  public static final int v6_arrow_popup_right_light = 2130838711;
  public static final int v6_arrow_popup_top_dark = 2130838712;
  public static final int v6_arrow_popup_top_light = 2130838713;
  public static final int v6_arrow_popup_top_with_title_light = 2130838714;
  public static final int v6_arrow_right = 2130838715;
  public static final int v6_arrow_right_disable = 2130838716;
  public static final int v6_arrow_right_normal = 2130838717;
  public static final int v6_arrow_right_pressed = 2130838718;
  public static final int v6_auto_complete_text_input_background = 2130838719;
  public static final int v6_auto_complete_text_popup_background = 2130838720;
  public static final int v6_btn_bg_dialog_first_normal_light = 2130838721;
  public static final int v6_btn_bg_dialog_first_pressed_light = 2130838722;
  public static final int v6_btn_bg_dialog_last_normal_light = 2130838723;
  public static final int v6_btn_bg_dialog_last_pressed_light = 2130838724;
  public static final int v6_btn_bg_dialog_light = 2130838725;
  public static final int v6_btn_bg_dialog_light_first = 2130838726;
  public static final int v6_btn_bg_dialog_light_last = 2130838727;
  public static final int v6_btn_bg_dialog_light_middle = 2130838728;
  public static final int v6_btn_bg_dialog_light_single = 2130838729;
  public static final int v6_btn_bg_dialog_middle_normal_light = 2130838730;
  public static final int v6_btn_bg_dialog_middle_pressed_light = 2130838731;
  public static final int v6_btn_bg_dialog_single_normal_light = 2130838732;
  public static final int v6_btn_bg_dialog_single_pressed_light = 2130838733;
  public static final int v6_btn_bg_edit_dialog_default_disable_light = 2130838734;
  public static final int v6_btn_bg_edit_dialog_default_light = 2130838735;
  public static final int v6_btn_bg_edit_dialog_default_normal_light = 2130838736;
  public static final int v6_btn_bg_edit_dialog_default_pressed_light = 2130838737;
  public static final int v6_btn_bg_edit_dialog_disable_light = 2130838738;
  public static final int v6_btn_bg_edit_dialog_light = 2130838739;
  public static final int v6_btn_bg_edit_dialog_normal_light = 2130838740;
  public static final int v6_btn_bg_edit_dialog_pressed_light = 2130838741;
  public static final int v6_btn_bg_first_normal_light = 2130838742;
  public static final int v6_btn_bg_first_pressed_light = 2130838743;
  public static final int v6_btn_bg_last_normal_light = 2130838744;
  public static final int v6_btn_bg_last_pressed_light = 2130838745;
  public static final int v6_btn_bg_light = 2130838746;
  public static final int v6_btn_bg_middle_normal_light = 2130838747;
  public static final int v6_btn_bg_middle_pressed_light = 2130838748;
  public static final int v6_btn_bg_rect_light = 2130838749;
  public static final int v6_btn_bg_rect_normal_light = 2130838750;
  public static final int v6_btn_bg_rect_pressed_light = 2130838751;
  public static final int v6_btn_bg_single_normal_light = 2130838752;
  public static final int v6_btn_bg_single_pressed_light = 2130838753;
  public static final int v6_btn_bg_warn_light = 2130838754;
  public static final int v6_btn_bg_warn_single_disable_light = 2130838755;
  public static final int v6_btn_bg_warn_single_normal_light = 2130838756;
  public static final int v6_btn_bg_warn_single_pressed_light = 2130838757;
  public static final int v6_btn_checkbox_light = 2130838758;
  public static final int v6_btn_checkbox_off_disabled_light = 2130838759;
  public static final int v6_btn_checkbox_off_normal_light = 2130838760;
  public static final int v6_btn_checkbox_on_disabled_light = 2130838761;
  public static final int v6_btn_checkbox_on_normal_light = 2130838762;
  public static final int v6_btn_comment_bg_light = 2130838763;
  public static final int v6_btn_comment_normal_light = 2130838764;
  public static final int v6_btn_comment_pressed_light = 2130838765;
  public static final int v6_btn_comment_selected_light = 2130838766;
  public static final int v6_btn_favorite_bg_light = 2130838767;
  public static final int v6_btn_favorite_disable_light = 2130838768;
  public static final int v6_btn_favorite_normal_light = 2130838769;
  public static final int v6_btn_favorite_pressed_light = 2130838770;
  public static final int v6_btn_favorite_selected_light = 2130838771;
  public static final int v6_btn_radio_light = 2130838772;
  public static final int v6_btn_radio_off_light = 2130838773;
  public static final int v6_btn_radio_on_light = 2130838774;
  public static final int v6_btn_share_bg_light = 2130838775;
  public static final int v6_btn_share_disable_light = 2130838776;
  public static final int v6_btn_share_normal_light = 2130838777;
  public static final int v6_btn_share_pressed_light = 2130838778;
  public static final int v6_btn_share_selected_light = 2130838779;
  public static final int v6_dialog_bg_light = 2130838780;
  public static final int v6_dialog_button_bar_bg = 2130838781;
  public static final int v6_dialog_title_bg_light = 2130838782;
  public static final int v6_dropdown_listview_bg_light = 2130838783;
  public static final int v6_dynamic_listview_dragging_item_shadow = 2130838784;
  public static final int v6_edit_text_bg_light = 2130838785;
  public static final int v6_edit_text_bg_single_light = 2130838786;
  public static final int v6_edit_text_bg_spinner_first_light = 2130838787;
  public static final int v6_edit_text_bg_spinner_last_light = 2130838788;
  public static final int v6_edit_text_bg_spinner_light = 2130838789;
  public static final int v6_edit_text_bg_spinner_middle_light = 2130838790;
  public static final int v6_edit_text_bg_spinner_single_light = 2130838791;
  public static final int v6_fastscroll_thumb_light = 2130838792;
  public static final int v6_guide_popup_bottom = 2130838793;
  public static final int v6_guide_popup_left = 2130838794;
  public static final int v6_guide_popup_right = 2130838795;
  public static final int v6_guide_popup_top = 2130838796;
  public static final int v6_ic_main = 2130838797;
  public static final int v6_immersion_blur_mask_light = 2130838798;
  public static final int v6_immersion_item_bg_light = 2130838799;
  public static final int v6_immersion_item_bg_normal_light = 2130838800;
  public static final int v6_immersion_item_bg_pressed_light = 2130838801;
  public static final int v6_immersion_item_single_bg_normal_light = 2130838802;
  public static final int v6_immersion_item_single_bg_pressed_light = 2130838803;
  public static final int v6_immersion_window_footer_background_light = 2130838804;
  public static final int v6_list_item_bg_dialog_light = 2130838805;
  public static final int v6_list_item_bg_dialog_single_normal_light = 2130838806;
  public static final int v6_list_item_bg_dialog_single_pressed_light = 2130838807;
  public static final int v6_list_item_bg_dropdown_popup_light = 2130838808;
  public static final int v6_list_item_bg_dropdown_popup_single_normal_light = 2130838809;
  public static final int v6_list_item_bg_dropdown_popup_single_pressed_light = 2130838810;
  public static final int v6_list_item_bg_light = 2130838811;
  public static final int v6_list_item_overstepped_light = 2130838812;
  public static final int v6_list_item_overstepped_pressed_light = 2130838813;
  public static final int v6_list_item_single_bg_activated_light = 2130838814;
  public static final int v6_list_item_single_bg_normal_light = 2130838815;
  public static final int v6_list_item_single_bg_pressed_light = 2130838816;
  public static final int v6_list_item_single_bg_selected_light = 2130838817;
  public static final int v6_list_menu_bg_dark = 2130838818;
  public static final int v6_list_menu_bg_light = 2130838819;
  public static final int v6_list_menu_item_bg_light = 2130838820;
  public static final int v6_list_menu_item_bg_single_normal_light = 2130838821;
  public static final int v6_list_menu_item_bg_single_pressed_light = 2130838822;
  public static final int v6_list_popup_item_bg_light = 2130838823;
  public static final int v6_list_popup_single_item_bg_normal_light = 2130838824;
  public static final int v6_list_popup_single_item_bg_pressed_light = 2130838825;
  public static final int v6_list_small_item_bg_light = 2130838826;
  public static final int v6_list_small_item_overstepped = 2130838827;
  public static final int v6_list_small_item_overstepped_pressed_light = 2130838828;
  public static final int v6_list_small_item_single_bg_normal_light = 2130838829;
  public static final int v6_list_small_item_single_bg_pressed_light = 2130838830;
  public static final int v6_list_small_view_item_group_header_bg_light = 2130838831;
  public static final int v6_list_view_item_group_header_bg_light = 2130838832;
  public static final int v6_loading_view_bg = 2130838833;
  public static final int v6_navigation_divider = 2130838834;
  public static final int v6_navigation_shadow = 2130838835;
  /**
   * The numbered mask entries 1 to 4 have consecutive values here. That is a side effect of
   * alphabetical numbering, not a guarantee.
   */
  public static final int v6_popup_mask_1 = 2130838836;
  public static final int v6_popup_mask_2 = 2130838837;
  public static final int v6_popup_mask_3 = 2130838838;
  public static final int v6_popup_mask_4 = 2130838839;
  public static final int v6_preference_animate = 2130838840;
  public static final int v6_preference_animate_finish = 2130838841;
  public static final int v6_preference_category_background = 2130838842;
  public static final int v6_preference_category_background_first_no_title = 2130838843;
  public static final int v6_preference_category_background_no_title = 2130838844;
  public static final int v6_preference_item_bg = 2130838845;
  public static final int v6_preference_item_single_bg = 2130838846;
  public static final int v6_preference_rotate_animate = 2130838847;
  public static final int v6_preference_single_item_bg_activated = 2130838848;
  public static final int v6_preference_single_item_bg_normal = 2130838849;
  public static final int v6_preference_single_item_bg_pressed = 2130838850;
  public static final int v6_preference_single_item_bg_selected = 2130838851;
  public static final int v6_progressbar_horizontal = 2130838852;
  public static final int v6_progressbar_horizontal_bg = 2130838853;
  public static final int v6_progressbar_horizontal_indeterminate = 2130838854;
  /**
   * The indeterminate1 to indeterminate5 frames also happen to be consecutive. Code that loops
   * over them should list the fields explicitly rather than add an index to indeterminate1.
   */
  public static final int v6_progressbar_horizontal_indeterminate1 = 2130838855;
  public static final int v6_progressbar_horizontal_indeterminate2 = 2130838856;
  public static final int v6_progressbar_horizontal_indeterminate3 = 2130838857;
  public static final int v6_progressbar_horizontal_indeterminate4 = 2130838858;
  public static final int v6_progressbar_horizontal_indeterminate5 = 2130838859;
  public static final int v6_progressbar_horizontal_primary = 2130838860;
  public static final int v6_progressbar_horizontal_secondary = 2130838861;
  public static final int v6_progressbar_horizontal_small_bg_light = 2130838862;
  public static final int v6_progressbar_horizontal_small_light = 2130838863;
  public static final int v6_progressbar_horizontal_small_primary_light = 2130838864;
  public static final int v6_progressbar_horizontal_small_secondary_light = 2130838865;
  public static final int v6_progressbar_indeterminate_bg_light = 2130838866;
  public static final int v6_progressbar_indeterminate_bg_small_light = 2130838867;
  public static final int v6_progressbar_indeterminate_circle_light = 2130838868;
  public static final int v6_progressbar_indeterminate_circle_small_light = 2130838869;
  public static final int v6_progressbar_indeterminate_light = 2130838870;
  public static final int v6_progressbar_indeterminate_small_light = 2130838871;
  public static final int v6_progressbar_progress_indeterminate_mask = 2130838872;
  public static final int v6_progressbar_progress_indeterminate_mask_small_light = 2130838873;
  public static final int v6_screen_view_arrow_left = 2130838874;
  public static final int v6_screen_view_arrow_left_gray = 2130838875;
  public static final int v6_screen_view_arrow_right = 2130838876;
  public static final int v6_screen_view_arrow_right_gray = 2130838877;
  public static final int v6_screen_view_seek_point_highlight = 2130838878;
  public static final int v6_screen_view_seek_point_normal = 2130838879;
  public static final int v6_screen_view_seek_point_selector = 2130838880;
  public static final int v6_screen_view_slide_bar = 2130838881;
  public static final int v6_screen_view_slide_bar_bg = 2130838882;
  public static final int v6_scrollbar_thumb_horizontal_light = 2130838883;
  public static final int v6_scrollbar_thumb_vertical_light = 2130838884;
  public static final int v6_settings_window_bg_light = 2130838885;
  public static final int v6_settings_window_bg_navigation_light = 2130838886;
  public static final int v6_sliding_btn_bar_off_light = 2130838887;
  public static final int v6_sliding_btn_bar_on_light = 2130838888;
  public static final int v6_sliding_btn_bg_light = 2130838889;
  public static final int v6_sliding_btn_frame_light = 2130838890;
  public static final int v6_sliding_btn_mask_light = 2130838891;
  public static final int v6_sliding_btn_slider_off_light = 2130838892;
  public static final int v6_sliding_btn_slider_off_normal_light = 2130838893;
  public static final int v6_sliding_btn_slider_off_pressed_light = 2130838894;
  public static final int v6_sliding_btn_slider_on_light = 2130838895;
  public static final int v6_sliding_btn_slider_on_normal_light = 2130838896;
  public static final int v6_sliding_btn_slider_on_pressed_light = 2130838897;
  public static final int v6_tab_bar_bg = 2130838898;
  public static final int v6_tab_bar_bg_light = 2130838899;
  public static final int v6_tab_bg_first_normal_light = 2130838900;
  public static final int v6_tab_bg_first_pressed_light = 2130838901;
  public static final int v6_tab_bg_first_selected_light = 2130838902;
  public static final int v6_tab_bg_last_normal_light = 2130838903;
  public static final int v6_tab_bg_last_pressed_light = 2130838904;
  public static final int v6_tab_bg_last_selected_light = 2130838905;
  public static final int v6_tab_bg_light = 2130838906;
  public static final int v6_tab_bg_middle_normal_light = 2130838907;
  public static final int v6_tab_bg_middle_pressed_light = 2130838908;
  public static final int v6_tab_bg_middle_selected_light = 2130838909;
  public static final int v6_tab_bg_single_normal_light = 2130838910;
  public static final int v6_tab_bg_single_pressed_light = 2130838911;
  public static final int v6_tab_bg_single_selected_light = 2130838912;
  public static final int v6_tab_indicator_light = 2130838913;
  public static final int v6_text_cursor_light = 2130838914;
  public static final int v6_window_bg_light = 2130838915;
  public static final int v6_window_bg_navigation_light = 2130838916;
  public static final int v6_window_content_mask = 2130838917;
  public static final int v6_window_content_mask_navigation = 2130838918;
  /**
   * This is the highest ID in the class, 2130838919 (0x7F020587, entry 1415).
   */
  public static final int v6_word_photo_bg = 2130838919;
}


/**
 * Each constant is an Android resource ID for a view in this package. The value packs the package
 * in the top byte, the resource type in the next byte and the entry index in the low 16 bits, so
 * 2131755479 is 0x7F0F01D7, meaning package 0x7F, type 0x0F, entry 0x01D7.
 */
    public static final class id {

    public final static int account_1_title = 2131755479;

    public final static int account_1_value = 2131755480;

    public final static int account_2_title = 2131755481;

    public final static int account_2_value = 2131755482;

    /**
     * action_bar, action_bar_container and action_bar_overlay_layout use entries near the top of
     * the range (2131756779 to 2131756781), apart from the payment screens. Sorting or grouping by
     * value therefore does not match grouping by screen.
     */
    public final static int action_bar = 2131756781;

    public final static int action_bar_container = 2131756780;

    public final static int action_bar_overlay_layout = 2131756779;

    public final static int action_bar_subtitle = 2131756765;

    public final static int action_bar_title = 2131756764;

    public final static int action_context_bar = 2131756782;

    public final static int activity_and_denomination = 2131755520;

    public final static int activity_title = 2131755514;

    public final static int activity_value = 2131755515;

    public final static int alertTitle = 2131755662;

    public final static int animate = 2131756778;

    public final static int animate_finish = 2131756777;

    public final static int app_upgrade_progressbar = 2131755459;

    public final static int app_upgrade_progressblock = 2131755458;

    public final static int app_upgrade_progresstext = 2131755457;

    public final static int append_progress = 2131755489;

    public final static int arrow_right = 2131756775;

    public final static int auto_button_close = 2131755580;

    public final static int available = 2131755510;

    public final static int balance_value = 2131755542;

    public final static int banner = 2131755605;

    public final static int bill_fee = 2131755497;

    public final static int body = 2131755703;

    /**
     * bold_0 and the other low values from 2131755009 to 2131755036 (holoDark, landscape, none,
     * the v6_ names and others) share this type byte with ordinary view IDs. They live in the same
     * table, so a lookup cannot tell them apart by range.
     */
    public final static int bold_0 = 2131755022;

    public final static int bottom = 2131755035;

    public final static int btn_code = 2131755444;

    public final static int btn_pay = 2131755447;

    public final static int btn_query = 2131755452;

    public final static int btn_return = 2131755456;

    public final static int btn_sms = 2131755453;

    public final static int bubble = 2131755504;

    public final static int bubble_image = 2131755532;

    public final static int business = 2131755555;

    public final static int business_gap = 2131755554;

    public final static int buttonLeft = 2131755501;

    public final static int buttonPanel = 2131755666;

    public final static int buttonRight = 2131755502;

    public final static int button_back = 2131755608;

    public final static int button_call = 2131755540;

    public final static int button_confirm = 2131755507;

    public final static int button_continue = 2131755607;

    public final static int button_count = 2131755595;

    public final static int button_next = 2131755594;

    public final static int button_package = 2131755518;

    public final static int button_pay = 2131755573;

    public final static int button_progress = 2131755604;

    public final static int button_recharge = 2131755560;

    public final static int button_reget_sms_code = 2131755584;

    public final static int button_retry = 2131755495;

    public final static int camera_btn = 2131755610;

    public final static int cancel = 2131755710;

    public final static int carrier_icon = 2131755499;

    public final static int carrier_title = 2131755500;

    public final static int carriers = 2131755592;

    public final static int carriers_hint = 2131755591;

    public final static int checkbox = 2131756773;

    public final static int checkbox_mibi_balance = 2131755466;

    public final static int checkbox_mibi_giftcard = 2131755470;

    public final static int checkbox_mibi_giftcard_label = 2131755471;

    public final static int checkbox_partner_giftcard = 2131755474;

    /**
     * close and checkbox come from the 2131756772 block, not the payment block, so similar names
     * in different blocks are separate entries.
     */
    public final static int close = 2131756772;

    public final static int contentHint = 2131755559;

    public final static int contentPanel = 2131755663;

    public final static int content_mask = 2131756784;

    public final static int content_wrapper = 2131756766;

    public final static int corner_button_close = 2131755581;

    public final static int customPanel = 2131755665;

    public final static int denom = 2131755562;

    public final static int denomination = 2131755557;

    public final static int denomination_hint = 2131755556;

    public final static int direct_pay = 2131755460;

    public final static int direct_pay_type = 2131755567;

    public final static int direct_pay_type_name = 2131755568;

    public final static int disable = 2131755525;

    public final static int discount = 2131755570;

    public final static int discounts = 2131755550;

    public final static int discounts_gap = 2131755549;

    public final static int edit_phone_num = 2131755505;

    public final static int edit_sms_code = 2131755583;

    public final static int edittext_container = 2131756776;

    /**
     * empty is a view ID and is unrelated to an empty list or string. Use the constant only as a
     * lookup key.
     */
    public final static int empty = 2131755490;

    public final static int error = 2131755494;

    public final static int error_icon = 2131755493;

    public final static int error_info = 2131755506;

    public final static int error_layout = 2131755538;

    public final static int et_code = 2131755443;

    public final static int et_phone = 2131755441;

    public final static int expanded_menu = 2131756759;

    public final static int expired_time = 2131755521;

    public final static int expired_time_title = 2131755516;

    public final static int expired_time_value = 2131755517;

    public final static int extra = 2131755503;

    public final static int fractional_part = 2131755544;

    public final static int gift_grid = 2131755508;

    public final static int giftcard = 2131755546;

    public final static int giftcard_define = 2131755509;

    public final static int giftcard_with_num = 2131755547;

    public final static int goods_info = 2131755561;

    public final static int gridview = 2131755596;

    public final static int guide = 2131755553;

    public final static int guide_gap = 2131755551;

    public final static int guide_title = 2131755552;

    public final static int head_normal = 2131755541;

    public final static int header = 2131755534;

    public final static int header_progress_layout = 2131755548;

    public final static int hint1 = 2131755563;

    public final static int holoDark = 2131755018;

    public final static int holoLight = 2131755019;

    public final static int home = 2131756761;

    public final static int home_container = 2131755535;

    public final static int home_frozen = 2131755536;

    public final static int home_normal = 2131755533;

    public final static int icon = 2131755597;

    public final static int icon_success = 2131755577;

    public final static int image = 2131755527;

    public final static int indicatorBar = 2131755530;

    public final static int integerCenter = 2131755020;

    public final static int integer_part = 2131755543;

    public final static int item_edit = 2131755522;

    public final static int item_unit = 2131755524;

    public final static int item_value = 2131755526;

    public final static int label = 2131755598;

    public final static int landscape = 2131755029;

    public final static int light_0 = 2131755023;

    public final static int ll_code = 2131755442;

    public final static int ll_phone = 2131755440;

    public final static int login_description = 2131755613;

    public final static int login_description_app_name = 2131755614;

    public final static int login_process_container = 2131755611;

    public final static int login_progress = 2131755612;

    public final static int market_giftcard_name = 2131755519;

    public final static int menu_delete_item = 2131756791;

    public final static int message = 2131755531;

    public final static int mibi_balance = 2131755465;

    public final static int mibi_balance_pay = 2131755464;

    public final static int mibi_giftcard = 2131755469;

    public final static int mibi_pay_stub = 2131755571;

    public final static int mibi_payment_success_banner_view = 2131755579;

    public final static int mibi_title = 2131755485;

    public final static int mibi_value = 2131755486;

    public final static int mirrored_text_group = 2131756771;

    public final static int money_value = 2131755558;

    public final static int more = 2131756762;

    public final static int msg_pay = 2131755564;

    public final static int msg_picker_hint_1_2 = 2131755565;

    public final static int msg_picker_hint_2_2 = 2131755566;

    public final static int name_title = 2131755483;

    public final static int name_value = 2131755484;

    public final static int network_error = 2131755616;

    /**
     * none is an ID value like any other here. It is not zero and is not a "no view" marker,
     * because findViewById treats only View.NO_ID (-1) specially.
     */
    public final static int none = 2131755030;

    public final static int normal = 2131755036;

    public final static int normal_0 = 2131755024;

    public final static int normal_1 = 2131755025;

    public final static int number_camera_btn = 2131755589;

    public final static int number_edit = 2131755588;

    public final static int opaque = 2131755026;

    public final static int orderNo = 2131755478;

    public final static int other_pay_stub = 2131755572;

    public final static int other_value = 2131755523;

    public final static int overlay = 2131755032;

    public final static int parentPanel = 2131755660;

    public final static int partner_giftcard = 2131755473;

    public final static int password_camera_btn = 2131755590;

    public final static int password_edit = 2131755575;

    public final static int password_forget = 2131755576;

    public final static int password_info = 2131755574;

    public final static int pay_type_choose_arrow_right = 2131755569;

    public final static int popup_arrow = 2131756768;

    public final static int portrait = 2131755031;

    public final static int prepaid_card_order_info = 2131755587;

    public final static int prepaid_hint = 2131755593;

    public final static int progress = 2131755491;

    public final static int progress_error = 2131755602;

    public final static int progress_hint = 2131755603;

    public final static int progress_layout = 2131755537;

    public final static int progress_summary = 2131755600;

    public final static int progress_text = 2131755492;

    public final static int progress_warning = 2131755601;

    public final static int promotions = 2131755606;

    public final static int pushedAway = 2131755033;

    public final static int radio = 2131756774;

    public final static int recharge = 2131755545;

    public final static int record_time = 2131755496;

    public final static int right_arrow = 2131755498;

    public final static int scrollView = 2131755664;

    public final static int select = 2131756769;

    public final static int select_dialog_listview = 2131756785;

    public final static int shortcut = 2131756763;

    public final static int sms_code_error_info = 2131755585;

    public final static int sms_code_summary = 2131755582;

    public final static int split_action_bar = 2131756783;

    public final static int squeezed = 2131755034;

    public final static int sub_label = 2131755599;

    public final static int summary = 2131755528;

    public final static int text_group = 2131756770;

    public final static int text_mibi_balance_name = 2131755467;

    public final static int text_mibi_balance_value = 2131755468;

    public final static int text_mibi_giftcard_value = 2131755472;

    public final static int text_order_name = 2131755461;

    public final static int text_order_price_unit = 2131755463;

    public final static int text_order_price_value = 2131755462;

    public final static int text_partner_giftcard_name = 2131755475;

    public final static int text_partner_giftcard_value = 2131755476;

    public final static int text_result_success = 2131755578;

    public final static int time_title = 2131755487;

    public final static int time_value = 2131755488;

    public final static int title = 2131755477;

    public final static int title_layout = 2131756767;

    public final static int topPanel = 2131755661;

    public final static int total_amount_title = 2131755512;

    public final static int total_amount_value = 2131755513;

    public final static int transparentDark = 2131755027;

    public final static int transparentLight = 2131755028;

    public final static int tv_amount = 2131755438;

    public final static int tv_cusphone = 2131755439;

    public final static int tv_goodsInfo = 2131755445;

    public final static int tv_goodsName = 2131755437;

    public final static int tv_info = 2131755455;

    public final static int tv_result = 2131755449;

    public final static int tv_smsInfo = 2131755446;

    public final static int tv_smsInfo2 = 2131755448;

    public final static int tv_step2 = 2131755450;

    public final static int tv_step3 = 2131755451;

    public final static int tv_tip = 2131755454;

    public final static int tv_title = 2131755436;

    public final static int unit = 2131755511;

    public final static int up = 2131756760;

    /**
     * The v6_ entries hold the lowest values in the table, starting at entry 0x0001 (2131755009 is
     * 0x7F0F0001).
     */
    public final static int v6_action_menu_presenter = 2131755009;

    public final static int v6_am_pm = 2131755010;

    public final static int v6_content = 2131755011;

    public final static int v6_more = 2131755012;

    public final static int v6_navigation = 2131755013;

    public final static int v6_progress_circular = 2131755014;

    public final static int v6_progress_horizontal = 2131755015;

    public final static int v6_time_display = 2131755016;

    public final static int v6_view_pager = 2131755017;

    public final static int viewpager = 2131755529;

    public final static int voucher_edit = 2131755609;

    public final static int warning_icon = 2131755539;

    public final static int web_container = 2131755615;

    /**
     * web_view and webview are two distinct IDs (2131755687 and 2131755586). A layout that
     * declares one cannot be queried with the other.
     */
    public final static int web_view = 2131755687;

    public final static int webview = 2131755586;

    public final static int wholeCenter = 2131755021;
}


/**
 * These are resource IDs for integer values, not the integers themselves. Read the actual number
 * with Resources.getInteger, which resolves it per configuration such as orientation or screen
 * size.
 */
    public static final class integer {
    /**
     * Passing this constant straight to a grid as a column count would give a count in the
     * billions, not the intended small number.
     */
    public final static int mibi_num_gift_grid_columns = 2131361794;

    public final static int mibi_num_grid_columns = 2131361796;

    public final static int mibi_num_home_grid_columns = 2131361793;

    public final static int preference_fragment_scrollbarStyle = 2131361795;

    public final static int v6_abc_max_action_buttons = 2131361798;

    public final static int v6_action_bar_tab_layout_weight = 2131361799;

    public final static int v6_button_exit_fade_duration = 2131361800;

    public final static int v6_tab_layout_weight = 2131361801;

    public final static int v6_window_layout_mode = 2131361792;

    public final static int v6_window_translucent_status = 2131361802;
}


/**
 * These are layout resource IDs, type byte 0x03, so 2130903158 is 0x7F030076. Pass them to an
 * inflater or to setContentView, never to findViewById.
 */
    public static final class layout {

    /**
     * Entry numbers follow name order within the type, so adding a layout whose name sorts earlier
     * shifts the IDs that come after it.
     */
    public final static int hfb_billingcode = 2130903158;

    public final static int hfb_padquery = 2130903159;

    public final static int hfb_success = 2130903160;

    public final static int hfb_title = 2130903161;

    public final static int hfb_upgrade_notification = 2130903162;

    public final static int mibi_balance_pay = 2130903163;

    public final static int mibi_bill_detail = 2130903164;

    public final static int mibi_bill_list = 2130903165;

    public final static int mibi_bill_list_item = 2130903166;

    public final static int mibi_carrier_grid_item = 2130903167;

    public final static int mibi_custom_action_bar = 2130903168;

    public final static int mibi_custom_action_bar_extra_button = 2130903169;

    public final static int mibi_get_phone_num = 2130903170;

    public final static int mibi_giftcard = 2130903171;

    public final static int mibi_giftcard_detail = 2130903172;

    public final static int mibi_giftcard_item = 2130903173;

    public final static int mibi_grid_item_edit = 2130903174;

    public final static int mibi_grid_item_empty = 2130903175;

    public final static int mibi_grid_item_normal = 2130903176;

    public final static int mibi_guide_grid_item = 2130903177;

    public final static int mibi_home_discounts_item = 2130903178;

    public final static int mibi_home_grid_banner_image = 2130903179;

    public final static int mibi_home_grid_banner_item = 2130903180;

    public final static int mibi_home_grid_common_item_one_one = 2130903181;

    public final static int mibi_home_grid_common_item_two_one = 2130903182;

    public final static int mibi_license_message = 2130903183;

    public final static int mibi_loading = 2130903184;

    public final static int mibi_menu_list_item = 2130903185;

    public final static int mibi_mili_center = 2130903186;

    public final static int mibi_mili_center_frozen = 2130903187;

    public final static int mibi_mili_center_header = 2130903188;

    public final static int mibi_mili_center_home_grid = 2130903189;

    public final static int mibi_norlatix = 2130903190;

    public final static int mibi_msg_order_info = 2130903191;

    public final static int mibi_msg_pay = 2130903192;

    public final static int mibi_other_pay = 2130903193;

    public final static int mibi_payment = 2130903194;

    public final static int mibi_payment_check_password = 2130903195;

    public final static int mibi_payment_success = 2130903196;

    public final static int mibi_payment_verify_sms_code = 2130903197;

    public final static int mibi_paytool = 2130903198;

    public final static int mibi_paytool_web = 2130903199;

    public final static int mibi_prepaid_card_number = 2130903200;

    public final static int mibi_prepaid_card_type = 2130903201;

    public final static int mibi_prompt = 2130903202;

    public final static int mibi_recharge_grid = 2130903203;

    public final static int mibi_recharge_grid_item = 2130903204;

    public final static int mibi_recharge_progress = 2130903205;

    public final static int mibi_recharge_result = 2130903206;

    public final static int mibi_voucher = 2130903207;

    public final static int mibi_web_login_process = 2130903208;

    public final static int mibi_webview = 2130903209;

    public final static int v6_action_bar_expanded_menu_layout = 2130903503;

    public final static int v6_action_bar_home = 2130903504;

    public final static int v6_action_bar_immersion = 2130903505;

    public final static int v6_action_bar_list_menu_item_layout = 2130903506;

    public final static int v6_action_bar_tab = 2130903507;

    public final static int v6_action_bar_tabbar = 2130903508;

    public final static int v6_action_bar_title_item = 2130903509;

    public final static int v6_action_bar_view_list_nav_layout = 2130903510;

    public final static int v6_action_menu_item_layout = 2130903511;

    public final static int v6_action_menu_layout = 2130903512;

    public final static int v6_action_mode_title_item = 2130903513;

    public final static int v6_alert_dialog = 2130903514;

    public final static int v6_alert_dialog_progress = 2130903515;

    public final static int v6_arrow_popup_view = 2130903516;

    public final static int v6_drop_down_popup_list = 2130903517;

    public final static int v6_edit_dialog = 2130903518;

    public final static int v6_edit_mode_title = 2130903519;

    public final static int v6_expanded_menu_layout = 2130903520;

    public final static int v6_guide_popup_text_view = 2130903521;

    public final static int v6_guide_popup_view = 2130903522;

    public final static int v6_license_activity = 2130903523;

    public final static int v6_list_immersion_header = 2130903524;

    public final static int v6_list_menu_item_checkbox = 2130903525;

    public final static int v6_list_menu_item_icon = 2130903526;

    public final static int v6_list_menu_item_layout = 2130903527;

    public final static int v6_list_menu_item_radio = 2130903528;

    public final static int v6_overflow_popup_menu_item_layout = 2130903529;

    public final static int v6_popup_menu_item_layout = 2130903530;

    public final static int v6_preference = 2130903531;

    public final static int v6_preference_button = 2130903532;

    public final static int v6_preference_category = 2130903533;

    public final static int v6_preference_child = 2130903534;

    public final static int v6_preference_dialog_edittext = 2130903535;

    public final static int v6_preference_information = 2130903536;

    public final static int v6_preference_list_content = 2130903537;

    public final static int v6_preference_radiobutton = 2130903538;

    public final static int v6_preference_ringtone = 2130903539;

    public final static int v6_preference_widget_animated = 2130903540;

    public final static int v6_preference_widget_checkbox = 2130903541;

    public final static int v6_progress_dialog = 2130903542;

    public final static int v6_screen_action_bar = 2130903543;

    public final static int v6_screen_action_bar_movable = 2130903544;

    public final static int v6_screen_simple = 2130903545;

    public final static int v6_select_dialog = 2130903546;

    public final static int v6_select_dialog_item = 2130903547;

    public final static int v6_select_dialog_multichoice = 2130903548;

    public final static int v6_select_dialog_singlechoice = 2130903549;

    public final static int v6_select_dropdown_popup_singlechoice = 2130903550;

    public final static int v6_simple_arrow_popup_item = 2130903551;

    public final static int v6_simple_spinner_dropdown_item = 2130903552;
}


/**
 * Menu resource ID with type byte 0x10 (2131820544 is 0x7F100000). It is the first entry of its
 * type and should be passed to a MenuInflater.
 */
    public static final class menu {
    public final static int mibi_bill_record_menu = 2131820544;
}


/**
 * Holds the integer IDs of string resources, for use wherever Android takes a string resource ID,
 * such as Context.getString(int). Every field is static final int with a constant value, so javac
 * copies the number into each class that uses it. Changing a value here does not reach callers
 * that are not recompiled, and a stale number makes them look up a different string or none at
 * all.
 */
    public static final class string {
  /**
   * The IDs follow the standard Android 0xPPTTEEEE layout: package byte, type byte, then a 16-bit
   * entry index. For example, 2131296258 is 0x7F090002: package 0x7F, type 0x09, entry 0x0002. All
   * fields shown here share the 0x7F09 prefix, so they differ only in the entry index.
   */
  public static final int app_name = 2131296258;
  /**
   * The hfb_* entries sit far above the mibi_* run. 2131299087 is 0x7F090B0F, entry 0x0B0F, while
   * the next mibi_* field has entry 0x0003. Fields are listed by name, not by ID, so nothing
   * should assume that neighbouring fields have neighbouring IDs.
   */
  public static final int hfb_app_name = 2131299087;
  public static final int hfb_complete = 2131299088;
  public static final int hfb_confirm = 2131299089;
  public static final int hfb_confirm_code = 2131299090;
  public static final int hfb_customer_service_phone = 2131299091;
  public static final int hfb_customer_service_phone_number = 2131299092;
  public static final int hfb_fail_hint = 2131299093;
  public static final int hfb_get_confirm_code = 2131299094;
  public static final int hfb_goods_name = 2131299095;
  public static final int hfb_goods_name_content = 2131299096;
  public static final int hfb_instruct = 2131299097;
  public static final int hfb_main_title = 2131299098;
  public static final int hfb_order_price = 2131299099;
  public static final int hfb_pay_by_phone = 2131299100;
  public static final int hfb_retry_query = 2131299101;
  public static final int hfb_retry_receive = 2131299102;
  public static final int hfb_return = 2131299103;
  public static final int hfb_step_2 = 2131299104;
  public static final int hfb_step_3 = 2131299105;
  public static final int hfb_succ_label = 2131299106;
  public static final int hfb_succ_result = 2131299107;
  public static final int hfb_succ_service_phone_tip = 2131299108;
  /**
   * The mibi_* IDs here rise by exactly 1 per field in name order, from 2131296259 to 2131296543.
   * That holds only for this run, so code should still refer to each field by name rather than
   * computing one ID from another.
   */
  public static final int mibi = 2131296259;
  public static final int mibi_app_name = 2131296260;
  public static final int mibi_balance_payment_title = 2131296261;
  public static final int mibi_balance_title = 2131296262;
  public static final int mibi_bill_delete_dialog_title = 2131296263;
  public static final int mibi_bill_delete_message = 2131296264;
  public static final int mibi_bill_menu_delete_item = 2131296265;
  public static final int mibi_bill_record_empty = 2131296266;
  public static final int mibi_btn_agree = 2131296267;
  public static final int mibi_btn_back = 2131296268;
  /**
   * The text behind this ID is not shown here. If it is a format string, the arguments passed to
   * getString(int, Object...) must match its placeholders. The same applies to the other
   * count_down, format and with_num entries.
   */
  public static final int mibi_btn_count_down_auto = 2131296269;
  public static final int mibi_btn_finish = 2131296270;
  public static final int mibi_btn_mili_center_recharge = 2131296271;
  public static final int mibi_btn_net_connection_retry = 2131296272;
  public static final int mibi_btn_next = 2131296273;
  public static final int mibi_btn_prev = 2131296274;
  public static final int mibi_btn_query = 2131296275;
  public static final int mibi_btn_recharge_confirm = 2131296276;
  public static final int mibi_btn_recharge_large = 2131296277;
  public static final int mibi_btn_recharge_other = 2131296278;
  public static final int mibi_btn_recharge_success_quick = 2131296279;
  public static final int mibi_button_bind_phone = 2131296280;
  public static final int mibi_button_call = 2131296281;
  public static final int mibi_button_call_frozen_service = 2131296282;
  public static final int mibi_button_cancel = 2131296283;
  public static final int mibi_button_confirm = 2131296284;
  public static final int mibi_button_count_down_finish = 2131296285;
  public static final int mibi_button_count_down_reget = 2131296286;
  public static final int mibi_button_custom_service_phone = 2131296287;
  public static final int mibi_button_next = 2131296288;
  public static final int mibi_button_pay = 2131296289;
  public static final int mibi_button_reget = 2131296290;
  public static final int mibi_button_retry = 2131296291;
  public static final int mibi_cancel = 2131296292;
  public static final int mibi_change_security_lock = 2131296293;
  public static final int mibi_colon = 2131296294;
  /**
   * Two unit labels share one prefix, so the caller decides which to show. Swapping the field
   * names would not be caught at compile time, because both are plain ints.
   */
  public static final int mibi_denomination_mibi_unit = 2131296295;
  public static final int mibi_denomination_money_unit = 2131296296;
  public static final int mibi_description = 2131296297;
  public static final int mibi_detail_consume_account = 2131296298;
  public static final int mibi_detail_consume_amount = 2131296299;
  public static final int mibi_detail_consume_name = 2131296300;
  public static final int mibi_detail_consume_order = 2131296301;
  public static final int mibi_detail_consume_time = 2131296302;
  public static final int mibi_detail_consume_title = 2131296303;
  public static final int mibi_detail_giftcard_activity = 2131296304;
  public static final int mibi_detail_giftcard_expired_time = 2131296305;
  public static final int mibi_detail_giftcard_theme = 2131296306;
  public static final int mibi_detail_giftcard_title = 2131296307;
  public static final int mibi_detail_giftcard_total = 2131296308;
  public static final int mibi_detail_pay_account = 2131296309;
  public static final int mibi_detail_recharge_account = 2131296310;
  public static final int mibi_detail_recharge_amount = 2131296311;
  public static final int mibi_detail_recharge_method = 2131296312;
  public static final int mibi_detail_recharge_order = 2131296313;
  public static final int mibi_detail_recharge_time = 2131296314;
  public static final int mibi_detail_recharge_title = 2131296315;
  public static final int mibi_direct_pay_group_title = 2131296316;
  public static final int mibi_direct_pay_novalid_method = 2131296317;
  public static final int mibi_direct_payment_title = 2131296318;
  public static final int mibi_enter_failed = 2131296319;
  public static final int mibi_error_account_changed_summary = 2131296320;
  public static final int mibi_error_account_changed_title = 2131296321;
  public static final int mibi_error_account_throtting = 2131296322;
  public static final int mibi_error_auth_summary = 2131296323;
  public static final int mibi_error_cert_date_summary = 2131296324;
  public static final int mibi_error_common_summary = 2131296325;
  public static final int mibi_error_expired_summary = 2131296326;
  public static final int mibi_error_frozen_service_num = 2131296327;
  public static final int mibi_error_frozen_service_time = 2131296328;
  public static final int mibi_error_frozen_summary = 2131296329;
  public static final int mibi_error_has_bought_summary = 2131296330;
  public static final int mibi_error_illegal_order_summary = 2131296331;
  public static final int mibi_error_invalid_device = 2131296332;
  public static final int mibi_error_mili_summary = 2131296333;
  public static final int mibi_error_network_summary = 2131296334;
  public static final int mibi_error_pay_result_uncertain = 2131296335;
  public static final int mibi_error_recharge_process_fail = 2131296336;
  public static final int mibi_error_recharge_result_fail = 2131296337;
  public static final int mibi_error_recharge_result_uncertain = 2131296338;
  public static final int mibi_error_recharge_success_pay_fail = 2131296339;
  public static final int mibi_error_server_summary = 2131296340;
  public static final int mibi_error_user_id_mismatch_summary = 2131296341;
  public static final int mibi_error_web_summary = 2131296342;
  public static final int mibi_fee = 2131296343;
  public static final int mibi_forget_password = 2131296344;
  /**
   * The pattern text for these date and time formats lives in the resource, not in code. Code only
   * receives the int, so a wrong field choice still compiles.
   */
  public static final int mibi_format_bill_date = 2131296345;
  public static final int mibi_format_date = 2131296346;
  public static final int mibi_format_time = 2131296347;
  public static final int mibi_frozen = 2131296348;
  public static final int mibi_frozen_prim = 2131296349;
  public static final int mibi_frozen_sub = 2131296350;
  public static final int mibi_get_phone_format_error = 2131296351;
  public static final int mibi_get_phone_num_prefix = 2131296352;
  public static final int mibi_get_phone_num_summary = 2131296353;
  public static final int mibi_get_phone_num_title = 2131296354;
  public static final int mibi_get_phone_sms_prompt = 2131296355;
  public static final int mibi_giftcard_acitivity_and_denomination = 2131296356;
  public static final int mibi_giftcard_define_detail = 2131296357;
  public static final int mibi_giftcard_denom = 2131296358;
  public static final int mibi_giftcard_denom_available = 2131296359;
  public static final int mibi_giftcard_denom_frozen = 2131296360;
  public static final int mibi_giftcard_empty = 2131296361;
  public static final int mibi_giftcard_has_expired = 2131296362;
  public static final int mibi_giftcard_hint = 2131296363;
  public static final int mibi_giftcard_payment = 2131296364;
  public static final int mibi_giftcard_payment_with_append = 2131296365;
  public static final int mibi_giftcard_record = 2131296366;
  public static final int mibi_giftcard_title = 2131296367;
  public static final int mibi_giftcard_will_expire = 2131296368;
  public static final int mibi_giftcard_with_num = 2131296369;
  public static final int mibi_illegal_intent = 2131296370;
  public static final int mibi_is_what = 2131296371;
  public static final int mibi_label_balance = 2131296372;
  public static final int mibi_label_giftcard = 2131296373;
  public static final int mibi_label_pay_remain = 2131296374;
  public static final int mibi_license_message = 2131296375;
  public static final int mibi_license_message_span = 2131296376;
  public static final int mibi_license_title = 2131296377;
  public static final int mibi_list_item_bottom_hint = 2131296378;
  public static final int mibi_lockpassword_choose_your_pattern_header = 2131296379;
  public static final int mibi_lockpassword_confirm_your_pattern_header = 2131296380;
  public static final int mibi_lockpassword_input_your_pattern_header = 2131296381;
  public static final int mibi_lockpattern_confirm_button_text = 2131296382;
  public static final int mibi_lockpattern_continue_button_text = 2131296383;
  public static final int mibi_lockpattern_need_to_confirm = 2131296384;
  public static final int mibi_lockpattern_need_to_confirm_wrong = 2131296385;
  public static final int mibi_lockpattern_need_to_unlock_wrong = 2131296386;
  public static final int mibi_lockpattern_pattern_confirmed_header = 2131296387;
  public static final int mibi_lockpattern_pattern_entered_header = 2131296388;
  public static final int mibi_lockpattern_recording_incorrect_too_short = 2131296389;
  public static final int mibi_lockpattern_recording_inprogress = 2131296390;
  public static final int mibi_lockpattern_recording_intro_header = 2131296391;
  public static final int mibi_lockpattern_retry_text = 2131296392;
  public static final int mibi_lockpattern_settings_help_how_to_record = 2131296393;
  public static final int mibi_lockpattern_too_many_failed_confirmation_attempts_footer = 2131296394;
  public static final int mibi_lockpattern_too_many_failed_confirmation_attempts_header = 2131296395;
  public static final int mibi_lockpattern_tutorial_cancel_label = 2131296396;
  public static final int mibi_lockpattern_tutorial_continue_label = 2131296397;
  public static final int mibi_lockscreen_forgot_pattern_button_text = 2131296398;
  public static final int mibi_login = 2131296399;
  public static final int mibi_memu_refresh = 2131296400;
  public static final int mibi_menu_lock = 2131296401;
  public static final int mibi_menu_qa = 2131296402;
  public static final int mibi_menu_shotcut = 2131296403;
  public static final int mibi_mili_center = 2131296404;
  public static final int mibi_milicenter_title = 2131296405;
  public static final int mibi_norlatix_error = 2131296406;
  public static final int mibi_msg_denomination_type = 2131296407;
  public static final int mibi_msg_error = 2131296408;
  /**
   * The _1_1 and _1_2 suffixes, and the _a and _b pairs further down, are separate resources with
   * separate IDs. Code that puts a hint together from parts must fetch each part on its own.
   */
  public static final int mibi_msg_order_hint_1_1 = 2131296409;
  public static final int mibi_msg_order_hint_1_2 = 2131296410;
  public static final int mibi_msg_picker_hint_1_1 = 2131296411;
  public static final int mibi_msg_picker_hint_1_2 = 2131296412;
  public static final int mibi_msg_picker_hint_2_1 = 2131296413;
  public static final int mibi_msg_picker_hint_2_a = 2131296414;
  public static final int mibi_msg_picker_hint_2_b = 2131296415;
  public static final int mibi_msg_picker_hint_3_1 = 2131296416;
  public static final int mibi_msg_picker_hint_3_2 = 2131296417;
  public static final int mibi_msg_send_no_net_error = 2131296418;
  public static final int mibi_msg_send_no_sim_error = 2131296419;
  public static final int mibi_msg_send_parameter_error = 2131296420;
  public static final int mibi_msg_send_send_fail_error = 2131296421;
  public static final int mibi_msg_telecom_order_denom = 2131296422;
  public static final int mibi_msg_telecom_order_denom_label = 2131296423;
  public static final int mibi_msg_telecom_order_goods = 2131296424;
  public static final int mibi_msg_telecom_order_goods_label = 2131296425;
  public static final int mibi_msg_telecom_picker_hint_1_1 = 2131296426;
  public static final int mibi_msg_telecom_picker_hint_1_2 = 2131296427;
  public static final int mibi_msg_telecom_picker_hint_2_1 = 2131296428;
  public static final int mibi_msg_telecom_picker_hint_2_2 = 2131296429;
  public static final int mibi_msg_telecom_sending = 2131296430;
  public static final int mibi_other_denomiantion = 2131296431;
  public static final int mibi_partner_giftcard_payment_with_append = 2131296432;
  public static final int mibi_password_error = 2131296433;
  public static final int mibi_password_forget = 2131296434;
  public static final int mibi_password_hint = 2131296435;
  public static final int mibi_password_prompt = 2131296436;
  public static final int mibi_pay_notification = 2131296437;
  public static final int mibi_payment_recharge_group_title = 2131296438;
  public static final int mibi_payment_success_label = 2131296439;
  public static final int mibi_payment_success_title = 2131296440;
  public static final int mibi_payment_with_login_title = 2131296441;
  public static final int mibi_paytool_alipay = 2131296442;
  public static final int mibi_paytool_error_install = 2131296443;
  public static final int mibi_paytool_error_msp = 2131296444;
  public static final int mibi_paytool_msp_not_installed = 2131296445;
  public static final int mibi_paytool_paypal = 2131296446;
  public static final int mibi_paytool_tenpay = 2131296447;
  public static final int mibi_paytool_weixin = 2131296448;
  public static final int mibi_prepaid_card_order_info = 2131296449;
  public static final int mibi_prepaid_carriers_picker_hint = 2131296450;
  public static final int mibi_prepaid_edit_limit = 2131296451;
  public static final int mibi_prepaid_error_card_length = 2131296452;
  public static final int mibi_prepaid_error_card_number = 2131296453;
  public static final int mibi_prepaid_error_carrier = 2131296454;
  public static final int mibi_prepaid_error_denomination = 2131296455;
  public static final int mibi_prepaid_error_password = 2131296456;
  public static final int mibi_prepaid_number_edit_hint = 2131296457;
  public static final int mibi_prepaid_password_edit_hint = 2131296458;
  public static final int mibi_prepaid_picker_hint_1_1 = 2131296459;
  public static final int mibi_prepaid_picker_hint_1_2 = 2131296460;
  public static final int mibi_prepaid_picker_hint_2_1 = 2131296461;
  public static final int mibi_prepaid_picker_hint_2_2_a = 2131296462;
  public static final int mibi_prepaid_picker_hint_2_2_b = 2131296463;
  public static final int mibi_prepaid_picker_title_default = 2131296464;
  public static final int mibi_prepaid_picker_title_selected = 2131296465;
  public static final int mibi_process_expired = 2131296466;
  public static final int mibi_progress_creating = 2131296467;
  public static final int mibi_progress_downloading = 2131296468;
  public static final int mibi_progress_error_pay_summary = 2131296469;
  public static final int mibi_progress_error_pay_title = 2131296470;
  public static final int mibi_progress_error_recharge_summary = 2131296471;
  public static final int mibi_progress_error_recharge_title = 2131296472;
  public static final int mibi_progress_loading = 2131296473;
  public static final int mibi_progress_norlatix_creating = 2131296474;
  public static final int mibi_progress_msg_creating = 2131296475;
  public static final int mibi_progress_paytool_creating = 2131296476;
  public static final int mibi_progress_paytool_installing = 2131296477;
  public static final int mibi_progress_prepaid_creating = 2131296478;
  public static final int mibi_progress_querying = 2131296479;
  public static final int mibi_progress_submit_hint = 2131296480;
  public static final int mibi_progress_submit_recharge_summary = 2131296481;
  public static final int mibi_progress_submit_title = 2131296482;
  public static final int mibi_progress_success_pay_summary = 2131296483;
  public static final int mibi_progress_success_pay_title = 2131296484;
  public static final int mibi_progress_success_recharge_summary = 2131296485;
  public static final int mibi_progress_success_recharge_title = 2131296486;
  public static final int mibi_progress_voucher_creating = 2131296487;
  public static final int mibi_progress_warning_check_with_contact = 2131296488;
  public static final int mibi_progress_warning_waiting = 2131296489;
  public static final int mibi_prompt_info_button_hint = 2131296490;
  public static final int mibi_prompt_info_button_text = 2131296491;
  public static final int mibi_prompt_info_for_first_use = 2131296492;
  public static final int mibi_prompt_info_title = 2131296493;
  public static final int mibi_recharge_grid_error_denomination = 2131296494;
  public static final int mibi_recharge_grid_item_more = 2131296495;
  public static final int mibi_recharge_grid_mibi_picker_hint = 2131296496;
  public static final int mibi_recharge_grid_money_picker_hint = 2131296497;
  public static final int mibi_recharge_mibi_title = 2131296498;
  public static final int mibi_recharge_notification = 2131296499;
  public static final int mibi_recharge_novalid_method = 2131296500;
  public static final int mibi_recharge_other = 2131296501;
  public static final int mibi_recharge_value_money = 2131296502;
  public static final int mibi_recharge_value_money_special_unit = 2131296503;
  public static final int mibi_recharge_value_money_with_tip = 2131296504;
  public static final int mibi_recharge_value_money_with_tip_special_unit = 2131296505;
  public static final int mibi_scan_prompt_number = 2131296506;
  public static final int mibi_scan_prompt_password = 2131296507;
  public static final int mibi_scan_prompt_voucher = 2131296508;
  public static final int mibi_search = 2131296509;
  public static final int mibi_security_setting = 2131296510;
  public static final int mibi_shurtcut_create_success = 2131296511;
  public static final int mibi_sms_code_empty = 2131296512;
  public static final int mibi_sms_code_error = 2131296513;
  public static final int mibi_sms_code_hint = 2131296514;
  public static final int mibi_string_with_bracket = 2131296515;
  public static final int mibi_summary_bind_phone = 2131296516;
  public static final int mibi_summary_custom_service_phone = 2131296517;
  public static final int mibi_summary_lockpattern = 2131296518;
  public static final int mibi_summary_sms_code = 2131296519;
  public static final int mibi_tianyi_create_order = 2131296520;
  public static final int mibi_title_bill_record = 2131296521;
  public static final int mibi_title_bind_phone = 2131296522;
  public static final int mibi_title_change_lockpattern = 2131296523;
  public static final int mibi_title_custom_service_phone = 2131296524;
  public static final int mibi_title_discounts = 2131296525;
  public static final int mibi_title_gesture = 2131296526;
  public static final int mibi_title_lockpattern = 2131296527;
  public static final int mibi_title_mili_center = 2131296528;
  public static final int mibi_title_nopassword = 2131296529;
  public static final int mibi_title_nopassword_dialog = 2131296530;
  public static final int mibi_title_password = 2131296531;
  public static final int mibi_title_password_threshold = 2131296532;
  public static final int mibi_title_sms_code = 2131296533;
  public static final int mibi_title_visible_pattern = 2131296534;
  public static final int mibi_unit = 2131296535;
  public static final int mibi_unit_value = 2131296536;
  public static final int mibi_voucher_card_text = 2131296537;
  public static final int mibi_voucher_error_password = 2131296538;
  public static final int mibi_voucher_input_password_prompt = 2131296539;
  public static final int mibi_web_login = 2131296540;
  public static final int mibi_web_login_app_description = 2131296541;
  public static final int mibi_web_login_description = 2131296542;
  public static final int mibi_web_login_waiting = 2131296543;
  /**
   * The v6_* entries resume at 2131296695 (0x7F0902B7), after a gap from 2131296543. No field
   * listed here has an ID in between, so the IDs do not form one contiguous block.
   */
  public static final int v6_abc_action_bar_home_description = 2131296695;
  public static final int v6_abc_action_bar_up_description = 2131296696;
  public static final int v6_action_mode_deselect_all = 2131296697;
  public static final int v6_action_mode_select_all = 2131296698;
  public static final int v6_action_mode_title_empty = 2131296699;
  public static final int v6_activate = 2131296700;
  public static final int v6_activate_fail_notification_title = 2131296701;
  public static final int v6_activating = 2131296702;
  public static final int v6_address = 2131296703;
  public static final int v6_afternoon = 2131296704;
  public static final int v6_am = 2131296705;
  public static final int v6_app_name_which_call = 2131296706;
  public static final int v6_app_version_which_call = 2131296707;
  public static final int v6_birthday = 2131296708;
  public static final int v6_check_phone_error_title = 2131296709;
  public static final int v6_check_phone_io_error = 2131296710;
  /**
   * The v6_chinese_day_* fields are sorted as text: 1, 10, 11, …, 19, 2, 20, and so on. Their IDs
   * follow that same text order, from 2131299155 up to 2131299184. Mapping a day number to an ID
   * by adding an offset to v6_chinese_day_1 would therefore give the wrong day, for example 1 + 1
   * gives day 10. Pick the field by name instead.
   */
  public static final int v6_chinese_day_1 = 2131299155;
  public static final int v6_chinese_day_10 = 2131299156;
  public static final int v6_chinese_day_11 = 2131299157;
  public static final int v6_chinese_day_12 = 2131299158;
  public static final int v6_chinese_day_13 = 2131299159;
  public static final int v6_chinese_day_14 = 2131299160;
  public static final int v6_chinese_day_15 = 2131299161;
  public static final int v6_chinese_day_16 = 2131299162;
  public static final int v6_chinese_day_17 = 2131299163;
  public static final int v6_chinese_day_18 = 2131299164;
  public static final int v6_chinese_day_19 = 2131299165;
  public static final int v6_chinese_day_2 = 2131299166;
  public static final int v6_chinese_day_20 = 2131299167;
  public static final int v6_chinese_day_21 = 2131299168;
  public static final int v6_chinese_day_22 = 2131299169;
  public static final int v6_chinese_day_23 = 2131299170;
  public static final int v6_chinese_day_24 = 2131299171;
  public static final int v6_chinese_day_25 = 2131299172;
  public static final int v6_chinese_day_26 = 2131299173;
  public static final int v6_chinese_day_27 = 2131299174;
  public static final int v6_chinese_day_28 = 2131299175;
  public static final int v6_chinese_day_29 = 2131299176;
  public static final int v6_chinese_day_3 = 2131299177;
  public static final int v6_chinese_day_30 = 2131299178;
  public static final int v6_chinese_day_4 = 2131299179;
  public static final int v6_chinese_day_5 = 2131299180;
  public static final int v6_chinese_day_6 = 2131299181;
  public static final int v6_chinese_day_7 = 2131299182;
  public static final int v6_chinese_day_8 = 2131299183;
  public static final int v6_chinese_day_9 = 2131299184;
  /**
   * Unlike the numbered day fields above, this one belongs to the lower v6_* run. Its ID
   * 2131296711 comes right after 2131296710, not after the day block.
   */
  public static final int v6_chinese_day_elementary = 2131296711;
  /**
   * The digit fields are also in alphabetical order: eight, five, four, nine, one and so on. Their
   * IDs climb by 1 in that order, so an ID is not the digit plus a base. Code that needs digit
   * order must list the fields itself.
   */
  public static final int v6_chinese_digit_eight = 2131296712;
  public static final int v6_chinese_digit_five = 2131296713;
  public static final int v6_chinese_digit_four = 2131296714;
  public static final int v6_chinese_digit_nine = 2131296715;
  public static final int v6_chinese_digit_one = 2131296716;
  public static final int v6_chinese_digit_seven = 2131296717;
  public static final int v6_chinese_digit_six = 2131296718;
  public static final int v6_chinese_digit_ten = 2131296719;
  public static final int v6_chinese_digit_thirty = 2131296720;
  public static final int v6_chinese_digit_three = 2131296721;
  public static final int v6_chinese_digit_twenty = 2131296722;
  public static final int v6_chinese_digit_two = 2131296723;
  public static final int v6_chinese_digit_zero = 2131296724;
  public static final int v6_chinese_leap = 2131296725;
  /**
   * v6_chinese_month is in the high 2131299xxx run, but the v6_chinese_month_* names next to it
   * are in the lower run. A shared name prefix says nothing about where the IDs fall.
   */
  public static final int v6_chinese_month = 2131299185;
  /**
   * The months are ordered by English name (april, august, december…), not by calendar. IDs
   * 2131296726–2131296737 are consecutive in that alphabetical order, so month index + base does
   * not work.
   */
  public static final int v6_chinese_month_april = 2131296726;
  public static final int v6_chinese_month_august = 2131296727;
  public static final int v6_chinese_month_december = 2131296728;
  public static final int v6_chinese_month_february = 2131296729;
  public static final int v6_chinese_month_january = 2131296730;
  public static final int v6_chinese_month_july = 2131296731;
  public static final int v6_chinese_month_june = 2131296732;
  public static final int v6_chinese_month_march = 2131296733;
  public static final int v6_chinese_month_may = 2131296734;
  public static final int v6_chinese_month_november = 2131296735;
  public static final int v6_chinese_month_october = 2131296736;
  public static final int v6_chinese_month_september = 2131296737;
  /**
   * The animal names run alphabetically, so their IDs are not in any cycle order. Map them by
   * field name.
   */
  public static final int v6_chinese_symbol_animals_chicken = 2131296738;
  public static final int v6_chinese_symbol_animals_cow = 2131296739;
  public static final int v6_chinese_symbol_animals_dog = 2131296740;
  public static final int v6_chinese_symbol_animals_dragon = 2131296741;
  public static final int v6_chinese_symbol_animals_horse = 2131296742;
  public static final int v6_chinese_symbol_animals_monkey = 2131296743;
  public static final int v6_chinese_symbol_animals_mouse = 2131296744;
  public static final int v6_chinese_symbol_animals_pig = 2131296745;
  public static final int v6_chinese_symbol_animals_rabbit = 2131296746;
  public static final int v6_chinese_symbol_animals_sheep = 2131296747;
  public static final int v6_chinese_symbol_animals_snake = 2131296748;
  public static final int v6_chinese_symbol_animals_tiger = 2131296749;
  public static final int v6_close = 2131296750;
  public static final int v6_copyright = 2131296751;
  /**
   * There is one field per country suffix, and the suffixes are in alphabetical order. Combined
   * names such as gp_bl_mf, re_yt, ru_kz and us_ca each have a single ID, so several suffixes can
   * map to one string. Code that builds a field name from a two-letter code must allow for that.
   */
  public static final int v6_country_name_ac = 2131296752;
  public static final int v6_country_name_ad = 2131296753;
  public static final int v6_country_name_ae = 2131296754;
  public static final int v6_country_name_af = 2131296755;
  public static final int v6_country_name_ag = 2131296756;
  public static final int v6_country_name_ai = 2131296757;
  public static final int v6_country_name_al = 2131296758;
  public static final int v6_country_name_am = 2131296759;
  public static final int v6_country_name_an = 2131296760;
  public static final int v6_country_name_ao = 2131296761;
  public static final int v6_country_name_ar = 2131296762;
  public static final int v6_country_name_as = 2131296763;
  public static final int v6_country_name_at = 2131296764;
  public static final int v6_country_name_au = 2131296765;
  public static final int v6_country_name_aw = 2131296766;
  public static final int v6_country_name_az = 2131296767;
  public static final int v6_country_name_ba = 2131296768;
  public static final int v6_country_name_bb = 2131296769;
  public static final int v6_country_name_bd = 2131296770;
  public static final int v6_country_name_be = 2131296771;
  public static final int v6_country_name_bf = 2131296772;
  public static final int v6_country_name_bg = 2131296773;
  public static final int v6_country_name_bh = 2131296774;
  public static final int v6_country_name_bi = 2131296775;
  public static final int v6_country_name_bj = 2131296776;
  public static final int v6_country_name_bm = 2131296777;
  public static final int v6_country_name_bn = 2131296778;
  public static final int v6_country_name_bo = 2131296779;
  public static final int v6_country_name_br = 2131296780;
  public static final int v6_country_name_bs = 2131296781;
  public static final int v6_country_name_bt = 2131296782;
  public static final int v6_country_name_bw = 2131296783;
  public static final int v6_country_name_by = 2131296784;
  public static final int v6_country_name_bz = 2131296785;
  public static final int v6_country_name_cd = 2131296786;
  public static final int v6_country_name_cf = 2131296787;
  public static final int v6_country_name_cg = 2131296788;
  public static final int v6_country_name_ch = 2131296789;
  public static final int v6_country_name_ci = 2131296790;
  public static final int v6_country_name_ck = 2131296791;
  public static final int v6_country_name_cl = 2131296792;
  public static final int v6_country_name_cm = 2131296793;
  public static final int v6_country_name_cn = 2131296794;
  public static final int v6_country_name_co = 2131296795;
  public static final int v6_country_name_cr = 2131296796;
  public static final int v6_country_name_cu = 2131296797;
  public static final int v6_country_name_cv = 2131296798;
  public static final int v6_country_name_cy = 2131296799;
  public static final int v6_country_name_cz = 2131296800;
  public static final int v6_country_name_de = 2131296801;
  public static final int v6_country_name_dj = 2131296802;
  public static final int v6_country_name_dk = 2131296803;
  public static final int v6_country_name_dm = 2131296804;
  public static final int v6_country_name_do = 2131296805;
  public static final int v6_country_name_dz = 2131296806;
  public static final int v6_country_name_ec = 2131296807;
  public static final int v6_country_name_ee = 2131296808;
  public static final int v6_country_name_eg = 2131296809;
  public static final int v6_country_name_er = 2131296810;
  public static final int v6_country_name_es = 2131296811;
  public static final int v6_country_name_et = 2131296812;
  public static final int v6_country_name_fi = 2131296813;
  public static final int v6_country_name_fj = 2131296814;
  public static final int v6_country_name_fk = 2131296815;
  public static final int v6_country_name_fm = 2131296816;
  public static final int v6_country_name_fo = 2131296817;
  public static final int v6_country_name_fr = 2131296818;
  public static final int v6_country_name_ga = 2131296819;
  public static final int v6_country_name_gd = 2131296820;
  public static final int v6_country_name_ge = 2131296821;
  public static final int v6_country_name_gf = 2131296822;
  public static final int v6_country_name_gg = 2131296823;
  public static final int v6_country_name_gh = 2131296824;
  public static final int v6_country_name_gi = 2131296825;
  public static final int v6_country_name_gl = 2131296826;
  public static final int v6_country_name_gm = 2131296827;
  public static final int v6_country_name_gn = 2131296828;
  public static final int v6_country_name_gp_bl_mf = 2131296829;
  public static final int v6_country_name_gq = 2131296830;
  public static final int v6_country_name_gr = 2131296831;
  public static final int v6_country_name_gt = 2131296832;
  public static final int v6_country_name_gu = 2131296833;
  public static final int v6_country_name_gw = 2131296834;
  public static final int v6_country_name_gy = 2131296835;
  public static final int v6_country_name_hk = 2131296836;
  public static final int v6_country_name_hn = 2131296837;
  public static final int v6_country_name_hr = 2131296838;
  public static final int v6_country_name_ht = 2131296839;
  public static final int v6_country_name_hu = 2131296840;
  public static final int v6_country_name_id = 2131296841;
  public static final int v6_country_name_ie = 2131296842;
  public static final int v6_country_name_il = 2131296843;
  public static final int v6_country_name_im = 2131296844;
  public static final int v6_country_name_in = 2131296845;
  public static final int v6_country_name_io = 2131296846;
  public static final int v6_country_name_iq = 2131296847;
  public static final int v6_country_name_ir = 2131296848;
  public static final int v6_country_name_is = 2131296849;
  public static final int v6_country_name_it = 2131296850;
  public static final int v6_country_name_je = 2131296851;
  public static final int v6_country_name_jm = 2131296852;
  public static final int v6_country_name_jo = 2131296853;
  public static final int v6_country_name_jp = 2131296854;
  public static final int v6_country_name_ke = 2131296855;
  public static final int v6_country_name_kg = 2131296856;
  public static final int v6_country_name_kh = 2131296857;
  public static final int v6_country_name_ki = 2131296858;
  public static final int v6_country_name_km = 2131296859;
  public static final int v6_country_name_kn = 2131296860;
  public static final int v6_country_name_kp = 2131296861;
  public static final int v6_country_name_kr = 2131296862;
  public static final int v6_country_name_kw = 2131296863;
  public static final int v6_country_name_ky = 2131296864;
  public static final int v6_country_name_la = 2131296865;
  public static final int v6_country_name_lb = 2131296866;
  public static final int v6_country_name_lc = 2131296867;
  public static final int v6_country_name_li = 2131296868;
  public static final int v6_country_name_lk = 2131296869;
  public static final int v6_country_name_lr = 2131296870;
  public static final int v6_country_name_ls = 2131296871;
  public static final int v6_country_name_lt = 2131296872;
  public static final int v6_country_name_lu = 2131296873;
  public static final int v6_country_name_lv = 2131296874;
  public static final int v6_country_name_ly = 2131296875;
  public static final int v6_country_name_ma = 2131296876;
  public static final int v6_country_name_mc = 2131296877;
  public static final int v6_country_name_md = 2131296878;
  public static final int v6_country_name_me = 2131296879;
  public static final int v6_country_name_mg = 2131296880;
  public static final int v6_country_name_mh = 2131296881;
  public static final int v6_country_name_mk = 2131296882;
  public static final int v6_country_name_ml = 2131296883;
  public static final int v6_country_name_mm = 2131296884;
  public static final int v6_country_name_mn = 2131296885;
  public static final int v6_country_name_mo = 2131296886;
  public static final int v6_country_name_mp = 2131296887;
  public static final int v6_country_name_mq = 2131296888;
  public static final int v6_country_name_mr = 2131296889;
  public static final int v6_country_name_ms = 2131296890;
  public static final int v6_country_name_mt = 2131296891;
  public static final int v6_country_name_mu = 2131296892;
  public static final int v6_country_name_mv = 2131296893;
  public static final int v6_country_name_mw = 2131296894;
  public static final int v6_country_name_mx = 2131296895;
  public static final int v6_country_name_my = 2131296896;
  public static final int v6_country_name_mz = 2131296897;
  public static final int v6_country_name_na = 2131296898;
  public static final int v6_country_name_nc = 2131296899;
  public static final int v6_country_name_ne = 2131296900;
  public static final int v6_country_name_ng = 2131296901;
  public static final int v6_country_name_ni = 2131296902;
  public static final int v6_country_name_nl = 2131296903;
  public static final int v6_country_name_no = 2131296904;
  public static final int v6_country_name_np = 2131296905;
  public static final int v6_country_name_nr = 2131296906;
  public static final int v6_country_name_nu = 2131296907;
  public static final int v6_country_name_nz = 2131296908;
  public static final int v6_country_name_om = 2131296909;
  public static final int v6_country_name_pa = 2131296910;
  public static final int v6_country_name_pe = 2131296911;
  public static final int v6_country_name_pf = 2131296912;
  public static final int v6_country_name_pg = 2131296913;
  public static final int v6_country_name_ph = 2131296914;
  public static final int v6_country_name_pk = 2131296915;
  public static final int v6_country_name_pl = 2131296916;
  public static final int v6_country_name_pm = 2131296917;
  public static final int v6_country_name_pr = 2131296918;
  public static final int v6_country_name_ps = 2131296919;
  public static final int v6_country_name_pt = 2131296920;
  public static final int v6_country_name_pw = 2131296921;
  public static final int v6_country_name_py = 2131296922;
  public static final int v6_country_name_qa = 2131296923;
  public static final int v6_country_name_re_yt = 2131296924;
  public static final int v6_country_name_ro = 2131296925;
  public static final int v6_country_name_rs = 2131296926;
  public static final int v6_country_name_ru_kz = 2131296927;
  public static final int v6_country_name_rw = 2131296928;
  public static final int v6_country_name_sa = 2131296929;
  public static final int v6_country_name_sb = 2131296930;
  public static final int v6_country_name_sc = 2131296931;
  public static final int v6_country_name_sd = 2131296932;
  public static final int v6_country_name_se = 2131296933;
  public static final int v6_country_name_sg = 2131296934;
  public static final int v6_country_name_sh = 2131296935;
  public static final int v6_country_name_si = 2131296936;
  public static final int v6_country_name_sk = 2131296937;
  public static final int v6_country_name_sl = 2131296938;
  public static final int v6_country_name_sm = 2131296939;
  public static final int v6_country_name_sn = 2131296940;
  public static final int v6_country_name_so = 2131296941;
  public static final int v6_country_name_sr = 2131296942;
  public static final int v6_country_name_st = 2131296943;
  public static final int v6_country_name_sv = 2131296944;
  public static final int v6_country_name_sx = 2131296945;
  public static final int v6_country_name_sy = 2131296946;
  public static final int v6_country_name_sz = 2131296947;
  public static final int v6_country_name_tc = 2131296948;
  public static final int v6_country_name_td = 2131296949;
  public static final int v6_country_name_tg = 2131296950;
  public static final int v6_country_name_th = 2131296951;
  public static final int v6_country_name_tj = 2131296952;
  public static final int v6_country_name_tk = 2131296953;
  public static final int v6_country_name_tl = 2131296954;
  public static final int v6_country_name_tm = 2131296955;
  public static final int v6_country_name_tn = 2131296956;
  public static final int v6_country_name_to = 2131296957;
  public static final int v6_country_name_tr = 2131296958;
  public static final int v6_country_name_tt = 2131296959;
  public static final int v6_country_name_tv = 2131296960;
  public static final int v6_country_name_tw = 2131296961;
  public static final int v6_country_name_tz = 2131296962;
  public static final int v6_country_name_ua = 2131296963;
  public static final int v6_country_name_ug = 2131296964;
  public static final int v6_country_name_uk = 2131296965;
  public static final int v6_country_name_us_ca = 2131296966;
  public static final int v6_country_name_uy = 2131296967;
  public static final int v6_country_name_uz = 2131296968;
  public static final int v6_country_name_va = 2131296969;
  public static final int v6_country_name_vc = 2131296970;
  public static final int v6_country_name_ve = 2131296971;
  public static final int v6_country_name_vg = 2131296972;
  public static final int v6_country_name_vi = 2131296973;
  public static final int v6_country_name_vn = 2131296974;
  public static final int v6_country_name_vu = 2131296975;
  public static final int v6_country_name_wf = 2131296976;
  public static final int v6_country_name_ws = 2131296977;
  public static final int v6_country_name_ye = 2131296978;
  public static final int v6_country_name_za = 2131296979;
  public static final int v6_country_name_zm = 2131296980;
  public static final int v6_country_name_zw = 2131296981;
  public static final int v6_date_picker_dialog_title = 2131296982;
  public static final int v6_date_picker_label_day = 2131296983;
  public static final int v6_date_picker_label_month = 2131296984;
  public static final int v6_date_picker_label_year = 2131296985;
  public static final int v6_date_time_done = 2131296986;
  public static final int v6_date_time_picker_dialog_title = 2131296987;
  public static final int v6_deselect_all = 2131296988;
  public static final int v6_early_morning = 2131296989;
  /**
   * The earthly branch and, below, the heavenly stem fields are alphabetical by romanised name.
   * Their consecutive IDs do not follow cycle order.
   */
  public static final int v6_earthly_branches_chen = 2131296990;
  public static final int v6_earthly_branches_chou = 2131296991;
  public static final int v6_earthly_branches_hai = 2131296992;
  public static final int v6_earthly_branches_mao = 2131296993;
  public static final int v6_earthly_branches_shen = 2131296994;
  public static final int v6_earthly_branches_si = 2131296995;
  public static final int v6_earthly_branches_wei = 2131296996;
  public static final int v6_earthly_branches_wu = 2131296997;
  public static final int v6_earthly_branches_xu = 2131296998;
  public static final int v6_earthly_branches_yin = 2131296999;
  public static final int v6_earthly_branches_you = 2131297000;
  public static final int v6_earthly_branches_zi = 2131297001;
  public static final int v6_email = 2131297002;
  public static final int v6_empty = 2131297003;
  public static final int v6_eras_ad = 2131297004;
  public static final int v6_eras_bc = 2131297005;
  /**
   * The v6_error_* fields other than plain forms sit in the high run, from 2131299186. Values next
   * to each other in the source can be about 2,000 apart.
   */
  public static final int v6_error_forbidden = 2131299186;
  public static final int v6_error_not_acceptable = 2131299187;
  public static final int v6_error_title = 2131299188;
  public static final int v6_error_unauthorized = 2131299189;
  public static final int v6_evening = 2131297006;
  /**
   * v6_fmt_chinese_date is in the high run (2131299190), while the other v6_fmt_* fields run from
   * 2131297007 to 2131297057. Do not loop over fmt IDs by range.
   */
  public static final int v6_fmt_chinese_date = 2131299190;
  public static final int v6_fmt_date = 2131297007;
  public static final int v6_fmt_date_day = 2131297008;
  public static final int v6_fmt_date_long_month = 2131297009;
  public static final int v6_fmt_date_long_month_day = 2131297010;
  public static final int v6_fmt_date_long_year_month = 2131297011;
  public static final int v6_fmt_date_long_year_month_day = 2131297012;
  public static final int v6_fmt_date_numeric_day = 2131297013;
  public static final int v6_fmt_date_numeric_month = 2131297014;
  public static final int v6_fmt_date_numeric_month_day = 2131297015;
  public static final int v6_fmt_date_numeric_year = 2131297016;
  public static final int v6_fmt_date_numeric_year_month = 2131297017;
  public static final int v6_fmt_date_numeric_year_month_day = 2131297018;
  public static final int v6_fmt_date_short_month = 2131297019;
  public static final int v6_fmt_date_short_month_day = 2131297020;
  public static final int v6_fmt_date_short_year_month = 2131297021;
  public static final int v6_fmt_date_short_year_month_day = 2131297022;
  public static final int v6_fmt_date_time = 2131297023;
  public static final int v6_fmt_date_time_timezone = 2131297024;
  public static final int v6_fmt_date_timezone = 2131297025;
  public static final int v6_fmt_date_year = 2131297026;
  public static final int v6_fmt_time = 2131297027;
  /**
   * The 12-hour formats have separate _pm variants with their own IDs. Code that chooses between a
   * plain and a _pm form picks one of two unrelated ints.
   */
  public static final int v6_fmt_time_12hour = 2131297028;
  public static final int v6_fmt_time_12hour_minute = 2131297029;
  public static final int v6_fmt_time_12hour_minute_pm = 2131297030;
  public static final int v6_fmt_time_12hour_minute_second = 2131297031;
  public static final int v6_fmt_time_12hour_minute_second_millis = 2131297032;
  public static final int v6_fmt_time_12hour_minute_second_millis_pm = 2131297033;
  public static final int v6_fmt_time_12hour_minute_second_pm = 2131297034;
  public static final int v6_fmt_time_12hour_pm = 2131297035;
  public static final int v6_fmt_time_24hour = 2131297036;
  public static final int v6_fmt_time_24hour_minute = 2131297037;
  public static final int v6_fmt_time_24hour_minute_second = 2131297038;
  public static final int v6_fmt_time_24hour_minute_second_millis = 2131297039;
  public static final int v6_fmt_time_millis = 2131297040;
  public static final int v6_fmt_time_minute = 2131297041;
  public static final int v6_fmt_time_minute_second = 2131297042;
  public static final int v6_fmt_time_minute_second_millis = 2131297043;
  public static final int v6_fmt_time_second = 2131297044;
  public static final int v6_fmt_time_second_millis = 2131297045;
  public static final int v6_fmt_time_timezone = 2131297046;
  public static final int v6_fmt_timezone = 2131297047;
  public static final int v6_fmt_weekday = 2131297048;
  public static final int v6_fmt_weekday_date = 2131297049;
  public static final int v6_fmt_weekday_date_time = 2131297050;
  public static final int v6_fmt_weekday_date_time_timezone = 2131297051;
  public static final int v6_fmt_weekday_date_timezone = 2131297052;
  public static final int v6_fmt_weekday_long = 2131297053;
  public static final int v6_fmt_weekday_short = 2131297054;
  public static final int v6_fmt_weekday_time = 2131297055;
  public static final int v6_fmt_weekday_time_timezone = 2131297056;
  public static final int v6_fmt_weekday_timezone = 2131297057;
  /**
   * Each weekday has a full, _short and _shortest field, with IDs rising by 1 in that order. That
   * holds inside one weekday only; the weekdays themselves are alphabetical, not Monday-first.
   */
  public static final int v6_friday = 2131297058;
  public static final int v6_friday_short = 2131297059;
  public static final int v6_friday_shortest = 2131297060;
  public static final int v6_heavenly_stems_bing = 2131297061;
  public static final int v6_heavenly_stems_ding = 2131297062;
  public static final int v6_heavenly_stems_geng = 2131297063;
  public static final int v6_heavenly_stems_gui = 2131297064;
  public static final int v6_heavenly_stems_ji = 2131297065;
  public static final int v6_heavenly_stems_jia = 2131297066;
  public static final int v6_heavenly_stems_ren = 2131297067;
  public static final int v6_heavenly_stems_wu = 2131297068;
  public static final int v6_heavenly_stems_xin = 2131297069;
  public static final int v6_heavenly_stems_yi = 2131297070;
  public static final int v6_im = 2131297071;
  public static final int v6_label = 2131297072;
  public static final int v6_license_host_unreachable = 2131297073;
  public static final int v6_loading = 2131297074;
  public static final int v6_mibi_license = 2131297075;
  public static final int v6_midnight = 2131297076;
  public static final int v6_monday = 2131297077;
  public static final int v6_monday_short = 2131297078;
  public static final int v6_monday_shortest = 2131297079;
  /**
   * The months again come in full, _short and _shortest triples in alphabetical month order. For
   * example, april is 2131297080–2131297082 and august starts at 2131297083. A calendar month
   * number cannot be turned into an ID by arithmetic.
   */
  public static final int v6_month_april = 2131297080;
  public static final int v6_month_april_short = 2131297081;
  public static final int v6_month_april_shortest = 2131297082;
  public static final int v6_month_august = 2131297083;
  public static final int v6_month_august_short = 2131297084;
  public static final int v6_month_august_shortest = 2131297085;
  public static final int v6_month_december = 2131297086;
  public static final int v6_month_december_short = 2131297087;
  public static final int v6_month_december_shortest = 2131297088;
  public static final int v6_month_february = 2131297089;
  public static final int v6_month_february_short = 2131297090;
  public static final int v6_month_february_shortest = 2131297091;
  public static final int v6_month_january = 2131297092;
  public static final int v6_month_january_short = 2131297093;
  public static final int v6_month_january_shortest = 2131297094;
  public static final int v6_month_july = 2131297095;
  public static final int v6_month_july_short = 2131297096;
  public static final int v6_month_july_shortest = 2131297097;
  public static final int v6_month_june = 2131297098;
  public static final int v6_month_june_short = 2131297099;
  public static final int v6_month_june_shortest = 2131297100;
  public static final int v6_month_march = 2131297101;
  public static final int v6_month_march_short = 2131297102;
  public static final int v6_month_march_shortest = 2131297103;
  public static final int v6_month_may = 2131297104;
  public static final int v6_month_may_short = 2131297105;
  public static final int v6_month_may_shortest = 2131297106;
  public static final int v6_month_november = 2131297107;
  public static final int v6_month_november_short = 2131297108;
  public static final int v6_month_november_shortest = 2131297109;
  public static final int v6_month_october = 2131297110;
  public static final int v6_month_october_short = 2131297111;
  public static final int v6_month_october_shortest = 2131297112;
  public static final int v6_month_september = 2131297113;
  public static final int v6_month_september_short = 2131297114;
  public static final int v6_month_september_shortest = 2131297115;
  public static final int v6_more = 2131297116;
  public static final int v6_morning = 2131297117;
  public static final int v6_name = 2131297118;
  public static final int v6_nickname = 2131297119;
  public static final int v6_night = 2131297120;
  public static final int v6_no_sim = 2131297121;
  public static final int v6_noon = 2131297122;
  public static final int v6_note = 2131297123;
  public static final int v6_organization = 2131297124;
  public static final int v6_perm_payment_dspt = 2131297125;
  public static final int v6_perm_payment_lab = 2131297126;
  /**
   * These two entries, and the v6_size_* fields below, are in the high 2131299xxx run, unlike the
   * v6_perm_* fields around them.
   */
  public static final int v6_permdesc_sendSmsNoConfirmation = 2131299191;
  public static final int v6_permlab_sendSmsNoConfirmation = 2131299192;
  public static final int v6_phone = 2131297127;
  public static final int v6_pm = 2131297128;
  public static final int v6_policy_name = 2131297129;
  public static final int v6_privacy_policy = 2131297130;
  public static final int v6_saturday = 2131297131;
  public static final int v6_saturday_short = 2131297132;
  public static final int v6_saturday_shortest = 2131297133;
  public static final int v6_select_all = 2131297134;
  public static final int v6_select_item = 2131297135;
  public static final int v6_send = 2131297136;
  public static final int v6_send_sms_for_sync_notice = 2131297137;
  public static final int v6_send_sms_for_sync_title = 2131297138;
  public static final int v6_sim_changed_reactivate_int_notice = 2131297139;
  public static final int v6_sim_changed_reactivate_notice = 2131297140;
  public static final int v6_sim_in_airplane_mode = 2131297141;
  public static final int v6_sim_locked = 2131297142;
  public static final int v6_sim_not_ready = 2131297143;
  public static final int v6_sim_unavailable = 2131297144;
  public static final int v6_sip_phone = 2131297145;
  /**
   * v6_size_* covers byte through peta in alphabetical order (byte, giga, kilo, mega, peta,
   * suffix, tera), not by magnitude. A loop that steps through the IDs in order would not go from
   * small units to large.
   */
  public static final int v6_size_byte = 2131299193;
  public static final int v6_size_giga_byte = 2131299194;
  public static final int v6_size_kilo_byte = 2131299195;
  public static final int v6_size_mega_byte = 2131299196;
  public static final int v6_size_peta_byte = 2131299197;
  public static final int v6_size_suffix = 2131299198;
  public static final int v6_size_tera_byte = 2131299199;
  /**
   * The solar term names run alphabetically, so their IDs do not follow the order of the year.
   */
  public static final int v6_solar_term_autumn_begins = 2131297146;
  public static final int v6_solar_term_autumn_equinox = 2131297147;
  public static final int v6_solar_term_clear_and_bright = 2131297148;
  public static final int v6_solar_term_cold_dews = 2131297149;
  public static final int v6_solar_term_grain_buds = 2131297150;
  public static final int v6_solar_term_grain_in_ear = 2131297151;
  public static final int v6_solar_term_grain_rain = 2131297152;
  public static final int v6_solar_term_great_cold = 2131297153;
  public static final int v6_solar_term_great_heat = 2131297154;
  public static final int v6_solar_term_heavy_snow = 2131297155;
  public static final int v6_solar_term_hoar_frost_falls = 2131297156;
  public static final int v6_solar_term_insects_awaken = 2131297157;
  public static final int v6_solar_term_light_snow = 2131297158;
  public static final int v6_solar_term_slight_cold = 2131297159;
  public static final int v6_solar_term_slight_heat = 2131297160;
  public static final int v6_solar_term_spring_begins = 2131297161;
  public static final int v6_solar_term_stopping_the_heat = 2131297162;
  public static final int v6_solar_term_summer_begins = 2131297163;
  public static final int v6_solar_term_summer_solstice = 2131297164;
  public static final int v6_solar_term_the_rains = 2131297165;
  public static final int v6_solar_term_vernal_equinox = 2131297166;
  public static final int v6_solar_term_white_dews = 2131297167;
  public static final int v6_solar_term_winter_begins = 2131297168;
  public static final int v6_solar_term_winter_solstice = 2131297169;
  public static final int v6_sunday = 2131297170;
  public static final int v6_sunday_short = 2131297171;
  public static final int v6_sunday_shortest = 2131297172;
  public static final int v6_sync_one_time_sync = 2131297173;
  /**
   * The festival and day names are alphabetical by English name, not by date. IDs
   * 2131297174–2131297213 follow that text order.
   */
  public static final int v6_the_anniversary_of_lifting_martial_law = 2131297174;
  public static final int v6_the_anti_aggression_day = 2131297175;
  public static final int v6_the_arbor_day = 2131297176;
  public static final int v6_the_armed_forces_day = 2131297177;
  public static final int v6_the_armys_day = 2131297178;
  public static final int v6_the_childrens_day = 2131297179;
  public static final int v6_the_chinese_youth_day = 2131297180;
  public static final int v6_the_christmas_day = 2131297181;
  public static final int v6_the_double_ninth_festival = 2131297182;
  public static final int v6_the_dragon_boat_festival = 2131297183;
  public static final int v6_the_easter_day = 2131297184;
  public static final int v6_the_eve_of_the_spring_festival = 2131297185;
  public static final int v6_the_fifth_day = 2131297186;
  public static final int v6_the_fools_day = 2131297187;
  public static final int v6_the_forth_day = 2131297188;
  public static final int v6_the_hksar_establishment_day = 2131297189;
  public static final int v6_the_international_womens_day = 2131297190;
  public static final int v6_the_laba_festival = 2131297191;
  public static final int v6_the_labour_day = 2131297192;
  public static final int v6_the_lantern_festival = 2131297193;
  public static final int v6_the_mid_autumn_festival = 2131297194;
  public static final int v6_the_national_day = 2131297195;
  public static final int v6_the_national_father_day = 2131297196;
  public static final int v6_the_new_years_day = 2131297197;
  public static final int v6_the_night_of_sevens = 2131297198;
  public static final int v6_the_partys_day = 2131297199;
  public static final int v6_the_peace_day = 2131297200;
  public static final int v6_the_retrocession_day = 2131297201;
  public static final int v6_the_second_day = 2131297202;
  public static final int v6_the_seventh_day = 2131297203;
  public static final int v6_the_sixth_day = 2131297204;
  public static final int v6_the_spirit_festival = 2131297205;
  public static final int v6_the_spring_festival = 2131297206;
  public static final int v6_the_teachers_day = 2131297207;
  public static final int v6_the_third_day = 2131297208;
  public static final int v6_the_tw_childrens_day = 2131297209;
  public static final int v6_the_tw_youth_day = 2131297210;
  public static final int v6_the_united_nations_day = 2131297211;
  public static final int v6_the_valentines_day = 2131297212;
  public static final int v6_the_water_lantern_festival = 2131297213;
  public static final int v6_thursday = 2131297214;
  public static final int v6_thursday_short = 2131297215;
  public static final int v6_thursday_shortest = 2131297216;
  public static final int v6_time_picker_dialog_title = 2131297217;
  public static final int v6_time_picker_label_hour = 2131297218;
  public static final int v6_time_picker_label_minute = 2131297219;
  public static final int v6_today = 2131297220;
  public static final int v6_tomorrow = 2131297221;
  public static final int v6_tuesday = 2131297222;
  public static final int v6_tuesday_short = 2131297223;
  public static final int v6_tuesday_shortest = 2131297224;
  public static final int v6_user_agreement = 2131297225;
  public static final int v6_user_manual = 2131297226;
  public static final int v6_web_sso_login_fail = 2131297227;
  public static final int v6_web_sso_login_message = 2131297228;
  public static final int v6_website = 2131297229;
  public static final int v6_wednesday = 2131297230;
  public static final int v6_wednesday_short = 2131297231;
  public static final int v6_wednesday_shortest = 2131297232;
  /**
   * This is the last field, with the largest ID in the lower v6_* run (2131297233). The high-run
   * IDs listed earlier are greater still, so the field that appears last is not the one with the
   * largest value.
   */
  public static final int v6_yesterday = 2131297233;
}
}
