package braneto.v6;

/**
 * Each constant is a layout resource ID used with inflation calls such as LayoutInflater.inflate.
 * The values are fixed at compile time, so Java inlines them into any class that reads them. A
 * class built against an older copy keeps the old number until it is rebuilt.
 */
public final class R$layout {
    public static final int v6_action_bar_home = 2130903504;
    public static final int v6_action_bar_immersion = 2130903505;
    public static final int v6_action_bar_list_menu_item_layout = 2130903506;
    public static final int v6_action_bar_tabbar = 2130903508;
    public static final int v6_action_bar_title_item = 2130903509;
    public static final int v6_action_bar_view_list_nav_layout = 2130903510;

    /**
     * The fields here are not in numeric order. For example, v6_action_menu_layout is 2130903512,
     * but the three lines below it hold 2130903503, 2130903507 and 2130903511. Look up an ID by
     * its name, never by its position in the file.
     */
    public static final int v6_action_menu_layout = 2130903512;
    public static final int v6_action_bar_expanded_menu_layout = 2130903503;
    public static final int v6_action_bar_tab = 2130903507;
    public static final int v6_action_menu_item_layout = 2130903511;

    public static final int v6_action_mode_title_item = 2130903513;
    public static final int v6_alert_dialog = 2130903514;
    public static final int v6_alert_dialog_progress = 2130903515;
    public static final int v6_arrow_popup_view = 2130903516;

    public static final int v6_drop_down_popup_list = 2130903517;
    public static final int v6_edit_dialog = 2130903518;
    public static final int v6_edit_mode_title = 2130903519;

    public static final int v6_expanded_menu_layout = 2130903520;
    public static final int v6_guide_popup_text_view = 2130903521;
    public static final int v6_guide_popup_view = 2130903522;
    public static final int v6_license_activity = 2130903523;

    public static final int v6_list_immersion_header = 2130903524;
    public static final int v6_list_menu_item_checkbox = 2130903525;
    public static final int v6_list_menu_item_icon = 2130903526;
    public static final int v6_list_menu_item_layout = 2130903527;
    public static final int v6_list_menu_item_radio = 2130903528;
    public static final int v6_overflow_popup_menu_item_layout = 2130903529;
    public static final int v6_popup_menu_item_layout = 2130903530;
    public static final int v6_preference = 2130903531;
    public static final int v6_preference_button = 2130903532;
    public static final int v6_preference_category = 2130903533;
    public static final int v6_preference_child = 2130903534;
    public static final int v6_preference_dialog_edittext = 2130903535;
    public static final int v6_preference_information = 2130903536;
    public static final int v6_preference_list_content = 2130903537;
    public static final int v6_preference_radiobutton = 2130903538;
    public static final int v6_preference_ringtone = 2130903539;
    public static final int v6_preference_widget_animated = 2130903540;
    public static final int v6_preference_widget_checkbox = 2130903541;
    public static final int v6_progress_dialog = 2130903542;
    public static final int v6_screen_action_bar = 2130903543;
    public static final int v6_screen_action_bar_movable = 2130903544;
    public static final int v6_screen_simple = 2130903545;
    public static final int v6_select_dialog = 2130903546;
    public static final int v6_select_dialog_item = 2130903547;
    public static final int v6_select_dialog_multichoice = 2130903548;
    public static final int v6_select_dialog_singlechoice = 2130903549;
    public static final int v6_select_dropdown_popup_singlechoice = 2130903550;
    public static final int v6_simple_arrow_popup_item = 2130903551;
    /**
     * This is the highest layout ID in the file, 2130903552. The IDs run from 2130903503 to
     * 2130903552 without a gap, which is fifty IDs for fifty fields.
     */
    public static final int v6_simple_spinner_dropdown_item = 2130903552;

}
