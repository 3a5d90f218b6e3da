/*
 * Maps string names to int identifiers, one public static final int per name, grouped by prefixes
 * such as account__, bookshelf__, general__shared__, mibi_, passport_, personal__, reading__,
 * store__ and v6_. Most fields get their value in the declaration and are compile-time constants.
 * The rest are declared blank and receive their value in the static initializer at the end, which
 * runs once when the class is first initialized. There are no methods and no instance state;
 * callers only read the fields. Within a prefix the values mostly climb by one in the names' text
 * order, but some names sit in separate ranges, such as app__shared__family_name at 2131296256 and
 * hfb_app_name at 2131299087.
 */
package com.evlerio.resources;

// String resource identifier constants, mostly for account, bookshelf and store screens.
public final class StringIds {

    /**
     * Despite its name, this field holds a string id, 2131297234. That is one above v6_yesterday
     * (2131297233) and one below account__access_denied (2131297235), so it belongs to the same
     * numbering run as those neighbours. Because it has an initializer it is a compile-time
     * constant. Classes that read it copy 2131297234 into their own compiled code, so a new value
     * here reaches them only after they are compiled again.
     */
    public static final int FrameLayout = 2131297234;

    /**
     * The account__ ids run without a break from 2131297235 here to 2131297341 at
     * account__third_share_view__create_note, in the names' text order. The account_ ids, with a
     * single underscore, continue at 2131297342. The two prefixes differ by one underscore yet
     * name different fields: account__error_network is 2131297278 while account_failed is
     * 2131297348. Code that builds a name from a prefix string must use the exact spelling.
     */
    public static final int account__access_denied = 2131297235;

    public static final int account__account_view__third_part_accounts = 2131297236;

    /**
     * account__anonymous (2131297237) sits between access_denied (2131297235) and
     * bad_authentication (2131297238) only because of text order. The id numbers carry no grouping
     * by meaning, so code must not test ranges of ids to decide what kind of message an id is.
     */
    public static final int account__anonymous = 2131297237;

    /**
     * account__bad_authentication (2131297238) and passport_bad_authentication (2131296557) share
     * a suffix but have distinct values in separate ranges. A comparison against one never matches
     * the other, so code handling both login paths has to check each field.
     */
    public static final int account__bad_authentication = 2131297238;

    /**
     * The dk_ account screens each have their own ids, even for labels with matching suffixes. The
     * email label is 2131297243 on the login view, 2131297256 on the relogin view and 2131297262
     * on the send-back-password view. Every field is a plain int, so the compiler accepts an id
     * from the wrong screen without complaint.
     */
    public static final int account__dk_account_migrated_from_to = 2131297239;

    public static final int account__dk_account_migration_prompt__description = 2131297240;

    public static final int account__dk_account_migration_prompt__title = 2131297241;

    public static final int account__dk_account_migration_view__title = 2131297242;

    public static final int account__dk_login_view__email = 2131297243;

    public static final int account__dk_login_view__email_empty_prompt = 2131297244;

    /**
     * account__dk_login_view__forgot_password (2131297245) and
     * account__dk_relogin_view__forgot_password (2131297257) are separate ids twelve apart. The
     * other dk_login_view names fall between them in text order, so one cannot be derived from the
     * other by a fixed offset.
     */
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

    /**
     * The dk_settings_view__ ids run from change_password (2131297267) to title (2131297274). They
     * include three password-related hints (new_password_hint 2131297270, old_password_hint
     * 2131297271, show_password 2131297273) that are distinct from the
     * personal__miaccount_change_password_view__ ids in the 2131298031 to 2131298039 range.
     */
    public static final int account__dk_settings_view__change_password = 2131297267;

    public static final int account__dk_settings_view__new_alias_name = 2131297268;

    public static final int account__dk_settings_view__new_alias_name_hint = 2131297269;

    public static final int account__dk_settings_view__new_password_hint = 2131297270;

    public static final int account__dk_settings_view__old_password_hint = 2131297271;

    public static final int account__dk_settings_view__saving = 2131297272;

    public static final int account__dk_settings_view__show_password = 2131297273;

    public static final int account__dk_settings_view__title = 2131297274;

    /**
     * account__dk_share_book_view__share (2131297275), share_hit (2131297276) and share_send
     * (2131297277) are three separate ids in text order. The text order puts share_hit before
     * share_send, so the numbers follow spelling, not the order in which a view may show them.
     */
    public static final int account__dk_share_book_view__share = 2131297275;

    public static final int account__dk_share_book_view__share_hit = 2131297276;

    public static final int account__dk_share_book_view__share_send = 2131297277;

    /**
     * Several network-error ids sit near each other but differ. account__error_network is
     * 2131297278 and account__mi_login_view__network_error is 2131297294.
     * general__shared__network_error receives 2131297739 only in the static initializer. Only the
     * first two are compile-time constants, so only they can appear as switch case labels.
     */
    public static final int account__error_network = 2131297278;

    public static final int account__error_server = 2131297279;

    /**
     * account__illegal_device (2131297280) and mibi_error_invalid_device (2131296332) are distinct
     * ids in different ranges. Choosing between them is up to the calling code; nothing here links
     * the two.
     */
    public static final int account__illegal_device = 2131297280;

    public static final int account__invalid_username = 2131297281;

    /**
     * The mi_account_choice_view__ ids occupy 2131297282 to 2131297285 in text order:
     * login_system_account, switch_account, system_account_des, then title. The title id comes
     * last because "title" sorts after the other suffixes, not because of any layout order.
     */
    public static final int account__mi_account_choice_view__login_system_account = 2131297282;

    public static final int account__mi_account_choice_view__switch_account = 2131297283;

    public static final int account__mi_account_choice_view__system_account_des = 2131297284;

    public static final int account__mi_account_choice_view__title = 2131297285;

    /**
     * The login prompt ids (2131297286 to 2131297289) and the migration prompt ids (2131297290,
     * 2131297291) each have their own cancel: account__mi_account_login_prompt__cancel is
     * 2131297286 and account__mi_account_migration_prompt__cancel is 2131297290.
     */
    public static final int account__mi_account_login_prompt__cancel = 2131297286;

    public static final int account__mi_account_login_prompt__description = 2131297287;

    public static final int account__mi_account_login_prompt__login = 2131297288;

    public static final int account__mi_account_login_prompt__title = 2131297289;

    public static final int account__mi_account_migration_prompt__cancel = 2131297290;

    public static final int account__mi_account_migration_prompt__migrate = 2131297291;

    public static final int account__mi_dk_login_view__title = 2131297292;

    /**
     * account__mi_login_view__ ids run from 2131297293 to 2131297297. title (2131297296) and
     * title_relogin (2131297297) are adjacent only because title_relogin begins with title. A
     * caller switching between the two modes has to name both fields.
     */
    public static final int account__mi_login_view__error_change_account_for_relogin = 2131297293;

    public static final int account__mi_login_view__network_error = 2131297294;

    public static final int account__mi_login_view__reload = 2131297295;

    public static final int account__mi_login_view__title = 2131297296;

    public static final int account__mi_login_view__title_relogin = 2131297297;

    public static final int account__mi_register_view__title = 2131297298;

    public static final int account__need_notification = 2131297299;

    /**
     * The account__newbie__ ids (2131297300 to 2131297307) sit apart from the welcome__newbie_ ids
     * in the 2131299058 to 2131299075 range. The shared word does not put them in one numeric
     * block, so code that handles both groups needs fields from each.
     */
    public static final int account__newbie__add_books_to_bookshelf = 2131297300;

    public static final int account__newbie__new_user_start = 2131297301;

    public static final int account__newbie__select_interested_categories = 2131297302;

    public static final int account__newbie__select_interested_categories_description = 2131297303;

    public static final int account__newbie__select_your_gender = 2131297304;

    public static final int account__newbie__select_your_gender_description = 2131297305;

    public static final int account__newbie__start = 2131297306;

    public static final int account__newbie__start_my_reading_travel = 2131297307;

    /**
     * The oauth ids split into two runs. account__oauth__ holds error, loading, ok and sending at
     * 2131297308 to 2131297311. account__oauth_web_view__ holds change, change1, title and title1
     * at 2131297312 to 2131297315. account__oauth__ok (2131297310) is not the same id as
     * general__shared__ok, which gets 2131297742 in the static initializer.
     */
    public static final int account__oauth__error = 2131297308;

    public static final int account__oauth__loading = 2131297309;

    public static final int account__oauth__ok = 2131297310;

    public static final int account__oauth__sending = 2131297311;

    /**
     * change (2131297312) and change1 (2131297313), like title (2131297314) and title1
     * (2131297315), are separate ids; the trailing digit only sorts them after the unsuffixed
     * name. Adding 1 to change happens to give change1 in the current values, but nothing in this
     * class guarantees that, so code should name change1 directly.
     */
    public static final int account__oauth_web_view__change = 2131297312;

    public static final int account__oauth_web_view__change1 = 2131297313;

    public static final int account__oauth_web_view__title = 2131297314;

    public static final int account__oauth_web_view__title1 = 2131297315;

    /**
     * The account__shared__ ids climb in text order, which puts digits before letters. login_why
     * is 2131297326, login_why_2 is 2131297327, login_why_2_noob_gift is 2131297328 and
     * login_why_noob_gift is 2131297329, because the character 2 sorts ahead of n.
     */
    public static final int account__shared__dk_login = 2131297316;

    public static final int account__shared__dk_migration_why = 2131297317;

    public static final int account__shared__dkaccount_logined = 2131297318;

    public static final int account__shared__evlerio_logging_in = 2131297319;

    public static final int account__shared__evlerio_relogging_in = 2131297320;

    public static final int account__shared__exchange_username = 2131297321;

    public static final int account__shared__failed_to_unbind_sns = 2131297322;

    /**
     * free_register (2131297323) and free_register_noob_gift (2131297324) are a plain and a gift
     * variant with adjacent values. The login_why pair further down splits the same way but is not
     * adjacent, so a variant cannot be reached from its base id by adding one in general.
     */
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

    /**
     * The account_ ids with one underscore run 2131297342 to 2131297352 and mix bind labels
     * (bind_cmreader 2131297343 to bind_yingxiang 2131297346) with outcome messages such as
     * account_auth_failed (2131297342) and account_success (2131297351). All come from the same
     * text-ordered run.
     */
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

    /**
     * add_bookmark is 2131297353, right after the account_ run, but remove_bookmark is 2131298666
     * because the two names sit far apart in text order. Code that toggles a bookmark label must
     * name both fields; neither can be derived from the other.
     */
    public static final int add_bookmark = 2131297353;

    /**
     * app__shared__build_name breaks the surrounding order. It is 2131299081, in the high range
     * that also holds dk_dist_channel (2131299082) and general__shared__ad (2131299083), while the
     * next three app fields drop back to 2131296256 through 2131296258. The order of declarations
     * here therefore says nothing about the order of values.
     */
    public static final int app__shared__build_name = 2131299081;

    /**
     * app__shared__family_name is 2131296256, the lowest value written in decimal in the
     * declarations above. The low run continues through shortcut_name (2131296257) and app_name
     * (2131296258) into the mibi_ block, which starts at 2131296259.
     */
    public static final int app__shared__family_name = 2131296256;

    public static final int app__shared__shortcut_name = 2131296257;

    /**
     * app_name (2131296258) is separate from mibi_app_name (2131296260), hfb_app_name (2131299087)
     * and search_app_name (2131299119). Each is a different int, so code that shows an application
     * name must pick the field meant for its context.
     */
    public static final int app_name = 2131296258;

    /**
     * bookcity_ picks up at 2131297354, one past add_bookmark. It runs through the downloadcenter
     * font prompts (2131297354 to 2131297357) and the bookcity_store__ ids up to
     * reverify_order_confirm at 2131297379.
     */
    public static final int bookcity_downloadcenter__shared__download_font_immediately = 2131297354;

    public static final int bookcity_downloadcenter__shared__download_font_later = 2131297355;

    public static final int bookcity_downloadcenter__shared__download_font_prompt = 2131297356;

    public static final int bookcity_downloadcenter__shared__download_font_title = 2131297357;

    /**
     * bookcity_store__bookdetailview__freedownload (2131297358) and limitfreedownload (2131297359)
     * are separate ids. store__shared__free_download (2131298931) is a third, unrelated id, so a
     * check for the free-download label must know which of the three was used.
     */
    public static final int bookcity_store__bookdetailview__freedownload = 2131297358;

    public static final int bookcity_store__bookdetailview__limitfreedownload = 2131297359;

    public static final int bookcity_store__comment_vote_success = 2131297360;

    public static final int bookcity_store__redemption_code__error = 2131297361;

    /**
     * The payment-flow messages pair a plain failure with a network variant. For example,
     * fail_to_verify_payment is 2131297373 and fail_to_verify_payment_as_network_error is
     * 2131297374, and fail_to_create_order_as_error (2131297368) sits next to
     * fail_to_create_order_as_network_error (2131297369). The caller decides the message only by
     * which field it passes.
     */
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

    /**
     * reverify_order_cancel (2131297378) and reverify_order_confirm (2131297379) are adjacent
     * because cancel sorts before confirm. They are separate from the general cancel and confirm
     * ids (general__shared__cancel 2131297686, general__shared__confirm 2131297694).
     */
    public static final int bookcity_store__shared__reverify_order_cancel = 2131297378;

    public static final int bookcity_store__shared__reverify_order_confirm = 2131297379;

    /**
     * bookroom__ takes 2131297380 to 2131297384. bookshelf__ then starts at 2131297386, so
     * 2131297385 belongs to no field in this class; any code walking ids by range has to allow
     * such holes.
     */
    public static final int bookroom__clear_invalid_book_view__done = 2131297380;

    public static final int bookroom__clear_invalid_book_view__found = 2131297381;

    public static final int bookroom__clear_invalid_book_view__scanning = 2131297382;

    public static final int bookroom__shared__invalid_book_clear = 2131297383;

    public static final int bookroom__shared__invalid_book_title = 2131297384;

    /**
     * The add_book_menu_view__ ids pair show and hide or on and off, but the pairs are not always
     * adjacent. hide_sign_in_panel is 2131297387 while show_sign_in_panel is 2131297390;
     * turn_off_night_mode is 2131297394 and turn_on_night_mode 2131297395. A toggle must name both
     * fields rather than add an offset.
     */
    public static final int bookshelf__add_book_menu_view__bookshelf_style = 2131297386;

    public static final int bookshelf__add_book_menu_view__hide_sign_in_panel = 2131297387;

    public static final int bookshelf__add_book_menu_view__show_all = 2131297388;

    public static final int bookshelf__add_book_menu_view__show_local = 2131297389;

    public static final int bookshelf__add_book_menu_view__show_sign_in_panel = 2131297390;

    /**
     * bookshelf__add_book_menu_view__to_local (2131297391) and bookshelf__empty_view__to_local
     * (2131297468) are separate ids, and the same holds for to_wifi (2131297393 and 2131297470).
     * Passing one where the other is expected compiles, since both are ints.
     */
    public static final int bookshelf__add_book_menu_view__to_local = 2131297391;

    public static final int bookshelf__add_book_menu_view__to_own = 2131297392;

    public static final int bookshelf__add_book_menu_view__to_wifi = 2131297393;

    public static final int bookshelf__add_book_menu_view__turn_off_night_mode = 2131297394;

    public static final int bookshelf__add_book_menu_view__turn_on_night_mode = 2131297395;

    public static final int bookshelf__add_book_view__add_book = 2131297396;

    /**
     * The auto_upload_books_on_wifi_dlg__ ids take no, ok, prompt, title at 2131297397 to
     * 2131297400 in text order. The button ids come first numerically, which is only a result of
     * spelling.
     */
    public static final int bookshelf__auto_upload_books_on_wifi_dlg__no = 2131297397;

    public static final int bookshelf__auto_upload_books_on_wifi_dlg__ok = 2131297398;

    public static final int bookshelf__auto_upload_books_on_wifi_dlg__prompt = 2131297399;

    public static final int bookshelf__auto_upload_books_on_wifi_dlg__title = 2131297400;

    /**
     * The download and upload prompts for a data plan are separate here and in general__shared__.
     * bookshelf__book__download_prompt_at_data_plan is 2131297405 and
     * bookshelf__book__upload_prompt_at_data_plan is 2131297407, while
     * general__shared__data_plan_download_prompt is 2131297703 and data_plan_upload_prompt
     * 2131297704.
     */
    public static final int bookshelf__book__download_dialog__prompt = 2131297401;

    public static final int bookshelf__book__download_dialog__serial_prompt = 2131297402;

    public static final int bookshelf__book__download_dialog__title = 2131297403;

    public static final int bookshelf__book__download_prompt__title = 2131297404;

    public static final int bookshelf__book__download_prompt_at_data_plan = 2131297405;

    public static final int bookshelf__book__upload_prompt__title = 2131297406;

    public static final int bookshelf__book__upload_prompt_at_data_plan = 2131297407;

    /**
     * The book_action_view__ labels run 2131297408 to 2131297417 and include download_paused
     * (2131297411) and upload_paused (2131297416). These are distinct from
     * bookshelf__general_shared__download_paused (2131297508) and upload_paused (2131297517),
     * which carry the same suffixes under another prefix.
     */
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

    /**
     * The book_sort_view__ ids are grid_cover 2131297418, list_author 2131297419, list_group
     * 2131297420 and list_name 2131297421. The purchased_books_sort_view__ ids further on are
     * another run (2131297533 to 2131297537) with different suffixes.
     */
    public static final int bookshelf__book_sort_view__grid_cover = 2131297418;

    public static final int bookshelf__book_sort_view__list_author = 2131297419;

    public static final int bookshelf__book_sort_view__list_group = 2131297420;

    public static final int bookshelf__book_sort_view__list_name = 2131297421;

    /**
     * The books_upload_progress_view__ group runs 2131297422 to 2131297435. progress_failed
     * (2131297424) is followed by five progress_failed_ variants at 2131297425 to 2131297429, and
     * code that maps an upload failure to text picks among these six.
     */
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
     * bookshelf_item_view__read_s (2131297436) and total_d_books (2131297437) are plain ints like
     * every other field; the endings of their names are only part of the spelling and give the
     * field no arguments of its own.
     */
    public static final int bookshelf__bookshelf_item_view__read_s = 2131297436;

    public static final int bookshelf__bookshelf_item_view__total_d_books = 2131297437;

    public static final int bookshelf__bookshelf_item_view__unread = 2131297438;

    /**
     * category_rename_view__name_exists (2131297439) and bookshelf__duplicate_category_name
     * (2131297466) are two different ids with related names. Code reporting a clash must decide
     * which one to use.
     */
    public static final int bookshelf__category_rename_view__name_exists = 2131297439;

    public static final int bookshelf__category_rename_view__not_nul = 2131297440;

    /**
     * check_serial_updates_view__ starts at 2131297443 after not_nul at 2131297440, so 2131297441
     * and 2131297442 belong to no field here. After updating at 2131297445, the next field,
     * cloud_bookshelf_view__purchased, jumps to 2131297450.
     */
    public static final int bookshelf__check_serial_updates_view__update_done = 2131297443;

    public static final int bookshelf__check_serial_updates_view__updated = 2131297444;

    public static final int bookshelf__check_serial_updates_view__updating = 2131297445;

    /**
     * The cloud_bookshelf_view__ ids are 2131297450 to 2131297452. coupon_view__ then starts at
     * 2131297454, leaving 2131297453 unused by this class.
     */
    public static final int bookshelf__cloud_bookshelf_view__purchased = 2131297450;

    public static final int bookshelf__cloud_bookshelf_view__title = 2131297451;

    public static final int bookshelf__cloud_bookshelf_view__uploaded = 2131297452;

    /**
     * coupon_view__coupon (2131297454) and coupon_unit (2131297455) are adjacent, and
     * coupon_view__login (2131297456) follows. Each is a separate id from
     * personal__account_summary_view__login (2131297824) and general__shared__login (2131297733).
     */
    public static final int bookshelf__coupon_view__coupon = 2131297454;

    public static final int bookshelf__coupon_view__coupon_unit = 2131297455;

    public static final int bookshelf__coupon_view__login = 2131297456;

    public static final int bookshelf__customshelf_view__search = 2131297457;

    public static final int bookshelf__customshelf_view__show_bookshelf_menu = 2131297458;

    /**
     * The delete_book_dialog_view__ tips (2131297459, 2131297460) precede the four
     * delete_category_dialog_view__ ids (2131297461 to 2131297464). Within the category group,
     * choose_delete_category_books, delete_category, delete_category_books and
     * undelete_category_books follow text order.
     */
    public static final int bookshelf__delete_book_dialog_view__evlerio_tips = 2131297459;

    public static final int bookshelf__delete_book_dialog_view__micloud_tips = 2131297460;

    public static final int bookshelf__delete_category_dialog_view__choose_delete_category_books = 2131297461;

    public static final int bookshelf__delete_category_dialog_view__delete_category = 2131297462;

    public static final int bookshelf__delete_category_dialog_view__delete_category_books = 2131297463;

    public static final int bookshelf__delete_category_dialog_view__undelete_category_books = 2131297464;

    public static final int bookshelf__download_book_from_other_miaccount_cloud_storage = 2131297465;

    public static final int bookshelf__duplicate_category_name = 2131297466;

    /**
     * The empty_view__ ids are shelf_wait_fill 2131297467, to_local 2131297468, to_store
     * 2131297469 and to_wifi 2131297470. bookshelf__shared__empty_view__description (2131297561)
     * and no_book (2131297562) use a different prefix and sit elsewhere.
     */
    public static final int bookshelf__empty_view__shelf_wait_fill = 2131297467;

    public static final int bookshelf__empty_view__to_local = 2131297468;

    public static final int bookshelf__empty_view__to_store = 2131297469;

    public static final int bookshelf__empty_view__to_wifi = 2131297470;

    /**
     * bookshelf__failed_to_open_file_and_check_sdcard (2131297471) and
     * general__shared__sd_card_unmounted (2131297756) are distinct ids for related situations; the
     * caller has to choose.
     */
    public static final int bookshelf__failed_to_open_file_and_check_sdcard = 2131297471;

    public static final int bookshelf__file_browser_empty_view_msg = 2131297472;

    /**
     * local_books appears under three names with three values:
     * bookshelf__file_browser_view__local_books 2131297476,
     * bookshelf__file_explorer_view__local_books 2131297479 and bookshelf__menu_view__local_book
     * 2131297525.
     */
    public static final int bookshelf__file_browser_title_view__scan_dir = 2131297473;

    public static final int bookshelf__file_browser_view__back_up = 2131297474;

    public static final int bookshelf__file_browser_view__empty_dir = 2131297475;

    public static final int bookshelf__file_browser_view__local_books = 2131297476;

    public static final int bookshelf__file_explorer_view__browser = 2131297477;

    public static final int bookshelf__file_explorer_view__imported = 2131297478;

    public static final int bookshelf__file_explorer_view__local_books = 2131297479;

    public static final int bookshelf__file_import_view__all = 2131297480;

    /**
     * bookshelf__file_import_view__cancel (2131297481) is one of several cancel ids.
     * bookshelf__general_shared__cancel is 2131297496, bookshelf__shared__cancel is 2131297553 and
     * general__shared__cancel is 2131297686, so the field used decides which text appears.
     */
    public static final int bookshelf__file_import_view__cancel = 2131297481;

    public static final int bookshelf__file_import_view__ensure_import = 2131297482;

    public static final int bookshelf__file_import_view__import = 2131297483;

    public static final int bookshelf__file_import_view__import_default_category = 2131297484;

    public static final int bookshelf__file_import_view__imported = 2131297485;

    public static final int bookshelf__file_import_view__inverse = 2131297486;

    public static final int bookshelf__file_not_exist_and_download_again = 2131297487;

    /**
     * The file_upload_view__ ids run 2131297488 to 2131297494. empty (2131297489) and empty_2
     * (2131297490) are separate ids; the digit only sorts empty_2 after empty.
     */
    public static final int bookshelf__file_upload_view__conflicted = 2131297488;

    public static final int bookshelf__file_upload_view__empty = 2131297489;

    public static final int bookshelf__file_upload_view__empty_2 = 2131297490;

    public static final int bookshelf__file_upload_view__quota_waring = 2131297491;

    public static final int bookshelf__file_upload_view__title = 2131297492;

    public static final int bookshelf__file_upload_view__upload = 2131297493;

    public static final int bookshelf__file_upload_view__upload_selected = 2131297494;

    /**
     * The general_shared__ ids under bookshelf__ run 2131297495 to 2131297518. The delete family
     * alone takes delete 2131297498, delete_book 2131297499, delete_book_on_disk 2131297500,
     * delete_from_all_devices 2131297501 and delete_from_this_device 2131297502.
     */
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

    /**
     * download_failed (2131297506) and download_failed_md5_mismatch (2131297507) are separate ids;
     * the second exists for its own case and is not a subtype of the first.
     */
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

    /**
     * header_ads_view__close is 2131297519 and is separate from general__shared__close
     * (2131297689) and v6_close (2131296750).
     */
    public static final int bookshelf__header_ads_view__close = 2131297519;

    public static final int bookshelf__list_item_menu_view__change_group = 2131297520;

    public static final int bookshelf__list_item_menu_view__delete = 2131297521;

    /**
     * The name has three underscores before bookshelf_menu, and references need that exact
     * spelling. Its value 2131297522 differs from bookshelf__shared__bookshelf_menu (2131297552)
     * and bookshelf__customshelf_view__show_bookshelf_menu (2131297458).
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

    /**
     * organize_book_bottom_view__delete (2131297531) and move (2131297532) sit next to each other.
     * bookshelf__general_shared__delete is 2131297498 and move is 2131297511, so the bottom-bar
     * labels are their own ids.
     */
    public static final int bookshelf__organize_book_bottom_view__delete = 2131297531;

    public static final int bookshelf__organize_book_bottom_view__move = 2131297532;

    /**
     * purchased_books_sort_view__ holds cloud_only, date, group, name and search at 2131297533 to
     * 2131297537, followed by purchased_books_view__search_book_count at 2131297538.
     */
    public static final int bookshelf__purchased_books_sort_view__cloud_only = 2131297533;

    public static final int bookshelf__purchased_books_sort_view__date = 2131297534;

    public static final int bookshelf__purchased_books_sort_view__group = 2131297535;

    public static final int bookshelf__purchased_books_sort_view__name = 2131297536;

    public static final int bookshelf__purchased_books_sort_view__search = 2131297537;

    public static final int bookshelf__purchased_books_view__search_book_count = 2131297538;

    public static final int bookshelf__recently_reading_empty_view__recently_reading = 2131297539;

    /**
     * recommended_books_view__ takes 2131297540 to 2131297543 and recommended_view__recommend
     * 2131297544. search_hint_hat_view__my_bookshelf then jumps to 2131297549, leaving 2131297545
     * to 2131297548 unused by this class.
     */
    public static final int bookshelf__recommended_books_view__add = 2131297540;

    public static final int bookshelf__recommended_books_view__recommended_books = 2131297541;

    public static final int bookshelf__recommended_books_view__wireless_disable = 2131297542;

    public static final int bookshelf__recommended_books_view__wireless_disable_detail = 2131297543;

    public static final int bookshelf__recommended_view__recommend = 2131297544;

    public static final int bookshelf__search_hint_hat_view__my_bookshelf = 2131297549;

    public static final int bookshelf__search_view__search_by_store = 2131297550;

    /**
     * bookshelf__shared__ has several holes. cancel is 2131297553 but delete_book is 2131297556,
     * delete_wish_book jumps to 2131297559, gift_book_count to 2131297565, select_all is
     * 2131297575, short_comma 2131297577 and update_all 2131297581. The values in between belong
     * to no field here.
     */
    public static final int bookshelf__shared__auto_login_succeed = 2131297551;

    public static final int bookshelf__shared__bookshelf_menu = 2131297552;

    public static final int bookshelf__shared__cancel = 2131297553;

    /**
     * bookshelf__shared__delete_book (2131297556) differs from
     * bookshelf__general_shared__delete_book (2131297499), although their suffixes match.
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

    /**
     * bookshelf__shared__short_comma (2131297577) and general__shared__comma (2131297690) are
     * distinct ids.
     */
    public static final int bookshelf__shared__short_comma = 2131297577;

    public static final int bookshelf__shared__unrename_category = 2131297578;


    /**
     * unselect_all (2131297579) pairs with bookshelf__shared__select_all (2131297575), but the two
     * are four apart, so code switching the label must name both fields.
     */
    public static final int bookshelf__shared__unselect_all = 2131297579;
    public static final int bookshelf__shared__update_all = 2131297581;
    public static final int bookshelf__shared__update_book_count = 2131297582;
    public static final int bookshelf__shared_title_view__organize_books = 2131297583;
    public static final int bookshelf__shared_title_view__selected_category = 2131297584;
    /**
     * bookshelf__sign_in_succeed_view__ runs 2131297585 to 2131297596. bookshelf__sign_in_view__
     * follows from 2131297597 to 2131297603. hint (2131297590) leads four hint_ variants
     * (2131297591 to 2131297594), each its own id.
     */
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
    /**
     * upload_books_view__select_all (2131297606) and unselect_all (2131297609) form a third select
     * pair, apart from bookshelf__shared__ (2131297575, 2131297579) and general__shared__
     * (select_all 2131297759, select_none 2131297760).
     */
    public static final int bookshelf__upload_books_view__prepair_uploading = 2131297604;
    public static final int bookshelf__upload_books_view__querying_quota = 2131297605;
    public static final int bookshelf__upload_books_view__select_all = 2131297606;
    public static final int bookshelf__upload_books_view__storage_quota = 2131297607;
    public static final int bookshelf__upload_books_view__storage_quota_used = 2131297608;
    public static final int bookshelf__upload_books_view__unselect_all = 2131297609;
    /**
     * bookshelf__wifi_book_transfer_view__wifi_enable (2131297618) and
     * bookshelf__wifi_transfer_view__wifi_enable (2131297626) differ only by book_ in the prefix
     * but are separate ids. Values 2131297610 to 2131297617 and 2131297619 belong to no field
     * here.
     */
    public static final int bookshelf__wifi_book_transfer_view__wifi_enable = 2131297618;
    public static final int bookshelf__wifi_transfer_view__check_wifi_state = 2131297620;
    public static final int bookshelf__wifi_transfer_view__get_url = 2131297621;
    public static final int bookshelf__wifi_transfer_view__transfer_doc = 2131297622;
    public static final int bookshelf__wifi_transfer_view__transfer_files = 2131297623;
    public static final int bookshelf__wifi_transfer_view__transfer_msg = 2131297624;
    public static final int bookshelf__wifi_transfer_view__wifi_disable = 2131297625;
    public static final int bookshelf__wifi_transfer_view__wifi_enable = 2131297626;
    public static final int bookshelf__wifi_transfer_view__wifi_setting = 2131297627;
    public static final int bookshelf__wifi_transfer_view__wifi_state_error = 2131297628;
    /**
     * booktag__shared__ takes 2131297629 and 2131297630, then obletec__shared__ runs 2131297631 to
     * 2131297636. The bind and unbind outcomes are four separate ids, and
     * personal__obletec_settings_view__ has its own bind (2131297867) and unbind (2131297869).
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
     * delete_select_book_ask is 2131297637 and down_drag jumps to 2131297649, so 2131297638 to
     * 2131297648 belong to no field here. dk_dist_channel, declared between them, is in the high
     * range.
     */
    public static final int delete_select_book_ask = 2131297637;
    /**
     * dk_dist_channel is 2131299082, next to app__shared__build_name (2131299081) and
     * general__shared__ad (2131299083). Its place in the declarations follows the name, not the
     * value.
     */
    public static final int dk_dist_channel = 2131299082;
    public static final int down_drag = 2131297649;
    public static final int empty_books = 2131297650;
    public static final int exit_prompt = 2131297651;
    /**
     * file_num (2131297652), file_size (2131297653) and file_type (2131297654) are separate from
     * general__shared__file_format (2131297717) and store__shared__size (2131298952).
     */
    public static final int file_num = 2131297652;
    public static final int file_size = 2131297653;
    public static final int file_type = 2131297654;
    public static final int gen_bitmap_fail = 2131297655;
    /**
     * general__log_view__copy (2131297656) is distinct from general__web_window_view__copy, which
     * the static initializer sets to 2131297803, and from reading__selection_bar_view__copy
     * (2131298550).
     */
    public static final int general__log_view__copy = 2131297656;
    public static final int general__log_view__send = 2131297657;
    /**
     * The wakeup ids come in three triples of msg, title, uri: 0day takes 2131297658 to
     * 2131297660, 1day 2131297661 to 2131297663 and 7day 2131297664 to 2131297666. In these values
     * title is msg plus one and uri is msg plus two, but nothing here enforces that, so name each
     * field directly.
     */
    public static final int general__shared__0day_wakeup_msg = 2131297658;
    public static final int general__shared__0day_wakeup_title = 2131297659;
    /**
     * 0day_wakeup_uri, like the other uri fields, holds only an id (2131297660), not an address;
     * any address text has to come from what the id names.
     */
    public static final int general__shared__0day_wakeup_uri = 2131297660;
    public static final int general__shared__1day_wakeup_msg = 2131297661;
    public static final int general__shared__1day_wakeup_title = 2131297662;
    public static final int general__shared__1day_wakeup_uri = 2131297663;
    public static final int general__shared__7day_wakeup_msg = 2131297664;
    public static final int general__shared__7day_wakeup_title = 2131297665;
    public static final int general__shared__7day_wakeup_uri = 2131297666;
    /**
     * general__shared__about (2131297667) and about_ad (2131297668) are adjacent, while why_ad
     * (2131297787) and why_ad_how_to_close (2131297788) sit far away because "w" sorts last.
     */
    public static final int general__shared__about = 2131297667;
    public static final int general__shared__about_ad = 2131297668;
    public static final int general__shared__account_change = 2131297669;
    public static final int general__shared__acknowledgements = 2131297670;
    /**
     * acknowledgements_url is an id (2131297671), not an address. general__shared__ad, declared
     * next, jumps to 2131299083 before the run resumes at all with 2131297672.
     */
    public static final int general__shared__acknowledgements_url = 2131297671;
    public static final int general__shared__ad = 2131299083;
    public static final int general__shared__all = 2131297672;
    /**
     * general__shared__allow (2131299084), disallow (2131299085, declared further down) and
     * install (2131299086) share the high range with general__shared__ad. Their values are not
     * between those of their declared neighbours.
     */
    public static final int general__shared__allow = 2131299084;
    /**
     * The app_store_guide_ ids are cancel 2131297673, negative 2131297674, positive 2131297675 and
     * title 2131297676, in text order.
     */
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
     * general__shared__cancel (2131297686) is distinct from the bookshelf cancel ids and from
     * mibi_cancel (2131296292) and mibi_button_cancel (2131296283).
     */
    public static final int general__shared__cancel = 2131297686;
    public static final int general__shared__change_books = 2131297687;
    public static final int general__shared__clear = 2131297688;
    public static final int general__shared__close = 2131297689;
    public static final int general__shared__comma = 2131297690;
    public static final int general__shared__committing = 2131297691;
    public static final int general__shared__community = 2131297692;
    public static final int general__shared__company = 2131297693;
    /**
     * general__shared__confirm (2131297694) is distinct from mibi_button_confirm (2131296284) and
     * hfb_confirm (2131299089).
     */
    public static final int general__shared__confirm = 2131297694;
    public static final int general__shared__connect_to_server = 2131297695;
    public static final int general__shared__continue = 2131297696;
    public static final int general__shared__continue_download = 2131297697;
    public static final int general__shared__continue_upload = 2131297698;
    /**
     * The duration ids are d_days 2131297699, d_days_and_hours 2131297700, d_hours 2131297701 and
     * d_minutes 2131297702. The d_ in the names is only spelling; each field is just an id.
     */
    public static final int general__shared__d_days = 2131297699;
    public static final int general__shared__d_days_and_hours = 2131297700;
    public static final int general__shared__d_hours = 2131297701;
    public static final int general__shared__d_minutes = 2131297702;
    public static final int general__shared__data_plan_download_prompt = 2131297703;
    public static final int general__shared__data_plan_upload_prompt = 2131297704;
    /**
     * date_pattern_full holds the id 2131297705, not a date pattern. Passing the field itself to a
     * date formatter would format with the digits of the id.
     */
    public static final int general__shared__date_pattern_full = 2131297705;
    public static final int general__shared__diagnostic_sender = 2131297706;
    public static final int general__shared__disallow = 2131299085;
    /**
     * download (2131297707), download_at_wifi (2131297708) and download_progress (2131297709) are
     * adjacent. upload (2131297780) and upload_at_wifi (2131297781) sit much later, so download
     * and upload variants cannot be matched by offset.
     */
    public static final int general__shared__download = 2131297707;
    public static final int general__shared__download_at_wifi = 2131297708;
    public static final int general__shared__download_progress = 2131297709;
    public static final int general__shared__evlerio = 2131297710;
    public static final int general__shared__editors = 2131297711;
    public static final int general__shared__exit = 2131297712;
    public static final int general__shared__expire_at_s = 2131297713;
    public static final int general__shared__favourite = 2131297714;
    public static final int general__shared__female = 2131297715;
    /**
     * Declared blank, this field gets 2131297716 in the static initializer. That fills the slot
     * between female (2131297715) and file_format (2131297717). Because it is not a constant
     * variable, it cannot be a switch case label, and reading it from another class triggers
     * initialization of this class.
     */
    public static final int general__shared__ficiton_others_read;
    public static final int general__shared__file_format = 2131297717;
    public static final int general__shared__follow = 2131297718;
    public static final int general__shared__followed = 2131297719;
    /**
     * Blank like the field above, hard_working is set to 2131297720 in the static initializer,
     * between followed (2131297719) and has_ad (2131297721).
     */
    public static final int general__shared__hard_working;
    public static final int general__shared__has_ad = 2131297721;
    /**
     * The https_error ids are 2131297722 for the message and 2131297723 and 2131297724 for its
     * cancel and ok buttons; the button ids are separate from general__shared__cancel and
     * general__shared__ok.
     */
    public static final int general__shared__https_error = 2131297722;
    public static final int general__shared__https_error_cancel = 2131297723;
    public static final int general__shared__https_error_ok = 2131297724;
    public static final int general__shared__icloud = 2131297725;
    public static final int general__shared__iknow = 2131297726;
    public static final int general__shared__input_null = 2131297727;
    /**
     * install is 2131299086, in the high range beside general__shared__ad, allow and disallow,
     * while its declared neighbours input_null (2131297727) and invaild_book (2131297728) are in
     * the normal run.
     */
    public static final int general__shared__install = 2131299086;
    public static final int general__shared__invaild_book = 2131297728;
    public static final int general__shared__invert_select = 2131297729;
    public static final int general__shared__ipurchased = 2131297730;
    /**
     * general__shared__loading is blank and gets 2131297731 in the static initializer. It is
     * separate from the plain loading field (2131297811), passport_loading (2131296610) and
     * v6_loading (2131297074).
     */
    public static final int general__shared__loading;
    public static final int general__shared__logging_in = 2131297732;
    public static final int general__shared__login = 2131297733;
    /**
     * login_failed is blank and receives 2131297734 in the static initializer;
     * passport_login_failed (2131296612) is a separate compile-time constant.
     */
    public static final int general__shared__login_failed;
    public static final int general__shared__male = 2131297735;
    public static final int general__shared__mi_pay_error;
    /**
     * month_day (2131297737) and month_day_hour_min (2131297738) are ids, not formats; like
     * date_pattern_full, the field value must not be used as pattern text.
     */
    public static final int general__shared__month_day = 2131297737;
    public static final int general__shared__month_day_hour_min = 2131297738;
    /**
     * network_error (2131297739) is blank and is set in the static initializer; see
     * account__error_network for the neighbouring compile-time constants.
     */
    public static final int general__shared__network_error;
    public static final int general__shared__next = 2131297740;
    /**
     * no_more_books (2131297741) and ok (2131297742) are both blank. Any switch over ids that
     * needs to match ok must use if-else instead, because case labels require constant
     * expressions.
     */
    public static final int general__shared__no_more_books;
    public static final int general__shared__ok;
    public static final int general__shared__others_read = 2131297743;
    public static final int general__shared__preparing_environment = 2131297744;
    /**
     * The three push_ ids are blank and get 2131297745 to 2131297747 in the static initializer,
     * between preparing_environment (2131297744) and recommend (2131297748).
     */
    public static final int general__shared__push_client_server_error;
    public static final int general__shared__push_server_accept;
    public static final int general__shared__push_server_error;
    public static final int general__shared__recommend = 2131297748;
    public static final int general__shared__remove;
    public static final int general__shared__repair = 2131297750;
    public static final int general__shared__reply = 2131297751;
    public static final int general__shared__retry = 2131297752;
    public static final int general__shared__save = 2131297753;
    /**
     * saving_changes (blank, 2131297754) differs from account__dk_settings_view__saving
     * (2131297272).
     */
    public static final int general__shared__saving_changes;
    public static final int general__shared__scan = 2131297755;
    public static final int general__shared__sd_card_unmounted = 2131297756;
    public static final int general__shared__search = 2131297757;
    public static final int general__shared__search_empty = 2131297758;
    public static final int general__shared__select_all = 2131297759;
    public static final int general__shared__select_none = 2131297760;
    /**
     * send (2131297761), send_fail (2131297762), send_ok (2131297763) and sending (2131297764) are
     * four ids in text order. The outcome pair sits between send and sending only by spelling.
     */
    public static final int general__shared__send = 2131297761;
    public static final int general__shared__send_fail = 2131297762;
    public static final int general__shared__send_ok = 2131297763;
    public static final int general__shared__sending = 2131297764;
    public static final int general__shared__share = 2131297765;
    public static final int general__shared__skip = 2131297766;
    public static final int general__shared__start = 2131297767;
    /**
     * stop is blank (2131297768) while stop_scan (2131297769) is a constant.
     * general__web_request_view__stop (2131297802) and reading__tts_menu_view__stop (2131298662)
     * are further separate stop ids.
     */
    public static final int general__shared__stop;
    public static final int general__shared__stop_scan = 2131297769;
    public static final int general__shared__sync_cloud_shelf = 2131297770;
    public static final int general__shared__system_font;
    /**
     * ten_thousand holds 2131297772, not 10000; code that formats large counts must fetch the text
     * behind the id rather than use the field as a divisor.
     */
    public static final int general__shared__ten_thousand = 2131297772;
    /**
     * timed_reading_left (2131297773) and timed_reading_nearly_over (2131297774) are blank; the
     * store__shared__ timed reading ids (2131298953 to 2131298956) are compile-time constants.
     */
    public static final int general__shared__timed_reading_left;
    public static final int general__shared__timed_reading_nearly_over;
    /**
     * unit_yuan (2131297775) is separate from store__payment_choose_view__yuan (2131298847) and
     * from store__shared__yuan, which gets 2131298963 in the static initializer.
     */
    public static final int general__shared__unit_yuan = 2131297775;
    /**
     * unknown_error (2131297776) and unknown_error_code (2131297777) are both blank.
     * passport_error_unknown (2131296591) is a separate constant.
     */
    public static final int general__shared__unknown_error;
    public static final int general__shared__unknown_error_code;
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
    /**
     * within_1minutes is blank and gets 2131297789. The next field, general__unsupported_intent
     * (2131297790), is a constant even though it is declared between blank ones.
     */
    public static final int general__shared__within_1minutes;
    public static final int general__unsupported_intent = 2131297790;
    /**
     * Of the general__update__ ids only title (2131297794) has an initializer.
     * downloading_dkreadker_apk (2131297791), is_latest (2131297792), start_update (2131297793),
     * update_later (2131297795) and update_now (2131297796) are assigned in the static
     * initializer.
     */
    public static final int general__update__downloading_dkreadker_apk;
    public static final int general__update__is_latest;
    public static final int general__update__start_update;
    public static final int general__update__title = 2131297794;
    public static final int general__update__update_later;
    public static final int general__update__update_now;
    /**
     * The web_pull_refresh_view__ ids are pull_down_tip 2131297797, refresh_done_tip 2131297798,
     * refreshing_tip 2131297799 and release_tip 2131297800, in text order rather than the order of
     * a pull gesture.
     */
    public static final int general__web_pull_refresh_view__pull_down_tip = 2131297797;
    public static final int general__web_pull_refresh_view__refresh_done_tip = 2131297798;
    public static final int general__web_pull_refresh_view__refreshing_tip = 2131297799;
    public static final int general__web_pull_refresh_view__release_tip = 2131297800;
    public static final int general__web_request_view__ok = 2131297801;
    public static final int general__web_request_view__stop = 2131297802;
    /**
     * general__web_window_view__copy, copy_notify and sys_client are blank (2131297803 to
     * 2131297805), while title (2131297806) is a constant; all four still fall in one numeric run.
     */
    public static final int general__web_window_view__copy;
    public static final int general__web_window_view__copy_notify;
    public static final int general__web_window_view__sys_client;
    public static final int general__web_window_view__title = 2131297806;
    /**
     * get_book_detail_fail (2131297807) closes the general run before the hfb_ ids, which are
     * declared next but live in the high range.
     */
    public static final int get_book_detail_fail = 2131297807;
    /**
     * The hfb_ ids run without a break from 2131299087 (hfb_app_name) to 2131299108
     * (hfb_succ_service_phone_tip), in text order, inside the high range.
     */
    public static final int hfb_app_name = 2131299087;
    public static final int hfb_complete = 2131299088;
    public static final int hfb_confirm = 2131299089;
    public static final int hfb_confirm_code = 2131299090;
    public static final int hfb_customer_service_phone = 2131299091;
    /**
     * hfb_customer_service_phone_number holds the id 2131299092, not digits to dial; any number
     * text comes from what the id names.
     */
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
     * import_confirm (2131297808), importing (2131297809) and lift_finger (2131297810) continue
     * the normal run right after get_book_detail_fail.
     */
    public static final int import_confirm = 2131297808;
    public static final int importing = 2131297809;
    public static final int lift_finger = 2131297810;
    /**
     * The plain loading id is 2131297811. The blank field declared among the mibi_ ids further
     * down takes 2131297812 and organizebooks 2131297813, so those three are consecutive even
     * though they are declared far apart.
     */
    public static final int loading = 2131297811;
    /**
     * mibi starts a low run at 2131296259 that continues without a break to mibi_milicenter_title
     * at 2131296405, one past app_name (2131296258).
     */
    public static final int mibi = 2131296259;
    public static final int mibi_app_name = 2131296260;
    public static final int mibi_balance_payment_title = 2131296261;
    public static final int mibi_balance_title = 2131296262;
    public static final int mibi_bill_delete_dialog_title = 2131296263;
    public static final int mibi_bill_delete_message = 2131296264;
    public static final int mibi_bill_menu_delete_item = 2131296265;
    public static final int mibi_bill_record_empty = 2131296266;
    /**
     * mibi_btn_ (2131296267 to 2131296279) and mibi_button_ (2131296280 to 2131296291) are two
     * prefixes with separate ids. For example, mibi_btn_next is 2131296273 and mibi_button_next is
     * 2131296288.
     */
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
     * mibi_cancel (2131296292) and mibi_button_cancel (2131296283) are distinct ids nine apart.
     */
    public static final int mibi_cancel = 2131296292;
    public static final int mibi_change_security_lock = 2131296293;
    public static final int mibi_colon = 2131296294;
    /**
     * mibi_denomination_mibi_unit (2131296295) and mibi_denomination_money_unit (2131296296) are
     * adjacent ids; mibi_unit (2131296535) and mibi_unit_value (2131296536) form a separate pair.
     */
    public static final int mibi_denomination_mibi_unit = 2131296295;
    public static final int mibi_denomination_money_unit = 2131296296;
    public static final int mibi_description = 2131296297;
    /**
     * The mibi_detail_ ids split into consume (2131296298 to 2131296303), giftcard (2131296304 to
     * 2131296308), pay_account (2131296309) and recharge (2131296310 to 2131296315), so the
     * suffixes account, order and time repeat with different values.
     */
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
    /**
     * The mibi_error_ ids run from 2131296320 to 2131296342 and are separate from passport_error_
     * (2131296573 to 2131296592). For example, mibi_error_network_summary is 2131296334 and
     * passport_error_network is 2131296586.
     */
    public static final int mibi_error_account_changed_summary = 2131296320;
    public static final int mibi_error_account_changed_title = 2131296321;
    public static final int mibi_error_account_throtting = 2131296322;
    public static final int mibi_error_auth_summary = 2131296323;
    public static final int mibi_error_cert_date_summary = 2131296324;
    public static final int mibi_error_common_summary = 2131296325;
    public static final int mibi_error_expired_summary = 2131296326;
    public static final int mibi_error_frozen_service_num = 2131296327;
    public static final int mibi_error_frozen_service_time = 2131296328;
    public static final int mibi_error_frozen_summary = 2131296329;
    public static final int mibi_error_has_bought_summary = 2131296330;
    public static final int mibi_error_illegal_order_summary = 2131296331;
    public static final int mibi_error_invalid_device = 2131296332;
    public static final int mibi_error_mili_summary = 2131296333;
    public static final int mibi_error_network_summary = 2131296334;
    public static final int mibi_error_pay_result_uncertain = 2131296335;
    public static final int mibi_error_recharge_process_fail = 2131296336;
    public static final int mibi_error_recharge_result_fail = 2131296337;
    public static final int mibi_error_recharge_result_uncertain = 2131296338;
    public static final int mibi_error_recharge_success_pay_fail = 2131296339;
    public static final int mibi_error_server_summary = 2131296340;
    public static final int mibi_error_user_id_mismatch_summary = 2131296341;
    public static final int mibi_error_web_summary = 2131296342;
    public static final int mibi_fee = 2131296343;
    public static final int mibi_forget_password = 2131296344;
    /**
     * mibi_format_bill_date (2131296345), mibi_format_date (2131296346) and mibi_format_time
     * (2131296347) are ids. The format text must be looked up; the field value is not a pattern.
     */
    public static final int mibi_format_bill_date = 2131296345;
    public static final int mibi_format_date = 2131296346;
    public static final int mibi_format_time = 2131296347;
    /**
     * mibi_frozen, mibi_frozen_prim and mibi_frozen_sub (2131296348 to 2131296350) are separate
     * from mibi_error_frozen_service_num, service_time and summary (2131296327 to 2131296329).
     */
    public static final int mibi_frozen = 2131296348;
    public static final int mibi_frozen_prim = 2131296349;
    public static final int mibi_frozen_sub = 2131296350;
    public static final int mibi_get_phone_format_error = 2131296351;
    public static final int mibi_get_phone_num_prefix = 2131296352;
    public static final int mibi_get_phone_num_summary = 2131296353;
    public static final int mibi_get_phone_num_title = 2131296354;
    public static final int mibi_get_phone_sms_prompt = 2131296355;
    /**
     * The mibi_giftcard_ ids run 2131296356 to 2131296369. Four share the denom stem: denom
     * 2131296358, denom_available 2131296359, denom_frozen 2131296360.
     */
    public static final int mibi_giftcard_acitivity_and_denomination = 2131296356;
    public static final int mibi_giftcard_define_detail = 2131296357;
    public static final int mibi_giftcard_denom = 2131296358;
    public static final int mibi_giftcard_denom_available = 2131296359;
    public static final int mibi_giftcard_denom_frozen = 2131296360;
    public static final int mibi_giftcard_empty = 2131296361;
    public static final int mibi_giftcard_has_expired = 2131296362;
    public static final int mibi_giftcard_hint = 2131296363;
    public static final int mibi_giftcard_payment = 2131296364;
    public static final int mibi_giftcard_payment_with_append = 2131296365;
    public static final int mibi_giftcard_record = 2131296366;
    public static final int mibi_giftcard_title = 2131296367;
    public static final int mibi_giftcard_will_expire = 2131296368;
    public static final int mibi_giftcard_with_num = 2131296369;
    public static final int mibi_illegal_intent = 2131296370;
    public static final int mibi_is_what = 2131296371;
    public static final int mibi_label_balance = 2131296372;
    public static final int mibi_label_giftcard = 2131296373;
    public static final int mibi_label_pay_remain = 2131296374;
    public static final int mibi_license_message = 2131296375;
    public static final int mibi_license_message_span = 2131296376;
    public static final int mibi_license_title = 2131296377;
    public static final int mibi_list_item_bottom_hint = 2131296378;
    /**
     * The lock ids run from mibi_lockpassword_choose_your_pattern_header (2131296379) to
     * mibi_lockscreen_forgot_pattern_button_text (2131296398), in one text-ordered block. The two
     * too_many_failed ids (2131296394 footer, 2131296395 header) are adjacent.
     */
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
    /**
     * mibi_login (2131296399) is separate from passport_login (2131296611) and
     * general__shared__login (2131297733).
     */
    public static final int mibi_login = 2131296399;
    public static final int mibi_memu_refresh = 2131296400;
    public static final int mibi_menu_lock = 2131296401;
    public static final int mibi_menu_qa = 2131296402;
    public static final int mibi_menu_shotcut = 2131296403;
    public static final int mibi_mili_center = 2131296404;
    public static final int mibi_milicenter_title = 2131296405;

	/**
	 * This blank field is declared among the mibi_ ids but gets 2131297812 in the static
	 * initializer, between loading (2131297811) and organizebooks (2131297813). Its declaration
	 * position has no effect on its value.
	 */
	public static final int miui_assistant__shared__update;

	/**
	 * The tab-indented block continues the mibi_ run at 2131296406, one past
	 * mibi_milicenter_title, and goes on through mibi_web_login_waiting at 2131296543.
	 */
	public static final int mibi_norlatix_error = 2131296406;
	public static final int mibi_msg_denomination_type = 2131296407;
	public static final int mibi_msg_error = 2131296408;
	/**
	 * The picker hint suffixes mix digits and letters. mibi_msg_picker_hint_2_1 is 2131296413, 2_a
	 * is 2131296414 and 2_b is 2131296415, because 1 sorts before a.
	 */
	public static final int mibi_msg_order_hint_1_1 = 2131296409;
	public static final int mibi_msg_order_hint_1_2 = 2131296410;
	public static final int mibi_msg_picker_hint_1_1 = 2131296411;
	public static final int mibi_msg_picker_hint_1_2 = 2131296412;
	public static final int mibi_msg_picker_hint_2_1 = 2131296413;
	public static final int mibi_msg_picker_hint_2_a = 2131296414;
	public static final int mibi_msg_picker_hint_2_b = 2131296415;
	public static final int mibi_msg_picker_hint_3_1 = 2131296416;
	public static final int mibi_msg_picker_hint_3_2 = 2131296417;
	/**
	 * The mibi_msg_send_ failures are no_net 2131296418, no_sim 2131296419, parameter 2131296420
	 * and send_fail 2131296421.
	 */
	public static final int mibi_msg_send_no_net_error = 2131296418;
	public static final int mibi_msg_send_no_sim_error = 2131296419;
	public static final int mibi_msg_send_parameter_error = 2131296420;
	public static final int mibi_msg_send_send_fail_error = 2131296421;
	/**
	 * The telecom ids run 2131296422 to 2131296430. order_denom (2131296422) and order_denom_label
	 * (2131296423) are separate ids, as are order_goods (2131296424) and order_goods_label
	 * (2131296425).
	 */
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
	/**
	 * The mibi_paytool_ ids take 2131296442 to 2131296448. Three are installation or support
	 * messages (2131296443 to 2131296445) between the tool names, because of text order.
	 */
	public static final int mibi_paytool_alipay = 2131296442;
	public static final int mibi_paytool_error_install = 2131296443;
	public static final int mibi_paytool_error_msp = 2131296444;
	public static final int mibi_paytool_msp_not_installed = 2131296445;
	public static final int mibi_paytool_paypal = 2131296446;
	public static final int mibi_paytool_tenpay = 2131296447;
	public static final int mibi_paytool_weixin = 2131296448;
	/**
	 * The mibi_prepaid_ ids run 2131296449 to 2131296465. The five error ids (card_length
	 * 2131296452 to password 2131296456) are separate from mibi_voucher_error_password
	 * (2131296538) and mibi_password_error (2131296433).
	 */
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
	/**
	 * mibi_process_expired is 2131296466 and the mibi_progress_ ids follow from 2131296467 to
	 * 2131296489. mibi_progress_loading (2131296473) is one more loading id, distinct from the
	 * general ones.
	 */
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
	/**
	 * The mibi_prompt_info_ ids are button_hint 2131296490, button_text 2131296491, for_first_use
	 * 2131296492 and title 2131296493.
	 */
	public static final int mibi_prompt_info_button_hint = 2131296490;
	public static final int mibi_prompt_info_button_text = 2131296491;
	public static final int mibi_prompt_info_for_first_use = 2131296492;
	public static final int mibi_prompt_info_title = 2131296493;
	/**
	 * The recharge ids run 2131296494 to 2131296505. The four recharge_value_money variants
	 * (2131296502 to 2131296505) differ by suffix, and the caller picks one by whether a tip or a
	 * special unit applies.
	 */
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
	/**
	 * mibi_scan_prompt_number (2131296506), password (2131296507) and voucher (2131296508) are
	 * adjacent ids.
	 */
	public static final int mibi_scan_prompt_number = 2131296506;
	public static final int mibi_scan_prompt_password = 2131296507;
	public static final int mibi_scan_prompt_voucher = 2131296508;
	public static final int mibi_search = 2131296509;
	public static final int mibi_security_setting = 2131296510;
	public static final int mibi_shurtcut_create_success = 2131296511;
	/**
	 * mibi_sms_code_empty, error and hint take 2131296512 to 2131296514, separate from
	 * mibi_summary_sms_code (2131296519) and mibi_title_sms_code (2131296533).
	 */
	public static final int mibi_sms_code_empty = 2131296512;
	public static final int mibi_sms_code_error = 2131296513;
	public static final int mibi_sms_code_hint = 2131296514;
	/**
	 * mibi_string_with_bracket is an id, 2131296515; the field adds no brackets itself.
	 */
	public static final int mibi_string_with_bracket = 2131296515;
	public static final int mibi_summary_bind_phone = 2131296516;
	public static final int mibi_summary_custom_service_phone = 2131296517;
	public static final int mibi_summary_lockpattern = 2131296518;
	public static final int mibi_summary_sms_code = 2131296519;
	public static final int mibi_tianyi_create_order = 2131296520;
	/**
	 * The mibi_title_ ids run 2131296521 to 2131296534, from bill_record to visible_pattern.
	 */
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
	/**
	 * The mibi_web_login_ ids take 2131296540 to 2131296543 and end the mibi_ block.
	 * passport_access_denied continues at 2131296544.
	 */
	public static final int mibi_web_login = 2131296540;
	public static final int mibi_web_login_app_description = 2131296541;
	public static final int mibi_web_login_description = 2131296542;
	public static final int mibi_web_login_waiting = 2131296543;
	/**
	 * The passport_ ids run without a break from 2131296544 here to passport_wrong_vcode at
	 * 2131296694, and v6_abc_action_bar_home_description continues at 2131296695.
	 */
	public static final int passport_access_denied = 2131296544;
	public static final int passport_account_hint_text = 2131296545;
	public static final int passport_account_identity_title = 2131296546;
	public static final int passport_account_label = 2131296547;
	public static final int passport_account_name = 2131296548;
	/**
	 * passport_account_not_activated (2131296549) and passport_account_not_actived (2131296550)
	 * differ by two letters but are separate ids. Use the exact field the calling code needs.
	 */
	public static final int passport_account_not_activated = 2131296549;
	public static final int passport_account_not_actived = 2131296550;
	public static final int passport_active_email_visit = 2131296551;
	public static final int passport_activing_account = 2131296552;
	public static final int passport_area_code_hot = 2131296553;
	public static final int passport_area_code_title = 2131296554;
	public static final int passport_auto_generate_pwd = 2131296555;
	public static final int passport_back = 2131296556;
	/**
	 * passport_bad_authentication is 2131296557; see account__bad_authentication for the matching
	 * suffix in another range.
	 */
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
	/**
	 * The passport_error_ ids run from device_id (2131296573) to user_name (2131296592).
	 * error_invalid_dev_id (2131296583) is a separate id from error_device_id.
	 */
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
	/**
	 * The forgotten-password ids here are passport_forget_password (2131296595) and
	 * passport_forget_password_no_underline (2131296596), separate from mibi_forget_password
	 * (2131296344) and mibi_password_forget (2131296434).
	 */
	public static final int passport_forget_password = 2131296595;
	public static final int passport_forget_password_no_underline = 2131296596;
	public static final int passport_get_back_pwd = 2131296597;
	public static final int passport_get_verify_code = 2131296598;
	public static final int passport_getting_verify_code = 2131296599;
	public static final int passport_i_know = 2131296600;
	public static final int passport_identitfication_expired = 2131296601;
	/**
	 * passport_imei_permission_denied_message (2131296602) and title (2131296603) are adjacent
	 * because message sorts before title.
	 */
	public static final int passport_imei_permission_denied_message = 2131296602;
	public static final int passport_imei_permission_denied_title = 2131296603;
	public static final int passport_input_captcha_hint = 2131296604;
	public static final int passport_input_password_for_login = 2131296605;
	public static final int passport_input_password_hint = 2131296606;
	public static final int passport_input_phone_hint = 2131296607;
	public static final int passport_input_vcode_hint = 2131296608;
	/**
	 * passport_license_host_unreachable (2131296609) and v6_license_host_unreachable (2131297073)
	 * are distinct ids with the same suffix.
	 */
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
	/**
	 * The quick login ids are dialog_step2_title 2131296627, dialog_title 2131296628, step2_title
	 * 2131296629 and title 2131296630; the step2 ids come first because 2 sorts before t.
	 */
	public static final int passport_quick_login_dialog_step2_title = 2131296627;
	public static final int passport_quick_login_dialog_title = 2131296628;
	public static final int passport_quick_login_step2_title = 2131296629;
	public static final int passport_quick_login_title = 2131296630;
	/**
	 * passport_re_get_verify_code (2131296631) differs from passport_get_verify_code (2131296598)
	 * and passport_getting_verify_code (2131296599).
	 */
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
	/**
	 * The uplink ids are passport_uplink_reg 2131296676, passport_uplink_slot1_reg 2131296677 and
	 * passport_uplink_slot2_reg 2131296678. In these values slot n is uplink_reg plus n, but code
	 * should name the fields.
	 */
	public static final int passport_uplink_reg = 2131296676;
	public static final int passport_uplink_slot1_reg = 2131296677;
	public static final int passport_uplink_slot2_reg = 2131296678;
	public static final int passport_use_generated_pwd_message = 2131296679;
	public static final int passport_use_generated_pwd_title = 2131296680;
	/**
	 * passport_user_agreement (2131296681) is followed by p1 to p4 at 2131296682 to 2131296685.
	 * v6_user_agreement (2131297225) is a separate id.
	 */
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
	 * The personal__ ids start at 2131297814, right after organizebooks (2131297813), and run in
	 * text order through the hex-written block into the 2131298260s.
	 */
	public static final int personal__about_view__already_latest = 2131297814;
	public static final int personal__about_view__current_view = 2131297815;
	public static final int personal__about_view__update = 2131297816;
	/**
	 * The personal__account_summary_view__ ids run 2131297817 to 2131297846. login (2131297824),
	 * login_tip (2131297825), logining (2131297826) and logining_tip (2131297827) are four
	 * separate ids.
	 */
	public static final int personal__account_summary_view__add_fund = 2131297817;
	public static final int personal__account_summary_view__avatar = 2131297818;
	public static final int personal__account_summary_view__cloud = 2131297819;
	public static final int personal__account_summary_view__feeds = 2131297820;
	public static final int personal__account_summary_view__followers = 2131297821;
	public static final int personal__account_summary_view__followings = 2131297822;
	public static final int personal__account_summary_view__hot_comments = 2131297823;
	public static final int personal__account_summary_view__login = 2131297824;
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
	public static final int personal__account_summary_view__my_wallet = 2131297840;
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
	 * The auto_buy_view__ ids run 2131297851 to 2131297859, separate from
	 * personal__personal_settings_view__auto_buy (2131298096).
	 */
	public static final int personal__auto_buy_view__delete_count = 2131297851;
	public static final int personal__auto_buy_view__delete_fail = 2131297852;
	public static final int personal__auto_buy_view__delete_multiple = 2131297853;
	public static final int personal__auto_buy_view__delete_single = 2131297854;
	public static final int personal__auto_buy_view__delete_succeed = 2131297855;
	public static final int personal__auto_buy_view__delete_text = 2131297856;
	public static final int personal__auto_buy_view__deleting = 2131297857;
	public static final int personal__auto_buy_view__empty = 2131297858;
	public static final int personal__auto_buy_view__group_title = 2131297859;
	/**
	 * Blank, this field gets 2131297860 in the static initializer, between
	 * auto_buy_view__group_title (2131297859) and book_storage_view__book_storage (2131297861).
	 */
	public static final int personal__book_feed_message_item_view__reply_type_text;
	public static final int personal__book_storage_view__book_storage = 2131297861;
	public static final int personal__bookshelf_popup_style_view__title = 2131297862;
	public static final int personal__bookshelf_style_view__classic_style = 2131297863;
	public static final int personal__bookshelf_style_view__header = 2131297864;
	public static final int personal__bookshelf_style_view__simple_style = 2131297865;
	public static final int personal__bookshelf_style_view__title = 2131297866;
	public static final int personal__obletec_settings_view__bind = 2131297867;
	/**
	 * personal__obletec_settings_view__title is blank and gets 2131297868, between bind
	 * (2131297867) and unbind (2131297869).
	 */
	public static final int personal__obletec_settings_view__title;
	public static final int personal__obletec_settings_view__unbind = 2131297869;
	public static final int personal__comment_empty_view__no_comment = 2131297870;
	/**
	 * comment_feed_message_item_view__reply_type_text is blank and set to 2131297871.
	 * comment_involvement_item_view__ comment, like and reply (2131297872 to 2131297874) follow as
	 * constants.
	 */
	public static final int personal__comment_feed_message_item_view__reply_type_text;
	public static final int personal__comment_involvement_item_view__comment_type_text = 2131297872;
	public static final int personal__comment_involvement_item_view__like_type_text = 2131297873;
	public static final int personal__comment_involvement_item_view__reply_type_text = 2131297874;
	/**
	 * The four comment_message_item_view__ ids are blank and take 2131297875 to 2131297878 in the
	 * static initializer: like, reply_of_reply, reply, vote. reply_of_reply precedes reply because
	 * "reply_o" sorts before "reply_t".
	 */
	public static final int personal__comment_message_item_view__like_type_text;
	public static final int personal__comment_message_item_view__reply_of_reply_type_text;
	public static final int personal__comment_message_item_view__reply_type_text;
	public static final int personal__comment_message_item_view__vote_type_text;
	/**
	 * create_feedback_view__ runs from account (2131297879) to need (2131297886). It resumes below
	 * at need_relogin (2131297887) after two fields declared here out of order.
	 */
	public static final int personal__create_feedback_view__account = 2131297879;
	public static final int personal__create_feedback_view__bug = 2131297880;
	public static final int personal__create_feedback_view__content = 2131297881;
	public static final int personal__create_feedback_view__empty_feed = 2131297882;
	public static final int personal__create_feedback_view__fail = 2131297883;
	public static final int personal__create_feedback_view__get_nickname = 2131297884;
	public static final int personal__create_feedback_view__hint = 2131297885;
	public static final int personal__create_feedback_view__need = 2131297886;

	/**
	 * organizebooks is declared among the personal__ ids but holds 2131297813, just below
	 * personal__about_view__already_latest (2131297814). Sorting the declarations by name would
	 * move it; its value would not change.
	 */
	public static final int organizebooks = 2131297813;

	/**
	 * This field holds 2131299109 in the high range, between hfb_succ_service_phone_tip
	 * (2131299108) and reading__chapter_error_view__network_nowifi (2131299110).
	 */
	public static final int miui_assitant__shared__reading_progress = 2131299109;

    /**
     * create_feedback_view__ resumes at need_relogin (2131297887) and runs to upload (2131297900).
     * title (2131297898) and title_format (2131297899) are separate ids.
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
    public static final int personal__custom_cloud_empty_view__no_book = 2131297901;
    /**
     * experience_view__ runs 2131297902 to 2131297922. preference_reading_time (2131297907) and
     * time_formatter (2131297920) are blank and filled by the static initializer.
     */
    public static final int personal__experience_view__finished_books = 2131297902;
    public static final int personal__experience_view__hour = 2131297903;
    public static final int personal__experience_view__minute = 2131297904;
    /**
     * percentage_formatter (2131297905) and percentage_formatter_precise (2131297906) are ids, not
     * format strings; pass them where a string id is expected.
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
     * share_template (2131297917) has two variants, share_template_no_latest_month_reading_record
     * (2131297918) and share_template_ranking_low (2131297919), and the caller picks one.
     */
    public static final int personal__experience_view__share_template = 2131297917;
    public static final int personal__experience_view__share_template_no_latest_month_reading_record = 2131297918;
    public static final int personal__experience_view__share_template_ranking_low = 2131297919;
    public static final int personal__experience_view__time_formatter;
    public static final int personal__experience_view__title = 2131297921;
    public static final int personal__experience_view__using_days = 2131297922;
    /**
     * explore_friend_view__ takes 2131297923 to 2131297928, ending with title.
     */
    public static final int personal__explore_friend_view__empty = 2131297923;
    public static final int personal__explore_friend_view__find_miliao_friend = 2131297924;
    public static final int personal__explore_friend_view__find_weibo_friend = 2131297925;
    public static final int personal__explore_friend_view__recommends = 2131297926;
    public static final int personal__explore_friend_view__search_miaccount_hint = 2131297927;
    public static final int personal__explore_friend_view__title = 2131297928;
    /**
     * failed_download_tasks_view__detail and ticker are blank and take 2131297929 and 2131297930.
     * The running_ and succeeded_ pairs below follow the same detail-then-ticker order at
     * 2131298219/2131298220 and 2131298257/2131298258.
     */
    public static final int personal__failed_download_tasks_view__detail;
    public static final int personal__failed_download_tasks_view__ticker;
    /**
     * The fav_book_list ids run 2131297931 to 2131297938 and are separate from the favourite_ ids
     * that follow (2131297939 to 2131297948).
     */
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
    /**
     * Three share views carry the same five suffixes in the same order. share_to_every_one is
     * 2131297942 under favourite_share_view__, 2131298059 under note_share_view__ and 2131298200
     * under readstat_share_view__.
     */
    public static final int personal__favourite_share_view__share_to_every_one = 2131297942;
    public static final int personal__favourite_share_view__share_to_followers = 2131297943;
    public static final int personal__favourite_share_view__share_to_followings = 2131297944;
    public static final int personal__favourite_share_view__share_to_some_peoples = 2131297945;
    public static final int personal__favourite_share_view__title = 2131297946;
    public static final int personal__favourite_view__move_2_shopping_cart = 2131297947;
    public static final int personal__favourite_view__move_2_shopping_cart_ok = 2131297948;
    /**
     * The feed__ ids run 2131297949 to 2131297971. Four feed_type__ ids (2131297957 to 2131297960)
     * sit in the middle by text order.
     */
    public static final int personal__feed__book_action_mi_login_reason = 2131297949;
    public static final int personal__feed__delete_feed_prompt = 2131297950;
    public static final int personal__feed__deleting_feed = 2131297951;
    public static final int personal__feed__download_book = 2131297952;
    public static final int personal__feed__downloading_book = 2131297953;
    public static final int personal__feed__downloading_paused = 2131297954;
    public static final int personal__feed__failed_to_delete_feed = 2131297955;
    public static final int personal__feed__failed_to_vote_feed = 2131297956;
    /**
     * feed_type__ holds publish_comment, publish_content, publish_note and share_book at
     * 2131297957 to 2131297960. These are labels only; nothing here ties a numeric feed type to
     * them.
     */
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
    /**
     * feed_detail_view__ runs 2131297972 to 2131297983. voters_title (2131297981),
     * voters_title_vote (2131297982) and voters_title_voted (2131297983) are three ids.
     */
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
    /**
     * feed_item_view__favour (2131297984) and unfavour (2131297985) are adjacent by text order; a
     * toggle still names both.
     */
    public static final int personal__feed_item_view__favour = 2131297984;
    public static final int personal__feed_item_view__unfavour = 2131297985;
    /**
     * on_top_type_text (2131297986) is a constant, while the next four feed_message_item_view__
     * ids are blank and take 2131297987 to 2131297990 in the static initializer.
     */
    public static final int personal__feed_message_item_view__on_top_type_text = 2131297986;
    public static final int personal__feed_message_item_view__reply_of_reply_type_text;
    public static final int personal__feed_message_item_view__reply_type_text;
    /**
     * reply_type_text_v4 (2131297989) is a separate id from reply_type_text (2131297988); the _v4
     * suffix only sorts it after.
     */
    public static final int personal__feed_message_item_view__reply_type_text_v4;
    public static final int personal__feed_message_item_view__vote_type_text;
    /**
     * feed_notification__several_replies (2131297991) resumes the constant run after the blank
     * feed_message ids.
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
    /**
     * followers_view__empty is 2131298009 and title is 2131298011, so 2131298010 belongs to no
     * field here. followers_view__vip (2131298012) and followings_view__vip (2131298017) are
     * separate ids.
     */
    public static final int personal__followers_view__empty = 2131298009;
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
    /**
     * The miaccount change views each have their own failed and title ids: gender
     * 2131298027/2131298028, nickname 2131298029/2131298030, signature 2131298040/2131298041.
     */
    public static final int personal__miaccount_change_gender_view__failed = 2131298027;
    public static final int personal__miaccount_change_gender_view__title = 2131298028;
    public static final int personal__miaccount_change_nickname_view__failed = 2131298029;
    public static final int personal__miaccount_change_nickname_view__title = 2131298030;
    /**
     * change_password_view__ runs 2131298031 to 2131298039. new_password_invalid_chars
     * (2131298032) and new_password_too_short (2131298034) are the two validation messages.
     */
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
    /**
     * profile_settings_view__ runs 2131298042 to 2131298056, ending with uploading_avatar.
     */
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
    /**
     * note_feed_message_item_view__reply_type_text is blank and gets 2131298058. It is one of five
     * reply_type_text ids under different prefixes, each with its own value.
     */
    public static final int personal__note_feed_message_item_view__reply_type_text;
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
    /**
     * personal_redeem_info_view__ runs 2131298071 to 2131298086, followed by redeem item, list and
     * view ids through 2131298093.
     */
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
    /**
     * personal_settings_view__ runs 2131298094 to 2131298154 in text order. auto_upload
     * (2131298098) and auto_upload_hint (2131298099) are adjacent, as are bind_accounts and its
     * hint (2131298101, 2131298102).
     */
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
    /**
     * The user_type ids are descript 2131298144, female 2131298145, male 2131298146, publish
     * 2131298147, serial 2131298148 and undefined 2131298149. Their order follows spelling, so a
     * stored user type must map to fields through explicit code.
     */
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
     * purchased_book_group_title_view__ holds cloud, gift, purchase and subscribe at 2131298155 to
     * 2131298158. purchased_view__ holds purchased to title at 2131298160 to 2131298164.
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
    /**
     * readed_books_group_view__ holds before, local_book, month, readed_books_monthly and year at
     * 2131298167 to 2131298171.
     */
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
     * reading_note_info_header_view__ runs 2131298183 to 2131298190, pairing each action with a
     * failure message: clear_notes and failed_to_clear_notes, delete_one_note and
     * failed_to_delete_one_note.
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
    /**
     * rec_book_list_delete (2131298205) and rec_book_list_edit (2131298206) are the last decimal
     * personal__ values before the blank recharge ids.
     */
    public static final int personal__rec_book_list_delete = 2131298205;
    public static final int personal__rec_book_list_edit = 2131298206;

	/**
	 * The four recharge_notification ids are blank and take 2131298207 to 2131298210 in the static
	 * initializer: content, content_reward, ticker, title.
	 */
	public static final int personal__recharge_notification_content;
	public static final int personal__recharge_notification_content_reward;
	public static final int personal__recharge_notification_ticker;
	public static final int personal__recharge_notification_title;
	/**
	 * The hex literals are ordinary int literals in base 16 and continue the same run. 0x7f0907a3
	 * equals 2131298211, one past recharge_notification_title's 2131298210. All four hex values
	 * here are positive because they are below 0x80000000.
	 */
	public static final int personal__recommend_empty_view__hint = 0x7f0907a3;
	public static final int personal__recommend_empty_view__no_recommend = 0x7f0907a4;
	public static final int personal__recommended_vips_view__follow_all = 0x7f0907a5;
	public static final int personal__recommended_vips_view__recommends = 0x7f0907a6;
	/**
	 * The resign_notification ids are blank and take 2131298215 to 2131298218, right after
	 * recommended_vips_view__recommends at 0x7f0907a6 (2131298214).
	 */
	public static final int personal__resign_notification_content;
	public static final int personal__resign_notification_content_reward;
	public static final int personal__resign_notification_ticker;
	public static final int personal__resign_notification_title;
	/**
	 * running_download_tasks_view__detail and ticker are blank and get 2131298219 and 2131298220.
	 */
	public static final int personal__running_download_tasks_view__detail;
	public static final int personal__running_download_tasks_view__ticker;
	/**
	 * 0x7f0907ad is 2131298221, the next value after the blank running_download_tasks ticker. Base
	 * 16 changes only how the literal is written.
	 */
	public static final int personal__search_friend_view__empty_line_inexisted_user_1 = 0x7f0907ad;
	public static final int personal__search_friend_view__empty_line_inexisted_user_2 = 0x7f0907ae;
	public static final int personal__search_friend_view__empty_line_no_use_1 = 0x7f0907af;
	public static final int personal__search_friend_view__empty_line_no_use_2 = 0x7f0907b0;
	public static final int personal__search_friend_view__search = 0x7f0907b1;
	public static final int personal__search_friend_view__search_hint = 0x7f0907b2;
	/**
	 * setup_language_view__ holds chinese, chinese_traditional, default and title at 0x7f0907b3 to
	 * 0x7f0907b6, that is 2131298227 to 2131298230.
	 */
	public static final int personal__setup_language_view__chinese = 0x7f0907b3;
	public static final int personal__setup_language_view__chinese_traditional = 0x7f0907b4;
	public static final int personal__setup_language_view__default = 0x7f0907b5;
	public static final int personal__setup_language_view__title = 0x7f0907b6;
	/**
	 * statistics_view__ starts at 0x7f0907b7 (2131298231). personal__statistics_view__delete at
	 * 0x7f0907b8 (2131298232) is separate from every other delete id.
	 */
	public static final int personal__statistics_view__bookshares_description = 0x7f0907b7;
	public static final int personal__statistics_view__delete = 0x7f0907b8;
	public static final int personal__statistics_view__dkerdays_description = 0x7f0907b9;
	public static final int personal__statistics_view__finishbooks_description = 0x7f0907ba;
	public static final int personal__statistics_view__hour = 0x7f0907bb;
	public static final int personal__statistics_view__minute = 0x7f0907bc;
	public static final int personal__statistics_view__noteshares_description = 0x7f0907bd;
	public static final int personal__statistics_view__publish_comments_description = 0x7f0907be;
	public static final int personal__statistics_view__ranking_prefix = 0x7f0907bf;
	public static final int personal__statistics_view__ranking_suffix = 0x7f0907c0;
	public static final int personal__statistics_view__readbooks_description = 0x7f0907c1;
	public static final int personal__statistics_view__receivedlikes_description = 0x7f0907c2;
	public static final int personal__statistics_view__seconds = 0x7f0907c3;
	public static final int personal__statistics_view__share = 0x7f0907c4;
	public static final int personal__statistics_view__share_template = 0x7f0907c5;
	public static final int personal__statistics_view__time = 0x7f0907c6;
	/**
	 * The five time_N ids are blank and, in text order, get time_0 2131298247, time_12 2131298248,
	 * time_18 2131298249, time_24 2131298250 and time_6 2131298251. time_6 comes last because 6
	 * sorts after 2, so N cannot be turned into an id by arithmetic.
	 */
	public static final int personal__statistics_view__time_0;
	public static final int personal__statistics_view__time_12;
	public static final int personal__statistics_view__time_18;
	public static final int personal__statistics_view__time_24;
	public static final int personal__statistics_view__time_6;
	public static final int personal__statistics_view__time_detail = 0x7f0907cc;
	public static final int personal__statistics_view__title = 0x7f0907cd;
	public static final int personal__statistics_view__totaltime_description = 0x7f0907ce;
	public static final int personal__statistics_view__update_time = 0x7f0907cf;
	/**
	 * storage_item_view__free_space is 0x7f0907d0, which is 2131298256.
	 */
	public static final int personal__storage_item_view__free_space = 0x7f0907d0;
	/**
	 * succeeded_download_tasks_view__detail and ticker are blank and get 2131298257 and
	 * 2131298258.
	 */
	public static final int personal__succeeded_download_tasks_view__detail;
	public static final int personal__succeeded_download_tasks_view__ticker;
	/**
	 * The task ids at 0x7f0907d3 to 0x7f0907d7 equal 2131298259 to 2131298263.
	 * task_item_view__no_login (0x7f0907d5) is separate from
	 * personal__personal_settings_view__no_login (2131298124).
	 */
	public static final int personal__task_finish_prompt_view__award = 0x7f0907d3;
	public static final int personal__task_item_view__lottery = 0x7f0907d4;
	public static final int personal__task_item_view__no_login = 0x7f0907d5;
	public static final int personal__task_item_view__no_tasks = 0x7f0907d6;
	public static final int personal__task_item_view__state = 0x7f0907d7;
	/**
	 * The three task_notification ids are blank and take 2131298264 to 2131298266.
	 * task_view__title at 0x7f0907db (2131298267) follows.
	 */
	public static final int personal__task_notification_content;
	public static final int personal__task_notification_ticker;
	public static final int personal__task_notification_title;
	public static final int personal__task_view__title = 0x7f0907db;
	public static final int personal__view_friends_mi_login_reason = 0x7f0907dc;
	public static final int personal__vips_view__empty = 0x7f0907dd;
	public static final int personal__vips_view__title = 0x7f0907de;
	public static final int personal__wish_empty_view__hint = 0x7f0907df;
	public static final int personal__wish_empty_view__no_book = 0x7f0907e0;
	public static final int personal__wish_item_dialog_view__delete = 0x7f0907e1;
	public static final int personal__wish_item_dialog_view__title = 0x7f0907e2;
	public static final int personal__wish_item_view__rate_count = 0x7f0907e3;
	public static final int personal__wish_item_view__time_stamp = 0x7f0907e4;
	public static final int personal__wish_view__title = 0x7f0907e5;
	/**
	 * plugins__dict__ mixes blank and constant fields in one run: dj 2131298278 and done
	 * 2131298279 are blank, download_get is 0x7f0907e8 (2131298280), er is blank at 2131298282,
	 * and error is 0x7f0907eb (2131298283). Only the constants may be switch case labels.
	 */
	public static final int plugins__dict__dj;
	public static final int plugins__dict__done;
	public static final int plugins__dict__download_get = 0x7f0907e8;
	public static final int plugins__dict__download_title = 0x7f0907e9;
	public static final int plugins__dict__er;
	public static final int plugins__dict__error = 0x7f0907eb;
	/**
	 * est, ing, kk, past and pl are blank and take 2131298284 to 2131298288; prompt at 0x7f0907f1
	 * is 2131298289.
	 */
	public static final int plugins__dict__est;
	public static final int plugins__dict__ing;
	public static final int plugins__dict__kk;
	public static final int plugins__dict__past;
	public static final int plugins__dict__pl;
	public static final int plugins__dict__prompt = 0x7f0907f1;
	public static final int plugins__dict__prompt_at_data_plan = 0x7f0907f2;
	/**
	 * third is blank and gets 2131298291. plugins__shared__download and postpone follow at
	 * 0x7f0907f4 and 0x7f0907f5.
	 */
	public static final int plugins__dict__third;
	public static final int plugins__shared__download = 0x7f0907f4;
	public static final int plugins__shared__postpone = 0x7f0907f5;
	/**
	 * The reading__ ids begin at 0x7f0907f6 (2131298294) and continue the personal__ and plugins__
	 * run.
	 */
	public static final int reading__add_note_view__alert_no = 0x7f0907f6;
	public static final int reading__add_note_view__alert_unsave_note = 0x7f0907f7;
	public static final int reading__add_note_view__alert_yes = 0x7f0907f8;
	public static final int reading__add_note_view__share = 0x7f0907f9;
	public static final int reading__addnotedlg_view__cancel = 0x7f0907fa;
	public static final int reading__addnotedlg_view__note = 0x7f0907fb;
	public static final int reading__addnotedlg_view__save = 0x7f0907fc;
	public static final int reading__audio_settings_view__pause = 0x7f0907fd;
	public static final int reading__audio_settings_view__play = 0x7f0907fe;
	public static final int reading__audio_settings_view__rollback = 0x7f0907ff;
	public static final int reading__audio_settings_view__synchronous = 0x7f090800;
	public static final int reading__audioplayerwindow_view__play = 0x7f090801;
	public static final int reading__auto_pagedown_menu_view__accelerate = 0x7f090802;
	public static final int reading__auto_pagedown_menu_view__close = 0x7f090803;
	public static final int reading__auto_pagedown_menu_view__decelerate = 0x7f090804;
	/**
	 * auto_pagedown_menu_view__speed is blank and gets 2131298309, one past decelerate at
	 * 0x7f090804 (2131298308). reading__tts_menu_view__speed (2131298661) is a separate id.
	 */
	public static final int reading__auto_pagedown_menu_view__speed;
	public static final int reading__bookmark_empty_view__hint = 0x7f090806;
	public static final int reading__bookmark_empty_view__no_bookmark = 0x7f090807;
	public static final int reading__chapter_error_view__content_error = 0x7f090808;
	public static final int reading__chapter_error_view__flashmem_error = 0x7f090809;
	public static final int reading__chapter_error_view__login_invalid = 0x7f09080a;
	public static final int reading__chapter_error_view__network_error = 0x7f09080b;
	/**
	 * network_nowifi is 0x7f090b26, which is 2131299110, in the high range rather than between its
	 * neighbours 0x7f09080b (2131298315) and 0x7f09080c (2131298316). Values in this chapter_error
	 * group are therefore not one block.
	 */
	public static final int reading__chapter_error_view__network_nowifi = 0x7f090b26;
	public static final int reading__chapter_error_view__nolink = 0x7f09080c;
	public static final int reading__chapter_error_view__server_error = 0x7f09080d;
	public static final int reading__chapter_not_purchased_view__login_to_read = 0x7f09080e;
	public static final int reading__chapter_not_purchased_view__pay_to_read = 0x7f09080f;
	public static final int reading__chapter_not_purchased_view__pay_to_read_cmbook = 0x7f090810;
	public static final int reading__check_error__choice_email = 0x7f090811;
	public static final int reading__check_error__template = 0x7f090812;
	public static final int reading__close_easteregg_view__close = 0x7f090813;
	public static final int reading__close_easteregg_view__later = 0x7f090814;
	public static final int reading__close_easteregg_view__title = 0x7f090815;
	public static final int reading__comic_option_view__horizontal = 0x7f090816;
	public static final int reading__comic_option_view__landscape = 0x7f090817;
	public static final int reading__comic_option_view__vertical = 0x7f090818;
	public static final int reading__comic_view__chapter = 0x7f090819;
	public static final int reading__comment_empty_view__hint = 0x7f09081a;
	public static final int reading__comment_empty_view__no_comment = 0x7f09081b;
	public static final int reading__comment_item_view__note_mark = 0x7f09081c;
	public static final int reading__comment_view__back = 0x7f09081d;
	public static final int reading__comment_view__finished = 0x7f09081e;
	/**
	 * The comment level ids are blank and take level1 2131298335 through level5 2131298339. Unlike
	 * the v6 digit or time_N ids, these five sort in numeric order, so level n is level1 plus n
	 * minus 1 in the current values.
	 */
	public static final int reading__comment_view__level1;
	public static final int reading__comment_view__level2;
	public static final int reading__comment_view__level3;
	public static final int reading__comment_view__level4;
	public static final int reading__comment_view__level5;
	public static final int reading__comment_view__look_comment = 0x7f090824;
	public static final int reading__comment_view__my_rate = 0x7f090825;
	public static final int reading__comment_view__no_competence_ok = 0x7f090826;
	public static final int reading__comment_view__no_competence_prompt = 0x7f090827;
	public static final int reading__comment_view__no_competence_title = 0x7f090828;
	public static final int reading__comment_view__publish_comment = 0x7f090829;
	public static final int reading__comment_view__share = 0x7f09082a;
	public static final int reading__comment_view__socre = 0x7f09082b;
	/**
	 * submit is blank at 2131298348, between socre (0x7f09082b, 2131298347) and success
	 * (0x7f09082d, 2131298349).
	 */
	public static final int reading__comment_view__submit;
	public static final int reading__comment_view__success = 0x7f09082d;
	public static final int reading__comment_view__to_be_continued = 0x7f09082e;
	public static final int reading__comment_view__view_others;
	public static final int reading__copytext__success = 0x7f090830;
	/**
	 * custom_background_color_tab_view__title is blank and gets 2131298353, one past
	 * copytext__success at 0x7f090830 (2131298352).
	 */
	public static final int reading__custom_background_color_tab_view__title;
	public static final int reading__custom_font__download = 0x7f090832;
	public static final int reading__custom_font__download_prompt = 0x7f090833;
	/**
	 * download_prompt_at_data_plan and download_title are blank (2131298356, 2131298357), while
	 * download (0x7f090832) and download_prompt (0x7f090833) are constants.
	 */
	public static final int reading__custom_font__download_prompt_at_data_plan;
	public static final int reading__custom_font__download_title;
	public static final int reading__custom_font_list_view__add_font = 0x7f090836;
	public static final int reading__custom_font_list_view__auto_download_font = 0x7f090837;
	public static final int reading__custom_font_list_view__auto_download_font_prompt = 0x7f090838;
	/**
	 * default and default_en are blank at 2131298361 and 2131298362, after
	 * auto_download_font_prompt at 0x7f090838 (2131298360).
	 */
	public static final int reading__custom_font_list_view__default;
	public static final int reading__custom_font_list_view__default_en;
	public static final int reading__custom_font_list_view__dk_font_package_description = 0x7f09083b;
	public static final int reading__custom_font_list_view__dk_font_package_description_with_progress;
	public static final int reading__custom_font_list_view__dk_title;
	public static final int reading__custom_font_list_view__download_all;
	public static final int reading__custom_font_list_view__download_setting = 0x7f09083f;
	public static final int reading__custom_font_list_view__en = 0x7f090840;
	public static final int reading__custom_font_list_view__en_font = 0x7f090841;
	public static final int reading__custom_font_list_view__note = 0x7f090842;
	public static final int reading__custom_font_list_view__title;
	public static final int reading__custom_font_list_view__wifi = 0x7f090844;
	public static final int reading__custom_font_list_view__wifi_hint = 0x7f090845;
	public static final int reading__custom_font_list_view__zh = 0x7f090846;
	public static final int reading__custom_font_list_view__zh_font = 0x7f090847;
	public static final int reading__custom_screen_view__chapter_name = 0x7f090848;
	public static final int reading__custom_screen_view__page_num = 0x7f090849;
	public static final int reading__custom_screen_view__show_chapter_name = 0x7f09084a;
	public static final int reading__custom_screen_view__show_reading_status = 0x7f09084b;
	public static final int reading__custom_screen_view__show_system_bar = 0x7f09084c;
	public static final int reading__custom_screen_view__title = 0x7f09084d;
	public static final int reading__custom_text_color_tab_view__title;
	public static final int reading__custom_theme_color_view__edit;
	/**
	 * custom_typesetting_view__ runs 0x7f090850 to 0x7f09085b, that is 2131298384 to 2131298395.
	 * Each setting is paired with a _hint id, for example line_gap 0x7f090854 and line_gap_hint
	 * 0x7f090855.
	 */
	public static final int reading__custom_typesetting_view__demo = 0x7f090850;
	public static final int reading__custom_typesetting_view__indent = 0x7f090851;
	public static final int reading__custom_typesetting_view__indent_hint = 0x7f090852;
	public static final int reading__custom_typesetting_view__lateral_margin = 0x7f090853;
	public static final int reading__custom_typesetting_view__line_gap = 0x7f090854;
	public static final int reading__custom_typesetting_view__line_gap_hint = 0x7f090855;
	public static final int reading__custom_typesetting_view__page_padding = 0x7f090856;
	public static final int reading__custom_typesetting_view__page_padding_hint = 0x7f090857;
	public static final int reading__custom_typesetting_view__para_spacing = 0x7f090858;
	public static final int reading__custom_typesetting_view__para_spacing_hint = 0x7f090859;
	public static final int reading__custom_typesetting_view__title = 0x7f09085a;
	public static final int reading__custom_typesetting_view__top_margin = 0x7f09085b;
	public static final int reading__export_comments_view__export = 0x7f09085c;
	public static final int reading__export_notes = 0x7f09085d;
	/**
	 * export_notes_author, item_note, prompt_title and title are blank and take 2131298398 to
	 * 2131298401, after reading__export_notes at 0x7f09085d (2131298397).
	 */
	public static final int reading__export_notes_author;
	public static final int reading__export_notes_item_note;
	public static final int reading__export_notes_prompt_title;
	public static final int reading__export_notes_title;
	public static final int reading__fixed_menu_bottom_view__clip = 0x7f090862;
	public static final int reading__fixed_menu_bottom_view__fit_screen = 0x7f090863;
	public static final int reading__fixed_menu_bottom_view__fit_width = 0x7f090864;
	/**
	 * gift_view__from is blank at 2131298405 and label is 0x7f090866 (2131298406).
	 */
	public static final int reading__gift_view__from;
	public static final int reading__gift_view__label = 0x7f090866;
	public static final int reading__hang_ad_view__help = 0x7f090867;
	public static final int reading__login_mi_account = 0x7f090868;
	public static final int reading__login_mi_account_no = 0x7f090869;
	public static final int reading__login_mi_account_ok = 0x7f09086a;
	public static final int reading__media_loading_failed = 0x7f09086b;
	public static final int reading__menu_view__full_book_downloading = 0x7f09086c;
	public static final int reading__menu_view__revision_book_short_downloading = 0x7f09086d;
	public static final int reading__navigation_view__delete_annotation = 0x7f09086e;
	public static final int reading__navigation_view__delete_bookmark = 0x7f09086f;
	public static final int reading__navigation_view__delete_note = 0x7f090870;
	public static final int reading__navigation_view__expand = 0x7f090871;
	public static final int reading__navigation_view__jump = 0x7f090872;
	public static final int reading__page_clip_tool_view__odd_even_symmetry = 0x7f090873;
	public static final int reading__page_clip_tool_view__rollback = 0x7f090874;
	public static final int reading__pull_comic_by_mobile_network_dlg__prompt = 0x7f090875;
	public static final int reading__pull_comic_by_mobile_network_dlg__title = 0x7f090876;
	public static final int reading__reading_background_view__logo = 0x7f090877;
	public static final int reading__reading_brightness_view__brightness = 0x7f090878;
	public static final int reading__reading_brightness_view__brightness_seek_bar = 0x7f090879;
	public static final int reading__reading_brightness_view__eyes_saving = 0x7f09087a;
	public static final int reading__reading_brightness_view__night_mode = 0x7f09087b;
	public static final int reading__reading_custom_download_view__font_not_found = 0x7f09087c;
	public static final int reading__reading_custom_download_view__prompt = 0x7f09087d;
	public static final int reading__reading_menu_bottom_view__night_mode = 0x7f09087e;
	public static final int reading__reading_menu_bottom_view__seek_bar = 0x7f09087f;
	public static final int reading__reading_menu_bottom_view_epub__audio_settings = 0x7f090880;
	/**
	 * The five confirm_ ids of reading_menu_bottom_view_epub__ are blank and take 2131298433 to
	 * 2131298437, after audio_settings at 0x7f090880 (2131298432).
	 */
	public static final int reading__reading_menu_bottom_view_epub__confirm_disable_wifi_auto_download_font_ok;
	public static final int reading__reading_menu_bottom_view_epub__confirm_disable_wifi_auto_download_font_prompt;
	public static final int reading__reading_menu_bottom_view_epub__confirm_disable_wifi_auto_download_font_title;
	public static final int reading__reading_menu_bottom_view_epub__confirm_download_font_prompt;
	public static final int reading__reading_menu_bottom_view_epub__confirm_download_font_title;
	public static final int reading__reading_menu_bottom_view_epub__slide_show = 0x7f090886;
	public static final int reading__reading_menu_bottom_view_epub__wifi_auto_download_font_no = 0x7f090887;
	public static final int reading__reading_menu_bottom_view_epub__wifi_auto_download_font_ok = 0x7f090888;
	/**
	 * wifi_auto_download_font_prompt and title are blank (2131298441, 2131298442), while their no
	 * and ok buttons are constants at 0x7f090887 and 0x7f090888.
	 */
	public static final int reading__reading_menu_bottom_view_epub__wifi_auto_download_font_prompt;
	public static final int reading__reading_menu_bottom_view_epub__wifi_auto_download_font_title;
	public static final int reading__reading_menu_bottom_view_pdf__fixed_mode = 0x7f09088b;
	public static final int reading__reading_menu_bottom_view_pdf__flow_mode = 0x7f09088c;
	public static final int reading__reading_menu_bottom_view_pdf__mode = 0x7f09088d;
	public static final int reading__reading_menu_view__back_to_bookshelf = 0x7f09088e;
	public static final int reading__reading_menu_view__brightness = 0x7f09088f;
	public static final int reading__reading_menu_view__clip = 0x7f090890;
	public static final int reading__reading_menu_view__font = 0x7f090891;
	public static final int reading__reading_menu_view__font_prompt = 0x7f090892;
	public static final int reading__reading_menu_view__many_comment = 0x7f090893;
	public static final int reading__reading_menu_view__more = 0x7f090894;
	public static final int reading__reading_menu_view__navigation = 0x7f090895;
	public static final int reading__reading_menu_view__options = 0x7f090896;
	public static final int reading__reading_menu_view__page_back = 0x7f090897;
	public static final int reading__reading_menu_view__page_forward = 0x7f090898;
	public static final int reading__reading_menu_view__play_audio = 0x7f090899;
	public static final int reading__reading_menu_view__purchase = 0x7f09089a;
	public static final int reading__reading_menu_view__read_mode = 0x7f09089b;
	public static final int reading__reading_menu_view__search = 0x7f09089c;
	public static final int reading__reading_menu_view__seek_page = 0x7f09089d;
	public static final int reading__reading_menu_view__view = 0x7f09089e;
	/**
	 * reading_mode_view__audio is blank and gets 2131298463, between reading_menu_view__view at
	 * 0x7f09089e (2131298462) and auto_pagedown at 0x7f0908a0 (2131298464).
	 */
	public static final int reading__reading_mode_view__audio;
	public static final int reading__reading_mode_view__auto_pagedown = 0x7f0908a0;
	public static final int reading__reading_mode_view__hint = 0x7f0908a1;
	public static final int reading__reading_mode_view__tts = 0x7f0908a2;
	public static final int reading__reading_more_view__audio = 0x7f0908a3;
	public static final int reading__reading_more_view__auto_pay = 0x7f0908a4;
	public static final int reading__reading_more_view__bookmark = 0x7f0908a5;
	/**
	 * landscape and portrait are blank and get 2131298470 and 2131298471, after bookmark at
	 * 0x7f0908a5 (2131298469).
	 */
	public static final int reading__reading_more_view__landscape;
	public static final int reading__reading_more_view__portrait;
	public static final int reading__reading_more_view__settings = 0x7f0908a8;
	public static final int reading__reading_more_view__share = 0x7f0908a9;
	public static final int reading__reading_options_view__brightness_auto = 0x7f0908aa;
	/**
	 * change_theme is blank at 2131298475, after brightness_auto at 0x7f0908aa (2131298474).
	 */
	public static final int reading__reading_options_view__change_theme;
	public static final int reading__reading_options_view__font = 0x7f0908ac;
	public static final int reading__reading_options_view__font_inner = 0x7f0908ad;
	public static final int reading__reading_options_view__font_minus = 0x7f0908ae;
	public static final int reading__reading_options_view__font_minus_description = 0x7f0908af;
	public static final int reading__reading_options_view__font_plus = 0x7f0908b0;
	public static final int reading__reading_options_view__font_plus_description = 0x7f0908b1;
	public static final int reading__reading_options_view__font_size = 0x7f0908b2;
	public static final int reading__reading_options_view__more = 0x7f0908b3;
	public static final int reading__reading_options_view__more_theme = 0x7f0908b4;
	public static final int reading__reading_options_view__slide_show_anim = 0x7f0908b5;
	public static final int reading__reading_options_view__theme = 0x7f0908b6;
	public static final int reading__reading_options_view__theme_list_color = 0x7f0908b7;
	public static final int reading__reading_options_view__theme_list_vine = 0x7f0908b8;
	public static final int reading__reading_options_view__theme_more = 0x7f0908b9;
	public static final int reading__reading_options_view__typesetting = 0x7f0908ba;
	public static final int reading__reading_options_view__typesetting_chs_inner = 0x7f0908bb;
	public static final int reading__reading_options_view__typesetting_chs_to_cht = 0x7f0908bc;
	public static final int reading__reading_options_view__typesetting_cht_inner = 0x7f0908bd;
	public static final int reading__reading_options_view__typesetting_cht_switcher = 0x7f0908be;
	public static final int reading__reading_options_view__typesetting_custom = 0x7f0908bf;
	public static final int reading__reading_options_view__typesetting_custom_fonts = 0x7f0908c0;
	public static final int reading__reading_options_view__typesetting_loose_inner = 0x7f0908c1;
	public static final int reading__reading_options_view__typesetting_normal_inner = 0x7f0908c2;
	public static final int reading__reading_options_view__typesetting_original = 0x7f0908c3;
	public static final int reading__reading_options_view__typesetting_original_inner = 0x7f0908c4;
	public static final int reading__reading_options_view__typesetting_tight_inner = 0x7f0908c5;
	/**
	 * reading__reading_prefs_view, with no suffix, is its own id, 0x7f0908c6 (2131298502), not a
	 * prefix that the following fields offset from.
	 */
	public static final int reading__reading_prefs_view = 0x7f0908c6;
	/**
	 * The timeout ids are blank and, in text order, 10min is 2131298503, 2min 2131298504 and 5min
	 * 2131298505. 10min comes first because 1 sorts before 2, so minutes cannot be mapped to ids
	 * by arithmetic.
	 */
	public static final int reading__reading_prefs_view__10min;
	public static final int reading__reading_prefs_view__2min;
	public static final int reading__reading_prefs_view__5min;
	/**
	 * The six anim_ ids are blank and take 2131298506 to 2131298511 (3d, fade_in, hscroll, none,
	 * overlap, vscroll). animation follows at 2131298512.
	 */
	public static final int reading__reading_prefs_view__anim_3d;
	public static final int reading__reading_prefs_view__anim_fade_in;
	public static final int reading__reading_prefs_view__anim_hscroll;
	public static final int reading__reading_prefs_view__anim_none;
	public static final int reading__reading_prefs_view__anim_overlap;
	public static final int reading__reading_prefs_view__anim_vscroll;
	public static final int reading__reading_prefs_view__animation;
	public static final int reading__reading_prefs_view__annotation_style;
	public static final int reading__reading_prefs_view__annotation_style_bubble;
	public static final int reading__reading_prefs_view__annotation_style_note;
	public static final int reading__reading_prefs_view__custom = 0x7f0908d4;
	public static final int reading__reading_prefs_view__custom_fonts = 0x7f0908d5;
	public static final int reading__reading_prefs_view__custom_screen = 0x7f0908d6;
	public static final int reading__reading_prefs_view__custom_typesetting = 0x7f0908d7;
	/**
	 * forever is blank at 2131298520, after custom_typesetting at 0x7f0908d7 (2131298519). The
	 * three left_tap ids take 2131298521 to 2131298523.
	 */
	public static final int reading__reading_prefs_view__forever;
	public static final int reading__reading_prefs_view__left_tap;
	public static final int reading__reading_prefs_view__left_tap_backward;
	public static final int reading__reading_prefs_view__left_tap_forward;
	public static final int reading__reading_prefs_view__operations = 0x7f0908dc;
	public static final int reading__reading_prefs_view__rapid_slide = 0x7f0908dd;
	public static final int reading__reading_prefs_view__read_last = 0x7f0908de;
	/**
	 * screen_timeout and title are blank (2131298527, 2131298528), between read_last at 0x7f0908de
	 * (2131298526) and volume_key at 0x7f0908e1 (2131298529).
	 */
	public static final int reading__reading_prefs_view__screen_timeout;
	public static final int reading__reading_prefs_view__title;
	public static final int reading__reading_prefs_view__volume_key = 0x7f0908e1;
	public static final int reading__reading_view__close = 0x7f0908e2;
	public static final int reading__reading_view__comment = 0x7f0908e3;
	public static final int reading__reading_view__share = 0x7f0908e4;
	public static final int reading__reading_view__toc = 0x7f0908e5;
	public static final int reading__reading_viewtype_view__scroll = 0x7f0908e6;
	public static final int reading__reading_viewtype_view__single_page = 0x7f0908e7;
	public static final int reading__reading_viewtype_view__view_type = 0x7f0908e8;
	public static final int reading__repair_cert_view__default_reason = 0x7f0908e9;
	public static final int reading__requery_cert_view__online_to_read = 0x7f0908ea;
	public static final int reading__screen_ads_action_view__download = 0x7f0908eb;
	public static final int reading__search_next_view__search_reach_first_match = 0x7f0908ec;
	public static final int reading__search_next_view__search_reach_last_match = 0x7f0908ed;
	public static final int reading__search_text_view__empty_hint = 0x7f0908ee;
	/**
	 * nosearch_result is blank at 2131298543, after empty_hint at 0x7f0908ee (2131298542).
	 */
	public static final int reading__search_text_view__nosearch_result;
	public static final int reading__seek_page_view__comic_next_chapter = 0x7f0908f0;
	public static final int reading__seek_page_view__comic_prev_chapter = 0x7f0908f1;
	public static final int reading__seek_page_view__next_chapter = 0x7f0908f2;
	/**
	 * paginating is 0x7f0908f3, which is 2131298547; the next field goes back to decimal with
	 * 2131298548, so the run continues across the change of notation.
	 */
	public static final int reading__seek_page_view__paginating = 0x7f0908f3;

    public static final int reading__seek_page_view__prev_chapter = 2131298548;
    /**
     * selection_bar_view__ takes 2131298549 to 2131298556. Its copy (2131298550) and share
     * (2131298556) ids differ from every other copy and share id.
     */
    public static final int reading__selection_bar_view__comment = 2131298549;
    public static final int reading__selection_bar_view__copy = 2131298550;
    public static final int reading__selection_bar_view__correct = 2131298551;
    public static final int reading__selection_bar_view__delete = 2131298552;
    public static final int reading__selection_bar_view__dict = 2131298553;
    public static final int reading__selection_bar_view__excerpt = 2131298554;
    public static final int reading__selection_bar_view__search = 2131298555;
    public static final int reading__selection_bar_view__share = 2131298556;
    /**
     * send_error_view__ runs hint, proposal, thx, title, toast at 2131298557 to 2131298561.
     */
    public static final int reading__send_error_view__hint = 2131298557;
    public static final int reading__send_error_view__proposal = 2131298558;
    public static final int reading__send_error_view__thx = 2131298559;
    public static final int reading__send_error_view__title = 2131298560;
    public static final int reading__send_error_view__toast = 2131298561;
    /**
     * reading__shared__add_to_bookshelf (2131298562) and its no and ok buttons (2131298563,
     * 2131298564) are separate from store__shared__add_2_bookshelf (2131298905) and
     * welcome__newbie_interested_categories_view__add_to_shelf (2131299058).
     */
    public static final int reading__shared__add_to_bookshelf = 2131298562;
    public static final int reading__shared__add_to_bookshelf_no = 2131298563;
    public static final int reading__shared__add_to_bookshelf_ok = 2131298564;
    public static final int reading__shared__annotations = 2131298565;
    /**
     * reading__shared__author is blank and gets 2131299111 in the high range, as do chapter,
     * comment, comment_split, foot, note, title and title_suffix (2131299112 to 2131299118). Their
     * declared neighbours stay in the 2131298565 to 2131298611 run.
     */
    public static final int reading__shared__author;
    public static final int reading__shared__bookmarks = 2131298566;
    public static final int reading__shared__buy_to_read = 2131298567;
    public static final int reading__shared__chapter;
    public static final int reading__shared__click_to_retry = 2131298568;
    /**
     * clip_pages is blank but stays in the normal run at 2131298569, between click_to_retry
     * (2131298568) and collapse (2131298570).
     */
    public static final int reading__shared__clip_pages;
    public static final int reading__shared__collapse = 2131298570;
    public static final int reading__shared__comment;
    public static final int reading__shared__comment_split;
    public static final int reading__shared__download_full_book = 2131298571;
    public static final int reading__shared__download_pause = 2131298572;
    public static final int reading__shared__download_prompt = 2131298573;
    public static final int reading__shared__download_prompt1 = 2131298574;
    public static final int reading__shared__downloading = 2131298575;
    public static final int reading__shared__downloading_full_book = 2131298576;
    public static final int reading__shared__expand = 2131298577;
    /**
     * eyes_saving_off and eyes_saving_on are blank (2131298578, 2131298579), separate from
     * reading__reading_brightness_view__eyes_saving at 0x7f09087a.
     */
    public static final int reading__shared__eyes_saving_off;
    public static final int reading__shared__eyes_saving_on;
    public static final int reading__shared__fail_to_open_book = 2131298580;
    public static final int reading__shared__fail_to_repair_cert = 2131298581;
    public static final int reading__shared__foot;
    public static final int reading__shared__high_quality = 2131298582;
    public static final int reading__shared__iflytek_download_prompt = 2131298583;
    public static final int reading__shared__iflytek_download_title = 2131298584;
    public static final int reading__shared__linear_download = 2131298585;
    public static final int reading__shared__low_quality = 2131298586;
    public static final int reading__shared__no_open_params = 2131298587;
    /**
     * note_book_name, note_tag, note_title, note_title_author and page_loading are blank but in
     * the normal run at 2131298588 to 2131298592, while reading__shared__note itself is in the
     * high range at 2131299116.
     */
    public static final int reading__shared__note;
    public static final int reading__shared__note_book_name;
    public static final int reading__shared__note_tag;
    public static final int reading__shared__note_title;
    public static final int reading__shared__note_title_author;
    public static final int reading__shared__page_loading;
    /**
     * page_num_with_total_pages (2131298593) and pages_left (2131298594) are ids; whatever numbers
     * they show come from the text behind them, not the fields.
     */
    public static final int reading__shared__page_num_with_total_pages = 2131298593;
    public static final int reading__shared__pages_left = 2131298594;
    public static final int reading__shared__pull_all_on_wifi = 2131298595;
    public static final int reading__shared__reach_first_chapter = 2131298596;
    public static final int reading__shared__reach_first_page = 2131298597;
    public static final int reading__shared__reach_last_chapter = 2131298598;
    public static final int reading__shared__reach_last_page = 2131298599;
    /**
     * reach_max_size and reach_min_size are blank (2131298600, 2131298601), after the four
     * reach_first and reach_last ids (2131298596 to 2131298599).
     */
    public static final int reading__shared__reach_max_size;
    public static final int reading__shared__reach_min_size;
    public static final int reading__shared__serial_download = 2131298602;
    /**
     * sync_down_reading_progress_ok (2131298603), prompt1 to prompt3 (2131298604 to 2131298606)
     * and title (2131298607) are five ids in text order.
     */
    public static final int reading__shared__sync_down_reading_progress_ok = 2131298603;
    public static final int reading__shared__sync_down_reading_progress_prompt1 = 2131298604;
    public static final int reading__shared__sync_down_reading_progress_prompt2 = 2131298605;
    public static final int reading__shared__sync_down_reading_progress_prompt3 = 2131298606;
    public static final int reading__shared__sync_down_reading_progress_title = 2131298607;
    public static final int reading__shared__timeout = 2131298608;
    public static final int reading__shared__title;
    public static final int reading__shared__title_suffix;
    public static final int reading__shared__toc = 2131298609;
    public static final int reading__shared__tts_not_allowed_prompt = 2131298610;
    public static final int reading__shared__tts_not_allowed_title = 2131298611;
    public static final int reading__textinteract_view___share = 2131298612;
    public static final int reading__to_be_continue_view__buy_full_book = 2131298613;
    public static final int reading__to_be_continue_view__more_in_full_book = 2131298614;
    public static final int reading__to_be_continue_view__not_complete = 2131298615;
    public static final int reading__toc_empty_view__no_toc = 2131298616;
    /**
     * The translation_offline ids are am_audio 2131298617, cc_dic 2131298618, ce_dic 2131298619,
     * dicts (blank) 2131298620 and ec_dic 2131298621.
     */
    public static final int reading__translation_offline_am_audio = 2131298617;
    public static final int reading__translation_offline_cc_dic = 2131298618;
    public static final int reading__translation_offline_ce_dic = 2131298619;
    public static final int reading__translation_offline_dicts;
    public static final int reading__translation_offline_ec_dic = 2131298621;
    /**
     * translation_settings__delete, download and header are blank (2131298622 to 2131298624), and
     * resume is blank at 2131298627. loading_dict_infos (2131298625) and the next field
     * (2131298626) are constants.
     */
    public static final int reading__translation_settings__delete;
    public static final int reading__translation_settings__download;
    public static final int reading__translation_settings__header;
    public static final int reading__translation_settings__loading_dict_infos = 2131298625;
    public static final int reading__translation_settings__provided_by_iciba = 2131298626;
    public static final int reading__translation_settings__resume;
    /**
     * The ccmean_ ids are radical, strokes, structure, words, wubi at 2131298628 to 2131298632.
     */
    public static final int reading__translation_view__ccmean_radical = 2131298628;
    public static final int reading__translation_view__ccmean_strokes = 2131298629;
    public static final int reading__translation_view__ccmean_structure = 2131298630;
    public static final int reading__translation_view__ccmean_words = 2131298631;
    public static final int reading__translation_view__ccmean_wubi = 2131298632;
    /**
     * The four delete_dict_confirm_ ids are blank and take 2131298633 to 2131298636 (canel, hint,
     * ok, title).
     */
    public static final int reading__translation_view__delete_dict_confirm_canel;
    public static final int reading__translation_view__delete_dict_confirm_hint;
    public static final int reading__translation_view__delete_dict_confirm_ok;
    public static final int reading__translation_view__delete_dict_confirm_title;
    public static final int reading__translation_view__dict = 2131298637;
    public static final int reading__translation_view__dict_baidu = 2131298638;
    public static final int reading__translation_view__dict_download = 2131298639;
    public static final int reading__translation_view__dict_downloading = 2131298640;
    public static final int reading__translation_view__dict_search = 2131298641;
    public static final int reading__translation_view__dict_wiki = 2131298642;
    public static final int reading__translation_view__loading = 2131298643;
    public static final int reading__translation_view__no_dict = 2131298644;
    public static final int reading__translation_view__no_result = 2131298645;
    public static final int reading__translation_view__provided_by_iciba = 2131298646;
    /**
     * The timer ids are 15mins 2131298647, 30mins 2131298648, 45mins 2131298649 and 60mins
     * 2131298650. They hold ids, not minute counts, so a timer length must come from other code.
     */
    public static final int reading__tts_menu_view__15mins = 2131298647;
    public static final int reading__tts_menu_view__30mins = 2131298648;
    public static final int reading__tts_menu_view__45mins = 2131298649;
    public static final int reading__tts_menu_view__60mins = 2131298650;
    /**
     * The speed ids sort by spelling: default 2131298651, faster 2131298652, fastest 2131298653,
     * normal 2131298655, slower 2131298658 and slowest 2131298659, with unrelated ids between.
     * They are not ordered by speed.
     */
    public static final int reading__tts_menu_view__default = 2131298651;
    public static final int reading__tts_menu_view__faster = 2131298652;
    public static final int reading__tts_menu_view__fastest = 2131298653;
    public static final int reading__tts_menu_view__no_timer = 2131298654;
    public static final int reading__tts_menu_view__normal = 2131298655;
    public static final int reading__tts_menu_view__open = 2131298656;
    public static final int reading__tts_menu_view__other = 2131298657;
    public static final int reading__tts_menu_view__slower = 2131298658;
    public static final int reading__tts_menu_view__slowest = 2131298659;
    public static final int reading__tts_menu_view__speaker = 2131298660;
    public static final int reading__tts_menu_view__speed = 2131298661;
    public static final int reading__tts_menu_view__stop = 2131298662;
    public static final int reading__tts_menu_view__timer = 2131298663;
    public static final int reading__tts_notification_view__author = 2131298664;
    public static final int reading__tts_notification_view__readbook = 2131298665;
    /**
     * remove_bookmark is 2131298666; its counterpart add_bookmark is 2131297353, so code showing
     * one or the other must name both fields.
     */
    public static final int remove_bookmark = 2131298666;
    /**
     * report_no_network_error is blank and gets 2131298667 in the static initializer, between
     * remove_bookmark (2131298666) and scanning_info (2131298668).
     */
    public static final int report_no_network_error;
    public static final int scanning_info = 2131298668;
    public static final int scanning_notyfy = 2131298669;
    public static final int scanning_write_db = 2131298670;
    public static final int scanresult = 2131298671;
    /**
     * search_app_name starts a high-range run at 2131299119. search_description__ holds six ids
     * (2131299120 to 2131299125) and the keywords and resource-name groups follow.
     */
    public static final int search_app_name = 2131299119;
    public static final int search_description__app = 2131299120;
    public static final int search_description__book = 2131299121;
    public static final int search_description__fiction = 2131299122;
    public static final int search_description__magazine = 2131299123;
    public static final int search_description__settings = 2131299124;
    public static final int search_description__wish_list = 2131299125;
    /**
     * search_keywords__ (2131299126 to 2131299139) and search_resource_name__ (2131299140 to
     * 2131299153) have the same 14 suffixes in the same order. In these values a resource name is
     * its keyword plus 14, for example book at 2131299126 and 2131299140, but only the fields
     * themselves are reliable.
     */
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
     * share__ ids with double underscore run 2131298672 to 2131298686. The single-underscore
     * share_ ids follow from 2131298687 to 2131298711.
     */
    public static final int share__book_template1 = 2131298672;
    public static final int share__book_template2 = 2131298673;
    public static final int share__book_template3 = 2131298674;
    /**
     * share__book_template3 (2131298674) and share__book_template3_multi (2131298675) are separate
     * ids. The to_sys group has multi, single and zero at 2131298676 to 2131298678.
     */
    public static final int share__book_template3_multi = 2131298675;
    public static final int share__book_to_sys_multi = 2131298676;
    public static final int share__book_to_sys_single = 2131298677;
    public static final int share__book_to_sys_zero = 2131298678;
    public static final int share__book_to_weibo_multi_title = 2131298679;
    public static final int share__book_to_weixin_multi = 2131298680;
    public static final int share__book_to_weixin_multi_title = 2131298681;
    public static final int share__book_to_weixin_single = 2131298682;
    public static final int share__comment_template1 = 2131298683;
    public static final int share__comment_template2 = 2131298684;
    public static final int share__comment_template3 = 2131298685;
    public static final int share__picture_template = 2131298686;
    /**
     * share_cancel (2131298687) is yet another cancel id, separate from general__shared__cancel
     * (2131297686).
     */
    public static final int share_cancel = 2131298687;
    public static final int share_change_account = 2131298688;
    public static final int share_failed = 2131298689;
    public static final int share_form_app = 2131298690;
    public static final int share_name = 2131298691;
    public static final int share_name_evlerio = 2131298692;
    public static final int share_name_qq = 2131298693;
    public static final int share_name_sina = 2131298694;
    public static final int share_name_weixin_friend = 2131298695;
    public static final int share_name_weixin_friends = 2131298696;
    public static final int share_no_bind = 2131298697;
    public static final int share_notify = 2131298698;
    public static final int share_reason = 2131298699;
    /**
     * share_reason (2131298699), share_reason_default (2131298700), share_reason_error
     * (2131298701), share_reason_hint (2131298702) and share_reason_title (2131298703) are five
     * ids.
     */
    public static final int share_reason_default = 2131298700;
    public static final int share_reason_error = 2131298701;
    public static final int share_reason_hint = 2131298702;
    public static final int share_reason_title = 2131298703;
    public static final int share_send = 2131298704;
    public static final int share_source_book = 2131298705;
    public static final int share_source_comment = 2131298706;
    public static final int share_source_note = 2131298707;
    public static final int share_succeed = 2131298708;
    public static final int share_to_other = 2131298709;
    public static final int share_to_server = 2131298710;
    public static final int share_web = 2131298711;
    public static final int sina_gen_bitmap_fail = 2131298712;
    public static final int sina_send_failed = 2131298713;
    public static final int sina_send_sucess = 2131298714;
    /**
     * The store__ ids begin at 2131298715 and run in text order to store__top_title_view__search
     * at 2131298990, with blank fields filling their slots from the static initializer.
     */
    public static final int store__author_intro_view__title = 2131298715;
    public static final int store__book_detail_score_view__comment_count = 2131298716;
    public static final int store__book_detail_score_view__comment_title = 2131298717;
    public static final int store__book_detail_score_view__goto_comment = 2131298718;
    public static final int store__book_detail_score_view__goto_recommend = 2131298719;
    public static final int store__book_detail_score_view__recommend_count = 2131298720;
    public static final int store__book_detail_score_view__recommend_hint = 2131298721;
    /**
     * book_detail_view__ runs 2131298722 to 2131298745. low_quality (2131298732) and
     * low_quality_title (2131298733) are separate from reading__shared__low_quality (2131298586).
     */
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
    /**
     * book_expand_operation_view__ holds coupon_ok, favorites_removed, share and wishes_removed at
     * 2131298746 to 2131298749.
     */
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
    public static final int store__change_log_view__title = 2131298757;
    public static final int store__collection_view__header = 2131298758;
    public static final int store__coupon_list_empty_view__empty_hint = 2131298759;
    /**
     * coupon_pay_view__ runs 2131298760 to 2131298774. The four coupon_type_ ids (2131298766 to
     * 2131298769) are in text order of their suffixes, which need not match any ranking of coupon
     * types.
     */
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
    /**
     * The fiction boy and girl ids are split by text order: boy_ranking_title 2131298777 and
     * boy_recommend_title 2131298778, girl_ranking_title 2131298798 and girl_recommend_title
     * 2131298799.
     */
    public static final int store__fiction_boy_ranking_title = 2131298777;
    public static final int store__fiction_boy_recommend_title = 2131298778;
    /**
     * fiction_chapter_view__ runs 2131298779 to 2131298785, and fiction_chapter_view_roundup_hint
     * (single underscore before roundup) is 2131298786.
     */
    public static final int store__fiction_chapter_view__buy = 2131298779;
    public static final int store__fiction_chapter_view__chapter_group = 2131298780;
    public static final int store__fiction_chapter_view__hint = 2131298781;
    public static final int store__fiction_chapter_view__title = 2131298782;
    public static final int store__fiction_chapter_view__title1 = 2131298783;
    public static final int store__fiction_chapter_view__total_discount_price = 2131298784;
    public static final int store__fiction_chapter_view__total_price = 2131298785;
    public static final int store__fiction_chapter_view_roundup_hint = 2131298786;
    /**
     * fiction_detail_view__ runs 2131298787 to 2131298797. price_suffix (2131298791) and
     * all_price_suffix (2131298787) are separate ids.
     */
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
    /**
     * book_name and chapter_name are blank (2131298800, 2131298801), as are description
     * (2131298804), purchase_book (2131298808) and purchase_chapter (2131298809). The other
     * fiction_purchase_view__ ids are constants in the same run.
     */
    public static final int store__fiction_purchase_view__book_name;
    public static final int store__fiction_purchase_view__chapter_name;
    public static final int store__fiction_purchase_view__chapter_price = 2131298802;
    public static final int store__fiction_purchase_view__obletec = 2131298803;
    public static final int store__fiction_purchase_view__description;
    /**
     * The ordinal ids sort by spelling: first 2131298805, fourth 2131298806, second 2131298810,
     * third 2131298811. Step number n cannot be turned into an id by arithmetic.
     */
    public static final int store__fiction_purchase_view__first = 2131298805;
    public static final int store__fiction_purchase_view__fourth = 2131298806;
    public static final int store__fiction_purchase_view__purchase = 2131298807;
    public static final int store__fiction_purchase_view__purchase_book;
    public static final int store__fiction_purchase_view__purchase_chapter;
    public static final int store__fiction_purchase_view__second = 2131298810;
    public static final int store__fiction_purchase_view__third = 2131298811;
    public static final int store__fiction_purchase_view__title = 2131298812;
    /**
     * fiction_recommend_view__ holds click (2131298813), ranking_title1 to ranking_title4
     * (2131298814 to 2131298817) and relative_category (2131298818).
     */
    public static final int store__fiction_recommend_view__click = 2131298813;
    public static final int store__fiction_recommend_view__ranking_title1 = 2131298814;
    public static final int store__fiction_recommend_view__ranking_title2 = 2131298815;
    public static final int store__fiction_recommend_view__ranking_title3 = 2131298816;
    public static final int store__fiction_recommend_view__ranking_title4 = 2131298817;
    public static final int store__fiction_recommend_view__relative_category = 2131298818;
    public static final int store__fiction_recommends_list_view__title = 2131298819;
    /**
     * store__home_title_view__sales (2131298820) and store__home_view__sales (2131298826) are
     * separate ids with matching suffixes.
     */
    public static final int store__home_title_view__sales = 2131298820;
    public static final int store__home_view__boy = 2131298821;
    public static final int store__home_view__category = 2131298822;
    public static final int store__home_view__girl = 2131298823;
    public static final int store__home_view__ranking = 2131298824;
    public static final int store__home_view__recommend = 2131298825;
    public static final int store__home_view__sales = 2131298826;
    /**
     * inquire_redemption_code_view__ runs 2131298827 to 2131298832.
     * bookcity_store__redemption_code__error (2131297361) is a separate id.
     */
    public static final int store__inquire_redemption_code_view__hint = 2131298827;
    public static final int store__inquire_redemption_code_view__prompt = 2131298828;
    public static final int store__inquire_redemption_code_view__query = 2131298829;
    public static final int store__inquire_redemption_code_view__send = 2131298830;
    public static final int store__inquire_redemption_code_view__success = 2131298831;
    public static final int store__inquire_redemption_code_view__title = 2131298832;
    /**
     * The three kernel_support_view__ ids are blank and get 2131298833 to 2131298835 in the static
     * initializer.
     */
    public static final int store__kernel_support_view__continue_download;
    public static final int store__kernel_support_view__message;
    public static final int store__kernel_support_view__title;
    /**
     * store__list_item__update (2131298836) is separate from store__shared__update (2131298959)
     * and general__shared__update is not a field here; the nearest general id is
     * general__shared__upgrade (2131297779).
     */
    public static final int store__list_item__update = 2131298836;
    /**
     * Five payment_choose_view__book_name_ ids are blank and take 2131298837 to 2131298841. choose
     * (2131298842), confirm (2131298843) and price (2131298844) are constants, and title is blank
     * at 2131298845.
     */
    public static final int store__payment_choose_view__book_name_middle;
    public static final int store__payment_choose_view__book_name_multi_book_postfix;
    public static final int store__payment_choose_view__book_name_prefix;
    public static final int store__payment_choose_view__book_name_serial_chapters_postfix;
    public static final int store__payment_choose_view__book_name_serial_entire_postfix;
    public static final int store__payment_choose_view__choose = 2131298842;
    public static final int store__payment_choose_view__confirm = 2131298843;
    public static final int store__payment_choose_view__price = 2131298844;
    public static final int store__payment_choose_view__title;
    /**
     * total_price (2131298846) and yuan (2131298847) are the last payment_choose_view__ constants
     * before the blank payment_method ids (2131298848 to 2131298852).
     */
    public static final int store__payment_choose_view__total_price = 2131298846;
    public static final int store__payment_choose_view__yuan = 2131298847;
    public static final int store__payment_method_alipay_displayName;
    /**
     * payment_method_item_view__balance and quering_balance are blank and get 2131298849 and
     * 2131298850, so they sit between two of the payment method display-name ids.
     */
    public static final int store__payment_method_item_view__balance;
    public static final int store__payment_method_item_view__quering_balance;
    public static final int store__payment_method_norlatix_displayName;
    public static final int store__payment_method_wxpay_displayName;
    /**
     * store__price_changed_item_view__content is blank at 2131298853. invaild_event (2131298854)
     * and limit_free (2131298855) follow as constants.
     */
    public static final int store__price_changed_item_view__content;
    public static final int store__price_changed_item_view__invaild_event = 2131298854;
    public static final int store__price_changed_item_view__limit_free = 2131298855;
    /**
     * price_changed_view__ holds cancel_purchase, continue_purchase, refresh_cart and title at
     * 2131298856 to 2131298859.
     */
    public static final int store__price_changed_view__cancel_purchase = 2131298856;
    public static final int store__price_changed_view__continue_purchase = 2131298857;
    public static final int store__price_changed_view__refresh_cart = 2131298858;
    public static final int store__price_changed_view__title = 2131298859;
    public static final int store__publisher_intro_view__title = 2131298860;
    /**
     * The purchase_book_by_ ids run 2131298861 to 2131298868. The auto_selected and user_selected
     * groups each have their own confirm (2131298866 and 2131298867).
     */
    public static final int store__purchase_book_by_auto_selected_coupon__coupon = 2131298861;
    public static final int store__purchase_book_by_auto_selected_coupon__coupon_with_price = 2131298862;
    public static final int store__purchase_book_by_auto_selected_coupon__valid_within_s = 2131298863;
    public static final int store__purchase_book_by_auto_selected_coupon_view__all_coupons = 2131298864;
    public static final int store__purchase_book_by_auto_selected_coupon_view__attention = 2131298865;
    public static final int store__purchase_book_by_auto_selected_coupon_view__confirm = 2131298866;
    public static final int store__purchase_book_by_user_selected_coupon_view__confirm = 2131298867;
    public static final int store__purchase_book_by_user_selected_coupon_view__title = 2131298868;
    /**
     * The store__ranking__ ids run 2131298869 to 2131298879 and store__ranking_view__ 2131298880
     * to 2131298887, in text order. The gaps between the declarations below are blank lines only
     * and do not mark gaps in values.
     */
    public static final int store__ranking__amazon_order = 2131298869;


    /**
     * store__ranking__boy (2131298870) and store__ranking__girl (2131298874) are separate from the
     * fiction boy and girl title ids (2131298777 to 2131298799).
     */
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

    /**
     * store__recommend_app_item_view__icon holds the string id 2131298888; despite the name it is
     * not a drawable.
     */
    public static final int store__recommend_app_item_view__icon = 2131298888;

    /**
     * store__recommend_rock_view__changed is 2131298889 and store__recommends_view__rock is
     * 2131298897, two ids with related names in different groups.
     */
    public static final int store__recommend_rock_view__changed = 2131298889;

    public static final int store__recommends_view__book_list = 2131298890;

    public static final int store__recommends_view__fiction_description = 2131298891;

    public static final int store__recommends_view__fiction_name = 2131298892;

    public static final int store__recommends_view__name = 2131298893;

    public static final int store__recommends_view__new = 2131298894;

    public static final int store__recommends_view__recommend = 2131298895;

    public static final int store__recommends_view__redem = 2131298896;

    public static final int store__recommends_view__rock = 2131298897;

    /**
     * store__search_title_view__search (2131298898) and the store__search_view__ ids (2131298899
     * to 2131298902) are separate from store__top_title_view__search (2131298990).
     */
    public static final int store__search_title_view__search = 2131298898;

    public static final int store__search_view__empty = 2131298899;

    public static final int store__search_view__history = 2131298900;

    public static final int store__search_view__no_history = 2131298901;

    public static final int store__search_view__recommend = 2131298902;

    /**
     * store__shared__ runs 2131298903 to 2131298963. 2_fast_store (2131298903) and fast_store
     * (2131298928) are separate ids, as are 2_normal_store (2131298904) and normal_store
     * (2131298938).
     */
    public static final int store__shared__2_fast_store = 2131298903;

    public static final int store__shared__2_normal_store = 2131298904;

    public static final int store__shared__add_2_bookshelf = 2131298905;

    /**
     * The cart, favourite and list ids pair an in-progress message with an outcome where both
     * exist, for example book_cart_removed (2131298909) and book_cart_removing (2131298910).
     * book_favorites_adding and book_favorites_removing (2131298914, 2131298915) have no outcome
     * id under this exact prefix.
     */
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

    /**
     * coupons_will_expire_after_s (2131298920), d_coupons_received (2131298921) and
     * d_yuan_coupon_received (2131298922) are plain ids; any argument the text takes is outside
     * this class.
     */
    public static final int store__shared__coupons_will_expire_after_s = 2131298920;

    public static final int store__shared__d_coupons_received = 2131298921;

    public static final int store__shared__d_yuan_coupon_received = 2131298922;

    public static final int store__shared__discount = 2131298923;

    /**
     * download (2131298924), download_try_read (2131298925), downloaded (2131298926) and
     * downloading (2131298927) are four ids in text order, separate from the bookshelf and general
     * download ids.
     */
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

    /**
     * store__shared__original (2131298940) and original1 (2131298941) are two ids; the digit only
     * sorts the second after the first.
     */
    public static final int store__shared__original = 2131298940;

    public static final int store__shared__original1 = 2131298941;

    public static final int store__shared__paused = 2131298942;

    /**
     * pay_not_enough is blank and gets 2131298943 in the static initializer, between paused
     * (2131298942) and purchase (2131298944).
     */
    public static final int store__shared__pay_not_enough;

    public static final int store__shared__purchase = 2131298944;

    public static final int store__shared__purchase_redeem_account_error = 2131298945;

    public static final int store__shared__purchased_book_delete = 2131298946;

    public static final int store__shared__purchased_book_delete_successed = 2131298947;

    public static final int store__shared__read = 2131298948;

    public static final int store__shared__redeem = 2131298949;

    public static final int store__shared__retry = 2131298950;

    public static final int store__shared__serialize = 2131298951;

    public static final int store__shared__size = 2131298952;

    /**
     * The store__shared__ timed reading ids are start_timed_reading 2131298953,
     * timed_read_near_limit 2131298954, timed_read_reach_limit 2131298955 and timed_reading
     * 2131298956.
     */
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

    /**
     * store__shared__yuan is blank and gets 2131298963, the last store__shared__ value, before
     * shopping_cart_empty_view__go_favourite (2131298964).
     */
    public static final int store__shared__yuan;

    /**
     * shopping_cart_empty_view__ takes 2131298964 to 2131298967, apart from the cart view ids
     * (2131298980 to 2131298986).
     */
    public static final int store__shopping_cart_empty_view__go_favourite = 2131298964;

    public static final int store__shopping_cart_empty_view__go_store = 2131298965;

    public static final int store__shopping_cart_empty_view__hint = 2131298966;

    public static final int store__shopping_cart_empty_view__no_book = 2131298967;

    public static final int store__shopping_cart_item_view__invaild_platform = 2131298968;

    public static final int store__shopping_cart_payment_guide_view__to_pay = 2131298969;

    public static final int store__shopping_cart_payment_guide_view__total_consumption = 2131298970;

    public static final int store__shopping_cart_payment_guide_view__total_discount = 2131298971;

    /**
     * shopping_cart_payment_view__ runs 2131298972 to 2131298979. discount_template (2131298975)
     * and special_event (2131298978) are blank, while discount_template2 (2131298976) is a
     * constant.
     */
    public static final int store__shopping_cart_payment_view__accept_discount = 2131298972;

    public static final int store__shopping_cart_payment_view__discount = 2131298973;

    public static final int store__shopping_cart_payment_view__discount2 = 2131298974;

    public static final int store__shopping_cart_payment_view__discount_template;

    public static final int store__shopping_cart_payment_view__discount_template2 = 2131298976;

    public static final int store__shopping_cart_payment_view__payment_book = 2131298977;

    public static final int store__shopping_cart_payment_view__special_event;

    public static final int store__shopping_cart_payment_view__total_consumption = 2131298979;

    /**
     * shopping_cart_view__ holds add_erroe, full, go_to_purchased, ok, ok_message, ok_title and
     * title at 2131298980 to 2131298986. Its ok (2131298983) is separate from every other ok id.
     */
    public static final int store__shopping_cart_view__add_erroe = 2131298980;

    public static final int store__shopping_cart_view__full = 2131298981;

    public static final int store__shopping_cart_view__go_to_purchased = 2131298982;

    public static final int store__shopping_cart_view__ok = 2131298983;

    public static final int store__shopping_cart_view__ok_message = 2131298984;

    public static final int store__shopping_cart_view__ok_title = 2131298985;

    public static final int store__shopping_cart_view__title = 2131298986;

    /**
     * top_title_view__ holds book, cart, fiction and search at 2131298987 to 2131298990, the last
     * store__ values.
     */
    public static final int store__top_title_view__book = 2131298987;

    public static final int store__top_title_view__cart = 2131298988;

    public static final int store__top_title_view__fiction = 2131298989;

    public static final int store__top_title_view__search = 2131298990;

    /**
     * store_comment__ (single underscore before comment) runs 2131298991 to 2131299014. Its ids
     * are separate from reading__comment_view__ and the personal comment ids.
     */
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
     * The publish_comment_view__ ids take 2131299001 to 2131299008. content_null, rating_null and
     * title_null (2131299003, 2131299004, 2131299008) are three separate validation ids.
     */
    public static final int store_comment__publish_comment_view__content_hint = 2131299001;

    public static final int store_comment__publish_comment_view__content_hint_optional = 2131299002;

    public static final int store_comment__publish_comment_view__content_null = 2131299003;

    public static final int store_comment__publish_comment_view__rating_null = 2131299004;

    public static final int store_comment__publish_comment_view__send = 2131299005;

    public static final int store_comment__publish_comment_view__title = 2131299006;

    public static final int store_comment__publish_comment_view__title_hint = 2131299007;

    public static final int store_comment__publish_comment_view__title_null = 2131299008;

    public static final int store_comment__publish_failed = 2131299009;

    public static final int store_comment__reply_failed = 2131299010;

    /**
     * reply_to_prefix is blank and gets 2131299011 in the static initializer, between reply_failed
     * (2131299010) and shared__come_from (2131299012).
     */
    public static final int store_comment__reply_to_prefix;

    public static final int store_comment__shared__come_from = 2131299012;

    public static final int store_comment__shared__come_from_web = 2131299013;

    /**
     * too_frequent is blank at 2131299014. tag_all_books then jumps to 2131299023, so 2131299015
     * to 2131299022 belong to no field here.
     */
    public static final int store_comment__too_frequent;

    /**
     * tag_all_books is 2131299023 and text is 2131299024; text is a field name like any other and
     * holds an id.
     */
    public static final int tag_all_books = 2131299023;

    public static final int text = 2131299024;

    /**
     * This field holds 2131299154, in the high range between search_resource_name__wish_list
     * (2131299153) and v6_chinese_day_1 (2131299155).
     */
    public static final int umeng_channel_name = 2131299154;

    /**
     * upload_ok is 2131299025, separate from bookshelf__general_shared__upload_failed (2131297515)
     * and other upload ids.
     */
    public static final int upload_ok = 2131299025;

    /**
     * use__feed__no_feeds (2131299026) differs from personal__feed__no_feeds (2131297961); its
     * prefix is use__, not user__, so the next field's prefix does not apply to it.
     */
    public static final int use__feed__no_feeds = 2131299026;

    /**
     * The user__ ids run 2131299027 to 2131299050 and mirror some personal__ names with different
     * values. For example, user__followers_view__title is 2131299035 and
     * personal__followers_view__title is 2131298011.
     */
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

    /**
     * The seven user_guide__ ids are blank and get 2131299051 to 2131299057 in the static
     * initializer, right before welcome__newbie_interested_categories_view__add_to_shelf
     * (2131299058).
     */
    public static final int user_guide__create_book_category;

    public static final int user_guide__do_book_mark;

    public static final int user_guide__reading_fast_operation;

    public static final int user_guide__reading_show_cartoon;

    public static final int user_guide__reading_show_option;

    public static final int user_guide__seek_reading_brightness;

    public static final int user_guide__show_book_navigation;

    /**
     * The v6_ ids continue the passport_ run at 2131296695 and mostly climb to v6_yesterday at
     * 2131297233. Some v6_ names, such as the chinese_day numbers, errors, perm and size ids, are
     * in the high range instead.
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
     * The numbered chinese_day ids are in the high range and follow text order: day_1 2131299155,
     * day_10 2131299156, day_19 2131299165, day_2 2131299166, day_3 2131299177, day_9 2131299184.
     * Day n cannot be computed from day_1.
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

    /**
     * v6_chinese_day_elementary is 2131296711 in the low range, away from the numbered chinese_day
     * ids.
     */
    public static final int v6_chinese_day_elementary = 2131296711;

    /**
     * The digit ids sort by their English names: eight 2131296712, five 2131296713, one
     * 2131296716, two 2131296723, zero 2131296724. A digit value cannot be turned into an id by
     * adding it to any base.
     */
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

    /**
     * v6_chinese_leap is 2131296725, but v6_chinese_month is 2131299185 in the high range, while
     * the named chinese months return to the low range from 2131296726.
     */
    public static final int v6_chinese_leap = 2131296725;

    public static final int v6_chinese_month = 2131299185;

    /**
     * The chinese month ids sort by English month name, from april (2131296726) to september
     * (2131296737). Month numbers must be mapped to fields through code, not offsets.
     */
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

    /**
     * The animal ids run chicken (2131296738) to tiger (2131296749) in text order of the English
     * names.
     */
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

    /**
     * v6_country_name_ ids run without a break from ac (2131296752) to zw (2131296981), 230 ids in
     * text order of their suffixes.
     */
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

    /**
     * Some country ids combine codes in one name, such as gp_bl_mf (2131296829). A lookup that
     * builds a field name from a single code finds no field for the codes folded into such a name.
     */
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
    /**
     * re_yt (2131296924), ru_kz (2131296927) and us_ca (2131296966) are further combined names;
     * each is one id covering its whole name.
     */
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
    /**
     * The picker ids run from date_picker_dialog_title (2131296982) to
     * date_time_picker_dialog_title (2131296987); v6_time_picker_ ids sit apart at 2131297217 to
     * 2131297219.
     */
    public static final int v6_date_picker_dialog_title = 2131296982;
    public static final int v6_date_picker_label_day = 2131296983;
    public static final int v6_date_picker_label_month = 2131296984;
    public static final int v6_date_picker_label_year = 2131296985;
    public static final int v6_date_time_done = 2131296986;
    public static final int v6_date_time_picker_dialog_title = 2131296987;
    /**
     * v6_deselect_all (2131296988) is far from v6_select_all (2131297134) because of text order.
     */
    public static final int v6_deselect_all = 2131296988;
    public static final int v6_early_morning = 2131296989;
    /**
     * The earthly branch ids sort by their suffixes: chen 2131296990 first and zi 2131297001 last.
     * Any cyclic order must be written out in code.
     */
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
    /**
     * v6_email (2131297002), v6_empty (2131297003), v6_eras_ad (2131297004) and v6_eras_bc
     * (2131297005) end the low v6_ run before the high error ids.
     */
    public static final int v6_email = 2131297002;
    public static final int v6_empty = 2131297003;
    public static final int v6_eras_ad = 2131297004;
    public static final int v6_eras_bc = 2131297005;
    /**
     * The four v6_error_ ids are in the high range at 2131299186 to 2131299189, between
     * v6_chinese_month (2131299185) and v6_fmt_chinese_date (2131299190).
     */
    public static final int v6_error_forbidden = 2131299186;
    public static final int v6_error_not_acceptable = 2131299187;
    public static final int v6_error_title = 2131299188;
    public static final int v6_error_unauthorized = 2131299189;
    /**
     * v6_evening returns to the low range at 2131297006, right after v6_eras_bc.
     */
    public static final int v6_evening = 2131297006;
    /**
     * v6_fmt_chinese_date is 2131299190 in the high range, while v6_fmt_date (next) is 2131297007.
     */
    public static final int v6_fmt_chinese_date = 2131299190;
    /**
     * The v6_fmt_ ids run 2131297007 to 2131297057. Each holds an id, not a pattern, so it must be
     * resolved before use as a format.
     */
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
    /**
     * The 12hour formats run 2131297028 to 2131297035, with the _pm variant after each base in
     * text order, except that time_12hour_pm (2131297035) comes last of the group.
     */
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
    /**
     * Weekdays come as triples of full, short and shortest, such as friday 2131297058 to
     * 2131297060. In these values short is the full id plus one and shortest plus two, but the
     * days themselves are far apart.
     */
    public static final int v6_friday = 2131297058;
    public static final int v6_friday_short = 2131297059;
    public static final int v6_friday_shortest = 2131297060;
    /**
     * The heavenly stem ids sort by suffix: bing 2131297061 first, jia 2131297066, yi 2131297070
     * last. Any traditional order must be listed in code.
     */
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
    /**
     * v6_im (2131297071), v6_label (2131297072) and v6_license_host_unreachable (2131297073)
     * precede v6_loading (2131297074).
     */
    public static final int v6_im = 2131297071;
    public static final int v6_label = 2131297072;
    public static final int v6_license_host_unreachable = 2131297073;
    public static final int v6_loading = 2131297074;
    public static final int v6_mibi_license = 2131297075;
    public static final int v6_midnight = 2131297076;
    public static final int v6_monday = 2131297077;
    public static final int v6_monday_short = 2131297078;
    public static final int v6_monday_shortest = 2131297079;
    /**
     * Months come as triples like the weekdays, for example january 2131297092, january_short
     * 2131297093, january_shortest 2131297094. The months sort by name, so month number to id
     * needs explicit code.
     */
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
     * The two sendSmsNoConfirmation ids are in the high range at 2131299191 and 2131299192,
     * between v6_fmt_chinese_date and v6_size_byte.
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
     * The size ids sort by spelling: byte 2131299193, giga 2131299194, kilo 2131299195, mega
     * 2131299196, peta 2131299197, suffix 2131299198, tera 2131299199. They do not follow unit
     * scale.
     */
    public static final int v6_size_byte = 2131299193;
    public static final int v6_size_giga_byte = 2131299194;
    public static final int v6_size_kilo_byte = 2131299195;
    public static final int v6_size_mega_byte = 2131299196;
    public static final int v6_size_peta_byte = 2131299197;
    public static final int v6_size_suffix = 2131299198;
    public static final int v6_size_tera_byte = 2131299199;
    /**
     * The solar term ids run 2131297146 to 2131297169 in text order of their English names, not in
     * calendar order.
     */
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
    /**
     * sunday (2131297170) and its short forms follow the solar terms, and v6_sync_one_time_sync
     * (2131297173) follows them.
     */
    public static final int v6_sunday = 2131297170;
    public static final int v6_sunday_short = 2131297171;
    public static final int v6_sunday_shortest = 2131297172;
    public static final int v6_sync_one_time_sync = 2131297173;
    /**
     * The v6_the_ holiday ids run 2131297174 to 2131297213 in text order. Day-of-festival names
     * such as v6_the_second_day (2131297202) and v6_the_third_day (2131297208) are not
     * consecutive.
     */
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
    /**
     * v6_today (2131297220), v6_tomorrow (2131297221) and v6_yesterday (2131297233) are not
     * adjacent; v6_yesterday is the last low-range v6_ value.
     */
    public static final int v6_time_picker_dialog_title = 2131297217;
    public static final int v6_time_picker_label_hour = 2131297218;
    public static final int v6_time_picker_label_minute = 2131297219;
    public static final int v6_today = 2131297220;
    public static final int v6_tomorrow = 2131297221;
    public static final int v6_tuesday = 2131297222;
    public static final int v6_tuesday_short = 2131297223;
    public static final int v6_tuesday_shortest = 2131297224;
    /**
     * v6_user_agreement (2131297225) and passport_user_agreement (2131296681) are distinct ids.
     */
    public static final int v6_user_agreement = 2131297225;
    public static final int v6_user_manual = 2131297226;
    public static final int v6_web_sso_login_fail = 2131297227;
    public static final int v6_web_sso_login_message = 2131297228;
    public static final int v6_website = 2131297229;
    public static final int v6_wednesday = 2131297230;
    public static final int v6_wednesday_short = 2131297231;
    public static final int v6_wednesday_shortest = 2131297232;
    public static final int v6_yesterday = 2131297233;
    /**
     * The welcome__ ids run 2131299058 to 2131299080, between the user_guide__ ids and
     * app__shared__build_name (2131299081). The blank lines below do not mark gaps in values.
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
     * welcome__splash_view__delay_time holds the id 2131299200, not a duration. Treating the field
     * as a number of milliseconds would misuse it; any delay text comes from what the id names.
     */
    public static final int welcome__splash_view__delay_time = 2131299200;
    public static final int welcome__web_access_view__cancel = 2131299076;
    public static final int welcome__web_access_view__dont_show_again = 2131299077;
    public static final int welcome__web_access_view__ok = 2131299078;
    public static final int welcome__web_access_view__prompt = 2131299079;
    public static final int welcome__web_access_view__title = 2131299080;

    static {
        // The static initializer gives each blank field its value once, when the class is first
        // initialized. Java rejects the class if a blank static final is left unassigned or
        // assigned twice, so adding a blank field needs a matching line here. No statement reads
        // another field, so the order of lines does not change any value.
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
        general__shared__within_1minutes = 2131297789;
        general__update__downloading_dkreadker_apk = 2131297791;
        general__update__is_latest = 2131297792;
        general__update__start_update = 2131297793;
        general__update__update_later = 2131297795;
        general__update__update_now = 2131297796;
        general__web_window_view__copy = 2131297803;
        general__web_window_view__copy_notify = 2131297804;
        general__web_window_view__sys_client = 2131297805;
        // This line sets the blank field declared among the mibi_ ids to 2131297812, between
        // loading (2131297811) and organizebooks (2131297813).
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
        // The recharge and resign notification blocks leave a gap of four (2131298211 to
        // 2131298214) that the hex-written recommend_empty_view and recommended_vips_view
        // constants fill.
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
        // These five lines set the time_N ids in text order, so time_6 gets the highest value,
        // 2131298251.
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
        // The plugins__dict__ assignments skip 2131298280, 2131298281, 2131298283, 2131298289,
        // 2131298290 because those ids are hex-written constants in the declarations.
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
        // reading__shared__author and the other high-range reading__shared__ ids are set here to
        // 2131299111 to 2131299118, while their neighbours in this block stay in the 2131298569 to
        // 2131298601 run.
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
        reading__translation_view__delete_dict_confirm_canel = 2131298633;
        reading__translation_view__delete_dict_confirm_hint = 2131298634;
        reading__translation_view__delete_dict_confirm_ok = 2131298635;
        reading__translation_view__delete_dict_confirm_title = 2131298636;
        // report_no_network_error gets 2131298667 here, between the constants remove_bookmark
        // (2131298666) and scanning_info (2131298668).
        report_no_network_error = 2131298667;
        // The store__ assignments from here fill the holes left in the store__ constant run; for
        // example the five payment_choose_view__book_name_ ids take 2131298837 to 2131298841.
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
        // pay_not_enough (2131298943) and yuan (2131298963) are the two store__shared__ values
        // that come only from this block.
        store__shared__pay_not_enough = 2131298943;
        store__shared__yuan = 2131298963;
        store__shopping_cart_payment_view__discount_template = 2131298975;
        store__shopping_cart_payment_view__special_event = 2131298978;
        // The two store_comment__ blanks get 2131299011 and 2131299014; the constants between
        // them, come_from and come_from_web, hold 2131299012 and 2131299013.
        store_comment__reply_to_prefix = 2131299011;
        store_comment__too_frequent = 2131299014;
        // The user_guide__ assignments take 2131299051 to 2131299057 and end the static
        // initializer. After it finishes, every blank field holds its value, and it keeps that
        // value for the life of the class.
        user_guide__create_book_category = 2131299051;
        user_guide__do_book_mark = 2131299052;
        user_guide__reading_fast_operation = 2131299053;
        user_guide__reading_show_cartoon = 2131299054;
        user_guide__reading_show_option = 2131299055;
        user_guide__seek_reading_brightness = 2131299056;
        user_guide__show_book_navigation = 2131299057;
    }
}
