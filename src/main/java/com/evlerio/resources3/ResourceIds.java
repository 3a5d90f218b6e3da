package com.evlerio.resources3;

// Resource identifiers for account, bookcity and bookshelf strings and layout elements.
public final class ResourceIds {

    /**
     * Each value is a constant int, so Java compiles it straight into any class that reads it. If
     * a number here changes, every class that uses it has to be recompiled, or it will keep the
     * old number.
     */
    public static final int FrameLayout = 2131297234;
    /**
     * From here on, the numbers mostly go up by one per field, in the same alphabetical order as
     * the names. For example, access_denied is 2131297235 and anonymous is 2131297237. The number
     * between them falls at the position of the field on the line in between.
     */
    public static final int account__access_denied = 2131297235;
    /**
     * This field has no value in its declaration. Going by the sequence around it, its slot would
     * be 2131297236, which lies between its neighbours.
     */
    public static final int account__account_view__third_part_accounts;
    public static final int account__anonymous = 2131297237;
    public static final int account__bad_authentication = 2131297238;
    public static final int account__dk_account_migrated_from_to = 2131297239;
    public static final int account__dk_account_migration_prompt__description = 2131297240;
    public static final int account__dk_account_migration_prompt__title = 2131297241;
    public static final int account__dk_account_migration_view__title = 2131297242;
    public static final int account__dk_login_view__email = 2131297243;
    public static final int account__dk_login_view__email_empty_prompt = 2131297244;
    public static final int account__dk_login_view__forgot_password = 2131297245;
    public static final int account__dk_login_view__login = 2131297246;
    public static final int account__dk_login_view__password = 2131297247;
    public static final int account__dk_login_view__title = 2131297248;
    public static final int account__dk_migrate_mi_login_view__description = 2131297249;
    public static final int account__dk_migrate_mi_login_view__dk_migrate = 2131297250;
    public static final int account__dk_migrate_mi_login_view__mi_login = 2131297251;
    public static final int account__dk_migrate_mi_login_view__title = 2131297252;
    public static final int account__dk_migrated_prompt_view__dk_login = 2131297253;
    public static final int account__dk_migrated_prompt_view__mi_login = 2131297254;
    public static final int account__dk_migrated_prompt_view__title = 2131297255;
    public static final int account__dk_relogin_view__email = 2131297256;
    public static final int account__dk_relogin_view__forgot_password = 2131297257;
    public static final int account__dk_relogin_view__login = 2131297258;
    public static final int account__dk_relogin_view__password = 2131297259;
    public static final int account__dk_relogin_view__title = 2131297260;
    public static final int account__dk_relogin_view__why = 2131297261;
    public static final int account__dk_send_back_password_view__email = 2131297262;
    public static final int account__dk_send_back_password_view__send = 2131297263;
    public static final int account__dk_send_back_password_view__sending = 2131297264;
    public static final int account__dk_send_back_password_view__sent = 2131297265;
    public static final int account__dk_send_back_password_view__title = 2131297266;
    public static final int account__dk_settings_view__change_password = 2131297267;
    public static final int account__dk_settings_view__new_alias_name = 2131297268;
    public static final int account__dk_settings_view__new_alias_name_hint = 2131297269;
    public static final int account__dk_settings_view__new_password_hint = 2131297270;
    public static final int account__dk_settings_view__old_password_hint = 2131297271;
    public static final int account__dk_settings_view__saving = 2131297272;
    public static final int account__dk_settings_view__show_password = 2131297273;
    public static final int account__dk_settings_view__title = 2131297274;
    public static final int account__dk_share_book_view__share = 2131297275;
    public static final int account__dk_share_book_view__share_hit = 2131297276;
    public static final int account__dk_share_book_view__share_send = 2131297277;
    public static final int account__error_network = 2131297278;
    public static final int account__error_server = 2131297279;
    public static final int account__illegal_device = 2131297280;
    public static final int account__invalid_username = 2131297281;
    public static final int account__mi_account_choice_view__login_system_account = 2131297282;
    public static final int account__mi_account_choice_view__switch_account = 2131297283;
    /**
     * The next two fields have no value in their declarations. The numbers 2131297284 and
     * 2131297285 are skipped between the field above and the cancel prompt below.
     */
    public static final int account__mi_account_choice_view__system_account_des;
    public static final int account__mi_account_choice_view__title;
    /**
     * The sequence picks up again at 2131297286. That is one more than the two skipped slots
     * above.
     */
    public static final int account__mi_account_login_prompt__cancel = 2131297286;
    public static final int account__mi_account_login_prompt__description = 2131297287;
    public static final int account__mi_account_login_prompt__login = 2131297288;
    public static final int account__mi_account_login_prompt__title = 2131297289;
    public static final int account__mi_account_migration_prompt__cancel = 2131297290;
    public static final int account__mi_account_migration_prompt__migrate = 2131297291;
    public static final int account__mi_dk_login_view__title = 2131297292;
    public static final int account__mi_login_view__error_change_account_for_relogin = 2131297293;
    public static final int account__mi_login_view__network_error = 2131297294;
    public static final int account__mi_login_view__reload = 2131297295;
    public static final int account__mi_login_view__title = 2131297296;
    public static final int account__mi_login_view__title_relogin = 2131297297;
    public static final int account__mi_register_view__title = 2131297298;
    public static final int account__need_notification = 2131297299;
    public static final int account__newbie__add_books_to_bookshelf = 2131297300;
    public static final int account__newbie__new_user_start = 2131297301;
    public static final int account__newbie__select_interested_categories = 2131297302;
    public static final int account__newbie__select_interested_categories_description = 2131297303;
    public static final int account__newbie__select_your_gender = 2131297304;
    public static final int account__newbie__select_your_gender_description = 2131297305;
    public static final int account__newbie__start = 2131297306;
    public static final int account__newbie__start_my_reading_travel = 2131297307;
    /**
     * The oauth error and ok fields have no value in their declarations. Their neighbours hold
     * 2131297309 and 2131297311, leaving 2131297308 and 2131297310 unused here.
     */
    public static final int account__oauth__error;
    public static final int account__oauth__loading = 2131297309;
    public static final int account__oauth__ok;
    public static final int account__oauth__sending = 2131297311;
    public static final int account__oauth_web_view__change = 2131297312;
    public static final int account__oauth_web_view__change1 = 2131297313;
    public static final int account__oauth_web_view__title = 2131297314;
    public static final int account__oauth_web_view__title1 = 2131297315;
    public static final int account__shared__dk_login = 2131297316;
    public static final int account__shared__dk_migration_why = 2131297317;
    public static final int account__shared__dkaccount_logined = 2131297318;
    public static final int account__shared__evlerio_logging_in;
    public static final int account__shared__evlerio_relogging_in = 2131297320;
    public static final int account__shared__exchange_username = 2131297321;
    public static final int account__shared__failed_to_unbind_sns;
    public static final int account__shared__free_register = 2131297323;
    public static final int account__shared__free_register_noob_gift = 2131297324;
    public static final int account__shared__login_miaccount_why = 2131297325;
    public static final int account__shared__login_why = 2131297326;
    public static final int account__shared__login_why_2 = 2131297327;
    public static final int account__shared__login_why_2_noob_gift = 2131297328;
    public static final int account__shared__login_why_noob_gift = 2131297329;
    public static final int account__shared__logining_system_miaccount = 2131297330;
    public static final int account__shared__mi_account_bound_to_other_sns = 2131297331;
    public static final int account__shared__mi_login = 2131297332;
    public static final int account__shared__migrate_account_from_dk_to_mi = 2131297333;
    public static final int account__shared__migrate_logined_dk_account = 2131297334;
    public static final int account__shared__no_login_miaccount = 2131297335;
    public static final int account__shared__quering_account_status = 2131297336;
    public static final int account__shared__share_null_tips = 2131297337;
    public static final int account__shared__sns_bound_to_other_mi_account = 2131297338;
    public static final int account__shared__sns_weibo_name = 2131297339;
    public static final int account__shared__unbinding_sns;
    public static final int account__third_share_view__create_note = 2131297341;
    /**
     * From this field on, names use a single underscore instead of double-underscore sections.
     * Alphabetical order still sets the numbers: account_auth_failed is 2131297342, right after
     * 2131297341 above.
     */
    public static final int account_auth_failed = 2131297342;
    public static final int account_bind_cmreader = 2131297343;
    public static final int account_bind_qq = 2131297344;
    public static final int account_bind_sina;
    public static final int account_bind_yingxiang;
    public static final int account_cmreader = 2131297347;
    public static final int account_failed;
    public static final int account_get_name_failed;
    public static final int account_sina = 2131297350;
    public static final int account_success;
    public static final int account_yingxiang = 2131297352;
    public static final int add_bookmark;
    /**
     * This number, 2131299081, is far from the 21312972xx–21312975xx run around it. Lookups by
     * value should not assume that the fields listed next to each other have neighbouring numbers.
     */
    public static final int app__shared__build_name = 2131299081;
    public static final int app__shared__family_name;
    public static final int app__shared__shortcut_name;
    /**
     * app_name is 2131296258, which is lower than every other value in this class. Sorting by name
     * and sorting by value give different orders here.
     */
    public static final int app_name = 2131296258;
    /**
     * The bookcity block resumes the main run at 2131297354, just after the account block ended at
     * 2131297352. A name ordering with no number between them leaves 2131297353 unassigned here.
     */
    public static final int bookcity_downloadcenter__shared__download_font_immediately = 2131297354;
    public static final int bookcity_downloadcenter__shared__download_font_later = 2131297355;
    public static final int bookcity_downloadcenter__shared__download_font_prompt = 2131297356;
    public static final int bookcity_downloadcenter__shared__download_font_title = 2131297357;
    public static final int bookcity_store__bookdetailview__freedownload = 2131297358;
    public static final int bookcity_store__bookdetailview__limitfreedownload = 2131297359;
    public static final int bookcity_store__comment_vote_success = 2131297360;
    public static final int bookcity_store__redemption_code__error = 2131297361;
    public static final int bookcity_store__shared__alipay_checking_update = 2131297362;
    public static final int bookcity_store__shared__alipay_fail_to_connect = 2131297363;
    public static final int bookcity_store__shared__alipay_installation_confirm = 2131297364;
    public static final int bookcity_store__shared__alipay_installation_title = 2131297365;
    public static final int bookcity_store__shared__book_price_changed_title = 2131297366;
    public static final int bookcity_store__shared__creating_order;
    public static final int bookcity_store__shared__fail_to_create_order_as_error = 2131297368;
    public static final int bookcity_store__shared__fail_to_create_order_as_network_error = 2131297369;
    public static final int bookcity_store__shared__fail_to_find_book = 2131297370;
    public static final int bookcity_store__shared__fail_to_has_unverify_payment = 2131297371;
    public static final int bookcity_store__shared__fail_to_pay = 2131297372;
    public static final int bookcity_store__shared__fail_to_verify_payment = 2131297373;
    public static final int bookcity_store__shared__fail_to_verify_payment_as_network_error = 2131297374;
    public static final int bookcity_store__shared__invalid_order_status = 2131297375;
    public static final int bookcity_store__shared__notify_repeat_update = 2131297376;
    public static final int bookcity_store__shared__payment_ok = 2131297377;
    public static final int bookcity_store__shared__reverify_order_cancel = 2131297378;
    public static final int bookcity_store__shared__reverify_order_confirm = 2131297379;
    public static final int bookroom__clear_invalid_book_view__done = 2131297380;
    public static final int bookroom__clear_invalid_book_view__found = 2131297381;
    public static final int bookroom__clear_invalid_book_view__scanning = 2131297382;
    public static final int bookroom__shared__invalid_book_clear = 2131297383;
    public static final int bookroom__shared__invalid_book_title = 2131297384;
    public static final int bookshelf__add_book_menu_view__add_book = 2131297385;
    public static final int bookshelf__add_book_menu_view__bookshelf_style = 2131297386;
    public static final int bookshelf__add_book_menu_view__hide_sign_in_panel = 2131297387;
    public static final int bookshelf__add_book_menu_view__show_all = 2131297388;
    public static final int bookshelf__add_book_menu_view__show_local = 2131297389;
    public static final int bookshelf__add_book_menu_view__show_sign_in_panel = 2131297390;
    public static final int bookshelf__add_book_menu_view__to_local = 2131297391;
    public static final int bookshelf__add_book_menu_view__to_own;
    public static final int bookshelf__add_book_menu_view__to_wifi = 2131297393;
    public static final int bookshelf__add_book_menu_view__turn_off_night_mode = 2131297394;
    public static final int bookshelf__add_book_menu_view__turn_on_night_mode = 2131297395;
    public static final int bookshelf__add_book_view__add_book = 2131297396;
    /**
     * The four auto-upload dialog fields have no value in their declarations. The run jumps from
     * 2131297396 to 2131297401 around them, so the gap is exactly their size.
     */
    public static final int bookshelf__auto_upload_books_on_wifi_dlg__no;
    public static final int bookshelf__auto_upload_books_on_wifi_dlg__ok;
    public static final int bookshelf__auto_upload_books_on_wifi_dlg__prompt;
    public static final int bookshelf__auto_upload_books_on_wifi_dlg__title;
    public static final int bookshelf__book__download_dialog__prompt = 2131297401;
    public static final int bookshelf__book__download_dialog__serial_prompt;
    public static final int bookshelf__book__download_dialog__title;
    public static final int bookshelf__book__download_prompt__title = 2131297404;
    public static final int bookshelf__book__download_prompt_at_data_plan = 2131297405;
    public static final int bookshelf__book__upload_prompt__title = 2131297406;
    public static final int bookshelf__book__upload_prompt_at_data_plan = 2131297407;
    public static final int bookshelf__book_action_view__connecting = 2131297408;
    public static final int bookshelf__book_action_view__download = 2131297409;
    public static final int bookshelf__book_action_view__download_book = 2131297410;
    public static final int bookshelf__book_action_view__download_paused = 2131297411;
    public static final int bookshelf__book_action_view__gift = 2131297412;
    public static final int bookshelf__book_action_view__read = 2131297413;
    public static final int bookshelf__book_action_view__update = 2131297414;
    public static final int bookshelf__book_action_view__upload = 2131297415;
    public static final int bookshelf__book_action_view__upload_paused = 2131297416;
    public static final int bookshelf__book_action_view__uploading = 2131297417;
    public static final int bookshelf__book_sort_view__grid_cover = 2131297418;
    public static final int bookshelf__book_sort_view__list_author = 2131297419;
    public static final int bookshelf__book_sort_view__list_group = 2131297420;
    public static final int bookshelf__book_sort_view__list_name = 2131297421;
    public static final int bookshelf__books_upload_progress_view__cancel_upload_prompt = 2131297422;
    public static final int bookshelf__books_upload_progress_view__pause = 2131297423;
    public static final int bookshelf__books_upload_progress_view__progress_failed = 2131297424;
    public static final int bookshelf__books_upload_progress_view__progress_failed_access_denied = 2131297425;
    public static final int bookshelf__books_upload_progress_view__progress_failed_access_local_file = 2131297426;
    public static final int bookshelf__books_upload_progress_view__progress_failed_kss_server_readonly = 2131297427;
    public static final int bookshelf__books_upload_progress_view__progress_failed_name_conflicted = 2131297428;
    public static final int bookshelf__books_upload_progress_view__progress_failed_space_over = 2131297429;
    public static final int bookshelf__books_upload_progress_view__progress_paused = 2131297430;
    public static final int bookshelf__books_upload_progress_view__progress_text = 2131297431;
    public static final int bookshelf__books_upload_progress_view__progress_waiting = 2131297432;
    public static final int bookshelf__books_upload_progress_view__retry = 2131297433;
    public static final int bookshelf__books_upload_progress_view__start = 2131297434;
    public static final int bookshelf__books_upload_progress_view__title = 2131297435;
    /**
     * The item-view, rename and category-selection fields without values sit inside the run.
     * Counting the skipped numbers gives their slots: 2131297436 to 2131297439 for the four lines
     * starting here.
     */
    public static final int bookshelf__bookshelf_item_view__read_s;
    public static final int bookshelf__bookshelf_item_view__total_d_books;
    public static final int bookshelf__bookshelf_item_view__unread;
    public static final int bookshelf__category_rename_view__name_exists;
    /**
     * The not_nul name is used exactly as spelled. Any reference has to match it character for
     * character, or the code will not compile.
     */
    public static final int bookshelf__category_rename_view__not_nul = 2131297440;
    public static final int bookshelf__category_selection_view__enter_name;
    public static final int bookshelf__category_selection_view__move_d_books_to;
    public static final int bookshelf__check_serial_updates_view__update_done = 2131297443;
    public static final int bookshelf__check_serial_updates_view__updated = 2131297444;
    public static final int bookshelf__check_serial_updates_view__updating = 2131297445;
    public static final int bookshelf__clear_local_files_dlg__prompt;
    public static final int bookshelf__clear_local_files_dlg__title;
    public static final int bookshelf__cloud_books_view__deleting;
    public static final int bookshelf__cloud_books_view__uploading_schedule;
    public static final int bookshelf__cloud_bookshelf_view__purchased = 2131297450;
    public static final int bookshelf__cloud_bookshelf_view__title = 2131297451;
    public static final int bookshelf__cloud_bookshelf_view__uploaded = 2131297452;
    public static final int bookshelf__cloud_header_view__uploading_books_detail = 2131297453;
    public static final int bookshelf__coupon_view__coupon = 2131297454;
    public static final int bookshelf__coupon_view__coupon_unit = 2131297455;
    public static final int bookshelf__coupon_view__login = 2131297456;
    public static final int bookshelf__customshelf_view__search = 2131297457;
    public static final int bookshelf__customshelf_view__show_bookshelf_menu = 2131297458;
    public static final int bookshelf__delete_book_dialog_view__evlerio_tips = 2131297459;
    public static final int bookshelf__delete_book_dialog_view__micloud_tips = 2131297460;
    public static final int bookshelf__delete_category_dialog_view__choose_delete_category_books = 2131297461;
    public static final int bookshelf__delete_category_dialog_view__delete_category = 2131297462;
    public static final int bookshelf__delete_category_dialog_view__delete_category_books = 2131297463;
    public static final int bookshelf__delete_category_dialog_view__undelete_category_books = 2131297464;
    public static final int bookshelf__download_book_from_other_miaccount_cloud_storage = 2131297465;
    public static final int bookshelf__duplicate_category_name = 2131297466;
    public static final int bookshelf__empty_view__shelf_wait_fill = 2131297467;
    public static final int bookshelf__empty_view__to_local = 2131297468;
    public static final int bookshelf__empty_view__to_store = 2131297469;
    public static final int bookshelf__empty_view__to_wifi = 2131297470;
    public static final int bookshelf__failed_to_open_file_and_check_sdcard = 2131297471;
    public static final int bookshelf__file_browser_empty_view_msg;
    public static final int bookshelf__file_browser_title_view__scan_dir = 2131297473;
    public static final int bookshelf__file_browser_view__back_up = 2131297474;
    public static final int bookshelf__file_browser_view__empty_dir;
    public static final int bookshelf__file_browser_view__local_books = 2131297476;
    public static final int bookshelf__file_explorer_view__browser;
    public static final int bookshelf__file_explorer_view__imported;
    public static final int bookshelf__file_explorer_view__local_books;
    public static final int bookshelf__file_import_view__all;
    public static final int bookshelf__file_import_view__cancel;
    public static final int bookshelf__file_import_view__ensure_import;
    public static final int bookshelf__file_import_view__import = 2131297483;
    public static final int bookshelf__file_import_view__import_default_category;
    public static final int bookshelf__file_import_view__imported = 2131297485;
    public static final int bookshelf__file_import_view__inverse;
    public static final int bookshelf__file_not_exist_and_download_again;
    public static final int bookshelf__file_upload_view__conflicted = 2131297488;
    public static final int bookshelf__file_upload_view__empty = 2131297489;
    public static final int bookshelf__file_upload_view__empty_2 = 2131297490;
    public static final int bookshelf__file_upload_view__quota_waring;
    public static final int bookshelf__file_upload_view__title;
    public static final int bookshelf__file_upload_view__upload;
    public static final int bookshelf__file_upload_view__upload_selected = 2131297494;
    public static final int bookshelf__general_shared__book_count;
    public static final int bookshelf__general_shared__cancel = 2131297496;
    public static final int bookshelf__general_shared__connecting = 2131297497;
    public static final int bookshelf__general_shared__delete = 2131297498;
    public static final int bookshelf__general_shared__delete_book = 2131297499;
    public static final int bookshelf__general_shared__delete_book_on_disk = 2131297500;
    public static final int bookshelf__general_shared__delete_from_all_devices = 2131297501;
    public static final int bookshelf__general_shared__delete_from_this_device = 2131297502;
    public static final int bookshelf__general_shared__delete_recently_book = 2131297503;
    public static final int bookshelf__general_shared__delete_recently_book_prompt = 2131297504;
    public static final int bookshelf__general_shared__deleting_files = 2131297505;
    public static final int bookshelf__general_shared__download_failed = 2131297506;
    public static final int bookshelf__general_shared__download_failed_md5_mismatch = 2131297507;
    public static final int bookshelf__general_shared__download_paused = 2131297508;
    public static final int bookshelf__general_shared__downloading = 2131297509;
    public static final int bookshelf__general_shared__more = 2131297510;
    public static final int bookshelf__general_shared__move = 2131297511;
    public static final int bookshelf__general_shared__new_category_name;
    public static final int bookshelf__general_shared__undownload = 2131297513;
    public static final int bookshelf__general_shared__update = 2131297514;
    public static final int bookshelf__general_shared__upload_failed = 2131297515;
    public static final int bookshelf__general_shared__upload_need_account;
    public static final int bookshelf__general_shared__upload_paused = 2131297517;
    public static final int bookshelf__general_shared__uploading = 2131297518;
    public static final int bookshelf__header_ads_view__close = 2131297519;
    public static final int bookshelf__list_item_menu_view__change_group;
    public static final int bookshelf__list_item_menu_view__delete;
    /**
     * This name has three underscores after menu_view. Alphabetical position still places it at
     * 2131297522, between the list-item fields and clear_book.
     */
    public static final int bookshelf__menu_view___bookshelf_menu = 2131297522;
    public static final int bookshelf__menu_view__clear_book = 2131297523;
    public static final int bookshelf__menu_view__import_book = 2131297524;
    public static final int bookshelf__menu_view__local_book = 2131297525;
    public static final int bookshelf__menu_view__organize_shelf = 2131297526;
    public static final int bookshelf__menu_view__serialized_book_update = 2131297527;
    public static final int bookshelf__menu_view__wifi_transmission = 2131297528;
    public static final int bookshelf__migrate_fiction_view__prompt = 2131297529;
    public static final int bookshelf__modify_book_category_view__create_new_group = 2131297530;
    public static final int bookshelf__organize_book_bottom_view__delete = 2131297531;
    public static final int bookshelf__organize_book_bottom_view__move = 2131297532;
    public static final int bookshelf__purchased_books_sort_view__cloud_only = 2131297533;
    public static final int bookshelf__purchased_books_sort_view__date = 2131297534;
    public static final int bookshelf__purchased_books_sort_view__group = 2131297535;
    public static final int bookshelf__purchased_books_sort_view__name = 2131297536;
    public static final int bookshelf__purchased_books_sort_view__search = 2131297537;
    public static final int bookshelf__purchased_books_view__search_book_count;
    public static final int bookshelf__recently_reading_empty_view__recently_reading = 2131297539;
    public static final int bookshelf__recommended_books_view__add = 2131297540;
    public static final int bookshelf__recommended_books_view__recommended_books = 2131297541;
    public static final int bookshelf__recommended_books_view__wireless_disable = 2131297542;
    public static final int bookshelf__recommended_books_view__wireless_disable_detail = 2131297543;
    public static final int bookshelf__recommended_view__recommend = 2131297544;
    public static final int bookshelf__remove_books_dlg__del_src_files;
    public static final int bookshelf__remove_books_dlg__title;
    public static final int bookshelf__remove_books_in_cloud_dlg__title;
    public static final int bookshelf__remove_books_in_purchased_dlg__title;
    public static final int bookshelf__search_hint_hat_view__my_bookshelf = 2131297549;
    public static final int bookshelf__search_view__search_by_store = 2131297550;
    public static final int bookshelf__shared__auto_login_succeed;
    public static final int bookshelf__shared__bookshelf_menu = 2131297552;
    public static final int bookshelf__shared__cancel = 2131297553;
    public static final int bookshelf__shared__d_books_selected;
    public static final int bookshelf__shared__d_new_chapters;
    public static final int bookshelf__shared__delete_book = 2131297556;
    public static final int bookshelf__shared__delete_fail;
    public static final int bookshelf__shared__delete_files_num;
    public static final int bookshelf__shared__delete_wish_book = 2131297559;
    public static final int bookshelf__shared__edit = 2131297560;
    /**
     * The class only holds constants and is final, so it cannot be extended. Every field is public
     * static final, so callers read values without creating an instance.
     */
    public static final int bookshelf__shared__empty_view__description = 2131297561;
}
