package braneto.v6;

/**
 * Integer resource ids, type 0x0a. The field holds the id, not the integer itself; the number is
 * read at runtime, for example through Resources.getInteger.
 */
public final class R$integer {
    public static final int preference_fragment_scrollbarStyle = 0x7f0a0003;
    public static final int v6_tab_layout_weight = 0x7f0a0009;
    public static final int v6_abc_max_action_buttons = 0x7f0a0006;
    public static final int v6_action_bar_tab_layout_weight = 0x7f0a0007;
    public static final int v6_button_exit_fade_duration = 0x7f0a0008;
    public static final int v6_window_layout_mode = 0x7f0a0000;
    public static final int v6_window_translucent_status = 0x7f0a000a;
}
