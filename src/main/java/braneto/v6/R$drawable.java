package braneto.v6;

/**
 * Resource identifiers for drawables, one public static final int per name. Each value packs three
 * fields as 0xPPTTEEEE: package 0x7f, type 0x02 for this class, and a 16-bit entry index. For
 * example, 0x7f02047f has entry 0x047f, which is 1151. Because these are compile-time constants,
 * javac inlines the number into every class that reads them. Changing a value here without
 * recompiling those callers leaves them pointing at the old id. The ids must match the resource
 * table built with them, so a value edited by hand would resolve to a different drawable or to
 * none.
 */
public final class R$drawable {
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
