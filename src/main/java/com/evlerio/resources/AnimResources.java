/*
 * Holds integer identifiers for animation resources, one public static final field per named
 * animation, for other code to use wherever an animation id is expected. Most fields are set
 * inline. The eight general__shared__ fields are declared blank and assigned once in the static
 * initializer, which runs when the class is first initialized. No two fields share a value.
 */
package com.evlerio.resources;

/**
 * The class is final and declares no constructor, so it can't be subclassed, and any instance
 * would carry no state.
 */
public final class AnimResources {

	public static final int bookcity_comment__publish_comment_view__dismiss = 2130968576;
	/**
	 * This is a blank final, since its value comes from the static block. It is therefore not a
	 * compile-time constant: callers read it at run time and can't use it as a switch case label.
	 */
	public static final int general__shared__alpha_dismiss;
	public static final int bookcity_comment__publish_comment_view__show = 2130968577;
	public static final int general__shared__alpha_show;
	public static final int mibi_banner_appear = 2130968588;
	public static final int general__shared__push_down_in;
	public static final int mibi_banner_disappear = 2130968589;
	public static final int general__shared__push_down_out;
	public static final int page_push_left_in = 2130968595;
	public static final int general__shared__push_up_in;
	public static final int page_push_left_out = 2130968596;
	public static final int general__shared__push_up_out;
	public static final int page_push_right_in = 2130968597;
	public static final int general__shared__scale_center_in;
	public static final int page_push_right_out = 2130968598;
	public static final int general__shared__scale_center_out;
	public static final int mibi_web_login_finish_login_process_exit = 2130968590;
	public static final int mibi_web_login_finish_webview_enter = 2130968591;
	public static final int mibi_web_login_process_description_exit = 2130968592;
	public static final int mibi_web_login_process_enter = 2130968593;
	public static final int mibi_web_login_process_progress_exit = 2130968594;
	public static final int passport_dialog_enter = 2130968599;
	public static final int passport_dialog_exit = 2130968600;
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

	static {
		// Assigns 2130968580 through 2130968587 in declaration order, filling the run between
		// 2130968577 and 2130968588. Each blank final must be assigned exactly once here or the
		// class won't compile.
		general__shared__alpha_dismiss = 2130968580;
		general__shared__alpha_show = 2130968581;
		general__shared__push_down_in = 2130968582;
		general__shared__push_down_out = 2130968583;
		general__shared__push_up_in = 2130968584;
		general__shared__push_up_out = 2130968585;
		general__shared__scale_center_in = 2130968586;
		general__shared__scale_center_out = 2130968587;
	}
}
