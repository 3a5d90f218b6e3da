package com.norlatix.common;

/**
 * Android view IDs for this library. Every value packs package, type and entry as 0xPPTTEEEE. For
 * example, v6_action_menu_presenter = 2131755009 = 0x7F100001, which is package 0x7F, type 0x10
 * and entry 0x0001. All entries share the prefix 0x7F10, so they belong to the same resource type.
 */
public final class R$id {
    /**
     * Values are not contiguous or sorted by name. Ids that look adjacent, such as
     * action_bar_title 2131756764 and action_bar_subtitle 2131756765, are just consecutive
     * entries. Never rely on arithmetic between ids.
     */
    public static final int action_bar = 2131756781;
    public static final int action_bar_container = 2131756780;
    public static final int action_bar_overlay_layout = 2131756779;
    public static final int action_bar_subtitle = 2131756765;
    public static final int action_bar_title = 2131756764;
    public static final int action_context_bar = 2131756782;
    /**
     * The dialog panel ids from parentPanel 2131755660 to customPanel 2131755665 are distinct
     * values. Each must match the id used in the layout, or a lookup by id finds no view.
     */
    public static final int alertTitle = 2131755662;
    public static final int animate = 2131756778;
    public static final int animate_finish = 2131756777;
    public static final int arrow_right = 2131756775;
    public static final int body = 2131755703;
    public static final int bold_0 = 2131755022;
    public static final int bottom = 2131755035;
    /**
     * Blank finals like this one are not compile-time constants. Code that reads them loads the
     * field when it runs, rather than having the number copied into its own class. This means the
     * value used is whatever the static block below assigns.
     */
    public static final int bubble;
    public static final int buttonLeft;
    public static final int buttonPanel = 2131755666;
    public static final int buttonRight;
    public static final int button_retry;
    public static final int cancel = 2131755710;
    public static final int checkbox = 2131756773;
    public static final int close = 2131756772;
    public static final int contentPanel = 2131755663;
    public static final int content_mask = 2131756784;
    public static final int content_wrapper = 2131756766;
    public static final int customPanel = 2131755665;
    public static final int edittext_container = 2131756776;
    public static final int error;
    public static final int expanded_menu = 2131756759;
    public static final int extra;
    public static final int holoDark = 2131755018;
    public static final int holoLight = 2131755019;
    public static final int home = 2131756761;
    public static final int icon = 2131755597;
    public static final int landscape = 2131755029;
    public static final int light_0 = 2131755023;
    public static final int login_description;
    public static final int login_description_app_name;
    public static final int login_process_container;
    public static final int login_progress;
    public static final int message = 2131755531;
    public static final int mirrored_text_group = 2131756771;
    public static final int more = 2131756762;
    public static final int network_error;
    public static final int none = 2131755030;
    public static final int normal = 2131755036;
    public static final int normal_0 = 2131755024;
    public static final int normal_1 = 2131755025;
    public static final int opaque = 2131755026;
    public static final int overlay = 2131755032;
    public static final int parentPanel = 2131755660;
    public static final int popup_arrow = 2131756768;
    public static final int portrait = 2131755031;
    public static final int pushedAway = 2131755033;
    public static final int radio = 2131756774;
    public static final int scrollView = 2131755664;
    public static final int select = 2131756769;
    public static final int select_dialog_listview = 2131756785;
    public static final int shortcut = 2131756763;
    public static final int split_action_bar = 2131756783;
    public static final int squeezed = 2131755034;
    public static final int text_group = 2131756770;
    public static final int title;
    public static final int title_layout = 2131756767;
    public static final int topPanel = 2131755661;
    public static final int transparentDark = 2131755027;
    public static final int transparentLight = 2131755028;
    public static final int up = 2131756760;
    public static final int v6_action_menu_presenter = 2131755009;
    public static final int v6_am_pm = 2131755010;
    public static final int v6_content = 2131755011;
    public static final int v6_more = 2131755012;
    public static final int v6_navigation = 2131755013;
    public static final int v6_progress_circular = 2131755014;
    public static final int v6_progress_horizontal = 2131755015;
    public static final int v6_time_display = 2131755016;
    public static final int v6_view_pager = 2131755017;
    public static final int web_container;
    public static final int web_view = 2131755687;
    public static final int webview;

    static {
        // Each blank final declared above must be assigned exactly once, here. The compiler
        // rejects the class if one is missed or assigned twice. The assignment order does not
        // matter because none of the assignments reads another field.
        buttonLeft = 2131755501;
        buttonRight = 2131755502;
        bubble = 2131755504;
        extra = 2131755503;
        error = 2131755494;
        title = 2131755477;
        button_retry = 2131755495;
        login_process_container = 2131755611;
        login_progress = 2131755612;
        login_description = 2131755613;
        login_description_app_name = 2131755614;
        web_container = 2131755615;
        network_error = 2131755616;
        webview = 2131755586;
    }
}
