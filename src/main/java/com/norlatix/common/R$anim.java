package com.norlatix.common;

/**
 * Resource IDs for animation files, as public static final ints. Java inlines such constants into
 * any class that reads them at compile time. A change here does nothing for code built earlier
 * until that code is rebuilt too.
 */
public final class R$anim {
    /**
     * Each value has to match the ID under the same name in the packaged resource table. An edited
     * number would load some other resource, or none at all.
     */
    public static final int mibi_web_login_finish_login_process_exit = 2130968590;
    public static final int mibi_web_login_finish_webview_enter = 2130968591;
    public static final int mibi_web_login_process_description_exit = 2130968592;
    public static final int mibi_web_login_process_enter = 2130968593;
    public static final int mibi_web_login_process_progress_exit = 2130968594;
    /**
     * The jump from 2130968594 to 2130968603 only means no names for those IDs appear in this
     * class. The runtime does not need the numbers to be continuous.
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
