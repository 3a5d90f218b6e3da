/*
 * Holds named int constants, one per animation name, so code can refer to each by field rather
 * than by raw number; the class is final and declares only these static fields.
 */
package com.evlerio.resources3;

public final class AnimRes {
	/**
	 * Values rise by exactly one per constant in declaration order, so every name here maps to a
	 * distinct number. As static final int compile-time constants, they are copied into any class
	 * that reads them, so changing a value only takes effect in users once those are recompiled
	 * too.
	 */
	public static final int bookcity_comment__publish_comment_view__dismiss = 2130968576;
	public static final int bookcity_comment__publish_comment_view__show = 2130968577;
	public static final int color_picker_push_down_out = 2130968578;
	public static final int color_picker_push_up_in = 2130968579;
	public static final int general__shared__alpha_dismiss = 2130968580;
	public static final int general__shared__alpha_show = 2130968581;
	public static final int general__shared__push_down_in = 2130968582;
	public static final int general__shared__push_down_out = 2130968583;
	public static final int general__shared__push_up_in = 2130968584;
	public static final int general__shared__push_up_out = 2130968585;
	public static final int general__shared__scale_center_in = 2130968586;
	public static final int general__shared__scale_center_out = 2130968587;
	/**
	 * The mibi-prefixed entries cover banner appear and disappear plus the web-login process
	 * steps.
	 */
	public static final int mibi_banner_appear = 2130968588;
	public static final int mibi_banner_disappear = 2130968589;
	public static final int mibi_web_login_finish_login_process_exit = 2130968590;
	public static final int mibi_web_login_finish_webview_enter = 2130968591;
	public static final int mibi_web_login_process_description_exit = 2130968592;
	public static final int mibi_web_login_process_enter = 2130968593;
	public static final int mibi_web_login_process_progress_exit = 2130968594;
	/**
	 * The page push entries come as left and right pairs, each with an in and an out variant.
	 */
	public static final int page_push_left_in = 2130968595;
	public static final int page_push_left_out = 2130968596;
	public static final int page_push_right_in = 2130968597;
	public static final int page_push_right_out = 2130968598;
	public static final int passport_dialog_enter = 2130968599;
	public static final int passport_dialog_exit = 2130968600;
	public static final int rotate_down = 2130968601;
	public static final int rotate_up = 2130968602;
	/**
	 * The v6-prefixed entries cover action bar, action menu, dialog and immersion transitions.
	 */
	public static final int v6_action_bar_fade_in = 2130968603;
	public static final int v6_action_bar_fade_out = 2130968604;
	public static final int v6_action_bar_slide_in_bottom = 2130968605;
	public static final int v6_action_bar_slide_in_top = 2130968606;
	public static final int v6_action_bar_slide_out_bottom = 2130968607;
	public static final int v6_action_bar_slide_out_top = 2130968608;
	public static final int v6_action_menu_in = 2130968609;
	public static final int v6_action_menu_item_in = 2130968610;
	public static final int v6_dialog_enter = 2130968611;
	public static final int v6_dialog_exit = 2130968612;
	public static final int v6_dialog_scale_down = 2130968613;
	public static final int v6_immersion_fade_in = 2130968614;
	public static final int v6_immersion_fade_out = 2130968615;
	public static final int v6_immersion_layout_fade_in = 2130968616;
	public static final int v6_immersion_layout_fade_out = 2130968617;
}
