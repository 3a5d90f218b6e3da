package com.xiaomi.payment.platform;

/**
 * Holds the integer IDs of drawable resources in the package's resource table. Each value follows
 * the standard Android layout 0xPPTTEEEE: package byte, type byte, then entry index. For
 * hfb_application, 2130837924 is 0x7F0201A4, so package 0x7F, type 0x02 and entry 0x01A4 (420).
 * Every constant here shares the 0x7F02 prefix, so all of them are the same resource type.
 */
public final class R$drawable
{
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
