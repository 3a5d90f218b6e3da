package com.evlerio.fiction;

/**
 * Holds the generated integer ids for string resources, one constant per string name. Each field
 * name matches a string resource name, and code passes the value to the Android resource lookups
 * to get the text. The class is final and has only static constants, so it is never extended and
 * is used only through its fields. Because every field is a static final int with a literal value,
 * javac copies the number into each class that reads it. If a value here changes, every caller
 * must be recompiled as well, or it keeps the old id and shows the wrong text.
 */
public final class R$string {
    /**
     * The ids follow the standard 0xPPTTEEEE layout: package byte, type byte, then entry index.
     * 2131299110 is 0x7F092B26, so the package is 0x7F, the type is 0x09 and the entry is 0x0B26.
     * The constant sits first in the class but has a much larger id than the lines below it.
     * Lookups use only the value, so the position of a field in this class means nothing.
     */
    public static final int reading__chapter_error_view__network_nowifi = 2131299110;
    /**
     * 2131298050 is 0x7F090702: package 0x7F, type 0x09 and entry 0x0702. It shares the type byte
     * with the id above, so all these fields are ids of one resource type. From here the ids rise
     * by exactly one per line, in the alphabetical order of the names. The personal__ group runs
     * from 2131298050 to 2131298277, which is 228 entries.
     */
    public static final int personal__miaccount_profile_settings_view__mobile_phone_label = 2131298050;
    public static final int personal__miaccount_profile_settings_view__nickname_label = 2131298051;
    public static final int personal__miaccount_profile_settings_view__pick_photo = 2131298052;
    public static final int personal__miaccount_profile_settings_view__signature_label = 2131298053;
    public static final int personal__miaccount_profile_settings_view__take_photo = 2131298054;
    public static final int personal__miaccount_profile_settings_view__title = 2131298055;
    public static final int personal__miaccount_profile_settings_view__uploading_avatar = 2131298056;
    public static final int personal__my_recommend_view__empty = 2131298057;
    public static final int personal__note_feed_message_item_view__reply_type_text = 2131298058;
    public static final int personal__note_share_view__share_to_every_one = 2131298059;
    public static final int personal__note_share_view__share_to_followers = 2131298060;
    public static final int personal__note_share_view__share_to_followings = 2131298061;
    public static final int personal__note_share_view__share_to_some_peoples = 2131298062;
    public static final int personal__note_share_view__title = 2131298063;
    public static final int personal__offline_task_view__instruction = 2131298064;
    public static final int personal__output_entrance_view__email = 2131298065;
    public static final int personal__output_entrance_view__yingxiang = 2131298066;
    public static final int personal__page_view__title = 2131298067;
    public static final int personal__personal_page_summary_view__edit_profile = 2131298068;
    public static final int personal__personal_page_summary_view__followers = 2131298069;
    public static final int personal__personal_page_summary_view__followings = 2131298070;
    public static final int personal__personal_redeem_info_view__author = 2131298071;
    public static final int personal__personal_redeem_info_view__editor = 2131298072;
    public static final int personal__personal_redeem_info_view__header = 2131298073;
    public static final int personal__personal_redeem_info_view__hint = 2131298074;
    public static final int personal__personal_redeem_info_view__label = 2131298075;
    public static final int personal__personal_redeem_info_view__more = 2131298076;
    public static final int personal__personal_redeem_info_view__more_send_title = 2131298077;
    public static final int personal__personal_redeem_info_view__msg = 2131298078;
    public static final int personal__personal_redeem_info_view__prompt = 2131298079;
    public static final int personal__personal_redeem_info_view__received_name = 2131298080;
    public static final int personal__personal_redeem_info_view__save = 2131298081;
    public static final int personal__personal_redeem_info_view__send_title = 2131298082;
    public static final int personal__personal_redeem_info_view__sms = 2131298083;
    public static final int personal__personal_redeem_info_view__title = 2131298084;
    public static final int personal__personal_redeem_info_view__weixin = 2131298085;
    public static final int personal__personal_redeem_info_view__word_time = 2131298086;
    public static final int personal__personal_redeem_item_view__status_received = 2131298087;
    public static final int personal__personal_redeem_item_view__status_unused = 2131298088;
    public static final int personal__personal_redeem_listview__header_text = 2131298089;
    public static final int personal__personal_redeem_view__network_error = 2131298090;
    public static final int personal__personal_redeems_view__empty_first_line = 2131298091;
    public static final int personal__personal_redeems_view__empty_second_line = 2131298092;
    public static final int personal__personal_redeems_view__title = 2131298093;
    public static final int personal__personal_settings_view__address = 2131298094;
    public static final int personal__personal_settings_view__anonymous_hint = 2131298095;
    public static final int personal__personal_settings_view__auto_buy = 2131298096;
    public static final int personal__personal_settings_view__auto_sync = 2131298097;
    public static final int personal__personal_settings_view__auto_upload = 2131298098;
    public static final int personal__personal_settings_view__auto_upload_hint = 2131298099;
    public static final int personal__personal_settings_view__base = 2131298100;
    public static final int personal__personal_settings_view__bind_accounts = 2131298101;
    public static final int personal__personal_settings_view__bind_accounts_hint = 2131298102;
    public static final int personal__personal_settings_view__book_list_by_price = 2131298103;
    public static final int personal__personal_settings_view__book_storage = 2131298104;
    public static final int personal__personal_settings_view__bookshelf_simple = 2131298105;
    public static final int personal__personal_settings_view__bookshelf_tradition = 2131298106;
    public static final int personal__personal_settings_view__bookshelf_type = 2131298107;
    public static final int personal__personal_settings_view__diagnostics = 2131298108;
    public static final int personal__personal_settings_view__dk_login = 2131298109;
    public static final int personal__personal_settings_view__dk_logoff = 2131298110;
    public static final int personal__personal_settings_view__dk_register = 2131298111;
    public static final int personal__personal_settings_view__edit_dk_account = 2131298112;
    public static final int personal__personal_settings_view__edit_mi_account = 2131298113;
    public static final int personal__personal_settings_view__feedback = 2131298114;
    public static final int personal__personal_settings_view__has_new_version = 2131298115;
    public static final int personal__personal_settings_view__https = 2131298116;
    public static final int personal__personal_settings_view__language = 2131298117;
    public static final int personal__personal_settings_view__message_on_notification_bar = 2131298118;
    public static final int personal__personal_settings_view__message_reply = 2131298119;
    public static final int personal__personal_settings_view__message_reply_prompt = 2131298120;
    public static final int personal__personal_settings_view__message_setting = 2131298121;
    public static final int personal__personal_settings_view__mi_coupons = 2131298122;
    public static final int personal__personal_settings_view__mi_milicenter = 2131298123;
    public static final int personal__personal_settings_view__no_login = 2131298124;
    public static final int personal__personal_settings_view__others = 2131298125;
    public static final int personal__personal_settings_view__privilege_setting = 2131298126;
    public static final int personal__personal_settings_view__pushes = 2131298127;
    public static final int personal__personal_settings_view__pushes_hint = 2131298128;
    public static final int personal__personal_settings_view__redeems = 2131298129;
    public static final int personal__personal_settings_view__services = 2131298130;
    public static final int personal__personal_settings_view__set_favourite_privilege = 2131298131;
    public static final int personal__personal_settings_view__set_note_privilege = 2131298132;
    public static final int personal__personal_settings_view__set_readstat_privilege = 2131298133;
    public static final int personal__personal_settings_view__show_read_progress = 2131298134;
    public static final int personal__personal_settings_view__subscription = 2131298135;
    public static final int personal__personal_settings_view__sync = 2131298136;
    public static final int personal__personal_settings_view__sync_bookshelf = 2131298137;
    public static final int personal__personal_settings_view__sync_evernote = 2131298138;
    public static final int personal__personal_settings_view__sync_reading_datas = 2131298139;
    public static final int personal__personal_settings_view__title = 2131298140;
    public static final int personal__personal_settings_view__ui = 2131298141;
    public static final int personal__personal_settings_view__upgrade = 2131298142;
    public static final int personal__personal_settings_view__user_type = 2131298143;
    public static final int personal__personal_settings_view__user_type_descript = 2131298144;
    public static final int personal__personal_settings_view__user_type_female = 2131298145;
    public static final int personal__personal_settings_view__user_type_male = 2131298146;
    public static final int personal__personal_settings_view__user_type_publish = 2131298147;
    public static final int personal__personal_settings_view__user_type_serial = 2131298148;
    public static final int personal__personal_settings_view__user_type_undefined = 2131298149;
    public static final int personal__personal_settings_view__userguide = 2131298150;
    public static final int personal__personal_settings_view__web_access = 2131298151;
    public static final int personal__personal_settings_view__wifi_sync_evernote = 2131298152;
    public static final int personal__personal_settings_view__wifi_upload_download = 2131298153;
    public static final int personal__personal_settings_view__wifi_upload_download_hint = 2131298154;
    public static final int personal__purchased_book_group_title_view__cloud = 2131298155;
    public static final int personal__purchased_book_group_title_view__gift = 2131298156;
    public static final int personal__purchased_book_group_title_view__purchase = 2131298157;
    public static final int personal__purchased_book_group_title_view__subscribe = 2131298158;
    public static final int personal__purchased_books_view__go_store = 2131298159;
    public static final int personal__purchased_view__purchased = 2131298160;
    public static final int personal__purchased_view__purchased_redeemed = 2131298161;
    public static final int personal__purchased_view__redeemed = 2131298162;
    public static final int personal__purchased_view__subscribe = 2131298163;
    public static final int personal__purchased_view__title = 2131298164;
    public static final int personal__read_book_empty_view__hint = 2131298165;
    public static final int personal__read_book_empty_view__no_book = 2131298166;
    public static final int personal__readed_books_group_view__before = 2131298167;
    public static final int personal__readed_books_group_view__local_book = 2131298168;
    public static final int personal__readed_books_group_view__month = 2131298169;
    public static final int personal__readed_books_group_view__readed_books_monthly = 2131298170;
    public static final int personal__readed_books_group_view__year = 2131298171;
    public static final int personal__readed_books_view__look_experience = 2131298172;
    public static final int personal__readed_books_view__no_comment = 2131298173;
    public static final int personal__readed_books_view__opening = 2131298174;
    public static final int personal__readed_books_view__ranking_total = 2131298175;
    public static final int personal__readed_books_view__reading_detail_total = 2131298176;
    public static final int personal__readed_books_view__remove = 2131298177;
    public static final int personal__readed_books_view__remove_prompt = 2131298178;
    public static final int personal__readed_books_view__remove_title = 2131298179;
    public static final int personal__readed_books_view__removing = 2131298180;
    public static final int personal__readed_books_view__sync_closed = 2131298181;
    public static final int personal__readed_books_view__title = 2131298182;
    public static final int personal__reading_note_info_header_view__clear_notes_prompt_ok = 2131298183;
    public static final int personal__reading_note_info_header_view__clear_notes_prompt_text = 2131298184;
    public static final int personal__reading_note_info_header_view__clear_notes_prompt_title = 2131298185;
    public static final int personal__reading_note_info_header_view__clearing_notes = 2131298186;
    public static final int personal__reading_note_info_header_view__delete_one_note = 2131298187;
    public static final int personal__reading_note_info_header_view__deleting_one_note = 2131298188;
    public static final int personal__reading_note_info_header_view__failed_to_clear_notes = 2131298189;
    public static final int personal__reading_note_info_header_view__failed_to_delete_one_note = 2131298190;
    public static final int personal__reading_note_info_view__title = 2131298191;
    public static final int personal__reading_note_item_view__count = 2131298192;
    public static final int personal__reading_note_item_view__date = 2131298193;
    public static final int personal__reading_notes_header_view__author = 2131298194;
    public static final int personal__reading_notes_header_view__count = 2131298195;
    public static final int personal__reading_notes_header_view__editor = 2131298196;
    public static final int personal__reading_notes_view__description = 2131298197;
    public static final int personal__reading_notes_view__empty = 2131298198;
    public static final int personal__reading_notes_view__title = 2131298199;
    public static final int personal__readstat_share_view__share_to_every_one = 2131298200;
    public static final int personal__readstat_share_view__share_to_followers = 2131298201;
    public static final int personal__readstat_share_view__share_to_followings = 2131298202;
    public static final int personal__readstat_share_view__share_to_some_peoples = 2131298203;
    public static final int personal__readstat_share_view__title = 2131298204;
    public static final int personal__rec_book_list_delete = 2131298205;
    public static final int personal__rec_book_list_edit = 2131298206;
    public static final int personal__recharge_notification_content = 2131298207;
    public static final int personal__recharge_notification_content_reward = 2131298208;
    public static final int personal__recharge_notification_ticker = 2131298209;
    public static final int personal__recharge_notification_title = 2131298210;
    public static final int personal__recommend_empty_view__hint = 2131298211;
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
     * These _1/_2 pairs have adjacent ids only because their names sort next to each other. The
     * build reassigns ids whenever a string is added or removed, so code must not get the second
     * id by adding 1 to the first. Each line has to be looked up through its own constant.
     */
    public static final int personal__search_friend_view__empty_line_inexisted_user_1 = 2131298221;
    public static final int personal__search_friend_view__empty_line_inexisted_user_2 = 2131298222;
    public static final int personal__search_friend_view__empty_line_no_use_1 = 2131298223;
    public static final int personal__search_friend_view__empty_line_no_use_2 = 2131298224;
    public static final int personal__search_friend_view__search = 2131298225;
    public static final int personal__search_friend_view__search_hint = 2131298226;
    public static final int personal__setup_language_view__chinese = 2131298227;
    public static final int personal__setup_language_view__chinese_traditional = 2131298228;
    public static final int personal__setup_language_view__default = 2131298229;
    public static final int personal__setup_language_view__title = 2131298230;
    public static final int personal__statistics_view__bookshares_description = 2131298231;
    public static final int personal__statistics_view__delete = 2131298232;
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
     * The names are sorted as text, not as numbers, so the suffixes come in the order 0, 12, 18,
     * 24, 6. time_6 gets 2131298251, one more than time_24 at 2131298250. Any code that picks one
     * of these by hour must map each hour to its own constant and not rely on id order.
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
    public static final int personal__storage_item_view__free_space = 2131298256;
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
     * The plugins__ group starts here, right after the last personal__ id, because "pl" sorts
     * after "pe". It spans 2131298278 to 2131298293, which is 16 entries, including the two
     * plugins__shared__ strings.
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
    public static final int plugins__shared__download = 2131298292;
    public static final int plugins__shared__postpone = 2131298293;
    /**
     * The reading__ group starts here and continues past the end of this listing with consecutive
     * ids. 2131298294 is 0x7F0907F6, the entry right after plugins__shared__postpone. The same
     * type byte 0x09 shows that the whole class stays within one resource type.
     */
    public static final int reading__add_note_view__alert_no = 2131298294;
    public static final int reading__add_note_view__alert_unsave_note = 2131298295;
    public static final int reading__add_note_view__alert_yes = 2131298296;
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
    public static final int reading__chapter_error_view__content_error = 2131298312;
    public static final int reading__chapter_error_view__flashmem_error = 2131298313;
    public static final int reading__chapter_error_view__login_invalid = 2131298314;
    public static final int reading__chapter_error_view__network_error = 2131298315;
    public static final int reading__chapter_error_view__nolink = 2131298316;
    public static final int reading__chapter_error_view__server_error = 2131298317;
    public static final int reading__chapter_not_purchased_view__login_to_read = 2131298318;
    public static final int reading__chapter_not_purchased_view__pay_to_read = 2131298319;
    public static final int reading__chapter_not_purchased_view__pay_to_read_cmbook = 2131298320;
    public static final int reading__check_error__choice_email = 2131298321;
    public static final int reading__check_error__template = 2131298322;
    public static final int reading__close_easteregg_view__close = 2131298323;
    public static final int reading__close_easteregg_view__later = 2131298324;
    public static final int reading__close_easteregg_view__title = 2131298325;
    public static final int reading__comic_option_view__horizontal = 2131298326;
    public static final int reading__comic_option_view__landscape = 2131298327;
    public static final int reading__comic_option_view__vertical = 2131298328;
    public static final int reading__comic_view__chapter = 2131298329;
    public static final int reading__comment_empty_view__hint = 2131298330;
    public static final int reading__comment_empty_view__no_comment = 2131298331;
    public static final int reading__comment_item_view__note_mark = 2131298332;
    public static final int reading__comment_view__back = 2131298333;
    public static final int reading__comment_view__finished = 2131298334;
    /**
     * The five level constants get consecutive ids from 2131298335 to 2131298339 because level1 to
     * level5 sort in numeric order here. That is only true while there are fewer than ten levels.
     * A level10 would sort between level1 and level2 and shift every id after it.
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
    public static final int reading__copytext__success = 2131298352;
    public static final int reading__custom_background_color_tab_view__title = 2131298353;
    public static final int reading__custom_font__download = 2131298354;
}
