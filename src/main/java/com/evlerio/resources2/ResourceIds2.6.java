package com.evlerio.resources2;

// Resource IDs for the reading screens, menus and shared strings.
public final class ResourceIds2 {
    /**
     * Constants are listed in name order, and most values rise by exactly one from the line
     * before. For example, page_padding is 2131298390 and page_padding_hint is 2131298391. Each
     * value must equal the ID of the resource it names. Any edit must keep the two sides in step,
     * or a lookup returns a different string or view, or fails.
     */
    public static final int reading__custom_typesetting_view__page_padding = 2131298390;
    public static final int reading__custom_typesetting_view__page_padding_hint = 2131298391;
    public static final int reading__custom_typesetting_view__para_spacing = 2131298392;
    public static final int reading__custom_typesetting_view__para_spacing_hint = 2131298393;
    public static final int reading__custom_typesetting_view__title = 2131298394;
    public static final int reading__custom_typesetting_view__top_margin = 2131298395;
    /**
     * These are static final ints with constant initializers, so Java treats them as compile-time
     * constants. The compiler copies the number into every class that reads one. Changing a value
     * here has no effect on a caller until that caller is recompiled too.
     */
    public static final int reading__export_comments_view__export = 2131298396;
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
    public static final int reading__hang_ad_view__help = 2131298407;
    public static final int reading__login_mi_account = 2131298408;
    public static final int reading__login_mi_account_no = 2131298409;
    public static final int reading__login_mi_account_ok = 2131298410;
    public static final int reading__media_loading_failed = 2131298411;
    public static final int reading__menu_view__full_book_downloading = 2131298412;
    public static final int reading__menu_view__revision_book_short_downloading = 2131298413;
    public static final int reading__navigation_view__delete_annotation = 2131298414;
    public static final int reading__navigation_view__delete_bookmark = 2131298415;
    public static final int reading__navigation_view__delete_note = 2131298416;
    public static final int reading__navigation_view__expand = 2131298417;
    public static final int reading__navigation_view__jump = 2131298418;
    public static final int reading__page_clip_tool_view__odd_even_symmetry = 2131298419;
    public static final int reading__page_clip_tool_view__rollback = 2131298420;
    public static final int reading__pull_comic_by_mobile_network_dlg__prompt = 2131298421;
    public static final int reading__pull_comic_by_mobile_network_dlg__title = 2131298422;
    public static final int reading__reading_background_view__logo = 2131298423;
    public static final int reading__reading_brightness_view__brightness = 2131298424;
    public static final int reading__reading_brightness_view__brightness_seek_bar = 2131298425;
    public static final int reading__reading_brightness_view__eyes_saving = 2131298426;
    public static final int reading__reading_brightness_view__night_mode = 2131298427;
    public static final int reading__reading_custom_download_view__font_not_found = 2131298428;
    public static final int reading__reading_custom_download_view__prompt = 2131298429;
    public static final int reading__reading_menu_bottom_view__night_mode = 2131298430;
    public static final int reading__reading_menu_bottom_view__seek_bar = 2131298431;
    public static final int reading__reading_menu_bottom_view_epub__audio_settings = 2131298432;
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
    public static final int reading__reading_menu_view__many_comment = 2131298451;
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
    public static final int reading__reading_prefs_view = 2131298502;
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
    public static final int reading__repair_cert_view__default_reason = 2131298537;
    public static final int reading__requery_cert_view__online_to_read = 2131298538;
    public static final int reading__screen_ads_action_view__download = 2131298539;
    public static final int reading__search_next_view__search_reach_first_match = 2131298540;
    public static final int reading__search_next_view__search_reach_last_match = 2131298541;
    public static final int reading__search_text_view__empty_hint = 2131298542;
    public static final int reading__search_text_view__nosearch_result = 2131298543;
    public static final int reading__seek_page_view__comic_next_chapter = 2131298544;
    public static final int reading__seek_page_view__comic_prev_chapter = 2131298545;
    public static final int reading__seek_page_view__next_chapter = 2131298546;
    public static final int reading__seek_page_view__paginating = 2131298547;
    public static final int reading__seek_page_view__prev_chapter = 2131298548;
    public static final int reading__selection_bar_view__comment = 2131298549;
    public static final int reading__selection_bar_view__copy = 2131298550;
    public static final int reading__selection_bar_view__correct = 2131298551;
    public static final int reading__selection_bar_view__delete = 2131298552;
    public static final int reading__selection_bar_view__dict = 2131298553;
    public static final int reading__selection_bar_view__excerpt = 2131298554;
    public static final int reading__selection_bar_view__search = 2131298555;
    public static final int reading__selection_bar_view__share = 2131298556;
    public static final int reading__send_error_view__hint = 2131298557;
    public static final int reading__send_error_view__proposal = 2131298558;
    public static final int reading__send_error_view__thx = 2131298559;
    public static final int reading__send_error_view__title = 2131298560;
    public static final int reading__send_error_view__toast = 2131298561;
    /**
     * Two names must never share a value, because a lookup by that number could then reach only
     * one of them. The reading__shared__ group mixes two number ranges while still keeping name
     * order, so duplicates are easy to miss here.
     */
    public static final int reading__shared__add_to_bookshelf = 2131298562;
    public static final int reading__shared__add_to_bookshelf_no = 2131298563;
    public static final int reading__shared__add_to_bookshelf_ok = 2131298564;
    public static final int reading__shared__annotations = 2131298565;
    /**
     * This value jumps from the 2131298xxx run to 2131299111, then the next line drops back to
     * 2131298566. Neighbours in name order are not neighbours in number. Do not infer an ID from
     * the line above or below.
     */
    public static final int reading__shared__author = 2131299111;
    public static final int reading__shared__bookmarks = 2131298566;
    public static final int reading__shared__buy_to_read = 2131298567;
    /**
     * This is the second member of the 2131299111 run, at 2131299112. It sits between names from
     * the lower run.
     */
    public static final int reading__shared__chapter = 2131299112;
    public static final int reading__shared__click_to_retry = 2131298568;
    public static final int reading__shared__clip_pages = 2131298569;
    public static final int reading__shared__collapse = 2131298570;
    /**
     * Both comment and comment_split are in the higher run, at 2131299113 and 2131299114. The
     * lower-run names around them keep counting from 2131298568.
     */
    public static final int reading__shared__comment = 2131299113;
    public static final int reading__shared__comment_split = 2131299114;
    public static final int reading__shared__download_full_book = 2131298571;
    public static final int reading__shared__download_pause = 2131298572;
    public static final int reading__shared__download_prompt = 2131298573;
    public static final int reading__shared__download_prompt1 = 2131298574;
    public static final int reading__shared__downloading = 2131298575;
    public static final int reading__shared__downloading_full_book = 2131298576;
    public static final int reading__shared__expand = 2131298577;
    public static final int reading__shared__eyes_saving_off = 2131298578;
    public static final int reading__shared__eyes_saving_on = 2131298579;
    public static final int reading__shared__fail_to_open_book = 2131298580;
    public static final int reading__shared__fail_to_repair_cert = 2131298581;
    /**
     * foot, at 2131299115, continues the higher run. It is not in sequence with high_quality on
     * the next line.
     */
    public static final int reading__shared__foot = 2131299115;
    public static final int reading__shared__high_quality = 2131298582;
    public static final int reading__shared__iflytek_download_prompt = 2131298583;
    public static final int reading__shared__iflytek_download_title = 2131298584;
    public static final int reading__shared__linear_download = 2131298585;
    public static final int reading__shared__low_quality = 2131298586;
    public static final int reading__shared__no_open_params = 2131298587;
    /**
     * note, at 2131299116, is in the higher run. The note_book_name and note_title entries below
     * it return to the lower run at 2131298588.
     */
    public static final int reading__shared__note = 2131299116;
    public static final int reading__shared__note_book_name = 2131298588;
    public static final int reading__shared__note_tag = 2131298589;
    public static final int reading__shared__note_title = 2131298590;
    public static final int reading__shared__note_title_author = 2131298591;
    public static final int reading__shared__page_loading = 2131298592;
    public static final int reading__shared__page_num_with_total_pages;
    public static final int reading__shared__pages_left = 2131298594;
    public static final int reading__shared__pull_all_on_wifi = 2131298595;
    public static final int reading__shared__reach_first_chapter;
    public static final int reading__shared__reach_first_page = 2131298597;
    public static final int reading__shared__reach_last_chapter;
    public static final int reading__shared__reach_last_page = 2131298599;
    public static final int reading__shared__reach_max_size = 2131298600;
    public static final int reading__shared__reach_min_size = 2131298601;
    public static final int reading__shared__serial_download = 2131298602;
    public static final int reading__shared__sync_down_reading_progress_ok = 2131298603;
    public static final int reading__shared__sync_down_reading_progress_prompt1 = 2131298604;
    public static final int reading__shared__sync_down_reading_progress_prompt2 = 2131298605;
    public static final int reading__shared__sync_down_reading_progress_prompt3 = 2131298606;
    public static final int reading__shared__sync_down_reading_progress_title = 2131298607;
    public static final int reading__shared__timeout = 2131298608;
    /**
     * title and title_suffix, at 2131299117 and 2131299118, close the higher run within
     * reading__shared__. The lower run resumes at toc with 2131298609.
     */
    public static final int reading__shared__title = 2131299117;
    public static final int reading__shared__title_suffix = 2131299118;
    public static final int reading__shared__toc = 2131298609;
    public static final int reading__shared__tts_not_allowed_prompt = 2131298610;
    public static final int reading__shared__tts_not_allowed_title = 2131298611;
    public static final int reading__textinteract_view___share = 2131298612;
    public static final int reading__to_be_continue_view__buy_full_book = 2131298613;
    public static final int reading__to_be_continue_view__more_in_full_book = 2131298614;
    public static final int reading__to_be_continue_view__not_complete = 2131298615;
    public static final int reading__toc_empty_view__no_toc = 2131298616;
    public static final int reading__translation_offline_am_audio = 2131298617;
    public static final int reading__translation_offline_cc_dic = 2131298618;
    public static final int reading__translation_offline_ce_dic = 2131298619;
    public static final int reading__translation_offline_dicts = 2131298620;
    public static final int reading__translation_offline_ec_dic = 2131298621;
    public static final int reading__translation_settings__delete = 2131298622;
    public static final int reading__translation_settings__download = 2131298623;
    public static final int reading__translation_settings__header = 2131298624;
    public static final int reading__translation_settings__loading_dict_infos = 2131298625;
    public static final int reading__translation_settings__provided_by_iciba = 2131298626;
    public static final int reading__translation_settings__resume = 2131298627;
    public static final int reading__translation_view__ccmean_radical = 2131298628;
    public static final int reading__translation_view__ccmean_strokes = 2131298629;
    public static final int reading__translation_view__ccmean_structure = 2131298630;
    public static final int reading__translation_view__ccmean_words = 2131298631;
    public static final int reading__translation_view__ccmean_wubi = 2131298632;
    public static final int reading__translation_view__delete_dict_confirm_canel = 2131298633;
    public static final int reading__translation_view__delete_dict_confirm_hint = 2131298634;
    public static final int reading__translation_view__delete_dict_confirm_ok = 2131298635;
    public static final int reading__translation_view__delete_dict_confirm_title = 2131298636;
    public static final int reading__translation_view__dict = 2131298637;
    public static final int reading__translation_view__dict_baidu = 2131298638;
    public static final int reading__translation_view__dict_download = 2131298639;
    public static final int reading__translation_view__dict_downloading = 2131298640;
    public static final int reading__translation_view__dict_search = 2131298641;
    public static final int reading__translation_view__dict_wiki = 2131298642;
    public static final int reading__translation_view__loading = 2131298643;
    public static final int reading__translation_view__no_dict = 2131298644;
    public static final int reading__translation_view__no_result = 2131298645;
    public static final int reading__translation_view__provided_by_iciba = 2131298646;
    public static final int reading__tts_menu_view__15mins = 2131298647;
    public static final int reading__tts_menu_view__30mins = 2131298648;
    public static final int reading__tts_menu_view__45mins = 2131298649;
    public static final int reading__tts_menu_view__60mins = 2131298650;
    public static final int reading__tts_menu_view__default = 2131298651;
    public static final int reading__tts_menu_view__faster = 2131298652;
    public static final int reading__tts_menu_view__fastest = 2131298653;
    public static final int reading__tts_menu_view__no_timer = 2131298654;
    public static final int reading__tts_menu_view__normal = 2131298655;
    public static final int reading__tts_menu_view__open = 2131298656;
    public static final int reading__tts_menu_view__other = 2131298657;
    public static final int reading__tts_menu_view__slower = 2131298658;
    public static final int reading__tts_menu_view__slowest = 2131298659;
    public static final int reading__tts_menu_view__speaker = 2131298660;
    public static final int reading__tts_menu_view__speed = 2131298661;
    public static final int reading__tts_menu_view__stop = 2131298662;
    public static final int reading__tts_menu_view__timer = 2131298663;
    public static final int reading__tts_notification_view__author = 2131298664;
    public static final int reading__tts_notification_view__readbook = 2131298665;
    /**
     * Names from here on have no reading__ prefix. They still follow the single name order, and
     * their values continue the lower run directly from 2131298665 to 2131298666.
     */
    public static final int remove_bookmark = 2131298666;
    public static final int report_no_network_error = 2131298667;
    public static final int scanning_info = 2131298668;
    public static final int scanning_notyfy = 2131298669;
    public static final int scanning_write_db = 2131298670;
    public static final int scanresult = 2131298671;
    /**
     * From search_app_name on, values continue the higher run at 2131299119. That is one past
     * reading__shared__title_suffix, even though many lines separate the two entries.
     */
    public static final int search_app_name = 2131299119;
    public static final int search_description__app = 2131299120;
    public static final int search_description__book = 2131299121;
    public static final int search_description__fiction = 2131299122;
    public static final int search_description__magazine = 2131299123;
    public static final int search_description__settings = 2131299124;
    public static final int search_description__wish_list = 2131299125;
    /**
     * The search_keywords__ entries run without gaps from 2131299126 to 2131299138, one per name
     * in name order.
     */
    public static final int search_keywords__book = 2131299126;
    public static final int search_keywords__book_category = 2131299127;
    public static final int search_keywords__book_list = 2131299128;
    public static final int search_keywords__book_rank = 2131299129;
    public static final int search_keywords__bookshelf = 2131299130;
    public static final int search_keywords__evlerio = 2131299131;
    public static final int search_keywords__fiction = 2131299132;
    public static final int search_keywords__fiction_rank = 2131299133;
    public static final int search_keywords__magazine = 2131299134;
    public static final int search_keywords__notes = 2131299135;
    public static final int search_keywords__purchased = 2131299136;
    public static final int search_keywords__reader = 2131299137;
    public static final int search_keywords__settings = 2131299138;
}
