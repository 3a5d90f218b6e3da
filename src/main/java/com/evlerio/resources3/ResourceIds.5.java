package com.evlerio.resources3;

// Resource identifier constants for the personal, plugins and reading screens.
public final class ResourceIds {

	/**
	 * Each initialized constant here is a compile-time constant, so Java copies its value into
	 * every class that reads it. If a value changes, every caller must be recompiled, or it keeps
	 * the old number. Names run in ascending string order and the values climb by one per line:
	 * 2131298210 here, 2131298211 on the next line.
	 */
	public static final int personal__recharge_notification_title = 2131298210;
	public static final int personal__recommend_empty_view__hint = 2131298211;
	/**
	 * The empty-view hint and its no_recommend text are consecutive, 2131298211 and 2131298212.
	 * The same hint / no_* pairing recurs for wish, bookmark and comment empty views, each as an
	 * adjacent pair.
	 */
	public static final int personal__recommend_empty_view__no_recommend = 2131298212;
	public static final int personal__recommended_vips_view__follow_all = 2131298213;
	public static final int personal__recommended_vips_view__recommends = 2131298214;
	public static final int personal__resign_notification_content = 2131298215;
	public static final int personal__resign_notification_content_reward = 2131298216;
	public static final int personal__resign_notification_ticker = 2131298217;
	public static final int personal__resign_notification_title = 2131298218;
	public static final int personal__running_download_tasks_view__detail = 2131298219;
	public static final int personal__running_download_tasks_view__ticker = 2131298220;
	/**
	 * The _1 and _2 pairs here are adjacent values, 2131298221 and 2131298222, then 2131298223 and
	 * 2131298224. Code that treats them as a two-line pair can rely on them being next to each
	 * other only while no other name sorts between them.
	 */
	public static final int personal__search_friend_view__empty_line_inexisted_user_1 = 2131298221;
	public static final int personal__search_friend_view__empty_line_inexisted_user_2 = 2131298222;
	public static final int personal__search_friend_view__empty_line_no_use_1 = 2131298223;
	public static final int personal__search_friend_view__empty_line_no_use_2 = 2131298224;
	public static final int personal__search_friend_view__search = 2131298225;
	public static final int personal__search_friend_view__search_hint = 2131298226;
	/**
	 * The field names within a prefix group are sorted as strings. Whenever a value is shown, it
	 * is exactly one above the previous shown value for each line in between. Inserting a name
	 * mid-list therefore shifts every later number, and any copied value elsewhere goes stale.
	 */
	public static final int personal__setup_language_view__chinese;
	public static final int personal__setup_language_view__chinese_traditional;
	public static final int personal__setup_language_view__default;
	public static final int personal__setup_language_view__title;
	public static final int personal__statistics_view__bookshares_description = 2131298231;
	public static final int personal__statistics_view__delete;
	public static final int personal__statistics_view__dkerdays_description = 2131298233;
	public static final int personal__statistics_view__finishbooks_description = 2131298234;
	public static final int personal__statistics_view__hour = 2131298235;
	public static final int personal__statistics_view__minute = 2131298236;
	public static final int personal__statistics_view__noteshares_description = 2131298237;
	public static final int personal__statistics_view__publish_comments_description = 2131298238;
	public static final int personal__statistics_view__ranking_prefix = 2131298239;
	public static final int personal__statistics_view__ranking_suffix = 2131298240;
	public static final int personal__statistics_view__readbooks_description = 2131298241;
	public static final int personal__statistics_view__receivedlikes_description = 2131298242;
	public static final int personal__statistics_view__seconds = 2131298243;
	public static final int personal__statistics_view__share = 2131298244;
	public static final int personal__statistics_view__share_template = 2131298245;
	public static final int personal__statistics_view__time = 2131298246;
	/**
	 * The hour suffixes sort as text, not as numbers, so time_12, time_18 and time_24 come before
	 * time_6. Code that picks one of these five by hour has to map the hour to its own field.
	 * Adding the value of time_0 to an offset gives the wrong result: 2131298247 + 6 lands on
	 * 2131298253, the title entry, not time_6 at 2131298251.
	 */
	public static final int personal__statistics_view__time_0 = 2131298247;
	public static final int personal__statistics_view__time_12 = 2131298248;
	public static final int personal__statistics_view__time_18 = 2131298249;
	public static final int personal__statistics_view__time_24 = 2131298250;
	public static final int personal__statistics_view__time_6 = 2131298251;
	public static final int personal__statistics_view__time_detail = 2131298252;
	public static final int personal__statistics_view__title = 2131298253;
	public static final int personal__statistics_view__totaltime_description = 2131298254;
	public static final int personal__statistics_view__update_time = 2131298255;
	public static final int personal__storage_item_view__free_space;
	/**
	 * The succeeded download task entries come after the storage and statistics entries. Their
	 * values, 2131298257 and 2131298258, follow the same one-per-line rule as the running download
	 * task entries above, which sort under "r".
	 */
	public static final int personal__succeeded_download_tasks_view__detail = 2131298257;
	public static final int personal__succeeded_download_tasks_view__ticker = 2131298258;
	public static final int personal__task_finish_prompt_view__award = 2131298259;
	public static final int personal__task_item_view__lottery = 2131298260;
	public static final int personal__task_item_view__no_login = 2131298261;
	public static final int personal__task_item_view__no_tasks = 2131298262;
	public static final int personal__task_item_view__state = 2131298263;
	public static final int personal__task_notification_content = 2131298264;
	public static final int personal__task_notification_ticker = 2131298265;
	public static final int personal__task_notification_title = 2131298266;
	public static final int personal__task_view__title = 2131298267;
	public static final int personal__view_friends_mi_login_reason = 2131298268;
	public static final int personal__vips_view__empty = 2131298269;
	public static final int personal__vips_view__title = 2131298270;
	public static final int personal__wish_empty_view__hint = 2131298271;
	public static final int personal__wish_empty_view__no_book = 2131298272;
	public static final int personal__wish_item_dialog_view__delete = 2131298273;
	public static final int personal__wish_item_dialog_view__title = 2131298274;
	public static final int personal__wish_item_view__rate_count = 2131298275;
	public static final int personal__wish_item_view__time_stamp = 2131298276;
	public static final int personal__wish_view__title = 2131298277;
	/**
	 * The plugins group starts here. Its values continue the same run as the personal group with
	 * no gap: the last personal entry is 2131298277 and this one is 2131298278. A range check over
	 * one group's values therefore borders directly on the next group.
	 */
	public static final int plugins__dict__dj = 2131298278;
	public static final int plugins__dict__done = 2131298279;
	public static final int plugins__dict__download_get = 2131298280;
	public static final int plugins__dict__download_title = 2131298281;
	public static final int plugins__dict__er = 2131298282;
	public static final int plugins__dict__error = 2131298283;
	public static final int plugins__dict__est = 2131298284;
	public static final int plugins__dict__ing = 2131298285;
	public static final int plugins__dict__kk = 2131298286;
	public static final int plugins__dict__past = 2131298287;
	public static final int plugins__dict__pl = 2131298288;
	public static final int plugins__dict__prompt = 2131298289;
	public static final int plugins__dict__prompt_at_data_plan = 2131298290;
	public static final int plugins__dict__third = 2131298291;
	public static final int plugins__shared__download;
	public static final int plugins__shared__postpone;
	/**
	 * The reading group starts here, after the two plugins__shared entries. Because the order is
	 * alphabetical, a name's position, and so its value, does not reflect which screen uses it or
	 * when it was added.
	 */
	public static final int reading__add_note_view__alert_no;
	public static final int reading__add_note_view__alert_unsave_note;
	public static final int reading__add_note_view__alert_yes;
	/**
	 * Of the add_note_view names, only share carries a shown value, 2131298297. It is three above
	 * 2131298294 would-be position counts for the three alert lines before it, by the one-per-line
	 * rule.
	 */
	public static final int reading__add_note_view__share = 2131298297;
	public static final int reading__addnotedlg_view__cancel = 2131298298;
	public static final int reading__addnotedlg_view__note = 2131298299;
	public static final int reading__addnotedlg_view__save = 2131298300;
	public static final int reading__audio_settings_view__pause = 2131298301;
	public static final int reading__audio_settings_view__play = 2131298302;
	public static final int reading__audio_settings_view__rollback = 2131298303;
	public static final int reading__audio_settings_view__synchronous = 2131298304;
	public static final int reading__audioplayerwindow_view__play = 2131298305;
	public static final int reading__auto_pagedown_menu_view__accelerate = 2131298306;
	public static final int reading__auto_pagedown_menu_view__close = 2131298307;
	public static final int reading__auto_pagedown_menu_view__decelerate = 2131298308;
	public static final int reading__auto_pagedown_menu_view__speed = 2131298309;
	public static final int reading__bookmark_empty_view__hint = 2131298310;
	public static final int reading__bookmark_empty_view__no_bookmark = 2131298311;
	public static final int reading__chapter_error_view__content_error;
	public static final int reading__chapter_error_view__flashmem_error;
	public static final int reading__chapter_error_view__login_invalid;
	public static final int reading__chapter_error_view__network_error;
	public static final int reading__chapter_error_view__network_nowifi;
	public static final int reading__chapter_error_view__nolink;
	public static final int reading__chapter_error_view__server_error;
	public static final int reading__chapter_not_purchased_view__login_to_read;
	public static final int reading__chapter_not_purchased_view__pay_to_read;
	public static final int reading__chapter_not_purchased_view__pay_to_read_cmbook;
	/**
	 * Names under reading__check_error__ continue at 2131298321, one line after the
	 * pay_to_read_cmbook entry. They match the rule of one value per line in between.
	 */
	public static final int reading__check_error__choice_email = 2131298321;
	public static final int reading__check_error__template = 2131298322;
	public static final int reading__close_easteregg_view__close = 2131298323;
	public static final int reading__close_easteregg_view__later = 2131298324;
	public static final int reading__close_easteregg_view__title = 2131298325;
	public static final int reading__comic_option_view__horizontal = 2131298326;
	public static final int reading__comic_option_view__landscape = 2131298327;
	public static final int reading__comic_option_view__vertical = 2131298328;
	public static final int reading__comic_view__chapter;
	public static final int reading__comment_empty_view__hint = 2131298330;
	public static final int reading__comment_empty_view__no_comment = 2131298331;
	public static final int reading__comment_item_view__note_mark = 2131298332;
	public static final int reading__comment_view__back = 2131298333;
	public static final int reading__comment_view__finished = 2131298334;
	/**
	 * level1 to level5 are consecutive, 2131298335 to 2131298339. Single-digit suffixes still sort
	 * in numeric order, so level1 plus (n - 1) reaches leveln for n from 1 to 5. A sixth level
	 * named level10 would sort between level1 and level2 and break that arithmetic.
	 */
	public static final int reading__comment_view__level1 = 2131298335;
	public static final int reading__comment_view__level2 = 2131298336;
	public static final int reading__comment_view__level3 = 2131298337;
	public static final int reading__comment_view__level4 = 2131298338;
	public static final int reading__comment_view__level5 = 2131298339;
	public static final int reading__comment_view__look_comment = 2131298340;
	public static final int reading__comment_view__my_rate = 2131298341;
	public static final int reading__comment_view__no_competence_ok = 2131298342;
	public static final int reading__comment_view__no_competence_prompt = 2131298343;
	public static final int reading__comment_view__no_competence_title = 2131298344;
	public static final int reading__comment_view__publish_comment = 2131298345;
	public static final int reading__comment_view__share = 2131298346;
	public static final int reading__comment_view__socre = 2131298347;
	public static final int reading__comment_view__submit = 2131298348;
	public static final int reading__comment_view__success = 2131298349;
	public static final int reading__comment_view__to_be_continued = 2131298350;
	public static final int reading__comment_view__view_others = 2131298351;
	public static final int reading__copytext__success;
	public static final int reading__custom_background_color_tab_view__title = 2131298353;
	public static final int reading__custom_font__download = 2131298354;
	public static final int reading__custom_font__download_prompt = 2131298355;
	public static final int reading__custom_font__download_prompt_at_data_plan = 2131298356;
	public static final int reading__custom_font__download_title = 2131298357;
	public static final int reading__custom_font_list_view__add_font = 2131298358;
	public static final int reading__custom_font_list_view__auto_download_font = 2131298359;
	public static final int reading__custom_font_list_view__auto_download_font_prompt = 2131298360;
	public static final int reading__custom_font_list_view__default = 2131298361;
	public static final int reading__custom_font_list_view__default_en = 2131298362;
	public static final int reading__custom_font_list_view__dk_font_package_description = 2131298363;
	/**
	 * This is the longest name in its run. The description entry and the with_progress entry are
	 * consecutive values, 2131298363 and 2131298364. Any added suffix on
	 * dk_font_package_description would sort between or after them and shift later values.
	 */
	public static final int reading__custom_font_list_view__dk_font_package_description_with_progress = 2131298364;
	public static final int reading__custom_font_list_view__dk_title = 2131298365;
	public static final int reading__custom_font_list_view__download_all = 2131298366;
	public static final int reading__custom_font_list_view__download_setting = 2131298367;
	public static final int reading__custom_font_list_view__en = 2131298368;
	public static final int reading__custom_font_list_view__en_font = 2131298369;
	public static final int reading__custom_font_list_view__note = 2131298370;
	public static final int reading__custom_font_list_view__title = 2131298371;
	public static final int reading__custom_font_list_view__wifi = 2131298372;
	public static final int reading__custom_font_list_view__wifi_hint = 2131298373;
	public static final int reading__custom_font_list_view__zh = 2131298374;
	public static final int reading__custom_font_list_view__zh_font = 2131298375;
	public static final int reading__custom_screen_view__chapter_name = 2131298376;
	public static final int reading__custom_screen_view__page_num = 2131298377;
	public static final int reading__custom_screen_view__show_chapter_name = 2131298378;
	public static final int reading__custom_screen_view__show_reading_status = 2131298379;
	public static final int reading__custom_screen_view__show_system_bar = 2131298380;
	public static final int reading__custom_screen_view__title = 2131298381;
	public static final int reading__custom_text_color_tab_view__title = 2131298382;
	public static final int reading__custom_theme_color_view__edit = 2131298383;
	public static final int reading__custom_typesetting_view__demo = 2131298384;
	public static final int reading__custom_typesetting_view__indent = 2131298385;
	public static final int reading__custom_typesetting_view__indent_hint = 2131298386;
	public static final int reading__custom_typesetting_view__lateral_margin = 2131298387;
	public static final int reading__custom_typesetting_view__line_gap = 2131298388;
	public static final int reading__custom_typesetting_view__line_gap_hint = 2131298389;
	public static final int reading__custom_typesetting_view__page_padding = 2131298390;
	public static final int reading__custom_typesetting_view__page_padding_hint = 2131298391;
	public static final int reading__custom_typesetting_view__para_spacing = 2131298392;
	public static final int reading__custom_typesetting_view__para_spacing_hint = 2131298393;
	public static final int reading__custom_typesetting_view__title = 2131298394;
	public static final int reading__custom_typesetting_view__top_margin = 2131298395;
	public static final int reading__export_comments_view__export;
	/**
	 * reading__export_notes and its underscore-suffixed variants sort together here, after
	 * reading__export_comments_view__export. A shorter string sorts before every string it is a
	 * prefix of. That is why export_notes (2131298397) sits ahead of export_notes_author
	 * (2131298398).
	 */
	public static final int reading__export_notes = 2131298397;
	public static final int reading__export_notes_author = 2131298398;
	public static final int reading__export_notes_item_note = 2131298399;
	public static final int reading__export_notes_prompt_title = 2131298400;
	public static final int reading__export_notes_title = 2131298401;
	public static final int reading__fixed_menu_bottom_view__clip = 2131298402;
	public static final int reading__fixed_menu_bottom_view__fit_screen = 2131298403;
	public static final int reading__fixed_menu_bottom_view__fit_width = 2131298404;
	public static final int reading__gift_view__from = 2131298405;
	public static final int reading__gift_view__label = 2131298406;
	public static final int reading__hang_ad_view__help;
	public static final int reading__login_mi_account;
	public static final int reading__login_mi_account_no;
	public static final int reading__login_mi_account_ok;
	public static final int reading__media_loading_failed;
	public static final int reading__menu_view__full_book_downloading = 2131298412;
	public static final int reading__menu_view__revision_book_short_downloading = 2131298413;
	public static final int reading__navigation_view__delete_annotation;
	public static final int reading__navigation_view__delete_bookmark;
	public static final int reading__navigation_view__delete_note;
	public static final int reading__navigation_view__expand = 2131298417;
	public static final int reading__navigation_view__jump;
	public static final int reading__page_clip_tool_view__odd_even_symmetry = 2131298419;
	public static final int reading__page_clip_tool_view__rollback = 2131298420;
	public static final int reading__pull_comic_by_mobile_network_dlg__prompt;
	public static final int reading__pull_comic_by_mobile_network_dlg__title;
	public static final int reading__reading_background_view__logo = 2131298423;
	public static final int reading__reading_brightness_view__brightness = 2131298424;
	public static final int reading__reading_brightness_view__brightness_seek_bar = 2131298425;
	public static final int reading__reading_brightness_view__eyes_saving = 2131298426;
	public static final int reading__reading_brightness_view__night_mode = 2131298427;
	public static final int reading__reading_custom_download_view__font_not_found = 2131298428;
	public static final int reading__reading_custom_download_view__prompt = 2131298429;
	public static final int reading__reading_menu_bottom_view__night_mode = 2131298430;
	public static final int reading__reading_menu_bottom_view__seek_bar = 2131298431;
	/**
	 * The _epub and _pdf variants of the bottom menu follow the plain reading_menu_bottom_view
	 * entries. The single underscore before epub sorts after the double underscore, because '_'
	 * compares equal at the first position and the next character decides. Keep that in mind when
	 * looking up where a new variant name would land.
	 */
	public static final int reading__reading_menu_bottom_view_epub__audio_settings = 2131298432;
	/**
	 * These font confirmation names share a long common prefix. Their position is decided only by
	 * the characters after it: confirm_disable_... before confirm_download_... before slide_show
	 * before wifi_.... Values follow that order from 2131298433 to 2131298442.
	 */
	public static final int reading__reading_menu_bottom_view_epub__confirm_disable_wifi_auto_download_font_ok = 2131298433;
	public static final int reading__reading_menu_bottom_view_epub__confirm_disable_wifi_auto_download_font_prompt = 2131298434;
	public static final int reading__reading_menu_bottom_view_epub__confirm_disable_wifi_auto_download_font_title = 2131298435;
	public static final int reading__reading_menu_bottom_view_epub__confirm_download_font_prompt = 2131298436;
	public static final int reading__reading_menu_bottom_view_epub__confirm_download_font_title = 2131298437;
	public static final int reading__reading_menu_bottom_view_epub__slide_show = 2131298438;
	public static final int reading__reading_menu_bottom_view_epub__wifi_auto_download_font_no = 2131298439;
	public static final int reading__reading_menu_bottom_view_epub__wifi_auto_download_font_ok = 2131298440;
	public static final int reading__reading_menu_bottom_view_epub__wifi_auto_download_font_prompt = 2131298441;
	public static final int reading__reading_menu_bottom_view_epub__wifi_auto_download_font_title = 2131298442;
	public static final int reading__reading_menu_bottom_view_pdf__fixed_mode = 2131298443;
	public static final int reading__reading_menu_bottom_view_pdf__flow_mode = 2131298444;
	public static final int reading__reading_menu_bottom_view_pdf__mode = 2131298445;
	public static final int reading__reading_menu_view__back_to_bookshelf = 2131298446;
	public static final int reading__reading_menu_view__brightness = 2131298447;
	public static final int reading__reading_menu_view__clip = 2131298448;
	public static final int reading__reading_menu_view__font = 2131298449;
	public static final int reading__reading_menu_view__font_prompt = 2131298450;
	public static final int reading__reading_menu_view__many_comment;
	public static final int reading__reading_menu_view__more = 2131298452;
	public static final int reading__reading_menu_view__navigation = 2131298453;
	public static final int reading__reading_menu_view__options = 2131298454;
	public static final int reading__reading_menu_view__page_back = 2131298455;
	public static final int reading__reading_menu_view__page_forward = 2131298456;
	public static final int reading__reading_menu_view__play_audio = 2131298457;
	public static final int reading__reading_menu_view__purchase = 2131298458;
	public static final int reading__reading_menu_view__read_mode = 2131298459;
	public static final int reading__reading_menu_view__search = 2131298460;
	public static final int reading__reading_menu_view__seek_page = 2131298461;
	public static final int reading__reading_menu_view__view = 2131298462;
	public static final int reading__reading_mode_view__audio = 2131298463;
	public static final int reading__reading_mode_view__auto_pagedown = 2131298464;
	public static final int reading__reading_mode_view__hint = 2131298465;
	public static final int reading__reading_mode_view__tts = 2131298466;
	public static final int reading__reading_more_view__audio = 2131298467;
	public static final int reading__reading_more_view__auto_pay = 2131298468;
	public static final int reading__reading_more_view__bookmark = 2131298469;
	public static final int reading__reading_more_view__landscape = 2131298470;
	public static final int reading__reading_more_view__portrait = 2131298471;
	public static final int reading__reading_more_view__settings = 2131298472;
	public static final int reading__reading_more_view__share = 2131298473;
	public static final int reading__reading_options_view__brightness_auto = 2131298474;
	public static final int reading__reading_options_view__change_theme = 2131298475;
	public static final int reading__reading_options_view__font = 2131298476;
	public static final int reading__reading_options_view__font_inner = 2131298477;
	public static final int reading__reading_options_view__font_minus = 2131298478;
	public static final int reading__reading_options_view__font_minus_description = 2131298479;
	public static final int reading__reading_options_view__font_plus = 2131298480;
	public static final int reading__reading_options_view__font_plus_description = 2131298481;
	public static final int reading__reading_options_view__font_size = 2131298482;
	public static final int reading__reading_options_view__more = 2131298483;
	public static final int reading__reading_options_view__more_theme = 2131298484;
	public static final int reading__reading_options_view__slide_show_anim = 2131298485;
	public static final int reading__reading_options_view__theme = 2131298486;
	public static final int reading__reading_options_view__theme_list_color = 2131298487;
	public static final int reading__reading_options_view__theme_list_vine = 2131298488;
	public static final int reading__reading_options_view__theme_more = 2131298489;
	public static final int reading__reading_options_view__typesetting = 2131298490;
	public static final int reading__reading_options_view__typesetting_chs_inner = 2131298491;
	public static final int reading__reading_options_view__typesetting_chs_to_cht = 2131298492;
	public static final int reading__reading_options_view__typesetting_cht_inner = 2131298493;
	public static final int reading__reading_options_view__typesetting_cht_switcher = 2131298494;
	public static final int reading__reading_options_view__typesetting_custom = 2131298495;
	public static final int reading__reading_options_view__typesetting_custom_fonts = 2131298496;
	public static final int reading__reading_options_view__typesetting_loose_inner = 2131298497;
	public static final int reading__reading_options_view__typesetting_normal_inner = 2131298498;
	public static final int reading__reading_options_view__typesetting_original = 2131298499;
	public static final int reading__reading_options_view__typesetting_original_inner = 2131298500;
	public static final int reading__reading_options_view__typesetting_tight_inner = 2131298501;
	/**
	 * This name has no double-underscore suffix, and because it is a prefix of the names below, it
	 * sorts first in its run. It still takes its own value, 2131298502, distinct from every
	 * suffixed entry that follows.
	 */
	public static final int reading__reading_prefs_view = 2131298502;
	/**
	 * The minute options sort as text, so 10min (2131298503) comes before 2min (2131298504) and
	 * 5min (2131298505). The displayed order of these choices has to come from the calling code,
	 * not from the order of these values.
	 */
	public static final int reading__reading_prefs_view__10min = 2131298503;
	public static final int reading__reading_prefs_view__2min = 2131298504;
	public static final int reading__reading_prefs_view__5min = 2131298505;
	public static final int reading__reading_prefs_view__anim_3d = 2131298506;
	public static final int reading__reading_prefs_view__anim_fade_in = 2131298507;
	public static final int reading__reading_prefs_view__anim_hscroll = 2131298508;
	public static final int reading__reading_prefs_view__anim_none = 2131298509;
	public static final int reading__reading_prefs_view__anim_overlap = 2131298510;
	public static final int reading__reading_prefs_view__anim_vscroll = 2131298511;
	public static final int reading__reading_prefs_view__animation = 2131298512;
	public static final int reading__reading_prefs_view__annotation_style = 2131298513;
	public static final int reading__reading_prefs_view__annotation_style_bubble = 2131298514;
	public static final int reading__reading_prefs_view__annotation_style_note = 2131298515;
	public static final int reading__reading_prefs_view__custom = 2131298516;
	public static final int reading__reading_prefs_view__custom_fonts = 2131298517;
	public static final int reading__reading_prefs_view__custom_screen = 2131298518;
	public static final int reading__reading_prefs_view__custom_typesetting = 2131298519;
	public static final int reading__reading_prefs_view__forever = 2131298520;
	public static final int reading__reading_prefs_view__left_tap = 2131298521;
	public static final int reading__reading_prefs_view__left_tap_backward = 2131298522;
	public static final int reading__reading_prefs_view__left_tap_forward = 2131298523;
	public static final int reading__reading_prefs_view__operations = 2131298524;
	public static final int reading__reading_prefs_view__rapid_slide = 2131298525;
	public static final int reading__reading_prefs_view__read_last = 2131298526;
	public static final int reading__reading_prefs_view__screen_timeout = 2131298527;
	public static final int reading__reading_prefs_view__title = 2131298528;
	public static final int reading__reading_prefs_view__volume_key = 2131298529;
	public static final int reading__reading_view__close = 2131298530;
	public static final int reading__reading_view__comment = 2131298531;
	public static final int reading__reading_view__share = 2131298532;
	public static final int reading__reading_view__toc = 2131298533;
	public static final int reading__reading_viewtype_view__scroll = 2131298534;
	public static final int reading__reading_viewtype_view__single_page = 2131298535;
	public static final int reading__reading_viewtype_view__view_type = 2131298536;
	public static final int reading__repair_cert_view__default_reason;
	/**
	 * The requery_cert_view entry is 2131298538, and the screen_ads_action_view entry right after
	 * it is 2131298539. Entries from unrelated screens sit next to each other whenever their names
	 * are alphabetically adjacent.
	 */
	public static final int reading__requery_cert_view__online_to_read = 2131298538;
	public static final int reading__screen_ads_action_view__download = 2131298539;
	public static final int reading__search_next_view__search_reach_first_match;
	public static final int reading__search_next_view__search_reach_last_match;
	/**
	 * The search_text_view entries are 2131298542 and 2131298543. The two search_next_view lines
	 * above them sit between 2131298539 and 2131298542 in the one-per-line count.
	 */
	public static final int reading__search_text_view__empty_hint = 2131298542;
	public static final int reading__search_text_view__nosearch_result = 2131298543;
	public static final int reading__seek_page_view__comic_next_chapter;
	public static final int reading__seek_page_view__comic_prev_chapter;
}
