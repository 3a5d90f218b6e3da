/*
 * Declares a long list of int constants in one final class with no methods; other code reads them
 * as ResourceIds.<name>. Most fields get a literal on their own line and so are constant
 * variables, which javac copies into every class that reads them; a changed number therefore
 * reaches callers only after they are recompiled. The rest are blank finals, each given its number
 * once in the static initializer at the end of the class. Reading one of those runs that
 * initializer first, and such a field cannot be used where a compile-time constant is required. A
 * field's place in the list does not follow its number, and the blank finals mostly fill the
 * numeric gaps their neighbours leave.
 */
package com.evlerio.resources3;

// Resource identifiers for account, bookcity and bookshelf strings and layout elements.
public final class ResourceIds {

    /**
     * With 2131297234 this field sits one above v6_yesterday (2131297233), the last field of the
     * v6_ run much further down. It is also one below account__access_denied on the next line, so
     * two runs declared far apart join here. Its literal initializer makes it a constant variable,
     * so javac inlines 2131297234 into any class that reads it.
     */
    public static final int FrameLayout = 2131297234;
    /**
     * The account fields from here through account_yingxiang start at 2131297235 and end at
     * 2131297352, rising in declaration order. Each field in this stretch that has no initializer
     * receives, in the static block, the number its neighbours leave open.
     */
    public static final int account__access_denied = 2131297235;
    /**
     * This is a blank final: the static block sets it to 2131297236, which fills the gap between
     * 2131297235 above and 2131297237 below. Because its value is assigned at run time, it is not
     * a compile-time constant and cannot serve as a switch case label. Reading it from another
     * class first triggers the static initializer of ResourceIds.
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
     * This field and the next are blank finals. The static block sets them to 2131297284 and
     * 2131297285, the two numbers left between 2131297283 above and 2131297286 below.
     */
    public static final int account__mi_account_choice_view__system_account_des;
    public static final int account__mi_account_choice_view__title;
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
     * The static block sets this field to 2131297308, between 2131297307 above and 2131297309
     * below. account__oauth__ok two lines down is handled the same way and gets 2131297310.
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
    /**
     * The static block assigns 2131297319, which sits between its neighbours' 2131297318 and
     * 2131297320.
     */
    public static final int account__shared__evlerio_logging_in;
    public static final int account__shared__evlerio_relogging_in = 2131297320;
    public static final int account__shared__exchange_username = 2131297321;
    /**
     * The static block assigns 2131297322, filling the slot between 2131297321 above and
     * 2131297323 below.
     */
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
    /**
     * The static block assigns 2131297340, between sns_weibo_name's 2131297339 and
     * third_share_view__create_note's 2131297341.
     */
    public static final int account__shared__unbinding_sns;
    public static final int account__third_share_view__create_note = 2131297341;
    public static final int account_auth_failed = 2131297342;
    public static final int account_bind_cmreader = 2131297343;
    public static final int account_bind_qq = 2131297344;
    /**
     * account_bind_sina and account_bind_yingxiang receive 2131297345 and 2131297346 in the static
     * block. account_failed then gets 2131297348, account_get_name_failed 2131297349 and
     * account_success 2131297351. Together they fill the gaps around the literals 2131297347,
     * 2131297350 and 2131297352 in this stretch.
     */
    public static final int account_bind_sina;
    public static final int account_bind_yingxiang;
    public static final int account_cmreader = 2131297347;
    public static final int account_failed;
    public static final int account_get_name_failed;
    public static final int account_sina = 2131297350;
    public static final int account_success;
    public static final int account_yingxiang = 2131297352;
    /**
     * The static block gives add_bookmark 2131297353, one above account_yingxiang, and the
     * bookcity fields below resume at 2131297354. The four app__ fields declared in between take
     * numbers from other runs, so neighbouring declarations here are not numeric neighbours.
     */
    public static final int add_bookmark;
    /**
     * 2131299081 sits one above welcome__web_access_view__title (2131299080) near the end of the
     * class, not next to the fields around it.
     */
    public static final int app__shared__build_name = 2131299081;
    /**
     * family_name and shortcut_name are blank finals that the static block sets to 2131296256 and
     * 2131296257. With app_name at 2131296258 they open the run that the mibi_ fields continue
     * from 2131296259.
     */
    public static final int app__shared__family_name;
    public static final int app__shared__shortcut_name;
    /**
     * 2131296258 is followed numerically by mibi at 2131296259, which is declared far below, not
     * by the bookcity field that comes next in the list.
     */
    public static final int app_name = 2131296258;
    /**
     * The bookcity and bookroom fields from here through bookroom__shared__invalid_book_title run
     * from 2131297354 to 2131297384. They pick up right after add_bookmark's 2131297353.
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
    /**
     * The static block sets this to 2131297367, between book_price_changed_title's 2131297366 and
     * fail_to_create_order_as_error's 2131297368.
     */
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
    /**
     * The bookshelf fields start here at 2131297385 and reach 2131297628 at
     * bookshelf__wifi_transfer_view__wifi_state_error. Many of the gaps in between are filled by
     * blank finals that the static block sets.
     */
    public static final int bookshelf__add_book_menu_view__add_book = 2131297385;
    public static final int bookshelf__add_book_menu_view__bookshelf_style = 2131297386;
    public static final int bookshelf__add_book_menu_view__hide_sign_in_panel = 2131297387;
    public static final int bookshelf__add_book_menu_view__show_all = 2131297388;
    public static final int bookshelf__add_book_menu_view__show_local = 2131297389;
    public static final int bookshelf__add_book_menu_view__show_sign_in_panel = 2131297390;
    public static final int bookshelf__add_book_menu_view__to_local = 2131297391;
    /**
     * The static block assigns 2131297392, between to_local's 2131297391 and to_wifi's 2131297393.
     */
    public static final int bookshelf__add_book_menu_view__to_own;
    public static final int bookshelf__add_book_menu_view__to_wifi = 2131297393;
    public static final int bookshelf__add_book_menu_view__turn_off_night_mode = 2131297394;
    public static final int bookshelf__add_book_menu_view__turn_on_night_mode = 2131297395;
    public static final int bookshelf__add_book_view__add_book = 2131297396;
    /**
     * These four auto_upload fields are blank finals set to 2131297397 through 2131297400 in their
     * declaration order. They fill the space between add_book_view__add_book (2131297396) and
     * download_dialog__prompt (2131297401).
     */
    public static final int bookshelf__auto_upload_books_on_wifi_dlg__no;
    public static final int bookshelf__auto_upload_books_on_wifi_dlg__ok;
    public static final int bookshelf__auto_upload_books_on_wifi_dlg__prompt;
    public static final int bookshelf__auto_upload_books_on_wifi_dlg__title;
    public static final int bookshelf__book__download_dialog__prompt = 2131297401;
    /**
     * serial_prompt and title receive 2131297402 and 2131297403, so download_prompt__title
     * continues at 2131297404 without a gap.
     */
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
     * The three bookshelf_item_view fields and category_rename_view__name_exists take 2131297436
     * to 2131297439 from the static block. They fill the space between upload progress title
     * (2131297435) and not_nul (2131297440).
     */
    public static final int bookshelf__bookshelf_item_view__read_s;
    public static final int bookshelf__bookshelf_item_view__total_d_books;
    public static final int bookshelf__bookshelf_item_view__unread;
    public static final int bookshelf__category_rename_view__name_exists;
    public static final int bookshelf__category_rename_view__not_nul = 2131297440;
    /**
     * enter_name and move_d_books_to receive 2131297441 and 2131297442. The literal 2131297443 on
     * update_done then follows directly.
     */
    public static final int bookshelf__category_selection_view__enter_name;
    public static final int bookshelf__category_selection_view__move_d_books_to;
    public static final int bookshelf__check_serial_updates_view__update_done = 2131297443;
    public static final int bookshelf__check_serial_updates_view__updated = 2131297444;
    public static final int bookshelf__check_serial_updates_view__updating = 2131297445;
    /**
     * These four blank finals are set to 2131297446 through 2131297449, between
     * check_serial_updates updating (2131297445) and cloud_bookshelf_view__purchased (2131297450).
     */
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
    /**
     * The static block assigns 2131297472, between failed_to_open_file_and_check_sdcard
     * (2131297471) and scan_dir (2131297473).
     */
    public static final int bookshelf__file_browser_empty_view_msg;
    public static final int bookshelf__file_browser_title_view__scan_dir = 2131297473;
    public static final int bookshelf__file_browser_view__back_up = 2131297474;
    /**
     * The static block assigns 2131297475, between back_up's 2131297474 and local_books'
     * 2131297476.
     */
    public static final int bookshelf__file_browser_view__empty_dir;
    public static final int bookshelf__file_browser_view__local_books = 2131297476;
    /**
     * The six blank finals from here through file_import_view__ensure_import get 2131297477 to
     * 2131297482 in declaration order. The literal 2131297483 on file_import_view__import then
     * continues the run.
     */
    public static final int bookshelf__file_explorer_view__browser;
    public static final int bookshelf__file_explorer_view__imported;
    public static final int bookshelf__file_explorer_view__local_books;
    public static final int bookshelf__file_import_view__all;
    public static final int bookshelf__file_import_view__cancel;
    public static final int bookshelf__file_import_view__ensure_import;
    public static final int bookshelf__file_import_view__import = 2131297483;
    /**
     * The static block assigns 2131297484, the number between import (2131297483) and imported
     * (2131297485).
     */
    public static final int bookshelf__file_import_view__import_default_category;
    public static final int bookshelf__file_import_view__imported = 2131297485;
    /**
     * inverse and file_not_exist_and_download_again receive 2131297486 and 2131297487.
     * file_upload_view__conflicted then resumes at 2131297488.
     */
    public static final int bookshelf__file_import_view__inverse;
    public static final int bookshelf__file_not_exist_and_download_again;
    public static final int bookshelf__file_upload_view__conflicted = 2131297488;
    public static final int bookshelf__file_upload_view__empty = 2131297489;
    public static final int bookshelf__file_upload_view__empty_2 = 2131297490;
    /**
     * quota_waring, title and upload get 2131297491 to 2131297493 from the static block. They sit
     * between empty_2 (2131297490) and upload_selected (2131297494).
     */
    public static final int bookshelf__file_upload_view__quota_waring;
    public static final int bookshelf__file_upload_view__title;
    public static final int bookshelf__file_upload_view__upload;
    public static final int bookshelf__file_upload_view__upload_selected = 2131297494;
    /**
     * The static block assigns 2131297495, one above upload_selected and one below
     * general_shared__cancel (2131297496).
     */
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
    /**
     * The static block assigns 2131297512, between move's 2131297511 and undownload's 2131297513.
     */
    public static final int bookshelf__general_shared__new_category_name;
    public static final int bookshelf__general_shared__undownload = 2131297513;
    public static final int bookshelf__general_shared__update = 2131297514;
    public static final int bookshelf__general_shared__upload_failed = 2131297515;
    /**
     * The static block assigns 2131297516, between upload_failed (2131297515) and upload_paused
     * (2131297517).
     */
    public static final int bookshelf__general_shared__upload_need_account;
    public static final int bookshelf__general_shared__upload_paused = 2131297517;
    public static final int bookshelf__general_shared__uploading = 2131297518;
    public static final int bookshelf__header_ads_view__close = 2131297519;
    /**
     * change_group and delete receive 2131297520 and 2131297521. That leaves
     * header_ads_view__close at 2131297519 directly below them and menu_view___bookshelf_menu at
     * 2131297522 directly above.
     */
    public static final int bookshelf__list_item_menu_view__change_group;
    public static final int bookshelf__list_item_menu_view__delete;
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
    /**
     * The static block assigns 2131297538, between purchased_books_sort_view__search (2131297537)
     * and recently_reading (2131297539).
     */
    public static final int bookshelf__purchased_books_view__search_book_count;
    public static final int bookshelf__recently_reading_empty_view__recently_reading = 2131297539;
    public static final int bookshelf__recommended_books_view__add = 2131297540;
    public static final int bookshelf__recommended_books_view__recommended_books = 2131297541;
    public static final int bookshelf__recommended_books_view__wireless_disable = 2131297542;
    public static final int bookshelf__recommended_books_view__wireless_disable_detail = 2131297543;
    public static final int bookshelf__recommended_view__recommend = 2131297544;
    /**
     * These four remove dialogs are set to 2131297545 through 2131297548. That fills the space
     * between recommended_view__recommend (2131297544) and my_bookshelf (2131297549).
     */
    public static final int bookshelf__remove_books_dlg__del_src_files;
    public static final int bookshelf__remove_books_dlg__title;
    public static final int bookshelf__remove_books_in_cloud_dlg__title;
    public static final int bookshelf__remove_books_in_purchased_dlg__title;
    public static final int bookshelf__search_hint_hat_view__my_bookshelf = 2131297549;
    public static final int bookshelf__search_view__search_by_store = 2131297550;
    /**
     * The static block assigns 2131297551, between search_by_store (2131297550) and bookshelf_menu
     * (2131297552).
     */
    public static final int bookshelf__shared__auto_login_succeed;
    public static final int bookshelf__shared__bookshelf_menu = 2131297552;
    public static final int bookshelf__shared__cancel = 2131297553;
    /**
     * d_books_selected and d_new_chapters get 2131297554 and 2131297555, so shared__delete_book's
     * literal 2131297556 follows them.
     */
    public static final int bookshelf__shared__d_books_selected;
    public static final int bookshelf__shared__d_new_chapters;
    public static final int bookshelf__shared__delete_book = 2131297556;
    /**
     * delete_fail and delete_files_num are set to 2131297557 and 2131297558, just before
     * delete_wish_book at 2131297559.
     */
    public static final int bookshelf__shared__delete_fail;
    public static final int bookshelf__shared__delete_files_num;
    public static final int bookshelf__shared__delete_wish_book = 2131297559;
    public static final int bookshelf__shared__edit = 2131297560;
    public static final int bookshelf__shared__empty_view__description = 2131297561;

    /**
     * Java ignores modifier order, so public final static here means exactly the same as public
     * static final above. The static block gives this field 2131297567. In this stretch
     * declaration order and numeric order diverge: empty_view__no_book below holds 2131297562,
     * while main_category and file_same_name, declared before it, end up with 2131297567 and
     * 2131297564.
     */
    public final static int bookshelf__shared__main_category;

    /**
     * The static block sets this to 2131297564, one above file_not_exist's 2131297563 even though
     * file_not_exist is declared later.
     */
    public final static int bookshelf__shared__file_same_name;

    public final static int bookshelf__shared__empty_view__no_book = 2131297562;

    /**
     * short_comma receives 2131297577 from the static block. file_not_exist, two fields down,
     * receives 2131297563, which fills the slot after empty_view__no_book's 2131297562.
     */
    public final static int bookshelf__shared__short_comma;

    public final static int bookshelf__shared__file_not_exist;

    /**
     * gift_book_count (2131297565) and hide (2131297566) are literals. Together with
     * file_same_name's 2131297564 and main_category's 2131297567 from the static block, they form
     * a continuous stretch.
     */
    public final static int bookshelf__shared__gift_book_count = 2131297565;

    public final static int bookshelf__shared__hide = 2131297566;

    /**
     * The static block sets this to 2131297578, placing it between short_comma (2131297577) and
     * unselect_all (2131297579).
     */
    public final static int bookshelf__shared__unrename_category;

    public final static int bookshelf__shared__nightmode = 2131297568;

    public final static int bookshelf__shared__no_books_uploading = 2131297569;

    public final static int bookshelf__shared__personal_center = 2131297570;

    public final static int bookshelf__shared__reading = 2131297571;

    public final static int bookshelf__shared__retry_download = 2131297572;

    public final static int bookshelf__shared__retry_upload = 2131297573;

    public final static int bookshelf__shared__search_local = 2131297574;

    /**
     * select_all gets 2131297575 and select_books 2131297576; unselect_all and unselect_any_books
     * get 2131297579 and 2131297580. With short_comma and unrename_category above, they cover
     * 2131297575 to 2131297580, so update_all continues at 2131297581.
     */
    public final static int bookshelf__shared__select_all;

    public final static int bookshelf__shared__select_books;

    public final static int bookshelf__shared__unselect_all;

    public final static int bookshelf__shared__unselect_any_books;

    public final static int bookshelf__shared__update_all = 2131297581;

    public final static int bookshelf__shared__update_book_count = 2131297582;

    public final static int bookshelf__shared_title_view__organize_books = 2131297583;

    public final static int bookshelf__shared_title_view__selected_category = 2131297584;

    /**
     * check_reward and close receive 2131297585 and 2131297586, between selected_category
     * (2131297584) and error_status (2131297587).
     */
    public final static int bookshelf__sign_in_succeed_view__check_reward;

    public final static int bookshelf__sign_in_succeed_view__close;

    public final static int bookshelf__sign_in_succeed_view__error_status = 2131297587;

    /**
     * The seven blank finals from goto_lottery through hint_resign take 2131297588 to 2131297594
     * in declaration order. They end just before next, which holds 2131297595.
     */
    public final static int bookshelf__sign_in_succeed_view__goto_lottery;

    public final static int bookshelf__sign_in_succeed_view__goto_resign;

    public final static int bookshelf__sign_in_succeed_view__hint;

    public final static int bookshelf__sign_in_succeed_view__hint_big_reward;

    public final static int bookshelf__sign_in_succeed_view__hint_lottery;

    public final static int bookshelf__sign_in_succeed_view__hint_need_resign;

    public final static int bookshelf__sign_in_succeed_view__hint_resign;

    public final static int bookshelf__sign_in_succeed_view__next = 2131297595;

    /**
     * reward, daily_name and forget_sign get 2131297596 to 2131297598. sign_in_view__option
     * resumes at 2131297599.
     */
    public final static int bookshelf__sign_in_succeed_view__reward;

    public final static int bookshelf__sign_in_view__daily_name;

    public final static int bookshelf__sign_in_view__forget_sign;

    public final static int bookshelf__sign_in_view__option = 2131297599;

    /**
     * sign and sign_big_reward are set to 2131297600 and 2131297601, so sign_tip's 2131297602
     * follows.
     */
    public final static int bookshelf__sign_in_view__sign;

    public final static int bookshelf__sign_in_view__sign_big_reward;

    public final static int bookshelf__sign_in_view__sign_tip = 2131297602;

    /**
     * signed receives 2131297603 and prepair_uploading 2131297604, leaving querying_quota's
     * literal 2131297605 next.
     */
    public final static int bookshelf__sign_in_view__signed;

    public final static int bookshelf__upload_books_view__prepair_uploading;

    public final static int bookshelf__upload_books_view__querying_quota = 2131297605;

    /**
     * The static block assigns 2131297606, between querying_quota (2131297605) and storage_quota
     * (2131297607).
     */
    public final static int bookshelf__upload_books_view__select_all;

    public final static int bookshelf__upload_books_view__storage_quota = 2131297607;

    public final static int bookshelf__upload_books_view__storage_quota_used = 2131297608;

    /**
     * The static block assigns 2131297609, one above storage_quota_used (2131297608) and one below
     * check_wifi (2131297610).
     */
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

    /**
     * The booktag fields take 2131297629 and 2131297630, right after the last bookshelf number
     * 2131297628. The six obletec fields follow with 2131297631 to 2131297636, and
     * delete_select_book_ask ends this stretch at 2131297637.
     */
    public final static int booktag__shared__my_download = 2131297629;

    public final static int booktag__shared__unarrangement = 2131297630;

    public final static int obletec__shared__bind_error = 2131297631;

    public final static int obletec__shared__bind_succeed = 2131297632;

    public final static int obletec__shared__from = 2131297633;

    public final static int obletec__shared__title = 2131297634;

    public final static int obletec__shared__unbind_error = 2131297635;

    public final static int obletec__shared__unbind_succeed = 2131297636;

    public final static int delete_select_book_ask = 2131297637;

    /**
     * The static block assigns 2131297638, one above delete_select_book_ask.
     */
    public final static int discovery__edit_feed_item_view__desc_default;

    public final static int discovery__edit_feed_item_view__desc_hint = 2131297639;

    /**
     * The static block assigns 2131297640, between desc_hint (2131297639) and
     * edit_feed_search_view__hint (2131297641).
     */
    public final static int discovery__edit_feed_search_view__header;

    public final static int discovery__edit_feed_search_view__hint = 2131297641;

    public final static int discovery__edit_feed_view__add_book = 2131297642;

    /**
     * book_upperlimit_tip and header receive 2131297643 and 2131297644, between add_book
     * (2131297642) and reason_hint (2131297645).
     */
    public final static int discovery__edit_feed_view__book_upperlimit_tip;

    public final static int discovery__edit_feed_view__header;

    public final static int discovery__edit_feed_view__reason_hint = 2131297645;

    /**
     * remove_this_book and send get 2131297646 and 2131297647, so title_hint's 2131297648 follows.
     */
    public final static int discovery__edit_feed_view__remove_this_book;

    public final static int discovery__edit_feed_view__send;

    public final static int discovery__edit_feed_view__title_hint = 2131297648;

    /**
     * 2131299082 is one above app__shared__build_name (2131299081), so this field belongs to that
     * far run rather than to its neighbours here.
     */
    public final static int dk_dist_channel = 2131299082;

    /**
     * The seven blank finals from down_drag through gen_bitmap_fail are set to 2131297649 through
     * 2131297655. They bridge discovery's last literal (2131297648) and general__log_view__copy
     * (2131297656).
     */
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

    /**
     * The static block assigns 2131297667, between the 7day_wakeup_uri's 2131297666 and about_ad's
     * 2131297668.
     */
    public final static int general__shared__about;

    public final static int general__shared__about_ad = 2131297668;

    public final static int general__shared__account_change = 2131297669;

    public final static int general__shared__acknowledgements = 2131297670;

    public final static int general__shared__acknowledgements_url = 2131297671;

    /**
     * 2131299083 continues the far run after dk_dist_channel (2131299082). The next field,
     * general__shared__all, keeps the local run going at 2131297672, right after
     * acknowledgements_url (2131297671).
     */
    public final static int general__shared__ad = 2131299083;

    public final static int general__shared__all = 2131297672;

    /**
     * allow gets 2131299084 in the static block, and disallow further down gets 2131299085; both
     * follow general__shared__ad in the far run. app_store_guide_cancel below continues the local
     * run at 2131297673.
     */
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

    /**
     * book_title_marks, bookshelf, buy, call and cancel are set to 2131297682 through 2131297686.
     * They fill the space between book_name (2131297681) and change_books (2131297687).
     */
    public final static int general__shared__book_title_marks;

    public final static int general__shared__bookshelf;

    public final static int general__shared__buy;

    public final static int general__shared__call;

    public final static int general__shared__cancel;

    public final static int general__shared__change_books = 2131297687;

    /**
     * clear and close receive 2131297688 and 2131297689, so comma's 2131297690 follows.
     */
    public final static int general__shared__clear;

    public final static int general__shared__close;

    public final static int general__shared__comma = 2131297690;

    /**
     * committing and community are set to 2131297691 and 2131297692, just before company at
     * 2131297693.
     */
    public final static int general__shared__committing;

    public final static int general__shared__community;

    public final static int general__shared__company = 2131297693;

    /**
     * The static block assigns 2131297694, between company (2131297693) and connect_to_server
     * (2131297695).
     */
    public final static int general__shared__confirm;

    public final static int general__shared__connect_to_server = 2131297695;

    /**
     * The static block assigns 2131297696, between connect_to_server and continue_download
     * (2131297697).
     */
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

    /**
     * disallow is set to 2131299085 in the far run. download below resumes the local run at
     * 2131297707, one above diagnostic_sender (2131297706).
     */
    public final static int general__shared__disallow;

    public final static int general__shared__download = 2131297707;

    public final static int general__shared__download_at_wifi = 2131297708;

    public final static int general__shared__download_progress = 2131297709;

    public final static int general__shared__evlerio = 2131297710;

    public final static int general__shared__editors = 2131297711;

    public final static int general__shared__exit = 2131297712;

    public final static int general__shared__expire_at_s = 2131297713;

    /**
     * The static block assigns 2131297714, between expire_at_s (2131297713) and female
     * (2131297715).
     */
    public final static int general__shared__favourite;

    public final static int general__shared__female = 2131297715;

    public final static int general__shared__ficiton_others_read = 2131297716;

    /**
     * The static block assigns 2131297717, between ficiton_others_read (2131297716) and follow
     * (2131297718).
     */
    public final static int general__shared__file_format;

    public final static int general__shared__follow = 2131297718;

    public final static int general__shared__followed = 2131297719;

    /**
     * The static block assigns 2131297720, between followed (2131297719) and has_ad (2131297721).
     */
    public final static int general__shared__hard_working;

    public final static int general__shared__has_ad = 2131297721;

    public final static int general__shared__https_error = 2131297722;

    public final static int general__shared__https_error_cancel = 2131297723;

    public final static int general__shared__https_error_ok = 2131297724;

    public final static int general__shared__icloud = 2131297725;

    /**
     * The static block assigns 2131297726, between icloud (2131297725) and input_null
     * (2131297727).
     */
    public final static int general__shared__iknow;

    public final static int general__shared__input_null = 2131297727;

    /**
     * 2131299086 continues the far run after disallow's 2131299085. invaild_book is set to
     * 2131297728 in the static block, one above input_null (2131297727).
     */
    public final static int general__shared__install = 2131299086;

    public final static int general__shared__invaild_book;

    public final static int general__shared__invert_select = 2131297729;

    public final static int general__shared__ipurchased = 2131297730;

    /**
     * The static block assigns 2131297731, between ipurchased (2131297730) and logging_in
     * (2131297732).
     */
    public final static int general__shared__loading;

    public final static int general__shared__logging_in = 2131297732;

    /**
     * The static block assigns 2131297733, between logging_in and login_failed (2131297734).
     */
    public final static int general__shared__login;

    public final static int general__shared__login_failed = 2131297734;

    public final static int general__shared__male = 2131297735;

    public final static int general__shared__mi_pay_error = 2131297736;

    public final static int general__shared__month_day = 2131297737;

    public final static int general__shared__month_day_hour_min = 2131297738;

    /**
     * The static block assigns 2131297739, between month_day_hour_min (2131297738) and next
     * (2131297740).
     */
    public final static int general__shared__network_error;

    public final static int general__shared__next = 2131297740;

    public final static int general__shared__no_more_books = 2131297741;

    /**
     * The static block assigns 2131297742, between no_more_books (2131297741) and others_read
     * (2131297743).
     */
    public final static int general__shared__ok;

    public final static int general__shared__others_read = 2131297743;

    public final static int general__shared__preparing_environment = 2131297744;

    public final static int general__shared__push_client_server_error = 2131297745;

    public final static int general__shared__push_server_accept = 2131297746;

    public final static int general__shared__push_server_error = 2131297747;

    /**
     * recommend, remove and repair get 2131297748 to 2131297750, between push_server_error
     * (2131297747) and reply (2131297751).
     */
    public final static int general__shared__recommend;

    public final static int general__shared__remove;

    public final static int general__shared__repair;

    public final static int general__shared__reply = 2131297751;

    /**
     * The static block assigns 2131297752, between reply and save (2131297753).
     */
    public final static int general__shared__retry;

    public final static int general__shared__save = 2131297753;

    /**
     * The static block assigns 2131297754, between save and scan (2131297755).
     */
    public final static int general__shared__saving_changes;

    public final static int general__shared__scan = 2131297755;

    /**
     * The static block assigns 2131297756, between scan and search (2131297757).
     */
    public final static int general__shared__sd_card_unmounted;

    public final static int general__shared__search = 2131297757;

    public final static int general__shared__search_empty = 2131297758;

    /**
     * select_all, select_none and send are set to 2131297759 through 2131297761, so send_fail's
     * 2131297762 follows.
     */
    public final static int general__shared__select_all;

    public final static int general__shared__select_none;

    public final static int general__shared__send;

    public final static int general__shared__send_fail = 2131297762;

    /**
     * send_ok and sending receive 2131297763 and 2131297764, just before share at 2131297765.
     */
    public final static int general__shared__send_ok;

    public final static int general__shared__sending;

    public final static int general__shared__share = 2131297765;

    public final static int general__shared__skip = 2131297766;

    public final static int general__shared__start = 2131297767;

    public final static int general__shared__stop = 2131297768;

    /**
     * The static block assigns 2131297769, between stop (2131297768) and sync_cloud_shelf
     * (2131297770).
     */
    public final static int general__shared__stop_scan;

    public final static int general__shared__sync_cloud_shelf = 2131297770;

    public final static int general__shared__system_font = 2131297771;

    public final static int general__shared__ten_thousand = 2131297772;

    public final static int general__shared__timed_reading_left = 2131297773;

    public final static int general__shared__timed_reading_nearly_over = 2131297774;

    public final static int general__shared__unit_yuan = 2131297775;

    public final static int general__shared__unknown_error = 2131297776;

    public final static int general__shared__unknown_error_code = 2131297777;

    /**
     * The static block assigns 2131297778, between unknown_error_code (2131297777) and upgrade
     * (2131297779).
     */
    public final static int general__shared__unkown_book_format;

    public final static int general__shared__upgrade = 2131297779;

    public final static int general__shared__upload = 2131297780;

    public final static int general__shared__upload_at_wifi = 2131297781;

    /**
     * wait_for_share, web_error and web_refresh get 2131297782 to 2131297784, between
     * upload_at_wifi (2131297781) and website (2131297785).
     */
    public final static int general__shared__wait_for_share;

    public final static int general__shared__web_error;

    public final static int general__shared__web_refresh;

    public final static int general__shared__website = 2131297785;

    public final static int general__shared__welcome = 2131297786;

    public final static int general__shared__why_ad = 2131297787;

    public final static int general__shared__why_ad_how_to_close = 2131297788;

    public final static int general__shared__within_1minutes = 2131297789;

    /**
     * The static block assigns 2131297790, between within_1minutes (2131297789) and
     * downloading_dkreadker_apk (2131297791).
     */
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

    /**
     * The static block assigns 2131297807, one above web_window_view__title (2131297806). The hfb_
     * fields that follow jump to the far run.
     */
    public final static int get_book_detail_fail;

    /**
     * The hfb_ fields from here through hfb_succ_service_phone_tip run from 2131299087 to
     * 2131299108, continuing after general__shared__install's 2131299086.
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

    /**
     * import_confirm, importing and lift_finger get 2131297808 to 2131297810. loading's literal
     * 2131297811 then continues the local run from get_book_detail_fail's 2131297807.
     */
    public final static int import_confirm;

    public final static int importing;

    public final static int lift_finger;

    public final static int loading = 2131297811;

    /**
     * The mibi_ fields from here through mibi_web_login_waiting all carry literals and run from
     * 2131296259 to 2131296543. The first value is one above app_name's 2131296258.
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

	public static final int mibi_license_title = 2131296377;
	public static final int mibi_list_item_bottom_hint = 2131296378;
	public static final int mibi_lockpassword_choose_your_pattern_header = 2131296379;
	public static final int mibi_lockpassword_confirm_your_pattern_header = 2131296380;
	public static final int mibi_lockpassword_input_your_pattern_header = 2131296381;
	public static final int mibi_lockpattern_confirm_button_text = 2131296382;
	public static final int mibi_lockpattern_continue_button_text = 2131296383;
	public static final int mibi_lockpattern_need_to_confirm = 2131296384;
	public static final int mibi_lockpattern_need_to_confirm_wrong = 2131296385;
	public static final int mibi_lockpattern_need_to_unlock_wrong = 2131296386;
	public static final int mibi_lockpattern_pattern_confirmed_header = 2131296387;
	public static final int mibi_lockpattern_pattern_entered_header = 2131296388;
	public static final int mibi_lockpattern_recording_incorrect_too_short = 2131296389;
	public static final int mibi_lockpattern_recording_inprogress = 2131296390;
	public static final int mibi_lockpattern_recording_intro_header = 2131296391;
	public static final int mibi_lockpattern_retry_text = 2131296392;
	public static final int mibi_lockpattern_settings_help_how_to_record = 2131296393;
	public static final int mibi_lockpattern_too_many_failed_confirmation_attempts_footer = 2131296394;
	public static final int mibi_lockpattern_too_many_failed_confirmation_attempts_header = 2131296395;
	public static final int mibi_lockpattern_tutorial_cancel_label = 2131296396;
	public static final int mibi_lockpattern_tutorial_continue_label = 2131296397;
	public static final int mibi_lockscreen_forgot_pattern_button_text = 2131296398;
	public static final int mibi_login = 2131296399;
	public static final int mibi_memu_refresh = 2131296400;
	public static final int mibi_menu_lock = 2131296401;
	public static final int mibi_menu_qa = 2131296402;
	public static final int mibi_menu_shotcut = 2131296403;
	public static final int mibi_mili_center = 2131296404;
	public static final int mibi_milicenter_title = 2131296405;
	public static final int mibi_norlatix_error = 2131296406;
	public static final int mibi_msg_denomination_type = 2131296407;
	public static final int mibi_msg_error = 2131296408;
	public static final int mibi_msg_order_hint_1_1 = 2131296409;
	public static final int mibi_msg_order_hint_1_2 = 2131296410;
	public static final int mibi_msg_picker_hint_1_1 = 2131296411;
	public static final int mibi_msg_picker_hint_1_2 = 2131296412;
	public static final int mibi_msg_picker_hint_2_1 = 2131296413;
	public static final int mibi_msg_picker_hint_2_a = 2131296414;
	public static final int mibi_msg_picker_hint_2_b = 2131296415;
	public static final int mibi_msg_picker_hint_3_1 = 2131296416;
	public static final int mibi_msg_picker_hint_3_2 = 2131296417;
	public static final int mibi_msg_send_no_net_error = 2131296418;
	public static final int mibi_msg_send_no_sim_error = 2131296419;
	public static final int mibi_msg_send_parameter_error = 2131296420;
	public static final int mibi_msg_send_send_fail_error = 2131296421;
	public static final int mibi_msg_telecom_order_denom = 2131296422;
	public static final int mibi_msg_telecom_order_denom_label = 2131296423;
	public static final int mibi_msg_telecom_order_goods = 2131296424;
	public static final int mibi_msg_telecom_order_goods_label = 2131296425;
	public static final int mibi_msg_telecom_picker_hint_1_1 = 2131296426;
	public static final int mibi_msg_telecom_picker_hint_1_2 = 2131296427;
	public static final int mibi_msg_telecom_picker_hint_2_1 = 2131296428;
	public static final int mibi_msg_telecom_picker_hint_2_2 = 2131296429;
	public static final int mibi_msg_telecom_sending = 2131296430;
	public static final int mibi_other_denomiantion = 2131296431;
	public static final int mibi_partner_giftcard_payment_with_append = 2131296432;
	public static final int mibi_password_error = 2131296433;
	public static final int mibi_password_forget = 2131296434;
	public static final int mibi_password_hint = 2131296435;
	public static final int mibi_password_prompt = 2131296436;
	public static final int mibi_pay_notification = 2131296437;
	public static final int mibi_payment_recharge_group_title = 2131296438;
	public static final int mibi_payment_success_label = 2131296439;
	public static final int mibi_payment_success_title = 2131296440;
	public static final int mibi_payment_with_login_title = 2131296441;
	public static final int mibi_paytool_alipay = 2131296442;
	public static final int mibi_paytool_error_install = 2131296443;
	public static final int mibi_paytool_error_msp = 2131296444;
	public static final int mibi_paytool_msp_not_installed = 2131296445;
	public static final int mibi_paytool_paypal = 2131296446;
	public static final int mibi_paytool_tenpay = 2131296447;
	public static final int mibi_paytool_weixin = 2131296448;
	public static final int mibi_prepaid_card_order_info = 2131296449;
	public static final int mibi_prepaid_carriers_picker_hint = 2131296450;
	public static final int mibi_prepaid_edit_limit = 2131296451;
	public static final int mibi_prepaid_error_card_length = 2131296452;
	public static final int mibi_prepaid_error_card_number = 2131296453;
	public static final int mibi_prepaid_error_carrier = 2131296454;
	public static final int mibi_prepaid_error_denomination = 2131296455;
	public static final int mibi_prepaid_error_password = 2131296456;
	public static final int mibi_prepaid_number_edit_hint = 2131296457;
	public static final int mibi_prepaid_password_edit_hint = 2131296458;
	public static final int mibi_prepaid_picker_hint_1_1 = 2131296459;
	public static final int mibi_prepaid_picker_hint_1_2 = 2131296460;
	public static final int mibi_prepaid_picker_hint_2_1 = 2131296461;
	public static final int mibi_prepaid_picker_hint_2_2_a = 2131296462;
	public static final int mibi_prepaid_picker_hint_2_2_b = 2131296463;
	public static final int mibi_prepaid_picker_title_default = 2131296464;
	public static final int mibi_prepaid_picker_title_selected = 2131296465;
	public static final int mibi_process_expired = 2131296466;
	public static final int mibi_progress_creating = 2131296467;
	public static final int mibi_progress_downloading = 2131296468;
	public static final int mibi_progress_error_pay_summary = 2131296469;
	public static final int mibi_progress_error_pay_title = 2131296470;
	public static final int mibi_progress_error_recharge_summary = 2131296471;
	public static final int mibi_progress_error_recharge_title = 2131296472;
	public static final int mibi_progress_loading = 2131296473;
	public static final int mibi_progress_norlatix_creating = 2131296474;
	public static final int mibi_progress_msg_creating = 2131296475;
	public static final int mibi_progress_paytool_creating = 2131296476;
	public static final int mibi_progress_paytool_installing = 2131296477;
	public static final int mibi_progress_prepaid_creating = 2131296478;
	public static final int mibi_progress_querying = 2131296479;
	public static final int mibi_progress_submit_hint = 2131296480;
	public static final int mibi_progress_submit_recharge_summary = 2131296481;
	public static final int mibi_progress_submit_title = 2131296482;
	public static final int mibi_progress_success_pay_summary = 2131296483;
	public static final int mibi_progress_success_pay_title = 2131296484;
	public static final int mibi_progress_success_recharge_summary = 2131296485;
	public static final int mibi_progress_success_recharge_title = 2131296486;
	public static final int mibi_progress_voucher_creating = 2131296487;
	public static final int mibi_progress_warning_check_with_contact = 2131296488;
	public static final int mibi_progress_warning_waiting = 2131296489;
	public static final int mibi_prompt_info_button_hint = 2131296490;
	public static final int mibi_prompt_info_button_text = 2131296491;
	public static final int mibi_prompt_info_for_first_use = 2131296492;
	public static final int mibi_prompt_info_title = 2131296493;
	public static final int mibi_recharge_grid_error_denomination = 2131296494;
	public static final int mibi_recharge_grid_item_more = 2131296495;
	public static final int mibi_recharge_grid_mibi_picker_hint = 2131296496;
	public static final int mibi_recharge_grid_money_picker_hint = 2131296497;
	public static final int mibi_recharge_mibi_title = 2131296498;
	public static final int mibi_recharge_notification = 2131296499;
	public static final int mibi_recharge_novalid_method = 2131296500;
	public static final int mibi_recharge_other = 2131296501;
	public static final int mibi_recharge_value_money = 2131296502;
	public static final int mibi_recharge_value_money_special_unit = 2131296503;
	public static final int mibi_recharge_value_money_with_tip = 2131296504;
	public static final int mibi_recharge_value_money_with_tip_special_unit = 2131296505;
	public static final int mibi_scan_prompt_number = 2131296506;
	public static final int mibi_scan_prompt_password = 2131296507;
	public static final int mibi_scan_prompt_voucher = 2131296508;
	public static final int mibi_search = 2131296509;
	public static final int mibi_security_setting = 2131296510;
	public static final int mibi_shurtcut_create_success = 2131296511;
	public static final int mibi_sms_code_empty = 2131296512;
	public static final int mibi_sms_code_error = 2131296513;
	public static final int mibi_sms_code_hint = 2131296514;
	public static final int mibi_string_with_bracket = 2131296515;
	public static final int mibi_summary_bind_phone = 2131296516;
	public static final int mibi_summary_custom_service_phone = 2131296517;
	public static final int mibi_summary_lockpattern = 2131296518;
	public static final int mibi_summary_sms_code = 2131296519;
	public static final int mibi_tianyi_create_order = 2131296520;
	public static final int mibi_title_bill_record = 2131296521;
	public static final int mibi_title_bind_phone = 2131296522;
	public static final int mibi_title_change_lockpattern = 2131296523;
	public static final int mibi_title_custom_service_phone = 2131296524;
	public static final int mibi_title_discounts = 2131296525;
	public static final int mibi_title_gesture = 2131296526;
	public static final int mibi_title_lockpattern = 2131296527;
	public static final int mibi_title_mili_center = 2131296528;
	public static final int mibi_title_nopassword = 2131296529;
	public static final int mibi_title_nopassword_dialog = 2131296530;
	public static final int mibi_title_password = 2131296531;
	public static final int mibi_title_password_threshold = 2131296532;
	public static final int mibi_title_sms_code = 2131296533;
	public static final int mibi_title_visible_pattern = 2131296534;
	public static final int mibi_unit = 2131296535;
	public static final int mibi_unit_value = 2131296536;
	public static final int mibi_voucher_card_text = 2131296537;
	public static final int mibi_voucher_error_password = 2131296538;
	public static final int mibi_voucher_input_password_prompt = 2131296539;
	public static final int mibi_web_login = 2131296540;
	public static final int mibi_web_login_app_description = 2131296541;
	public static final int mibi_web_login_description = 2131296542;
	public static final int mibi_web_login_waiting = 2131296543;
	/**
	 * 2131297812 continues after loading's 2131297811. The blank final on the next line gets
	 * 2131299109 in the far run, and organizebooks gets 2131297813.
	 */
	public static final int miui_assistant__shared__update = 2131297812;
	public static final int miui_assitant__shared__reading_progress;
	public static final int organizebooks;
	/**
	 * The passport_ fields start at 2131296544, one above mibi_web_login_waiting (2131296543), and
	 * end with passport_wrong_vcode at 2131296694. The v6_ run resumes from 2131296695.
	 */
	public static final int passport_access_denied = 2131296544;
	public static final int passport_account_hint_text = 2131296545;
	public static final int passport_account_identity_title = 2131296546;
	public static final int passport_account_label = 2131296547;
	public static final int passport_account_name = 2131296548;
	public static final int passport_account_not_activated = 2131296549;
	public static final int passport_account_not_actived = 2131296550;
	public static final int passport_active_email_visit = 2131296551;
	public static final int passport_activing_account = 2131296552;
	public static final int passport_area_code_hot = 2131296553;
	public static final int passport_area_code_title = 2131296554;
	public static final int passport_auto_generate_pwd = 2131296555;
	public static final int passport_back = 2131296556;
	public static final int passport_bad_authentication = 2131296557;
	public static final int passport_barcode_add_account_prompt = 2131296558;
	public static final int passport_change_account = 2131296559;
	public static final int passport_change_phone_number = 2131296560;
	public static final int passport_checking_account = 2131296561;
	public static final int passport_checking_input = 2131296562;
	public static final int passport_click_email_to_valid = 2131296563;
	public static final int passport_completed = 2131296564;
	public static final int passport_confirm_recycle_account = 2131296565;
	public static final int passport_copy_message_text_success = 2131296566;
	public static final int passport_copy_message_vcode = 2131296567;
	public static final int passport_delete_account = 2131296568;
	public static final int passport_downlink_reg = 2131296569;
	public static final int passport_email = 2131296570;
	public static final int passport_email_or_id_hint_text = 2131296571;
	public static final int passport_email_reg_success_summary = 2131296572;
	public static final int passport_error_device_id = 2131296573;
	public static final int passport_error_dup_email = 2131296574;
	public static final int passport_error_email = 2131296575;
	public static final int passport_error_empty_captcha_code = 2131296576;
	public static final int passport_error_empty_email = 2131296577;
	public static final int passport_error_empty_phone_num = 2131296578;
	public static final int passport_error_empty_pwd = 2131296579;
	public static final int passport_error_empty_username = 2131296580;
	public static final int passport_error_empty_vcode = 2131296581;
	public static final int passport_error_illegal_pwd = 2131296582;
	public static final int passport_error_invalid_dev_id = 2131296583;
	public static final int passport_error_invalid_phone_num = 2131296584;
	public static final int passport_error_login = 2131296585;
	public static final int passport_error_network = 2131296586;
	public static final int passport_error_phone_error = 2131296587;
	public static final int passport_error_server = 2131296588;
	public static final int passport_error_sim_not_ready = 2131296589;
	public static final int passport_error_ssl_hand_shake = 2131296590;
	public static final int passport_error_unknown = 2131296591;
	public static final int passport_error_user_name = 2131296592;
	public static final int passport_failed_to_send_activate_email = 2131296593;
	public static final int passport_find_password_on_web_msg = 2131296594;
	public static final int passport_forget_password = 2131296595;
	public static final int passport_forget_password_no_underline = 2131296596;
	public static final int passport_get_back_pwd = 2131296597;
	public static final int passport_get_verify_code = 2131296598;
	public static final int passport_getting_verify_code = 2131296599;
	public static final int passport_i_know = 2131296600;
	public static final int passport_identitfication_expired = 2131296601;
	public static final int passport_imei_permission_denied_message = 2131296602;
	public static final int passport_imei_permission_denied_title = 2131296603;
	public static final int passport_input_captcha_hint = 2131296604;
	public static final int passport_input_password_for_login = 2131296605;
	public static final int passport_input_password_hint = 2131296606;
	public static final int passport_input_phone_hint = 2131296607;
	public static final int passport_input_vcode_hint = 2131296608;
	public static final int passport_license_host_unreachable = 2131296609;
	public static final int passport_loading = 2131296610;
	public static final int passport_login = 2131296611;
	public static final int passport_login_failed = 2131296612;
	public static final int passport_login_instead_reg = 2131296613;
	public static final int passport_login_instead_reg_with_email = 2131296614;
	public static final int passport_login_prompt = 2131296615;
	public static final int passport_login_title = 2131296616;
	public static final int passport_login_using_other_ways = 2131296617;
	public static final int passport_message_dialog_title = 2131296618;
	public static final int passport_next = 2131296619;
	public static final int passport_notification_title = 2131296620;
	public static final int passport_password_req_notice = 2131296621;
	public static final int passport_phone_num_hint_text = 2131296622;
	public static final int passport_prev = 2131296623;
	public static final int passport_privacy_policy = 2131296624;
	public static final int passport_pwd_generate_failure = 2131296625;
	public static final int passport_pwd_generating = 2131296626;
	public static final int passport_quick_login_dialog_step2_title = 2131296627;
	public static final int passport_quick_login_dialog_title = 2131296628;
	public static final int passport_quick_login_step2_title = 2131296629;
	public static final int passport_quick_login_title = 2131296630;
	public static final int passport_re_get_verify_code = 2131296631;
	public static final int passport_re_register = 2131296632;
	public static final int passport_recycle_account_prompt = 2131296633;
	public static final int passport_reg_btn_using_other_phone = 2131296634;
	public static final int passport_reg_failed = 2131296635;
	public static final int passport_reg_prompt = 2131296636;
	public static final int passport_reg_success = 2131296637;
	public static final int passport_reg_success_summary = 2131296638;
	public static final int passport_reg_type_email = 2131296639;
	public static final int passport_reg_using_other_phone = 2131296640;
	public static final int passport_reg_using_other_phone_number_prompt = 2131296641;
	public static final int passport_reg_using_phone_number_prompt = 2131296642;
	public static final int passport_reg_via_sms_alert = 2131296643;
	public static final int passport_reging = 2131296644;
	public static final int passport_register = 2131296645;
	public static final int passport_register_account_goto_email = 2131296646;
	public static final int passport_register_account_verified_confirm = 2131296647;
	public static final int passport_register_by_email = 2131296648;
	public static final int passport_register_restricted = 2131296649;
	public static final int passport_register_restricted_title = 2131296650;
	public static final int passport_registered_phone_user_ID = 2131296651;
	public static final int passport_registered_phone_user_name = 2131296652;
	public static final int passport_reject_recycle_account = 2131296653;
	public static final int passport_relogin = 2131296654;
	public static final int passport_relogin_notice = 2131296655;
	public static final int passport_remove_confirm = 2131296656;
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
	 * The personal fields begin at 2131297814, one above organizebooks (2131297813).
	 */
	public static final int personal__about_view__already_latest = 2131297814;
	/**
	 * current_view and update receive 2131297815 and 2131297816, so add_fund's literal 2131297817
	 * follows.
	 */
	public static final int personal__about_view__current_view;
	public static final int personal__about_view__update;
	public static final int personal__account_summary_view__add_fund = 2131297817;
	public static final int personal__account_summary_view__avatar = 2131297818;
	public static final int personal__account_summary_view__cloud = 2131297819;
	public static final int personal__account_summary_view__feeds = 2131297820;
	public static final int personal__account_summary_view__followers = 2131297821;
	public static final int personal__account_summary_view__followings = 2131297822;
	public static final int personal__account_summary_view__hot_comments = 2131297823;
	/**
	 * The static block assigns 2131297824, between hot_comments (2131297823) and login_tip
	 * (2131297825).
	 */
	public static final int personal__account_summary_view__login;
	public static final int personal__account_summary_view__login_tip = 2131297825;
	public static final int personal__account_summary_view__logining = 2131297826;
	public static final int personal__account_summary_view__logining_tip = 2131297827;
	public static final int personal__account_summary_view__messages = 2131297828;
	public static final int personal__account_summary_view__migrate_dk_account = 2131297829;
	public static final int personal__account_summary_view__my_book_list = 2131297830;
	public static final int personal__account_summary_view__my_comments = 2131297831;
	public static final int personal__account_summary_view__my_experience = 2131297832;
	public static final int personal__account_summary_view__my_favourite = 2131297833;
	public static final int personal__account_summary_view__my_feeds = 2131297834;
	public static final int personal__account_summary_view__my_notes = 2131297835;
	public static final int personal__account_summary_view__my_purchased = 2131297836;
	public static final int personal__account_summary_view__my_purchased_and_cloud = 2131297837;
	public static final int personal__account_summary_view__my_shopping_cart = 2131297838;
	public static final int personal__account_summary_view__my_statistics = 2131297839;
	/**
	 * The static block assigns 2131297840, between my_statistics (2131297839) and my_wish
	 * (2131297841).
	 */
	public static final int personal__account_summary_view__my_wallet;
	public static final int personal__account_summary_view__my_wish = 2131297841;
	public static final int personal__account_summary_view__no_signature = 2131297842;
	public static final int personal__account_summary_view__privilege_1min = 2131297843;
	public static final int personal__account_summary_view__privilege_reminder = 2131297844;
	public static final int personal__account_summary_view__settings = 2131297845;
	public static final int personal__account_summary_view__task_hint = 2131297846;
	public static final int personal__account_value_view__label = 2131297847;
	public static final int personal__account_value_view__share = 2131297848;
	public static final int personal__account_value_view__value = 2131297849;
	public static final int personal__asset_privilege_view__failed = 2131297850;
	/**
	 * The seven auto_buy blank finals are set to 2131297851 through 2131297857 in declaration
	 * order. They fill the space between asset_privilege_view__failed (2131297850) and empty
	 * (2131297858).
	 */
	public static final int personal__auto_buy_view__delete_count;
	public static final int personal__auto_buy_view__delete_fail;
	public static final int personal__auto_buy_view__delete_multiple;
	public static final int personal__auto_buy_view__delete_single;
	public static final int personal__auto_buy_view__delete_succeed;
	public static final int personal__auto_buy_view__delete_text;
	public static final int personal__auto_buy_view__deleting;
	public static final int personal__auto_buy_view__empty = 2131297858;
	public static final int personal__auto_buy_view__group_title = 2131297859;
	public static final int personal__book_feed_message_item_view__reply_type_text = 2131297860;
	/**
	 * The static block assigns 2131297861, between reply_type_text (2131297860) and
	 * bookshelf_popup_style_view__title (2131297862).
	 */
	public static final int personal__book_storage_view__book_storage;
	public static final int personal__bookshelf_popup_style_view__title = 2131297862;

	/**
	 * The static block sets this to 2131297864. classic_style on the next line is 0x7f090647,
	 * which is 2131297863 (0x7f090000 is 2131296256, plus 0x647 = 1607), so the header falls
	 * numerically between classic_style and simple_style.
	 */
	public static final int personal__bookshelf_style_view__header;
	/**
	 * Hex and decimal literals of equal value are the same int to the compiler. The hexadecimal
	 * values from here through personal__recharge_notification_ticker continue the same numbering
	 * as the decimal ones; for example, simple_style's 0x7f090649 is 2131297865.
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
	/**
	 * The seventeen blank finals from here through succeed get 2131297879 to 2131297899 from the
	 * static block. They skip exactly the numbers of the hex fields just below: get_nickname
	 * 0x7f09065c is 2131297884, hint 2131297885, need_relogin 0x7f09065f is 2131297887, and
	 * set_nickname 0x7f090668 is 2131297896.
	 */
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
	public static final int personal__create_feedback_view__get_nickname = 0x7f09065c;
	public static final int personal__create_feedback_view__hint = 0x7f09065d;
	/**
	 * set_nickname is declared between hint and need_relogin, but its 0x7f090668 (2131297896) lies
	 * above need_relogin's 0x7f09065f (2131297887). upload's 0x7f09066c is 2131297900, just after
	 * title_format's 2131297899 from the static block.
	 */
	public static final int personal__create_feedback_view__set_nickname = 0x7f090668;
	public static final int personal__create_feedback_view__need_relogin = 0x7f09065f;
	public static final int personal__create_feedback_view__upload = 0x7f09066c;
	/**
	 * 0x7f09066d is 2131297901, one above create_feedback_view__upload. The experience blank
	 * finals below then start at 2131297902.
	 */
	public static final int personal__custom_cloud_empty_view__no_book = 0x7f09066d;
	/**
	 * The sixteen experience blank finals receive numbers from 2131297902 to 2131297922. The hex
	 * fields below take the numbers they skip: 0x7f090673 is 2131297907, 0x7f090677 is 2131297911,
	 * 0x7f09067a is 2131297914, 0x7f09067c is 2131297916 and 0x7f090680 is 2131297920.
	 */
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
	/**
	 * download_book, downloading_book and downloading_paused are set to 2131297952 through
	 * 2131297954. That places them between deleting_feed, 0x7f09069f (2131297951), and
	 * failed_to_delete_feed, 0x7f0906a3 (2131297955).
	 */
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
	/**
	 * The static block assigns 2131297963, between note_action_mi_login_reason, 0x7f0906aa
	 * (2131297962), and ok_to_vote_feed, 0x7f0906ac (2131297964).
	 */
	public static final int personal__feed__obtaining_book_info;
	public static final int personal__feed__ok_to_vote_feed = 0x7f0906ac;
	public static final int personal__feed__opening_fiction_book = 0x7f0906ad;
	/**
	 * The static block assigns 2131297966, between 0x7f0906ad (2131297965) and 0x7f0906af
	 * (2131297967).
	 */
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
	/**
	 * reply and send receive 2131297977 and 2131297978. They sit between replies_title_reply,
	 * 0x7f0906b8 (2131297976), and title, 0x7f0906bb (2131297979).
	 */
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
	/**
	 * The static block assigns 2131297991, between vote_type_text, 0x7f0906c6 (2131297990), and
	 * feedback_list_view__describe, 0x7f0906c8 (2131297992).
	 */
	public static final int personal__feed_notification__several_replies;
	public static final int personal__feedback_list_view__describe = 0x7f0906c8;
	public static final int personal__feedback_thread_view__hint = 0x7f0906c9;
	/**
	 * These five blank finals, from feedback_thread_view__official through feedback_view__my, get
	 * 2131297994 to 2131297998. They fill the space between 0x7f0906c9 (2131297993) and 0x7f0906cf
	 * (2131297999).
	 */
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
	/**
	 * These five blank finals get 2131298019 through 2131298023. They sit between
	 * home_view__title, 0x7f0906e2 (2131298018), and message_view__title, 0x7f0906e8 (2131298024).
	 */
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
	/**
	 * The change_nickname fields receive 2131298029 and 2131298030, and the next two password
	 * fields receive 2131298031 and 2131298032. new_password_label's 0x7f0906f1 (2131298033)
	 * follows them.
	 */
	public static final int personal__miaccount_change_nickname_view__failed;
	public static final int personal__miaccount_change_nickname_view__title;
	public static final int personal__miaccount_change_password_view__new_password_hint;
	public static final int personal__miaccount_change_password_view__new_password_invalid_chars;
	public static final int personal__miaccount_change_password_view__new_password_label = 0x7f0906f1;
	/**
	 * too_short gets 2131298034 and old_password_hint 2131298035, so old_password_label's
	 * 0x7f0906f4 is 2131298036.
	 */
	public static final int personal__miaccount_change_password_view__new_password_too_short;
	public static final int personal__miaccount_change_password_view__old_password_hint;
	public static final int personal__miaccount_change_password_view__old_password_label = 0x7f0906f4;
	public static final int personal__miaccount_change_password_view__show_password = 0x7f0906f5;
	/**
	 * The six blank finals from succeed_to_change_password through change_avatar are set to
	 * 2131298038 through 2131298043. That fills the space between show_password, 0x7f0906f5
	 * (2131298037), and change_password, 0x7f0906fc (2131298044).
	 */
	public static final int personal__miaccount_change_password_view__succeed_to_change_password;
	public static final int personal__miaccount_change_password_view__title;
	public static final int personal__miaccount_change_signature_view__failed;
	public static final int personal__miaccount_change_signature_view__title;
	public static final int personal__miaccount_profile_settings_view__cannot_access_photo;
	public static final int personal__miaccount_profile_settings_view__change_avatar;
	public static final int personal__miaccount_profile_settings_view__change_password = 0x7f0906fc;
	/**
	 * The static block assigns 2131298045, between change_password (2131298044) and email_label,
	 * 0x7f0906fe (2131298046).
	 */
	public static final int personal__miaccount_profile_settings_view__choose_one_photo;
	public static final int personal__miaccount_profile_settings_view__email_label = 0x7f0906fe;
	public static final int personal__miaccount_profile_settings_view__gender_label = 0x7f0906ff;
	public static final int personal__miaccount_profile_settings_view__level = 0x7f090700;
	public static final int personal__miaccount_profile_settings_view__mi_account_id_label = 0x7f090701;
	public static final int personal__miaccount_profile_settings_view__mobile_phone_label = 0x7f090702;
	public static final int personal__miaccount_profile_settings_view__nickname_label = 0x7f090703;
	/**
	 * The static block assigns 2131298052, between nickname_label, 0x7f090703 (2131298051), and
	 * signature_label, 0x7f090705 (2131298053).
	 */
	public static final int personal__miaccount_profile_settings_view__pick_photo;
	public static final int personal__miaccount_profile_settings_view__signature_label = 0x7f090705;
	/**
	 * take_photo, title and uploading_avatar get 2131298054 to 2131298056.
	 * my_recommend_view__empty's 0x7f090709 is 2131298057.
	 */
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
	/**
	 * email and yingxiang receive 2131298065 and 2131298066. They sit between
	 * offline_task_view__instruction, 0x7f090710 (2131298064), and page_view__title, 0x7f090713
	 * (2131298067).
	 */
	public static final int personal__output_entrance_view__email;
	public static final int personal__output_entrance_view__yingxiang;
	public static final int personal__page_view__title = 0x7f090713;
	public static final int personal__personal_page_summary_view__edit_profile = 0x7f090714;
	public static final int personal__personal_page_summary_view__followers = 0x7f090715;
	public static final int personal__personal_page_summary_view__followings = 0x7f090716;
	/**
	 * The sixteen redeem blank finals from here get numbers between 2131298071 and 2131298092, not
	 * in declaration order: msg receives 2131298078 and more_send_title 2131298077. The numbers
	 * they skip belong to the hex redeem fields below: hint 0x7f09071a is 2131298074, sms
	 * 0x7f090723 is 2131298083, and header_text 0x7f090729 is 2131298089.
	 */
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
	 * 0x7f09072d is 2131298093, the highest number among the redeem fields, yet it is declared
	 * before the hex redeem_info fields numbered 2131298074 to 2131298089.
	 */
	public static final int personal__personal_redeems_view__title = 0x7f09072d;
	public static final int personal__personal_redeem_info_view__hint = 0x7f09071a;
	public static final int personal__personal_redeem_info_view__label = 0x7f09071b;
	public static final int personal__personal_redeem_info_view__more = 0x7f09071c;
	public static final int personal__personal_redeem_info_view__sms = 0x7f090723;
	public static final int personal__personal_redeem_info_view__weixin = 0x7f090725;
	public static final int personal__personal_redeem_listview__header_text = 0x7f090729;
	/**
	 * The settings hex values run from 0x7f09072e (2131298094) to 0x7f09076a (2131298154). Ten
	 * blank finals fill the slots these literals leave: auto_buy 2131298096, bookshelf_simple and
	 * tradition 2131298105 and 2131298106, diagnostics 2131298108, title 2131298140, and the five
	 * user_type fields 2131298145 to 2131298149.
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
	/**
	 * The static block assigns 2131298147. user_type_descript below, 0x7f090760, is 2131298144,
	 * and userguide's 0x7f090766 is 2131298150.
	 */
	public static final int personal__personal_settings_view__user_type_publish;
	public static final int personal__personal_settings_view__userguide = 0x7f090766;
	/**
	 * The static block assigns 2131298140, between sync_reading_datas, 0x7f09075b (2131298139),
	 * and ui, 0x7f09075d (2131298141).
	 */
	public static final int personal__personal_settings_view__title;
	public static final int personal__personal_settings_view__user_type_descript = 0x7f090760;
	/**
	 * user_type_female gets 2131298145 and user_type_undefined 2131298149. user_type_male and
	 * user_type_serial, declared further down, get 2131298146 and 2131298148.
	 */
	public static final int personal__personal_settings_view__user_type_female;
	public static final int personal__personal_settings_view__user_type_undefined;
	public static final int personal__personal_settings_view__anonymous_hint = 0x7f09072f;
	/**
	 * The static block assigns 2131298096, between anonymous_hint, 0x7f09072f (2131298095), and
	 * auto_sync, 0x7f090731 (2131298097).
	 */
	public static final int personal__personal_settings_view__auto_buy;
	public static final int personal__personal_settings_view__auto_sync = 0x7f090731;
	public static final int personal__personal_settings_view__auto_upload = 0x7f090732;
	public static final int personal__personal_settings_view__auto_upload_hint = 0x7f090733;
	public static final int personal__personal_settings_view__bind_accounts = 0x7f090735;
	public static final int personal__personal_settings_view__bind_accounts_hint = 0x7f090736;
	public static final int personal__personal_settings_view__book_list_by_price = 0x7f090737;
	public static final int personal__personal_settings_view__book_storage = 0x7f090738;
	/**
	 * bookshelf_simple and bookshelf_tradition get 2131298105 and 2131298106, so bookshelf_type's
	 * 0x7f09073b is 2131298107.
	 */
	public static final int personal__personal_settings_view__bookshelf_simple;
	public static final int personal__personal_settings_view__bookshelf_tradition;
	public static final int personal__personal_settings_view__bookshelf_type = 0x7f09073b;
	/**
	 * The static block assigns 2131298108, between bookshelf_type (2131298107) and dk_login,
	 * 0x7f09073d (2131298109).
	 */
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
	/**
	 * user_type_male gets 2131298146 and user_type_serial 2131298148; user_type_publish, declared
	 * earlier, fills 2131298147 between them.
	 */
	public static final int personal__personal_settings_view__user_type_male;
	public static final int personal__personal_settings_view__user_type_serial;
	public static final int personal__personal_settings_view__web_access = 0x7f090767;
	public static final int personal__personal_settings_view__wifi_sync_evernote = 0x7f090768;
	public static final int personal__personal_settings_view__wifi_upload_download = 0x7f090769;
	public static final int personal__personal_settings_view__wifi_upload_download_hint = 0x7f09076a;
	public static final int personal__purchased_book_group_title_view__cloud = 0x7f09076b;
	public static final int personal__purchased_book_group_title_view__gift = 0x7f09076c;
	public static final int personal__purchased_book_group_title_view__purchase = 0x7f09076d;
	/**
	 * The static block assigns 2131298158, between 0x7f09076d (2131298157) and 0x7f09076f
	 * (2131298159).
	 */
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
	/**
	 * The static block assigns 2131298168, between before, 0x7f090777 (2131298167), and month,
	 * 0x7f090779 (2131298169).
	 */
	public static final int personal__readed_books_group_view__local_book;
	public static final int personal__readed_books_group_view__month = 0x7f090779;
	/**
	 * The static block assigns 2131298170, between month and year, 0x7f09077b (2131298171).
	 */
	public static final int personal__readed_books_group_view__readed_books_monthly;
	public static final int personal__readed_books_group_view__year = 0x7f09077b;
	public static final int personal__readed_books_view__look_experience = 0x7f09077c;
	/**
	 * no_comment, opening and ranking_total get 2131298173 to 2131298175. reading_detail_total's
	 * 0x7f090780 is 2131298176.
	 */
	public static final int personal__readed_books_view__no_comment;
	public static final int personal__readed_books_view__opening;
	public static final int personal__readed_books_view__ranking_total;
	public static final int personal__readed_books_view__reading_detail_total = 0x7f090780;
	public static final int personal__readed_books_view__remove = 0x7f090781;
	public static final int personal__readed_books_view__remove_prompt = 0x7f090782;
	public static final int personal__readed_books_view__remove_title = 0x7f090783;
	/**
	 * The static block assigns 2131298180, between remove_title, 0x7f090783 (2131298179), and
	 * sync_closed, 0x7f090785 (2131298181).
	 */
	public static final int personal__readed_books_view__removing;
	public static final int personal__readed_books_view__sync_closed = 0x7f090785;
	/**
	 * The static block assigns 2131298182, so clear_notes_prompt_ok's 0x7f090787 (2131298183)
	 * follows.
	 */
	public static final int personal__readed_books_view__title;
	public static final int personal__reading_note_info_header_view__clear_notes_prompt_ok = 0x7f090787;
	/**
	 * The seven note header blank finals and reading_note_info_view__title are set to 2131298184
	 * through 2131298191. reading_note_item_view__count's 0x7f090790 is 2131298192.
	 */
	public static final int personal__reading_note_info_header_view__clear_notes_prompt_text;
	public static final int personal__reading_note_info_header_view__clear_notes_prompt_title;
	public static final int personal__reading_note_info_header_view__clearing_notes;
	public static final int personal__reading_note_info_header_view__delete_one_note;
	public static final int personal__reading_note_info_header_view__deleting_one_note;
	public static final int personal__reading_note_info_header_view__failed_to_clear_notes;
	public static final int personal__reading_note_info_header_view__failed_to_delete_one_note;
	public static final int personal__reading_note_info_view__title;
	public static final int personal__reading_note_item_view__count = 0x7f090790;
	/**
	 * date and the five following blank finals take 2131298193 to 2131298198.
	 * reading_notes_view__title's 0x7f090797 is 2131298199.
	 */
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
	public static final int personal__recharge_notification_content = 0x7f09079f;
	public static final int personal__recharge_notification_content_reward = 0x7f0907a0;
	/**
	 * 0x7f0907a1 is 2131298209, the last hexadecimal literal in the class.
	 */
	public static final int personal__recharge_notification_ticker = 0x7f0907a1;


	/**
	 * Decimal literals resume here with 2131298210, one above ticker's 0x7f0907a1 (2131298209), so
	 * the personal numbering runs on across the change of notation.
	 */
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
	public static final int personal__search_friend_view__empty_line_inexisted_user_1 = 2131298221;
	public static final int personal__search_friend_view__empty_line_inexisted_user_2 = 2131298222;
	public static final int personal__search_friend_view__empty_line_no_use_1 = 2131298223;
	public static final int personal__search_friend_view__empty_line_no_use_2 = 2131298224;
	public static final int personal__search_friend_view__search = 2131298225;
	public static final int personal__search_friend_view__search_hint = 2131298226;
	/**
	 * These four language blank finals receive 2131298227 through 2131298230. That places them
	 * between search_hint (2131298226) and bookshares_description (2131298231).
	 */
	public static final int personal__setup_language_view__chinese;
	public static final int personal__setup_language_view__chinese_traditional;
	public static final int personal__setup_language_view__default;
	public static final int personal__setup_language_view__title;
	public static final int personal__statistics_view__bookshares_description = 2131298231;
	/**
	 * The static block assigns 2131298232, between bookshares_description (2131298231) and
	 * dkerdays_description (2131298233).
	 */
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
	public static final int personal__statistics_view__time_0 = 2131298247;
	public static final int personal__statistics_view__time_12 = 2131298248;
	public static final int personal__statistics_view__time_18 = 2131298249;
	public static final int personal__statistics_view__time_24 = 2131298250;
	public static final int personal__statistics_view__time_6 = 2131298251;
	public static final int personal__statistics_view__time_detail = 2131298252;
	public static final int personal__statistics_view__title = 2131298253;
	public static final int personal__statistics_view__totaltime_description = 2131298254;
	public static final int personal__statistics_view__update_time = 2131298255;
	/**
	 * The static block assigns 2131298256, between update_time (2131298255) and
	 * succeeded_download_tasks_view__detail (2131298257).
	 */
	public static final int personal__storage_item_view__free_space;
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
	 * The plugins fields start at 2131298278, one above personal__wish_view__title (2131298277).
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
	/**
	 * download and postpone get 2131298292 and 2131298293, after plugins__dict__third
	 * (2131298291). The reading add_note alerts below then take 2131298294 to 2131298296.
	 */
	public static final int plugins__shared__download;
	public static final int plugins__shared__postpone;
	public static final int reading__add_note_view__alert_no;
	public static final int reading__add_note_view__alert_unsave_note;
	public static final int reading__add_note_view__alert_yes;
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
	/**
	 * content_error through network_error get 2131298312 to 2131298315, and nolink and
	 * server_error get 2131298316 and 2131298317. network_nowifi alone gets 2131299110 in the far
	 * run, one above miui_assitant__shared__reading_progress (2131299109).
	 */
	public static final int reading__chapter_error_view__content_error;
	public static final int reading__chapter_error_view__flashmem_error;
	public static final int reading__chapter_error_view__login_invalid;
	public static final int reading__chapter_error_view__network_error;
	public static final int reading__chapter_error_view__network_nowifi;
	public static final int reading__chapter_error_view__nolink;
	public static final int reading__chapter_error_view__server_error;
	/**
	 * The three not_purchased fields receive 2131298318 through 2131298320, so
	 * check_error__choice_email's 2131298321 follows.
	 */
	public static final int reading__chapter_not_purchased_view__login_to_read;
	public static final int reading__chapter_not_purchased_view__pay_to_read;
	public static final int reading__chapter_not_purchased_view__pay_to_read_cmbook;
	public static final int reading__check_error__choice_email = 2131298321;
	public static final int reading__check_error__template = 2131298322;
	public static final int reading__close_easteregg_view__close = 2131298323;
	public static final int reading__close_easteregg_view__later = 2131298324;
	public static final int reading__close_easteregg_view__title = 2131298325;
	public static final int reading__comic_option_view__horizontal = 2131298326;
	public static final int reading__comic_option_view__landscape = 2131298327;
	public static final int reading__comic_option_view__vertical = 2131298328;
	/**
	 * The static block assigns 2131298329, between vertical (2131298328) and
	 * comment_empty_view__hint (2131298330).
	 */
	public static final int reading__comic_view__chapter;
	public static final int reading__comment_empty_view__hint = 2131298330;
	public static final int reading__comment_empty_view__no_comment = 2131298331;
	public static final int reading__comment_item_view__note_mark = 2131298332;
	public static final int reading__comment_view__back = 2131298333;
	public static final int reading__comment_view__finished = 2131298334;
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
	/**
	 * The static block assigns 2131298352, between view_others (2131298351) and
	 * custom_background_color_tab_view__title (2131298353).
	 */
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
	/**
	 * The static block assigns 2131298396, between top_margin (2131298395) and export_notes
	 * (2131298397).
	 */
	public static final int reading__export_comments_view__export;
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
	/**
	 * help gets 2131298407, the three login_mi_account fields 2131298408 to 2131298410, and
	 * media_loading_failed 2131298411. full_book_downloading's 2131298412 follows.
	 */
	public static final int reading__hang_ad_view__help;
	public static final int reading__login_mi_account;
	public static final int reading__login_mi_account_no;
	public static final int reading__login_mi_account_ok;
	public static final int reading__media_loading_failed;
	public static final int reading__menu_view__full_book_downloading = 2131298412;
	public static final int reading__menu_view__revision_book_short_downloading = 2131298413;
	/**
	 * The three navigation delete fields are set to 2131298414 through 2131298416. expand keeps
	 * 2131298417 and jump receives 2131298418.
	 */
	public static final int reading__navigation_view__delete_annotation;
	public static final int reading__navigation_view__delete_bookmark;
	public static final int reading__navigation_view__delete_note;
	public static final int reading__navigation_view__expand = 2131298417;
	public static final int reading__navigation_view__jump;
	public static final int reading__page_clip_tool_view__odd_even_symmetry = 2131298419;
	public static final int reading__page_clip_tool_view__rollback = 2131298420;
	/**
	 * prompt and title receive 2131298421 and 2131298422, between rollback (2131298420) and logo
	 * (2131298423).
	 */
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
	/**
	 * The static block assigns 2131298451, between font_prompt (2131298450) and more (2131298452).
	 */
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
	/**
	 * The static block assigns 2131298537, between view_type (2131298536) and online_to_read
	 * (2131298538).
	 */
	public static final int reading__repair_cert_view__default_reason;
	public static final int reading__requery_cert_view__online_to_read = 2131298538;
	public static final int reading__screen_ads_action_view__download = 2131298539;
	/**
	 * The two search_next fields get 2131298540 and 2131298541, between the screen ads download
	 * (2131298539) and empty_hint (2131298542).
	 */
	public static final int reading__search_next_view__search_reach_first_match;
	public static final int reading__search_next_view__search_reach_last_match;
	public static final int reading__search_text_view__empty_hint = 2131298542;
	public static final int reading__search_text_view__nosearch_result = 2131298543;
	/**
	 * comic_next_chapter and comic_prev_chapter get 2131298544 and 2131298545, so next_chapter's
	 * 2131298546 follows.
	 */
	public static final int reading__seek_page_view__comic_next_chapter;
	public static final int reading__seek_page_view__comic_prev_chapter;


    public static final int reading__seek_page_view__next_chapter = 2131298546;

    public static final int reading__seek_page_view__paginating = 2131298547;

    public static final int reading__seek_page_view__prev_chapter = 2131298548;

    /**
     * comment, copy, correct, delete and dict receive 2131298549 through 2131298553. excerpt and
     * search keep 2131298554 and 2131298555.
     */
    public static final int reading__selection_bar_view__comment;

    public static final int reading__selection_bar_view__copy;

    public static final int reading__selection_bar_view__correct;

    public static final int reading__selection_bar_view__delete;

    public static final int reading__selection_bar_view__dict;

    public static final int reading__selection_bar_view__excerpt = 2131298554;

    public static final int reading__selection_bar_view__search = 2131298555;

    /**
     * The static block assigns 2131298556, between search (2131298555) and send_error_view__hint
     * (2131298557).
     */
    public static final int reading__selection_bar_view__share;

    public static final int reading__send_error_view__hint = 2131298557;

    public static final int reading__send_error_view__proposal = 2131298558;

    /**
     * thx, title and toast are set to 2131298559 through 2131298561, after proposal (2131298558).
     */
    public static final int reading__send_error_view__thx;

    public static final int reading__send_error_view__title;

    public static final int reading__send_error_view__toast;

    /**
     * add_to_bookshelf and its no and ok variants get 2131298562 to 2131298564, and annotations
     * gets 2131298565. bookmarks gets 2131298566, with the far-run author literal declared between
     * them.
     */
    public static final int reading__shared__add_to_bookshelf;

    public static final int reading__shared__add_to_bookshelf_no;

    public static final int reading__shared__add_to_bookshelf_ok;

    public static final int reading__shared__annotations;

    /**
     * author, chapter, comment, comment_split, foot, note, title and title_suffix carry literals
     * from 2131299111 to 2131299118. They continue the far run after network_nowifi (2131299110),
     * and search_app_name picks it up at 2131299119.
     */
    public static final int reading__shared__author = 2131299111;

    public static final int reading__shared__bookmarks;

    /**
     * The static block assigns 2131298567; click_to_retry's literal 2131298568 follows it.
     */
    public static final int reading__shared__buy_to_read;

    public static final int reading__shared__chapter = 2131299112;

    public static final int reading__shared__click_to_retry = 2131298568;

    public static final int reading__shared__clip_pages = 2131298569;

    /**
     * The static block assigns 2131298570, after clip_pages (2131298569).
     */
    public static final int reading__shared__collapse;

    public static final int reading__shared__comment = 2131299113;

    public static final int reading__shared__comment_split = 2131299114;

    /**
     * The six download blank finals from here receive 2131298571 through 2131298576, and expand
     * receives 2131298577. eyes_saving_off keeps 2131298578.
     */
    public static final int reading__shared__download_full_book;

    public static final int reading__shared__download_pause;

    public static final int reading__shared__download_prompt;

    public static final int reading__shared__download_prompt1;

    public static final int reading__shared__downloading;

    public static final int reading__shared__downloading_full_book;

    public static final int reading__shared__expand;

    public static final int reading__shared__eyes_saving_off = 2131298578;

    public static final int reading__shared__eyes_saving_on = 2131298579;

    /**
     * fail_to_open_book and fail_to_repair_cert get 2131298580 and 2131298581, after
     * eyes_saving_on (2131298579).
     */
    public static final int reading__shared__fail_to_open_book;

    public static final int reading__shared__fail_to_repair_cert;

    public static final int reading__shared__foot = 2131299115;

    /**
     * high_quality gets 2131298582 and the two iflytek fields 2131298583 and 2131298584.
     * linear_download, low_quality and no_open_params get 2131298585 to 2131298587, so
     * note_book_name's 2131298588 follows.
     */
    public static final int reading__shared__high_quality;

    public static final int reading__shared__iflytek_download_prompt;

    public static final int reading__shared__iflytek_download_title;

    public static final int reading__shared__linear_download;

    public static final int reading__shared__low_quality;

    public static final int reading__shared__no_open_params;

    public static final int reading__shared__note = 2131299116;

    public static final int reading__shared__note_book_name = 2131298588;

    public static final int reading__shared__note_tag = 2131298589;

    public static final int reading__shared__note_title = 2131298590;

    public static final int reading__shared__note_title_author = 2131298591;

    public static final int reading__shared__page_loading = 2131298592;

    public static final int reading__shared__page_num_with_total_pages = 2131298593;

    /**
     * The static block assigns 2131298594, between page_num_with_total_pages (2131298593) and
     * pull_all_on_wifi (2131298595).
     */
    public static final int reading__shared__pages_left;

    public static final int reading__shared__pull_all_on_wifi = 2131298595;

    public static final int reading__shared__reach_first_chapter = 2131298596;

    /**
     * The static block assigns 2131298597, between reach_first_chapter (2131298596) and
     * reach_last_chapter (2131298598).
     */
    public static final int reading__shared__reach_first_page;

    public static final int reading__shared__reach_last_chapter = 2131298598;

    /**
     * The static block assigns 2131298599, between reach_last_chapter and reach_max_size
     * (2131298600).
     */
    public static final int reading__shared__reach_last_page;

    public static final int reading__shared__reach_max_size = 2131298600;

    public static final int reading__shared__reach_min_size = 2131298601;

    /**
     * serial_download gets 2131298602, the five sync_down fields 2131298603 to 2131298607, and
     * timeout 2131298608.
     */
    public static final int reading__shared__serial_download;

    public static final int reading__shared__sync_down_reading_progress_ok;

    public static final int reading__shared__sync_down_reading_progress_prompt1;

    public static final int reading__shared__sync_down_reading_progress_prompt2;

    public static final int reading__shared__sync_down_reading_progress_prompt3;

    public static final int reading__shared__sync_down_reading_progress_title;

    public static final int reading__shared__timeout;

    public static final int reading__shared__title = 2131299117;

    public static final int reading__shared__title_suffix = 2131299118;

    /**
     * toc gets 2131298609 and the two tts_not_allowed fields 2131298610 and 2131298611.
     * textinteract share gets 2131298612, so buy_full_book's 2131298613 follows.
     */
    public static final int reading__shared__toc;

    public static final int reading__shared__tts_not_allowed_prompt;

    public static final int reading__shared__tts_not_allowed_title;

    public static final int reading__textinteract_view___share;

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

    /**
     * The five ccmean fields are set to 2131298628 through 2131298632, between resume (2131298627)
     * and delete_dict_confirm_canel (2131298633).
     */
    public static final int reading__translation_view__ccmean_radical;

    public static final int reading__translation_view__ccmean_strokes;

    public static final int reading__translation_view__ccmean_structure;

    public static final int reading__translation_view__ccmean_words;

    public static final int reading__translation_view__ccmean_wubi;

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

    /**
     * The static block assigns 2131298643, between dict_wiki (2131298642) and no_dict
     * (2131298644).
     */
    public static final int reading__translation_view__loading;

    public static final int reading__translation_view__no_dict = 2131298644;

    /**
     * The static block assigns 2131298645, between no_dict and provided_by_iciba (2131298646).
     */
    public static final int reading__translation_view__no_result;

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

    /**
     * The static block assigns 2131298656, between normal (2131298655) and other (2131298657).
     */
    public static final int reading__tts_menu_view__open;

    public static final int reading__tts_menu_view__other = 2131298657;

    public static final int reading__tts_menu_view__slower = 2131298658;

    public static final int reading__tts_menu_view__slowest = 2131298659;

    public static final int reading__tts_menu_view__speaker = 2131298660;

    public static final int reading__tts_menu_view__speed = 2131298661;

    public static final int reading__tts_menu_view__stop = 2131298662;

    public static final int reading__tts_menu_view__timer = 2131298663;

    /**
     * The static block assigns 2131298664, between timer (2131298663) and readbook (2131298665).
     */
    public static final int reading__tts_notification_view__author;

    public static final int reading__tts_notification_view__readbook = 2131298665;

    /**
     * remove_bookmark through scanresult are six blank finals set to 2131298666 through
     * 2131298671. The search_ literals below jump to the far run, and the share__ fields return to
     * 2131298672.
     */
    public static final int remove_bookmark;

    public static final int report_no_network_error;

    public static final int scanning_info;

    public static final int scanning_notyfy;

    public static final int scanning_write_db;

    public static final int scanresult;

    /**
     * The search_ fields run from 2131299119 to 2131299153, following
     * reading__shared__title_suffix (2131299118); umeng_channel_name continues at 2131299154.
     */
    public static final int search_app_name = 2131299119;

    public static final int search_description__app = 2131299120;

    public static final int search_description__book = 2131299121;

    public static final int search_description__fiction = 2131299122;

    public static final int search_description__magazine = 2131299123;

    public static final int search_description__settings = 2131299124;

    public static final int search_description__wish_list = 2131299125;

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

    public static final int search_keywords__wish_list = 2131299139;

    public static final int search_resource_name__book = 2131299140;

    public static final int search_resource_name__book_category = 2131299141;

    public static final int search_resource_name__book_list = 2131299142;

    public static final int search_resource_name__book_rank = 2131299143;

    public static final int search_resource_name__bookshelf = 2131299144;

    public static final int search_resource_name__evlerio = 2131299145;

    public static final int search_resource_name__fiction = 2131299146;

    public static final int search_resource_name__fiction_rank = 2131299147;

    public static final int search_resource_name__magazine = 2131299148;

    public static final int search_resource_name__notes = 2131299149;

    public static final int search_resource_name__purchased = 2131299150;

    public static final int search_resource_name__reader = 2131299151;

    public static final int search_resource_name__settings = 2131299152;

    public static final int search_resource_name__wish_list = 2131299153;

    /**
     * The fifteen share__ template fields receive 2131298672 through 2131298686. share_cancel,
     * share_change_account and share_failed get 2131298687 to 2131298689, so share_form_app's
     * 2131298690 follows.
     */
    public static final int share__book_template1;

    public static final int share__book_template2;

    public static final int share__book_template3;

    public static final int share__book_template3_multi;

    public static final int share__book_to_sys_multi;

    public static final int share__book_to_sys_single;

    public static final int share__book_to_sys_zero;

    public static final int share__book_to_weibo_multi_title;

    public static final int share__book_to_weixin_multi;

    public static final int share__book_to_weixin_multi_title;

    public static final int share__book_to_weixin_single;

    public static final int share__comment_template1;

    public static final int share__comment_template2;

    public static final int share__comment_template3;

    public static final int share__picture_template;

    public static final int share_cancel;

    public static final int share_change_account;

    public static final int share_failed;

    public static final int share_form_app = 2131298690;

    public static final int share_name = 2131298691;

    public static final int share_name_evlerio = 2131298692;

    public static final int share_name_qq = 2131298693;

    /**
     * The static block assigns 2131298694, between share_name_qq (2131298693) and
     * share_name_weixin_friend (2131298695).
     */
    public static final int share_name_sina;

    public static final int share_name_weixin_friend = 2131298695;

    public static final int share_name_weixin_friends = 2131298696;

    /**
     * The static block assigns 2131298697, between share_name_weixin_friends (2131298696) and
     * share_notify (2131298698).
     */
    public static final int share_no_bind;

    public static final int share_notify = 2131298698;

    public static final int share_reason = 2131298699;

    /**
     * The static block assigns 2131298700, between share_reason (2131298699) and
     * share_reason_error (2131298701).
     */
    public static final int share_reason_default;

    public static final int share_reason_error = 2131298701;

    /**
     * The static block assigns 2131298702, between share_reason_error and share_reason_title
     * (2131298703).
     */
    public static final int share_reason_hint;

    public static final int share_reason_title = 2131298703;

    public static final int share_send = 2131298704;

    /**
     * The static block assigns 2131298705, between share_send (2131298704) and
     * share_source_comment (2131298706).
     */
    public static final int share_source_book;

    public static final int share_source_comment = 2131298706;

    /**
     * share_source_note and share_succeed get 2131298707 and 2131298708, so share_to_other's
     * 2131298709 follows.
     */
    public static final int share_source_note;

    public static final int share_succeed;

    public static final int share_to_other = 2131298709;

    public static final int share_to_server = 2131298710;

    public static final int share_web = 2131298711;

    /**
     * The three sina_ fields are set to 2131298712 through 2131298714. The store run then starts
     * at 2131298715.
     */
    public static final int sina_gen_bitmap_fail;

    public static final int sina_send_failed;

    public static final int sina_send_sucess;

    public static final int store__author_intro_view__title = 2131298715;

    public static final int store__book_detail_score_view__comment_count = 2131298716;

    public static final int store__book_detail_score_view__comment_title = 2131298717;

    public static final int store__book_detail_score_view__goto_comment = 2131298718;

    public static final int store__book_detail_score_view__goto_recommend = 2131298719;

    public static final int store__book_detail_score_view__recommend_count = 2131298720;

    public static final int store__book_detail_score_view__recommend_hint = 2131298721;

    public static final int store__book_detail_view__android_platform_valid = 2131298722;

    public static final int store__book_detail_view__author = 2131298723;

    public static final int store__book_detail_view__change_log = 2131298724;

    public static final int store__book_detail_view__comment = 2131298725;

    public static final int store__book_detail_view__discount = 2131298726;

    public static final int store__book_detail_view__editors = 2131298727;

    public static final int store__book_detail_view__identifier = 2131298728;

    public static final int store__book_detail_view__illustrators = 2131298729;

    public static final int store__book_detail_view__in_shopping_cart = 2131298730;

    public static final int store__book_detail_view__issued = 2131298731;

    public static final int store__book_detail_view__low_quality = 2131298732;

    public static final int store__book_detail_view__low_quality_title = 2131298733;

    public static final int store__book_detail_view__more_info = 2131298734;

    public static final int store__book_detail_view__publish_comment = 2131298735;

    public static final int store__book_detail_view__publisher = 2131298736;

    public static final int store__book_detail_view__publisher_format = 2131298737;

    public static final int store__book_detail_view__recommend = 2131298738;

    public static final int store__book_detail_view__relative = 2131298739;

    public static final int store__book_detail_view__tag = 2131298740;

    public static final int store__book_detail_view__toc = 2131298741;

    public static final int store__book_detail_view__translators = 2131298742;

    public static final int store__book_detail_view__update_date = 2131298743;

    public static final int store__book_detail_view__word_count = 2131298744;

    public static final int store__book_detail_view__xiaomi_price_suffix = 2131298745;

    public static final int store__book_expand_operation_view__coupon_ok = 2131298746;

    public static final int store__book_expand_operation_view__favorites_removed = 2131298747;

    public static final int store__book_expand_operation_view__share = 2131298748;

    public static final int store__book_expand_operation_view__wishes_removed = 2131298749;

    public static final int store__book_feed_view__empty = 2131298750;

    public static final int store__book_feed_view__title = 2131298751;

    public static final int store__book_special_discount_title = 2131298752;

    public static final int store__book_special_free_title = 2131298753;

    public static final int store__book_toc_view__title = 2131298754;

    public static final int store__category_book_list_view__name1 = 2131298755;

    public static final int store__category_book_list_view__name2 = 2131298756;

    /**
     * The static block assigns 2131298757, between name2 (2131298756) and collection_view__header
     * (2131298758).
     */
    public static final int store__change_log_view__title;

    public static final int store__collection_view__header = 2131298758;

    public static final int store__coupon_list_empty_view__empty_hint = 2131298759;

    public static final int store__coupon_pay_view__book_name_text_chapters = 2131298760;

    public static final int store__coupon_pay_view__book_name_text_entire = 2131298761;

    public static final int store__coupon_pay_view__chapter_error = 2131298762;

    public static final int store__coupon_pay_view__coupon_buy = 2131298763;

    public static final int store__coupon_pay_view__coupon_desc = 2131298764;

    public static final int store__coupon_pay_view__coupon_expired = 2131298765;

    public static final int store__coupon_pay_view__coupon_type_bamboo = 2131298766;

    public static final int store__coupon_pay_view__coupon_type_diamond = 2131298767;

    public static final int store__coupon_pay_view__coupon_type_gold = 2131298768;

    public static final int store__coupon_pay_view__coupon_type_silver = 2131298769;

    public static final int store__coupon_pay_view__mibi_buy = 2131298770;

    public static final int store__coupon_pay_view__no_coupon_selected = 2131298771;

    public static final int store__coupon_pay_view__price_text = 2131298772;

    public static final int store__coupon_pay_view__title = 2131298773;

    public static final int store__coupon_pay_view__use_coupon = 2131298774;

    public static final int store__detail_view__expand = 2131298775;

    public static final int store__detail_view__title = 2131298776;

    public static final int store__fiction_boy_ranking_title = 2131298777;

    public static final int store__fiction_boy_recommend_title = 2131298778;

    public static final int store__fiction_chapter_view__buy = 2131298779;

    public static final int store__fiction_chapter_view__chapter_group = 2131298780;

    public static final int store__fiction_chapter_view__hint = 2131298781;

    public static final int store__fiction_chapter_view__title = 2131298782;

    public static final int store__fiction_chapter_view__title1 = 2131298783;

    public static final int store__fiction_chapter_view__total_discount_price = 2131298784;

    public static final int store__fiction_chapter_view__total_price = 2131298785;

    public static final int store__fiction_chapter_view_roundup_hint = 2131298786;

    public static final int store__fiction_detail_view__all_price_suffix = 2131298787;

    public static final int store__fiction_detail_view__freeread = 2131298788;

    public static final int store__fiction_detail_view__new_chatper = 2131298789;

    public static final int store__fiction_detail_view__new_chatper_time = 2131298790;

    public static final int store__fiction_detail_view__price_suffix = 2131298791;

    public static final int store__fiction_detail_view__relative = 2131298792;

    public static final int store__fiction_detail_view__see_chapter = 2131298793;

    public static final int store__fiction_detail_view__toc = 2131298794;

    public static final int store__fiction_detail_view__word_count = 2131298795;

    public static final int store__fiction_detail_view__xiami_price_suffix = 2131298796;

    public static final int store__fiction_detail_view__xiaomi_all_price_suffix = 2131298797;

    public static final int store__fiction_girl_ranking_title = 2131298798;

    public static final int store__fiction_girl_recommend_title = 2131298799;

    public static final int store__fiction_purchase_view__book_name = 2131298800;

    public static final int store__fiction_purchase_view__chapter_name = 2131298801;

    public static final int store__fiction_purchase_view__chapter_price = 2131298802;

    public static final int store__fiction_purchase_view__obletec = 2131298803;

    public static final int store__fiction_purchase_view__description = 2131298804;

    public static final int store__fiction_purchase_view__first = 2131298805;

    public static final int store__fiction_purchase_view__fourth = 2131298806;

    public static final int store__fiction_purchase_view__purchase = 2131298807;

    public static final int store__fiction_purchase_view__purchase_book = 2131298808;

    public static final int store__fiction_purchase_view__purchase_chapter = 2131298809;

    public static final int store__fiction_purchase_view__second = 2131298810;

    public static final int store__fiction_purchase_view__third = 2131298811;

    public static final int store__fiction_purchase_view__title = 2131298812;

    public static final int store__fiction_recommend_view__click = 2131298813;

    public static final int store__fiction_recommend_view__ranking_title1 = 2131298814;

    public static final int store__fiction_recommend_view__ranking_title2 = 2131298815;

    public static final int store__fiction_recommend_view__ranking_title3 = 2131298816;

    public static final int store__fiction_recommend_view__ranking_title4 = 2131298817;

    public static final int store__fiction_recommend_view__relative_category = 2131298818;

    public static final int store__fiction_recommends_list_view__title = 2131298819;

    public static final int store__home_title_view__sales = 2131298820;

    public static final int store__home_view__boy = 2131298821;

    public static final int store__home_view__category = 2131298822;

    public static final int store__home_view__girl = 2131298823;

    public static final int store__home_view__ranking = 2131298824;

    public static final int store__home_view__recommend = 2131298825;

    public static final int store__home_view__sales = 2131298826;

    public static final int store__inquire_redemption_code_view__hint = 2131298827;

    public static final int store__inquire_redemption_code_view__prompt = 2131298828;

    public static final int store__inquire_redemption_code_view__query = 2131298829;

    public static final int store__inquire_redemption_code_view__send = 2131298830;

    public static final int store__inquire_redemption_code_view__success = 2131298831;

    public static final int store__inquire_redemption_code_view__title = 2131298832;

    public static final int store__kernel_support_view__continue_download = 2131298833;

    public static final int store__kernel_support_view__message = 2131298834;

    public static final int store__kernel_support_view__title = 2131298835;

    public static final int store__list_item__update = 2131298836;

    public static final int store__payment_choose_view__book_name_middle = 2131298837;

    public static final int store__payment_choose_view__book_name_multi_book_postfix = 2131298838;

    public static final int store__payment_choose_view__book_name_prefix = 2131298839;

    public static final int store__payment_choose_view__book_name_serial_chapters_postfix = 2131298840;

    public static final int store__payment_choose_view__book_name_serial_entire_postfix = 2131298841;

    public static final int store__payment_choose_view__choose = 2131298842;

    public static final int store__payment_choose_view__confirm = 2131298843;

    public static final int store__payment_choose_view__price = 2131298844;

    public static final int store__payment_choose_view__title = 2131298845;

    public static final int store__payment_choose_view__total_price = 2131298846;

    public static final int store__payment_choose_view__yuan = 2131298847;

    public static final int store__payment_method_alipay_displayName = 2131298848;

    public static final int store__payment_method_item_view__balance = 2131298849;

    public static final int store__payment_method_item_view__quering_balance = 2131298850;

    public static final int store__payment_method_norlatix_displayName = 2131298851;

    public static final int store__payment_method_wxpay_displayName = 2131298852;

    public static final int store__price_changed_item_view__content = 2131298853;

    public static final int store__price_changed_item_view__invaild_event = 2131298854;

    public static final int store__price_changed_item_view__limit_free = 2131298855;

    public static final int store__price_changed_view__cancel_purchase = 2131298856;

    public static final int store__price_changed_view__continue_purchase = 2131298857;

    public static final int store__price_changed_view__refresh_cart = 2131298858;

    public static final int store__price_changed_view__title = 2131298859;

    public static final int store__publisher_intro_view__title = 2131298860;

    public static final int store__purchase_book_by_auto_selected_coupon__coupon = 2131298861;

    public static final int store__purchase_book_by_auto_selected_coupon__coupon_with_price = 2131298862;

    public static final int store__purchase_book_by_auto_selected_coupon__valid_within_s = 2131298863;

    public static final int store__purchase_book_by_auto_selected_coupon_view__all_coupons = 2131298864;

    public static final int store__purchase_book_by_auto_selected_coupon_view__attention = 2131298865;

    public static final int store__purchase_book_by_auto_selected_coupon_view__confirm = 2131298866;

    public static final int store__purchase_book_by_user_selected_coupon_view__confirm = 2131298867;

    public static final int store__purchase_book_by_user_selected_coupon_view__title = 2131298868;

    public static final int store__ranking__amazon_order = 2131298869;

    public static final int store__ranking__boy = 2131298870;

    public static final int store__ranking__city = 2131298871;

    public static final int store__ranking__dangdang_order = 2131298872;

    public static final int store__ranking__douban_order = 2131298873;

    public static final int store__ranking__girl = 2131298874;

    public static final int store__ranking__jindong_order = 2131298875;

    public static final int store__ranking__new = 2131298876;

    public static final int store__ranking__update = 2131298877;

    public static final int store__ranking__wuxia = 2131298878;

    public static final int store__ranking__xuanhuan = 2131298879;

    public static final int store__ranking_view__amazon_ranking = 2131298880;

    public static final int store__ranking_view__dangdang_randking = 2131298881;

    public static final int store__ranking_view__douban_ranking = 2131298882;

    public static final int store__ranking_view__free_ranking = 2131298883;

    public static final int store__ranking_view__high_comment_ranking = 2131298884;
    public static final int store__ranking_view__hot_ranking = 2131298885;
    public static final int store__ranking_view__jingdong_ranking = 2131298886;
    public static final int store__ranking_view__month_ranking = 2131298887;
    public static final int store__recommend_app_item_view__icon = 2131298888;
    public static final int store__recommend_rock_view__changed = 2131298889;
    public static final int store__recommends_view__book_list = 2131298890;
    public static final int store__recommends_view__fiction_description = 2131298891;
    public static final int store__recommends_view__fiction_name = 2131298892;
    public static final int store__recommends_view__name = 2131298893;
    public static final int store__recommends_view__new = 2131298894;
    public static final int store__recommends_view__recommend = 2131298895;
    public static final int store__recommends_view__redem = 2131298896;
    public static final int store__recommends_view__rock = 2131298897;
    public static final int store__search_title_view__search = 2131298898;
    public static final int store__search_view__empty = 2131298899;
    /**
     * history, no_history and recommend receive 2131298900 through 2131298902, between
     * search_view__empty (2131298899) and 2_fast_store (2131298903).
     */
    public static final int store__search_view__history;
    public static final int store__search_view__no_history;
    public static final int store__search_view__recommend;
    public static final int store__shared__2_fast_store = 2131298903;
    public static final int store__shared__2_normal_store = 2131298904;
    public static final int store__shared__add_2_bookshelf = 2131298905;
    public static final int store__shared__book__favorites_added = 2131298906;
    public static final int store__shared__book_cart_2_favourite = 2131298907;
    public static final int store__shared__book_cart_adding = 2131298908;
    public static final int store__shared__book_cart_removed = 2131298909;
    public static final int store__shared__book_cart_removing = 2131298910;
    public static final int store__shared__book_count = 2131298911;
    public static final int store__shared__book_fav_list_removed = 2131298912;
    public static final int store__shared__book_fav_list_removing = 2131298913;
    public static final int store__shared__book_favorites_adding = 2131298914;
    public static final int store__shared__book_favorites_removing = 2131298915;
    public static final int store__shared__book_read_removing = 2131298916;
    public static final int store__shared__book_rec_list_removed = 2131298917;
    public static final int store__shared__book_rec_list_removing = 2131298918;
    public static final int store__shared__book_wishes_removing = 2131298919;
    public static final int store__shared__coupons_will_expire_after_s = 2131298920;
    public static final int store__shared__d_coupons_received = 2131298921;
    public static final int store__shared__d_yuan_coupon_received = 2131298922;
    public static final int store__shared__discount = 2131298923;
    public static final int store__shared__download = 2131298924;
    public static final int store__shared__download_try_read = 2131298925;
    public static final int store__shared__downloaded = 2131298926;
    public static final int store__shared__downloading = 2131298927;
    public static final int store__shared__fast_store = 2131298928;
    public static final int store__shared__finish = 2131298929;
    public static final int store__shared__free = 2131298930;
    public static final int store__shared__free_download = 2131298931;
    public static final int store__shared__get_download_link_error = 2131298932;
    public static final int store__shared__more = 2131298933;
    public static final int store__shared__no_bigger_coupon = 2131298934;
    public static final int store__shared__no_coupon = 2131298935;
    public static final int store__shared__noob_gift_expired = 2131298936;
    public static final int store__shared__noob_gift_got_already = 2131298937;
    public static final int store__shared__normal_store = 2131298938;
    public static final int store__shared__order = 2131298939;
    public static final int store__shared__original = 2131298940;
    public static final int store__shared__original1 = 2131298941;
    public static final int store__shared__paused = 2131298942;
    public static final int store__shared__pay_not_enough = 2131298943;
    public static final int store__shared__purchase = 2131298944;
    public static final int store__shared__purchase_redeem_account_error = 2131298945;
    /**
     * The static block assigns 2131298946, between purchase_redeem_account_error (2131298945) and
     * purchased_book_delete_successed (2131298947).
     */
    public static final int store__shared__purchased_book_delete;
    public static final int store__shared__purchased_book_delete_successed = 2131298947;
    public static final int store__shared__read = 2131298948;
    public static final int store__shared__redeem = 2131298949;
    public static final int store__shared__retry = 2131298950;
    public static final int store__shared__serialize = 2131298951;
    public static final int store__shared__size = 2131298952;
    public static final int store__shared__start_timed_reading = 2131298953;
    public static final int store__shared__timed_read_near_limit = 2131298954;
    public static final int store__shared__timed_read_reach_limit = 2131298955;
    public static final int store__shared__timed_reading = 2131298956;
    public static final int store__shared__try_read = 2131298957;
    public static final int store__shared__try_read_error = 2131298958;
    public static final int store__shared__update = 2131298959;
    public static final int store__shared__update_date = 2131298960;
    public static final int store__shared__xiaomi_money = 2131298961;
    public static final int store__shared__xiaomi_unit = 2131298962;
    public static final int store__shared__yuan = 2131298963;
    public static final int store__shopping_cart_empty_view__go_favourite = 2131298964;
    public static final int store__shopping_cart_empty_view__go_store = 2131298965;
    public static final int store__shopping_cart_empty_view__hint = 2131298966;
    public static final int store__shopping_cart_empty_view__no_book = 2131298967;
    public static final int store__shopping_cart_item_view__invaild_platform = 2131298968;
    public static final int store__shopping_cart_payment_guide_view__to_pay = 2131298969;
    public static final int store__shopping_cart_payment_guide_view__total_consumption = 2131298970;
    public static final int store__shopping_cart_payment_guide_view__total_discount = 2131298971;
    public static final int store__shopping_cart_payment_view__accept_discount = 2131298972;
    public static final int store__shopping_cart_payment_view__discount = 2131298973;
    public static final int store__shopping_cart_payment_view__discount2 = 2131298974;
    public static final int store__shopping_cart_payment_view__discount_template = 2131298975;
    public static final int store__shopping_cart_payment_view__discount_template2 = 2131298976;
    public static final int store__shopping_cart_payment_view__payment_book = 2131298977;
    public static final int store__shopping_cart_payment_view__special_event = 2131298978;
    public static final int store__shopping_cart_payment_view__total_consumption = 2131298979;
    public static final int store__shopping_cart_view__add_erroe = 2131298980;
    public static final int store__shopping_cart_view__full = 2131298981;
    public static final int store__shopping_cart_view__go_to_purchased = 2131298982;
    public static final int store__shopping_cart_view__ok = 2131298983;
    public static final int store__shopping_cart_view__ok_message = 2131298984;
    public static final int store__shopping_cart_view__ok_title = 2131298985;
    public static final int store__shopping_cart_view__title = 2131298986;
    public static final int store__top_title_view__book = 2131298987;
    public static final int store__top_title_view__cart = 2131298988;
    public static final int store__top_title_view__fiction = 2131298989;
    public static final int store__top_title_view__search = 2131298990;
    public static final int store_comment__book_comment_view__empty = 2131298991;
    public static final int store_comment__book_comment_view__title = 2131298992;
    public static final int store_comment__comment_empty_view__no_comment = 2131298993;
    public static final int store_comment__comment_empty_view__no_comment1 = 2131298994;
    public static final int store_comment__comment_empty_view__send = 2131298995;
    public static final int store_comment__comment_header_view__my_score = 2131298996;
    public static final int store_comment__comment_header_view__order_hot = 2131298997;
    public static final int store_comment__comment_header_view__order_new = 2131298998;
    public static final int store_comment__comment_header_view__publish_comment = 2131298999;
    public static final int store_comment__comment_info_view__title = 2131299000;
    /**
     * These four publish_comment blank finals get 2131299001 through 2131299004. That places them
     * between comment_info_view__title (2131299000) and send (2131299005).
     */
    public static final int store_comment__publish_comment_view__content_hint;
    public static final int store_comment__publish_comment_view__content_hint_optional;
    public static final int store_comment__publish_comment_view__content_null;
    public static final int store_comment__publish_comment_view__rating_null;
    public static final int store_comment__publish_comment_view__send = 2131299005;
    /**
     * The static block assigns 2131299006, between send (2131299005) and title_hint (2131299007).
     */
    public static final int store_comment__publish_comment_view__title;
    public static final int store_comment__publish_comment_view__title_hint = 2131299007;
    public static final int store_comment__publish_comment_view__title_null = 2131299008;
    public static final int store_comment__publish_failed = 2131299009;
    /**
     * The static block assigns 2131299010, between publish_failed (2131299009) and reply_to_prefix
     * (2131299011).
     */
    public static final int store_comment__reply_failed;
    public static final int store_comment__reply_to_prefix = 2131299011;
    public static final int store_comment__shared__come_from = 2131299012;
    public static final int store_comment__shared__come_from_web = 2131299013;
    public static final int store_comment__too_frequent = 2131299014;
    /**
     * bookshelf and cloud receive 2131299015 and 2131299016, after too_frequent (2131299014);
     * comic_store keeps 2131299017.
     */
    public static final int surfing__shared__bookshelf;
    public static final int surfing__shared__cloud;
    public static final int surfing__shared__comic_store = 2131299017;
    /**
     * fiction_store, pub_store and purchased get 2131299018 through 2131299020, so recently's
     * 2131299021 follows.
     */
    public static final int surfing__shared__fiction_store;
    public static final int surfing__shared__pub_store;
    public static final int surfing__shared__purchased;
    public static final int surfing__shared__recently = 2131299021;
    public static final int surfing__shared__store = 2131299022;
    public static final int tag_all_books = 2131299023;
    public static final int text = 2131299024;
    /**
     * 2131299154 continues the search_ run that ended at 2131299153, not the 2131299024 held by
     * the field text above.
     */
    public static final int umeng_channel_name = 2131299154;
    /**
     * The static block assigns 2131299025, between text (2131299024) and use__feed__no_feeds
     * (2131299026).
     */
    public static final int upload_ok;
    public static final int use__feed__no_feeds = 2131299026;
    public static final int user__book_reading_notes_header_view__author = 2131299027;
    public static final int user__book_reading_notes_header_view__count = 2131299028;
    public static final int user__book_reading_notes_view__empty = 2131299029;
    public static final int user__book_reading_notes_view__title = 2131299030;
    public static final int user__favourite_empty_view__no_book = 2131299031;
    public static final int user__favourite_view__title = 2131299032;
    public static final int user__followers_view__empty = 2131299033;
    public static final int user__followers_view__followers_count = 2131299034;
    public static final int user__followers_view__title = 2131299035;
    public static final int user__followings_view__empty = 2131299036;
    public static final int user__followings_view__followings_count = 2131299037;
    public static final int user__followings_view__title = 2131299038;
    public static final int user__page_view__title = 2131299039;
    public static final int user__reading_notes_book_summary_view__title = 2131299040;
    public static final int user__shared__statistics = 2131299041;
    public static final int user__statistics_view__ranking_prefix = 2131299042;
    public static final int user__statistics_view__time_detail = 2131299043;
    public static final int user__summary_view__fans = 2131299044;
    public static final int user__summary_view__favourite = 2131299045;
    public static final int user__summary_view__following = 2131299046;
    public static final int user__summary_view__following_each_other = 2131299047;
    public static final int user__summary_view__followings = 2131299048;
    public static final int user__summary_view__notes = 2131299049;
    public static final int user__summary_view__unfollow = 2131299050;
    public static final int user_guide__create_book_category = 2131299051;
    public static final int user_guide__do_book_mark = 2131299052;
    public static final int user_guide__reading_fast_operation = 2131299053;
    public static final int user_guide__reading_show_cartoon = 2131299054;
    public static final int user_guide__reading_show_option = 2131299055;
    public static final int user_guide__seek_reading_brightness = 2131299056;
    public static final int user_guide__show_book_navigation = 2131299057;
    /**
     * The v6_ fields start at 2131296695, one above passport_wrong_vcode (2131296694), and this
     * run ends with v6_yesterday at 2131297233. The v6_ fields whose literals are 2131299155 or
     * higher follow umeng_channel_name (2131299154) in the far run instead.
     */
    public static final int v6_abc_action_bar_home_description = 2131296695;
    public static final int v6_abc_action_bar_up_description = 2131296696;
    public static final int v6_action_mode_deselect_all = 2131296697;
    public static final int v6_action_mode_select_all = 2131296698;
    public static final int v6_action_mode_title_empty = 2131296699;
    public static final int v6_activate = 2131296700;
    public static final int v6_activate_fail_notification_title = 2131296701;
    public static final int v6_activating = 2131296702;
    public static final int v6_address = 2131296703;
    public static final int v6_afternoon = 2131296704;
    public static final int v6_am = 2131296705;
    public static final int v6_app_name_which_call = 2131296706;
    public static final int v6_app_version_which_call = 2131296707;
    public static final int v6_birthday = 2131296708;
    public static final int v6_check_phone_error_title = 2131296709;
    public static final int v6_check_phone_io_error = 2131296710;
    /**
     * The v6_chinese_day_ fields get 2131299155 to 2131299184 in the string order of their names,
     * not by day number. day_1 is 2131299155, day_10 is 2131299156, day_2 is 2131299166, day_3 is
     * 2131299177, day_30 is 2131299178 and day_4 is 2131299179. v6_chinese_day_elementary then
     * returns to the local run at 2131296711.
     */
    public static final int v6_chinese_day_1 = 2131299155;
    public static final int v6_chinese_day_10 = 2131299156;
    public static final int v6_chinese_day_11 = 2131299157;
    public static final int v6_chinese_day_12 = 2131299158;
    public static final int v6_chinese_day_13 = 2131299159;
    public static final int v6_chinese_day_14 = 2131299160;
    public static final int v6_chinese_day_15 = 2131299161;
    public static final int v6_chinese_day_16 = 2131299162;
    public static final int v6_chinese_day_17 = 2131299163;
    public static final int v6_chinese_day_18 = 2131299164;
    public static final int v6_chinese_day_19 = 2131299165;
    public static final int v6_chinese_day_2 = 2131299166;
    public static final int v6_chinese_day_20 = 2131299167;
    public static final int v6_chinese_day_21 = 2131299168;
    public static final int v6_chinese_day_22 = 2131299169;
    public static final int v6_chinese_day_23 = 2131299170;
    public static final int v6_chinese_day_24 = 2131299171;
    public static final int v6_chinese_day_25 = 2131299172;
    public static final int v6_chinese_day_26 = 2131299173;
    public static final int v6_chinese_day_27 = 2131299174;
    public static final int v6_chinese_day_28 = 2131299175;
    public static final int v6_chinese_day_29 = 2131299176;
    public static final int v6_chinese_day_3 = 2131299177;
    public static final int v6_chinese_day_30 = 2131299178;
    public static final int v6_chinese_day_4 = 2131299179;
    public static final int v6_chinese_day_5 = 2131299180;
    public static final int v6_chinese_day_6 = 2131299181;
    public static final int v6_chinese_day_7 = 2131299182;
    public static final int v6_chinese_day_8 = 2131299183;
    public static final int v6_chinese_day_9 = 2131299184;
    public static final int v6_chinese_day_elementary = 2131296711;
    public static final int v6_chinese_digit_eight = 2131296712;
    public static final int v6_chinese_digit_five = 2131296713;
    public static final int v6_chinese_digit_four = 2131296714;
    public static final int v6_chinese_digit_nine = 2131296715;
    public static final int v6_chinese_digit_one = 2131296716;
    public static final int v6_chinese_digit_seven = 2131296717;
    public static final int v6_chinese_digit_six = 2131296718;
    public static final int v6_chinese_digit_ten = 2131296719;
    public static final int v6_chinese_digit_thirty = 2131296720;
    public static final int v6_chinese_digit_three = 2131296721;
    public static final int v6_chinese_digit_twenty = 2131296722;
    public static final int v6_chinese_digit_two = 2131296723;
    public static final int v6_chinese_digit_zero = 2131296724;
    public static final int v6_chinese_leap = 2131296725;
    /**
     * 2131299185 follows v6_chinese_day_9 (2131299184), while v6_chinese_month_april returns to
     * 2131296726, one above v6_chinese_leap (2131296725).
     */
    public static final int v6_chinese_month = 2131299185;
    public static final int v6_chinese_month_april = 2131296726;
    public static final int v6_chinese_month_august = 2131296727;
    public static final int v6_chinese_month_december = 2131296728;
    public static final int v6_chinese_month_february = 2131296729;
    public static final int v6_chinese_month_january = 2131296730;
    public static final int v6_chinese_month_july = 2131296731;
    public static final int v6_chinese_month_june = 2131296732;
    public static final int v6_chinese_month_march = 2131296733;
    public static final int v6_chinese_month_may = 2131296734;
    public static final int v6_chinese_month_november = 2131296735;
    public static final int v6_chinese_month_october = 2131296736;
    public static final int v6_chinese_month_september = 2131296737;
    public static final int v6_chinese_symbol_animals_chicken = 2131296738;
    public static final int v6_chinese_symbol_animals_cow = 2131296739;
    public static final int v6_chinese_symbol_animals_dog = 2131296740;
    public static final int v6_chinese_symbol_animals_dragon = 2131296741;
    public static final int v6_chinese_symbol_animals_horse = 2131296742;
    public static final int v6_chinese_symbol_animals_monkey = 2131296743;
    public static final int v6_chinese_symbol_animals_mouse = 2131296744;
    public static final int v6_chinese_symbol_animals_pig = 2131296745;
    public static final int v6_chinese_symbol_animals_rabbit = 2131296746;
    public static final int v6_chinese_symbol_animals_sheep = 2131296747;
    public static final int v6_chinese_symbol_animals_snake = 2131296748;
    public static final int v6_chinese_symbol_animals_tiger = 2131296749;
    public static final int v6_close = 2131296750;
    public static final int v6_copyright = 2131296751;
    public static final int v6_country_name_ac = 2131296752;
    public static final int v6_country_name_ad = 2131296753;
    public static final int v6_country_name_ae = 2131296754;
    public static final int v6_country_name_af = 2131296755;
    public static final int v6_country_name_ag = 2131296756;
    public static final int v6_country_name_ai = 2131296757;
    public static final int v6_country_name_al = 2131296758;
    public static final int v6_country_name_am = 2131296759;
    public static final int v6_country_name_an = 2131296760;
    public static final int v6_country_name_ao = 2131296761;
    public static final int v6_country_name_ar = 2131296762;
    public static final int v6_country_name_as = 2131296763;
    public static final int v6_country_name_at = 2131296764;
    public static final int v6_country_name_au = 2131296765;
    public static final int v6_country_name_aw = 2131296766;
    public static final int v6_country_name_az = 2131296767;
    public static final int v6_country_name_ba = 2131296768;
    public static final int v6_country_name_bb = 2131296769;
    public static final int v6_country_name_bd = 2131296770;
    public static final int v6_country_name_be = 2131296771;
    public static final int v6_country_name_bf = 2131296772;
    public static final int v6_country_name_bg = 2131296773;
    public static final int v6_country_name_bh = 2131296774;
    public static final int v6_country_name_bi = 2131296775;
    public static final int v6_country_name_bj = 2131296776;
    public static final int v6_country_name_bm = 2131296777;
    public static final int v6_country_name_bn = 2131296778;
    public static final int v6_country_name_bo = 2131296779;
    public static final int v6_country_name_br = 2131296780;
    public static final int v6_country_name_bs = 2131296781;
    public static final int v6_country_name_bt = 2131296782;
    public static final int v6_country_name_bw = 2131296783;
    public static final int v6_country_name_by = 2131296784;
    public static final int v6_country_name_bz = 2131296785;
    public static final int v6_country_name_cd = 2131296786;
    public static final int v6_country_name_cf = 2131296787;
    public static final int v6_country_name_cg = 2131296788;
    public static final int v6_country_name_ch = 2131296789;
    public static final int v6_country_name_ci = 2131296790;
    public static final int v6_country_name_ck = 2131296791;
    public static final int v6_country_name_cl = 2131296792;
    public static final int v6_country_name_cm = 2131296793;
    public static final int v6_country_name_cn = 2131296794;
    public static final int v6_country_name_co = 2131296795;
    public static final int v6_country_name_cr = 2131296796;
    public static final int v6_country_name_cu = 2131296797;
    public static final int v6_country_name_cv = 2131296798;
    public static final int v6_country_name_cy = 2131296799;
    public static final int v6_country_name_cz = 2131296800;
    public static final int v6_country_name_de = 2131296801;
    public static final int v6_country_name_dj = 2131296802;
    public static final int v6_country_name_dk = 2131296803;
    public static final int v6_country_name_dm = 2131296804;
    public static final int v6_country_name_do = 2131296805;
    public static final int v6_country_name_dz = 2131296806;
    public static final int v6_country_name_ec = 2131296807;
    public static final int v6_country_name_ee = 2131296808;
    public static final int v6_country_name_eg = 2131296809;
    public static final int v6_country_name_er = 2131296810;
    public static final int v6_country_name_es = 2131296811;
    public static final int v6_country_name_et = 2131296812;
    public static final int v6_country_name_fi = 2131296813;
    public static final int v6_country_name_fj = 2131296814;
    public static final int v6_country_name_fk = 2131296815;
    public static final int v6_country_name_fm = 2131296816;
    public static final int v6_country_name_fo = 2131296817;
    public static final int v6_country_name_fr = 2131296818;
    public static final int v6_country_name_ga = 2131296819;
    public static final int v6_country_name_gd = 2131296820;
    public static final int v6_country_name_ge = 2131296821;
    public static final int v6_country_name_gf = 2131296822;
    public static final int v6_country_name_gg = 2131296823;
    public static final int v6_country_name_gh = 2131296824;
    public static final int v6_country_name_gi = 2131296825;
    public static final int v6_country_name_gl = 2131296826;
    public static final int v6_country_name_gm = 2131296827;
    public static final int v6_country_name_gn = 2131296828;
    public static final int v6_country_name_gp_bl_mf = 2131296829;
    public static final int v6_country_name_gq = 2131296830;
    public static final int v6_country_name_gr = 2131296831;
    public static final int v6_country_name_gt = 2131296832;
    public static final int v6_country_name_gu = 2131296833;
    public static final int v6_country_name_gw = 2131296834;
    public static final int v6_country_name_gy = 2131296835;
    public static final int v6_country_name_hk = 2131296836;
    public static final int v6_country_name_hn = 2131296837;
    public static final int v6_country_name_hr = 2131296838;
    public static final int v6_country_name_ht = 2131296839;
    public static final int v6_country_name_hu = 2131296840;
    public static final int v6_country_name_id = 2131296841;
    public static final int v6_country_name_ie = 2131296842;
    public static final int v6_country_name_il = 2131296843;
    public static final int v6_country_name_im = 2131296844;
    public static final int v6_country_name_in = 2131296845;
    public static final int v6_country_name_io = 2131296846;
    public static final int v6_country_name_iq = 2131296847;
    public static final int v6_country_name_ir = 2131296848;
    public static final int v6_country_name_is = 2131296849;
    public static final int v6_country_name_it = 2131296850;
    public static final int v6_country_name_je = 2131296851;
    public static final int v6_country_name_jm = 2131296852;
    public static final int v6_country_name_jo = 2131296853;
    public static final int v6_country_name_jp = 2131296854;
    public static final int v6_country_name_ke = 2131296855;
    public static final int v6_country_name_kg = 2131296856;
    public static final int v6_country_name_kh = 2131296857;
    public static final int v6_country_name_ki = 2131296858;
    public static final int v6_country_name_km = 2131296859;
    public static final int v6_country_name_kn = 2131296860;
    public static final int v6_country_name_kp = 2131296861;
    public static final int v6_country_name_kr = 2131296862;
    public static final int v6_country_name_kw = 2131296863;
    public static final int v6_country_name_ky = 2131296864;
    public static final int v6_country_name_la = 2131296865;
    public static final int v6_country_name_lb = 2131296866;
    public static final int v6_country_name_lc = 2131296867;
    public static final int v6_country_name_li = 2131296868;
    public static final int v6_country_name_lk = 2131296869;
    public static final int v6_country_name_lr = 2131296870;
    public static final int v6_country_name_ls = 2131296871;
    public static final int v6_country_name_lt = 2131296872;
    public static final int v6_country_name_lu = 2131296873;
    public static final int v6_country_name_lv = 2131296874;
    public static final int v6_country_name_ly = 2131296875;
    public static final int v6_country_name_ma = 2131296876;
    public static final int v6_country_name_mc = 2131296877;
    public static final int v6_country_name_md = 2131296878;
    public static final int v6_country_name_me = 2131296879;

    public static final int v6_country_name_mg = 2131296880;
    public static final int v6_country_name_mh = 2131296881;
    public static final int v6_country_name_mk = 2131296882;
    public static final int v6_country_name_ml = 2131296883;
    public static final int v6_country_name_mm = 2131296884;
    public static final int v6_country_name_mn = 2131296885;
    public static final int v6_country_name_mo = 2131296886;
    public static final int v6_country_name_mp = 2131296887;
    public static final int v6_country_name_mq = 2131296888;
    public static final int v6_country_name_mr = 2131296889;
    public static final int v6_country_name_ms = 2131296890;
    public static final int v6_country_name_mt = 2131296891;
    public static final int v6_country_name_mu = 2131296892;
    public static final int v6_country_name_mv = 2131296893;
    public static final int v6_country_name_mw = 2131296894;
    public static final int v6_country_name_mx = 2131296895;
    public static final int v6_country_name_my = 2131296896;
    public static final int v6_country_name_mz = 2131296897;
    public static final int v6_country_name_na = 2131296898;
    public static final int v6_country_name_nc = 2131296899;
    public static final int v6_country_name_ne = 2131296900;
    public static final int v6_country_name_ng = 2131296901;
    public static final int v6_country_name_ni = 2131296902;
    public static final int v6_country_name_nl = 2131296903;
    public static final int v6_country_name_no = 2131296904;
    public static final int v6_country_name_np = 2131296905;
    public static final int v6_country_name_nr = 2131296906;
    public static final int v6_country_name_nu = 2131296907;
    public static final int v6_country_name_nz = 2131296908;
    public static final int v6_country_name_om = 2131296909;
    public static final int v6_country_name_pa = 2131296910;
    public static final int v6_country_name_pe = 2131296911;
    public static final int v6_country_name_pf = 2131296912;
    public static final int v6_country_name_pg = 2131296913;
    public static final int v6_country_name_ph = 2131296914;
    public static final int v6_country_name_pk = 2131296915;
    public static final int v6_country_name_pl = 2131296916;
    public static final int v6_country_name_pm = 2131296917;
    public static final int v6_country_name_pr = 2131296918;
    public static final int v6_country_name_ps = 2131296919;
    public static final int v6_country_name_pt = 2131296920;
    public static final int v6_country_name_pw = 2131296921;
    public static final int v6_country_name_py = 2131296922;
    public static final int v6_country_name_qa = 2131296923;
    public static final int v6_country_name_re_yt = 2131296924;
    public static final int v6_country_name_ro = 2131296925;
    public static final int v6_country_name_rs = 2131296926;
    public static final int v6_country_name_ru_kz = 2131296927;
    public static final int v6_country_name_rw = 2131296928;
    public static final int v6_country_name_sa = 2131296929;
    public static final int v6_country_name_sb = 2131296930;
    public static final int v6_country_name_sc = 2131296931;
    public static final int v6_country_name_sd = 2131296932;
    public static final int v6_country_name_se = 2131296933;
    public static final int v6_country_name_sg = 2131296934;
    public static final int v6_country_name_sh = 2131296935;
    public static final int v6_country_name_si = 2131296936;
    public static final int v6_country_name_sk = 2131296937;
    public static final int v6_country_name_sl = 2131296938;
    public static final int v6_country_name_sm = 2131296939;
    public static final int v6_country_name_sn = 2131296940;
    public static final int v6_country_name_so = 2131296941;
    public static final int v6_country_name_sr = 2131296942;
    public static final int v6_country_name_st = 2131296943;
    public static final int v6_country_name_sv = 2131296944;
    public static final int v6_country_name_sx = 2131296945;
    public static final int v6_country_name_sy = 2131296946;
    public static final int v6_country_name_sz = 2131296947;
    public static final int v6_country_name_tc = 2131296948;
    public static final int v6_country_name_td = 2131296949;
    public static final int v6_country_name_tg = 2131296950;
    public static final int v6_country_name_th = 2131296951;
    public static final int v6_country_name_tj = 2131296952;
    public static final int v6_country_name_tk = 2131296953;
    public static final int v6_country_name_tl = 2131296954;
    public static final int v6_country_name_tm = 2131296955;
    public static final int v6_country_name_tn = 2131296956;
    public static final int v6_country_name_to = 2131296957;
    public static final int v6_country_name_tr = 2131296958;
    public static final int v6_country_name_tt = 2131296959;
    public static final int v6_country_name_tv = 2131296960;
    public static final int v6_country_name_tw = 2131296961;
    public static final int v6_country_name_tz = 2131296962;
    public static final int v6_country_name_ua = 2131296963;
    public static final int v6_country_name_ug = 2131296964;
    public static final int v6_country_name_uk = 2131296965;
    public static final int v6_country_name_us_ca = 2131296966;
    public static final int v6_country_name_uy = 2131296967;
    public static final int v6_country_name_uz = 2131296968;
    public static final int v6_country_name_va = 2131296969;
    public static final int v6_country_name_vc = 2131296970;
    public static final int v6_country_name_ve = 2131296971;
    public static final int v6_country_name_vg = 2131296972;
    public static final int v6_country_name_vi = 2131296973;
    public static final int v6_country_name_vn = 2131296974;
    public static final int v6_country_name_vu = 2131296975;
    public static final int v6_country_name_wf = 2131296976;
    public static final int v6_country_name_ws = 2131296977;
    public static final int v6_country_name_ye = 2131296978;
    public static final int v6_country_name_za = 2131296979;
    public static final int v6_country_name_zm = 2131296980;
    public static final int v6_country_name_zw = 2131296981;
    public static final int v6_date_picker_dialog_title = 2131296982;
    public static final int v6_date_picker_label_day = 2131296983;
    public static final int v6_date_picker_label_month = 2131296984;
    public static final int v6_date_picker_label_year = 2131296985;
    public static final int v6_date_time_done = 2131296986;
    public static final int v6_date_time_picker_dialog_title = 2131296987;
    public static final int v6_deselect_all = 2131296988;
    public static final int v6_early_morning = 2131296989;
    public static final int v6_earthly_branches_chen = 2131296990;
    public static final int v6_earthly_branches_chou = 2131296991;
    public static final int v6_earthly_branches_hai = 2131296992;
    public static final int v6_earthly_branches_mao = 2131296993;
    public static final int v6_earthly_branches_shen = 2131296994;
    public static final int v6_earthly_branches_si = 2131296995;
    public static final int v6_earthly_branches_wei = 2131296996;
    public static final int v6_earthly_branches_wu = 2131296997;
    public static final int v6_earthly_branches_xu = 2131296998;
    public static final int v6_earthly_branches_yin = 2131296999;
    public static final int v6_earthly_branches_you = 2131297000;
    public static final int v6_earthly_branches_zi = 2131297001;
    public static final int v6_email = 2131297002;
    public static final int v6_empty = 2131297003;
    public static final int v6_eras_ad = 2131297004;
    public static final int v6_eras_bc = 2131297005;
    /**
     * The four v6_error_ fields take 2131299186 through 2131299189. v6_evening then resumes the
     * local run at 2131297006, after v6_eras_bc (2131297005).
     */
    public static final int v6_error_forbidden = 2131299186;
    public static final int v6_error_not_acceptable = 2131299187;
    public static final int v6_error_title = 2131299188;
    public static final int v6_error_unauthorized = 2131299189;
    public static final int v6_evening = 2131297006;
    /**
     * 2131299190 follows the error fields; v6_fmt_date returns to 2131297007.
     */
    public static final int v6_fmt_chinese_date = 2131299190;
    public static final int v6_fmt_date = 2131297007;
    public static final int v6_fmt_date_day = 2131297008;
    public static final int v6_fmt_date_long_month = 2131297009;
    public static final int v6_fmt_date_long_month_day = 2131297010;
    public static final int v6_fmt_date_long_year_month = 2131297011;
    public static final int v6_fmt_date_long_year_month_day = 2131297012;
    public static final int v6_fmt_date_numeric_day = 2131297013;
    public static final int v6_fmt_date_numeric_month = 2131297014;
    public static final int v6_fmt_date_numeric_month_day = 2131297015;
    public static final int v6_fmt_date_numeric_year = 2131297016;
    public static final int v6_fmt_date_numeric_year_month = 2131297017;
    public static final int v6_fmt_date_numeric_year_month_day = 2131297018;
    public static final int v6_fmt_date_short_month = 2131297019;
    public static final int v6_fmt_date_short_month_day = 2131297020;
    public static final int v6_fmt_date_short_year_month = 2131297021;
    public static final int v6_fmt_date_short_year_month_day = 2131297022;
    public static final int v6_fmt_date_time = 2131297023;
    public static final int v6_fmt_date_time_timezone = 2131297024;
    public static final int v6_fmt_date_timezone = 2131297025;
    public static final int v6_fmt_date_year = 2131297026;
    public static final int v6_fmt_time = 2131297027;
    public static final int v6_fmt_time_12hour = 2131297028;
    public static final int v6_fmt_time_12hour_minute = 2131297029;
    public static final int v6_fmt_time_12hour_minute_pm = 2131297030;
    public static final int v6_fmt_time_12hour_minute_second = 2131297031;
    public static final int v6_fmt_time_12hour_minute_second_millis = 2131297032;
    public static final int v6_fmt_time_12hour_minute_second_millis_pm = 2131297033;
    public static final int v6_fmt_time_12hour_minute_second_pm = 2131297034;
    public static final int v6_fmt_time_12hour_pm = 2131297035;
    public static final int v6_fmt_time_24hour = 2131297036;
    public static final int v6_fmt_time_24hour_minute = 2131297037;
    public static final int v6_fmt_time_24hour_minute_second = 2131297038;
    public static final int v6_fmt_time_24hour_minute_second_millis = 2131297039;
    public static final int v6_fmt_time_millis = 2131297040;
    public static final int v6_fmt_time_minute = 2131297041;
    public static final int v6_fmt_time_minute_second = 2131297042;
    public static final int v6_fmt_time_minute_second_millis = 2131297043;
    public static final int v6_fmt_time_second = 2131297044;
    public static final int v6_fmt_time_second_millis = 2131297045;
    public static final int v6_fmt_time_timezone = 2131297046;
    public static final int v6_fmt_timezone = 2131297047;
    public static final int v6_fmt_weekday = 2131297048;
    public static final int v6_fmt_weekday_date = 2131297049;
    public static final int v6_fmt_weekday_date_time = 2131297050;
    public static final int v6_fmt_weekday_date_time_timezone = 2131297051;
    public static final int v6_fmt_weekday_date_timezone = 2131297052;
    public static final int v6_fmt_weekday_long = 2131297053;
    public static final int v6_fmt_weekday_short = 2131297054;
    public static final int v6_fmt_weekday_time = 2131297055;
    public static final int v6_fmt_weekday_time_timezone = 2131297056;
    public static final int v6_fmt_weekday_timezone = 2131297057;
    public static final int v6_friday = 2131297058;
    public static final int v6_friday_short = 2131297059;
    public static final int v6_friday_shortest = 2131297060;
    public static final int v6_heavenly_stems_bing = 2131297061;
    public static final int v6_heavenly_stems_ding = 2131297062;
    public static final int v6_heavenly_stems_geng = 2131297063;
    public static final int v6_heavenly_stems_gui = 2131297064;
    public static final int v6_heavenly_stems_ji = 2131297065;
    public static final int v6_heavenly_stems_jia = 2131297066;
    public static final int v6_heavenly_stems_ren = 2131297067;
    public static final int v6_heavenly_stems_wu = 2131297068;
    public static final int v6_heavenly_stems_xin = 2131297069;
    public static final int v6_heavenly_stems_yi = 2131297070;
    public static final int v6_im = 2131297071;
    public static final int v6_label = 2131297072;
    public static final int v6_license_host_unreachable = 2131297073;
    public static final int v6_loading = 2131297074;
    public static final int v6_mibi_license = 2131297075;
    public static final int v6_midnight = 2131297076;
    public static final int v6_monday = 2131297077;
    public static final int v6_monday_short = 2131297078;
    public static final int v6_monday_shortest = 2131297079;
    public static final int v6_month_april = 2131297080;
    public static final int v6_month_april_short = 2131297081;
    public static final int v6_month_april_shortest = 2131297082;
    public static final int v6_month_august = 2131297083;
    public static final int v6_month_august_short = 2131297084;
    public static final int v6_month_august_shortest = 2131297085;
    public static final int v6_month_december = 2131297086;
    public static final int v6_month_december_short = 2131297087;
    public static final int v6_month_december_shortest = 2131297088;
    public static final int v6_month_february = 2131297089;
    public static final int v6_month_february_short = 2131297090;
    public static final int v6_month_february_shortest = 2131297091;
    public static final int v6_month_january = 2131297092;
    public static final int v6_month_january_short = 2131297093;
    public static final int v6_month_january_shortest = 2131297094;
    public static final int v6_month_july = 2131297095;
    public static final int v6_month_july_short = 2131297096;
    public static final int v6_month_july_shortest = 2131297097;
    public static final int v6_month_june = 2131297098;
    public static final int v6_month_june_short = 2131297099;
    public static final int v6_month_june_shortest = 2131297100;
    public static final int v6_month_march = 2131297101;
    public static final int v6_month_march_short = 2131297102;
    public static final int v6_month_march_shortest = 2131297103;
    public static final int v6_month_may = 2131297104;
    public static final int v6_month_may_short = 2131297105;
    public static final int v6_month_may_shortest = 2131297106;
    public static final int v6_month_november = 2131297107;
    public static final int v6_month_november_short = 2131297108;
    public static final int v6_month_november_shortest = 2131297109;
    public static final int v6_month_october = 2131297110;
    public static final int v6_month_october_short = 2131297111;
    public static final int v6_month_october_shortest = 2131297112;
    public static final int v6_month_september = 2131297113;
    public static final int v6_month_september_short = 2131297114;
    public static final int v6_month_september_shortest = 2131297115;
    public static final int v6_more = 2131297116;
    public static final int v6_morning = 2131297117;
    public static final int v6_name = 2131297118;
    public static final int v6_nickname = 2131297119;
    public static final int v6_night = 2131297120;
    public static final int v6_no_sim = 2131297121;
    public static final int v6_noon = 2131297122;
    public static final int v6_note = 2131297123;
    public static final int v6_organization = 2131297124;
    public static final int v6_perm_payment_dspt = 2131297125;
    public static final int v6_perm_payment_lab = 2131297126;
    /**
     * permdesc and permlab take 2131299191 and 2131299192, while v6_phone resumes at 2131297127,
     * after v6_perm_payment_lab (2131297126).
     */
    public static final int v6_permdesc_sendSmsNoConfirmation = 2131299191;
    public static final int v6_permlab_sendSmsNoConfirmation = 2131299192;
    public static final int v6_phone = 2131297127;
    public static final int v6_pm = 2131297128;
    public static final int v6_policy_name = 2131297129;
    public static final int v6_privacy_policy = 2131297130;
    public static final int v6_saturday = 2131297131;
    public static final int v6_saturday_short = 2131297132;
    public static final int v6_saturday_shortest = 2131297133;
    public static final int v6_select_all = 2131297134;
    public static final int v6_select_item = 2131297135;
    public static final int v6_send = 2131297136;
    public static final int v6_send_sms_for_sync_notice = 2131297137;
    public static final int v6_send_sms_for_sync_title = 2131297138;
    public static final int v6_sim_changed_reactivate_int_notice = 2131297139;
    public static final int v6_sim_changed_reactivate_notice = 2131297140;
    public static final int v6_sim_in_airplane_mode = 2131297141;
    public static final int v6_sim_locked = 2131297142;
    public static final int v6_sim_not_ready = 2131297143;
    public static final int v6_sim_unavailable = 2131297144;
    public static final int v6_sip_phone = 2131297145;
    /**
     * The seven v6_size_ fields take 2131299193 through 2131299199. v6_solar_term_autumn_begins
     * returns to 2131297146, one above v6_sip_phone (2131297145).
     */
    public static final int v6_size_byte = 2131299193;
    public static final int v6_size_giga_byte = 2131299194;
    public static final int v6_size_kilo_byte = 2131299195;
    public static final int v6_size_mega_byte = 2131299196;
    public static final int v6_size_peta_byte = 2131299197;
    public static final int v6_size_suffix = 2131299198;
    public static final int v6_size_tera_byte = 2131299199;
    public static final int v6_solar_term_autumn_begins = 2131297146;
    public static final int v6_solar_term_autumn_equinox = 2131297147;
    public static final int v6_solar_term_clear_and_bright = 2131297148;
    public static final int v6_solar_term_cold_dews = 2131297149;
    public static final int v6_solar_term_grain_buds = 2131297150;
    public static final int v6_solar_term_grain_in_ear = 2131297151;
    public static final int v6_solar_term_grain_rain = 2131297152;
    public static final int v6_solar_term_great_cold = 2131297153;
    public static final int v6_solar_term_great_heat = 2131297154;
    public static final int v6_solar_term_heavy_snow = 2131297155;
    public static final int v6_solar_term_hoar_frost_falls = 2131297156;
    public static final int v6_solar_term_insects_awaken = 2131297157;
    public static final int v6_solar_term_light_snow = 2131297158;
    public static final int v6_solar_term_slight_cold = 2131297159;
    public static final int v6_solar_term_slight_heat = 2131297160;
    public static final int v6_solar_term_spring_begins = 2131297161;
    public static final int v6_solar_term_stopping_the_heat = 2131297162;
    public static final int v6_solar_term_summer_begins = 2131297163;
    public static final int v6_solar_term_summer_solstice = 2131297164;
    public static final int v6_solar_term_the_rains = 2131297165;
    public static final int v6_solar_term_vernal_equinox = 2131297166;
    public static final int v6_solar_term_white_dews = 2131297167;
    public static final int v6_solar_term_winter_begins = 2131297168;
    public static final int v6_solar_term_winter_solstice = 2131297169;
    public static final int v6_sunday = 2131297170;
    public static final int v6_sunday_short = 2131297171;
    public static final int v6_sunday_shortest = 2131297172;
    public static final int v6_sync_one_time_sync = 2131297173;
    public static final int v6_the_anniversary_of_lifting_martial_law = 2131297174;
    public static final int v6_the_anti_aggression_day = 2131297175;
    public static final int v6_the_arbor_day = 2131297176;
    public static final int v6_the_armed_forces_day = 2131297177;
    public static final int v6_the_armys_day = 2131297178;
    public static final int v6_the_childrens_day = 2131297179;
    public static final int v6_the_chinese_youth_day = 2131297180;
    public static final int v6_the_christmas_day = 2131297181;
    public static final int v6_the_double_ninth_festival = 2131297182;
    public static final int v6_the_dragon_boat_festival = 2131297183;
    public static final int v6_the_easter_day = 2131297184;
    public static final int v6_the_eve_of_the_spring_festival = 2131297185;
    public static final int v6_the_fifth_day = 2131297186;
    public static final int v6_the_fools_day = 2131297187;
    public static final int v6_the_forth_day = 2131297188;
    public static final int v6_the_hksar_establishment_day = 2131297189;
    public static final int v6_the_international_womens_day = 2131297190;
    public static final int v6_the_laba_festival = 2131297191;
    public static final int v6_the_labour_day = 2131297192;
    public static final int v6_the_lantern_festival = 2131297193;
    public static final int v6_the_mid_autumn_festival = 2131297194;
    public static final int v6_the_national_day = 2131297195;
    public static final int v6_the_national_father_day = 2131297196;
    public static final int v6_the_new_years_day = 2131297197;
    public static final int v6_the_night_of_sevens = 2131297198;
    public static final int v6_the_partys_day = 2131297199;
    public static final int v6_the_peace_day = 2131297200;
    public static final int v6_the_retrocession_day = 2131297201;
    public static final int v6_the_second_day = 2131297202;
    public static final int v6_the_seventh_day = 2131297203;
    public static final int v6_the_sixth_day = 2131297204;
    public static final int v6_the_spirit_festival = 2131297205;
    public static final int v6_the_spring_festival = 2131297206;
    public static final int v6_the_teachers_day = 2131297207;
    public static final int v6_the_third_day = 2131297208;
    public static final int v6_the_tw_childrens_day = 2131297209;
    public static final int v6_the_tw_youth_day = 2131297210;
    public static final int v6_the_united_nations_day = 2131297211;
    public static final int v6_the_valentines_day = 2131297212;
    public static final int v6_the_water_lantern_festival = 2131297213;
    public static final int v6_thursday = 2131297214;
    public static final int v6_thursday_short = 2131297215;
    public static final int v6_thursday_shortest = 2131297216;
    public static final int v6_time_picker_dialog_title = 2131297217;
    public static final int v6_time_picker_label_hour = 2131297218;
    public static final int v6_time_picker_label_minute = 2131297219;
    public static final int v6_today = 2131297220;
    public static final int v6_tomorrow = 2131297221;
    public static final int v6_tuesday = 2131297222;
    public static final int v6_tuesday_short = 2131297223;
    public static final int v6_tuesday_shortest = 2131297224;
    public static final int v6_user_agreement = 2131297225;
    public static final int v6_user_manual = 2131297226;
    public static final int v6_web_sso_login_fail = 2131297227;
    public static final int v6_web_sso_login_message = 2131297228;
    public static final int v6_website = 2131297229;
    public static final int v6_wednesday = 2131297230;
    public static final int v6_wednesday_short = 2131297231;
    public static final int v6_wednesday_shortest = 2131297232;
    /**
     * 2131297233 is the last v6_ number in the local run; FrameLayout, declared at the top of the
     * class, continues it with 2131297234.
     */
    public static final int v6_yesterday = 2131297233;
    /**
     * The welcome fields run from 2131299058, after user_guide__show_book_navigation (2131299057),
     * to 2131299080 on web_access_view__title. The next number, 2131299081, belongs to
     * app__shared__build_name near the top.
     */
    public static final int welcome__newbie_interested_categories_view__add_to_shelf = 2131299058;
    public static final int welcome__newbie_interested_categories_view__all = 2131299059;
    public static final int welcome__newbie_interested_categories_view__at_shelf = 2131299060;
    public static final int welcome__newbie_interested_categories_view__enter = 2131299061;
    public static final int welcome__newbie_interested_categories_view__welcome_message = 2131299062;
    public static final int welcome__newbie_view__publication = 2131299063;
    public static final int welcome__newbie_view__publication_names = 2131299064;
    public static final int welcome__newbie_view__quit = 2131299065;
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
     * The static block sets this to 2131299200, one above v6_size_tera_byte (2131299199).
     * web_access_view__cancel on the next line resumes the welcome run at 2131299076, after
     * welcome_view__switch_account (2131299075).
     */
    public static final int welcome__splash_view__delay_time;
    public static final int welcome__web_access_view__cancel = 2131299076;
    public static final int welcome__web_access_view__dont_show_again = 2131299077;
    public static final int welcome__web_access_view__ok = 2131299078;
    public static final int welcome__web_access_view__prompt = 2131299079;
    public static final int welcome__web_access_view__title = 2131299080;


    static {
        // The static initializer runs once, when ResourceIds is first initialized, and gives each
        // blank final its only value. Java requires every blank static final to be assigned
        // exactly once here, so a field declaration and its assignment must be added or removed
        // together. No assignment reads another field, so the order of lines has no effect on any
        // value. Bytecode in any one method, this block included, is capped at 64 KB by the class
        // file format.
        account__account_view__third_part_accounts = 2131297236;
        account__mi_account_choice_view__system_account_des = 2131297284;
        account__mi_account_choice_view__title = 2131297285;
        account__oauth__error = 2131297308;
        account__oauth__ok = 2131297310;
        account__shared__evlerio_logging_in = 2131297319;
        account__shared__failed_to_unbind_sns = 2131297322;
        account__shared__unbinding_sns = 2131297340;
        account_bind_sina = 2131297345;
        account_bind_yingxiang = 2131297346;
        account_failed = 2131297348;
        account_get_name_failed = 2131297349;
        account_success = 2131297351;
        add_bookmark = 2131297353;
        // family_name and shortcut_name are assigned here among the names starting with a, even
        // though their numbers are the two just below app_name's 2131296258.
        app__shared__family_name = 2131296256;
        app__shared__shortcut_name = 2131296257;
        bookcity_store__shared__creating_order = 2131297367;
        bookshelf__add_book_menu_view__to_own = 2131297392;
        bookshelf__auto_upload_books_on_wifi_dlg__no = 2131297397;
        bookshelf__auto_upload_books_on_wifi_dlg__ok = 2131297398;
        bookshelf__auto_upload_books_on_wifi_dlg__prompt = 2131297399;
        bookshelf__auto_upload_books_on_wifi_dlg__title = 2131297400;
        bookshelf__book__download_dialog__serial_prompt = 2131297402;
        bookshelf__book__download_dialog__title = 2131297403;
        // The bookshelf assignments appear in name order, not in declaration order. For example,
        // file_not_exist (2131297563), file_same_name (2131297564) and main_category (2131297567)
        // below are declared in another order above.
        bookshelf__bookshelf_item_view__read_s = 2131297436;
        bookshelf__bookshelf_item_view__total_d_books = 2131297437;
        bookshelf__bookshelf_item_view__unread = 2131297438;
        bookshelf__category_rename_view__name_exists = 2131297439;
        bookshelf__category_selection_view__enter_name = 2131297441;
        bookshelf__category_selection_view__move_d_books_to = 2131297442;
        bookshelf__clear_local_files_dlg__prompt = 2131297446;
        bookshelf__clear_local_files_dlg__title = 2131297447;
        bookshelf__cloud_books_view__deleting = 2131297448;
        bookshelf__cloud_books_view__uploading_schedule = 2131297449;
        bookshelf__file_browser_empty_view_msg = 2131297472;
        bookshelf__file_browser_view__empty_dir = 2131297475;
        bookshelf__file_explorer_view__browser = 2131297477;
        bookshelf__file_explorer_view__imported = 2131297478;
        bookshelf__file_explorer_view__local_books = 2131297479;
        bookshelf__file_import_view__all = 2131297480;
        bookshelf__file_import_view__cancel = 2131297481;
        bookshelf__file_import_view__ensure_import = 2131297482;
        bookshelf__file_import_view__import_default_category = 2131297484;
        bookshelf__file_import_view__inverse = 2131297486;
        bookshelf__file_not_exist_and_download_again = 2131297487;
        bookshelf__file_upload_view__quota_waring = 2131297491;
        bookshelf__file_upload_view__title = 2131297492;
        bookshelf__file_upload_view__upload = 2131297493;
        bookshelf__general_shared__book_count = 2131297495;
        bookshelf__general_shared__new_category_name = 2131297512;
        bookshelf__general_shared__upload_need_account = 2131297516;
        bookshelf__list_item_menu_view__change_group = 2131297520;
        bookshelf__list_item_menu_view__delete = 2131297521;
        bookshelf__purchased_books_view__search_book_count = 2131297538;
        bookshelf__remove_books_dlg__del_src_files = 2131297545;
        bookshelf__remove_books_dlg__title = 2131297546;
        bookshelf__remove_books_in_cloud_dlg__title = 2131297547;
        bookshelf__remove_books_in_purchased_dlg__title = 2131297548;
        bookshelf__shared__auto_login_succeed = 2131297551;
        bookshelf__shared__d_books_selected = 2131297554;
        bookshelf__shared__d_new_chapters = 2131297555;
        bookshelf__shared__delete_fail = 2131297557;
        bookshelf__shared__delete_files_num = 2131297558;
        bookshelf__shared__file_not_exist = 2131297563;
        bookshelf__shared__file_same_name = 2131297564;
        // main_category's 2131297567 fits between hide (2131297566) and nightmode (2131297568),
        // both literals above.
        bookshelf__shared__main_category = 2131297567;
        bookshelf__shared__select_all = 2131297575;
        bookshelf__shared__select_books = 2131297576;
        bookshelf__shared__short_comma = 2131297577;
        bookshelf__shared__unrename_category = 2131297578;
        bookshelf__shared__unselect_all = 2131297579;
        bookshelf__shared__unselect_any_books = 2131297580;
        bookshelf__sign_in_succeed_view__check_reward = 2131297585;
        bookshelf__sign_in_succeed_view__close = 2131297586;
        bookshelf__sign_in_succeed_view__goto_lottery = 2131297588;
        bookshelf__sign_in_succeed_view__goto_resign = 2131297589;
        bookshelf__sign_in_succeed_view__hint = 2131297590;
        bookshelf__sign_in_succeed_view__hint_big_reward = 2131297591;
        bookshelf__sign_in_succeed_view__hint_lottery = 2131297592;
        bookshelf__sign_in_succeed_view__hint_need_resign = 2131297593;
        bookshelf__sign_in_succeed_view__hint_resign = 2131297594;
        bookshelf__sign_in_succeed_view__reward = 2131297596;
        bookshelf__sign_in_view__daily_name = 2131297597;
        bookshelf__sign_in_view__forget_sign = 2131297598;
        bookshelf__sign_in_view__sign = 2131297600;
        bookshelf__sign_in_view__sign_big_reward = 2131297601;
        bookshelf__sign_in_view__signed = 2131297603;
        bookshelf__upload_books_view__prepair_uploading = 2131297604;
        bookshelf__upload_books_view__select_all = 2131297606;
        bookshelf__upload_books_view__unselect_all = 2131297609;
        discovery__edit_feed_item_view__desc_default = 2131297638;
        discovery__edit_feed_search_view__header = 2131297640;
        discovery__edit_feed_view__book_upperlimit_tip = 2131297643;
        discovery__edit_feed_view__header = 2131297644;
        discovery__edit_feed_view__remove_this_book = 2131297646;
        discovery__edit_feed_view__send = 2131297647;
        down_drag = 2131297649;
        empty_books = 2131297650;
        exit_prompt = 2131297651;
        file_num = 2131297652;
        file_size = 2131297653;
        file_type = 2131297654;
        gen_bitmap_fail = 2131297655;
        general__shared__about = 2131297667;
        // allow and disallow, two lines apart here, take 2131299084 and 2131299085 in the far run
        // beside general__shared__ad (2131299083).
        general__shared__allow = 2131299084;
        general__shared__book_title_marks = 2131297682;
        general__shared__bookshelf = 2131297683;
        general__shared__buy = 2131297684;
        general__shared__call = 2131297685;
        general__shared__cancel = 2131297686;
        general__shared__clear = 2131297688;
        general__shared__close = 2131297689;
        general__shared__committing = 2131297691;
        general__shared__community = 2131297692;
        general__shared__confirm = 2131297694;
        general__shared__continue = 2131297696;
        general__shared__disallow = 2131299085;
        general__shared__favourite = 2131297714;
        general__shared__file_format = 2131297717;
        general__shared__hard_working = 2131297720;
        general__shared__iknow = 2131297726;
        general__shared__invaild_book = 2131297728;
        general__shared__loading = 2131297731;
        general__shared__login = 2131297733;
        general__shared__network_error = 2131297739;
        general__shared__ok = 2131297742;
        general__shared__recommend = 2131297748;
        general__shared__remove = 2131297749;
        general__shared__repair = 2131297750;
        general__shared__retry = 2131297752;
        general__shared__saving_changes = 2131297754;
        general__shared__sd_card_unmounted = 2131297756;
        general__shared__select_all = 2131297759;
        general__shared__select_none = 2131297760;
        general__shared__send = 2131297761;
        general__shared__send_ok = 2131297763;
        general__shared__sending = 2131297764;
        general__shared__stop_scan = 2131297769;
        general__shared__unkown_book_format = 2131297778;
        general__shared__wait_for_share = 2131297782;
        general__shared__web_error = 2131297783;
        general__shared__web_refresh = 2131297784;
        general__unsupported_intent = 2131297790;
        get_book_detail_fail = 2131297807;
        import_confirm = 2131297808;
        importing = 2131297809;
        lift_finger = 2131297810;
        // 2131299109 sits between the last hfb_ literal (2131299108) and network_nowifi's
        // 2131299110 a few dozen lines below.
        miui_assitant__shared__reading_progress = 2131299109;
        organizebooks = 2131297813;
        personal__about_view__current_view = 2131297815;
        personal__about_view__update = 2131297816;
        personal__account_summary_view__login = 2131297824;
        personal__account_summary_view__my_wallet = 2131297840;
        personal__auto_buy_view__delete_count = 2131297851;
        personal__auto_buy_view__delete_fail = 2131297852;
        personal__auto_buy_view__delete_multiple = 2131297853;
        personal__auto_buy_view__delete_single = 2131297854;
        personal__auto_buy_view__delete_succeed = 2131297855;
        personal__auto_buy_view__delete_text = 2131297856;
        personal__auto_buy_view__deleting = 2131297857;
        personal__book_storage_view__book_storage = 2131297861;
        // 2131297864 sits between classic_style (0x7f090647, 2131297863) and simple_style
        // (0x7f090649, 2131297865).
        personal__bookshelf_style_view__header = 2131297864;
        // The create_feedback assignments appear here in name order; their numbers skip those of
        // get_nickname, hint, need_relogin and set_nickname, which are hex literals in the
        // declarations.
        personal__create_feedback_view__account = 2131297879;
        personal__create_feedback_view__bug = 2131297880;
        personal__create_feedback_view__content = 2131297881;
        personal__create_feedback_view__empty_feed = 2131297882;
        personal__create_feedback_view__fail = 2131297883;
        personal__create_feedback_view__need = 2131297886;
        personal__create_feedback_view__nickname = 2131297888;
        personal__create_feedback_view__no_account = 2131297889;
        personal__create_feedback_view__no_wifi = 2131297890;
        personal__create_feedback_view__other = 2131297891;
        personal__create_feedback_view__post_thread = 2131297892;
        personal__create_feedback_view__purchase = 2131297893;
        personal__create_feedback_view__selector = 2131297894;
        personal__create_feedback_view__selector_hint = 2131297895;
        personal__create_feedback_view__succeed = 2131297897;
        personal__create_feedback_view__title = 2131297898;
        personal__create_feedback_view__title_format = 2131297899;
        personal__experience_view__finished_books = 2131297902;
        personal__experience_view__hour = 2131297903;
        personal__experience_view__minute = 2131297904;
        personal__experience_view__percentage_formatter = 2131297905;
        personal__experience_view__percentage_formatter_precise = 2131297906;
        personal__experience_view__ranking_total = 2131297908;
        personal__experience_view__ranking_total_low = 2131297909;
        personal__experience_view__readed_books = 2131297910;
        personal__experience_view__reading_time_latest_month = 2131297912;
        personal__experience_view__reading_time_total = 2131297913;
        personal__experience_view__second = 2131297915;
        personal__experience_view__share_template = 2131297917;
        personal__experience_view__share_template_no_latest_month_reading_record = 2131297918;
        personal__experience_view__share_template_ranking_low = 2131297919;
        personal__experience_view__title = 2131297921;
        personal__experience_view__using_days = 2131297922;
        personal__feed__download_book = 2131297952;
        personal__feed__downloading_book = 2131297953;
        personal__feed__downloading_paused = 2131297954;
        personal__feed__obtaining_book_info = 2131297963;
        personal__feed__read_book = 2131297966;
        personal__feed_detail_view__reply = 2131297977;
        personal__feed_detail_view__send = 2131297978;
        personal__feed_notification__several_replies = 2131297991;
        personal__feedback_thread_view__official = 2131297994;
        personal__feedback_thread_view__succeed = 2131297995;
        personal__feedback_thread_view__title = 2131297996;
        personal__feedback_view__common = 2131297997;
        personal__feedback_view__my = 2131297998;
        personal__message_center_view__title = 2131298019;
        personal__message_empty_view__no_message = 2131298020;
        personal__message_empty_view__no_notification = 2131298021;
        personal__message_push_item_view__name = 2131298022;
        personal__message_push_view__title = 2131298023;
        personal__miaccount_change_nickname_view__failed = 2131298029;
        personal__miaccount_change_nickname_view__title = 2131298030;
        personal__miaccount_change_password_view__new_password_hint = 2131298031;
        personal__miaccount_change_password_view__new_password_invalid_chars = 2131298032;
        personal__miaccount_change_password_view__new_password_too_short = 2131298034;
        personal__miaccount_change_password_view__old_password_hint = 2131298035;
        personal__miaccount_change_password_view__succeed_to_change_password = 2131298038;
        personal__miaccount_change_password_view__title = 2131298039;
        personal__miaccount_change_signature_view__failed = 2131298040;
        personal__miaccount_change_signature_view__title = 2131298041;
        personal__miaccount_profile_settings_view__cannot_access_photo = 2131298042;
        personal__miaccount_profile_settings_view__change_avatar = 2131298043;
        personal__miaccount_profile_settings_view__choose_one_photo = 2131298045;
        personal__miaccount_profile_settings_view__pick_photo = 2131298052;
        personal__miaccount_profile_settings_view__take_photo = 2131298054;
        personal__miaccount_profile_settings_view__title = 2131298055;
        personal__miaccount_profile_settings_view__uploading_avatar = 2131298056;
        personal__output_entrance_view__email = 2131298065;
        personal__output_entrance_view__yingxiang = 2131298066;
        personal__personal_redeem_info_view__author = 2131298071;
        personal__personal_redeem_info_view__editor = 2131298072;
        personal__personal_redeem_info_view__header = 2131298073;
        personal__personal_redeem_info_view__more_send_title = 2131298077;
        personal__personal_redeem_info_view__msg = 2131298078;
        personal__personal_redeem_info_view__prompt = 2131298079;
        personal__personal_redeem_info_view__received_name = 2131298080;
        personal__personal_redeem_info_view__save = 2131298081;
        personal__personal_redeem_info_view__send_title = 2131298082;
        personal__personal_redeem_info_view__title = 2131298084;
        personal__personal_redeem_info_view__word_time = 2131298086;
        personal__personal_redeem_item_view__status_received = 2131298087;
        personal__personal_redeem_item_view__status_unused = 2131298088;
        personal__personal_redeem_view__network_error = 2131298090;
        personal__personal_redeems_view__empty_first_line = 2131298091;
        personal__personal_redeems_view__empty_second_line = 2131298092;
        personal__personal_settings_view__auto_buy = 2131298096;
        personal__personal_settings_view__bookshelf_simple = 2131298105;
        personal__personal_settings_view__bookshelf_tradition = 2131298106;
        personal__personal_settings_view__diagnostics = 2131298108;
        personal__personal_settings_view__title = 2131298140;
        personal__personal_settings_view__user_type_female = 2131298145;
        personal__personal_settings_view__user_type_male = 2131298146;
        personal__personal_settings_view__user_type_publish = 2131298147;
        personal__personal_settings_view__user_type_serial = 2131298148;
        personal__personal_settings_view__user_type_undefined = 2131298149;
        personal__purchased_book_group_title_view__subscribe = 2131298158;
        personal__readed_books_group_view__local_book = 2131298168;
        personal__readed_books_group_view__readed_books_monthly = 2131298170;
        personal__readed_books_view__no_comment = 2131298173;
        personal__readed_books_view__opening = 2131298174;
        personal__readed_books_view__ranking_total = 2131298175;
        personal__readed_books_view__removing = 2131298180;
        personal__readed_books_view__title = 2131298182;
        personal__reading_note_info_header_view__clear_notes_prompt_text = 2131298184;
        personal__reading_note_info_header_view__clear_notes_prompt_title = 2131298185;
        personal__reading_note_info_header_view__clearing_notes = 2131298186;
        personal__reading_note_info_header_view__delete_one_note = 2131298187;
        personal__reading_note_info_header_view__deleting_one_note = 2131298188;
        personal__reading_note_info_header_view__failed_to_clear_notes = 2131298189;
        personal__reading_note_info_header_view__failed_to_delete_one_note = 2131298190;
        personal__reading_note_info_view__title = 2131298191;
        personal__reading_note_item_view__date = 2131298193;
        personal__reading_notes_header_view__author = 2131298194;
        personal__reading_notes_header_view__count = 2131298195;
        personal__reading_notes_header_view__editor = 2131298196;
        personal__reading_notes_view__description = 2131298197;
        personal__reading_notes_view__empty = 2131298198;
        personal__setup_language_view__chinese = 2131298227;
        personal__setup_language_view__chinese_traditional = 2131298228;
        personal__setup_language_view__default = 2131298229;
        personal__setup_language_view__title = 2131298230;
        personal__statistics_view__delete = 2131298232;
        personal__storage_item_view__free_space = 2131298256;
        plugins__shared__download = 2131298292;
        plugins__shared__postpone = 2131298293;
        reading__add_note_view__alert_no = 2131298294;
        reading__add_note_view__alert_unsave_note = 2131298295;
        reading__add_note_view__alert_yes = 2131298296;
        reading__chapter_error_view__content_error = 2131298312;
        reading__chapter_error_view__flashmem_error = 2131298313;
        reading__chapter_error_view__login_invalid = 2131298314;
        reading__chapter_error_view__network_error = 2131298315;
        // Among the chapter_error assignments, only network_nowifi takes a number from the far run
        // (2131299110); its neighbours here use 2131298312 to 2131298317.
        reading__chapter_error_view__network_nowifi = 2131299110;
        reading__chapter_error_view__nolink = 2131298316;
        reading__chapter_error_view__server_error = 2131298317;
        reading__chapter_not_purchased_view__login_to_read = 2131298318;
        reading__chapter_not_purchased_view__pay_to_read = 2131298319;
        reading__chapter_not_purchased_view__pay_to_read_cmbook = 2131298320;
        reading__comic_view__chapter = 2131298329;
        reading__copytext__success = 2131298352;
        reading__export_comments_view__export = 2131298396;
        reading__hang_ad_view__help = 2131298407;
        reading__login_mi_account = 2131298408;
        reading__login_mi_account_no = 2131298409;
        reading__login_mi_account_ok = 2131298410;
        reading__media_loading_failed = 2131298411;
        reading__navigation_view__delete_annotation = 2131298414;
        reading__navigation_view__delete_bookmark = 2131298415;
        reading__navigation_view__delete_note = 2131298416;
        reading__navigation_view__jump = 2131298418;
        reading__pull_comic_by_mobile_network_dlg__prompt = 2131298421;
        reading__pull_comic_by_mobile_network_dlg__title = 2131298422;
        reading__reading_menu_view__many_comment = 2131298451;
        reading__repair_cert_view__default_reason = 2131298537;
        reading__search_next_view__search_reach_first_match = 2131298540;
        reading__search_next_view__search_reach_last_match = 2131298541;
        reading__seek_page_view__comic_next_chapter = 2131298544;
        reading__seek_page_view__comic_prev_chapter = 2131298545;
        reading__selection_bar_view__comment = 2131298549;
        reading__selection_bar_view__copy = 2131298550;
        reading__selection_bar_view__correct = 2131298551;
        reading__selection_bar_view__delete = 2131298552;
        reading__selection_bar_view__dict = 2131298553;
        reading__selection_bar_view__share = 2131298556;
        reading__send_error_view__thx = 2131298559;
        reading__send_error_view__title = 2131298560;
        reading__send_error_view__toast = 2131298561;
        reading__shared__add_to_bookshelf = 2131298562;
        reading__shared__add_to_bookshelf_no = 2131298563;
        reading__shared__add_to_bookshelf_ok = 2131298564;
        reading__shared__annotations = 2131298565;
        reading__shared__bookmarks = 2131298566;
        reading__shared__buy_to_read = 2131298567;
        reading__shared__collapse = 2131298570;
        reading__shared__download_full_book = 2131298571;
        reading__shared__download_pause = 2131298572;
        reading__shared__download_prompt = 2131298573;
        reading__shared__download_prompt1 = 2131298574;
        reading__shared__downloading = 2131298575;
        reading__shared__downloading_full_book = 2131298576;
        reading__shared__expand = 2131298577;
        reading__shared__fail_to_open_book = 2131298580;
        reading__shared__fail_to_repair_cert = 2131298581;
        reading__shared__high_quality = 2131298582;
        reading__shared__iflytek_download_prompt = 2131298583;
        reading__shared__iflytek_download_title = 2131298584;
        reading__shared__linear_download = 2131298585;
        reading__shared__low_quality = 2131298586;
        reading__shared__no_open_params = 2131298587;
        reading__shared__pages_left = 2131298594;
        reading__shared__reach_first_page = 2131298597;
        reading__shared__reach_last_page = 2131298599;
        reading__shared__serial_download = 2131298602;
        reading__shared__sync_down_reading_progress_ok = 2131298603;
        reading__shared__sync_down_reading_progress_prompt1 = 2131298604;
        reading__shared__sync_down_reading_progress_prompt2 = 2131298605;
        reading__shared__sync_down_reading_progress_prompt3 = 2131298606;
        reading__shared__sync_down_reading_progress_title = 2131298607;
        reading__shared__timeout = 2131298608;
        reading__shared__toc = 2131298609;
        reading__shared__tts_not_allowed_prompt = 2131298610;
        reading__shared__tts_not_allowed_title = 2131298611;
        reading__textinteract_view___share = 2131298612;
        reading__translation_view__ccmean_radical = 2131298628;
        reading__translation_view__ccmean_strokes = 2131298629;
        reading__translation_view__ccmean_structure = 2131298630;
        reading__translation_view__ccmean_words = 2131298631;
        reading__translation_view__ccmean_wubi = 2131298632;
        reading__translation_view__loading = 2131298643;
        reading__translation_view__no_result = 2131298645;
        reading__tts_menu_view__open = 2131298656;
        reading__tts_notification_view__author = 2131298664;
        remove_bookmark = 2131298666;
        report_no_network_error = 2131298667;
        scanning_info = 2131298668;
        scanning_notyfy = 2131298669;
        scanning_write_db = 2131298670;
        scanresult = 2131298671;
        // These fifteen share__ template values run 2131298672 through 2131298686 in the same
        // order as their declarations above.
        share__book_template1 = 2131298672;
        share__book_template2 = 2131298673;
        share__book_template3 = 2131298674;
        share__book_template3_multi = 2131298675;
        share__book_to_sys_multi = 2131298676;
        share__book_to_sys_single = 2131298677;
        share__book_to_sys_zero = 2131298678;
        share__book_to_weibo_multi_title = 2131298679;
        share__book_to_weixin_multi = 2131298680;
        share__book_to_weixin_multi_title = 2131298681;
        share__book_to_weixin_single = 2131298682;
        share__comment_template1 = 2131298683;
        share__comment_template2 = 2131298684;
        share__comment_template3 = 2131298685;
        share__picture_template = 2131298686;
        share_cancel = 2131298687;
        share_change_account = 2131298688;
        share_failed = 2131298689;
        share_name_sina = 2131298694;
        share_no_bind = 2131298697;
        share_reason_default = 2131298700;
        share_reason_hint = 2131298702;
        share_source_book = 2131298705;
        share_source_note = 2131298707;
        share_succeed = 2131298708;
        sina_gen_bitmap_fail = 2131298712;
        sina_send_failed = 2131298713;
        sina_send_sucess = 2131298714;
        store__change_log_view__title = 2131298757;
        store__search_view__history = 2131298900;
        store__search_view__no_history = 2131298901;
        store__search_view__recommend = 2131298902;
        store__shared__purchased_book_delete = 2131298946;
        store_comment__publish_comment_view__content_hint = 2131299001;
        store_comment__publish_comment_view__content_hint_optional = 2131299002;
        store_comment__publish_comment_view__content_null = 2131299003;
        store_comment__publish_comment_view__rating_null = 2131299004;
        store_comment__publish_comment_view__title = 2131299006;
        store_comment__reply_failed = 2131299010;
        surfing__shared__bookshelf = 2131299015;
        surfing__shared__cloud = 2131299016;
        surfing__shared__fiction_store = 2131299018;
        surfing__shared__pub_store = 2131299019;
        surfing__shared__purchased = 2131299020;
        upload_ok = 2131299025;
        // This is the last assignment, so only after it do all blank finals hold their numbers.
        // The block calls no other class, so no other class can read these fields while it is
        // still running; other threads that touch the class wait until initialization is done.
        welcome__splash_view__delay_time = 2131299200;
    }
}
