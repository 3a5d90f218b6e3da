package com.evlerio.resources2;

// Resource identifier constants for bookshelf, general, booktag, obletec, hfb and mibi strings.
public final class ResourceIds2 {
    /**
     * Every value here is a compile-time constant, so Java copies it into each class that reads
     * it. Changing a number here without rebuilding those callers leaves them holding the old
     * value.
     */
    public static final int bookshelf__organize_book_bottom_view__move = 2131297532;

    public static final int bookshelf__purchased_books_sort_view__cloud_only = 2131297533;

    public static final int bookshelf__purchased_books_sort_view__date = 2131297534;

    public static final int bookshelf__purchased_books_sort_view__group = 2131297535;

    public static final int bookshelf__purchased_books_sort_view__name = 2131297536;

    public static final int bookshelf__purchased_books_sort_view__search = 2131297537;

    public static final int bookshelf__purchased_books_view__search_book_count = 2131297538;

    public static final int bookshelf__recently_reading_empty_view__recently_reading = 2131297539;

    public static final int bookshelf__recommended_books_view__add = 2131297540;

    public static final int bookshelf__recommended_books_view__recommended_books = 2131297541;

    public static final int bookshelf__recommended_books_view__wireless_disable = 2131297542;

    public static final int bookshelf__recommended_books_view__wireless_disable_detail = 2131297543;

    public static final int bookshelf__recommended_view__recommend = 2131297544;

    /**
     * The numbering jumps from 2131297544 to 2131297549 here. A value being free in this sequence
     * does not show that it is unused elsewhere, so a new entry must not be given a number just
     * because it fills a hole.
     */
    public static final int bookshelf__search_hint_hat_view__my_bookshelf = 2131297549;

    public static final int bookshelf__search_view__search_by_store = 2131297550;

    public static final int bookshelf__shared__auto_login_succeed = 2131297551;

    public static final int bookshelf__shared__bookshelf_menu = 2131297552;

    public static final int bookshelf__shared__cancel = 2131297553;

    /**
     * The numbering also skips from 2131297553 to 2131297556 and from 2131297556 to 2131297559.
     * The gaps are deliberate, so the numbers cannot be renumbered in order.
     */
    public static final int bookshelf__shared__delete_book = 2131297556;

    public static final int bookshelf__shared__delete_wish_book = 2131297559;

    public static final int bookshelf__shared__edit = 2131297560;

    public static final int bookshelf__shared__empty_view__description = 2131297561;

    public static final int bookshelf__shared__empty_view__no_book = 2131297562;

    public static final int bookshelf__shared__gift_book_count = 2131297565;

    public static final int bookshelf__shared__hide = 2131297566;

    public static final int bookshelf__shared__main_category = 2131297567;

    public static final int bookshelf__shared__nightmode = 2131297568;

    public static final int bookshelf__shared__no_books_uploading = 2131297569;

    public static final int bookshelf__shared__personal_center = 2131297570;

    public static final int bookshelf__shared__reading = 2131297571;

    public static final int bookshelf__shared__retry_download = 2131297572;

    public static final int bookshelf__shared__retry_upload = 2131297573;

    public static final int bookshelf__shared__select_all = 2131297575;

    public static final int bookshelf__shared__short_comma = 2131297577;

    public static final int bookshelf__shared__unrename_category = 2131297578;

    public static final int bookshelf__shared__unselect_all = 2131297579;

    public static final int bookshelf__shared__update_all = 2131297581;

    public static final int bookshelf__shared__update_book_count = 2131297582;

    public static final int bookshelf__shared_title_view__organize_books = 2131297583;

    public static final int bookshelf__shared_title_view__selected_category = 2131297584;

    public static final int bookshelf__sign_in_succeed_view__check_reward = 2131297585;

    public static final int bookshelf__sign_in_succeed_view__close = 2131297586;

    public static final int bookshelf__sign_in_succeed_view__error_status = 2131297587;

    public static final int bookshelf__sign_in_succeed_view__goto_lottery = 2131297588;

    public static final int bookshelf__sign_in_succeed_view__goto_resign = 2131297589;

    public static final int bookshelf__sign_in_succeed_view__hint = 2131297590;

    public static final int bookshelf__sign_in_succeed_view__hint_big_reward = 2131297591;

    public static final int bookshelf__sign_in_succeed_view__hint_lottery = 2131297592;

    public static final int bookshelf__sign_in_succeed_view__hint_need_resign = 2131297593;

    public static final int bookshelf__sign_in_succeed_view__hint_resign = 2131297594;

    public static final int bookshelf__sign_in_succeed_view__next = 2131297595;

    public static final int bookshelf__sign_in_succeed_view__reward = 2131297596;

    public static final int bookshelf__sign_in_view__daily_name = 2131297597;

    public static final int bookshelf__sign_in_view__forget_sign = 2131297598;

    public static final int bookshelf__sign_in_view__option = 2131297599;

    public static final int bookshelf__sign_in_view__sign = 2131297600;

    public static final int bookshelf__sign_in_view__sign_big_reward = 2131297601;

    public static final int bookshelf__sign_in_view__sign_tip = 2131297602;

    public static final int bookshelf__sign_in_view__signed = 2131297603;

    public static final int bookshelf__upload_books_view__prepair_uploading = 2131297604;

    public static final int bookshelf__upload_books_view__querying_quota = 2131297605;

    public static final int bookshelf__upload_books_view__select_all = 2131297606;

    public static final int bookshelf__upload_books_view__storage_quota = 2131297607;

    public static final int bookshelf__upload_books_view__storage_quota_used = 2131297608;

    public static final int bookshelf__upload_books_view__unselect_all = 2131297609;

    public static final int bookshelf__wifi_book_transfer_view__check_wifi;

    public static final int bookshelf__wifi_book_transfer_view__file_transfer = 2131297611;

    public static final int bookshelf__wifi_book_transfer_view__hint = 2131297612;

    public static final int bookshelf__wifi_book_transfer_view__http_addr;

    public static final int bookshelf__wifi_book_transfer_view__http_server_disable;

    public static final int bookshelf__wifi_book_transfer_view__transfer_tips;

    public static final int bookshelf__wifi_book_transfer_view__wifi = 2131297616;

    public static final int bookshelf__wifi_book_transfer_view__wifi_disable;

    public static final int bookshelf__wifi_book_transfer_view__wifi_enable;

    public static final int bookshelf__wifi_book_transfer_view__wifi_setting = 2131297619;

    /**
     * The bookshelf__wifi_transfer_view__ group and the bookshelf__wifi_book_transfer_view__ group
     * above it are separate name sets. Both contain wifi_disable, wifi_enable and wifi_setting
     * entries, and code using one group does not pick up values from the other.
     */
    public static final int bookshelf__wifi_transfer_view__check_wifi_state = 2131297620;

    public static final int bookshelf__wifi_transfer_view__get_url;

    public static final int bookshelf__wifi_transfer_view__transfer_doc = 2131297622;

    public static final int bookshelf__wifi_transfer_view__transfer_files = 2131297623;

    public static final int bookshelf__wifi_transfer_view__transfer_msg = 2131297624;

    public static final int bookshelf__wifi_transfer_view__wifi_disable = 2131297625;

    public static final int bookshelf__wifi_transfer_view__wifi_enable = 2131297626;

    public static final int bookshelf__wifi_transfer_view__wifi_setting = 2131297627;

    public static final int bookshelf__wifi_transfer_view__wifi_state_error = 2131297628;

    /**
     * The booktag__ and obletec__ entries continue the same numbering directly after the bookshelf
     * entries, from 2131297629 to 2131297636.
     */
    public static final int booktag__shared__my_download = 2131297629;

    public static final int booktag__shared__unarrangement = 2131297630;

    public static final int obletec__shared__bind_error = 2131297631;

    public static final int obletec__shared__bind_succeed = 2131297632;

    public static final int obletec__shared__from = 2131297633;

    public static final int obletec__shared__title = 2131297634;

    public static final int obletec__shared__unbind_error = 2131297635;

    public static final int obletec__shared__unbind_succeed = 2131297636;

    /**
     * This entry has no section prefix, unlike the bookshelf, booktag and obletec entries above it.
     * Lookups go by the exact field name as written.
     */
    public static final int delete_select_book_ask = 2131297637;

    /**
     * This value, 2131299082, is far above its alphabetical neighbours (2131297637 just before,
     * 2131297649 just after). Values come from more than one numeric range, so a sort by name and
     * a sort by value give different orders.
     */
    public static final int dk_dist_channel = 2131299082;

    public static final int down_drag = 2131297649;

    public static final int empty_books = 2131297650;

    public static final int exit_prompt = 2131297651;

    public static final int file_num = 2131297652;

    public static final int file_size = 2131297653;

    public static final int file_type = 2131297654;

    public static final int gen_bitmap_fail = 2131297655;

    public static final int general__log_view__copy = 2131297656;

    public static final int general__log_view__send = 2131297657;

    /**
     * The 0day, 1day and 7day groups each hold a msg, a title and a uri entry, numbered
     * consecutively within the group, from 2131297658 to 2131297666. The three entries of a group
     * are meant to be read together.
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

    public static final int general__shared__about = 2131297667;

    public static final int general__shared__about_ad = 2131297668;

    public static final int general__shared__account_change = 2131297669;

    public static final int general__shared__acknowledgements = 2131297670;

    public static final int general__shared__acknowledgements_url = 2131297671;

    /**
     * This value sits in the 2131299xxx range, while the general__shared__ entries around it sit
     * in 2131297xxx. Entries sharing a name prefix therefore do not share a numeric range, and no
     * prefix can be mapped to a number range.
     */
    public static final int general__shared__ad = 2131299083;

    public static final int general__shared__all = 2131297672;

    /**
     * This value is in the higher range too, like general__shared__ad, general__shared__disallow
     * and general__shared__install. Membership in the general__shared__ group tells nothing about
     * which range an entry's number falls in.
     */
    public static final int general__shared__allow = 2131299084;

    public static final int general__shared__app_store_guide_cancel = 2131297673;

    public static final int general__shared__app_store_guide_negative = 2131297674;

    public static final int general__shared__app_store_guide_positive = 2131297675;

    public static final int general__shared__app_store_guide_title = 2131297676;

    public static final int general__shared__author = 2131297677;

    public static final int general__shared__author_related = 2131297678;

    public static final int general__shared__back = 2131297679;

    public static final int general__shared__before_s = 2131297680;

    public static final int general__shared__book_name = 2131297681;

    public static final int general__shared__book_title_marks = 2131297682;

    public static final int general__shared__bookshelf = 2131297683;

    public static final int general__shared__buy = 2131297684;

    public static final int general__shared__call = 2131297685;

    /**
     * general__shared__cancel (2131297686) and bookshelf__shared__cancel (2131297553) have
     * different numbers. Reusing one name's field in place of the other yields a different value.
     */
    public static final int general__shared__cancel = 2131297686;

    public static final int general__shared__change_books = 2131297687;

    public static final int general__shared__clear = 2131297688;

    public static final int general__shared__close = 2131297689;

    public static final int general__shared__comma = 2131297690;

    public static final int general__shared__committing = 2131297691;

    public static final int general__shared__community = 2131297692;

    public static final int general__shared__company = 2131297693;

    public static final int general__shared__confirm = 2131297694;

    public static final int general__shared__connect_to_server = 2131297695;

    public static final int general__shared__continue = 2131297696;

    public static final int general__shared__continue_download = 2131297697;

    public static final int general__shared__continue_upload = 2131297698;

    /**
     * These four duration entries (d_days, d_days_and_hours, d_hours, d_minutes) are consecutive
     * values, 2131297699 to 2131297702. The set of choices depends on all four names staying
     * present.
     */
    public static final int general__shared__d_days = 2131297699;

    public static final int general__shared__d_days_and_hours = 2131297700;

    public static final int general__shared__d_hours = 2131297701;

    public static final int general__shared__d_minutes = 2131297702;

    public static final int general__shared__data_plan_download_prompt = 2131297703;

    public static final int general__shared__data_plan_upload_prompt = 2131297704;

    public static final int general__shared__date_pattern_full = 2131297705;

    public static final int general__shared__diagnostic_sender = 2131297706;

    public static final int general__shared__disallow = 2131299085;

    public static final int general__shared__download = 2131297707;

    public static final int general__shared__download_at_wifi = 2131297708;

    public static final int general__shared__download_progress = 2131297709;

    public static final int general__shared__evlerio = 2131297710;

    public static final int general__shared__editors = 2131297711;

    public static final int general__shared__exit = 2131297712;

    public static final int general__shared__expire_at_s = 2131297713;

    public static final int general__shared__favourite = 2131297714;

    public static final int general__shared__female = 2131297715;

    public static final int general__shared__ficiton_others_read = 2131297716;

    public static final int general__shared__file_format = 2131297717;

    public static final int general__shared__follow = 2131297718;

    public static final int general__shared__followed = 2131297719;

    public static final int general__shared__hard_working = 2131297720;

    public static final int general__shared__has_ad = 2131297721;

    public static final int general__shared__https_error = 2131297722;

    public static final int general__shared__https_error_cancel = 2131297723;

    public static final int general__shared__https_error_ok = 2131297724;

    public static final int general__shared__icloud = 2131297725;

    public static final int general__shared__iknow = 2131297726;

    public static final int general__shared__input_null = 2131297727;

    public static final int general__shared__install = 2131299086;

    public static final int general__shared__invaild_book = 2131297728;

    public static final int general__shared__invert_select = 2131297729;

    public static final int general__shared__ipurchased = 2131297730;

    public static final int general__shared__loading = 2131297731;

    public static final int general__shared__logging_in = 2131297732;

    public static final int general__shared__login = 2131297733;

    public static final int general__shared__login_failed = 2131297734;

    public static final int general__shared__male = 2131297735;

    public static final int general__shared__mi_pay_error = 2131297736;

    public static final int general__shared__month_day = 2131297737;

    public static final int general__shared__month_day_hour_min = 2131297738;

    public static final int general__shared__network_error = 2131297739;

    public static final int general__shared__next = 2131297740;

    public static final int general__shared__no_more_books = 2131297741;

    public static final int general__shared__ok = 2131297742;

    public static final int general__shared__others_read = 2131297743;

    public static final int general__shared__preparing_environment = 2131297744;

    public static final int general__shared__push_client_server_error = 2131297745;

    public static final int general__shared__push_server_accept = 2131297746;

    public static final int general__shared__push_server_error = 2131297747;

    public static final int general__shared__recommend = 2131297748;

    public static final int general__shared__remove = 2131297749;

    public static final int general__shared__repair = 2131297750;

    public static final int general__shared__reply = 2131297751;

    public static final int general__shared__retry = 2131297752;

    public static final int general__shared__save = 2131297753;

    public static final int general__shared__saving_changes = 2131297754;

    public static final int general__shared__scan = 2131297755;

    public static final int general__shared__sd_card_unmounted = 2131297756;

    public static final int general__shared__search = 2131297757;

    public static final int general__shared__search_empty = 2131297758;

    /**
     * general__shared__select_all (2131297759), bookshelf__shared__select_all (2131297575) and
     * bookshelf__upload_books_view__select_all (2131297606) are three distinct values. Matching on
     * one will not match the others.
     */
    public static final int general__shared__select_all = 2131297759;

    public static final int general__shared__select_none = 2131297760;

    public static final int general__shared__send = 2131297761;

    public static final int general__shared__send_fail = 2131297762;

    public static final int general__shared__send_ok = 2131297763;

    public static final int general__shared__sending = 2131297764;

    public static final int general__shared__share = 2131297765;

    public static final int general__shared__skip = 2131297766;

    public static final int general__shared__start = 2131297767;

    public static final int general__shared__stop = 2131297768;

    public static final int general__shared__stop_scan = 2131297769;

    public static final int general__shared__sync_cloud_shelf = 2131297770;

    public static final int general__shared__system_font = 2131297771;

    public static final int general__shared__ten_thousand = 2131297772;

    public static final int general__shared__timed_reading_left = 2131297773;

    public static final int general__shared__timed_reading_nearly_over = 2131297774;

    public static final int general__shared__unit_yuan = 2131297775;

    public static final int general__shared__unknown_error = 2131297776;

    public static final int general__shared__unknown_error_code = 2131297777;

    public static final int general__shared__unkown_book_format = 2131297778;

    public static final int general__shared__upgrade = 2131297779;

    public static final int general__shared__upload = 2131297780;

    public static final int general__shared__upload_at_wifi = 2131297781;

    public static final int general__shared__wait_for_share = 2131297782;

    public static final int general__shared__web_error = 2131297783;

    public static final int general__shared__web_refresh = 2131297784;

    public static final int general__shared__website = 2131297785;

    public static final int general__shared__welcome = 2131297786;

    public static final int general__shared__why_ad = 2131297787;

    public static final int general__shared__why_ad_how_to_close = 2131297788;

    public static final int general__shared__within_1minutes = 2131297789;

    public static final int general__unsupported_intent = 2131297790;

    /**
     * The general__update__ entries run consecutively from 2131297791 to 2131297796, directly
     * after general__unsupported_intent at 2131297790.
     */
    public static final int general__update__downloading_dkreadker_apk = 2131297791;

    public static final int general__update__is_latest = 2131297792;

    public static final int general__update__start_update = 2131297793;

    public static final int general__update__title = 2131297794;

    public static final int general__update__update_later = 2131297795;

    public static final int general__update__update_now = 2131297796;

    public static final int general__web_pull_refresh_view__pull_down_tip = 2131297797;

    public static final int general__web_pull_refresh_view__refresh_done_tip = 2131297798;

    public static final int general__web_pull_refresh_view__refreshing_tip = 2131297799;

    public static final int general__web_pull_refresh_view__release_tip = 2131297800;

    public static final int general__web_request_view__ok = 2131297801;

    public static final int general__web_request_view__stop = 2131297802;

    public static final int general__web_window_view__copy = 2131297803;

    public static final int general__web_window_view__copy_notify = 2131297804;

    public static final int general__web_window_view__sys_client = 2131297805;

    public static final int general__web_window_view__title = 2131297806;

    public static final int get_book_detail_fail = 2131297807;

    /**
     * All hfb_ entries run in one unbroken sequence, 2131299087 through 2131299108. Inserting a
     * new hfb_ name in alphabetical order still needs its own number; the ones after it must not
     * be shifted.
     */
    public static final int hfb_app_name = 2131299087;

    public static final int hfb_complete = 2131299088;

    public static final int hfb_confirm = 2131299089;

    public static final int hfb_confirm_code = 2131299090;

    public static final int hfb_customer_service_phone = 2131299091;

    public static final int hfb_customer_service_phone_number = 2131299092;

    public static final int hfb_fail_hint = 2131299093;

    public static final int hfb_get_confirm_code = 2131299094;

    public static final int hfb_goods_name = 2131299095;

    public static final int hfb_goods_name_content = 2131299096;

    public static final int hfb_instruct = 2131299097;

    public static final int hfb_main_title = 2131299098;

    public static final int hfb_order_price = 2131299099;

    public static final int hfb_pay_by_phone = 2131299100;

    public static final int hfb_retry_query = 2131299101;

    public static final int hfb_retry_receive = 2131299102;

    public static final int hfb_return = 2131299103;

    public static final int hfb_step_2 = 2131299104;

    public static final int hfb_step_3 = 2131299105;

    public static final int hfb_succ_label = 2131299106;

    public static final int hfb_succ_result = 2131299107;

    public static final int hfb_succ_service_phone_tip = 2131299108;

    /**
     * After the hfb_ block the values drop back to the 2131297xxx range: import_confirm is
     * 2131297808, continuing from get_book_detail_fail at 2131297807. The alphabetical layout
     * interleaves numeric ranges.
     */
    public static final int import_confirm = 2131297808;

    public static final int importing = 2131297809;

    public static final int lift_finger = 2131297810;

    public static final int loading = 2131297811;

    /**
     * The mibi entries use the lowest range in this class, starting at 2131296259 and rising by
     * one per name through 2131296319. Any check that a value is at least some bound taken from
     * the bookshelf entries (2131297532 and up) would exclude them.
     */
    public static final int mibi = 2131296259;

    public static final int mibi_app_name = 2131296260;

    public static final int mibi_balance_payment_title = 2131296261;

    public static final int mibi_balance_title = 2131296262;

    public static final int mibi_bill_delete_dialog_title = 2131296263;

    public static final int mibi_bill_delete_message = 2131296264;

    public static final int mibi_bill_menu_delete_item = 2131296265;

    public static final int mibi_bill_record_empty = 2131296266;

    public static final int mibi_btn_agree = 2131296267;

    public static final int mibi_btn_back = 2131296268;

    public static final int mibi_btn_count_down_auto = 2131296269;

    public static final int mibi_btn_finish = 2131296270;

    public static final int mibi_btn_mili_center_recharge = 2131296271;

    public static final int mibi_btn_net_connection_retry = 2131296272;

    public static final int mibi_btn_next = 2131296273;

    public static final int mibi_btn_prev = 2131296274;

    public static final int mibi_btn_query = 2131296275;

    public static final int mibi_btn_recharge_confirm = 2131296276;

    public static final int mibi_btn_recharge_large = 2131296277;

    public static final int mibi_btn_recharge_other = 2131296278;

    public static final int mibi_btn_recharge_success_quick = 2131296279;

    public static final int mibi_button_bind_phone = 2131296280;

    public static final int mibi_button_call = 2131296281;

    public static final int mibi_button_call_frozen_service = 2131296282;

    public static final int mibi_button_cancel = 2131296283;

    public static final int mibi_button_confirm = 2131296284;

    public static final int mibi_button_count_down_finish = 2131296285;

    public static final int mibi_button_count_down_reget = 2131296286;

    public static final int mibi_button_custom_service_phone = 2131296287;

    public static final int mibi_button_next = 2131296288;

    public static final int mibi_button_pay = 2131296289;

    public static final int mibi_button_reget = 2131296290;

    public static final int mibi_button_retry = 2131296291;

    /**
     * mibi_cancel (2131296292) and mibi_button_cancel (2131296283) have different values. Callers
     * must pick the exact field they mean, because similar names here do not share a number.
     */
    public static final int mibi_cancel = 2131296292;

    public static final int mibi_change_security_lock = 2131296293;

    /**
     * mibi_colon is a separate entry from general__shared__comma and
     * bookshelf__shared__short_comma. Each punctuation constant is its own value.
     */
    public static final int mibi_colon = 2131296294;

    public static final int mibi_denomination_mibi_unit = 2131296295;

    public static final int mibi_denomination_money_unit = 2131296296;

    public static final int mibi_description = 2131296297;

    public static final int mibi_detail_consume_account = 2131296298;

    public static final int mibi_detail_consume_amount = 2131296299;

    public static final int mibi_detail_consume_name = 2131296300;

    public static final int mibi_detail_consume_order = 2131296301;

    public static final int mibi_detail_consume_time = 2131296302;

    public static final int mibi_detail_consume_title = 2131296303;

    public static final int mibi_detail_giftcard_activity = 2131296304;

    public static final int mibi_detail_giftcard_expired_time = 2131296305;

    public static final int mibi_detail_giftcard_theme = 2131296306;

    public static final int mibi_detail_giftcard_title = 2131296307;

    public static final int mibi_detail_giftcard_total = 2131296308;

    public static final int mibi_detail_pay_account = 2131296309;

    public static final int mibi_detail_recharge_account = 2131296310;

    public static final int mibi_detail_recharge_amount = 2131296311;

    public static final int mibi_detail_recharge_method = 2131296312;

    public static final int mibi_detail_recharge_order = 2131296313;

    public static final int mibi_detail_recharge_time = 2131296314;

    public static final int mibi_detail_recharge_title = 2131296315;

    public static final int mibi_direct_pay_group_title = 2131296316;

    public static final int mibi_direct_pay_novalid_method = 2131296317;

    public static final int mibi_direct_payment_title = 2131296318;

    public static final int mibi_enter_failed = 2131296319;
}
