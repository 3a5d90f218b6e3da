package com.evlerio.resources3;

// String resource identifiers.
public final class ResourceIds {
    public final static int bookshelf__shared__main_category;

    public final static int bookshelf__shared__file_same_name;

    /**
     * Fields with a literal value can serve as switch case labels. Comparing one against an
     * identifier from elsewhere is a plain int comparison.
     */
    public final static int bookshelf__shared__empty_view__no_book = 2131297562;

    public final static int bookshelf__shared__short_comma;

    public final static int bookshelf__shared__file_not_exist;

    /**
     * In this run the values rise by one per listed field, for example 2131297565 here and
     * 2131297566 on the next field. Two fields sharing a number would make both names resolve to
     * the same string.
     */
    public final static int bookshelf__shared__gift_book_count = 2131297565;

    public final static int bookshelf__shared__hide = 2131297566;

    public final static int bookshelf__shared__unrename_category;

    public final static int bookshelf__shared__nightmode = 2131297568;

    public final static int bookshelf__shared__no_books_uploading = 2131297569;

    public final static int bookshelf__shared__personal_center = 2131297570;

    public final static int bookshelf__shared__reading = 2131297571;

    public final static int bookshelf__shared__retry_download = 2131297572;

    public final static int bookshelf__shared__retry_upload = 2131297573;

    public final static int bookshelf__shared__search_local = 2131297574;

    public final static int bookshelf__shared__select_all;

    public final static int bookshelf__shared__select_books;

    public final static int bookshelf__shared__unselect_all;

    public final static int bookshelf__shared__unselect_any_books;

    public final static int bookshelf__shared__update_all = 2131297581;

    public final static int bookshelf__shared__update_book_count = 2131297582;

    public final static int bookshelf__shared_title_view__organize_books = 2131297583;

    public final static int bookshelf__shared_title_view__selected_category = 2131297584;

    public final static int bookshelf__sign_in_succeed_view__check_reward;

    public final static int bookshelf__sign_in_succeed_view__close;

    public final static int bookshelf__sign_in_succeed_view__error_status = 2131297587;

    public final static int bookshelf__sign_in_succeed_view__goto_lottery;

    public final static int bookshelf__sign_in_succeed_view__goto_resign;

    public final static int bookshelf__sign_in_succeed_view__hint;

    public final static int bookshelf__sign_in_succeed_view__hint_big_reward;

    public final static int bookshelf__sign_in_succeed_view__hint_lottery;

    public final static int bookshelf__sign_in_succeed_view__hint_need_resign;

    public final static int bookshelf__sign_in_succeed_view__hint_resign;

    public final static int bookshelf__sign_in_succeed_view__next = 2131297595;

    public final static int bookshelf__sign_in_succeed_view__reward;

    public final static int bookshelf__sign_in_view__daily_name;

    public final static int bookshelf__sign_in_view__forget_sign;

    public final static int bookshelf__sign_in_view__option = 2131297599;

    public final static int bookshelf__sign_in_view__sign;

    public final static int bookshelf__sign_in_view__sign_big_reward;

    public final static int bookshelf__sign_in_view__sign_tip = 2131297602;

    public final static int bookshelf__sign_in_view__signed;

    public final static int bookshelf__upload_books_view__prepair_uploading;

    public final static int bookshelf__upload_books_view__querying_quota = 2131297605;

    public final static int bookshelf__upload_books_view__select_all;

    public final static int bookshelf__upload_books_view__storage_quota = 2131297607;

    public final static int bookshelf__upload_books_view__storage_quota_used = 2131297608;

    public final static int bookshelf__upload_books_view__unselect_all;

    public final static int bookshelf__wifi_book_transfer_view__check_wifi = 2131297610;

    public final static int bookshelf__wifi_book_transfer_view__file_transfer = 2131297611;

    public final static int bookshelf__wifi_book_transfer_view__hint = 2131297612;

    public final static int bookshelf__wifi_book_transfer_view__http_addr = 2131297613;

    public final static int bookshelf__wifi_book_transfer_view__http_server_disable = 2131297614;

    public final static int bookshelf__wifi_book_transfer_view__transfer_tips = 2131297615;

    public final static int bookshelf__wifi_book_transfer_view__wifi = 2131297616;

    public final static int bookshelf__wifi_book_transfer_view__wifi_disable = 2131297617;

    public final static int bookshelf__wifi_book_transfer_view__wifi_enable = 2131297618;

    public final static int bookshelf__wifi_book_transfer_view__wifi_setting = 2131297619;

    public final static int bookshelf__wifi_transfer_view__check_wifi_state = 2131297620;

    public final static int bookshelf__wifi_transfer_view__get_url = 2131297621;

    public final static int bookshelf__wifi_transfer_view__transfer_doc = 2131297622;

    public final static int bookshelf__wifi_transfer_view__transfer_files = 2131297623;

    public final static int bookshelf__wifi_transfer_view__transfer_msg = 2131297624;

    public final static int bookshelf__wifi_transfer_view__wifi_disable = 2131297625;

    public final static int bookshelf__wifi_transfer_view__wifi_enable = 2131297626;

    public final static int bookshelf__wifi_transfer_view__wifi_setting = 2131297627;

    public final static int bookshelf__wifi_transfer_view__wifi_state_error = 2131297628;

    public final static int booktag__shared__my_download = 2131297629;

    public final static int booktag__shared__unarrangement = 2131297630;

    public final static int obletec__shared__bind_error = 2131297631;

    public final static int obletec__shared__bind_succeed = 2131297632;

    public final static int obletec__shared__from = 2131297633;

    public final static int obletec__shared__title = 2131297634;

    public final static int obletec__shared__unbind_error = 2131297635;

    public final static int obletec__shared__unbind_succeed = 2131297636;

    public final static int delete_select_book_ask = 2131297637;

    public final static int discovery__edit_feed_item_view__desc_default;

    public final static int discovery__edit_feed_item_view__desc_hint = 2131297639;

    public final static int discovery__edit_feed_search_view__header;

    public final static int discovery__edit_feed_search_view__hint = 2131297641;

    public final static int discovery__edit_feed_view__add_book = 2131297642;

    public final static int discovery__edit_feed_view__book_upperlimit_tip;

    public final static int discovery__edit_feed_view__header;

    public final static int discovery__edit_feed_view__reason_hint = 2131297645;

    public final static int discovery__edit_feed_view__remove_this_book;

    public final static int discovery__edit_feed_view__send;

    public final static int discovery__edit_feed_view__title_hint = 2131297648;

    /**
     * This value is 2131299082, far above its neighbours (2131297648 just before it). The numbers
     * therefore do not follow the alphabetical order of the names. Nothing should compute one
     * identifier from another by offset.
     */
    public final static int dk_dist_channel = 2131299082;

    public final static int down_drag;

    public final static int empty_books;

    public final static int exit_prompt;

    public final static int file_num;

    public final static int file_size;

    public final static int file_type;

    public final static int gen_bitmap_fail;

    public final static int general__log_view__copy = 2131297656;

    public final static int general__log_view__send = 2131297657;

    public final static int general__shared__0day_wakeup_msg = 2131297658;

    public final static int general__shared__0day_wakeup_title = 2131297659;

    public final static int general__shared__0day_wakeup_uri = 2131297660;

    public final static int general__shared__1day_wakeup_msg = 2131297661;

    public final static int general__shared__1day_wakeup_title = 2131297662;

    public final static int general__shared__1day_wakeup_uri = 2131297663;

    public final static int general__shared__7day_wakeup_msg = 2131297664;

    public final static int general__shared__7day_wakeup_title = 2131297665;

    public final static int general__shared__7day_wakeup_uri = 2131297666;

    public final static int general__shared__about;

    public final static int general__shared__about_ad = 2131297668;

    public final static int general__shared__account_change = 2131297669;

    public final static int general__shared__acknowledgements = 2131297670;

    public final static int general__shared__acknowledgements_url = 2131297671;

    public final static int general__shared__ad = 2131299083;

    public final static int general__shared__all = 2131297672;

    public final static int general__shared__allow;

    public final static int general__shared__app_store_guide_cancel = 2131297673;

    public final static int general__shared__app_store_guide_negative = 2131297674;

    public final static int general__shared__app_store_guide_positive = 2131297675;

    public final static int general__shared__app_store_guide_title = 2131297676;

    public final static int general__shared__author = 2131297677;

    public final static int general__shared__author_related = 2131297678;

    public final static int general__shared__back = 2131297679;

    public final static int general__shared__before_s = 2131297680;

    public final static int general__shared__book_name = 2131297681;

    public final static int general__shared__book_title_marks;

    public final static int general__shared__bookshelf;

    public final static int general__shared__buy;

    public final static int general__shared__call;

    public final static int general__shared__cancel;

    public final static int general__shared__change_books = 2131297687;

    public final static int general__shared__clear;

    public final static int general__shared__close;

    public final static int general__shared__comma = 2131297690;

    public final static int general__shared__committing;

    public final static int general__shared__community;

    public final static int general__shared__company = 2131297693;

    public final static int general__shared__confirm;

    public final static int general__shared__connect_to_server = 2131297695;

    public final static int general__shared__continue;

    public final static int general__shared__continue_download = 2131297697;

    public final static int general__shared__continue_upload = 2131297698;

    public final static int general__shared__d_days = 2131297699;

    public final static int general__shared__d_days_and_hours = 2131297700;

    public final static int general__shared__d_hours = 2131297701;

    public final static int general__shared__d_minutes = 2131297702;

    public final static int general__shared__data_plan_download_prompt = 2131297703;

    public final static int general__shared__data_plan_upload_prompt = 2131297704;

    public final static int general__shared__date_pattern_full = 2131297705;

    public final static int general__shared__diagnostic_sender = 2131297706;

    public final static int general__shared__disallow;

    public final static int general__shared__download = 2131297707;

    public final static int general__shared__download_at_wifi = 2131297708;

    public final static int general__shared__download_progress = 2131297709;

    public final static int general__shared__evlerio = 2131297710;

    public final static int general__shared__editors = 2131297711;

    public final static int general__shared__exit = 2131297712;

    public final static int general__shared__expire_at_s = 2131297713;

    public final static int general__shared__favourite;

    public final static int general__shared__female = 2131297715;

    public final static int general__shared__ficiton_others_read = 2131297716;

    public final static int general__shared__file_format;

    public final static int general__shared__follow = 2131297718;

    public final static int general__shared__followed = 2131297719;

    public final static int general__shared__hard_working;

    public final static int general__shared__has_ad = 2131297721;

    public final static int general__shared__https_error = 2131297722;

    public final static int general__shared__https_error_cancel = 2131297723;

    public final static int general__shared__https_error_ok = 2131297724;

    public final static int general__shared__icloud = 2131297725;

    public final static int general__shared__iknow;

    public final static int general__shared__input_null = 2131297727;

    public final static int general__shared__install = 2131299086;

    public final static int general__shared__invaild_book;

    public final static int general__shared__invert_select = 2131297729;

    public final static int general__shared__ipurchased = 2131297730;

    public final static int general__shared__loading;

    public final static int general__shared__logging_in = 2131297732;

    public final static int general__shared__login;

    public final static int general__shared__login_failed = 2131297734;

    public final static int general__shared__male = 2131297735;

    public final static int general__shared__mi_pay_error = 2131297736;

    public final static int general__shared__month_day = 2131297737;

    public final static int general__shared__month_day_hour_min = 2131297738;

    public final static int general__shared__network_error;

    public final static int general__shared__next = 2131297740;

    public final static int general__shared__no_more_books = 2131297741;

    public final static int general__shared__ok;

    public final static int general__shared__others_read = 2131297743;

    public final static int general__shared__preparing_environment = 2131297744;

    public final static int general__shared__push_client_server_error = 2131297745;

    public final static int general__shared__push_server_accept = 2131297746;

    public final static int general__shared__push_server_error = 2131297747;

    public final static int general__shared__recommend;

    public final static int general__shared__remove;

    public final static int general__shared__repair;

    public final static int general__shared__reply = 2131297751;

    public final static int general__shared__retry;

    public final static int general__shared__save = 2131297753;

    public final static int general__shared__saving_changes;

    public final static int general__shared__scan = 2131297755;

    public final static int general__shared__sd_card_unmounted;

    public final static int general__shared__search = 2131297757;

    public final static int general__shared__search_empty = 2131297758;

    public final static int general__shared__select_all;

    public final static int general__shared__select_none;

    public final static int general__shared__send;

    public final static int general__shared__send_fail = 2131297762;

    public final static int general__shared__send_ok;

    public final static int general__shared__sending;

    public final static int general__shared__share = 2131297765;

    public final static int general__shared__skip = 2131297766;

    public final static int general__shared__start = 2131297767;

    public final static int general__shared__stop = 2131297768;

    public final static int general__shared__stop_scan;

    public final static int general__shared__sync_cloud_shelf = 2131297770;

    public final static int general__shared__system_font = 2131297771;

    public final static int general__shared__ten_thousand = 2131297772;

    public final static int general__shared__timed_reading_left = 2131297773;

    public final static int general__shared__timed_reading_nearly_over = 2131297774;

    public final static int general__shared__unit_yuan = 2131297775;

    public final static int general__shared__unknown_error = 2131297776;

    public final static int general__shared__unknown_error_code = 2131297777;

    public final static int general__shared__unkown_book_format;

    public final static int general__shared__upgrade = 2131297779;

    public final static int general__shared__upload = 2131297780;

    public final static int general__shared__upload_at_wifi = 2131297781;

    public final static int general__shared__wait_for_share;

    public final static int general__shared__web_error;

    public final static int general__shared__web_refresh;

    public final static int general__shared__website = 2131297785;

    public final static int general__shared__welcome = 2131297786;

    public final static int general__shared__why_ad = 2131297787;

    public final static int general__shared__why_ad_how_to_close = 2131297788;

    public final static int general__shared__within_1minutes = 2131297789;

    public final static int general__unsupported_intent;

    public final static int general__update__downloading_dkreadker_apk = 2131297791;

    public final static int general__update__is_latest = 2131297792;

    public final static int general__update__start_update = 2131297793;

    public final static int general__update__title = 2131297794;

    public final static int general__update__update_later = 2131297795;

    public final static int general__update__update_now = 2131297796;

    public final static int general__web_pull_refresh_view__pull_down_tip = 2131297797;

    public final static int general__web_pull_refresh_view__refresh_done_tip = 2131297798;

    public final static int general__web_pull_refresh_view__refreshing_tip = 2131297799;

    public final static int general__web_pull_refresh_view__release_tip = 2131297800;

    public final static int general__web_request_view__ok = 2131297801;

    public final static int general__web_request_view__stop = 2131297802;

    public final static int general__web_window_view__copy = 2131297803;

    public final static int general__web_window_view__copy_notify = 2131297804;

    public final static int general__web_window_view__sys_client = 2131297805;

    public final static int general__web_window_view__title = 2131297806;

    public final static int get_book_detail_fail;

    /**
     * The hfb_ identifiers form one contiguous block from 2131299087 to 2131299108, separate from
     * the general__ run.
     */
    public final static int hfb_app_name = 2131299087;

    public final static int hfb_complete = 2131299088;

    public final static int hfb_confirm = 2131299089;

    public final static int hfb_confirm_code = 2131299090;

    public final static int hfb_customer_service_phone = 2131299091;

    public final static int hfb_customer_service_phone_number = 2131299092;

    public final static int hfb_fail_hint = 2131299093;

    public final static int hfb_get_confirm_code = 2131299094;

    public final static int hfb_goods_name = 2131299095;

    public final static int hfb_goods_name_content = 2131299096;

    public final static int hfb_instruct = 2131299097;

    public final static int hfb_main_title = 2131299098;

    public final static int hfb_order_price = 2131299099;

    public final static int hfb_pay_by_phone = 2131299100;

    public final static int hfb_retry_query = 2131299101;

    public final static int hfb_retry_receive = 2131299102;

    public final static int hfb_return = 2131299103;

    public final static int hfb_step_2 = 2131299104;

    public final static int hfb_step_3 = 2131299105;

    public final static int hfb_succ_label = 2131299106;

    public final static int hfb_succ_result = 2131299107;

    public final static int hfb_succ_service_phone_tip = 2131299108;

    public final static int import_confirm;

    public final static int importing;

    public final static int lift_finger;

    public final static int loading = 2131297811;

    /**
     * The mibi identifiers start lower than every other group, at 2131296259, and rise by one to
     * 2131296376. Where a field falls in this file says nothing about its numeric order.
     */
    public final static int mibi = 2131296259;

    public final static int mibi_app_name = 2131296260;

    public final static int mibi_balance_payment_title = 2131296261;

    public final static int mibi_balance_title = 2131296262;

    public final static int mibi_bill_delete_dialog_title = 2131296263;

    public final static int mibi_bill_delete_message = 2131296264;

    public final static int mibi_bill_menu_delete_item = 2131296265;

    public final static int mibi_bill_record_empty = 2131296266;

    public final static int mibi_btn_agree = 2131296267;

    public final static int mibi_btn_back = 2131296268;

    public final static int mibi_btn_count_down_auto = 2131296269;

    public final static int mibi_btn_finish = 2131296270;

    public final static int mibi_btn_mili_center_recharge = 2131296271;

    public final static int mibi_btn_net_connection_retry = 2131296272;

    public final static int mibi_btn_next = 2131296273;

    public final static int mibi_btn_prev = 2131296274;

    public final static int mibi_btn_query = 2131296275;

    public final static int mibi_btn_recharge_confirm = 2131296276;

    public final static int mibi_btn_recharge_large = 2131296277;

    public final static int mibi_btn_recharge_other = 2131296278;

    public final static int mibi_btn_recharge_success_quick = 2131296279;

    public final static int mibi_button_bind_phone = 2131296280;

    public final static int mibi_button_call = 2131296281;

    public final static int mibi_button_call_frozen_service = 2131296282;

    public final static int mibi_button_cancel = 2131296283;

    public final static int mibi_button_confirm = 2131296284;

    public final static int mibi_button_count_down_finish = 2131296285;

    public final static int mibi_button_count_down_reget = 2131296286;

    public final static int mibi_button_custom_service_phone = 2131296287;

    public final static int mibi_button_next = 2131296288;

    public final static int mibi_button_pay = 2131296289;

    public final static int mibi_button_reget = 2131296290;

    public final static int mibi_button_retry = 2131296291;

    public final static int mibi_cancel = 2131296292;

    public final static int mibi_change_security_lock = 2131296293;

    public final static int mibi_colon = 2131296294;

    public final static int mibi_denomination_mibi_unit = 2131296295;

    public final static int mibi_denomination_money_unit = 2131296296;

    public final static int mibi_description = 2131296297;

    public final static int mibi_detail_consume_account = 2131296298;

    public final static int mibi_detail_consume_amount = 2131296299;

    public final static int mibi_detail_consume_name = 2131296300;

    public final static int mibi_detail_consume_order = 2131296301;

    public final static int mibi_detail_consume_time = 2131296302;

    public final static int mibi_detail_consume_title = 2131296303;

    public final static int mibi_detail_giftcard_activity = 2131296304;

    public final static int mibi_detail_giftcard_expired_time = 2131296305;

    public final static int mibi_detail_giftcard_theme = 2131296306;

    public final static int mibi_detail_giftcard_title = 2131296307;

    public final static int mibi_detail_giftcard_total = 2131296308;

    public final static int mibi_detail_pay_account = 2131296309;

    public final static int mibi_detail_recharge_account = 2131296310;

    public final static int mibi_detail_recharge_amount = 2131296311;

    public final static int mibi_detail_recharge_method = 2131296312;

    public final static int mibi_detail_recharge_order = 2131296313;

    public final static int mibi_detail_recharge_time = 2131296314;

    public final static int mibi_detail_recharge_title = 2131296315;

    public final static int mibi_direct_pay_group_title = 2131296316;

    public final static int mibi_direct_pay_novalid_method = 2131296317;

    public final static int mibi_direct_payment_title = 2131296318;

    public final static int mibi_enter_failed = 2131296319;

    public final static int mibi_error_account_changed_summary = 2131296320;

    public final static int mibi_error_account_changed_title = 2131296321;

    public final static int mibi_error_account_throtting = 2131296322;

    public final static int mibi_error_auth_summary = 2131296323;

    public final static int mibi_error_cert_date_summary = 2131296324;

    public final static int mibi_error_common_summary = 2131296325;

    public final static int mibi_error_expired_summary = 2131296326;

    public final static int mibi_error_frozen_service_num = 2131296327;

    public final static int mibi_error_frozen_service_time = 2131296328;

    public final static int mibi_error_frozen_summary = 2131296329;

    public final static int mibi_error_has_bought_summary = 2131296330;

    public final static int mibi_error_illegal_order_summary = 2131296331;

    public final static int mibi_error_invalid_device = 2131296332;

    public final static int mibi_error_mili_summary = 2131296333;

    public final static int mibi_error_network_summary = 2131296334;

    public final static int mibi_error_pay_result_uncertain = 2131296335;

    public final static int mibi_error_recharge_process_fail = 2131296336;

    public final static int mibi_error_recharge_result_fail = 2131296337;

    public final static int mibi_error_recharge_result_uncertain = 2131296338;

    public final static int mibi_error_recharge_success_pay_fail = 2131296339;

    public final static int mibi_error_server_summary = 2131296340;

    public final static int mibi_error_user_id_mismatch_summary = 2131296341;

    public final static int mibi_error_web_summary = 2131296342;

    public final static int mibi_fee = 2131296343;

    public final static int mibi_forget_password = 2131296344;

    public final static int mibi_format_bill_date = 2131296345;

    public final static int mibi_format_date = 2131296346;

    public final static int mibi_format_time = 2131296347;

    public final static int mibi_frozen = 2131296348;

    public final static int mibi_frozen_prim = 2131296349;

    public final static int mibi_frozen_sub = 2131296350;

    public final static int mibi_get_phone_format_error = 2131296351;

    public final static int mibi_get_phone_num_prefix = 2131296352;

    public final static int mibi_get_phone_num_summary = 2131296353;

    public final static int mibi_get_phone_num_title = 2131296354;

    public final static int mibi_get_phone_sms_prompt = 2131296355;

    public final static int mibi_giftcard_acitivity_and_denomination = 2131296356;

    public final static int mibi_giftcard_define_detail = 2131296357;

    public final static int mibi_giftcard_denom = 2131296358;

    public final static int mibi_giftcard_denom_available = 2131296359;

    public final static int mibi_giftcard_denom_frozen = 2131296360;

    public final static int mibi_giftcard_empty = 2131296361;

    public final static int mibi_giftcard_has_expired = 2131296362;

    public final static int mibi_giftcard_hint = 2131296363;

    public final static int mibi_giftcard_payment = 2131296364;

    public final static int mibi_giftcard_payment_with_append = 2131296365;

    public final static int mibi_giftcard_record = 2131296366;

    public final static int mibi_giftcard_title = 2131296367;

    public final static int mibi_giftcard_will_expire = 2131296368;

    public final static int mibi_giftcard_with_num = 2131296369;

    public final static int mibi_illegal_intent = 2131296370;

    public final static int mibi_is_what = 2131296371;

    public final static int mibi_label_balance = 2131296372;

    public final static int mibi_label_giftcard = 2131296373;

    public final static int mibi_label_pay_remain = 2131296374;

    public final static int mibi_license_message = 2131296375;

    public final static int mibi_license_message_span = 2131296376;
}
