package braneto.v6;

public final class R {

/**
 * Holds animation resource IDs for the v6 prefix. The values are consecutive integers from
 * 2130968603 to 2130968617 in name order. Code that looks these up expects each constant to stay
 * bound to its name, so keep a value paired with its name when the set changes.
 */
    public static final class anim {
    public static final int v6_action_bar_fade_in = 2130968603;
    public static final int v6_action_bar_fade_out = 2130968604;
    public static final int v6_action_bar_slide_in_bottom = 2130968605;
    public static final int v6_action_bar_slide_in_top = 2130968606;
    public static final int v6_action_bar_slide_out_bottom = 2130968607;
    public static final int v6_action_bar_slide_out_top = 2130968608;
    public static final int v6_action_menu_in = 2130968609;
    public static final int v6_action_menu_item_in = 2130968610;
    public static final int v6_dialog_enter = 2130968611;
    public static final int v6_dialog_exit = 2130968612;
    public static final int v6_dialog_scale_down = 2130968613;
    public static final int v6_immersion_fade_in = 2130968614;
    public static final int v6_immersion_fade_out = 2130968615;
    public static final int v6_immersion_layout_fade_in = 2130968616;
    public static final int v6_immersion_layout_fade_out = 2130968617;
}


/**
 * Holds string-array resource IDs, numbered consecutively from 2131623944 to 2131623963 in name
 * order. Each constant only identifies an array. Element count and order come from the array
 * itself, so callers that index into it depend on that resource and not on this class.
 */
    public static final class array {
    public static final int v6_alphabet_table = 2131623944;
    public static final int v6_alphabet_table_with_starred = 2131623945;
    /**
     * Shares a naming pattern with v6_detailed_am_pms, but the two are separate IDs (2131623946
     * and 2131623953) and are not interchangeable.
     */
    public static final int v6_am_pms = 2131623946;
    public static final int v6_chinese_days = 2131623947;
    public static final int v6_chinese_digits = 2131623948;
    public static final int v6_chinese_leap_months = 2131623949;
    public static final int v6_chinese_months = 2131623950;
    public static final int v6_chinese_symbol_animals = 2131623951;
    public static final int v6_contact_infotype_entries = 2131623952;
    public static final int v6_detailed_am_pms = 2131623953;
    public static final int v6_earthly_branches = 2131623954;
    public static final int v6_eras = 2131623955;
    public static final int v6_heavenly_stems = 2131623956;
    /**
     * The three month constants and the three week-day constants are distinct IDs. Choosing a
     * length variant means choosing the matching constant.
     */
    public static final int v6_months = 2131623957;
    public static final int v6_months_short = 2131623958;
    public static final int v6_months_shortest = 2131623959;
    public static final int v6_solar_terms = 2131623960;
    public static final int v6_week_days = 2131623961;
    public static final int v6_week_days_short = 2131623962;
    public static final int v6_week_days_shortest = 2131623963;
}


/**
 * Holds attribute resource IDs for the v6 prefix. Unlike the other holders, the values here do not
 * follow name order. For example, v6_autoGravityRotation is 2130772185, while v6_backgroundLeft,
 * which comes after it alphabetically, is 2130772144. Do not assume that an alphabetical neighbour
 * has the next number. Look up each constant by name.
 */
    public static final class attr {
    public static final int v6_actionBarBackground = 2130771968;
    public static final int v6_actionBarEmbedTabs = 2130771969;
    public static final int v6_actionBarEmbededTabsBackground = 2130771970;
    public static final int v6_actionBarExpandBackground = 2130771971;
    public static final int v6_actionBarIndeterminateProgressStyle = 2130771972;
    public static final int v6_actionBarMovableLayoutStyle = 2130771973;
    public static final int v6_actionBarProgressStyle = 2130771974;
    public static final int v6_actionBarSplitBackground = 2130771975;
    public static final int v6_actionBarSplitTopLine = 2130771976;
    public static final int v6_actionBarStackBackground = 2130771977;
    public static final int v6_actionBarStackedBackground = 2130771978;
    public static final int v6_actionBarSubtitleColor = 2130771979;
    public static final int v6_actionBarTightTitle = 2130771980;
    public static final int v6_actionBarTitleColor = 2130771981;
    public static final int v6_actionMenuBlurEnabled = 2130771982;
    public static final int v6_actionModeBackButtonBackground = 2130771983;
    public static final int v6_actionModeButtonStyle = 2130771984;
    public static final int v6_actionModeCancelButtonStyle = 2130771985;
    public static final int v6_actionModeExpandBackground = 2130771986;
    public static final int v6_actionModeListMenuBackground = 2130771987;
    public static final int v6_actionModeListMenuItemStyle = 2130771988;
    public static final int v6_actionModeOverflowButtonStyle = 2130771989;
    public static final int v6_actionModeSelectButtonStyle = 2130771990;
    public static final int v6_actionModeTitleColor = 2130771991;
    public static final int v6_arrowPopupViewStyle = 2130771992;
    /**
     * This constant breaks from the low block. Attributes from 2130771968 to 2130772048 sort
     * alphabetically among themselves, while later ones such as this, at 2130772111 and up, are
     * grouped in a different order.
     */
    public static final int v6_autoGravityRotation = 2130772185;
    public static final int v6_backgroundLeft = 2130772144;
    public static final int v6_backgroundRight = 2130772145;
    public static final int v6_bar = 2130772191;
    public static final int v6_barOff = 2130772192;
    public static final int v6_barOn = 2130772193;
    public static final int v6_bottomArrow = 2130772141;
    public static final int v6_buttonBackground = 2130771993;
    public static final int v6_buttonBarDefaultButtonStyle = 2130771994;
    public static final int v6_calendarViewShown = 2130772150;
    public static final int v6_checkableButtonTextColor = 2130771995;
    public static final int v6_checkableButtonTextColorMultiple = 2130771996;
    public static final int v6_checkableButtonTextColorSingle = 2130771997;
    public static final int v6_checkableButtonTextColorStable = 2130771998;
    /**
     * This is the only name in the low block that uses underscores between words. It must be
     * referenced exactly as written.
     */
    public static final int v6_children_sequence_state = 2130771999;
    public static final int v6_contentAutoFitSystemWindow = 2130772212;
    public static final int v6_contentBackground = 2130772137;
    public static final int v6_contentHeaderBackground = 2130772213;
    public static final int v6_customViewAutoFitSystemWindow = 2130772113;
    public static final int v6_datePickerStyle = 2130772000;
    public static final int v6_dateTimePickerStyle = 2130772001;
    public static final int v6_drawerEnabledOrientation = 2130772175;
    public static final int v6_drawerMode = 2130772176;
    public static final int v6_dropdownImageViewStyle = 2130772002;
    public static final int v6_dropdownListViewBackground = 2130772003;
    public static final int v6_editTextColorHint = 2130772004;
    public static final int v6_editTextSearchStyle = 2130772005;
    public static final int v6_endYear = 2130772148;
    public static final int v6_expandBackground = 2130772006;
    public static final int v6_expander_group_bg = 2130772007;
    public static final int v6_frame = 2130772187;
    public static final int v6_guidePopupViewStyle = 2130772008;
    public static final int v6_hidePopupArrow = 2130772009;
    public static final int v6_horizontalProgressLayout = 2130772124;
    public static final int v6_immersionBlurMask = 2130772010;
    public static final int v6_immersionButtonCloseBackground = 2130772217;
    public static final int v6_immersionButtonMoreBackground = 2130772216;
    public static final int v6_immersionMenuEnabled = 2130772214;
    public static final int v6_immersionMenuLayout = 2130772215;
    public static final int v6_immersionStatusBarStyle = 2130772222;
    public static final int v6_immersionTextColor = 2130772221;
    public static final int v6_immersionViewItemBackground = 2130772220;
    public static final int v6_immersionWindowBackground = 2130772218;
    public static final int v6_immersionWindowFooterBackground = 2130772219;
    public static final int v6_indeterminateFramesCount = 2130772181;
    public static final int v6_indeterminateFramesDuration = 2130772182;
    public static final int v6_indexerBackground = 2130772131;
    public static final int v6_indexerTable = 2130772125;
    public static final int v6_indexerTextActivatedColor = 2130772128;
    public static final int v6_indexerTextColor = 2130772127;
    public static final int v6_indexerTextHighlightColor = 2130772129;
    /**
     * The spelling Highligt is part of the identifier and differs from
     * v6_indexerTextHighlightColor. Both constants exist, with different values.
     */
    public static final int v6_indexerTextHighligtBackground = 2130772130;
    public static final int v6_indexerTextSize = 2130772126;
    public static final int v6_labelPadding = 2130772180;
    public static final int v6_labelTextColor = 2130772177;
    public static final int v6_landscapeNavigationWidth = 2130772174;
    /**
     * v6_layout and the list layouts after it (2130772118 to 2130772122) form one consecutive run,
     * even though their names are scattered alphabetically.
     */
    public static final int v6_layout = 2130772118;
    public static final int v6_layout_zdistance = 2130772186;
    public static final int v6_leftArrow = 2130772142;
    public static final int v6_lineLength = 2130772167;
    public static final int v6_listItemLayout = 2130772122;
    public static final int v6_listLayout = 2130772119;
    public static final int v6_listMenuBackground = 2130772011;
    public static final int v6_listMenuItemStyle = 2130772012;
    public static final int v6_listPopupItemBackground = 2130772013;
    public static final int v6_listViewGroupHeaderBackground = 2130772014;
    public static final int v6_listViewGroupHeaderTextColor = 2130772015;
    public static final int v6_listViewItemBackground = 2130772016;
    /**
     * This is the other underscore-style name in the low block, next to v6_listViewItemBackground.
     * It is referenced exactly as spelled.
     */
    public static final int v6_list_secondary_text_shadow = 2130772017;
    public static final int v6_lunarCalendar = 2130772156;
    public static final int v6_mask = 2130772190;
    public static final int v6_maxDate = 2130772152;
    public static final int v6_maxRotationDegree = 2130772184;
    public static final int v6_minDate = 2130772151;
    /**
     * This ID belongs to the low block at 2130772018 despite its name. Treat it like any other
     * attribute constant.
     */
    public static final int v6_miui_version = 2130772018;
    public static final int v6_multiChoiceItemLayout = 2130772120;
    public static final int v6_navigationDivider = 2130772169;
    public static final int v6_navigationDividerWidth = 2130772170;
    public static final int v6_navigationLayoutStyle = 2130772019;
    public static final int v6_navigationScrimColor = 2130772172;
    public static final int v6_navigationShadow = 2130772171;
    public static final int v6_numberPickerStyle = 2130772020;
    public static final int v6_overScrollRange = 2130772115;
    public static final int v6_overlayBackground = 2130772132;
    public static final int v6_overlayMarginLeft = 2130772133;
    public static final int v6_overlayMarginTop = 2130772134;
    public static final int v6_overlayTextColor = 2130772136;
    public static final int v6_overlayTextSize = 2130772135;
    public static final int v6_paintColor = 2130772165;
    public static final int v6_panelMenuListTheme = 2130772021;
    public static final int v6_portraitNavigationWidth = 2130772173;
    public static final int v6_preferenceBackground = 2130772022;
    public static final int v6_preferencePrimaryTextColor = 2130772023;
    public static final int v6_preferenceScreenPaddingBottom = 2130772024;
    public static final int v6_preferenceSecondaryTextColor = 2130772025;
    public static final int v6_progressLayout = 2130772123;
    public static final int v6_progressMask = 2130772183;
    public static final int v6_rightArrow = 2130772143;
    public static final int v6_scrollRange = 2130772116;
    public static final int v6_scrollStart = 2130772117;
    public static final int v6_searchEditTextColor = 2130772026;
    public static final int v6_searchEditTextHintColor = 2130772027;
    public static final int v6_serviceName = 2130772146;
    public static final int v6_showDay = 2130772155;
    public static final int v6_showMonth = 2130772154;
    public static final int v6_showYear = 2130772153;
    public static final int v6_singleChoiceItemLayout = 2130772121;
    public static final int v6_sliderOff = 2130772189;
    public static final int v6_sliderOn = 2130772188;
    public static final int v6_spinnersShown = 2130772149;
    public static final int v6_splitActionBarOverlayHeight = 2130772028;
    public static final int v6_startPointRadius = 2130772166;
    public static final int v6_startYear = 2130772147;
    /**
     * v6_state_checked (2130772029) lies far from the other v6_state_* constants, which run from
     * 2130772157 to 2130772197. Horizontal variants (_h), vertical variants (_v) and plain
     * variants are separate sets of IDs.
     */
    public static final int v6_state_checked = 2130772029;
    /**
     * The plain set is ordered first, middle, last, single in value (2130772194 to 2130772197),
     * not in the order the names appear here.
     */
    public static final int v6_state_first = 2130772194;
    /**
     * The _h set runs first, middle, last, single from 2130772157 to 2130772160. The _v set
     * repeats that order from 2130772161 to 2130772164.
     */
    public static final int v6_state_first_h = 2130772157;
    public static final int v6_state_first_v = 2130772161;
    public static final int v6_state_last = 2130772196;
    public static final int v6_state_last_h = 2130772159;
    public static final int v6_state_last_v = 2130772163;
    public static final int v6_state_middle = 2130772195;
    public static final int v6_state_middle_h = 2130772158;
    public static final int v6_state_middle_v = 2130772162;
    public static final int v6_state_single = 2130772197;
    public static final int v6_state_single_h = 2130772160;
    public static final int v6_state_single_v = 2130772164;
    public static final int v6_tabIndicator = 2130772112;
    public static final int v6_textCircleRadius = 2130772168;
    public static final int v6_textColorBlankPage = 2130772030;
    public static final int v6_textColorButton = 2130772031;
    public static final int v6_textColorChecked = 2130772032;
    public static final int v6_textColorEditMenuListItem = 2130772033;
    public static final int v6_textColorList = 2130772034;
    public static final int v6_textColorListSecondary = 2130772035;
    public static final int v6_textColorMenuListItem = 2130772036;
    public static final int v6_textColorNormal = 2130772037;
    public static final int v6_textColorNormalDisableOnly = 2130772038;
    public static final int v6_textColorNormalInverse = 2130772039;
    public static final int v6_textColorNormalInverseDisableOnly = 2130772040;
    public static final int v6_textColorNormalInverseNoDisable = 2130772041;
    public static final int v6_textColorNormalNoDisable = 2130772042;
    public static final int v6_textColorPopupMenuListItem = 2130772043;
    public static final int v6_textColorSecondaryTab = 2130772044;
    public static final int v6_textColorSpinnerDropdownSelector = 2130772045;
    public static final int v6_textColorSpinnerListItem = 2130772046;
    public static final int v6_textSizeHighlight = 2130772178;
    public static final int v6_textSizeHint = 2130772179;
    public static final int v6_themeType = 2130772047;
    public static final int v6_titleBackground = 2130772138;
    public static final int v6_titleCenter = 2130772114;
    public static final int v6_topArrow = 2130772139;
    public static final int v6_topArrowWithTitle = 2130772140;
    public static final int v6_translucentTabIndicator = 2130772111;
    /**
     * The window attributes span 2130772198 to 2130772211, with v6_windowContentMask as the
     * exception at 2130772048. Major/minor and width/height pairs have separate IDs, so swapping
     * two of them changes which dimension is read.
     */
    public static final int v6_windowActionBar = 2130772198;
    public static final int v6_windowActionBarMovable = 2130772201;
    public static final int v6_windowActionBarOverlay = 2130772199;
    public static final int v6_windowContentMask = 2130772048;
    public static final int v6_windowFixedHeightMajor = 2130772205;
    public static final int v6_windowFixedHeightMinor = 2130772203;
    public static final int v6_windowFixedWidthMajor = 2130772202;
    public static final int v6_windowFixedWidthMinor = 2130772204;
    public static final int v6_windowLayoutMode = 2130772211;
    public static final int v6_windowMaxHeightMajor = 2130772209;
    public static final int v6_windowMaxHeightMinor = 2130772208;
    public static final int v6_windowMaxWidthMajor = 2130772207;
    public static final int v6_windowMaxWidthMinor = 2130772206;
    public static final int v6_windowSplitActionBar = 2130772200;
    public static final int v6_windowTranslucentStatus = 2130772210;
}


/**
 * Holds boolean resource IDs, numbered consecutively from 2131689473 to 2131689481 in name order.
 * Each constant only names a flag. Its true or false value comes from the boolean resource, not
 * from this class.
 */
    public static final class bool {
    /**
     * The v6_abc_ prefix on the first five entries is part of their names, and these IDs are
     * distinct from any similarly named constants outside this class.
     */
    public static final int v6_abc_action_bar_expanded_action_views_exclusive = 2131689473;
    public static final int v6_abc_config_actionMenuItemAllCaps = 2131689474;
    public static final int v6_abc_config_allowActionMenuItemTextWithIcon = 2131689475;
    public static final int v6_abc_config_showMenuShortcutsWhenKeyboardPresent = 2131689476;
    public static final int v6_abc_split_action_bar_is_narrow = 2131689477;
    public static final int v6_action_bar_embed_tabs = 2131689478;
    public static final int v6_action_bar_tight_title = 2131689479;
    public static final int v6_action_menu_blur_enabled = 2131689480;
    public static final int v6_preference_item_bg_enable_variablePadding = 2131689481;
}


/**
 * Each constant is a resource identifier for a color that Android looks up at run time, for
 * example through Resources.getColor or a ColorStateList load. The numbers must match the compiled
 * resource table shipped in the same package. Editing a value here without regenerating that table
 * makes the lookup resolve to a different resource or fail with Resources.NotFoundException.
 */
    public static final class color {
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


/**
 * Each constant is a resource identifier for a dimension. Callers pass it to
 * Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset, which turn the stored
 * value into pixels for the current display density. The int here is only a key; it is not a size
 * in pixels or dp.
 */
    public static final class dimen {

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


/**
 * Resource identifiers for drawables, one public static final int per name. Each value packs three
 * fields as 0xPPTTEEEE: package 0x7f, type 0x02 for this class, and a 16-bit entry index. For
 * example, 0x7f02047f has entry 0x047f, which is 1151. Because these are compile-time constants,
 * javac inlines the number into every class that reads them. Changing a value here without
 * recompiling those callers leaves them pointing at the old id. The ids must match the resource
 * table built with them, so a value edited by hand would resolve to a different drawable or to
 * none.
 */
    public static final class drawable {
    /**
     * Entries run without gaps, one step per field in name order, from 0x047f to 0x0587. That
     * gives 0x0587 - 0x047f + 1 = 265 drawables. Adding or removing a name shifts the index of
     * every later field, so no value here can be kept stable by hand.
     */
    public static final int v6_action_bar_back_light = 0x7f02047f;
    public static final int v6_action_bar_back_normal_light = 0x7f020480;
    public static final int v6_action_bar_back_pressed_light = 0x7f020481;
    public static final int v6_action_bar_back_search_light = 0x7f020482;
    public static final int v6_action_bar_back_search_normal_light = 0x7f020483;
    public static final int v6_action_bar_back_search_pressed_light = 0x7f020484;
    public static final int v6_action_bar_bg_light = 0x7f020485;
    public static final int v6_action_bar_bg_navigation_light = 0x7f020486;
    public static final int v6_action_bar_embeded_tabs_bg_light = 0x7f020487;
    public static final int v6_action_bar_navigate_light = 0x7f020488;
    public static final int v6_action_bar_navigate_normal_light = 0x7f020489;
    public static final int v6_action_bar_navigate_pressed_light = 0x7f02048a;
    public static final int v6_action_bar_split_bg_expanded_light = 0x7f02048b;
    public static final int v6_action_bar_split_bg_light = 0x7f02048c;
    public static final int v6_action_bar_split_bg_navigation_light = 0x7f02048d;
    public static final int v6_action_bar_split_top_line_light = 0x7f02048e;
    public static final int v6_action_bar_stack_bg_light = 0x7f02048f;
    public static final int v6_action_bar_tab_bg_light = 0x7f020490;
    public static final int v6_action_bar_tab_bg_normal_light = 0x7f020491;
    public static final int v6_action_bar_tab_bg_pressed_light = 0x7f020492;
    public static final int v6_action_bar_tab_bg_selected_light = 0x7f020493;
    public static final int v6_action_bar_title_stack_bg_light = 0x7f020494;
    public static final int v6_action_button_bg_disable_light = 0x7f020495;
    public static final int v6_action_button_bg_light = 0x7f020496;
    public static final int v6_action_button_bg_normal_light = 0x7f020497;
    public static final int v6_action_button_bg_pressed_light = 0x7f020498;
    public static final int v6_action_button_bg_selected_light = 0x7f020499;
    public static final int v6_action_button_bg_selected_pressed_light = 0x7f02049a;
    public static final int v6_action_button_more_disable_light = 0x7f02049b;
    public static final int v6_action_button_more_light = 0x7f02049c;
    public static final int v6_action_button_more_normal_light = 0x7f02049d;
    public static final int v6_action_button_more_pressed_light = 0x7f02049e;
    public static final int v6_action_button_more_selected_light = 0x7f02049f;
    public static final int v6_action_mode_immersion_close_light = 0x7f0204a0;
    /**
     * The _n and _p suffixes are separate drawables with their own ids, not aliases of the
     * unsuffixed field above them.
     */
    public static final int v6_action_mode_immersion_close_light_n = 0x7f0204a1;
    public static final int v6_action_mode_immersion_close_light_p = 0x7f0204a2;
    public static final int v6_action_mode_immersion_done_light = 0x7f0204a3;
    public static final int v6_action_mode_immersion_done_light_n = 0x7f0204a4;
    public static final int v6_action_mode_immersion_done_light_p = 0x7f0204a5;
    public static final int v6_action_mode_immersion_more_light = 0x7f0204a6;
    public static final int v6_action_mode_immersion_more_light_n = 0x7f0204a7;
    public static final int v6_action_mode_immersion_more_light_p = 0x7f0204a8;
    public static final int v6_action_mode_title_button_bg_disable_light = 0x7f0204a9;
    public static final int v6_action_mode_title_button_bg_light = 0x7f0204aa;
    public static final int v6_action_mode_title_button_bg_normal_light = 0x7f0204ab;
    public static final int v6_action_mode_title_button_bg_pressed_light = 0x7f0204ac;
    public static final int v6_alphabet_indexer_bg = 0x7f0204ad;
    public static final int v6_alphabet_indexer_overlay = 0x7f0204ae;
    public static final int v6_alphabet_indexer_text_highlight_bg = 0x7f0204af;
    /**
     * Dark and light variants are distinct entries. A lookup by name, for example through
     * Resources.getIdentifier, must use the exact spelling, and returns 0 for a name with no
     * entry.
     */
    public static final int v6_arrow_popup_bg_dark = 0x7f0204b0;
    public static final int v6_arrow_popup_bg_light = 0x7f0204b1;
    public static final int v6_arrow_popup_bottom_dark = 0x7f0204b2;
    public static final int v6_arrow_popup_bottom_light = 0x7f0204b3;
    public static final int v6_arrow_popup_left_dark = 0x7f0204b4;
    public static final int v6_arrow_popup_left_light = 0x7f0204b5;
    public static final int v6_arrow_popup_right_dark = 0x7f0204b6;
    public static final int v6_arrow_popup_right_light = 0x7f0204b7;
    public static final int v6_arrow_popup_top_dark = 0x7f0204b8;
    public static final int v6_arrow_popup_top_light = 0x7f0204b9;
    public static final int v6_arrow_popup_top_with_title_light = 0x7f0204ba;
    public static final int v6_arrow_right = 0x7f0204bb;
    public static final int v6_arrow_right_disable = 0x7f0204bc;
    public static final int v6_arrow_right_normal = 0x7f0204bd;
    public static final int v6_arrow_right_pressed = 0x7f0204be;
    public static final int v6_auto_complete_text_input_background = 0x7f0204bf;
    public static final int v6_auto_complete_text_popup_background = 0x7f0204c0;
    public static final int v6_btn_bg_dialog_first_normal_light = 0x7f0204c1;
    public static final int v6_btn_bg_dialog_first_pressed_light = 0x7f0204c2;
    public static final int v6_btn_bg_dialog_last_normal_light = 0x7f0204c3;
    public static final int v6_btn_bg_dialog_last_pressed_light = 0x7f0204c4;
    public static final int v6_btn_bg_dialog_light = 0x7f0204c5;
    public static final int v6_btn_bg_dialog_light_first = 0x7f0204c6;
    public static final int v6_btn_bg_dialog_light_last = 0x7f0204c7;
    public static final int v6_btn_bg_dialog_light_middle = 0x7f0204c8;
    public static final int v6_btn_bg_dialog_light_single = 0x7f0204c9;
    public static final int v6_btn_bg_dialog_middle_normal_light = 0x7f0204ca;
    public static final int v6_btn_bg_dialog_middle_pressed_light = 0x7f0204cb;
    public static final int v6_btn_bg_dialog_single_normal_light = 0x7f0204cc;
    public static final int v6_btn_bg_dialog_single_pressed_light = 0x7f0204cd;
    public static final int v6_btn_bg_edit_dialog_default_disable_light = 0x7f0204ce;
    public static final int v6_btn_bg_edit_dialog_default_light = 0x7f0204cf;
    public static final int v6_btn_bg_edit_dialog_default_normal_light = 0x7f0204d0;
    public static final int v6_btn_bg_edit_dialog_default_pressed_light = 0x7f0204d1;
    public static final int v6_btn_bg_edit_dialog_disable_light = 0x7f0204d2;
    public static final int v6_btn_bg_edit_dialog_light = 0x7f0204d3;
    public static final int v6_btn_bg_edit_dialog_normal_light = 0x7f0204d4;
    public static final int v6_btn_bg_edit_dialog_pressed_light = 0x7f0204d5;
    public static final int v6_btn_bg_first_normal_light = 0x7f0204d6;
    public static final int v6_btn_bg_first_pressed_light = 0x7f0204d7;
    public static final int v6_btn_bg_last_normal_light = 0x7f0204d8;
    public static final int v6_btn_bg_last_pressed_light = 0x7f0204d9;
    public static final int v6_btn_bg_light = 0x7f0204da;
    public static final int v6_btn_bg_middle_normal_light = 0x7f0204db;
    public static final int v6_btn_bg_middle_pressed_light = 0x7f0204dc;
    public static final int v6_btn_bg_rect_light = 0x7f0204dd;
    public static final int v6_btn_bg_rect_normal_light = 0x7f0204de;
    public static final int v6_btn_bg_rect_pressed_light = 0x7f0204df;
    public static final int v6_btn_bg_single_normal_light = 0x7f0204e0;
    public static final int v6_btn_bg_single_pressed_light = 0x7f0204e1;
    public static final int v6_btn_bg_warn_light = 0x7f0204e2;
    public static final int v6_btn_bg_warn_single_disable_light = 0x7f0204e3;
    public static final int v6_btn_bg_warn_single_normal_light = 0x7f0204e4;
    public static final int v6_btn_bg_warn_single_pressed_light = 0x7f0204e5;
    public static final int v6_btn_checkbox_light = 0x7f0204e6;
    public static final int v6_btn_checkbox_off_disabled_light = 0x7f0204e7;
    public static final int v6_btn_checkbox_off_normal_light = 0x7f0204e8;
    public static final int v6_btn_checkbox_on_disabled_light = 0x7f0204e9;
    public static final int v6_btn_checkbox_on_normal_light = 0x7f0204ea;
    public static final int v6_btn_comment_bg_light = 0x7f0204eb;
    public static final int v6_btn_comment_normal_light = 0x7f0204ec;
    public static final int v6_btn_comment_pressed_light = 0x7f0204ed;
    public static final int v6_btn_comment_selected_light = 0x7f0204ee;
    public static final int v6_btn_favorite_bg_light = 0x7f0204ef;
    public static final int v6_btn_favorite_disable_light = 0x7f0204f0;
    public static final int v6_btn_favorite_normal_light = 0x7f0204f1;
    public static final int v6_btn_favorite_pressed_light = 0x7f0204f2;
    public static final int v6_btn_favorite_selected_light = 0x7f0204f3;
    public static final int v6_btn_radio_light = 0x7f0204f4;
    public static final int v6_btn_radio_off_light = 0x7f0204f5;
    public static final int v6_btn_radio_on_light = 0x7f0204f6;
    public static final int v6_btn_share_bg_light = 0x7f0204f7;
    public static final int v6_btn_share_disable_light = 0x7f0204f8;
    public static final int v6_btn_share_normal_light = 0x7f0204f9;
    public static final int v6_btn_share_pressed_light = 0x7f0204fa;
    public static final int v6_btn_share_selected_light = 0x7f0204fb;
    public static final int v6_dialog_bg_light = 0x7f0204fc;
    public static final int v6_dialog_button_bar_bg = 0x7f0204fd;
    public static final int v6_dialog_title_bg_light = 0x7f0204fe;
    public static final int v6_dropdown_listview_bg_light = 0x7f0204ff;
    public static final int v6_dynamic_listview_dragging_item_shadow = 0x7f020500;
    public static final int v6_edit_text_bg_light = 0x7f020501;
    public static final int v6_edit_text_bg_single_light = 0x7f020502;
    public static final int v6_edit_text_bg_spinner_first_light = 0x7f020503;
    public static final int v6_edit_text_bg_spinner_last_light = 0x7f020504;
    public static final int v6_edit_text_bg_spinner_light = 0x7f020505;
    public static final int v6_edit_text_bg_spinner_middle_light = 0x7f020506;
    public static final int v6_edit_text_bg_spinner_single_light = 0x7f020507;
    public static final int v6_fastscroll_thumb_light = 0x7f020508;
    public static final int v6_guide_popup_bottom = 0x7f020509;
    public static final int v6_guide_popup_left = 0x7f02050a;
    public static final int v6_guide_popup_right = 0x7f02050b;
    public static final int v6_guide_popup_top = 0x7f02050c;
    public static final int v6_ic_main = 0x7f02050d;
    public static final int v6_immersion_blur_mask_light = 0x7f02050e;
    public static final int v6_immersion_item_bg_light = 0x7f02050f;
    public static final int v6_immersion_item_bg_normal_light = 0x7f020510;
    public static final int v6_immersion_item_bg_pressed_light = 0x7f020511;
    public static final int v6_immersion_item_single_bg_normal_light = 0x7f020512;
    public static final int v6_immersion_item_single_bg_pressed_light = 0x7f020513;
    public static final int v6_immersion_window_footer_background_light = 0x7f020514;
    public static final int v6_list_item_bg_dialog_light = 0x7f020515;
    public static final int v6_list_item_bg_dialog_single_normal_light = 0x7f020516;
    public static final int v6_list_item_bg_dialog_single_pressed_light = 0x7f020517;
    public static final int v6_list_item_bg_dropdown_popup_light = 0x7f020518;
    public static final int v6_list_item_bg_dropdown_popup_single_normal_light = 0x7f020519;
    public static final int v6_list_item_bg_dropdown_popup_single_pressed_light = 0x7f02051a;
    public static final int v6_list_item_bg_light = 0x7f02051b;
    public static final int v6_list_item_overstepped_light = 0x7f02051c;
    public static final int v6_list_item_overstepped_pressed_light = 0x7f02051d;
    public static final int v6_list_item_single_bg_activated_light = 0x7f02051e;
    public static final int v6_list_item_single_bg_normal_light = 0x7f02051f;
    public static final int v6_list_item_single_bg_pressed_light = 0x7f020520;
    public static final int v6_list_item_single_bg_selected_light = 0x7f020521;
    public static final int v6_list_menu_bg_dark = 0x7f020522;
    public static final int v6_list_menu_bg_light = 0x7f020523;
    public static final int v6_list_menu_item_bg_light = 0x7f020524;
    public static final int v6_list_menu_item_bg_single_normal_light = 0x7f020525;
    public static final int v6_list_menu_item_bg_single_pressed_light = 0x7f020526;
    public static final int v6_list_popup_item_bg_light = 0x7f020527;
    public static final int v6_list_popup_single_item_bg_normal_light = 0x7f020528;
    public static final int v6_list_popup_single_item_bg_pressed_light = 0x7f020529;
    public static final int v6_list_small_item_bg_light = 0x7f02052a;
    public static final int v6_list_small_item_overstepped = 0x7f02052b;
    public static final int v6_list_small_item_overstepped_pressed_light = 0x7f02052c;
    public static final int v6_list_small_item_single_bg_normal_light = 0x7f02052d;
    public static final int v6_list_small_item_single_bg_pressed_light = 0x7f02052e;
    public static final int v6_list_small_view_item_group_header_bg_light = 0x7f02052f;
    public static final int v6_list_view_item_group_header_bg_light = 0x7f020530;
    public static final int v6_loading_view_bg = 0x7f020531;
    public static final int v6_navigation_divider = 0x7f020532;
    public static final int v6_navigation_shadow = 0x7f020533;
    /**
     * The numbered masks are four separate ids. Code that steps through them by adding 1 to the
     * first id depends on this sequential order staying intact.
     */
    public static final int v6_popup_mask_1 = 0x7f020534;
    public static final int v6_popup_mask_2 = 0x7f020535;
    public static final int v6_popup_mask_3 = 0x7f020536;
    public static final int v6_popup_mask_4 = 0x7f020537;
    public static final int v6_preference_animate = 0x7f020538;
    public static final int v6_preference_animate_finish = 0x7f020539;
    public static final int v6_preference_category_background = 0x7f02053a;
    public static final int v6_preference_category_background_first_no_title = 0x7f02053b;
    public static final int v6_preference_category_background_no_title = 0x7f02053c;
    public static final int v6_preference_item_bg = 0x7f02053d;
    public static final int v6_preference_item_single_bg = 0x7f02053e;
    public static final int v6_preference_rotate_animate = 0x7f02053f;
    public static final int v6_preference_single_item_bg_activated = 0x7f020540;
    public static final int v6_preference_single_item_bg_normal = 0x7f020541;
    public static final int v6_preference_single_item_bg_pressed = 0x7f020542;
    public static final int v6_preference_single_item_bg_selected = 0x7f020543;
    public static final int v6_progressbar_horizontal = 0x7f020544;
    public static final int v6_progressbar_horizontal_bg = 0x7f020545;
    public static final int v6_progressbar_horizontal_indeterminate = 0x7f020546;
    /**
     * The numbered indeterminate frames run consecutively from 0x547 to 0x54b. Any reordering of
     * names between them would break arithmetic over that range.
     */
    public static final int v6_progressbar_horizontal_indeterminate1 = 0x7f020547;
    public static final int v6_progressbar_horizontal_indeterminate2 = 0x7f020548;
    public static final int v6_progressbar_horizontal_indeterminate3 = 0x7f020549;
    public static final int v6_progressbar_horizontal_indeterminate4 = 0x7f02054a;
    public static final int v6_progressbar_horizontal_indeterminate5 = 0x7f02054b;
    public static final int v6_progressbar_horizontal_primary = 0x7f02054c;
    public static final int v6_progressbar_horizontal_secondary = 0x7f02054d;
    public static final int v6_progressbar_horizontal_small_bg_light = 0x7f02054e;
    public static final int v6_progressbar_horizontal_small_light = 0x7f02054f;
    public static final int v6_progressbar_horizontal_small_primary_light = 0x7f020550;
    public static final int v6_progressbar_horizontal_small_secondary_light = 0x7f020551;
    public static final int v6_progressbar_indeterminate_bg_light = 0x7f020552;
    public static final int v6_progressbar_indeterminate_bg_small_light = 0x7f020553;
    public static final int v6_progressbar_indeterminate_circle_light = 0x7f020554;
    public static final int v6_progressbar_indeterminate_circle_small_light = 0x7f020555;
    public static final int v6_progressbar_indeterminate_light = 0x7f020556;
    public static final int v6_progressbar_indeterminate_small_light = 0x7f020557;
    public static final int v6_progressbar_progress_indeterminate_mask = 0x7f020558;
    public static final int v6_progressbar_progress_indeterminate_mask_small_light = 0x7f020559;
    public static final int v6_screen_view_arrow_left = 0x7f02055a;
    public static final int v6_screen_view_arrow_left_gray = 0x7f02055b;
    public static final int v6_screen_view_arrow_right = 0x7f02055c;
    public static final int v6_screen_view_arrow_right_gray = 0x7f02055d;
    public static final int v6_screen_view_seek_point_highlight = 0x7f02055e;
    public static final int v6_screen_view_seek_point_normal = 0x7f02055f;
    public static final int v6_screen_view_seek_point_selector = 0x7f020560;
    public static final int v6_screen_view_slide_bar = 0x7f020561;
    public static final int v6_screen_view_slide_bar_bg = 0x7f020562;
    public static final int v6_scrollbar_thumb_horizontal_light = 0x7f020563;
    public static final int v6_scrollbar_thumb_vertical_light = 0x7f020564;
    public static final int v6_settings_window_bg_light = 0x7f020565;
    public static final int v6_settings_window_bg_navigation_light = 0x7f020566;
    public static final int v6_sliding_btn_bar_off_light = 0x7f020567;
    public static final int v6_sliding_btn_bar_on_light = 0x7f020568;
    public static final int v6_sliding_btn_bg_light = 0x7f020569;
    public static final int v6_sliding_btn_frame_light = 0x7f02056a;
    public static final int v6_sliding_btn_mask_light = 0x7f02056b;
    public static final int v6_sliding_btn_slider_off_light = 0x7f02056c;
    public static final int v6_sliding_btn_slider_off_normal_light = 0x7f02056d;
    public static final int v6_sliding_btn_slider_off_pressed_light = 0x7f02056e;
    public static final int v6_sliding_btn_slider_on_light = 0x7f02056f;
    public static final int v6_sliding_btn_slider_on_normal_light = 0x7f020570;
    public static final int v6_sliding_btn_slider_on_pressed_light = 0x7f020571;
    public static final int v6_tab_bar_bg = 0x7f020572;
    public static final int v6_tab_bar_bg_light = 0x7f020573;
    public static final int v6_tab_bg_first_normal_light = 0x7f020574;
    public static final int v6_tab_bg_first_pressed_light = 0x7f020575;
    public static final int v6_tab_bg_first_selected_light = 0x7f020576;
    public static final int v6_tab_bg_last_normal_light = 0x7f020577;
    public static final int v6_tab_bg_last_pressed_light = 0x7f020578;
    public static final int v6_tab_bg_last_selected_light = 0x7f020579;
    public static final int v6_tab_bg_light = 0x7f02057a;
    public static final int v6_tab_bg_middle_normal_light = 0x7f02057b;
    public static final int v6_tab_bg_middle_pressed_light = 0x7f02057c;
    public static final int v6_tab_bg_middle_selected_light = 0x7f02057d;
    public static final int v6_tab_bg_single_normal_light = 0x7f02057e;
    public static final int v6_tab_bg_single_pressed_light = 0x7f02057f;
    public static final int v6_tab_bg_single_selected_light = 0x7f020580;
    public static final int v6_tab_indicator_light = 0x7f020581;
    public static final int v6_text_cursor_light = 0x7f020582;
    public static final int v6_window_bg_light = 0x7f020583;
    public static final int v6_window_bg_navigation_light = 0x7f020584;
    public static final int v6_window_content_mask = 0x7f020585;
    public static final int v6_window_content_mask_navigation = 0x7f020586;
    /**
     * Last entry of the block, index 0x0587. The next drawable index would be 0x0588 if one more
     * name sorted after this one.
     */
    public static final int v6_word_photo_bg = 0x7f020587;
}


/**
 * View and item ids with type byte 0x10. Unlike the drawable block, these fields are not listed in
 * numeric order. For example, action_bar is 0x7f1006ed, while the field after it,
 * action_bar_container, is 0x7f1006ec. Code must not infer adjacency from the order of
 * declaration. Like every field here, they are inlined at compile time into the classes that use
 * them.
 */
    public static final class id {
    public static final int action_bar = 0x7f1006ed;
    public static final int action_bar_container = 0x7f1006ec;
    public static final int action_bar_overlay_layout = 0x7f1006eb;
    public static final int action_bar_subtitle = 0x7f1006dd;
    public static final int action_bar_title = 0x7f1006dc;
    public static final int action_context_bar = 0x7f1006ee;
    public static final int alertTitle = 0x7f10028e;
    public static final int buttonPanel = 0x7f100292;
    public static final int cancel = 0x7f1002be;
    public static final int close = 0x7f1006e4;
    public static final int contentPanel = 0x7f10028f;
    public static final int content_mask = 0x7f1006f0;
    public static final int content_wrapper = 0x7f1006de;
    public static final int customPanel = 0x7f100291;
    public static final int expanded_menu = 0x7f1006d7;
    public static final int home = 0x7f1006d9;
    public static final int message = 0x7f10020b;
    public static final int more = 0x7f1006da;
    public static final int parentPanel = 0x7f10028c;
    public static final int popup_arrow = 0x7f1006e0;
    public static final int scrollView = 0x7f100290;
    public static final int select = 0x7f1006e1;
    public static final int select_dialog_listview = 0x7f1006f1;
    public static final int shortcut = 0x7f1006db;
    public static final int split_action_bar = 0x7f1006ef;
    public static final int title = 0x7f1001d5;
    public static final int title_layout = 0x7f1006df;
    public static final int topPanel = 0x7f10028d;
    public static final int up = 0x7f1006d8;
    /**
     * The small indices 0x0001 through 0x001c sit apart from the 0x06d7 to 0x06f1 range used by
     * most names. Both ranges share one id space, so no two fields here may hold the same value.
     */
    public static final int v6_action_menu_presenter = 0x7f100001;
    public static final int v6_progress_circular = 0x7f100006;
    public static final int v6_progress_horizontal = 0x7f100007;
    /**
     * These names share the id type with the view ids above, even though they read like option
     * values. A value compared against them must come from this same resource table.
     */
    public static final int transparentLight = 0x7f100014;
    public static final int transparentDark = 0x7f100013;
    public static final int opaque = 0x7f100012;
    public static final int landscape = 0x7f100015;
    public static final int portrait = 0x7f100017;
    public static final int none = 0x7f100016;
    public static final int overlay = 0x7f100018;
    public static final int pushedAway = 0x7f100019;
    public static final int squeezed = 0x7f10001a;
    public static final int normal = 0x7f10001c;
    public static final int bottom = 0x7f10001b;
    public static final int holoLight = 0x7f10000b;
    public static final int holoDark = 0x7f10000a;
    public static final int web_view = 0x7f1002a7;
    public static final int body = 0x7f1002b7;
    public static final int icon = 0x7f10024d;
    public static final int text_group = 0x7f1006e2;
    public static final int mirrored_text_group = 0x7f1006e3;
    public static final int checkbox = 0x7f1006e5;
    public static final int radio = 0x7f1006e6;
    public static final int arrow_right = 0x7f1006e7;
    public static final int edittext_container = 0x7f1006e8;
    public static final int animate_finish = 0x7f1006e9;
    public static final int animate = 0x7f1006ea;
    public static final int v6_time_display = 0x7f100008;
    public static final int v6_view_pager = 0x7f100009;
    public static final int v6_am_pm = 0x7f100002;
    public static final int v6_content = 0x7f100003;
    public static final int v6_more = 0x7f100004;
    public static final int v6_navigation = 0x7f100005;
}


/**
 * Integer resource ids, type 0x0a. The field holds the id, not the integer itself; the number is
 * read at runtime, for example through Resources.getInteger.
 */
    public static final class integer {
    public static final int preference_fragment_scrollbarStyle = 0x7f0a0003;
    public static final int v6_tab_layout_weight = 0x7f0a0009;
    public static final int v6_abc_max_action_buttons = 0x7f0a0006;
    public static final int v6_action_bar_tab_layout_weight = 0x7f0a0007;
    public static final int v6_button_exit_fade_duration = 0x7f0a0008;
    public static final int v6_window_layout_mode = 0x7f0a0000;
    public static final int v6_window_translucent_status = 0x7f0a000a;
}


/**
 * Each constant is a layout resource ID used with inflation calls such as LayoutInflater.inflate.
 * The values are fixed at compile time, so Java inlines them into any class that reads them. A
 * class built against an older copy keeps the old number until it is rebuilt.
 */
    public static final class layout {
    public static final int v6_action_bar_home = 2130903504;
    public static final int v6_action_bar_immersion = 2130903505;
    public static final int v6_action_bar_list_menu_item_layout = 2130903506;
    public static final int v6_action_bar_tabbar = 2130903508;
    public static final int v6_action_bar_title_item = 2130903509;
    public static final int v6_action_bar_view_list_nav_layout = 2130903510;

    /**
     * The fields here are not in numeric order. For example, v6_action_menu_layout is 2130903512,
     * but the three lines below it hold 2130903503, 2130903507 and 2130903511. Look up an ID by
     * its name, never by its position in the file.
     */
    public static final int v6_action_menu_layout = 2130903512;
    public static final int v6_action_bar_expanded_menu_layout = 2130903503;
    public static final int v6_action_bar_tab = 2130903507;
    public static final int v6_action_menu_item_layout = 2130903511;

    public static final int v6_action_mode_title_item = 2130903513;
    public static final int v6_alert_dialog = 2130903514;
    public static final int v6_alert_dialog_progress = 2130903515;
    public static final int v6_arrow_popup_view = 2130903516;

    public static final int v6_drop_down_popup_list = 2130903517;
    public static final int v6_edit_dialog = 2130903518;
    public static final int v6_edit_mode_title = 2130903519;

    public static final int v6_expanded_menu_layout = 2130903520;
    public static final int v6_guide_popup_text_view = 2130903521;
    public static final int v6_guide_popup_view = 2130903522;
    public static final int v6_license_activity = 2130903523;

    public static final int v6_list_immersion_header = 2130903524;
    public static final int v6_list_menu_item_checkbox = 2130903525;
    public static final int v6_list_menu_item_icon = 2130903526;
    public static final int v6_list_menu_item_layout = 2130903527;
    public static final int v6_list_menu_item_radio = 2130903528;
    public static final int v6_overflow_popup_menu_item_layout = 2130903529;
    public static final int v6_popup_menu_item_layout = 2130903530;
    public static final int v6_preference = 2130903531;
    public static final int v6_preference_button = 2130903532;
    public static final int v6_preference_category = 2130903533;
    public static final int v6_preference_child = 2130903534;
    public static final int v6_preference_dialog_edittext = 2130903535;
    public static final int v6_preference_information = 2130903536;
    public static final int v6_preference_list_content = 2130903537;
    public static final int v6_preference_radiobutton = 2130903538;
    public static final int v6_preference_ringtone = 2130903539;
    public static final int v6_preference_widget_animated = 2130903540;
    public static final int v6_preference_widget_checkbox = 2130903541;
    public static final int v6_progress_dialog = 2130903542;
    public static final int v6_screen_action_bar = 2130903543;
    public static final int v6_screen_action_bar_movable = 2130903544;
    public static final int v6_screen_simple = 2130903545;
    public static final int v6_select_dialog = 2130903546;
    public static final int v6_select_dialog_item = 2130903547;
    public static final int v6_select_dialog_multichoice = 2130903548;
    public static final int v6_select_dialog_singlechoice = 2130903549;
    public static final int v6_select_dropdown_popup_singlechoice = 2130903550;
    public static final int v6_simple_arrow_popup_item = 2130903551;
    /**
     * This is the highest layout ID in the file, 2130903552. The IDs run from 2130903503 to
     * 2130903552 without a gap, which is fifty IDs for fifty fields.
     */
    public static final int v6_simple_spinner_dropdown_item = 2130903552;

}


/**
 * Holds the integer IDs of the string resources, one constant per name. Each value is a
 * compile-time constant, so Java copies it into every class that reads it. A caller compiled
 * against one set of values keeps those values even after this class changes, so this class and
 * its callers have to be rebuilt together. The values follow the Android resource ID layout
 * 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. For example, 2131296695 is
 * 0x7F0901B7, which splits into package 0x7F, type 0x09 and entry 0x01B7. Every constant here
 * shares the 0x7F09 prefix, so they are all entries of the same resource type. Read these IDs only
 * through Resources lookups. Deriving one ID from another with arithmetic is not reliable, as the
 * groups below show.
 */
    public static final class string {
    /**
     * The first run starts at entry 0x01B7 and climbs by one per name in this sorted order. That
     * rule only holds within a run. Several names further down jump into a separate block starting
     * at 2131299155, which is 0x7F090B53.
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
     * The day names sort as text, not as numbers, and their IDs follow that text order.
     * v6_chinese_day_1 + 1 is v6_chinese_day_10, not day_2: 2131299155 + 1 = 2131299156. Day 2
     * sits at 2131299166 and day 3 at 2131299177. To get day n, pick it from a table of these
     * constants indexed by n. Adding n - 1 to the day-1 ID gives the wrong entry for every n from
     * 2 upward. The whole day run sits in the high block, away from the neighbouring v6_chinese_*
     * entries. v6_chinese_day_elementary, which comes next by name, has the lower ID 2131296711.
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
    public static final int v6_chinese_day_elementary = 2131296711;
    /**
     * The digit names also sort alphabetically: eight, five, four, nine, one, and so on. An ID
     * offset from v6_chinese_digit_zero does not give the digit of that value. Digit zero has the
     * largest ID in the run, 2131296724, and eight has the smallest, 2131296712. Map digits to
     * these constants one by one.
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
     * v6_chinese_month is in the high block (2131299185), while the named months that follow are
     * in the low block. These two neighbours by name are not neighbours by ID.
     */
    public static final int v6_chinese_month = 2131299185;
    /**
     * The months are in alphabetical order, so April comes first and September last. Calendar
     * month n cannot be reached as the April ID plus an offset. January is 2131296730, five above
     * April, and February is 2131296729. Index the months through an explicit table in calendar
     * order.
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
     * The twelve animal names are alphabetical, not in cycle order. Any index into the cycle needs
     * its own table.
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
     * Country names are keyed by two-letter code in alphabetical order. A few keys combine codes,
     * as in gp_bl_mf, re_yt, ru_kz and us_ca, and there is a single ID for each combined key. Code
     * that builds the name from a region code, such as "v6_country_name_" plus the code, finds no
     * entry for the combined codes like bl, mf, yt, kz or ca. It also finds none for any code
     * missing from this list.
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
     * The earthly branches are alphabetical by romanised name, from chen to zi. That is not their
     * cyclic order, so use an explicit table for position-to-ID mapping.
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
    /**
     * AD is 2131297004 and BC is 2131297005. Do not treat the lower ID as the earlier era.
     */
    public static final int v6_eras_ad = 2131297004;
    public static final int v6_eras_bc = 2131297005;
    /**
     * The four error strings are in the high block (2131299186 to 2131299189). v6_evening, the
     * next name, falls back to the low block at 2131297006.
     */
    public static final int v6_error_forbidden = 2131299186;
    public static final int v6_error_not_acceptable = 2131299187;
    public static final int v6_error_title = 2131299188;
    public static final int v6_error_unauthorized = 2131299189;
    public static final int v6_evening = 2131297006;
    /**
     * v6_fmt_chinese_date is in the high block, but the other v6_fmt_* entries run consecutively
     * in the low block from 2131297007. A loop over the fmt IDs by range would skip this one.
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
    /**
     * The time format names encode which fields they contain, such as 12hour/24hour, minute,
     * second, millis and pm. A combination not listed has no resource, for example 24-hour with a
     * pm marker.
     */
    public static final int v6_fmt_time = 2131297027;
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
     * Each weekday has three forms, full, _short and _shortest, with consecutive IDs, so short =
     * full + 1 and shortest = full + 2 within one day. Friday is 2131297058, 2131297059 and
     * 2131297060. The days themselves are spread out in alphabetical order, so the next day is not
     * full + 3.
     */
    public static final int v6_friday = 2131297058;
    public static final int v6_friday_short = 2131297059;
    public static final int v6_friday_shortest = 2131297060;
    /**
     * The heavenly stems are alphabetical by romanised name: bing, ding, geng, gui, ji, jia, ren,
     * wu, xin, yi. The cycle order needs its own table.
     */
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
     * Each month has three consecutive IDs, full, _short and _shortest. For April these are
     * 2131297080, 2131297081 and 2131297082. Across months the order is alphabetical, so the month
     * after April by ID is August, at 2131297083.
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
     * The send-SMS permission description and label are in the high block (2131299191 and
     * 2131299192), separate from the v6_perm_payment_* pair just above.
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
     * All size-unit strings are in the high block, from 2131299193 to 2131299199, and are
     * alphabetical: byte, giga, kilo, mega, peta, suffix, tera. Scaling up by 1024 does not map to
     * the next ID; kilo_byte + 1 is mega_byte only by coincidence of spelling. v6_size_suffix sits
     * among the units, so iterating the range treats it as a unit.
     */
    public static final int v6_size_byte = 2131299193;
    public static final int v6_size_giga_byte = 2131299194;
    public static final int v6_size_kilo_byte = 2131299195;
    public static final int v6_size_mega_byte = 2131299196;
    public static final int v6_size_peta_byte = 2131299197;
    public static final int v6_size_suffix = 2131299198;
    public static final int v6_size_tera_byte = 2131299199;
    /**
     * The 24 solar terms are in alphabetical order of their English names, not calendar order. A
     * term index needs its own table.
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
     * The festival and holiday names are alphabetical. Their IDs carry no date or calendar order.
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
    public static final int v6_yesterday = 2131297233;
}


/**
 * Each constant is a style resource ID, passed where Android expects a style or theme reference,
 * such as setTheme or a defStyleRes argument. Like the layout IDs, these are compile-time
 * constants that get inlined into the classes that use them. A renumbering only reaches those
 * classes when they are recompiled.
 */
    public static final class style {
    /**
     * The style names use underscores where the resource names use dots. V6_Theme_Light therefore
     * names a style that Android treats as inheriting from V6.Theme by name, unless an explicit
     * parent is declared. The nesting in the Java names mirrors that possible inheritance, but
     * these constants do not enforce it.
     */
    public static final int V6 = 2131493030;
    public static final int V6_AlertDialog = 2131493031;
    public static final int V6_Animation = 2131493032;
    public static final int V6_Animation_Dialog = 2131493033;
    public static final int V6_Animation_PopupWindow = 2131493034;
    public static final int V6_EditDialog = 2131493035;
    public static final int V6_Preference = 2131493036;
    public static final int V6_Preference_Category = 2131493037;
    public static final int V6_Preference_CheckBoxPreference = 2131493038;
    public static final int V6_Preference_DialogPreference = 2131493039;
    public static final int V6_Preference_DialogPreference_EditTextPreference = 2131493040;
    public static final int V6_Preference_DialogPreference_YesNoPreference = 2131493041;
    public static final int V6_Preference_Information = 2131493042;
    public static final int V6_Preference_PreferenceScreen = 2131493043;
    public static final int V6_Preference_RingtonePreference = 2131493044;
    public static final int V6_TextAppearance = 2131493045;
    public static final int V6_TextAppearance_ActionBar_TabShowTitle = 2131493046;
    public static final int V6_TextAppearance_AlertDialogListItem = 2131493047;
    public static final int V6_TextAppearance_AlertDialogListItem_SingleChoice = 2131493048;
    public static final int V6_TextAppearance_BlankPage = 2131493049;
    public static final int V6_TextAppearance_DialogTitle = 2131493050;
    public static final int V6_TextAppearance_DropDownButton = 2131493051;
    public static final int V6_TextAppearance_DropDownPopupListItem = 2131493052;
    public static final int V6_TextAppearance_DropDownPopupListItem_SingleChoice = 2131493053;
    public static final int V6_TextAppearance_EditItemLabel = 2131493054;
    public static final int V6_TextAppearance_ExpandableListView_GroupItem = 2131493055;
    public static final int V6_TextAppearance_GuidePopupItem = 2131493056;
    public static final int V6_TextAppearance_Inverse = 2131493057;
    public static final int V6_TextAppearance_Large = 2131493058;
    public static final int V6_TextAppearance_Large_Inverse = 2131493059;
    public static final int V6_TextAppearance_List = 2131493060;
    public static final int V6_TextAppearance_List_GroupHeader = 2131493061;
    public static final int V6_TextAppearance_List_Primary = 2131493062;
    public static final int V6_TextAppearance_List_Secondary = 2131493063;
    public static final int V6_TextAppearance_List_Secondary_Preference = 2131493064;
    public static final int V6_TextAppearance_Medium = 2131493065;
    public static final int V6_TextAppearance_Medium_Dialog = 2131493066;
    public static final int V6_TextAppearance_Medium_Dialog_Light = 2131493067;
    public static final int V6_TextAppearance_Medium_Inverse = 2131493068;
    public static final int V6_TextAppearance_Medium_MenuList = 2131493069;
    public static final int V6_TextAppearance_Medium_MenuList_Edit = 2131493070;
    public static final int V6_TextAppearance_Medium_SpinnerList = 2131493071;
    public static final int V6_TextAppearance_PreferenceCategory = 2131493072;
    public static final int V6_TextAppearance_PreferenceList = 2131493073;
    public static final int V6_TextAppearance_ProgressDialog = 2131493074;
    public static final int V6_TextAppearance_Small = 2131493075;
    public static final int V6_TextAppearance_Small_Inverse = 2131493076;
    public static final int V6_TextAppearance_Small_MenuList = 2131493077;
    public static final int V6_TextAppearance_Small_MenuList_Edit = 2131493078;
    public static final int V6_TextAppearance_Widget = 2131493079;
    public static final int V6_TextAppearance_Widget_ActionButton = 2131493080;
    public static final int V6_TextAppearance_Widget_ActionMode = 2131493081;
    public static final int V6_TextAppearance_Widget_ActionMode_Button = 2131493082;
    public static final int V6_TextAppearance_Widget_ActionMode_Title = 2131493083;
    public static final int V6_TextAppearance_Widget_ActionMode_Title_Button = 2131493084;
    public static final int V6_TextAppearance_Widget_Button = 2131493085;
    public static final int V6_TextAppearance_Widget_EditText = 2131493086;
    public static final int V6_TextAppearance_Widget_EditText_Search = 2131493087;
    public static final int V6_TextAppearance_Widget_List = 2131493088;
    public static final int V6_TextAppearance_Widget_List_Primary = 2131493089;
    public static final int V6_TextAppearance_Widget_List_Secondary = 2131493090;
    public static final int V6_TextAppearance_Widget_PopupMenu = 2131493091;
    public static final int V6_TextAppearance_Widget_PopupMenu_Large = 2131493092;
    public static final int V6_TextAppearance_Widget_PopupMenu_Small = 2131493093;
    public static final int V6_TextAppearance_WindowTitle = 2131493094;
    public static final int V6_TextAppearance_WindowTitle_Large = 2131493095;
    public static final int V6_TextAppearance_WindowTitle_Large_Subtitle = 2131493096;
    public static final int V6_TextAppearance_WindowTitle_Subtitle = 2131493097;
    /**
     * The themes from V6_Theme to V6_Theme_NoDisplay sit at 2131493098 through 2131493119. That is
     * twenty-two consecutive values for twenty-two fields in this block.
     */
    public static final int V6_Theme = 2131493098;
    public static final int V6_Theme_Light = 2131493099;
    public static final int V6_Theme_Light_ActionBar_EmbedTabs = 2131493100;
    public static final int V6_Theme_Light_ActionBar_NoTitle = 2131493101;
    public static final int V6_Theme_Light_ActionBar_TabShowTitle = 2131493102;
    public static final int V6_Theme_Light_ActionBarMovable = 2131493103;
    public static final int V6_Theme_Light_Dialog = 2131493104;
    public static final int V6_Theme_Light_Dialog_Alert = 2131493105;
    public static final int V6_Theme_Light_Dialog_Edit = 2131493106;
    public static final int V6_Theme_Light_Dialog_Edit_Default = 2131493107;
    public static final int V6_Theme_Light_Dialog_FixedSize = 2131493108;
    public static final int V6_Theme_Light_Dialog_FixedSize_Small = 2131493109;
    public static final int V6_Theme_Light_Guide = 2131493110;
    public static final int V6_Theme_Light_HidePopupArrow = 2131493111;
    public static final int V6_Theme_Light_Navigation = 2131493112;
    public static final int V6_Theme_Light_NoTitle = 2131493113;
    public static final int V6_Theme_Light_Settings = 2131493114;
    public static final int V6_Theme_Light_Settings_Navigation = 2131493115;
    public static final int V6_Theme_Light_Settings_NoTitle = 2131493116;
    public static final int V6_Theme_Light_Settings_TabShowTitle = 2131493117;
    public static final int V6_Theme_MenuDialog_Light = 2131493118;
    public static final int V6_Theme_NoDisplay = 2131493119;
    public static final int V6_Widget = 2131493120;
    public static final int V6_Widget_ActionBar = 2131493121;
    public static final int V6_Widget_ActionBar_CustomBackground = 2131493122;
    public static final int V6_Widget_ActionBar_NoTitle = 2131493123;
    public static final int V6_Widget_ActionBar_Split = 2131493124;
    public static final int V6_Widget_ActionBar_TabBar = 2131493125;
    public static final int V6_Widget_ActionBar_TabShowTitle = 2131493126;
    public static final int V6_Widget_ActionBar_TabText = 2131493127;
    public static final int V6_Widget_ActionBar_TabView = 2131493128;
    public static final int V6_Widget_ActionBarMovableLayout = 2131493129;
    public static final int V6_Widget_ActionButton = 2131493130;
    public static final int V6_Widget_ActionButton_Overflow = 2131493131;
    public static final int V6_Widget_ActionMenu = 2131493132;
    public static final int V6_Widget_ActionMode = 2131493133;
    public static final int V6_Widget_ActionMode_ActionMenu = 2131493134;
    public static final int V6_Widget_ActionMode_Button = 2131493135;
    public static final int V6_Widget_AlphabetFastIndexer = 2131493136;
    public static final int V6_Widget_AlphabetFastIndexer_Starred = 2131493137;
    public static final int V6_Widget_ArrowPopupView = 2131493138;
    public static final int V6_Widget_AutoCompleteTextView = 2131493139;
    public static final int V6_Widget_Button = 2131493140;
    public static final int V6_Widget_Button_Dialog = 2131493141;
    public static final int V6_Widget_Button_Dialog_Default = 2131493142;
    public static final int V6_Widget_Button_Dialog_Warning = 2131493143;
    public static final int V6_Widget_Button_EditDialog = 2131493144;
    public static final int V6_Widget_Button_EditDialog_Default = 2131493145;
    public static final int V6_Widget_Button_Inline = 2131493146;
    public static final int V6_Widget_Button_Negative = 2131493147;
    public static final int V6_Widget_Button_Positive = 2131493148;
    public static final int V6_Widget_Button_Rect = 2131493149;
    public static final int V6_Widget_Button_Rect_BlankPage = 2131493150;
    public static final int V6_Widget_Button_Warning = 2131493151;
    public static final int V6_Widget_ButtonBar = 2131493152;
    public static final int V6_Widget_CompoundButton = 2131493153;
    /**
     * This one value breaks the run. It is 2131492910, which is 120 below 2131493030, the value of
     * V6 and the lowest of the other IDs. Every neighbouring field has a value one more than the
     * field above it, but this one does not, and RadioButton below carries on at 2131493154. Code
     * must never compute this ID from the IDs of nearby styles.
     */
    public static final int V6_Widget_CompoundButton_CheckBox = 2131492910;
    /**
     * The sequence goes from 2131493153 straight to 2131493154 here. The missing step belongs to
     * CheckBox, whose ID lies outside this range.
     */
    public static final int V6_Widget_CompoundButton_RadioButton = 2131493154;
    public static final int V6_Widget_DatePicker = 2131493155;
    public static final int V6_Widget_DateTimePicker = 2131493156;
    public static final int V6_Widget_DialogTitle = 2131493157;
    public static final int V6_Widget_DropDownItem = 2131493158;
    public static final int V6_Widget_DropDownItem_Spinner = 2131493159;
    public static final int V6_Widget_DropdownSelector = 2131493160;
    public static final int V6_Widget_EditText = 2131493161;
    public static final int V6_Widget_ListMenuItem = 2131493162;
    public static final int V6_Widget_ListPopupWindow = 2131493163;
    public static final int V6_Widget_ListView = 2131493164;
    public static final int V6_Widget_ListView_DropDown = 2131493165;
    public static final int V6_Widget_ListView_Item = 2131493166;
    public static final int V6_Widget_ListView_Item_DoubleLine = 2131493167;
    public static final int V6_Widget_ListView_Item_DoubleLine_SmallPadding = 2131493168;
    public static final int V6_Widget_ListView_Item_GroupHeader = 2131493169;
    public static final int V6_Widget_ListView_Item_GroupHeader_SmallPadding = 2131493170;
    public static final int V6_Widget_ListView_Item_Immersion = 2131493171;
    public static final int V6_Widget_ListView_Item_SingleLine = 2131493172;
    public static final int V6_Widget_ListView_Item_SingleLine_SmallPadding = 2131493173;
    public static final int V6_Widget_ListView_Item_TripleLine = 2131493174;
    public static final int V6_Widget_ListView_Item_TripleLine_SmallPadding = 2131493175;
    public static final int V6_Widget_NavigationLayout = 2131493176;
    public static final int V6_Widget_PopupMenu = 2131493177;
    public static final int V6_Widget_PopupWindow = 2131493178;
    public static final int V6_Widget_PreferenceIcon = 2131493179;
    public static final int V6_Widget_PreferenceItem = 2131493180;
    public static final int V6_Widget_ProgressBar = 2131493181;
    public static final int V6_Widget_ProgressBar_Horizontal = 2131493182;
    public static final int V6_Widget_ProgressBar_Horizontal_Small = 2131493183;
    public static final int V6_Widget_ProgressBar_Small = 2131493184;
    public static final int V6_Widget_SlidingButton = 2131493185;
    public static final int V6_Widget_TabBar = 2131493186;
    public static final int V6_Widget_TabView = 2131493187;
    /**
     * This is the last and highest style ID, 2131493188. Leaving out the CheckBox outlier, the IDs
     * from 2131493030 to 2131493188 make 159 contiguous values. Adding CheckBox gives 160 fields
     * in total.
     */
    public static final int V6_Widget_TextView_SpinnerItem = 2131493188;

}


/**
 * Holds the attribute-group arrays at the end of the class and the index constants that point into
 * them. A constant is only meaningful together with its own array, which is why several constants
 * in different groups share the value 0.
 */
    public static final class styleable {
    /**
     * <p>Use ActionMenu_v6_expandBackground attribute to set expand menu item background.</p>
     * <p>Use ActionMenu_v6_expandBackground attribute 使用此属性来设置展开菜单的背景。</p>
     */
    public static final int ActionMenu_v6_expandBackground = 0;
    /**
     * <p>Use V6_ActionBarMovableLayout_v6_overScrollRange attribute in custom navigation layout to set the over scroll range of action bar.</p>
     * <p>Use V6_ActionBarMovableLayout_v6_overScrollRange attribute  在自定义导航布局中使用此属性可设置操作栏的回弹距离。</p>
     */
    public static final int V6_ActionBarMovableLayout_v6_overScrollRange = 0;
    /**
     * <p>Use V6_ActionBarMovableLayout_v6_scrollRange attribute in custom navigation layout to set the scroll range of action bar.</p>
     * <p>Use V6_ActionBarMovableLayout_v6_scrollRange attribute  在自定义导航布局中使用此属性可设置操作栏的滚动范围。</p>
     */
    public static final int V6_ActionBarMovableLayout_v6_scrollRange = 1;
    /**
     * <p>Use V6_ActionBarMovableLayout_v6_scrollStart attribute in custom navigation layout to set the scroll start of action bar.</p>
     * <p>Use V6_ActionBarMovableLayout_v6_scrollStart attribute  在自定义导航布局中使用此属性可设置操作栏开始滚动的点</p>
     */
    public static final int V6_ActionBarMovableLayout_v6_scrollStart = 2;
    /**
     * <p>Use V6_ActionBar_android_background attribute  to set the background of the main action bar.</p>
     * <p>Use V6_ActionBar_android_background attribute  使用此属性可设置主操作栏的背景。</p>
     */
    public static final int V6_ActionBar_android_background = 1;
    /**
     * <p>Use V6_ActionBar_android_backgroundSplit attribute  as the background for the separate top bar. The separate top bar usually only shows the action bar menu items.</p>
     * <p>Use V6_ActionBar_android_backgroundSplit attribute 使用此属性作为分离的顶部栏的背景。分离的顶部栏通常只显示操作栏菜单项。</p>
     */
    public static final int V6_ActionBar_android_backgroundSplit = 16;
    /**
     * <p>Use V6_ActionBar_android_backgroundStacked attribute  to set the background of the stacked navigation bar.The stacked navigation bar is displayed under the action bar.</p>
     * <p>Use V6_ActionBar_android_backgroundStacked attribute 使用此属性来设置堆叠导航栏的背景。堆叠导航栏显示在操作栏下面。</p>
     */
    public static final int V6_ActionBar_android_backgroundStacked = 15;
    /**
     * <p>Use V6_ActionBar_android_customNavigationLayout attribute  to specify a custom view to replace the navigation layout.</p>
     * <p>Use V6_ActionBar_android_customNavigationLayout attribute  使用此属性指定自定义视图以替换导航布局。</p>
     */
    public static final int V6_ActionBar_android_customNavigationLayout = 9;
    /**
     * <p>Use V6_ActionBar_android_displayOptions attribute  to set the items  that the action bar will display.</p>
     * <p>Use V6_ActionBar_android_displayOptions attribute 使用此属性设置操作栏将要显示的项目。</p>
     */
    public static final int V6_ActionBar_android_displayOptions = 7;
    /**
     * <p>Use V6_ActionBar_android_divider attribute  to specify a drawable to use to draw a divider between the action bar and the embeded tabs when the action bar contains tabs.</p>
     * <p>Use V6_ActionBar_android_divider attribute  当操作栏包含选项卡时，使用此属性指定可绘制对象以绘制操作栏和选项卡之间的分隔线。</p>
     */
    public static final int V6_ActionBar_android_divider = 2;
    /**
     * <p>Use V6_ActionBar_android_height attribute  to specify an explicit size of the action bar.</p>
     * <p>Use V6_ActionBar_android_height attribute 使用此属性指定操作栏的显式大小。</p>
     */
    public static final int V6_ActionBar_android_height = 3;
    /**
     * <p>Use V6_ActionBar_android_homeLayout attribute  to specify an alternate layout for app home options.</p>
     * <p>Use V6_ActionBar_android_homeLayout attribute 使用此属性为应用程序主选项指定备用布局。</p>
     */
    public static final int V6_ActionBar_android_homeLayout = 13;
    /**
     * <p>Use V6_ActionBar_android_icon attribute 使用此属性在操作栏的主要内容区域左侧指定图标</p>
     * <p>or to specify a custom icon for action bar.</p>
     * <p>or 使用此属性为操作栏指定自定义图标。</p>
     */
    public static final int V6_ActionBar_android_icon = 0;
    /**
     * <p>Use V6_ActionBar_android_itemPadding attribute  to specify padding to use around action bar items internally.</p>
     * <p>Use V6_ActionBar_android_itemPadding attribute 使用此属性在内部围绕操作栏项目指定填充。</p>
     */
    public static final int V6_ActionBar_android_itemPadding = 14;
    /**
     * <p>Use V6_ActionBar_android_logo attribute to set the logo for action bar.</p>
     * <p>Use V6_ActionBar_android_logo attribute 使用此属性设置操作栏的徽标。</p>
     */
    public static final int V6_ActionBar_android_logo = 5;
    /**
     * <p>Use V6_ActionBar_android_navigationMode attribute  to set the default operating mode for the action bar.</p>
     * <p>Use V6_ActionBar_android_navigationMode attribute 使用此属性设置操作栏的默认操作模式。</p>
     */
    public static final int V6_ActionBar_android_navigationMode = 6;
    /**
     * <p>Use V6_ActionBar_android_progressBarPadding attribute  to specify the horizontal padding on either side of the horizontal progress bar.</p>
     * <p>Use V6_ActionBar_android_progressBarPadding attribute 使用此属性在水平进度条的任意一侧指定水平填充。</p>
     */
    public static final int V6_ActionBar_android_progressBarPadding = 12;
    /**
     * <p>Use V6_ActionBar_android_subtitle attribute  to set an optional subtitle for the action bar.</p>
     * <p>Use V6_ActionBar_android_subtitle attribute 使用此属性设置操作栏的可选子标题。</p>
     */
    public static final int V6_ActionBar_android_subtitle = 8;
    /**
     * <p>Use V6_ActionBar_android_subtitleTextStyle attribute 使用此属性指定要在操作栏中使用的样式文本</p>
     * <p>Use V6_ActionBar_android_subtitleTextStyle attribute 使用此属性指定要在操作栏中使用的样式文本。</p>
     */
    public static final int V6_ActionBar_android_subtitleTextStyle = 11;
    /**
     * <p>Use V6_ActionBar_android_title attribute 使用此属性在操作栏中设置一个可选标题。</p>
     * <p>Use V6_ActionBar_android_title attribute 使用此属性为操作栏指定标题。</p>
     */
    public static final int V6_ActionBar_android_title = 4;
    /**
     * <p>Use V6_ActionBar_android_titleTextStyle attribute 使用此属性指定要在操作栏中使用的样式文本</p>
     * <p>Use V6_ActionBar_android_titleTextStyle attribute 使用此属性指定要在操作栏中使用的样式文本。</p>
     */
    public static final int V6_ActionBar_android_titleTextStyle = 10;
    /**
     * <p>Use V6_ActionBar_v6_actionBarEmbededTabsBackground attribute to specify a drawable to use as the background for the embeded tabs that will be shown under the action bar of activity.</p>
     * <p>Use V6_ActionBar_v6_actionBarEmbededTabsBackground attribute 使用此属性来指定在活动的动作栏下显示的嵌入选项卡的背景可绘制对象。</p>
     */
    public static final int V6_ActionBar_v6_actionBarEmbededTabsBackground = 17;
    /**
     * <p>Use V6_ActionBar_v6_actionBarStackedBackground attribute to set the background of the stacked navigation bar.The stacked navigation bar is displayed under the action bar.</p>
     * <p>Use V6_ActionBar_v6_actionBarStackedBackground attribute 使用此属性来设置堆叠导航栏的背景。堆叠的导航栏显示在操作栏下。</p>
     */
    public static final int V6_ActionBar_v6_actionBarStackedBackground = 18;
    /**
     * <p>Use V6_ActionBar_v6_customViewAutoFitSystemWindow attribute to set if auto-fit system windows for action bar custom view.</p>
     * <p>Use V6_ActionBar_v6_customViewAutoFitSystemWindow attribute 使用此属性可设置操作栏自定义视图的自动适应系统窗口。</p>
     */
    public static final int V6_ActionBar_v6_customViewAutoFitSystemWindow = 21;
    /**
     * <p>Use V6_ActionBar_v6_tabIndicator attribute to set the tab strip indicator.</p>
     * <p>Use V6_ActionBar_v6_tabIndicator attribute 使用此属性来设置选项卡条指示器。</p>
     */
    public static final int V6_ActionBar_v6_tabIndicator = 20;
    /**
     * <p>Use V6_ActionBar_v6_titleCenter attribute 使用此属性使操作栏的标题居中。</p>
     * <p>Use V6_ActionBar_v6_titleCenter attribute to set the action bar title gravity to CENTER.</p>
     */
    public static final int V6_ActionBar_v6_titleCenter = 22;
    /**
     * <p>Use V6_ActionBar_v6_translucentTabIndicator attribute to specify a translucent indicator for actionbar selected tab if the background of the tab is translucent.</p>
     * <p>Use V6_ActionBar_v6_translucentTabIndicator attribute 如果选项卡的背景是半透明的，则使用此属性为 actionbar 选择的选项卡指定半透明指示器。</p>
     */
    public static final int V6_ActionBar_v6_translucentTabIndicator = 19;
    /**
     * <p>Use V6_ActionMode_android_background attribute to set the background of the title bar in an action mode.</p>
     * <p>Use V6_ActionMode_android_background attribute 使用此属性可在操作模式下设置标题栏的背景。</p>
     */
    public static final int V6_ActionMode_android_background = 0;
    /**
     * Index into V6_ActionMode. The value 4 picks 16843659, the same id V6_ActionBar holds at
     * index 16 for backgroundSplit.
     */
    public static final int V6_ActionMode_android_backgroundSplit = 4;
    /**
     * <p>Use V6_ActionMode_android_height attribute to specify an explicit size of the action mode.</p>
     * <p>Use V6_ActionMode_android_height attribute 使用此属性指定操作模式的显式大小。</p>
     */
    public static final int V6_ActionMode_android_height = 1;
    /**
     * Index into V6_ActionMode. The value 3 picks 16843513, the same id V6_ActionBar holds at
     * index 11 for subtitleTextStyle.
     */
    public static final int V6_ActionMode_android_subtitleTextStyle = 3;
    /**
     * <p>Use V6_ActionMode_android_titleTextStyle attribute to specify a style of text for the action mode which is displayed when the action mode is active.</p>
     * <p>Use V6_ActionMode_android_titleTextStyle attribute 使用此属性指定动作模式的文本样式，该文本样式在动作模式处于活动状态时显示。</p>
     */
    public static final int V6_ActionMode_android_titleTextStyle = 2;
    /**
     * <p>Use V6_AlertDialog_v6_horizontalProgressLayout attribute to set the horizontal progress bar layout resource id for alert dialog.</p>
     * <p>Use V6_AlertDialog_v6_horizontalProgressLayout attribute 使用此属性来设置警报对话框的水平进度条布局资源 ID。</p>
     */
    public static final int V6_AlertDialog_v6_horizontalProgressLayout = 6;
    /**
     * <p>Use V6_AlertDialog_v6_layout attribute to set the layout resource id for alert dialog.</p>
     * <p>Use V6_AlertDialog_v6_layout attribute 使用此属性来设置警报对话框的布局资源 ID。</p>
     */
    public static final int V6_AlertDialog_v6_layout = 0;
    /**
     * <p>Use V6_AlertDialog_v6_listItemLayout attribute to set the default flat list item layout resource id for alert dialog.</p>
     * <p>Use V6_AlertDialog_v6_listItemLayout attribute 使用此属性来设置警报对话框的默认平面列表项布局资源 ID。</p>
     */
    public static final int V6_AlertDialog_v6_listItemLayout = 4;
    /**
     * <p>Use V6_AlertDialog_v6_listLayout attribute to set theflat list layout resource id for alert dialog.</p>
     * <p>Use V6_AlertDialog_v6_listLayout attribute 使用此属性来设置警报对话框的平面列表布局资源 ID。</p>
     */
    public static final int V6_AlertDialog_v6_listLayout = 1;
    /**
     * <p>Use V6_AlertDialog_v6_multiChoiceItemLayout attribute to set the flat multichoice list item layout resource id for alert dialog.</p>
     * <p>Use V6_AlertDialog_v6_multiChoiceItemLayout attribute 使用此属性为警报对话框设置平面多选列表项目布局资源 ID。</p>
     */
    public static final int V6_AlertDialog_v6_multiChoiceItemLayout = 2;
    /**
     * <p>Use V6_AlertDialog_v6_progressLayout attribute to set the progress layout resource id for alert dialog.</p>
     * <p>Use V6_AlertDialog_v6_progressLayout attribute 使用此属性来设置警报对话框的进度布局资源 ID。</p>
     */
    public static final int V6_AlertDialog_v6_progressLayout = 5;
    /**
     * <p>Use V6_AlertDialog_v6_singleChoiceItemLayout attribute to set the flat singlechoice list item layout resource id for alert dialog.</p>
     * <p>Use V6_AlertDialog_v6_singleChoiceItemLayout attribute 使用此属性为警报对话框设置平面单选列表项目布局资源 ID。</p>
     */
    public static final int V6_AlertDialog_v6_singleChoiceItemLayout = 3;
    /**
     * The V6_AlphabetFastIndexer_* constants are positions 0 to 11 in V6_AlphabetFastIndexer. The
     * value 6 picks 2130772131.
     */
    public static final int V6_AlphabetFastIndexer_v6_indexerBackground = 6;
    /**
     * Position 0 picks 2130772125, the first id of V6_AlphabetFastIndexer.
     */
    public static final int V6_AlphabetFastIndexer_v6_indexerTable = 0;
    /**
     * Position 3 in V6_AlphabetFastIndexer picks 2130772128.
     */
    public static final int V6_AlphabetFastIndexer_v6_indexerTextActivatedColor = 3;
    /**
     * Position 2 in V6_AlphabetFastIndexer picks 2130772127.
     */
    public static final int V6_AlphabetFastIndexer_v6_indexerTextColor = 2;
    /**
     * Position 4 in V6_AlphabetFastIndexer picks 2130772129.
     */
    public static final int V6_AlphabetFastIndexer_v6_indexerTextHighlightColor = 4;
    /**
     * Position 5 in V6_AlphabetFastIndexer picks 2130772130. The spelling of the name must match
     * the attribute name as it stands.
     */
    public static final int V6_AlphabetFastIndexer_v6_indexerTextHighligtBackground = 5;
    /**
     * Position 1 in V6_AlphabetFastIndexer picks 2130772126.
     */
    public static final int V6_AlphabetFastIndexer_v6_indexerTextSize = 1;
    /**
     * Position 7 in V6_AlphabetFastIndexer picks 2130772132.
     */
    public static final int V6_AlphabetFastIndexer_v6_overlayBackground = 7;
    /**
     * Position 8 in V6_AlphabetFastIndexer picks 2130772133.
     */
    public static final int V6_AlphabetFastIndexer_v6_overlayMarginLeft = 8;
    /**
     * Position 9 in V6_AlphabetFastIndexer picks 2130772134.
     */
    public static final int V6_AlphabetFastIndexer_v6_overlayMarginTop = 9;
    /**
     * Position 11, the last slot of V6_AlphabetFastIndexer, picks 2130772136.
     */
    public static final int V6_AlphabetFastIndexer_v6_overlayTextColor = 11;
    /**
     * Position 10 in V6_AlphabetFastIndexer picks 2130772135.
     */
    public static final int V6_AlphabetFastIndexer_v6_overlayTextSize = 10;
    /**
     * <p>Use V6_ArrowPopupView_v6_backgroundLeft attribute to set the background of right part of top arrow with title.</p>
     * <p>Use V6_ArrowPopupView_v6_backgroundLeft attribute 使用此属性设置带有标题的顶部箭头右侧部分的背景。</p>
     */
    public static final int V6_ArrowPopupView_v6_backgroundLeft = 7;
    /**
     * <p>Use V6_ArrowPopupView_v6_backgroundRight attribute to set the background of left part of top arrow with title.</p>
     * <p>Use V6_ArrowPopupView_v6_backgroundRight attribute 使用此属性设置带有标题的顶部箭头左侧部分的背景。</p>
     */
    public static final int V6_ArrowPopupView_v6_backgroundRight = 8;
    /**
     * <p>Use V6_ArrowPopupView_v6_bottomArrow attribute to set the arrow drawable which is displayed under popup content.</p>
     * <p>Use V6_ArrowPopupView_v6_bottomArrow attribute 使用此属性设置在弹出窗口内容下显示的箭头可绘制对象。</p>
     */
    public static final int V6_ArrowPopupView_v6_bottomArrow = 4;
    /**
     * <p>Use V6_ArrowPopupView_v6_contentBackground attribute to set the content view background of popup.You can set the popup with title view.</p>
     * <p>Use V6_ArrowPopupView_v6_contentBackground attribute 使用此属性设置弹出窗口的内容视图背景。您可以使用标题视图设置弹出窗口。</p>
     */
    public static final int V6_ArrowPopupView_v6_contentBackground = 0;
    /**
     * <p>Use V6_ArrowPopupView_v6_leftArrow attribute to set the arrow drawable which is displayed on the left of popup content.</p>
     * <p>Use V6_ArrowPopupView_v6_leftArrow attribute 使用此属性设置显示在弹出窗口左侧的箭头可绘制对象。</p>
     */
    public static final int V6_ArrowPopupView_v6_leftArrow = 5;
    /**
     * <p>Use V6_ArrowPopupView_v6_rightArrow attribute to set the arrow drawable which is displayed on the right of popup content.</p>
     * <p>Use V6_ArrowPopupView_v6_rightArrow attribute 使用此属性设置显示在弹出窗口右侧的箭头可绘制对象。</p>
     */
    public static final int V6_ArrowPopupView_v6_rightArrow = 6;
    /**
     * <p>Use V6_ArrowPopupView_v6_titleBackground attribute to set the title background with the arrow view.</p>
     * <p>Use V6_ArrowPopupView_v6_titleBackground attribute 使用此属性设置带箭头视图的标题背景。</p>
     */
    public static final int V6_ArrowPopupView_v6_titleBackground = 1;
    /**
     * <p>Use V6_ArrowPopupView_v6_topArrow attribute to set the arrow drawable which is displayed on the top of popup content.</p>
     * <p>Use V6_ArrowPopupView_v6_topArrow attribute 使用此属性设置显示在弹出菜单内容顶部的箭头可绘制对象。</p>
     */
    public static final int V6_ArrowPopupView_v6_topArrow = 2;
    /**
     * <p>Use V6_ArrowPopupView_v6_topArrowWithTitle attribute to set the arrow drawable which is displayed on the top of popup content with title.</p>
     * <p>Use V6_ArrowPopupView_v6_topArrowWithTitle attribute 使用此属性可设置显示在带有标题的弹出内容顶部的箭头可绘制对象。</p>
     */
    public static final int V6_ArrowPopupView_v6_topArrowWithTitle = 3;
    /**
     * <p>Use V6_DataUpdate_v6_serviceName attribute to set the class name of data update service.</p>
     * <p>Use V6_DataUpdate_v6_serviceName attribute 使用此属性来设置数据更新服务的类名称。</p>
     */
    public static final int V6_DataUpdate_v6_serviceName = 0;
    /**
     * <p>Use V6_DatePicker_v6_calendarViewShown attribute to control whether the calendar view is shown.</p>
     * <p>Use V6_DatePicker_v6_calendarViewShown attribute 使用此属性控制是否显示日历视图。</p>
     */
    public static final int V6_DatePicker_v6_calendarViewShown = 3;
    /**
     * <p>Use V6_DatePicker_v6_endYear attribute to set the end year of date picker displayed.</p>
     * <p>Use V6_DatePicker_v6_endYear attribute 使用此属性设置显示日期选择器的结束年份。</p>
     */
    public static final int V6_DatePicker_v6_endYear = 1;
    /**
     * <p>Use V6_DatePicker_v6_lunarCalendar attribute to set the date picker displayed as lunar calendar.</p>
     * <p>Use V6_DatePicker_v6_lunarCalendar attribute 使用此属性将显示的日期选择器设置为农历。</p>
     */
    public static final int V6_DatePicker_v6_lunarCalendar = 9;
    /**
     * <p>Use V6_DatePicker_v6_maxDate attribute to set the upper range out of which dates are not selectable as a string with format "MM/dd/yyyy".</p>
     * <p>Use V6_DatePicker_v6_maxDate attribute 使用此属性将上限范围设置为格式为 “MM/dd/yyyy” 的字符串。</p>
     */
    public static final int V6_DatePicker_v6_maxDate = 5;
    /**
     * <p>Use V6_DatePicker_v6_minDate attribute to set the lower range out of which dates are not selectable as a string with format "MM/dd/yyyy".</p>
     * <p>Use V6_DatePicker_v6_minDate attribute 使用此属性可将下限范围设置为格式为 “MM/dd/yyyy” 的字符串。</p>
     */
    public static final int V6_DatePicker_v6_minDate = 4;
    /**
     * <p>Use V6_DatePicker_v6_showDay attribute to control the visibility of day spinner.</p>
     * <p>Use V6_DatePicker_v6_showDay attribute 使用此属性控制日旋转器的可视性。</p>
     */
    public static final int V6_DatePicker_v6_showDay = 8;
    /**
     * <p>Use V6_DatePicker_v6_showMonth attribute to control the visibility of month spinner.</p>
     * <p>Use V6_DatePicker_v6_showMonth attribute 使用此属性控制月旋转器的可视性。</p>
     */
    public static final int V6_DatePicker_v6_showMonth = 7;
    /**
     * <p>Use V6_DatePicker_v6_showYear attribute to control the visibility of year spinner.</p>
     * <p>Use V6_DatePicker_v6_showYear attribute 使用此属性控制年份旋转器的可视性。</p>
     */
    public static final int V6_DatePicker_v6_showYear = 6;
    /**
     * <p>Use V6_DatePicker_v6_spinnersShown attribute to control whether the spinners are shown.</p>
     * <p>Use V6_DatePicker_v6_spinnersShown attribute 使用此属性来控制是否显示旋转器。</p>
     */
    public static final int V6_DatePicker_v6_spinnersShown = 2;
    /**
     * <p>Use V6_DatePicker_v6_startYear attribute to set the start year of date picker displayed.</p>
     * <p>Use V6_DatePicker_v6_startYear attribute 使用此属性来设置显示日期选择器的开始年份。</p>
     */
    public static final int V6_DatePicker_v6_startYear = 0;
    /**
     * <p>Use V6_DateTimePicker_v6_lunarCalendar attribute to set the date picker displayed as lunar calendar.</p>
     * <p>Use V6_DateTimePicker_v6_lunarCalendar attribute 使用此属性来设置显示为农历的日期选择器。</p>
     */
    public static final int V6_DateTimePicker_v6_lunarCalendar = 0;
    /**
     * <p>Use V6_DrawableStates_v6_state_first_h attribute to set the drawable of first state in horizontal.</p>
     * <p>Use V6_DrawableStates_v6_state_first_h attribute 使用此属性设置水平方向的第一状态的可绘制对象。</p>
     */
    public static final int V6_DrawableStates_v6_state_first_h = 0;
    /**
     * <p>Use V6_DrawableStates_v6_state_first_v attribute to set the drawable of first state in vertical.</p>
     * <p>Use V6_DrawableStates_v6_state_first_v attribute 使用此属性来设置垂直方向的第一个状态的可绘制对象。</p>
     */
    public static final int V6_DrawableStates_v6_state_first_v = 4;
    /**
     * <p>Use V6_DrawableStates_v6_state_last_h attribute to set the drawable of last state in horizontal.</p>
     * <p>Use V6_DrawableStates_v6_state_last_h attribute 使用此属性设置水平中最后一个状态的可绘制对象。</p>
     */
    public static final int V6_DrawableStates_v6_state_last_h = 2;
    /**
     * <p>Use V6_DrawableStates_v6_state_last_v attribute to set the drawable of last state in vertical.</p>
     * <p>Use V6_DrawableStates_v6_state_last_v attribute 使用此属性设置垂直的最后一个状态的可绘制对象。</p>
     */
    public static final int V6_DrawableStates_v6_state_last_v = 6;
    /**
     * <p>Use V6_DrawableStates_v6_state_middle_h attribute to set the drawable of middle state in horizontal.</p>
     * <p>Use V6_DrawableStates_v6_state_middle_h attribute 使用此属性设置水平方向的中间状态的可绘制对象</p>
     */
    public static final int V6_DrawableStates_v6_state_middle_h = 1;
    /**
     * <p>Use V6_DrawableStates_v6_state_middle_v attribute to set the drawable of middle state in vertical.</p>
     * <p>Use V6_DrawableStates_v6_state_middle_v attribute 使用此属性设置垂直方向的中间状态的可绘制对象</p>
     */
    public static final int V6_DrawableStates_v6_state_middle_v = 5;
    /**
     * <p>Use V6_DrawableStates_v6_state_single_h attribute to set the drawable of single state in horizontal.</p>
     * <p>Use V6_DrawableStates_v6_state_single_h attribute 使用此属性设置水平方向的单个状态的可绘制对象</p>
     */
    public static final int V6_DrawableStates_v6_state_single_h = 3;
    /**
     * <p>Use V6_DrawableStates_v6_state_single_v attribute to set the drawable of single state in vertical.</p>
     * <p>Use V6_DrawableStates_v6_state_single_v attribute 使用此属性设置垂直的单个状态的可绘制对象</p>
     */
    public static final int V6_DrawableStates_v6_state_single_v = 7;
    /**
     * <p>Use V6_GuidePopupView_android_colorBackground attribute 使用此属性来设置彩色背景.</p>
     * <p>Use V6_GuidePopupView_android_colorBackground attribute to set guide popup background color.</p>
     */
    public static final int V6_GuidePopupView_android_colorBackground = 0;
    /**
     * <p>Use V6_GuidePopupView_android_textSize attribute 使用此属性来设置指南弹出文本的文本大小.</p>
     * <p>Use V6_GuidePopupView_android_textSize attribute to set guide popup text text size.</p>
     */
    public static final int V6_GuidePopupView_android_textSize = 1;
    /**
     * <p>Use V6_GuidePopupView_android_textColor attribute 使用此属性来设置指南弹出文本的文本颜色.</p>
     * <p>Use V6_GuidePopupView_android_textColor attribute to set guide popup text text color.</p>
     */
    public static final int V6_GuidePopupView_android_textColor = 2;
    /**
     * <p>Use V6_GuidePopupView_v6_paintColor attribute 使用此属性来设置绘画颜色.</p>
     * <p>Use V6_GuidePopupView_v6_paintColor attribute to set paint color.</p>
     */
    public static final int V6_GuidePopupView_v6_paintColor = 3;
    /**
     * <p>Use V6_GuidePopupView_v6_startPointRadius attribute 使用此属性来设置绘制点半径的距离.</p>
     * <p>Use V6_GuidePopupView_v6_startPointRadius attribute to set the distance of paint point radius.</p>
     */
    public static final int V6_GuidePopupView_v6_startPointRadius = 4;
    /**
     * <p>Use V6_GuidePopupView_v6_lineLength attribute 使用此属性来设置起点距离起始线的结束点的长度.</p>
     * <p>Use V6_GuidePopupView_v6_lineLength attribute to set the distance of end point of line from start point.</p>
     */
    public static final int V6_GuidePopupView_v6_lineLength = 5;
    /**
     * <p>Use V6_GuidePopupView_v6_textCircleRadius attribute 使用此属性来设置文本周围圆的距离.</p>
     * <p>Use V6_GuidePopupView_v6_textCircleRadius attribute to set the distance of the circle around the text.</p>
     */
    public static final int V6_GuidePopupView_v6_textCircleRadius = 6;
    /**
     * <p>Use V6_MenuView_android_itemBackground attribute to set the item background button of menu.</p>
     * <p>Use V6_MenuView_android_itemBackground attribute 使用此属性来设置菜单的项目背景按钮。</p>
     */
    public static final int V6_MenuView_android_itemBackground = 5;
    /**
     * <p>Use V6_MenuView_android_itemIconDisabledAlpha attribute to set the disabled icon alpha of menu.</p>
     * <p>Use V6_MenuView_android_itemIconDisabledAlpha attribute 使用此属性来设置菜单的禁用图标 Alpha。</p>
     */
    public static final int V6_MenuView_android_itemIconDisabledAlpha = 6;
    /**
     * <p>Use V6_MenuView_android_itemTextAppearance attribute to set the text appearance of menu item.</p>
     * <p>Use V6_MenuView_android_itemTextAppearance attribute 使用此属性来设置菜单项的文本外观。</p>
     */
    public static final int V6_MenuView_android_itemTextAppearance = 1;
    /**
     * <p>Use V6_MenuView_android_horizontalDivider attribute 使用此属性来设置菜单的水平分割线。</p>
     * <p>Use V6_MenuView_android_horizontalDivider attribute to set the horizontal divider of menu.</p>
     */
    public static final int V6_MenuView_android_horizontalDivider = 2;
    /**
     * <p>Use V6_MenuView_android_verticalDivider attribute to set the vertical divider of menu.</p>
     * <p>Use V6_MenuView_android_verticalDivider attribute 使用此属性来设置菜单的竖向分割线。</p>
     */
    public static final int V6_MenuView_android_verticalDivider = 3;
    /**
     * <p>Use V6_MenuView_android_headerBackground attribute to set the header background of menu.</p>
     * <p>Use V6_MenuView_android_headerBackground attribute 使用此属性来设置菜单的标题背景图。</p>
     */
    public static final int V6_MenuView_android_headerBackground = 4;
    /**
     * <p>Use V6_MenuView_android_preserveIconSpacing attribute to set if the needs to be preserved space for icon in menu..</p>
     * <p>Use V6_MenuView_android_preserveIconSpacing attribute 使用此属性来设置是否需要保留菜单中图标的空间。</p>
     */
    public static final int V6_MenuView_android_preserveIconSpacing = 7;
    /**
     * <p>Use V6_MenuView_android_windowAnimationStyle attribute to set the animation style of menu popup window.</p>
     * <p>Use V6_MenuView_android_windowAnimationStyle attribute 使用此属性来设置菜单弹出窗口的动画样式。</p>
     */
    public static final int V6_MenuView_android_windowAnimationStyle = 0;
    /**
     * <p>Use V6_NavigationLayout_v6_drawerEnabledOrientation attribute to set the orientation of locking or unlocking the drawer for navigation layout.</p>
     * <p>Use V6_NavigationLayout_v6_drawerEnabledOrientation attribute 使用此属性可设置锁定或解锁导航布局抽屉的方向。</p>
     */
    public static final int V6_NavigationLayout_v6_drawerEnabledOrientation = 6;
    /**
     * <p>Use V6_NavigationLayout_v6_drawerMode attribute to set the open and close mode of drawer in navigation layout.</p>
     * <p>Use V6_NavigationLayout_v6_drawerMode attribute 使用此属性可设置导航布局中抽屉的打开和关闭模式。</p>
     */
    public static final int V6_NavigationLayout_v6_drawerMode = 7;
    /**
     * <p>Use V6_NavigationLayout_v6_landscapeNavigationWidth attribute to set the navigation panel width of navigation layout used in landscape orientation.</p>
     * <p>Use V6_NavigationLayout_v6_landscapeNavigationWidth attribute 使用此属性可设置导航布局的导航面板宽度，用于横向。</p>
     */
    public static final int V6_NavigationLayout_v6_landscapeNavigationWidth = 5;
    /**
     * <p>Use V6_NavigationLayout_v6_navigationDivider attribute to set the color of navigation divider in navigation layout.</p>
     * <p>Use V6_NavigationLayout_v6_navigationDivider attribute 使用此属性可设置导航布局中导航分隔线的颜色。</p>
     */
    public static final int V6_NavigationLayout_v6_navigationDivider = 0;
    /**
     * <p>Use V6_NavigationLayout_v6_navigationDividerWidth attribute to set the width of navigation divider in navigation layout.</p>
     * <p>Use V6_NavigationLayout_v6_navigationDividerWidth attribute 使用此属性可设置导航布局中导航分隔线的宽度。</p>
     */
    public static final int V6_NavigationLayout_v6_navigationDividerWidth = 1;
    /**
     * <p>Use V6_NavigationLayout_v6_navigationScrimColor attribute to set color used as a scrim color for navigation panel.</p>
     * <p>Use V6_NavigationLayout_v6_navigationScrimColor attribute 使用此属性设置用作导航面板的颜色。</p>
     */
    public static final int V6_NavigationLayout_v6_navigationScrimColor = 3;
    /**
     * <p>Use V6_NavigationLayout_v6_navigationShadow attribute to set shadow drawable to indicate where the drawer lies above content.</p>
     * <p>Use V6_NavigationLayout_v6_navigationShadow attribute 使用此属性来设置阴影可绘制对象，以指示抽屉位于内容上方的位置。</p>
     */
    public static final int V6_NavigationLayout_v6_navigationShadow = 2;
    /**
     * <p>Use V6_NavigationLayout_v6_portraitNavigationWidth attribute to set the navigation panel width of navigation layout used in portrait orientation.</p>
     * <p>Use V6_NavigationLayout_v6_portraitNavigationWidth attribute 使用此属性可设置导航布局的导航面板宽度，用于垂直方向。</p>
     */
    public static final int V6_NavigationLayout_v6_portraitNavigationWidth = 4;
    /**
     * <p>Use V6_NumberPicker_android_textColorHighlight attribute to set the color of text highlight.</p>
     * <p>Use V6_NumberPicker_android_textColorHighlight attribute 使用此属性可设置文本突出显示的颜色。</p>
     */
    public static final int V6_NumberPicker_android_textColorHighlight = 0;
    /**
     * <p>Use V6_NumberPicker_android_textColorHint attribute to set color of text hint color.</p>
     * <p>Use V6_NumberPicker_android_textColorHint attribute 使用此属性可设置文本提示颜色的颜色。</p>
     */
    public static final int V6_NumberPicker_android_textColorHint = 1;
    /**
     * <p>Use V6_NumberPicker_android_text attribute to set the text of number picker.</p>
     * <p>Use V6_NumberPicker_android_text attribute 使用此属性来设置数字选取器的文本。</p>
     */
    public static final int V6_NumberPicker_android_text = 2;
    /**
     * <p>Use V6_NumberPicker_android_labelTextSize attribute to set the text size of the label for number picker.</p>
     * <p>Use V6_NumberPicker_android_labelTextSize attribute 使用此属性为数字选取器设置标签的文本大小。</p>
     */
    public static final int V6_NumberPicker_android_labelTextSize = 3;
    /**
     * <p>Use V6_NumberPicker_v6_labelTextColor attribute to set the text color of the label for number picker.</p>
     * <p>Use V6_NumberPicker_v6_labelTextColor attribute 使用此属性为数字选取器设置标签的文本颜色。</p>
     */
    public static final int V6_NumberPicker_v6_labelTextColor = 4;
    /**
     * <p>Use V6_NumberPicker_v6_textSizeHighlight attribute to set the text size of number picker's highlight items.</p>
     * <p>Use V6_NumberPicker_v6_textSizeHighlight attribute 使用此属性来设置数字选取器突出显示项目的文本大小。</p>
     */
    public static final int V6_NumberPicker_v6_textSizeHighlight = 5;
    /**
     * <p>Use V6_NumberPicker_v6_textSizeHint attribute to set the text size of number picker's hint items.</p>
     * <p>Use V6_NumberPicker_v6_textSizeHint attribute 使用此属性来设置数字选取器提示项目的文本大小。</p>
     */
    public static final int V6_NumberPicker_v6_textSizeHint = 6;
    /**
     * <p>Use V6_NumberPicker_v6_labelPadding attribute to set the distance of the label for number picker.</p>
     * <p>Use V6_NumberPicker_v6_labelPadding attribute 使用此属性为数字选取器设置标签的距离。</p>
     */
    public static final int V6_NumberPicker_v6_labelPadding = 7;
    /**
     * <p>Use V6_Preference_v6_rightArrow attribute 使用此属性来设置右箭头</p>
     * <p>Use V6_Preference_v6_rightArrow attribute to set preference right arrow drawable.</p>
     */
    public static final int V6_Preference_v6_rightArrow = 0;
    /**
     * <p>Use V6_ProgressBar_v6_indeterminateFramesCount attribute to set the frame count of indeterminate drawable for progress bar.</p>
     * <p>Use V6_ProgressBar_v6_indeterminateFramesCount attribute 使用此属性为进度条设置不确定可绘制的帧计数。</p>
     */
    public static final int V6_ProgressBar_v6_indeterminateFramesCount = 0;
    /**
     * <p>Use V6_ProgressBar_v6_indeterminateFramesDuration attribute to set the frame interval duration of indeterminate drawable for progress bar.</p>
     * <p>Use V6_ProgressBar_v6_indeterminateFramesDuration attribute 使用此属性为进度条设置不确定可绘制的帧间隔持续时间。</p>
     */
    public static final int V6_ProgressBar_v6_indeterminateFramesDuration = 1;
    /**
     * <p>Use V6_ProgressBar_v6_progressMask attribute to set the progress mask drawable bar for progress bar.</p>
     * <p>Use V6_ProgressBar_v6_progressMask attribute 使用此属性为进度条设置进度掩码可绘制栏。</p>
     */
    public static final int V6_ProgressBar_v6_progressMask = 2;
    /**
     * <p>Use V6_Rotation3DLayout_v6_maxRotationDegree attribute to set the maximum rotation degree for Rotation3DLayout.</p>
     * <p>Use V6_Rotation3DLayout_v6_maxRotationDegree attribute 使用此属性为 Rotation3DLayout 设置最大旋转度数。</p>
     */
    public static final int V6_Rotation3DLayout_v6_maxRotationDegree = 0;
    /**
     * <p>Use V6_Rotation3DLayout_v6_autoGravityRotation attribute 使用此属性使 Rotation3DLayout 根据子视图的重力自动旋转。</p>
     * <p>Use V6_Rotation3DLayout_v6_autoGravityRotation attribute to make Rotation3DLayout automatically rotates according to the gravity of child views.</p>
     */
    public static final int V6_Rotation3DLayout_v6_autoGravityRotation = 1;
    /**
     * <p>Use V6_Rotation3DLayout_Layout_android_layout_gravity attribute to set the layout gravity of rotation which is applied to a child view of Rotation3DLayout.</p>
     * <p>Use V6_Rotation3DLayout_Layout_android_layout_gravity attribute 使用此属性可以设置应用于 Rotation3DLayout 的子视图的旋转的布局重力。</p>
     */
    public static final int V6_Rotation3DLayout_Layout_android_layout_gravity = 0;
    /**
     * <p>Use V6_Rotation3DLayout_Layout_v6_layout_zdistance attribute 使用此属性可以设置应用于 Rotation3DLayout 子视图的旋转的 z 轴距离。</p>
     * <p>Use V6_Rotation3DLayout_Layout_v6_layout_zdistance attribute to set the z-axis distance of rotation which is applied to a child view of Rotation3DLayout.</p>
     */
    public static final int V6_Rotation3DLayout_Layout_v6_layout_zdistance = 1;
    /**
     * <p>Use V6_SlidingButton_android_background attribute to set the background of sliding button.</p>
     * <p>Use V6_SlidingButton_android_background attribute 使用此属性来设置滑动按钮的背景。</p>
     */
    public static final int V6_SlidingButton_android_background = 0;
    /**
     * <p>Use V6_SlidingButton_v6_frame attribute to set the frame of sliding button.</p>
     * <p>Use V6_SlidingButton_v6_frame attribute 使用此属性来设置滑动按钮的框架。</p>
     */
    public static final int V6_SlidingButton_v6_frame = 1;
    /**
     * <p>Use V6_SlidingButton_v6_sliderOn attribute to set the designated area on the button to hide under the frame.</p>
     * <p>Use V6_SlidingButton_v6_sliderOn attribute 使用此属性设置按钮上的指定区域以隐藏在框架下方。</p>
     */
    public static final int V6_SlidingButton_v6_sliderOn = 2;
    /**
     * <p>Use V6_SlidingButton_v6_sliderOff attribute to set the designated area on the button to hide beside the frame.</p>
     * <p>Use V6_SlidingButton_v6_sliderOff attribute 使用此属性设置按钮上的指定区域，以隐藏在框架旁边。</p>
     */
    public static final int V6_SlidingButton_v6_sliderOff = 3;
    /**
     * <p>Use V6_SlidingButton_v6_mask attribute to set the mask of sliding button.</p>
     * <p>Use V6_SlidingButton_v6_mask attribute 使用此属性来设置滑动按钮的遮罩。</p>
     */
    public static final int V6_SlidingButton_v6_mask = 4;
    /**
     * <p>Use V6_SlidingButton_v6_bar attribute to set the bar of sliding button.</p>
     * <p>Use V6_SlidingButton_v6_bar attribute 使用此属性来设置滑动按钮的栏。</p>
     */
    public static final int V6_SlidingButton_v6_bar = 5;
    /**
     * <p>Use V6_SlidingButton_v6_barOff attribute to set the beside part of bar behind the frame when sliding button is off.</p>
     * <p>Use V6_SlidingButton_v6_barOff attribute 使用此属性设置滑动按钮关闭时框架后面的栏旁边部分。</p>
     */
    public static final int V6_SlidingButton_v6_barOff = 6;
    /**
     * <p>Use V6_SlidingButton_v6_barOn attribute to set the under part of bar behind the frame when sliding button is on.</p>
     * <p>Use V6_SlidingButton_v6_barOn attribute 使用此属性设置滑动按钮打开时框架后面的条形图下部分。</p>
     */
    public static final int V6_SlidingButton_v6_barOn = 7;
    /**
     * <p>Use V6_ViewStatePosition_v6_state_first attribute to set the first position of view state.</p>
     * <p>Use V6_ViewStatePosition_v6_state_first attribute 使用此属性设置视图状态的第一个位置。</p>
     */
    public static final int V6_ViewStatePosition_v6_state_first = 0;
    /**
     * <p>Use V6_ViewStatePosition_v6_state_middle attribute to set the middle position of view state.</p>
     * <p>Use V6_ViewStatePosition_v6_state_middle attribute 使用此属性设置视图状态的中间位置。</p>
     */
    public static final int V6_ViewStatePosition_v6_state_middle = 1;
    /**
     * <p>Use V6_ViewStatePosition_v6_state_last attribute to set the last position of view state.</p>
     * <p>Use V6_ViewStatePosition_v6_state_last attribute 使用此属性设置视图状态的最后一个位置。</p>
     */
    public static final int V6_ViewStatePosition_v6_state_last = 2;
    /**
     * <p>Use V6_ViewStatePosition_v6_state_single attribute to set the single position of view state.</p>
     * <p>Use V6_ViewStatePosition_v6_state_single attribute 使用此属性设置视图状态的单个位置。</p>
     */
    public static final int V6_ViewStatePosition_v6_state_single = 3;
    /**
     * <p>Use V6_VolumePreference_android_streamType attribute 使用此属性来设置音量首选项的流类型</p>
     * <p>Use V6_VolumePreference_android_streamType attribute to set stream type of volume preference..</p>
     */
    public static final int V6_VolumePreference_android_streamType = 0;
    /**
     * <p>Use V6_Window_v6_immersionMenuEnabled attribute 使用此属性设置窗口是否启用沉浸式菜单</p>
     * <p>Use V6_Window_v6_immersionMenuEnabled attribute to set if window enables immersion menu.</p>
     */
    public static final int V6_Window_v6_immersionMenuEnabled = 16;
    /**
     * <p>Use V6_Window_v6_immersionMenuLayout attribute 使用此属性设置沉浸式菜单的布局资源 ID</p>
     * <p>Use V6_Window_v6_immersionMenuLayout attribute to set the layout resource id of immersion menu.</p>
     */
    public static final int V6_Window_v6_immersionMenuLayout = 17;
    /**
     * <p>Use V6_Window_v6_windowActionBar attribute 使用此属性来设置窗口是否启用操作栏</p>
     * <p>Use V6_Window_v6_windowActionBar attribute to set if window enables action bar.</p>
     */
    public static final int V6_Window_v6_windowActionBar = 0;
    /**
     * <p>Use V6_Window_v6_windowActionBarMovable attribute 使用此属性来设置窗口是否启用可移动的动作栏。</p>
     * <p>Use V6_Window_v6_windowActionBarMovable attribute to set if window enables movable action bar.</p>
     */
    public static final int V6_Window_v6_windowActionBarMovable = 3;
    /**
     * <p>Use V6_Window_v6_windowActionBarOverlay attribute 使用此属性来设置窗口是否启用重叠操作栏。</p>
     * <p>Use V6_Window_v6_windowActionBarOverlay attribute to set if window enables overlay action bar.</p>
     */
    public static final int V6_Window_v6_windowActionBarOverlay = 1;
    /**
     * <p>Use V6_Window_v6_windowFixedHeightMajor attribute to set major fixed height of window.</p>
     * <p>Use V6_Window_v6_windowFixedHeightMajor attribute 使用此属性设置窗口的主要固定高度。</p>
     */
    public static final int V6_Window_v6_windowFixedHeightMajor = 7;
    /**
     * <p>Use V6_Window_v6_windowFixedHeightMinor attribute to set minor fixed height of window.</p>
     * <p>Use V6_Window_v6_windowFixedHeightMinor attribute 使用此属性设置窗口的次要固定高度。</p>
     */
    public static final int V6_Window_v6_windowFixedHeightMinor = 5;
    /**
     * <p>Use V6_Window_v6_windowFixedWidthMajor attribute to set major fixed width of window.</p>
     * <p>Use V6_Window_v6_windowFixedWidthMajor attribute 使用此属性设置窗口的主要固定宽度。</p>
     */
    public static final int V6_Window_v6_windowFixedWidthMajor = 4;
    /**
     * <p>Use V6_Window_v6_windowFixedWidthMinor attribute to set minor fixed width of window.</p>
     * <p>Use V6_Window_v6_windowFixedWidthMinor attribute 使用此属性设置窗口的次要固定宽度。</p>
     */
    public static final int V6_Window_v6_windowFixedWidthMinor = 6;
    /**
     * <p>Use V6_Window_v6_windowLayoutMode attribute to set the layout mode for window.</p>
     * <p>Use V6_Window_v6_windowLayoutMode attribute 使用此属性设置窗口的布局模式。</p>
     */
    public static final int V6_Window_v6_windowLayoutMode = 13;
    /**
     * <p>Use V6_Window_v6_windowMaxHeightMajor attribute to set max major height of window.</p>
     * <p>Use V6_Window_v6_windowMaxHeightMajor attribute 使用此属性设置窗口的最大主要高度。</p>
     */
    public static final int V6_Window_v6_windowMaxHeightMajor = 11;
    /**
     * <p>Use V6_Window_v6_windowMaxHeightMinor attribute 使用此属性设置窗口的最大次要高度。</p>
     * <p>Use V6_Window_v6_windowMaxHeightMinor attribute to set max minor height of window.</p>
     */
    public static final int V6_Window_v6_windowMaxHeightMinor = 10;
    /**
     * <p>Use V6_Window_v6_windowMaxWidthMajor attribute to set max major width of window.</p>
     * <p>Use V6_Window_v6_windowMaxWidthMajor attribute 使用此属性设置窗口的最大主要宽度。</p>
     */
    public static final int V6_Window_v6_windowMaxWidthMajor = 9;
    /**
     * <p>Use V6_Window_v6_windowMaxWidthMinor attribute to set max minor width of window.</p>
     * <p>Use V6_Window_v6_windowMaxWidthMinor attribute 使用此属性设置窗口的最大次要宽度。</p>
     */
    public static final int V6_Window_v6_windowMaxWidthMinor = 8;
    /**
     * <p>Use V6_Window_v6_windowSplitActionBar attribute to specify that the Window should have an Action Bar that may be split to half-screen on narrow surfaces.</p>
     * <p>Use V6_Window_v6_windowSplitActionBar attribute 使用此属性指定窗口应具有一个操作栏，该操作栏可在窄曲面上分割为半屏。</p>
     */
    public static final int V6_Window_v6_windowSplitActionBar = 2;
    /**
     * <p>Use V6_Window_v6_windowTranslucentStatus attribute to specify that the status bar is translucent.</p>
     * <p>Use V6_Window_v6_windowTranslucentStatus attribute 使用此属性来指定状态栏为半透明。</p>
     */
    public static final int V6_Window_v6_windowTranslucentStatus = 12;
    /**
     * <p>Use V6_Window_v6_contentAutoFitSystemWindow attribute to set if content view auto-fit system windows.</p>
     * <p>Use V6_Window_v6_contentAutoFitSystemWindow attribute 使用此属性为内容视图设置自动适应系统窗口。</p>
     */
    public static final int V6_Window_v6_contentAutoFitSystemWindow = 14;
    /**
     * <p>Use V6_Window_v6_contentHeaderBackground attribute to set content header background.</p>
     * <p>Use V6_Window_v6_contentHeaderBackground attribute 使用此属性来设置内容标题背景。</p>
     */
    public static final int V6_Window_v6_contentHeaderBackground = 15;
    /**
     * <p>Use V6_Window_v6_immersionButtonCloseBackground attribute to set background of immersion button close.</p>
     * <p>Use V6_Window_v6_immersionButtonCloseBackground attribute 使用此属性可设置沉浸按钮关闭的背景。</p>
     */
    public static final int V6_Window_v6_immersionButtonCloseBackground = 19;
    /**
     * <p>Use V6_Window_v6_immersionButtonMoreBackground attribute to set background of immersion button more.</p>
     * <p>Use V6_Window_v6_immersionButtonMoreBackground attribute 使用此属性可设置沉浸按钮的背景更多。</p>
     */
    public static final int V6_Window_v6_immersionButtonMoreBackground = 18;
    /**
     * <p>Use V6_Window_v6_immersionWindowBackground attribute to set background of immersion window.</p>
     * <p>Use V6_Window_v6_immersionWindowBackground attribute 使用此属性可设置沉浸窗口的背景。</p>
     */
    public static final int V6_Window_v6_immersionWindowBackground = 20;
    /**
     * <p>Use V6_Window_v6_immersionWindowFooterBackground attribute to set background of immersion window footer.</p>
     * <p>Use V6_Window_v6_immersionWindowFooterBackground attribute 使用此属性可设置沉浸窗口页脚的背景。</p>
     */
    public static final int V6_Window_v6_immersionWindowFooterBackground = 21;
    /**
     * <p>Use V6_Window_v6_immersionViewItemBackground attribute to set the background of immersion view item.</p>
     * <p>Use V6_Window_v6_immersionViewItemBackground attribute 使用此属性可设置沉浸式视图项目的背景。</p>
     */
    public static final int V6_Window_v6_immersionViewItemBackground = 22;
    /**
     * <p>Use V6_Window_v6_immersionTextColor attribute to set text color of immersion window.</p>
     * <p>Use V6_Window_v6_immersionTextColor attribute 使用此属性设置沉浸窗口的文本颜色。</p>
     */
    public static final int V6_Window_v6_immersionTextColor = 23;
    /**
     * <p>Use V6_Window_v6_immersionStatusBarStyle attribute 使用此属性可设置沉浸式状态栏的样式。</p>
     * <p>Use V6_Window_v6_immersionStatusBarStyle attribute to set style of immersion status bar.</p>
     */
    public static final int V6_Window_v6_immersionStatusBarStyle = 24;

    /**
     * Each int[] below lists the attribute ids passed as a group when styled attributes are read.
     * The matching index constants above are positions in that array, not ids. ActionMenu has one
     * entry, so ActionMenu_v6_expandBackground = 0 picks 2130772006.
     */
    public static final int[] ActionMenu = {2130772006};
    /**
     * The entries are in ascending numeric order, and the index constants depend on exactly this
     * order. Inserting, removing or reordering an id shifts every later position, so each affected
     * V6_ActionBar_* constant would need the same change. The 23 entries cover indices 0 to 22.
     * For example, V6_ActionBar_v6_titleCenter = 22 picks 2130772114, and
     * V6_ActionBar_android_icon = 0 picks 16842754.
     */
    public static final int[] V6_ActionBar = {16842754, 16842964, 16843049, 16843093, 16843233, 16843454, 16843471,
            16843472, 16843473, 16843474, 16843512, 16843513, 16843545, 16843549, 16843565, 16843658, 16843659,
            2130771970, 2130771978, 2130772111, 2130772112, 2130772113, 2130772114};
    /**
     * This array has three entries, so the overScrollRange, scrollRange and scrollStart indices
     * run 0, 1, 2 in this order. scrollStart = 2 picks 2130772117.
     */
    public static final int[] V6_ActionBarMovableLayout = {2130772115, 2130772116, 2130772117};
    /**
     * This array holds a subset of the ids in V6_ActionBar, so the same id sits at a different
     * index in each array. 16843513 is index 3 here (V6_ActionMode_android_subtitleTextStyle) but
     * index 11 in V6_ActionBar (V6_ActionBar_android_subtitleTextStyle). 16843659 is index 4 here
     * but index 16 in V6_ActionBar. An index must only be used with the array whose name it
     * carries.
     */
    public static final int[] V6_ActionMode = {16842964, 16843093, 16843512, 16843513, 16843659};
    /**
     * There are seven entries for indices 0 to 6. V6_AlertDialog_v6_horizontalProgressLayout = 6
     * picks 2130772124, the last one.
     */
    public static final int[] V6_AlertDialog = {2130772118, 2130772119, 2130772120, 2130772121, 2130772122,
            2130772123, 2130772124};
    /**
     * There are twelve entries, so the V6_AlphabetFastIndexer_* indices must stay within 0 to 11.
     * overlayTextColor = 11 picks 2130772136.
     */
    public static final int[] V6_AlphabetFastIndexer = {2130772125, 2130772126, 2130772127, 2130772128, 2130772129,
            2130772130, 2130772131, 2130772132, 2130772133, 2130772134, 2130772135, 2130772136};
    /**
     * There are nine entries for indices 0 to 8. V6_ArrowPopupView_v6_backgroundRight = 8 picks
     * 2130772145, and backgroundLeft = 7 picks 2130772144.
     */
    public static final int[] V6_ArrowPopupView = {2130772137, 2130772138, 2130772139, 2130772140, 2130772141,
            2130772142, 2130772143, 2130772144, 2130772145};
    /**
     * This is a single-entry array, so only index 0 (V6_DataUpdate_v6_serviceName) is valid.
     */
    public static final int[] V6_DataUpdate = {2130772146};
    /**
     * There are ten entries for indices 0 to 9. V6_DatePicker_v6_lunarCalendar = 9 picks
     * 2130772156, the same id that forms V6_DateTimePicker.
     */
    public static final int[] V6_DatePicker = {2130772147, 2130772148, 2130772149, 2130772150, 2130772151,
            2130772152, 2130772153, 2130772154, 2130772155, 2130772156};
    /**
     * Its only entry, 2130772156, is also the last entry of V6_DatePicker.
     * V6_DateTimePicker_v6_lunarCalendar = 0 therefore reads that same attribute, but through this
     * one-element array.
     */
    public static final int[] V6_DateTimePicker = {2130772156};
    /**
     * There are eight entries. The *_h states use indices 0 to 3 and the *_v states use 4 to 7, so
     * state_single_v = 7 picks 2130772164.
     */
    public static final int[] V6_DrawableStates = {2130772157, 2130772158, 2130772159, 2130772160, 2130772161,
            2130772162, 2130772163, 2130772164};
    /**
     * The first three entries are the android_* attributes at indices 0 to 2 (colorBackground,
     * textSize, textColor). The v6_* attributes follow at 3 to 6. The index order matches the
     * ascending id order, not the order of the names.
     */
    public static final int[] V6_GuidePopupView = {16842801, 16842901, 16842904, 2130772165, 2130772166, 2130772167,
            2130772168};
    /**
     * There are eight entries for indices 0 to 7. V6_MenuView_android_windowAnimationStyle = 0
     * picks 16842926, and preserveIconSpacing = 7 picks the last entry, 18219093.
     */
    public static final int[] V6_MenuView = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
            18219093};
    /**
     * There are eight entries for indices 0 to 7. V6_NavigationLayout_v6_drawerMode = 7 picks
     * 2130772176, and navigationDivider = 0 picks 2130772169.
     */
    public static final int[] V6_NavigationLayout = {2130772169, 2130772170, 2130772171, 2130772172, 2130772173,
            2130772174, 2130772175, 2130772176};
    /**
     * The four android_* ids come first at indices 0 to 3, and the v6_* ids take 4 to 7.
     * V6_NumberPicker_v6_labelPadding = 7 picks 2130772180.
     */
    public static final int[] V6_NumberPicker = {16842905, 16842906, 16843087, 16843317, 2130772177, 2130772178,
            2130772179, 2130772180};
    /**
     * This is a single-entry array, so only V6_Preference_v6_rightArrow = 0 is valid. It selects
     * 2130772143, which is also index 6 of V6_ArrowPopupView.
     */
    public static final int[] V6_Preference = {2130772143};
    /**
     * There are three entries for indices 0 to 2. V6_ProgressBar_v6_progressMask = 2 picks
     * 2130772183.
     */
    public static final int[] V6_ProgressBar = {2130772181, 2130772182, 2130772183};
    /**
     * maxRotationDegree = 0 picks 2130772184 and autoGravityRotation = 1 picks 2130772185.
     */
    public static final int[] V6_Rotation3DLayout = {2130772184, 2130772185};
    /**
     * This is the per-child layout array, separate from V6_Rotation3DLayout. Index 0 is the
     * android layout_gravity id 16842931, and index 1 is the z-distance id.
     */
    public static final int[] V6_Rotation3DLayout_Layout = {16842931, 2130772186};
    /**
     * Index 0 is the shared android background id 16842964, which also appears in V6_ActionBar and
     * V6_ActionMode at index 1 and index 0. Indices 1 to 7 are the v6_* slider attributes, so
     * V6_SlidingButton_v6_barOn = 7 picks 2130772193.
     */
    public static final int[] V6_SlidingButton = {16842964, 2130772187, 2130772188, 2130772189, 2130772190,
            2130772191, 2130772192, 2130772193};
    /**
     * There are four entries. first, middle, last and single map to 0, 1, 2, 3 in that order.
     */
    public static final int[] V6_ViewStatePosition = {2130772194, 2130772195, 2130772196, 2130772197};
    /**
     * This is a single-entry array, so only V6_VolumePreference_android_streamType = 0 is valid.
     */
    public static final int[] V6_VolumePreference = {16843273};
    /**
     * There are twenty-five entries, so V6_Window_* indices must stay within 0 to 24.
     * V6_Window_v6_immersionStatusBarStyle = 24 picks 2130772222, and windowActionBar = 0 picks
     * 2130772198. Adding an attribute means appending an id here and giving it the next index, 25.
     */
    public static final int[] V6_Window = {2130772198, 2130772199, 2130772200, 2130772201, 2130772202, 2130772203,
            2130772204, 2130772205, 2130772206, 2130772207, 2130772208, 2130772209, 2130772210, 2130772211,
            2130772212, 2130772213, 2130772214, 2130772215, 2130772216, 2130772217, 2130772218, 2130772219,
            2130772220, 2130772221, 2130772222};
}
}
