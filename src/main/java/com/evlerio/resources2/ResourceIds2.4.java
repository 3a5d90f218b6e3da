package com.evlerio.resources2;

/**
 * Holds int identifiers for string entries, grouped by name prefix and listed in alphabetical
 * order. Every initialized field is a compile-time constant, so Java copies its value into each
 * class that reads it. After changing a number here, recompile every class that uses it, or those
 * classes keep the old value. Within a prefix group, the values go up by exactly one per entry in
 * name order. A new entry therefore shifts the numbers of everything after it.
 */
public final class ResourceIds2 {
    /**
     * The passport group runs without gaps from 2131296657 here to 2131296694 for
     * passport_wrong_vcode, which is 38 entries. Code that checks whether an id falls inside this
     * group can rely on that range only while the group stays contiguous.
     */
    public static final int passport_remove_unactivated_account_notice = 2131296657;
    public static final int passport_resend_active_email = 2131296658;
    public static final int passport_reset_fail_title = 2131296659;
    public static final int passport_reset_password_prompt = 2131296660;
    public static final int passport_reset_password_title = 2131296661;
    public static final int passport_restart = 2131296662;
    public static final int passport_restart_register_prompt = 2131296663;
    public static final int passport_restart_register_title = 2131296664;
    public static final int passport_retry = 2131296665;
    public static final int passport_select_reg_ways_title = 2131296666;
    public static final int passport_send_too_many_code = 2131296667;
    public static final int passport_setting = 2131296668;
    public static final int passport_skip_login = 2131296669;
    public static final int passport_skip_register = 2131296670;
    public static final int passport_skip_setup_account_msg = 2131296671;
    public static final int passport_skip_setup_account_title = 2131296672;
    public static final int passport_title_reg = 2131296673;
    public static final int passport_trust_device = 2131296674;
    public static final int passport_trying_read_verify_code_sms = 2131296675;
    public static final int passport_uplink_reg = 2131296676;
    public static final int passport_uplink_slot1_reg = 2131296677;
    public static final int passport_uplink_slot2_reg = 2131296678;
    public static final int passport_use_generated_pwd_message = 2131296679;
    public static final int passport_use_generated_pwd_title = 2131296680;
    public static final int passport_user_agreement = 2131296681;
    public static final int passport_user_agreement_p1 = 2131296682;
    public static final int passport_user_agreement_p2 = 2131296683;
    public static final int passport_user_agreement_p3 = 2131296684;
    public static final int passport_user_agreement_p4 = 2131296685;
    public static final int passport_vcode_notification_title = 2131296686;
    public static final int passport_vcode_prompt_long = 2131296687;
    public static final int passport_vcode_sms_send_prompt = 2131296688;
    public static final int passport_verification_failed = 2131296689;
    public static final int passport_verify = 2131296690;
    public static final int passport_wait_for_sms_prompt = 2131296691;
    public static final int passport_wrong_captcha = 2131296692;
    public static final int passport_wrong_phone_number_format = 2131296693;
    public static final int passport_wrong_vcode = 2131296694;
    /**
     * The personal group starts at 2131297814, well after the passport group ends. Nothing should
     * assume the two groups are adjacent or that one number range covers both. Each id in this
     * group equals 2131297814 plus its position in the alphabetical list. For example,
     * personal__about_view__update is third, at offset 2, so its value is 2131297816.
     */
    public static final int personal__about_view__already_latest = 2131297814;
    public static final int personal__about_view__current_view = 2131297815;
    public static final int personal__about_view__update = 2131297816;
    public static final int personal__account_summary_view__add_fund = 2131297817;
    public static final int personal__account_summary_view__avatar = 2131297818;
    public static final int personal__account_summary_view__cloud = 2131297819;
    public static final int personal__account_summary_view__feeds = 2131297820;
    public static final int personal__account_summary_view__followers = 2131297821;
    public static final int personal__account_summary_view__followings = 2131297822;
    public static final int personal__account_summary_view__hot_comments = 2131297823;
    /**
     * This field and a few others below have no value at their declaration, so they are not
     * compile-time constants. Callers read them when the class is initialized instead of having a
     * number copied in. Their place in the sequence still follows from their neighbours:
     * 2131297823 comes before this line and 2131297825 after it.
     */
    public static final int personal__account_summary_view__login;
    public static final int personal__account_summary_view__login_tip = 2131297825;
    public static final int personal__account_summary_view__logining;
    public static final int personal__account_summary_view__logining_tip = 2131297827;
    public static final int personal__account_summary_view__messages = 2131297828;
    public static final int personal__account_summary_view__migrate_dk_account = 2131297829;
    public static final int personal__account_summary_view__my_book_list = 2131297830;
    public static final int personal__account_summary_view__my_comments = 2131297831;
    public static final int personal__account_summary_view__my_experience = 2131297832;
    public static final int personal__account_summary_view__my_favourite = 2131297833;
    public static final int personal__account_summary_view__my_feeds = 2131297834;
    public static final int personal__account_summary_view__my_notes = 2131297835;
    public static final int personal__account_summary_view__my_purchased;
    public static final int personal__account_summary_view__my_purchased_and_cloud;
    public static final int personal__account_summary_view__my_shopping_cart = 2131297838;
    public static final int personal__account_summary_view__my_statistics = 2131297839;
    public static final int personal__account_summary_view__my_wallet = 2131297840;
    public static final int personal__account_summary_view__my_wish = 2131297841;
    public static final int personal__account_summary_view__no_signature;
    public static final int personal__account_summary_view__privilege_1min;
    public static final int personal__account_summary_view__privilege_reminder;
    public static final int personal__account_summary_view__settings = 2131297845;
    public static final int personal__account_summary_view__task_hint = 2131297846;
    public static final int personal__account_value_view__label = 2131297847;
    public static final int personal__account_value_view__share = 2131297848;
    public static final int personal__account_value_view__value = 2131297849;
    public static final int personal__asset_privilege_view__failed = 2131297850;
    public static final int personal__auto_buy_view__delete_count = 2131297851;
    public static final int personal__auto_buy_view__delete_fail = 2131297852;
    public static final int personal__auto_buy_view__delete_multiple = 2131297853;
    public static final int personal__auto_buy_view__delete_single = 2131297854;
    public static final int personal__auto_buy_view__delete_succeed = 2131297855;
    public static final int personal__auto_buy_view__delete_text = 2131297856;
    public static final int personal__auto_buy_view__deleting = 2131297857;
    public static final int personal__auto_buy_view__empty = 2131297858;
    public static final int personal__auto_buy_view__group_title = 2131297859;
    public static final int personal__book_feed_message_item_view__reply_type_text = 2131297860;
    public static final int personal__book_storage_view__book_storage = 2131297861;
    public static final int personal__bookshelf_popup_style_view__title = 2131297862;
    public static final int personal__bookshelf_style_view__classic_style = 2131297863;
    public static final int personal__bookshelf_style_view__header = 2131297864;
    public static final int personal__bookshelf_style_view__simple_style = 2131297865;
    public static final int personal__bookshelf_style_view__title = 2131297866;
    public static final int personal__obletec_settings_view__bind = 2131297867;
    public static final int personal__obletec_settings_view__title = 2131297868;
    public static final int personal__obletec_settings_view__unbind = 2131297869;
    public static final int personal__comment_empty_view__no_comment = 2131297870;
    public static final int personal__comment_feed_message_item_view__reply_type_text = 2131297871;
    public static final int personal__comment_involvement_item_view__comment_type_text = 2131297872;
    public static final int personal__comment_involvement_item_view__like_type_text = 2131297873;
    public static final int personal__comment_involvement_item_view__reply_type_text = 2131297874;
    public static final int personal__comment_message_item_view__like_type_text = 2131297875;
    public static final int personal__comment_message_item_view__reply_of_reply_type_text = 2131297876;
    public static final int personal__comment_message_item_view__reply_type_text = 2131297877;
    public static final int personal__comment_message_item_view__vote_type_text = 2131297878;
    public static final int personal__create_feedback_view__account = 2131297879;
    public static final int personal__create_feedback_view__bug = 2131297880;
    public static final int personal__create_feedback_view__content = 2131297881;
    public static final int personal__create_feedback_view__empty_feed = 2131297882;
    public static final int personal__create_feedback_view__fail = 2131297883;
    public static final int personal__create_feedback_view__get_nickname = 2131297884;
    public static final int personal__create_feedback_view__hint = 2131297885;
    public static final int personal__create_feedback_view__need = 2131297886;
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
    public static final int personal__custom_cloud_empty_view__no_book = 2131297901;
    public static final int personal__experience_view__finished_books = 2131297902;
    public static final int personal__experience_view__hour = 2131297903;
    public static final int personal__experience_view__minute = 2131297904;
    /**
     * The plain and precise percentage formatters are separate entries with consecutive ids. Code
     * that picks between them by adding an offset depends on this order staying the same.
     */
    public static final int personal__experience_view__percentage_formatter = 2131297905;
    public static final int personal__experience_view__percentage_formatter_precise = 2131297906;
    public static final int personal__experience_view__preference_reading_time = 2131297907;
    public static final int personal__experience_view__ranking_total = 2131297908;
    public static final int personal__experience_view__ranking_total_low = 2131297909;
    public static final int personal__experience_view__readed_books = 2131297910;
    public static final int personal__experience_view__reading_detail_latest_month = 2131297911;
    public static final int personal__experience_view__reading_time_latest_month = 2131297912;
    public static final int personal__experience_view__reading_time_total = 2131297913;
    public static final int personal__experience_view__reward = 2131297914;
    public static final int personal__experience_view__second = 2131297915;
    public static final int personal__experience_view__share = 2131297916;
    public static final int personal__experience_view__share_template = 2131297917;
    public static final int personal__experience_view__share_template_no_latest_month_reading_record = 2131297918;
    public static final int personal__experience_view__share_template_ranking_low = 2131297919;
    public static final int personal__experience_view__time_formatter = 2131297920;
    public static final int personal__experience_view__title = 2131297921;
    public static final int personal__experience_view__using_days = 2131297922;
    public static final int personal__explore_friend_view__empty = 2131297923;
    public static final int personal__explore_friend_view__find_miliao_friend = 2131297924;
    public static final int personal__explore_friend_view__find_weibo_friend = 2131297925;
    public static final int personal__explore_friend_view__recommends = 2131297926;
    public static final int personal__explore_friend_view__search_miaccount_hint = 2131297927;
    public static final int personal__explore_friend_view__title = 2131297928;
    public static final int personal__failed_download_tasks_view__detail = 2131297929;
    public static final int personal__failed_download_tasks_view__ticker = 2131297930;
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
    public static final int personal__feed_message_item_view__reply_of_reply_type_text = 2131297987;
    public static final int personal__feed_message_item_view__reply_type_text = 2131297988;
    public static final int personal__feed_message_item_view__reply_type_text_v4 = 2131297989;
    public static final int personal__feed_message_item_view__vote_type_text = 2131297990;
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
    public static final int personal__followers_view__followers_count = 2131298010;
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
    public static final int personal__message_view__title;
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
    /**
     * This is the last entry in the personal group shown here, with id 2131298084. That makes 271
     * consecutive values, starting from 2131297814.
     */
    public static final int personal__personal_redeem_info_view__title = 2131298084;
}
