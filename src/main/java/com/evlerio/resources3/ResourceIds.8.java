package com.evlerio.resources3;

/**
 * Holds integer resource identifiers, one per named resource, as static final int constants. The
 * value only has meaning for the resource table it was generated with; a number that no longer
 * matches that table loads the wrong resource or none. Java inlines static final int constants
 * into every class that reads them, so changing a value here reaches callers only after they are
 * recompiled. Each value follows the Android layout 0xPPTTEEEE (package byte, type byte, entry
 * index).
 */
public final class ResourceIds {
    /**
     * Worked example: 2131296880 is 0x7F090270, so the package byte is 0x7F (the application
     * package), the type byte is 0x09 and the entry index is 0x0270. Every constant in this class
     * shares the prefix 0x7F09, so they all belong to one resource type.
     */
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
    /**
     * Entries run in alphabetical order by name, and their ids mostly rise by one per line. Code
     * must not assume that, though, because some entries further down break the sequence.
     */
    public static final int v6_date_picker_dialog_title = 2131296982;
    public static final int v6_date_picker_label_day = 2131296983;
    public static final int v6_date_picker_label_month = 2131296984;
    public static final int v6_date_picker_label_year = 2131296985;
    public static final int v6_date_time_done = 2131296986;
    public static final int v6_date_time_picker_dialog_title = 2131296987;
    public static final int v6_deselect_all = 2131296988;
    public static final int v6_early_morning = 2131296989;
    /**
     * The twelve earthly-branch entries are numbered in alphabetical order of name, not in cycle
     * order. Code that needs them in cycle order has to list them explicitly rather than step
     * through the ids.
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
    public static final int v6_email = 2131297002;
    public static final int v6_empty = 2131297003;
    public static final int v6_eras_ad = 2131297004;
    public static final int v6_eras_bc = 2131297005;
    /**
     * These four error entries jump to 2131299186 (entry 0x0B72), far past their neighbours'
     * range. The next entry, v6_evening, drops back to 2131297006. Ids are therefore not ordered
     * by name, and no code may compute one id from another by offset.
     */
    public static final int v6_error_forbidden = 2131299186;
    public static final int v6_error_not_acceptable = 2131299187;
    public static final int v6_error_title = 2131299188;
    public static final int v6_error_unauthorized = 2131299189;
    /**
     * This value resumes the earlier sequence right after v6_eras_bc (2131297005). The error
     * entries above were numbered from a separate range.
     */
    public static final int v6_evening = 2131297006;
    /**
     * Out of sequence like the error entries: 2131299190 follows directly after
     * v6_error_unauthorized (2131299189), not after v6_eras_bc.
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
    /**
     * Each weekday has three consecutive ids (full, short, shortest). The weekdays themselves are
     * alphabetical, so calendar order is not id order.
     */
    public static final int v6_friday = 2131297058;
    public static final int v6_friday_short = 2131297059;
    public static final int v6_friday_shortest = 2131297060;
    /**
     * The ten heavenly-stem entries are also alphabetical, not in cycle order, so the same care
     * applies as with the earthly branches.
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
     * Months are alphabetical here, each with three consecutive forms (full, short, shortest).
     * Calendar order cannot be derived by adding to an id; map each month explicitly.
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
     * These two take 2131299191 and 2131299192, which continue the late range that
     * v6_fmt_chinese_date ended, not the 2131297126 of the entry before them.
     */
    public static final int v6_permdesc_sendSmsNoConfirmation = 2131299191;
    public static final int v6_permlab_sendSmsNoConfirmation = 2131299192;
    /**
     * Back in the main sequence, one past v6_perm_payment_lab (2131297126).
     */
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
     * The size entries take 2131299193 to 2131299199, continuing the same late range. They do not
     * follow v6_sip_phone (2131297145).
     */
    public static final int v6_size_byte = 2131299193;
    public static final int v6_size_giga_byte = 2131299194;
    public static final int v6_size_kilo_byte = 2131299195;
    public static final int v6_size_mega_byte = 2131299196;
    public static final int v6_size_peta_byte = 2131299197;
    public static final int v6_size_suffix = 2131299198;
    public static final int v6_size_tera_byte = 2131299199;
    /**
     * Resumes one past v6_sip_phone (2131297145). The 24 solar-term entries run contiguously from
     * here to 2131297169.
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
    public static final int v6_yesterday = 2131297233;
    /**
     * The welcome entries come from the range 2131299058 to 2131299080, below the late v6 range
     * that starts at 2131299186. Name order and id order disagree again here.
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
    public static final int welcome__splash_view__delay_time;
    /**
     * Continues one past v6-independent entry welcome__newbie_welcome_view__switch_account
     * (2131299075).
     */
    public static final int welcome__web_access_view__cancel = 2131299076;
    public static final int welcome__web_access_view__dont_show_again = 2131299077;
    public static final int welcome__web_access_view__ok = 2131299078;
    public static final int welcome__web_access_view__prompt = 2131299079;
    public static final int welcome__web_access_view__title = 2131299080;
}
