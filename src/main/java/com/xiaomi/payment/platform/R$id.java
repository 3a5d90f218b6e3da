package com.xiaomi.payment.platform;

/**
 * Each constant is an Android resource ID for a view in this package. The value packs the package
 * in the top byte, the resource type in the next byte and the entry index in the low 16 bits, so
 * 2131755479 is 0x7F0F01D7, meaning package 0x7F, type 0x0F, entry 0x01D7.
 */
public final class R$id {

    public final static int account_1_title = 2131755479;

    public final static int account_1_value = 2131755480;

    public final static int account_2_title = 2131755481;

    public final static int account_2_value = 2131755482;

    /**
     * action_bar, action_bar_container and action_bar_overlay_layout use entries near the top of
     * the range (2131756779 to 2131756781), apart from the payment screens. Sorting or grouping by
     * value therefore does not match grouping by screen.
     */
    public final static int action_bar = 2131756781;

    public final static int action_bar_container = 2131756780;

    public final static int action_bar_overlay_layout = 2131756779;

    public final static int action_bar_subtitle = 2131756765;

    public final static int action_bar_title = 2131756764;

    public final static int action_context_bar = 2131756782;

    public final static int activity_and_denomination = 2131755520;

    public final static int activity_title = 2131755514;

    public final static int activity_value = 2131755515;

    public final static int alertTitle = 2131755662;

    public final static int animate = 2131756778;

    public final static int animate_finish = 2131756777;

    public final static int app_upgrade_progressbar = 2131755459;

    public final static int app_upgrade_progressblock = 2131755458;

    public final static int app_upgrade_progresstext = 2131755457;

    public final static int append_progress = 2131755489;

    public final static int arrow_right = 2131756775;

    public final static int auto_button_close = 2131755580;

    public final static int available = 2131755510;

    public final static int balance_value = 2131755542;

    public final static int banner = 2131755605;

    public final static int bill_fee = 2131755497;

    public final static int body = 2131755703;

    /**
     * bold_0 and the other low values from 2131755009 to 2131755036 (holoDark, landscape, none,
     * the v6_ names and others) share this type byte with ordinary view IDs. They live in the same
     * table, so a lookup cannot tell them apart by range.
     */
    public final static int bold_0 = 2131755022;

    public final static int bottom = 2131755035;

    public final static int btn_code = 2131755444;

    public final static int btn_pay = 2131755447;

    public final static int btn_query = 2131755452;

    public final static int btn_return = 2131755456;

    public final static int btn_sms = 2131755453;

    public final static int bubble = 2131755504;

    public final static int bubble_image = 2131755532;

    public final static int business = 2131755555;

    public final static int business_gap = 2131755554;

    public final static int buttonLeft = 2131755501;

    public final static int buttonPanel = 2131755666;

    public final static int buttonRight = 2131755502;

    public final static int button_back = 2131755608;

    public final static int button_call = 2131755540;

    public final static int button_confirm = 2131755507;

    public final static int button_continue = 2131755607;

    public final static int button_count = 2131755595;

    public final static int button_next = 2131755594;

    public final static int button_package = 2131755518;

    public final static int button_pay = 2131755573;

    public final static int button_progress = 2131755604;

    public final static int button_recharge = 2131755560;

    public final static int button_reget_sms_code = 2131755584;

    public final static int button_retry = 2131755495;

    public final static int camera_btn = 2131755610;

    public final static int cancel = 2131755710;

    public final static int carrier_icon = 2131755499;

    public final static int carrier_title = 2131755500;

    public final static int carriers = 2131755592;

    public final static int carriers_hint = 2131755591;

    public final static int checkbox = 2131756773;

    public final static int checkbox_mibi_balance = 2131755466;

    public final static int checkbox_mibi_giftcard = 2131755470;

    public final static int checkbox_mibi_giftcard_label = 2131755471;

    public final static int checkbox_partner_giftcard = 2131755474;

    /**
     * close and checkbox come from the 2131756772 block, not the payment block, so similar names
     * in different blocks are separate entries.
     */
    public final static int close = 2131756772;

    public final static int contentHint = 2131755559;

    public final static int contentPanel = 2131755663;

    public final static int content_mask = 2131756784;

    public final static int content_wrapper = 2131756766;

    public final static int corner_button_close = 2131755581;

    public final static int customPanel = 2131755665;

    public final static int denom = 2131755562;

    public final static int denomination = 2131755557;

    public final static int denomination_hint = 2131755556;

    public final static int direct_pay = 2131755460;

    public final static int direct_pay_type = 2131755567;

    public final static int direct_pay_type_name = 2131755568;

    public final static int disable = 2131755525;

    public final static int discount = 2131755570;

    public final static int discounts = 2131755550;

    public final static int discounts_gap = 2131755549;

    public final static int edit_phone_num = 2131755505;

    public final static int edit_sms_code = 2131755583;

    public final static int edittext_container = 2131756776;

    /**
     * empty is a view ID and is unrelated to an empty list or string. Use the constant only as a
     * lookup key.
     */
    public final static int empty = 2131755490;

    public final static int error = 2131755494;

    public final static int error_icon = 2131755493;

    public final static int error_info = 2131755506;

    public final static int error_layout = 2131755538;

    public final static int et_code = 2131755443;

    public final static int et_phone = 2131755441;

    public final static int expanded_menu = 2131756759;

    public final static int expired_time = 2131755521;

    public final static int expired_time_title = 2131755516;

    public final static int expired_time_value = 2131755517;

    public final static int extra = 2131755503;

    public final static int fractional_part = 2131755544;

    public final static int gift_grid = 2131755508;

    public final static int giftcard = 2131755546;

    public final static int giftcard_define = 2131755509;

    public final static int giftcard_with_num = 2131755547;

    public final static int goods_info = 2131755561;

    public final static int gridview = 2131755596;

    public final static int guide = 2131755553;

    public final static int guide_gap = 2131755551;

    public final static int guide_title = 2131755552;

    public final static int head_normal = 2131755541;

    public final static int header = 2131755534;

    public final static int header_progress_layout = 2131755548;

    public final static int hint1 = 2131755563;

    public final static int holoDark = 2131755018;

    public final static int holoLight = 2131755019;

    public final static int home = 2131756761;

    public final static int home_container = 2131755535;

    public final static int home_frozen = 2131755536;

    public final static int home_normal = 2131755533;

    public final static int icon = 2131755597;

    public final static int icon_success = 2131755577;

    public final static int image = 2131755527;

    public final static int indicatorBar = 2131755530;

    public final static int integerCenter = 2131755020;

    public final static int integer_part = 2131755543;

    public final static int item_edit = 2131755522;

    public final static int item_unit = 2131755524;

    public final static int item_value = 2131755526;

    public final static int label = 2131755598;

    public final static int landscape = 2131755029;

    public final static int light_0 = 2131755023;

    public final static int ll_code = 2131755442;

    public final static int ll_phone = 2131755440;

    public final static int login_description = 2131755613;

    public final static int login_description_app_name = 2131755614;

    public final static int login_process_container = 2131755611;

    public final static int login_progress = 2131755612;

    public final static int market_giftcard_name = 2131755519;

    public final static int menu_delete_item = 2131756791;

    public final static int message = 2131755531;

    public final static int mibi_balance = 2131755465;

    public final static int mibi_balance_pay = 2131755464;

    public final static int mibi_giftcard = 2131755469;

    public final static int mibi_pay_stub = 2131755571;

    public final static int mibi_payment_success_banner_view = 2131755579;

    public final static int mibi_title = 2131755485;

    public final static int mibi_value = 2131755486;

    public final static int mirrored_text_group = 2131756771;

    public final static int money_value = 2131755558;

    public final static int more = 2131756762;

    public final static int msg_pay = 2131755564;

    public final static int msg_picker_hint_1_2 = 2131755565;

    public final static int msg_picker_hint_2_2 = 2131755566;

    public final static int name_title = 2131755483;

    public final static int name_value = 2131755484;

    public final static int network_error = 2131755616;

    /**
     * none is an ID value like any other here. It is not zero and is not a "no view" marker,
     * because findViewById treats only View.NO_ID (-1) specially.
     */
    public final static int none = 2131755030;

    public final static int normal = 2131755036;

    public final static int normal_0 = 2131755024;

    public final static int normal_1 = 2131755025;

    public final static int number_camera_btn = 2131755589;

    public final static int number_edit = 2131755588;

    public final static int opaque = 2131755026;

    public final static int orderNo = 2131755478;

    public final static int other_pay_stub = 2131755572;

    public final static int other_value = 2131755523;

    public final static int overlay = 2131755032;

    public final static int parentPanel = 2131755660;

    public final static int partner_giftcard = 2131755473;

    public final static int password_camera_btn = 2131755590;

    public final static int password_edit = 2131755575;

    public final static int password_forget = 2131755576;

    public final static int password_info = 2131755574;

    public final static int pay_type_choose_arrow_right = 2131755569;

    public final static int popup_arrow = 2131756768;

    public final static int portrait = 2131755031;

    public final static int prepaid_card_order_info = 2131755587;

    public final static int prepaid_hint = 2131755593;

    public final static int progress = 2131755491;

    public final static int progress_error = 2131755602;

    public final static int progress_hint = 2131755603;

    public final static int progress_layout = 2131755537;

    public final static int progress_summary = 2131755600;

    public final static int progress_text = 2131755492;

    public final static int progress_warning = 2131755601;

    public final static int promotions = 2131755606;

    public final static int pushedAway = 2131755033;

    public final static int radio = 2131756774;

    public final static int recharge = 2131755545;

    public final static int record_time = 2131755496;

    public final static int right_arrow = 2131755498;

    public final static int scrollView = 2131755664;

    public final static int select = 2131756769;

    public final static int select_dialog_listview = 2131756785;

    public final static int shortcut = 2131756763;

    public final static int sms_code_error_info = 2131755585;

    public final static int sms_code_summary = 2131755582;

    public final static int split_action_bar = 2131756783;

    public final static int squeezed = 2131755034;

    public final static int sub_label = 2131755599;

    public final static int summary = 2131755528;

    public final static int text_group = 2131756770;

    public final static int text_mibi_balance_name = 2131755467;

    public final static int text_mibi_balance_value = 2131755468;

    public final static int text_mibi_giftcard_value = 2131755472;

    public final static int text_order_name = 2131755461;

    public final static int text_order_price_unit = 2131755463;

    public final static int text_order_price_value = 2131755462;

    public final static int text_partner_giftcard_name = 2131755475;

    public final static int text_partner_giftcard_value = 2131755476;

    public final static int text_result_success = 2131755578;

    public final static int time_title = 2131755487;

    public final static int time_value = 2131755488;

    public final static int title = 2131755477;

    public final static int title_layout = 2131756767;

    public final static int topPanel = 2131755661;

    public final static int total_amount_title = 2131755512;

    public final static int total_amount_value = 2131755513;

    public final static int transparentDark = 2131755027;

    public final static int transparentLight = 2131755028;

    public final static int tv_amount = 2131755438;

    public final static int tv_cusphone = 2131755439;

    public final static int tv_goodsInfo = 2131755445;

    public final static int tv_goodsName = 2131755437;

    public final static int tv_info = 2131755455;

    public final static int tv_result = 2131755449;

    public final static int tv_smsInfo = 2131755446;

    public final static int tv_smsInfo2 = 2131755448;

    public final static int tv_step2 = 2131755450;

    public final static int tv_step3 = 2131755451;

    public final static int tv_tip = 2131755454;

    public final static int tv_title = 2131755436;

    public final static int unit = 2131755511;

    public final static int up = 2131756760;

    /**
     * The v6_ entries hold the lowest values in the table, starting at entry 0x0001 (2131755009 is
     * 0x7F0F0001).
     */
    public final static int v6_action_menu_presenter = 2131755009;

    public final static int v6_am_pm = 2131755010;

    public final static int v6_content = 2131755011;

    public final static int v6_more = 2131755012;

    public final static int v6_navigation = 2131755013;

    public final static int v6_progress_circular = 2131755014;

    public final static int v6_progress_horizontal = 2131755015;

    public final static int v6_time_display = 2131755016;

    public final static int v6_view_pager = 2131755017;

    public final static int viewpager = 2131755529;

    public final static int voucher_edit = 2131755609;

    public final static int warning_icon = 2131755539;

    public final static int web_container = 2131755615;

    /**
     * web_view and webview are two distinct IDs (2131755687 and 2131755586). A layout that
     * declares one cannot be queried with the other.
     */
    public final static int web_view = 2131755687;

    public final static int webview = 2131755586;

    public final static int wholeCenter = 2131755021;
}
