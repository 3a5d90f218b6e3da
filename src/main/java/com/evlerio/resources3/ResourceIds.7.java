package com.evlerio.resources3;

/**
 * Holds the int identifiers that code passes around in place of the resources themselves. Callers
 * compare and look up resources by these exact values, so each value has to match the resource
 * table the app is built against, and no two names may share a value. Names are sorted
 * alphabetically, but the values are not sorted, so a field's value can't be inferred from its
 * position.
 */
public final class ResourceIds {
    /**
     * Within this run, each next name gets the next id, counting up by one from 2131298884. The
     * ids are still fixed per name, not computed from their order, so inserting or renaming a
     * field here doesn't shift its neighbours.
     */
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
    public static final int store__search_view__history;
    public static final int store__search_view__no_history;
    public static final int store__search_view__recommend;
    /**
     * The leading digit in names like "2_fast_store" is part of the name as it stands. This field
     * is distinct from store__shared__fast_store, which has its own id further down.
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
    /**
     * original and original1 are separate entries with separate ids (2131298940 and 2131298941).
     * Code has to pick the one it means; they are not interchangeable.
     */
    public static final int store__shared__original1 = 2131298941;
    public static final int store__shared__paused = 2131298942;
    public static final int store__shared__pay_not_enough = 2131298943;
    public static final int store__shared__purchase = 2131298944;
    public static final int store__shared__purchase_redeem_account_error = 2131298945;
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
    /**
     * Names that differ only by a trailing digit, such as discount and discount2, each identify a
     * resource of their own.
     */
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
    public static final int store_comment__publish_comment_view__content_hint;
    public static final int store_comment__publish_comment_view__content_hint_optional;
    public static final int store_comment__publish_comment_view__content_null;
    public static final int store_comment__publish_comment_view__rating_null;
    public static final int store_comment__publish_comment_view__send = 2131299005;
    public static final int store_comment__publish_comment_view__title;
    public static final int store_comment__publish_comment_view__title_hint = 2131299007;
    public static final int store_comment__publish_comment_view__title_null = 2131299008;
    public static final int store_comment__publish_failed = 2131299009;
    public static final int store_comment__reply_failed;
    public static final int store_comment__reply_to_prefix = 2131299011;
    public static final int store_comment__shared__come_from = 2131299012;
    public static final int store_comment__shared__come_from_web = 2131299013;
    public static final int store_comment__too_frequent = 2131299014;
    public static final int surfing__shared__bookshelf;
    public static final int surfing__shared__cloud;
    public static final int surfing__shared__comic_store = 2131299017;
    public static final int surfing__shared__fiction_store;
    public static final int surfing__shared__pub_store;
    public static final int surfing__shared__purchased;
    public static final int surfing__shared__recently = 2131299021;
    public static final int surfing__shared__store = 2131299022;
    /**
     * From here the user__ and user_guide__ ids continue the upper range (2131299023 onward), one
     * per name in sorted order.
     */
    public static final int tag_all_books = 2131299023;
    public static final int text = 2131299024;
    /**
     * This value, 2131299154, lies well past its alphabetical neighbours (2131299024 before it,
     * 2131299026 after). It shows that ids are not contiguous across the file, so never derive one
     * id by adding an offset to another.
     */
    public static final int umeng_channel_name = 2131299154;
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
     * The v6_ names start a lower range at 2131296695, below every store__ id above. Alphabetical
     * order here does not follow numeric order.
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
     * These ids follow string sort order, not day number. "10" through "19" sort between "1" and
     * "2", so v6_chinese_day_2 is 2131299166, eleven past v6_chinese_day_1 at 2131299155. Code
     * that maps a day number to a resource must pick the field by name, or use an explicit table,
     * rather than computing day_1 + (n - 1). That arithmetic gives the wrong resource from day 2
     * onward: for n = 2 it yields 2131299156, which is day_10.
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
     * This entry and the digit constants below sit back in the lower range (2131296711 onward),
     * even though they sort directly after the upper-range day entries.
     */
    public static final int v6_chinese_day_elementary = 2131296711;
    /**
     * The digit ids are in alphabetical order of the English word, so they don't line up with the
     * digit values. v6_chinese_digit_eight (2131296712) comes before v6_chinese_digit_one
     * (2131296716). Index them by name, not by numeric value.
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
    public static final int v6_chinese_leap = 2131296725;
    /**
     * v6_chinese_month is in the upper range at 2131299185. The individual month names that follow
     * are in the lower range starting at 2131296726, so the two can't be related by an offset.
     */
    public static final int v6_chinese_month = 2131299185;
    /**
     * The month ids are ordered by English month name (april, august, december, ...), not by
     * calendar order. A calendar month number therefore can't be turned into an id by adding it to
     * a base value.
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
     * The animal ids are likewise ordered by English name, not by any cycle order. Selecting one
     * by position requires an explicit mapping.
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
     * The country-name ids run one per two-letter suffix in alphabetical order, starting at
     * 2131296752. The suffix is only a field-name key; the id does not encode it, so lookups by
     * code must go through the names.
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
     * One combined entry covers the gp, bl and mf suffixes and has a single id, 2131296829. Those
     * suffixes have no separate fields, so code looking up any of them needs to land on this one.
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
}
