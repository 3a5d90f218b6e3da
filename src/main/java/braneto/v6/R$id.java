package braneto.v6;

/**
 * View and item ids with type byte 0x10. Unlike the drawable block, these fields are not listed in
 * numeric order. For example, action_bar is 0x7f1006ed, while the field after it,
 * action_bar_container, is 0x7f1006ec. Code must not infer adjacency from the order of
 * declaration. Like every field here, they are inlined at compile time into the classes that use
 * them.
 */
public final class R$id {
    public static final int action_bar = 0x7f1006ed;
    public static final int action_bar_container = 0x7f1006ec;
    public static final int action_bar_overlay_layout = 0x7f1006eb;
    public static final int action_bar_subtitle = 0x7f1006dd;
    public static final int action_bar_title = 0x7f1006dc;
    public static final int action_context_bar = 0x7f1006ee;
    public static final int alertTitle = 0x7f10028e;
    public static final int buttonPanel = 0x7f100292;
    public static final int cancel = 0x7f1002be;
    public static final int close = 0x7f1006e4;
    public static final int contentPanel = 0x7f10028f;
    public static final int content_mask = 0x7f1006f0;
    public static final int content_wrapper = 0x7f1006de;
    public static final int customPanel = 0x7f100291;
    public static final int expanded_menu = 0x7f1006d7;
    public static final int home = 0x7f1006d9;
    public static final int message = 0x7f10020b;
    public static final int more = 0x7f1006da;
    public static final int parentPanel = 0x7f10028c;
    public static final int popup_arrow = 0x7f1006e0;
    public static final int scrollView = 0x7f100290;
    public static final int select = 0x7f1006e1;
    public static final int select_dialog_listview = 0x7f1006f1;
    public static final int shortcut = 0x7f1006db;
    public static final int split_action_bar = 0x7f1006ef;
    public static final int title = 0x7f1001d5;
    public static final int title_layout = 0x7f1006df;
    public static final int topPanel = 0x7f10028d;
    public static final int up = 0x7f1006d8;
    /**
     * The small indices 0x0001 through 0x001c sit apart from the 0x06d7 to 0x06f1 range used by
     * most names. Both ranges share one id space, so no two fields here may hold the same value.
     */
    public static final int v6_action_menu_presenter = 0x7f100001;
    public static final int v6_progress_circular = 0x7f100006;
    public static final int v6_progress_horizontal = 0x7f100007;
    /**
     * These names share the id type with the view ids above, even though they read like option
     * values. A value compared against them must come from this same resource table.
     */
    public static final int transparentLight = 0x7f100014;
    public static final int transparentDark = 0x7f100013;
    public static final int opaque = 0x7f100012;
    public static final int landscape = 0x7f100015;
    public static final int portrait = 0x7f100017;
    public static final int none = 0x7f100016;
    public static final int overlay = 0x7f100018;
    public static final int pushedAway = 0x7f100019;
    public static final int squeezed = 0x7f10001a;
    public static final int normal = 0x7f10001c;
    public static final int bottom = 0x7f10001b;
    public static final int holoLight = 0x7f10000b;
    public static final int holoDark = 0x7f10000a;
    public static final int web_view = 0x7f1002a7;
    public static final int body = 0x7f1002b7;
    public static final int icon = 0x7f10024d;
    public static final int text_group = 0x7f1006e2;
    public static final int mirrored_text_group = 0x7f1006e3;
    public static final int checkbox = 0x7f1006e5;
    public static final int radio = 0x7f1006e6;
    public static final int arrow_right = 0x7f1006e7;
    public static final int edittext_container = 0x7f1006e8;
    public static final int animate_finish = 0x7f1006e9;
    public static final int animate = 0x7f1006ea;
    public static final int v6_time_display = 0x7f100008;
    public static final int v6_view_pager = 0x7f100009;
    public static final int v6_am_pm = 0x7f100002;
    public static final int v6_content = 0x7f100003;
    public static final int v6_more = 0x7f100004;
    public static final int v6_navigation = 0x7f100005;
}
