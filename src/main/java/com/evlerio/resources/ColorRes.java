/*
 * Assigns fixed int identifiers to symbolic names, one public static final int per name, with no
 * methods and no instance state, so other code can only read the fields. Every value shown shares
 * the upper sixteen bits 0x7f0b, so only the low sixteen bits tell two entries apart; the shown
 * values run from 0x7f0b0000 up to 0x7f0b0273. Most fields get their number where they are
 * declared. The rest are declared blank and receive their number once, in the static initializer
 * at the end of the class, which runs when the class is first initialized.
 */
package com.evlerio.resources;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies an
 * implicit public no-argument constructor. An instance would still carry no state, because every
 * field is static, and all reads go through the class name.
 */
public final class ColorRes {
	/**
	 * A field given a constant expression inline like this one is a constant variable. Java
	 * inlines its value into every class that reads it, and it may serve as a switch case label or
	 * an annotation value. If one of these numbers changes, every class that reads it must be
	 * recompiled, or that class keeps the old number.
	 */
	public static final int bookshelf__file_browser_view__000000_disabled = 0x7f0b0215;
	public static final int bookshelf__purchased_sort_group_view__item_text_color = 0x7f0b0216;
	/**
	 * The plain general__shared run starts at 0x7f0b000c and climbs by one in declaration order:
	 * 00000019 is 0x7f0b000c, 00000033 is 0x7f0b000d and 0000004d is 0x7f0b000e. The field two
	 * lines below is left blank, but its later assignment of 0x7f0b000f fills the gap before
	 * 00000080 at 0x7f0b0010.
	 */
	public static final int general__shared__00000019 = 0x7f0b000c;
	public static final int general__shared__00000033 = 0x7f0b000d;
	public static final int general__shared__0000004d = 0x7f0b000e;
	/**
	 * Blank final: it gets 0x7f0b000f in the static block at the end of the class. It is therefore
	 * not a constant variable. Other classes read it at run time rather than inlining it, so
	 * changing the number here reaches them without recompiling them. It cannot be used as a
	 * switch case label. Any code that ran in this class before the static block would read it as
	 * 0.
	 */
	public static final int general__shared__00000066;
	public static final int general__shared__00000080 = 0x7f0b0010;
	public static final int general__shared__00000099 = 0x7f0b0011;
	/**
	 * The position of a field in the list says nothing about its value. This field is 0x7f0b0217,
	 * yet the next one, 000000b2, is 0x7f0b0012. Names carrying a state suffix such as _disabled,
	 * _pressed or _selected in the general__shared group sit in an upper block from 0x7f0b0215
	 * upward, which the two bookshelf fields at 0x7f0b0215 and 0x7f0b0216 open.
	 */
	public static final int general__shared__000000_disabled = 0x7f0b0217;
	public static final int general__shared__000000b2 = 0x7f0b0012;
	public static final int general__shared__000000cc = 0x7f0b0013;
	public static final int general__shared__000000e6 = 0x7f0b0014;
	/**
	 * Six-digit and eight-digit names share one sequence: 000000e6 is 0x7f0b0014, 0000ff follows
	 * at 0x7f0b0015 and 13253ecc at 0x7f0b0016. Name length therefore does not place a field in a
	 * separate range.
	 */
	public static final int general__shared__0000ff = 0x7f0b0015;
	public static final int general__shared__13253ecc = 0x7f0b0016;
	public static final int general__shared__141414 = 0x7f0b0017;
	public static final int general__shared__141414f2 = 0x7f0b0018;
	public static final int general__shared__152741 = 0x7f0b0019;
	public static final int general__shared__152741cc = 0x7f0b001a;
	public static final int general__shared__162944cc = 0x7f0b001b;
	/**
	 * Blank final, assigned 0x7f0b001c in the static block. That fits between 162944cc at
	 * 0x7f0b001b and 181817 at 0x7f0b001d, so the run stays gap-free across inline and blank
	 * fields alike.
	 */
	public static final int general__shared__162944e6;
	public static final int general__shared__181817 = 0x7f0b001d;
	public static final int general__shared__19ffffff = 0x7f0b001e;
	public static final int general__shared__1b314a = 0x7f0b001f;
	public static final int general__shared__224377 = 0x7f0b0020;
	public static final int general__shared__262626 = 0x7f0b0021;
	public static final int general__shared__26313a = 0x7f0b0022;
	public static final int general__shared__264364 = 0x7f0b0023;
	public static final int general__shared__2893d7 = 0x7f0b0024;
	public static final int general__shared__31547d = 0x7f0b0025;
	public static final int general__shared__318aee = 0x7f0b0026;
	/**
	 * A plain name and its suffixed partner are far apart in number. 318aee is 0x7f0b0026, while
	 * 318aee_pressed is 0x7f0b0218, a distance of 0x1f2. Neither value can be computed from the
	 * other by a fixed offset; each must be read from its own field.
	 */
	public static final int general__shared__318aee_pressed = 0x7f0b0218;
	public static final int general__shared__32548b = 0x7f0b0027;
	/**
	 * Blank, assigned 0x7f0b0028 in the static block. The three suffixed 333333 fields that follow
	 * are consecutive in the upper block (0x7f0b0219, 0x7f0b021a, 0x7f0b021b). Then 343434 resumes
	 * the lower run at 0x7f0b0029.
	 */
	public static final int general__shared__333333;
	public static final int general__shared__33333380_selected = 0x7f0b0219;
	public static final int general__shared__333333_pressed_selected_checked = 0x7f0b021a;
	public static final int general__shared__333333_selected_checked = 0x7f0b021b;
	public static final int general__shared__343434 = 0x7f0b0029;
	public static final int general__shared__3790ec = 0x7f0b002a;
	public static final int general__shared__385271 = 0x7f0b002b;
	/**
	 * Blank fields occur in the upper block too. This one gets 0x7f0b021c in the static block,
	 * between 333333_selected_checked at 0x7f0b021b and 3ac029_pressed at 0x7f0b021d.
	 */
	public static final int general__shared__3aac34_pressed;
	public static final int general__shared__3ac029_pressed = 0x7f0b021d;
	public static final int general__shared__3bbfe8 = 0x7f0b002c;
	public static final int general__shared__3e91ee = 0x7f0b002d;
	public static final int general__shared__4f4f4f = 0x7f0b002e;
	/**
	 * Blank, assigned 0x7f0b021e in the static block. The next upper-block value, 0x7f0b021f,
	 * belongs to 555555_selected two lines down, so interleaved inline and blank fields together
	 * keep the upper block consecutive.
	 */
	public static final int general__shared__4fabf1_pressed_selected;
	public static final int general__shared__555555 = 0x7f0b002f;
	public static final int general__shared__555555_selected = 0x7f0b021f;
	public static final int general__shared__585655 = 0x7f0b0030;
	public static final int general__shared__585858;
	public static final int general__shared__5a88c0 = 0x7f0b0032;
	public static final int general__shared__5dbad4 = 0x7f0b0033;
	public static final int general__shared__636360 = 0x7f0b0034;
	public static final int general__shared__646e51 = 0x7f0b0035;
	/**
	 * Blank, assigned 0x7f0b0036 in the static block. Its three suffixed partners that follow take
	 * 0x7f0b0220, 0x7f0b0221 and 0x7f0b0222, again consecutive in the upper block. The lower run
	 * carries on with 6d6c6c at 0x7f0b0037.
	 */
	public static final int general__shared__666666;
	public static final int general__shared__666666_disabled = 0x7f0b0220;
	public static final int general__shared__666666_pressed = 0x7f0b0221;
	public static final int general__shared__666666_pressed_selected = 0x7f0b0222;
	public static final int general__shared__6d6c6c = 0x7f0b0037;
	public static final int general__shared__6e6e6e = 0x7f0b0038;
	public static final int general__shared__72add8 = 0x7f0b0039;
	public static final int general__shared__737270 = 0x7f0b003a;
	public static final int general__shared__737373 = 0x7f0b003b;
	public static final int general__shared__747371 = 0x7f0b003c;
	public static final int general__shared__74869c = 0x7f0b003d;
	public static final int general__shared__7c7975 = 0x7f0b003e;
	public static final int general__shared__7e7e7e = 0x7f0b003f;
	public static final int general__shared__808c9d;
	public static final int general__shared__838280 = 0x7f0b0041;
	public static final int general__shared__838a8f;
	public static final int general__shared__858585 = 0x7f0b0043;
	/**
	 * Blank, assigned 0x7f0b0044 in the static block. It sits between 858585 at 0x7f0b0043 and
	 * 898989 at 0x7f0b0045; 808c9d and 838a8f above are likewise blank, at 0x7f0b0040 and
	 * 0x7f0b0042.
	 */
	public static final int general__shared__888888;
	public static final int general__shared__898989 = 0x7f0b0045;
	public static final int general__shared__8b8b8b = 0x7f0b0046;
	public static final int general__shared__8b8e99 = 0x7f0b0047;
	public static final int general__shared__8bb2d2 = 0x7f0b0048;
	public static final int general__shared__8d6752 = 0x7f0b0049;
	public static final int general__shared__8d8a88 = 0x7f0b004a;
	public static final int general__shared__8d8d8d = 0x7f0b004b;
	public static final int general__shared__8e8e8e = 0x7f0b004c;
	public static final int general__shared__92c182;
	public static final int general__shared__9399a2 = 0x7f0b004e;
	public static final int general__shared__95c5f3 = 0x7f0b004f;
	public static final int general__shared__96cfff = 0x7f0b0050;
	public static final int general__shared__98d4db = 0x7f0b0051;
	/**
	 * Blank, assigned 0x7f0b0052. The eight-digit names after it stay in the lower run: 99999933
	 * is 0x7f0b0053, 9999994d is 0x7f0b0054 and 99999980 is 0x7f0b0055. Only the two suffixed
	 * 999999 fields jump, to 0x7f0b0223 and 0x7f0b0224.
	 */
	public static final int general__shared__999999;
	public static final int general__shared__99999933 = 0x7f0b0053;
	public static final int general__shared__9999994d = 0x7f0b0054;
	public static final int general__shared__99999980 = 0x7f0b0055;
	public static final int general__shared__999999_pressed_selected_checked = 0x7f0b0223;
	public static final int general__shared__999999_selected = 0x7f0b0224;
	public static final int general__shared__99ffffff = 0x7f0b0056;
	public static final int general__shared__9a9a9a = 0x7f0b0057;
	public static final int general__shared__9d9994 = 0x7f0b0058;
	public static final int general__shared__9e9e9e = 0x7f0b0059;
	public static final int general__shared__a3a3a3 = 0x7f0b005a;
	public static final int general__shared__a4a4a4 = 0x7f0b005b;
	public static final int general__shared__a4b0be = 0x7f0b005c;
	public static final int general__shared__a5a5a5 = 0x7f0b005d;
	public static final int general__shared__a7753a = 0x7f0b005e;
	public static final int general__shared__a7a4a1 = 0x7f0b005f;
	public static final int general__shared__aaaaa9 = 0x7f0b0060;
	public static final int general__shared__aab2bc;
	public static final int general__shared__ababab = 0x7f0b0062;
	public static final int general__shared__aeaeae = 0x7f0b0063;
	public static final int general__shared__b1b1b1 = 0x7f0b0064;
	public static final int general__shared__b4d4e7 = 0x7f0b0065;
	public static final int general__shared__bbbbbb = 0x7f0b0066;
	public static final int general__shared__bcbcbc;
	/**
	 * Blank, assigned 0x7f0b0068, right after bcbcbc at 0x7f0b0067. The next field, button_text,
	 * has no state suffix, yet it is 0x7f0b0225 in the upper block. Membership in the upper block
	 * cannot be predicted from a suffix alone.
	 */
	public static final int general__shared__book_cover_bg;
	public static final int general__shared__button_text = 0x7f0b0225;
	public static final int general__shared__c0afd0 = 0x7f0b0069;
	public static final int general__shared__c1c1c1 = 0x7f0b006a;
	public static final int general__shared__c1d1e6 = 0x7f0b006b;
	public static final int general__shared__c1d8bf = 0x7f0b006c;
	public static final int general__shared__c4c4c4 = 0x7f0b006d;
	public static final int general__shared__c70202 = 0x7f0b006e;
	public static final int general__shared__c7c7c7 = 0x7f0b006f;
	public static final int general__shared__c9c9c9_pressed = 0x7f0b0226;
	public static final int general__shared__ca985c = 0x7f0b0070;
	public static final int general__shared__cacaca = 0x7f0b0071;
	public static final int general__shared__cbcbcb = 0x7f0b0072;
	public static final int general__shared__cc26313a = 0x7f0b0073;
	public static final int general__shared__cccccc;
	public static final int general__shared__cfcfcf = 0x7f0b0075;
	public static final int general__shared__d1d6db = 0x7f0b0076;
	public static final int general__shared__d3d3d3 = 0x7f0b0077;
	public static final int general__shared__d4d6d7 = 0x7f0b0078;
	public static final int general__shared__d5d5d5 = 0x7f0b0079;
	public static final int general__shared__d63737 = 0x7f0b007a;
	public static final int general__shared__d63737_pressed;
	public static final int general__shared__dadada = 0x7f0b007b;
	public static final int general__shared__daf1d4;
	public static final int general__shared__dbdbdb = 0x7f0b007d;
	public static final int general__shared__dedede = 0x7f0b007e;
	public static final int general__shared__dfe0e1 = 0x7f0b007f;
	/**
	 * dialog_button_normal (0x7f0b0080) and dialog_button_pressed (0x7f0b0081) are adjacent in the
	 * lower run. dialog_button_text two lines down is 0x7f0b0228, one past d63737_pressed, whose
	 * 0x7f0b0227 is set in the static block.
	 */
	public static final int general__shared__dialog_button_normal = 0x7f0b0080;
	public static final int general__shared__dialog_button_pressed = 0x7f0b0081;
	public static final int general__shared__dialog_button_text = 0x7f0b0228;
	public static final int general__shared__e0d4d6 = 0x7f0b0082;
	public static final int general__shared__e0e0e0 = 0x7f0b0083;
	public static final int general__shared__e0e2e4 = 0x7f0b0084;
	public static final int general__shared__e2e2e2 = 0x7f0b0085;
	public static final int general__shared__e49baa = 0x7f0b0086;
	public static final int general__shared__e4e4e4 = 0x7f0b0087;
	public static final int general__shared__e5e5e5 = 0x7f0b0088;
	public static final int general__shared__e6e6e6 = 0x7f0b0089;
	public static final int general__shared__e7e4df = 0x7f0b008a;
	public static final int general__shared__e7e7e7 = 0x7f0b008b;
	public static final int general__shared__e7f0f8 = 0x7f0b008c;
	public static final int general__shared__e9e9e9 = 0x7f0b008d;
	public static final int general__shared__eaeaea = 0x7f0b008e;
	public static final int general__shared__eaeaeacc = 0x7f0b008f;
	public static final int general__shared__ebe7e4 = 0x7f0b0090;
	public static final int general__shared__ebebeb;
	public static final int general__shared__ececec = 0x7f0b0092;
	/**
	 * Blank, assigned 0x7f0b0093, between ebebeb (blank, 0x7f0b0091), ececec (0x7f0b0092) and
	 * ededed (0x7f0b0094). Its suffixed partner on the next line is 0x7f0b0229 in the upper block.
	 */
	public static final int general__shared__ed6c00;
	public static final int general__shared__ed6c00_pressed_selected_checked = 0x7f0b0229;
	public static final int general__shared__ededed = 0x7f0b0094;
	public static final int general__shared__edit_text = 0x7f0b0095;
	public static final int general__shared__edit_text_hint = 0x7f0b0096;
	public static final int general__shared__eed1d0 = 0x7f0b0097;
	public static final int general__shared__eeece9 = 0x7f0b0098;
	public static final int general__shared__eeeeee;
	public static final int general__shared__eeeeee_selected = 0x7f0b022a;
	public static final int general__shared__efe9eb = 0x7f0b009a;
	public static final int general__shared__f2e4d3 = 0x7f0b009b;
	public static final int general__shared__f2f2f2;
	public static final int general__shared__f35d02 = 0x7f0b009d;
	/**
	 * This field and the next are both blank, and they take consecutive numbers in the static
	 * block: 0x7f0b009e and 0x7f0b009f. f35d02 before them is 0x7f0b009d and f5f5f5 after them is
	 * 0x7f0b00a0.
	 */
	public static final int general__shared__f56f3a;
	public static final int general__shared__f56f3a4d;
	public static final int general__shared__f5f5f5 = 0x7f0b00a0;
	public static final int general__shared__f6bc7e = 0x7f0b00a1;
	public static final int general__shared__f6f6f6 = 0x7f0b00a2;
	public static final int general__shared__f7f7f7;
	public static final int general__shared__f8f8f8;
	public static final int general__shared__f9d39d = 0x7f0b00a5;
	public static final int general__shared__fafafa = 0x7f0b00a6;
	public static final int general__shared__fb9606 = 0x7f0b00a7;
	public static final int general__shared__fce4c8 = 0x7f0b00a8;
	public static final int general__shared__fef0df = 0x7f0b00a9;
	public static final int general__shared__fefaf8 = 0x7f0b00aa;
	public static final int general__shared__ff5a00 = 0x7f0b00ab;
	public static final int general__shared__ff6518 = 0x7f0b00ac;
	public static final int general__shared__ff6518_pressed;
	public static final int general__shared__ff6c00 = 0x7f0b00ad;
	public static final int general__shared__ff7800 = 0x7f0b00ae;
	public static final int general__shared__ff7e00 = 0x7f0b00af;
	public static final int general__shared__ff8400 = 0x7f0b00b0;
	public static final int general__shared__ffa191 = 0x7f0b00b1;
	public static final int general__shared__ffe2c0 = 0x7f0b00b2;
	public static final int general__shared__fffbf7 = 0x7f0b00b3;
	/**
	 * Blank, as is ffffff33 on the next line; the static block gives them 0x7f0b00b4 and
	 * 0x7f0b00b5. ffffff4d then continues inline at 0x7f0b00b6, while its suffixed form is
	 * 0x7f0b022c.
	 */
	public static final int general__shared__ffffff;
	public static final int general__shared__ffffff33;
	public static final int general__shared__ffffff4d = 0x7f0b00b6;
	public static final int general__shared__ffffff4d_pressed_selected_checked = 0x7f0b022c;
	public static final int general__shared__ffffff66 = 0x7f0b00b7;
	public static final int general__shared__ffffff80 = 0x7f0b00b8;
	/**
	 * 0x7f0b022d falls between ffffff4d_pressed_selected_checked at 0x7f0b022c and
	 * ffffff80_selected at 0x7f0b022e. The upper block keeps one-step increments through the
	 * ffffff variants up to ffffffcc_pressed_selected_checked at 0x7f0b0233.
	 */
	public static final int general__shared__ffffff80_preseed_selected = 0x7f0b022d;
	public static final int general__shared__ffffff80_selected = 0x7f0b022e;
	public static final int general__shared__ffffff80_selected_checked = 0x7f0b022f;
	public static final int general__shared__ffffff99 = 0x7f0b00b9;
	public static final int general__shared__ffffff_disabled = 0x7f0b0230;
	public static final int general__shared__ffffff_pressed_selected_checked = 0x7f0b0231;
	public static final int general__shared__ffffffcc = 0x7f0b00ba;
	public static final int general__shared__ffffffcc_enabled = 0x7f0b0232;
	public static final int general__shared__ffffffcc_pressed_selected_checked = 0x7f0b0233;
	public static final int general__shared__ffffffe6 = 0x7f0b00bb;
	/**
	 * After the hex-named fields, the descriptive general__shared names continue the lower run:
	 * menu_bg is 0x7f0b00bc, orange is 0x7f0b00bd, and page_background (blank) is 0x7f0b00be.
	 * orange_text and page_header_text still jump to 0x7f0b0234 and 0x7f0b0235.
	 */
	public static final int general__shared__menu_bg = 0x7f0b00bc;
	public static final int general__shared__orange = 0x7f0b00bd;
	public static final int general__shared__orange_text = 0x7f0b0234;
	public static final int general__shared__page_background;
	public static final int general__shared__page_header_background = 0x7f0b00bf;
	public static final int general__shared__page_header_divider;
	public static final int general__shared__page_header_text = 0x7f0b0235;
	/**
	 * This field and the two after it are blank, and the static block gives them 0x7f0b00c1,
	 * 0x7f0b00c2 and 0x7f0b00c3. That closes the span between page_header_divider (blank,
	 * 0x7f0b00c0) and selected (0x7f0b00c4).
	 */
	public static final int general__shared__publish_button_cancel;
	public static final int general__shared__publish_button_confirm;
	public static final int general__shared__publish_title;
	public static final int general__shared__selected = 0x7f0b00c4;
	public static final int general__shared__shadow = 0x7f0b00c5;
	public static final int general__shared__tab_active = 0x7f0b00c6;
	public static final int general__shared__tab_background = 0x7f0b00c7;
	public static final int general__shared__tab_default = 0x7f0b0236;
	public static final int general__shared__tab_inactive = 0x7f0b00c8;
	public static final int general__shared__unselected = 0x7f0b00c9;
	public static final int general__shared__user_name_highlight_color = 0x7f0b00ca;
	/**
	 * These two fields continue the upper block after tab_default at 0x7f0b0236, taking 0x7f0b0237
	 * and 0x7f0b0238. The general names therefore occupy the upper block from 0x7f0b0217 through
	 * 0x7f0b0238, apart from the two bookshelf fields at its start.
	 */
	public static final int general__spinner_menu_text_color = 0x7f0b0237;
	public static final int general_shared__cccccc_enable_disabled = 0x7f0b0238;
	/**
	 * The hfb fields resume the lower run directly after user_name_highlight_color at 0x7f0b00ca,
	 * with values 0x7f0b00cb through 0x7f0b00ce. The mibi fields then pick up at 0x7f0b00cf.
	 */
	public static final int hfb_black = 0x7f0b00cb;
	public static final int hfb_gray = 0x7f0b00cc;
	public static final int hfb_green = 0x7f0b00cd;
	public static final int hfb_red = 0x7f0b00ce;
	public static final int mibi_action_bar_title_text_color_dark = 0x7f0b00cf;
	public static final int mibi_action_bar_title_text_color_disabled_dark = 0x7f0b00d0;
	public static final int mibi_action_bar_title_text_color_white = 0x7f0b00d1;
	public static final int mibi_color_home_grid_item_pressed = 0x7f0b00d2;
	public static final int mibi_color_home_grid_line = 0x7f0b00d3;
	public static final int mibi_divider_line_alpha_10 = 0x7f0b00d4;
	public static final int mibi_giftcard_background_color = 0x7f0b00d5;
	public static final int mibi_hyperlink_text_color = 0x7f0b00d6;
	public static final int mibi_lock_pattern_header_color = 0x7f0b00d7;
	public static final int mibi_lockpattern_footer_text_color = 0x7f0b00d8;
	public static final int mibi_lockpattern_header_text_color = 0x7f0b00d9;
	/**
	 * The only mibi field in the upper block, at 0x7f0b0239, right after
	 * general_shared__cccccc_enable_disabled at 0x7f0b0238. Its neighbours are 0x7f0b00d9 and
	 * 0x7f0b00da.
	 */
	public static final int mibi_primary_color = 0x7f0b0239;
	public static final int mibi_shadow_color_black_alpha_30 = 0x7f0b00da;
	public static final int mibi_text_color_black = 0x7f0b00db;
	public static final int mibi_text_color_black_alpha_30 = 0x7f0b00dc;
	public static final int mibi_text_color_black_alpha_60 = 0x7f0b00dd;
	public static final int mibi_text_color_black_alpha_80 = 0x7f0b00de;
	public static final int mibi_text_color_counter_pay_succeed = 0x7f0b00df;
	public static final int mibi_text_color_dark_gray = 0x7f0b00e0;
	public static final int mibi_text_color_giftcard_define_detail = 0x7f0b00e1;
	public static final int mibi_text_color_giftcard_define_title = 0x7f0b00e2;
	public static final int mibi_text_color_giftcard_detail_mibi = 0x7f0b00e3;
	public static final int mibi_text_color_giftcard_detail_unit = 0x7f0b00e4;
	/**
	 * The lowest value shown, 0x7f0b0000. It sits between a field at 0x7f0b00e4 and one at
	 * 0x7f0b0001. Values 0x7f0b0000 through 0x7f0b0006 are spread over three prefixes: four mibi
	 * fields, then mibi_text_color_white (0x7f0b0004), passport_bright_foreground_light
	 * (0x7f0b0005) and v6_button_text_color_light (0x7f0b0006).
	 */
	public static final int mibi_text_color_giftcard_item_activity = 0x7f0b0000;
	public static final int mibi_text_color_giftcard_item_available = 0x7f0b0001;
	public static final int mibi_text_color_giftcard_item_expired = 0x7f0b00e5;
	public static final int mibi_text_color_giftcard_item_expired_time = 0x7f0b0002;
	public static final int mibi_text_color_giftcard_item_frozen = 0x7f0b00e6;
	public static final int mibi_text_color_giftcard_item_market_giftcard_expired = 0x7f0b00e7;
	public static final int mibi_text_color_giftcard_item_market_giftcard_not_expired = 0x7f0b00e8;
	public static final int mibi_text_color_giftcard_item_unit = 0x7f0b0003;
	public static final int mibi_text_color_giftcard_noCard = 0x7f0b00e9;
	public static final int mibi_text_color_gray = 0x7f0b00ea;
	public static final int mibi_text_color_grid_label = 0x7f0b00eb;
	public static final int mibi_text_color_grid_sublabel = 0x7f0b00ec;
	public static final int mibi_text_color_home_grid_item_summary = 0x7f0b00ed;
	public static final int mibi_text_color_home_grid_item_title = 0x7f0b00ee;
	public static final int mibi_text_color_milicenter_frozon_grey = 0x7f0b00ef;
	public static final int mibi_text_color_milicenter_frozon_red = 0x7f0b00f0;
	public static final int mibi_text_color_milicenter_header = 0x7f0b00f1;
	public static final int mibi_text_color_orange = 0x7f0b00f2;
	public static final int mibi_text_color_payment_general = 0x7f0b00f3;
	public static final int mibi_text_color_payment_get_sms_code = 0x7f0b00f4;
	public static final int mibi_text_color_payment_gray = 0x7f0b00f5;
	public static final int mibi_text_color_payment_red = 0x7f0b00f6;
	public static final int mibi_text_color_prompt_button = 0x7f0b00f7;
	public static final int mibi_text_color_prompt_title = 0x7f0b00f8;
	public static final int mibi_text_color_record_consume_fee = 0x7f0b00f9;
	public static final int mibi_text_color_record_detail_consume_order = 0x7f0b00fa;
	public static final int mibi_text_color_record_detail_recharge_order = 0x7f0b00fb;
	public static final int mibi_text_color_record_recharge_fee = 0x7f0b00fc;
	public static final int mibi_text_color_red = 0x7f0b00fd;
	public static final int mibi_text_color_web_error = 0x7f0b00fe;
	public static final int mibi_text_color_white = 0x7f0b0004;
	public static final int mibi_text_color_white_alpha_60 = 0x7f0b00ff;
	public static final int mibi_text_color_white_alpha_90 = 0x7f0b0100;
	public static final int passport_action_bar_title_text_color_disabled_light = 0x7f0b0101;
	public static final int passport_action_bar_title_text_color_light = 0x7f0b0102;
	/**
	 * The passport name without _color_ is 0x7f0b023a in the upper block. The two action-bar title
	 * fields above it, whose names contain _color_, are 0x7f0b0101 and 0x7f0b0102 in the lower
	 * run. The same split repeats through the passport group, ending at
	 * passport_primary_text_dark, 0x7f0b0246.
	 */
	public static final int passport_action_bar_title_text_light = 0x7f0b023a;
	public static final int passport_activated_text_dark = 0x7f0b0103;
	public static final int passport_alphabet_indexer_activated_text_color = 0x7f0b0104;
	public static final int passport_alphabet_indexer_highlight_text_color = 0x7f0b0105;
	public static final int passport_alphabet_indexer_overlay_text_color = 0x7f0b0106;
	public static final int passport_alphabet_indexer_text_color = 0x7f0b0107;
	public static final int passport_background_light = 0x7f0b0108;
	public static final int passport_bright_foreground_dark = 0x7f0b0109;
	public static final int passport_bright_foreground_dark_disabled = 0x7f0b010a;
	public static final int passport_bright_foreground_light = 0x7f0b0005;
	public static final int passport_bright_foreground_light_disabled = 0x7f0b010b;
	public static final int passport_bright_foreground_light_inverse = 0x7f0b010c;
	public static final int passport_button_text_color_light = 0x7f0b010d;
	public static final int passport_button_text_color_light_guide = 0x7f0b010e;
	public static final int passport_button_text_color_light_positive = 0x7f0b010f;
	public static final int passport_button_text_color_light_warning = 0x7f0b0110;
	public static final int passport_button_text_light = 0x7f0b023b;
	public static final int passport_checkable_btn_text_color_stable_light = 0x7f0b023c;
	public static final int passport_checked_text_light = 0x7f0b0111;
	public static final int passport_dialog_list_text_color_disabled_light = 0x7f0b0112;
	public static final int passport_dialog_list_text_color_normal_light = 0x7f0b0113;
	public static final int passport_dialog_list_text_color_pressed_light = 0x7f0b0114;
	public static final int passport_dialog_list_text_light_single_choice = 0x7f0b023d;
	public static final int passport_dialog_message_text_color_light = 0x7f0b0115;
	public static final int passport_dialog_title_text_color = 0x7f0b0116;
	public static final int passport_disabled_text_light = 0x7f0b0117;
	public static final int passport_divider_color = 0x7f0b0118;
	public static final int passport_highlighted_text_light = 0x7f0b0119;
	public static final int passport_hint_edit_text_color_light = 0x7f0b011a;
	public static final int passport_hint_text_color_black = 0x7f0b011b;
	public static final int passport_hyperlink_text_color = 0x7f0b023e;
	public static final int passport_list_secondary_text_color_disable_light = 0x7f0b011c;
	public static final int passport_list_secondary_text_color_normal_light = 0x7f0b011d;
	public static final int passport_list_secondary_text_color_pressed_light = 0x7f0b011e;
	public static final int passport_list_secondary_text_light = 0x7f0b023f;
	public static final int passport_list_text_color_disable_light = 0x7f0b011f;
	public static final int passport_list_text_color_normal_light = 0x7f0b0120;
	public static final int passport_list_text_color_pressed_light = 0x7f0b0121;
	/**
	 * The list text fields show the split clearly. disable, normal and pressed are 0x7f0b011f,
	 * 0x7f0b0120 and 0x7f0b0121, while passport_list_text_light is 0x7f0b0240, six steps above
	 * passport_list_secondary_text_light at 0x7f0b023f.
	 */
	public static final int passport_list_text_light = 0x7f0b0240;
	public static final int passport_miui_provision_circular_btn_text = 0x7f0b0241;
	public static final int passport_miui_provision_gray_background = 0x7f0b0122;
	public static final int passport_normal_text_dark = 0x7f0b0242;
	public static final int passport_normal_text_light = 0x7f0b0243;
	public static final int passport_preference_primary_text_color_disable_light = 0x7f0b0123;
	public static final int passport_preference_primary_text_color_light = 0x7f0b0124;
	public static final int passport_preference_primary_text_color_pressed_light = 0x7f0b0125;
	public static final int passport_preference_primary_text_light = 0x7f0b0244;
	public static final int passport_preference_secondary_text_color_disable_light = 0x7f0b0126;
	public static final int passport_preference_secondary_text_color_light = 0x7f0b0127;
	public static final int passport_preference_secondary_text_color_pressed_light = 0x7f0b0128;
	public static final int passport_preference_secondary_text_light = 0x7f0b0245;
	public static final int passport_pressed_text_dark = 0x7f0b0129;
	public static final int passport_primary_text_dark = 0x7f0b0246;
	public static final int passport_progress_percent_color = 0x7f0b012a;
	public static final int passport_selected_text_dark = 0x7f0b012b;
	public static final int passport_text_color_alpha_black_40per = 0x7f0b012c;
	public static final int passport_text_color_alpha_black_45per = 0x7f0b012d;
	public static final int passport_text_color_alpha_black_55per = 0x7f0b012e;
	public static final int passport_text_color_alpha_black_60per = 0x7f0b012f;
	public static final int passport_text_color_alpha_black_70per = 0x7f0b0130;
	public static final int passport_text_color_alpha_black_90per = 0x7f0b0131;
	public static final int passport_text_color_alpha_white_40per = 0x7f0b0132;
	public static final int passport_text_color_alpha_white_90per = 0x7f0b0133;
	public static final int passport_text_color_black = 0x7f0b0134;
	public static final int passport_text_color_gray = 0x7f0b0135;
	public static final int passport_text_color_normal_alpha_black = 0x7f0b0136;
	public static final int passport_text_color_notice = 0x7f0b0137;
	public static final int passport_text_color_warn = 0x7f0b0138;
	public static final int passport_text_color_warn_title = 0x7f0b0139;
	public static final int passport_title_bar_color_white = 0x7f0b013a;
	public static final int passport_white = 0x7f0b013b;
	/**
	 * Continues the upper block at 0x7f0b0247, one past passport_primary_text_dark. The remaining
	 * personal fields run in the lower block from 0x7f0b013c to 0x7f0b0144.
	 */
	public static final int personal__account_summary_item_view__text_color = 0x7f0b0247;
	public static final int personal__feed_item_content_view__book_info_bg_color = 0x7f0b013c;
	public static final int personal__feed_item_content_view__book_info_bg_color_at_detail = 0x7f0b013d;
	public static final int personal__personal_homepage__80ffffff = 0x7f0b013e;
	public static final int personal__personal_homepage__ccffffff = 0x7f0b013f;
	public static final int personal__tag_blue_bg = 0x7f0b0140;
	public static final int personal__tag_grey_bg = 0x7f0b0141;
	public static final int personal__tag_new_version_bg = 0x7f0b0142;
	public static final int personal__tag_orange_bg = 0x7f0b0143;
	public static final int personal__user_assets_tabs_divider_color = 0x7f0b0144;
	/**
	 * Blank, assigned 0x7f0b0145 in the static block. It directly follows
	 * personal__user_assets_tabs_divider_color at 0x7f0b0144 and precedes note_background at
	 * 0x7f0b0146 and theme_color0 at 0x7f0b0147.
	 */
	public static final int reading__custom_font_view__button_bg;
	public static final int reading__shared__note_background = 0x7f0b0146;
	public static final int reading__shared__theme_color0 = 0x7f0b0147;
	/**
	 * theme_color1 through theme_color17 are all blank. Their numbers follow text order of the
	 * names, not numeric order: theme_color1 is 0x7f0b0148, theme_color10 is 0x7f0b0149,
	 * theme_color17 is 0x7f0b0150, and only then theme_color2 comes at 0x7f0b0151. An index n
	 * therefore does not give theme_color0 plus n; for example, n equal to 2 lands on
	 * theme_color10.
	 */
	public static final int reading__shared__theme_color1;
	public static final int reading__shared__theme_color10;
	public static final int reading__shared__theme_color11;
	public static final int reading__shared__theme_color12;
	public static final int reading__shared__theme_color13;
	public static final int reading__shared__theme_color14;
	public static final int reading__shared__theme_color15;
	public static final int reading__shared__theme_color16;
	public static final int reading__shared__theme_color17;
	public static final int reading__shared__theme_color2;
	public static final int reading__shared__theme_color3;
	public static final int reading__shared__theme_color4;
	public static final int reading__shared__theme_color5;
	public static final int reading__shared__theme_color6;
	public static final int reading__shared__theme_color7;
	public static final int reading__shared__theme_color8;
	public static final int reading__shared__theme_color9;
	/**
	 * store__shared__bg at 0x7f0b0159 resumes the lower run right after theme_color9, which the
	 * static block sets to 0x7f0b0158. The four coupon pay fields follow at 0x7f0b015a to
	 * 0x7f0b015d.
	 */
	public static final int store__shared__bg = 0x7f0b0159;
	public static final int store__store__coupon_pay_view__bamboo = 0x7f0b015a;
	public static final int store__store__coupon_pay_view__diamond = 0x7f0b015b;
	public static final int store__store__coupon_pay_view__gold = 0x7f0b015c;
	public static final int store__store__coupon_pay_view__silver = 0x7f0b015d;
	public static final int v6_action_bar_subtitle_text_dark = 0x7f0b015e;
	public static final int v6_action_bar_subtitle_text_light = 0x7f0b015f;
	public static final int v6_action_bar_tab_text_color_disable_dark = 0x7f0b0160;
	public static final int v6_action_bar_tab_text_color_disable_light = 0x7f0b0161;
	public static final int v6_action_bar_tab_text_color_normal_dark = 0x7f0b0162;
	public static final int v6_action_bar_tab_text_color_normal_light = 0x7f0b0163;
	public static final int v6_action_bar_tab_text_color_pressed_dark = 0x7f0b0164;
	public static final int v6_action_bar_tab_text_color_pressed_light = 0x7f0b0165;
	public static final int v6_action_bar_tab_text_color_selected_dark = 0x7f0b0166;
	public static final int v6_action_bar_tab_text_color_selected_light = 0x7f0b0167;
	/**
	 * The name without _color_ is 0x7f0b0248, opening the v6 part of the upper block. Its eight
	 * dark and light state variants above take 0x7f0b0160 through 0x7f0b0167, in disable, normal,
	 * pressed and selected order, with each dark value one below its light partner.
	 */
	public static final int v6_action_bar_tab_text_light = 0x7f0b0248;
	public static final int v6_action_bar_title_text_color_dark = 0x7f0b0168;
	public static final int v6_action_bar_title_text_color_disabled_dark = 0x7f0b0169;
	public static final int v6_action_bar_title_text_color_disabled_light = 0x7f0b016a;
	public static final int v6_action_bar_title_text_color_light = 0x7f0b016b;
	public static final int v6_action_bar_title_text_light = 0x7f0b0249;
	public static final int v6_action_button_text_color_disable_dark = 0x7f0b016c;
	public static final int v6_action_button_text_color_disable_light = 0x7f0b016d;
	public static final int v6_action_button_text_color_normal_dark = 0x7f0b016e;
	public static final int v6_action_button_text_color_normal_light = 0x7f0b016f;
	public static final int v6_action_button_text_color_pressed_dark = 0x7f0b0170;
	public static final int v6_action_button_text_color_pressed_light = 0x7f0b0171;
	public static final int v6_action_button_text_color_selected_dark = 0x7f0b0172;
	public static final int v6_action_button_text_color_selected_light = 0x7f0b0173;
	public static final int v6_action_button_text_light = 0x7f0b024a;
	public static final int v6_action_mode_button_text_color_disable_dark = 0x7f0b0174;
	public static final int v6_action_mode_button_text_color_disable_light = 0x7f0b0175;
	public static final int v6_action_mode_button_text_color_normal_dark = 0x7f0b0176;
	public static final int v6_action_mode_button_text_color_normal_light = 0x7f0b0177;
	public static final int v6_action_mode_button_text_color_pressed_dark = 0x7f0b0178;
	public static final int v6_action_mode_button_text_color_pressed_light = 0x7f0b0179;
	public static final int v6_action_mode_button_text_color_selected_dark = 0x7f0b017a;
	public static final int v6_action_mode_button_text_color_selected_light = 0x7f0b017b;
	public static final int v6_action_mode_button_text_light = 0x7f0b024b;
	public static final int v6_action_mode_title_button_text_color_disable_dark = 0x7f0b017c;
	public static final int v6_action_mode_title_button_text_color_disable_light = 0x7f0b017d;
	public static final int v6_action_mode_title_button_text_color_normal_dark = 0x7f0b017e;
	public static final int v6_action_mode_title_button_text_color_normal_light = 0x7f0b017f;
	public static final int v6_action_mode_title_button_text_color_pressed_dark = 0x7f0b0180;
	public static final int v6_action_mode_title_button_text_color_pressed_light = 0x7f0b0181;
	public static final int v6_action_mode_title_button_text_light = 0x7f0b024c;
	public static final int v6_action_mode_title_default_button_text_color_disable_dark = 0x7f0b0182;
	public static final int v6_action_mode_title_default_button_text_color_disable_light = 0x7f0b0183;
	public static final int v6_action_mode_title_default_button_text_color_normal_dark = 0x7f0b0184;
	public static final int v6_action_mode_title_default_button_text_color_normal_light = 0x7f0b0185;
	public static final int v6_action_mode_title_default_button_text_color_pressed_dark = 0x7f0b0186;
	public static final int v6_action_mode_title_default_button_text_color_pressed_light = 0x7f0b0187;
	public static final int v6_action_mode_title_default_button_text_light = 0x7f0b024d;
	public static final int v6_action_mode_title_text_color_dark = 0x7f0b0188;
	public static final int v6_action_mode_title_text_color_light = 0x7f0b0189;
	public static final int v6_activated_text_dark = 0x7f0b018a;
	public static final int v6_activated_text_light = 0x7f0b018b;
	public static final int v6_alphabet_indexer_activated_text_color = 0x7f0b018c;
	public static final int v6_alphabet_indexer_activated_text_color_dark = 0x7f0b018d;
	public static final int v6_alphabet_indexer_highlight_text_color = 0x7f0b018e;
	public static final int v6_alphabet_indexer_overlay_text_color = 0x7f0b018f;
	public static final int v6_alphabet_indexer_text_color = 0x7f0b0190;
	public static final int v6_alphabet_indexer_text_color_dark = 0x7f0b0191;
	public static final int v6_arrow_popup_window_dim_color = 0x7f0b0192;
	public static final int v6_background_dark = 0x7f0b0193;
	public static final int v6_background_light = 0x7f0b0194;
	public static final int v6_black = 0x7f0b0195;
	public static final int v6_blank_page_button_text_color_dark = 0x7f0b0196;
	public static final int v6_blank_page_button_text_color_light = 0x7f0b0197;
	public static final int v6_blank_page_text_color_dark = 0x7f0b0198;
	public static final int v6_blank_page_text_color_light = 0x7f0b0199;
	public static final int v6_bright_foreground_dark = 0x7f0b019a;
	public static final int v6_bright_foreground_dark_disabled = 0x7f0b019b;
	public static final int v6_bright_foreground_dark_inverse = 0x7f0b019c;
	public static final int v6_bright_foreground_light = 0x7f0b019d;
	public static final int v6_bright_foreground_light_disabled = 0x7f0b019e;
	public static final int v6_bright_foreground_light_inverse = 0x7f0b019f;
	public static final int v6_button_text_color_dark = 0x7f0b01a0;
	public static final int v6_button_text_color_disabled_light_positive = 0x7f0b01a1;
	public static final int v6_button_text_color_disabled_light_warning = 0x7f0b01a2;
	/**
	 * An exception to the split seen elsewhere. v6_button_text_color_light is 0x7f0b0006, among
	 * the lowest values, while v6_button_text_color_light_positive and _warning two lines down sit
	 * in the upper block at 0x7f0b024e and 0x7f0b024f, even though their names contain _color_.
	 */
	public static final int v6_button_text_color_light = 0x7f0b0006;
	public static final int v6_button_text_color_light_negative = 0x7f0b01a3;
	public static final int v6_button_text_color_light_positive = 0x7f0b024e;
	public static final int v6_button_text_color_light_warning = 0x7f0b024f;
	public static final int v6_button_text_color_normal_light_positive = 0x7f0b01a4;
	public static final int v6_button_text_color_normal_light_warning = 0x7f0b01a5;
	public static final int v6_button_text_light = 0x7f0b0250;
	public static final int v6_checkable_btn_text_color_stable_light = 0x7f0b0251;
	public static final int v6_checkable_btn_text_light = 0x7f0b0252;
	public static final int v6_checked_disabled_text_light = 0x7f0b01a6;
	public static final int v6_checked_text_dark = 0x7f0b01a7;
	public static final int v6_checked_text_light = 0x7f0b01a8;
	public static final int v6_content_mask = 0x7f0b01a9;
	public static final int v6_content_mask_navigation = 0x7f0b01aa;
	public static final int v6_dialog_list_text_color_disabled_light = 0x7f0b01ab;
	public static final int v6_dialog_list_text_color_normal_light = 0x7f0b01ac;
	public static final int v6_dialog_list_text_color_pressed_light = 0x7f0b01ad;
	public static final int v6_dialog_list_text_light = 0x7f0b0253;
	public static final int v6_dialog_list_text_light_single_choice = 0x7f0b0254;
	public static final int v6_dialog_message_text_color_dark = 0x7f0b01ae;
	public static final int v6_dialog_message_text_color_light = 0x7f0b01af;
	public static final int v6_dialog_title_text_color = 0x7f0b01b0;
	public static final int v6_dim_foreground_dark = 0x7f0b01b1;
	public static final int v6_dim_foreground_dark_disabled = 0x7f0b01b2;
	public static final int v6_dim_foreground_dark_inverse = 0x7f0b01b3;
	public static final int v6_dim_foreground_light = 0x7f0b01b4;
	public static final int v6_dim_foreground_light_disabled = 0x7f0b01b5;
	public static final int v6_dim_foreground_light_inverse = 0x7f0b01b6;
	public static final int v6_disabled_text_dark = 0x7f0b01b7;
	public static final int v6_disabled_text_light = 0x7f0b01b8;
	public static final int v6_dropdown_popup_list_text_color_disabled_light = 0x7f0b01b9;
	public static final int v6_dropdown_popup_list_text_color_normal_light = 0x7f0b01ba;
	public static final int v6_dropdown_popup_list_text_color_pressed_light = 0x7f0b01bb;
	public static final int v6_dropdown_popup_list_text_light = 0x7f0b0255;
	public static final int v6_edit_menu_list_text_color_disabled_dark = 0x7f0b01bc;
	public static final int v6_edit_menu_list_text_color_disabled_light = 0x7f0b01bd;
	public static final int v6_edit_menu_list_text_color_normal_dark = 0x7f0b01be;
	public static final int v6_edit_menu_list_text_color_normal_light = 0x7f0b01bf;
	public static final int v6_edit_menu_list_text_color_pressed_dark = 0x7f0b01c0;
	public static final int v6_edit_menu_list_text_color_pressed_light = 0x7f0b01c1;
	public static final int v6_edit_menu_list_text_light = 0x7f0b0256;
	public static final int v6_edit_text_color_dark = 0x7f0b01c2;
	public static final int v6_edit_text_color_dark_disabled = 0x7f0b01c3;
	public static final int v6_edit_text_color_light = 0x7f0b01c4;
	public static final int v6_edit_text_color_light_disabled = 0x7f0b01c5;
	public static final int v6_edit_text_light = 0x7f0b0257;
	public static final int v6_edit_text_search_color_dark = 0x7f0b01c6;
	public static final int v6_edit_text_search_color_light = 0x7f0b01c7;
	public static final int v6_edit_text_search_hint_color_dark = 0x7f0b01c8;
	public static final int v6_edit_text_search_hint_color_light = 0x7f0b01c9;
	public static final int v6_guide_popup_background_light = 0x7f0b01ca;
	public static final int v6_guide_popup_paint_dark = 0x7f0b01cb;
	public static final int v6_guide_popup_paint_light = 0x7f0b01cc;
	public static final int v6_guide_popup_text_dark = 0x7f0b01cd;
	public static final int v6_guide_popup_text_light = 0x7f0b01ce;
	public static final int v6_highlighted_text_dark = 0x7f0b01cf;
	public static final int v6_highlighted_text_light = 0x7f0b01d0;
	public static final int v6_hint_edit_text_color_dark = 0x7f0b01d1;
	public static final int v6_hint_edit_text_color_light = 0x7f0b01d2;
	public static final int v6_hint_foreground_dark = 0x7f0b01d3;
	public static final int v6_hint_foreground_light = 0x7f0b01d4;
	public static final int v6_immersion_text_color_disable_dark = 0x7f0b01d5;
	public static final int v6_immersion_text_color_disable_light = 0x7f0b01d6;
	public static final int v6_immersion_text_color_normal_dark = 0x7f0b01d7;
	public static final int v6_immersion_text_color_normal_light = 0x7f0b01d8;
	public static final int v6_immersion_text_color_pressed_dark = 0x7f0b01d9;
	public static final int v6_immersion_text_color_pressed_light = 0x7f0b01da;
	public static final int v6_immersion_text_light = 0x7f0b0258;
	public static final int v6_immersion_window_background_light = 0x7f0b01db;
	public static final int v6_link_text_dark = 0x7f0b01dc;
	public static final int v6_link_text_light = 0x7f0b01dd;
	public static final int v6_list_secondary_text_color_disable_dark = 0x7f0b01de;
	public static final int v6_list_secondary_text_color_disable_light = 0x7f0b01df;
	public static final int v6_list_secondary_text_color_normal_dark = 0x7f0b01e0;
	public static final int v6_list_secondary_text_color_normal_light = 0x7f0b01e1;
	public static final int v6_list_secondary_text_color_pressed_dark = 0x7f0b01e2;
	public static final int v6_list_secondary_text_color_pressed_light = 0x7f0b01e3;
	public static final int v6_list_secondary_text_light = 0x7f0b0259;
	public static final int v6_list_text_color_disable_dark = 0x7f0b01e4;
	public static final int v6_list_text_color_disable_light = 0x7f0b01e5;
	public static final int v6_list_text_color_normal_dark = 0x7f0b01e6;
	public static final int v6_list_text_color_normal_light = 0x7f0b01e7;
	public static final int v6_list_text_color_pressed_dark = 0x7f0b01e8;
	public static final int v6_list_text_color_pressed_light = 0x7f0b01e9;
	public static final int v6_list_text_light = 0x7f0b025a;
	/**
	 * The three single-choice and list names are consecutive upper-block values 0x7f0b025a,
	 * 0x7f0b025b and 0x7f0b025c. v6_dialog_list_text_light_single_choice earlier is 0x7f0b0254,
	 * apart from them.
	 */
	public static final int v6_list_text_light_dialog_single_choice = 0x7f0b025b;
	public static final int v6_list_text_light_single_choice = 0x7f0b025c;
	public static final int v6_list_view_item_group_header_text_dark = 0x7f0b01ea;
	public static final int v6_list_view_item_group_header_text_light = 0x7f0b01eb;
	public static final int v6_menu_list_text_color_disabled_dark = 0x7f0b01ec;
	public static final int v6_menu_list_text_color_disabled_light = 0x7f0b01ed;
	public static final int v6_menu_list_text_color_normal_dark = 0x7f0b01ee;
	public static final int v6_menu_list_text_color_normal_light = 0x7f0b01ef;
	public static final int v6_menu_list_text_color_pressed_dark = 0x7f0b01f0;
	public static final int v6_menu_list_text_color_pressed_light = 0x7f0b01f1;
	public static final int v6_menu_list_text_light = 0x7f0b025d;
	/**
	 * All four normal_text fields are upper-block values in a row, 0x7f0b025e to 0x7f0b0261. The
	 * same holds for the primary_text run from 0x7f0b0264 to 0x7f0b0267 and the secondary_text run
	 * from 0x7f0b0269 to 0x7f0b026c.
	 */
	public static final int v6_normal_text_dark = 0x7f0b025e;
	public static final int v6_normal_text_dark_nodisable = 0x7f0b025f;
	public static final int v6_normal_text_light = 0x7f0b0260;
	public static final int v6_normal_text_light_nodisable = 0x7f0b0261;
	public static final int v6_numberpicker_highlight_text = 0x7f0b01f2;
	public static final int v6_numberpicker_hint_text = 0x7f0b01f3;
	public static final int v6_numberpicker_label = 0x7f0b01f4;
	public static final int v6_preference_category_text_color_light = 0x7f0b01f5;
	public static final int v6_preference_primary_text_color_disable_light = 0x7f0b01f6;
	public static final int v6_preference_primary_text_color_light = 0x7f0b01f7;
	public static final int v6_preference_primary_text_color_pressed_light = 0x7f0b01f8;
	public static final int v6_preference_primary_text_light = 0x7f0b0262;
	public static final int v6_preference_secondary_text_color_disable_light = 0x7f0b01f9;
	public static final int v6_preference_secondary_text_color_light = 0x7f0b01fa;
	public static final int v6_preference_secondary_text_color_pressed_light = 0x7f0b01fb;
	public static final int v6_preference_secondary_text_light = 0x7f0b0263;
	public static final int v6_pressed_text_dark = 0x7f0b01fc;
	public static final int v6_pressed_text_light = 0x7f0b01fd;
	public static final int v6_primary_text_dark = 0x7f0b0264;
	public static final int v6_primary_text_dark_nodisable = 0x7f0b0265;
	public static final int v6_primary_text_light = 0x7f0b0266;
	public static final int v6_primary_text_light_nodisable = 0x7f0b0267;
	public static final int v6_progress_percent_color = 0x7f0b01fe;
	public static final int v6_secondary_tab_text_color_dark = 0x7f0b01ff;
	public static final int v6_secondary_tab_text_color_disabled_dark = 0x7f0b0200;
	public static final int v6_secondary_tab_text_color_disabled_light = 0x7f0b0201;
	public static final int v6_secondary_tab_text_color_light = 0x7f0b0202;
	public static final int v6_secondary_tab_text_light = 0x7f0b0268;
	public static final int v6_secondary_text_dark = 0x7f0b0269;
	public static final int v6_secondary_text_dark_nodisable = 0x7f0b026a;
	public static final int v6_secondary_text_light = 0x7f0b026b;
	public static final int v6_secondary_text_light_nodisable = 0x7f0b026c;
	public static final int v6_selected_text_dark = 0x7f0b0203;
	public static final int v6_selected_text_light = 0x7f0b0204;
	public static final int v6_spinner_dropdown_button_text = 0x7f0b026d;
	public static final int v6_spinner_dropdown_button_text_normal = 0x7f0b0205;
	public static final int v6_spinner_dropdown_button_text_pressed = 0x7f0b0206;
	public static final int v6_spinner_dropdown_selector_text_color = 0x7f0b0207;
	public static final int v6_spinner_edit_item_label = 0x7f0b026e;
	public static final int v6_spinner_edit_item_label_normal = 0x7f0b0208;
	public static final int v6_spinner_edit_item_label_pressed = 0x7f0b0209;
	public static final int v6_spinner_list_text_color_disabled_dark = 0x7f0b020a;
	public static final int v6_spinner_list_text_color_disabled_light = 0x7f0b020b;
	public static final int v6_spinner_list_text_color_normal_dark = 0x7f0b020c;
	public static final int v6_spinner_list_text_color_normal_light = 0x7f0b020d;
	public static final int v6_spinner_list_text_color_pressed_dark = 0x7f0b020e;
	public static final int v6_spinner_list_text_color_pressed_light = 0x7f0b020f;
	public static final int v6_spinner_list_text_light = 0x7f0b026f;
	public static final int v6_suggestion_highlight_text_dark = 0x7f0b0210;
	public static final int v6_suggestion_highlight_text_light = 0x7f0b0211;
	public static final int v6_tertiary_text_dark = 0x7f0b0270;
	public static final int v6_tertiary_text_light = 0x7f0b0271;
	/**
	 * These three close the lower run at 0x7f0b0212, 0x7f0b0213 and 0x7f0b0214. The next value
	 * after them, 0x7f0b0215, belongs to the first bookshelf field at the top of the class, where
	 * the upper block begins.
	 */
	public static final int v6_transparent = 0x7f0b0212;
	public static final int v6_white = 0x7f0b0213;
	public static final int v6_word_photo_color = 0x7f0b0214;
	/**
	 * 0x7f0b0272, and the next field holds the largest value shown, 0x7f0b0273, which is
	 * 2131427955 in decimal. Every value has 0x7f as its top byte, so each stays below
	 * Integer.MAX_VALUE (2147483647) and is positive as an int.
	 */
	public static final int welcome__newbie_category_item_view__name_text_color = 0x7f0b0272;
	public static final int welcome__newbie_ok_btn_text_color = 0x7f0b0273;

	static {
		// Runs once during class initialization, after the inline constants are already in place.
		// Java requires each blank static final field above to be assigned exactly once on every
		// path through this block. A missing or repeated assignment is a compile error, so any new
		// blank field needs its own line here.
		general__shared__00000066 = 0x7f0b000f;
		general__shared__162944e6 = 0x7f0b001c;
		general__shared__333333 = 0x7f0b0028;
		general__shared__3aac34_pressed = 0x7f0b021c;
		general__shared__4fabf1_pressed_selected = 0x7f0b021e;
		general__shared__585858 = 0x7f0b0031;
		general__shared__666666 = 0x7f0b0036;
		general__shared__808c9d = 0x7f0b0040;
		general__shared__838a8f = 0x7f0b0042;
		general__shared__888888 = 0x7f0b0044;
		general__shared__92c182 = 0x7f0b004d;
		general__shared__999999 = 0x7f0b0052;
		general__shared__aab2bc = 0x7f0b0061;
		general__shared__bcbcbc = 0x7f0b0067;
		general__shared__book_cover_bg = 0x7f0b0068;
		general__shared__cccccc = 0x7f0b0074;
		general__shared__d63737_pressed = 0x7f0b0227;
		general__shared__daf1d4 = 0x7f0b007c;
		general__shared__ebebeb = 0x7f0b0091;
		general__shared__ed6c00 = 0x7f0b0093;
		general__shared__eeeeee = 0x7f0b0099;
		general__shared__f2f2f2 = 0x7f0b009c;
		general__shared__f56f3a = 0x7f0b009e;
		general__shared__f56f3a4d = 0x7f0b009f;
		general__shared__f7f7f7 = 0x7f0b00a3;
		general__shared__f8f8f8 = 0x7f0b00a4;
		general__shared__ff6518_pressed = 0x7f0b022b;
		// ffffff and ffffff33 get 0x7f0b00b4 and 0x7f0b00b5, one step apart. page_background next
		// takes 0x7f0b00be, matching the gap between orange at 0x7f0b00bd and
		// page_header_background at 0x7f0b00bf.
		general__shared__ffffff = 0x7f0b00b4;
		general__shared__ffffff33 = 0x7f0b00b5;
		general__shared__page_background = 0x7f0b00be;
		general__shared__page_header_divider = 0x7f0b00c0;
		general__shared__publish_button_cancel = 0x7f0b00c1;
		general__shared__publish_button_confirm = 0x7f0b00c2;
		general__shared__publish_title = 0x7f0b00c3;
		reading__custom_font_view__button_bg = 0x7f0b0145;
		// The theme color assignments are listed in the same text order as their declarations.
		// Reading down, the numbers rise by one from 0x7f0b0148 for theme_color1 to 0x7f0b0158 for
		// theme_color9.
		reading__shared__theme_color1 = 0x7f0b0148;
		reading__shared__theme_color10 = 0x7f0b0149;
		reading__shared__theme_color11 = 0x7f0b014a;
		reading__shared__theme_color12 = 0x7f0b014b;
		reading__shared__theme_color13 = 0x7f0b014c;
		reading__shared__theme_color14 = 0x7f0b014d;
		reading__shared__theme_color15 = 0x7f0b014e;
		reading__shared__theme_color16 = 0x7f0b014f;
		reading__shared__theme_color17 = 0x7f0b0150;
		reading__shared__theme_color2 = 0x7f0b0151;
		reading__shared__theme_color3 = 0x7f0b0152;
		reading__shared__theme_color4 = 0x7f0b0153;
		reading__shared__theme_color5 = 0x7f0b0154;
		reading__shared__theme_color6 = 0x7f0b0155;
		reading__shared__theme_color7 = 0x7f0b0156;
		reading__shared__theme_color8 = 0x7f0b0157;
		// Last assignment: 0x7f0b0158. It is one below store__shared__bg, which is set inline to
		// 0x7f0b0159.
		reading__shared__theme_color9 = 0x7f0b0158;
	}
}
