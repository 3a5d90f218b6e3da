package braneto.v6;

/**
 * Each constant is a resource identifier for a color that Android looks up at run time, for
 * example through Resources.getColor or a ColorStateList load. The numbers must match the compiled
 * resource table shipped in the same package. Editing a value here without regenerating that table
 * makes the lookup resolve to a different resource or fail with Resources.NotFoundException.
 */
public final class R$color {
    /**
     * Fields are listed alphabetically by name, not by value. Ids therefore do not rise line by
     * line, and the order of declarations carries no meaning for lookup.
     */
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
     * This id sits in a higher numeric block than its neighbours: 2131427912 against 2131427687
     * just above. The names without a state suffix, such as tab_text_light next to
     * tab_text_color_normal_light, fall in that block. The jump is expected, so code must not
     * compute one color id from another by adding an offset.
     */
    public static final int v6_action_bar_tab_text_light = 2131427912;
    public static final int v6_action_bar_title_text_color_dark = 2131427688;
    public static final int v6_action_bar_title_text_color_disabled_dark = 2131427689;
    public static final int v6_action_bar_title_text_color_disabled_light = 2131427690;
    public static final int v6_action_bar_title_text_color_light = 2131427691;
    /**
     * This is another entry from the higher block, 2131427913, one above the tab_text_light entry.
     * Adjacent values in that block belong to different widgets, so nearness of ids says nothing
     * about how resources relate.
     */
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
    /**
     * Fixed colors such as black, white and transparent are still resolved through the resource
     * table. Compare their ids only with other resource ids, never with the ARGB color values the
     * resources hold.
     */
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
     * This value, 2131427334, is far below every other id in this class, which otherwise starts at
     * 2131427678. It must stay exactly as generated; code that checks color ids against a range
     * taken from the other entries would wrongly exclude it.
     */
    public static final int v6_button_text_color_light = 2131427334;
    public static final int v6_button_text_color_light_negative = 2131427747;
    /**
     * The positive and warning button entries, 2131427918 and 2131427919, are in the higher block.
     * Their state-specific counterparts with normal and disabled in the name are in the lower
     * block.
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
     * The four normal_text entries here, 2131427934 to 2131427937, are consecutive in the higher
     * block. They are distinct resources, each with its own lookup; the _nodisable variants are
     * separate ids, not flags added to the base id.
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
     * The primary, secondary and tertiary text ids in this part of the file all come from the
     * higher block. A caller that mixes them with the lower-block state colors still passes each
     * one by its own constant.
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
     * The last three fields keep the lower-block numbering, 2131427858 to 2131427860, continuing
     * the run that ends at 2131427857 above.
     */
    public static final int v6_transparent = 2131427858;
    public static final int v6_white = 2131427859;
    public static final int v6_word_photo_color = 2131427860;
}
