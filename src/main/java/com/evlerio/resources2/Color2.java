/*
 * Holds a fixed table of named int constants and nothing else: there are no methods, no instance
 * state and no code that reads or changes the values. Each field is public static final with a
 * literal initializer, so it is a compile-time constant that Java copies into every class that
 * reads it, and it can serve as a switch case label. Fields are declared in ascending name order.
 * Their values fall into three bands, and each band rises by exactly one per field in declaration
 * order: 2131427328 to 2131427334, 2131427335 to 2131427860, and 2131427861 to 2131427955. The
 * bands do not overlap, so no value repeats and each number belongs to a single field.
 */
package com.evlerio.resources2;

/**
 * The annotation has source retention, so it only quiets compiler and IDE warnings about fields
 * that no code reads. It leaves nothing in the compiled class, and removing it would change no
 * run-time behaviour.
 */
@SuppressWarnings("unused")
public final class Color2 {

    /**
     * Opens the high band at 2131427861, which ends at 2131427955 on the last field, so it holds
     * 2131427955 − 2131427861 + 1 = 95 fields. Many names in that band end in a state word such as
     * _disabled or _pressed, but plain names like general__shared__button_text sit there too. A
     * field's band can be told only from its value, not from its name.
     */
    public static final int bookshelf__file_browser_view__000000_disabled = 2131427861;

    /**
     * Both bookshelf__ names sort before every dev__ name. That is why the high band's first two
     * values, 2131427861 and 2131427862, lead the file ahead of the middle band's first value.
     */
    public static final int bookshelf__purchased_sort_group_view__item_text_color = 2131427862;

    /**
     * Starts the middle band at 2131427335, which runs to 2131427860 on v6_word_photo_color, so it
     * holds 2131427860 − 2131427335 + 1 = 526 fields. Adding the 7 low-band and 95 high-band
     * fields gives 526 + 7 + 95 = 628 constants in all.
     */
    public static final int dev__shared__ff000000 = 2131427335;

    public static final int dev__shared__ff0000ff = 2131427336;

    public static final int dev__shared__ff00ff00 = 2131427337;

    public static final int dev__shared__ffff0000 = 2131427338;

    public static final int dev__shared__ffffffff = 2131427339;

    /**
     * The five dev__shared__ fields took 2131427335 through 2131427339 in turn, so the
     * general__shared__ run picks up here at 2131427340 with no gap.
     */
    public static final int general__shared__00000019 = 2131427340;

    public static final int general__shared__00000033 = 2131427341;

    public static final int general__shared__0000004d = 2131427342;

    public static final int general__shared__00000066 = 2131427343;

    public static final int general__shared__00000080 = 2131427344;

    public static final int general__shared__00000099 = 2131427345;

    /**
     * Takes 2131427863 from the high band, third after the two bookshelf__ fields. The middle band
     * steps straight past this name, from 2131427345 two fields up to 2131427346 just below.
     */
    public static final int general__shared__000000_disabled = 2131427863;

    public static final int general__shared__000000b2 = 2131427346;

    public static final int general__shared__000000cc = 2131427347;

    public static final int general__shared__000000e6 = 2131427348;

    /**
     * Suffixes of eight and six characters sort character by character, not by length. This name
     * therefore follows 000000e6: the first four characters match, and at the fifth, 'f' is
     * greater than '0'.
     */
    public static final int general__shared__0000ff = 2131427349;

    public static final int general__shared__13253ecc = 2131427350;

    public static final int general__shared__141414 = 2131427351;

    public static final int general__shared__141414f2 = 2131427352;

    public static final int general__shared__152741 = 2131427353;

    public static final int general__shared__152741cc = 2131427354;

    public static final int general__shared__162944cc = 2131427355;

    public static final int general__shared__162944e6 = 2131427356;

    public static final int general__shared__181817 = 2131427357;

    public static final int general__shared__19ffffff = 2131427358;

    public static final int general__shared__1b314a = 2131427359;

    public static final int general__shared__224377 = 2131427360;

    public static final int general__shared__262626 = 2131427361;

    public static final int general__shared__26313a = 2131427362;

    public static final int general__shared__264364 = 2131427363;

    public static final int general__shared__2893d7 = 2131427364;

    public static final int general__shared__31547d = 2131427365;

    public static final int general__shared__318aee = 2131427366;

    /**
     * Takes 2131427864 from the high band, while the plain name two fields up takes 2131427366
     * from the middle band, a gap of 2131427864 − 2131427366 = 498. A suffixed name cannot be
     * assumed to sit next to its plain form.
     */
    public static final int general__shared__318aee_pressed = 2131427864;

    public static final int general__shared__32548b = 2131427367;

    public static final int general__shared__333333 = 2131427368;

    /**
     * Three high-band fields in a row, 2131427865 to 2131427867, fall between middle-band values
     * 2131427368 above and 2131427369 below, so the middle run continues without a gap.
     */
    public static final int general__shared__33333380_selected = 2131427865;

    public static final int general__shared__333333_pressed_selected_checked = 2131427866;

    public static final int general__shared__333333_selected_checked = 2131427867;

    public static final int general__shared__343434 = 2131427369;

    public static final int general__shared__3790ec = 2131427370;

    public static final int general__shared__385271 = 2131427371;

    /**
     * The two _pressed fields here take 2131427868 and 2131427869, while the middle band moves
     * from 2131427371 above to 2131427372 below them.
     */
    public static final int general__shared__3aac34_pressed = 2131427868;

    public static final int general__shared__3ac029_pressed = 2131427869;

    public static final int general__shared__3bbfe8 = 2131427372;

    public static final int general__shared__3e91ee = 2131427373;

    public static final int general__shared__4f4f4f = 2131427374;

    /**
     * Takes 2131427870 and shows that a name with two state words still draws from the same high
     * band as the single-word ones around it.
     */
    public static final int general__shared__4fabf1_pressed_selected = 2131427870;

    public static final int general__shared__555555 = 2131427375;

    public static final int general__shared__555555_selected = 2131427871;

    public static final int general__shared__585655 = 2131427376;

    public static final int general__shared__585858 = 2131427377;

    public static final int general__shared__5a88c0 = 2131427378;

    public static final int general__shared__5dbad4 = 2131427379;

    public static final int general__shared__636360 = 2131427380;

    public static final int general__shared__646e51 = 2131427381;

    public static final int general__shared__666666 = 2131427382;

    /**
     * The three 666666 variants take 2131427872, 2131427873 and 2131427874 in name order. Order
     * puts _disabled before _pressed, and _pressed before _pressed_selected, because a shorter
     * name that is a prefix of a longer one sorts first.
     */
    public static final int general__shared__666666_disabled = 2131427872;

    public static final int general__shared__666666_pressed = 2131427873;

    public static final int general__shared__666666_pressed_selected = 2131427874;

    public static final int general__shared__6d6c6c = 2131427383;

    public static final int general__shared__6e6e6e = 2131427384;

    public static final int general__shared__72add8 = 2131427385;

    public static final int general__shared__737270 = 2131427386;

    public static final int general__shared__737373 = 2131427387;

    public static final int general__shared__747371 = 2131427388;

    public static final int general__shared__74869c = 2131427389;

    public static final int general__shared__7c7975 = 2131427390;

    public static final int general__shared__7e7e7e = 2131427391;

    public static final int general__shared__808c9d = 2131427392;

    public static final int general__shared__838280 = 2131427393;

    public static final int general__shared__838a8f = 2131427394;

    public static final int general__shared__858585 = 2131427395;

    public static final int general__shared__888888 = 2131427396;

    public static final int general__shared__898989 = 2131427397;

    public static final int general__shared__8b8b8b = 2131427398;

    public static final int general__shared__8b8e99 = 2131427399;

    public static final int general__shared__8bb2d2 = 2131427400;

    public static final int general__shared__8d6752 = 2131427401;

    public static final int general__shared__8d8a88 = 2131427402;

    public static final int general__shared__8d8d8d = 2131427403;

    public static final int general__shared__8e8e8e = 2131427404;

    public static final int general__shared__92c182 = 2131427405;

    public static final int general__shared__9399a2 = 2131427406;

    public static final int general__shared__95c5f3 = 2131427407;

    public static final int general__shared__96cfff = 2131427408;

    public static final int general__shared__98d4db = 2131427409;

    public static final int general__shared__999999 = 2131427410;

    public static final int general__shared__99999933 = 2131427411;

    public static final int general__shared__9999994d = 2131427412;

    public static final int general__shared__99999980 = 2131427413;

    /**
     * The two 999999 suffixed names, 2131427875 and 2131427876, come after 99999980 (2131427413)
     * because '_' sorts above '8'. They come before 99ffffff (2131427414) because the third
     * character, '9', is lower than 'f'.
     */
    public static final int general__shared__999999_pressed_selected_checked = 2131427875;

    public static final int general__shared__999999_selected = 2131427876;

    public static final int general__shared__99ffffff = 2131427414;

    public static final int general__shared__9a9a9a = 2131427415;

    public static final int general__shared__9d9994 = 2131427416;

    public static final int general__shared__9e9e9e = 2131427417;

    public static final int general__shared__a3a3a3 = 2131427418;

    public static final int general__shared__a4a4a4 = 2131427419;

    public static final int general__shared__a4b0be = 2131427420;

    public static final int general__shared__a5a5a5 = 2131427421;

    public static final int general__shared__a7753a = 2131427422;

    public static final int general__shared__a7a4a1 = 2131427423;

    public static final int general__shared__aaaaa9 = 2131427424;

    public static final int general__shared__aab2bc = 2131427425;

    public static final int general__shared__ababab = 2131427426;

    public static final int general__shared__aeaeae = 2131427427;

    public static final int general__shared__b1b1b1 = 2131427428;

    public static final int general__shared__b4d4e7 = 2131427429;

    public static final int general__shared__bbbbbb = 2131427430;

    public static final int general__shared__bcbcbc = 2131427431;

    /**
     * Sorts after bcbcbc because its second character, 'o', follows 'c', and its value 2131427432
     * simply continues the run after 2131427431.
     */
    public static final int general__shared__book_cover_bg = 2131427432;

    /**
     * Lies in the high band as 2131427877, so the middle run goes from 2131427432 above to
     * 2131427433 below with no gap, even though the name has no state suffix.
     */
    public static final int general__shared__button_text = 2131427877;

    public static final int general__shared__c0afd0 = 2131427433;

    public static final int general__shared__c1c1c1 = 2131427434;

    public static final int general__shared__c1d1e6 = 2131427435;

    public static final int general__shared__c1d8bf = 2131427436;

    public static final int general__shared__c4c4c4 = 2131427437;

    public static final int general__shared__c70202 = 2131427438;

    public static final int general__shared__c7c7c7 = 2131427439;

    public static final int general__shared__c9c9c9_pressed = 2131427878;

    public static final int general__shared__ca985c = 2131427440;

    public static final int general__shared__cacaca = 2131427441;

    public static final int general__shared__cbcbcb = 2131427442;

    public static final int general__shared__cc26313a = 2131427443;

    public static final int general__shared__cccccc = 2131427444;

    public static final int general__shared__cfcfcf = 2131427445;

    public static final int general__shared__d1d6db = 2131427446;

    public static final int general__shared__d3d3d3 = 2131427447;

    public static final int general__shared__d4d6d7 = 2131427448;

    public static final int general__shared__d5d5d5 = 2131427449;

    public static final int general__shared__d63737 = 2131427450;

    /**
     * Here the suffixed name sits 2131427879 − 2131427450 = 429 above its plain form, not the 498
     * seen for 318aee_pressed. No fixed offset leads from one form to the other.
     */
    public static final int general__shared__d63737_pressed = 2131427879;

    public static final int general__shared__dadada = 2131427451;

    public static final int general__shared__daf1d4 = 2131427452;

    public static final int general__shared__dbdbdb = 2131427453;

    public static final int general__shared__dedede = 2131427454;

    public static final int general__shared__dfe0e1 = 2131427455;

    /**
     * The _normal and _pressed dialog-button names take middle-band values 2131427456 and
     * 2131427457, while _text, two fields down, takes high-band value 2131427880.
     */
    public static final int general__shared__dialog_button_normal = 2131427456;

    public static final int general__shared__dialog_button_pressed = 2131427457;

    public static final int general__shared__dialog_button_text = 2131427880;

    public static final int general__shared__e0d4d6 = 2131427458;

    public static final int general__shared__e0e0e0 = 2131427459;

    public static final int general__shared__e0e2e4 = 2131427460;

    public static final int general__shared__e2e2e2 = 2131427461;

    public static final int general__shared__e49baa = 2131427462;

    public static final int general__shared__e4e4e4 = 2131427463;

    public static final int general__shared__e5e5e5 = 2131427464;

    public static final int general__shared__e6e6e6 = 2131427465;

    public static final int general__shared__e7e4df = 2131427466;

    public static final int general__shared__e7e7e7 = 2131427467;

    public static final int general__shared__e7f0f8 = 2131427468;

    public static final int general__shared__e9e9e9 = 2131427469;

    public static final int general__shared__eaeaea = 2131427470;

    public static final int general__shared__eaeaeacc = 2131427471;

    public static final int general__shared__ebe7e4 = 2131427472;

    public static final int general__shared__ebebeb = 2131427473;

    public static final int general__shared__ececec = 2131427474;

    public static final int general__shared__ed6c00 = 2131427475;

    /**
     * Takes 2131427881 from the high band. The plain ed6c00 above is 2131427475, and ededed below
     * is 2131427476.
     */
    public static final int general__shared__ed6c00_pressed_selected_checked = 2131427881;

    public static final int general__shared__ededed = 2131427476;

    public static final int general__shared__edit_text = 2131427477;

    public static final int general__shared__edit_text_hint = 2131427478;

    public static final int general__shared__eed1d0 = 2131427479;

    public static final int general__shared__eeece9 = 2131427480;

    public static final int general__shared__eeeeee = 2131427481;

    /**
     * Takes 2131427882 and sits between eeeeee (2131427481) and efe9eb (2131427482), which keep
     * the middle band consecutive around it.
     */
    public static final int general__shared__eeeeee_selected = 2131427882;

    public static final int general__shared__efe9eb = 2131427482;

    public static final int general__shared__f2e4d3 = 2131427483;

    public static final int general__shared__f2f2f2 = 2131427484;

    public static final int general__shared__f35d02 = 2131427485;

    public static final int general__shared__f56f3a = 2131427486;

    public static final int general__shared__f56f3a4d = 2131427487;

    public static final int general__shared__f5f5f5 = 2131427488;

    public static final int general__shared__f6bc7e = 2131427489;

    public static final int general__shared__f6f6f6 = 2131427490;

    public static final int general__shared__f7f7f7 = 2131427491;

    public static final int general__shared__f8f8f8 = 2131427492;

    public static final int general__shared__f9d39d = 2131427493;

    public static final int general__shared__fafafa = 2131427494;

    public static final int general__shared__fb9606 = 2131427495;

    public static final int general__shared__fce4c8 = 2131427496;

    public static final int general__shared__fef0df = 2131427497;

    public static final int general__shared__fefaf8 = 2131427498;

    public static final int general__shared__ff5a00 = 2131427499;

    public static final int general__shared__ff6518 = 2131427500;

    public static final int general__shared__ff6518_pressed = 2131427883;

    public static final int general__shared__ff6c00 = 2131427501;

    public static final int general__shared__ff7800 = 2131427502;

    public static final int general__shared__ff7e00 = 2131427503;

    public static final int general__shared__ff8400 = 2131427504;

    public static final int general__shared__ffa191 = 2131427505;

    public static final int general__shared__ffe2c0 = 2131427506;

    public static final int general__shared__fffbf7 = 2131427507;

    public static final int general__shared__ffffff = 2131427508;

    public static final int general__shared__ffffff33 = 2131427509;

    public static final int general__shared__ffffff4d = 2131427510;

    /**
     * Opens a stretch where high-band fields crowd together: 2131427884 here, 2131427885 to
     * 2131427887 for the ffffff80 forms, then 2131427888 to 2131427891 further down. Middle-band
     * fields are interleaved wherever their names sort between them.
     */
    public static final int general__shared__ffffff4d_pressed_selected_checked = 2131427884;

    public static final int general__shared__ffffff66 = 2131427511;

    public static final int general__shared__ffffff80 = 2131427512;

    /**
     * The three ffffff80 suffixed names take 2131427885, 2131427886 and 2131427887 in name order.
     * That order puts _preseed_selected first because 'p' sorts before 's'.
     */
    public static final int general__shared__ffffff80_preseed_selected = 2131427885;

    public static final int general__shared__ffffff80_selected = 2131427886;

    public static final int general__shared__ffffff80_selected_checked = 2131427887;

    public static final int general__shared__ffffff99 = 2131427513;

    /**
     * Sorts after ffffff99 because '_' is above '9', and before ffffffcc because '_' is below 'c'.
     * Its value 2131427888 lies outside the run 2131427513, 2131427514 formed by those two
     * neighbours.
     */
    public static final int general__shared__ffffff_disabled = 2131427888;

    public static final int general__shared__ffffff_pressed_selected_checked = 2131427889;

    public static final int general__shared__ffffffcc = 2131427514;

    public static final int general__shared__ffffffcc_enabled = 2131427890;

    public static final int general__shared__ffffffcc_pressed_selected_checked = 2131427891;

    public static final int general__shared__ffffffe6 = 2131427515;

    /**
     * Names made of words sort after every hex-like suffix that starts with a digit or with a
     * letter up to 'f'. So the word names from menu_bg onward follow ffffffe6, with values
     * continuing from 2131427516.
     */
    public static final int general__shared__menu_bg = 2131427516;

    public static final int general__shared__orange = 2131427517;

    public static final int general__shared__orange_text = 2131427892;

    public static final int general__shared__page_background = 2131427518;

    public static final int general__shared__page_header_background = 2131427519;

    public static final int general__shared__page_header_divider = 2131427520;

    public static final int general__shared__page_header_text = 2131427893;

    public static final int general__shared__publish_button_cancel = 2131427521;

    public static final int general__shared__publish_button_confirm = 2131427522;

    public static final int general__shared__publish_title = 2131427523;

    public static final int general__shared__selected = 2131427524;

    public static final int general__shared__shadow = 2131427525;

    public static final int general__shared__tab_active = 2131427526;

    public static final int general__shared__tab_background = 2131427527;

    /**
     * Takes high-band 2131427894 between tab_background (2131427527) and tab_inactive
     * (2131427528). Neighbouring tab names do not share a band.
     */
    public static final int general__shared__tab_default = 2131427894;

    public static final int general__shared__tab_inactive = 2131427528;

    public static final int general__shared__unselected = 2131427529;

    public static final int general__shared__user_name_highlight_color = 2131427530;

    /**
     * Sorts after every general__shared__ name because, after the shared prefix general__s, 'p'
     * follows 'h'. Its value 2131427895 continues the high band from page_header_text and
     * tab_default above.
     */
    public static final int general__spinner_menu_text_color = 2131427895;

    /**
     * Has one underscore after general, so a search for general__shared__ does not match it. It
     * sorts after all the general__ names because at that position '_' is lower than 's', and it
     * takes 2131427896.
     */
    public static final int general_shared__cccccc_enable_disabled = 2131427896;

    /**
     * The four hfb_ fields take 2131427531 to 2131427534, continuing the middle band from
     * 2131427530 just above.
     */
    public static final int hfb_black = 2131427531;

    public static final int hfb_gray = 2131427532;

    public static final int hfb_green = 2131427533;

    public static final int hfb_red = 2131427534;

    /**
     * Continues the middle band at 2131427535. In the group of names that starts here, the middle
     * run is broken by the low-band values 2131427328 to 2131427332 and by one high-band value,
     * 2131427897.
     */
    public static final int mibi_action_bar_title_text_color_dark = 2131427535;

    public static final int mibi_action_bar_title_text_color_disabled_dark = 2131427536;

    public static final int mibi_action_bar_title_text_color_white = 2131427537;

    public static final int mibi_color_home_grid_item_pressed = 2131427538;

    public static final int mibi_color_home_grid_line = 2131427539;

    public static final int mibi_divider_line_alpha_10 = 2131427540;

    public static final int mibi_giftcard_background_color = 2131427541;

    public static final int mibi_hyperlink_text_color = 2131427542;

    public static final int mibi_lock_pattern_header_color = 2131427543;

    public static final int mibi_lockpattern_footer_text_color = 2131427544;

    public static final int mibi_lockpattern_header_text_color = 2131427545;

    public static final int mibi_primary_color = 2131427897;

    public static final int mibi_shadow_color_black_alpha_30 = 2131427546;

    public static final int mibi_text_color_black = 2131427547;

    public static final int mibi_text_color_black_alpha_30 = 2131427548;

    public static final int mibi_text_color_black_alpha_60 = 2131427549;

    public static final int mibi_text_color_black_alpha_80 = 2131427550;

    public static final int mibi_text_color_counter_pay_succeed = 2131427551;

    public static final int mibi_text_color_dark_gray = 2131427552;

    public static final int mibi_text_color_giftcard_define_detail = 2131427553;

    public static final int mibi_text_color_giftcard_define_title = 2131427554;

    public static final int mibi_text_color_giftcard_detail_mibi = 2131427555;

    public static final int mibi_text_color_giftcard_detail_unit = 2131427556;

    /**
     * 2131427328 is the smallest value in the class and opens the low band of seven values, which
     * ends at 2131427334. Four of those seven sit among the names just here, and the other three
     * are scattered further down, yet all seven still rise in declaration order.
     */
    public static final int mibi_text_color_giftcard_item_activity = 2131427328;

    public static final int mibi_text_color_giftcard_item_available = 2131427329;

    /**
     * Resumes the middle band at 2131427557, one past 2131427556 three fields up. The two low-band
     * values in between leave no gap in that run.
     */
    public static final int mibi_text_color_giftcard_item_expired = 2131427557;

    /**
     * Third low-band value, 2131427330. Its neighbours above and below carry middle-band values
     * 2131427557 and 2131427558.
     */
    public static final int mibi_text_color_giftcard_item_expired_time = 2131427330;

    public static final int mibi_text_color_giftcard_item_frozen = 2131427558;

    public static final int mibi_text_color_giftcard_item_market_giftcard_expired = 2131427559;

    public static final int mibi_text_color_giftcard_item_market_giftcard_not_expired = 2131427560;

    /**
     * Fourth low-band value, 2131427331, placed between middle-band 2131427560 above and
     * 2131427561 below.
     */
    public static final int mibi_text_color_giftcard_item_unit = 2131427331;

    /**
     * Sorts after the item names because 'n' follows 'i'. The capital letter later in the name
     * plays no part in the order, since the names already differ before it.
     */
    public static final int mibi_text_color_giftcard_noCard = 2131427561;

    public static final int mibi_text_color_gray = 2131427562;

    public static final int mibi_text_color_grid_label = 2131427563;

    public static final int mibi_text_color_grid_sublabel = 2131427564;

    public static final int mibi_text_color_home_grid_item_summary = 2131427565;

    public static final int mibi_text_color_home_grid_item_title = 2131427566;

    public static final int mibi_text_color_milicenter_frozon_grey = 2131427567;

    public static final int mibi_text_color_milicenter_frozon_red = 2131427568;

    public static final int mibi_text_color_milicenter_header = 2131427569;

    public static final int mibi_text_color_orange = 2131427570;

    public static final int mibi_text_color_payment_general = 2131427571;

    public static final int mibi_text_color_payment_get_sms_code = 2131427572;

    public static final int mibi_text_color_payment_gray = 2131427573;

    public static final int mibi_text_color_payment_red = 2131427574;

    public static final int mibi_text_color_prompt_button = 2131427575;

    public static final int mibi_text_color_prompt_title = 2131427576;

    public static final int mibi_text_color_record_consume_fee = 2131427577;

    public static final int mibi_text_color_record_detail_consume_order = 2131427578;

    public static final int mibi_text_color_record_detail_recharge_order = 2131427579;

    public static final int mibi_text_color_record_recharge_fee = 2131427580;

    public static final int mibi_text_color_red = 2131427581;

    public static final int mibi_text_color_web_error = 2131427582;

    /**
     * Fifth low-band value, 2131427332, between middle-band 2131427582 and 2131427583.
     */
    public static final int mibi_text_color_white = 2131427332;

    public static final int mibi_text_color_white_alpha_60 = 2131427583;

    public static final int mibi_text_color_white_alpha_90 = 2131427584;

    /**
     * Picks up the middle band at 2131427585, one past 2131427584 two fields up. The high-band
     * value 2131427897 and the low-band value 2131427332, both declared earlier in this name
     * group, leave no gap in that run.
     */
    public static final int passport_action_bar_title_text_color_disabled_light = 2131427585;

    public static final int passport_action_bar_title_text_color_light = 2131427586;

    public static final int passport_action_bar_title_text_light = 2131427898;

    public static final int passport_activated_text_dark = 2131427587;

    public static final int passport_alphabet_indexer_activated_text_color = 2131427588;

    public static final int passport_alphabet_indexer_highlight_text_color = 2131427589;

    public static final int passport_alphabet_indexer_overlay_text_color = 2131427590;

    public static final int passport_alphabet_indexer_text_color = 2131427591;

    public static final int passport_background_light = 2131427592;

    public static final int passport_bright_foreground_dark = 2131427593;

    public static final int passport_bright_foreground_dark_disabled = 2131427594;

    /**
     * Sixth low-band value, 2131427333. The middle band goes from 2131427594 above to 2131427595
     * below.
     */
    public static final int passport_bright_foreground_light = 2131427333;

    public static final int passport_bright_foreground_light_disabled = 2131427595;

    public static final int passport_bright_foreground_light_inverse = 2131427596;

    public static final int passport_button_text_color_light = 2131427597;

    public static final int passport_button_text_color_light_guide = 2131427598;

    public static final int passport_button_text_color_light_positive = 2131427599;

    public static final int passport_button_text_color_light_warning = 2131427600;

    /**
     * The high-band values in this name group, 2131427898 to 2131427910, are handed out one per
     * field in name order. Each lands wherever its name sorts among the middle-band fields around
     * it.
     */
    public static final int passport_button_text_light = 2131427899;

    public static final int passport_checkable_btn_text_color_stable_light = 2131427900;

    public static final int passport_checked_text_light = 2131427601;

    public static final int passport_dialog_list_text_color_disabled_light = 2131427602;

    public static final int passport_dialog_list_text_color_normal_light = 2131427603;

    public static final int passport_dialog_list_text_color_pressed_light = 2131427604;

    public static final int passport_dialog_list_text_light_single_choice = 2131427901;

    public static final int passport_dialog_message_text_color_light = 2131427605;

    public static final int passport_dialog_title_text_color = 2131427606;

    public static final int passport_disabled_text_light = 2131427607;

    public static final int passport_divider_color = 2131427608;

    public static final int passport_highlighted_text_light = 2131427609;

    public static final int passport_hint_edit_text_color_light = 2131427610;

    public static final int passport_hint_text_color_black = 2131427611;

    public static final int passport_hyperlink_text_color = 2131427902;

    public static final int passport_list_secondary_text_color_disable_light = 2131427612;

    public static final int passport_list_secondary_text_color_normal_light = 2131427613;

    public static final int passport_list_secondary_text_color_pressed_light = 2131427614;

    public static final int passport_list_secondary_text_light = 2131427903;

    public static final int passport_list_text_color_disable_light = 2131427615;

    public static final int passport_list_text_color_normal_light = 2131427616;

    public static final int passport_list_text_color_pressed_light = 2131427617;

    public static final int passport_list_text_light = 2131427904;

    public static final int passport_miui_provision_circular_btn_text = 2131427905;

    public static final int passport_miui_provision_gray_background = 2131427618;

    public static final int passport_normal_text_dark = 2131427906;

    public static final int passport_normal_text_light = 2131427907;

    public static final int passport_preference_primary_text_color_disable_light = 2131427619;

    public static final int passport_preference_primary_text_color_light = 2131427620;

    public static final int passport_preference_primary_text_color_pressed_light = 2131427621;

    public static final int passport_preference_primary_text_light = 2131427908;

    public static final int passport_preference_secondary_text_color_disable_light = 2131427622;

    public static final int passport_preference_secondary_text_color_light = 2131427623;

    public static final int passport_preference_secondary_text_color_pressed_light = 2131427624;

    public static final int passport_preference_secondary_text_light = 2131427909;

    public static final int passport_pressed_text_dark = 2131427625;

    /**
     * Takes 2131427910, the last high-band value in this name group. The personal__ name group
     * after it continues with 2131427911.
     */
    public static final int passport_primary_text_dark = 2131427910;

    public static final int passport_progress_percent_color = 2131427626;

    public static final int passport_selected_text_dark = 2131427627;

    public static final int passport_text_color_alpha_black_40per = 2131427628;

    public static final int passport_text_color_alpha_black_45per = 2131427629;

    public static final int passport_text_color_alpha_black_55per = 2131427630;

    public static final int passport_text_color_alpha_black_60per = 2131427631;

    public static final int passport_text_color_alpha_black_70per = 2131427632;

    public static final int passport_text_color_alpha_black_90per = 2131427633;

    public static final int passport_text_color_alpha_white_40per = 2131427634;

    public static final int passport_text_color_alpha_white_90per = 2131427635;

    public static final int passport_text_color_black = 2131427636;

    public static final int passport_text_color_gray = 2131427637;

    public static final int passport_text_color_normal_alpha_black = 2131427638;

    public static final int passport_text_color_notice = 2131427639;

    public static final int passport_text_color_warn = 2131427640;

    public static final int passport_text_color_warn_title = 2131427641;

    public static final int passport_title_bar_color_white = 2131427642;

    public static final int passport_white = 2131427643;

    /**
     * Takes high-band 2131427911, while the next field starts the personal__ middle-band run at
     * 2131427644, one past 2131427643 from the group above.
     */
    public static final int personal__account_summary_item_view__text_color = 2131427911;

    public static final int personal__feed_item_content_view__book_info_bg_color = 2131427644;

    public static final int personal__feed_item_content_view__book_info_bg_color_at_detail = 2131427645;

    public static final int personal__personal_homepage__80ffffff = 2131427646;

    public static final int personal__personal_homepage__ccffffff = 2131427647;

    /**
     * The four personal__tag_ fields take 2131427648 to 2131427651 in name order, so blue, grey,
     * new_version and orange come out in that sequence.
     */
    public static final int personal__tag_blue_bg = 2131427648;

    public static final int personal__tag_grey_bg = 2131427649;

    public static final int personal__tag_new_version_bg = 2131427650;

    public static final int personal__tag_orange_bg = 2131427651;

    public static final int personal__user_assets_tabs_divider_color = 2131427652;

    public static final int reading__custom_font_view__button_bg = 2131427653;

    public static final int reading__shared__note_background = 2131427654;

    /**
     * The numbered theme fields sort as strings, so theme_color10 to theme_color17 come between
     * theme_color1 and theme_color2. Values follow that string order: 2131427655 for 0, 2131427656
     * for 1, 2131427657 for 10.
     */
    public static final int reading__shared__theme_color0 = 2131427655;

    public static final int reading__shared__theme_color1 = 2131427656;

    public static final int reading__shared__theme_color10 = 2131427657;

    public static final int reading__shared__theme_color11 = 2131427658;

    public static final int reading__shared__theme_color12 = 2131427659;

    public static final int reading__shared__theme_color13 = 2131427660;

    public static final int reading__shared__theme_color14 = 2131427661;

    public static final int reading__shared__theme_color15 = 2131427662;

    public static final int reading__shared__theme_color16 = 2131427663;

    public static final int reading__shared__theme_color17 = 2131427664;

    /**
     * Holds 2131427665, not 2131427655 + 2 = 2131427657, because eight numbered names sort before
     * it. An index added to theme_color0 reaches the intended field only for 0 and 1.
     */
    public static final int reading__shared__theme_color2 = 2131427665;

    public static final int reading__shared__theme_color3 = 2131427666;

    public static final int reading__shared__theme_color4 = 2131427667;

    public static final int reading__shared__theme_color5 = 2131427668;

    public static final int reading__shared__theme_color6 = 2131427669;

    public static final int reading__shared__theme_color7 = 2131427670;

    public static final int reading__shared__theme_color8 = 2131427671;

    public static final int reading__shared__theme_color9 = 2131427672;

    /**
     * The store__ fields take 2131427673 to 2131427677. The four coupon_pay_view names follow
     * store__shared__bg because "shared" sorts below "store".
     */
    public static final int store__shared__bg = 2131427673;

    public static final int store__store__coupon_pay_view__bamboo = 2131427674;

    public static final int store__store__coupon_pay_view__diamond = 2131427675;

    public static final int store__store__coupon_pay_view__gold = 2131427676;

    public static final int store__store__coupon_pay_view__silver = 2131427677;

    /**
     * Starts the v6_ names at 2131427678. From here to 2131427860 the middle band runs through v6_
     * names only, apart from one low-band and several high-band fields placed among them.
     */
    public static final int v6_action_bar_subtitle_text_dark = 2131427678;

    public static final int v6_action_bar_subtitle_text_light = 2131427679;

    /**
     * Each tab-text state/theme pair takes one middle-band value, 2131427680 through 2131427687.
     * The single v6_action_bar_tab_text_light name after them takes high-band 2131427912.
     */
    public static final int v6_action_bar_tab_text_color_disable_dark = 2131427680;

    public static final int v6_action_bar_tab_text_color_disable_light = 2131427681;

    public static final int v6_action_bar_tab_text_color_normal_dark = 2131427682;

    public static final int v6_action_bar_tab_text_color_normal_light = 2131427683;

    public static final int v6_action_bar_tab_text_color_pressed_dark = 2131427684;

    public static final int v6_action_bar_tab_text_color_pressed_light = 2131427685;

    public static final int v6_action_bar_tab_text_color_selected_dark = 2131427686;

    public static final int v6_action_bar_tab_text_color_selected_light = 2131427687;

    public static final int v6_action_bar_tab_text_light = 2131427912;

    public static final int v6_action_bar_title_text_color_dark = 2131427688;

    public static final int v6_action_bar_title_text_color_disabled_dark = 2131427689;

    public static final int v6_action_bar_title_text_color_disabled_light = 2131427690;

    public static final int v6_action_bar_title_text_color_light = 2131427691;

    /**
     * Takes high-band 2131427913. The color_* fields above it run 2131427688 to 2131427691, and
     * the button names below continue at 2131427692.
     */
    public static final int v6_action_bar_title_text_light = 2131427913;

    public static final int v6_action_button_text_color_disable_dark = 2131427692;

    public static final int v6_action_button_text_color_disable_light = 2131427693;

    public static final int v6_action_button_text_color_normal_dark = 2131427694;

    public static final int v6_action_button_text_color_normal_light = 2131427695;

    public static final int v6_action_button_text_color_pressed_dark = 2131427696;

    public static final int v6_action_button_text_color_pressed_light = 2131427697;

    public static final int v6_action_button_text_color_selected_dark = 2131427698;

    public static final int v6_action_button_text_color_selected_light = 2131427699;

    /**
     * Each of the four v6_action families below follows the same layout: six or eight
     * color_<state>_<theme> fields with consecutive middle-band values, then one _light name with
     * the next high-band value. Here that is 2131427914.
     */
    public static final int v6_action_button_text_light = 2131427914;

    public static final int v6_action_mode_button_text_color_disable_dark = 2131427700;

    public static final int v6_action_mode_button_text_color_disable_light = 2131427701;

    public static final int v6_action_mode_button_text_color_normal_dark = 2131427702;

    public static final int v6_action_mode_button_text_color_normal_light = 2131427703;

    public static final int v6_action_mode_button_text_color_pressed_dark = 2131427704;

    public static final int v6_action_mode_button_text_color_pressed_light = 2131427705;

    public static final int v6_action_mode_button_text_color_selected_dark = 2131427706;

    public static final int v6_action_mode_button_text_color_selected_light = 2131427707;

    public static final int v6_action_mode_button_text_light = 2131427915;

    public static final int v6_action_mode_title_button_text_color_disable_dark = 2131427708;

    public static final int v6_action_mode_title_button_text_color_disable_light = 2131427709;

    public static final int v6_action_mode_title_button_text_color_normal_dark = 2131427710;

    public static final int v6_action_mode_title_button_text_color_normal_light = 2131427711;

    public static final int v6_action_mode_title_button_text_color_pressed_dark = 2131427712;

    public static final int v6_action_mode_title_button_text_color_pressed_light = 2131427713;

    public static final int v6_action_mode_title_button_text_light = 2131427916;

    public static final int v6_action_mode_title_default_button_text_color_disable_dark = 2131427714;

    public static final int v6_action_mode_title_default_button_text_color_disable_light = 2131427715;

    public static final int v6_action_mode_title_default_button_text_color_normal_dark = 2131427716;

    public static final int v6_action_mode_title_default_button_text_color_normal_light = 2131427717;

    public static final int v6_action_mode_title_default_button_text_color_pressed_dark = 2131427718;

    public static final int v6_action_mode_title_default_button_text_color_pressed_light = 2131427719;

    public static final int v6_action_mode_title_default_button_text_light = 2131427917;

    /**
     * The two v6_action_mode_title_text_color fields, 2131427720 and 2131427721, have no matching
     * _light name in the high band. This layout holds only where such a name exists.
     */
    public static final int v6_action_mode_title_text_color_dark = 2131427720;

    public static final int v6_action_mode_title_text_color_light = 2131427721;

    public static final int v6_activated_text_dark = 2131427722;

    public static final int v6_activated_text_light = 2131427723;

    public static final int v6_alphabet_indexer_activated_text_color = 2131427724;

    public static final int v6_alphabet_indexer_activated_text_color_dark = 2131427725;

    public static final int v6_alphabet_indexer_highlight_text_color = 2131427726;

    public static final int v6_alphabet_indexer_overlay_text_color = 2131427727;

    public static final int v6_alphabet_indexer_text_color = 2131427728;

    public static final int v6_alphabet_indexer_text_color_dark = 2131427729;

    public static final int v6_arrow_popup_window_dim_color = 2131427730;

    public static final int v6_background_dark = 2131427731;

    public static final int v6_background_light = 2131427732;

    public static final int v6_black = 2131427733;

    public static final int v6_blank_page_button_text_color_dark = 2131427734;

    public static final int v6_blank_page_button_text_color_light = 2131427735;

    public static final int v6_blank_page_text_color_dark = 2131427736;

    public static final int v6_blank_page_text_color_light = 2131427737;

    public static final int v6_bright_foreground_dark = 2131427738;

    public static final int v6_bright_foreground_dark_disabled = 2131427739;

    public static final int v6_bright_foreground_dark_inverse = 2131427740;

    public static final int v6_bright_foreground_light = 2131427741;

    public static final int v6_bright_foreground_light_disabled = 2131427742;

    public static final int v6_bright_foreground_light_inverse = 2131427743;

    public static final int v6_button_text_color_dark = 2131427744;

    public static final int v6_button_text_color_disabled_light_positive = 2131427745;

    public static final int v6_button_text_color_disabled_light_warning = 2131427746;

    /**
     * Seventh and last low-band value, 2131427334. The middle band goes from 2131427746 above to
     * 2131427747 below.
     */
    public static final int v6_button_text_color_light = 2131427334;

    public static final int v6_button_text_color_light_negative = 2131427747;

    /**
     * Two high-band fields here, 2131427918 and 2131427919, sit among middle-band 2131427747 above
     * and 2131427748 below, because their names sort between those neighbours.
     */
    public static final int v6_button_text_color_light_positive = 2131427918;

    public static final int v6_button_text_color_light_warning = 2131427919;

    public static final int v6_button_text_color_normal_light_positive = 2131427748;

    public static final int v6_button_text_color_normal_light_warning = 2131427749;

    /**
     * From here, 2131427920 to 2131427922 run across three fields with no middle-band name between
     * them. The middle band resumes with 2131427750 on the next field.
     */
    public static final int v6_button_text_light = 2131427920;

    public static final int v6_checkable_btn_text_color_stable_light = 2131427921;

    public static final int v6_checkable_btn_text_light = 2131427922;

    public static final int v6_checked_disabled_text_light = 2131427750;

    public static final int v6_checked_text_dark = 2131427751;

    public static final int v6_checked_text_light = 2131427752;

    public static final int v6_content_mask = 2131427753;

    public static final int v6_content_mask_navigation = 2131427754;

    public static final int v6_dialog_list_text_color_disabled_light = 2131427755;

    public static final int v6_dialog_list_text_color_normal_light = 2131427756;

    public static final int v6_dialog_list_text_color_pressed_light = 2131427757;

    /**
     * The two dialog list names take 2131427923 and 2131427924. _light sorts before
     * _light_single_choice because a name that is a prefix of a longer one comes first.
     */
    public static final int v6_dialog_list_text_light = 2131427923;

    public static final int v6_dialog_list_text_light_single_choice = 2131427924;

    public static final int v6_dialog_message_text_color_dark = 2131427758;

    public static final int v6_dialog_message_text_color_light = 2131427759;

    public static final int v6_dialog_title_text_color = 2131427760;

    public static final int v6_dim_foreground_dark = 2131427761;

    public static final int v6_dim_foreground_dark_disabled = 2131427762;

    public static final int v6_dim_foreground_dark_inverse = 2131427763;

    public static final int v6_dim_foreground_light = 2131427764;

    public static final int v6_dim_foreground_light_disabled = 2131427765;

    public static final int v6_dim_foreground_light_inverse = 2131427766;

    public static final int v6_disabled_text_dark = 2131427767;

    public static final int v6_disabled_text_light = 2131427768;

    public static final int v6_dropdown_popup_list_text_color_disabled_light = 2131427769;

    public static final int v6_dropdown_popup_list_text_color_normal_light = 2131427770;

    public static final int v6_dropdown_popup_list_text_color_pressed_light = 2131427771;

    public static final int v6_dropdown_popup_list_text_light = 2131427925;

    public static final int v6_edit_menu_list_text_color_disabled_dark = 2131427772;

    public static final int v6_edit_menu_list_text_color_disabled_light = 2131427773;

    public static final int v6_edit_menu_list_text_color_normal_dark = 2131427774;

    public static final int v6_edit_menu_list_text_color_normal_light = 2131427775;

    public static final int v6_edit_menu_list_text_color_pressed_dark = 2131427776;

    public static final int v6_edit_menu_list_text_color_pressed_light = 2131427777;

    public static final int v6_edit_menu_list_text_light = 2131427926;

    public static final int v6_edit_text_color_dark = 2131427778;

    public static final int v6_edit_text_color_dark_disabled = 2131427779;

    public static final int v6_edit_text_color_light = 2131427780;

    public static final int v6_edit_text_color_light_disabled = 2131427781;

    public static final int v6_edit_text_light = 2131427927;

    public static final int v6_edit_text_search_color_dark = 2131427782;

    public static final int v6_edit_text_search_color_light = 2131427783;

    public static final int v6_edit_text_search_hint_color_dark = 2131427784;

    public static final int v6_edit_text_search_hint_color_light = 2131427785;

    public static final int v6_guide_popup_background_light = 2131427786;

    public static final int v6_guide_popup_paint_dark = 2131427787;

    public static final int v6_guide_popup_paint_light = 2131427788;

    public static final int v6_guide_popup_text_dark = 2131427789;

    public static final int v6_guide_popup_text_light = 2131427790;

    public static final int v6_highlighted_text_dark = 2131427791;

    public static final int v6_highlighted_text_light = 2131427792;

    public static final int v6_hint_edit_text_color_dark = 2131427793;

    public static final int v6_hint_edit_text_color_light = 2131427794;

    public static final int v6_hint_foreground_dark = 2131427795;

    public static final int v6_hint_foreground_light = 2131427796;

    public static final int v6_immersion_text_color_disable_dark = 2131427797;

    public static final int v6_immersion_text_color_disable_light = 2131427798;

    public static final int v6_immersion_text_color_normal_dark = 2131427799;

    public static final int v6_immersion_text_color_normal_light = 2131427800;

    public static final int v6_immersion_text_color_pressed_dark = 2131427801;

    public static final int v6_immersion_text_color_pressed_light = 2131427802;

    public static final int v6_immersion_text_light = 2131427928;

    public static final int v6_immersion_window_background_light = 2131427803;

    public static final int v6_link_text_dark = 2131427804;

    public static final int v6_link_text_light = 2131427805;

    public static final int v6_list_secondary_text_color_disable_dark = 2131427806;

    public static final int v6_list_secondary_text_color_disable_light = 2131427807;

    public static final int v6_list_secondary_text_color_normal_dark = 2131427808;

    public static final int v6_list_secondary_text_color_normal_light = 2131427809;

    public static final int v6_list_secondary_text_color_pressed_dark = 2131427810;

    public static final int v6_list_secondary_text_color_pressed_light = 2131427811;

    /**
     * Takes 2131427929, after the six list_secondary color fields 2131427806 to 2131427811.
     */
    public static final int v6_list_secondary_text_light = 2131427929;

    public static final int v6_list_text_color_disable_dark = 2131427812;

    public static final int v6_list_text_color_disable_light = 2131427813;

    public static final int v6_list_text_color_normal_dark = 2131427814;

    public static final int v6_list_text_color_normal_light = 2131427815;

    public static final int v6_list_text_color_pressed_dark = 2131427816;

    public static final int v6_list_text_color_pressed_light = 2131427817;

    public static final int v6_list_text_light = 2131427930;

    /**
     * Name order puts _dialog_single_choice before _single_choice because 'd' is below 's', so
     * they take 2131427931 and 2131427932.
     */
    public static final int v6_list_text_light_dialog_single_choice = 2131427931;

    public static final int v6_list_text_light_single_choice = 2131427932;

    public static final int v6_list_view_item_group_header_text_dark = 2131427818;

    public static final int v6_list_view_item_group_header_text_light = 2131427819;

    public static final int v6_menu_list_text_color_disabled_dark = 2131427820;

    public static final int v6_menu_list_text_color_disabled_light = 2131427821;

    public static final int v6_menu_list_text_color_normal_dark = 2131427822;

    public static final int v6_menu_list_text_color_normal_light = 2131427823;

    public static final int v6_menu_list_text_color_pressed_dark = 2131427824;

    public static final int v6_menu_list_text_color_pressed_light = 2131427825;

    public static final int v6_menu_list_text_light = 2131427933;

    /**
     * Four high-band fields in a row, 2131427934 to 2131427937, with no middle-band field between
     * them. The middle band pauses at 2131427825 above and resumes at 2131427826 below.
     */
    public static final int v6_normal_text_dark = 2131427934;

    public static final int v6_normal_text_dark_nodisable = 2131427935;

    public static final int v6_normal_text_light = 2131427936;

    public static final int v6_normal_text_light_nodisable = 2131427937;

    public static final int v6_numberpicker_highlight_text = 2131427826;

    public static final int v6_numberpicker_hint_text = 2131427827;

    public static final int v6_numberpicker_label = 2131427828;

    public static final int v6_preference_category_text_color_light = 2131427829;

    public static final int v6_preference_primary_text_color_disable_light = 2131427830;

    public static final int v6_preference_primary_text_color_light = 2131427831;

    public static final int v6_preference_primary_text_color_pressed_light = 2131427832;

    public static final int v6_preference_primary_text_light = 2131427938;

    public static final int v6_preference_secondary_text_color_disable_light = 2131427833;

    public static final int v6_preference_secondary_text_color_light = 2131427834;

    public static final int v6_preference_secondary_text_color_pressed_light = 2131427835;

    public static final int v6_preference_secondary_text_light = 2131427939;

    public static final int v6_pressed_text_dark = 2131427836;

    public static final int v6_pressed_text_light = 2131427837;

    /**
     * Again four high-band fields in a row, 2131427940 to 2131427943, between middle-band
     * 2131427837 and 2131427838.
     */
    public static final int v6_primary_text_dark = 2131427940;

    public static final int v6_primary_text_dark_nodisable = 2131427941;

    public static final int v6_primary_text_light = 2131427942;

    public static final int v6_primary_text_light_nodisable = 2131427943;

    public static final int v6_progress_percent_color = 2131427838;

    public static final int v6_secondary_tab_text_color_dark = 2131427839;

    public static final int v6_secondary_tab_text_color_disabled_dark = 2131427840;

    public static final int v6_secondary_tab_text_color_disabled_light = 2131427841;

    public static final int v6_secondary_tab_text_color_light = 2131427842;

    public static final int v6_secondary_tab_text_light = 2131427944;

    /**
     * Four more high-band fields follow, 2131427945 to 2131427948, after
     * v6_secondary_tab_text_light at 2131427944. The middle band resumes at 2131427843 on the next
     * field.
     */
    public static final int v6_secondary_text_dark = 2131427945;

    public static final int v6_secondary_text_dark_nodisable = 2131427946;

    public static final int v6_secondary_text_light = 2131427947;

    public static final int v6_secondary_text_light_nodisable = 2131427948;

    public static final int v6_selected_text_dark = 2131427843;

    public static final int v6_selected_text_light = 2131427844;

    /**
     * The spinner fields mix bands closely. The dropdown button text name is 2131427949 while its
     * _normal and _pressed forms are 2131427845 and 2131427846, and the edit item label repeats
     * that split with 2131427950 against 2131427848 and 2131427849.
     */
    public static final int v6_spinner_dropdown_button_text = 2131427949;

    public static final int v6_spinner_dropdown_button_text_normal = 2131427845;

    public static final int v6_spinner_dropdown_button_text_pressed = 2131427846;

    public static final int v6_spinner_dropdown_selector_text_color = 2131427847;

    public static final int v6_spinner_edit_item_label = 2131427950;

    public static final int v6_spinner_edit_item_label_normal = 2131427848;

    public static final int v6_spinner_edit_item_label_pressed = 2131427849;

    public static final int v6_spinner_list_text_color_disabled_dark = 2131427850;

    public static final int v6_spinner_list_text_color_disabled_light = 2131427851;

    public static final int v6_spinner_list_text_color_normal_dark = 2131427852;

    public static final int v6_spinner_list_text_color_normal_light = 2131427853;

    public static final int v6_spinner_list_text_color_pressed_dark = 2131427854;

    public static final int v6_spinner_list_text_color_pressed_light = 2131427855;

    public static final int v6_spinner_list_text_light = 2131427951;

    public static final int v6_suggestion_highlight_text_dark = 2131427856;

    public static final int v6_suggestion_highlight_text_light = 2131427857;

    public static final int v6_tertiary_text_dark = 2131427952;

    public static final int v6_tertiary_text_light = 2131427953;

    public static final int v6_transparent = 2131427858;

    public static final int v6_white = 2131427859;

    /**
     * Holds 2131427860, the highest value in the middle band. The two welcome__ fields below take
     * the last two high-band values.
     */
    public static final int v6_word_photo_color = 2131427860;

    public static final int welcome__newbie_category_item_view__name_text_color = 2131427954;

    /**
     * 2131427955 is the largest value in the class. Every value is positive and fits in an int,
     * with 2147483647 − 2131427955 = 16055692 to spare before Integer.MAX_VALUE.
     */
    public static final int welcome__newbie_ok_btn_text_color = 2131427955;
}
