package com.evlerio.resources2;

// Resource-identifier constants for search, share and store resources.
public final class ResourceIds2 {

	/**
	 * Every initialized field here is a compile-time constant, so Java copies its value into each
	 * class that reads it. After a value changes, recompile those classes too, or they keep the
	 * old number.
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
	public static final int share__comment_template1 = 2131298683;
	public static final int share__comment_template2 = 2131298684;
	public static final int share__comment_template3 = 2131298685;
	public static final int share__picture_template = 2131298686;
	/**
	 * The double underscore sorts first, so the share__ entries come before the share_ entries in
	 * this listing. Keep that order when adding a name so that names and values stay paired one
	 * after the other.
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
	/**
	 * These three sina entries end the share range at 2131298714. The store block starts at
	 * 2131298715, so a value placed between them would collide with
	 * store__author_intro_view__title.
	 */
	public static final int sina_gen_bitmap_fail = 2131298712;
	public static final int sina_send_failed = 2131298713;
	public static final int sina_send_sucess = 2131298714;
	/**
	 * The search entries use a separate range, 2131299139 to 2131299153. They sit between the
	 * share and store entries in this file, but their values are above every store value. Source
	 * order therefore does not follow numeric order.
	 */
	public static final int search_keywords__wish_list = 2131299139;
	/**
	 * The search_resource_name__ values are consecutive, from __book at 2131299140 to __wish_list
	 * at 2131299153. Adding an entry in the middle of the alphabet would shift every value after
	 * it.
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
	public static final int search_resource_name__wish_list = 2131299153;
	/**
	 * The store entries follow on from the sina entries. They start at 2131298715 and end at
	 * 2131298988 on the last line, with values rising one per name in alphabetical order.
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
	public static final int store__book_toc_view__title;
	/**
	 * The name1 and name2 entries differ only by their suffix, and their values are adjacent,
	 * 2131298755 and 2131298756.
	 */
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
	public static final int store__fiction_chapter_view__chapter_group;
	public static final int store__fiction_chapter_view__hint = 2131298781;
	public static final int store__fiction_chapter_view__title = 2131298782;
	public static final int store__fiction_chapter_view__title1;
	public static final int store__fiction_chapter_view__total_discount_price = 2131298784;
	public static final int store__fiction_chapter_view__total_price = 2131298785;
	/**
	 * The single underscore before roundup_hint puts this name after the view__ names in sort
	 * order. That is why it comes last among the fiction_chapter_view entries.
	 */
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
	/**
	 * The four ranking_title entries hold four adjacent values, 2131298814 to 2131298817, in
	 * suffix order.
	 */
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
	public static final int store__search_view__history = 2131298900;
	public static final int store__search_view__no_history = 2131298901;
	public static final int store__search_view__recommend = 2131298902;
	/**
	 * The store__shared__ entries form the largest group, running from 2131298903 to 2131298962.
	 * Names starting with a digit, as in 2_fast_store, sort before the letter-led names.
	 */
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
	/**
	 * Names containing _s or d_ mark format arguments in the text. A caller must pass the matching
	 * values when it formats these strings.
	 */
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
	public static final int store__shared__free;
	public static final int store__shared__free_download = 2131298931;
	public static final int store__shared__get_download_link_error = 2131298932;
	public static final int store__shared__more = 2131298933;
	public static final int store__shared__no_bigger_coupon = 2131298934;
	public static final int store__shared__no_coupon = 2131298935;
	public static final int store__shared__noob_gift_expired = 2131298936;
	public static final int store__shared__noob_gift_got_already = 2131298937;
	public static final int store__shared__normal_store = 2131298938;
	public static final int store__shared__order;
	public static final int store__shared__original = 2131298940;
	public static final int store__shared__original1 = 2131298941;
	public static final int store__shared__paused = 2131298942;
	public static final int store__shared__pay_not_enough = 2131298943;
	public static final int store__shared__purchase = 2131298944;
	public static final int store__shared__purchase_redeem_account_error = 2131298945;
	public static final int store__shared__purchased_book_delete = 2131298946;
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
	public static final int store__shared__yuan;
	/**
	 * The shopping cart entries run from 2131298964 to 2131298986. The two top_title_view entries
	 * after them close the class at 2131298988.
	 */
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
}
