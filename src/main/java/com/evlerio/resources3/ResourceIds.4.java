package com.evlerio.resources3;

// Integer identifiers for the personal section's resources, from the bookshelf style views
// through the recharge notification strings.
public final class ResourceIds {
	public static final int personal__bookshelf_style_view__header;
	/**
	 * Each initialized field here is a compile-time constant, so Java copies its value into every
	 * class that reads it when that class is compiled. Changing a number here does not reach
	 * callers already compiled until they are compiled again.
	 */
	public static final int personal__bookshelf_style_view__classic_style = 0x7f090647;
	public static final int personal__bookshelf_style_view__simple_style = 0x7f090649;
	public static final int personal__bookshelf_style_view__title = 0x7f09064a;
	public static final int personal__obletec_settings_view__bind = 0x7f09064b;
	public static final int personal__obletec_settings_view__title = 0x7f09064c;
	public static final int personal__obletec_settings_view__unbind = 0x7f09064d;
	public static final int personal__comment_empty_view__no_comment = 0x7f09064e;
	public static final int personal__comment_feed_message_item_view__reply_type_text = 0x7f09064f;
	public static final int personal__comment_involvement_item_view__comment_type_text = 0x7f090650;
	public static final int personal__comment_involvement_item_view__like_type_text = 0x7f090651;
	public static final int personal__comment_involvement_item_view__reply_type_text = 0x7f090652;
	public static final int personal__comment_message_item_view__like_type_text = 0x7f090653;
	public static final int personal__comment_message_item_view__reply_of_reply_type_text = 0x7f090654;
	public static final int personal__comment_message_item_view__reply_type_text = 0x7f090655;
	public static final int personal__comment_message_item_view__vote_type_text = 0x7f090656;
	public static final int personal__create_feedback_view__bug;
	public static final int personal__create_feedback_view__content;
	public static final int personal__create_feedback_view__empty_feed;
	public static final int personal__create_feedback_view__fail;
	public static final int personal__create_feedback_view__need;
	public static final int personal__create_feedback_view__no_wifi;
	public static final int personal__create_feedback_view__other;
	public static final int personal__create_feedback_view__purchase;
	public static final int personal__create_feedback_view__selector_hint;
	public static final int personal__create_feedback_view__account;
	public static final int personal__create_feedback_view__no_account;
	public static final int personal__create_feedback_view__selector;
	public static final int personal__create_feedback_view__title;
	public static final int personal__create_feedback_view__title_format;
	public static final int personal__create_feedback_view__post_thread;
	public static final int personal__create_feedback_view__nickname;
	public static final int personal__create_feedback_view__succeed;
	/**
	 * The initialized values are not contiguous: this group runs 0x7f09065c, 0x7f09065d, then
	 * 0x7f090668, 0x7f09065f, 0x7f09066c. A neighbouring identifier can therefore never be found
	 * by adding one to a value, and the gaps must not be read as free slots.
	 */
	public static final int personal__create_feedback_view__get_nickname = 0x7f09065c;
	public static final int personal__create_feedback_view__hint = 0x7f09065d;
	/**
	 * Declaration order does not follow numeric order. This value, 0x7f090668, sits between
	 * 0x7f09065d and 0x7f09065f, so a reader cannot assume the listing is sorted.
	 */
	public static final int personal__create_feedback_view__set_nickname = 0x7f090668;
	public static final int personal__create_feedback_view__need_relogin = 0x7f09065f;
	public static final int personal__create_feedback_view__upload = 0x7f09066c;
	public static final int personal__custom_cloud_empty_view__no_book = 0x7f09066d;
	public static final int personal__experience_view__finished_books;
	public static final int personal__experience_view__hour;
	public static final int personal__experience_view__minute;
	public static final int personal__experience_view__percentage_formatter;
	public static final int personal__experience_view__percentage_formatter_precise;
	public static final int personal__experience_view__ranking_total;
	public static final int personal__experience_view__ranking_total_low;
	public static final int personal__experience_view__readed_books;
	public static final int personal__experience_view__reading_time_latest_month;
	public static final int personal__experience_view__reading_time_total;
	public static final int personal__experience_view__second;
	public static final int personal__experience_view__share_template;
	public static final int personal__experience_view__share_template_no_latest_month_reading_record;
	public static final int personal__experience_view__share_template_ranking_low;
	public static final int personal__experience_view__title;
	public static final int personal__experience_view__using_days;
	/**
	 * This group runs 0x7f090673, 0x7f090677, 0x7f09067a, 0x7f09067c and 0x7f090680. Each step is
	 * 2 to 4, so no loop or range check over these names can rely on a fixed stride.
	 */
	public static final int personal__experience_view__preference_reading_time = 0x7f090673;
	public static final int personal__experience_view__reading_detail_latest_month = 0x7f090677;
	public static final int personal__experience_view__reward = 0x7f09067a;
	public static final int personal__experience_view__share = 0x7f09067c;
	public static final int personal__experience_view__time_formatter = 0x7f090680;
	public static final int personal__explore_friend_view__empty = 0x7f090683;
	public static final int personal__explore_friend_view__find_miliao_friend = 0x7f090684;
	public static final int personal__explore_friend_view__find_weibo_friend = 0x7f090685;
	public static final int personal__explore_friend_view__recommends = 0x7f090686;
	public static final int personal__explore_friend_view__search_miaccount_hint = 0x7f090687;
	public static final int personal__explore_friend_view__title = 0x7f090688;
	public static final int personal__failed_download_tasks_view__detail = 0x7f090689;
	public static final int personal__failed_download_tasks_view__ticker = 0x7f09068a;
	public static final int personal__fav_book_list_delete = 0x7f09068b;
	public static final int personal__fav_book_list_deleted = 0x7f09068c;
	public static final int personal__fav_book_list_empty_view__hint = 0x7f09068d;
	public static final int personal__fav_book_list_empty_view__hint2 = 0x7f09068e;
	public static final int personal__fav_book_list_empty_view__nav = 0x7f09068f;
	public static final int personal__fav_book_list_empty_view__no_fav = 0x7f090690;
	public static final int personal__fav_book_list_view__delete_dialog = 0x7f090691;
	public static final int personal__fav_book_list_view__title = 0x7f090692;
	public static final int personal__favourite_empty_view__go_store = 0x7f090693;
	public static final int personal__favourite_empty_view__hint = 0x7f090694;
	public static final int personal__favourite_empty_view__no_book = 0x7f090695;
	public static final int personal__favourite_share_view__share_to_every_one = 0x7f090696;
	public static final int personal__favourite_share_view__share_to_followers = 0x7f090697;
	public static final int personal__favourite_share_view__share_to_followings = 0x7f090698;
	public static final int personal__favourite_share_view__share_to_some_peoples = 0x7f090699;
	public static final int personal__favourite_share_view__title = 0x7f09069a;
	public static final int personal__favourite_view__move_2_shopping_cart = 0x7f09069b;
	public static final int personal__favourite_view__move_2_shopping_cart_ok = 0x7f09069c;
	public static final int personal__feed__book_action_mi_login_reason = 0x7f09069d;
	public static final int personal__feed__delete_feed_prompt = 0x7f09069e;
	public static final int personal__feed__deleting_feed = 0x7f09069f;
	public static final int personal__feed__download_book;
	public static final int personal__feed__downloading_book;
	public static final int personal__feed__downloading_paused;
	public static final int personal__feed__failed_to_delete_feed = 0x7f0906a3;
	public static final int personal__feed__failed_to_vote_feed = 0x7f0906a4;
	public static final int personal__feed__feed_type__publish_comment = 0x7f0906a5;
	public static final int personal__feed__feed_type__publish_content = 0x7f0906a6;
	public static final int personal__feed__feed_type__publish_note = 0x7f0906a7;
	public static final int personal__feed__feed_type__share_book = 0x7f0906a8;
	public static final int personal__feed__no_feeds = 0x7f0906a9;
	public static final int personal__feed__note_action_mi_login_reason = 0x7f0906aa;
	public static final int personal__feed__obtaining_book_info;
	public static final int personal__feed__ok_to_vote_feed = 0x7f0906ac;
	public static final int personal__feed__opening_fiction_book = 0x7f0906ad;
	public static final int personal__feed__read_book;
	public static final int personal__feed__read_sample_chapters = 0x7f0906af;
	public static final int personal__feed__share_book_action_mi_login_reason = 0x7f0906b0;
	public static final int personal__feed__share_note_action_mi_login_reason = 0x7f0906b1;
	public static final int personal__feed__share_other_mi_login_reason = 0x7f0906b2;
	public static final int personal__feed__voted_before = 0x7f0906b3;
	public static final int personal__feed_detail_view__feed_deleted = 0x7f0906b4;
	public static final int personal__feed_detail_view__no_replies = 0x7f0906b5;
	public static final int personal__feed_detail_view__no_voters = 0x7f0906b6;
	public static final int personal__feed_detail_view__replies_title = 0x7f0906b7;
	public static final int personal__feed_detail_view__replies_title_reply = 0x7f0906b8;
	public static final int personal__feed_detail_view__reply;
	public static final int personal__feed_detail_view__send;
	public static final int personal__feed_detail_view__title = 0x7f0906bb;
	public static final int personal__feed_detail_view__voted = 0x7f0906bc;
	public static final int personal__feed_detail_view__voters_title = 0x7f0906bd;
	public static final int personal__feed_detail_view__voters_title_vote = 0x7f0906be;
	public static final int personal__feed_detail_view__voters_title_voted = 0x7f0906bf;
	public static final int personal__feed_item_view__favour = 0x7f0906c0;
	public static final int personal__feed_item_view__unfavour = 0x7f0906c1;
	public static final int personal__feed_message_item_view__on_top_type_text = 0x7f0906c2;
	public static final int personal__feed_message_item_view__reply_of_reply_type_text = 0x7f0906c3;
	public static final int personal__feed_message_item_view__reply_type_text = 0x7f0906c4;
	public static final int personal__feed_message_item_view__reply_type_text_v4 = 0x7f0906c5;
	public static final int personal__feed_message_item_view__vote_type_text = 0x7f0906c6;
	public static final int personal__feed_notification__several_replies;
	public static final int personal__feedback_list_view__describe = 0x7f0906c8;
	public static final int personal__feedback_thread_view__hint = 0x7f0906c9;
	public static final int personal__feedback_thread_view__official;
	public static final int personal__feedback_thread_view__succeed;
	public static final int personal__feedback_thread_view__title;
	public static final int personal__feedback_view__common;
	public static final int personal__feedback_view__my;
	public static final int personal__find_miliao_friend_view__empty_line_1 = 0x7f0906cf;
	public static final int personal__find_miliao_friend_view__empty_line_2 = 0x7f0906d0;
	public static final int personal__find_miliao_friend_view__title = 0x7f0906d1;
	public static final int personal__find_weibo_friend_view__empty_line_1 = 0x7f0906d2;
	public static final int personal__find_weibo_friend_view__empty_line_2 = 0x7f0906d3;
	public static final int personal__find_weibo_friend_view__title = 0x7f0906d4;
	public static final int personal__finish_task_prompt = 0x7f0906d5;
	public static final int personal__finish_tasks_prompt = 0x7f0906d6;
	public static final int personal__follow_action_mi_login_reason = 0x7f0906d7;
	public static final int personal__follow_friend_failed = 0x7f0906d8;
	public static final int personal__followers_view__empty = 0x7f0906d9;
	public static final int personal__followers_view__followers_count = 0x7f0906da;
	public static final int personal__followers_view__title = 0x7f0906db;
	public static final int personal__followers_view__vip = 0x7f0906dc;
	public static final int personal__followings_view__empty = 0x7f0906dd;
	public static final int personal__followings_view__find_user = 0x7f0906de;
	public static final int personal__followings_view__followings_count = 0x7f0906df;
	public static final int personal__followings_view__title = 0x7f0906e0;
	public static final int personal__followings_view__vip = 0x7f0906e1;
	public static final int personal__home_view__title = 0x7f0906e2;
	public static final int personal__message_center_view__title;
	public static final int personal__message_empty_view__no_message;
	public static final int personal__message_empty_view__no_notification;
	public static final int personal__message_push_item_view__name;
	public static final int personal__message_push_view__title;
	public static final int personal__message_view__title = 0x7f0906e8;
	public static final int personal__mi_coupon_help_view__title = 0x7f0906e9;
	public static final int personal__mi_coupons_view__how_to_use = 0x7f0906ea;
	public static final int personal__miaccount_change_gender_view__failed = 0x7f0906eb;
	public static final int personal__miaccount_change_gender_view__title = 0x7f0906ec;
	public static final int personal__miaccount_change_nickname_view__failed;
	public static final int personal__miaccount_change_nickname_view__title;
	public static final int personal__miaccount_change_password_view__new_password_hint;
	public static final int personal__miaccount_change_password_view__new_password_invalid_chars;
	public static final int personal__miaccount_change_password_view__new_password_label = 0x7f0906f1;
	public static final int personal__miaccount_change_password_view__new_password_too_short;
	public static final int personal__miaccount_change_password_view__old_password_hint;
	public static final int personal__miaccount_change_password_view__old_password_label = 0x7f0906f4;
	public static final int personal__miaccount_change_password_view__show_password = 0x7f0906f5;
	public static final int personal__miaccount_change_password_view__succeed_to_change_password;
	public static final int personal__miaccount_change_password_view__title;
	public static final int personal__miaccount_change_signature_view__failed;
	public static final int personal__miaccount_change_signature_view__title;
	public static final int personal__miaccount_profile_settings_view__cannot_access_photo;
	public static final int personal__miaccount_profile_settings_view__change_avatar;
	public static final int personal__miaccount_profile_settings_view__change_password = 0x7f0906fc;
	public static final int personal__miaccount_profile_settings_view__choose_one_photo;
	public static final int personal__miaccount_profile_settings_view__email_label = 0x7f0906fe;
	public static final int personal__miaccount_profile_settings_view__gender_label = 0x7f0906ff;
	public static final int personal__miaccount_profile_settings_view__level = 0x7f090700;
	public static final int personal__miaccount_profile_settings_view__mi_account_id_label = 0x7f090701;
	public static final int personal__miaccount_profile_settings_view__mobile_phone_label = 0x7f090702;
	public static final int personal__miaccount_profile_settings_view__nickname_label = 0x7f090703;
	public static final int personal__miaccount_profile_settings_view__pick_photo;
	public static final int personal__miaccount_profile_settings_view__signature_label = 0x7f090705;
	public static final int personal__miaccount_profile_settings_view__take_photo;
	public static final int personal__miaccount_profile_settings_view__title;
	public static final int personal__miaccount_profile_settings_view__uploading_avatar;
	public static final int personal__my_recommend_view__empty = 0x7f090709;
	public static final int personal__note_feed_message_item_view__reply_type_text = 0x7f09070a;
	public static final int personal__note_share_view__share_to_every_one = 0x7f09070b;
	public static final int personal__note_share_view__share_to_followers = 0x7f09070c;
	public static final int personal__note_share_view__share_to_followings = 0x7f09070d;
	public static final int personal__note_share_view__share_to_some_peoples = 0x7f09070e;
	public static final int personal__note_share_view__title = 0x7f09070f;
	public static final int personal__offline_task_view__instruction = 0x7f090710;
	public static final int personal__output_entrance_view__email;
	public static final int personal__output_entrance_view__yingxiang;
	public static final int personal__page_view__title = 0x7f090713;
	public static final int personal__personal_page_summary_view__edit_profile = 0x7f090714;
	public static final int personal__personal_page_summary_view__followers = 0x7f090715;
	public static final int personal__personal_page_summary_view__followings = 0x7f090716;
	public static final int personal__personal_redeem_info_view__author;
	public static final int personal__personal_redeem_info_view__editor;
	public static final int personal__personal_redeem_info_view__header;
	public static final int personal__personal_redeem_info_view__msg;
	public static final int personal__personal_redeem_info_view__more_send_title;
	public static final int personal__personal_redeem_info_view__prompt;
	public static final int personal__personal_redeem_info_view__received_name;
	public static final int personal__personal_redeem_info_view__save;
	public static final int personal__personal_redeem_info_view__send_title;
	public static final int personal__personal_redeem_info_view__title;
	public static final int personal__personal_redeem_info_view__word_time;
	public static final int personal__personal_redeem_item_view__status_received;
	public static final int personal__personal_redeem_item_view__status_unused;
	public static final int personal__personal_redeem_view__network_error;
	public static final int personal__personal_redeems_view__empty_first_line;
	public static final int personal__personal_redeems_view__empty_second_line;
	/**
	 * This title, 0x7f09072d, is declared before the redeem info values 0x7f09071a through
	 * 0x7f090729 that follow it. Only the name-to-value pairing carries meaning, so reordering
	 * declarations is harmless but renumbering is not.
	 */
	public static final int personal__personal_redeems_view__title = 0x7f09072d;
	public static final int personal__personal_redeem_info_view__hint = 0x7f09071a;
	public static final int personal__personal_redeem_info_view__label = 0x7f09071b;
	public static final int personal__personal_redeem_info_view__more = 0x7f09071c;
	public static final int personal__personal_redeem_info_view__sms = 0x7f090723;
	public static final int personal__personal_redeem_info_view__weixin = 0x7f090725;
	public static final int personal__personal_redeem_listview__header_text = 0x7f090729;
	/**
	 * The settings values below are interleaved out of order. For example, address is 0x7f09072e,
	 * anonymous_hint further down is 0x7f09072f, and base is 0x7f090734. Every initialized value
	 * in the class is distinct, and a new value must stay distinct too. Two names sharing one
	 * number could not both appear as case labels in one switch, and they would be
	 * indistinguishable to any code that maps a value back to a name.
	 */
	public static final int personal__personal_settings_view__address = 0x7f09072e;
	public static final int personal__personal_settings_view__base = 0x7f090734;
	public static final int personal__personal_settings_view__dk_login = 0x7f09073d;
	public static final int personal__personal_settings_view__dk_logoff = 0x7f09073e;
	public static final int personal__personal_settings_view__dk_register = 0x7f09073f;
	public static final int personal__personal_settings_view__https = 0x7f090744;
	public static final int personal__personal_settings_view__language = 0x7f090745;
	public static final int personal__personal_settings_view__mi_coupons = 0x7f09074a;
	public static final int personal__personal_settings_view__mi_milicenter = 0x7f09074b;
	public static final int personal__personal_settings_view__redeems = 0x7f090751;
	public static final int personal__personal_settings_view__services = 0x7f090752;
	public static final int personal__personal_settings_view__sync = 0x7f090758;
	public static final int personal__personal_settings_view__sync_bookshelf = 0x7f090759;
	public static final int personal__personal_settings_view__ui = 0x7f09075d;
	public static final int personal__personal_settings_view__upgrade = 0x7f09075e;
	public static final int personal__personal_settings_view__user_type = 0x7f09075f;
	public static final int personal__personal_settings_view__user_type_publish;
	/**
	 * userguide (0x7f090766) is declared before user_type_descript (0x7f090760) and web_access
	 * (0x7f090767). Adding a field next to its alphabetical neighbours does not mean its value
	 * belongs next to theirs numerically.
	 */
	public static final int personal__personal_settings_view__userguide = 0x7f090766;
	public static final int personal__personal_settings_view__title;
	public static final int personal__personal_settings_view__user_type_descript = 0x7f090760;
	public static final int personal__personal_settings_view__user_type_female;
	public static final int personal__personal_settings_view__user_type_undefined;
	public static final int personal__personal_settings_view__anonymous_hint = 0x7f09072f;
	public static final int personal__personal_settings_view__auto_buy;
	public static final int personal__personal_settings_view__auto_sync = 0x7f090731;
	public static final int personal__personal_settings_view__auto_upload = 0x7f090732;
	public static final int personal__personal_settings_view__auto_upload_hint = 0x7f090733;
	public static final int personal__personal_settings_view__bind_accounts = 0x7f090735;
	public static final int personal__personal_settings_view__bind_accounts_hint = 0x7f090736;
	public static final int personal__personal_settings_view__book_list_by_price = 0x7f090737;
	public static final int personal__personal_settings_view__book_storage = 0x7f090738;
	public static final int personal__personal_settings_view__bookshelf_simple;
	public static final int personal__personal_settings_view__bookshelf_tradition;
	public static final int personal__personal_settings_view__bookshelf_type = 0x7f09073b;
	public static final int personal__personal_settings_view__diagnostics;
	public static final int personal__personal_settings_view__edit_dk_account = 0x7f090740;
	public static final int personal__personal_settings_view__edit_mi_account = 0x7f090741;
	public static final int personal__personal_settings_view__feedback = 0x7f090742;
	public static final int personal__personal_settings_view__has_new_version = 0x7f090743;
	public static final int personal__personal_settings_view__message_on_notification_bar = 0x7f090746;
	public static final int personal__personal_settings_view__message_reply = 0x7f090747;
	public static final int personal__personal_settings_view__message_reply_prompt = 0x7f090748;
	public static final int personal__personal_settings_view__message_setting = 0x7f090749;
	public static final int personal__personal_settings_view__no_login = 0x7f09074c;
	public static final int personal__personal_settings_view__others = 0x7f09074d;
	public static final int personal__personal_settings_view__privilege_setting = 0x7f09074e;
	public static final int personal__personal_settings_view__pushes = 0x7f09074f;
	public static final int personal__personal_settings_view__pushes_hint = 0x7f090750;
	public static final int personal__personal_settings_view__set_favourite_privilege = 0x7f090753;
	public static final int personal__personal_settings_view__set_note_privilege = 0x7f090754;
	public static final int personal__personal_settings_view__set_readstat_privilege = 0x7f090755;
	public static final int personal__personal_settings_view__show_read_progress = 0x7f090756;
	public static final int personal__personal_settings_view__subscription = 0x7f090757;
	public static final int personal__personal_settings_view__sync_evernote = 0x7f09075a;
	public static final int personal__personal_settings_view__sync_reading_datas = 0x7f09075b;
	public static final int personal__personal_settings_view__user_type_male;
	public static final int personal__personal_settings_view__user_type_serial;
	public static final int personal__personal_settings_view__web_access = 0x7f090767;
	public static final int personal__personal_settings_view__wifi_sync_evernote = 0x7f090768;
	public static final int personal__personal_settings_view__wifi_upload_download = 0x7f090769;
	public static final int personal__personal_settings_view__wifi_upload_download_hint = 0x7f09076a;
	public static final int personal__purchased_book_group_title_view__cloud = 0x7f09076b;
	public static final int personal__purchased_book_group_title_view__gift = 0x7f09076c;
	public static final int personal__purchased_book_group_title_view__purchase = 0x7f09076d;
	public static final int personal__purchased_book_group_title_view__subscribe;
	public static final int personal__purchased_books_view__go_store = 0x7f09076f;
	public static final int personal__purchased_view__purchased = 0x7f090770;
	public static final int personal__purchased_view__purchased_redeemed = 0x7f090771;
	public static final int personal__purchased_view__redeemed = 0x7f090772;
	public static final int personal__purchased_view__subscribe = 0x7f090773;
	public static final int personal__purchased_view__title = 0x7f090774;
	public static final int personal__read_book_empty_view__hint = 0x7f090775;
	public static final int personal__read_book_empty_view__no_book = 0x7f090776;
	public static final int personal__readed_books_group_view__before = 0x7f090777;
	public static final int personal__readed_books_group_view__local_book;
	public static final int personal__readed_books_group_view__month = 0x7f090779;
	public static final int personal__readed_books_group_view__readed_books_monthly;
	public static final int personal__readed_books_group_view__year = 0x7f09077b;
	public static final int personal__readed_books_view__look_experience = 0x7f09077c;
	public static final int personal__readed_books_view__no_comment;
	public static final int personal__readed_books_view__opening;
	public static final int personal__readed_books_view__ranking_total;
	public static final int personal__readed_books_view__reading_detail_total = 0x7f090780;
	public static final int personal__readed_books_view__remove = 0x7f090781;
	public static final int personal__readed_books_view__remove_prompt = 0x7f090782;
	public static final int personal__readed_books_view__remove_title = 0x7f090783;
	public static final int personal__readed_books_view__removing;
	public static final int personal__readed_books_view__sync_closed = 0x7f090785;
	public static final int personal__readed_books_view__title;
	public static final int personal__reading_note_info_header_view__clear_notes_prompt_ok = 0x7f090787;
	public static final int personal__reading_note_info_header_view__clear_notes_prompt_text;
	public static final int personal__reading_note_info_header_view__clear_notes_prompt_title;
	public static final int personal__reading_note_info_header_view__clearing_notes;
	public static final int personal__reading_note_info_header_view__delete_one_note;
	public static final int personal__reading_note_info_header_view__deleting_one_note;
	public static final int personal__reading_note_info_header_view__failed_to_clear_notes;
	public static final int personal__reading_note_info_header_view__failed_to_delete_one_note;
	public static final int personal__reading_note_info_view__title;
	public static final int personal__reading_note_item_view__count = 0x7f090790;
	public static final int personal__reading_note_item_view__date;
	public static final int personal__reading_notes_header_view__author;
	public static final int personal__reading_notes_header_view__count;
	public static final int personal__reading_notes_header_view__editor;
	public static final int personal__reading_notes_view__description;
	public static final int personal__reading_notes_view__empty;
	public static final int personal__reading_notes_view__title = 0x7f090797;
	public static final int personal__readstat_share_view__share_to_every_one = 0x7f090798;
	public static final int personal__readstat_share_view__share_to_followers = 0x7f090799;
	public static final int personal__readstat_share_view__share_to_followings = 0x7f09079a;
	public static final int personal__readstat_share_view__share_to_some_peoples = 0x7f09079b;
	public static final int personal__readstat_share_view__title = 0x7f09079c;
	public static final int personal__rec_book_list_delete = 0x7f09079d;
	public static final int personal__rec_book_list_edit = 0x7f09079e;
	/**
	 * The last three values, 0x7f09079f through 0x7f0907a1, are the highest in the class. Any new
	 * identifier placed after them numerically must also avoid every value already used above.
	 */
	public static final int personal__recharge_notification_content = 0x7f09079f;
	public static final int personal__recharge_notification_content_reward = 0x7f0907a0;
	public static final int personal__recharge_notification_ticker = 0x7f0907a1;
}
