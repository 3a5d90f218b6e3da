package braneto.v6;

/**
 * Holds attribute resource IDs for the v6 prefix. Unlike the other holders, the values here do not
 * follow name order. For example, v6_autoGravityRotation is 2130772185, while v6_backgroundLeft,
 * which comes after it alphabetically, is 2130772144. Do not assume that an alphabetical neighbour
 * has the next number. Look up each constant by name.
 */
public final class R$attr {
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
