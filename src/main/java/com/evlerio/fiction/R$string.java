/*
 * Maps each string resource name to an int id and holds no logic: there are no methods, and an id
 * is turned into text by a platform lookup such as Context.getString(int). Every field is public
 * static final int set from a literal, which makes it a Java compile-time constant; the compiler
 * copies the number into each class that reads it, and those classes keep the old number until
 * they are recompiled. Decimal literals give way to hexadecimal ones at the store__ names, but
 * both are positive ints and compare directly once written in one base. Most fields hold the value
 * of the field above plus one.
 */
package com.evlerio.fiction;

/**
 * Generated string resource ids for the bookshelf, booktag, obletec, discovery, general, hfb and mibi resources.
 */
public final class R$string {
	/**
	 * A name that is a prefix of another sorts before it, so mibi takes 2131296259 and
	 * mibi_app_name takes the next value, 2131296260. Written in the hexadecimal form the store__,
	 * user__ and v6_ fields use, 2131296259 is 0x7f090003, the lowest value in this class.
	 * Converting every value to one base is the easiest way to compare entries across the two
	 * notations.
	 */
	public static final int mibi = 2131296259;
	public static final int mibi_app_name = 2131296260;
	/**
	 * mibi_balance_payment_title precedes mibi_balance_title because p comes before t, and the
	 * values follow that order: 2131296261, then 2131296262. Code needing a given label refers to
	 * it by field name, since the number only has meaning in the resource table it was built with.
	 */
	public static final int mibi_balance_payment_title = 2131296261;
	public static final int mibi_balance_title = 2131296262;
	/**
	 * The bill entries follow ASCII order of their suffixes: bill_delete_dialog_title (2131296263)
	 * comes before bill_delete_message (2131296264) because d is below m, and
	 * bill_menu_delete_item follows at 2131296265 because 'delete' sorts below 'menu'.
	 */
	public static final int mibi_bill_delete_dialog_title = 2131296263;
	public static final int mibi_bill_delete_message = 2131296264;
	public static final int mibi_bill_menu_delete_item = 2131296265;
	public static final int mibi_bill_record_empty = 2131296266;
	/**
	 * From mibi_btn_agree at 2131296267 to mibi_btn_recharge_success_quick at 2131296279, the
	 * thirteen button labels climb by exactly one per field. A new button name would land among
	 * them by spelling, and the later buttons can then take different values in the next build.
	 */
	public static final int mibi_btn_agree = 2131296267;
	public static final int mibi_btn_back = 2131296268;
	public static final int mibi_btn_count_down_auto = 2131296269;
	public static final int mibi_btn_finish = 2131296270;
	/**
	 * mibi_btn_mili_center_recharge sits between finish and net_connection_retry because m falls
	 * between f and n; it holds 2131296271 only because of that position among the mibi_btn_
	 * names.
	 */
	public static final int mibi_btn_mili_center_recharge = 2131296271;
	public static final int mibi_btn_net_connection_retry = 2131296272;
	public static final int mibi_btn_next = 2131296273;
	public static final int mibi_btn_prev = 2131296274;
	public static final int mibi_btn_query = 2131296275;
	/**
	 * The four recharge buttons share the prefix mibi_btn_recharge_ and are ordered by the word
	 * after it, confirm, large, other and success_quick, giving 2131296276 through 2131296279.
	 */
	public static final int mibi_btn_recharge_confirm = 2131296276;
	public static final int mibi_btn_recharge_large = 2131296277;
	public static final int mibi_btn_recharge_other = 2131296278;
	/**
	 * 2131296279 is 0x7f090017, the last mibi_ value. The next field,
	 * bookshelf__menu_view__local_book, is 1246 higher, so the mibi_ ids and the bookshelf ids
	 * form separate numbered runs even though they are declared next to each other.
	 */
	public static final int mibi_btn_recharge_success_quick = 2131296279;
    /**
     * This starts the main run at 2131297525. The ids rise by one per name in sorted name order,
     * through booktag, obletec, discovery and general, and end at 2131297811 at loading. Android
     * resource ids are assigned at build time and can change when the resource set changes. Keep
     * them inside one running build and never store them in preferences or files.
     */
    public static final int bookshelf__menu_view__local_book  = 2131297525;
    /**
     * Within bookshelf__menu_view__ the suffixes local_book, organize_shelf,
     * serialized_book_update and wifi_transmission are in letter order l, o, s, w, and their
     * values 2131297525 to 2131297528 follow that order one step at a time.
     */
    public static final int bookshelf__menu_view__organize_shelf = 2131297526;
    public static final int bookshelf__menu_view__serialized_book_update  = 2131297527;
    public static final int bookshelf__menu_view__wifi_transmission  = 2131297528;
    /**
     * migrate_fiction_view sorts after menu_view because the third letter decides: 'mig' is above
     * 'men' since g follows e. It therefore gets 2131297529, one above
     * bookshelf__menu_view__wifi_transmission.
     */
    public static final int bookshelf__migrate_fiction_view__prompt  = 2131297529;
    public static final int bookshelf__modify_book_category_view__create_new_group  = 2131297530;
    public static final int bookshelf__organize_book_bottom_view__delete = 2131297531;
    public static final int bookshelf__organize_book_bottom_view__move = 2131297532;
    /**
     * The five sort options cloud_only, date, group, name and search take 2131297533 through
     * 2131297537 in letter order; purchased_books_view__search_book_count comes next at 2131297538
     * because, after 'purchased_books_', s sorts below v.
     */
    public static final int bookshelf__purchased_books_sort_view__cloud_only  = 2131297533;
    public static final int bookshelf__purchased_books_sort_view__date = 2131297534;
    public static final int bookshelf__purchased_books_sort_view__group = 2131297535;
    public static final int bookshelf__purchased_books_sort_view__name = 2131297536;
    public static final int bookshelf__purchased_books_sort_view__search  = 2131297537;
    public static final int bookshelf__purchased_books_view__search_book_count  = 2131297538;
    /**
     * recently_reading_empty_view precedes the recommended_ groups because 'rece' is below 'reco',
     * and recommended_books_view precedes recommended_view because b is below v. Its keys run add,
     * recommended_books, wireless_disable, wireless_disable_detail, with wireless_disable directly
     * below its own extension.
     */
    public static final int bookshelf__recently_reading_empty_view__recently_reading  = 2131297539;
    public static final int bookshelf__recommended_books_view__add = 2131297540;
    public static final int bookshelf__recommended_books_view__recommended_books  = 2131297541;
    public static final int bookshelf__recommended_books_view__wireless_disable  = 2131297542;
    public static final int bookshelf__recommended_books_view__wireless_disable_detail  = 2131297543;
    public static final int bookshelf__recommended_view__recommend = 2131297544;
    /**
     * remove_books_dlg comes before remove_books_in_cloud_dlg and remove_books_in_purchased_dlg
     * since d precedes i. Each dialog title is a separate resource with its own id (2131297546,
     * 2131297547, 2131297548), so a caller picks among them by field, not by arithmetic.
     */
    public static final int bookshelf__remove_books_dlg__del_src_files  = 2131297545;
    public static final int bookshelf__remove_books_dlg__title = 2131297546;
    public static final int bookshelf__remove_books_in_cloud_dlg__title = 2131297547;
    public static final int bookshelf__remove_books_in_purchased_dlg__title = 2131297548;
    public static final int bookshelf__search_hint_hat_view__my_bookshelf  = 2131297549;
    public static final int bookshelf__search_view__search_by_store  = 2131297550;
    /**
     * The bookshelf__shared__ group covers 32 names, auto_login_succeed at 2131297551 through
     * update_book_count at 2131297582, with no gap in the values.
     */
    public static final int bookshelf__shared__auto_login_succeed  = 2131297551;
    public static final int bookshelf__shared__bookshelf_menu  = 2131297552;
    public static final int bookshelf__shared__cancel = 2131297553;
    /**
     * d_books_selected and d_new_chapters sort ahead of delete_book because the underscore (0x5F)
     * is below the letter e (0x65) in ASCII; that is why the d_ entries hold 2131297554 and
     * 2131297555 and delete_book holds 2131297556.
     */
    public static final int bookshelf__shared__d_books_selected  = 2131297554;
    public static final int bookshelf__shared__d_new_chapters  = 2131297555;
    /**
     * The delete_ entries book, fail, files_num and wish_book keep letter order; delete_fail
     * precedes delete_files_num because 'fai' is below 'fil', a being below i.
     */
    public static final int bookshelf__shared__delete_book = 2131297556;
    public static final int bookshelf__shared__delete_fail = 2131297557;
    public static final int bookshelf__shared__delete_files_num  = 2131297558;
    public static final int bookshelf__shared__delete_wish_book  = 2131297559;
    public static final int bookshelf__shared__edit = 2131297560;
    public static final int bookshelf__shared__empty_view__description  = 2131297561;
    public static final int bookshelf__shared__empty_view__no_book  = 2131297562;
    public static final int bookshelf__shared__file_not_exist  = 2131297563;
    public static final int bookshelf__shared__file_same_name  = 2131297564;
    public static final int bookshelf__shared__gift_book_count  = 2131297565;
    /**
     * hide, main_category, nightmode, no_books_uploading, personal_center and reading follow one
     * another at 2131297566 through 2131297571; nightmode sorts before no_books_uploading because
     * i comes before o.
     */
    public static final int bookshelf__shared__hide = 2131297566;
    public static final int bookshelf__shared__main_category = 2131297567;
    public static final int bookshelf__shared__nightmode = 2131297568;
    public static final int bookshelf__shared__no_books_uploading  = 2131297569;
    public static final int bookshelf__shared__personal_center  = 2131297570;
    public static final int bookshelf__shared__reading = 2131297571;
    /**
     * retry_download precedes retry_upload (d before u); search_local, select_all and select_books
     * follow because 'sea' is below 'sel', and short_comma comes after them since e is below h.
     */
    public static final int bookshelf__shared__retry_download  = 2131297572;
    public static final int bookshelf__shared__retry_upload = 2131297573;
    public static final int bookshelf__shared__search_local = 2131297574;
    public static final int bookshelf__shared__select_all = 2131297575;
    public static final int bookshelf__shared__select_books = 2131297576;
    public static final int bookshelf__shared__short_comma = 2131297577;
    /**
     * unrename_category, unselect_all and unselect_any_books order first by the letter after 'un'
     * and then by suffix: 'all' sorts below 'any' since l is below n, giving 2131297579 and
     * 2131297580.
     */
    public static final int bookshelf__shared__unrename_category  = 2131297578;
    public static final int bookshelf__shared__unselect_all  = 2131297579;
    public static final int bookshelf__shared__unselect_any_books  = 2131297580;
    public static final int bookshelf__shared__update_all = 2131297581;
    public static final int bookshelf__shared__update_book_count  = 2131297582;
    /**
     * After the common start 'bookshelf__shared_', the shared__ names continue with '_' and this
     * one with 't'; '_' (0x5F) is below 't' (0x74), so every shared__ name comes first and
     * organize_books lands at 2131297583.
     */
    public static final int bookshelf__shared_title_view__organize_books  = 2131297583;
    public static final int bookshelf__shared_title_view__selected_category  = 2131297584;
    /**
     * The twelve sign_in_succeed_view keys run from check_reward at 2131297585 to reward at
     * 2131297596. hint precedes hint_big_reward, hint_lottery, hint_need_resign and hint_resign
     * because a string that ends where another continues sorts first.
     */
    public static final int bookshelf__sign_in_succeed_view__check_reward  = 2131297585;
    public static final int bookshelf__sign_in_succeed_view__close  = 2131297586;
    public static final int bookshelf__sign_in_succeed_view__error_status  = 2131297587;
    public static final int bookshelf__sign_in_succeed_view__goto_lottery  = 2131297588;
    public static final int bookshelf__sign_in_succeed_view__goto_resign  = 2131297589;
    public static final int bookshelf__sign_in_succeed_view__hint  = 2131297590;
    public static final int bookshelf__sign_in_succeed_view__hint_big_reward  = 2131297591;
    public static final int bookshelf__sign_in_succeed_view__hint_lottery  = 2131297592;
    public static final int bookshelf__sign_in_succeed_view__hint_need_resign  = 2131297593;
    public static final int bookshelf__sign_in_succeed_view__hint_resign  = 2131297594;
    public static final int bookshelf__sign_in_succeed_view__next = 2131297595;
    public static final int bookshelf__sign_in_succeed_view__reward = 2131297596;
    /**
     * sign_in_view follows sign_in_succeed_view because s is below v. Its keys show the underscore
     * rule twice: sign (2131297600) comes before sign_big_reward and sign_tip, and sign_tip
     * (2131297602) comes before signed (2131297603), since '_' is below 'e'.
     */
    public static final int bookshelf__sign_in_view__daily_name = 2131297597;
    public static final int bookshelf__sign_in_view__forget_sign  = 2131297598;
    public static final int bookshelf__sign_in_view__option = 2131297599;
    public static final int bookshelf__sign_in_view__sign  = 2131297600;
    public static final int bookshelf__sign_in_view__sign_big_reward  = 2131297601;
    public static final int bookshelf__sign_in_view__sign_tip = 2131297602;
    public static final int bookshelf__sign_in_view__signed = 2131297603;
    /**
     * The upload_books_view keys prepair_uploading, querying_quota, select_all, storage_quota,
     * storage_quota_used and unselect_all take 2131297604 to 2131297609; storage_quota sits
     * directly below storage_quota_used, which it prefixes.
     */
    public static final int bookshelf__upload_books_view__prepair_uploading  = 2131297604;
    public static final int bookshelf__upload_books_view__querying_quota  = 2131297605;
    public static final int bookshelf__upload_books_view__select_all = 2131297606;
    public static final int bookshelf__upload_books_view__storage_quota  = 2131297607;
    public static final int bookshelf__upload_books_view__storage_quota_used  = 2131297608;
    public static final int bookshelf__upload_books_view__unselect_all  = 2131297609;
    /**
     * wifi_book_transfer_view (2131297610 to 2131297619) precedes wifi_transfer_view (2131297620
     * to 2131297628) because b is below t. Suffixes such as wifi_disable, wifi_enable and
     * wifi_setting appear under both views as separate resources: wifi_disable is 2131297617 in
     * the first view and 2131297625 in the second.
     */
    public static final int bookshelf__wifi_book_transfer_view__check_wifi  = 2131297610;
    public static final int bookshelf__wifi_book_transfer_view__file_transfer  = 2131297611;
    public static final int bookshelf__wifi_book_transfer_view__hint  = 2131297612;
    public static final int bookshelf__wifi_book_transfer_view__http_addr  = 2131297613;
    public static final int bookshelf__wifi_book_transfer_view__http_server_disable  = 2131297614;
    public static final int bookshelf__wifi_book_transfer_view__transfer_tips  = 2131297615;
    /**
     * wifi comes before wifi_disable, wifi_enable and wifi_setting as their shared prefix, which
     * places it at 2131297616.
     */
    public static final int bookshelf__wifi_book_transfer_view__wifi  = 2131297616;
    public static final int bookshelf__wifi_book_transfer_view__wifi_disable = 2131297617;
    public static final int bookshelf__wifi_book_transfer_view__wifi_enable = 2131297618;
    public static final int bookshelf__wifi_book_transfer_view__wifi_setting  = 2131297619;
    /**
     * check_wifi_state (2131297620) leads this view, followed by get_url, the transfer_ keys and
     * the wifi_ keys; transfer_doc, transfer_files and transfer_msg order as d, f, m.
     */
    public static final int bookshelf__wifi_transfer_view__check_wifi_state  = 2131297620;
    public static final int bookshelf__wifi_transfer_view__get_url  = 2131297621;
    public static final int bookshelf__wifi_transfer_view__transfer_doc  = 2131297622;
    public static final int bookshelf__wifi_transfer_view__transfer_files  = 2131297623;
    public static final int bookshelf__wifi_transfer_view__transfer_msg  = 2131297624;
    public static final int bookshelf__wifi_transfer_view__wifi_disable = 2131297625;
    public static final int bookshelf__wifi_transfer_view__wifi_enable = 2131297626;
    public static final int bookshelf__wifi_transfer_view__wifi_setting  = 2131297627;
    /**
     * wifi_state_error closes the bookshelf__ names at 2131297628; wifi_setting precedes it
     * because 'se' is below 'st'.
     */
    public static final int bookshelf__wifi_transfer_view__wifi_state_error  = 2131297628;
    /**
     * booktag__ follows bookshelf__ because the fifth letters differ, s before t, so
     * booktag__shared__my_download continues the count at 2131297629 and unarrangement takes
     * 2131297630.
     */
    public static final int booktag__shared__my_download = 2131297629;
    public static final int booktag__shared__unarrangement = 2131297630;
    /**
     * The six obletec__shared__ keys bind_error, bind_succeed, from, title, unbind_error and
     * unbind_succeed hold 2131297631 through 2131297636; each bind and unbind result has an error
     * form and a succeed form with separate ids.
     */
    public static final int obletec__shared__bind_error = 2131297631;
    public static final int obletec__shared__bind_succeed = 2131297632;
    public static final int obletec__shared__from = 2131297633;
    public static final int obletec__shared__title = 2131297634;
    public static final int obletec__shared__unbind_error  = 2131297635;
    public static final int obletec__shared__unbind_succeed  = 2131297636;
    /**
     * delete_select_book_ask has no module prefix, yet its id 2131297637 directly follows
     * obletec__shared__unbind_succeed at 2131297636. The numbers follow sorted names, not prefix
     * groups, so never compute an id from a neighbour's value.
     */
    public static final int delete_select_book_ask = 2131297637;
    /**
     * discovery__ names are ordered by view, edit_feed_item_view, then edit_feed_search_view, then
     * edit_feed_view, because after 'edit_feed_' the letters i and s come before v. The
     * edit_feed_view group holds seven keys, add_book at 2131297642 to title_hint at 2131297648.
     */
    public static final int discovery__edit_feed_item_view__desc_default  = 2131297638;
    public static final int discovery__edit_feed_item_view__desc_hint  = 2131297639;
    public static final int discovery__edit_feed_search_view__header = 2131297640;
    public static final int discovery__edit_feed_search_view__hint = 2131297641;
    public static final int discovery__edit_feed_view__add_book  = 2131297642;
    public static final int discovery__edit_feed_view__book_upperlimit_tip  = 2131297643;
    public static final int discovery__edit_feed_view__header  = 2131297644;
    public static final int discovery__edit_feed_view__reason_hint = 2131297645;
    public static final int discovery__edit_feed_view__remove_this_book  = 2131297646;
    public static final int discovery__edit_feed_view__send = 2131297647;
    public static final int discovery__edit_feed_view__title_hint  = 2131297648;
    /**
     * down_drag, empty_books, exit_prompt and the three file_ names carry no module prefix yet
     * take consecutive values 2131297649 to 2131297654 between the discovery__ and general__
     * names; 'discovery' sorts before 'down_drag' because i is below o.
     */
    public static final int down_drag = 2131297649;
    public static final int empty_books = 2131297650;
    public static final int exit_prompt = 2131297651;
    public static final int file_num = 2131297652;
    public static final int file_size = 2131297653;
    public static final int file_type = 2131297654;
    /**
     * gen_bitmap_fail (2131297655) precedes every general__ name: after 'gen' its underscore is
     * compared with 'e', and 0x5F is below 0x65.
     */
    public static final int gen_bitmap_fail = 2131297655;
    /**
     * general__log_view__ sorts before general__shared__ because l is below s, so its copy and
     * send keys hold 2131297656 and 2131297657.
     */
    public static final int general__log_view__copy = 2131297656;
    public static final int general__log_view__send = 2131297657;
    /**
     * The 0day, 1day and 7day names come first in general__shared__ because digits (0x30 to 0x39)
     * are below every letter in ASCII. Each day count has msg, title and uri keys in that order,
     * nine ids from 2131297658 to 2131297666; the ids come from sorting, not from the day count.
     */
    public static final int general__shared__0day_wakeup_msg  = 2131297658;
    public static final int general__shared__0day_wakeup_title  = 2131297659;
    public static final int general__shared__0day_wakeup_uri  = 2131297660;
    public static final int general__shared__1day_wakeup_msg  = 2131297661;
    public static final int general__shared__1day_wakeup_title  = 2131297662;
    public static final int general__shared__1day_wakeup_uri  = 2131297663;
    public static final int general__shared__7day_wakeup_msg  = 2131297664;
    public static final int general__shared__7day_wakeup_title  = 2131297665;
    public static final int general__shared__7day_wakeup_uri  = 2131297666;
    /**
     * about, about_ad, account_change, acknowledgements and acknowledgements_url run from
     * 2131297667 to 2131297671; about_ad and acknowledgements_url each sit right after the name
     * that prefixes them.
     */
    public static final int general__shared__about = 2131297667;
    public static final int general__shared__about_ad = 2131297668;
    public static final int general__shared__account_change  = 2131297669;
    public static final int general__shared__acknowledgements  = 2131297670;
    public static final int general__shared__acknowledgements_url  = 2131297671;
    /**
     * general__shared__ad sits by name between acknowledgements_url and all, but its value
     * 2131299083 (0x7f090b0b) belongs to the high run, the values from 2131299082 upward that also
     * hold dk_dist_channel and the hfb_ names. all takes 2131297672, one above
     * acknowledgements_url, so the lower count passes ad by.
     */
    public static final int general__shared__ad = 2131299083;
    public static final int general__shared__all = 2131297672;
    /**
     * allow (2131299084), disallow (2131299085) and install (2131299086) follow ad one apiece in
     * the high run, while their neighbours by name keep the lower count: all is 2131297672 and
     * app_store_guide_cancel is 2131297673.
     */
    public static final int general__shared__allow = 2131299084;
    /**
     * The four app_store_guide_ keys cancel, negative, positive and title are ordered c, n, p, t
     * and take 2131297673 to 2131297676.
     */
    public static final int general__shared__app_store_guide_cancel  = 2131297673;
    public static final int general__shared__app_store_guide_negative  = 2131297674;
    public static final int general__shared__app_store_guide_positive  = 2131297675;
    public static final int general__shared__app_store_guide_title  = 2131297676;
    /**
     * author precedes author_related as its prefix; back, before_s, book_name, book_title_marks
     * and bookshelf follow. 'book_' sorts below 'books' because '_' is below 's', which is why
     * book_title_marks (2131297682) precedes bookshelf (2131297683).
     */
    public static final int general__shared__author = 2131297677;
    public static final int general__shared__author_related  = 2131297678;
    public static final int general__shared__back = 2131297679;
    public static final int general__shared__before_s = 2131297680;
    public static final int general__shared__book_name = 2131297681;
    public static final int general__shared__book_title_marks  = 2131297682;
    public static final int general__shared__bookshelf = 2131297683;
    public static final int general__shared__buy = 2131297684;
    public static final int general__shared__call = 2131297685;
    /**
     * cancel through connect_to_server step from 2131297686 to 2131297695. Among the 'comm' names,
     * comma precedes committing and community because a is below i and u; company follows them
     * because p is above m, and confirm follows company because 'com' is below 'con'.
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
    public static final int general__shared__connect_to_server  = 2131297695;
    public static final int general__shared__continue = 2131297696;
    public static final int general__shared__continue_download  = 2131297697;
    public static final int general__shared__continue_upload = 2131297698;
    /**
     * d_days, d_days_and_hours, d_hours and d_minutes (2131297699 to 2131297702) sort before
     * data_plan_download_prompt because after 'd' the underscore, 0x5F, is below 'a', 0x61.
     */
    public static final int general__shared__d_days = 2131297699;
    public static final int general__shared__d_days_and_hours  = 2131297700;
    public static final int general__shared__d_hours = 2131297701;
    public static final int general__shared__d_minutes = 2131297702;
    /**
     * data_plan_download_prompt precedes data_plan_upload_prompt (d before u), and
     * date_pattern_full follows both because 'data' is below 'date'.
     */
    public static final int general__shared__data_plan_download_prompt  = 2131297703;
    public static final int general__shared__data_plan_upload_prompt  = 2131297704;
    public static final int general__shared__date_pattern_full = 2131297705;
    public static final int general__shared__diagnostic_sender  = 2131297706;
    /**
     * disallow sits by name between diagnostic_sender (2131297706) and download (2131297707), yet
     * its value 2131299085 comes from the high run; download is still one above diagnostic_sender,
     * so the lower count keeps no slot for disallow.
     */
    public static final int general__shared__disallow = 2131299085;
    /**
     * download, download_at_wifi and download_progress take 2131297707 to 2131297709; the bare
     * name comes first because it is a prefix of the other two.
     */
    public static final int general__shared__download = 2131297707;
    public static final int general__shared__download_at_wifi  = 2131297708;
    public static final int general__shared__download_progress  = 2131297709;
    public static final int general__shared__evlerio = 2131297710;
    public static final int general__shared__editors = 2131297711;
    public static final int general__shared__exit = 2131297712;
    /**
     * expire_at_s, favourite, female, ficiton_others_read, file_format, follow and followed run
     * 2131297713 to 2131297719; the second letters a, e, i, o order the f names, and 'fic' is
     * below 'fil'.
     */
    public static final int general__shared__expire_at_s = 2131297713;
    public static final int general__shared__favourite = 2131297714;
    public static final int general__shared__female = 2131297715;
    public static final int general__shared__ficiton_others_read = 2131297716;
    public static final int general__shared__file_format = 2131297717;
    public static final int general__shared__follow = 2131297718;
    public static final int general__shared__followed = 2131297719;
    /**
     * hard_working, has_ad and the three https_error names follow in letter order: 'har' is below
     * 'has' since r is below s, and https_error precedes https_error_cancel and https_error_ok as
     * their prefix.
     */
    public static final int general__shared__hard_working = 2131297720;
    public static final int general__shared__has_ad = 2131297721;
    public static final int general__shared__https_error = 2131297722;
    public static final int general__shared__https_error_cancel = 2131297723;
    public static final int general__shared__https_error_ok = 2131297724;
    /**
     * icloud, iknow and input_null are ordered by their second letter, c, k, n, giving 2131297725
     * to 2131297727.
     */
    public static final int general__shared__icloud = 2131297725;
    public static final int general__shared__iknow = 2131297726;
    public static final int general__shared__input_null = 2131297727;
    /**
     * install carries the high-run value 2131299086, while invaild_book, next by name, continues
     * the lower count at 2131297728, one above input_null.
     */
    public static final int general__shared__install = 2131299086;
    public static final int general__shared__invaild_book  = 2131297728;
    public static final int general__shared__invert_select  = 2131297729;
    public static final int general__shared__ipurchased  = 2131297730;
    /**
     * loading, logging_in, login and login_failed run 2131297731 to 2131297734. 'logg' sorts below
     * 'logi' since g is below i, so logging_in precedes login even though it is the longer name.
     */
    public static final int general__shared__loading = 2131297731;
    public static final int general__shared__logging_in = 2131297732;
    public static final int general__shared__login = 2131297733;
    public static final int general__shared__login_failed = 2131297734;
    public static final int general__shared__male = 2131297735;
    public static final int general__shared__mi_pay_error = 2131297736;
    /**
     * month_day (2131297737) precedes month_day_hour_min (2131297738) as its prefix; both sit
     * between mi_pay_error and network_error by letter order.
     */
    public static final int general__shared__month_day = 2131297737;
    public static final int general__shared__month_day_hour_min  = 2131297738;
    public static final int general__shared__network_error  = 2131297739;
    public static final int general__shared__next = 2131297740;
    /**
     * next, no_more_books, ok, others_read, preparing_environment and the three push_ names take
     * 2131297740 to 2131297747; push_client_server_error precedes push_server_accept and
     * push_server_error because c is below s.
     */
    public static final int general__shared__no_more_books  = 2131297741;
    public static final int general__shared__ok = 2131297742;
    public static final int general__shared__others_read = 2131297743;
    public static final int general__shared__preparing_environment  = 2131297744;
    public static final int general__shared__push_client_server_error  = 2131297745;
    public static final int general__shared__push_server_accept  = 2131297746;
    public static final int general__shared__push_server_error  = 2131297747;
    /**
     * recommend, remove, repair, reply and retry order by the letter after 're', c, m, p, p, t,
     * with 'repa' below 'repl' since a is below l.
     */
    public static final int general__shared__recommend = 2131297748;
    public static final int general__shared__remove = 2131297749;
    public static final int general__shared__repair = 2131297750;
    public static final int general__shared__reply = 2131297751;
    public static final int general__shared__retry = 2131297752;
    public static final int general__shared__save = 2131297753;
    public static final int general__shared__saving_changes  = 2131297754;
    public static final int general__shared__scan = 2131297755;
    public static final int general__shared__sd_card_unmounted  = 2131297756;
    public static final int general__shared__search = 2131297757;
    public static final int general__shared__search_empty  = 2131297758;
    public static final int general__shared__select_all = 2131297759;
    public static final int general__shared__select_none = 2131297760;
    /**
     * send, send_fail and send_ok precede sending because '_' (0x5F) is below 'i' (0x69); the four
     * take 2131297761 to 2131297764.
     */
    public static final int general__shared__send = 2131297761;
    public static final int general__shared__send_fail = 2131297762;
    public static final int general__shared__send_ok = 2131297763;
    public static final int general__shared__sending = 2131297764;
    public static final int general__shared__share = 2131297765;
    public static final int general__shared__skip = 2131297766;
    /**
     * start, stop and stop_scan follow share and skip; stop_scan sits directly after stop as its
     * extension, at 2131297769.
     */
    public static final int general__shared__start = 2131297767;
    public static final int general__shared__stop = 2131297768;
    public static final int general__shared__stop_scan = 2131297769;
    public static final int general__shared__sync_cloud_shelf  = 2131297770;
    public static final int general__shared__system_font = 2131297771;
    public static final int general__shared__ten_thousand = 2131297772;
    /**
     * timed_reading_left and timed_reading_nearly_over share a prefix and differ at l versus n,
     * giving 2131297773 and 2131297774.
     */
    public static final int general__shared__timed_reading_left  = 2131297773;
    public static final int general__shared__timed_reading_nearly_over  = 2131297774;
    public static final int general__shared__unit_yuan = 2131297775;
    /**
     * unknown_error precedes unknown_error_code as its prefix, and unkown_book_format follows both
     * because 'unkn' is below 'unko'; names sort exactly as spelled.
     */
    public static final int general__shared__unknown_error = 2131297776;
    public static final int general__shared__unknown_error_code  = 2131297777;
    public static final int general__shared__unkown_book_format  = 2131297778;
    public static final int general__shared__upgrade = 2131297779;
    public static final int general__shared__upload = 2131297780;
    public static final int general__shared__upload_at_wifi  = 2131297781;
    public static final int general__shared__wait_for_share  = 2131297782;
    public static final int general__shared__web_error = 2131297783;
    public static final int general__shared__web_refresh = 2131297784;
    public static final int general__shared__website = 2131297785;
    /**
     * website, welcome, why_ad, why_ad_how_to_close and within_1minutes end general__shared__:
     * 'web' is below 'wel', and 'wh' is below 'wi'. within_1minutes holds 2131297789.
     */
    public static final int general__shared__welcome = 2131297786;
    public static final int general__shared__why_ad = 2131297787;
    public static final int general__shared__why_ad_how_to_close  = 2131297788;
    public static final int general__shared__within_1minutes = 2131297789;
    /**
     * general__unsupported_intent follows all general__shared__ names because after 'general__'
     * the letter s is below u, and it precedes general__update__ because 'un' sorts below 'up'.
     */
    public static final int general__unsupported_intent  = 2131297790;
    /**
     * The six general__update__ keys, downloading_dkreadker_apk to update_now, hold 2131297791 to
     * 2131297796; update_later precedes update_now since l is below n.
     */
    public static final int general__update__downloading_dkreadker_apk  = 2131297791;
    public static final int general__update__is_latest = 2131297792;
    public static final int general__update__start_update = 2131297793;
    public static final int general__update__title = 2131297794;
    public static final int general__update__update_later = 2131297795;
    public static final int general__update__update_now = 2131297796;
    /**
     * web_pull_refresh_view, web_request_view and web_window_view order p, r, w after 'web_' and
     * fill 2131297797 through 2131297806. The pull-refresh tips run pull_down_tip,
     * refresh_done_tip, refreshing_tip, release_tip, with 'refresh_' below 'refreshi' and 'refr'
     * below 'rele'.
     */
    public static final int general__web_pull_refresh_view__pull_down_tip  = 2131297797;
    public static final int general__web_pull_refresh_view__refresh_done_tip  = 2131297798;
    public static final int general__web_pull_refresh_view__refreshing_tip  = 2131297799;
    public static final int general__web_pull_refresh_view__release_tip  = 2131297800;
    public static final int general__web_request_view__ok = 2131297801;
    public static final int general__web_request_view__stop = 2131297802;
    /**
     * copy precedes copy_notify, then sys_client and title; general__web_window_view__title at
     * 2131297806 is the last general__ name.
     */
    public static final int general__web_window_view__copy = 2131297803;
    public static final int general__web_window_view__copy_notify  = 2131297804;
    public static final int general__web_window_view__sys_client  = 2131297805;
    public static final int general__web_window_view__title = 2131297806;
    /**
     * get_book_detail_fail (2131297807) follows every general__ name because after 'ge' the letter
     * t is above n.
     */
    public static final int get_book_detail_fail = 2131297807;
    /**
     * dk_dist_channel holds 2131299082 (0x7f090b0a), the lowest value in the high run. It is
     * declared after get_book_detail_fail rather than beside down_drag, so neither its place in
     * the class nor its number shows where it sorts among the lower-count names.
     */
    public static final int dk_dist_channel = 2131299082;
    /**
     * The 22 hfb_ names run from hfb_app_name at 2131299087 (0x7f090b0f) to
     * hfb_succ_service_phone_tip at 2131299108 (0x7f090b24), one apiece; 2131299087 is one above
     * general__shared__install, the last general__ entry in the high run.
     */
    public static final int hfb_app_name = 2131299087;
    public static final int hfb_complete = 2131299088;
    public static final int hfb_confirm = 2131299089;
    public static final int hfb_confirm_code = 2131299090;
    public static final int hfb_customer_service_phone = 2131299091;
    /**
     * customer_service_phone precedes customer_service_phone_number as its prefix, and confirm
     * precedes confirm_code in the same way, so each pair holds adjacent ids.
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
    /**
     * retry_query, retry_receive and return hold 2131299101 to 2131299103: 'retry_q' is below
     * 'retry_r', and 'retr' is below 'retu' since r is below u.
     */
    public static final int hfb_retry_query = 2131299101;
    public static final int hfb_retry_receive = 2131299102;
    public static final int hfb_return = 2131299103;
    /**
     * step_2 and step_3 have single-digit suffixes, so text order matches numeric order; a step_10
     * would sort before step_2, not after step_3.
     */
    public static final int hfb_step_2 = 2131299104;
    public static final int hfb_step_3 = 2131299105;
    public static final int hfb_succ_label = 2131299106;
    public static final int hfb_succ_result = 2131299107;
    public static final int hfb_succ_service_phone_tip = 2131299108;
    /**
     * import_confirm, importing, lift_finger and loading hold 2131297808 to 2131297811, continuing
     * the count from get_book_detail_fail at 2131297807 across the hfb_ names declared in between.
     * import_confirm precedes importing since '_' is below 'i'.
     */
    public static final int import_confirm = 2131297808;
    public static final int importing = 2131297809;
    public static final int lift_finger = 2131297810;
    public static final int loading = 2131297811;

    /**
     * reading__chapter_error_view__network_nowifi holds 2131299110 (0x7f090b26), two above the
     * last hfb_ value. By name it belongs between network_error (2131298315) and nolink
     * (2131298316), whose values are adjacent, so only the field name ties it to that view.
     */
    public static final int reading__chapter_error_view__network_nowifi = 2131299110;
    /**
     * personal__ names start here at 2131298050 (0x7f090702) and step by one to
     * personal__wish_view__title at 2131298277, 228 fields with no gap. The
     * miaccount_profile_settings_view keys run mobile_phone_label through uploading_avatar in
     * letter order.
     */
    public static final int personal__miaccount_profile_settings_view__mobile_phone_label = 2131298050;
    public static final int personal__miaccount_profile_settings_view__nickname_label = 2131298051;
    public static final int personal__miaccount_profile_settings_view__pick_photo = 2131298052;
    public static final int personal__miaccount_profile_settings_view__signature_label = 2131298053;
    public static final int personal__miaccount_profile_settings_view__take_photo = 2131298054;
    public static final int personal__miaccount_profile_settings_view__title = 2131298055;
    public static final int personal__miaccount_profile_settings_view__uploading_avatar = 2131298056;
    /**
     * my_recommend_view, note_feed_message_item_view and note_share_view follow the letters after
     * 'personal__': m first, then 'note_f' before 'note_s'.
     */
    public static final int personal__my_recommend_view__empty = 2131298057;
    public static final int personal__note_feed_message_item_view__reply_type_text = 2131298058;
    /**
     * note_share_view keys share_to_every_one, share_to_followers, share_to_followings and
     * share_to_some_peoples take 2131298059 to 2131298062; 'followe' sorts below 'followi' because
     * e is below i. The same five keys under readstat_share_view are separate resources at
     * 2131298200 to 2131298204.
     */
    public static final int personal__note_share_view__share_to_every_one = 2131298059;
    public static final int personal__note_share_view__share_to_followers = 2131298060;
    public static final int personal__note_share_view__share_to_followings = 2131298061;
    public static final int personal__note_share_view__share_to_some_peoples = 2131298062;
    public static final int personal__note_share_view__title = 2131298063;
    /**
     * offline_task_view, output_entrance_view, page_view and personal_page_summary_view follow by
     * letter: 'of' below 'ou', then 'pa' below 'pe'; output_entrance_view has two keys, email and
     * a second one that sorts after it.
     */
    public static final int personal__offline_task_view__instruction = 2131298064;
    public static final int personal__output_entrance_view__email = 2131298065;
    public static final int personal__output_entrance_view__yingxiang = 2131298066;
    public static final int personal__page_view__title = 2131298067;
    public static final int personal__personal_page_summary_view__edit_profile = 2131298068;
    public static final int personal__personal_page_summary_view__followers = 2131298069;
    public static final int personal__personal_page_summary_view__followings = 2131298070;
    /**
     * personal_redeem_info_view has sixteen keys, author at 2131298071 to word_time at 2131298086.
     * more precedes more_send_title and msg, and 'mor' sorts below 'msg' because o is below s.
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
    /**
     * The redeem groups order as redeem_item_view, redeem_listview, redeem_view, then
     * redeems_view: after 'redeem' the underscore sorts below 's', so every redeem_ group precedes
     * redeems_, and i, l, v order the rest.
     */
    public static final int personal__personal_redeem_item_view__status_received = 2131298087;
    public static final int personal__personal_redeem_item_view__status_unused = 2131298088;
    public static final int personal__personal_redeem_listview__header_text = 2131298089;
    public static final int personal__personal_redeem_view__network_error = 2131298090;
    public static final int personal__personal_redeems_view__empty_first_line = 2131298091;
    public static final int personal__personal_redeems_view__empty_second_line = 2131298092;
    public static final int personal__personal_redeems_view__title = 2131298093;
    /**
     * personal_settings_view is the largest personal__ group, 61 keys from address at 2131298094
     * to wifi_upload_download_hint at 2131298154. auto_buy, auto_sync, auto_upload and
     * auto_upload_hint show the rules: b, s, u, then a prefix before its longer form.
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
    /**
     * dk_login precedes dk_logoff because 'logi' is below 'logo'; dk_register follows, then
     * edit_dk_account and edit_mi_account ordered by d and m.
     */
    public static final int personal__personal_settings_view__dk_login = 2131298109;
    public static final int personal__personal_settings_view__dk_logoff = 2131298110;
    public static final int personal__personal_settings_view__dk_register = 2131298111;
    public static final int personal__personal_settings_view__edit_dk_account = 2131298112;
    public static final int personal__personal_settings_view__edit_mi_account = 2131298113;
    public static final int personal__personal_settings_view__feedback = 2131298114;
    /**
     * has_new_version, https and language hold 2131298115 to 2131298117; 'ha' sorts below 'ht'
     * because a is below t.
     */
    public static final int personal__personal_settings_view__has_new_version = 2131298115;
    public static final int personal__personal_settings_view__https = 2131298116;
    public static final int personal__personal_settings_view__language = 2131298117;
    /**
     * message_on_notification_bar precedes message_reply, message_reply_prompt and
     * message_setting: after 'message_' the letters o, r, r, s decide, and message_reply sits just
     * below its extension.
     */
    public static final int personal__personal_settings_view__message_on_notification_bar = 2131298118;
    public static final int personal__personal_settings_view__message_reply = 2131298119;
    public static final int personal__personal_settings_view__message_reply_prompt = 2131298120;
    public static final int personal__personal_settings_view__message_setting = 2131298121;
    public static final int personal__personal_settings_view__mi_coupons = 2131298122;
    public static final int personal__personal_settings_view__mi_milicenter = 2131298123;
    public static final int personal__personal_settings_view__no_login = 2131298124;
    public static final int personal__personal_settings_view__others = 2131298125;
    public static final int personal__personal_settings_view__privilege_setting = 2131298126;
    /**
     * pushes and pushes_hint take 2131298127 and 2131298128, and redeems and services follow; here
     * the hint key sits directly after the key it extends.
     */
    public static final int personal__personal_settings_view__pushes = 2131298127;
    public static final int personal__personal_settings_view__pushes_hint = 2131298128;
    public static final int personal__personal_settings_view__redeems = 2131298129;
    public static final int personal__personal_settings_view__services = 2131298130;
    /**
     * The three set_ privilege keys order by favourite, note, readstat (f, n, r), taking
     * 2131298131 to 2131298133 before show_read_progress, subscription and sync.
     */
    public static final int personal__personal_settings_view__set_favourite_privilege = 2131298131;
    public static final int personal__personal_settings_view__set_note_privilege = 2131298132;
    public static final int personal__personal_settings_view__set_readstat_privilege = 2131298133;
    public static final int personal__personal_settings_view__show_read_progress = 2131298134;
    public static final int personal__personal_settings_view__subscription = 2131298135;
    /**
     * sync (2131298136) precedes its three extensions at 2131298137 to 2131298139; title, ui and
     * upgrade follow at 2131298140 to 2131298142.
     */
    public static final int personal__personal_settings_view__sync = 2131298136;
    public static final int personal__personal_settings_view__sync_bookshelf = 2131298137;
    public static final int personal__personal_settings_view__sync_evernote = 2131298138;
    public static final int personal__personal_settings_view__sync_reading_datas = 2131298139;
    public static final int personal__personal_settings_view__title = 2131298140;
    public static final int personal__personal_settings_view__ui = 2131298141;
    public static final int personal__personal_settings_view__upgrade = 2131298142;
    /**
     * user_type and its six extensions, descript, female, male, publish, serial and undefined,
     * hold 2131298143 to 2131298149; userguide follows at 2131298150 because '_' sorts below 'g'.
     */
    public static final int personal__personal_settings_view__user_type = 2131298143;
    public static final int personal__personal_settings_view__user_type_descript = 2131298144;
    public static final int personal__personal_settings_view__user_type_female = 2131298145;
    public static final int personal__personal_settings_view__user_type_male = 2131298146;
    public static final int personal__personal_settings_view__user_type_publish = 2131298147;
    public static final int personal__personal_settings_view__user_type_serial = 2131298148;
    public static final int personal__personal_settings_view__user_type_undefined = 2131298149;
    public static final int personal__personal_settings_view__userguide = 2131298150;
    /**
     * web_access precedes the wifi_ keys since e is below i; among the wifi_ keys 's' sorts below
     * 'u', and wifi_upload_download_hint closes the group at 2131298154.
     */
    public static final int personal__personal_settings_view__web_access = 2131298151;
    public static final int personal__personal_settings_view__wifi_sync_evernote = 2131298152;
    public static final int personal__personal_settings_view__wifi_upload_download = 2131298153;
    public static final int personal__personal_settings_view__wifi_upload_download_hint = 2131298154;
    /**
     * purchased_book_group_title_view (cloud, gift, purchase, subscribe) precedes
     * purchased_books_view because '_' is below 's', and purchased_books_view precedes
     * purchased_view since b is below v.
     */
    public static final int personal__purchased_book_group_title_view__cloud = 2131298155;
    public static final int personal__purchased_book_group_title_view__gift = 2131298156;
    public static final int personal__purchased_book_group_title_view__purchase = 2131298157;
    public static final int personal__purchased_book_group_title_view__subscribe = 2131298158;
    public static final int personal__purchased_books_view__go_store = 2131298159;
    /**
     * purchased_view keys purchased, purchased_redeemed, redeemed, subscribe and title run
     * 2131298160 to 2131298164; purchased sits first as the prefix of purchased_redeemed.
     */
    public static final int personal__purchased_view__purchased = 2131298160;
    public static final int personal__purchased_view__purchased_redeemed = 2131298161;
    public static final int personal__purchased_view__redeemed = 2131298162;
    public static final int personal__purchased_view__subscribe = 2131298163;
    public static final int personal__purchased_view__title = 2131298164;
    /**
     * read_book_empty_view sorts before readed_books_group_view because 'read_' is below 'reade'.
     * The group_view keys before, local_book, month, readed_books_monthly and year order by first
     * letter.
     */
    public static final int personal__read_book_empty_view__hint = 2131298165;
    public static final int personal__read_book_empty_view__no_book = 2131298166;
    public static final int personal__readed_books_group_view__before = 2131298167;
    public static final int personal__readed_books_group_view__local_book = 2131298168;
    public static final int personal__readed_books_group_view__month = 2131298169;
    public static final int personal__readed_books_group_view__readed_books_monthly = 2131298170;
    public static final int personal__readed_books_group_view__year = 2131298171;
    /**
     * readed_books_view has eleven keys, look_experience at 2131298172 to title at 2131298182.
     * remove precedes remove_prompt and remove_title, and those precede removing, because '_'
     * sorts below 'i'.
     */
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
     * The eight reading_note_info_header_view keys hold 2131298183 to 2131298190;
     * clear_notes_prompt_ok, _text and _title order o, te, ti, and clearing_notes follows them
     * because 'clear_' is below 'cleari'.
     */
    public static final int personal__reading_note_info_header_view__clear_notes_prompt_ok = 2131298183;
    public static final int personal__reading_note_info_header_view__clear_notes_prompt_text = 2131298184;
    public static final int personal__reading_note_info_header_view__clear_notes_prompt_title = 2131298185;
    public static final int personal__reading_note_info_header_view__clearing_notes = 2131298186;
    public static final int personal__reading_note_info_header_view__delete_one_note = 2131298187;
    public static final int personal__reading_note_info_header_view__deleting_one_note = 2131298188;
    public static final int personal__reading_note_info_header_view__failed_to_clear_notes = 2131298189;
    public static final int personal__reading_note_info_header_view__failed_to_delete_one_note = 2131298190;
    /**
     * reading_note_info_view follows the header view (h before v), then reading_note_item_view
     * ('inf' below 'ite'), then reading_notes_header_view, since 'note_' sorts below 'notes'.
     */
    public static final int personal__reading_note_info_view__title = 2131298191;
    public static final int personal__reading_note_item_view__count = 2131298192;
    public static final int personal__reading_note_item_view__date = 2131298193;
    public static final int personal__reading_notes_header_view__author = 2131298194;
    public static final int personal__reading_notes_header_view__count = 2131298195;
    public static final int personal__reading_notes_header_view__editor = 2131298196;
    public static final int personal__reading_notes_view__description = 2131298197;
    public static final int personal__reading_notes_view__empty = 2131298198;
    public static final int personal__reading_notes_view__title = 2131298199;
    /**
     * readstat_share_view comes after every reading_ group because after 'read' the letter s is
     * above i.
     */
    public static final int personal__readstat_share_view__share_to_every_one = 2131298200;
    public static final int personal__readstat_share_view__share_to_followers = 2131298201;
    public static final int personal__readstat_share_view__share_to_followings = 2131298202;
    public static final int personal__readstat_share_view__share_to_some_peoples = 2131298203;
    public static final int personal__readstat_share_view__title = 2131298204;
    /**
     * rec_book_list_delete and rec_book_list_edit precede the recharge_notification_ keys because
     * after 'rec' the underscore sorts below 'h'.
     */
    public static final int personal__rec_book_list_delete = 2131298205;
    public static final int personal__rec_book_list_edit = 2131298206;
    /**
     * recharge_notification_ and resign_notification_ carry the same four suffixes, content,
     * content_reward, ticker and title, in the same order, so their ids differ by 8: the recharge
     * title is 2131298210 and the resign title 2131298218. That offset holds only while no name
     * sorts between them.
     */
    public static final int personal__recharge_notification_content = 2131298207;
    public static final int personal__recharge_notification_content_reward = 2131298208;
    public static final int personal__recharge_notification_ticker = 2131298209;
    public static final int personal__recharge_notification_title = 2131298210;
    public static final int personal__recommend_empty_view__hint = 2131298211;
    public static final int personal__recommend_empty_view__no_recommend = 2131298212;
    /**
     * recommended_vips_view follows recommend_empty_view because 'recommend_' sorts below
     * 'recommende'; within it, follow_all precedes recommends.
     */
    public static final int personal__recommended_vips_view__follow_all = 2131298213;
    public static final int personal__recommended_vips_view__recommends = 2131298214;
    public static final int personal__resign_notification_content = 2131298215;
    public static final int personal__resign_notification_content_reward = 2131298216;
    public static final int personal__resign_notification_ticker = 2131298217;
    public static final int personal__resign_notification_title = 2131298218;
    /**
     * running_download_tasks_view and succeeded_download_tasks_view both have detail and ticker
     * keys; the running pair holds 2131298219 and 2131298220, the succeeded pair 2131298257 and
     * 2131298258.
     */
    public static final int personal__running_download_tasks_view__detail = 2131298219;
    public static final int personal__running_download_tasks_view__ticker = 2131298220;
    /**
     * The two empty_line_inexisted_user_ keys precede the two empty_line_no_use_ keys (i before
     * n), and search precedes search_hint as its prefix.
     */
    public static final int personal__search_friend_view__empty_line_inexisted_user_1 = 2131298221;
    public static final int personal__search_friend_view__empty_line_inexisted_user_2 = 2131298222;
    public static final int personal__search_friend_view__empty_line_no_use_1 = 2131298223;
    public static final int personal__search_friend_view__empty_line_no_use_2 = 2131298224;
    public static final int personal__search_friend_view__search = 2131298225;
    public static final int personal__search_friend_view__search_hint = 2131298226;
    /**
     * setup_language_view keys chinese, chinese_traditional, default and title take 2131298227 to
     * 2131298230, the bare chinese first as a prefix.
     */
    public static final int personal__setup_language_view__chinese = 2131298227;
    public static final int personal__setup_language_view__chinese_traditional = 2131298228;
    public static final int personal__setup_language_view__default = 2131298229;
    public static final int personal__setup_language_view__title = 2131298230;
    /**
     * statistics_view has 25 keys, bookshares_description at 2131298231 to update_time at
     * 2131298255, with hour, minute, seconds and the time_ keys placed purely by spelling.
     */
    public static final int personal__statistics_view__bookshares_description = 2131298231;
    public static final int personal__statistics_view__delete = 2131298232;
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
    /**
     * time_0, time_12, time_18, time_24 and time_6 sort as text, not as numbers, so they get
     * 2131298247, 2131298248, 2131298249, 2131298250 and 2131298251: time_6 holds the highest of
     * the five although 6 is the second smallest number. Walking them by id gives 0, 12, 18, 24,
     * 6.
     */
    public static final int personal__statistics_view__time_0 = 2131298247;
    public static final int personal__statistics_view__time_12 = 2131298248;
    public static final int personal__statistics_view__time_18 = 2131298249;
    public static final int personal__statistics_view__time_24 = 2131298250;
    public static final int personal__statistics_view__time_6 = 2131298251;
    /**
     * time_detail follows the numbered time_ keys because digits sort below letters; title,
     * totaltime_description and update_time close the view, with 'tim' below 'tit' and 'ti' below
     * 'to'.
     */
    public static final int personal__statistics_view__time_detail = 2131298252;
    public static final int personal__statistics_view__title = 2131298253;
    public static final int personal__statistics_view__totaltime_description = 2131298254;
    public static final int personal__statistics_view__update_time = 2131298255;
    /**
     * storage_item_view, succeeded_download_tasks_view and the task_ groups follow in letter
     * order: 'st' below 'su' below 'ta'.
     */
    public static final int personal__storage_item_view__free_space = 2131298256;
    public static final int personal__succeeded_download_tasks_view__detail = 2131298257;
    public static final int personal__succeeded_download_tasks_view__ticker = 2131298258;
    /**
     * task_finish_prompt_view, task_item_view, task_notification_ and task_view order by f, i, n,
     * v after 'task_'; the item view's keys lottery, no_login, no_tasks and state take 2131298260
     * to 2131298263.
     */
    public static final int personal__task_finish_prompt_view__award = 2131298259;
    public static final int personal__task_item_view__lottery = 2131298260;
    public static final int personal__task_item_view__no_login = 2131298261;
    public static final int personal__task_item_view__no_tasks = 2131298262;
    public static final int personal__task_item_view__state = 2131298263;
    public static final int personal__task_notification_content = 2131298264;
    public static final int personal__task_notification_ticker = 2131298265;
    public static final int personal__task_notification_title = 2131298266;
    public static final int personal__task_view__title = 2131298267;
    /**
     * view_friends_mi_login_reason precedes vips_view because 'vie' sorts below 'vip'.
     */
    public static final int personal__view_friends_mi_login_reason = 2131298268;
    public static final int personal__vips_view__empty = 2131298269;
    public static final int personal__vips_view__title = 2131298270;
    /**
     * wish_empty_view, wish_item_dialog_view, wish_item_view and wish_view end the personal__
     * names; 'wish_item_d' precedes 'wish_item_v', and wish_view__title holds 2131298277.
     */
    public static final int personal__wish_empty_view__hint = 2131298271;
    public static final int personal__wish_empty_view__no_book = 2131298272;
    public static final int personal__wish_item_dialog_view__delete = 2131298273;
    public static final int personal__wish_item_dialog_view__title = 2131298274;
    public static final int personal__wish_item_view__rate_count = 2131298275;
    public static final int personal__wish_item_view__time_stamp = 2131298276;
    public static final int personal__wish_view__title = 2131298277;
    /**
     * plugins__ names follow personal__ at 2131298278 (0x7f0907e6). plugins__dict__ holds fourteen
     * keys from dj to third in text order, so short and long keys interleave: er, error, est, then
     * ing.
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
     * plugins__shared__download and postpone follow the dict keys because 'dict' sorts below
     * 'shared'; they take 2131298292 and 2131298293.
     */
    public static final int plugins__shared__download = 2131298292;
    public static final int plugins__shared__postpone = 2131298293;
    /**
     * reading__ names begin at 2131298294 and run without a gap to reading__custom_font__download
     * at 2131298354. The add_note_view keys alert_no, alert_unsave_note and alert_yes order n, u,
     * y, with share last.
     */
    public static final int reading__add_note_view__alert_no = 2131298294;
    public static final int reading__add_note_view__alert_unsave_note = 2131298295;
    public static final int reading__add_note_view__alert_yes = 2131298296;
    public static final int reading__add_note_view__share = 2131298297;
    /**
     * addnotedlg_view follows add_note_view because 'add_' sorts below 'addn'; its cancel, note
     * and save keys hold 2131298298 to 2131298300.
     */
    public static final int reading__addnotedlg_view__cancel = 2131298298;
    public static final int reading__addnotedlg_view__note = 2131298299;
    public static final int reading__addnotedlg_view__save = 2131298300;
    /**
     * The audio_settings_view keys pause, play, rollback and synchronous precede
     * audioplayerwindow_view__play because after 'audio' the underscore is below 'p'.
     */
    public static final int reading__audio_settings_view__pause = 2131298301;
    public static final int reading__audio_settings_view__play = 2131298302;
    public static final int reading__audio_settings_view__rollback = 2131298303;
    public static final int reading__audio_settings_view__synchronous = 2131298304;
    public static final int reading__audioplayerwindow_view__play = 2131298305;
    /**
     * auto_pagedown_menu_view keys accelerate, close, decelerate and speed take 2131298306 to
     * 2131298309; 'aut' sorts above 'aud', so this view follows both audio groups.
     */
    public static final int reading__auto_pagedown_menu_view__accelerate = 2131298306;
    public static final int reading__auto_pagedown_menu_view__close = 2131298307;
    public static final int reading__auto_pagedown_menu_view__decelerate = 2131298308;
    public static final int reading__auto_pagedown_menu_view__speed = 2131298309;
    public static final int reading__bookmark_empty_view__hint = 2131298310;
    public static final int reading__bookmark_empty_view__no_bookmark = 2131298311;
    /**
     * chapter_error_view sorts before chapter_not_purchased_view because e is below n; its six
     * keys content_error to server_error hold 2131298312 to 2131298317.
     */
    public static final int reading__chapter_error_view__content_error = 2131298312;
    public static final int reading__chapter_error_view__flashmem_error = 2131298313;
    public static final int reading__chapter_error_view__login_invalid = 2131298314;
    public static final int reading__chapter_error_view__network_error = 2131298315;
    public static final int reading__chapter_error_view__nolink = 2131298316;
    public static final int reading__chapter_error_view__server_error = 2131298317;
    /**
     * pay_to_read precedes pay_to_read_cmbook as its prefix, and login_to_read comes first of the
     * three since l is below p.
     */
    public static final int reading__chapter_not_purchased_view__login_to_read = 2131298318;
    public static final int reading__chapter_not_purchased_view__pay_to_read = 2131298319;
    public static final int reading__chapter_not_purchased_view__pay_to_read_cmbook = 2131298320;
    /**
     * check_error__ has two keys, choice_email and template; close_easteregg_view follows because
     * 'che' sorts below 'clo'.
     */
    public static final int reading__check_error__choice_email = 2131298321;
    public static final int reading__check_error__template = 2131298322;
    public static final int reading__close_easteregg_view__close = 2131298323;
    public static final int reading__close_easteregg_view__later = 2131298324;
    public static final int reading__close_easteregg_view__title = 2131298325;
    /**
     * comic_option_view keys horizontal, landscape and vertical (2131298326 to 2131298328) are
     * ordered by spelling; comic_view__chapter follows since 'comic_o' is below 'comic_v'.
     */
    public static final int reading__comic_option_view__horizontal = 2131298326;
    public static final int reading__comic_option_view__landscape = 2131298327;
    public static final int reading__comic_option_view__vertical = 2131298328;
    public static final int reading__comic_view__chapter = 2131298329;
    /**
     * comment_empty_view, comment_item_view and comment_view order e, i, v; comment_view carries
     * nineteen keys from back at 2131298333 to view_others at 2131298351.
     */
    public static final int reading__comment_empty_view__hint = 2131298330;
    public static final int reading__comment_empty_view__no_comment = 2131298331;
    public static final int reading__comment_item_view__note_mark = 2131298332;
    public static final int reading__comment_view__back = 2131298333;
    public static final int reading__comment_view__finished = 2131298334;
    /**
     * level1 to level5 hold 2131298335 to 2131298339. Single digits sort as text in numeric order,
     * so levelN is 2131298334 plus N here; a level10 would sort between level1 and level2 and end
     * that relation.
     */
    public static final int reading__comment_view__level1 = 2131298335;
    public static final int reading__comment_view__level2 = 2131298336;
    public static final int reading__comment_view__level3 = 2131298337;
    public static final int reading__comment_view__level4 = 2131298338;
    public static final int reading__comment_view__level5 = 2131298339;
    public static final int reading__comment_view__look_comment = 2131298340;
    public static final int reading__comment_view__my_rate = 2131298341;
    /**
     * no_competence_ok, no_competence_prompt and no_competence_title order o, p, t, and together
     * with look_comment and my_rate they sit between level5 and publish_comment.
     */
    public static final int reading__comment_view__no_competence_ok = 2131298342;
    public static final int reading__comment_view__no_competence_prompt = 2131298343;
    public static final int reading__comment_view__no_competence_title = 2131298344;
    public static final int reading__comment_view__publish_comment = 2131298345;
    /**
     * share, socre, submit and success follow 'sh' below 'so' below 'su', and 'sub' below 'suc'
     * since b is below c.
     */
    public static final int reading__comment_view__share = 2131298346;
    public static final int reading__comment_view__socre = 2131298347;
    public static final int reading__comment_view__submit = 2131298348;
    public static final int reading__comment_view__success = 2131298349;
    /**
     * to_be_continued and view_others close comment_view at 2131298350 and 2131298351.
     */
    public static final int reading__comment_view__to_be_continued = 2131298350;
    public static final int reading__comment_view__view_others = 2131298351;
    /**
     * copytext__success, custom_background_color_tab_view__title and custom_font__download end the
     * reading__ names: 'cop' sorts below 'cus', and 'custom_b' below 'custom_f'. 2131298354 is
     * 0x7f090832.
     */
    public static final int reading__copytext__success = 2131298352;
    public static final int reading__custom_background_color_tab_view__title = 2131298353;
    public static final int reading__custom_font__download = 2131298354;

  /**
   * Values switch to hexadecimal here. 0x7f090a86 is 2131298950, which is 596 above
   * reading__custom_font__download at 2131298354. The store__shared__ keys from retry to yuan step
   * by one, 0x7f090a86 to 0x7f090a93.
   */
  public static final int store__shared__retry=0x7f090a86;
  public static final int store__shared__serialize=0x7f090a87;
  public static final int store__shared__size=0x7f090a88;
  public static final int store__shared__start_timed_reading=0x7f090a89;
  public static final int store__shared__timed_read_near_limit=0x7f090a8a;
  public static final int store__shared__timed_read_reach_limit=0x7f090a8b;
  public static final int store__shared__timed_reading=0x7f090a8c;
  public static final int store__shared__try_read=0x7f090a8d;
  public static final int store__shared__try_read_error=0x7f090a8e;
  /**
   * update precedes update_date as its prefix, and the three keys after it take 0x7f090a91 to
   * 0x7f090a93.
   */
  public static final int store__shared__update=0x7f090a8f;
  public static final int store__shared__update_date=0x7f090a90;
  public static final int store__shared__xiaomi_money=0x7f090a91;
  public static final int store__shared__xiaomi_unit=0x7f090a92;
  public static final int store__shared__yuan=0x7f090a93;
  /**
   * store__shopping_cart_ groups follow store__shared__ because 'sha' is below 'sho', and they
   * order empty, item, payment_guide, payment, view; 'payment_g' sorts below 'payment_v'.
   */
  public static final int store__shopping_cart_empty_view__go_favourite=0x7f090a94;
  public static final int store__shopping_cart_empty_view__go_store=0x7f090a95;
  public static final int store__shopping_cart_empty_view__hint=0x7f090a96;
  public static final int store__shopping_cart_empty_view__no_book=0x7f090a97;
  public static final int store__shopping_cart_item_view__invaild_platform=0x7f090a98;
  public static final int store__shopping_cart_payment_guide_view__to_pay=0x7f090a99;
  public static final int store__shopping_cart_payment_guide_view__total_consumption=0x7f090a9a;
  public static final int store__shopping_cart_payment_guide_view__total_discount=0x7f090a9b;
  public static final int store__shopping_cart_payment_view__accept_discount=0x7f090a9c;
  /**
   * discount, discount2, discount_template and discount_template2 take 0x7f090a9d to 0x7f090aa0.
   * The digit '2' (0x32) sorts below '_' (0x5F), so discount2 comes before discount_template, and
   * discount_template2 then follows its prefix.
   */
  public static final int store__shopping_cart_payment_view__discount=0x7f090a9d;
  public static final int store__shopping_cart_payment_view__discount2=0x7f090a9e;
  public static final int store__shopping_cart_payment_view__discount_template=0x7f090a9f;
  public static final int store__shopping_cart_payment_view__discount_template2=0x7f090aa0;
  public static final int store__shopping_cart_payment_view__payment_book=0x7f090aa1;
  public static final int store__shopping_cart_payment_view__special_event=0x7f090aa2;
  public static final int store__shopping_cart_payment_view__total_consumption=0x7f090aa3;
  /**
   * shopping_cart_view's seven keys run 0x7f090aa4 to 0x7f090aaa; ok precedes ok_message and
   * ok_title, which order m before t.
   */
  public static final int store__shopping_cart_view__add_erroe=0x7f090aa4;
  public static final int store__shopping_cart_view__full=0x7f090aa5;
  public static final int store__shopping_cart_view__go_to_purchased=0x7f090aa6;
  public static final int store__shopping_cart_view__ok=0x7f090aa7;
  public static final int store__shopping_cart_view__ok_message=0x7f090aa8;
  public static final int store__shopping_cart_view__ok_title=0x7f090aa9;
  public static final int store__shopping_cart_view__title=0x7f090aaa;
  /**
   * top_title_view keys book, cart, fiction and search take 0x7f090aab to 0x7f090aae, the last
   * store__ names.
   */
  public static final int store__top_title_view__book=0x7f090aab;
  public static final int store__top_title_view__cart=0x7f090aac;
  public static final int store__top_title_view__fiction=0x7f090aad;
  public static final int store__top_title_view__search=0x7f090aae;
  /**
   * store_comment__ names follow every store__ name: after 'store_', the second underscore of
   * 'store__' (0x5F) is below 'c' (0x63). book_comment_view__empty is 0x7f090aaf, one above
   * store__top_title_view__search.
   */
  public static final int store_comment__book_comment_view__empty=0x7f090aaf;
  public static final int store_comment__book_comment_view__title=0x7f090ab0;
  /**
   * no_comment precedes no_comment1 as its prefix, and send follows at 0x7f090ab3 because n is
   * below s.
   */
  public static final int store_comment__comment_empty_view__no_comment=0x7f090ab1;
  public static final int store_comment__comment_empty_view__no_comment1=0x7f090ab2;
  public static final int store_comment__comment_empty_view__send=0x7f090ab3;
  public static final int store_comment__comment_header_view__my_score=0x7f090ab4;
  public static final int store_comment__comment_header_view__order_hot=0x7f090ab5;
  public static final int store_comment__comment_header_view__order_new=0x7f090ab6;
  public static final int store_comment__comment_header_view__publish_comment=0x7f090ab7;
  public static final int store_comment__comment_info_view__title=0x7f090ab8;
  /**
   * publish_comment_view has eight keys, content_hint at 0x7f090ab9 to title_null at 0x7f090ac0;
   * content_hint and its extension content_hint_optional precede content_null because h is below
   * n.
   */
  public static final int store_comment__publish_comment_view__content_hint=0x7f090ab9;
  public static final int store_comment__publish_comment_view__content_hint_optional=0x7f090aba;
  public static final int store_comment__publish_comment_view__content_null=0x7f090abb;
  public static final int store_comment__publish_comment_view__rating_null=0x7f090abc;
  public static final int store_comment__publish_comment_view__send=0x7f090abd;
  public static final int store_comment__publish_comment_view__title=0x7f090abe;
  public static final int store_comment__publish_comment_view__title_hint=0x7f090abf;
  public static final int store_comment__publish_comment_view__title_null=0x7f090ac0;
  /**
   * publish_failed follows publish_comment_view because f is above c; reply_failed,
   * reply_to_prefix, the two shared__come_from keys and too_frequent close store_comment__ at
   * 0x7f090ac6.
   */
  public static final int store_comment__publish_failed=0x7f090ac1;
  public static final int store_comment__reply_failed=0x7f090ac2;
  public static final int store_comment__reply_to_prefix=0x7f090ac3;
  public static final int store_comment__shared__come_from=0x7f090ac4;
  public static final int store_comment__shared__come_from_web=0x7f090ac5;
  public static final int store_comment__too_frequent=0x7f090ac6;
  /**
   * surfing__shared__ keys bookshelf, cloud, comic_store, fiction_store, pub_store, purchased,
   * recently and store hold 0x7f090ac7 to 0x7f090ace; 'pub' sorts below 'pur' since b is below r.
   */
  public static final int surfing__shared__bookshelf=0x7f090ac7;
  public static final int surfing__shared__cloud=0x7f090ac8;
  public static final int surfing__shared__comic_store=0x7f090ac9;
  public static final int surfing__shared__fiction_store=0x7f090aca;
  public static final int surfing__shared__pub_store=0x7f090acb;
  public static final int surfing__shared__purchased=0x7f090acc;
  public static final int surfing__shared__recently=0x7f090acd;
  public static final int surfing__shared__store=0x7f090ace;
  /**
   * tag_all_books (0x7f090acf) and text (0x7f090ad0) have no module prefix and continue the count
   * after surfing__; 'ta' is below 'te'.
   */
  public static final int tag_all_books=0x7f090acf;
  public static final int text=0x7f090ad0;
  /**
   * The channel-name field below sorts by name between text and upload_ok, but its value
   * 0x7f090b52 (2131299154) lies in the high run; upload_ok is 0x7f090ad1, one above text, so the
   * lower count keeps no slot for it.
   */
  public static final int umeng_channel_name=0x7f090b52;
  public static final int upload_ok=0x7f090ad1;
  /**
   * use__feed__no_feeds (0x7f090ad2) precedes every user name because after 'use' the underscore,
   * 0x5F, is below 'r', 0x72.
   */
  public static final int use__feed__no_feeds=0x7f090ad2;
  /**
   * user__ names take 0x7f090ad3 to 0x7f090aea, 24 fields; book_reading_notes_header_view precedes
   * book_reading_notes_view since h is below v.
   */
  public static final int user__book_reading_notes_header_view__author=0x7f090ad3;
  public static final int user__book_reading_notes_header_view__count=0x7f090ad4;
  public static final int user__book_reading_notes_view__empty=0x7f090ad5;
  public static final int user__book_reading_notes_view__title=0x7f090ad6;
  /**
   * favourite_empty_view precedes favourite_view (e below v); followers_view and followings_view
   * each have empty, a count key and title, followers first because e is below i.
   */
  public static final int user__favourite_empty_view__no_book=0x7f090ad7;
  public static final int user__favourite_view__title=0x7f090ad8;
  public static final int user__followers_view__empty=0x7f090ad9;
  public static final int user__followers_view__followers_count=0x7f090ada;
  public static final int user__followers_view__title=0x7f090adb;
  public static final int user__followings_view__empty=0x7f090adc;
  public static final int user__followings_view__followings_count=0x7f090add;
  public static final int user__followings_view__title=0x7f090ade;
  public static final int user__page_view__title=0x7f090adf;
  public static final int user__reading_notes_book_summary_view__title=0x7f090ae0;
  /**
   * user__shared__statistics precedes user__statistics_view because after 'user__s' the letter h
   * is below t. The ranking_prefix and time_detail keys here are separate resources from the
   * same-named keys under personal__statistics_view.
   */
  public static final int user__shared__statistics=0x7f090ae1;
  public static final int user__statistics_view__ranking_prefix=0x7f090ae2;
  public static final int user__statistics_view__time_detail=0x7f090ae3;
  /**
   * summary_view keys fans, favourite, following, following_each_other, followings, notes and
   * unfollow hold 0x7f090ae4 to 0x7f090aea; following_each_other precedes followings because '_'
   * is below 's'.
   */
  public static final int user__summary_view__fans=0x7f090ae4;
  public static final int user__summary_view__favourite=0x7f090ae5;
  public static final int user__summary_view__following=0x7f090ae6;
  public static final int user__summary_view__following_each_other=0x7f090ae7;
  public static final int user__summary_view__followings=0x7f090ae8;
  public static final int user__summary_view__notes=0x7f090ae9;
  public static final int user__summary_view__unfollow=0x7f090aea;
  /**
   * user_guide__ names (0x7f090aeb to 0x7f090af1) follow every user__ name since after 'user_' the
   * underscore sorts below 'g'; the reading_ keys precede seek_ and show_ because r is below s.
   */
  public static final int user_guide__create_book_category=0x7f090aeb;
  public static final int user_guide__do_book_mark=0x7f090aec;
  public static final int user_guide__reading_fast_operation=0x7f090aed;
  public static final int user_guide__reading_show_cartoon=0x7f090aee;
  public static final int user_guide__reading_show_option=0x7f090aef;
  public static final int user_guide__seek_reading_brightness=0x7f090af0;
  public static final int user_guide__show_book_navigation=0x7f090af1;
  /**
   * v6_ ids start far lower: 0x7f0901b7 is 2131296695, below the first bookshelf__ value
   * 2131297525, although v6_ sorts after user_guide__ by name. The v6_ fields form their own
   * sequence, running to v6_yesterday at 0x7f0903d1 (2131297233).
   */
  public static final int v6_abc_action_bar_home_description=0x7f0901b7;
  public static final int v6_abc_action_bar_up_description=0x7f0901b8;
  /**
   * action_mode_deselect_all, action_mode_select_all and action_mode_title_empty order by d, s, t,
   * and the action_ names precede activate because 'acti' is followed by o there and by v in
   * activate.
   */
  public static final int v6_action_mode_deselect_all=0x7f0901b9;
  public static final int v6_action_mode_select_all=0x7f0901ba;
  public static final int v6_action_mode_title_empty=0x7f0901bb;
  /**
   * activate, activate_fail_notification_title and activating take 0x7f0901bc to 0x7f0901be: the
   * prefix first, then '_' below 'i'.
   */
  public static final int v6_activate=0x7f0901bc;
  public static final int v6_activate_fail_notification_title=0x7f0901bd;
  public static final int v6_activating=0x7f0901be;
  public static final int v6_address=0x7f0901bf;
  /**
   * afternoon and am order as 'af' below 'am'; app_name_which_call and app_version_which_call
   * follow, ordered by n and v.
   */
  public static final int v6_afternoon=0x7f0901c0;
  public static final int v6_am=0x7f0901c1;
  public static final int v6_app_name_which_call=0x7f0901c2;
  public static final int v6_app_version_which_call=0x7f0901c3;
  public static final int v6_birthday=0x7f0901c4;
  /**
   * check_phone_error_title and check_phone_io_error take 0x7f0901c5 and 0x7f0901c6; the next
   * value of this sequence, 0x7f0901c7, goes to v6_chinese_day_elementary, not to
   * v6_chinese_day_1.
   */
  public static final int v6_check_phone_error_title=0x7f0901c5;
  public static final int v6_check_phone_io_error=0x7f0901c6;
  /**
   * The thirty numbered day names hold 0x7f090b53 to 0x7f090b70 in the high run and sort as text:
   * 1, 10 to 19, 2, 20 to 29, 3, 30, then 4 to 9. v6_chinese_day_2 is 0x7f090b5e, eleven above
   * day_1, and day_9 is last; a day number cannot become an id by adding it to a base.
   */
  public static final int v6_chinese_day_1=0x7f090b53;
  public static final int v6_chinese_day_10=0x7f090b54;
  public static final int v6_chinese_day_11=0x7f090b55;
  public static final int v6_chinese_day_12=0x7f090b56;
  public static final int v6_chinese_day_13=0x7f090b57;
  public static final int v6_chinese_day_14=0x7f090b58;
  public static final int v6_chinese_day_15=0x7f090b59;
  public static final int v6_chinese_day_16=0x7f090b5a;
  public static final int v6_chinese_day_17=0x7f090b5b;
  public static final int v6_chinese_day_18=0x7f090b5c;
  public static final int v6_chinese_day_19=0x7f090b5d;
  /**
   * v6_chinese_day_2 follows day_19 because its '2' is compared with the '1' that starts '19', and
   * '1' is lower.
   */
  public static final int v6_chinese_day_2=0x7f090b5e;
  public static final int v6_chinese_day_20=0x7f090b5f;
  public static final int v6_chinese_day_21=0x7f090b60;
  public static final int v6_chinese_day_22=0x7f090b61;
  public static final int v6_chinese_day_23=0x7f090b62;
  public static final int v6_chinese_day_24=0x7f090b63;
  public static final int v6_chinese_day_25=0x7f090b64;
  public static final int v6_chinese_day_26=0x7f090b65;
  public static final int v6_chinese_day_27=0x7f090b66;
  public static final int v6_chinese_day_28=0x7f090b67;
  public static final int v6_chinese_day_29=0x7f090b68;
  /**
   * day_3 and day_30 take 0x7f090b69 and 0x7f090b6a, then day_4 to day_9 step one each up to
   * 0x7f090b70.
   */
  public static final int v6_chinese_day_3=0x7f090b69;
  public static final int v6_chinese_day_30=0x7f090b6a;
  public static final int v6_chinese_day_4=0x7f090b6b;
  public static final int v6_chinese_day_5=0x7f090b6c;
  public static final int v6_chinese_day_6=0x7f090b6d;
  public static final int v6_chinese_day_7=0x7f090b6e;
  public static final int v6_chinese_day_8=0x7f090b6f;
  public static final int v6_chinese_day_9=0x7f090b70;
  /**
   * v6_chinese_day_elementary at 0x7f0901c7 belongs to the low v6 sequence, directly after
   * v6_check_phone_io_error; the numbered day names that sort between them are counted in the high
   * run instead.
   */
  public static final int v6_chinese_day_elementary=0x7f0901c7;
  /**
   * The thirteen digit names sort by their English words, not by value: eight at 0x7f0901c8, then
   * five, four, nine, one, seven, six, ten, thirty, three, twenty, two, and zero last at
   * 0x7f0901d4. A digit therefore needs an explicit lookup to reach its field.
   */
  public static final int v6_chinese_digit_eight=0x7f0901c8;
  public static final int v6_chinese_digit_five=0x7f0901c9;
  public static final int v6_chinese_digit_four=0x7f0901ca;
  public static final int v6_chinese_digit_nine=0x7f0901cb;
  public static final int v6_chinese_digit_one=0x7f0901cc;
  public static final int v6_chinese_digit_seven=0x7f0901cd;
  public static final int v6_chinese_digit_six=0x7f0901ce;
  public static final int v6_chinese_digit_ten=0x7f0901cf;
  public static final int v6_chinese_digit_thirty=0x7f0901d0;
  public static final int v6_chinese_digit_three=0x7f0901d1;
  public static final int v6_chinese_digit_twenty=0x7f0901d2;
  public static final int v6_chinese_digit_two=0x7f0901d3;
  public static final int v6_chinese_digit_zero=0x7f0901d4;
  /**
   * chinese_leap (0x7f0901d5) is followed by the month names from 0x7f0901d6, while
   * v6_chinese_month itself holds 0x7f090b71 in the high run.
   */
  public static final int v6_chinese_leap=0x7f0901d5;
  public static final int v6_chinese_month=0x7f090b71;
  /**
   * The twelve month names are alphabetical from april (0x7f0901d6) to september (0x7f0901e1), so
   * january is 0x7f0901da and february 0x7f0901d9: id order is not calendar order.
   */
  public static final int v6_chinese_month_april=0x7f0901d6;
  public static final int v6_chinese_month_august=0x7f0901d7;
  public static final int v6_chinese_month_december=0x7f0901d8;
  public static final int v6_chinese_month_february=0x7f0901d9;
  public static final int v6_chinese_month_january=0x7f0901da;
  public static final int v6_chinese_month_july=0x7f0901db;
  public static final int v6_chinese_month_june=0x7f0901dc;
  public static final int v6_chinese_month_march=0x7f0901dd;
  public static final int v6_chinese_month_may=0x7f0901de;
  public static final int v6_chinese_month_november=0x7f0901df;
  public static final int v6_chinese_month_october=0x7f0901e0;
  public static final int v6_chinese_month_september=0x7f0901e1;
  /**
   * The twelve symbol_animals_ names are alphabetical from chicken (0x7f0901e2) to tiger
   * (0x7f0901ed), so their ids follow spelling and nothing else.
   */
  public static final int v6_chinese_symbol_animals_chicken=0x7f0901e2;
  public static final int v6_chinese_symbol_animals_cow=0x7f0901e3;
  public static final int v6_chinese_symbol_animals_dog=0x7f0901e4;
  public static final int v6_chinese_symbol_animals_dragon=0x7f0901e5;
  public static final int v6_chinese_symbol_animals_horse=0x7f0901e6;
  public static final int v6_chinese_symbol_animals_monkey=0x7f0901e7;
  public static final int v6_chinese_symbol_animals_mouse=0x7f0901e8;
  public static final int v6_chinese_symbol_animals_pig=0x7f0901e9;
  public static final int v6_chinese_symbol_animals_rabbit=0x7f0901ea;
  public static final int v6_chinese_symbol_animals_sheep=0x7f0901eb;
  public static final int v6_chinese_symbol_animals_snake=0x7f0901ec;
  public static final int v6_chinese_symbol_animals_tiger=0x7f0901ed;
  public static final int v6_close=0x7f0901ee;
  public static final int v6_copyright=0x7f0901ef;
  /**
   * The country names run from ac at 0x7f0901f0 to zw at 0x7f0902d5, 230 fields in order of their
   * suffixes; a suffix is reached only through its field name, since the ids alone do not reveal
   * which suffix they belong to.
   */
  public static final int v6_country_name_ac=0x7f0901f0;
  public static final int v6_country_name_ad=0x7f0901f1;
  public static final int v6_country_name_ae=0x7f0901f2;
  public static final int v6_country_name_af=0x7f0901f3;
  public static final int v6_country_name_ag=0x7f0901f4;
  public static final int v6_country_name_ai=0x7f0901f5;
  public static final int v6_country_name_al=0x7f0901f6;
  public static final int v6_country_name_am=0x7f0901f7;
  public static final int v6_country_name_an=0x7f0901f8;
  public static final int v6_country_name_ao=0x7f0901f9;
  public static final int v6_country_name_ar=0x7f0901fa;
  public static final int v6_country_name_as=0x7f0901fb;
  public static final int v6_country_name_at=0x7f0901fc;
  public static final int v6_country_name_au=0x7f0901fd;
  public static final int v6_country_name_aw=0x7f0901fe;
  public static final int v6_country_name_az=0x7f0901ff;
  public static final int v6_country_name_ba=0x7f090200;
  public static final int v6_country_name_bb=0x7f090201;
  public static final int v6_country_name_bd=0x7f090202;
  public static final int v6_country_name_be=0x7f090203;
  public static final int v6_country_name_bf=0x7f090204;
  public static final int v6_country_name_bg=0x7f090205;
  public static final int v6_country_name_bh=0x7f090206;
  public static final int v6_country_name_bi=0x7f090207;
  public static final int v6_country_name_bj=0x7f090208;
  public static final int v6_country_name_bm=0x7f090209;
  public static final int v6_country_name_bn=0x7f09020a;
  public static final int v6_country_name_bo=0x7f09020b;
  public static final int v6_country_name_br=0x7f09020c;
  public static final int v6_country_name_bs=0x7f09020d;
  public static final int v6_country_name_bt=0x7f09020e;
  public static final int v6_country_name_bw=0x7f09020f;
  public static final int v6_country_name_by=0x7f090210;
  public static final int v6_country_name_bz=0x7f090211;
  public static final int v6_country_name_cd=0x7f090212;
  public static final int v6_country_name_cf=0x7f090213;
  public static final int v6_country_name_cg=0x7f090214;
  public static final int v6_country_name_ch=0x7f090215;
  public static final int v6_country_name_ci=0x7f090216;
  public static final int v6_country_name_ck=0x7f090217;
  public static final int v6_country_name_cl=0x7f090218;
  public static final int v6_country_name_cm=0x7f090219;
  public static final int v6_country_name_cn=0x7f09021a;
  public static final int v6_country_name_co=0x7f09021b;
  public static final int v6_country_name_cr=0x7f09021c;
  public static final int v6_country_name_cu=0x7f09021d;
  public static final int v6_country_name_cv=0x7f09021e;
  public static final int v6_country_name_cy=0x7f09021f;
  public static final int v6_country_name_cz=0x7f090220;
  public static final int v6_country_name_de=0x7f090221;
  public static final int v6_country_name_dj=0x7f090222;
  public static final int v6_country_name_dk=0x7f090223;
  public static final int v6_country_name_dm=0x7f090224;
  public static final int v6_country_name_do=0x7f090225;
  public static final int v6_country_name_dz=0x7f090226;
  public static final int v6_country_name_ec=0x7f090227;
  public static final int v6_country_name_ee=0x7f090228;
  public static final int v6_country_name_eg=0x7f090229;
  public static final int v6_country_name_er=0x7f09022a;
  public static final int v6_country_name_es=0x7f09022b;
  public static final int v6_country_name_et=0x7f09022c;
  public static final int v6_country_name_fi=0x7f09022d;
  public static final int v6_country_name_fj=0x7f09022e;
  public static final int v6_country_name_fk=0x7f09022f;
  public static final int v6_country_name_fm=0x7f090230;
  public static final int v6_country_name_fo=0x7f090231;
  public static final int v6_country_name_fr=0x7f090232;
  public static final int v6_country_name_ga=0x7f090233;
  public static final int v6_country_name_gd=0x7f090234;
  public static final int v6_country_name_ge=0x7f090235;
  public static final int v6_country_name_gf=0x7f090236;
  public static final int v6_country_name_gg=0x7f090237;
  public static final int v6_country_name_gh=0x7f090238;
  public static final int v6_country_name_gi=0x7f090239;
  public static final int v6_country_name_gl=0x7f09023a;
  public static final int v6_country_name_gm=0x7f09023b;
  public static final int v6_country_name_gn=0x7f09023c;
  /**
   * gp_bl_mf sorts after gn and before gq by its first two letters alone, since 'gp' is above 'gn'
   * and below 'gq'; the extra parts of the name do not move it.
   */
  public static final int v6_country_name_gp_bl_mf=0x7f09023d;
  public static final int v6_country_name_gq=0x7f09023e;
  public static final int v6_country_name_gr=0x7f09023f;
  public static final int v6_country_name_gt=0x7f090240;
  public static final int v6_country_name_gu=0x7f090241;
  public static final int v6_country_name_gw=0x7f090242;
  public static final int v6_country_name_gy=0x7f090243;
  public static final int v6_country_name_hk=0x7f090244;
  public static final int v6_country_name_hn=0x7f090245;
  public static final int v6_country_name_hr=0x7f090246;
  public static final int v6_country_name_ht=0x7f090247;
  public static final int v6_country_name_hu=0x7f090248;
  public static final int v6_country_name_id=0x7f090249;
  public static final int v6_country_name_ie=0x7f09024a;
  public static final int v6_country_name_il=0x7f09024b;
  public static final int v6_country_name_im=0x7f09024c;
  public static final int v6_country_name_in=0x7f09024d;
  public static final int v6_country_name_io=0x7f09024e;
  public static final int v6_country_name_iq=0x7f09024f;
  public static final int v6_country_name_ir=0x7f090250;
  public static final int v6_country_name_is=0x7f090251;
  public static final int v6_country_name_it=0x7f090252;
  public static final int v6_country_name_je=0x7f090253;
  public static final int v6_country_name_jm=0x7f090254;
  public static final int v6_country_name_jo=0x7f090255;
  public static final int v6_country_name_jp=0x7f090256;
  public static final int v6_country_name_ke=0x7f090257;
  public static final int v6_country_name_kg=0x7f090258;
  public static final int v6_country_name_kh=0x7f090259;
  public static final int v6_country_name_ki=0x7f09025a;
  public static final int v6_country_name_km=0x7f09025b;
  public static final int v6_country_name_kn=0x7f09025c;
  public static final int v6_country_name_kp=0x7f09025d;
  public static final int v6_country_name_kr=0x7f09025e;
  public static final int v6_country_name_kw=0x7f09025f;
  public static final int v6_country_name_ky=0x7f090260;
  public static final int v6_country_name_la=0x7f090261;
  public static final int v6_country_name_lb=0x7f090262;
  public static final int v6_country_name_lc=0x7f090263;
  public static final int v6_country_name_li=0x7f090264;
  public static final int v6_country_name_lk=0x7f090265;
  public static final int v6_country_name_lr=0x7f090266;
  public static final int v6_country_name_ls=0x7f090267;
  public static final int v6_country_name_lt=0x7f090268;
  public static final int v6_country_name_lu=0x7f090269;
  public static final int v6_country_name_lv=0x7f09026a;
  public static final int v6_country_name_ly=0x7f09026b;
  public static final int v6_country_name_ma=0x7f09026c;
  public static final int v6_country_name_mc=0x7f09026d;
  public static final int v6_country_name_md=0x7f09026e;
  public static final int v6_country_name_me=0x7f09026f;
  public static final int v6_country_name_mg=0x7f090270;
  public static final int v6_country_name_mh=0x7f090271;
  public static final int v6_country_name_mk=0x7f090272;
  public static final int v6_country_name_ml=0x7f090273;
  public static final int v6_country_name_mm=0x7f090274;
  public static final int v6_country_name_mn=0x7f090275;
  public static final int v6_country_name_mo=0x7f090276;
  public static final int v6_country_name_mp=0x7f090277;
  public static final int v6_country_name_mq=0x7f090278;
  public static final int v6_country_name_mr=0x7f090279;
  public static final int v6_country_name_ms=0x7f09027a;
  public static final int v6_country_name_mt=0x7f09027b;
  public static final int v6_country_name_mu=0x7f09027c;
  public static final int v6_country_name_mv=0x7f09027d;
  public static final int v6_country_name_mw=0x7f09027e;
  public static final int v6_country_name_mx=0x7f09027f;
  public static final int v6_country_name_my=0x7f090280;
  public static final int v6_country_name_mz=0x7f090281;
  public static final int v6_country_name_na=0x7f090282;
  public static final int v6_country_name_nc=0x7f090283;
  public static final int v6_country_name_ne=0x7f090284;
  public static final int v6_country_name_ng=0x7f090285;
  public static final int v6_country_name_ni=0x7f090286;
  public static final int v6_country_name_nl=0x7f090287;
  public static final int v6_country_name_no=0x7f090288;
  public static final int v6_country_name_np=0x7f090289;
  public static final int v6_country_name_nr=0x7f09028a;
  public static final int v6_country_name_nu=0x7f09028b;
  public static final int v6_country_name_nz=0x7f09028c;
  public static final int v6_country_name_om=0x7f09028d;
  public static final int v6_country_name_pa=0x7f09028e;
  public static final int v6_country_name_pe=0x7f09028f;
  public static final int v6_country_name_pf=0x7f090290;
  public static final int v6_country_name_pg=0x7f090291;

	/**
	 * ph at 0x7f090292 continues from pg at 0x7f090291; the blank line and the change of
	 * indentation above are layout only and leave the count unbroken.
	 */
	public static final int v6_country_name_ph=0x7f090292;
	public static final int v6_country_name_pk=0x7f090293;
	public static final int v6_country_name_pl=0x7f090294;
	public static final int v6_country_name_pm=0x7f090295;
	public static final int v6_country_name_pr=0x7f090296;
	public static final int v6_country_name_ps=0x7f090297;
	public static final int v6_country_name_pt=0x7f090298;
	public static final int v6_country_name_pw=0x7f090299;
	public static final int v6_country_name_py=0x7f09029a;
	public static final int v6_country_name_qa=0x7f09029b;
	/**
	 * re_yt and ru_kz, like us_ca further on, are compound names placed by their opening letters:
	 * re_yt after qa, ru_kz after rs, each one step above the field before it.
	 */
	public static final int v6_country_name_re_yt=0x7f09029c;
	public static final int v6_country_name_ro=0x7f09029d;
	public static final int v6_country_name_rs=0x7f09029e;
	public static final int v6_country_name_ru_kz=0x7f09029f;
	public static final int v6_country_name_rw=0x7f0902a0;
	public static final int v6_country_name_sa=0x7f0902a1;
	public static final int v6_country_name_sb=0x7f0902a2;
	public static final int v6_country_name_sc=0x7f0902a3;
	public static final int v6_country_name_sd=0x7f0902a4;
	public static final int v6_country_name_se=0x7f0902a5;
	public static final int v6_country_name_sg=0x7f0902a6;
	public static final int v6_country_name_sh=0x7f0902a7;
	public static final int v6_country_name_si=0x7f0902a8;
	public static final int v6_country_name_sk=0x7f0902a9;
	public static final int v6_country_name_sl=0x7f0902aa;
	public static final int v6_country_name_sm=0x7f0902ab;
	public static final int v6_country_name_sn=0x7f0902ac;
	public static final int v6_country_name_so=0x7f0902ad;
	public static final int v6_country_name_sr=0x7f0902ae;
	public static final int v6_country_name_st=0x7f0902af;
	public static final int v6_country_name_sv=0x7f0902b0;
	public static final int v6_country_name_sx=0x7f0902b1;
	public static final int v6_country_name_sy=0x7f0902b2;
	public static final int v6_country_name_sz=0x7f0902b3;
	public static final int v6_country_name_tc=0x7f0902b4;
	public static final int v6_country_name_td=0x7f0902b5;
	public static final int v6_country_name_tg=0x7f0902b6;
	public static final int v6_country_name_th=0x7f0902b7;
	public static final int v6_country_name_tj=0x7f0902b8;
	public static final int v6_country_name_tk=0x7f0902b9;
	public static final int v6_country_name_tl=0x7f0902ba;
	public static final int v6_country_name_tm=0x7f0902bb;
	public static final int v6_country_name_tn=0x7f0902bc;
	public static final int v6_country_name_to=0x7f0902bd;
	public static final int v6_country_name_tr=0x7f0902be;
	public static final int v6_country_name_tt=0x7f0902bf;
	public static final int v6_country_name_tv=0x7f0902c0;
	public static final int v6_country_name_tw=0x7f0902c1;
	public static final int v6_country_name_tz=0x7f0902c2;
	public static final int v6_country_name_ua=0x7f0902c3;
	public static final int v6_country_name_ug=0x7f0902c4;
	/**
	 * uk sits between ug and us_ca, so us_ca is 0x7f0902c6 and uy follows at 0x7f0902c7.
	 */
	public static final int v6_country_name_uk=0x7f0902c5;
	public static final int v6_country_name_us_ca=0x7f0902c6;
	public static final int v6_country_name_uy=0x7f0902c7;
	public static final int v6_country_name_uz=0x7f0902c8;
	public static final int v6_country_name_va=0x7f0902c9;
	public static final int v6_country_name_vc=0x7f0902ca;
	public static final int v6_country_name_ve=0x7f0902cb;
	public static final int v6_country_name_vg=0x7f0902cc;
	public static final int v6_country_name_vi=0x7f0902cd;
	public static final int v6_country_name_vn=0x7f0902ce;
	public static final int v6_country_name_vu=0x7f0902cf;
	public static final int v6_country_name_wf=0x7f0902d0;
	public static final int v6_country_name_ws=0x7f0902d1;
	public static final int v6_country_name_ye=0x7f0902d2;
	public static final int v6_country_name_za=0x7f0902d3;
	public static final int v6_country_name_zm=0x7f0902d4;
	/**
	 * zw at 0x7f0902d5 ends the country names, and date_picker_dialog_title continues at
	 * 0x7f0902d6 because 'cou' sorts below 'dat'.
	 */
	public static final int v6_country_name_zw=0x7f0902d5;
	/**
	 * The date_picker_ keys dialog_title, label_day, label_month and label_year precede
	 * date_time_done because 'date_p' is below 'date_t'; done precedes
	 * date_time_picker_dialog_title since d is below p.
	 */
	public static final int v6_date_picker_dialog_title=0x7f0902d6;
	public static final int v6_date_picker_label_day=0x7f0902d7;
	public static final int v6_date_picker_label_month=0x7f0902d8;
	public static final int v6_date_picker_label_year=0x7f0902d9;
	public static final int v6_date_time_done=0x7f0902da;
	public static final int v6_date_time_picker_dialog_title=0x7f0902db;
	/**
	 * deselect_all, early_morning and the earthly_branches_ names continue to 0x7f0902e9; 'earl'
	 * sorts below 'eart' since l is below t.
	 */
	public static final int v6_deselect_all=0x7f0902dc;
	public static final int v6_early_morning=0x7f0902dd;
	/**
	 * The twelve earthly_branches_ names are ordered by spelling, chen first at 0x7f0902de and zi
	 * last at 0x7f0902e9, so their ids reflect no other order.
	 */
	public static final int v6_earthly_branches_chen=0x7f0902de;
	public static final int v6_earthly_branches_chou=0x7f0902df;
	public static final int v6_earthly_branches_hai=0x7f0902e0;
	public static final int v6_earthly_branches_mao=0x7f0902e1;
	public static final int v6_earthly_branches_shen=0x7f0902e2;
	public static final int v6_earthly_branches_si=0x7f0902e3;
	public static final int v6_earthly_branches_wei=0x7f0902e4;
	public static final int v6_earthly_branches_wu=0x7f0902e5;
	public static final int v6_earthly_branches_xu=0x7f0902e6;
	public static final int v6_earthly_branches_yin=0x7f0902e7;
	public static final int v6_earthly_branches_you=0x7f0902e8;
	public static final int v6_earthly_branches_zi=0x7f0902e9;
	public static final int v6_email=0x7f0902ea;
	public static final int v6_empty=0x7f0902eb;
	/**
	 * eras_ad precedes eras_bc, and the two hold 0x7f0902ec and 0x7f0902ed after email and empty.
	 */
	public static final int v6_eras_ad=0x7f0902ec;
	public static final int v6_eras_bc=0x7f0902ed;
	/**
	 * The four v6_error_ names hold 0x7f090b72 to 0x7f090b75 in the high run, after
	 * v6_chinese_month; evening resumes the low sequence at 0x7f0902ee, one above eras_bc.
	 */
	public static final int v6_error_forbidden=0x7f090b72;
	public static final int v6_error_not_acceptable=0x7f090b73;
	public static final int v6_error_title=0x7f090b74;
	public static final int v6_error_unauthorized=0x7f090b75;
	public static final int v6_evening=0x7f0902ee;
	/**
	 * v6_fmt_chinese_date is 0x7f090b76, one above v6_error_unauthorized, while v6_fmt_date at
	 * 0x7f0902ef follows evening; the 51 low fmt_ names run to v6_fmt_weekday_timezone at
	 * 0x7f090321.
	 */
	public static final int v6_fmt_chinese_date=0x7f090b76;
	public static final int v6_fmt_date=0x7f0902ef;
	public static final int v6_fmt_date_day=0x7f0902f0;
	/**
	 * The long_, numeric_ and short_ date formats list their parts in text order, for example
	 * long_month, long_month_day, long_year_month, long_year_month_day, so a name sits directly
	 * before any name it prefixes.
	 */
	public static final int v6_fmt_date_long_month=0x7f0902f1;
	public static final int v6_fmt_date_long_month_day=0x7f0902f2;
	public static final int v6_fmt_date_long_year_month=0x7f0902f3;
	public static final int v6_fmt_date_long_year_month_day=0x7f0902f4;
	public static final int v6_fmt_date_numeric_day=0x7f0902f5;
	public static final int v6_fmt_date_numeric_month=0x7f0902f6;
	public static final int v6_fmt_date_numeric_month_day=0x7f0902f7;
	public static final int v6_fmt_date_numeric_year=0x7f0902f8;
	public static final int v6_fmt_date_numeric_year_month=0x7f0902f9;
	public static final int v6_fmt_date_numeric_year_month_day=0x7f0902fa;
	public static final int v6_fmt_date_short_month=0x7f0902fb;
	public static final int v6_fmt_date_short_month_day=0x7f0902fc;
	public static final int v6_fmt_date_short_year_month=0x7f0902fd;
	public static final int v6_fmt_date_short_year_month_day=0x7f0902fe;
	public static final int v6_fmt_date_time=0x7f0902ff;
	public static final int v6_fmt_date_time_timezone=0x7f090300;
	public static final int v6_fmt_date_timezone=0x7f090301;
	public static final int v6_fmt_date_year=0x7f090302;
	public static final int v6_fmt_time=0x7f090303;
	/**
	 * The 12hour formats sort by what follows 'time_12hour': the bare name, then _minute and its
	 * extensions, then _pm; _minute_second_millis precedes _minute_second_millis_pm as its prefix.
	 */
	public static final int v6_fmt_time_12hour=0x7f090304;
	public static final int v6_fmt_time_12hour_minute=0x7f090305;
	public static final int v6_fmt_time_12hour_minute_pm=0x7f090306;
	public static final int v6_fmt_time_12hour_minute_second=0x7f090307;
	public static final int v6_fmt_time_12hour_minute_second_millis=0x7f090308;
	public static final int v6_fmt_time_12hour_minute_second_millis_pm=0x7f090309;
	public static final int v6_fmt_time_12hour_minute_second_pm=0x7f09030a;
	public static final int v6_fmt_time_12hour_pm=0x7f09030b;
	/**
	 * 12hour formats precede 24hour ones because '1' is below '2', and time_millis and time_minute
	 * follow the numbered formats since digits sort below letters.
	 */
	public static final int v6_fmt_time_24hour=0x7f09030c;
	public static final int v6_fmt_time_24hour_minute=0x7f09030d;
	public static final int v6_fmt_time_24hour_minute_second=0x7f09030e;
	public static final int v6_fmt_time_24hour_minute_second_millis=0x7f09030f;
	public static final int v6_fmt_time_millis=0x7f090310;
	public static final int v6_fmt_time_minute=0x7f090311;
	public static final int v6_fmt_time_minute_second=0x7f090312;
	public static final int v6_fmt_time_minute_second_millis=0x7f090313;
	public static final int v6_fmt_time_second=0x7f090314;
	public static final int v6_fmt_time_second_millis=0x7f090315;
	public static final int v6_fmt_time_timezone=0x7f090316;
	public static final int v6_fmt_timezone=0x7f090317;
	/**
	 * weekday, weekday_date and its extensions precede weekday_long, weekday_short, weekday_time
	 * and weekday_timezone: d, l, s, t after 'weekday_', and 'time_' below 'timez' because '_' is
	 * below 'z'.
	 */
	public static final int v6_fmt_weekday=0x7f090318;
	public static final int v6_fmt_weekday_date=0x7f090319;
	public static final int v6_fmt_weekday_date_time=0x7f09031a;
	public static final int v6_fmt_weekday_date_time_timezone=0x7f09031b;
	public static final int v6_fmt_weekday_date_timezone=0x7f09031c;
	public static final int v6_fmt_weekday_long=0x7f09031d;
	public static final int v6_fmt_weekday_short=0x7f09031e;
	public static final int v6_fmt_weekday_time=0x7f09031f;
	public static final int v6_fmt_weekday_time_timezone=0x7f090320;
	public static final int v6_fmt_weekday_timezone=0x7f090321;
	/**
	 * friday, friday_short and friday_shortest take 0x7f090322 to 0x7f090324; every weekday and
	 * month name in this class uses the same three-name pattern in this order.
	 */
	public static final int v6_friday=0x7f090322;
	public static final int v6_friday_short=0x7f090323;
	public static final int v6_friday_shortest=0x7f090324;
	/**
	 * The ten heavenly_stems_ names are alphabetical, bing first at 0x7f090325 and yi last at
	 * 0x7f09032e.
	 */
	public static final int v6_heavenly_stems_bing=0x7f090325;
	public static final int v6_heavenly_stems_ding=0x7f090326;
	public static final int v6_heavenly_stems_geng=0x7f090327;
	public static final int v6_heavenly_stems_gui=0x7f090328;
	public static final int v6_heavenly_stems_ji=0x7f090329;
	public static final int v6_heavenly_stems_jia=0x7f09032a;
	public static final int v6_heavenly_stems_ren=0x7f09032b;
	public static final int v6_heavenly_stems_wu=0x7f09032c;
	public static final int v6_heavenly_stems_xin=0x7f09032d;
	public static final int v6_heavenly_stems_yi=0x7f09032e;
	public static final int v6_im=0x7f09032f;
	public static final int v6_label=0x7f090330;
	/**
	 * license_host_unreachable, loading, mibi_license, midnight and monday follow in letter order;
	 * 'mib' sorts below 'mid' since b is below d.
	 */
	public static final int v6_license_host_unreachable=0x7f090331;
	public static final int v6_loading=0x7f090332;
	public static final int v6_mibi_license=0x7f090333;
	public static final int v6_midnight=0x7f090334;
	public static final int v6_monday=0x7f090335;
	public static final int v6_monday_short=0x7f090336;
	public static final int v6_monday_shortest=0x7f090337;
	/**
	 * Months repeat the three-name pattern and sort by month name, so april occupies 0x7f090338 to
	 * 0x7f09033a and september 0x7f090359 to 0x7f09035b; january's full name is 0x7f090344, three
	 * above february's 0x7f090341.
	 */
	public static final int v6_month_april=0x7f090338;
	public static final int v6_month_april_short=0x7f090339;
	public static final int v6_month_april_shortest=0x7f09033a;
	public static final int v6_month_august=0x7f09033b;
	public static final int v6_month_august_short=0x7f09033c;
	public static final int v6_month_august_shortest=0x7f09033d;
	public static final int v6_month_december=0x7f09033e;
	public static final int v6_month_december_short=0x7f09033f;
	public static final int v6_month_december_shortest=0x7f090340;
	public static final int v6_month_february=0x7f090341;
	public static final int v6_month_february_short=0x7f090342;
	public static final int v6_month_february_shortest=0x7f090343;
	public static final int v6_month_january=0x7f090344;
	public static final int v6_month_january_short=0x7f090345;
	public static final int v6_month_january_shortest=0x7f090346;
	public static final int v6_month_july=0x7f090347;
	public static final int v6_month_july_short=0x7f090348;
	public static final int v6_month_july_shortest=0x7f090349;
	public static final int v6_month_june=0x7f09034a;
	public static final int v6_month_june_short=0x7f09034b;
	public static final int v6_month_june_shortest=0x7f09034c;
	public static final int v6_month_march=0x7f09034d;
	public static final int v6_month_march_short=0x7f09034e;
	public static final int v6_month_march_shortest=0x7f09034f;
	public static final int v6_month_may=0x7f090350;
	public static final int v6_month_may_short=0x7f090351;
	public static final int v6_month_may_shortest=0x7f090352;
	public static final int v6_month_november=0x7f090353;
	public static final int v6_month_november_short=0x7f090354;
	public static final int v6_month_november_shortest=0x7f090355;
	public static final int v6_month_october=0x7f090356;
	public static final int v6_month_october_short=0x7f090357;
	public static final int v6_month_october_shortest=0x7f090358;
	public static final int v6_month_september=0x7f090359;
	public static final int v6_month_september_short=0x7f09035a;
	public static final int v6_month_september_shortest=0x7f09035b;
	public static final int v6_more=0x7f09035c;
	public static final int v6_morning=0x7f09035d;
	public static final int v6_name=0x7f09035e;
	public static final int v6_nickname=0x7f09035f;
	public static final int v6_night=0x7f090360;
	public static final int v6_no_sim=0x7f090361;
	public static final int v6_noon=0x7f090362;
	public static final int v6_note=0x7f090363;
	public static final int v6_organization=0x7f090364;
	/**
	 * perm_payment_dspt and perm_payment_lab (0x7f090365, 0x7f090366) sort before permdesc_ and
	 * permlab_ because '_' is below 'd'; those two hold 0x7f090b77 and 0x7f090b78 in the high run,
	 * and phone resumes the low sequence at 0x7f090367.
	 */
	public static final int v6_perm_payment_dspt=0x7f090365;
	public static final int v6_perm_payment_lab=0x7f090366;
	public static final int v6_permdesc_sendSmsNoConfirmation=0x7f090b77;
	public static final int v6_permlab_sendSmsNoConfirmation=0x7f090b78;
	public static final int v6_phone=0x7f090367;
	public static final int v6_pm=0x7f090368;
	public static final int v6_policy_name=0x7f090369;
	public static final int v6_privacy_policy=0x7f09036a;
	public static final int v6_saturday=0x7f09036b;
	public static final int v6_saturday_short=0x7f09036c;
	public static final int v6_saturday_shortest=0x7f09036d;
	public static final int v6_select_all=0x7f09036e;
	public static final int v6_select_item=0x7f09036f;
	public static final int v6_send=0x7f090370;
	public static final int v6_send_sms_for_sync_notice=0x7f090371;
	public static final int v6_send_sms_for_sync_title=0x7f090372;
	/**
	 * sim_changed_reactivate_int_notice precedes sim_changed_reactivate_notice because i is below
	 * n; the sim_ names run to sim_unavailable at 0x7f090378 before sip_phone.
	 */
	public static final int v6_sim_changed_reactivate_int_notice=0x7f090373;
	public static final int v6_sim_changed_reactivate_notice=0x7f090374;
	public static final int v6_sim_in_airplane_mode=0x7f090375;
	public static final int v6_sim_locked=0x7f090376;
	public static final int v6_sim_not_ready=0x7f090377;
	public static final int v6_sim_unavailable=0x7f090378;
	public static final int v6_sip_phone=0x7f090379;
	/**
	 * The seven size_ names hold 0x7f090b79 to 0x7f090b7f and follow spelling, not magnitude:
	 * byte, giga, kilo, mega, peta, suffix, tera. So tera sits above peta and giga below kilo, and
	 * turning a unit step into an id needs a table.
	 */
	public static final int v6_size_byte=0x7f090b79;
	public static final int v6_size_giga_byte=0x7f090b7a;
	public static final int v6_size_kilo_byte=0x7f090b7b;
	public static final int v6_size_mega_byte=0x7f090b7c;
	public static final int v6_size_peta_byte=0x7f090b7d;
	public static final int v6_size_suffix=0x7f090b7e;
	public static final int v6_size_tera_byte=0x7f090b7f;
	/**
	 * The 24 solar_term_ names run from 0x7f09037a to 0x7f090391 by spelling, autumn_begins first
	 * and winter_solstice last, so their ids carry no order beyond the alphabet.
	 */
	public static final int v6_solar_term_autumn_begins=0x7f09037a;
	public static final int v6_solar_term_autumn_equinox=0x7f09037b;
	public static final int v6_solar_term_clear_and_bright=0x7f09037c;
	public static final int v6_solar_term_cold_dews=0x7f09037d;
	public static final int v6_solar_term_grain_buds=0x7f09037e;
	public static final int v6_solar_term_grain_in_ear=0x7f09037f;
	public static final int v6_solar_term_grain_rain=0x7f090380;
	public static final int v6_solar_term_great_cold=0x7f090381;
	public static final int v6_solar_term_great_heat=0x7f090382;
	public static final int v6_solar_term_heavy_snow=0x7f090383;
	public static final int v6_solar_term_hoar_frost_falls=0x7f090384;
	public static final int v6_solar_term_insects_awaken=0x7f090385;
	public static final int v6_solar_term_light_snow=0x7f090386;
	public static final int v6_solar_term_slight_cold=0x7f090387;
	public static final int v6_solar_term_slight_heat=0x7f090388;
	public static final int v6_solar_term_spring_begins=0x7f090389;
	public static final int v6_solar_term_stopping_the_heat=0x7f09038a;
	public static final int v6_solar_term_summer_begins=0x7f09038b;
	public static final int v6_solar_term_summer_solstice=0x7f09038c;
	public static final int v6_solar_term_the_rains=0x7f09038d;
	public static final int v6_solar_term_vernal_equinox=0x7f09038e;
	public static final int v6_solar_term_white_dews=0x7f09038f;
	public static final int v6_solar_term_winter_begins=0x7f090390;
	public static final int v6_solar_term_winter_solstice=0x7f090391;
	public static final int v6_sunday=0x7f090392;
	public static final int v6_sunday_short=0x7f090393;
	public static final int v6_sunday_shortest=0x7f090394;
	/**
	 * sync_one_time_sync sits between sunday_shortest and the the_ names because 'sy' is above
	 * 'su' and below 'th'.
	 */
	public static final int v6_sync_one_time_sync=0x7f090395;
	/**
	 * The forty the_ names take 0x7f090396 to 0x7f0903bd in spelling order, so the_second_day,
	 * the_third_day, the_forth_day and the_fifth_day scatter by their words rather than their
	 * count.
	 */
	public static final int v6_the_anniversary_of_lifting_martial_law=0x7f090396;
	public static final int v6_the_anti_aggression_day=0x7f090397;
	public static final int v6_the_arbor_day=0x7f090398;
	public static final int v6_the_armed_forces_day=0x7f090399;
	public static final int v6_the_armys_day=0x7f09039a;
	public static final int v6_the_childrens_day=0x7f09039b;
	public static final int v6_the_chinese_youth_day=0x7f09039c;
	public static final int v6_the_christmas_day=0x7f09039d;
	public static final int v6_the_double_ninth_festival=0x7f09039e;
	public static final int v6_the_dragon_boat_festival=0x7f09039f;
	public static final int v6_the_easter_day=0x7f0903a0;
	public static final int v6_the_eve_of_the_spring_festival=0x7f0903a1;
	public static final int v6_the_fifth_day=0x7f0903a2;
	public static final int v6_the_fools_day=0x7f0903a3;
	public static final int v6_the_forth_day=0x7f0903a4;
	public static final int v6_the_hksar_establishment_day=0x7f0903a5;
	public static final int v6_the_international_womens_day=0x7f0903a6;
	public static final int v6_the_laba_festival=0x7f0903a7;
	public static final int v6_the_labour_day=0x7f0903a8;
	public static final int v6_the_lantern_festival=0x7f0903a9;
	public static final int v6_the_mid_autumn_festival=0x7f0903aa;
	public static final int v6_the_national_day=0x7f0903ab;
	public static final int v6_the_national_father_day=0x7f0903ac;
	public static final int v6_the_new_years_day=0x7f0903ad;
	public static final int v6_the_night_of_sevens=0x7f0903ae;
	public static final int v6_the_partys_day=0x7f0903af;
	public static final int v6_the_peace_day=0x7f0903b0;
	public static final int v6_the_retrocession_day=0x7f0903b1;
	public static final int v6_the_second_day=0x7f0903b2;
	public static final int v6_the_seventh_day=0x7f0903b3;
	public static final int v6_the_sixth_day=0x7f0903b4;
	public static final int v6_the_spirit_festival=0x7f0903b5;
	public static final int v6_the_spring_festival=0x7f0903b6;
	public static final int v6_the_teachers_day=0x7f0903b7;
	public static final int v6_the_third_day=0x7f0903b8;
	public static final int v6_the_tw_childrens_day=0x7f0903b9;
	public static final int v6_the_tw_youth_day=0x7f0903ba;
	public static final int v6_the_united_nations_day=0x7f0903bb;
	public static final int v6_the_valentines_day=0x7f0903bc;
	public static final int v6_the_water_lantern_festival=0x7f0903bd;
	public static final int v6_thursday=0x7f0903be;
	public static final int v6_thursday_short=0x7f0903bf;
	public static final int v6_thursday_shortest=0x7f0903c0;
	/**
	 * time_picker_dialog_title and its two label keys precede today and tomorrow because 'ti'
	 * sorts below 'to', and tomorrow follows today since d is below m.
	 */
	public static final int v6_time_picker_dialog_title=0x7f0903c1;
	public static final int v6_time_picker_label_hour=0x7f0903c2;
	public static final int v6_time_picker_label_minute=0x7f0903c3;
	public static final int v6_today=0x7f0903c4;
	public static final int v6_tomorrow=0x7f0903c5;
	/**
	 * Weekday ids scatter by name: friday 0x7f090322, monday 0x7f090335, saturday 0x7f09036b,
	 * sunday 0x7f090392, thursday 0x7f0903be, tuesday 0x7f0903c6, wednesday 0x7f0903ce, so no
	 * weekday index maps to an id by arithmetic.
	 */
	public static final int v6_tuesday=0x7f0903c6;
	public static final int v6_tuesday_short=0x7f0903c7;
	public static final int v6_tuesday_shortest=0x7f0903c8;
	public static final int v6_user_agreement=0x7f0903c9;
	public static final int v6_user_manual=0x7f0903ca;
	/**
	 * web_sso_login_fail, web_sso_login_message and website order by f, m, and then 'web_' below
	 * 'webs'; wednesday follows since b is below d.
	 */
	public static final int v6_web_sso_login_fail=0x7f0903cb;
	public static final int v6_web_sso_login_message=0x7f0903cc;
	public static final int v6_website=0x7f0903cd;
	public static final int v6_wednesday=0x7f0903ce;
	public static final int v6_wednesday_short=0x7f0903cf;
	public static final int v6_wednesday_shortest=0x7f0903d0;
	/**
	 * v6_yesterday at 0x7f0903d1 (2131297233) ends the low v6 sequence, 292 below the first
	 * bookshelf__ value.
	 */
	public static final int v6_yesterday=0x7f0903d1;
	/**
	 * welcome__ names resume the count that user_guide__ left: 0x7f090af2 (2131299058) is one
	 * above user_guide__show_book_navigation at 0x7f090af1. newbie_interested_categories_view
	 * precedes newbie_view because 'newbie_i' is below 'newbie_v'.
	 */
	public static final int welcome__newbie_interested_categories_view__add_to_shelf=0x7f090af2;
	public static final int welcome__newbie_interested_categories_view__all=0x7f090af3;
	public static final int welcome__newbie_interested_categories_view__at_shelf=0x7f090af4;
	public static final int welcome__newbie_interested_categories_view__enter=0x7f090af5;
	public static final int welcome__newbie_interested_categories_view__welcome_message=0x7f090af6;
	public static final int welcome__newbie_view__publication=0x7f090af7;
	/**
	 * publication precedes publication_names, and serialize precedes serialize_names and
	 * serialize_names_hm, each as the prefix of the longer names.
	 */
	public static final int welcome__newbie_view__publication_names=0x7f090af8;
	public static final int welcome__newbie_view__quit=0x7f090af9;
	public static final int welcome__newbie_view__receive=0x7f090afa;
	public static final int welcome__newbie_view__serialize=0x7f090afb;
	public static final int welcome__newbie_view__serialize_names=0x7f090afc;
	public static final int welcome__newbie_view__serialize_names_hm=0x7f090afd;
	public static final int welcome__newbie_view__tip=0x7f090afe;
	public static final int welcome__newbie_view__title=0x7f090aff;
	/**
	 * newbie_welcome_view follows newbie_view because 'newbie_v' is below 'newbie_w'; its keys
	 * login, login_directly, login_using_system_account and switch_account take 0x7f090b00 to
	 * 0x7f090b03.
	 */
	public static final int welcome__newbie_welcome_view__login=0x7f090b00;
	public static final int welcome__newbie_welcome_view__login_directly=0x7f090b01;
	public static final int welcome__newbie_welcome_view__login_using_system_account=0x7f090b02;
	public static final int welcome__newbie_welcome_view__switch_account=0x7f090b03;
	/**
	 * welcome__splash_view__delay_time holds 0x7f090b80 (2131299200), the highest value in this
	 * class and the top of the high run, while web_access_view__cancel continues the lower count
	 * at 0x7f090b04.
	 */
	public static final int welcome__splash_view__delay_time=0x7f090b80;
	public static final int welcome__web_access_view__cancel=0x7f090b04;
	public static final int welcome__web_access_view__dont_show_again=0x7f090b05;
	public static final int welcome__web_access_view__ok=0x7f090b06;
	public static final int welcome__web_access_view__prompt=0x7f090b07;
	/**
	 * web_access_view__title at 0x7f090b08 (2131299080) closes the lower count that runs from
	 * bookshelf__ through welcome__; it is two below dk_dist_channel at 2131299082, where the high
	 * run begins.
	 */
	public static final int welcome__web_access_view__title=0x7f090b08;
}
