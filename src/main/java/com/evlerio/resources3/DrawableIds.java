/*
 * Holds 1428 named int identifiers as public static final int constants in one final class, with
 * no methods and no mutable state. Each field has a literal initializer, which makes it a
 * compile-time constant, so javac copies the number into every class that reads it. A changed
 * value therefore reaches a caller only after that caller is recompiled. Going down the list, the
 * names mostly follow character-code order and the values mostly rise by one from 2130837504. Four
 * fields sit outside that run, with values above all the others. Any code that steps from one id
 * to a neighbour by adding an offset depends on this exact layout.
 */
package com.evlerio.resources3;

/**
 * Callers read the fields statically, e.g. DrawableIds.logo, and never need an instance. The class
 * is final, so no subclass can add or shadow ids. Values lie between 2130837504 and 2130838931.
 * Every id is therefore positive, and none equals 0 or -1, so those numbers can never be confused
 * with an entry of this table. Because the fields are compile-time constants, they are legal as
 * switch case labels. Two fields with the same value used in one switch would be a compile error.
 */
public final class DrawableIds {
	/**
	 * Smallest value in the class and the start of the consecutive run. A field k places further
	 * down the run holds 2130837504 + k. For example, account__share_bitmap_factory_view_split,
	 * one place on, is 2130837505.
	 */
	public static final int account__migiration__entrance__bg = 2130837504;

	public static final int account__share_bitmap_factory_view_split = 2130837505;

	public static final int account__shared__icon_mi_white = 2130837506;

	/**
	 * The two bookcity_comment__ fields sit between the account__ and bookshelf__ names, both in
	 * name order and in value: 2130837507 and 2130837508. Inserting a new name here while keeping
	 * the run would shift every later value by one. Callers compiled against the old numbers would
	 * still carry the old values.
	 */
	public static final int bookcity_comment__shared__red_star = 2130837507;

	public static final int bookcity_comment__shared__small_gray_star = 2130837508;

	/**
	 * First bookshelf__ value. The bookshelf__ names in the run end at
	 * bookshelf__web_list_view__search, 2130837646, which makes 138 consecutive values. Two
	 * further bookshelf__ fields near the end of this block take values outside the run.
	 */
	public static final int bookshelf__add_book_view_bg = 2130837509;

	/**
	 * The plain name comes one below the variant that extends it: add is 2130837510 and add_bg is
	 * 2130837511. A name always sorts ahead of a longer name that begins with it, which is what
	 * gives this base-then-variant order.
	 */
	public static final int bookshelf__bar_view__add = 2130837510;

	public static final int bookshelf__bar_view__add_bg = 2130837511;

	public static final int bookshelf__bar_view__lottery = 2130837512;

	public static final int bookshelf__bar_view__resign_in = 2130837513;

	/**
	 * sign_in_1 to sign_in_7 hold 2130837514 to 2130837520 in order. For a day d from 1 to 7, the
	 * id is sign_in_1 + (d - 1); d = 4 gives 2130837517, which is sign_in_4. An out-of-range d of
	 * 0 lands on resign_in (2130837513), and d = 8 lands on book_sort_view__arrow (2130837521).
	 */
	public static final int bookshelf__bar_view__sign_in_1 = 2130837514;

	public static final int bookshelf__bar_view__sign_in_2 = 2130837515;

	public static final int bookshelf__bar_view__sign_in_3 = 2130837516;

	public static final int bookshelf__bar_view__sign_in_4 = 2130837517;

	public static final int bookshelf__bar_view__sign_in_5 = 2130837518;

	public static final int bookshelf__bar_view__sign_in_6 = 2130837519;

	public static final int bookshelf__bar_view__sign_in_7 = 2130837520;

	/**
	 * The book_sort_view__ trio is ordered by the letters of its last word: arrow 2130837521, grid
	 * 2130837522, list 2130837523. An index into these three therefore follows that letter order
	 * and no other.
	 */
	public static final int bookshelf__book_sort_view__arrow = 2130837521;

	public static final int bookshelf__book_sort_view__grid = 2130837522;

	public static final int bookshelf__book_sort_view__list = 2130837523;

	/**
	 * There are eight bookshelf_menu_view__ values, 2130837524 to 2130837531, sorted by the word
	 * after the double underscore. That is why show (2130837529) lands between purchased and
	 * sign_in, three places from hide (2130837526) rather than next to it.
	 */
	public static final int bookshelf__bookshelf_menu_view__background = 2130837524;

	public static final int bookshelf__bookshelf_menu_view__bookshelf_style_setting = 2130837525;

	public static final int bookshelf__bookshelf_menu_view__hide = 2130837526;

	public static final int bookshelf__bookshelf_menu_view__import = 2130837527;

	public static final int bookshelf__bookshelf_menu_view__purchased = 2130837528;

	public static final int bookshelf__bookshelf_menu_view__show = 2130837529;

	public static final int bookshelf__bookshelf_menu_view__sign_in = 2130837530;

	public static final int bookshelf__bookshelf_menu_view__wifi = 2130837531;

	public static final int bookshelf__category_books_view__background = 2130837532;

	/**
	 * The base progress id, 2130837533, comes before its _bg and _fg forms at 2130837534 and
	 * 2130837535, because a name sorts ahead of any longer name it begins.
	 */
	public static final int bookshelf__cloud_storage_space_stats_view__progress = 2130837533;

	public static final int bookshelf__cloud_storage_space_stats_view__progress_bg = 2130837534;

	public static final int bookshelf__cloud_storage_space_stats_view__progress_fg = 2130837535;

	/**
	 * Here '_disable' sorts before '_normal', so the three scan ids are base 2130837536, disable
	 * 2130837537 and normal 2130837538. An offset of +1 from the base picks the disabled form, not
	 * the normal one.
	 */
	public static final int bookshelf__file_browser_view__scan = 2130837536;

	public static final int bookshelf__file_browser_view__scan_disable = 2130837537;

	public static final int bookshelf__file_browser_view__scan_normal = 2130837538;

	public static final int bookshelf__file_explorer_import_icon = 2130837539;

	public static final int bookshelf__file_upload_view__storage_quota_warning = 2130837540;

	public static final int bookshelf__hat_view__recent_books_frame__bottom = 2130837541;

	public static final int bookshelf__header_ads_view__close = 2130837542;

	public static final int bookshelf__header_view__have_new_message = 2130837543;

	public static final int bookshelf__path_gallery_item_bg = 2130837544;

	public static final int bookshelf__popup_menu_view__background = 2130837545;

	public static final int bookshelf__purchased_book_item_view__is_gift = 2130837546;

	/**
	 * Nine purchased_sort_group_view__ ids run from 2130837547 to 2130837555 in name order. They
	 * are background and its _left and _right, then the three selected forms, then item_background
	 * and its two sides. background_selected_left (2130837551) equals background_left + 3, a
	 * spacing that holds only because exactly two names sit between them.
	 */
	public static final int bookshelf__purchased_sort_group_view__background = 2130837547;

	public static final int bookshelf__purchased_sort_group_view__background_left = 2130837548;

	public static final int bookshelf__purchased_sort_group_view__background_right = 2130837549;

	public static final int bookshelf__purchased_sort_group_view__background_selected = 2130837550;

	public static final int bookshelf__purchased_sort_group_view__background_selected_left = 2130837551;

	public static final int bookshelf__purchased_sort_group_view__background_selected_right = 2130837552;

	public static final int bookshelf__purchased_sort_group_view__item_background = 2130837553;

	public static final int bookshelf__purchased_sort_group_view__item_background_left = 2130837554;

	public static final int bookshelf__purchased_sort_group_view__item_background_right = 2130837555;

	/**
	 * The recently_reading_ shadows run begin, cover, end, left, right at 2130837556 to
	 * 2130837560, in letter order. bookshelf__recently_shadow follows at 2130837561 because 'r'
	 * sorts before 's' after "recently_". recently_view__empty comes next at 2130837562, since 'v'
	 * sorts after 's'.
	 */
	public static final int bookshelf__recently_reading_begin_shadow = 2130837556;

	public static final int bookshelf__recently_reading_cover_shadow = 2130837557;

	public static final int bookshelf__recently_reading_end_shadow = 2130837558;

	public static final int bookshelf__recently_reading_left_shadow = 2130837559;

	public static final int bookshelf__recently_reading_right_shadow = 2130837560;

	public static final int bookshelf__recently_shadow = 2130837561;

	public static final int bookshelf__recently_view__empty = 2130837562;

	/**
	 * The base book_download_arrow is 2130837563, and its frames _1 to _6 are 2130837564 to
	 * 2130837569, so frame n is base + n; n = 6 gives 2130837569. With only single-digit suffixes,
	 * text order and numeric order agree here. The loading_circle_ and refreshing_ sets further
	 * down are different.
	 */
	public static final int bookshelf__shared__book_download_arrow = 2130837563;

	public static final int bookshelf__shared__book_download_arrow_1 = 2130837564;

	public static final int bookshelf__shared__book_download_arrow_2 = 2130837565;

	public static final int bookshelf__shared__book_download_arrow_3 = 2130837566;

	public static final int bookshelf__shared__book_download_arrow_4 = 2130837567;

	public static final int bookshelf__shared__book_download_arrow_5 = 2130837568;

	public static final int bookshelf__shared__book_download_arrow_6 = 2130837569;

	/**
	 * 'completed' sorts before 'normal', so the download background ids are base 2130837570,
	 * completed 2130837571 and normal 2130837572.
	 */
	public static final int bookshelf__shared__book_download_background = 2130837570;

	public static final int bookshelf__shared__book_download_background_completed = 2130837571;

	public static final int bookshelf__shared__book_download_background_normal = 2130837572;

	/**
	 * Same layout as the download arrow: base 2130837573, and frames _1 to _6 at 2130837574 to
	 * 2130837579, with frame n at base + n. The two arrow sets are exactly 10 apart, so download
	 * frame 3 (2130837566) + 10 gives upload frame 3 (2130837576). That gap depends on the three
	 * download background fields and this base sitting between them.
	 */
	public static final int bookshelf__shared__book_upload_arrow = 2130837573;

	public static final int bookshelf__shared__book_upload_arrow_1 = 2130837574;

	public static final int bookshelf__shared__book_upload_arrow_2 = 2130837575;

	public static final int bookshelf__shared__book_upload_arrow_3 = 2130837576;

	public static final int bookshelf__shared__book_upload_arrow_4 = 2130837577;

	public static final int bookshelf__shared__book_upload_arrow_5 = 2130837578;

	public static final int bookshelf__shared__book_upload_arrow_6 = 2130837579;

	public static final int bookshelf__shared__book_upload_background = 2130837580;

	public static final int bookshelf__shared__book_upload_background_completed = 2130837581;

	public static final int bookshelf__shared__book_upload_background_normal = 2130837582;

	/**
	 * The three wifi ids are 2130837583, 2130837584 and 2130837585, in the order base, _enable,
	 * _shut_down. 'e' sorts before 's', so _enable is base + 1.
	 */
	public static final int bookshelf__shared__wifi = 2130837583;

	public static final int bookshelf__shared__wifi_enable = 2130837584;

	public static final int bookshelf__shared__wifi_shut_down = 2130837585;

	public static final int bookshelf__shelf_item_view_icon = 2130837586;

	/**
	 * Six shelf_menu_view__ actions each take a base followed by _normal and _pressed, three
	 * values apart: delete 2130837587, edit 2130837590, import 2130837593, local 2130837596,
	 * update 2130837599 and wifi 2130837602. For the action k counted from 0, the base is
	 * 2130837587 + 3k, normal is +1 and pressed is +2. k = 4 gives update at 2130837599.
	 */
	public static final int bookshelf__shelf_menu_view__delete = 2130837587;

	public static final int bookshelf__shelf_menu_view__delete_normal = 2130837588;

	public static final int bookshelf__shelf_menu_view__delete_pressed = 2130837589;

	public static final int bookshelf__shelf_menu_view__edit = 2130837590;

	public static final int bookshelf__shelf_menu_view__edit_normal = 2130837591;

	public static final int bookshelf__shelf_menu_view__edit_pressed = 2130837592;

	public static final int bookshelf__shelf_menu_view__import = 2130837593;

	public static final int bookshelf__shelf_menu_view__import_normal = 2130837594;

	public static final int bookshelf__shelf_menu_view__import_pressed = 2130837595;

	public static final int bookshelf__shelf_menu_view__local = 2130837596;

	public static final int bookshelf__shelf_menu_view__local_normal = 2130837597;

	public static final int bookshelf__shelf_menu_view__local_pressed = 2130837598;

	public static final int bookshelf__shelf_menu_view__update = 2130837599;

	public static final int bookshelf__shelf_menu_view__update_normal = 2130837600;

	public static final int bookshelf__shelf_menu_view__update_pressed = 2130837601;

	public static final int bookshelf__shelf_menu_view__wifi = 2130837602;

	public static final int bookshelf__shelf_menu_view__wifi_normal = 2130837603;

	public static final int bookshelf__shelf_menu_view__wifi_pressed = 2130837604;

	/**
	 * The delete_category ids are split across two prefixes. shelf_view__ (double underscore)
	 * holds normal 2130837605 and pressed 2130837606. shelf_view_ (single underscore) then holds
	 * the selector at 2130837607. The doubled names sort first because '_' has a lower character
	 * code than 'd', so here the selector sits after its parts.
	 */
	public static final int bookshelf__shelf_view__delete_category_normal = 2130837605;

	public static final int bookshelf__shelf_view__delete_category_pressed = 2130837606;

	public static final int bookshelf__shelf_view_delete_category_selector = 2130837607;

	public static final int bookshelf__sign_in_detail_view__background = 2130837608;

	/**
	 * count_1 to count_7 hold 2130837610 to 2130837616, one past congrat (2130837609), so count d
	 * is 2130837609 + d; d = 7 gives 2130837616. A d of 8 would reach __divider at 2130837617
	 * instead of a count.
	 */
	public static final int bookshelf__sign_in_succeed_view__congrat = 2130837609;

	public static final int bookshelf__sign_in_succeed_view__count_1 = 2130837610;

	public static final int bookshelf__sign_in_succeed_view__count_2 = 2130837611;

	public static final int bookshelf__sign_in_succeed_view__count_3 = 2130837612;

	public static final int bookshelf__sign_in_succeed_view__count_4 = 2130837613;

	public static final int bookshelf__sign_in_succeed_view__count_5 = 2130837614;

	public static final int bookshelf__sign_in_succeed_view__count_6 = 2130837615;

	public static final int bookshelf__sign_in_succeed_view__count_7 = 2130837616;

	public static final int bookshelf__sign_in_succeed_view__divider = 2130837617;

	public static final int bookshelf__sign_in_succeed_view__label = 2130837618;

	/**
	 * There are only six resign_count_ fields, 2130837619 to 2130837624, so count d is 2130837618
	 * + d for d from 1 to 6. d = 7 gives 2130837625, which is resign_divider, not a seventh count.
	 * 2130837618 itself is __label.
	 */
	public static final int bookshelf__sign_in_succeed_view__resign_count_1 = 2130837619;

	public static final int bookshelf__sign_in_succeed_view__resign_count_2 = 2130837620;

	public static final int bookshelf__sign_in_succeed_view__resign_count_3 = 2130837621;

	public static final int bookshelf__sign_in_succeed_view__resign_count_4 = 2130837622;

	public static final int bookshelf__sign_in_succeed_view__resign_count_5 = 2130837623;

	public static final int bookshelf__sign_in_succeed_view__resign_count_6 = 2130837624;

	public static final int bookshelf__sign_in_succeed_view__resign_divider = 2130837625;

	public static final int bookshelf__sign_in_succeed_view__resign_label = 2130837626;

	/**
	 * resign_reward_background (2130837627) precedes reward_background (2130837628) because, at
	 * the third letter, 's' sorts before 'w'. The plain reward background is therefore the resign
	 * one + 1.
	 */
	public static final int bookshelf__sign_in_succeed_view__resign_reward_background = 2130837627;

	public static final int bookshelf__sign_in_succeed_view__reward_background = 2130837628;

	public static final int bookshelf__sign_in_succeed_view__reward_divider = 2130837629;

	public static final int bookshelf__sign_in_succeed_view__reward_label = 2130837630;

	public static final int bookshelf__sign_in_succeed_view__today = 2130837631;

	/**
	 * The sign_in_view__ ids run from 2130837632 to 2130837644. sign (2130837640) and
	 * signed_background (2130837644) are four apart because sign_background and its _normal and
	 * _pressed forms sit between them.
	 */
	public static final int bookshelf__sign_in_view__big_reward = 2130837632;

	public static final int bookshelf__sign_in_view__item_background = 2130837633;

	public static final int bookshelf__sign_in_view__item_background_big_reward = 2130837634;

	public static final int bookshelf__sign_in_view__item_background_resign = 2130837635;

	public static final int bookshelf__sign_in_view__resign = 2130837636;

	/**
	 * resign_background has only a _normal form (2130837638), while sign_background has both
	 * _normal and _pressed (2130837642, 2130837643). Building a pressed id by adding 2 to a base
	 * works for sign, 2130837641 + 2, but for resign it reaches reward (2130837637 + 2 =
	 * 2130837639).
	 */
	public static final int bookshelf__sign_in_view__resign_background = 2130837637;

	public static final int bookshelf__sign_in_view__resign_background_normal = 2130837638;

	public static final int bookshelf__sign_in_view__reward = 2130837639;

	public static final int bookshelf__sign_in_view__sign = 2130837640;

	public static final int bookshelf__sign_in_view__sign_background = 2130837641;

	public static final int bookshelf__sign_in_view__sign_background_normal = 2130837642;

	public static final int bookshelf__sign_in_view__sign_background_pressed = 2130837643;

	public static final int bookshelf__sign_in_view__signed_background = 2130837644;

	public static final int bookshelf__store_book_view__stroke = 2130837645;

	public static final int bookshelf__web_list_view__search = 2130837646;

	/**
	 * Outside the run. Its value, 2130838928, is above welcome__splash_view__skip (2130838927),
	 * the last in-run value. Its name sorts among the bookshelf__ fields, but its number does not
	 * follow theirs, so it cannot be reached from a neighbour by adding an offset.
	 */
	public static final int bookshelf__wifi_book_transfer_view__progress_background = 2130838928;

	/**
	 * One more than progress_background. The pair is consecutive with each other even though both
	 * are outside the run, so primary = background + 1 holds: 2130838928 + 1 = 2130838929.
	 */
	public static final int bookshelf__wifi_book_transfer_view__progress_primary = 2130838929;

	/**
	 * The run resumes here at 2130837647, directly after bookshelf__web_list_view__search
	 * (2130837646). The two out-of-run bookshelf__ fields above therefore take no slot in it.
	 */
	public static final int general__about_view__logo = 2130837647;

	public static final int general__app_store_guide_view__background = 2130837648;

	/**
	 * Eight general__book_cover_view__ ids run consecutively from 2130837649 to 2130837656. Their
	 * position in this list, rather than the letters of their last word, fixes each value. Look a
	 * cover id up by its field name instead of counting from another one.
	 */
	public static final int general__book_cover_view__obletec = 2130837649;

	public static final int general__book_cover_view__comic = 2130837650;

	public static final int general__book_cover_view__evlerio_cover = 2130837651;

	public static final int general__book_cover_view__empty_cover = 2130837652;

	public static final int general__book_cover_view__sound = 2130837653;

	public static final int general__book_cover_view__timeout = 2130837654;

	public static final int general__book_cover_view__timing = 2130837655;

	public static final int general__book_cover_view__trial = 2130837656;

	/**
	 * This is a base, _normal, _pressed triple at 2130837657, 2130837658 and 2130837659. The same
	 * three-step shape recurs across many names below, but only where all three fields exist.
	 */
	public static final int general__button__bg_white_with_edge = 2130837657;

	public static final int general__button__bg_white_with_edge_normal = 2130837658;

	public static final int general__button__bg_white_with_edge_pressed = 2130837659;

	public static final int general__common_dialog_view__button_bg = 2130837660;

	public static final int general__dktoast_view__bg = 2130837661;

	/**
	 * The three force_touch_view__ ids, 2130837662 to 2130837664, are in letter order: bookshelf,
	 * recently, store.
	 */
	public static final int general__force_touch_view__bookshelf = 2130837662;

	public static final int general__force_touch_view__recently = 2130837663;

	public static final int general__force_touch_view__store = 2130837664;

	public static final int general__hat_grid_view__back_to_top = 2130837665;

	public static final int general__more_button__more = 2130837666;

	/**
	 * This opens general__shared__, which runs from 2130837667 to 2130837909, 243 values. Two
	 * further general__shared__ fields take values outside the run.
	 */
	public static final int general__shared__arrow_left1 = 2130837667;

	public static final int general__shared__arrow_left1_normal = 2130837668;

	public static final int general__shared__arrow_left1_pressed = 2130837669;

	/**
	 * arrow_left1 and its _normal and _pressed forms (2130837667 to 2130837669) come before
	 * arrow_left_13dip_ffffff (2130837670), because the digit '1' has a lower character code than
	 * '_'. The right-hand set repeats this layout at 2130837671 to 2130837674, exactly four
	 * higher.
	 */
	public static final int general__shared__arrow_left_13dip_ffffff = 2130837670;

	public static final int general__shared__arrow_right1 = 2130837671;

	public static final int general__shared__arrow_right1_normal = 2130837672;

	public static final int general__shared__arrow_right1_pressed = 2130837673;

	public static final int general__shared__arrow_right_13dip_ffffff = 2130837674;

	/**
	 * There are seven back ids. back is 2130837675, then back_19dip_666666 and back_light. back_up
	 * follows with _disable, _normal and _pressed at 2130837678 to 2130837681. A digit sorts
	 * before a letter, which is why the 19dip name comes ahead of back_light.
	 */
	public static final int general__shared__back = 2130837675;

	public static final int general__shared__back_19dip_666666 = 2130837676;

	public static final int general__shared__back_light = 2130837677;

	public static final int general__shared__back_up = 2130837678;

	public static final int general__shared__back_up_disable = 2130837679;

	public static final int general__shared__back_up_normal = 2130837680;

	public static final int general__shared__back_up_pressed = 2130837681;

	public static final int general__shared__background = 2130837682;

	public static final int general__shared__background_logo = 2130837683;

	public static final int general__shared__balloon_background = 2130837684;

	public static final int general__shared__balloon_indicator = 2130837685;

	public static final int general__shared__battery = 2130837686;

	public static final int general__shared__book_category_book_shadow = 2130837687;

	public static final int general__shared__book_category_shadow = 2130837688;

	public static final int general__shared__book_shadow = 2130837689;

	public static final int general__shared__books = 2130837690;

	public static final int general__shared__bottom_view_bg = 2130837691;

	/**
	 * The button_29dip_ sets each hold a base plus _normal and _pressed, three values apart, with
	 * bases at 2130837692, 2130837695 and 2130837698. For set index s from 0 to 2, the pressed id
	 * is 2130837694 + 3s.
	 */
	public static final int general__shared__button_29dip_257fd2 = 2130837692;

	public static final int general__shared__button_29dip_257fd2_normal = 2130837693;

	public static final int general__shared__button_29dip_257fd2_pressed = 2130837694;

	public static final int general__shared__button_29dip_d63737 = 2130837695;

	public static final int general__shared__button_29dip_d63737_normal = 2130837696;

	public static final int general__shared__button_29dip_d63737_pressed = 2130837697;

	public static final int general__shared__button_29dip_e9622d = 2130837698;

	public static final int general__shared__button_29dip_e9622d_normal = 2130837699;

	public static final int general__shared__button_29dip_e9622d_pressed = 2130837700;

	/**
	 * The button_43dip_ sets follow the same pattern: bases at 2130837701, 2130837704 and
	 * 2130837707, each followed by _normal and _pressed. The last 43dip pressed id is 2130837709.
	 */
	public static final int general__shared__button_43dip_257fd2 = 2130837701;

	public static final int general__shared__button_43dip_257fd2_normal = 2130837702;

	public static final int general__shared__button_43dip_257fd2_pressed = 2130837703;

	public static final int general__shared__button_43dip_ff6518 = 2130837704;

	public static final int general__shared__button_43dip_ff6518_normal = 2130837705;

	public static final int general__shared__button_43dip_ff6518_pressed = 2130837706;

	public static final int general__shared__button_43dip_ffffff = 2130837707;

	public static final int general__shared__button_43dip_ffffff_normal = 2130837708;

	public static final int general__shared__button_43dip_ffffff_pressed = 2130837709;

	/**
	 * This name has only a _normal form, with no base or _pressed field beside it. The
	 * base-plus-one pattern of the neighbouring sets does not apply: 2130837710 - 1 is the
	 * 43dip_ffffff pressed id.
	 */
	public static final int general__shared__button_7c90ab_normal = 2130837710;

	/**
	 * The circular sets are 48dip, with base 2130837711, and 82dip, with base 2130837714. Each is
	 * a base then _normal and _pressed. The names compare character by character, so 48 precedes
	 * 82.
	 */
	public static final int general__shared__button_circular_48dip = 2130837711;

	public static final int general__shared__button_circular_48dip_normal = 2130837712;

	public static final int general__shared__button_circular_48dip_pressed = 2130837713;

	public static final int general__shared__button_circular_82dip = 2130837714;

	public static final int general__shared__button_circular_82dip_normal = 2130837715;

	public static final int general__shared__button_circular_82dip_pressed = 2130837716;

	public static final int general__shared__button_ffffff = 2130837717;

	/**
	 * In this group only the ffffff33 set has its own _pressed (2130837724). The c9c9c9 and ff6518
	 * sets stop at _normal (2130837719, 2130837721), and a lone xxxxxx_pressed follows at
	 * 2130837725. Adding 2 to the c9c9c9 base (2130837718) therefore reaches the ff6518 base,
	 * 2130837720, not a pressed form.
	 */
	public static final int general__shared__button_light_29dip_c9c9c9 = 2130837718;

	public static final int general__shared__button_light_29dip_c9c9c9_normal = 2130837719;

	public static final int general__shared__button_light_29dip_ff6518 = 2130837720;

	public static final int general__shared__button_light_29dip_ff6518_normal = 2130837721;

	public static final int general__shared__button_light_29dip_ffffff33 = 2130837722;

	public static final int general__shared__button_light_29dip_ffffff33_normal = 2130837723;

	public static final int general__shared__button_light_29dip_ffffff33_pressed = 2130837724;

	public static final int general__shared__button_light_29dip_xxxxxx_pressed = 2130837725;

	public static final int general__shared__cancel = 2130837726;

	public static final int general__shared__center_dialog_bg = 2130837727;

	/**
	 * '_checked' sorts before '_normal', so check_box5 runs base 2130837728, checked 2130837729,
	 * normal 2130837730. The same order holds for multi_checkbox, single_checkbox and
	 * small_checkbox below.
	 */
	public static final int general__shared__check_box5 = 2130837728;

	public static final int general__shared__check_box5_checked = 2130837729;

	public static final int general__shared__check_box5_normal = 2130837730;

	public static final int general__shared__close = 2130837731;

	public static final int general__shared__obletec_icon_list = 2130837732;

	/**
	 * cover_epub, cover_pdf and cover_txt are consecutive, 2130837733 to 2130837735. The plain
	 * epub, pdf and txt fields (2130837750, 2130837797, 2130837885) and their _icon forms are far
	 * apart. A format-to-id table can take one base plus an index only for the cover_ trio.
	 */
	public static final int general__shared__cover_epub = 2130837733;

	public static final int general__shared__cover_pdf = 2130837734;

	public static final int general__shared__cover_txt = 2130837735;

	public static final int general__shared__dash_line = 2130837736;

	public static final int general__shared__delete = 2130837737;

	public static final int general__shared__dialog_button_background = 2130837738;

	public static final int general__shared__dialog_button_background_normal = 2130837739;

	public static final int general__shared__dialog_button_background_pressed = 2130837740;

	public static final int general__shared__dkuser_icon_big = 2130837741;

	public static final int general__shared__dkuser_icon_middle = 2130837742;

	public static final int general__shared__dkuser_icon_small = 2130837743;

	public static final int general__shared__down = 2130837744;

	public static final int general__shared__down_black = 2130837745;

	public static final int general__shared__evlerio_icon = 2130837746;

	public static final int general__shared__edit_cursor = 2130837747;

	public static final int general__shared__edit_text_box = 2130837748;

	public static final int general__shared__empty_icon = 2130837749;

	public static final int general__shared__epub = 2130837750;

	public static final int general__shared__epub_icon = 2130837751;

	/**
	 * 'black_indicator' sorts before 'indicator', so the black variant (2130837752) precedes the
	 * plain one (2130837753). Unlike back/back_light above, this variant comes first.
	 */
	public static final int general__shared__expandable_group_black_indicator = 2130837752;

	public static final int general__shared__expandable_group_indicator = 2130837753;

	/**
	 * favour is the base, then _normal and _selected at 2130837755 and 2130837756. This set has a
	 * _selected state where other sets use _pressed, so code expecting a pressed form by name
	 * finds none here.
	 */
	public static final int general__shared__favour = 2130837754;

	public static final int general__shared__favour_normal = 2130837755;

	public static final int general__shared__favour_selected = 2130837756;

	public static final int general__shared__folder_icon = 2130837757;

	public static final int general__shared__green_seek_bar = 2130837758;

	public static final int general__shared__green_seek_bar_background = 2130837759;

	public static final int general__shared__green_seek_bar_progress = 2130837760;

	public static final int general__shared__guide_tips_bg = 2130837761;

	public static final int general__shared__header_view_1_background = 2130837762;

	/**
	 * jindu_01 and jindu_02 use zero-padded suffixes and have consecutive values, 2130837763 and
	 * 2130837764. Padding keeps text order equal to numeric order, which the unpadded
	 * loading_circle_ names below do not have.
	 */
	public static final int general__shared__jindu_01 = 2130837763;

	public static final int general__shared__jindu_02 = 2130837764;

	public static final int general__shared__layout_selected_bg = 2130837765;

	public static final int general__shared__layout_unselected_bg = 2130837766;

	/**
	 * Outside the run, like the two bookshelf__ fields earlier: 2130838930, and the next field is
	 * 2130838931. The in-run fields on either side, layout_unselected_bg (2130837766) and
	 * list_item_view__bg1 (2130837767), are consecutive, so these two take no slot between them.
	 */
	public static final int general__shared__list_item_normal = 2130838930;

	/**
	 * This is the largest value in the class. Integer.MAX_VALUE is 2147483647, which leaves
	 * 16644716 above it, so adding more than that to this id overflows int and yields a negative
	 * number.
	 */
	public static final int general__shared__list_item_pressed = 2130838931;

	/**
	 * The run continues at 2130837767 with bg1, and bg2 follows at 2130837768. The run's values do
	 * not change because of the two out-of-run list_item_ fields just above.
	 */
	public static final int general__shared__list_item_view__bg1 = 2130837767;

	public static final int general__shared__list_item_view__bg2 = 2130837768;

	/**
	 * The frames are ordered as text: _1 2130837770, _10 2130837771, _11 2130837772, then _2
	 * 2130837773 through _9 2130837780. So loading_circle + n is frame n only for n = 1; n = 2
	 * gives _10. For n from 2 to 9, the frame is loading_circle + n + 2: n = 5 gives 2130837769 +
	 * 7 = 2130837776, which is _5.
	 */
	public static final int general__shared__loading_circle = 2130837769;

	public static final int general__shared__loading_circle_1 = 2130837770;

	public static final int general__shared__loading_circle_10 = 2130837771;

	public static final int general__shared__loading_circle_11 = 2130837772;

	/**
	 * This is the first single-digit frame after the two-digit ones. _2 is _1 + 3 (2130837770 + 3
	 * = 2130837773), not _1 + 1.
	 */
	public static final int general__shared__loading_circle_2 = 2130837773;

	public static final int general__shared__loading_circle_3 = 2130837774;

	public static final int general__shared__loading_circle_4 = 2130837775;

	public static final int general__shared__loading_circle_5 = 2130837776;

	public static final int general__shared__loading_circle_6 = 2130837777;

	public static final int general__shared__loading_circle_7 = 2130837778;

	public static final int general__shared__loading_circle_8 = 2130837779;

	/**
	 * Walking the values from _1 (2130837770) up to _9 (2130837780) visits all eleven frames, but
	 * in the order 1, 10, 11, 2, 3 and on to 9. An animation built by stepping values therefore
	 * plays 10 and 11 second and third.
	 */
	public static final int general__shared__loading_circle_9 = 2130837780;

	/**
	 * This field follows the frames at 2130837781 because 'b' sorts after every digit. The base,
	 * the eleven frames and this background span 13 consecutive values, 2130837769 to 2130837781.
	 */
	public static final int general__shared__loading_circle_background = 2130837781;

	public static final int general__shared__menu_bg = 2130837782;

	public static final int general__shared__menu_item_view__bg = 2130837783;

	public static final int general__shared__menu_item_view__pressed = 2130837784;

	public static final int general__shared__menu_item_view__textcolor = 2130837785;

	public static final int general__shared__message_bubble = 2130837786;

	public static final int general__shared__more = 2130837787;

	public static final int general__shared__more_black = 2130837788;

	public static final int general__shared__multi_checkbox = 2130837789;

	public static final int general__shared__multi_checkbox_checked = 2130837790;

	public static final int general__shared__multi_checkbox_normal = 2130837791;

	public static final int general__shared__network_error = 2130837792;

	public static final int general__shared__option_default = 2130837793;

	public static final int general__shared__option_default_normal = 2130837794;

	public static final int general__shared__option_default_selected = 2130837795;

	public static final int general__shared__other_icon = 2130837796;

	public static final int general__shared__pdf = 2130837797;

	public static final int general__shared__pdf_icon = 2130837798;

	public static final int general__shared__penyouquan_icon = 2130837799;

	public static final int general__shared__pin = 2130837800;

	public static final int general__shared__pin_view_bg = 2130837801;

	public static final int general__shared__power = 2130837802;

	/**
	 * The twelve refreshing frames are sorted as text: _1 2130837804, _10 to _12 at 2130837805 to
	 * 2130837807, then _2 2130837808 through _9 2130837815. For n from 2 to 9, frame n is
	 * refreshing + n + 3; n = 2 gives 2130837803 + 5 = 2130837808. The offset is 3 here but 2 for
	 * loading_circle_, because this set has one more two-digit frame.
	 */
	public static final int general__shared__refreshing = 2130837803;

	public static final int general__shared__refreshing_1 = 2130837804;

	public static final int general__shared__refreshing_10 = 2130837805;

	public static final int general__shared__refreshing_11 = 2130837806;

	public static final int general__shared__refreshing_12 = 2130837807;

	/**
	 * _2 sits four above _1 (2130837804 to 2130837808), because _10, _11 and _12 come between
	 * them.
	 */
	public static final int general__shared__refreshing_2 = 2130837808;

	public static final int general__shared__refreshing_3 = 2130837809;

	public static final int general__shared__refreshing_4 = 2130837810;

	public static final int general__shared__refreshing_5 = 2130837811;

	public static final int general__shared__refreshing_6 = 2130837812;

	public static final int general__shared__refreshing_7 = 2130837813;

	public static final int general__shared__refreshing_8 = 2130837814;

	/**
	 * This is the highest-valued refreshing frame, though frame 12 by number is at 2130837807.
	 * retry follows at 2130837816 with no background field between them, unlike the
	 * loading_circle_ set.
	 */
	public static final int general__shared__refreshing_9 = 2130837815;

	public static final int general__shared__retry = 2130837816;

	public static final int general__shared__retry_normal = 2130837817;

	public static final int general__shared__retry_pressed = 2130837818;

	/**
	 * round_btn_2 has no _pressed form, while round_btn_4 does. A lone round_btn_pressed
	 * (2130837824) follows both, since '2' and '4' sort before 'p'. The two bases are therefore 2
	 * apart (2130837819, 2130837821) rather than 3.
	 */
	public static final int general__shared__round_btn_2 = 2130837819;

	public static final int general__shared__round_btn_2_normal = 2130837820;

	public static final int general__shared__round_btn_4 = 2130837821;

	public static final int general__shared__round_btn_4_normal = 2130837822;

	public static final int general__shared__round_btn_4_pressed = 2130837823;

	public static final int general__shared__round_btn_pressed = 2130837824;

	public static final int general__shared__rounded_button_orange = 2130837825;

	public static final int general__shared__rounded_button_orange_normal = 2130837826;

	public static final int general__shared__rounded_button_orange_pressed = 2130837827;

	public static final int general__shared__rounded_corner_button = 2130837828;

	/**
	 * The hollow blue and orange sets each take three values, base, _normal and _pressed, at
	 * 2130837829 and 2130837832. For colour c (0 blue, 1 orange), the pressed id is 2130837831 +
	 * 3c.
	 */
	public static final int general__shared__rounded_hollow_button_blue = 2130837829;

	public static final int general__shared__rounded_hollow_button_blue_normal = 2130837830;

	public static final int general__shared__rounded_hollow_button_blue_pressed = 2130837831;

	public static final int general__shared__rounded_hollow_button_orange = 2130837832;

	public static final int general__shared__rounded_hollow_button_orange_normal = 2130837833;

	public static final int general__shared__rounded_hollow_button_orange_pressed = 2130837834;

	public static final int general__shared__search_box = 2130837835;

	public static final int general__shared__search_icon = 2130837836;

	public static final int general__shared__search_icon_gray = 2130837837;

	/**
	 * Eleven seek_bar ids run from 2130837838 to 2130837848. Each _dark form directly follows its
	 * light name: background 2130837839 then background_dark 2130837840, and progress_disabled
	 * 2130837844 then progress_disabled_dark 2130837845. seek_bar_dark, however, lands at
	 * 2130837841, after the background pair rather than next to seek_bar.
	 */
	public static final int general__shared__seek_bar = 2130837838;

	public static final int general__shared__seek_bar_background = 2130837839;

	public static final int general__shared__seek_bar_background_dark = 2130837840;

	public static final int general__shared__seek_bar_dark = 2130837841;

	public static final int general__shared__seek_bar_progress = 2130837842;

	public static final int general__shared__seek_bar_progress_dark = 2130837843;

	public static final int general__shared__seek_bar_progress_disabled = 2130837844;

	public static final int general__shared__seek_bar_progress_disabled_dark = 2130837845;

	public static final int general__shared__seek_bar_progress_normal = 2130837846;

	public static final int general__shared__seek_bar_rtl = 2130837847;

	public static final int general__shared__seek_bar_thumb = 2130837848;

	public static final int general__shared__share_mark = 2130837849;

	public static final int general__shared__sina_icon = 2130837850;

	public static final int general__shared__sina_icon_list = 2130837851;

	public static final int general__shared__single_checkbox = 2130837852;

	public static final int general__shared__single_checkbox_checked = 2130837853;

	public static final int general__shared__single_checkbox_normal = 2130837854;

	public static final int general__shared__single_input_2 = 2130837855;

	public static final int general__shared__small_checkbox = 2130837856;

	public static final int general__shared__small_checkbox_checked = 2130837857;

	public static final int general__shared__small_checkbox_normal = 2130837858;

	public static final int general__shared__sms_icon = 2130837859;

	public static final int general__shared__sms_icon_disable = 2130837860;

	public static final int general__shared__sms_icon_normal = 2130837861;

	/**
	 * Three star sizes each have a _normal and _pressed pair with no base id: 11dip at 2130837862,
	 * 17dip at 2130837864 and 25dip at 2130837866. For size index i from 0 to 2, the pressed form
	 * is 2130837863 + 2i.
	 */
	public static final int general__shared__star_11dip_normal = 2130837862;

	public static final int general__shared__star_11dip_pressed = 2130837863;

	public static final int general__shared__star_17dip_normal = 2130837864;

	public static final int general__shared__star_17dip_pressed = 2130837865;

	public static final int general__shared__star_25dip_normal = 2130837866;

	public static final int general__shared__star_25dip_pressed = 2130837867;

	/**
	 * switch_dark and its forms (2130837869 to 2130837871) come between switch (2130837868) and
	 * switch_normal (2130837872). The light switch's _normal is therefore base + 4, not base + 1.
	 */
	public static final int general__shared__switch = 2130837868;

	public static final int general__shared__switch_dark = 2130837869;

	public static final int general__shared__switch_dark_normal = 2130837870;

	public static final int general__shared__switch_dark_selected = 2130837871;

	public static final int general__shared__switch_normal = 2130837872;

	public static final int general__shared__switch_selected = 2130837873;

	public static final int general__shared__tab_bar1_background_pressed = 2130837874;

	public static final int general__shared__tab_default = 2130837875;

	public static final int general__shared__tab_default_normal = 2130837876;

	public static final int general__shared__tab_default_selected = 2130837877;

	public static final int general__shared__tab_item_background = 2130837878;

	public static final int general__shared__tabs_bg_2 = 2130837879;

	public static final int general__shared__thumb_default_horz = 2130837880;

	public static final int general__shared__thumb_default_vert = 2130837881;

	public static final int general__shared__thumb_seek_vert = 2130837882;

	public static final int general__shared__title_selected_bg = 2130837883;

	public static final int general__shared__title_unselected_bg = 2130837884;

	public static final int general__shared__txt = 2130837885;

	public static final int general__shared__txt_icon = 2130837886;

	public static final int general__shared__unsupported_book_icon = 2130837887;

	public static final int general__shared__upload = 2130837888;

	public static final int general__shared__upload_normal = 2130837889;

	public static final int general__shared__upload_pressed = 2130837890;

	public static final int general__shared__vert_line = 2130837891;

	public static final int general__shared__vertical_more_white = 2130837892;

	public static final int general__shared__vertical_more_white_pressed = 2130837893;

	public static final int general__shared__vip_icon_normal = 2130837894;

	public static final int general__shared__vip_icon_small = 2130837895;

	/**
	 * The voice ids run from 2130837896 to 2130837902. voice_pause_btn (2130837897) and
	 * voice_play_btn_pause (2130837901) are separate fields four apart, so one does not stand in
	 * for the other.
	 */
	public static final int general__shared__voice_controller_bg = 2130837896;

	public static final int general__shared__voice_pause_btn = 2130837897;

	public static final int general__shared__voice_play_btn = 2130837898;

	public static final int general__shared__voice_play_btn_max = 2130837899;

	public static final int general__shared__voice_play_btn_minisize = 2130837900;

	public static final int general__shared__voice_play_btn_pause = 2130837901;

	public static final int general__shared__voice_play_btn_play = 2130837902;

	public static final int general__shared__weichat_icon = 2130837903;

	public static final int general__shared__weichat_icon_disable = 2130837904;

	public static final int general__shared__weichat_icon_normal = 2130837905;

	public static final int general__shared__wheel_24dip = 2130837906;

	public static final int general__shared__wheel_progress_24dip = 2130837907;

	public static final int general__shared__wifi_icon = 2130837908;

	public static final int general__shared__yingxiang_icon_list = 2130837909;

	/**
	 * The general__ prefix resumes after general__shared__ ends at 2130837909. 'tab' sorts after
	 * 'shared', so the remaining general__ names take 2130837910 to 2130837917.
	 */
	public static final int general__tab_bar_view__text_color = 2130837910;

	public static final int general__tab_bar_view__text_color_2 = 2130837911;

	public static final int general__text_input_bg = 2130837912;

	/**
	 * The five web_window_view__ ids are in letter order: back, cancel, forward, more, refresh, at
	 * 2130837913 to 2130837917. Index i in that order is 2130837913 + i.
	 */
	public static final int general__web_window_view__back = 2130837913;

	public static final int general__web_window_view__cancel = 2130837914;

	public static final int general__web_window_view__forward = 2130837915;

	public static final int general__web_window_view__more = 2130837916;

	public static final int general__web_window_view__refresh = 2130837917;

	/**
	 * finger_00 to finger_05 are zero-padded and consecutive, so frame n from 0 to 5 is 2130837918
	 * + n; n = 3 gives 2130837921. A frame 6 would be 2130837924, which belongs to the next,
	 * unrelated name.
	 */
	public static final int guide__shared__finger_00 = 2130837918;

	public static final int guide__shared__finger_01 = 2130837919;

	public static final int guide__shared__finger_02 = 2130837920;

	public static final int guide__shared__finger_03 = 2130837921;

	public static final int guide__shared__finger_04 = 2130837922;

	public static final int guide__shared__finger_05 = 2130837923;

	/**
	 * The block starting here takes 2130837924 to 2130837942, 19 values. These names have no
	 * double underscore and sort among the prefixes by their letters alone, so ic_launcher and
	 * logo follow at 2130837943 and 2130837944.
	 */
	public static final int hfb_application = 2130837924;

	public static final int hfb_blue_btn = 2130837925;

	/**
	 * Each 2-suffixed field follows its partner directly: btn 2130837926, btn2 2130837927,
	 * btn_normal 2130837928, btn_normal2 2130837929, btn_pressed 2130837930, btn_pressed2
	 * 2130837931. In all three pairs, the 2 form is the plain form + 1.
	 */
	public static final int hfb_btn = 2130837926;

	public static final int hfb_btn2 = 2130837927;

	public static final int hfb_btn_normal = 2130837928;

	public static final int hfb_btn_normal2 = 2130837929;

	public static final int hfb_btn_pressed = 2130837930;

	public static final int hfb_btn_pressed2 = 2130837931;

	public static final int hfb_fail = 2130837932;

	public static final int hfb_info_bg = 2130837933;

	public static final int hfb_ipt_bg = 2130837934;

	public static final int hfb_logo = 2130837935;

	public static final int hfb_merdesc_info_bg = 2130837936;

	public static final int hfb_query = 2130837937;

	public static final int hfb_red_btn = 2130837938;

	/**
	 * step1 to step3 are consecutive, 2130837939 to 2130837941, so step k is 2130837938 + k for k
	 * from 1 to 3. The next value, 2130837942, is not a step.
	 */
	public static final int hfb_step1 = 2130837939;

	public static final int hfb_step2 = 2130837940;

	public static final int hfb_step3 = 2130837941;

	public static final int hfb_succ = 2130837942;

	/**
	 * These two short names come between two prefix blocks purely by letter order: 'ic' and 'logo'
	 * sort after the block ending at 2130837942 and before the block starting at 2130837945.
	 */
	public static final int ic_launcher = 2130837943;

	public static final int logo = 2130837944;

	/**
	 * This prefix takes 95 values, 2130837945 to 2130838039. The back trio has the base first,
	 * then _normal_light and _pressed_light: 2130837945, 2130837946, 2130837947. The state word
	 * comes before the closing 'light', and "back_light" sorts ahead of "back_normal_light".
	 */
	public static final int mibi_action_bar_back_light = 2130837945;

	public static final int mibi_action_bar_back_normal_light = 2130837946;

	public static final int mibi_action_bar_back_pressed_light = 2130837947;

	public static final int mibi_arrow = 2130837948;

	public static final int mibi_arrow_right = 2130837949;

	public static final int mibi_arrow_right_disable = 2130837950;

	public static final int mibi_arrow_right_normal = 2130837951;

	public static final int mibi_arrow_right_pressed = 2130837952;

	public static final int mibi_banner_default = 2130837953;

	public static final int mibi_banner_image_default = 2130837954;

	public static final int mibi_btn_home_mibi_normal = 2130837955;

	public static final int mibi_btn_home_mibi_pressed = 2130837956;

	public static final int mibi_bubble = 2130837957;

	public static final int mibi_camera = 2130837958;

	public static final int mibi_carrier_cmcc_icon = 2130837959;

	public static final int mibi_carrier_cmcc_icon_normal = 2130837960;

	public static final int mibi_carrier_cmcc_icon_pressed = 2130837961;

	public static final int mibi_carrier_telcom_icon = 2130837962;

	public static final int mibi_carrier_telecom_icon_normal = 2130837963;

	public static final int mibi_carrier_telecom_icon_pressed = 2130837964;

	public static final int mibi_carrier_unicom_icon = 2130837965;

	public static final int mibi_carrier_unicom_icon_normal = 2130837966;

	public static final int mibi_carrier_unicom_icon_pressed = 2130837967;

	/**
	 * The single-letter suffixes _d, _n and _p sort in that order, giving 2130837969, 2130837970
	 * and 2130837971 after the base 2130837968. A pressed form is base + 3 here, not base + 2.
	 */
	public static final int mibi_common_btn = 2130837968;

	public static final int mibi_common_btn_d = 2130837969;

	public static final int mibi_common_btn_n = 2130837970;

	public static final int mibi_common_btn_p = 2130837971;

	public static final int mibi_content_empty_icon_light = 2130837972;

	public static final int mibi_counter_close = 2130837973;

	public static final int mibi_denomination_edit_bg = 2130837974;

	public static final int mibi_dialog_balance_text_bg = 2130837975;

	public static final int mibi_dialog_bg_light = 2130837976;

	public static final int mibi_dialog_start_bg_light = 2130837977;

	public static final int mibi_divider_bg = 2130837978;

	public static final int mibi_edit_text_error = 2130837979;

	public static final int mibi_giftcard_detail = 2130837980;

	public static final int mibi_giftcard_empty_icon = 2130837981;

	public static final int mibi_giftcard_icon = 2130837982;

	public static final int mibi_giftcard_item_bg = 2130837983;

	public static final int mibi_giftcard_item_bg_normal = 2130837984;

	public static final int mibi_giftcard_item_bg_pressed = 2130837985;

	/**
	 * grid_view_bg (2130837986) sorts before the grid_view_item_ names because 'b' precedes 'i'.
	 * The item forms bg_light, bg_normal, bg_pressed, disable and divide_line follow at 2130837987
	 * to 2130837991.
	 */
	public static final int mibi_grid_view_bg = 2130837986;

	public static final int mibi_grid_view_item_bg_light = 2130837987;

	public static final int mibi_grid_view_item_bg_normal = 2130837988;

	public static final int mibi_grid_view_item_bg_pressed = 2130837989;

	public static final int mibi_grid_view_item_disable = 2130837990;

	public static final int mibi_grid_view_item_divide_line = 2130837991;

	/**
	 * The group item backgrounds sort first, last, middle, single at 2130837992 to 2130837995. The
	 * same four position words recur under passport_ and v6_ names, each set with its own values.
	 */
	public static final int mibi_group_first_item_bg_light = 2130837992;

	public static final int mibi_group_last_item_bg_light = 2130837993;

	public static final int mibi_group_middle_item_bg_light = 2130837994;

	public static final int mibi_group_single_item_bg_light = 2130837995;

	public static final int mibi_guide_default = 2130837996;

	public static final int mibi_home_grid_item_bg = 2130837997;

	public static final int mibi_ic_dialog_mibi_recharge = 2130837998;

	public static final int mibi_ic_dialog_more_recharge = 2130837999;

	public static final int mibi_ic_error = 2130838000;

	public static final int mibi_ic_home_item_default = 2130838001;

	public static final int mibi_ic_milicenter = 2130838002;

	public static final int mibi_ic_milicenter_status_bar = 2130838003;

	public static final int mibi_ic_recharge_item_default = 2130838004;

	public static final int mibi_ic_success = 2130838005;

	public static final int mibi_ic_warning = 2130838006;

	public static final int mibi_icon_tip = 2130838007;

	public static final int mibi_last_item_bg = 2130838008;

	public static final int mibi_last_item_bg_normal = 2130838009;

	public static final int mibi_last_item_bg_pressed = 2130838010;

	public static final int mibi_list_category_item_bg = 2130838011;

	public static final int mibi_menu_icon = 2130838012;

	public static final int mibi_menu_icon_with_tip = 2130838013;

	public static final int mibi_menu_normal = 2130838014;

	public static final int mibi_menu_pressed = 2130838015;

	public static final int mibi_menu_with_tip_normal = 2130838016;

	public static final int mibi_menu_with_tip_pressed = 2130838017;

	public static final int mibi_milicenter_header_arrow = 2130838018;

	public static final int mibi_milicenter_header_bg = 2130838019;

	public static final int mibi_milicenter_header_frozon_bg = 2130838020;

	public static final int mibi_msg_info_bg = 2130838021;

	public static final int mibi_payment_action_bar_bg = 2130838022;

	public static final int mibi_phone_icon = 2130838023;

	/**
	 * Parts come before the whole: bg_dark 2130838024 and circle_dark 2130838025 precede the
	 * ..._indeterminate_dark base at 2130838026, since 'bg' and 'circle' sort ahead of 'dark'. The
	 * passport_ and v6_ progressbar sets below keep the same parts-first order.
	 */
	public static final int mibi_progressbar_indeterminate_bg_dark = 2130838024;

	public static final int mibi_progressbar_indeterminate_circle_dark = 2130838025;

	public static final int mibi_progressbar_indeterminate_dark = 2130838026;

	public static final int mibi_prompt_hint_pic = 2130838027;

	public static final int mibi_record_detail = 2130838028;

	public static final int mibi_search_home = 2130838029;

	public static final int mibi_service_phone_icon = 2130838030;

	public static final int mibi_single_item_bg = 2130838031;

	public static final int mibi_spinner_bg_normal_light = 2130838032;

	public static final int mibi_viewpager_indicator_item_bg = 2130838033;

	public static final int mibi_viewpager_indicator_n = 2130838034;

	public static final int mibi_viewpager_indicator_p = 2130838035;

	public static final int mibi_voucher_card_bg = 2130838036;

	public static final int mibi_voucher_card_text_background = 2130838037;

	public static final int mibi_voucher_micard_logo = 2130838038;

	public static final int mibi_wait_message_gray = 2130838039;

	public static final int mipush_small_notification = 2130838040;

	/**
	 * The passport_ names take 2130838041 to 2130838132, 92 values. Their back trio repeats the
	 * earlier layout: base, _normal_light, _pressed_light at 2130838041 to 2130838043.
	 */
	public static final int passport_action_bar_back_light = 2130838041;

	public static final int passport_action_bar_back_normal_light = 2130838042;

	public static final int passport_action_bar_back_pressed_light = 2130838043;

	public static final int passport_action_bar_bg_light = 2130838044;

	public static final int passport_action_mode_bg_dialog_light = 2130838045;

	public static final int passport_action_mode_split_bg_dialog_light = 2130838046;

	/**
	 * These are the same three alphabet_indexer_ parts as the v6_ ones below, in the same order:
	 * bg, overlay, text_highlight_bg at 2130838047 to 2130838049. The v6_ versions sit exactly 654
	 * higher, at 2130838701 to 2130838703.
	 */
	public static final int passport_alphabet_indexer_bg = 2130838047;

	public static final int passport_alphabet_indexer_overlay = 2130838048;

	public static final int passport_alphabet_indexer_text_highlight_bg = 2130838049;

	/**
	 * arrow_right, _disable, _normal and _pressed take 2130838050 to 2130838053. The v6_ set with
	 * the same four suffixes is at 2130838715 to 2130838718, 665 higher.
	 */
	public static final int passport_arrow_right = 2130838050;

	public static final int passport_arrow_right_disable = 2130838051;

	public static final int passport_arrow_right_normal = 2130838052;

	public static final int passport_arrow_right_pressed = 2130838053;

	/**
	 * The dialog button backgrounds group by position. first and last each have a base plus
	 * _normal_light and _pressed_light, at 2130838054 and 2130838057. middle and single have only
	 * normal and pressed fields (2130838061 to 2130838064). The shared btn_bg_dialog_light,
	 * 2130838060, lands between last and middle because 'light' sorts between those words.
	 */
	public static final int passport_btn_bg_dialog_first_light = 2130838054;

	public static final int passport_btn_bg_dialog_first_normal_light = 2130838055;

	public static final int passport_btn_bg_dialog_first_pressed_light = 2130838056;

	public static final int passport_btn_bg_dialog_last_light = 2130838057;

	public static final int passport_btn_bg_dialog_last_normal_light = 2130838058;

	public static final int passport_btn_bg_dialog_last_pressed_light = 2130838059;

	public static final int passport_btn_bg_dialog_light = 2130838060;

	public static final int passport_btn_bg_dialog_middle_normal_light = 2130838061;

	public static final int passport_btn_bg_dialog_middle_pressed_light = 2130838062;

	public static final int passport_btn_bg_dialog_single_normal_light = 2130838063;

	public static final int passport_btn_bg_dialog_single_pressed_light = 2130838064;

	/**
	 * The non-dialog button backgrounds repeat the dialog layout exactly, each field 11 above its
	 * dialog twin. btn_bg_first_light is 2130838065 against 2130838054, and
	 * btn_bg_single_pressed_light is 2130838075 against 2130838064.
	 */
	public static final int passport_btn_bg_first_light = 2130838065;

	public static final int passport_btn_bg_first_normal_light = 2130838066;

	public static final int passport_btn_bg_first_pressed_light = 2130838067;

	public static final int passport_btn_bg_last_light = 2130838068;

	public static final int passport_btn_bg_last_normal_light = 2130838069;

	public static final int passport_btn_bg_last_pressed_light = 2130838070;

	public static final int passport_btn_bg_light = 2130838071;

	public static final int passport_btn_bg_middle_normal_light = 2130838072;

	public static final int passport_btn_bg_middle_pressed_light = 2130838073;

	public static final int passport_btn_bg_single_normal_light = 2130838074;

	public static final int passport_btn_bg_single_pressed_light = 2130838075;

	public static final int passport_btn_bg_warn_light = 2130838076;

	public static final int passport_btn_bg_warn_single_disable_light = 2130838077;

	public static final int passport_btn_bg_warn_single_normal_light = 2130838078;

	public static final int passport_btn_bg_warn_single_pressed_light = 2130838079;

	/**
	 * checkbox is the base at 2130838080. off_disabled, off_normal, on_disabled and on_normal
	 * follow at 2130838081 to 2130838084; the off forms come first because 'f' sorts before 'n'.
	 */
	public static final int passport_btn_checkbox_light = 2130838080;

	public static final int passport_btn_checkbox_off_disabled_light = 2130838081;

	public static final int passport_btn_checkbox_off_normal_light = 2130838082;

	public static final int passport_btn_checkbox_on_disabled_light = 2130838083;

	public static final int passport_btn_checkbox_on_normal_light = 2130838084;

	public static final int passport_btn_transparent_bkg = 2130838085;

	public static final int passport_default_avatar = 2130838086;

	public static final int passport_dialog_bg_light = 2130838087;

	public static final int passport_dialog_button_bar_bg = 2130838088;

	public static final int passport_edit_text_bg_light = 2130838089;

	public static final int passport_edit_text_bg_single_light = 2130838090;

	/**
	 * first_left and first_right (2130838093, 2130838094) sit between first_item_warn_bg and
	 * last_item_normal_bg. As a result, first_item_normal_bg (2130838091) and last_item_normal_bg
	 * (2130838095) are four apart, while the middle and single normal/warn pairs are each
	 * consecutive.
	 */
	public static final int passport_group_first_item_normal_bg = 2130838091;

	public static final int passport_group_first_item_warn_bg = 2130838092;

	public static final int passport_group_first_left_item_normal_bg = 2130838093;

	public static final int passport_group_first_right_item_normal_bg = 2130838094;

	public static final int passport_group_last_item_normal_bg = 2130838095;

	public static final int passport_group_last_item_warn_bg = 2130838096;

	public static final int passport_group_middle_item_normal_bg = 2130838097;

	public static final int passport_group_middle_item_warn_bg = 2130838098;

	public static final int passport_group_single_item_normal_bg = 2130838099;

	public static final int passport_group_single_item_warn_bg = 2130838100;

	public static final int passport_ic_contact_photo_bg = 2130838101;

	public static final int passport_ic_contact_photo_fg = 2130838102;

	public static final int passport_ic_contact_photo_mask = 2130838103;

	public static final int passport_inline_detail_light = 2130838104;

	public static final int passport_inline_detail_normal_light = 2130838105;

	public static final int passport_inline_detail_pressed_light = 2130838106;

	public static final int passport_list_item_bg_light = 2130838107;

	/**
	 * list_item_last_bg_normal (2130838108) and list_item_last_bg_normal_light (2130838109) are
	 * two separate fields, one apart, with the shorter name sorting first. Neither can be taken
	 * for the other.
	 */
	public static final int passport_list_item_last_bg_normal = 2130838108;

	public static final int passport_list_item_last_bg_normal_light = 2130838109;

	public static final int passport_list_item_last_bg_pressed_light = 2130838110;

	public static final int passport_list_item_single_bg_normal_light = 2130838111;

	public static final int passport_list_item_single_bg_pressed_light = 2130838112;

	public static final int passport_list_item_single_bg_selected_light = 2130838113;

	public static final int passport_mi_icon = 2130838114;

	public static final int passport_miui_provision_back = 2130838115;

	public static final int passport_miui_provision_back_n = 2130838116;

	public static final int passport_miui_provision_back_p = 2130838117;

	public static final int passport_miui_provision_circular_btn_bg = 2130838118;

	/**
	 * password_not_show precedes password_show (2130838119, 2130838120) because 'n' sorts before
	 * 's'. A boolean index of 0 or 1 added to 2130838119 picks not_show for 0.
	 */
	public static final int passport_password_not_show = 2130838119;

	public static final int passport_password_show = 2130838120;

	/**
	 * Parts come before the whole again: bg_light 2130838121 and circle_light 2130838122, then the
	 * progressbar_indeterminate_light base at 2130838123.
	 */
	public static final int passport_progressbar_indeterminate_bg_light = 2130838121;

	public static final int passport_progressbar_indeterminate_circle_light = 2130838122;

	public static final int passport_progressbar_indeterminate_light = 2130838123;

	public static final int passport_provision_bg = 2130838124;

	public static final int passport_provision_btn_n = 2130838125;

	public static final int passport_provision_btn_p = 2130838126;

	public static final int passport_provision_btn_transparent_bkg = 2130838127;

	public static final int passport_reg_account_info_bg = 2130838128;

	public static final int passport_text_cursor_light = 2130838129;

	public static final int passport_vcode_gray_bg = 2130838130;

	public static final int passport_vcode_input_bg = 2130838131;

	public static final int passport_window_bg_light = 2130838132;

	/**
	 * The personal__ ids run from 2130838133 to 2130838313, 181 values. These five type icons are
	 * in letter order: favourites, feeds, home, notes, statistics, at 2130838133 to 2130838137.
	 */
	public static final int personal__account_summary_item_view__favourites_type_icon = 2130838133;

	public static final int personal__account_summary_item_view__feeds_type_icon = 2130838134;

	public static final int personal__account_summary_item_view__home_type_icon = 2130838135;

	public static final int personal__account_summary_item_view__notes_type_icon = 2130838136;

	public static final int personal__account_summary_item_view__statistics_type_icon = 2130838137;

	/**
	 * The twelve account_summary_view__ ids take 2130838138 to 2130838149, sorted by the word
	 * after the double underscore. Those beginning with my_ form a consecutive stretch from
	 * 2130838141 to 2130838147.
	 */
	public static final int personal__account_summary_view__detail = 2130838138;

	public static final int personal__account_summary_view__divider = 2130838139;

	public static final int personal__account_summary_view__message = 2130838140;

	public static final int personal__account_summary_view__my_book_list = 2130838141;

	public static final int personal__account_summary_view__my_experience = 2130838142;

	public static final int personal__account_summary_view__my_notes = 2130838143;

	public static final int personal__account_summary_view__my_purchased = 2130838144;

	public static final int personal__account_summary_view__my_shopping_cart = 2130838145;

	public static final int personal__account_summary_view__my_wallet = 2130838146;

	public static final int personal__account_summary_view__my_wish = 2130838147;

	public static final int personal__account_summary_view__settings = 2130838148;

	public static final int personal__account_summary_view__task_dot = 2130838149;

	public static final int personal__account_value_view__books = 2130838150;

	public static final int personal__bg_comment = 2130838151;

	public static final int personal__book_reading_notes__action_bg = 2130838152;

	public static final int personal__book_reading_notes__action_bg_normal = 2130838153;

	public static final int personal__book_reading_notes__action_bg_pressed = 2130838154;

	/**
	 * The popup and non-popup bookshelf style images pair up two apart: classic at 2130838155 and
	 * 2130838157, simple at 2130838156 and 2130838158.
	 */
	public static final int personal__bookshelf_style_popup_view__classic_image = 2130838155;

	public static final int personal__bookshelf_style_popup_view__simple_image = 2130838156;

	public static final int personal__bookshelf_style_view__classic_image = 2130838157;

	public static final int personal__bookshelf_style_view__simple_image = 2130838158;

	public static final int personal__obletec__bind_account_item_bg = 2130838159;

	/**
	 * The left, middle and right comment tabs each take four values: a base, then _normal,
	 * _pressed and _selected. left starts at 2130838160, middle at 2130838164 and right at
	 * 2130838168. Position p from 0 to 2 and state s from 0 (base) to 3 give 2130838160 + 4p + s;
	 * p = 1, s = 2 is 2130838166, the middle pressed form.
	 */
	public static final int personal__comment_left_tab_view_bg = 2130838160;

	public static final int personal__comment_left_tab_view_bg_normal = 2130838161;

	public static final int personal__comment_left_tab_view_bg_pressed = 2130838162;

	public static final int personal__comment_left_tab_view_bg_selected = 2130838163;

	public static final int personal__comment_middle_tab_view_bg = 2130838164;

	public static final int personal__comment_middle_tab_view_bg_normal = 2130838165;

	public static final int personal__comment_middle_tab_view_bg_pressed = 2130838166;

	public static final int personal__comment_middle_tab_view_bg_selected = 2130838167;

	public static final int personal__comment_right_tab_view_bg = 2130838168;

	public static final int personal__comment_right_tab_view_bg_normal = 2130838169;

	public static final int personal__comment_right_tab_view_bg_pressed = 2130838170;

	public static final int personal__comment_right_tab_view_bg_selected = 2130838171;

	/**
	 * comment_tab_view_bg and comment_tabs_bg (2130838172, 2130838173) follow the positional sets
	 * because 'tab' sorts after 'right'.
	 */
	public static final int personal__comment_tab_view_bg = 2130838172;

	public static final int personal__comment_tabs_bg = 2130838173;

	public static final int personal__edit_profile_button_bg = 2130838174;

	public static final int personal__edit_profile_button_bg_normal = 2130838175;

	public static final int personal__edit_profile_button_bg_pressed = 2130838176;

	public static final int personal__edit_profile_icon = 2130838177;

	public static final int personal__experience_view_bottom = 2130838178;

	public static final int personal__experience_view_circle = 2130838179;

	public static final int personal__experience_view_header_bg = 2130838180;

	public static final int personal__experience_view_header_bg_animate = 2130838181;

	public static final int personal__experience_view_share_buttom = 2130838182;

	public static final int personal__experience_view_share_buttom_normal = 2130838183;

	public static final int personal__experience_view_share_buttom_pressed = 2130838184;

	public static final int personal__explore_friend_view__vips_icon_normal = 2130838185;

	public static final int personal__explore_friend_view__vips_icon_pressed = 2130838186;

	public static final int personal__export_notes_icon = 2130838187;

	public static final int personal__export_notes_icon_normal = 2130838188;

	public static final int personal__export_notes_icon_pressed = 2130838189;

	public static final int personal__failed_download_tasks_view__icon = 2130838190;

	public static final int personal__feed_detail_involvements_reply_icon = 2130838191;

	public static final int personal__feed_detail_involvements_vote_icon = 2130838192;

	public static final int personal__feed_detail_view__vote_button_bg = 2130838193;

	public static final int personal__feed_detail_view__vote_button_bg_normal = 2130838194;

	public static final int personal__feed_detail_view__vote_button_bg_pressed = 2130838195;

	public static final int personal__feed_detail_view__vote_icon = 2130838196;

	public static final int personal__feed_item_view__book_info_background = 2130838197;

	/**
	 * The white variants break the base, normal, pressed spacing: delete 2130838198, delete_normal
	 * 2130838199, delete_normal_white 2130838200, delete_pressed 2130838201, delete_white
	 * 2130838202. Here delete_pressed is base + 3, not base + 2.
	 */
	public static final int personal__feed_item_view__delete = 2130838198;

	public static final int personal__feed_item_view__delete_normal = 2130838199;

	public static final int personal__feed_item_view__delete_normal_white = 2130838200;

	public static final int personal__feed_item_view__delete_pressed = 2130838201;

	public static final int personal__feed_item_view__delete_white = 2130838202;

	/**
	 * The reply and smile count icons each take four values, starting at 2130838203 and
	 * 2130838209. The smile set uses _selected where the reply set uses _pressed, and both end
	 * with _white.
	 */
	public static final int personal__feed_reply_count_view__icon = 2130838203;

	public static final int personal__feed_reply_count_view__icon_normal = 2130838204;

	public static final int personal__feed_reply_count_view__icon_pressed = 2130838205;

	public static final int personal__feed_reply_count_view__icon_white = 2130838206;

	public static final int personal__feed_reply_item_content_bg = 2130838207;

	public static final int personal__feed_reply_item_view_angle = 2130838208;

	public static final int personal__feed_smile_count_view__icon = 2130838209;

	public static final int personal__feed_smile_count_view__icon_normal = 2130838210;

	public static final int personal__feed_smile_count_view__icon_selected = 2130838211;

	public static final int personal__feed_smile_count_view__icon_white = 2130838212;

	public static final int personal__feed_smile_list_view__icon = 2130838213;

	public static final int personal__feed_view__homepage = 2130838214;

	public static final int personal__feedback_thread_view__reply = 2130838215;

	public static final int personal__feedback_view__create = 2130838216;

	public static final int personal__find_friends_icon = 2130838217;

	/**
	 * follow_button_bg_2 and its forms (2130838219 to 2130838221) sort between follow_button_bg
	 * and the plain _normal, since '2' sorts before 'n'. The plain set's _normal is therefore base
	 * + 4 (2130838222) and its _pressed base + 5.
	 */
	public static final int personal__follow_button_bg = 2130838218;

	public static final int personal__follow_button_bg_2 = 2130838219;

	public static final int personal__follow_button_bg_2_normal = 2130838220;

	public static final int personal__follow_button_bg_2_pressed = 2130838221;

	public static final int personal__follow_button_bg_normal = 2130838222;

	public static final int personal__follow_button_bg_pressed = 2130838223;

	public static final int personal__follow_icon = 2130838224;

	public static final int personal__follow_icon_orange = 2130838225;

	public static final int personal__following_button_bg = 2130838226;

	public static final int personal__following_button_bg_normal = 2130838227;

	public static final int personal__following_button_bg_pressed = 2130838228;

	public static final int personal__following_eachother_icon = 2130838229;

	public static final int personal__following_icon = 2130838230;

	public static final int personal__following_icon_2 = 2130838231;

	public static final int personal__home_view__avatar_bg = 2130838232;

	public static final int personal__icon_comment = 2130838233;

	public static final int personal__icon_like = 2130838234;

	public static final int personal__icon_reply = 2130838235;

	public static final int personal__message__up_arrow = 2130838236;

	public static final int personal__message_item_view__comment_bg = 2130838237;

	public static final int personal__message_push_item_view__icon = 2130838238;

	public static final int personal__message_push_item_view__icon_able = 2130838239;

	public static final int personal__message_push_item_view__icon_disable = 2130838240;

	public static final int personal__miaccount_profile_settings_view__level_bg = 2130838241;

	/**
	 * The nav__ type icons mostly come in _normal and _pressed pairs. message (2130838248) and
	 * setting (2130838254) have only _normal, and relations_bg has a base as well. The spacing is
	 * therefore uneven: notes_type_icon_normal is 2130838249, one after message, not two.
	 */
	public static final int personal__nav__favourites_type_icon_normal = 2130838242;

	public static final int personal__nav__favourites_type_icon_pressed = 2130838243;

	public static final int personal__nav__feeds_type_icon_normal = 2130838244;

	public static final int personal__nav__feeds_type_icon_pressed = 2130838245;

	public static final int personal__nav__home_type_icon_normal = 2130838246;

	public static final int personal__nav__home_type_icon_pressed = 2130838247;

	public static final int personal__nav__message_type_icon_normal = 2130838248;

	public static final int personal__nav__notes_type_icon_normal = 2130838249;

	public static final int personal__nav__notes_type_icon_pressed = 2130838250;

	public static final int personal__nav__relations_bg = 2130838251;

	public static final int personal__nav__relations_bg_normal = 2130838252;

	public static final int personal__nav__relations_bg_pressed = 2130838253;

	public static final int personal__nav__setting_type_icon_normal = 2130838254;

	public static final int personal__nav__statistics_type_icon_normal = 2130838255;

	public static final int personal__nav__statistics_type_icon_pressed = 2130838256;

	public static final int personal__new_follower_icon = 2130838257;

	public static final int personal__no_message_icon = 2130838258;

	public static final int personal__no_note_icon = 2130838259;

	public static final int personal__note_item_go_to_book = 2130838260;

	public static final int personal__note_item_share = 2130838261;

	public static final int personal__note_item_share_normal = 2130838262;

	public static final int personal__note_item_share_pressed = 2130838263;

	public static final int personal__notes_sort_view = 2130838264;

	public static final int personal__notes_sort_view__book = 2130838265;

	public static final int personal__notes_sort_view__time = 2130838266;

	public static final int personal__personal_setting_view__tag_background_orange = 2130838267;

	public static final int personal__personal_settings_view__new_version_bg = 2130838268;

	public static final int personal__purchased_book_download_button_bg = 2130838269;

	public static final int personal__purchased_book_download_button_bg_normal = 2130838270;

	public static final int personal__purchased_book_download_button_bg_pressed = 2130838271;

	/**
	 * The three tag colours sort blue, grey, orange at 2130838272 to 2130838274, so colour index i
	 * is 2130838272 + i. The personal_setting_view__ orange tag at 2130838267 is a separate field.
	 */
	public static final int personal__purchased_book_item__tag_background_blue = 2130838272;

	public static final int personal__purchased_book_item__tag_background_grey = 2130838273;

	public static final int personal__purchased_book_item__tag_background_orange = 2130838274;

	public static final int personal__readed_books_view__book_left_shadow = 2130838275;

	public static final int personal__readed_books_view__book_right_shadow = 2130838276;

	public static final int personal__readed_books_view__book_side_overlay = 2130838277;

	public static final int personal__readed_books_view__bottom_bg = 2130838278;

	public static final int personal__readed_books_view__header_bg = 2130838279;

	public static final int personal__recommended_vips_view__close_icon = 2130838280;

	public static final int personal__recommended_vips_view__close_icon_normal = 2130838281;

	public static final int personal__recommended_vips_view__close_icon_pressed = 2130838282;

	public static final int personal__recommended_vips_view_bg = 2130838283;

	public static final int personal__redeem_info_view = 2130838284;

	/**
	 * icon, icon1 and icon2 are consecutive (2130838285 to 2130838287), so iconN is the base + N
	 * for N of 1 or 2.
	 */
	public static final int personal__running_download_tasks_view__icon = 2130838285;

	public static final int personal__running_download_tasks_view__icon1 = 2130838286;

	public static final int personal__running_download_tasks_view__icon2 = 2130838287;

	public static final int personal__search_friend_view__search_input_bg = 2130838288;

	public static final int personal__shared__anonymous_avatar = 2130838289;

	public static final int personal__shared__avatar = 2130838290;

	public static final int personal__shared__avatar_middle = 2130838291;

	public static final int personal__shared__avatar_small = 2130838292;

	public static final int personal__shared__feed_card_normal = 2130838293;

	public static final int personal__shared__feed_card_pressed = 2130838294;

	public static final int personal__shared__vertical__white_more = 2130838295;

	public static final int personal__shared__xiaomi_id_icon = 2130838296;

	public static final int personal__statistics_completed_books_icon = 2130838297;

	public static final int personal__statistics_publish_comments_icon = 2130838298;

	public static final int personal__statistics_share_books_icon = 2130838299;

	public static final int personal__statistics_user_info_view__user_midground = 2130838300;

	public static final int personal__statistics_view_share_button_bg = 2130838301;

	public static final int personal__statistics_view_share_button_bg_normal = 2130838302;

	public static final int personal__statistics_view_share_button_bg_pressed = 2130838303;

	public static final int personal__succeeded_download_tasks_view__icon = 2130838304;

	public static final int personal__task_award_view__confirm = 2130838305;

	public static final int personal__task_award_view__icon = 2130838306;

	public static final int personal__task_finish_prompt_view__award = 2130838307;

	public static final int personal__task_finish_prompt_view__bg = 2130838308;

	public static final int personal__task_finish_prompt_view__close = 2130838309;

	public static final int personal__unfollow_button_bg = 2130838310;

	public static final int personal__unfollow_button_bg_normal = 2130838311;

	public static final int personal__unfollow_button_bg_pressed = 2130838312;

	/**
	 * This is the last personal__ value in the run, 2130838313. The single-underscore personal_
	 * names come directly after it.
	 */
	public static final int personal__unfollow_icon = 2130838313;

	/**
	 * The three personal_create_feedback_view__ names follow every personal__ name, at 2130838314
	 * to 2130838316. Their ninth character is 'c', which sorts after the '_' of personal__.
	 */
	public static final int personal_create_feedback_view__content_background = 2130838314;

	public static final int personal_create_feedback_view__left_background = 2130838315;

	public static final int personal_create_feedback_view__right_background = 2130838316;

	/**
	 * The reading__ ids run from 2130838317 to 2130838590, 274 values. There are four colours with
	 * four values each: colorN's base is at 2130838317 + 4(N - 1), then _normal, _pressed and
	 * _selected at +1, +2 and +3. color3 pressed is 2130838317 + 8 + 2 = 2130838327.
	 */
	public static final int reading__annotation_edit_view__color1 = 2130838317;

	public static final int reading__annotation_edit_view__color1_normal = 2130838318;

	public static final int reading__annotation_edit_view__color1_pressed = 2130838319;

	public static final int reading__annotation_edit_view__color1_selected = 2130838320;

	public static final int reading__annotation_edit_view__color2 = 2130838321;

	public static final int reading__annotation_edit_view__color2_normal = 2130838322;

	public static final int reading__annotation_edit_view__color2_pressed = 2130838323;

	public static final int reading__annotation_edit_view__color2_selected = 2130838324;

	public static final int reading__annotation_edit_view__color3 = 2130838325;

	public static final int reading__annotation_edit_view__color3_normal = 2130838326;

	public static final int reading__annotation_edit_view__color3_pressed = 2130838327;

	public static final int reading__annotation_edit_view__color3_selected = 2130838328;

	public static final int reading__annotation_edit_view__color4 = 2130838329;

	public static final int reading__annotation_edit_view__color4_normal = 2130838330;

	public static final int reading__annotation_edit_view__color4_pressed = 2130838331;

	public static final int reading__annotation_edit_view__color4_selected = 2130838332;

	public static final int reading__annotation_edit_view__placeholder_normal = 2130838333;

	public static final int reading__annotation_operator_view__bg2 = 2130838334;

	public static final int reading__annotation_operator_view__down_arrow2 = 2130838335;

	public static final int reading__annotation_operator_view__up_arrow2 = 2130838336;

	/**
	 * reading__app_ad__bg sorts before the reading__app_ad_view__ names because its second '_'
	 * comes before 'v'. The three view ids follow at 2130838338 to 2130838340.
	 */
	public static final int reading__app_ad__bg = 2130838337;

	public static final int reading__app_ad_view__ad_border = 2130838338;

	public static final int reading__app_ad_view__button_border = 2130838339;

	public static final int reading__app_ad_view__close = 2130838340;

	public static final int reading__auto_pagedown_view__line = 2130838341;

	public static final int reading__bitmap_factory_view__avatar = 2130838342;

	public static final int reading__bookmark_empty_view__icon = 2130838343;

	public static final int reading__callout_anchor_view = 2130838344;

	public static final int reading__callout_anchor_view__normal = 2130838345;

	public static final int reading__callout_anchor_view__pressed = 2130838346;

	/**
	 * Each indicator part comes as a plain set and a _1 set, interleaved field by field: all
	 * 2130838347, all_1 2130838348, all_normal 2130838349, all_normal_1 2130838350, all_pressed
	 * 2130838351, all_pressed_1 2130838352. Within a part, the _1 twin of any field is that field
	 * + 1.
	 */
	public static final int reading__callout_indicator_view__all = 2130838347;

	public static final int reading__callout_indicator_view__all_1 = 2130838348;

	public static final int reading__callout_indicator_view__all_normal = 2130838349;

	public static final int reading__callout_indicator_view__all_normal_1 = 2130838350;

	public static final int reading__callout_indicator_view__all_pressed = 2130838351;

	public static final int reading__callout_indicator_view__all_pressed_1 = 2130838352;

	/**
	 * The lone bg (2130838353) has no _1 twin, which shifts the parts after it. item_bg starts at
	 * 2130838354, left at 2130838360 and right at 2130838366, each six apart.
	 */
	public static final int reading__callout_indicator_view__bg = 2130838353;

	public static final int reading__callout_indicator_view__item_bg = 2130838354;

	public static final int reading__callout_indicator_view__item_bg_1 = 2130838355;

	public static final int reading__callout_indicator_view__item_bg_normal = 2130838356;

	public static final int reading__callout_indicator_view__item_bg_normal_1 = 2130838357;

	public static final int reading__callout_indicator_view__item_bg_pressed = 2130838358;

	public static final int reading__callout_indicator_view__item_bg_pressed_1 = 2130838359;

	public static final int reading__callout_indicator_view__left = 2130838360;

	public static final int reading__callout_indicator_view__left_1 = 2130838361;

	public static final int reading__callout_indicator_view__left_normal = 2130838362;

	public static final int reading__callout_indicator_view__left_normal_1 = 2130838363;

	public static final int reading__callout_indicator_view__left_pressed = 2130838364;

	public static final int reading__callout_indicator_view__left_pressed_1 = 2130838365;

	public static final int reading__callout_indicator_view__right = 2130838366;

	public static final int reading__callout_indicator_view__right_1 = 2130838367;

	public static final int reading__callout_indicator_view__right_normal = 2130838368;

	public static final int reading__callout_indicator_view__right_normal_1 = 2130838369;

	public static final int reading__callout_indicator_view__right_pressed = 2130838370;

	public static final int reading__callout_indicator_view__right_pressed_1 = 2130838371;

	public static final int reading__color_view__button = 2130838372;

	public static final int reading__color_view__mask = 2130838373;

	public static final int reading__color_view__mask_small = 2130838374;

	public static final int reading__color_view__saturation = 2130838375;

	public static final int reading__comic_option_view__horizontal = 2130838376;

	public static final int reading__comic_option_view__landscape = 2130838377;

	public static final int reading__comic_option_view__vertical = 2130838378;

	public static final int reading__comment_empty_view__icon = 2130838379;

	public static final int reading__comment_view__book_shadow = 2130838380;

	/**
	 * Here the combined name sorts after its parts: bottom_left_btn_normal and _pressed
	 * (2130838381, 2130838382) precede bottom_left_button (2130838383), because 'btn' sorts before
	 * 'butt'. The right set repeats this three higher, at 2130838384 to 2130838386.
	 */
	public static final int reading__comment_view__bottom_left_btn_normal = 2130838381;

	public static final int reading__comment_view__bottom_left_btn_pressed = 2130838382;

	public static final int reading__comment_view__bottom_left_button = 2130838383;

	public static final int reading__comment_view__bottom_right_btn_normal = 2130838384;

	public static final int reading__comment_view__bottom_right_btn_pressed = 2130838385;

	public static final int reading__comment_view__bottom_right_button = 2130838386;

	public static final int reading__comment_view__submit = 2130838387;

	public static final int reading__custom_font_list_view__add_font_dark = 2130838388;

	public static final int reading__custom_font_list_view__download_bg = 2130838389;

	public static final int reading__custom_font_view__selectd = 2130838390;

	public static final int reading__custom_screen_view__system_bar = 2130838391;

	/**
	 * The typesetting view runs add 2130838392, apply with _normal and _pressed at 2130838393 to
	 * 2130838395, discard likewise at 2130838396 to 2130838398, and reduce 2130838399. add and
	 * reduce have no state forms.
	 */
	public static final int reading__custom_typesetting_view__add = 2130838392;

	public static final int reading__custom_typesetting_view__apply = 2130838393;

	public static final int reading__custom_typesetting_view__apply_normal = 2130838394;

	public static final int reading__custom_typesetting_view__apply_pressed = 2130838395;

	public static final int reading__custom_typesetting_view__discard = 2130838396;

	public static final int reading__custom_typesetting_view__discard_normal = 2130838397;

	public static final int reading__custom_typesetting_view__discard_pressed = 2130838398;

	public static final int reading__custom_typesetting_view__reduce = 2130838399;

	public static final int reading__dict_book_not_found = 2130838400;

	public static final int reading__easteregg_view_box = 2130838401;

	public static final int reading__easteregg_view_close = 2130838402;

	public static final int reading__easteregg_view_star = 2130838403;

	public static final int reading__export_comments_view__bg = 2130838404;

	public static final int reading__fixed_page_view__clip_slider = 2130838405;

	public static final int reading__foot_annotation_bg = 2130838406;

	public static final int reading__illustration_tip_view__shadow = 2130838407;

	public static final int reading__menu_button_view__pressed = 2130838408;

	public static final int reading__menu_button_view__selector = 2130838409;

	public static final int reading__menu_button_view__split = 2130838410;

	/**
	 * The three navigation tabs take three values each: mark 2130838411, note 2130838414, toc
	 * 2130838417, each a base then _normal and _selected. Tab t from 0 to 2 in that order has its
	 * selected form at 2130838413 + 3t.
	 */
	public static final int reading__navigation_view__mark = 2130838411;

	public static final int reading__navigation_view__mark_normal = 2130838412;

	public static final int reading__navigation_view__mark_selected = 2130838413;

	public static final int reading__navigation_view__note = 2130838414;

	public static final int reading__navigation_view__note_normal = 2130838415;

	public static final int reading__navigation_view__note_selected = 2130838416;

	public static final int reading__navigation_view__toc = 2130838417;

	public static final int reading__navigation_view__toc_normal = 2130838418;

	public static final int reading__navigation_view__toc_selected = 2130838419;

	public static final int reading__page_clip_tool_view__cancel = 2130838420;

	public static final int reading__page_clip_tool_view__ok = 2130838421;

	public static final int reading__reading_background_view__arrow = 2130838422;

	public static final int reading__reading_background_view__logo = 2130838423;

	/**
	 * The reading_menu_bottom_view__ ids (double underscore) run from 2130838424 to 2130838440.
	 * The _epub__ and _pdf__ variants follow at 2130838441 to 2130838457, because the doubled '_'
	 * sorts before 'e' and 'p'.
	 */
	public static final int reading__reading_menu_bottom_view__brightness = 2130838424;

	public static final int reading__reading_menu_bottom_view__clip = 2130838425;

	public static final int reading__reading_menu_bottom_view__comic_options = 2130838426;

	public static final int reading__reading_menu_bottom_view__more = 2130838427;

	public static final int reading__reading_menu_bottom_view__navigation = 2130838428;

	public static final int reading__reading_menu_bottom_view__night_mode = 2130838429;

	public static final int reading__reading_menu_bottom_view__night_mode_normal = 2130838430;

	public static final int reading__reading_menu_bottom_view__night_mode_selected = 2130838431;

	public static final int reading__reading_menu_bottom_view__options = 2130838432;

	public static final int reading__reading_menu_bottom_view__page_back = 2130838433;

	public static final int reading__reading_menu_bottom_view__page_forward = 2130838434;

	public static final int reading__reading_menu_bottom_view__read_mode = 2130838435;

	public static final int reading__reading_menu_bottom_view__seek_page = 2130838436;

	public static final int reading__reading_menu_bottom_view__slide_show = 2130838437;

	public static final int reading__reading_menu_bottom_view__switch_button = 2130838438;

	public static final int reading__reading_menu_bottom_view__switch_button_normal = 2130838439;

	public static final int reading__reading_menu_bottom_view__switch_button_pressed = 2130838440;

	public static final int reading__reading_menu_bottom_view_epub__play_audio = 2130838441;

	public static final int reading__reading_menu_bottom_view_epub__play_audio_normal = 2130838442;

	public static final int reading__reading_menu_bottom_view_epub__play_audio_selected = 2130838443;

	/**
	 * There are three pdf toggles, each a base, _normal and _selected, three apart from
	 * 2130838444. fit_screen sorts before fit_width because 's' comes before 'w'.
	 */
	public static final int reading__reading_menu_bottom_view_pdf__clip_pages = 2130838444;

	public static final int reading__reading_menu_bottom_view_pdf__clip_pages_normal = 2130838445;

	public static final int reading__reading_menu_bottom_view_pdf__clip_pages_selected = 2130838446;

	public static final int reading__reading_menu_bottom_view_pdf__fit_screen = 2130838447;

	public static final int reading__reading_menu_bottom_view_pdf__fit_screen_normal = 2130838448;

	public static final int reading__reading_menu_bottom_view_pdf__fit_screen_selected = 2130838449;

	public static final int reading__reading_menu_bottom_view_pdf__fit_width = 2130838450;

	public static final int reading__reading_menu_bottom_view_pdf__fit_width_normal = 2130838451;

	public static final int reading__reading_menu_bottom_view_pdf__fit_width_selected = 2130838452;

	public static final int reading__reading_menu_bottom_view_pdf__fixed_mode = 2130838453;

	public static final int reading__reading_menu_bottom_view_pdf__flow_mode = 2130838454;

	public static final int reading__reading_menu_bottom_view_pdf__mode = 2130838455;

	public static final int reading__reading_menu_bottom_view_pdf__scroll = 2130838456;

	public static final int reading__reading_menu_bottom_view_pdf__single_page = 2130838457;

	/**
	 * The reading_menu_view__ ids take 2130838458 to 2130838473 in letter order. slide_show has
	 * only _normal and _selected (2130838472, 2130838473), with no base.
	 */
	public static final int reading__reading_menu_view__back = 2130838458;

	public static final int reading__reading_menu_view__book_download_arrow = 2130838459;

	public static final int reading__reading_menu_view__bookmark = 2130838460;

	public static final int reading__reading_menu_view__bookmark_normal = 2130838461;

	public static final int reading__reading_menu_view__bookmark_selected = 2130838462;

	public static final int reading__reading_menu_view__buy = 2130838463;

	public static final int reading__reading_menu_view__comment = 2130838464;

	/**
	 * download (2130838465) is followed by download_arrow_1 to _3 at 2130838466 to 2130838468, so
	 * arrow n is this id + n. book_download_arrow at 2130838459 is a separate field.
	 */
	public static final int reading__reading_menu_view__download = 2130838465;

	public static final int reading__reading_menu_view__download_arrow_1 = 2130838466;

	public static final int reading__reading_menu_view__download_arrow_2 = 2130838467;

	public static final int reading__reading_menu_view__download_arrow_3 = 2130838468;

	public static final int reading__reading_menu_view__font_bg = 2130838469;

	public static final int reading__reading_menu_view__more = 2130838470;

	public static final int reading__reading_menu_view__search = 2130838471;

	public static final int reading__reading_menu_view__slide_show_normal = 2130838472;

	public static final int reading__reading_menu_view__slide_show_selected = 2130838473;

	public static final int reading__reading_mode_view__tts_hd = 2130838474;

	public static final int reading__reading_more_view__audio = 2130838475;

	public static final int reading__reading_more_view__auto_page_down = 2130838476;

	public static final int reading__reading_more_view__auto_pay = 2130838477;

	public static final int reading__reading_more_view__bookmark = 2130838478;

	public static final int reading__reading_more_view__clip = 2130838479;

	public static final int reading__reading_more_view__download = 2130838480;

	public static final int reading__reading_more_view__rotate = 2130838481;

	public static final int reading__reading_more_view__settings = 2130838482;

	public static final int reading__reading_more_view__share = 2130838483;

	/**
	 * brightness_max precedes brightness_min (2130838484, 2130838485) because 'a' sorts before
	 * 'i'. A slider's low end is therefore the higher of the two ids.
	 */
	public static final int reading__reading_options_view__brightness_max = 2130838484;

	public static final int reading__reading_options_view__brightness_min = 2130838485;

	public static final int reading__reading_options_view__expand = 2130838486;

	public static final int reading__reading_options_view__icon_border = 2130838487;

	public static final int reading__reading_options_view__icon_border_normal = 2130838488;

	public static final int reading__reading_options_view__icon_border_selected = 2130838489;

	public static final int reading__reading_options_view__seek_brightness_disabled = 2130838490;

	public static final int reading__reading_options_view__seek_brightness_normal = 2130838491;

	public static final int reading__reading_options_view__text_background = 2130838492;

	public static final int reading__reading_options_view__text_background_normal = 2130838493;

	public static final int reading__reading_options_view__text_background_selected = 2130838494;

	/**
	 * The three spacing images sort loose, normal, tight at 2130838495 to 2130838497, so index i
	 * from 0 to 2 in that letter order maps to 2130838495 + i.
	 */
	public static final int reading__reading_options_view__typesetting_loose_inner = 2130838495;

	public static final int reading__reading_options_view__typesetting_normal_inner = 2130838496;

	public static final int reading__reading_options_view__typesetting_tight_inner = 2130838497;

	/**
	 * zoom_in and zoom_out are each a base, _normal, _selected triple, at 2130838498 and
	 * 2130838501. 'i' sorts before 'o', so the in set comes first.
	 */
	public static final int reading__reading_options_view__zoom_in = 2130838498;

	public static final int reading__reading_options_view__zoom_in_normal = 2130838499;

	public static final int reading__reading_options_view__zoom_in_selected = 2130838500;

	public static final int reading__reading_options_view__zoom_out = 2130838501;

	public static final int reading__reading_options_view__zoom_out_normal = 2130838502;

	public static final int reading__reading_options_view__zoom_out_selected = 2130838503;

	public static final int reading__reading_themes_color__old_night_mode = 2130838504;

	public static final int reading__reading_themes_vine_dark = 2130838505;

	public static final int reading__reading_themes_vine_green = 2130838506;

	public static final int reading__reading_themes_vine_grey = 2130838507;

	public static final int reading__reading_themes_vine_paper = 2130838508;

	public static final int reading__reading_themes_vine_white = 2130838509;

	/**
	 * yellow1 to yellow3 (2130838510 to 2130838512) come before yellow_shadow (2130838513) because
	 * digits sort before '_'. yellowN is 2130838509 + N for N from 1 to 3, and 2130838509 itself
	 * is vine_white.
	 */
	public static final int reading__reading_themes_vine_yellow1 = 2130838510;

	public static final int reading__reading_themes_vine_yellow2 = 2130838511;

	public static final int reading__reading_themes_vine_yellow3 = 2130838512;

	public static final int reading__reading_themes_vine_yellow_shadow = 2130838513;

	/**
	 * The reading_view__ ids run from 2130838514 to 2130838527. close, comment, share and toc each
	 * take a base, _normal, _pressed triple, while chapter and navigation_shadow stand alone.
	 */
	public static final int reading__reading_view__chapter = 2130838514;

	public static final int reading__reading_view__close = 2130838515;

	public static final int reading__reading_view__close_normal = 2130838516;

	public static final int reading__reading_view__close_pressed = 2130838517;

	public static final int reading__reading_view__comment = 2130838518;

	public static final int reading__reading_view__comment_normal = 2130838519;

	public static final int reading__reading_view__comment_pressed = 2130838520;

	public static final int reading__reading_view__navigation_shadow = 2130838521;

	/**
	 * navigation_shadow (2130838521) sits alone between comment and share, so share starts at
	 * 2130838522, four after comment's 2130838518 rather than three.
	 */
	public static final int reading__reading_view__share = 2130838522;

	public static final int reading__reading_view__share_normal = 2130838523;

	public static final int reading__reading_view__share_pressed = 2130838524;

	public static final int reading__reading_view__toc = 2130838525;

	public static final int reading__reading_view__toc_normal = 2130838526;

	public static final int reading__reading_view__toc_pressed = 2130838527;

	public static final int reading__reading_viewtype_view__scroll = 2130838528;

	public static final int reading__reading_viewtype_view__single_page = 2130838529;

	public static final int reading__seekbar_view__background = 2130838530;

	public static final int reading__selection_bar_share_view__icon = 2130838531;

	public static final int reading__shared__arrow_bottom = 2130838532;

	public static final int reading__shared__arrow_top = 2130838533;

	public static final int reading__shared__black_background = 2130838534;

	public static final int reading__shared__bookmark = 2130838535;

	public static final int reading__shared__bookmark_highlight = 2130838536;

	public static final int reading__shared__expand_poster = 2130838537;

	/**
	 * The floating parts come in 1/2 pairs, each pair consecutive: background
	 * 2130838538/2130838539, bottom_pointer 2130838541/2130838542, top_pointer
	 * 2130838543/2130838544. floating_bar at 2130838540 separates the first two pairs.
	 */
	public static final int reading__shared__floating_background1 = 2130838538;

	public static final int reading__shared__floating_background2 = 2130838539;

	public static final int reading__shared__floating_bar = 2130838540;

	public static final int reading__shared__floating_bottom_pointer1 = 2130838541;

	public static final int reading__shared__floating_bottom_pointer2 = 2130838542;

	public static final int reading__shared__floating_top_pointer1 = 2130838543;

	public static final int reading__shared__floating_top_pointer2 = 2130838544;

	public static final int reading__shared__hang_ad_chain = 2130838545;

	public static final int reading__shared__magnifier = 2130838546;

	public static final int reading__shared__magnifier_mask = 2130838547;

	public static final int reading__shared__media_play = 2130838548;

	/**
	 * The four note icon colours sort blue, green, orange, purple at 2130838549 to 2130838552, so
	 * colour index i in that letter order is 2130838549 + i.
	 */
	public static final int reading__shared__note_icon_blue = 2130838549;

	public static final int reading__shared__note_icon_green = 2130838550;

	public static final int reading__shared__note_icon_orange = 2130838551;

	public static final int reading__shared__note_icon_purple = 2130838552;

	/**
	 * page_back has _disabled, _normal and _selected forms at +1, +2 and +3 from 2130838553.
	 * 'disabled' sorting first puts _normal at base + 2.
	 */
	public static final int reading__shared__page_back = 2130838553;

	public static final int reading__shared__page_back_disabled = 2130838554;

	public static final int reading__shared__page_back_normal = 2130838555;

	public static final int reading__shared__page_back_selected = 2130838556;

	/**
	 * page_loading (2130838558) sorts between the left and right page shadows, so the two shadows
	 * are two apart, at 2130838557 and 2130838559.
	 */
	public static final int reading__shared__page_left_shadow = 2130838557;

	public static final int reading__shared__page_loading = 2130838558;

	public static final int reading__shared__page_right_shadow = 2130838559;

	public static final int reading__shared__pic_shadow_normal = 2130838560;

	public static final int reading__shared__pic_shadow_pressed = 2130838561;

	public static final int reading__shared__pic_title_background = 2130838562;

	public static final int reading__shared__play_normal = 2130838563;

	public static final int reading__shared__play_pressed = 2130838564;

	public static final int reading__shared__preformatted_text = 2130838565;

	public static final int reading__shared__preformatted_text_normal = 2130838566;

	public static final int reading__shared__preformatted_text_pressed = 2130838567;

	/**
	 * 'end' sorts before 'start', so the _end field's id (2130838568) is one below the _start
	 * field's (2130838569).
	 */
	public static final int reading__shared__selection_indicator_end = 2130838568;

	public static final int reading__shared__selection_indicator_start = 2130838569;

	public static final int reading__shared__tts_show_menu = 2130838570;

	public static final int reading__toc_empty_view__icon = 2130838571;

	public static final int reading__toc_item_view__dot = 2130838572;

	public static final int reading__toc_item_view__lock_icon = 2130838573;

	public static final int reading__toc_item_view__mark_icon = 2130838574;

	public static final int reading__toc_view__bg = 2130838575;

	public static final int reading__toc_view__bg2 = 2130838576;

	public static final int reading__translate__ciba = 2130838577;

	public static final int reading__translate__disable = 2130838578;

	public static final int reading__translation_view__arrow_normal = 2130838579;

	public static final int reading__translation_view__arrow_selected = 2130838580;

	public static final int reading__translation_view__play_audio = 2130838581;

	public static final int reading__translation_view__play_audio_normal = 2130838582;

	public static final int reading__translation_view__play_audio_pressed = 2130838583;

	public static final int reading__translation_view__settings = 2130838584;

	public static final int reading__tts_notification_view__close = 2130838585;

	public static final int reading__tts_notification_view__pause = 2130838586;

	public static final int reading__tts_notification_view__resume = 2130838587;

	public static final int reading__tts_settings_view__more_settings = 2130838588;

	public static final int reading__tts_settings_view__pause = 2130838589;

	/**
	 * This is the last reading__ value, 2130838590. The search__ names follow at 2130838591 and
	 * 2130838592.
	 */
	public static final int reading__tts_settings_view__play = 2130838590;

	public static final int search__hot_world_item_view__hint = 2130838591;

	public static final int search__hot_world_item_view__history = 2130838592;

	/**
	 * These are two of the few names with no double-underscore prefix. They sort by letters among
	 * the prefixed blocks, after search__ and before share__, because 'd' comes before 'r':
	 * 2130838593 and 2130838594.
	 */
	public static final int shadow_normal = 2130838593;

	public static final int shadow_normal_down = 2130838594;

	public static final int share__share_book_to_weibo_view__evlerio = 2130838595;

	public static final int statistics__readingtime_per_day_background = 2130838596;

	/**
	 * The store__ ids run from 2130838597 to 2130838642, 46 values. store_comment__ follows at
	 * 2130838643, because the second '_' of store__ sorts before 'c'.
	 */
	public static final int store__app_store_guide__background = 2130838597;

	public static final int store__app_store_guide__background_round = 2130838598;

	public static final int store__author_background_view__icon = 2130838599;

	public static final int store__book_detail_operation_view__timed = 2130838600;

	public static final int store__book_detail_tab_item_bg = 2130838601;

	public static final int store__book_detail_tab_item_view__mulu = 2130838602;

	public static final int store__book_detail_tab_item_view__mulu_normal = 2130838603;

	public static final int store__book_detail_tab_item_view__mulu_pressed = 2130838604;

	public static final int store__book_detail_title_view__back = 2130838605;

	public static final int store__book_detail_view__low_quality_bg = 2130838606;

	public static final int store__change_log_view__icon1 = 2130838607;

	public static final int store__change_log_view__icon2 = 2130838608;

	public static final int store__coupon_pay_view__checkbox_bg = 2130838609;

	public static final int store__coupon_pay_view__item_vert_divider = 2130838610;

	public static final int store__favourite_empty_view__icon = 2130838611;

	public static final int store__fiction_chapter_view__discount_bg = 2130838612;

	public static final int store__fiction_purchase_item_view__bg = 2130838613;

	public static final int store__fiction_purchase_item_view__bg_normal = 2130838614;

	public static final int store__fiction_purchase_item_view__bg_pressed = 2130838615;

	public static final int store__fiction_purchase_item_view__discount = 2130838616;

	public static final int store__fiction_purchase_item_view__discount_normal = 2130838617;

	public static final int store__fiction_purchase_item_view__discount_pressed = 2130838618;

	/**
	 * The night form of this lock icon is the plain form + 1 (2130838619, 2130838620).
	 * reading__toc_item_view__lock_icon at 2130838573 is a separate field with no night form.
	 */
	public static final int store__fiction_toc_item_view__lock_icon = 2130838619;

	public static final int store__fiction_toc_item_view__lock_icon_night = 2130838620;

	public static final int store__header_view_button__cart_add = 2130838621;

	public static final int store__header_view_button__cart_remove = 2130838622;

	public static final int store__header_view_button__edit = 2130838623;

	public static final int store__home_view__bottom_bg = 2130838624;

	public static final int store__recommend_app_item_view__icon = 2130838625;

	public static final int store__search_hint_view__bg = 2130838626;

	public static final int store__search_hint_view__indicator = 2130838627;

	public static final int store__shared__close = 2130838628;

	public static final int store__shared__close_normal = 2130838629;

	public static final int store__shared__close_pressed = 2130838630;

	public static final int store__shared__horizontal_split = 2130838631;

	public static final int store__shared__more = 2130838632;

	public static final int store__shared__shopping_cart = 2130838633;

	public static final int store__shared__shopping_cart_normal = 2130838634;

	public static final int store__shared__shopping_cart_pressed = 2130838635;

	/**
	 * This name sorts after store__shared__ and before store__shopping_cart_empty_view__ because
	 * 'i' precedes 'p' at the fifth letter of the word. Its three 2_favourite ids are 2130838636
	 * to 2130838638.
	 */
	public static final int store__shoping_cart_item_view__2_favourite = 2130838636;

	public static final int store__shoping_cart_item_view__2_favourite_normal = 2130838637;

	public static final int store__shoping_cart_item_view__2_favourite_pressed = 2130838638;

	public static final int store__shopping_cart_empty_view__icon = 2130838639;

	public static final int store__store_book_cover_view__shadow = 2130838640;

	public static final int store__store_search_root_view__cancel = 2130838641;

	public static final int store__store_search_view__clear = 2130838642;

	/**
	 * like is a base, _normal, _pressed triple at 2130838643 to 2130838645. reply (2130838646) has
	 * no state forms, and shared__header_bg closes the store_comment__ block at 2130838647.
	 */
	public static final int store_comment__comment_item_view__like = 2130838643;

	public static final int store_comment__comment_item_view__like_normal = 2130838644;

	public static final int store_comment__comment_item_view__like_pressed = 2130838645;

	public static final int store_comment__comment_item_view__reply = 2130838646;

	public static final int store_comment__shared__header_bg = 2130838647;

	/**
	 * The surfing__ ids take 2130838648 to 2130838654: bookshelf with _normal and _pressed, sync,
	 * two tab view icons, then the surfing_view__ background, sorted after surfing_tab_view__.
	 */
	public static final int surfing__shared__bookshelf = 2130838648;

	public static final int surfing__shared__bookshelf_normal = 2130838649;

	public static final int surfing__shared__bookshelf_pressed = 2130838650;

	public static final int surfing__shared__sync = 2130838651;

	public static final int surfing__surfing_tab_view__personal = 2130838652;

	public static final int surfing__surfing_tab_view__search = 2130838653;

	public static final int surfing__surfing_view__background = 2130838654;

	/**
	 * The v6_ names take 2130838655 to 2130838919, 265 values, ahead of welcome__ at 2130838920.
	 * Their back trio has the same base, _normal_light, _pressed_light layout as the two earlier
	 * back trios.
	 */
	public static final int v6_action_bar_back_light = 2130838655;

	public static final int v6_action_bar_back_normal_light = 2130838656;

	public static final int v6_action_bar_back_pressed_light = 2130838657;

	public static final int v6_action_bar_back_search_light = 2130838658;

	public static final int v6_action_bar_back_search_normal_light = 2130838659;

	public static final int v6_action_bar_back_search_pressed_light = 2130838660;

	public static final int v6_action_bar_bg_light = 2130838661;

	public static final int v6_action_bar_bg_navigation_light = 2130838662;

	public static final int v6_action_bar_embeded_tabs_bg_light = 2130838663;

	public static final int v6_action_bar_navigate_light = 2130838664;

	public static final int v6_action_bar_navigate_normal_light = 2130838665;

	public static final int v6_action_bar_navigate_pressed_light = 2130838666;

	public static final int v6_action_bar_split_bg_expanded_light = 2130838667;

	public static final int v6_action_bar_split_bg_light = 2130838668;

	public static final int v6_action_bar_split_bg_navigation_light = 2130838669;

	public static final int v6_action_bar_split_top_line_light = 2130838670;

	public static final int v6_action_bar_stack_bg_light = 2130838671;

	public static final int v6_action_bar_tab_bg_light = 2130838672;

	public static final int v6_action_bar_tab_bg_normal_light = 2130838673;

	public static final int v6_action_bar_tab_bg_pressed_light = 2130838674;

	public static final int v6_action_bar_tab_bg_selected_light = 2130838675;

	public static final int v6_action_bar_title_stack_bg_light = 2130838676;

	/**
	 * Here _disable_light (2130838677) sorts before the base action_button_bg_light (2130838678),
	 * because 'd' comes before 'l'. In this set the base is second, so base - 1 is the disabled
	 * form and base + 1 the normal form.
	 */
	public static final int v6_action_button_bg_disable_light = 2130838677;

	public static final int v6_action_button_bg_light = 2130838678;

	public static final int v6_action_button_bg_normal_light = 2130838679;

	public static final int v6_action_button_bg_pressed_light = 2130838680;

	public static final int v6_action_button_bg_selected_light = 2130838681;

	public static final int v6_action_button_bg_selected_pressed_light = 2130838682;

	public static final int v6_action_button_more_disable_light = 2130838683;

	public static final int v6_action_button_more_light = 2130838684;

	public static final int v6_action_button_more_normal_light = 2130838685;

	public static final int v6_action_button_more_pressed_light = 2130838686;

	public static final int v6_action_button_more_selected_light = 2130838687;

	/**
	 * close, done and more each take a base, _n and _p, three apart from 2130838688. more _p is
	 * 2130838688 + 6 + 2 = 2130838696.
	 */
	public static final int v6_action_mode_immersion_close_light = 2130838688;

	public static final int v6_action_mode_immersion_close_light_n = 2130838689;

	public static final int v6_action_mode_immersion_close_light_p = 2130838690;

	public static final int v6_action_mode_immersion_done_light = 2130838691;

	public static final int v6_action_mode_immersion_done_light_n = 2130838692;

	public static final int v6_action_mode_immersion_done_light_p = 2130838693;

	public static final int v6_action_mode_immersion_more_light = 2130838694;

	public static final int v6_action_mode_immersion_more_light_n = 2130838695;

	public static final int v6_action_mode_immersion_more_light_p = 2130838696;

	public static final int v6_action_mode_title_button_bg_disable_light = 2130838697;

	public static final int v6_action_mode_title_button_bg_light = 2130838698;

	public static final int v6_action_mode_title_button_bg_normal_light = 2130838699;

	public static final int v6_action_mode_title_button_bg_pressed_light = 2130838700;

	/**
	 * The v6_ alphabet indexer parts are 654 above their passport_ counterparts, e.g. 2130838701
	 * against 2130838047, in the same bg, overlay, text_highlight_bg order.
	 */
	public static final int v6_alphabet_indexer_bg = 2130838701;

	public static final int v6_alphabet_indexer_overlay = 2130838702;

	public static final int v6_alphabet_indexer_text_highlight_bg = 2130838703;

	/**
	 * Dark and light come in pairs, dark first, for bg, bottom, left, right and top (2130838704 to
	 * 2130838713). top_with_title_light at 2130838714 has no dark twin. For part k of those five
	 * in that order, dark is 2130838704 + 2k and light is one more.
	 */
	public static final int v6_arrow_popup_bg_dark = 2130838704;

	public static final int v6_arrow_popup_bg_light = 2130838705;

	public static final int v6_arrow_popup_bottom_dark = 2130838706;

	public static final int v6_arrow_popup_bottom_light = 2130838707;

	public static final int v6_arrow_popup_left_dark = 2130838708;

	public static final int v6_arrow_popup_left_light = 2130838709;

	public static final int v6_arrow_popup_right_dark = 2130838710;

	public static final int v6_arrow_popup_right_light = 2130838711;

	public static final int v6_arrow_popup_top_dark = 2130838712;

	public static final int v6_arrow_popup_top_light = 2130838713;

	public static final int v6_arrow_popup_top_with_title_light = 2130838714;

	/**
	 * arrow_right, _disable, _normal and _pressed take 2130838715 to 2130838718, 665 above the
	 * passport_ set with the same suffixes.
	 */
	public static final int v6_arrow_right = 2130838715;

	public static final int v6_arrow_right_disable = 2130838716;

	public static final int v6_arrow_right_normal = 2130838717;

	public static final int v6_arrow_right_pressed = 2130838718;

	public static final int v6_auto_complete_text_input_background = 2130838719;

	public static final int v6_auto_complete_text_popup_background = 2130838720;

	public static final int v6_btn_bg_dialog_first_normal_light = 2130838721;

	public static final int v6_btn_bg_dialog_first_pressed_light = 2130838722;

	public static final int v6_btn_bg_dialog_last_normal_light = 2130838723;

	public static final int v6_btn_bg_dialog_last_pressed_light = 2130838724;

	/**
	 * Unlike the passport_ dialog set, this one has no _first_light or _last_light base. It has
	 * four btn_bg_dialog_light_ position forms (2130838726 to 2130838729) right after this shared
	 * base at 2130838725.
	 */
	public static final int v6_btn_bg_dialog_light = 2130838725;

	public static final int v6_btn_bg_dialog_light_first = 2130838726;

	public static final int v6_btn_bg_dialog_light_last = 2130838727;

	public static final int v6_btn_bg_dialog_light_middle = 2130838728;

	public static final int v6_btn_bg_dialog_light_single = 2130838729;

	public static final int v6_btn_bg_dialog_middle_normal_light = 2130838730;

	public static final int v6_btn_bg_dialog_middle_pressed_light = 2130838731;

	public static final int v6_btn_bg_dialog_single_normal_light = 2130838732;

	public static final int v6_btn_bg_dialog_single_pressed_light = 2130838733;

	/**
	 * The edit-dialog set and its default_ variant sit four apart: default_disable_light
	 * 2130838734 against disable_light 2130838738, and default_pressed_light 2130838737 against
	 * pressed_light 2130838741.
	 */
	public static final int v6_btn_bg_edit_dialog_default_disable_light = 2130838734;

	public static final int v6_btn_bg_edit_dialog_default_light = 2130838735;

	public static final int v6_btn_bg_edit_dialog_default_normal_light = 2130838736;

	public static final int v6_btn_bg_edit_dialog_default_pressed_light = 2130838737;

	public static final int v6_btn_bg_edit_dialog_disable_light = 2130838738;

	public static final int v6_btn_bg_edit_dialog_light = 2130838739;

	public static final int v6_btn_bg_edit_dialog_normal_light = 2130838740;

	public static final int v6_btn_bg_edit_dialog_pressed_light = 2130838741;

	public static final int v6_btn_bg_first_normal_light = 2130838742;

	public static final int v6_btn_bg_first_pressed_light = 2130838743;

	public static final int v6_btn_bg_last_normal_light = 2130838744;

	public static final int v6_btn_bg_last_pressed_light = 2130838745;

	public static final int v6_btn_bg_light = 2130838746;

	public static final int v6_btn_bg_middle_normal_light = 2130838747;

	public static final int v6_btn_bg_middle_pressed_light = 2130838748;

	public static final int v6_btn_bg_rect_light = 2130838749;

	public static final int v6_btn_bg_rect_normal_light = 2130838750;

	public static final int v6_btn_bg_rect_pressed_light = 2130838751;

	public static final int v6_btn_bg_single_normal_light = 2130838752;

	public static final int v6_btn_bg_single_pressed_light = 2130838753;

	public static final int v6_btn_bg_warn_light = 2130838754;

	public static final int v6_btn_bg_warn_single_disable_light = 2130838755;

	public static final int v6_btn_bg_warn_single_normal_light = 2130838756;

	public static final int v6_btn_bg_warn_single_pressed_light = 2130838757;

	/**
	 * These are the same five checkbox fields as the passport_ set, in the same order, 678 higher:
	 * 2130838758 against 2130838080, through 2130838762 against 2130838084.
	 */
	public static final int v6_btn_checkbox_light = 2130838758;

	public static final int v6_btn_checkbox_off_disabled_light = 2130838759;

	public static final int v6_btn_checkbox_off_normal_light = 2130838760;

	public static final int v6_btn_checkbox_on_disabled_light = 2130838761;

	public static final int v6_btn_checkbox_on_normal_light = 2130838762;

	public static final int v6_btn_comment_bg_light = 2130838763;

	public static final int v6_btn_comment_normal_light = 2130838764;

	public static final int v6_btn_comment_pressed_light = 2130838765;

	public static final int v6_btn_comment_selected_light = 2130838766;

	/**
	 * favorite and share take five values each: bg_light, then disable, normal, pressed and
	 * selected, starting at 2130838767 and 2130838775. comment above has four because it has no
	 * disable form, and radio between them has three.
	 */
	public static final int v6_btn_favorite_bg_light = 2130838767;

	public static final int v6_btn_favorite_disable_light = 2130838768;

	public static final int v6_btn_favorite_normal_light = 2130838769;

	public static final int v6_btn_favorite_pressed_light = 2130838770;

	public static final int v6_btn_favorite_selected_light = 2130838771;

	public static final int v6_btn_radio_light = 2130838772;

	public static final int v6_btn_radio_off_light = 2130838773;

	public static final int v6_btn_radio_on_light = 2130838774;

	public static final int v6_btn_share_bg_light = 2130838775;

	public static final int v6_btn_share_disable_light = 2130838776;

	public static final int v6_btn_share_normal_light = 2130838777;

	public static final int v6_btn_share_pressed_light = 2130838778;

	public static final int v6_btn_share_selected_light = 2130838779;

	public static final int v6_dialog_bg_light = 2130838780;

	public static final int v6_dialog_button_bar_bg = 2130838781;

	public static final int v6_dialog_title_bg_light = 2130838782;

	public static final int v6_dropdown_listview_bg_light = 2130838783;

	public static final int v6_dynamic_listview_dragging_item_shadow = 2130838784;

	public static final int v6_edit_text_bg_light = 2130838785;

	public static final int v6_edit_text_bg_single_light = 2130838786;

	public static final int v6_edit_text_bg_spinner_first_light = 2130838787;

	public static final int v6_edit_text_bg_spinner_last_light = 2130838788;

	/**
	 * The spinner base edit_text_bg_spinner_light (2130838789) falls between _last and _middle, as
	 * 'light' sorts between those words. first and last are 2130838787 and 2130838788; middle and
	 * single are 2130838790 and 2130838791.
	 */
	public static final int v6_edit_text_bg_spinner_light = 2130838789;

	public static final int v6_edit_text_bg_spinner_middle_light = 2130838790;

	public static final int v6_edit_text_bg_spinner_single_light = 2130838791;

	public static final int v6_fastscroll_thumb_light = 2130838792;

	/**
	 * The four guide popup sides sort bottom, left, right, top at 2130838793 to 2130838796, so
	 * side index i in that letter order is 2130838793 + i.
	 */
	public static final int v6_guide_popup_bottom = 2130838793;

	public static final int v6_guide_popup_left = 2130838794;

	public static final int v6_guide_popup_right = 2130838795;

	public static final int v6_guide_popup_top = 2130838796;

	public static final int v6_ic_main = 2130838797;

	public static final int v6_immersion_blur_mask_light = 2130838798;

	public static final int v6_immersion_item_bg_light = 2130838799;

	public static final int v6_immersion_item_bg_normal_light = 2130838800;

	public static final int v6_immersion_item_bg_pressed_light = 2130838801;

	public static final int v6_immersion_item_single_bg_normal_light = 2130838802;

	public static final int v6_immersion_item_single_bg_pressed_light = 2130838803;

	public static final int v6_immersion_window_footer_background_light = 2130838804;

	public static final int v6_list_item_bg_dialog_light = 2130838805;

	public static final int v6_list_item_bg_dialog_single_normal_light = 2130838806;

	public static final int v6_list_item_bg_dialog_single_pressed_light = 2130838807;

	public static final int v6_list_item_bg_dropdown_popup_light = 2130838808;

	public static final int v6_list_item_bg_dropdown_popup_single_normal_light = 2130838809;

	public static final int v6_list_item_bg_dropdown_popup_single_pressed_light = 2130838810;

	public static final int v6_list_item_bg_light = 2130838811;

	public static final int v6_list_item_overstepped_light = 2130838812;

	public static final int v6_list_item_overstepped_pressed_light = 2130838813;

	public static final int v6_list_item_single_bg_activated_light = 2130838814;

	public static final int v6_list_item_single_bg_normal_light = 2130838815;

	public static final int v6_list_item_single_bg_pressed_light = 2130838816;

	public static final int v6_list_item_single_bg_selected_light = 2130838817;

	public static final int v6_list_menu_bg_dark = 2130838818;

	public static final int v6_list_menu_bg_light = 2130838819;

	public static final int v6_list_menu_item_bg_light = 2130838820;

	public static final int v6_list_menu_item_bg_single_normal_light = 2130838821;

	public static final int v6_list_menu_item_bg_single_pressed_light = 2130838822;

	public static final int v6_list_popup_item_bg_light = 2130838823;

	public static final int v6_list_popup_single_item_bg_normal_light = 2130838824;

	public static final int v6_list_popup_single_item_bg_pressed_light = 2130838825;

	public static final int v6_list_small_item_bg_light = 2130838826;

	public static final int v6_list_small_item_overstepped = 2130838827;

	public static final int v6_list_small_item_overstepped_pressed_light = 2130838828;

	public static final int v6_list_small_item_single_bg_normal_light = 2130838829;

	public static final int v6_list_small_item_single_bg_pressed_light = 2130838830;

	public static final int v6_list_small_view_item_group_header_bg_light = 2130838831;

	public static final int v6_list_view_item_group_header_bg_light = 2130838832;

	public static final int v6_loading_view_bg = 2130838833;

	public static final int v6_navigation_divider = 2130838834;

	public static final int v6_navigation_shadow = 2130838835;

	/**
	 * popup_mask_1 to _4 are consecutive, 2130838836 to 2130838839, so mask n is 2130838835 + n
	 * for n from 1 to 4. 2130838835 itself is v6_navigation_shadow, so n = 0 is not a mask.
	 */
	public static final int v6_popup_mask_1 = 2130838836;

	public static final int v6_popup_mask_2 = 2130838837;

	public static final int v6_popup_mask_3 = 2130838838;

	public static final int v6_popup_mask_4 = 2130838839;

	public static final int v6_preference_animate = 2130838840;

	public static final int v6_preference_animate_finish = 2130838841;

	public static final int v6_preference_category_background = 2130838842;

	public static final int v6_preference_category_background_first_no_title = 2130838843;

	public static final int v6_preference_category_background_no_title = 2130838844;

	public static final int v6_preference_item_bg = 2130838845;

	public static final int v6_preference_item_single_bg = 2130838846;

	public static final int v6_preference_rotate_animate = 2130838847;

	public static final int v6_preference_single_item_bg_activated = 2130838848;

	public static final int v6_preference_single_item_bg_normal = 2130838849;

	public static final int v6_preference_single_item_bg_pressed = 2130838850;

	public static final int v6_preference_single_item_bg_selected = 2130838851;

	public static final int v6_progressbar_horizontal = 2130838852;

	public static final int v6_progressbar_horizontal_bg = 2130838853;

	public static final int v6_progressbar_horizontal_indeterminate = 2130838854;

	/**
	 * indeterminate1 to indeterminate5 follow their base directly, at 2130838855 to 2130838859, so
	 * frame n is 2130838854 + n. n = 6 would reach horizontal_primary at 2130838860.
	 */
	public static final int v6_progressbar_horizontal_indeterminate1 = 2130838855;

	public static final int v6_progressbar_horizontal_indeterminate2 = 2130838856;

	public static final int v6_progressbar_horizontal_indeterminate3 = 2130838857;

	public static final int v6_progressbar_horizontal_indeterminate4 = 2130838858;

	public static final int v6_progressbar_horizontal_indeterminate5 = 2130838859;

	public static final int v6_progressbar_horizontal_primary = 2130838860;

	public static final int v6_progressbar_horizontal_secondary = 2130838861;

	public static final int v6_progressbar_horizontal_small_bg_light = 2130838862;

	public static final int v6_progressbar_horizontal_small_light = 2130838863;

	public static final int v6_progressbar_horizontal_small_primary_light = 2130838864;

	public static final int v6_progressbar_horizontal_small_secondary_light = 2130838865;

	/**
	 * The light and small_light forms alternate: bg 2130838866/2130838867, circle
	 * 2130838868/2130838869, base 2130838870/2130838871. Each small form is its full-size form +
	 * 1.
	 */
	public static final int v6_progressbar_indeterminate_bg_light = 2130838866;

	public static final int v6_progressbar_indeterminate_bg_small_light = 2130838867;

	public static final int v6_progressbar_indeterminate_circle_light = 2130838868;

	public static final int v6_progressbar_indeterminate_circle_small_light = 2130838869;

	public static final int v6_progressbar_indeterminate_light = 2130838870;

	public static final int v6_progressbar_indeterminate_small_light = 2130838871;

	public static final int v6_progressbar_progress_indeterminate_mask = 2130838872;

	public static final int v6_progressbar_progress_indeterminate_mask_small_light = 2130838873;

	public static final int v6_screen_view_arrow_left = 2130838874;

	public static final int v6_screen_view_arrow_left_gray = 2130838875;

	public static final int v6_screen_view_arrow_right = 2130838876;

	public static final int v6_screen_view_arrow_right_gray = 2130838877;

	/**
	 * seek_point_selector (2130838880) follows its highlight and normal parts (2130838878,
	 * 2130838879), since 'selector' sorts after both. The base-first layout does not hold for this
	 * set.
	 */
	public static final int v6_screen_view_seek_point_highlight = 2130838878;

	public static final int v6_screen_view_seek_point_normal = 2130838879;

	public static final int v6_screen_view_seek_point_selector = 2130838880;

	public static final int v6_screen_view_slide_bar = 2130838881;

	public static final int v6_screen_view_slide_bar_bg = 2130838882;

	public static final int v6_scrollbar_thumb_horizontal_light = 2130838883;

	public static final int v6_scrollbar_thumb_vertical_light = 2130838884;

	public static final int v6_settings_window_bg_light = 2130838885;

	public static final int v6_settings_window_bg_navigation_light = 2130838886;

	public static final int v6_sliding_btn_bar_off_light = 2130838887;

	public static final int v6_sliding_btn_bar_on_light = 2130838888;

	public static final int v6_sliding_btn_bg_light = 2130838889;

	public static final int v6_sliding_btn_frame_light = 2130838890;

	public static final int v6_sliding_btn_mask_light = 2130838891;

	/**
	 * The slider has off and on triples, each a base then normal and pressed: off at 2130838892
	 * and on at 2130838895, three apart. bar_off and bar_on (2130838887, 2130838888) are separate
	 * fields.
	 */
	public static final int v6_sliding_btn_slider_off_light = 2130838892;

	public static final int v6_sliding_btn_slider_off_normal_light = 2130838893;

	public static final int v6_sliding_btn_slider_off_pressed_light = 2130838894;

	public static final int v6_sliding_btn_slider_on_light = 2130838895;

	public static final int v6_sliding_btn_slider_on_normal_light = 2130838896;

	public static final int v6_sliding_btn_slider_on_pressed_light = 2130838897;

	/**
	 * tab_bar_bg (2130838898) sorts before tab_bar_bg_light (2130838899), and both come before the
	 * tab_bg_ names because 'a' precedes 'g'.
	 */
	public static final int v6_tab_bar_bg = 2130838898;

	public static final int v6_tab_bar_bg_light = 2130838899;

	public static final int v6_tab_bg_first_normal_light = 2130838900;

	public static final int v6_tab_bg_first_pressed_light = 2130838901;

	public static final int v6_tab_bg_first_selected_light = 2130838902;

	public static final int v6_tab_bg_last_normal_light = 2130838903;

	public static final int v6_tab_bg_last_pressed_light = 2130838904;

	public static final int v6_tab_bg_last_selected_light = 2130838905;

	/**
	 * The shared tab_bg_light splits the position sets. first and last start at 2130838900 and
	 * 2130838903; middle and single start at 2130838907 and 2130838910. So 2130838900 + 3i gives
	 * the normal form for i = 0 or 1 only, and i = 2 lands on this field's neighbour.
	 */
	public static final int v6_tab_bg_light = 2130838906;

	public static final int v6_tab_bg_middle_normal_light = 2130838907;

	public static final int v6_tab_bg_middle_pressed_light = 2130838908;

	public static final int v6_tab_bg_middle_selected_light = 2130838909;

	public static final int v6_tab_bg_single_normal_light = 2130838910;

	public static final int v6_tab_bg_single_pressed_light = 2130838911;

	public static final int v6_tab_bg_single_selected_light = 2130838912;

	public static final int v6_tab_indicator_light = 2130838913;

	public static final int v6_text_cursor_light = 2130838914;

	public static final int v6_window_bg_light = 2130838915;

	public static final int v6_window_bg_navigation_light = 2130838916;

	public static final int v6_window_content_mask = 2130838917;

	public static final int v6_window_content_mask_navigation = 2130838918;

	public static final int v6_word_photo_bg = 2130838919;

	/**
	 * The welcome__ block takes the last eight in-run values, 2130838920 to 2130838927:
	 * discovery_view__, then four newbie_view__ ids, then three splash_view__ ids.
	 */
	public static final int welcome__discovery_view__delete = 2130838920;

	public static final int welcome__newbie_view__booknames_bg = 2130838921;

	public static final int welcome__newbie_view__books_border = 2130838922;

	public static final int welcome__newbie_view__books_border_normal = 2130838923;

	public static final int welcome__newbie_view__books_border_selected = 2130838924;

	public static final int welcome__splash_view__background = 2130838925;

	public static final int welcome__splash_view__shadow = 2130838926;

	/**
	 * This is the last field and the top of the consecutive run: 2130838927 - 2130837504 = 1423,
	 * so the run holds 1424 values. With the four out-of-run fields at 2130838928 to 2130838931,
	 * the class covers 1428 ids with no gaps.
	 */
	public static final int welcome__splash_view__skip = 2130838927;
}
