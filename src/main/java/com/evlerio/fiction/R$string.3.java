package com.evlerio.fiction;

// This file is an excerpt of the R$string class. It holds a run of string resource id constants, covering store, store_comment, surfing, tag, text, umeng, upload, use, user, user_guide and v6 resources.
public final class R$string {
  /**
   * Each value is an Android resource id laid out as 0xPPTTEEEE: package byte 0x7f (the app's own
   * package), type byte 0x09 (strings in this build), then a 16-bit entry index. For example,
   * 0x7f090a86 is entry 0x0a86 of type 0x09. Every id must agree with the compiled resource table
   * shipped beside this class, so a value changes only when the class is regenerated together with
   * the resources, never by editing a literal here.
   */
  public static final int store__shared__retry=0x7f090a86;
  /**
   * These are static final int fields with literal values, so javac copies the number into every
   * class that reads them. A caller compiled against an older value keeps using that value until
   * it is recompiled as well.
   */
  public static final int store__shared__serialize=0x7f090a87;
  public static final int store__shared__size=0x7f090a88;
  public static final int store__shared__start_timed_reading=0x7f090a89;
  public static final int store__shared__timed_read_near_limit=0x7f090a8a;
  public static final int store__shared__timed_read_reach_limit=0x7f090a8b;
  public static final int store__shared__timed_reading=0x7f090a8c;
  public static final int store__shared__try_read=0x7f090a8d;
  public static final int store__shared__try_read_error=0x7f090a8e;
  public static final int store__shared__update=0x7f090a8f;
  public static final int store__shared__update_date=0x7f090a90;
  public static final int store__shared__xiaomi_money=0x7f090a91;
  public static final int store__shared__xiaomi_unit=0x7f090a92;
  public static final int store__shared__yuan=0x7f090a93;
  public static final int store__shopping_cart_empty_view__go_favourite=0x7f090a94;
  public static final int store__shopping_cart_empty_view__go_store=0x7f090a95;
  public static final int store__shopping_cart_empty_view__hint=0x7f090a96;
  public static final int store__shopping_cart_empty_view__no_book=0x7f090a97;
  public static final int store__shopping_cart_item_view__invaild_platform=0x7f090a98;
  public static final int store__shopping_cart_payment_guide_view__to_pay=0x7f090a99;
  public static final int store__shopping_cart_payment_guide_view__total_consumption=0x7f090a9a;
  public static final int store__shopping_cart_payment_guide_view__total_discount=0x7f090a9b;
  public static final int store__shopping_cart_payment_view__accept_discount=0x7f090a9c;
  public static final int store__shopping_cart_payment_view__discount=0x7f090a9d;
  public static final int store__shopping_cart_payment_view__discount2=0x7f090a9e;
  public static final int store__shopping_cart_payment_view__discount_template=0x7f090a9f;
  public static final int store__shopping_cart_payment_view__discount_template2=0x7f090aa0;
  public static final int store__shopping_cart_payment_view__payment_book=0x7f090aa1;
  public static final int store__shopping_cart_payment_view__special_event=0x7f090aa2;
  public static final int store__shopping_cart_payment_view__total_consumption=0x7f090aa3;
  public static final int store__shopping_cart_view__add_erroe=0x7f090aa4;
  public static final int store__shopping_cart_view__full=0x7f090aa5;
  public static final int store__shopping_cart_view__go_to_purchased=0x7f090aa6;
  public static final int store__shopping_cart_view__ok=0x7f090aa7;
  public static final int store__shopping_cart_view__ok_message=0x7f090aa8;
  public static final int store__shopping_cart_view__ok_title=0x7f090aa9;
  public static final int store__shopping_cart_view__title=0x7f090aaa;
  public static final int store__top_title_view__book=0x7f090aab;
  public static final int store__top_title_view__cart=0x7f090aac;
  public static final int store__top_title_view__fiction=0x7f090aad;
  public static final int store__top_title_view__search=0x7f090aae;
  /**
   * A field name is the string's resource name exactly, double underscores included. Renaming a
   * field without renaming the resource, or the reverse, breaks any lookup done by name rather
   * than by constant.
   */
  public static final int store_comment__book_comment_view__empty=0x7f090aaf;
  public static final int store_comment__book_comment_view__title=0x7f090ab0;
  public static final int store_comment__comment_empty_view__no_comment=0x7f090ab1;
  public static final int store_comment__comment_empty_view__no_comment1=0x7f090ab2;
  public static final int store_comment__comment_empty_view__send=0x7f090ab3;
  public static final int store_comment__comment_header_view__my_score=0x7f090ab4;
  public static final int store_comment__comment_header_view__order_hot=0x7f090ab5;
  public static final int store_comment__comment_header_view__order_new=0x7f090ab6;
  public static final int store_comment__comment_header_view__publish_comment=0x7f090ab7;
  public static final int store_comment__comment_info_view__title=0x7f090ab8;
  public static final int store_comment__publish_comment_view__content_hint=0x7f090ab9;
  public static final int store_comment__publish_comment_view__content_hint_optional=0x7f090aba;
  public static final int store_comment__publish_comment_view__content_null=0x7f090abb;
  public static final int store_comment__publish_comment_view__rating_null=0x7f090abc;
  public static final int store_comment__publish_comment_view__send=0x7f090abd;
  public static final int store_comment__publish_comment_view__title=0x7f090abe;
  public static final int store_comment__publish_comment_view__title_hint=0x7f090abf;
  public static final int store_comment__publish_comment_view__title_null=0x7f090ac0;
  public static final int store_comment__publish_failed=0x7f090ac1;
  public static final int store_comment__reply_failed=0x7f090ac2;
  public static final int store_comment__reply_to_prefix=0x7f090ac3;
  public static final int store_comment__shared__come_from=0x7f090ac4;
  public static final int store_comment__shared__come_from_web=0x7f090ac5;
  public static final int store_comment__too_frequent=0x7f090ac6;
  /**
   * Ids from store__shared__retry (0x...a86) through surfing__shared__store (0x...ace) are
   * consecutive with no gaps. That holds only within this generated layout, so no code should step
   * from one id to the next.
   */
  public static final int surfing__shared__bookshelf=0x7f090ac7;
  public static final int surfing__shared__cloud=0x7f090ac8;
  public static final int surfing__shared__comic_store=0x7f090ac9;
  public static final int surfing__shared__fiction_store=0x7f090aca;
  public static final int surfing__shared__pub_store=0x7f090acb;
  public static final int surfing__shared__purchased=0x7f090acc;
  public static final int surfing__shared__recently=0x7f090acd;
  public static final int surfing__shared__store=0x7f090ace;
  public static final int tag_all_books=0x7f090acf;
  public static final int text=0x7f090ad0;
  /**
   * umeng_channel_name is 0x7f090b52, far past its neighbours 0x...ad0 and 0x...ad1. Ids do not
   * rise with name order, so code must not find a string by comparing ids or taking a range of
   * them.
   */
  public static final int umeng_channel_name=0x7f090b52;
  public static final int upload_ok=0x7f090ad1;
  public static final int use__feed__no_feeds=0x7f090ad2;
  public static final int user__book_reading_notes_header_view__author=0x7f090ad3;
  public static final int user__book_reading_notes_header_view__count=0x7f090ad4;
  public static final int user__book_reading_notes_view__empty=0x7f090ad5;
  public static final int user__book_reading_notes_view__title=0x7f090ad6;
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
  public static final int user__shared__statistics=0x7f090ae1;
  public static final int user__statistics_view__ranking_prefix=0x7f090ae2;
  public static final int user__statistics_view__time_detail=0x7f090ae3;
  public static final int user__summary_view__fans=0x7f090ae4;
  public static final int user__summary_view__favourite=0x7f090ae5;
  public static final int user__summary_view__following=0x7f090ae6;
  public static final int user__summary_view__following_each_other=0x7f090ae7;
  public static final int user__summary_view__followings=0x7f090ae8;
  public static final int user__summary_view__notes=0x7f090ae9;
  public static final int user__summary_view__unfollow=0x7f090aea;
  public static final int user_guide__create_book_category=0x7f090aeb;
  public static final int user_guide__do_book_mark=0x7f090aec;
  public static final int user_guide__reading_fast_operation=0x7f090aed;
  public static final int user_guide__reading_show_cartoon=0x7f090aee;
  public static final int user_guide__reading_show_option=0x7f090aef;
  public static final int user_guide__seek_reading_brightness=0x7f090af0;
  public static final int user_guide__show_book_navigation=0x7f090af1;
  /**
   * The v6_ entries begin at 0x7f0901b7, below every store id above. Their position in this class
   * says nothing about their id order.
   */
  public static final int v6_abc_action_bar_home_description=0x7f0901b7;
  public static final int v6_abc_action_bar_up_description=0x7f0901b8;
  public static final int v6_action_mode_deselect_all=0x7f0901b9;
  public static final int v6_action_mode_select_all=0x7f0901ba;
  public static final int v6_action_mode_title_empty=0x7f0901bb;
  public static final int v6_activate=0x7f0901bc;
  public static final int v6_activate_fail_notification_title=0x7f0901bd;
  public static final int v6_activating=0x7f0901be;
  public static final int v6_address=0x7f0901bf;
  public static final int v6_afternoon=0x7f0901c0;
  public static final int v6_am=0x7f0901c1;
  public static final int v6_app_name_which_call=0x7f0901c2;
  public static final int v6_app_version_which_call=0x7f0901c3;
  public static final int v6_birthday=0x7f0901c4;
  public static final int v6_check_phone_error_title=0x7f0901c5;
  public static final int v6_check_phone_io_error=0x7f0901c6;
  /**
   * Day names sort as text, not as numbers: day_1 is 0x...b53, day_10 is 0x...b54 and day_2 is
   * 0x...b5e. So the id for day n is not day_1 plus n minus 1, and each day needs an explicit
   * entry in any lookup table. Days run 1 to 30 here, and there is no day_31.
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
  public static final int v6_chinese_day_3=0x7f090b69;
  public static final int v6_chinese_day_30=0x7f090b6a;
  public static final int v6_chinese_day_4=0x7f090b6b;
  public static final int v6_chinese_day_5=0x7f090b6c;
  public static final int v6_chinese_day_6=0x7f090b6d;
  public static final int v6_chinese_day_7=0x7f090b6e;
  public static final int v6_chinese_day_8=0x7f090b6f;
  public static final int v6_chinese_day_9=0x7f090b70;
  /**
   * v6_chinese_day_elementary is 0x...1c7, in the lower v6 block, not next to the numbered day
   * entries at 0x...b53 to 0x...b70.
   */
  public static final int v6_chinese_day_elementary=0x7f0901c7;
  /**
   * Digit ids follow the alphabetical order of their English names (eight, five, four, nine and so
   * on). Zero is 0x...1d4 and one is 0x...1cc, so a table indexed by digit value must be built
   * name by name. Beyond the single digits, only ten, twenty and thirty exist.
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
  public static final int v6_chinese_leap=0x7f0901d5;
  /**
   * v6_chinese_month is 0x...b71, directly after day_9 at 0x...b70. It is not grouped with the
   * month names that follow at 0x...1d6 and up.
   */
  public static final int v6_chinese_month=0x7f090b71;
  /**
   * Month names are also alphabetical, so january is 0x...1da and february is 0x...1d9. Mapping a
   * month number from 1 to 12 to its string needs an explicit table, not an offset from any base
   * id.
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
   * The twelve animal names are alphabetical too, chicken first and tiger last. An index into a
   * repeating cycle of twelve cannot be added to a base id here; each position needs its own named
   * entry.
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
   * Country entries are named by a lower-case two-letter code and numbered consecutively in code
   * order, from 0x...1f0 for ac to 0x...291 for pg, with no gaps. A name built at run time from a
   * code must use lower case to match these fields.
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
   * This single entry carries three codes in its name. The ids run straight from bj (0x...208) to
   * bm (0x...209) and from me (0x...26f) to mg (0x...270). So a name built as v6_country_name_
   * plus "gp", "bl" or "mf" matches nothing, and all three codes must be routed to this entry.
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
}
