package braneto.v6;

/**
 * Each constant is a resource identifier for a dimension. Callers pass it to
 * Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset, which turn the stored
 * value into pixels for the current display density. The int here is only a key; it is not a size
 * in pixels or dp.
 */
public final class R$dimen {

    /**
     * Ids are spread over several separate numeric runs: around 2131230889, around 2131230916,
     * around 2131230987 and around 2131231237. Entries are sorted by name rather than by id, so
     * neighbouring lines can come from different runs.
     */
    public static final int v6_action_bar_default_height = 2131230889;
    public static final int v6_action_bar_stacked_tab_max_width = 2131230916;
    public static final int v6_action_bar_subtitle_bottom_margin = 2131230917;
    public static final int v6_action_bar_subtitle_top_margin = 2131230918;
    /**
     * This id, 2131231237, starts the highest run in this class; the line above is 2131230918.
     * Code must not assume the dimension ids form one contiguous span.
     */
    public static final int v6_action_bar_tab_layout_width = 2131231237;
    public static final int v6_action_bar_tab_text_size = 2131230890;
    public static final int v6_action_button_drawable_padding = 2131230919;
    public static final int v6_action_mode_immersion_more_margin_right = 2131231238;
    /**
     * This is one of a small run starting at 2131230987, separate from the entries above and below
     * it. Its position in alphabetical order hides that gap.
     */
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
     * The mixed-case part of this name is kept as declared. The field name has to match the
     * resource name used by layouts and code, so renaming it alone breaks every reference to it.
     */
    public static final int v6_config_prefDialogWidth = 2131230928;
    public static final int v6_contact_photo_width = 2131230929;
    public static final int v6_date_picker_dialog_marginBottom = 2131231240;
    public static final int v6_dialog_checkbox_horizontal_padding = 2131230930;
    public static final int v6_dialog_checkbox_vertical_padding = 2131230931;
    public static final int v6_dialog_custom_horizontal_padding = 2131230932;
    public static final int v6_dialog_custom_vertical_padding = 2131230933;
    /**
     * The fixed, max and min dialog sizes from here on come in major and minor pairs, each with
     * its own id. Code choosing between them picks a different constant; it never derives one id
     * from the other.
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
     * Both icon_minWidth and icon_min_width exist, with different ids, 2131230960 and 2131231252.
     * They are separate resources, and each may hold a different size.
     */
    public static final int v6_preference_icon_minWidth = 2131230960;
    public static final int v6_preference_icon_min_width = 2131231252;
    public static final int v6_preference_icon_padding_side = 2131230961;
    public static final int v6_preference_item_padding_bottom = 2131230962;
    public static final int v6_preference_item_padding_inner = 2131230963;
    public static final int v6_preference_item_padding_side = 2131230964;
    /**
     * This is a separate resource from item_padding_side just above. The value it stores is
     * defined in the resource table, not by its name.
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
    public static final int v6_progressbar_horizontal_top_padding = 2131230994;
    public static final int v6_progressbar_size = 2131230974;
    public static final int v6_progressbar_size_small = 2131230975;
    public static final int v6_ratingbar_size = 2131230976;
    public static final int v6_ratingbar_size_indicator = 2131230977;
    public static final int v6_ratingbar_size_large = 2131230978;
    public static final int v6_ratingbar_size_small = 2131230979;
    /**
     * This dimension is read through the same Resources calls as the others and comes back in
     * pixels after density scaling. Any code using it as a blur radius receives a density-scaled
     * number.
     */
    public static final int v6_screenshot_blur_radius = 2131231253;
    public static final int v6_secondary_text_size = 2131230980;
    public static final int v6_seekbar_height = 2131230981;
    public static final int v6_small_text_size = 2131230982;
    public static final int v6_spinner_dropdown_selector_padding = 2131230983;
    public static final int v6_split_action_bar_default_height = 2131230904;
    public static final int v6_split_action_bar_overlay_height = 2131230984;
    public static final int v6_tab_bar_height = 2131230905;
    public static final int v6_tab_bar_text_size = 2131230906;
}
