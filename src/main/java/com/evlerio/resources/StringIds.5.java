package com.evlerio.resources;

/**
 * String resource ids.
 */
public final class StringIds {
	public static final int personal__recharge_notification_content;
	public static final int personal__recharge_notification_content_reward;
	public static final int personal__recharge_notification_ticker;
	public static final int personal__recharge_notification_title;
	/**
	 * Entries are listed in name order, and the assigned values rise by one per line in that same
	 * order. For example, 0x7f0907a3 here is followed by 0x7f0907a4 on the next line. Because of
	 * this, inserting or renaming an entry by hand shifts how names line up with values.
	 */
	public static final int personal__recommend_empty_view__hint = 0x7f0907a3;
	public static final int personal__recommend_empty_view__no_recommend = 0x7f0907a4;
	public static final int personal__recommended_vips_view__follow_all = 0x7f0907a5;
	public static final int personal__recommended_vips_view__recommends = 0x7f0907a6;
	public static final int personal__resign_notification_content;
	public static final int personal__resign_notification_content_reward;
	public static final int personal__resign_notification_ticker;
	public static final int personal__resign_notification_title;
	public static final int personal__running_download_tasks_view__detail;
	public static final int personal__running_download_tasks_view__ticker;
	/**
	 * The step of one per line holds across unassigned lines. 0x7f0907a6 appears four lines above
	 * the next value, and 0x7f0907ad appears ten lines below it, so every line consumes one index.
	 */
	public static final int personal__search_friend_view__empty_line_inexisted_user_1 = 0x7f0907ad;
	public static final int personal__search_friend_view__empty_line_inexisted_user_2 = 0x7f0907ae;
	public static final int personal__search_friend_view__empty_line_no_use_1 = 0x7f0907af;
	public static final int personal__search_friend_view__empty_line_no_use_2 = 0x7f0907b0;
	public static final int personal__search_friend_view__search = 0x7f0907b1;
	public static final int personal__search_friend_view__search_hint = 0x7f0907b2;
	public static final int personal__setup_language_view__chinese = 0x7f0907b3;
	public static final int personal__setup_language_view__chinese_traditional = 0x7f0907b4;
	public static final int personal__setup_language_view__default = 0x7f0907b5;
	public static final int personal__setup_language_view__title = 0x7f0907b6;
	public static final int personal__statistics_view__bookshares_description = 0x7f0907b7;
	public static final int personal__statistics_view__delete = 0x7f0907b8;
	public static final int personal__statistics_view__dkerdays_description = 0x7f0907b9;
	public static final int personal__statistics_view__finishbooks_description = 0x7f0907ba;
	public static final int personal__statistics_view__hour = 0x7f0907bb;
	public static final int personal__statistics_view__minute = 0x7f0907bc;
	public static final int personal__statistics_view__noteshares_description = 0x7f0907bd;
	public static final int personal__statistics_view__publish_comments_description = 0x7f0907be;
	public static final int personal__statistics_view__ranking_prefix = 0x7f0907bf;
	public static final int personal__statistics_view__ranking_suffix = 0x7f0907c0;
	public static final int personal__statistics_view__readbooks_description = 0x7f0907c1;
	public static final int personal__statistics_view__receivedlikes_description = 0x7f0907c2;
	public static final int personal__statistics_view__seconds = 0x7f0907c3;
	public static final int personal__statistics_view__share = 0x7f0907c4;
	public static final int personal__statistics_view__share_template = 0x7f0907c5;
	public static final int personal__statistics_view__time = 0x7f0907c6;
	/**
	 * The same text ordering puts time_0, time_12, time_18 and time_24 ahead of time_6. Their
	 * order here does not follow clock order.
	 */
	public static final int personal__statistics_view__time_0;
	public static final int personal__statistics_view__time_12;
	public static final int personal__statistics_view__time_18;
	public static final int personal__statistics_view__time_24;
	public static final int personal__statistics_view__time_6;
	public static final int personal__statistics_view__time_detail = 0x7f0907cc;
	public static final int personal__statistics_view__title = 0x7f0907cd;
	public static final int personal__statistics_view__totaltime_description = 0x7f0907ce;
	public static final int personal__statistics_view__update_time = 0x7f0907cf;
	public static final int personal__storage_item_view__free_space = 0x7f0907d0;
	public static final int personal__succeeded_download_tasks_view__detail;
	public static final int personal__succeeded_download_tasks_view__ticker;
	public static final int personal__task_finish_prompt_view__award = 0x7f0907d3;
	public static final int personal__task_item_view__lottery = 0x7f0907d4;
	public static final int personal__task_item_view__no_login = 0x7f0907d5;
	public static final int personal__task_item_view__no_tasks = 0x7f0907d6;
	public static final int personal__task_item_view__state = 0x7f0907d7;
	public static final int personal__task_notification_content;
	public static final int personal__task_notification_ticker;
	public static final int personal__task_notification_title;
	public static final int personal__task_view__title = 0x7f0907db;
	public static final int personal__view_friends_mi_login_reason = 0x7f0907dc;
	public static final int personal__vips_view__empty = 0x7f0907dd;
	public static final int personal__vips_view__title = 0x7f0907de;
	public static final int personal__wish_empty_view__hint = 0x7f0907df;
	public static final int personal__wish_empty_view__no_book = 0x7f0907e0;
	public static final int personal__wish_item_dialog_view__delete = 0x7f0907e1;
	public static final int personal__wish_item_dialog_view__title = 0x7f0907e2;
	public static final int personal__wish_item_view__rate_count = 0x7f0907e3;
	public static final int personal__wish_item_view__time_stamp = 0x7f0907e4;
	public static final int personal__wish_view__title = 0x7f0907e5;
	/**
	 * This block continues the same run of indices from the block above without a break. The last
	 * value above is 0x7f0907e5, and the first value assigned here, two lines down, is 0x7f0907e8.
	 */
	public static final int plugins__dict__dj;
	public static final int plugins__dict__done;
	public static final int plugins__dict__download_get = 0x7f0907e8;
	public static final int plugins__dict__download_title = 0x7f0907e9;
	public static final int plugins__dict__er;
	public static final int plugins__dict__error = 0x7f0907eb;
	public static final int plugins__dict__est;
	public static final int plugins__dict__ing;
	public static final int plugins__dict__kk;
	public static final int plugins__dict__past;
	public static final int plugins__dict__pl;
	public static final int plugins__dict__prompt = 0x7f0907f1;
	public static final int plugins__dict__prompt_at_data_plan = 0x7f0907f2;
	public static final int plugins__dict__third;
	public static final int plugins__shared__download = 0x7f0907f4;
	public static final int plugins__shared__postpone = 0x7f0907f5;
	/**
	 * Each new name prefix continues the sequence rather than starting a fresh range. The previous
	 * line holds 0x7f0907f5, and this line holds 0x7f0907f6.
	 */
	public static final int reading__add_note_view__alert_no = 0x7f0907f6;
	public static final int reading__add_note_view__alert_unsave_note = 0x7f0907f7;
	public static final int reading__add_note_view__alert_yes = 0x7f0907f8;
	public static final int reading__add_note_view__share = 0x7f0907f9;
	public static final int reading__addnotedlg_view__cancel = 0x7f0907fa;
	public static final int reading__addnotedlg_view__note = 0x7f0907fb;
	public static final int reading__addnotedlg_view__save = 0x7f0907fc;
	public static final int reading__audio_settings_view__pause = 0x7f0907fd;
	public static final int reading__audio_settings_view__play = 0x7f0907fe;
	public static final int reading__audio_settings_view__rollback = 0x7f0907ff;
	public static final int reading__audio_settings_view__synchronous = 0x7f090800;
	public static final int reading__audioplayerwindow_view__play = 0x7f090801;
	public static final int reading__auto_pagedown_menu_view__accelerate = 0x7f090802;
	public static final int reading__auto_pagedown_menu_view__close = 0x7f090803;
	public static final int reading__auto_pagedown_menu_view__decelerate = 0x7f090804;
	public static final int reading__auto_pagedown_menu_view__speed;
	public static final int reading__bookmark_empty_view__hint = 0x7f090806;
	public static final int reading__bookmark_empty_view__no_bookmark = 0x7f090807;
	public static final int reading__chapter_error_view__content_error = 0x7f090808;
	public static final int reading__chapter_error_view__flashmem_error = 0x7f090809;
	public static final int reading__chapter_error_view__login_invalid = 0x7f09080a;
	public static final int reading__chapter_error_view__network_error = 0x7f09080b;
	/**
	 * This id breaks the sequence. Its value is 0x7f090b26, far above its neighbours 0x7f09080b
	 * and 0x7f09080c, so the ids on either side stay consecutive. Code must not assume an entry's
	 * id lies between the ids of the names beside it.
	 */
	public static final int reading__chapter_error_view__network_nowifi = 0x7f090b26;
	/**
	 * The run picks up again at 0x7f09080c, directly after 0x7f09080b, because the entry above was
	 * given an index outside this range.
	 */
	public static final int reading__chapter_error_view__nolink = 0x7f09080c;
	public static final int reading__chapter_error_view__server_error = 0x7f09080d;
	public static final int reading__chapter_not_purchased_view__login_to_read = 0x7f09080e;
	public static final int reading__chapter_not_purchased_view__pay_to_read = 0x7f09080f;
	public static final int reading__chapter_not_purchased_view__pay_to_read_cmbook = 0x7f090810;
	public static final int reading__check_error__choice_email = 0x7f090811;
	public static final int reading__check_error__template = 0x7f090812;
	public static final int reading__close_easteregg_view__close = 0x7f090813;
	public static final int reading__close_easteregg_view__later = 0x7f090814;
	public static final int reading__close_easteregg_view__title = 0x7f090815;
	public static final int reading__comic_option_view__horizontal = 0x7f090816;
	public static final int reading__comic_option_view__landscape = 0x7f090817;
	public static final int reading__comic_option_view__vertical = 0x7f090818;
	public static final int reading__comic_view__chapter = 0x7f090819;
	public static final int reading__comment_empty_view__hint = 0x7f09081a;
	public static final int reading__comment_empty_view__no_comment = 0x7f09081b;
	public static final int reading__comment_item_view__note_mark = 0x7f09081c;
	public static final int reading__comment_view__back = 0x7f09081d;
	public static final int reading__comment_view__finished = 0x7f09081e;
	/**
	 * These five numbered level names sit between 0x7f09081e and 0x7f090824. That matches one
	 * index per line, in name order.
	 */
	public static final int reading__comment_view__level1;
	public static final int reading__comment_view__level2;
	public static final int reading__comment_view__level3;
	public static final int reading__comment_view__level4;
	public static final int reading__comment_view__level5;
	public static final int reading__comment_view__look_comment = 0x7f090824;
	public static final int reading__comment_view__my_rate = 0x7f090825;
	public static final int reading__comment_view__no_competence_ok = 0x7f090826;
	public static final int reading__comment_view__no_competence_prompt = 0x7f090827;
	public static final int reading__comment_view__no_competence_title = 0x7f090828;
	public static final int reading__comment_view__publish_comment = 0x7f090829;
	public static final int reading__comment_view__share = 0x7f09082a;
	public static final int reading__comment_view__socre = 0x7f09082b;
	public static final int reading__comment_view__submit;
	public static final int reading__comment_view__success = 0x7f09082d;
	public static final int reading__comment_view__to_be_continued = 0x7f09082e;
	public static final int reading__comment_view__view_others;
	public static final int reading__copytext__success = 0x7f090830;
	public static final int reading__custom_background_color_tab_view__title;
	public static final int reading__custom_font__download = 0x7f090832;
	public static final int reading__custom_font__download_prompt = 0x7f090833;
	public static final int reading__custom_font__download_prompt_at_data_plan;
	public static final int reading__custom_font__download_title;
	public static final int reading__custom_font_list_view__add_font = 0x7f090836;
	public static final int reading__custom_font_list_view__auto_download_font = 0x7f090837;
	public static final int reading__custom_font_list_view__auto_download_font_prompt = 0x7f090838;
	public static final int reading__custom_font_list_view__default;
	public static final int reading__custom_font_list_view__default_en;
	public static final int reading__custom_font_list_view__dk_font_package_description = 0x7f09083b;
	public static final int reading__custom_font_list_view__dk_font_package_description_with_progress;
	public static final int reading__custom_font_list_view__dk_title;
	public static final int reading__custom_font_list_view__download_all;
	public static final int reading__custom_font_list_view__download_setting = 0x7f09083f;
	public static final int reading__custom_font_list_view__en = 0x7f090840;
	public static final int reading__custom_font_list_view__en_font = 0x7f090841;
	public static final int reading__custom_font_list_view__note = 0x7f090842;
	public static final int reading__custom_font_list_view__title;
	public static final int reading__custom_font_list_view__wifi = 0x7f090844;
	public static final int reading__custom_font_list_view__wifi_hint = 0x7f090845;
	public static final int reading__custom_font_list_view__zh = 0x7f090846;
	public static final int reading__custom_font_list_view__zh_font = 0x7f090847;
	public static final int reading__custom_screen_view__chapter_name = 0x7f090848;
	public static final int reading__custom_screen_view__page_num = 0x7f090849;
	public static final int reading__custom_screen_view__show_chapter_name = 0x7f09084a;
	public static final int reading__custom_screen_view__show_reading_status = 0x7f09084b;
	public static final int reading__custom_screen_view__show_system_bar = 0x7f09084c;
	public static final int reading__custom_screen_view__title = 0x7f09084d;
	public static final int reading__custom_text_color_tab_view__title;
	public static final int reading__custom_theme_color_view__edit;
	public static final int reading__custom_typesetting_view__demo = 0x7f090850;
	public static final int reading__custom_typesetting_view__indent = 0x7f090851;
	public static final int reading__custom_typesetting_view__indent_hint = 0x7f090852;
	public static final int reading__custom_typesetting_view__lateral_margin = 0x7f090853;
	public static final int reading__custom_typesetting_view__line_gap = 0x7f090854;
	public static final int reading__custom_typesetting_view__line_gap_hint = 0x7f090855;
	public static final int reading__custom_typesetting_view__page_padding = 0x7f090856;
	public static final int reading__custom_typesetting_view__page_padding_hint = 0x7f090857;
	public static final int reading__custom_typesetting_view__para_spacing = 0x7f090858;
	public static final int reading__custom_typesetting_view__para_spacing_hint = 0x7f090859;
	public static final int reading__custom_typesetting_view__title = 0x7f09085a;
	public static final int reading__custom_typesetting_view__top_margin = 0x7f09085b;
	public static final int reading__export_comments_view__export = 0x7f09085c;
	public static final int reading__export_notes = 0x7f09085d;
	public static final int reading__export_notes_author;
	public static final int reading__export_notes_item_note;
	public static final int reading__export_notes_prompt_title;
	public static final int reading__export_notes_title;
	public static final int reading__fixed_menu_bottom_view__clip = 0x7f090862;
	public static final int reading__fixed_menu_bottom_view__fit_screen = 0x7f090863;
	public static final int reading__fixed_menu_bottom_view__fit_width = 0x7f090864;
	public static final int reading__gift_view__from;
	public static final int reading__gift_view__label = 0x7f090866;
	public static final int reading__hang_ad_view__help = 0x7f090867;
	public static final int reading__login_mi_account = 0x7f090868;
	public static final int reading__login_mi_account_no = 0x7f090869;
	public static final int reading__login_mi_account_ok = 0x7f09086a;
	public static final int reading__media_loading_failed = 0x7f09086b;
	public static final int reading__menu_view__full_book_downloading = 0x7f09086c;
	public static final int reading__menu_view__revision_book_short_downloading = 0x7f09086d;
	public static final int reading__navigation_view__delete_annotation = 0x7f09086e;
	public static final int reading__navigation_view__delete_bookmark = 0x7f09086f;
	public static final int reading__navigation_view__delete_note = 0x7f090870;
	public static final int reading__navigation_view__expand = 0x7f090871;
	public static final int reading__navigation_view__jump = 0x7f090872;
	public static final int reading__page_clip_tool_view__odd_even_symmetry = 0x7f090873;
	public static final int reading__page_clip_tool_view__rollback = 0x7f090874;
	public static final int reading__pull_comic_by_mobile_network_dlg__prompt = 0x7f090875;
	public static final int reading__pull_comic_by_mobile_network_dlg__title = 0x7f090876;
	public static final int reading__reading_background_view__logo = 0x7f090877;
	public static final int reading__reading_brightness_view__brightness = 0x7f090878;
	public static final int reading__reading_brightness_view__brightness_seek_bar = 0x7f090879;
	public static final int reading__reading_brightness_view__eyes_saving = 0x7f09087a;
	public static final int reading__reading_brightness_view__night_mode = 0x7f09087b;
	public static final int reading__reading_custom_download_view__font_not_found = 0x7f09087c;
	public static final int reading__reading_custom_download_view__prompt = 0x7f09087d;
	public static final int reading__reading_menu_bottom_view__night_mode = 0x7f09087e;
	public static final int reading__reading_menu_bottom_view__seek_bar = 0x7f09087f;
	public static final int reading__reading_menu_bottom_view_epub__audio_settings = 0x7f090880;
	public static final int reading__reading_menu_bottom_view_epub__confirm_disable_wifi_auto_download_font_ok;
	public static final int reading__reading_menu_bottom_view_epub__confirm_disable_wifi_auto_download_font_prompt;
	public static final int reading__reading_menu_bottom_view_epub__confirm_disable_wifi_auto_download_font_title;
	public static final int reading__reading_menu_bottom_view_epub__confirm_download_font_prompt;
	public static final int reading__reading_menu_bottom_view_epub__confirm_download_font_title;
	public static final int reading__reading_menu_bottom_view_epub__slide_show = 0x7f090886;
	public static final int reading__reading_menu_bottom_view_epub__wifi_auto_download_font_no = 0x7f090887;
	public static final int reading__reading_menu_bottom_view_epub__wifi_auto_download_font_ok = 0x7f090888;
	public static final int reading__reading_menu_bottom_view_epub__wifi_auto_download_font_prompt;
	public static final int reading__reading_menu_bottom_view_epub__wifi_auto_download_font_title;
	public static final int reading__reading_menu_bottom_view_pdf__fixed_mode = 0x7f09088b;
	public static final int reading__reading_menu_bottom_view_pdf__flow_mode = 0x7f09088c;
	public static final int reading__reading_menu_bottom_view_pdf__mode = 0x7f09088d;
	public static final int reading__reading_menu_view__back_to_bookshelf = 0x7f09088e;
	public static final int reading__reading_menu_view__brightness = 0x7f09088f;
	public static final int reading__reading_menu_view__clip = 0x7f090890;
	public static final int reading__reading_menu_view__font = 0x7f090891;
	public static final int reading__reading_menu_view__font_prompt = 0x7f090892;
	public static final int reading__reading_menu_view__many_comment = 0x7f090893;
	public static final int reading__reading_menu_view__more = 0x7f090894;
	public static final int reading__reading_menu_view__navigation = 0x7f090895;
	public static final int reading__reading_menu_view__options = 0x7f090896;
	public static final int reading__reading_menu_view__page_back = 0x7f090897;
	public static final int reading__reading_menu_view__page_forward = 0x7f090898;
	public static final int reading__reading_menu_view__play_audio = 0x7f090899;
	public static final int reading__reading_menu_view__purchase = 0x7f09089a;
	public static final int reading__reading_menu_view__read_mode = 0x7f09089b;
	public static final int reading__reading_menu_view__search = 0x7f09089c;
	public static final int reading__reading_menu_view__seek_page = 0x7f09089d;
	public static final int reading__reading_menu_view__view = 0x7f09089e;
	public static final int reading__reading_mode_view__audio;
	public static final int reading__reading_mode_view__auto_pagedown = 0x7f0908a0;
	public static final int reading__reading_mode_view__hint = 0x7f0908a1;
	public static final int reading__reading_mode_view__tts = 0x7f0908a2;
	public static final int reading__reading_more_view__audio = 0x7f0908a3;
	public static final int reading__reading_more_view__auto_pay = 0x7f0908a4;
	public static final int reading__reading_more_view__bookmark = 0x7f0908a5;
	public static final int reading__reading_more_view__landscape;
	public static final int reading__reading_more_view__portrait;
	public static final int reading__reading_more_view__settings = 0x7f0908a8;
	public static final int reading__reading_more_view__share = 0x7f0908a9;
	public static final int reading__reading_options_view__brightness_auto = 0x7f0908aa;
	public static final int reading__reading_options_view__change_theme;
	public static final int reading__reading_options_view__font = 0x7f0908ac;
	public static final int reading__reading_options_view__font_inner = 0x7f0908ad;
	public static final int reading__reading_options_view__font_minus = 0x7f0908ae;
	public static final int reading__reading_options_view__font_minus_description = 0x7f0908af;
	public static final int reading__reading_options_view__font_plus = 0x7f0908b0;
	public static final int reading__reading_options_view__font_plus_description = 0x7f0908b1;
	public static final int reading__reading_options_view__font_size = 0x7f0908b2;
	public static final int reading__reading_options_view__more = 0x7f0908b3;
	public static final int reading__reading_options_view__more_theme = 0x7f0908b4;
	public static final int reading__reading_options_view__slide_show_anim = 0x7f0908b5;
	public static final int reading__reading_options_view__theme = 0x7f0908b6;
	public static final int reading__reading_options_view__theme_list_color = 0x7f0908b7;
	public static final int reading__reading_options_view__theme_list_vine = 0x7f0908b8;
	public static final int reading__reading_options_view__theme_more = 0x7f0908b9;
	public static final int reading__reading_options_view__typesetting = 0x7f0908ba;
	public static final int reading__reading_options_view__typesetting_chs_inner = 0x7f0908bb;
	public static final int reading__reading_options_view__typesetting_chs_to_cht = 0x7f0908bc;
	public static final int reading__reading_options_view__typesetting_cht_inner = 0x7f0908bd;
	public static final int reading__reading_options_view__typesetting_cht_switcher = 0x7f0908be;
	public static final int reading__reading_options_view__typesetting_custom = 0x7f0908bf;
	public static final int reading__reading_options_view__typesetting_custom_fonts = 0x7f0908c0;
	public static final int reading__reading_options_view__typesetting_loose_inner = 0x7f0908c1;
	public static final int reading__reading_options_view__typesetting_normal_inner = 0x7f0908c2;
	public static final int reading__reading_options_view__typesetting_original = 0x7f0908c3;
	public static final int reading__reading_options_view__typesetting_original_inner = 0x7f0908c4;
	public static final int reading__reading_options_view__typesetting_tight_inner = 0x7f0908c5;
	/**
	 * The bare prefix name sorts before all of its double-underscore variants, so it takes the
	 * lowest index of the group, 0x7f0908c6.
	 */
	public static final int reading__reading_prefs_view = 0x7f0908c6;
	/**
	 * Names sort as text, not as numbers, so 10min comes before 2min and 5min. Code that picks
	 * among these by duration has to name each field explicitly rather than rely on their order.
	 */
	public static final int reading__reading_prefs_view__10min;
	public static final int reading__reading_prefs_view__2min;
	public static final int reading__reading_prefs_view__5min;
	public static final int reading__reading_prefs_view__anim_3d;
	public static final int reading__reading_prefs_view__anim_fade_in;
	public static final int reading__reading_prefs_view__anim_hscroll;
	public static final int reading__reading_prefs_view__anim_none;
	public static final int reading__reading_prefs_view__anim_overlap;
	public static final int reading__reading_prefs_view__anim_vscroll;
	public static final int reading__reading_prefs_view__animation;
	public static final int reading__reading_prefs_view__annotation_style;
	public static final int reading__reading_prefs_view__annotation_style_bubble;
	public static final int reading__reading_prefs_view__annotation_style_note;
	public static final int reading__reading_prefs_view__custom = 0x7f0908d4;
	public static final int reading__reading_prefs_view__custom_fonts = 0x7f0908d5;
	public static final int reading__reading_prefs_view__custom_screen = 0x7f0908d6;
	public static final int reading__reading_prefs_view__custom_typesetting = 0x7f0908d7;
	public static final int reading__reading_prefs_view__forever;
	public static final int reading__reading_prefs_view__left_tap;
	public static final int reading__reading_prefs_view__left_tap_backward;
	public static final int reading__reading_prefs_view__left_tap_forward;
	public static final int reading__reading_prefs_view__operations = 0x7f0908dc;
	public static final int reading__reading_prefs_view__rapid_slide = 0x7f0908dd;
	public static final int reading__reading_prefs_view__read_last = 0x7f0908de;
	public static final int reading__reading_prefs_view__screen_timeout;
	public static final int reading__reading_prefs_view__title;
	public static final int reading__reading_prefs_view__volume_key = 0x7f0908e1;
	public static final int reading__reading_view__close = 0x7f0908e2;
	public static final int reading__reading_view__comment = 0x7f0908e3;
	public static final int reading__reading_view__share = 0x7f0908e4;
	public static final int reading__reading_view__toc = 0x7f0908e5;
	public static final int reading__reading_viewtype_view__scroll = 0x7f0908e6;
	public static final int reading__reading_viewtype_view__single_page = 0x7f0908e7;
	public static final int reading__reading_viewtype_view__view_type = 0x7f0908e8;
	public static final int reading__repair_cert_view__default_reason = 0x7f0908e9;
	public static final int reading__requery_cert_view__online_to_read = 0x7f0908ea;
	public static final int reading__screen_ads_action_view__download = 0x7f0908eb;
	public static final int reading__search_next_view__search_reach_first_match = 0x7f0908ec;
	public static final int reading__search_next_view__search_reach_last_match = 0x7f0908ed;
	public static final int reading__search_text_view__empty_hint = 0x7f0908ee;
	public static final int reading__search_text_view__nosearch_result;
	public static final int reading__seek_page_view__comic_next_chapter = 0x7f0908f0;
	public static final int reading__seek_page_view__comic_prev_chapter = 0x7f0908f1;
	public static final int reading__seek_page_view__next_chapter = 0x7f0908f2;
	public static final int reading__seek_page_view__paginating = 0x7f0908f3;
}
