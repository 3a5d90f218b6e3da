package com.evlerio.resources2;

/**
 * Holds int identifiers as named constants, one per field, sorted by name rather than by value.
 * Each value with a literal initializer is a compile-time constant, so Java copies the number into
 * every class that reads it when that class is compiled. Changing a value here therefore reaches
 * callers only after they are recompiled too. The class is final and declares no instance members,
 * so it serves only as a namespace for these fields.
 */
public final class ResourceIds2 {
	/**
	 * Most values rise by exactly one from this field down through add_bookmark, in the same order
	 * as the names. Inserting a name into that run without giving it a value that is not already
	 * used here would let two names share one identifier.
	 */
	public static final int FrameLayout = 2131297234;
	public static final int account__access_denied = 2131297235;
	public static final int account__account_view__third_part_accounts = 2131297236;
	public static final int account__anonymous;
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
	public static final int account__mi_account_choice_view__system_account_des = 2131297284;
	public static final int account__mi_account_choice_view__title = 2131297285;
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
	public static final int account__oauth__error = 2131297308;
	public static final int account__oauth__loading = 2131297309;
	public static final int account__oauth__ok = 2131297310;
	public static final int account__oauth__sending = 2131297311;
	public static final int account__oauth_web_view__change = 2131297312;
	public static final int account__oauth_web_view__change1 = 2131297313;
	public static final int account__oauth_web_view__title = 2131297314;
	public static final int account__oauth_web_view__title1 = 2131297315;
	public static final int account__shared__dk_login = 2131297316;
	public static final int account__shared__dk_migration_why = 2131297317;
	public static final int account__shared__dkaccount_logined = 2131297318;
	public static final int account__shared__evlerio_logging_in = 2131297319;
	public static final int account__shared__evlerio_relogging_in = 2131297320;
	public static final int account__shared__exchange_username = 2131297321;
	public static final int account__shared__failed_to_unbind_sns = 2131297322;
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
	public static final int account__shared__unbinding_sns = 2131297340;
	public static final int account__third_share_view__create_note = 2131297341;
	public static final int account_auth_failed = 2131297342;
	public static final int account_bind_cmreader = 2131297343;
	public static final int account_bind_qq = 2131297344;
	public static final int account_bind_sina = 2131297345;
	public static final int account_bind_yingxiang = 2131297346;
	public static final int account_cmreader = 2131297347;
	public static final int account_failed = 2131297348;
	public static final int account_get_name_failed = 2131297349;
	public static final int account_sina = 2131297350;
	public static final int account_success = 2131297351;
	public static final int account_yingxiang = 2131297352;
	public static final int add_bookmark = 2131297353;
	/**
	 * This value, like the three below it, lies outside the run of consecutive numbers used by the
	 * neighbouring fields. Sorting the fields by name therefore does not sort them by value, so no
	 * value can be inferred from a field's position in the file.
	 */
	public static final int app__shared__build_name = 2131299081;
	/**
	 * This and the next two values are consecutive with each other and lower than every other
	 * value shown. Keep them distinct from the other fields when renumbering.
	 */
	public static final int app__shared__family_name = 2131296256;
	public static final int app__shared__shortcut_name = 2131296257;
	public static final int app_name = 2131296258;
	/**
	 * From here on, values resume the run that stopped at add_bookmark, going on from its last
	 * number.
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
	public static final int bookcity_store__shared__creating_order = 2131297367;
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
	public static final int bookshelf__add_book_menu_view__to_own = 2131297392;
	public static final int bookshelf__add_book_menu_view__to_wifi = 2131297393;
	public static final int bookshelf__add_book_menu_view__turn_off_night_mode = 2131297394;
	public static final int bookshelf__add_book_menu_view__turn_on_night_mode = 2131297395;
	public static final int bookshelf__add_book_view__add_book = 2131297396;
	public static final int bookshelf__auto_upload_books_on_wifi_dlg__no = 2131297397;
	public static final int bookshelf__auto_upload_books_on_wifi_dlg__ok = 2131297398;
	public static final int bookshelf__auto_upload_books_on_wifi_dlg__prompt = 2131297399;
	public static final int bookshelf__auto_upload_books_on_wifi_dlg__title = 2131297400;
	public static final int bookshelf__book__download_dialog__prompt = 2131297401;
	public static final int bookshelf__book__download_dialog__serial_prompt = 2131297402;
	public static final int bookshelf__book__download_dialog__title = 2131297403;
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
	public static final int bookshelf__bookshelf_item_view__read_s = 2131297436;
	public static final int bookshelf__bookshelf_item_view__total_d_books = 2131297437;
	public static final int bookshelf__bookshelf_item_view__unread = 2131297438;
	public static final int bookshelf__category_rename_view__name_exists = 2131297439;
	public static final int bookshelf__category_rename_view__not_nul = 2131297440;
	/**
	 * The numbering skips two values between the previous field and this one. No field here uses
	 * the skipped numbers, so nothing in this file refers to them.
	 */
	public static final int bookshelf__check_serial_updates_view__update_done = 2131297443;
	public static final int bookshelf__check_serial_updates_view__updated = 2131297444;
	public static final int bookshelf__check_serial_updates_view__updating = 2131297445;
	/**
	 * The numbering skips four values after the previous field, and none of the skipped numbers is
	 * assigned here. A lookup that assumes one-step spacing from a known field would miss this
	 * entry.
	 */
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
	public static final int bookshelf__file_browser_empty_view_msg = 2131297472;
	public static final int bookshelf__file_browser_title_view__scan_dir = 2131297473;
	public static final int bookshelf__file_browser_view__back_up = 2131297474;
	public static final int bookshelf__file_browser_view__empty_dir = 2131297475;
	public static final int bookshelf__file_browser_view__local_books = 2131297476;
	public static final int bookshelf__file_explorer_view__browser = 2131297477;
	public static final int bookshelf__file_explorer_view__imported = 2131297478;
	public static final int bookshelf__file_explorer_view__local_books = 2131297479;
	public static final int bookshelf__file_import_view__all = 2131297480;
	public static final int bookshelf__file_import_view__cancel = 2131297481;
	public static final int bookshelf__file_import_view__ensure_import = 2131297482;
	public static final int bookshelf__file_import_view__import = 2131297483;
	public static final int bookshelf__file_import_view__import_default_category = 2131297484;
	public static final int bookshelf__file_import_view__imported = 2131297485;
	public static final int bookshelf__file_import_view__inverse = 2131297486;
	public static final int bookshelf__file_not_exist_and_download_again = 2131297487;
	public static final int bookshelf__file_upload_view__conflicted = 2131297488;
	public static final int bookshelf__file_upload_view__empty = 2131297489;
	public static final int bookshelf__file_upload_view__empty_2 = 2131297490;
	public static final int bookshelf__file_upload_view__quota_waring = 2131297491;
	public static final int bookshelf__file_upload_view__title = 2131297492;
	public static final int bookshelf__file_upload_view__upload = 2131297493;
	public static final int bookshelf__file_upload_view__upload_selected = 2131297494;
	public static final int bookshelf__general_shared__book_count = 2131297495;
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
	public static final int bookshelf__general_shared__new_category_name = 2131297512;
	public static final int bookshelf__general_shared__undownload = 2131297513;
	public static final int bookshelf__general_shared__update = 2131297514;
	public static final int bookshelf__general_shared__upload_failed = 2131297515;
	public static final int bookshelf__general_shared__upload_need_account = 2131297516;
	public static final int bookshelf__general_shared__upload_paused = 2131297517;
	public static final int bookshelf__general_shared__uploading = 2131297518;
	public static final int bookshelf__header_ads_view__close = 2131297519;
	public static final int bookshelf__list_item_menu_view__change_group = 2131297520;
	public static final int bookshelf__list_item_menu_view__delete = 2131297521;
	public static final int bookshelf__menu_view___bookshelf_menu = 2131297522;
	public static final int bookshelf__menu_view__clear_book = 2131297523;
	public static final int bookshelf__menu_view__import_book = 2131297524;
	public static final int bookshelf__menu_view__local_book = 2131297525;
	public static final int bookshelf__menu_view__organize_shelf = 2131297526;
	public static final int bookshelf__menu_view__serialized_book_update = 2131297527;
	public static final int bookshelf__menu_view__wifi_transmission = 2131297528;
	public static final int bookshelf__migrate_fiction_view__prompt = 2131297529;
	public static final int bookshelf__modify_book_category_view__create_new_group = 2131297530;
	/**
	 * This is the last field, and it holds the highest value in the file's main run of numbers.
	 */
	public static final int bookshelf__organize_book_bottom_view__delete = 2131297531;
}
