package com.evlerio.resources3;

/**
 * Holds integer ids for string entries, one constant per name. Each initialized field is a
 * compile-time constant, so Java copies its value into any class that reads it. Changing a value
 * here has no effect on such a class until it is recompiled. The values form two separate
 * ascending runs, shown below. Within a run, a name that sorts later gets a larger value, so a new
 * entry or a renumbering has to keep its run in order.
 */
public final class ResourceIds {

    /**
     * Starts the first run. Each entry is one more than the entry before it in name order, so
     * 2131298546 here gives 2131298547 and 2131298548 for the next two.
     */
    public static final int reading__seek_page_view__next_chapter = 2131298546;

    public static final int reading__seek_page_view__paginating = 2131298547;

    public static final int reading__seek_page_view__prev_chapter = 2131298548;

    public static final int reading__selection_bar_view__comment;

    public static final int reading__selection_bar_view__copy;

    public static final int reading__selection_bar_view__correct;

    public static final int reading__selection_bar_view__delete;

    public static final int reading__selection_bar_view__dict;

    /**
     * Here the run reaches 2131298554. The five selection-bar names above it, from comment to
     * dict, fall in order between 2131298548 and this value.
     */
    public static final int reading__selection_bar_view__excerpt = 2131298554;

    public static final int reading__selection_bar_view__search = 2131298555;

    public static final int reading__selection_bar_view__share;

    /**
     * Continues the first run straight on from search at 2131298555, one step per name in between.
     */
    public static final int reading__send_error_view__hint = 2131298557;

    public static final int reading__send_error_view__proposal = 2131298558;

    public static final int reading__send_error_view__thx;

    public static final int reading__send_error_view__title;

    public static final int reading__send_error_view__toast;

    public static final int reading__shared__add_to_bookshelf;

    public static final int reading__shared__add_to_bookshelf_no;

    public static final int reading__shared__add_to_bookshelf_ok;

    public static final int reading__shared__annotations;

    /**
     * Belongs to the second run, which starts near 2131299111 and is separate from the
     * neighbouring first-run values. This field sits among names from the first run but still
     * numbers within its own run.
     */
    public static final int reading__shared__author = 2131299111;

    public static final int reading__shared__bookmarks;

    public static final int reading__shared__buy_to_read;

    /**
     * Second run again, one above author at 2131299111.
     */
    public static final int reading__shared__chapter = 2131299112;

    /**
     * Back in the first run. Its value comes after the first-run entries above it, and second-run
     * names such as author and chapter are skipped in that count.
     */
    public static final int reading__shared__click_to_retry = 2131298568;

    public static final int reading__shared__clip_pages = 2131298569;

    public static final int reading__shared__collapse;

    /**
     * Second run, continuing from chapter at 2131299112.
     */
    public static final int reading__shared__comment = 2131299113;

    /**
     * Second run, 2131299114, which directly follows comment.
     */
    public static final int reading__shared__comment_split = 2131299114;

    public static final int reading__shared__download_full_book;

    public static final int reading__shared__download_pause;

    public static final int reading__shared__download_prompt;

    public static final int reading__shared__download_prompt1;

    public static final int reading__shared__downloading;

    public static final int reading__shared__downloading_full_book;

    public static final int reading__shared__expand;

    /**
     * First run, continuing from clip_pages at 2131298569 and counting only the first-run names in
     * between.
     */
    public static final int reading__shared__eyes_saving_off = 2131298578;

    public static final int reading__shared__eyes_saving_on = 2131298579;

    public static final int reading__shared__fail_to_open_book;

    public static final int reading__shared__fail_to_repair_cert;

    /**
     * Second run, 2131299115, after comment_split.
     */
    public static final int reading__shared__foot = 2131299115;

    public static final int reading__shared__high_quality;

    public static final int reading__shared__iflytek_download_prompt;

    public static final int reading__shared__iflytek_download_title;

    public static final int reading__shared__linear_download;

    public static final int reading__shared__low_quality;

    public static final int reading__shared__no_open_params;

    /**
     * Second run, 2131299116, after foot.
     */
    public static final int reading__shared__note = 2131299116;

    /**
     * First run again, ahead of the note_* group that numbers upward from here.
     */
    public static final int reading__shared__note_book_name = 2131298588;

    public static final int reading__shared__note_tag = 2131298589;

    public static final int reading__shared__note_title = 2131298590;

    public static final int reading__shared__note_title_author = 2131298591;

    public static final int reading__shared__page_loading = 2131298592;

    public static final int reading__shared__page_num_with_total_pages = 2131298593;

    public static final int reading__shared__pages_left;

    public static final int reading__shared__pull_all_on_wifi = 2131298595;

    public static final int reading__shared__reach_first_chapter = 2131298596;

    public static final int reading__shared__reach_first_page;

    public static final int reading__shared__reach_last_chapter = 2131298598;

    public static final int reading__shared__reach_last_page;

    public static final int reading__shared__reach_max_size = 2131298600;

    public static final int reading__shared__reach_min_size = 2131298601;

    public static final int reading__shared__serial_download;

    public static final int reading__shared__sync_down_reading_progress_ok;

    public static final int reading__shared__sync_down_reading_progress_prompt1;

    public static final int reading__shared__sync_down_reading_progress_prompt2;

    public static final int reading__shared__sync_down_reading_progress_prompt3;

    public static final int reading__shared__sync_down_reading_progress_title;

    public static final int reading__shared__timeout;

    /**
     * Second run, 2131299117, after note.
     */
    public static final int reading__shared__title = 2131299117;

    /**
     * Second run, 2131299118, the last reading entry in that run. The search entries below go on
     * from here.
     */
    public static final int reading__shared__title_suffix = 2131299118;

    public static final int reading__shared__toc;

    public static final int reading__shared__tts_not_allowed_prompt;

    public static final int reading__shared__tts_not_allowed_title;

    public static final int reading__textinteract_view___share;

    /**
     * First run resumes. The values from here to the tts entries rise by exactly one per declared
     * name.
     */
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

    public static final int reading__translation_view__loading;

    public static final int reading__translation_view__no_dict = 2131298644;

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

    public static final int reading__tts_menu_view__open;

    public static final int reading__tts_menu_view__other = 2131298657;

    public static final int reading__tts_menu_view__slower = 2131298658;

    public static final int reading__tts_menu_view__slowest = 2131298659;

    public static final int reading__tts_menu_view__speaker = 2131298660;

    public static final int reading__tts_menu_view__speed = 2131298661;

    public static final int reading__tts_menu_view__stop = 2131298662;

    public static final int reading__tts_menu_view__timer = 2131298663;

    /**
     * Between the tts_menu entries ending at 2131298663 and readbook at 2131298665, this is the
     * only name, so it fills the single step in between.
     */
    public static final int reading__tts_notification_view__author;

    public static final int reading__tts_notification_view__readbook = 2131298665;

    public static final int remove_bookmark;

    public static final int report_no_network_error;

    public static final int scanning_info;

    public static final int scanning_notyfy;

    public static final int scanning_write_db;

    public static final int scanresult;

    /**
     * Second run, 2131299119, one past title_suffix. The search_description, search_keywords and
     * search_resource_name groups run without a break through 2131299153.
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

    /**
     * Second run, in the middle of the keyword block. Every search_keywords entry has a matching
     * search_resource_name entry below, 14 values later.
     */
    public static final int search_keywords__evlerio = 2131299131;

    public static final int search_keywords__fiction = 2131299132;

    public static final int search_keywords__fiction_rank = 2131299133;

    public static final int search_keywords__magazine = 2131299134;

    public static final int search_keywords__notes = 2131299135;

    public static final int search_keywords__purchased = 2131299136;

    public static final int search_keywords__reader = 2131299137;

    public static final int search_keywords__settings = 2131299138;

    public static final int search_keywords__wish_list = 2131299139;

    /**
     * Second run, 2131299140. It is 14 above search_keywords__book, one step for each keyword
     * entry.
     */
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

    /**
     * Ends the second run at 2131299153. The share entries below return to the first run.
     */
    public static final int search_resource_name__wish_list = 2131299153;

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

    /**
     * First run, 2131298690. The share template and share_* names above it fill the steps back to
     * the tts notification entries.
     */
    public static final int share_form_app = 2131298690;

    public static final int share_name = 2131298691;

    public static final int share_name_evlerio = 2131298692;

    public static final int share_name_qq = 2131298693;

    public static final int share_name_sina;

    public static final int share_name_weixin_friend = 2131298695;

    public static final int share_name_weixin_friends = 2131298696;

    public static final int share_no_bind;

    public static final int share_notify = 2131298698;

    public static final int share_reason = 2131298699;

    public static final int share_reason_default;

    public static final int share_reason_error = 2131298701;

    public static final int share_reason_hint;

    public static final int share_reason_title = 2131298703;

    public static final int share_send = 2131298704;

    public static final int share_source_book;

    public static final int share_source_comment = 2131298706;

    public static final int share_source_note;

    public static final int share_succeed;

    public static final int share_to_other = 2131298709;

    public static final int share_to_server = 2131298710;

    public static final int share_web = 2131298711;

    public static final int sina_gen_bitmap_fail;

    public static final int sina_send_failed;

    public static final int sina_send_sucess;

    /**
     * First run, 2131298715, three above share_web at 2131298711 for the three sina names in
     * between.
     */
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
     * First run. This name fills the single step between name2 at 2131298756 and collection header
     * at 2131298758.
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

    /**
     * Last entry of the first run, 2131298883. Any new name that sorts after it would take the
     * next value.
     */
    public static final int store__ranking_view__free_ranking = 2131298883;
}
