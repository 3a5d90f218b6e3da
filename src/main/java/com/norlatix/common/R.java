package com.norlatix.common;

public final class R {

/**
 * Resource IDs for animation files, as public static final ints. Java inlines such constants into
 * any class that reads them at compile time. A change here does nothing for code built earlier
 * until that code is rebuilt too.
 */
    public static final class anim {
    /**
     * Each value has to match the ID under the same name in the packaged resource table. An edited
     * number would load some other resource, or none at all.
     */
    public static final int mibi_web_login_finish_login_process_exit = 2130968590;
    public static final int mibi_web_login_finish_webview_enter = 2130968591;
    public static final int mibi_web_login_process_description_exit = 2130968592;
    public static final int mibi_web_login_process_enter = 2130968593;
    public static final int mibi_web_login_process_progress_exit = 2130968594;
    /**
     * The jump from 2130968594 to 2130968603 only means no names for those IDs appear in this
     * class. The runtime does not need the numbers to be continuous.
     */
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
 * Resource IDs for property animators, kept apart from the view animations in R.anim. A lookup has
 * to go through the class of the right resource type.
 */
    public static final class animator {
    /**
     * These six IDs run one after another in name order, from 2131034112 to 2131034117.
     */
    public static final int mibi_fragment_popup_down_exit = 2131034112;
    public static final int mibi_fragment_popup_up_enter = 2131034113;
    public static final int mibi_fragment_slide_left_enter = 2131034114;
    public static final int mibi_fragment_slide_left_exit = 2131034115;
    public static final int mibi_fragment_slide_right_enter = 2131034116;
    public static final int mibi_fragment_slide_right_exit = 2131034117;
}


/**
 * Resource IDs for drawables. These are compile-time constants, so a caller that already has a
 * value inlined will not see a change here until it is recompiled. Each number must still match
 * the packaged resource table under the same name. Otherwise a lookup returns a different image or
 * fails at runtime.
 */
    public static final class drawable {
    /**
     * The IDs climb in name order, but there are gaps. 2130837947 is followed by 2130837949, so
     * names for those skipped values are simply not in this class. Lookups only need each name's
     * own number to be right.
     */
    public static final int mibi_action_bar_back_light = 2130837945;
    public static final int mibi_action_bar_back_normal_light = 2130837946;
    public static final int mibi_action_bar_back_pressed_light = 2130837947;
    public static final int mibi_arrow_right = 2130837949;
    public static final int mibi_arrow_right_disable = 2130837950;
    public static final int mibi_arrow_right_normal = 2130837951;
    public static final int mibi_arrow_right_pressed = 2130837952;
    /**
     * A number that is missing between two neighbours, such as 2130837956, is not a resource
     * anyone can count on. Only the IDs listed here are known to this class.
     */
    public static final int mibi_bubble = 2130837957;
    public static final int mibi_content_empty_icon_light = 2130837972;
    public static final int mibi_counter_close = 2130837973;
    public static final int mibi_dialog_bg_light = 2130837976;
    public static final int mibi_edit_text_error = 2130837979;
    public static final int mibi_grid_view_item_bg_light = 2130837987;
    public static final int mibi_grid_view_item_bg_normal = 2130837988;
    public static final int mibi_grid_view_item_bg_pressed = 2130837989;
    public static final int mibi_group_single_item_bg_light = 2130837995;
    /**
     * The two milicenter entries sit next to each other, 2130838002 and 2130838003. A plain icon
     * and its status bar variant get separate IDs and cannot stand in for each other.
     */
    public static final int mibi_ic_milicenter = 2130838002;
    public static final int mibi_ic_milicenter_status_bar = 2130838003;
    /**
     * Between 2130838031 here and 2130838655 below, no mibi drawables appear. The mibi entries and
     * the v6 entries fall into two separate numeric runs.
     */
    public static final int mibi_payment_action_bar_bg = 2130838022;
    public static final int mibi_progressbar_indeterminate_bg_dark = 2130838024;
    public static final int mibi_progressbar_indeterminate_circle_dark = 2130838025;
    public static final int mibi_progressbar_indeterminate_dark = 2130838026;
    public static final int mibi_single_item_bg = 2130838031;
    /**
     * The v6 drawables fill one unbroken run, from 2130838655 up to 2130838919. Each name is one
     * above the name before it. Adding or removing a resource in the table would shift every later
     * number, so all of them have to be regenerated together.
     */
    public static final int v6_action_bar_back_light = 2130838655;
    public static final int v6_action_bar_back_normal_light = 2130838656;
    public static final int v6_action_bar_back_pressed_light = 2130838657;
    /**
     * The three search back-arrow IDs are separate from the plain back-arrow IDs just above. A
     * screen that wants the search style has to use these ones.
     */
    public static final int v6_action_bar_back_search_light = 2130838658;
    public static final int v6_action_bar_back_search_normal_light = 2130838659;
    public static final int v6_action_bar_back_search_pressed_light = 2130838660;
    public static final int v6_action_bar_bg_light = 2130838661;
    public static final int v6_action_bar_bg_navigation_light = 2130838662;
    public static final int v6_action_bar_embeded_tabs_bg_light = 2130838663;
    public static final int v6_action_bar_navigate_light = 2130838664;
    public static final int v6_action_bar_navigate_normal_light = 2130838665;
    public static final int v6_action_bar_navigate_pressed_light = 2130838666;
    /**
     * The split action bar backgrounds have four separate IDs: expanded, plain, navigation and top
     * line. Choosing one does not bring the others along.
     */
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
    /**
     * This ID and the _normal, _pressed, _selected and _disabled IDs near it are separate
     * resources. Any file that links them by name has to be kept in step with these values.
     */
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
    /**
     * The _n and _p suffixes are treated as ordinary parts of the name. Each one is its own ID:
     * 2130838689 and 2130838690 for close.
     */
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
    /**
     * The arrow popup drawables come in dark and light pairs for each edge, with consecutive IDs.
     * Light is always one above dark, so 2130838704 pairs with 2130838705.
     */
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
    /**
     * Only the top edge has a with_title variant. The other edges have no matching ID.
     */
    public static final int v6_arrow_popup_top_with_title_light = 2130838714;
    public static final int v6_arrow_right = 2130838715;
    public static final int v6_arrow_right_disable = 2130838716;
    public static final int v6_arrow_right_normal = 2130838717;
    public static final int v6_arrow_right_pressed = 2130838718;
    public static final int v6_auto_complete_text_input_background = 2130838719;
    public static final int v6_auto_complete_text_popup_background = 2130838720;
    /**
     * The dialog button backgrounds come in first, middle, last and single positions. Each
     * position has its own normal and pressed IDs, so using the wrong one gives the wrong corner
     * shape.
     */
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
    /**
     * The edit dialog button IDs keep the default and non-default sets apart. The two are not
     * interchangeable.
     */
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
    /**
     * The warn button has a disable ID, 2130838755. The plain button entries around it have none.
     */
    public static final int v6_btn_bg_warn_light = 2130838754;
    public static final int v6_btn_bg_warn_single_disable_light = 2130838755;
    public static final int v6_btn_bg_warn_single_normal_light = 2130838756;
    public static final int v6_btn_bg_warn_single_pressed_light = 2130838757;
    /**
     * The checkbox and radio IDs are distinct resources for each on, off and disabled state. Code
     * that swaps them by hand has to pick the one that fits the state.
     */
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
    /**
     * There is only one dragging shadow drawable, and no light or dark variant.
     */
    public static final int v6_dynamic_listview_dragging_item_shadow = 2130838784;
    public static final int v6_edit_text_bg_light = 2130838785;
    public static final int v6_edit_text_bg_single_light = 2130838786;
    public static final int v6_edit_text_bg_spinner_first_light = 2130838787;
    public static final int v6_edit_text_bg_spinner_last_light = 2130838788;
    public static final int v6_edit_text_bg_spinner_light = 2130838789;
    public static final int v6_edit_text_bg_spinner_middle_light = 2130838790;
    public static final int v6_edit_text_bg_spinner_single_light = 2130838791;
    public static final int v6_fastscroll_thumb_light = 2130838792;
    /**
     * The four guide popup IDs, one per edge, are consecutive: bottom, left, right, top, from
     * 2130838793 to 2130838796.
     */
    public static final int v6_guide_popup_bottom = 2130838793;
    public static final int v6_guide_popup_left = 2130838794;
    public static final int v6_guide_popup_right = 2130838795;
    public static final int v6_guide_popup_top = 2130838796;
    public static final int v6_ic_main = 2130838797;
    /**
     * The immersion drawables have their own item, single-item and footer IDs. These are separate
     * from the list item IDs that follow.
     */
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
    /**
     * The overstepped entries have no _light suffix on the plain form in the small-list set, at
     * 2130838827. The exact name has to be used as it is written.
     */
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
     * The four popup masks are numbered 1 to 4 by name, and their IDs run 2130838836 to 2130838839
     * in the same order.
     */
    public static final int v6_popup_mask_1 = 2130838836;
    public static final int v6_popup_mask_2 = 2130838837;
    public static final int v6_popup_mask_3 = 2130838838;
    public static final int v6_popup_mask_4 = 2130838839;
    /**
     * The preference animation IDs are listed with the background drawables. Whatever they hold,
     * they are read through this drawable class.
     */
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
    /**
     * The five numbered indeterminate frames, from 2130838855 to 2130838859, follow the unnumbered
     * entry at 2130838854. Frame order matches the number order.
     */
    public static final int v6_progressbar_horizontal = 2130838852;
    public static final int v6_progressbar_horizontal_bg = 2130838853;
    public static final int v6_progressbar_horizontal_indeterminate = 2130838854;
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
    /**
     * Each screen view arrow has a gray twin with the next ID, so left 2130838874 pairs with
     * left_gray 2130838875.
     */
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
    /**
     * The sliding button parts are separate IDs: bar, bg, frame, mask and slider, each with its on
     * and off states. Every part has to be looked up on its own.
     */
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
    /**
     * The tab backgrounds cover four positions, each with normal, pressed and selected IDs. That
     * is twelve entries, from 2130838900 to 2130838912.
     */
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
     * This is the last ID in the v6 run, at 2130838919. A drawable added after it in the resource
     * table would get the next number.
     */
    public static final int v6_word_photo_bg = 2130838919;
}


/**
 * Android view IDs for this library. Every value packs package, type and entry as 0xPPTTEEEE. For
 * example, v6_action_menu_presenter = 2131755009 = 0x7F100001, which is package 0x7F, type 0x10
 * and entry 0x0001. All entries share the prefix 0x7F10, so they belong to the same resource type.
 */
    public static final class id {
    /**
     * Values are not contiguous or sorted by name. Ids that look adjacent, such as
     * action_bar_title 2131756764 and action_bar_subtitle 2131756765, are just consecutive
     * entries. Never rely on arithmetic between ids.
     */
    public static final int action_bar = 2131756781;
    public static final int action_bar_container = 2131756780;
    public static final int action_bar_overlay_layout = 2131756779;
    public static final int action_bar_subtitle = 2131756765;
    public static final int action_bar_title = 2131756764;
    public static final int action_context_bar = 2131756782;
    /**
     * The dialog panel ids from parentPanel 2131755660 to customPanel 2131755665 are distinct
     * values. Each must match the id used in the layout, or a lookup by id finds no view.
     */
    public static final int alertTitle = 2131755662;
    public static final int animate = 2131756778;
    public static final int animate_finish = 2131756777;
    public static final int arrow_right = 2131756775;
    public static final int body = 2131755703;
    public static final int bold_0 = 2131755022;
    public static final int bottom = 2131755035;
    /**
     * Blank finals like this one are not compile-time constants. Code that reads them loads the
     * field when it runs, rather than having the number copied into its own class. This means the
     * value used is whatever the static block below assigns.
     */
    public static final int bubble;
    public static final int buttonLeft;
    public static final int buttonPanel = 2131755666;
    public static final int buttonRight;
    public static final int button_retry;
    public static final int cancel = 2131755710;
    public static final int checkbox = 2131756773;
    public static final int close = 2131756772;
    public static final int contentPanel = 2131755663;
    public static final int content_mask = 2131756784;
    public static final int content_wrapper = 2131756766;
    public static final int customPanel = 2131755665;
    public static final int edittext_container = 2131756776;
    public static final int error;
    public static final int expanded_menu = 2131756759;
    public static final int extra;
    public static final int holoDark = 2131755018;
    public static final int holoLight = 2131755019;
    public static final int home = 2131756761;
    public static final int icon = 2131755597;
    public static final int landscape = 2131755029;
    public static final int light_0 = 2131755023;
    public static final int login_description;
    public static final int login_description_app_name;
    public static final int login_process_container;
    public static final int login_progress;
    public static final int message = 2131755531;
    public static final int mirrored_text_group = 2131756771;
    public static final int more = 2131756762;
    public static final int network_error;
    public static final int none = 2131755030;
    public static final int normal = 2131755036;
    public static final int normal_0 = 2131755024;
    public static final int normal_1 = 2131755025;
    public static final int opaque = 2131755026;
    public static final int overlay = 2131755032;
    public static final int parentPanel = 2131755660;
    public static final int popup_arrow = 2131756768;
    public static final int portrait = 2131755031;
    public static final int pushedAway = 2131755033;
    public static final int radio = 2131756774;
    public static final int scrollView = 2131755664;
    public static final int select = 2131756769;
    public static final int select_dialog_listview = 2131756785;
    public static final int shortcut = 2131756763;
    public static final int split_action_bar = 2131756783;
    public static final int squeezed = 2131755034;
    public static final int text_group = 2131756770;
    public static final int title;
    public static final int title_layout = 2131756767;
    public static final int topPanel = 2131755661;
    public static final int transparentDark = 2131755027;
    public static final int transparentLight = 2131755028;
    public static final int up = 2131756760;
    public static final int v6_action_menu_presenter = 2131755009;
    public static final int v6_am_pm = 2131755010;
    public static final int v6_content = 2131755011;
    public static final int v6_more = 2131755012;
    public static final int v6_navigation = 2131755013;
    public static final int v6_progress_circular = 2131755014;
    public static final int v6_progress_horizontal = 2131755015;
    public static final int v6_time_display = 2131755016;
    public static final int v6_view_pager = 2131755017;
    public static final int web_container;
    public static final int web_view = 2131755687;
    public static final int webview;

    static {
        // Each blank final declared above must be assigned exactly once, here. The compiler
        // rejects the class if one is missed or assigned twice. The assignment order does not
        // matter because none of the assignments reads another field.
        buttonLeft = 2131755501;
        buttonRight = 2131755502;
        bubble = 2131755504;
        extra = 2131755503;
        error = 2131755494;
        title = 2131755477;
        button_retry = 2131755495;
        login_process_container = 2131755611;
        login_progress = 2131755612;
        login_description = 2131755613;
        login_description_app_name = 2131755614;
        web_container = 2131755615;
        network_error = 2131755616;
        webview = 2131755586;
    }
}


/**
 * Android layout resource IDs. They use the same 0xPPTTEEEE packing as the view IDs, with a
 * different type byte. For example, v6_action_bar_expanded_menu_layout = 2130903503 = 0x7F0301CF,
 * which is package 0x7F, type 0x03 and entry 0x01CF.
 */
    public static final class layout {
    /**
     * These four mibi_ layouts are blank finals, so callers read them from the field when they run
     * instead of embedding the number. Their values are set in the static block.
     */
    public static final int mibi_custom_action_bar;
    public static final int mibi_custom_action_bar_extra_button;
    public static final int mibi_web_login_process;
    public static final int mibi_webview;
    /**
     * The v6_ layouts run consecutively from 2130903503 to 2130903552, which gives 50 entries with
     * no gaps. Even so, code should reference each by name and never compute one id from another.
     */
    public static final int v6_action_bar_expanded_menu_layout = 2130903503;
    public static final int v6_action_bar_home = 2130903504;
    public static final int v6_action_bar_immersion = 2130903505;
    public static final int v6_action_bar_list_menu_item_layout = 2130903506;
    public static final int v6_action_bar_tab = 2130903507;
    public static final int v6_action_bar_tabbar = 2130903508;
    public static final int v6_action_bar_title_item = 2130903509;
    public static final int v6_action_bar_view_list_nav_layout = 2130903510;
    public static final int v6_action_menu_item_layout = 2130903511;
    public static final int v6_action_menu_layout = 2130903512;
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
    public static final int v6_simple_spinner_dropdown_item = 2130903552;

    static {
        // Assigns the four blank finals, each exactly once. mibi_web_login_process and
        // mibi_webview are adjacent at 2130903208 and 2130903209. The custom action bar pair sits
        // at 2130903168 and 2130903169.
        mibi_custom_action_bar = 2130903168;
        mibi_custom_action_bar_extra_button = 2130903169;
        mibi_web_login_process = 2130903208;
        mibi_webview = 2130903209;
    }
}


/**
 * Holds the integer IDs of the string resources this package can look up at runtime. Each value
 * follows the standard Android resource ID layout: the top byte is the package (0x7f), the next
 * byte is the resource type, and the low 16 bits are the entry index within that type. Every ID
 * here shares the 0x7f09 prefix, so they all belong to one type table. Any value added here must
 * keep that prefix, or the framework will resolve it against a different table.
 */
    public static final class string {

    /**
     * Fields declared with an initializer are compile-time constants. The Java compiler copies
     * their values straight into every class that reads them. If an ID here changes, every caller
     * must be recompiled, or it keeps using the old number.
     */
    public static final int mibi_btn_net_connection_retry=0x7f090010;

    public static final int mibi_change_security_lock=0x7f090025;

    public static final int mibi_forget_password=0x7f090058;

    public static final int mibi_lockpassword_choose_your_pattern_header=0x7f09007b;

    public static final int mibi_lockpassword_confirm_your_pattern_header=0x7f09007c;

    public static final int mibi_lockpassword_input_your_pattern_header=0x7f09007d;

    public static final int mibi_lockpattern_confirm_button_text=0x7f09007e;

    public static final int mibi_lockpattern_continue_button_text=0x7f09007f;

    /**
     * The base prompt and its "_wrong" variant below have consecutive IDs (0x...80 and 0x...81).
     * Code should still pick between them by name, never by adding 1 to an ID, because the entry
     * indexes follow name order, not meaning.
     */
    public static final int mibi_lockpattern_need_to_confirm=0x7f090080;

    public static final int mibi_lockpattern_need_to_confirm_wrong=0x7f090081;

    public static final int mibi_lockpattern_need_to_unlock_wrong=0x7f090082;

    public static final int mibi_lockpattern_pattern_confirmed_header=0x7f090083;

    public static final int mibi_lockpattern_pattern_entered_header=0x7f090084;

    public static final int mibi_lockpattern_recording_incorrect_too_short=0x7f090085;

    public static final int mibi_lockpattern_recording_inprogress=0x7f090086;

    public static final int mibi_lockpattern_recording_intro_header=0x7f090087;

    public static final int mibi_lockpattern_retry_text=0x7f090088;

    public static final int mibi_lockpattern_settings_help_how_to_record=0x7f090089;

    /**
     * The footer and header variants sort by name, so the footer gets the lower index (0x...8a)
     * even though it is shown after the header.
     */
    public static final int mibi_lockpattern_too_many_failed_confirmation_attempts_footer=0x7f09008a;

    public static final int mibi_lockpattern_too_many_failed_confirmation_attempts_header=0x7f09008b;

    public static final int mibi_lockpattern_tutorial_cancel_label=0x7f09008c;

    public static final int mibi_lockpattern_tutorial_continue_label=0x7f09008d;

    public static final int mibi_lockscreen_forgot_pattern_button_text=0x7f09008e;

    public static final int mibi_login=0x7f09008f;

    /**
     * This entry sits at 0x...b2, and mibi_password_error, declared much further down, sits at
     * 0x...b1. Declaration order in this class says nothing about numeric order.
     */
    public static final int mibi_password_forget=0x7f0900b2;

    public static final int mibi_password_hint=0x7f0900b3;

    public static final int mibi_password_prompt=0x7f0900b4;

    public static final int mibi_progress_creating=0x7f0900d3;

    public static final int mibi_progress_loading=0x7f0900d9;

    public static final int mibi_web_login_waiting=0x7f09011f;

    public static final int v6_abc_action_bar_home_description=0x7f0901b7;

    public static final int v6_abc_action_bar_up_description=0x7f0901b8;

    public static final int v6_action_mode_deselect_all=0x7f0901b9;

    public static final int v6_action_mode_select_all=0x7f0901ba;

    public static final int v6_action_mode_title_empty=0x7f0901bb;

    public static final int v6_activate=0x7f0901bc;

    public static final int v6_activate_fail_notification_title=0x7f0901bd;

    public static final int v6_activating=0x7f0901be;

    public static final int v6_address=0x7f0901bf;

    public static final int v6_afternoon=0x7f0901c0;

    public static final int v6_am=0x7f0901c1;

    public static final int v6_app_name_which_call=0x7f0901c2;

    public static final int v6_app_version_which_call=0x7f0901c3;

    public static final int v6_birthday=0x7f0901c4;

    public static final int v6_check_phone_error_title=0x7f0901c5;

    public static final int v6_check_phone_io_error=0x7f0901c6;

    /**
     * Chinese strings
     */
    public static final int v6_chinese_day_elementary=0x7f0901c7;

    /**
     * The digit names run alphabetically (eight, five, four, ...), not numerically. A lookup such
     * as "digit for n" cannot use (zero ID + n). For example, zero is 0x...d4 but one is 0x...cc.
     * Map each digit to its field explicitly.
     */
    public static final int v6_chinese_digit_eight=0x7f0901c8;

    public static final int v6_chinese_digit_five=0x7f0901c9;

    public static final int v6_chinese_digit_four=0x7f0901ca;

    public static final int v6_chinese_digit_nine=0x7f0901cb;

    public static final int v6_chinese_digit_one=0x7f0901cc;

    public static final int v6_chinese_digit_seven=0x7f0901cd;

    public static final int v6_chinese_digit_six=0x7f0901ce;

    public static final int v6_chinese_digit_ten=0x7f0901cf;

    public static final int v6_chinese_digit_thirty=0x7f0901d0;

    public static final int v6_chinese_digit_three=0x7f0901d1;

    public static final int v6_chinese_digit_twenty=0x7f0901d2;

    public static final int v6_chinese_digit_two=0x7f0901d3;

    public static final int v6_chinese_digit_zero=0x7f0901d4;

    public static final int v6_chinese_leap=0x7f0901d5;

    /**
     * The Chinese month names are ordered alphabetically from april to september. Month-number
     * order must be built with an explicit table. For example, january is 0x...da and february is
     * 0x...d9, so january + 1 would not give february.
     */
    public static final int v6_chinese_month_april=0x7f0901d6;

    public static final int v6_chinese_month_august=0x7f0901d7;

    public static final int v6_chinese_month_december=0x7f0901d8;

    public static final int v6_chinese_month_february=0x7f0901d9;

    public static final int v6_chinese_month_january=0x7f0901da;

    public static final int v6_chinese_month_july=0x7f0901db;

    public static final int v6_chinese_month_june=0x7f0901dc;

    public static final int v6_chinese_month_march=0x7f0901dd;

    public static final int v6_chinese_month_may=0x7f0901de;

    public static final int v6_chinese_month_november=0x7f0901df;

    public static final int v6_chinese_month_october=0x7f0901e0;

    public static final int v6_chinese_month_september=0x7f0901e1;

    /**
     * The twelve zodiac animal entries follow alphabetical order (chicken through tiger), not
     * their cycle order. Their IDs cannot be indexed by (year mod 12) without a separate mapping.
     */
    public static final int v6_chinese_symbol_animals_chicken=0x7f0901e2;

    public static final int v6_chinese_symbol_animals_cow=0x7f0901e3;

    public static final int v6_chinese_symbol_animals_dog=0x7f0901e4;

    public static final int v6_chinese_symbol_animals_dragon=0x7f0901e5;

    public static final int v6_chinese_symbol_animals_horse=0x7f0901e6;

    public static final int v6_chinese_symbol_animals_monkey=0x7f0901e7;

    public static final int v6_chinese_symbol_animals_mouse=0x7f0901e8;

    public static final int v6_chinese_symbol_animals_pig=0x7f0901e9;

    public static final int v6_chinese_symbol_animals_rabbit=0x7f0901ea;

    public static final int v6_chinese_symbol_animals_sheep=0x7f0901eb;

    public static final int v6_chinese_symbol_animals_snake=0x7f0901ec;

    public static final int v6_chinese_symbol_animals_tiger=0x7f0901ed;

    public static final int v6_close=0x7f0901ee;

    public static final int v6_copyright=0x7f0901ef;

    /**
     * The country name suffixes are two-letter region codes, sorted alphabetically. Some entries
     * join several codes with an underscore (gp_bl_mf, re_yt, ru_kz, us_ca), so one string serves
     * all of those regions. Lookups that build a field or resource name from a single code will
     * not find these combined entries.
     */
    public static final int v6_country_name_ac=0x7f0901f0;

    public static final int v6_country_name_ad=0x7f0901f1;

    public static final int v6_country_name_ae=0x7f0901f2;

    public static final int v6_country_name_af=0x7f0901f3;

    public static final int v6_country_name_ag=0x7f0901f4;

    public static final int v6_country_name_ai=0x7f0901f5;

    public static final int v6_country_name_al=0x7f0901f6;

    public static final int v6_country_name_am=0x7f0901f7;

    public static final int v6_country_name_an=0x7f0901f8;

    public static final int v6_country_name_ao=0x7f0901f9;

    public static final int v6_country_name_ar=0x7f0901fa;

    public static final int v6_country_name_as=0x7f0901fb;

    public static final int v6_country_name_at=0x7f0901fc;

    public static final int v6_country_name_au=0x7f0901fd;

    public static final int v6_country_name_aw=0x7f0901fe;

    public static final int v6_country_name_az=0x7f0901ff;

    public static final int v6_country_name_ba=0x7f090200;

    public static final int v6_country_name_bb=0x7f090201;

    public static final int v6_country_name_bd=0x7f090202;

    public static final int v6_country_name_be=0x7f090203;

    public static final int v6_country_name_bf=0x7f090204;

    public static final int v6_country_name_bg=0x7f090205;

    public static final int v6_country_name_bh=0x7f090206;

    public static final int v6_country_name_bi=0x7f090207;

    public static final int v6_country_name_bj=0x7f090208;

    public static final int v6_country_name_bm=0x7f090209;

    public static final int v6_country_name_bn=0x7f09020a;

    public static final int v6_country_name_bo=0x7f09020b;

    public static final int v6_country_name_br=0x7f09020c;

    public static final int v6_country_name_bs=0x7f09020d;

    public static final int v6_country_name_bt=0x7f09020e;

    public static final int v6_country_name_bw=0x7f09020f;

    public static final int v6_country_name_by=0x7f090210;

    public static final int v6_country_name_bz=0x7f090211;

    public static final int v6_country_name_cd=0x7f090212;

    public static final int v6_country_name_cf=0x7f090213;

    public static final int v6_country_name_cg=0x7f090214;

    public static final int v6_country_name_ch=0x7f090215;

    public static final int v6_country_name_ci=0x7f090216;

    public static final int v6_country_name_ck=0x7f090217;

    public static final int v6_country_name_cl=0x7f090218;

    public static final int v6_country_name_cm=0x7f090219;

    public static final int v6_country_name_cn=0x7f09021a;

    public static final int v6_country_name_co=0x7f09021b;

    public static final int v6_country_name_cr=0x7f09021c;

    public static final int v6_country_name_cu=0x7f09021d;

    public static final int v6_country_name_cv=0x7f09021e;

    public static final int v6_country_name_cy=0x7f09021f;

    public static final int v6_country_name_cz=0x7f090220;

    public static final int v6_country_name_de=0x7f090221;

    public static final int v6_country_name_dj=0x7f090222;

    public static final int v6_country_name_dk=0x7f090223;

    public static final int v6_country_name_dm=0x7f090224;

    public static final int v6_country_name_do=0x7f090225;

    public static final int v6_country_name_dz=0x7f090226;

    public static final int v6_country_name_ec=0x7f090227;

    public static final int v6_country_name_ee=0x7f090228;

    public static final int v6_country_name_eg=0x7f090229;

    public static final int v6_country_name_er=0x7f09022a;

    public static final int v6_country_name_es=0x7f09022b;

    public static final int v6_country_name_et=0x7f09022c;

    public static final int v6_country_name_fi=0x7f09022d;

    public static final int v6_country_name_fj=0x7f09022e;

    public static final int v6_country_name_fk=0x7f09022f;

    public static final int v6_country_name_fm=0x7f090230;

    public static final int v6_country_name_fo=0x7f090231;

    public static final int v6_country_name_fr=0x7f090232;

    public static final int v6_country_name_ga=0x7f090233;

    public static final int v6_country_name_gd=0x7f090234;

    public static final int v6_country_name_ge=0x7f090235;

    public static final int v6_country_name_gf=0x7f090236;

    public static final int v6_country_name_gg=0x7f090237;

    public static final int v6_country_name_gh=0x7f090238;

    public static final int v6_country_name_gi=0x7f090239;

    public static final int v6_country_name_gl=0x7f09023a;

    public static final int v6_country_name_gm=0x7f09023b;

    public static final int v6_country_name_gn=0x7f09023c;

    /**
     * This one entry covers three codes. A by-name lookup for "gp", "bl" or "mf" alone will fail.
     */
    public static final int v6_country_name_gp_bl_mf=0x7f09023d;

    public static final int v6_country_name_gq=0x7f09023e;

    public static final int v6_country_name_gr=0x7f09023f;

    public static final int v6_country_name_gt=0x7f090240;

    public static final int v6_country_name_gu=0x7f090241;

    public static final int v6_country_name_gw=0x7f090242;

    public static final int v6_country_name_gy=0x7f090243;

    public static final int v6_country_name_hk=0x7f090244;

    public static final int v6_country_name_hn=0x7f090245;

    public static final int v6_country_name_hr=0x7f090246;

    public static final int v6_country_name_ht=0x7f090247;

    public static final int v6_country_name_hu=0x7f090248;

    public static final int v6_country_name_id=0x7f090249;

    public static final int v6_country_name_ie=0x7f09024a;

    public static final int v6_country_name_il=0x7f09024b;

    public static final int v6_country_name_im=0x7f09024c;

    public static final int v6_country_name_in=0x7f09024d;

    public static final int v6_country_name_io=0x7f09024e;

    public static final int v6_country_name_iq=0x7f09024f;

    public static final int v6_country_name_ir=0x7f090250;

    public static final int v6_country_name_is=0x7f090251;

    public static final int v6_country_name_it=0x7f090252;

    public static final int v6_country_name_je=0x7f090253;

    public static final int v6_country_name_jm=0x7f090254;

    public static final int v6_country_name_jo=0x7f090255;

    public static final int v6_country_name_jp=0x7f090256;

    public static final int v6_country_name_ke=0x7f090257;

    public static final int v6_country_name_kg=0x7f090258;

    public static final int v6_country_name_kh=0x7f090259;

    public static final int v6_country_name_ki=0x7f09025a;

    public static final int v6_country_name_km=0x7f09025b;

    public static final int v6_country_name_kn=0x7f09025c;

    public static final int v6_country_name_kp=0x7f09025d;

    public static final int v6_country_name_kr=0x7f09025e;

    public static final int v6_country_name_kw=0x7f09025f;

    public static final int v6_country_name_ky=0x7f090260;

    public static final int v6_country_name_la=0x7f090261;

    public static final int v6_country_name_lb=0x7f090262;

    public static final int v6_country_name_lc=0x7f090263;

    public static final int v6_country_name_li=0x7f090264;

    public static final int v6_country_name_lk=0x7f090265;

    public static final int v6_country_name_lr=0x7f090266;

    public static final int v6_country_name_ls=0x7f090267;

    public static final int v6_country_name_lt=0x7f090268;

    public static final int v6_country_name_lu=0x7f090269;

    public static final int v6_country_name_lv=0x7f09026a;

    public static final int v6_country_name_ly=0x7f09026b;

    public static final int v6_country_name_ma=0x7f09026c;

    public static final int v6_country_name_mc=0x7f09026d;

    public static final int v6_country_name_md=0x7f09026e;

    public static final int v6_country_name_me=0x7f09026f;

    public static final int v6_country_name_mg=0x7f090270;

    public static final int v6_country_name_mh=0x7f090271;

    public static final int v6_country_name_mk=0x7f090272;

    public static final int v6_country_name_ml=0x7f090273;

    public static final int v6_country_name_mm=0x7f090274;

    public static final int v6_country_name_mn=0x7f090275;

    public static final int v6_country_name_mo=0x7f090276;

    public static final int v6_country_name_mp=0x7f090277;

    public static final int v6_country_name_mq=0x7f090278;

    public static final int v6_country_name_mr=0x7f090279;

    public static final int v6_country_name_ms=0x7f09027a;

    public static final int v6_country_name_mt=0x7f09027b;

    public static final int v6_country_name_mu=0x7f09027c;

    public static final int v6_country_name_mv=0x7f09027d;

    public static final int v6_country_name_mw=0x7f09027e;

    public static final int v6_country_name_mx=0x7f09027f;

    public static final int v6_country_name_my=0x7f090280;

    public static final int v6_country_name_mz=0x7f090281;

    public static final int v6_country_name_na=0x7f090282;

    public static final int v6_country_name_nc=0x7f090283;

    public static final int v6_country_name_ne=0x7f090284;

    public static final int v6_country_name_ng=0x7f090285;

    public static final int v6_country_name_ni=0x7f090286;

    public static final int v6_country_name_nl=0x7f090287;

    public static final int v6_country_name_no=0x7f090288;

    public static final int v6_country_name_np=0x7f090289;

    public static final int v6_country_name_nr=0x7f09028a;

    public static final int v6_country_name_nu=0x7f09028b;

    public static final int v6_country_name_nz=0x7f09028c;

    public static final int v6_country_name_om=0x7f09028d;

    public static final int v6_country_name_pa=0x7f09028e;

    public static final int v6_country_name_pe=0x7f09028f;

    public static final int v6_country_name_pf=0x7f090290;

    public static final int v6_country_name_pg=0x7f090291;

    public static final int v6_country_name_ph=0x7f090292;

    public static final int v6_country_name_pk=0x7f090293;

    public static final int v6_country_name_pl=0x7f090294;

    public static final int v6_country_name_pm=0x7f090295;

    public static final int v6_country_name_pr=0x7f090296;

    public static final int v6_country_name_ps=0x7f090297;

    public static final int v6_country_name_pt=0x7f090298;

    public static final int v6_country_name_pw=0x7f090299;

    public static final int v6_country_name_py=0x7f09029a;

    public static final int v6_country_name_qa=0x7f09029b;

    /**
     * This is a combined entry for two codes, so a lookup by either code alone will not match.
     */
    public static final int v6_country_name_re_yt=0x7f09029c;

    public static final int v6_country_name_ro=0x7f09029d;

    public static final int v6_country_name_rs=0x7f09029e;

    /**
     * This is a combined entry for two codes, so a lookup by either code alone will not match.
     */
    public static final int v6_country_name_ru_kz=0x7f09029f;

    public static final int v6_country_name_rw=0x7f0902a0;

    public static final int v6_country_name_sa=0x7f0902a1;

    public static final int v6_country_name_sb=0x7f0902a2;

    public static final int v6_country_name_sc=0x7f0902a3;

    public static final int v6_country_name_sd=0x7f0902a4;

    public static final int v6_country_name_se=0x7f0902a5;

    public static final int v6_country_name_sg=0x7f0902a6;

    public static final int v6_country_name_sh=0x7f0902a7;

    public static final int v6_country_name_si=0x7f0902a8;

    public static final int v6_country_name_sk=0x7f0902a9;

    public static final int v6_country_name_sl=0x7f0902aa;

    public static final int v6_country_name_sm=0x7f0902ab;

    public static final int v6_country_name_sn=0x7f0902ac;

    public static final int v6_country_name_so=0x7f0902ad;

    public static final int v6_country_name_sr=0x7f0902ae;

    public static final int v6_country_name_st=0x7f0902af;

    public static final int v6_country_name_sv=0x7f0902b0;

    public static final int v6_country_name_sx=0x7f0902b1;

    public static final int v6_country_name_sy=0x7f0902b2;

    public static final int v6_country_name_sz=0x7f0902b3;

    public static final int v6_country_name_tc=0x7f0902b4;

    public static final int v6_country_name_td=0x7f0902b5;

    public static final int v6_country_name_tg=0x7f0902b6;

    public static final int v6_country_name_th=0x7f0902b7;

    public static final int v6_country_name_tj=0x7f0902b8;

    public static final int v6_country_name_tk=0x7f0902b9;

    public static final int v6_country_name_tl=0x7f0902ba;

    public static final int v6_country_name_tm=0x7f0902bb;

    public static final int v6_country_name_tn=0x7f0902bc;

    public static final int v6_country_name_to=0x7f0902bd;

    public static final int v6_country_name_tr=0x7f0902be;

    public static final int v6_country_name_tt=0x7f0902bf;

    public static final int v6_country_name_tv=0x7f0902c0;

    public static final int v6_country_name_tw=0x7f0902c1;

    public static final int v6_country_name_tz=0x7f0902c2;

    public static final int v6_country_name_ua=0x7f0902c3;

    public static final int v6_country_name_ug=0x7f0902c4;

    public static final int v6_country_name_uk=0x7f0902c5;

    /**
     * This is a combined entry for two codes, so a lookup by either code alone will not match.
     */
    public static final int v6_country_name_us_ca=0x7f0902c6;

    public static final int v6_country_name_uy=0x7f0902c7;

    public static final int v6_country_name_uz=0x7f0902c8;

    public static final int v6_country_name_va=0x7f0902c9;

    public static final int v6_country_name_vc=0x7f0902ca;

    public static final int v6_country_name_ve=0x7f0902cb;

    public static final int v6_country_name_vg=0x7f0902cc;

    public static final int v6_country_name_vi=0x7f0902cd;

    public static final int v6_country_name_vn=0x7f0902ce;

    public static final int v6_country_name_vu=0x7f0902cf;

    public static final int v6_country_name_wf=0x7f0902d0;

    public static final int v6_country_name_ws=0x7f0902d1;

    public static final int v6_country_name_ye=0x7f0902d2;

    public static final int v6_country_name_za=0x7f0902d3;

    public static final int v6_country_name_zm=0x7f0902d4;

    public static final int v6_country_name_zw=0x7f0902d5;

    public static final int v6_date_picker_dialog_title=0x7f0902d6;

    public static final int v6_date_picker_label_day=0x7f0902d7;

    public static final int v6_date_picker_label_month=0x7f0902d8;

    public static final int v6_date_picker_label_year=0x7f0902d9;

    public static final int v6_date_time_done=0x7f0902da;

    public static final int v6_date_time_picker_dialog_title=0x7f0902db;

    public static final int v6_deselect_all=0x7f0902dc;

    public static final int v6_early_morning=0x7f0902dd;

    /**
     * The earthly branch entries are alphabetical (chen, chou, hai, ...), not in cycle order. Any
     * 12-step cycle over them needs its own ordering table.
     */
    public static final int v6_earthly_branches_chen=0x7f0902de;

    public static final int v6_earthly_branches_chou=0x7f0902df;

    public static final int v6_earthly_branches_hai=0x7f0902e0;

    public static final int v6_earthly_branches_mao=0x7f0902e1;

    public static final int v6_earthly_branches_shen=0x7f0902e2;

    /**
     * Earthly branches
     */
    public static final int v6_earthly_branches_si=0x7f0902e3;

    public static final int v6_earthly_branches_wei=0x7f0902e4;

    public static final int v6_earthly_branches_wu=0x7f0902e5;

    public static final int v6_earthly_branches_xu=0x7f0902e6;

    public static final int v6_earthly_branches_yin=0x7f0902e7;

    public static final int v6_earthly_branches_you=0x7f0902e8;

    public static final int v6_earthly_branches_zi=0x7f0902e9;

    public static final int v6_email=0x7f0902ea;

    public static final int v6_empty=0x7f0902eb;

    public static final int v6_eras_ad=0x7f0902ec;

    public static final int v6_eras_bc=0x7f0902ed;

    public static final int v6_evening=0x7f0902ee;

    /**
     * The fmt_date names combine their parts in a fixed order: year, then month, then day. The
     * parts are prefixed by a style (long, short or numeric). Adding a new combination shifts the
     * alphabetical position, and so the index, of every later entry.
     */
    public static final int v6_fmt_date=0x7f0902ef;

    public static final int v6_fmt_date_day=0x7f0902f0;

    public static final int v6_fmt_date_long_month=0x7f0902f1;

    public static final int v6_fmt_date_long_month_day=0x7f0902f2;

    public static final int v6_fmt_date_long_year_month=0x7f0902f3;

    public static final int v6_fmt_date_long_year_month_day=0x7f0902f4;

    public static final int v6_fmt_date_numeric_day=0x7f0902f5;

    public static final int v6_fmt_date_numeric_month=0x7f0902f6;

    public static final int v6_fmt_date_numeric_month_day=0x7f0902f7;

    public static final int v6_fmt_date_numeric_year=0x7f0902f8;

    public static final int v6_fmt_date_numeric_year_month=0x7f0902f9;

    public static final int v6_fmt_date_numeric_year_month_day=0x7f0902fa;

    public static final int v6_fmt_date_short_month=0x7f0902fb;

    public static final int v6_fmt_date_short_month_day=0x7f0902fc;

    public static final int v6_fmt_date_short_year_month=0x7f0902fd;

    public static final int v6_fmt_date_short_year_month_day=0x7f0902fe;

    public static final int v6_fmt_date_time=0x7f0902ff;

    public static final int v6_fmt_date_time_timezone=0x7f090300;

    public static final int v6_fmt_date_timezone=0x7f090301;

    public static final int v6_fmt_date_year=0x7f090302;

    public static final int v6_fmt_time=0x7f090303;

    /**
     * The 12-hour formats come in pairs: one plain and one ending "_pm". Callers choose between
     * them by name.
     */
    public static final int v6_fmt_time_12hour=0x7f090304;

    public static final int v6_fmt_time_12hour_minute=0x7f090305;

    public static final int v6_fmt_time_12hour_minute_pm=0x7f090306;

    public static final int v6_fmt_time_12hour_minute_second=0x7f090307;

    public static final int v6_fmt_time_12hour_minute_second_millis=0x7f090308;

    public static final int v6_fmt_time_12hour_minute_second_millis_pm=0x7f090309;

    public static final int v6_fmt_time_12hour_minute_second_pm=0x7f09030a;

    /**
     * Time strings
     */
    public static final int v6_fmt_time_12hour_pm=0x7f09030b;

    public static final int v6_fmt_time_24hour=0x7f09030c;

    public static final int v6_fmt_time_24hour_minute=0x7f09030d;

    public static final int v6_fmt_time_24hour_minute_second=0x7f09030e;

    public static final int v6_fmt_time_24hour_minute_second_millis=0x7f09030f;

    public static final int v6_fmt_time_millis=0x7f090310;

    public static final int v6_fmt_time_minute=0x7f090311;

    public static final int v6_fmt_time_minute_second=0x7f090312;

    public static final int v6_fmt_time_minute_second_millis=0x7f090313;

    public static final int v6_fmt_time_second=0x7f090314;

    public static final int v6_fmt_time_second_millis=0x7f090315;

    public static final int v6_fmt_time_timezone=0x7f090316;

    public static final int v6_fmt_timezone=0x7f090317;

    public static final int v6_fmt_weekday=0x7f090318;

    public static final int v6_fmt_weekday_date=0x7f090319;

    public static final int v6_fmt_weekday_date_time=0x7f09031a;

    public static final int v6_fmt_weekday_date_time_timezone=0x7f09031b;

    public static final int v6_fmt_weekday_date_timezone=0x7f09031c;

    public static final int v6_fmt_weekday_long=0x7f09031d;

    public static final int v6_fmt_weekday_short=0x7f09031e;

    public static final int v6_fmt_weekday_time=0x7f09031f;

    public static final int v6_fmt_weekday_time_timezone=0x7f090320;

    public static final int v6_fmt_weekday_timezone=0x7f090321;

    /**
     * Each weekday has three entries: full, "_short" and "_shortest". They are adjacent in every
     * case, for example friday at 0x...22, 0x...23 and 0x...24.
     */
    public static final int v6_friday=0x7f090322;

    public static final int v6_friday_short=0x7f090323;

    public static final int v6_friday_shortest=0x7f090324;

    /**
     * The heavenly stem entries are alphabetical (bing, ding, geng, ...), not in cycle order. A
     * 10-step cycle needs an explicit mapping.
     */
    public static final int v6_heavenly_stems_bing=0x7f090325;

    public static final int v6_heavenly_stems_ding=0x7f090326;

    public static final int v6_heavenly_stems_geng=0x7f090327;

    public static final int v6_heavenly_stems_gui=0x7f090328;

    public static final int v6_heavenly_stems_ji=0x7f090329;

    /**
     * Heavenly stems
     */
    public static final int v6_heavenly_stems_jia=0x7f09032a;

    public static final int v6_heavenly_stems_ren=0x7f09032b;

    public static final int v6_heavenly_stems_wu=0x7f09032c;

    public static final int v6_heavenly_stems_xin=0x7f09032d;

    public static final int v6_heavenly_stems_yi=0x7f09032e;

    public static final int v6_im=0x7f09032f;

    public static final int v6_label=0x7f090330;

    public static final int v6_license_host_unreachable=0x7f090331;

    public static final int v6_loading=0x7f090332;

    public static final int v6_mibi_license=0x7f090333;

    public static final int v6_midnight=0x7f090334;

    public static final int v6_monday=0x7f090335;

    public static final int v6_monday_short=0x7f090336;

    public static final int v6_monday_shortest=0x7f090337;

    /**
     * Each month has three entries: full, "_short" and "_shortest", adjacent within the month. The
     * months themselves are ordered alphabetically. For example, april is at 0x...38 and january
     * at 0x...44.
     */
    public static final int v6_month_april=0x7f090338;

    public static final int v6_month_april_short=0x7f090339;

    public static final int v6_month_april_shortest=0x7f09033a;

    public static final int v6_month_august=0x7f09033b;

    public static final int v6_month_august_short=0x7f09033c;

    public static final int v6_month_august_shortest=0x7f09033d;

    public static final int v6_month_december=0x7f09033e;

    public static final int v6_month_december_short=0x7f09033f;

    public static final int v6_month_december_shortest=0x7f090340;

    public static final int v6_month_february=0x7f090341;

    public static final int v6_month_february_short=0x7f090342;

    public static final int v6_month_february_shortest=0x7f090343;

    public static final int v6_month_january=0x7f090344;

    public static final int v6_month_january_short=0x7f090345;

    public static final int v6_month_january_shortest=0x7f090346;

    public static final int v6_month_july=0x7f090347;

    public static final int v6_month_july_short=0x7f090348;

    public static final int v6_month_july_shortest=0x7f090349;

    public static final int v6_month_june=0x7f09034a;

    public static final int v6_month_june_short=0x7f09034b;

    public static final int v6_month_june_shortest=0x7f09034c;

    public static final int v6_month_march=0x7f09034d;

    public static final int v6_month_march_short=0x7f09034e;

    public static final int v6_month_march_shortest=0x7f09034f;

    public static final int v6_month_may=0x7f090350;

    public static final int v6_month_may_short=0x7f090351;

    public static final int v6_month_may_shortest=0x7f090352;

    public static final int v6_month_november=0x7f090353;

    public static final int v6_month_november_short=0x7f090354;

    public static final int v6_month_november_shortest=0x7f090355;

    public static final int v6_month_october=0x7f090356;

    public static final int v6_month_october_short=0x7f090357;

    public static final int v6_month_october_shortest=0x7f090358;

    public static final int v6_month_september=0x7f090359;

    public static final int v6_month_september_short=0x7f09035a;

    public static final int v6_month_september_shortest=0x7f09035b;

    public static final int v6_more=0x7f09035c;

    public static final int v6_morning=0x7f09035d;

    public static final int v6_name=0x7f09035e;

    public static final int v6_nickname=0x7f09035f;

    public static final int v6_night=0x7f090360;

    public static final int v6_no_sim=0x7f090361;

    public static final int v6_noon=0x7f090362;

    public static final int v6_note=0x7f090363;

    public static final int v6_organization=0x7f090364;

    public static final int v6_perm_payment_dspt=0x7f090365;

    public static final int v6_perm_payment_lab=0x7f090366;

    public static final int v6_phone=0x7f090367;

    public static final int v6_pm=0x7f090368;

    public static final int v6_policy_name=0x7f090369;

    public static final int v6_privacy_policy=0x7f09036a;

    public static final int v6_saturday=0x7f09036b;

    public static final int v6_saturday_short=0x7f09036c;

    public static final int v6_saturday_shortest=0x7f09036d;

    public static final int v6_select_all=0x7f09036e;

    public static final int v6_select_item=0x7f09036f;

    public static final int v6_send=0x7f090370;

    public static final int v6_send_sms_for_sync_notice=0x7f090371;

    public static final int v6_send_sms_for_sync_title=0x7f090372;

    public static final int v6_sim_changed_reactivate_int_notice=0x7f090373;

    public static final int v6_sim_changed_reactivate_notice=0x7f090374;

    public static final int v6_sim_in_airplane_mode=0x7f090375;

    public static final int v6_sim_locked=0x7f090376;

    public static final int v6_sim_not_ready=0x7f090377;

    public static final int v6_sim_unavailable=0x7f090378;

    public static final int v6_sip_phone=0x7f090379;

    /**
     * The solar term entries are alphabetical by English name, not in calendar order. Their IDs
     * cannot be stepped through to walk the year.
     */
    public static final int v6_solar_term_autumn_begins=0x7f09037a;

    public static final int v6_solar_term_autumn_equinox=0x7f09037b;

    public static final int v6_solar_term_clear_and_bright=0x7f09037c;

    public static final int v6_solar_term_cold_dews=0x7f09037d;

    public static final int v6_solar_term_grain_buds=0x7f09037e;

    public static final int v6_solar_term_grain_in_ear=0x7f09037f;

    public static final int v6_solar_term_grain_rain=0x7f090380;

    /**
     * Solar terms strings
     */
    public static final int v6_solar_term_great_cold=0x7f090381;

    public static final int v6_solar_term_great_heat=0x7f090382;

    public static final int v6_solar_term_heavy_snow=0x7f090383;

    public static final int v6_solar_term_hoar_frost_falls=0x7f090384;

    public static final int v6_solar_term_insects_awaken=0x7f090385;

    public static final int v6_solar_term_light_snow=0x7f090386;

    public static final int v6_solar_term_slight_cold=0x7f090387;

    public static final int v6_solar_term_slight_heat=0x7f090388;

    public static final int v6_solar_term_spring_begins=0x7f090389;

    public static final int v6_solar_term_stopping_the_heat=0x7f09038a;

    public static final int v6_solar_term_summer_begins=0x7f09038b;

    public static final int v6_solar_term_summer_solstice=0x7f09038c;

    public static final int v6_solar_term_the_rains=0x7f09038d;

    public static final int v6_solar_term_vernal_equinox=0x7f09038e;

    public static final int v6_solar_term_white_dews=0x7f09038f;

    public static final int v6_solar_term_winter_begins=0x7f090390;

    public static final int v6_solar_term_winter_solstice=0x7f090391;

    public static final int v6_sunday=0x7f090392;

    public static final int v6_sunday_short=0x7f090393;

    public static final int v6_sunday_shortest=0x7f090394;

    public static final int v6_sync_one_time_sync=0x7f090395;

    public static final int v6_the_anniversary_of_lifting_martial_law=0x7f090396;

    public static final int v6_the_anti_aggression_day=0x7f090397;

    public static final int v6_the_arbor_day=0x7f090398;

    public static final int v6_the_armed_forces_day=0x7f090399;

    public static final int v6_the_armys_day=0x7f09039a;

    public static final int v6_the_childrens_day=0x7f09039b;

    public static final int v6_the_chinese_youth_day=0x7f09039c;

    public static final int v6_the_christmas_day=0x7f09039d;

    public static final int v6_the_double_ninth_festival=0x7f09039e;

    public static final int v6_the_dragon_boat_festival=0x7f09039f;

    public static final int v6_the_easter_day=0x7f0903a0;

    public static final int v6_the_eve_of_the_spring_festival=0x7f0903a1;

    public static final int v6_the_fifth_day=0x7f0903a2;

    public static final int v6_the_fools_day=0x7f0903a3;

    public static final int v6_the_forth_day=0x7f0903a4;

    public static final int v6_the_hksar_establishment_day=0x7f0903a5;

    public static final int v6_the_international_womens_day=0x7f0903a6;

    public static final int v6_the_laba_festival=0x7f0903a7;

    public static final int v6_the_labour_day=0x7f0903a8;

    public static final int v6_the_lantern_festival=0x7f0903a9;

    public static final int v6_the_mid_autumn_festival=0x7f0903aa;

    public static final int v6_the_national_day=0x7f0903ab;

    public static final int v6_the_national_father_day=0x7f0903ac;

    public static final int v6_the_new_years_day=0x7f0903ad;

    public static final int v6_the_night_of_sevens=0x7f0903ae;

    public static final int v6_the_partys_day=0x7f0903af;

    public static final int v6_the_peace_day=0x7f0903b0;

    public static final int v6_the_retrocession_day=0x7f0903b1;

    public static final int v6_the_second_day=0x7f0903b2;

    public static final int v6_the_seventh_day=0x7f0903b3;

    public static final int v6_the_sixth_day=0x7f0903b4;

    public static final int v6_the_spirit_festival=0x7f0903b5;

    public static final int v6_the_spring_festival=0x7f0903b6;

    public static final int v6_the_teachers_day=0x7f0903b7;

    public static final int v6_the_third_day=0x7f0903b8;

    public static final int v6_the_tw_childrens_day=0x7f0903b9;

    public static final int v6_the_tw_youth_day=0x7f0903ba;

    public static final int v6_the_united_nations_day=0x7f0903bb;

    public static final int v6_the_valentines_day=0x7f0903bc;

    public static final int v6_the_water_lantern_festival=0x7f0903bd;

    public static final int v6_thursday=0x7f0903be;

    public static final int v6_thursday_short=0x7f0903bf;

    public static final int v6_thursday_shortest=0x7f0903c0;

    public static final int v6_time_picker_dialog_title=0x7f0903c1;

    public static final int v6_time_picker_label_hour=0x7f0903c2;

    public static final int v6_time_picker_label_minute=0x7f0903c3;

    public static final int v6_today=0x7f0903c4;

    public static final int v6_tomorrow=0x7f0903c5;

    public static final int v6_tuesday=0x7f0903c6;

    public static final int v6_tuesday_short=0x7f0903c7;

    public static final int v6_tuesday_shortest=0x7f0903c8;

    public static final int v6_user_agreement=0x7f0903c9;

    public static final int v6_user_manual=0x7f0903ca;

    public static final int v6_web_sso_login_fail=0x7f0903cb;

    public static final int v6_web_sso_login_message=0x7f0903cc;

    public static final int v6_website=0x7f0903cd;

    public static final int v6_wednesday=0x7f0903ce;

    public static final int v6_wednesday_short=0x7f0903cf;

    public static final int v6_wednesday_shortest=0x7f0903d0;

    public static final int v6_yesterday=0x7f0903d1;
    /**
     * This is a blank final with no initializer. It is assigned in the static block below, so it
     * is not a compile-time constant. Callers read it at runtime instead of having its value
     * copied in. As a result it cannot be used as a switch case label. Java requires exactly one
     * assignment in the static block; a missing or repeated assignment is a compile error.
     */
    public static final int mibi_error_invalid_device;
    public static final int mibi_process_expired;
    public static final int mibi_error_auth_summary;
    public static final int mibi_web_login_description;
    /**
     * This block continues after the entries above, starting at index 0x...b53. The names sort as
     * strings, not as numbers. For example, day_1 is 0x...b53, day_10 is 0x...b54 and day_2 is
     * 0x...b5e. Map day numbers to fields explicitly; never use (day_1 + n - 1).
     */
    public static final int v6_chinese_day_1=0x7f090b53;
    public static final int v6_chinese_day_10=0x7f090b54;
    public static final int v6_chinese_day_11=0x7f090b55;
    public static final int v6_chinese_day_12=0x7f090b56;
    public static final int v6_chinese_day_13=0x7f090b57;
    public static final int v6_chinese_day_14=0x7f090b58;
    public static final int v6_chinese_day_15=0x7f090b59;
    public static final int v6_chinese_day_16=0x7f090b5a;
    public static final int v6_chinese_day_17=0x7f090b5b;
    public static final int v6_chinese_day_18=0x7f090b5c;
    public static final int v6_chinese_day_19=0x7f090b5d;
    public static final int v6_chinese_day_2=0x7f090b5e;
    public static final int v6_chinese_day_20=0x7f090b5f;
    public static final int v6_chinese_day_21=0x7f090b60;
    public static final int v6_chinese_day_22=0x7f090b61;
    public static final int v6_chinese_day_23=0x7f090b62;
    public static final int v6_chinese_day_24=0x7f090b63;
    public static final int v6_chinese_day_25=0x7f090b64;
    public static final int v6_chinese_day_26=0x7f090b65;
    public static final int v6_chinese_day_27=0x7f090b66;
    public static final int v6_chinese_day_28=0x7f090b67;
    public static final int v6_chinese_day_29=0x7f090b68;
    public static final int v6_chinese_day_3=0x7f090b69;
    public static final int v6_chinese_day_30=0x7f090b6a;
    public static final int v6_chinese_day_4=0x7f090b6b;
    public static final int v6_chinese_day_5=0x7f090b6c;
    public static final int v6_chinese_day_6=0x7f090b6d;
    public static final int v6_chinese_day_7=0x7f090b6e;
    public static final int v6_chinese_day_8=0x7f090b6f;
    public static final int v6_chinese_day_9=0x7f090b70;
    /**
     * This is a separate entry from the numbered day entries. It is not part of the day_1 to
     * day_30 run.
     */
    public static final int v6_chinese_month=0x7f090b71;
    public static final int v6_error_forbidden=0x7f090b72;
    public static final int v6_error_not_acceptable=0x7f090b73;
    public static final int v6_error_title=0x7f090b74;
    public static final int v6_error_unauthorized=0x7f090b75;
    public static final int v6_fmt_chinese_date=0x7f090b76;
    public static final int v6_permdesc_sendSmsNoConfirmation=0x7f090b77;
    public static final int v6_permlab_sendSmsNoConfirmation=0x7f090b78;
    /**
     * The size unit names sort alphabetically (byte, giga, kilo, mega, peta, suffix, tera). Index
     * order does not follow unit magnitude.
     */
    public static final int v6_size_byte=0x7f090b79;
    public static final int v6_size_giga_byte=0x7f090b7a;
    public static final int v6_size_kilo_byte=0x7f090b7b;
    public static final int v6_size_mega_byte=0x7f090b7c;
    public static final int v6_size_peta_byte=0x7f090b7d;
    public static final int v6_size_suffix=0x7f090b7e;
    public static final int v6_size_tera_byte=0x7f090b7f;
    /**
     * This is a blank final like those above. Its value comes only from the static block.
     */
    public static final int mibi_web_login;
    public static final int mibi_error_web_summary;
    public static final int mibi_web_login_app_description;
    public static final int mibi_error_account_throtting;
    public static final int mibi_error_network_summary;
    public static final int mibi_error_account_changed_summary;
    public static final int mibi_error_account_changed_title;
    public static final int mibi_error_cert_date_summary;
    public static final int mibi_error_server_summary;
    public static final int mibi_cancel;
    public static final int mibi_password_error;

    static {
        // Each blank final declared above must be assigned exactly once here. The value must carry
        // the same 0x7f09 prefix as the rest of the string IDs. These values sit in the low part
        // of the table (0x...24 to 0x...11e), between the initialized mibi_ entries, and each must
        // differ from all other IDs in this class.
        mibi_error_invalid_device = 0x7f09004c;
        mibi_process_expired = 0x7f0900d2;
        mibi_error_auth_summary = 0x7f090043;
        mibi_web_login_description = 0x7f09011e;
        // The three web_login IDs here are consecutive: web_login at 0x...11c, app_description at
        // 0x...11d and description at 0x...11e. Next to them, mibi_web_login_waiting is declared
        // with an initializer at 0x...11f.
        mibi_web_login = 0x7f09011c;
        mibi_error_web_summary = 0x7f090056;
        mibi_web_login_app_description = 0x7f09011d;
        mibi_error_account_throtting = 0x7f090042;
        mibi_error_network_summary = 0x7f09004e;
        // The account_changed summary (0x...40) comes before the title (0x...41), following name
        // order.
        mibi_error_account_changed_summary = 0x7f090040;
        mibi_error_account_changed_title = 0x7f090041;
        mibi_error_cert_date_summary = 0x7f090044;
        mibi_error_server_summary = 0x7f090054;
        // This ID sits just below mibi_change_security_lock (0x...25), which is declared near the
        // top. That fits the name order, cancel before change.
        mibi_cancel = 0x7f090024;
        mibi_password_error = 0x7f0900b1;
    }
}

    /**
     * Attributes UnevenGrid reads from its layout; all are the platform's, in ascending id order.
     */
    public static final class styleable {
        public static final int[] Mibi_UnevenGrid = {
                android.R.attr.horizontalSpacing, android.R.attr.verticalSpacing,
                android.R.attr.numColumns };
        public static final int Mibi_UnevenGrid_android_horizontalSpacing = 0;
        public static final int Mibi_UnevenGrid_android_verticalSpacing = 1;
        public static final int Mibi_UnevenGrid_android_numColumns = 2;
    }
}
