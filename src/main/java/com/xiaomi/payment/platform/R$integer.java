package com.xiaomi.payment.platform;

/**
 * These are resource IDs for integer values, not the integers themselves. Read the actual number
 * with Resources.getInteger, which resolves it per configuration such as orientation or screen
 * size.
 */
public final class R$integer {
    /**
     * Passing this constant straight to a grid as a column count would give a count in the
     * billions, not the intended small number.
     */
    public final static int mibi_num_gift_grid_columns = 2131361794;

    public final static int mibi_num_grid_columns = 2131361796;

    public final static int mibi_num_home_grid_columns = 2131361793;

    public final static int preference_fragment_scrollbarStyle = 2131361795;

    public final static int v6_abc_max_action_buttons = 2131361798;

    public final static int v6_action_bar_tab_layout_weight = 2131361799;

    public final static int v6_button_exit_fade_duration = 2131361800;

    public final static int v6_tab_layout_weight = 2131361801;

    public final static int v6_window_layout_mode = 2131361792;

    public final static int v6_window_translucent_status = 2131361802;
}
