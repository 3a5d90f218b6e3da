package com.evlerio.resources2;

// Resource identifier constants for the store, user, user guide and v6 strings.
public final class ResourceIds2 {

	/**
	 * These are compile-time constants, so callers copy the values into their own code. Changing a
	 * value here means recompiling every caller, or they keep the old number.
	 */
	public static final int store__top_title_view__fiction = 2131298989;
	public static final int store__top_title_view__search = 2131298990;

	public static final int store_comment__book_comment_view__empty = 2131298991;
	public static final int store_comment__book_comment_view__title = 2131298992;

	/**
	 * The trailing 1 is part of the resource name, not a count. This is a separate string from
	 * no_comment.
	 */
	public static final int store_comment__comment_empty_view__no_comment = 2131298993;
	public static final int store_comment__comment_empty_view__no_comment1 = 2131298994;
	public static final int store_comment__comment_empty_view__send = 2131298995;

	public static final int store_comment__comment_header_view__my_score = 2131298996;
	public static final int store_comment__comment_header_view__order_hot = 2131298997;
	public static final int store_comment__comment_header_view__order_new = 2131298998;
	public static final int store_comment__comment_header_view__publish_comment = 2131298999;

	public static final int store_comment__comment_info_view__title = 2131299000;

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
	public static final int store_comment__reply_to_prefix = 2131299011;

	public static final int store_comment__shared__come_from = 2131299012;
	public static final int store_comment__shared__come_from_web = 2131299013;

	public static final int store_comment__too_frequent = 2131299014;

	/**
	 * Numbering picks up at 2131299023, leaving a gap after store_comment__too_frequent. Nothing
	 * here may assume the next entry is the previous one plus one.
	 */
	public static final int tag_all_books = 2131299023;

	/**
	 * This bare name is kept exactly as the resource is named and must not be renamed on its own.
	 */
	public static final int text = 2131299024;

	/**
	 * This ID sits far outside the run around it, after use__feed__no_feeds in value though it
	 * comes before it by name. Do not reorder or renumber it to look sequential.
	 */
	public static final int umeng_channel_name = 2131299154;

	public static final int upload_ok = 2131299025;

	/**
	 * The "use__" prefix differs from the "user__" entries below. The constant name must keep
	 * matching the resource name as spelled.
	 */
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
	/**
	 * The summary and statistics strings run straight on by value, 2131299040 through 2131299050,
	 * with no gap.
	 */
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
	 * The user guide IDs run 2131299051 through 2131299057 and follow name order.
	 */
	public static final int user_guide__create_book_category = 2131299051;
	public static final int user_guide__do_book_mark = 2131299052;
	public static final int user_guide__reading_fast_operation = 2131299053;
	public static final int user_guide__reading_show_cartoon = 2131299054;
	public static final int user_guide__reading_show_option = 2131299055;
	public static final int user_guide__seek_reading_brightness = 2131299056;
	public static final int user_guide__show_book_navigation = 2131299057;

	/**
	 * The v6 group starts in a lower range, 2131296695. Mixing these with the store and user IDs
	 * by comparing numbers gives no useful order.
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
	 * The day IDs follow text sort order, not numeric order. Day 1 is 2131299155, day 10 is
	 * 2131299156 and day 2 is 2131299166, so day n is not day 1 plus n minus 1. Look each day up
	 * by its constant, for example through a table indexed by day.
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
	 * This is back in the low v6 range and is not one of the numbered days.
	 */
	public static final int v6_chinese_day_elementary = 2131296711;

	/**
	 * The digit IDs are in alphabetical order of the English word, so eight comes first and zero
	 * last. A digit's value cannot be used as an offset from the first entry. For example, one is
	 * 2131296716 while two is 2131296723.
	 */
	public static final int v6_chinese_digit_eight = 2131296712;
	public static final int v6_chinese_digit_five = 2131296713;
	public static final int v6_chinese_digit_four = 2131296714;
	public static final int v6_chinese_digit_nine = 2131296715;
	public static final int v6_chinese_digit_one = 2131296716;
	public static final int v6_chinese_digit_seven = 2131296717;
	public static final int v6_chinese_digit_six = 2131296718;
	public static final int v6_chinese_digit_ten = 2131296719;
	/**
	 * Ten, twenty and thirty are separate entries beside the single digits.
	 */
	public static final int v6_chinese_digit_thirty = 2131296720;
	public static final int v6_chinese_digit_three = 2131296721;
	public static final int v6_chinese_digit_twenty = 2131296722;
	public static final int v6_chinese_digit_two = 2131296723;
	public static final int v6_chinese_digit_zero = 2131296724;

	public static final int v6_chinese_leap = 2131296725;

	/**
	 * This month ID is in the high range with the day IDs, apart from the named months that
	 * follow.
	 */
	public static final int v6_chinese_month = 2131299185;

	/**
	 * The months are sorted by English name, April through September. Month number 1 is january at
	 * 2131296730, not the first entry, so map month numbers to these constants explicitly.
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
	 * The twelve animal names are also in alphabetical order, not cycle order. Any cycle index
	 * needs its own explicit table of these constants.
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
	 * The country IDs are in two-letter code order, one apart from 2131296752 for ac through
	 * 2131296970 for vc. Adding or removing a country in the resource set shifts every later
	 * value, so regenerate the whole list rather than editing single entries.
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
	 * This name joins several codes into one constant. A lookup by a single code must handle the
	 * joined name or it will find no entry.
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
	 * This is also a joined name with two codes, so a single-code lookup misses it.
	 */
	public static final int v6_country_name_re_yt = 2131296924;
	public static final int v6_country_name_ro = 2131296925;
	public static final int v6_country_name_rs = 2131296926;
	/**
	 * This is another joined name. The second code has no constant of its own here.
	 */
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
	/**
	 * This suffix is not in the same form as the code used in this name's other spelling. Match it
	 * exactly as written when building names from codes.
	 */
	public static final int v6_country_name_uk = 2131296965;
	/**
	 * This is a joined name, so a lookup by either code alone finds nothing.
	 */
	public static final int v6_country_name_us_ca = 2131296966;
	public static final int v6_country_name_uy = 2131296967;
	public static final int v6_country_name_uz = 2131296968;

	public static final int v6_country_name_va = 2131296969;
	/**
	 * The list ends here at vc. Codes sorting after it have no constant in this class, and callers
	 * must handle that case.
	 */
	public static final int v6_country_name_vc = 2131296970;
}
