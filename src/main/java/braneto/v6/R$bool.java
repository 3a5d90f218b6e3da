package braneto.v6;

/**
 * Holds boolean resource IDs, numbered consecutively from 2131689473 to 2131689481 in name order.
 * Each constant only names a flag. Its true or false value comes from the boolean resource, not
 * from this class.
 */
public final class R$bool {
    /**
     * The v6_abc_ prefix on the first five entries is part of their names, and these IDs are
     * distinct from any similarly named constants outside this class.
     */
    public static final int v6_abc_action_bar_expanded_action_views_exclusive = 2131689473;
    public static final int v6_abc_config_actionMenuItemAllCaps = 2131689474;
    public static final int v6_abc_config_allowActionMenuItemTextWithIcon = 2131689475;
    public static final int v6_abc_config_showMenuShortcutsWhenKeyboardPresent = 2131689476;
    public static final int v6_abc_split_action_bar_is_narrow = 2131689477;
    public static final int v6_action_bar_embed_tabs = 2131689478;
    public static final int v6_action_bar_tight_title = 2131689479;
    public static final int v6_action_menu_blur_enabled = 2131689480;
    public static final int v6_preference_item_bg_enable_variablePadding = 2131689481;
}
