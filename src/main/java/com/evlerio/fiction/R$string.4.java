package com.evlerio.fiction;

/**
 * Each field is an Android resource ID for a string. The top byte 0x7f is the application package,
 * the next byte 0x09 is the string type, and the low 16 bits are the entry index. For example,
 * 0x7f090292 splits into package 0x7f, type 0x09 and entry 0x0292. Because these are static final
 * int fields with constant initializers, Java copies their values into every class that reads
 * them. Any class that uses a field must be recompiled whenever its value changes, or it will keep
 * the old number.
 */
public final class R$string {
	/**
	 * The v6 fields run 0x0292 through 0x03d1 with one value per name and no gaps, apart from the
	 * entries at 0x0b72 and above. The country codes follow the field names as they stand,
	 * including the combined ones such as re_yt, ru_kz and us_ca. These are still one field each,
	 * not two.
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
	public static final int v6_country_name_zw=0x7f0902d5;
	public static final int v6_date_picker_dialog_title=0x7f0902d6;
	public static final int v6_date_picker_label_day=0x7f0902d7;
	public static final int v6_date_picker_label_month=0x7f0902d8;
	public static final int v6_date_picker_label_year=0x7f0902d9;
	public static final int v6_date_time_done=0x7f0902da;
	public static final int v6_date_time_picker_dialog_title=0x7f0902db;
	public static final int v6_deselect_all=0x7f0902dc;
	public static final int v6_early_morning=0x7f0902dd;
	/**
	 * The twelve earthly branch fields hold 0x02de through 0x02e9 in alphabetical name order, not
	 * in any cyclic order. Code that needs a sequence of these must list the fields explicitly. It
	 * cannot index from the first one.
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
	public static final int v6_eras_ad=0x7f0902ec;
	public static final int v6_eras_bc=0x7f0902ed;
	/**
	 * The values here jump from 0x7f0902ed to 0x7f090b72 and then fall back to 0x7f0902ee two
	 * fields later. Fields are listed by name, not by value, so the value order does not follow
	 * the order of the declarations. Code must not find a neighbouring string by adding or
	 * subtracting from an ID. It must not loop over a numeric range expecting to visit these
	 * fields in the order shown, either.
	 */
	public static final int v6_error_forbidden=0x7f090b72;
	public static final int v6_error_not_acceptable=0x7f090b73;
	public static final int v6_error_title=0x7f090b74;
	public static final int v6_error_unauthorized=0x7f090b75;
	public static final int v6_evening=0x7f0902ee;
	/**
	 * This entry is 0x0b76, while the date and time format fields around it run 0x02ef through
	 * 0x0321 without a gap. Iterating from v6_fmt_date to v6_fmt_weekday_timezone by value would
	 * skip this field. It would also run into entries that belong to other names.
	 */
	public static final int v6_fmt_chinese_date=0x7f090b76;
	public static final int v6_fmt_date=0x7f0902ef;
	public static final int v6_fmt_date_day=0x7f0902f0;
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
	public static final int v6_fmt_time_12hour=0x7f090304;
	public static final int v6_fmt_time_12hour_minute=0x7f090305;
	public static final int v6_fmt_time_12hour_minute_pm=0x7f090306;
	public static final int v6_fmt_time_12hour_minute_second=0x7f090307;
	public static final int v6_fmt_time_12hour_minute_second_millis=0x7f090308;
	public static final int v6_fmt_time_12hour_minute_second_millis_pm=0x7f090309;
	public static final int v6_fmt_time_12hour_minute_second_pm=0x7f09030a;
	public static final int v6_fmt_time_12hour_pm=0x7f09030b;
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
	 * Weekdays follow the same pattern as the months: three consecutive values per day, with days
	 * in alphabetical order. For example, Friday is 0x0322 through 0x0324, and Monday starts at
	 * 0x0335.
	 */
	public static final int v6_friday=0x7f090322;
	public static final int v6_friday_short=0x7f090323;
	public static final int v6_friday_shortest=0x7f090324;
	/**
	 * The ten heavenly stem fields hold 0x0325 through 0x032e, also in alphabetical name order.
	 * Here too, a cycle index must map to fields through an explicit table rather than a base plus
	 * an offset.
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
	public static final int v6_license_host_unreachable=0x7f090331;
	public static final int v6_loading=0x7f090332;
	public static final int v6_mibi_license=0x7f090333;
	public static final int v6_midnight=0x7f090334;
	public static final int v6_monday=0x7f090335;
	public static final int v6_monday_short=0x7f090336;
	public static final int v6_monday_shortest=0x7f090337;
	/**
	 * Each month has three fields: a full, a short and a shortest form. They take three
	 * consecutive values, and the months themselves are ordered alphabetically. January is 0x0344,
	 * after February at 0x0341. A month number therefore cannot be turned into an ID by arithmetic
	 * on these values.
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
	public static final int v6_perm_payment_dspt=0x7f090365;
	public static final int v6_perm_payment_lab=0x7f090366;
	/**
	 * These two permission fields hold 0x0b77 and 0x0b78. The v6_perm_payment fields just above
	 * hold 0x0365 and 0x0366. Similar names here do not mean neighbouring values.
	 */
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
	public static final int v6_sim_changed_reactivate_int_notice=0x7f090373;
	public static final int v6_sim_changed_reactivate_notice=0x7f090374;
	public static final int v6_sim_in_airplane_mode=0x7f090375;
	public static final int v6_sim_locked=0x7f090376;
	public static final int v6_sim_not_ready=0x7f090377;
	public static final int v6_sim_unavailable=0x7f090378;
	public static final int v6_sip_phone=0x7f090379;
	/**
	 * The v6_size fields run 0x0b79 through 0x0b7f in one unbroken block. Their names are
	 * alphabetical, so byte, giga, kilo, mega, peta, suffix and tera follow each other in that
	 * order. The order is not by unit size. Code that picks a unit label by offsetting from
	 * v6_size_byte by powers would get the wrong string. Map each unit to its field by name
	 * instead.
	 */
	public static final int v6_size_byte=0x7f090b79;
	public static final int v6_size_giga_byte=0x7f090b7a;
	public static final int v6_size_kilo_byte=0x7f090b7b;
	public static final int v6_size_mega_byte=0x7f090b7c;
	public static final int v6_size_peta_byte=0x7f090b7d;
	public static final int v6_size_suffix=0x7f090b7e;
	public static final int v6_size_tera_byte=0x7f090b7f;
	/**
	 * The 24 solar term fields hold 0x037a through 0x0391 in alphabetical name order. That order
	 * is not the order in which the terms fall through a year.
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
	public static final int v6_sync_one_time_sync=0x7f090395;
	/**
	 * The holiday and festival fields hold 0x0396 through 0x03bd by name. They carry no date or
	 * calendar order in their values.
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
	public static final int v6_time_picker_dialog_title=0x7f0903c1;
	public static final int v6_time_picker_label_hour=0x7f0903c2;
	public static final int v6_time_picker_label_minute=0x7f0903c3;
	public static final int v6_today=0x7f0903c4;
	public static final int v6_tomorrow=0x7f0903c5;
	public static final int v6_tuesday=0x7f0903c6;
	public static final int v6_tuesday_short=0x7f0903c7;
	public static final int v6_tuesday_shortest=0x7f0903c8;
	public static final int v6_user_agreement=0x7f0903c9;
	public static final int v6_user_manual=0x7f0903ca;
	public static final int v6_web_sso_login_fail=0x7f0903cb;
	public static final int v6_web_sso_login_message=0x7f0903cc;
	public static final int v6_website=0x7f0903cd;
	public static final int v6_wednesday=0x7f0903ce;
	public static final int v6_wednesday_short=0x7f0903cf;
	public static final int v6_wednesday_shortest=0x7f0903d0;
	public static final int v6_yesterday=0x7f0903d1;
	/**
	 * The welcome fields hold a separate block of values, 0x0af2 through 0x0b08, apart from the
	 * 0x0292 through 0x03d1 run used by most of the v6 fields. The double underscores are part of
	 * the names as they stand. Rename nothing here by hand, because other classes refer to these
	 * fields by name.
	 */
	public static final int welcome__newbie_interested_categories_view__add_to_shelf=0x7f090af2;
	public static final int welcome__newbie_interested_categories_view__all=0x7f090af3;
	public static final int welcome__newbie_interested_categories_view__at_shelf=0x7f090af4;
	public static final int welcome__newbie_interested_categories_view__enter=0x7f090af5;
	public static final int welcome__newbie_interested_categories_view__welcome_message=0x7f090af6;
	public static final int welcome__newbie_view__publication=0x7f090af7;
	public static final int welcome__newbie_view__publication_names=0x7f090af8;
	public static final int welcome__newbie_view__quit=0x7f090af9;
	public static final int welcome__newbie_view__receive=0x7f090afa;
	public static final int welcome__newbie_view__serialize=0x7f090afb;
	public static final int welcome__newbie_view__serialize_names=0x7f090afc;
	public static final int welcome__newbie_view__serialize_names_hm=0x7f090afd;
	public static final int welcome__newbie_view__tip=0x7f090afe;
	public static final int welcome__newbie_view__title=0x7f090aff;
	public static final int welcome__newbie_welcome_view__login=0x7f090b00;
	public static final int welcome__newbie_welcome_view__login_directly=0x7f090b01;
	public static final int welcome__newbie_welcome_view__login_using_system_account=0x7f090b02;
	public static final int welcome__newbie_welcome_view__switch_account=0x7f090b03;
	/**
	 * This field is declared among the welcome fields but holds 0x0b80, the highest value in the
	 * class. The welcome fields before it run 0x0af2 through 0x0b03. The ones after it resume at
	 * 0x0b04, so this entry is not part of that run.
	 */
	public static final int welcome__splash_view__delay_time=0x7f090b80;
	/**
	 * This resumes the welcome run at 0x0b04 right after the out-of-sequence entry above. The five
	 * web access fields hold 0x0b04 through 0x0b08.
	 */
	public static final int welcome__web_access_view__cancel=0x7f090b04;
	public static final int welcome__web_access_view__dont_show_again=0x7f090b05;
	public static final int welcome__web_access_view__ok=0x7f090b06;
	public static final int welcome__web_access_view__prompt=0x7f090b07;
	public static final int welcome__web_access_view__title=0x7f090b08;
}
