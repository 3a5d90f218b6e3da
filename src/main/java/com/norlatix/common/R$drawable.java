package com.norlatix.common;

/**
 * Resource IDs for drawables. These are compile-time constants, so a caller that already has a
 * value inlined will not see a change here until it is recompiled. Each number must still match
 * the packaged resource table under the same name. Otherwise a lookup returns a different image or
 * fails at runtime.
 */
public final class R$drawable {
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
