package com.evlerio.resources;

/**
 * String resource IDs used by the personal screens.
 */
public final class StringIds {
    /**
     * These values are compile-time constants, so classes that read them get the number copied in
     * when they are compiled. A changed value only reaches those classes after they are
     * recompiled.
     */
    public static final int personal__create_feedback_view__need_relogin = 2131297887;
    public static final int personal__create_feedback_view__nickname = 2131297888;
    public static final int personal__create_feedback_view__no_account = 2131297889;
    public static final int personal__create_feedback_view__no_wifi = 2131297890;
    public static final int personal__create_feedback_view__other = 2131297891;
    public static final int personal__create_feedback_view__post_thread = 2131297892;
    public static final int personal__create_feedback_view__purchase = 2131297893;
    public static final int personal__create_feedback_view__selector = 2131297894;
    public static final int personal__create_feedback_view__selector_hint = 2131297895;
    public static final int personal__create_feedback_view__set_nickname = 2131297896;
    public static final int personal__create_feedback_view__succeed = 2131297897;
    public static final int personal__create_feedback_view__title = 2131297898;
    public static final int personal__create_feedback_view__title_format = 2131297899;
    public static final int personal__create_feedback_view__upload = 2131297900;
    /**
     * Changing the group prefix does not change the numbering. This ID continues the same run,
     * 2131297900 plus one, so all these strings share one resource type.
     */
    public static final int personal__custom_cloud_empty_view__no_book = 2131297901;
    public static final int personal__experience_view__finished_books = 2131297902;
    public static final int personal__experience_view__hour = 2131297903;
    public static final int personal__experience_view__minute = 2131297904;
    /**
     * This entry and the next one, percentage_formatter_precise, are separate resources with their
     * own IDs. Using one in place of the other picks a different string.
     */
    public static final int personal__experience_view__percentage_formatter = 2131297905;
    public static final int personal__experience_view__percentage_formatter_precise = 2131297906;
    public static final int personal__experience_view__preference_reading_time;
    public static final int personal__experience_view__ranking_total = 2131297908;
    public static final int personal__experience_view__ranking_total_low = 2131297909;
    public static final int personal__experience_view__readed_books = 2131297910;
    public static final int personal__experience_view__reading_detail_latest_month = 2131297911;
    public static final int personal__experience_view__reading_time_latest_month = 2131297912;
    public static final int personal__experience_view__reading_time_total = 2131297913;
    public static final int personal__experience_view__reward = 2131297914;
    public static final int personal__experience_view__second = 2131297915;
    public static final int personal__experience_view__share = 2131297916;
    /**
     * The three share_template variants are separate resources with consecutive IDs, 2131297917 to
     * 2131297919. The caller chooses one by the state it has, so each name is kept distinct.
     */
    public static final int personal__experience_view__share_template = 2131297917;
    public static final int personal__experience_view__share_template_no_latest_month_reading_record = 2131297918;
    public static final int personal__experience_view__share_template_ranking_low = 2131297919;
    public static final int personal__experience_view__time_formatter;
    public static final int personal__experience_view__title = 2131297921;
    public static final int personal__experience_view__using_days = 2131297922;
    public static final int personal__explore_friend_view__empty = 2131297923;
    public static final int personal__explore_friend_view__find_miliao_friend = 2131297924;
    public static final int personal__explore_friend_view__find_weibo_friend = 2131297925;
    public static final int personal__explore_friend_view__recommends = 2131297926;
    public static final int personal__explore_friend_view__search_miaccount_hint = 2131297927;
    public static final int personal__explore_friend_view__title = 2131297928;
    public static final int personal__failed_download_tasks_view__detail;
    public static final int personal__failed_download_tasks_view__ticker;
    public static final int personal__fav_book_list_delete = 2131297931;
    public static final int personal__fav_book_list_deleted = 2131297932;
    public static final int personal__fav_book_list_empty_view__hint = 2131297933;
    public static final int personal__fav_book_list_empty_view__hint2 = 2131297934;
    public static final int personal__fav_book_list_empty_view__nav = 2131297935;
    public static final int personal__fav_book_list_empty_view__no_fav = 2131297936;
    public static final int personal__fav_book_list_view__delete_dialog = 2131297937;
    public static final int personal__fav_book_list_view__title = 2131297938;
    public static final int personal__favourite_empty_view__go_store = 2131297939;
    public static final int personal__favourite_empty_view__hint = 2131297940;
    public static final int personal__favourite_empty_view__no_book = 2131297941;
    public static final int personal__favourite_share_view__share_to_every_one = 2131297942;
    public static final int personal__favourite_share_view__share_to_followers = 2131297943;
    public static final int personal__favourite_share_view__share_to_followings = 2131297944;
    public static final int personal__favourite_share_view__share_to_some_peoples = 2131297945;
    public static final int personal__favourite_share_view__title = 2131297946;
    public static final int personal__favourite_view__move_2_shopping_cart = 2131297947;
    public static final int personal__favourite_view__move_2_shopping_cart_ok = 2131297948;
    public static final int personal__feed__book_action_mi_login_reason = 2131297949;
    public static final int personal__feed__delete_feed_prompt = 2131297950;
    public static final int personal__feed__deleting_feed = 2131297951;
    public static final int personal__feed__download_book = 2131297952;
    public static final int personal__feed__downloading_book = 2131297953;
    public static final int personal__feed__downloading_paused = 2131297954;
    public static final int personal__feed__failed_to_delete_feed = 2131297955;
    public static final int personal__feed__failed_to_vote_feed = 2131297956;
    public static final int personal__feed__feed_type__publish_comment = 2131297957;
    public static final int personal__feed__feed_type__publish_content = 2131297958;
    public static final int personal__feed__feed_type__publish_note = 2131297959;
    public static final int personal__feed__feed_type__share_book = 2131297960;
    public static final int personal__feed__no_feeds = 2131297961;
    public static final int personal__feed__note_action_mi_login_reason = 2131297962;
    public static final int personal__feed__obtaining_book_info = 2131297963;
    public static final int personal__feed__ok_to_vote_feed = 2131297964;
    public static final int personal__feed__opening_fiction_book = 2131297965;
    public static final int personal__feed__read_book = 2131297966;
    public static final int personal__feed__read_sample_chapters = 2131297967;
    public static final int personal__feed__share_book_action_mi_login_reason = 2131297968;
    public static final int personal__feed__share_note_action_mi_login_reason = 2131297969;
    public static final int personal__feed__share_other_mi_login_reason = 2131297970;
    public static final int personal__feed__voted_before = 2131297971;
    public static final int personal__feed_detail_view__feed_deleted = 2131297972;
    public static final int personal__feed_detail_view__no_replies = 2131297973;
    public static final int personal__feed_detail_view__no_voters = 2131297974;
    public static final int personal__feed_detail_view__replies_title = 2131297975;
    public static final int personal__feed_detail_view__replies_title_reply = 2131297976;
    public static final int personal__feed_detail_view__reply = 2131297977;
    public static final int personal__feed_detail_view__send = 2131297978;
    public static final int personal__feed_detail_view__title = 2131297979;
    public static final int personal__feed_detail_view__voted = 2131297980;
    public static final int personal__feed_detail_view__voters_title = 2131297981;
    public static final int personal__feed_detail_view__voters_title_vote = 2131297982;
    public static final int personal__feed_detail_view__voters_title_voted = 2131297983;
    public static final int personal__feed_item_view__favour = 2131297984;
    public static final int personal__feed_item_view__unfavour = 2131297985;
    public static final int personal__feed_message_item_view__on_top_type_text = 2131297986;
    public static final int personal__feed_message_item_view__reply_of_reply_type_text;
    public static final int personal__feed_message_item_view__reply_type_text;
    public static final int personal__feed_message_item_view__reply_type_text_v4;
    public static final int personal__feed_message_item_view__vote_type_text;
    /**
     * Plain int constants carry no type check. Any of these can be passed wherever a string
     * resource ID is expected, so a wrong name still compiles.
     */
    public static final int personal__feed_notification__several_replies = 2131297991;
    public static final int personal__feedback_list_view__describe = 2131297992;
    public static final int personal__feedback_thread_view__hint = 2131297993;
    public static final int personal__feedback_thread_view__official = 2131297994;
    public static final int personal__feedback_thread_view__succeed = 2131297995;
    public static final int personal__feedback_thread_view__title = 2131297996;
    public static final int personal__feedback_view__common = 2131297997;
    public static final int personal__feedback_view__my = 2131297998;
    public static final int personal__find_miliao_friend_view__empty_line_1 = 2131297999;
    public static final int personal__find_miliao_friend_view__empty_line_2 = 2131298000;
    public static final int personal__find_miliao_friend_view__title = 2131298001;
    public static final int personal__find_weibo_friend_view__empty_line_1 = 2131298002;
    public static final int personal__find_weibo_friend_view__empty_line_2 = 2131298003;
    public static final int personal__find_weibo_friend_view__title = 2131298004;
    public static final int personal__finish_task_prompt = 2131298005;
    public static final int personal__finish_tasks_prompt = 2131298006;
    public static final int personal__follow_action_mi_login_reason = 2131298007;
    public static final int personal__follow_friend_failed = 2131298008;
    public static final int personal__followers_view__empty = 2131298009;
    /**
     * The step from 2131298009 to 2131298011 skips one entry index. Entries after this point are
     * not the previous value plus one, so an ID must not be worked out from a neighbour.
     */
    public static final int personal__followers_view__title = 2131298011;
    public static final int personal__followers_view__vip = 2131298012;
    public static final int personal__followings_view__empty = 2131298013;
    public static final int personal__followings_view__find_user = 2131298014;
    public static final int personal__followings_view__followings_count = 2131298015;
    public static final int personal__followings_view__title = 2131298016;
    public static final int personal__followings_view__vip = 2131298017;
    public static final int personal__home_view__title = 2131298018;
    public static final int personal__message_center_view__title = 2131298019;
    public static final int personal__message_empty_view__no_message = 2131298020;
    public static final int personal__message_empty_view__no_notification = 2131298021;
    public static final int personal__message_push_item_view__name = 2131298022;
    public static final int personal__message_push_view__title = 2131298023;
    public static final int personal__message_view__title = 2131298024;
    public static final int personal__mi_coupon_help_view__title = 2131298025;
    public static final int personal__mi_coupons_view__how_to_use = 2131298026;
    public static final int personal__miaccount_change_gender_view__failed = 2131298027;
    public static final int personal__miaccount_change_gender_view__title = 2131298028;
    public static final int personal__miaccount_change_nickname_view__failed = 2131298029;
    public static final int personal__miaccount_change_nickname_view__title = 2131298030;
    public static final int personal__miaccount_change_password_view__new_password_hint = 2131298031;
    public static final int personal__miaccount_change_password_view__new_password_invalid_chars = 2131298032;
    public static final int personal__miaccount_change_password_view__new_password_label = 2131298033;
    public static final int personal__miaccount_change_password_view__new_password_too_short = 2131298034;
    public static final int personal__miaccount_change_password_view__old_password_hint = 2131298035;
    public static final int personal__miaccount_change_password_view__old_password_label = 2131298036;
    public static final int personal__miaccount_change_password_view__show_password = 2131298037;
    public static final int personal__miaccount_change_password_view__succeed_to_change_password = 2131298038;
    public static final int personal__miaccount_change_password_view__title = 2131298039;
    public static final int personal__miaccount_change_signature_view__failed = 2131298040;
    public static final int personal__miaccount_change_signature_view__title = 2131298041;
    public static final int personal__miaccount_profile_settings_view__cannot_access_photo = 2131298042;
    public static final int personal__miaccount_profile_settings_view__change_avatar = 2131298043;
    public static final int personal__miaccount_profile_settings_view__change_password = 2131298044;
    public static final int personal__miaccount_profile_settings_view__choose_one_photo = 2131298045;
    public static final int personal__miaccount_profile_settings_view__email_label = 2131298046;
    public static final int personal__miaccount_profile_settings_view__gender_label = 2131298047;
    public static final int personal__miaccount_profile_settings_view__level = 2131298048;
    public static final int personal__miaccount_profile_settings_view__mi_account_id_label = 2131298049;
    public static final int personal__miaccount_profile_settings_view__mobile_phone_label = 2131298050;
    public static final int personal__miaccount_profile_settings_view__nickname_label = 2131298051;
    public static final int personal__miaccount_profile_settings_view__pick_photo = 2131298052;
    public static final int personal__miaccount_profile_settings_view__signature_label = 2131298053;
    public static final int personal__miaccount_profile_settings_view__take_photo = 2131298054;
    public static final int personal__miaccount_profile_settings_view__title = 2131298055;
    public static final int personal__miaccount_profile_settings_view__uploading_avatar = 2131298056;
    public static final int personal__my_recommend_view__empty = 2131298057;
    public static final int personal__note_feed_message_item_view__reply_type_text;
    public static final int personal__note_share_view__share_to_every_one = 2131298059;
    public static final int personal__note_share_view__share_to_followers = 2131298060;
    public static final int personal__note_share_view__share_to_followings = 2131298061;
    public static final int personal__note_share_view__share_to_some_peoples = 2131298062;
    public static final int personal__note_share_view__title = 2131298063;
    /**
     * Every field here is public, static and final, so callers read these IDs directly and never
     * assign them.
     */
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
    /**
     * The four purchased_book_group_title_view entries run 2131298155 to 2131298158, one per group
     * name. A caller that maps a group to its title must use the matching constant, because the
     * numbers carry no meaning beyond identity.
     */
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
    /**
     * The clear_notes_prompt entries for ok, text and title are three separate strings with IDs
     * 2131298183 to 2131298185. A dialog that shows all three needs each ID by its own name.
     */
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
}
