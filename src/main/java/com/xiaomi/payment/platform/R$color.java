package com.xiaomi.payment.platform;

/**
 * Every constant here is an Android resource ID for a color, laid out as 0xPPTTEEEE: package byte,
 * type byte, then a 16-bit entry index. All values in this class share the prefix 0x7F0B, so
 * 2131427328 (0x7F0B0000) is entry 0. For example, hfb_black is 2131427531, which is 0x7F0B00CB,
 * entry 203. The fields are public static final int literals, so the compiler copies each value
 * into every class that reads it. If the resource table is rebuilt and these numbers change, every
 * referencing class must be recompiled too. Otherwise it keeps the old number and resolves to a
 * different color, or to none.
 */
public final class R$color {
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
