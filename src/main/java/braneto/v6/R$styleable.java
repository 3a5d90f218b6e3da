package braneto.v6;

/**
 * Holds the attribute-group arrays at the end of the class and the index constants that point into
 * them. A constant is only meaningful together with its own array, which is why several constants
 * in different groups share the value 0.
 */
public final class R$styleable {
    /**
     * <p>Use ActionMenu_v6_expandBackground attribute to set expand menu item background.</p>
     * <p>Use ActionMenu_v6_expandBackground attribute 使用此属性来设置展开菜单的背景。</p>
     */
    public static final int ActionMenu_v6_expandBackground = 0;
    /**
     * <p>Use V6_ActionBarMovableLayout_v6_overScrollRange attribute in custom navigation layout to set the over scroll range of action bar.</p>
     * <p>Use V6_ActionBarMovableLayout_v6_overScrollRange attribute  在自定义导航布局中使用此属性可设置操作栏的回弹距离。</p>
     */
    public static final int V6_ActionBarMovableLayout_v6_overScrollRange = 0;
    /**
     * <p>Use V6_ActionBarMovableLayout_v6_scrollRange attribute in custom navigation layout to set the scroll range of action bar.</p>
     * <p>Use V6_ActionBarMovableLayout_v6_scrollRange attribute  在自定义导航布局中使用此属性可设置操作栏的滚动范围。</p>
     */
    public static final int V6_ActionBarMovableLayout_v6_scrollRange = 1;
    /**
     * <p>Use V6_ActionBarMovableLayout_v6_scrollStart attribute in custom navigation layout to set the scroll start of action bar.</p>
     * <p>Use V6_ActionBarMovableLayout_v6_scrollStart attribute  在自定义导航布局中使用此属性可设置操作栏开始滚动的点</p>
     */
    public static final int V6_ActionBarMovableLayout_v6_scrollStart = 2;
    /**
     * <p>Use V6_ActionBar_android_background attribute  to set the background of the main action bar.</p>
     * <p>Use V6_ActionBar_android_background attribute  使用此属性可设置主操作栏的背景。</p>
     */
    public static final int V6_ActionBar_android_background = 1;
    /**
     * <p>Use V6_ActionBar_android_backgroundSplit attribute  as the background for the separate top bar. The separate top bar usually only shows the action bar menu items.</p>
     * <p>Use V6_ActionBar_android_backgroundSplit attribute 使用此属性作为分离的顶部栏的背景。分离的顶部栏通常只显示操作栏菜单项。</p>
     */
    public static final int V6_ActionBar_android_backgroundSplit = 16;
    /**
     * <p>Use V6_ActionBar_android_backgroundStacked attribute  to set the background of the stacked navigation bar.The stacked navigation bar is displayed under the action bar.</p>
     * <p>Use V6_ActionBar_android_backgroundStacked attribute 使用此属性来设置堆叠导航栏的背景。堆叠导航栏显示在操作栏下面。</p>
     */
    public static final int V6_ActionBar_android_backgroundStacked = 15;
    /**
     * <p>Use V6_ActionBar_android_customNavigationLayout attribute  to specify a custom view to replace the navigation layout.</p>
     * <p>Use V6_ActionBar_android_customNavigationLayout attribute  使用此属性指定自定义视图以替换导航布局。</p>
     */
    public static final int V6_ActionBar_android_customNavigationLayout = 9;
    /**
     * <p>Use V6_ActionBar_android_displayOptions attribute  to set the items  that the action bar will display.</p>
     * <p>Use V6_ActionBar_android_displayOptions attribute 使用此属性设置操作栏将要显示的项目。</p>
     */
    public static final int V6_ActionBar_android_displayOptions = 7;
    /**
     * <p>Use V6_ActionBar_android_divider attribute  to specify a drawable to use to draw a divider between the action bar and the embeded tabs when the action bar contains tabs.</p>
     * <p>Use V6_ActionBar_android_divider attribute  当操作栏包含选项卡时，使用此属性指定可绘制对象以绘制操作栏和选项卡之间的分隔线。</p>
     */
    public static final int V6_ActionBar_android_divider = 2;
    /**
     * <p>Use V6_ActionBar_android_height attribute  to specify an explicit size of the action bar.</p>
     * <p>Use V6_ActionBar_android_height attribute 使用此属性指定操作栏的显式大小。</p>
     */
    public static final int V6_ActionBar_android_height = 3;
    /**
     * <p>Use V6_ActionBar_android_homeLayout attribute  to specify an alternate layout for app home options.</p>
     * <p>Use V6_ActionBar_android_homeLayout attribute 使用此属性为应用程序主选项指定备用布局。</p>
     */
    public static final int V6_ActionBar_android_homeLayout = 13;
    /**
     * <p>Use V6_ActionBar_android_icon attribute 使用此属性在操作栏的主要内容区域左侧指定图标</p>
     * <p>or to specify a custom icon for action bar.</p>
     * <p>or 使用此属性为操作栏指定自定义图标。</p>
     */
    public static final int V6_ActionBar_android_icon = 0;
    /**
     * <p>Use V6_ActionBar_android_itemPadding attribute  to specify padding to use around action bar items internally.</p>
     * <p>Use V6_ActionBar_android_itemPadding attribute 使用此属性在内部围绕操作栏项目指定填充。</p>
     */
    public static final int V6_ActionBar_android_itemPadding = 14;
    /**
     * <p>Use V6_ActionBar_android_logo attribute to set the logo for action bar.</p>
     * <p>Use V6_ActionBar_android_logo attribute 使用此属性设置操作栏的徽标。</p>
     */
    public static final int V6_ActionBar_android_logo = 5;
    /**
     * <p>Use V6_ActionBar_android_navigationMode attribute  to set the default operating mode for the action bar.</p>
     * <p>Use V6_ActionBar_android_navigationMode attribute 使用此属性设置操作栏的默认操作模式。</p>
     */
    public static final int V6_ActionBar_android_navigationMode = 6;
    /**
     * <p>Use V6_ActionBar_android_progressBarPadding attribute  to specify the horizontal padding on either side of the horizontal progress bar.</p>
     * <p>Use V6_ActionBar_android_progressBarPadding attribute 使用此属性在水平进度条的任意一侧指定水平填充。</p>
     */
    public static final int V6_ActionBar_android_progressBarPadding = 12;
    /**
     * <p>Use V6_ActionBar_android_subtitle attribute  to set an optional subtitle for the action bar.</p>
     * <p>Use V6_ActionBar_android_subtitle attribute 使用此属性设置操作栏的可选子标题。</p>
     */
    public static final int V6_ActionBar_android_subtitle = 8;
    /**
     * <p>Use V6_ActionBar_android_subtitleTextStyle attribute 使用此属性指定要在操作栏中使用的样式文本</p>
     * <p>Use V6_ActionBar_android_subtitleTextStyle attribute 使用此属性指定要在操作栏中使用的样式文本。</p>
     */
    public static final int V6_ActionBar_android_subtitleTextStyle = 11;
    /**
     * <p>Use V6_ActionBar_android_title attribute 使用此属性在操作栏中设置一个可选标题。</p>
     * <p>Use V6_ActionBar_android_title attribute 使用此属性为操作栏指定标题。</p>
     */
    public static final int V6_ActionBar_android_title = 4;
    /**
     * <p>Use V6_ActionBar_android_titleTextStyle attribute 使用此属性指定要在操作栏中使用的样式文本</p>
     * <p>Use V6_ActionBar_android_titleTextStyle attribute 使用此属性指定要在操作栏中使用的样式文本。</p>
     */
    public static final int V6_ActionBar_android_titleTextStyle = 10;
    /**
     * <p>Use V6_ActionBar_v6_actionBarEmbededTabsBackground attribute to specify a drawable to use as the background for the embeded tabs that will be shown under the action bar of activity.</p>
     * <p>Use V6_ActionBar_v6_actionBarEmbededTabsBackground attribute 使用此属性来指定在活动的动作栏下显示的嵌入选项卡的背景可绘制对象。</p>
     */
    public static final int V6_ActionBar_v6_actionBarEmbededTabsBackground = 17;
    /**
     * <p>Use V6_ActionBar_v6_actionBarStackedBackground attribute to set the background of the stacked navigation bar.The stacked navigation bar is displayed under the action bar.</p>
     * <p>Use V6_ActionBar_v6_actionBarStackedBackground attribute 使用此属性来设置堆叠导航栏的背景。堆叠的导航栏显示在操作栏下。</p>
     */
    public static final int V6_ActionBar_v6_actionBarStackedBackground = 18;
    /**
     * <p>Use V6_ActionBar_v6_customViewAutoFitSystemWindow attribute to set if auto-fit system windows for action bar custom view.</p>
     * <p>Use V6_ActionBar_v6_customViewAutoFitSystemWindow attribute 使用此属性可设置操作栏自定义视图的自动适应系统窗口。</p>
     */
    public static final int V6_ActionBar_v6_customViewAutoFitSystemWindow = 21;
    /**
     * <p>Use V6_ActionBar_v6_tabIndicator attribute to set the tab strip indicator.</p>
     * <p>Use V6_ActionBar_v6_tabIndicator attribute 使用此属性来设置选项卡条指示器。</p>
     */
    public static final int V6_ActionBar_v6_tabIndicator = 20;
    /**
     * <p>Use V6_ActionBar_v6_titleCenter attribute 使用此属性使操作栏的标题居中。</p>
     * <p>Use V6_ActionBar_v6_titleCenter attribute to set the action bar title gravity to CENTER.</p>
     */
    public static final int V6_ActionBar_v6_titleCenter = 22;
    /**
     * <p>Use V6_ActionBar_v6_translucentTabIndicator attribute to specify a translucent indicator for actionbar selected tab if the background of the tab is translucent.</p>
     * <p>Use V6_ActionBar_v6_translucentTabIndicator attribute 如果选项卡的背景是半透明的，则使用此属性为 actionbar 选择的选项卡指定半透明指示器。</p>
     */
    public static final int V6_ActionBar_v6_translucentTabIndicator = 19;
    /**
     * <p>Use V6_ActionMode_android_background attribute to set the background of the title bar in an action mode.</p>
     * <p>Use V6_ActionMode_android_background attribute 使用此属性可在操作模式下设置标题栏的背景。</p>
     */
    public static final int V6_ActionMode_android_background = 0;
    /**
     * Index into V6_ActionMode. The value 4 picks 16843659, the same id V6_ActionBar holds at
     * index 16 for backgroundSplit.
     */
    public static final int V6_ActionMode_android_backgroundSplit = 4;
    /**
     * <p>Use V6_ActionMode_android_height attribute to specify an explicit size of the action mode.</p>
     * <p>Use V6_ActionMode_android_height attribute 使用此属性指定操作模式的显式大小。</p>
     */
    public static final int V6_ActionMode_android_height = 1;
    /**
     * Index into V6_ActionMode. The value 3 picks 16843513, the same id V6_ActionBar holds at
     * index 11 for subtitleTextStyle.
     */
    public static final int V6_ActionMode_android_subtitleTextStyle = 3;
    /**
     * <p>Use V6_ActionMode_android_titleTextStyle attribute to specify a style of text for the action mode which is displayed when the action mode is active.</p>
     * <p>Use V6_ActionMode_android_titleTextStyle attribute 使用此属性指定动作模式的文本样式，该文本样式在动作模式处于活动状态时显示。</p>
     */
    public static final int V6_ActionMode_android_titleTextStyle = 2;
    /**
     * <p>Use V6_AlertDialog_v6_horizontalProgressLayout attribute to set the horizontal progress bar layout resource id for alert dialog.</p>
     * <p>Use V6_AlertDialog_v6_horizontalProgressLayout attribute 使用此属性来设置警报对话框的水平进度条布局资源 ID。</p>
     */
    public static final int V6_AlertDialog_v6_horizontalProgressLayout = 6;
    /**
     * <p>Use V6_AlertDialog_v6_layout attribute to set the layout resource id for alert dialog.</p>
     * <p>Use V6_AlertDialog_v6_layout attribute 使用此属性来设置警报对话框的布局资源 ID。</p>
     */
    public static final int V6_AlertDialog_v6_layout = 0;
    /**
     * <p>Use V6_AlertDialog_v6_listItemLayout attribute to set the default flat list item layout resource id for alert dialog.</p>
     * <p>Use V6_AlertDialog_v6_listItemLayout attribute 使用此属性来设置警报对话框的默认平面列表项布局资源 ID。</p>
     */
    public static final int V6_AlertDialog_v6_listItemLayout = 4;
    /**
     * <p>Use V6_AlertDialog_v6_listLayout attribute to set theflat list layout resource id for alert dialog.</p>
     * <p>Use V6_AlertDialog_v6_listLayout attribute 使用此属性来设置警报对话框的平面列表布局资源 ID。</p>
     */
    public static final int V6_AlertDialog_v6_listLayout = 1;
    /**
     * <p>Use V6_AlertDialog_v6_multiChoiceItemLayout attribute to set the flat multichoice list item layout resource id for alert dialog.</p>
     * <p>Use V6_AlertDialog_v6_multiChoiceItemLayout attribute 使用此属性为警报对话框设置平面多选列表项目布局资源 ID。</p>
     */
    public static final int V6_AlertDialog_v6_multiChoiceItemLayout = 2;
    /**
     * <p>Use V6_AlertDialog_v6_progressLayout attribute to set the progress layout resource id for alert dialog.</p>
     * <p>Use V6_AlertDialog_v6_progressLayout attribute 使用此属性来设置警报对话框的进度布局资源 ID。</p>
     */
    public static final int V6_AlertDialog_v6_progressLayout = 5;
    /**
     * <p>Use V6_AlertDialog_v6_singleChoiceItemLayout attribute to set the flat singlechoice list item layout resource id for alert dialog.</p>
     * <p>Use V6_AlertDialog_v6_singleChoiceItemLayout attribute 使用此属性为警报对话框设置平面单选列表项目布局资源 ID。</p>
     */
    public static final int V6_AlertDialog_v6_singleChoiceItemLayout = 3;
    /**
     * The V6_AlphabetFastIndexer_* constants are positions 0 to 11 in V6_AlphabetFastIndexer. The
     * value 6 picks 2130772131.
     */
    public static final int V6_AlphabetFastIndexer_v6_indexerBackground = 6;
    /**
     * Position 0 picks 2130772125, the first id of V6_AlphabetFastIndexer.
     */
    public static final int V6_AlphabetFastIndexer_v6_indexerTable = 0;
    /**
     * Position 3 in V6_AlphabetFastIndexer picks 2130772128.
     */
    public static final int V6_AlphabetFastIndexer_v6_indexerTextActivatedColor = 3;
    /**
     * Position 2 in V6_AlphabetFastIndexer picks 2130772127.
     */
    public static final int V6_AlphabetFastIndexer_v6_indexerTextColor = 2;
    /**
     * Position 4 in V6_AlphabetFastIndexer picks 2130772129.
     */
    public static final int V6_AlphabetFastIndexer_v6_indexerTextHighlightColor = 4;
    /**
     * Position 5 in V6_AlphabetFastIndexer picks 2130772130. The spelling of the name must match
     * the attribute name as it stands.
     */
    public static final int V6_AlphabetFastIndexer_v6_indexerTextHighligtBackground = 5;
    /**
     * Position 1 in V6_AlphabetFastIndexer picks 2130772126.
     */
    public static final int V6_AlphabetFastIndexer_v6_indexerTextSize = 1;
    /**
     * Position 7 in V6_AlphabetFastIndexer picks 2130772132.
     */
    public static final int V6_AlphabetFastIndexer_v6_overlayBackground = 7;
    /**
     * Position 8 in V6_AlphabetFastIndexer picks 2130772133.
     */
    public static final int V6_AlphabetFastIndexer_v6_overlayMarginLeft = 8;
    /**
     * Position 9 in V6_AlphabetFastIndexer picks 2130772134.
     */
    public static final int V6_AlphabetFastIndexer_v6_overlayMarginTop = 9;
    /**
     * Position 11, the last slot of V6_AlphabetFastIndexer, picks 2130772136.
     */
    public static final int V6_AlphabetFastIndexer_v6_overlayTextColor = 11;
    /**
     * Position 10 in V6_AlphabetFastIndexer picks 2130772135.
     */
    public static final int V6_AlphabetFastIndexer_v6_overlayTextSize = 10;
    /**
     * <p>Use V6_ArrowPopupView_v6_backgroundLeft attribute to set the background of right part of top arrow with title.</p>
     * <p>Use V6_ArrowPopupView_v6_backgroundLeft attribute 使用此属性设置带有标题的顶部箭头右侧部分的背景。</p>
     */
    public static final int V6_ArrowPopupView_v6_backgroundLeft = 7;
    /**
     * <p>Use V6_ArrowPopupView_v6_backgroundRight attribute to set the background of left part of top arrow with title.</p>
     * <p>Use V6_ArrowPopupView_v6_backgroundRight attribute 使用此属性设置带有标题的顶部箭头左侧部分的背景。</p>
     */
    public static final int V6_ArrowPopupView_v6_backgroundRight = 8;
    /**
     * <p>Use V6_ArrowPopupView_v6_bottomArrow attribute to set the arrow drawable which is displayed under popup content.</p>
     * <p>Use V6_ArrowPopupView_v6_bottomArrow attribute 使用此属性设置在弹出窗口内容下显示的箭头可绘制对象。</p>
     */
    public static final int V6_ArrowPopupView_v6_bottomArrow = 4;
    /**
     * <p>Use V6_ArrowPopupView_v6_contentBackground attribute to set the content view background of popup.You can set the popup with title view.</p>
     * <p>Use V6_ArrowPopupView_v6_contentBackground attribute 使用此属性设置弹出窗口的内容视图背景。您可以使用标题视图设置弹出窗口。</p>
     */
    public static final int V6_ArrowPopupView_v6_contentBackground = 0;
    /**
     * <p>Use V6_ArrowPopupView_v6_leftArrow attribute to set the arrow drawable which is displayed on the left of popup content.</p>
     * <p>Use V6_ArrowPopupView_v6_leftArrow attribute 使用此属性设置显示在弹出窗口左侧的箭头可绘制对象。</p>
     */
    public static final int V6_ArrowPopupView_v6_leftArrow = 5;
    /**
     * <p>Use V6_ArrowPopupView_v6_rightArrow attribute to set the arrow drawable which is displayed on the right of popup content.</p>
     * <p>Use V6_ArrowPopupView_v6_rightArrow attribute 使用此属性设置显示在弹出窗口右侧的箭头可绘制对象。</p>
     */
    public static final int V6_ArrowPopupView_v6_rightArrow = 6;
    /**
     * <p>Use V6_ArrowPopupView_v6_titleBackground attribute to set the title background with the arrow view.</p>
     * <p>Use V6_ArrowPopupView_v6_titleBackground attribute 使用此属性设置带箭头视图的标题背景。</p>
     */
    public static final int V6_ArrowPopupView_v6_titleBackground = 1;
    /**
     * <p>Use V6_ArrowPopupView_v6_topArrow attribute to set the arrow drawable which is displayed on the top of popup content.</p>
     * <p>Use V6_ArrowPopupView_v6_topArrow attribute 使用此属性设置显示在弹出菜单内容顶部的箭头可绘制对象。</p>
     */
    public static final int V6_ArrowPopupView_v6_topArrow = 2;
    /**
     * <p>Use V6_ArrowPopupView_v6_topArrowWithTitle attribute to set the arrow drawable which is displayed on the top of popup content with title.</p>
     * <p>Use V6_ArrowPopupView_v6_topArrowWithTitle attribute 使用此属性可设置显示在带有标题的弹出内容顶部的箭头可绘制对象。</p>
     */
    public static final int V6_ArrowPopupView_v6_topArrowWithTitle = 3;
    /**
     * <p>Use V6_DataUpdate_v6_serviceName attribute to set the class name of data update service.</p>
     * <p>Use V6_DataUpdate_v6_serviceName attribute 使用此属性来设置数据更新服务的类名称。</p>
     */
    public static final int V6_DataUpdate_v6_serviceName = 0;
    /**
     * <p>Use V6_DatePicker_v6_calendarViewShown attribute to control whether the calendar view is shown.</p>
     * <p>Use V6_DatePicker_v6_calendarViewShown attribute 使用此属性控制是否显示日历视图。</p>
     */
    public static final int V6_DatePicker_v6_calendarViewShown = 3;
    /**
     * <p>Use V6_DatePicker_v6_endYear attribute to set the end year of date picker displayed.</p>
     * <p>Use V6_DatePicker_v6_endYear attribute 使用此属性设置显示日期选择器的结束年份。</p>
     */
    public static final int V6_DatePicker_v6_endYear = 1;
    /**
     * <p>Use V6_DatePicker_v6_lunarCalendar attribute to set the date picker displayed as lunar calendar.</p>
     * <p>Use V6_DatePicker_v6_lunarCalendar attribute 使用此属性将显示的日期选择器设置为农历。</p>
     */
    public static final int V6_DatePicker_v6_lunarCalendar = 9;
    /**
     * <p>Use V6_DatePicker_v6_maxDate attribute to set the upper range out of which dates are not selectable as a string with format "MM/dd/yyyy".</p>
     * <p>Use V6_DatePicker_v6_maxDate attribute 使用此属性将上限范围设置为格式为 “MM/dd/yyyy” 的字符串。</p>
     */
    public static final int V6_DatePicker_v6_maxDate = 5;
    /**
     * <p>Use V6_DatePicker_v6_minDate attribute to set the lower range out of which dates are not selectable as a string with format "MM/dd/yyyy".</p>
     * <p>Use V6_DatePicker_v6_minDate attribute 使用此属性可将下限范围设置为格式为 “MM/dd/yyyy” 的字符串。</p>
     */
    public static final int V6_DatePicker_v6_minDate = 4;
    /**
     * <p>Use V6_DatePicker_v6_showDay attribute to control the visibility of day spinner.</p>
     * <p>Use V6_DatePicker_v6_showDay attribute 使用此属性控制日旋转器的可视性。</p>
     */
    public static final int V6_DatePicker_v6_showDay = 8;
    /**
     * <p>Use V6_DatePicker_v6_showMonth attribute to control the visibility of month spinner.</p>
     * <p>Use V6_DatePicker_v6_showMonth attribute 使用此属性控制月旋转器的可视性。</p>
     */
    public static final int V6_DatePicker_v6_showMonth = 7;
    /**
     * <p>Use V6_DatePicker_v6_showYear attribute to control the visibility of year spinner.</p>
     * <p>Use V6_DatePicker_v6_showYear attribute 使用此属性控制年份旋转器的可视性。</p>
     */
    public static final int V6_DatePicker_v6_showYear = 6;
    /**
     * <p>Use V6_DatePicker_v6_spinnersShown attribute to control whether the spinners are shown.</p>
     * <p>Use V6_DatePicker_v6_spinnersShown attribute 使用此属性来控制是否显示旋转器。</p>
     */
    public static final int V6_DatePicker_v6_spinnersShown = 2;
    /**
     * <p>Use V6_DatePicker_v6_startYear attribute to set the start year of date picker displayed.</p>
     * <p>Use V6_DatePicker_v6_startYear attribute 使用此属性来设置显示日期选择器的开始年份。</p>
     */
    public static final int V6_DatePicker_v6_startYear = 0;
    /**
     * <p>Use V6_DateTimePicker_v6_lunarCalendar attribute to set the date picker displayed as lunar calendar.</p>
     * <p>Use V6_DateTimePicker_v6_lunarCalendar attribute 使用此属性来设置显示为农历的日期选择器。</p>
     */
    public static final int V6_DateTimePicker_v6_lunarCalendar = 0;
    /**
     * <p>Use V6_DrawableStates_v6_state_first_h attribute to set the drawable of first state in horizontal.</p>
     * <p>Use V6_DrawableStates_v6_state_first_h attribute 使用此属性设置水平方向的第一状态的可绘制对象。</p>
     */
    public static final int V6_DrawableStates_v6_state_first_h = 0;
    /**
     * <p>Use V6_DrawableStates_v6_state_first_v attribute to set the drawable of first state in vertical.</p>
     * <p>Use V6_DrawableStates_v6_state_first_v attribute 使用此属性来设置垂直方向的第一个状态的可绘制对象。</p>
     */
    public static final int V6_DrawableStates_v6_state_first_v = 4;
    /**
     * <p>Use V6_DrawableStates_v6_state_last_h attribute to set the drawable of last state in horizontal.</p>
     * <p>Use V6_DrawableStates_v6_state_last_h attribute 使用此属性设置水平中最后一个状态的可绘制对象。</p>
     */
    public static final int V6_DrawableStates_v6_state_last_h = 2;
    /**
     * <p>Use V6_DrawableStates_v6_state_last_v attribute to set the drawable of last state in vertical.</p>
     * <p>Use V6_DrawableStates_v6_state_last_v attribute 使用此属性设置垂直的最后一个状态的可绘制对象。</p>
     */
    public static final int V6_DrawableStates_v6_state_last_v = 6;
    /**
     * <p>Use V6_DrawableStates_v6_state_middle_h attribute to set the drawable of middle state in horizontal.</p>
     * <p>Use V6_DrawableStates_v6_state_middle_h attribute 使用此属性设置水平方向的中间状态的可绘制对象</p>
     */
    public static final int V6_DrawableStates_v6_state_middle_h = 1;
    /**
     * <p>Use V6_DrawableStates_v6_state_middle_v attribute to set the drawable of middle state in vertical.</p>
     * <p>Use V6_DrawableStates_v6_state_middle_v attribute 使用此属性设置垂直方向的中间状态的可绘制对象</p>
     */
    public static final int V6_DrawableStates_v6_state_middle_v = 5;
    /**
     * <p>Use V6_DrawableStates_v6_state_single_h attribute to set the drawable of single state in horizontal.</p>
     * <p>Use V6_DrawableStates_v6_state_single_h attribute 使用此属性设置水平方向的单个状态的可绘制对象</p>
     */
    public static final int V6_DrawableStates_v6_state_single_h = 3;
    /**
     * <p>Use V6_DrawableStates_v6_state_single_v attribute to set the drawable of single state in vertical.</p>
     * <p>Use V6_DrawableStates_v6_state_single_v attribute 使用此属性设置垂直的单个状态的可绘制对象</p>
     */
    public static final int V6_DrawableStates_v6_state_single_v = 7;
    /**
     * <p>Use V6_GuidePopupView_android_colorBackground attribute 使用此属性来设置彩色背景.</p>
     * <p>Use V6_GuidePopupView_android_colorBackground attribute to set guide popup background color.</p>
     */
    public static final int V6_GuidePopupView_android_colorBackground = 0;
    /**
     * <p>Use V6_GuidePopupView_android_textSize attribute 使用此属性来设置指南弹出文本的文本大小.</p>
     * <p>Use V6_GuidePopupView_android_textSize attribute to set guide popup text text size.</p>
     */
    public static final int V6_GuidePopupView_android_textSize = 1;
    /**
     * <p>Use V6_GuidePopupView_android_textColor attribute 使用此属性来设置指南弹出文本的文本颜色.</p>
     * <p>Use V6_GuidePopupView_android_textColor attribute to set guide popup text text color.</p>
     */
    public static final int V6_GuidePopupView_android_textColor = 2;
    /**
     * <p>Use V6_GuidePopupView_v6_paintColor attribute 使用此属性来设置绘画颜色.</p>
     * <p>Use V6_GuidePopupView_v6_paintColor attribute to set paint color.</p>
     */
    public static final int V6_GuidePopupView_v6_paintColor = 3;
    /**
     * <p>Use V6_GuidePopupView_v6_startPointRadius attribute 使用此属性来设置绘制点半径的距离.</p>
     * <p>Use V6_GuidePopupView_v6_startPointRadius attribute to set the distance of paint point radius.</p>
     */
    public static final int V6_GuidePopupView_v6_startPointRadius = 4;
    /**
     * <p>Use V6_GuidePopupView_v6_lineLength attribute 使用此属性来设置起点距离起始线的结束点的长度.</p>
     * <p>Use V6_GuidePopupView_v6_lineLength attribute to set the distance of end point of line from start point.</p>
     */
    public static final int V6_GuidePopupView_v6_lineLength = 5;
    /**
     * <p>Use V6_GuidePopupView_v6_textCircleRadius attribute 使用此属性来设置文本周围圆的距离.</p>
     * <p>Use V6_GuidePopupView_v6_textCircleRadius attribute to set the distance of the circle around the text.</p>
     */
    public static final int V6_GuidePopupView_v6_textCircleRadius = 6;
    /**
     * <p>Use V6_MenuView_android_itemBackground attribute to set the item background button of menu.</p>
     * <p>Use V6_MenuView_android_itemBackground attribute 使用此属性来设置菜单的项目背景按钮。</p>
     */
    public static final int V6_MenuView_android_itemBackground = 5;
    /**
     * <p>Use V6_MenuView_android_itemIconDisabledAlpha attribute to set the disabled icon alpha of menu.</p>
     * <p>Use V6_MenuView_android_itemIconDisabledAlpha attribute 使用此属性来设置菜单的禁用图标 Alpha。</p>
     */
    public static final int V6_MenuView_android_itemIconDisabledAlpha = 6;
    /**
     * <p>Use V6_MenuView_android_itemTextAppearance attribute to set the text appearance of menu item.</p>
     * <p>Use V6_MenuView_android_itemTextAppearance attribute 使用此属性来设置菜单项的文本外观。</p>
     */
    public static final int V6_MenuView_android_itemTextAppearance = 1;
    /**
     * <p>Use V6_MenuView_android_horizontalDivider attribute 使用此属性来设置菜单的水平分割线。</p>
     * <p>Use V6_MenuView_android_horizontalDivider attribute to set the horizontal divider of menu.</p>
     */
    public static final int V6_MenuView_android_horizontalDivider = 2;
    /**
     * <p>Use V6_MenuView_android_verticalDivider attribute to set the vertical divider of menu.</p>
     * <p>Use V6_MenuView_android_verticalDivider attribute 使用此属性来设置菜单的竖向分割线。</p>
     */
    public static final int V6_MenuView_android_verticalDivider = 3;
    /**
     * <p>Use V6_MenuView_android_headerBackground attribute to set the header background of menu.</p>
     * <p>Use V6_MenuView_android_headerBackground attribute 使用此属性来设置菜单的标题背景图。</p>
     */
    public static final int V6_MenuView_android_headerBackground = 4;
    /**
     * <p>Use V6_MenuView_android_preserveIconSpacing attribute to set if the needs to be preserved space for icon in menu..</p>
     * <p>Use V6_MenuView_android_preserveIconSpacing attribute 使用此属性来设置是否需要保留菜单中图标的空间。</p>
     */
    public static final int V6_MenuView_android_preserveIconSpacing = 7;
    /**
     * <p>Use V6_MenuView_android_windowAnimationStyle attribute to set the animation style of menu popup window.</p>
     * <p>Use V6_MenuView_android_windowAnimationStyle attribute 使用此属性来设置菜单弹出窗口的动画样式。</p>
     */
    public static final int V6_MenuView_android_windowAnimationStyle = 0;
    /**
     * <p>Use V6_NavigationLayout_v6_drawerEnabledOrientation attribute to set the orientation of locking or unlocking the drawer for navigation layout.</p>
     * <p>Use V6_NavigationLayout_v6_drawerEnabledOrientation attribute 使用此属性可设置锁定或解锁导航布局抽屉的方向。</p>
     */
    public static final int V6_NavigationLayout_v6_drawerEnabledOrientation = 6;
    /**
     * <p>Use V6_NavigationLayout_v6_drawerMode attribute to set the open and close mode of drawer in navigation layout.</p>
     * <p>Use V6_NavigationLayout_v6_drawerMode attribute 使用此属性可设置导航布局中抽屉的打开和关闭模式。</p>
     */
    public static final int V6_NavigationLayout_v6_drawerMode = 7;
    /**
     * <p>Use V6_NavigationLayout_v6_landscapeNavigationWidth attribute to set the navigation panel width of navigation layout used in landscape orientation.</p>
     * <p>Use V6_NavigationLayout_v6_landscapeNavigationWidth attribute 使用此属性可设置导航布局的导航面板宽度，用于横向。</p>
     */
    public static final int V6_NavigationLayout_v6_landscapeNavigationWidth = 5;
    /**
     * <p>Use V6_NavigationLayout_v6_navigationDivider attribute to set the color of navigation divider in navigation layout.</p>
     * <p>Use V6_NavigationLayout_v6_navigationDivider attribute 使用此属性可设置导航布局中导航分隔线的颜色。</p>
     */
    public static final int V6_NavigationLayout_v6_navigationDivider = 0;
    /**
     * <p>Use V6_NavigationLayout_v6_navigationDividerWidth attribute to set the width of navigation divider in navigation layout.</p>
     * <p>Use V6_NavigationLayout_v6_navigationDividerWidth attribute 使用此属性可设置导航布局中导航分隔线的宽度。</p>
     */
    public static final int V6_NavigationLayout_v6_navigationDividerWidth = 1;
    /**
     * <p>Use V6_NavigationLayout_v6_navigationScrimColor attribute to set color used as a scrim color for navigation panel.</p>
     * <p>Use V6_NavigationLayout_v6_navigationScrimColor attribute 使用此属性设置用作导航面板的颜色。</p>
     */
    public static final int V6_NavigationLayout_v6_navigationScrimColor = 3;
    /**
     * <p>Use V6_NavigationLayout_v6_navigationShadow attribute to set shadow drawable to indicate where the drawer lies above content.</p>
     * <p>Use V6_NavigationLayout_v6_navigationShadow attribute 使用此属性来设置阴影可绘制对象，以指示抽屉位于内容上方的位置。</p>
     */
    public static final int V6_NavigationLayout_v6_navigationShadow = 2;
    /**
     * <p>Use V6_NavigationLayout_v6_portraitNavigationWidth attribute to set the navigation panel width of navigation layout used in portrait orientation.</p>
     * <p>Use V6_NavigationLayout_v6_portraitNavigationWidth attribute 使用此属性可设置导航布局的导航面板宽度，用于垂直方向。</p>
     */
    public static final int V6_NavigationLayout_v6_portraitNavigationWidth = 4;
    /**
     * <p>Use V6_NumberPicker_android_textColorHighlight attribute to set the color of text highlight.</p>
     * <p>Use V6_NumberPicker_android_textColorHighlight attribute 使用此属性可设置文本突出显示的颜色。</p>
     */
    public static final int V6_NumberPicker_android_textColorHighlight = 0;
    /**
     * <p>Use V6_NumberPicker_android_textColorHint attribute to set color of text hint color.</p>
     * <p>Use V6_NumberPicker_android_textColorHint attribute 使用此属性可设置文本提示颜色的颜色。</p>
     */
    public static final int V6_NumberPicker_android_textColorHint = 1;
    /**
     * <p>Use V6_NumberPicker_android_text attribute to set the text of number picker.</p>
     * <p>Use V6_NumberPicker_android_text attribute 使用此属性来设置数字选取器的文本。</p>
     */
    public static final int V6_NumberPicker_android_text = 2;
    /**
     * <p>Use V6_NumberPicker_android_labelTextSize attribute to set the text size of the label for number picker.</p>
     * <p>Use V6_NumberPicker_android_labelTextSize attribute 使用此属性为数字选取器设置标签的文本大小。</p>
     */
    public static final int V6_NumberPicker_android_labelTextSize = 3;
    /**
     * <p>Use V6_NumberPicker_v6_labelTextColor attribute to set the text color of the label for number picker.</p>
     * <p>Use V6_NumberPicker_v6_labelTextColor attribute 使用此属性为数字选取器设置标签的文本颜色。</p>
     */
    public static final int V6_NumberPicker_v6_labelTextColor = 4;
    /**
     * <p>Use V6_NumberPicker_v6_textSizeHighlight attribute to set the text size of number picker's highlight items.</p>
     * <p>Use V6_NumberPicker_v6_textSizeHighlight attribute 使用此属性来设置数字选取器突出显示项目的文本大小。</p>
     */
    public static final int V6_NumberPicker_v6_textSizeHighlight = 5;
    /**
     * <p>Use V6_NumberPicker_v6_textSizeHint attribute to set the text size of number picker's hint items.</p>
     * <p>Use V6_NumberPicker_v6_textSizeHint attribute 使用此属性来设置数字选取器提示项目的文本大小。</p>
     */
    public static final int V6_NumberPicker_v6_textSizeHint = 6;
    /**
     * <p>Use V6_NumberPicker_v6_labelPadding attribute to set the distance of the label for number picker.</p>
     * <p>Use V6_NumberPicker_v6_labelPadding attribute 使用此属性为数字选取器设置标签的距离。</p>
     */
    public static final int V6_NumberPicker_v6_labelPadding = 7;
    /**
     * <p>Use V6_Preference_v6_rightArrow attribute 使用此属性来设置右箭头</p>
     * <p>Use V6_Preference_v6_rightArrow attribute to set preference right arrow drawable.</p>
     */
    public static final int V6_Preference_v6_rightArrow = 0;
    /**
     * <p>Use V6_ProgressBar_v6_indeterminateFramesCount attribute to set the frame count of indeterminate drawable for progress bar.</p>
     * <p>Use V6_ProgressBar_v6_indeterminateFramesCount attribute 使用此属性为进度条设置不确定可绘制的帧计数。</p>
     */
    public static final int V6_ProgressBar_v6_indeterminateFramesCount = 0;
    /**
     * <p>Use V6_ProgressBar_v6_indeterminateFramesDuration attribute to set the frame interval duration of indeterminate drawable for progress bar.</p>
     * <p>Use V6_ProgressBar_v6_indeterminateFramesDuration attribute 使用此属性为进度条设置不确定可绘制的帧间隔持续时间。</p>
     */
    public static final int V6_ProgressBar_v6_indeterminateFramesDuration = 1;
    /**
     * <p>Use V6_ProgressBar_v6_progressMask attribute to set the progress mask drawable bar for progress bar.</p>
     * <p>Use V6_ProgressBar_v6_progressMask attribute 使用此属性为进度条设置进度掩码可绘制栏。</p>
     */
    public static final int V6_ProgressBar_v6_progressMask = 2;
    /**
     * <p>Use V6_Rotation3DLayout_v6_maxRotationDegree attribute to set the maximum rotation degree for Rotation3DLayout.</p>
     * <p>Use V6_Rotation3DLayout_v6_maxRotationDegree attribute 使用此属性为 Rotation3DLayout 设置最大旋转度数。</p>
     */
    public static final int V6_Rotation3DLayout_v6_maxRotationDegree = 0;
    /**
     * <p>Use V6_Rotation3DLayout_v6_autoGravityRotation attribute 使用此属性使 Rotation3DLayout 根据子视图的重力自动旋转。</p>
     * <p>Use V6_Rotation3DLayout_v6_autoGravityRotation attribute to make Rotation3DLayout automatically rotates according to the gravity of child views.</p>
     */
    public static final int V6_Rotation3DLayout_v6_autoGravityRotation = 1;
    /**
     * <p>Use V6_Rotation3DLayout_Layout_android_layout_gravity attribute to set the layout gravity of rotation which is applied to a child view of Rotation3DLayout.</p>
     * <p>Use V6_Rotation3DLayout_Layout_android_layout_gravity attribute 使用此属性可以设置应用于 Rotation3DLayout 的子视图的旋转的布局重力。</p>
     */
    public static final int V6_Rotation3DLayout_Layout_android_layout_gravity = 0;
    /**
     * <p>Use V6_Rotation3DLayout_Layout_v6_layout_zdistance attribute 使用此属性可以设置应用于 Rotation3DLayout 子视图的旋转的 z 轴距离。</p>
     * <p>Use V6_Rotation3DLayout_Layout_v6_layout_zdistance attribute to set the z-axis distance of rotation which is applied to a child view of Rotation3DLayout.</p>
     */
    public static final int V6_Rotation3DLayout_Layout_v6_layout_zdistance = 1;
    /**
     * <p>Use V6_SlidingButton_android_background attribute to set the background of sliding button.</p>
     * <p>Use V6_SlidingButton_android_background attribute 使用此属性来设置滑动按钮的背景。</p>
     */
    public static final int V6_SlidingButton_android_background = 0;
    /**
     * <p>Use V6_SlidingButton_v6_frame attribute to set the frame of sliding button.</p>
     * <p>Use V6_SlidingButton_v6_frame attribute 使用此属性来设置滑动按钮的框架。</p>
     */
    public static final int V6_SlidingButton_v6_frame = 1;
    /**
     * <p>Use V6_SlidingButton_v6_sliderOn attribute to set the designated area on the button to hide under the frame.</p>
     * <p>Use V6_SlidingButton_v6_sliderOn attribute 使用此属性设置按钮上的指定区域以隐藏在框架下方。</p>
     */
    public static final int V6_SlidingButton_v6_sliderOn = 2;
    /**
     * <p>Use V6_SlidingButton_v6_sliderOff attribute to set the designated area on the button to hide beside the frame.</p>
     * <p>Use V6_SlidingButton_v6_sliderOff attribute 使用此属性设置按钮上的指定区域，以隐藏在框架旁边。</p>
     */
    public static final int V6_SlidingButton_v6_sliderOff = 3;
    /**
     * <p>Use V6_SlidingButton_v6_mask attribute to set the mask of sliding button.</p>
     * <p>Use V6_SlidingButton_v6_mask attribute 使用此属性来设置滑动按钮的遮罩。</p>
     */
    public static final int V6_SlidingButton_v6_mask = 4;
    /**
     * <p>Use V6_SlidingButton_v6_bar attribute to set the bar of sliding button.</p>
     * <p>Use V6_SlidingButton_v6_bar attribute 使用此属性来设置滑动按钮的栏。</p>
     */
    public static final int V6_SlidingButton_v6_bar = 5;
    /**
     * <p>Use V6_SlidingButton_v6_barOff attribute to set the beside part of bar behind the frame when sliding button is off.</p>
     * <p>Use V6_SlidingButton_v6_barOff attribute 使用此属性设置滑动按钮关闭时框架后面的栏旁边部分。</p>
     */
    public static final int V6_SlidingButton_v6_barOff = 6;
    /**
     * <p>Use V6_SlidingButton_v6_barOn attribute to set the under part of bar behind the frame when sliding button is on.</p>
     * <p>Use V6_SlidingButton_v6_barOn attribute 使用此属性设置滑动按钮打开时框架后面的条形图下部分。</p>
     */
    public static final int V6_SlidingButton_v6_barOn = 7;
    /**
     * <p>Use V6_ViewStatePosition_v6_state_first attribute to set the first position of view state.</p>
     * <p>Use V6_ViewStatePosition_v6_state_first attribute 使用此属性设置视图状态的第一个位置。</p>
     */
    public static final int V6_ViewStatePosition_v6_state_first = 0;
    /**
     * <p>Use V6_ViewStatePosition_v6_state_middle attribute to set the middle position of view state.</p>
     * <p>Use V6_ViewStatePosition_v6_state_middle attribute 使用此属性设置视图状态的中间位置。</p>
     */
    public static final int V6_ViewStatePosition_v6_state_middle = 1;
    /**
     * <p>Use V6_ViewStatePosition_v6_state_last attribute to set the last position of view state.</p>
     * <p>Use V6_ViewStatePosition_v6_state_last attribute 使用此属性设置视图状态的最后一个位置。</p>
     */
    public static final int V6_ViewStatePosition_v6_state_last = 2;
    /**
     * <p>Use V6_ViewStatePosition_v6_state_single attribute to set the single position of view state.</p>
     * <p>Use V6_ViewStatePosition_v6_state_single attribute 使用此属性设置视图状态的单个位置。</p>
     */
    public static final int V6_ViewStatePosition_v6_state_single = 3;
    /**
     * <p>Use V6_VolumePreference_android_streamType attribute 使用此属性来设置音量首选项的流类型</p>
     * <p>Use V6_VolumePreference_android_streamType attribute to set stream type of volume preference..</p>
     */
    public static final int V6_VolumePreference_android_streamType = 0;
    /**
     * <p>Use V6_Window_v6_immersionMenuEnabled attribute 使用此属性设置窗口是否启用沉浸式菜单</p>
     * <p>Use V6_Window_v6_immersionMenuEnabled attribute to set if window enables immersion menu.</p>
     */
    public static final int V6_Window_v6_immersionMenuEnabled = 16;
    /**
     * <p>Use V6_Window_v6_immersionMenuLayout attribute 使用此属性设置沉浸式菜单的布局资源 ID</p>
     * <p>Use V6_Window_v6_immersionMenuLayout attribute to set the layout resource id of immersion menu.</p>
     */
    public static final int V6_Window_v6_immersionMenuLayout = 17;
    /**
     * <p>Use V6_Window_v6_windowActionBar attribute 使用此属性来设置窗口是否启用操作栏</p>
     * <p>Use V6_Window_v6_windowActionBar attribute to set if window enables action bar.</p>
     */
    public static final int V6_Window_v6_windowActionBar = 0;
    /**
     * <p>Use V6_Window_v6_windowActionBarMovable attribute 使用此属性来设置窗口是否启用可移动的动作栏。</p>
     * <p>Use V6_Window_v6_windowActionBarMovable attribute to set if window enables movable action bar.</p>
     */
    public static final int V6_Window_v6_windowActionBarMovable = 3;
    /**
     * <p>Use V6_Window_v6_windowActionBarOverlay attribute 使用此属性来设置窗口是否启用重叠操作栏。</p>
     * <p>Use V6_Window_v6_windowActionBarOverlay attribute to set if window enables overlay action bar.</p>
     */
    public static final int V6_Window_v6_windowActionBarOverlay = 1;
    /**
     * <p>Use V6_Window_v6_windowFixedHeightMajor attribute to set major fixed height of window.</p>
     * <p>Use V6_Window_v6_windowFixedHeightMajor attribute 使用此属性设置窗口的主要固定高度。</p>
     */
    public static final int V6_Window_v6_windowFixedHeightMajor = 7;
    /**
     * <p>Use V6_Window_v6_windowFixedHeightMinor attribute to set minor fixed height of window.</p>
     * <p>Use V6_Window_v6_windowFixedHeightMinor attribute 使用此属性设置窗口的次要固定高度。</p>
     */
    public static final int V6_Window_v6_windowFixedHeightMinor = 5;
    /**
     * <p>Use V6_Window_v6_windowFixedWidthMajor attribute to set major fixed width of window.</p>
     * <p>Use V6_Window_v6_windowFixedWidthMajor attribute 使用此属性设置窗口的主要固定宽度。</p>
     */
    public static final int V6_Window_v6_windowFixedWidthMajor = 4;
    /**
     * <p>Use V6_Window_v6_windowFixedWidthMinor attribute to set minor fixed width of window.</p>
     * <p>Use V6_Window_v6_windowFixedWidthMinor attribute 使用此属性设置窗口的次要固定宽度。</p>
     */
    public static final int V6_Window_v6_windowFixedWidthMinor = 6;
    /**
     * <p>Use V6_Window_v6_windowLayoutMode attribute to set the layout mode for window.</p>
     * <p>Use V6_Window_v6_windowLayoutMode attribute 使用此属性设置窗口的布局模式。</p>
     */
    public static final int V6_Window_v6_windowLayoutMode = 13;
    /**
     * <p>Use V6_Window_v6_windowMaxHeightMajor attribute to set max major height of window.</p>
     * <p>Use V6_Window_v6_windowMaxHeightMajor attribute 使用此属性设置窗口的最大主要高度。</p>
     */
    public static final int V6_Window_v6_windowMaxHeightMajor = 11;
    /**
     * <p>Use V6_Window_v6_windowMaxHeightMinor attribute 使用此属性设置窗口的最大次要高度。</p>
     * <p>Use V6_Window_v6_windowMaxHeightMinor attribute to set max minor height of window.</p>
     */
    public static final int V6_Window_v6_windowMaxHeightMinor = 10;
    /**
     * <p>Use V6_Window_v6_windowMaxWidthMajor attribute to set max major width of window.</p>
     * <p>Use V6_Window_v6_windowMaxWidthMajor attribute 使用此属性设置窗口的最大主要宽度。</p>
     */
    public static final int V6_Window_v6_windowMaxWidthMajor = 9;
    /**
     * <p>Use V6_Window_v6_windowMaxWidthMinor attribute to set max minor width of window.</p>
     * <p>Use V6_Window_v6_windowMaxWidthMinor attribute 使用此属性设置窗口的最大次要宽度。</p>
     */
    public static final int V6_Window_v6_windowMaxWidthMinor = 8;
    /**
     * <p>Use V6_Window_v6_windowSplitActionBar attribute to specify that the Window should have an Action Bar that may be split to half-screen on narrow surfaces.</p>
     * <p>Use V6_Window_v6_windowSplitActionBar attribute 使用此属性指定窗口应具有一个操作栏，该操作栏可在窄曲面上分割为半屏。</p>
     */
    public static final int V6_Window_v6_windowSplitActionBar = 2;
    /**
     * <p>Use V6_Window_v6_windowTranslucentStatus attribute to specify that the status bar is translucent.</p>
     * <p>Use V6_Window_v6_windowTranslucentStatus attribute 使用此属性来指定状态栏为半透明。</p>
     */
    public static final int V6_Window_v6_windowTranslucentStatus = 12;
    /**
     * <p>Use V6_Window_v6_contentAutoFitSystemWindow attribute to set if content view auto-fit system windows.</p>
     * <p>Use V6_Window_v6_contentAutoFitSystemWindow attribute 使用此属性为内容视图设置自动适应系统窗口。</p>
     */
    public static final int V6_Window_v6_contentAutoFitSystemWindow = 14;
    /**
     * <p>Use V6_Window_v6_contentHeaderBackground attribute to set content header background.</p>
     * <p>Use V6_Window_v6_contentHeaderBackground attribute 使用此属性来设置内容标题背景。</p>
     */
    public static final int V6_Window_v6_contentHeaderBackground = 15;
    /**
     * <p>Use V6_Window_v6_immersionButtonCloseBackground attribute to set background of immersion button close.</p>
     * <p>Use V6_Window_v6_immersionButtonCloseBackground attribute 使用此属性可设置沉浸按钮关闭的背景。</p>
     */
    public static final int V6_Window_v6_immersionButtonCloseBackground = 19;
    /**
     * <p>Use V6_Window_v6_immersionButtonMoreBackground attribute to set background of immersion button more.</p>
     * <p>Use V6_Window_v6_immersionButtonMoreBackground attribute 使用此属性可设置沉浸按钮的背景更多。</p>
     */
    public static final int V6_Window_v6_immersionButtonMoreBackground = 18;
    /**
     * <p>Use V6_Window_v6_immersionWindowBackground attribute to set background of immersion window.</p>
     * <p>Use V6_Window_v6_immersionWindowBackground attribute 使用此属性可设置沉浸窗口的背景。</p>
     */
    public static final int V6_Window_v6_immersionWindowBackground = 20;
    /**
     * <p>Use V6_Window_v6_immersionWindowFooterBackground attribute to set background of immersion window footer.</p>
     * <p>Use V6_Window_v6_immersionWindowFooterBackground attribute 使用此属性可设置沉浸窗口页脚的背景。</p>
     */
    public static final int V6_Window_v6_immersionWindowFooterBackground = 21;
    /**
     * <p>Use V6_Window_v6_immersionViewItemBackground attribute to set the background of immersion view item.</p>
     * <p>Use V6_Window_v6_immersionViewItemBackground attribute 使用此属性可设置沉浸式视图项目的背景。</p>
     */
    public static final int V6_Window_v6_immersionViewItemBackground = 22;
    /**
     * <p>Use V6_Window_v6_immersionTextColor attribute to set text color of immersion window.</p>
     * <p>Use V6_Window_v6_immersionTextColor attribute 使用此属性设置沉浸窗口的文本颜色。</p>
     */
    public static final int V6_Window_v6_immersionTextColor = 23;
    /**
     * <p>Use V6_Window_v6_immersionStatusBarStyle attribute 使用此属性可设置沉浸式状态栏的样式。</p>
     * <p>Use V6_Window_v6_immersionStatusBarStyle attribute to set style of immersion status bar.</p>
     */
    public static final int V6_Window_v6_immersionStatusBarStyle = 24;

    /**
     * Each int[] below lists the attribute ids passed as a group when styled attributes are read.
     * The matching index constants above are positions in that array, not ids. ActionMenu has one
     * entry, so ActionMenu_v6_expandBackground = 0 picks 2130772006.
     */
    public static final int[] ActionMenu = {2130772006};
    /**
     * The entries are in ascending numeric order, and the index constants depend on exactly this
     * order. Inserting, removing or reordering an id shifts every later position, so each affected
     * V6_ActionBar_* constant would need the same change. The 23 entries cover indices 0 to 22.
     * For example, V6_ActionBar_v6_titleCenter = 22 picks 2130772114, and
     * V6_ActionBar_android_icon = 0 picks 16842754.
     */
    public static final int[] V6_ActionBar = {16842754, 16842964, 16843049, 16843093, 16843233, 16843454, 16843471,
            16843472, 16843473, 16843474, 16843512, 16843513, 16843545, 16843549, 16843565, 16843658, 16843659,
            2130771970, 2130771978, 2130772111, 2130772112, 2130772113, 2130772114};
    /**
     * This array has three entries, so the overScrollRange, scrollRange and scrollStart indices
     * run 0, 1, 2 in this order. scrollStart = 2 picks 2130772117.
     */
    public static final int[] V6_ActionBarMovableLayout = {2130772115, 2130772116, 2130772117};
    /**
     * This array holds a subset of the ids in V6_ActionBar, so the same id sits at a different
     * index in each array. 16843513 is index 3 here (V6_ActionMode_android_subtitleTextStyle) but
     * index 11 in V6_ActionBar (V6_ActionBar_android_subtitleTextStyle). 16843659 is index 4 here
     * but index 16 in V6_ActionBar. An index must only be used with the array whose name it
     * carries.
     */
    public static final int[] V6_ActionMode = {16842964, 16843093, 16843512, 16843513, 16843659};
    /**
     * There are seven entries for indices 0 to 6. V6_AlertDialog_v6_horizontalProgressLayout = 6
     * picks 2130772124, the last one.
     */
    public static final int[] V6_AlertDialog = {2130772118, 2130772119, 2130772120, 2130772121, 2130772122,
            2130772123, 2130772124};
    /**
     * There are twelve entries, so the V6_AlphabetFastIndexer_* indices must stay within 0 to 11.
     * overlayTextColor = 11 picks 2130772136.
     */
    public static final int[] V6_AlphabetFastIndexer = {2130772125, 2130772126, 2130772127, 2130772128, 2130772129,
            2130772130, 2130772131, 2130772132, 2130772133, 2130772134, 2130772135, 2130772136};
    /**
     * There are nine entries for indices 0 to 8. V6_ArrowPopupView_v6_backgroundRight = 8 picks
     * 2130772145, and backgroundLeft = 7 picks 2130772144.
     */
    public static final int[] V6_ArrowPopupView = {2130772137, 2130772138, 2130772139, 2130772140, 2130772141,
            2130772142, 2130772143, 2130772144, 2130772145};
    /**
     * This is a single-entry array, so only index 0 (V6_DataUpdate_v6_serviceName) is valid.
     */
    public static final int[] V6_DataUpdate = {2130772146};
    /**
     * There are ten entries for indices 0 to 9. V6_DatePicker_v6_lunarCalendar = 9 picks
     * 2130772156, the same id that forms V6_DateTimePicker.
     */
    public static final int[] V6_DatePicker = {2130772147, 2130772148, 2130772149, 2130772150, 2130772151,
            2130772152, 2130772153, 2130772154, 2130772155, 2130772156};
    /**
     * Its only entry, 2130772156, is also the last entry of V6_DatePicker.
     * V6_DateTimePicker_v6_lunarCalendar = 0 therefore reads that same attribute, but through this
     * one-element array.
     */
    public static final int[] V6_DateTimePicker = {2130772156};
    /**
     * There are eight entries. The *_h states use indices 0 to 3 and the *_v states use 4 to 7, so
     * state_single_v = 7 picks 2130772164.
     */
    public static final int[] V6_DrawableStates = {2130772157, 2130772158, 2130772159, 2130772160, 2130772161,
            2130772162, 2130772163, 2130772164};
    /**
     * The first three entries are the android_* attributes at indices 0 to 2 (colorBackground,
     * textSize, textColor). The v6_* attributes follow at 3 to 6. The index order matches the
     * ascending id order, not the order of the names.
     */
    public static final int[] V6_GuidePopupView = {16842801, 16842901, 16842904, 2130772165, 2130772166, 2130772167,
            2130772168};
    /**
     * There are eight entries for indices 0 to 7. V6_MenuView_android_windowAnimationStyle = 0
     * picks 16842926, and preserveIconSpacing = 7 picks the last entry, 18219093.
     */
    public static final int[] V6_MenuView = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
            18219093};
    /**
     * There are eight entries for indices 0 to 7. V6_NavigationLayout_v6_drawerMode = 7 picks
     * 2130772176, and navigationDivider = 0 picks 2130772169.
     */
    public static final int[] V6_NavigationLayout = {2130772169, 2130772170, 2130772171, 2130772172, 2130772173,
            2130772174, 2130772175, 2130772176};
    /**
     * The four android_* ids come first at indices 0 to 3, and the v6_* ids take 4 to 7.
     * V6_NumberPicker_v6_labelPadding = 7 picks 2130772180.
     */
    public static final int[] V6_NumberPicker = {16842905, 16842906, 16843087, 16843317, 2130772177, 2130772178,
            2130772179, 2130772180};
    /**
     * This is a single-entry array, so only V6_Preference_v6_rightArrow = 0 is valid. It selects
     * 2130772143, which is also index 6 of V6_ArrowPopupView.
     */
    public static final int[] V6_Preference = {2130772143};
    /**
     * There are three entries for indices 0 to 2. V6_ProgressBar_v6_progressMask = 2 picks
     * 2130772183.
     */
    public static final int[] V6_ProgressBar = {2130772181, 2130772182, 2130772183};
    /**
     * maxRotationDegree = 0 picks 2130772184 and autoGravityRotation = 1 picks 2130772185.
     */
    public static final int[] V6_Rotation3DLayout = {2130772184, 2130772185};
    /**
     * This is the per-child layout array, separate from V6_Rotation3DLayout. Index 0 is the
     * android layout_gravity id 16842931, and index 1 is the z-distance id.
     */
    public static final int[] V6_Rotation3DLayout_Layout = {16842931, 2130772186};
    /**
     * Index 0 is the shared android background id 16842964, which also appears in V6_ActionBar and
     * V6_ActionMode at index 1 and index 0. Indices 1 to 7 are the v6_* slider attributes, so
     * V6_SlidingButton_v6_barOn = 7 picks 2130772193.
     */
    public static final int[] V6_SlidingButton = {16842964, 2130772187, 2130772188, 2130772189, 2130772190,
            2130772191, 2130772192, 2130772193};
    /**
     * There are four entries. first, middle, last and single map to 0, 1, 2, 3 in that order.
     */
    public static final int[] V6_ViewStatePosition = {2130772194, 2130772195, 2130772196, 2130772197};
    /**
     * This is a single-entry array, so only V6_VolumePreference_android_streamType = 0 is valid.
     */
    public static final int[] V6_VolumePreference = {16843273};
    /**
     * There are twenty-five entries, so V6_Window_* indices must stay within 0 to 24.
     * V6_Window_v6_immersionStatusBarStyle = 24 picks 2130772222, and windowActionBar = 0 picks
     * 2130772198. Adding an attribute means appending an id here and giving it the next index, 25.
     */
    public static final int[] V6_Window = {2130772198, 2130772199, 2130772200, 2130772201, 2130772202, 2130772203,
            2130772204, 2130772205, 2130772206, 2130772207, 2130772208, 2130772209, 2130772210, 2130772211,
            2130772212, 2130772213, 2130772214, 2130772215, 2130772216, 2130772217, 2130772218, 2130772219,
            2130772220, 2130772221, 2130772222};
}
