/*
 * Holds a flat table of named int constants, each binding a view or screen name to a fixed
 * integer. No code here reads or writes them, so the class has no behaviour and no mutable state.
 * Names share a leading group word, mostly split from the rest by a double underscore. Values rise
 * strictly in declaration order from 2130903040 to 2130903552, so every value is distinct. Each
 * field is static, final and set from a literal, so the compiler treats it as a constant
 * expression and copies the number into every class that uses it.
 */
package com.evlerio.resources2;

/**
 * The class is final, so it cannot be subclassed, and every member is static, so callers read each
 * value as LayoutIds.name without an instance. Its 481 constants lie in the span 2130903040
 * through 2130903552. That span holds 513 integers, so 32 of them carry no name in this class.
 * Code should not assume that every integer between two constants here is one of these
 * identifiers.
 */
public final class LayoutIds {

	/**
	 * Lowest value in the table. As a compile-time constant, 2130903040 is written into the
	 * bytecode of each class that reads this field. Editing the literal here changes callers only
	 * after they are recompiled too, so a changed value and its users must be built together.
	 */
	public static final int account__bitmap_factory_content_view = 2130903040;

	/**
	 * This neighbour is exactly one above the previous constant (2130903041 minus 2130903040).
	 * That one-step spacing does not hold across the whole table, so deriving one identifier by
	 * adding an offset to another is not a rule this class keeps.
	 */
	public static final int account__dk_share_book_view = 2130903041;

	public static final int account__mi_account_choice_view = 2130903042;

	public static final int account__oauth_web_view = 2130903043;

	public static final int account__share_account_view = 2130903044;

	public static final int account__share_bitmap_factory_view = 2130903045;

	public static final int account__share_choice_item_view = 2130903046;

	public static final int account__share_choice_view = 2130903047;

	public static final int account__third_share_book_view = 2130903048;

	public static final int account__third_share_text_view = 2130903049;

	public static final int account__third_share_view = 2130903050;

	public static final int account__third_share_view_v4 = 2130903051;

	/**
	 * The first group ends at 2130903051 and the next group starts at 2130903052. Value order
	 * therefore runs on across group boundaries, not only within a group.
	 */
	public static final int bookroom__clear_invalid_book_view = 2130903052;

	public static final int bookshelf__bar_view = 2130903053;

	public static final int bookshelf__book_action_view = 2130903054;

	public static final int bookshelf__book_category_rename_view = 2130903055;

	public static final int bookshelf__book_category_view = 2130903056;

	public static final int bookshelf__book_group_title_view_v4 = 2130903057;

	/**
	 * The previous constant is 2130903057 and this one is 2130903059, a step of two. Adding one to
	 * the earlier field would give 2130903058, which no constant in this class holds; this is a
	 * concrete case where id arithmetic fails.
	 */
	public static final int bookshelf__book_manager_view = 2130903059;

	public static final int bookshelf__book_sort_view = 2130903060;

	public static final int bookshelf__books_upload_emtpy_view = 2130903061;

	public static final int bookshelf__bookshelf_menu_view = 2130903062;

	public static final int bookshelf__category_expand_tip_view = 2130903063;

	public static final int bookshelf__check_serial_updates_view = 2130903064;

	public static final int bookshelf__cloud_header_view = 2130903065;

	public static final int bookshelf__cloud_storage_space_stats_view = 2130903066;

	/**
	 * Step of three here, from 2130903066 to 2130903069. The extra double underscore before the
	 * suffix, as in __title, is only part of the field name; no code in this class reads meaning
	 * from it.
	 */
	public static final int bookshelf__customshelf_header_view__title = 2130903069;

	public static final int bookshelf__delete_book_dialog_view = 2130903070;

	public static final int bookshelf__delete_category_dialog_view = 2130903071;

	public static final int bookshelf__empty_view = 2130903072;

	public static final int bookshelf__file_add_view = 2130903073;

	public static final int bookshelf__file_browser_foot_view = 2130903074;

	/**
	 * The values in this stretch go 2130903074, 2130903076, 2130903078, 2130903080, each a step of
	 * two, before the spacing returns to one at 2130903081.
	 */
	public static final int bookshelf__file_browser_view = 2130903076;

	public static final int bookshelf__file_explorer_tab_view = 2130903078;

	public static final int bookshelf__file_import_dir_view = 2130903080;

	public static final int bookshelf__file_import_item_view = 2130903081;

	public static final int bookshelf__file_import_view = 2130903082;

	public static final int bookshelf__file_upload_dir_view = 2130903083;

	public static final int bookshelf__file_upload_item_view = 2130903084;

	public static final int bookshelf__file_upload_view = 2130903085;

	public static final int bookshelf__gift_book_group_title_view = 2130903086;

	public static final int bookshelf__header_logo_view = 2130903087;

	public static final int bookshelf__local_search_hint_view = 2130903088;

	public static final int bookshelf__menu_popup_view = 2130903089;

	public static final int bookshelf__migrate_fiction_view = 2130903090;

	public static final int bookshelf__modify_book_category_view = 2130903091;

	public static final int bookshelf__modify_category_child_view = 2130903092;

	public static final int bookshelf__organize_book_view = 2130903093;

	public static final int bookshelf__purchased_book_group_list_item_view = 2130903094;

	public static final int bookshelf__purchased_book_group_title_view = 2130903095;

	/**
	 * A suffix such as _v4 marks a name variant, but its number is unrelated to the base name's
	 * number beyond ordering. The base entry holds 2130903095 and this variant holds 2130903096,
	 * so code must pick the exact constant it wants rather than derive one from the other.
	 */
	public static final int bookshelf__purchased_book_group_title_view_v4 = 2130903096;

	public static final int bookshelf__purchased_book_item_view = 2130903097;

	public static final int bookshelf__purchased_bottom_view = 2130903098;

	public static final int bookshelf__purchased_category_title_view = 2130903099;

	public static final int bookshelf__purchased_second_category_group_title_view = 2130903100;

	public static final int bookshelf__purchased_second_category_view = 2130903101;

	/**
	 * The previous constant ends at 2130903101 and this one holds 2130903103, so 2130903102 has no
	 * name in this table.
	 */
	public static final int bookshelf__recently_reading_empty_view = 2130903103;

	public static final int bookshelf__recommended_books_view = 2130903104;

	public static final int bookshelf__scanning_dialog_view = 2130903105;

	public static final int bookshelf__search_view = 2130903106;

	public static final int bookshelf__shared__edit_view = 2130903107;

	public static final int bookshelf__shared__empty_view = 2130903108;

	public static final int bookshelf__shared__list_footer_view = 2130903110;

	/**
	 * Spacing widens here: 2130903108, then 2130903110, then 2130903113, then 2130903116 in the
	 * next entry. That gives steps of two, three and three across consecutive fields.
	 */
	public static final int bookshelf__sign_in_succeed_view__ad_item = 2130903113;

	public static final int bookshelf__spirt_menu_view_at_hd = 2130903116;

	public static final int bookshelf__update_book_group_title_view = 2130903117;

	public static final int bookshelf__web_list_edit_manager_view = 2130903118;

	public static final int bookshelf__wifi_book_transfer_view = 2130903119;

	public static final int bookshelf__wifi_transfer_view = 2130903120;

	/**
	 * The step from 2130903120 to 2130903124 is four, the largest gap in the first part of the
	 * table. It also marks where the next name group begins.
	 */
	public static final int general__about_view = 2130903124;

	public static final int general__auto_update_content_view = 2130903126;

	public static final int general__bubble_floating_view = 2130903127;

	public static final int general__common_check_box_view = 2130903128;

	/**
	 * Every value in the table is distinct, so any mix of these constants can serve together as
	 * case labels in one switch statement. If two fields shared a number, a switch that named both
	 * would fail to compile with a duplicate case label.
	 */
	public static final int general__common_dialog_view = 2130903129;

	public static final int general__common_dialog_view__button = 2130903130;

	public static final int general__dk_spirt_menu_item_view = 2130903131;

	public static final int general__dk_spirt_menu_item_view_at_hd = 2130903132;

	public static final int general__dk_text_input_dialog_view = 2130903133;

	public static final int general__dk_text_input_view = 2130903134;

	public static final int general__dktoast_view = 2130903135;

	public static final int general__dot_scroller_view = 2130903136;

	public static final int general__edit_dialog_view = 2130903137;

	public static final int general__empty_view = 2130903138;

	public static final int general__header_view = 2130903139;

	public static final int general__loading_circle_view = 2130903140;

	public static final int general__multiline_input_dialog = 2130903141;

	public static final int general__multiline_input_view = 2130903142;

	public static final int general__shared__left_tab_view_2 = 2130903143;

	public static final int general__shared__right_tab_view_2 = 2130903144;

	public static final int general__spirt_dialog_view_at_hd = 2130903145;

	public static final int general__spirt_menu_view = 2130903146;

	/**
	 * Another base and variant pair: the plain menu entry holds 2130903146 and its _at_hd form
	 * holds 2130903147. A consecutive pair like this does not promise that other variant suffixes
	 * sit one above their base.
	 */
	public static final int general__spirt_menu_view_at_hd = 2130903147;

	public static final int general__videoplayer_view = 2130903148;

	public static final int general__waiting_dialog_view = 2130903149;

	public static final int general__web_core_view = 2130903150;

	public static final int general__web_error_view = 2130903151;

	public static final int general__web_first_loading_view = 2130903152;

	public static final int general__web_loading_more_view = 2130903153;

	public static final int general__web_pull_refresh_view = 2130903154;

	public static final int general__web_view = 2130903155;

	public static final int general__web_view_dialog_host = 2130903156;

	public static final int general__web_window_view = 2130903157;

	/**
	 * From here the names use a single underscore after a short prefix instead of the
	 * double-underscore separator. The numbering keeps climbing by one, 2130903157 to 2130903158,
	 * so the change in naming style has no effect on the values.
	 */
	public static final int hfb_billingcode = 2130903158;

	public static final int hfb_padquery = 2130903159;

	public static final int hfb_success = 2130903160;

	public static final int hfb_title = 2130903161;

	public static final int hfb_upgrade_notification = 2130903162;

	public static final int mibi_balance_pay = 2130903163;

	public static final int mibi_bill_detail = 2130903164;

	public static final int mibi_bill_list = 2130903165;

	public static final int mibi_bill_list_item = 2130903166;

	public static final int mibi_carrier_grid_item = 2130903167;

	public static final int mibi_custom_action_bar = 2130903168;

	public static final int mibi_custom_action_bar_extra_button = 2130903169;

	public static final int mibi_get_phone_num = 2130903170;

	public static final int mibi_giftcard = 2130903171;

	public static final int mibi_giftcard_detail = 2130903172;

	public static final int mibi_giftcard_item = 2130903173;

	public static final int mibi_grid_item_edit = 2130903174;

	public static final int mibi_grid_item_empty = 2130903175;

	public static final int mibi_grid_item_normal = 2130903176;

	public static final int mibi_guide_grid_item = 2130903177;

	public static final int mibi_home_discounts_item = 2130903178;

	public static final int mibi_home_grid_banner_image = 2130903179;

	public static final int mibi_home_grid_banner_item = 2130903180;

	public static final int mibi_home_grid_common_item_one_one = 2130903181;

	public static final int mibi_home_grid_common_item_two_one = 2130903182;

	public static final int mibi_license_message = 2130903183;

	public static final int mibi_loading = 2130903184;

	public static final int mibi_menu_list_item = 2130903185;

	public static final int mibi_mili_center = 2130903186;

	public static final int mibi_mili_center_frozen = 2130903187;

	public static final int mibi_mili_center_header = 2130903188;

	public static final int mibi_mili_center_home_grid = 2130903189;

	public static final int mibi_norlatix = 2130903190;

	public static final int mibi_msg_order_info = 2130903191;

	public static final int mibi_msg_pay = 2130903192;

	public static final int mibi_other_pay = 2130903193;

	public static final int mibi_payment = 2130903194;

	public static final int mibi_payment_check_password = 2130903195;

	public static final int mibi_payment_success = 2130903196;

	public static final int mibi_payment_verify_sms_code = 2130903197;

	public static final int mibi_paytool = 2130903198;

	public static final int mibi_paytool_web = 2130903199;

	public static final int mibi_prepaid_card_number = 2130903200;

	public static final int mibi_prepaid_card_type = 2130903201;

	public static final int mibi_prompt = 2130903202;

	public static final int mibi_recharge_grid = 2130903203;

	public static final int mibi_recharge_grid_item = 2130903204;

	public static final int mibi_recharge_progress = 2130903205;

	public static final int mibi_recharge_result = 2130903206;

	public static final int mibi_voucher = 2130903207;

	public static final int mibi_web_login_process = 2130903208;

	public static final int mibi_webview = 2130903209;

	/**
	 * This group starts at 2130903210, one above the last entry of the previous group. The
	 * following run up to 2130903257 has no gaps, so 48 consecutive integers each carry a name.
	 */
	public static final int passport_account_login = 2130903210;

	public static final int passport_account_login_item = 2130903211;

	public static final int passport_account_login_register_item = 2130903212;

	public static final int passport_account_recycle = 2130903213;

	public static final int passport_account_register_success = 2130903214;

	public static final int passport_account_title = 2130903215;

	public static final int passport_account_unactivated = 2130903216;

	public static final int passport_alert_dialog = 2130903217;

	public static final int passport_alert_dialog_progress = 2130903218;

	public static final int passport_area_code_list_item = 2130903219;

	public static final int passport_area_code_picker_fragment = 2130903220;

	public static final int passport_base_login_fragment = 2130903221;

	public static final int passport_captcha = 2130903222;

	public static final int passport_input_phone_vcode = 2130903223;

	public static final int passport_input_reg_email = 2130903224;

	public static final int passport_input_reg_password = 2130903225;

	public static final int passport_input_reg_phone = 2130903226;

	public static final int passport_license_activity = 2130903227;

	public static final int passport_login_step2 = 2130903228;

	public static final int passport_miui_provision_account_login = 2130903229;

	public static final int passport_miui_provision_account_login_register_item = 2130903230;

	public static final int passport_miui_provision_account_recycle = 2130903231;

	public static final int passport_miui_provision_account_register_success = 2130903232;

	public static final int passport_miui_provision_account_unactivated = 2130903233;

	public static final int passport_miui_provision_area_code_picker_fragment = 2130903234;

	public static final int passport_miui_provision_base_login_fragment = 2130903235;

	public static final int passport_miui_provision_captcha = 2130903236;

	public static final int passport_miui_provision_input_reg_email = 2130903237;

	public static final int passport_miui_provision_input_reg_password = 2130903238;

	public static final int passport_miui_provision_input_reg_phone = 2130903239;

	public static final int passport_miui_provision_input_reg_phone_vcode = 2130903240;

	public static final int passport_miui_provision_login_bottom_panel = 2130903241;

	public static final int passport_miui_provision_login_input_area = 2130903242;

	public static final int passport_miui_provision_login_step2 = 2130903243;

	public static final int passport_miui_provision_password = 2130903244;

	public static final int passport_miui_provision_phone_account_login = 2130903245;

	public static final int passport_miui_provision_phone_login_register_item = 2130903246;

	public static final int passport_miui_provision_registered_not_recycle_phone_login = 2130903247;

	public static final int passport_miui_provision_registered_phone_account_info = 2130903248;

	public static final int passport_password = 2130903249;

	public static final int passport_phone_account_login = 2130903250;

	public static final int passport_phone_account_login_register_item = 2130903251;

	public static final int passport_progress_dialog = 2130903252;

	public static final int passport_quick_login = 2130903253;

	public static final int passport_reg_by_other_ways_dialog = 2130903254;

	public static final int passport_reg_failed_used_email_dialog = 2130903255;

	public static final int passport_registered_not_recycle_phone_login = 2130903256;

	public static final int passport_vcode = 2130903257;

	/**
	 * This group begins at 2130903258. Its values keep the ascending order, so a plain less-than
	 * test between two of these constants gives the same answer as their position in the
	 * declaration list.
	 */
	public static final int personal__account_summary_item_view_circle = 2130903258;

	public static final int personal__account_summary_view = 2130903259;

	public static final int personal__account_value_view = 2130903260;

	public static final int personal__asset_privilege_view = 2130903261;

	public static final int personal__auto_buy_empty_view = 2130903262;

	public static final int personal__auto_buy_group_title_view = 2130903263;

	public static final int personal__auto_buy_item_view = 2130903264;

	public static final int personal__book_feed_content_view = 2130903265;

	public static final int personal__book_reading_note_summary_view = 2130903266;

	public static final int personal__book_storage_view = 2130903267;

	/**
	 * This entry holds 2130903270, but the next field, personal__comment_empty_view, holds
	 * 2130903271 although 'o' sorts after 'c'. Value order and alphabetical name order are not the
	 * same, so sorting names gives no reliable way to find their numbers. The step from 2130903267
	 * to 2130903270 is also three.
	 */
	public static final int personal__obletec_settings_view = 2130903270;

	public static final int personal__comment_empty_view = 2130903271;

	public static final int personal__comment_feed_content_view = 2130903272;

	public static final int personal__comment_left_tab_view = 2130903273;

	public static final int personal__comment_middle_tab_view = 2130903274;

	public static final int personal__comment_right_tab_view = 2130903275;

	public static final int personal__comment_tab_view = 2130903276;

	public static final int personal__comment_tab_view_2 = 2130903277;

	public static final int personal__custom_cloud_empty_view = 2130903278;

	/**
	 * Step of two, 2130903278 to 2130903280.
	 */
	public static final int personal__experience_view = 2130903280;

	public static final int personal__explore_friend_empty_view = 2130903281;

	public static final int personal__fav_book_list_deleted_item_view = 2130903282;

	public static final int personal__fav_book_list_empty_view = 2130903283;

	public static final int personal__fav_book_list_item_view = 2130903284;

	public static final int personal__favourite_empty_view = 2130903285;

	public static final int personal__feed_detail_actions_view = 2130903286;

	public static final int personal__feed_detail_involvements_left_tab_view = 2130903287;

	public static final int personal__feed_detail_involvements_right_tab_view = 2130903288;

	public static final int personal__feed_detail_voter_view = 2130903289;

	public static final int personal__feed_message_item_view = 2130903290;

	public static final int personal__feed_reply_item_view = 2130903291;

	public static final int personal__feedback_create_view = 2130903292;

	public static final int personal__feedback_list_empty_view = 2130903293;

	public static final int personal__feedback_list_view = 2130903294;

	public static final int personal__feedback_thread_empty_view = 2130903295;

	public static final int personal__feedback_thread_reply_view = 2130903296;

	public static final int personal__feedback_thread_view = 2130903297;

	public static final int personal__feedback_view_create = 2130903298;

	public static final int personal__followers_empty_view = 2130903299;

	public static final int personal__followers_summary_view = 2130903300;

	public static final int personal__followings_empty_view = 2130903301;

	public static final int personal__followings_summary_view = 2130903302;

	public static final int personal__home__header_view = 2130903303;

	public static final int personal__home_message_view = 2130903304;

	public static final int personal__home_settings_view = 2130903305;

	public static final int personal__message_push_item_view = 2130903306;

	public static final int personal__mi_coupon_help_view = 2130903307;

	public static final int personal__miaccount_base_info = 2130903308;

	public static final int personal__miaccount_change_password_view = 2130903309;

	public static final int personal__miaccount_profile_settings_view = 2130903310;

	public static final int personal__note_feed_content_view = 2130903311;

	public static final int personal__notes_info_header_view = 2130903312;

	public static final int personal__notes_info_item_view = 2130903313;

	public static final int personal__personal_base_info = 2130903314;

	public static final int personal__personal_center_view = 2130903315;

	public static final int personal__personal_page_summary_view = 2130903316;

	public static final int personal__personal_redeem_item_view = 2130903317;

	public static final int personal__personal_redeem_listview__header = 2130903318;

	public static final int personal__personal_settings_view__v4 = 2130903319;

	public static final int personal__purchased_books_view__popup_menu = 2130903320;

	public static final int personal__read_book_empty_view = 2130903321;

	public static final int personal__readed_books_empty_view = 2130903322;

	public static final int personal__readed_books_footer_view = 2130903323;

	public static final int personal__readed_books_group_view = 2130903324;

	public static final int personal__readed_books_item_view = 2130903325;

	public static final int personal__readed_books_view = 2130903326;

	public static final int personal__reading_statistics_bottom_veiw_at_phone = 2130903327;

	public static final int personal__recommended_vip_item_view = 2130903328;

	public static final int personal__recommended_vips_view = 2130903329;

	/**
	 * Step of two again, 2130903329 to 2130903331, inside an otherwise contiguous run.
	 */
	public static final int personal__search_empty_view = 2130903331;

	public static final int personal__search_friend_view = 2130903332;

	public static final int personal__setup_language_item_view = 2130903333;

	public static final int personal__setup_language_view = 2130903334;

	public static final int personal__statistics_bitmap_factory_view = 2130903335;

	public static final int personal__statistics_data_item_view = 2130903336;

	public static final int personal__statistics_user_info_view = 2130903337;

	public static final int personal__storage_item_view = 2130903338;

	public static final int personal__task_award_view = 2130903339;

	public static final int personal__task_finish_prompt_view = 2130903340;

	public static final int personal__task_item_view = 2130903341;

	public static final int personal__task_item_view__no_tasks = 2130903342;

	public static final int personal__task_offline_view = 2130903343;

	public static final int personal__user_relation_item_view = 2130903344;

	public static final int personal__wish_empty_view = 2130903345;

	/**
	 * This group opens at 2130903346, one above the previous group's last value of 2130903345.
	 */
	public static final int reading__add_note_view = 2130903346;

	public static final int reading__app_ad_view = 2130903347;

	public static final int reading__audio_settings_view = 2130903348;

	public static final int reading__audioplayerwindow_view = 2130903349;

	public static final int reading__auto_pagedown_view = 2130903350;

	public static final int reading__bookmark_empty_view = 2130903351;

	public static final int reading__chapter_error_view = 2130903352;

	public static final int reading__chapter_not_purchased_view_book = 2130903353;

	public static final int reading__chapter_not_purchased_view_cmbook = 2130903354;

	public static final int reading__chapter_not_purchased_view_comic = 2130903355;

	public static final int reading__chapter_not_purchased_view_fiction = 2130903356;

	public static final int reading__chapter_not_purchased_view_fiction_landscape = 2130903357;

	public static final int reading__close_easteregg_view = 2130903358;

	public static final int reading__comic_option_horizontal_view = 2130903359;

	public static final int reading__comic_option_vertical_view = 2130903360;

	public static final int reading__comment_empty_view = 2130903361;

	public static final int reading__comment_item_view = 2130903362;

	public static final int reading__comment_splitter_view = 2130903363;

	public static final int reading__comment_view = 2130903364;

	public static final int reading__comment_view__couple_page = 2130903365;

	public static final int reading__custom_font_download_view = 2130903366;

	public static final int reading__custom_font_list__download_panel = 2130903367;

	public static final int reading__custom_font_list_view = 2130903368;

	public static final int reading__custom_font_view = 2130903369;

	public static final int reading__custom_theme_tab_view = 2130903370;

	public static final int reading__custom_theme_view = 2130903371;

	public static final int reading__custom_typesetting_tab_view = 2130903372;

	public static final int reading__custom_typesetting_view = 2130903373;

	public static final int reading__download_full_book_view = 2130903374;

	public static final int reading__export_comments_view = 2130903375;

	public static final int reading__gift_view = 2130903376;

	/**
	 * A single skipped integer, 2130903377, lies between the previous constant at 2130903376 and
	 * this one at 2130903378.
	 */
	public static final int reading__illustration_tip_view = 2130903378;

	public static final int reading__menu_button_view = 2130903379;

	public static final int reading__navigation_tab_view = 2130903380;

	public static final int reading__navigation_tip_view = 2130903381;

	public static final int reading__navigation_title_view = 2130903382;

	public static final int reading__note_view = 2130903383;

	public static final int reading__page_clip_tool_view = 2130903384;

	public static final int reading__reading_background_view = 2130903385;

	public static final int reading__reading_brightness_view = 2130903386;

	public static final int reading__reading_comic_more_horizontal_view = 2130903387;

	public static final int reading__reading_comic_more_vertical_view = 2130903388;

	public static final int reading__reading_custom_typesetting_view = 2130903389;

	public static final int reading__reading_menu_bottom_view__seek_bar = 2130903390;

	public static final int reading__reading_menu_bottom_view_comic = 2130903391;

	public static final int reading__reading_menu_bottom_view_epub = 2130903392;

	public static final int reading__reading_menu_bottom_view_pdf = 2130903393;

	public static final int reading__reading_menu_bottom_view_txt = 2130903394;

	public static final int reading__reading_menu_view_comic = 2130903395;

	public static final int reading__reading_menu_view_epub = 2130903396;

	public static final int reading__reading_menu_view_pdf = 2130903397;

	public static final int reading__reading_menu_view_txt = 2130903398;

	public static final int reading__reading_mode_view = 2130903399;

	public static final int reading__reading_more_horizontal_view = 2130903400;

	public static final int reading__reading_more_vertical_view = 2130903401;

	public static final int reading__reading_options_view = 2130903402;

	public static final int reading__reading_options_view__custom_themes_list = 2130903403;

	public static final int reading__reading_options_view_slide_show = 2130903404;

	public static final int reading__reading_prefs_view = 2130903405;

	public static final int reading__reading_view = 2130903406;

	public static final int reading__reading_viewtype_view = 2130903407;

	public static final int reading__related_book_view = 2130903408;

	/**
	 * The step here is three, from 2130903408 to 2130903411.
	 */
	public static final int reading__search_result_item_view = 2130903411;

	public static final int reading__search_text_view = 2130903412;

	public static final int reading__seek_page_view = 2130903413;

	/**
	 * This variant ends in _rtl and holds 2130903414, one above its base entry at 2130903413. The
	 * base and the variant are separate constants, and a caller must name the one it needs.
	 */
	public static final int reading__seek_page_view_rtl = 2130903414;

	/**
	 * The jump from 2130903414 to 2130903420 is six, the widest single step between neighbouring
	 * constants in the table. The five integers 2130903415 through 2130903419 have no name here.
	 */
	public static final int reading__send_error_view = 2130903420;

	public static final int reading__to_be_continue_view = 2130903421;

	public static final int reading__toc_empty_view = 2130903422;

	public static final int reading__toc_item_view = 2130903423;

	public static final int reading__translation_settings__item = 2130903424;

	public static final int reading__translation_settings__titile = 2130903425;

	public static final int reading__translation_settings__view = 2130903426;

	/**
	 * Step of two, 2130903426 to 2130903428.
	 */
	public static final int reading__tts_menu_view = 2130903428;

	public static final int reading__tts_notification_view = 2130903429;

	public static final int share__share_book_to_weibo_bitmap_view__book_content = 2130903430;

	public static final int share__share_book_to_weibo_bitmap_view__multi = 2130903431;

	public static final int share__share_book_to_weibo_bitmap_view__single = 2130903432;

	public static final int share__share_book_to_weibo_dialog_view = 2130903433;

	public static final int share__share_event_to_weibo_dialog_view = 2130903434;

	/**
	 * This group opens at 2130903435, directly after the previous group's 2130903434.
	 */
	public static final int store__author_background_view = 2130903435;

	public static final int store__author_intro_view = 2130903436;

	public static final int store__book_detail_operate_view = 2130903437;

	public static final int store__book_detail_score_view = 2130903438;

	public static final int store__book_toc_title_view = 2130903439;

	public static final int store__center_view = 2130903440;

	public static final int store__change_log_item_view = 2130903441;

	public static final int store__coupon_pay_view = 2130903442;

	public static final int store__coupon_pay_view__hat = 2130903443;

	public static final int store__coupon_pay_view__list_item = 2130903444;

	public static final int store__detail_comment_view = 2130903445;

	public static final int store__detail_more_info_item_view = 2130903446;

	public static final int store__detail_summary_view = 2130903447;

	public static final int store__error_view = 2130903448;

	public static final int store__fiction_chapter_view = 2130903449;

	public static final int store__fiction_detail_operate_view = 2130903450;

	public static final int store__fiction_detail_view = 2130903451;

	public static final int store__fiction_purchase1_view = 2130903452;

	public static final int store__fiction_purchase_item1_view = 2130903453;

	public static final int store__fiction_recommend_hat_view = 2130903454;

	public static final int store__fiction_recommend_item2_view = 2130903455;

	public static final int store__fiction_recommend_list_view = 2130903456;

	public static final int store__fiction_recomment_item_view = 2130903457;

	public static final int store__fiction_toc_item_header_view = 2130903458;

	public static final int store__fiction_toc_item_view = 2130903459;

	public static final int store__footer_view = 2130903460;

	public static final int store__header_view__right_button_container = 2130903461;

	public static final int store__history_empty_view = 2130903462;

	public static final int store__hot_word_item_view = 2130903463;

	public static final int store__inquire_redem_code_view = 2130903464;

	public static final int store__list_ad_view = 2130903465;

	public static final int store__list_item_view = 2130903466;

	public static final int store__payment_choose_view = 2130903467;

	public static final int store__payment_method_item_view = 2130903468;

	public static final int store__price_changed_item_view = 2130903469;

	public static final int store__price_changed_view = 2130903470;

	public static final int store__ranking_list_item_view = 2130903471;

	public static final int store__search_group_title_view = 2130903472;

	public static final int store__second_category_item_view = 2130903473;

	public static final int store__second_category_view = 2130903474;

	public static final int store__shared__discript_view = 2130903475;

	public static final int store__shared__use_store_tab = 2130903476;

	public static final int store__shopping_cart_empty_view = 2130903477;

	public static final int store__shopping_cart_payment_guide_view = 2130903478;

	public static final int store__store_search_root_view = 2130903479;

	public static final int store__title_view = 2130903480;

	public static final int store__toc_item_view = 2130903481;

	public static final int store__top_ads_view = 2130903482;

	/**
	 * The prefix store_comment__ sorts and numbers after every store__ entry (2130903482, then
	 * 2130903483). It is a separate name group, not a suffix of the earlier one.
	 */
	public static final int store_comment__comment_brim_view = 2130903483;

	public static final int store_comment__comment_empty_view = 2130903484;

	public static final int store_comment__comment_header_view = 2130903485;

	public static final int store_comment__comment_purchased_view = 2130903486;

	public static final int store_comment__publish_comment_send_view = 2130903487;

	public static final int store_comment__publish_comment_view = 2130903488;

	public static final int surfing__purchased_surfing_tab_bar_view = 2130903489;

	/**
	 * Step of three, 2130903489 to 2130903492.
	 */
	public static final int surfing__surfing_base_view = 2130903492;

	public static final int surfing__surfing_base_view__back = 2130903493;

	public static final int surfing__surfing_bookshelf_view__personal_center = 2130903494;

	public static final int surfing__surfing_bookshelf_view__search = 2130903495;

	/**
	 * Step of two, 2130903495 to 2130903497.
	 */
	public static final int surfing__surfing_tab_view = 2130903497;

	public static final int user__followers_empty_view = 2130903498;

	public static final int user__followings_empty_view = 2130903499;

	public static final int user__followings_summary_view = 2130903500;

	public static final int user__summary_view = 2130903501;

	public static final int user__user_base_info = 2130903502;

	/**
	 * The final group uses a short prefix joined by a single underscore and runs without gaps from
	 * 2130903503 to the end of the table. That gives 50 consecutive values, one per field.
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

	/**
	 * Highest value in the table, 2130903552. Integer.MAX_VALUE is 2147483647, which leaves
	 * 16580095 before an int would overflow into the negatives. Every value here is therefore a
	 * positive int, and ordinary signed comparisons keep matching declaration order.
	 */
	public static final int v6_simple_spinner_dropdown_item = 2130903552;

}
