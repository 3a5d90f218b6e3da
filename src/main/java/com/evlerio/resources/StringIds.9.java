package com.evlerio.resources;

/**
 * Holds integer resource identifiers for text shown across the app. The class is final, with
 * static members only, and is used purely as a namespace for these ids. Each value must match the
 * id the resource table holds for the same name. A mismatched number compiles fine but resolves to
 * another string or fails lookup at run time.
 */
public final class StringIds {
    /**
     * Fields declared with a constant initializer are compile-time constants. Callers get the
     * number copied into their own code, so changing a value here only takes effect in classes
     * that are recompiled. These fields can also serve as switch case labels.
     */
    public static final int account__oauth__loading = 2131297309;
    public static final int account__oauth__sending = 2131297311;
    public static final int account__oauth_web_view__change = 2131297312;
    public static final int account__oauth_web_view__change1 = 2131297313;
    public static final int account__oauth_web_view__title = 2131297314;
    public static final int account__oauth_web_view__title1 = 2131297315;
    public static final int account__shared__exchange_username = 2131297321;
    public static final int account__shared__mi_account_bound_to_other_sns = 2131297331;
    public static final int account__shared__sns_bound_to_other_mi_account = 2131297338;
    public static final int account__shared__sns_weibo_name = 2131297339;
    public static final int account_failed = 2131297348;
    public static final int account_get_name_failed = 2131297349;
    public static final int account_success = 2131297351;
    /**
     * This id sits out of numeric order with its neighbours. Nothing here relies on the values
     * being sorted, so keep entries grouped by name and copy the number exactly.
     */
    public static final int app__shared__build_name = 2131299081;
    public static final int bookcity_store__shared__alipay_fail_to_connect = 2131297363;
    public static final int bookcity_store__shared__book_price_changed_title = 2131297366;
    public static final int bookcity_store__shared__creating_order = 2131297367;
    public static final int bookcity_store__shared__fail_to_create_order_as_error = 2131297368;
    public static final int bookcity_store__shared__fail_to_create_order_as_network_error = 2131297369;
    public static final int bookcity_store__shared__fail_to_find_book = 2131297370;
    public static final int bookcity_store__shared__fail_to_has_unverify_payment = 2131297371;
    public static final int bookcity_store__shared__fail_to_pay = 2131297372;
    public static final int bookcity_store__shared__fail_to_verify_payment = 2131297373;
    public static final int bookcity_store__shared__notify_repeat_update = 2131297376;
    public static final int bookcity_store__shared__reverify_order_cancel = 2131297378;
    public static final int bookcity_store__shared__reverify_order_confirm = 2131297379;
    public static final int bookroom__clear_invalid_book_view__done = 2131297380;
    public static final int bookroom__clear_invalid_book_view__found = 2131297381;
    public static final int bookroom__clear_invalid_book_view__scanning = 2131297382;
    public static final int bookroom__shared__invalid_book_clear = 2131297383;
    public static final int bookroom__shared__invalid_book_title = 2131297384;
    public static final int bookshelf__book__download_prompt__title = 2131297404;
    public static final int bookshelf__book__download_prompt_at_data_plan = 2131297405;
    public static final int bookshelf__book__upload_prompt__title = 2131297406;
    public static final int bookshelf__book__upload_prompt_at_data_plan = 2131297407;
    public static final int bookshelf__book_action_view__connecting = 2131297408;
    public static final int bookshelf__book_action_view__download_book = 2131297410;
    public static final int bookshelf__book_action_view__download_paused = 2131297411;
    public static final int bookshelf__book_action_view__read = 2131297413;
    public static final int bookshelf__book_action_view__update = 2131297414;
    public static final int bookshelf__book_action_view__upload = 2131297415;
    public static final int bookshelf__book_action_view__upload_paused = 2131297416;
    public static final int bookshelf__book_action_view__uploading = 2131297417;
    public static final int bookshelf__bookshelf_item_view__read_s = 2131297436;
    public static final int bookshelf__bookshelf_item_view__unread = 2131297438;
    public static final int bookshelf__general_shared__connecting = 2131297497;
    public static final int bookshelf__general_shared__delete_recently_book = 2131297503;
    public static final int bookshelf__general_shared__delete_recently_book_prompt = 2131297504;
    public static final int bookshelf__general_shared__download_failed = 2131297506;
    public static final int bookshelf__general_shared__download_failed_md5_mismatch = 2131297507;
    public static final int bookshelf__general_shared__download_paused = 2131297508;
    public static final int bookshelf__general_shared__downloading = 2131297509;
    public static final int bookshelf__general_shared__undownload = 2131297513;
    public static final int bookshelf__general_shared__update = 2131297514;
    public static final int bookshelf__general_shared__upload_failed = 2131297515;
    public static final int bookshelf__general_shared__upload_paused = 2131297517;
    public static final int bookshelf__general_shared__uploading = 2131297518;
    public static final int bookshelf__shared__gift_book_count = 2131297565;
    public static final int bookshelf__shared__retry_download = 2131297572;
    public static final int bookshelf__shared__retry_upload = 2131297573;
    public static final int bookshelf__shared__update_book_count = 2131297582;
    public static final int bookshelf__upload_books_view__storage_quota_used = 2131297608;
    public static final int booktag__shared__my_download = 2131297629;
    public static final int booktag__shared__unarrangement = 2131297630;
    public static final int obletec__shared__bind_error = 2131297631;
    public static final int obletec__shared__bind_succeed = 2131297632;
    public static final int obletec__shared__unbind_error = 2131297635;
    public static final int obletec__shared__unbind_succeed = 2131297636;
    /**
     * The 0day, 1day and 7day entries come in msg, title and uri triples. Adding or renaming one
     * member of a set means doing the same for its siblings, or code that builds the three
     * together will be left with a gap.
     */
    public static final int general__shared__0day_wakeup_msg = 2131297658;
    public static final int general__shared__0day_wakeup_title = 2131297659;
    public static final int general__shared__0day_wakeup_uri = 2131297660;
    public static final int general__shared__1day_wakeup_msg = 2131297661;
    public static final int general__shared__1day_wakeup_title = 2131297662;
    public static final int general__shared__1day_wakeup_uri = 2131297663;
    public static final int general__shared__7day_wakeup_msg = 2131297664;
    public static final int general__shared__7day_wakeup_title = 2131297665;
    public static final int general__shared__7day_wakeup_uri = 2131297666;
    public static final int general__shared__account_change = 2131297669;
    public static final int general__shared__before_s = 2131297680;
    public static final int general__shared__book_name = 2131297681;
    public static final int general__shared__book_title_marks = 2131297682;
    public static final int general__shared__call = 2131297685;
    public static final int general__shared__cancel = 2131297686;
    public static final int general__shared__comma = 2131297690;
    public static final int general__shared__confirm = 2131297694;
    public static final int general__shared__connect_to_server = 2131297695;
    public static final int general__shared__continue_download = 2131297697;
    public static final int general__shared__continue_upload = 2131297698;
    /**
     * The d_days, d_hours and d_minutes names suggest format strings that take a number. Whatever
     * fills them must pass arguments that match the string's placeholders.
     */
    public static final int general__shared__d_days = 2131297699;
    public static final int general__shared__d_hours = 2131297701;
    public static final int general__shared__d_minutes = 2131297702;
    public static final int general__shared__data_plan_download_prompt = 2131297703;
    public static final int general__shared__data_plan_upload_prompt = 2131297704;
    public static final int general__shared__evlerio = 2131297710;
    public static final int general__update__title = 2131297794;
    public static final int welcome__newbie_view__receive = 2131299066;
    public static final int welcome__newbie_view__serialize = 2131299067;
    public static final int welcome__newbie_view__serialize_names = 2131299068;
    public static final int welcome__newbie_view__serialize_names_hm = 2131299069;
    public static final int welcome__newbie_view__tip = 2131299070;
    public static final int welcome__newbie_view__title = 2131299071;
    public static final int welcome__newbie_welcome_view__login = 2131299072;
    public static final int welcome__newbie_welcome_view__login_directly = 2131299073;
    public static final int welcome__newbie_welcome_view__login_using_system_account = 2131299074;
    public static final int welcome__newbie_welcome_view__switch_account = 2131299075;
    /**
     * This id names a delay time but is still only a resource reference. The actual value must be
     * read through the resource system, not taken from this number.
     */
    public static final int welcome__splash_view__delay_time = 2131299200;
    public static final int welcome__web_access_view__cancel = 2131299076;
    public static final int welcome__web_access_view__dont_show_again = 2131299077;
    public static final int welcome__web_access_view__ok = 2131299078;
    public static final int welcome__web_access_view__prompt = 2131299079;
    public static final int welcome__web_access_view__title = 2131299080;

    static {
        // The spelling "ficiton" is part of the identifier. Correcting it here alone would break
        // every reference that uses the current name.
        general__shared__ficiton_others_read = 2131297716;
        general__shared__hard_working = 2131297720;
        general__shared__loading = 2131297731;
        general__shared__login_failed = 2131297734;
        general__shared__mi_pay_error = 2131297736;
        general__shared__network_error = 2131297739;
        general__shared__no_more_books = 2131297741;
        general__shared__ok = 2131297742;
        general__shared__push_client_server_error = 2131297745;
        general__shared__push_server_accept = 2131297746;
        general__shared__push_server_error = 2131297747;
        general__shared__remove = 2131297749;
        general__shared__saving_changes = 2131297754;
        general__shared__stop = 2131297768;
        general__shared__system_font = 2131297771;
        general__shared__timed_reading_left = 2131297773;
        general__shared__timed_reading_nearly_over = 2131297774;
        general__shared__unknown_error = 2131297776;
        general__shared__unknown_error_code = 2131297777;
        // within_1minutes is matched by name. Keep the exact spelling when looking it up or
        // renaming it.
        general__shared__within_1minutes = 2131297789;
        general__update__downloading_dkreadker_apk = 2131297791;
        general__update__is_latest = 2131297792;
        general__update__start_update = 2131297793;
        general__update__update_later = 2131297795;
        general__update__update_now = 2131297796;
        general__web_window_view__copy = 2131297803;
        general__web_window_view__copy_notify = 2131297804;
        general__web_window_view__sys_client = 2131297805;
        miui_assistant__shared__update = 2131297812;
        personal__book_feed_message_item_view__reply_type_text = 2131297860;
        personal__obletec_settings_view__title = 2131297868;
        personal__comment_feed_message_item_view__reply_type_text = 2131297871;
        personal__comment_message_item_view__like_type_text = 2131297875;
        personal__comment_message_item_view__reply_of_reply_type_text = 2131297876;
        personal__comment_message_item_view__reply_type_text = 2131297877;
        personal__comment_message_item_view__vote_type_text = 2131297878;
        personal__experience_view__preference_reading_time = 2131297907;
        personal__experience_view__time_formatter = 2131297920;
        personal__failed_download_tasks_view__detail = 2131297929;
        personal__failed_download_tasks_view__ticker = 2131297930;
        personal__feed_message_item_view__reply_of_reply_type_text = 2131297987;
        personal__feed_message_item_view__reply_type_text = 2131297988;
        personal__feed_message_item_view__reply_type_text_v4 = 2131297989;
        personal__feed_message_item_view__vote_type_text = 2131297990;
        personal__note_feed_message_item_view__reply_type_text = 2131298058;
        personal__recharge_notification_content = 2131298207;
        personal__recharge_notification_content_reward = 2131298208;
        personal__recharge_notification_ticker = 2131298209;
        personal__recharge_notification_title = 2131298210;
        personal__resign_notification_content = 2131298215;
        personal__resign_notification_content_reward = 2131298216;
        personal__resign_notification_ticker = 2131298217;
        personal__resign_notification_title = 2131298218;
        personal__running_download_tasks_view__detail = 2131298219;
        personal__running_download_tasks_view__ticker = 2131298220;
        // The statistics time labels are named by hour: 0, 6, 12, 18 and 24. Code that picks one
        // by hour has to stay in step with this set of suffixes.
        personal__statistics_view__time_0 = 2131298247;
        personal__statistics_view__time_12 = 2131298248;
        personal__statistics_view__time_18 = 2131298249;
        personal__statistics_view__time_24 = 2131298250;
        personal__statistics_view__time_6 = 2131298251;
        personal__succeeded_download_tasks_view__detail = 2131298257;
        personal__succeeded_download_tasks_view__ticker = 2131298258;
        personal__task_notification_content = 2131298264;
        personal__task_notification_ticker = 2131298265;
        personal__task_notification_title = 2131298266;
        plugins__dict__dj = 2131298278;
        plugins__dict__done = 2131298279;
        plugins__dict__er = 2131298282;
        plugins__dict__est = 2131298284;
        plugins__dict__ing = 2131298285;
        plugins__dict__kk = 2131298286;
        plugins__dict__past = 2131298287;
        plugins__dict__pl = 2131298288;
        plugins__dict__third = 2131298291;
        reading__auto_pagedown_menu_view__speed = 2131298309;
        // Comment levels 1 to 5 are separate ids rather than one indexed array. Any code mapping a
        // numeric level to a label must cover exactly these five.
        reading__comment_view__level1 = 2131298335;
        reading__comment_view__level2 = 2131298336;
        reading__comment_view__level3 = 2131298337;
        reading__comment_view__level4 = 2131298338;
        reading__comment_view__level5 = 2131298339;
        reading__comment_view__submit = 2131298348;
        reading__comment_view__view_others = 2131298351;
        reading__custom_background_color_tab_view__title = 2131298353;
        reading__custom_font__download_prompt_at_data_plan = 2131298356;
        reading__custom_font__download_title = 2131298357;
        reading__custom_font_list_view__default = 2131298361;
        reading__custom_font_list_view__default_en = 2131298362;
        reading__custom_font_list_view__dk_font_package_description_with_progress = 2131298364;
        reading__custom_font_list_view__dk_title = 2131298365;
        reading__custom_font_list_view__download_all = 2131298366;
        reading__custom_font_list_view__title = 2131298371;
        reading__custom_text_color_tab_view__title = 2131298382;
        reading__custom_theme_color_view__edit = 2131298383;
        reading__export_notes_author = 2131298398;
        reading__export_notes_item_note = 2131298399;
        reading__export_notes_prompt_title = 2131298400;
        reading__export_notes_title = 2131298401;
        reading__gift_view__from = 2131298405;
        reading__reading_menu_bottom_view_epub__confirm_disable_wifi_auto_download_font_ok = 2131298433;
        reading__reading_menu_bottom_view_epub__confirm_disable_wifi_auto_download_font_prompt = 2131298434;
        reading__reading_menu_bottom_view_epub__confirm_disable_wifi_auto_download_font_title = 2131298435;
        reading__reading_menu_bottom_view_epub__confirm_download_font_prompt = 2131298436;
        reading__reading_menu_bottom_view_epub__confirm_download_font_title = 2131298437;
        reading__reading_menu_bottom_view_epub__wifi_auto_download_font_prompt = 2131298441;
        reading__reading_menu_bottom_view_epub__wifi_auto_download_font_title = 2131298442;
        reading__reading_mode_view__audio = 2131298463;
        reading__reading_more_view__landscape = 2131298470;
        reading__reading_more_view__portrait = 2131298471;
        reading__reading_options_view__change_theme = 2131298475;
        // The 2min, 5min and 10min entries, together with forever, form one group of options.
        // Adding a duration means adding an id here and handling it wherever the group is listed.
        reading__reading_prefs_view__10min = 2131298503;
        reading__reading_prefs_view__2min = 2131298504;
        reading__reading_prefs_view__5min = 2131298505;
        reading__reading_prefs_view__anim_3d = 2131298506;
        reading__reading_prefs_view__anim_fade_in = 2131298507;
        reading__reading_prefs_view__anim_hscroll = 2131298508;
        reading__reading_prefs_view__anim_none = 2131298509;
        reading__reading_prefs_view__anim_overlap = 2131298510;
        reading__reading_prefs_view__anim_vscroll = 2131298511;
        reading__reading_prefs_view__animation = 2131298512;
        reading__reading_prefs_view__annotation_style = 2131298513;
        reading__reading_prefs_view__annotation_style_bubble = 2131298514;
        reading__reading_prefs_view__annotation_style_note = 2131298515;
        reading__reading_prefs_view__forever = 2131298520;
        reading__reading_prefs_view__left_tap = 2131298521;
        reading__reading_prefs_view__left_tap_backward = 2131298522;
        reading__reading_prefs_view__left_tap_forward = 2131298523;
        reading__reading_prefs_view__screen_timeout = 2131298527;
        reading__reading_prefs_view__title = 2131298528;
        reading__search_text_view__nosearch_result = 2131298543;
        // Several reading__shared__ entries use a different numeric range from their neighbours.
        // As elsewhere, only the exact pairing of name and number matters; the order in the file
        // does not.
        reading__shared__author = 2131299111;
        reading__shared__chapter = 2131299112;
        reading__shared__clip_pages = 2131298569;
        reading__shared__comment = 2131299113;
        reading__shared__comment_split = 2131299114;
        reading__shared__eyes_saving_off = 2131298578;
        reading__shared__eyes_saving_on = 2131298579;
        reading__shared__foot = 2131299115;
        reading__shared__note = 2131299116;
        reading__shared__note_book_name = 2131298588;
        reading__shared__note_tag = 2131298589;
        reading__shared__note_title = 2131298590;
        reading__shared__note_title_author = 2131298591;
        reading__shared__page_loading = 2131298592;
        reading__shared__reach_max_size = 2131298600;
        reading__shared__reach_min_size = 2131298601;
        reading__shared__title = 2131299117;
        reading__shared__title_suffix = 2131299118;
        reading__translation_offline_dicts = 2131298620;
        reading__translation_settings__delete = 2131298622;
        reading__translation_settings__download = 2131298623;
        reading__translation_settings__header = 2131298624;
        reading__translation_settings__resume = 2131298627;
        // "canel" is part of the identifier as it stands. Use it unchanged wherever it is
        // referenced.
        reading__translation_view__delete_dict_confirm_canel = 2131298633;
        reading__translation_view__delete_dict_confirm_hint = 2131298634;
        reading__translation_view__delete_dict_confirm_ok = 2131298635;
        reading__translation_view__delete_dict_confirm_title = 2131298636;
        report_no_network_error = 2131298667;
        store__fiction_purchase_view__book_name = 2131298800;
        store__fiction_purchase_view__chapter_name = 2131298801;
        store__fiction_purchase_view__description = 2131298804;
        store__fiction_purchase_view__purchase_book = 2131298808;
        store__fiction_purchase_view__purchase_chapter = 2131298809;
        store__kernel_support_view__continue_download = 2131298833;
        store__kernel_support_view__message = 2131298834;
        store__kernel_support_view__title = 2131298835;
        store__payment_choose_view__book_name_middle = 2131298837;
        store__payment_choose_view__book_name_multi_book_postfix = 2131298838;
        store__payment_choose_view__book_name_prefix = 2131298839;
        store__payment_choose_view__book_name_serial_chapters_postfix = 2131298840;
        store__payment_choose_view__book_name_serial_entire_postfix = 2131298841;
        store__payment_choose_view__title = 2131298845;
        // The payment method display names are separate ids for alipay, norlatix and wxpay. Code that
        // shows a method's name must choose the matching one.
        store__payment_method_alipay_displayName = 2131298848;
        store__payment_method_item_view__balance = 2131298849;
        store__payment_method_item_view__quering_balance = 2131298850;
        store__payment_method_norlatix_displayName = 2131298851;
        store__payment_method_wxpay_displayName = 2131298852;
        store__price_changed_item_view__content = 2131298853;
        store__shared__pay_not_enough = 2131298943;
        store__shared__yuan = 2131298963;
        // This is a template string. The number and kind of arguments passed when formatting it
        // must match the placeholders in the resource text.
        store__shopping_cart_payment_view__discount_template = 2131298975;
        store__shopping_cart_payment_view__special_event = 2131298978;
        store_comment__reply_to_prefix = 2131299011;
        store_comment__too_frequent = 2131299014;
        user_guide__create_book_category = 2131299051;
        user_guide__do_book_mark = 2131299052;
        user_guide__reading_fast_operation = 2131299053;
        user_guide__reading_show_cartoon = 2131299054;
        user_guide__reading_show_option = 2131299055;
        user_guide__seek_reading_brightness = 2131299056;
        user_guide__show_book_navigation = 2131299057;
    }
}
