package braneto.v6;

/**
 * Each constant is a style resource ID, passed where Android expects a style or theme reference,
 * such as setTheme or a defStyleRes argument. Like the layout IDs, these are compile-time
 * constants that get inlined into the classes that use them. A renumbering only reaches those
 * classes when they are recompiled.
 */
public final class R$style {
    /**
     * The style names use underscores where the resource names use dots. V6_Theme_Light therefore
     * names a style that Android treats as inheriting from V6.Theme by name, unless an explicit
     * parent is declared. The nesting in the Java names mirrors that possible inheritance, but
     * these constants do not enforce it.
     */
    public static final int V6 = 2131493030;
    public static final int V6_AlertDialog = 2131493031;
    public static final int V6_Animation = 2131493032;
    public static final int V6_Animation_Dialog = 2131493033;
    public static final int V6_Animation_PopupWindow = 2131493034;
    public static final int V6_EditDialog = 2131493035;
    public static final int V6_Preference = 2131493036;
    public static final int V6_Preference_Category = 2131493037;
    public static final int V6_Preference_CheckBoxPreference = 2131493038;
    public static final int V6_Preference_DialogPreference = 2131493039;
    public static final int V6_Preference_DialogPreference_EditTextPreference = 2131493040;
    public static final int V6_Preference_DialogPreference_YesNoPreference = 2131493041;
    public static final int V6_Preference_Information = 2131493042;
    public static final int V6_Preference_PreferenceScreen = 2131493043;
    public static final int V6_Preference_RingtonePreference = 2131493044;
    public static final int V6_TextAppearance = 2131493045;
    public static final int V6_TextAppearance_ActionBar_TabShowTitle = 2131493046;
    public static final int V6_TextAppearance_AlertDialogListItem = 2131493047;
    public static final int V6_TextAppearance_AlertDialogListItem_SingleChoice = 2131493048;
    public static final int V6_TextAppearance_BlankPage = 2131493049;
    public static final int V6_TextAppearance_DialogTitle = 2131493050;
    public static final int V6_TextAppearance_DropDownButton = 2131493051;
    public static final int V6_TextAppearance_DropDownPopupListItem = 2131493052;
    public static final int V6_TextAppearance_DropDownPopupListItem_SingleChoice = 2131493053;
    public static final int V6_TextAppearance_EditItemLabel = 2131493054;
    public static final int V6_TextAppearance_ExpandableListView_GroupItem = 2131493055;
    public static final int V6_TextAppearance_GuidePopupItem = 2131493056;
    public static final int V6_TextAppearance_Inverse = 2131493057;
    public static final int V6_TextAppearance_Large = 2131493058;
    public static final int V6_TextAppearance_Large_Inverse = 2131493059;
    public static final int V6_TextAppearance_List = 2131493060;
    public static final int V6_TextAppearance_List_GroupHeader = 2131493061;
    public static final int V6_TextAppearance_List_Primary = 2131493062;
    public static final int V6_TextAppearance_List_Secondary = 2131493063;
    public static final int V6_TextAppearance_List_Secondary_Preference = 2131493064;
    public static final int V6_TextAppearance_Medium = 2131493065;
    public static final int V6_TextAppearance_Medium_Dialog = 2131493066;
    public static final int V6_TextAppearance_Medium_Dialog_Light = 2131493067;
    public static final int V6_TextAppearance_Medium_Inverse = 2131493068;
    public static final int V6_TextAppearance_Medium_MenuList = 2131493069;
    public static final int V6_TextAppearance_Medium_MenuList_Edit = 2131493070;
    public static final int V6_TextAppearance_Medium_SpinnerList = 2131493071;
    public static final int V6_TextAppearance_PreferenceCategory = 2131493072;
    public static final int V6_TextAppearance_PreferenceList = 2131493073;
    public static final int V6_TextAppearance_ProgressDialog = 2131493074;
    public static final int V6_TextAppearance_Small = 2131493075;
    public static final int V6_TextAppearance_Small_Inverse = 2131493076;
    public static final int V6_TextAppearance_Small_MenuList = 2131493077;
    public static final int V6_TextAppearance_Small_MenuList_Edit = 2131493078;
    public static final int V6_TextAppearance_Widget = 2131493079;
    public static final int V6_TextAppearance_Widget_ActionButton = 2131493080;
    public static final int V6_TextAppearance_Widget_ActionMode = 2131493081;
    public static final int V6_TextAppearance_Widget_ActionMode_Button = 2131493082;
    public static final int V6_TextAppearance_Widget_ActionMode_Title = 2131493083;
    public static final int V6_TextAppearance_Widget_ActionMode_Title_Button = 2131493084;
    public static final int V6_TextAppearance_Widget_Button = 2131493085;
    public static final int V6_TextAppearance_Widget_EditText = 2131493086;
    public static final int V6_TextAppearance_Widget_EditText_Search = 2131493087;
    public static final int V6_TextAppearance_Widget_List = 2131493088;
    public static final int V6_TextAppearance_Widget_List_Primary = 2131493089;
    public static final int V6_TextAppearance_Widget_List_Secondary = 2131493090;
    public static final int V6_TextAppearance_Widget_PopupMenu = 2131493091;
    public static final int V6_TextAppearance_Widget_PopupMenu_Large = 2131493092;
    public static final int V6_TextAppearance_Widget_PopupMenu_Small = 2131493093;
    public static final int V6_TextAppearance_WindowTitle = 2131493094;
    public static final int V6_TextAppearance_WindowTitle_Large = 2131493095;
    public static final int V6_TextAppearance_WindowTitle_Large_Subtitle = 2131493096;
    public static final int V6_TextAppearance_WindowTitle_Subtitle = 2131493097;
    /**
     * The themes from V6_Theme to V6_Theme_NoDisplay sit at 2131493098 through 2131493119. That is
     * twenty-two consecutive values for twenty-two fields in this block.
     */
    public static final int V6_Theme = 2131493098;
    public static final int V6_Theme_Light = 2131493099;
    public static final int V6_Theme_Light_ActionBar_EmbedTabs = 2131493100;
    public static final int V6_Theme_Light_ActionBar_NoTitle = 2131493101;
    public static final int V6_Theme_Light_ActionBar_TabShowTitle = 2131493102;
    public static final int V6_Theme_Light_ActionBarMovable = 2131493103;
    public static final int V6_Theme_Light_Dialog = 2131493104;
    public static final int V6_Theme_Light_Dialog_Alert = 2131493105;
    public static final int V6_Theme_Light_Dialog_Edit = 2131493106;
    public static final int V6_Theme_Light_Dialog_Edit_Default = 2131493107;
    public static final int V6_Theme_Light_Dialog_FixedSize = 2131493108;
    public static final int V6_Theme_Light_Dialog_FixedSize_Small = 2131493109;
    public static final int V6_Theme_Light_Guide = 2131493110;
    public static final int V6_Theme_Light_HidePopupArrow = 2131493111;
    public static final int V6_Theme_Light_Navigation = 2131493112;
    public static final int V6_Theme_Light_NoTitle = 2131493113;
    public static final int V6_Theme_Light_Settings = 2131493114;
    public static final int V6_Theme_Light_Settings_Navigation = 2131493115;
    public static final int V6_Theme_Light_Settings_NoTitle = 2131493116;
    public static final int V6_Theme_Light_Settings_TabShowTitle = 2131493117;
    public static final int V6_Theme_MenuDialog_Light = 2131493118;
    public static final int V6_Theme_NoDisplay = 2131493119;
    public static final int V6_Widget = 2131493120;
    public static final int V6_Widget_ActionBar = 2131493121;
    public static final int V6_Widget_ActionBar_CustomBackground = 2131493122;
    public static final int V6_Widget_ActionBar_NoTitle = 2131493123;
    public static final int V6_Widget_ActionBar_Split = 2131493124;
    public static final int V6_Widget_ActionBar_TabBar = 2131493125;
    public static final int V6_Widget_ActionBar_TabShowTitle = 2131493126;
    public static final int V6_Widget_ActionBar_TabText = 2131493127;
    public static final int V6_Widget_ActionBar_TabView = 2131493128;
    public static final int V6_Widget_ActionBarMovableLayout = 2131493129;
    public static final int V6_Widget_ActionButton = 2131493130;
    public static final int V6_Widget_ActionButton_Overflow = 2131493131;
    public static final int V6_Widget_ActionMenu = 2131493132;
    public static final int V6_Widget_ActionMode = 2131493133;
    public static final int V6_Widget_ActionMode_ActionMenu = 2131493134;
    public static final int V6_Widget_ActionMode_Button = 2131493135;
    public static final int V6_Widget_AlphabetFastIndexer = 2131493136;
    public static final int V6_Widget_AlphabetFastIndexer_Starred = 2131493137;
    public static final int V6_Widget_ArrowPopupView = 2131493138;
    public static final int V6_Widget_AutoCompleteTextView = 2131493139;
    public static final int V6_Widget_Button = 2131493140;
    public static final int V6_Widget_Button_Dialog = 2131493141;
    public static final int V6_Widget_Button_Dialog_Default = 2131493142;
    public static final int V6_Widget_Button_Dialog_Warning = 2131493143;
    public static final int V6_Widget_Button_EditDialog = 2131493144;
    public static final int V6_Widget_Button_EditDialog_Default = 2131493145;
    public static final int V6_Widget_Button_Inline = 2131493146;
    public static final int V6_Widget_Button_Negative = 2131493147;
    public static final int V6_Widget_Button_Positive = 2131493148;
    public static final int V6_Widget_Button_Rect = 2131493149;
    public static final int V6_Widget_Button_Rect_BlankPage = 2131493150;
    public static final int V6_Widget_Button_Warning = 2131493151;
    public static final int V6_Widget_ButtonBar = 2131493152;
    public static final int V6_Widget_CompoundButton = 2131493153;
    /**
     * This one value breaks the run. It is 2131492910, which is 120 below 2131493030, the value of
     * V6 and the lowest of the other IDs. Every neighbouring field has a value one more than the
     * field above it, but this one does not, and RadioButton below carries on at 2131493154. Code
     * must never compute this ID from the IDs of nearby styles.
     */
    public static final int V6_Widget_CompoundButton_CheckBox = 2131492910;
    /**
     * The sequence goes from 2131493153 straight to 2131493154 here. The missing step belongs to
     * CheckBox, whose ID lies outside this range.
     */
    public static final int V6_Widget_CompoundButton_RadioButton = 2131493154;
    public static final int V6_Widget_DatePicker = 2131493155;
    public static final int V6_Widget_DateTimePicker = 2131493156;
    public static final int V6_Widget_DialogTitle = 2131493157;
    public static final int V6_Widget_DropDownItem = 2131493158;
    public static final int V6_Widget_DropDownItem_Spinner = 2131493159;
    public static final int V6_Widget_DropdownSelector = 2131493160;
    public static final int V6_Widget_EditText = 2131493161;
    public static final int V6_Widget_ListMenuItem = 2131493162;
    public static final int V6_Widget_ListPopupWindow = 2131493163;
    public static final int V6_Widget_ListView = 2131493164;
    public static final int V6_Widget_ListView_DropDown = 2131493165;
    public static final int V6_Widget_ListView_Item = 2131493166;
    public static final int V6_Widget_ListView_Item_DoubleLine = 2131493167;
    public static final int V6_Widget_ListView_Item_DoubleLine_SmallPadding = 2131493168;
    public static final int V6_Widget_ListView_Item_GroupHeader = 2131493169;
    public static final int V6_Widget_ListView_Item_GroupHeader_SmallPadding = 2131493170;
    public static final int V6_Widget_ListView_Item_Immersion = 2131493171;
    public static final int V6_Widget_ListView_Item_SingleLine = 2131493172;
    public static final int V6_Widget_ListView_Item_SingleLine_SmallPadding = 2131493173;
    public static final int V6_Widget_ListView_Item_TripleLine = 2131493174;
    public static final int V6_Widget_ListView_Item_TripleLine_SmallPadding = 2131493175;
    public static final int V6_Widget_NavigationLayout = 2131493176;
    public static final int V6_Widget_PopupMenu = 2131493177;
    public static final int V6_Widget_PopupWindow = 2131493178;
    public static final int V6_Widget_PreferenceIcon = 2131493179;
    public static final int V6_Widget_PreferenceItem = 2131493180;
    public static final int V6_Widget_ProgressBar = 2131493181;
    public static final int V6_Widget_ProgressBar_Horizontal = 2131493182;
    public static final int V6_Widget_ProgressBar_Horizontal_Small = 2131493183;
    public static final int V6_Widget_ProgressBar_Small = 2131493184;
    public static final int V6_Widget_SlidingButton = 2131493185;
    public static final int V6_Widget_TabBar = 2131493186;
    public static final int V6_Widget_TabView = 2131493187;
    /**
     * This is the last and highest style ID, 2131493188. Leaving out the CheckBox outlier, the IDs
     * from 2131493030 to 2131493188 make 159 contiguous values. Adding CheckBox gives 160 fields
     * in total.
     */
    public static final int V6_Widget_TextView_SpinnerItem = 2131493188;

}
