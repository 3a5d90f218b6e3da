package com.xiaomi.payment.platform;

/**
 * These are layout resource IDs, type byte 0x03, so 2130903158 is 0x7F030076. Pass them to an
 * inflater or to setContentView, never to findViewById.
 */
public final class R$layout {

    /**
     * Entry numbers follow name order within the type, so adding a layout whose name sorts earlier
     * shifts the IDs that come after it.
     */
    public final static int hfb_billingcode = 2130903158;

    public final static int hfb_padquery = 2130903159;

    public final static int hfb_success = 2130903160;

    public final static int hfb_title = 2130903161;

    public final static int hfb_upgrade_notification = 2130903162;

    public final static int mibi_balance_pay = 2130903163;

    public final static int mibi_bill_detail = 2130903164;

    public final static int mibi_bill_list = 2130903165;

    public final static int mibi_bill_list_item = 2130903166;

    public final static int mibi_carrier_grid_item = 2130903167;

    public final static int mibi_custom_action_bar = 2130903168;

    public final static int mibi_custom_action_bar_extra_button = 2130903169;

    public final static int mibi_get_phone_num = 2130903170;

    public final static int mibi_giftcard = 2130903171;

    public final static int mibi_giftcard_detail = 2130903172;

    public final static int mibi_giftcard_item = 2130903173;

    public final static int mibi_grid_item_edit = 2130903174;

    public final static int mibi_grid_item_empty = 2130903175;

    public final static int mibi_grid_item_normal = 2130903176;

    public final static int mibi_guide_grid_item = 2130903177;

    public final static int mibi_home_discounts_item = 2130903178;

    public final static int mibi_home_grid_banner_image = 2130903179;

    public final static int mibi_home_grid_banner_item = 2130903180;

    public final static int mibi_home_grid_common_item_one_one = 2130903181;

    public final static int mibi_home_grid_common_item_two_one = 2130903182;

    public final static int mibi_license_message = 2130903183;

    public final static int mibi_loading = 2130903184;

    public final static int mibi_menu_list_item = 2130903185;

    public final static int mibi_mili_center = 2130903186;

    public final static int mibi_mili_center_frozen = 2130903187;

    public final static int mibi_mili_center_header = 2130903188;

    public final static int mibi_mili_center_home_grid = 2130903189;

    public final static int mibi_norlatix = 2130903190;

    public final static int mibi_msg_order_info = 2130903191;

    public final static int mibi_msg_pay = 2130903192;

    public final static int mibi_other_pay = 2130903193;

    public final static int mibi_payment = 2130903194;

    public final static int mibi_payment_check_password = 2130903195;

    public final static int mibi_payment_success = 2130903196;

    public final static int mibi_payment_verify_sms_code = 2130903197;

    public final static int mibi_paytool = 2130903198;

    public final static int mibi_paytool_web = 2130903199;

    public final static int mibi_prepaid_card_number = 2130903200;

    public final static int mibi_prepaid_card_type = 2130903201;

    public final static int mibi_prompt = 2130903202;

    public final static int mibi_recharge_grid = 2130903203;

    public final static int mibi_recharge_grid_item = 2130903204;

    public final static int mibi_recharge_progress = 2130903205;

    public final static int mibi_recharge_result = 2130903206;

    public final static int mibi_voucher = 2130903207;

    public final static int mibi_web_login_process = 2130903208;

    public final static int mibi_webview = 2130903209;

    public final static int v6_action_bar_expanded_menu_layout = 2130903503;

    public final static int v6_action_bar_home = 2130903504;

    public final static int v6_action_bar_immersion = 2130903505;

    public final static int v6_action_bar_list_menu_item_layout = 2130903506;

    public final static int v6_action_bar_tab = 2130903507;

    public final static int v6_action_bar_tabbar = 2130903508;

    public final static int v6_action_bar_title_item = 2130903509;

    public final static int v6_action_bar_view_list_nav_layout = 2130903510;

    public final static int v6_action_menu_item_layout = 2130903511;

    public final static int v6_action_menu_layout = 2130903512;

    public final static int v6_action_mode_title_item = 2130903513;

    public final static int v6_alert_dialog = 2130903514;

    public final static int v6_alert_dialog_progress = 2130903515;

    public final static int v6_arrow_popup_view = 2130903516;

    public final static int v6_drop_down_popup_list = 2130903517;

    public final static int v6_edit_dialog = 2130903518;

    public final static int v6_edit_mode_title = 2130903519;

    public final static int v6_expanded_menu_layout = 2130903520;

    public final static int v6_guide_popup_text_view = 2130903521;

    public final static int v6_guide_popup_view = 2130903522;

    public final static int v6_license_activity = 2130903523;

    public final static int v6_list_immersion_header = 2130903524;

    public final static int v6_list_menu_item_checkbox = 2130903525;

    public final static int v6_list_menu_item_icon = 2130903526;

    public final static int v6_list_menu_item_layout = 2130903527;

    public final static int v6_list_menu_item_radio = 2130903528;

    public final static int v6_overflow_popup_menu_item_layout = 2130903529;

    public final static int v6_popup_menu_item_layout = 2130903530;

    public final static int v6_preference = 2130903531;

    public final static int v6_preference_button = 2130903532;

    public final static int v6_preference_category = 2130903533;

    public final static int v6_preference_child = 2130903534;

    public final static int v6_preference_dialog_edittext = 2130903535;

    public final static int v6_preference_information = 2130903536;

    public final static int v6_preference_list_content = 2130903537;

    public final static int v6_preference_radiobutton = 2130903538;

    public final static int v6_preference_ringtone = 2130903539;

    public final static int v6_preference_widget_animated = 2130903540;

    public final static int v6_preference_widget_checkbox = 2130903541;

    public final static int v6_progress_dialog = 2130903542;

    public final static int v6_screen_action_bar = 2130903543;

    public final static int v6_screen_action_bar_movable = 2130903544;

    public final static int v6_screen_simple = 2130903545;

    public final static int v6_select_dialog = 2130903546;

    public final static int v6_select_dialog_item = 2130903547;

    public final static int v6_select_dialog_multichoice = 2130903548;

    public final static int v6_select_dialog_singlechoice = 2130903549;

    public final static int v6_select_dropdown_popup_singlechoice = 2130903550;

    public final static int v6_simple_arrow_popup_item = 2130903551;

    public final static int v6_simple_spinner_dropdown_item = 2130903552;
}
