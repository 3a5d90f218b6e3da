package braneto.v6;

/**
 * Holds animation resource IDs for the v6 prefix. The values are consecutive integers from
 * 2130968603 to 2130968617 in name order. Code that looks these up expects each constant to stay
 * bound to its name, so keep a value paired with its name when the set changes.
 */
public final class R$anim {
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
