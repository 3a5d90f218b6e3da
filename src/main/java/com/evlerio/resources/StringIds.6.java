package com.evlerio.resources;

/**
 * String resource identifiers.
 */
public final class StringIds {
    /**
     * Each value is a compile-time constant, so Java copies it into every class that reads it.
     * Changing a number here has no effect on code compiled earlier until that code is rebuilt
     * against this class.
     */
    public static final int reading__seek_page_view__prev_chapter = 2131298548;
    public static final int reading__selection_bar_view__comment = 2131298549;
    public static final int reading__selection_bar_view__copy = 2131298550;
    public static final int reading__selection_bar_view__correct = 2131298551;
    public static final int reading__selection_bar_view__delete = 2131298552;
    public static final int reading__selection_bar_view__dict = 2131298553;
    public static final int reading__selection_bar_view__excerpt = 2131298554;
    public static final int reading__selection_bar_view__search = 2131298555;
    public static final int reading__selection_bar_view__share = 2131298556;
    public static final int reading__send_error_view__hint = 2131298557;
    public static final int reading__send_error_view__proposal = 2131298558;
    public static final int reading__send_error_view__thx = 2131298559;
    public static final int reading__send_error_view__title = 2131298560;
    public static final int reading__send_error_view__toast = 2131298561;
    public static final int reading__shared__add_to_bookshelf = 2131298562;
    public static final int reading__shared__add_to_bookshelf_no = 2131298563;
    public static final int reading__shared__add_to_bookshelf_ok = 2131298564;
    public static final int reading__shared__annotations = 2131298565;
    public static final int reading__shared__author;
    public static final int reading__shared__bookmarks = 2131298566;
    public static final int reading__shared__buy_to_read = 2131298567;
    public static final int reading__shared__chapter;
    public static final int reading__shared__click_to_retry = 2131298568;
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
    public static final int reading__shared__note;
    public static final int reading__shared__note_book_name;
    public static final int reading__shared__note_tag;
    public static final int reading__shared__note_title;
    public static final int reading__shared__note_title_author;
    public static final int reading__shared__page_loading;
    public static final int reading__shared__page_num_with_total_pages = 2131298593;
    public static final int reading__shared__pages_left = 2131298594;
    public static final int reading__shared__pull_all_on_wifi = 2131298595;
    public static final int reading__shared__reach_first_chapter = 2131298596;
    public static final int reading__shared__reach_first_page = 2131298597;
    public static final int reading__shared__reach_last_chapter = 2131298598;
    public static final int reading__shared__reach_last_page = 2131298599;
    public static final int reading__shared__reach_max_size;
    public static final int reading__shared__reach_min_size;
    public static final int reading__shared__serial_download = 2131298602;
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
    public static final int reading__translation_offline_am_audio = 2131298617;
    public static final int reading__translation_offline_cc_dic = 2131298618;
    public static final int reading__translation_offline_ce_dic = 2131298619;
    public static final int reading__translation_offline_dicts;
    public static final int reading__translation_offline_ec_dic = 2131298621;
    public static final int reading__translation_settings__delete;
    public static final int reading__translation_settings__download;
    public static final int reading__translation_settings__header;
    public static final int reading__translation_settings__loading_dict_infos = 2131298625;
    public static final int reading__translation_settings__provided_by_iciba = 2131298626;
    public static final int reading__translation_settings__resume;
    public static final int reading__translation_view__ccmean_radical = 2131298628;
    public static final int reading__translation_view__ccmean_strokes = 2131298629;
    public static final int reading__translation_view__ccmean_structure = 2131298630;
    public static final int reading__translation_view__ccmean_words = 2131298631;
    public static final int reading__translation_view__ccmean_wubi = 2131298632;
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
     * The timer choices are 15, 30, 45 and 60 minutes, with consecutive ids 2131298647 to
     * 2131298650. These ids name the labels only; the durations are not derived from them.
     */
    public static final int reading__tts_menu_view__15mins = 2131298647;
    public static final int reading__tts_menu_view__30mins = 2131298648;
    public static final int reading__tts_menu_view__45mins = 2131298649;
    public static final int reading__tts_menu_view__60mins = 2131298650;
    public static final int reading__tts_menu_view__default = 2131298651;
    /**
     * The speed labels sort alphabetically, as faster, fastest, normal, slower, slowest. Their ids
     * do not follow the order of speed, so a speed setting cannot be mapped by arithmetic on them.
     */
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
     * The ids here run 2131298666 to 2131298671 and then pick up at 2131298672 on the first share
     * entry. The search entries in between are numbered from a different range.
     */
    public static final int remove_bookmark = 2131298666;
    public static final int report_no_network_error;
    public static final int scanning_info = 2131298668;
    public static final int scanning_notyfy = 2131298669;
    public static final int scanning_write_db = 2131298670;
    public static final int scanresult = 2131298671;
    /**
     * The search entries run from 2131299119 to 2131299153, well above their alphabetical
     * neighbours on either side. Their place in the name order says nothing about their numbers,
     * so code must not assume ids follow the order of names across this block.
     */
    public static final int search_app_name = 2131299119;
    public static final int search_description__app = 2131299120;
    public static final int search_description__book = 2131299121;
    public static final int search_description__fiction = 2131299122;
    public static final int search_description__magazine = 2131299123;
    public static final int search_description__settings = 2131299124;
    public static final int search_description__wish_list = 2131299125;
    /**
     * The keywords, description and resource-name groups use the same suffixes, such as book,
     * fiction and wish_list. Each group is numbered in its own consecutive run, so a suffix's id
     * in one group is not its id in another.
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
     * Numbering continues from 2131298672, one past scanresult at 2131298671, as if the search
     * block were not between them.
     */
    public static final int share__book_template1 = 2131298672;
    public static final int share__book_template2 = 2131298673;
    public static final int share__book_template3 = 2131298674;
    public static final int share__book_template3_multi = 2131298675;
    public static final int share__book_to_sys_multi = 2131298676;
    public static final int share__book_to_sys_single = 2131298677;
    public static final int share__book_to_sys_zero = 2131298678;
    public static final int share__book_to_weibo_multi_title = 2131298679;
    public static final int share__book_to_weixin_multi = 2131298680;
    public static final int share__book_to_weixin_multi_title = 2131298681;
    public static final int share__book_to_weixin_single = 2131298682;
    /**
     * The three comment templates, like the book templates above, are separate ids with
     * consecutive values. Picking one by adding an index to template1 works only while no id is
     * inserted between them.
     */
    public static final int share__comment_template1 = 2131298683;
    public static final int share__comment_template2 = 2131298684;
    public static final int share__comment_template3 = 2131298685;
    public static final int share__picture_template = 2131298686;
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
    public static final int store__change_log_view__title = 2131298757;
    public static final int store__collection_view__header = 2131298758;
    public static final int store__coupon_list_empty_view__empty_hint = 2131298759;
    public static final int store__coupon_pay_view__book_name_text_chapters = 2131298760;
    public static final int store__coupon_pay_view__book_name_text_entire = 2131298761;
    public static final int store__coupon_pay_view__chapter_error = 2131298762;
    public static final int store__coupon_pay_view__coupon_buy = 2131298763;
    public static final int store__coupon_pay_view__coupon_desc = 2131298764;
    public static final int store__coupon_pay_view__coupon_expired = 2131298765;
    /**
     * The four coupon types are listed alphabetically, not by rank, so their ids run bamboo,
     * diamond, gold, silver. Any code that orders coupons must not rely on these values.
     */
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
    public static final int store__fiction_purchase_view__book_name;
    public static final int store__fiction_purchase_view__chapter_name;
    public static final int store__fiction_purchase_view__chapter_price = 2131298802;
    public static final int store__fiction_purchase_view__obletec = 2131298803;
    public static final int store__fiction_purchase_view__description;
    public static final int store__fiction_purchase_view__first = 2131298805;
    public static final int store__fiction_purchase_view__fourth = 2131298806;
    public static final int store__fiction_purchase_view__purchase = 2131298807;
    public static final int store__fiction_purchase_view__purchase_book;
    public static final int store__fiction_purchase_view__purchase_chapter;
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
    public static final int store__kernel_support_view__continue_download;
    public static final int store__kernel_support_view__message;
    public static final int store__kernel_support_view__title;
    public static final int store__list_item__update = 2131298836;
    public static final int store__payment_choose_view__book_name_middle;
    public static final int store__payment_choose_view__book_name_multi_book_postfix;
    public static final int store__payment_choose_view__book_name_prefix;
    public static final int store__payment_choose_view__book_name_serial_chapters_postfix;
    public static final int store__payment_choose_view__book_name_serial_entire_postfix;
    public static final int store__payment_choose_view__choose = 2131298842;
    public static final int store__payment_choose_view__confirm = 2131298843;
    public static final int store__payment_choose_view__price = 2131298844;
    public static final int store__payment_choose_view__title;
    public static final int store__payment_choose_view__total_price = 2131298846;
    public static final int store__payment_choose_view__yuan = 2131298847;
    public static final int store__payment_method_alipay_displayName;
    public static final int store__payment_method_item_view__balance;
    public static final int store__payment_method_item_view__quering_balance;
    public static final int store__payment_method_norlatix_displayName;
    public static final int store__payment_method_wxpay_displayName;
    public static final int store__price_changed_item_view__content;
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
    /**
     * This is the last entry, at 2131298869. A new name that sorts after it can take the next
     * number up, provided that number is not already used by the search block.
     */
    public static final int store__ranking__amazon_order = 2131298869;
}
