package com.xiaomi.payment.platform;

/**
 * Holds the integer IDs of string resources, for use wherever Android takes a string resource ID,
 * such as Context.getString(int). Every field is static final int with a constant value, so javac
 * copies the number into each class that uses it. Changing a value here does not reach callers
 * that are not recompiled, and a stale number makes them look up a different string or none at
 * all.
 */
public final class R$string
{
  /**
   * The IDs follow the standard Android 0xPPTTEEEE layout: package byte, type byte, then a 16-bit
   * entry index. For example, 2131296258 is 0x7F090002: package 0x7F, type 0x09, entry 0x0002. All
   * fields shown here share the 0x7F09 prefix, so they differ only in the entry index.
   */
  public static final int app_name = 2131296258;
  /**
   * The hfb_* entries sit far above the mibi_* run. 2131299087 is 0x7F090B0F, entry 0x0B0F, while
   * the next mibi_* field has entry 0x0003. Fields are listed by name, not by ID, so nothing
   * should assume that neighbouring fields have neighbouring IDs.
   */
  public static final int hfb_app_name = 2131299087;
  public static final int hfb_complete = 2131299088;
  public static final int hfb_confirm = 2131299089;
  public static final int hfb_confirm_code = 2131299090;
  public static final int hfb_customer_service_phone = 2131299091;
  public static final int hfb_customer_service_phone_number = 2131299092;
  public static final int hfb_fail_hint = 2131299093;
  public static final int hfb_get_confirm_code = 2131299094;
  public static final int hfb_goods_name = 2131299095;
  public static final int hfb_goods_name_content = 2131299096;
  public static final int hfb_instruct = 2131299097;
  public static final int hfb_main_title = 2131299098;
  public static final int hfb_order_price = 2131299099;
  public static final int hfb_pay_by_phone = 2131299100;
  public static final int hfb_retry_query = 2131299101;
  public static final int hfb_retry_receive = 2131299102;
  public static final int hfb_return = 2131299103;
  public static final int hfb_step_2 = 2131299104;
  public static final int hfb_step_3 = 2131299105;
  public static final int hfb_succ_label = 2131299106;
  public static final int hfb_succ_result = 2131299107;
  public static final int hfb_succ_service_phone_tip = 2131299108;
  /**
   * The mibi_* IDs here rise by exactly 1 per field in name order, from 2131296259 to 2131296543.
   * That holds only for this run, so code should still refer to each field by name rather than
   * computing one ID from another.
   */
  public static final int mibi = 2131296259;
  public static final int mibi_app_name = 2131296260;
  public static final int mibi_balance_payment_title = 2131296261;
  public static final int mibi_balance_title = 2131296262;
  public static final int mibi_bill_delete_dialog_title = 2131296263;
  public static final int mibi_bill_delete_message = 2131296264;
  public static final int mibi_bill_menu_delete_item = 2131296265;
  public static final int mibi_bill_record_empty = 2131296266;
  public static final int mibi_btn_agree = 2131296267;
  public static final int mibi_btn_back = 2131296268;
  /**
   * The text behind this ID is not shown here. If it is a format string, the arguments passed to
   * getString(int, Object...) must match its placeholders. The same applies to the other
   * count_down, format and with_num entries.
   */
  public static final int mibi_btn_count_down_auto = 2131296269;
  public static final int mibi_btn_finish = 2131296270;
  public static final int mibi_btn_mili_center_recharge = 2131296271;
  public static final int mibi_btn_net_connection_retry = 2131296272;
  public static final int mibi_btn_next = 2131296273;
  public static final int mibi_btn_prev = 2131296274;
  public static final int mibi_btn_query = 2131296275;
  public static final int mibi_btn_recharge_confirm = 2131296276;
  public static final int mibi_btn_recharge_large = 2131296277;
  public static final int mibi_btn_recharge_other = 2131296278;
  public static final int mibi_btn_recharge_success_quick = 2131296279;
  public static final int mibi_button_bind_phone = 2131296280;
  public static final int mibi_button_call = 2131296281;
  public static final int mibi_button_call_frozen_service = 2131296282;
  public static final int mibi_button_cancel = 2131296283;
  public static final int mibi_button_confirm = 2131296284;
  public static final int mibi_button_count_down_finish = 2131296285;
  public static final int mibi_button_count_down_reget = 2131296286;
  public static final int mibi_button_custom_service_phone = 2131296287;
  public static final int mibi_button_next = 2131296288;
  public static final int mibi_button_pay = 2131296289;
  public static final int mibi_button_reget = 2131296290;
  public static final int mibi_button_retry = 2131296291;
  public static final int mibi_cancel = 2131296292;
  public static final int mibi_change_security_lock = 2131296293;
  public static final int mibi_colon = 2131296294;
  /**
   * Two unit labels share one prefix, so the caller decides which to show. Swapping the field
   * names would not be caught at compile time, because both are plain ints.
   */
  public static final int mibi_denomination_mibi_unit = 2131296295;
  public static final int mibi_denomination_money_unit = 2131296296;
  public static final int mibi_description = 2131296297;
  public static final int mibi_detail_consume_account = 2131296298;
  public static final int mibi_detail_consume_amount = 2131296299;
  public static final int mibi_detail_consume_name = 2131296300;
  public static final int mibi_detail_consume_order = 2131296301;
  public static final int mibi_detail_consume_time = 2131296302;
  public static final int mibi_detail_consume_title = 2131296303;
  public static final int mibi_detail_giftcard_activity = 2131296304;
  public static final int mibi_detail_giftcard_expired_time = 2131296305;
  public static final int mibi_detail_giftcard_theme = 2131296306;
  public static final int mibi_detail_giftcard_title = 2131296307;
  public static final int mibi_detail_giftcard_total = 2131296308;
  public static final int mibi_detail_pay_account = 2131296309;
  public static final int mibi_detail_recharge_account = 2131296310;
  public static final int mibi_detail_recharge_amount = 2131296311;
  public static final int mibi_detail_recharge_method = 2131296312;
  public static final int mibi_detail_recharge_order = 2131296313;
  public static final int mibi_detail_recharge_time = 2131296314;
  public static final int mibi_detail_recharge_title = 2131296315;
  public static final int mibi_direct_pay_group_title = 2131296316;
  public static final int mibi_direct_pay_novalid_method = 2131296317;
  public static final int mibi_direct_payment_title = 2131296318;
  public static final int mibi_enter_failed = 2131296319;
  public static final int mibi_error_account_changed_summary = 2131296320;
  public static final int mibi_error_account_changed_title = 2131296321;
  public static final int mibi_error_account_throtting = 2131296322;
  public static final int mibi_error_auth_summary = 2131296323;
  public static final int mibi_error_cert_date_summary = 2131296324;
  public static final int mibi_error_common_summary = 2131296325;
  public static final int mibi_error_expired_summary = 2131296326;
  public static final int mibi_error_frozen_service_num = 2131296327;
  public static final int mibi_error_frozen_service_time = 2131296328;
  public static final int mibi_error_frozen_summary = 2131296329;
  public static final int mibi_error_has_bought_summary = 2131296330;
  public static final int mibi_error_illegal_order_summary = 2131296331;
  public static final int mibi_error_invalid_device = 2131296332;
  public static final int mibi_error_mili_summary = 2131296333;
  public static final int mibi_error_network_summary = 2131296334;
  public static final int mibi_error_pay_result_uncertain = 2131296335;
  public static final int mibi_error_recharge_process_fail = 2131296336;
  public static final int mibi_error_recharge_result_fail = 2131296337;
  public static final int mibi_error_recharge_result_uncertain = 2131296338;
  public static final int mibi_error_recharge_success_pay_fail = 2131296339;
  public static final int mibi_error_server_summary = 2131296340;
  public static final int mibi_error_user_id_mismatch_summary = 2131296341;
  public static final int mibi_error_web_summary = 2131296342;
  public static final int mibi_fee = 2131296343;
  public static final int mibi_forget_password = 2131296344;
  /**
   * The pattern text for these date and time formats lives in the resource, not in code. Code only
   * receives the int, so a wrong field choice still compiles.
   */
  public static final int mibi_format_bill_date = 2131296345;
  public static final int mibi_format_date = 2131296346;
  public static final int mibi_format_time = 2131296347;
  public static final int mibi_frozen = 2131296348;
  public static final int mibi_frozen_prim = 2131296349;
  public static final int mibi_frozen_sub = 2131296350;
  public static final int mibi_get_phone_format_error = 2131296351;
  public static final int mibi_get_phone_num_prefix = 2131296352;
  public static final int mibi_get_phone_num_summary = 2131296353;
  public static final int mibi_get_phone_num_title = 2131296354;
  public static final int mibi_get_phone_sms_prompt = 2131296355;
  public static final int mibi_giftcard_acitivity_and_denomination = 2131296356;
  public static final int mibi_giftcard_define_detail = 2131296357;
  public static final int mibi_giftcard_denom = 2131296358;
  public static final int mibi_giftcard_denom_available = 2131296359;
  public static final int mibi_giftcard_denom_frozen = 2131296360;
  public static final int mibi_giftcard_empty = 2131296361;
  public static final int mibi_giftcard_has_expired = 2131296362;
  public static final int mibi_giftcard_hint = 2131296363;
  public static final int mibi_giftcard_payment = 2131296364;
  public static final int mibi_giftcard_payment_with_append = 2131296365;
  public static final int mibi_giftcard_record = 2131296366;
  public static final int mibi_giftcard_title = 2131296367;
  public static final int mibi_giftcard_will_expire = 2131296368;
  public static final int mibi_giftcard_with_num = 2131296369;
  public static final int mibi_illegal_intent = 2131296370;
  public static final int mibi_is_what = 2131296371;
  public static final int mibi_label_balance = 2131296372;
  public static final int mibi_label_giftcard = 2131296373;
  public static final int mibi_label_pay_remain = 2131296374;
  public static final int mibi_license_message = 2131296375;
  public static final int mibi_license_message_span = 2131296376;
  public static final int mibi_license_title = 2131296377;
  public static final int mibi_list_item_bottom_hint = 2131296378;
  public static final int mibi_lockpassword_choose_your_pattern_header = 2131296379;
  public static final int mibi_lockpassword_confirm_your_pattern_header = 2131296380;
  public static final int mibi_lockpassword_input_your_pattern_header = 2131296381;
  public static final int mibi_lockpattern_confirm_button_text = 2131296382;
  public static final int mibi_lockpattern_continue_button_text = 2131296383;
  public static final int mibi_lockpattern_need_to_confirm = 2131296384;
  public static final int mibi_lockpattern_need_to_confirm_wrong = 2131296385;
  public static final int mibi_lockpattern_need_to_unlock_wrong = 2131296386;
  public static final int mibi_lockpattern_pattern_confirmed_header = 2131296387;
  public static final int mibi_lockpattern_pattern_entered_header = 2131296388;
  public static final int mibi_lockpattern_recording_incorrect_too_short = 2131296389;
  public static final int mibi_lockpattern_recording_inprogress = 2131296390;
  public static final int mibi_lockpattern_recording_intro_header = 2131296391;
  public static final int mibi_lockpattern_retry_text = 2131296392;
  public static final int mibi_lockpattern_settings_help_how_to_record = 2131296393;
  public static final int mibi_lockpattern_too_many_failed_confirmation_attempts_footer = 2131296394;
  public static final int mibi_lockpattern_too_many_failed_confirmation_attempts_header = 2131296395;
  public static final int mibi_lockpattern_tutorial_cancel_label = 2131296396;
  public static final int mibi_lockpattern_tutorial_continue_label = 2131296397;
  public static final int mibi_lockscreen_forgot_pattern_button_text = 2131296398;
  public static final int mibi_login = 2131296399;
  public static final int mibi_memu_refresh = 2131296400;
  public static final int mibi_menu_lock = 2131296401;
  public static final int mibi_menu_qa = 2131296402;
  public static final int mibi_menu_shotcut = 2131296403;
  public static final int mibi_mili_center = 2131296404;
  public static final int mibi_milicenter_title = 2131296405;
  public static final int mibi_norlatix_error = 2131296406;
  public static final int mibi_msg_denomination_type = 2131296407;
  public static final int mibi_msg_error = 2131296408;
  /**
   * The _1_1 and _1_2 suffixes, and the _a and _b pairs further down, are separate resources with
   * separate IDs. Code that puts a hint together from parts must fetch each part on its own.
   */
  public static final int mibi_msg_order_hint_1_1 = 2131296409;
  public static final int mibi_msg_order_hint_1_2 = 2131296410;
  public static final int mibi_msg_picker_hint_1_1 = 2131296411;
  public static final int mibi_msg_picker_hint_1_2 = 2131296412;
  public static final int mibi_msg_picker_hint_2_1 = 2131296413;
  public static final int mibi_msg_picker_hint_2_a = 2131296414;
  public static final int mibi_msg_picker_hint_2_b = 2131296415;
  public static final int mibi_msg_picker_hint_3_1 = 2131296416;
  public static final int mibi_msg_picker_hint_3_2 = 2131296417;
  public static final int mibi_msg_send_no_net_error = 2131296418;
  public static final int mibi_msg_send_no_sim_error = 2131296419;
  public static final int mibi_msg_send_parameter_error = 2131296420;
  public static final int mibi_msg_send_send_fail_error = 2131296421;
  public static final int mibi_msg_telecom_order_denom = 2131296422;
  public static final int mibi_msg_telecom_order_denom_label = 2131296423;
  public static final int mibi_msg_telecom_order_goods = 2131296424;
  public static final int mibi_msg_telecom_order_goods_label = 2131296425;
  public static final int mibi_msg_telecom_picker_hint_1_1 = 2131296426;
  public static final int mibi_msg_telecom_picker_hint_1_2 = 2131296427;
  public static final int mibi_msg_telecom_picker_hint_2_1 = 2131296428;
  public static final int mibi_msg_telecom_picker_hint_2_2 = 2131296429;
  public static final int mibi_msg_telecom_sending = 2131296430;
  public static final int mibi_other_denomiantion = 2131296431;
  public static final int mibi_partner_giftcard_payment_with_append = 2131296432;
  public static final int mibi_password_error = 2131296433;
  public static final int mibi_password_forget = 2131296434;
  public static final int mibi_password_hint = 2131296435;
  public static final int mibi_password_prompt = 2131296436;
  public static final int mibi_pay_notification = 2131296437;
  public static final int mibi_payment_recharge_group_title = 2131296438;
  public static final int mibi_payment_success_label = 2131296439;
  public static final int mibi_payment_success_title = 2131296440;
  public static final int mibi_payment_with_login_title = 2131296441;
  public static final int mibi_paytool_alipay = 2131296442;
  public static final int mibi_paytool_error_install = 2131296443;
  public static final int mibi_paytool_error_msp = 2131296444;
  public static final int mibi_paytool_msp_not_installed = 2131296445;
  public static final int mibi_paytool_paypal = 2131296446;
  public static final int mibi_paytool_tenpay = 2131296447;
  public static final int mibi_paytool_weixin = 2131296448;
  public static final int mibi_prepaid_card_order_info = 2131296449;
  public static final int mibi_prepaid_carriers_picker_hint = 2131296450;
  public static final int mibi_prepaid_edit_limit = 2131296451;
  public static final int mibi_prepaid_error_card_length = 2131296452;
  public static final int mibi_prepaid_error_card_number = 2131296453;
  public static final int mibi_prepaid_error_carrier = 2131296454;
  public static final int mibi_prepaid_error_denomination = 2131296455;
  public static final int mibi_prepaid_error_password = 2131296456;
  public static final int mibi_prepaid_number_edit_hint = 2131296457;
  public static final int mibi_prepaid_password_edit_hint = 2131296458;
  public static final int mibi_prepaid_picker_hint_1_1 = 2131296459;
  public static final int mibi_prepaid_picker_hint_1_2 = 2131296460;
  public static final int mibi_prepaid_picker_hint_2_1 = 2131296461;
  public static final int mibi_prepaid_picker_hint_2_2_a = 2131296462;
  public static final int mibi_prepaid_picker_hint_2_2_b = 2131296463;
  public static final int mibi_prepaid_picker_title_default = 2131296464;
  public static final int mibi_prepaid_picker_title_selected = 2131296465;
  public static final int mibi_process_expired = 2131296466;
  public static final int mibi_progress_creating = 2131296467;
  public static final int mibi_progress_downloading = 2131296468;
  public static final int mibi_progress_error_pay_summary = 2131296469;
  public static final int mibi_progress_error_pay_title = 2131296470;
  public static final int mibi_progress_error_recharge_summary = 2131296471;
  public static final int mibi_progress_error_recharge_title = 2131296472;
  public static final int mibi_progress_loading = 2131296473;
  public static final int mibi_progress_norlatix_creating = 2131296474;
  public static final int mibi_progress_msg_creating = 2131296475;
  public static final int mibi_progress_paytool_creating = 2131296476;
  public static final int mibi_progress_paytool_installing = 2131296477;
  public static final int mibi_progress_prepaid_creating = 2131296478;
  public static final int mibi_progress_querying = 2131296479;
  public static final int mibi_progress_submit_hint = 2131296480;
  public static final int mibi_progress_submit_recharge_summary = 2131296481;
  public static final int mibi_progress_submit_title = 2131296482;
  public static final int mibi_progress_success_pay_summary = 2131296483;
  public static final int mibi_progress_success_pay_title = 2131296484;
  public static final int mibi_progress_success_recharge_summary = 2131296485;
  public static final int mibi_progress_success_recharge_title = 2131296486;
  public static final int mibi_progress_voucher_creating = 2131296487;
  public static final int mibi_progress_warning_check_with_contact = 2131296488;
  public static final int mibi_progress_warning_waiting = 2131296489;
  public static final int mibi_prompt_info_button_hint = 2131296490;
  public static final int mibi_prompt_info_button_text = 2131296491;
  public static final int mibi_prompt_info_for_first_use = 2131296492;
  public static final int mibi_prompt_info_title = 2131296493;
  public static final int mibi_recharge_grid_error_denomination = 2131296494;
  public static final int mibi_recharge_grid_item_more = 2131296495;
  public static final int mibi_recharge_grid_mibi_picker_hint = 2131296496;
  public static final int mibi_recharge_grid_money_picker_hint = 2131296497;
  public static final int mibi_recharge_mibi_title = 2131296498;
  public static final int mibi_recharge_notification = 2131296499;
  public static final int mibi_recharge_novalid_method = 2131296500;
  public static final int mibi_recharge_other = 2131296501;
  public static final int mibi_recharge_value_money = 2131296502;
  public static final int mibi_recharge_value_money_special_unit = 2131296503;
  public static final int mibi_recharge_value_money_with_tip = 2131296504;
  public static final int mibi_recharge_value_money_with_tip_special_unit = 2131296505;
  public static final int mibi_scan_prompt_number = 2131296506;
  public static final int mibi_scan_prompt_password = 2131296507;
  public static final int mibi_scan_prompt_voucher = 2131296508;
  public static final int mibi_search = 2131296509;
  public static final int mibi_security_setting = 2131296510;
  public static final int mibi_shurtcut_create_success = 2131296511;
  public static final int mibi_sms_code_empty = 2131296512;
  public static final int mibi_sms_code_error = 2131296513;
  public static final int mibi_sms_code_hint = 2131296514;
  public static final int mibi_string_with_bracket = 2131296515;
  public static final int mibi_summary_bind_phone = 2131296516;
  public static final int mibi_summary_custom_service_phone = 2131296517;
  public static final int mibi_summary_lockpattern = 2131296518;
  public static final int mibi_summary_sms_code = 2131296519;
  public static final int mibi_tianyi_create_order = 2131296520;
  public static final int mibi_title_bill_record = 2131296521;
  public static final int mibi_title_bind_phone = 2131296522;
  public static final int mibi_title_change_lockpattern = 2131296523;
  public static final int mibi_title_custom_service_phone = 2131296524;
  public static final int mibi_title_discounts = 2131296525;
  public static final int mibi_title_gesture = 2131296526;
  public static final int mibi_title_lockpattern = 2131296527;
  public static final int mibi_title_mili_center = 2131296528;
  public static final int mibi_title_nopassword = 2131296529;
  public static final int mibi_title_nopassword_dialog = 2131296530;
  public static final int mibi_title_password = 2131296531;
  public static final int mibi_title_password_threshold = 2131296532;
  public static final int mibi_title_sms_code = 2131296533;
  public static final int mibi_title_visible_pattern = 2131296534;
  public static final int mibi_unit = 2131296535;
  public static final int mibi_unit_value = 2131296536;
  public static final int mibi_voucher_card_text = 2131296537;
  public static final int mibi_voucher_error_password = 2131296538;
  public static final int mibi_voucher_input_password_prompt = 2131296539;
  public static final int mibi_web_login = 2131296540;
  public static final int mibi_web_login_app_description = 2131296541;
  public static final int mibi_web_login_description = 2131296542;
  public static final int mibi_web_login_waiting = 2131296543;
  /**
   * The v6_* entries resume at 2131296695 (0x7F0902B7), after a gap from 2131296543. No field
   * listed here has an ID in between, so the IDs do not form one contiguous block.
   */
  public static final int v6_abc_action_bar_home_description = 2131296695;
  public static final int v6_abc_action_bar_up_description = 2131296696;
  public static final int v6_action_mode_deselect_all = 2131296697;
  public static final int v6_action_mode_select_all = 2131296698;
  public static final int v6_action_mode_title_empty = 2131296699;
  public static final int v6_activate = 2131296700;
  public static final int v6_activate_fail_notification_title = 2131296701;
  public static final int v6_activating = 2131296702;
  public static final int v6_address = 2131296703;
  public static final int v6_afternoon = 2131296704;
  public static final int v6_am = 2131296705;
  public static final int v6_app_name_which_call = 2131296706;
  public static final int v6_app_version_which_call = 2131296707;
  public static final int v6_birthday = 2131296708;
  public static final int v6_check_phone_error_title = 2131296709;
  public static final int v6_check_phone_io_error = 2131296710;
  /**
   * The v6_chinese_day_* fields are sorted as text: 1, 10, 11, …, 19, 2, 20, and so on. Their IDs
   * follow that same text order, from 2131299155 up to 2131299184. Mapping a day number to an ID
   * by adding an offset to v6_chinese_day_1 would therefore give the wrong day, for example 1 + 1
   * gives day 10. Pick the field by name instead.
   */
  public static final int v6_chinese_day_1 = 2131299155;
  public static final int v6_chinese_day_10 = 2131299156;
  public static final int v6_chinese_day_11 = 2131299157;
  public static final int v6_chinese_day_12 = 2131299158;
  public static final int v6_chinese_day_13 = 2131299159;
  public static final int v6_chinese_day_14 = 2131299160;
  public static final int v6_chinese_day_15 = 2131299161;
  public static final int v6_chinese_day_16 = 2131299162;
  public static final int v6_chinese_day_17 = 2131299163;
  public static final int v6_chinese_day_18 = 2131299164;
  public static final int v6_chinese_day_19 = 2131299165;
  public static final int v6_chinese_day_2 = 2131299166;
  public static final int v6_chinese_day_20 = 2131299167;
  public static final int v6_chinese_day_21 = 2131299168;
  public static final int v6_chinese_day_22 = 2131299169;
  public static final int v6_chinese_day_23 = 2131299170;
  public static final int v6_chinese_day_24 = 2131299171;
  public static final int v6_chinese_day_25 = 2131299172;
  public static final int v6_chinese_day_26 = 2131299173;
  public static final int v6_chinese_day_27 = 2131299174;
  public static final int v6_chinese_day_28 = 2131299175;
  public static final int v6_chinese_day_29 = 2131299176;
  public static final int v6_chinese_day_3 = 2131299177;
  public static final int v6_chinese_day_30 = 2131299178;
  public static final int v6_chinese_day_4 = 2131299179;
  public static final int v6_chinese_day_5 = 2131299180;
  public static final int v6_chinese_day_6 = 2131299181;
  public static final int v6_chinese_day_7 = 2131299182;
  public static final int v6_chinese_day_8 = 2131299183;
  public static final int v6_chinese_day_9 = 2131299184;
  /**
   * Unlike the numbered day fields above, this one belongs to the lower v6_* run. Its ID
   * 2131296711 comes right after 2131296710, not after the day block.
   */
  public static final int v6_chinese_day_elementary = 2131296711;
  /**
   * The digit fields are also in alphabetical order: eight, five, four, nine, one and so on. Their
   * IDs climb by 1 in that order, so an ID is not the digit plus a base. Code that needs digit
   * order must list the fields itself.
   */
  public static final int v6_chinese_digit_eight = 2131296712;
  public static final int v6_chinese_digit_five = 2131296713;
  public static final int v6_chinese_digit_four = 2131296714;
  public static final int v6_chinese_digit_nine = 2131296715;
  public static final int v6_chinese_digit_one = 2131296716;
  public static final int v6_chinese_digit_seven = 2131296717;
  public static final int v6_chinese_digit_six = 2131296718;
  public static final int v6_chinese_digit_ten = 2131296719;
  public static final int v6_chinese_digit_thirty = 2131296720;
  public static final int v6_chinese_digit_three = 2131296721;
  public static final int v6_chinese_digit_twenty = 2131296722;
  public static final int v6_chinese_digit_two = 2131296723;
  public static final int v6_chinese_digit_zero = 2131296724;
  public static final int v6_chinese_leap = 2131296725;
  /**
   * v6_chinese_month is in the high 2131299xxx run, but the v6_chinese_month_* names next to it
   * are in the lower run. A shared name prefix says nothing about where the IDs fall.
   */
  public static final int v6_chinese_month = 2131299185;
  /**
   * The months are ordered by English name (april, august, december…), not by calendar. IDs
   * 2131296726–2131296737 are consecutive in that alphabetical order, so month index + base does
   * not work.
   */
  public static final int v6_chinese_month_april = 2131296726;
  public static final int v6_chinese_month_august = 2131296727;
  public static final int v6_chinese_month_december = 2131296728;
  public static final int v6_chinese_month_february = 2131296729;
  public static final int v6_chinese_month_january = 2131296730;
  public static final int v6_chinese_month_july = 2131296731;
  public static final int v6_chinese_month_june = 2131296732;
  public static final int v6_chinese_month_march = 2131296733;
  public static final int v6_chinese_month_may = 2131296734;
  public static final int v6_chinese_month_november = 2131296735;
  public static final int v6_chinese_month_october = 2131296736;
  public static final int v6_chinese_month_september = 2131296737;
  /**
   * The animal names run alphabetically, so their IDs are not in any cycle order. Map them by
   * field name.
   */
  public static final int v6_chinese_symbol_animals_chicken = 2131296738;
  public static final int v6_chinese_symbol_animals_cow = 2131296739;
  public static final int v6_chinese_symbol_animals_dog = 2131296740;
  public static final int v6_chinese_symbol_animals_dragon = 2131296741;
  public static final int v6_chinese_symbol_animals_horse = 2131296742;
  public static final int v6_chinese_symbol_animals_monkey = 2131296743;
  public static final int v6_chinese_symbol_animals_mouse = 2131296744;
  public static final int v6_chinese_symbol_animals_pig = 2131296745;
  public static final int v6_chinese_symbol_animals_rabbit = 2131296746;
  public static final int v6_chinese_symbol_animals_sheep = 2131296747;
  public static final int v6_chinese_symbol_animals_snake = 2131296748;
  public static final int v6_chinese_symbol_animals_tiger = 2131296749;
  public static final int v6_close = 2131296750;
  public static final int v6_copyright = 2131296751;
  /**
   * There is one field per country suffix, and the suffixes are in alphabetical order. Combined
   * names such as gp_bl_mf, re_yt, ru_kz and us_ca each have a single ID, so several suffixes can
   * map to one string. Code that builds a field name from a two-letter code must allow for that.
   */
  public static final int v6_country_name_ac = 2131296752;
  public static final int v6_country_name_ad = 2131296753;
  public static final int v6_country_name_ae = 2131296754;
  public static final int v6_country_name_af = 2131296755;
  public static final int v6_country_name_ag = 2131296756;
  public static final int v6_country_name_ai = 2131296757;
  public static final int v6_country_name_al = 2131296758;
  public static final int v6_country_name_am = 2131296759;
  public static final int v6_country_name_an = 2131296760;
  public static final int v6_country_name_ao = 2131296761;
  public static final int v6_country_name_ar = 2131296762;
  public static final int v6_country_name_as = 2131296763;
  public static final int v6_country_name_at = 2131296764;
  public static final int v6_country_name_au = 2131296765;
  public static final int v6_country_name_aw = 2131296766;
  public static final int v6_country_name_az = 2131296767;
  public static final int v6_country_name_ba = 2131296768;
  public static final int v6_country_name_bb = 2131296769;
  public static final int v6_country_name_bd = 2131296770;
  public static final int v6_country_name_be = 2131296771;
  public static final int v6_country_name_bf = 2131296772;
  public static final int v6_country_name_bg = 2131296773;
  public static final int v6_country_name_bh = 2131296774;
  public static final int v6_country_name_bi = 2131296775;
  public static final int v6_country_name_bj = 2131296776;
  public static final int v6_country_name_bm = 2131296777;
  public static final int v6_country_name_bn = 2131296778;
  public static final int v6_country_name_bo = 2131296779;
  public static final int v6_country_name_br = 2131296780;
  public static final int v6_country_name_bs = 2131296781;
  public static final int v6_country_name_bt = 2131296782;
  public static final int v6_country_name_bw = 2131296783;
  public static final int v6_country_name_by = 2131296784;
  public static final int v6_country_name_bz = 2131296785;
  public static final int v6_country_name_cd = 2131296786;
  public static final int v6_country_name_cf = 2131296787;
  public static final int v6_country_name_cg = 2131296788;
  public static final int v6_country_name_ch = 2131296789;
  public static final int v6_country_name_ci = 2131296790;
  public static final int v6_country_name_ck = 2131296791;
  public static final int v6_country_name_cl = 2131296792;
  public static final int v6_country_name_cm = 2131296793;
  public static final int v6_country_name_cn = 2131296794;
  public static final int v6_country_name_co = 2131296795;
  public static final int v6_country_name_cr = 2131296796;
  public static final int v6_country_name_cu = 2131296797;
  public static final int v6_country_name_cv = 2131296798;
  public static final int v6_country_name_cy = 2131296799;
  public static final int v6_country_name_cz = 2131296800;
  public static final int v6_country_name_de = 2131296801;
  public static final int v6_country_name_dj = 2131296802;
  public static final int v6_country_name_dk = 2131296803;
  public static final int v6_country_name_dm = 2131296804;
  public static final int v6_country_name_do = 2131296805;
  public static final int v6_country_name_dz = 2131296806;
  public static final int v6_country_name_ec = 2131296807;
  public static final int v6_country_name_ee = 2131296808;
  public static final int v6_country_name_eg = 2131296809;
  public static final int v6_country_name_er = 2131296810;
  public static final int v6_country_name_es = 2131296811;
  public static final int v6_country_name_et = 2131296812;
  public static final int v6_country_name_fi = 2131296813;
  public static final int v6_country_name_fj = 2131296814;
  public static final int v6_country_name_fk = 2131296815;
  public static final int v6_country_name_fm = 2131296816;
  public static final int v6_country_name_fo = 2131296817;
  public static final int v6_country_name_fr = 2131296818;
  public static final int v6_country_name_ga = 2131296819;
  public static final int v6_country_name_gd = 2131296820;
  public static final int v6_country_name_ge = 2131296821;
  public static final int v6_country_name_gf = 2131296822;
  public static final int v6_country_name_gg = 2131296823;
  public static final int v6_country_name_gh = 2131296824;
  public static final int v6_country_name_gi = 2131296825;
  public static final int v6_country_name_gl = 2131296826;
  public static final int v6_country_name_gm = 2131296827;
  public static final int v6_country_name_gn = 2131296828;
  public static final int v6_country_name_gp_bl_mf = 2131296829;
  public static final int v6_country_name_gq = 2131296830;
  public static final int v6_country_name_gr = 2131296831;
  public static final int v6_country_name_gt = 2131296832;
  public static final int v6_country_name_gu = 2131296833;
  public static final int v6_country_name_gw = 2131296834;
  public static final int v6_country_name_gy = 2131296835;
  public static final int v6_country_name_hk = 2131296836;
  public static final int v6_country_name_hn = 2131296837;
  public static final int v6_country_name_hr = 2131296838;
  public static final int v6_country_name_ht = 2131296839;
  public static final int v6_country_name_hu = 2131296840;
  public static final int v6_country_name_id = 2131296841;
  public static final int v6_country_name_ie = 2131296842;
  public static final int v6_country_name_il = 2131296843;
  public static final int v6_country_name_im = 2131296844;
  public static final int v6_country_name_in = 2131296845;
  public static final int v6_country_name_io = 2131296846;
  public static final int v6_country_name_iq = 2131296847;
  public static final int v6_country_name_ir = 2131296848;
  public static final int v6_country_name_is = 2131296849;
  public static final int v6_country_name_it = 2131296850;
  public static final int v6_country_name_je = 2131296851;
  public static final int v6_country_name_jm = 2131296852;
  public static final int v6_country_name_jo = 2131296853;
  public static final int v6_country_name_jp = 2131296854;
  public static final int v6_country_name_ke = 2131296855;
  public static final int v6_country_name_kg = 2131296856;
  public static final int v6_country_name_kh = 2131296857;
  public static final int v6_country_name_ki = 2131296858;
  public static final int v6_country_name_km = 2131296859;
  public static final int v6_country_name_kn = 2131296860;
  public static final int v6_country_name_kp = 2131296861;
  public static final int v6_country_name_kr = 2131296862;
  public static final int v6_country_name_kw = 2131296863;
  public static final int v6_country_name_ky = 2131296864;
  public static final int v6_country_name_la = 2131296865;
  public static final int v6_country_name_lb = 2131296866;
  public static final int v6_country_name_lc = 2131296867;
  public static final int v6_country_name_li = 2131296868;
  public static final int v6_country_name_lk = 2131296869;
  public static final int v6_country_name_lr = 2131296870;
  public static final int v6_country_name_ls = 2131296871;
  public static final int v6_country_name_lt = 2131296872;
  public static final int v6_country_name_lu = 2131296873;
  public static final int v6_country_name_lv = 2131296874;
  public static final int v6_country_name_ly = 2131296875;
  public static final int v6_country_name_ma = 2131296876;
  public static final int v6_country_name_mc = 2131296877;
  public static final int v6_country_name_md = 2131296878;
  public static final int v6_country_name_me = 2131296879;
  public static final int v6_country_name_mg = 2131296880;
  public static final int v6_country_name_mh = 2131296881;
  public static final int v6_country_name_mk = 2131296882;
  public static final int v6_country_name_ml = 2131296883;
  public static final int v6_country_name_mm = 2131296884;
  public static final int v6_country_name_mn = 2131296885;
  public static final int v6_country_name_mo = 2131296886;
  public static final int v6_country_name_mp = 2131296887;
  public static final int v6_country_name_mq = 2131296888;
  public static final int v6_country_name_mr = 2131296889;
  public static final int v6_country_name_ms = 2131296890;
  public static final int v6_country_name_mt = 2131296891;
  public static final int v6_country_name_mu = 2131296892;
  public static final int v6_country_name_mv = 2131296893;
  public static final int v6_country_name_mw = 2131296894;
  public static final int v6_country_name_mx = 2131296895;
  public static final int v6_country_name_my = 2131296896;
  public static final int v6_country_name_mz = 2131296897;
  public static final int v6_country_name_na = 2131296898;
  public static final int v6_country_name_nc = 2131296899;
  public static final int v6_country_name_ne = 2131296900;
  public static final int v6_country_name_ng = 2131296901;
  public static final int v6_country_name_ni = 2131296902;
  public static final int v6_country_name_nl = 2131296903;
  public static final int v6_country_name_no = 2131296904;
  public static final int v6_country_name_np = 2131296905;
  public static final int v6_country_name_nr = 2131296906;
  public static final int v6_country_name_nu = 2131296907;
  public static final int v6_country_name_nz = 2131296908;
  public static final int v6_country_name_om = 2131296909;
  public static final int v6_country_name_pa = 2131296910;
  public static final int v6_country_name_pe = 2131296911;
  public static final int v6_country_name_pf = 2131296912;
  public static final int v6_country_name_pg = 2131296913;
  public static final int v6_country_name_ph = 2131296914;
  public static final int v6_country_name_pk = 2131296915;
  public static final int v6_country_name_pl = 2131296916;
  public static final int v6_country_name_pm = 2131296917;
  public static final int v6_country_name_pr = 2131296918;
  public static final int v6_country_name_ps = 2131296919;
  public static final int v6_country_name_pt = 2131296920;
  public static final int v6_country_name_pw = 2131296921;
  public static final int v6_country_name_py = 2131296922;
  public static final int v6_country_name_qa = 2131296923;
  public static final int v6_country_name_re_yt = 2131296924;
  public static final int v6_country_name_ro = 2131296925;
  public static final int v6_country_name_rs = 2131296926;
  public static final int v6_country_name_ru_kz = 2131296927;
  public static final int v6_country_name_rw = 2131296928;
  public static final int v6_country_name_sa = 2131296929;
  public static final int v6_country_name_sb = 2131296930;
  public static final int v6_country_name_sc = 2131296931;
  public static final int v6_country_name_sd = 2131296932;
  public static final int v6_country_name_se = 2131296933;
  public static final int v6_country_name_sg = 2131296934;
  public static final int v6_country_name_sh = 2131296935;
  public static final int v6_country_name_si = 2131296936;
  public static final int v6_country_name_sk = 2131296937;
  public static final int v6_country_name_sl = 2131296938;
  public static final int v6_country_name_sm = 2131296939;
  public static final int v6_country_name_sn = 2131296940;
  public static final int v6_country_name_so = 2131296941;
  public static final int v6_country_name_sr = 2131296942;
  public static final int v6_country_name_st = 2131296943;
  public static final int v6_country_name_sv = 2131296944;
  public static final int v6_country_name_sx = 2131296945;
  public static final int v6_country_name_sy = 2131296946;
  public static final int v6_country_name_sz = 2131296947;
  public static final int v6_country_name_tc = 2131296948;
  public static final int v6_country_name_td = 2131296949;
  public static final int v6_country_name_tg = 2131296950;
  public static final int v6_country_name_th = 2131296951;
  public static final int v6_country_name_tj = 2131296952;
  public static final int v6_country_name_tk = 2131296953;
  public static final int v6_country_name_tl = 2131296954;
  public static final int v6_country_name_tm = 2131296955;
  public static final int v6_country_name_tn = 2131296956;
  public static final int v6_country_name_to = 2131296957;
  public static final int v6_country_name_tr = 2131296958;
  public static final int v6_country_name_tt = 2131296959;
  public static final int v6_country_name_tv = 2131296960;
  public static final int v6_country_name_tw = 2131296961;
  public static final int v6_country_name_tz = 2131296962;
  public static final int v6_country_name_ua = 2131296963;
  public static final int v6_country_name_ug = 2131296964;
  public static final int v6_country_name_uk = 2131296965;
  public static final int v6_country_name_us_ca = 2131296966;
  public static final int v6_country_name_uy = 2131296967;
  public static final int v6_country_name_uz = 2131296968;
  public static final int v6_country_name_va = 2131296969;
  public static final int v6_country_name_vc = 2131296970;
  public static final int v6_country_name_ve = 2131296971;
  public static final int v6_country_name_vg = 2131296972;
  public static final int v6_country_name_vi = 2131296973;
  public static final int v6_country_name_vn = 2131296974;
  public static final int v6_country_name_vu = 2131296975;
  public static final int v6_country_name_wf = 2131296976;
  public static final int v6_country_name_ws = 2131296977;
  public static final int v6_country_name_ye = 2131296978;
  public static final int v6_country_name_za = 2131296979;
  public static final int v6_country_name_zm = 2131296980;
  public static final int v6_country_name_zw = 2131296981;
  public static final int v6_date_picker_dialog_title = 2131296982;
  public static final int v6_date_picker_label_day = 2131296983;
  public static final int v6_date_picker_label_month = 2131296984;
  public static final int v6_date_picker_label_year = 2131296985;
  public static final int v6_date_time_done = 2131296986;
  public static final int v6_date_time_picker_dialog_title = 2131296987;
  public static final int v6_deselect_all = 2131296988;
  public static final int v6_early_morning = 2131296989;
  /**
   * The earthly branch and, below, the heavenly stem fields are alphabetical by romanised name.
   * Their consecutive IDs do not follow cycle order.
   */
  public static final int v6_earthly_branches_chen = 2131296990;
  public static final int v6_earthly_branches_chou = 2131296991;
  public static final int v6_earthly_branches_hai = 2131296992;
  public static final int v6_earthly_branches_mao = 2131296993;
  public static final int v6_earthly_branches_shen = 2131296994;
  public static final int v6_earthly_branches_si = 2131296995;
  public static final int v6_earthly_branches_wei = 2131296996;
  public static final int v6_earthly_branches_wu = 2131296997;
  public static final int v6_earthly_branches_xu = 2131296998;
  public static final int v6_earthly_branches_yin = 2131296999;
  public static final int v6_earthly_branches_you = 2131297000;
  public static final int v6_earthly_branches_zi = 2131297001;
  public static final int v6_email = 2131297002;
  public static final int v6_empty = 2131297003;
  public static final int v6_eras_ad = 2131297004;
  public static final int v6_eras_bc = 2131297005;
  /**
   * The v6_error_* fields other than plain forms sit in the high run, from 2131299186. Values next
   * to each other in the source can be about 2,000 apart.
   */
  public static final int v6_error_forbidden = 2131299186;
  public static final int v6_error_not_acceptable = 2131299187;
  public static final int v6_error_title = 2131299188;
  public static final int v6_error_unauthorized = 2131299189;
  public static final int v6_evening = 2131297006;
  /**
   * v6_fmt_chinese_date is in the high run (2131299190), while the other v6_fmt_* fields run from
   * 2131297007 to 2131297057. Do not loop over fmt IDs by range.
   */
  public static final int v6_fmt_chinese_date = 2131299190;
  public static final int v6_fmt_date = 2131297007;
  public static final int v6_fmt_date_day = 2131297008;
  public static final int v6_fmt_date_long_month = 2131297009;
  public static final int v6_fmt_date_long_month_day = 2131297010;
  public static final int v6_fmt_date_long_year_month = 2131297011;
  public static final int v6_fmt_date_long_year_month_day = 2131297012;
  public static final int v6_fmt_date_numeric_day = 2131297013;
  public static final int v6_fmt_date_numeric_month = 2131297014;
  public static final int v6_fmt_date_numeric_month_day = 2131297015;
  public static final int v6_fmt_date_numeric_year = 2131297016;
  public static final int v6_fmt_date_numeric_year_month = 2131297017;
  public static final int v6_fmt_date_numeric_year_month_day = 2131297018;
  public static final int v6_fmt_date_short_month = 2131297019;
  public static final int v6_fmt_date_short_month_day = 2131297020;
  public static final int v6_fmt_date_short_year_month = 2131297021;
  public static final int v6_fmt_date_short_year_month_day = 2131297022;
  public static final int v6_fmt_date_time = 2131297023;
  public static final int v6_fmt_date_time_timezone = 2131297024;
  public static final int v6_fmt_date_timezone = 2131297025;
  public static final int v6_fmt_date_year = 2131297026;
  public static final int v6_fmt_time = 2131297027;
  /**
   * The 12-hour formats have separate _pm variants with their own IDs. Code that chooses between a
   * plain and a _pm form picks one of two unrelated ints.
   */
  public static final int v6_fmt_time_12hour = 2131297028;
  public static final int v6_fmt_time_12hour_minute = 2131297029;
  public static final int v6_fmt_time_12hour_minute_pm = 2131297030;
  public static final int v6_fmt_time_12hour_minute_second = 2131297031;
  public static final int v6_fmt_time_12hour_minute_second_millis = 2131297032;
  public static final int v6_fmt_time_12hour_minute_second_millis_pm = 2131297033;
  public static final int v6_fmt_time_12hour_minute_second_pm = 2131297034;
  public static final int v6_fmt_time_12hour_pm = 2131297035;
  public static final int v6_fmt_time_24hour = 2131297036;
  public static final int v6_fmt_time_24hour_minute = 2131297037;
  public static final int v6_fmt_time_24hour_minute_second = 2131297038;
  public static final int v6_fmt_time_24hour_minute_second_millis = 2131297039;
  public static final int v6_fmt_time_millis = 2131297040;
  public static final int v6_fmt_time_minute = 2131297041;
  public static final int v6_fmt_time_minute_second = 2131297042;
  public static final int v6_fmt_time_minute_second_millis = 2131297043;
  public static final int v6_fmt_time_second = 2131297044;
  public static final int v6_fmt_time_second_millis = 2131297045;
  public static final int v6_fmt_time_timezone = 2131297046;
  public static final int v6_fmt_timezone = 2131297047;
  public static final int v6_fmt_weekday = 2131297048;
  public static final int v6_fmt_weekday_date = 2131297049;
  public static final int v6_fmt_weekday_date_time = 2131297050;
  public static final int v6_fmt_weekday_date_time_timezone = 2131297051;
  public static final int v6_fmt_weekday_date_timezone = 2131297052;
  public static final int v6_fmt_weekday_long = 2131297053;
  public static final int v6_fmt_weekday_short = 2131297054;
  public static final int v6_fmt_weekday_time = 2131297055;
  public static final int v6_fmt_weekday_time_timezone = 2131297056;
  public static final int v6_fmt_weekday_timezone = 2131297057;
  /**
   * Each weekday has a full, _short and _shortest field, with IDs rising by 1 in that order. That
   * holds inside one weekday only; the weekdays themselves are alphabetical, not Monday-first.
   */
  public static final int v6_friday = 2131297058;
  public static final int v6_friday_short = 2131297059;
  public static final int v6_friday_shortest = 2131297060;
  public static final int v6_heavenly_stems_bing = 2131297061;
  public static final int v6_heavenly_stems_ding = 2131297062;
  public static final int v6_heavenly_stems_geng = 2131297063;
  public static final int v6_heavenly_stems_gui = 2131297064;
  public static final int v6_heavenly_stems_ji = 2131297065;
  public static final int v6_heavenly_stems_jia = 2131297066;
  public static final int v6_heavenly_stems_ren = 2131297067;
  public static final int v6_heavenly_stems_wu = 2131297068;
  public static final int v6_heavenly_stems_xin = 2131297069;
  public static final int v6_heavenly_stems_yi = 2131297070;
  public static final int v6_im = 2131297071;
  public static final int v6_label = 2131297072;
  public static final int v6_license_host_unreachable = 2131297073;
  public static final int v6_loading = 2131297074;
  public static final int v6_mibi_license = 2131297075;
  public static final int v6_midnight = 2131297076;
  public static final int v6_monday = 2131297077;
  public static final int v6_monday_short = 2131297078;
  public static final int v6_monday_shortest = 2131297079;
  /**
   * The months again come in full, _short and _shortest triples in alphabetical month order. For
   * example, april is 2131297080–2131297082 and august starts at 2131297083. A calendar month
   * number cannot be turned into an ID by arithmetic.
   */
  public static final int v6_month_april = 2131297080;
  public static final int v6_month_april_short = 2131297081;
  public static final int v6_month_april_shortest = 2131297082;
  public static final int v6_month_august = 2131297083;
  public static final int v6_month_august_short = 2131297084;
  public static final int v6_month_august_shortest = 2131297085;
  public static final int v6_month_december = 2131297086;
  public static final int v6_month_december_short = 2131297087;
  public static final int v6_month_december_shortest = 2131297088;
  public static final int v6_month_february = 2131297089;
  public static final int v6_month_february_short = 2131297090;
  public static final int v6_month_february_shortest = 2131297091;
  public static final int v6_month_january = 2131297092;
  public static final int v6_month_january_short = 2131297093;
  public static final int v6_month_january_shortest = 2131297094;
  public static final int v6_month_july = 2131297095;
  public static final int v6_month_july_short = 2131297096;
  public static final int v6_month_july_shortest = 2131297097;
  public static final int v6_month_june = 2131297098;
  public static final int v6_month_june_short = 2131297099;
  public static final int v6_month_june_shortest = 2131297100;
  public static final int v6_month_march = 2131297101;
  public static final int v6_month_march_short = 2131297102;
  public static final int v6_month_march_shortest = 2131297103;
  public static final int v6_month_may = 2131297104;
  public static final int v6_month_may_short = 2131297105;
  public static final int v6_month_may_shortest = 2131297106;
  public static final int v6_month_november = 2131297107;
  public static final int v6_month_november_short = 2131297108;
  public static final int v6_month_november_shortest = 2131297109;
  public static final int v6_month_october = 2131297110;
  public static final int v6_month_october_short = 2131297111;
  public static final int v6_month_october_shortest = 2131297112;
  public static final int v6_month_september = 2131297113;
  public static final int v6_month_september_short = 2131297114;
  public static final int v6_month_september_shortest = 2131297115;
  public static final int v6_more = 2131297116;
  public static final int v6_morning = 2131297117;
  public static final int v6_name = 2131297118;
  public static final int v6_nickname = 2131297119;
  public static final int v6_night = 2131297120;
  public static final int v6_no_sim = 2131297121;
  public static final int v6_noon = 2131297122;
  public static final int v6_note = 2131297123;
  public static final int v6_organization = 2131297124;
  public static final int v6_perm_payment_dspt = 2131297125;
  public static final int v6_perm_payment_lab = 2131297126;
  /**
   * These two entries, and the v6_size_* fields below, are in the high 2131299xxx run, unlike the
   * v6_perm_* fields around them.
   */
  public static final int v6_permdesc_sendSmsNoConfirmation = 2131299191;
  public static final int v6_permlab_sendSmsNoConfirmation = 2131299192;
  public static final int v6_phone = 2131297127;
  public static final int v6_pm = 2131297128;
  public static final int v6_policy_name = 2131297129;
  public static final int v6_privacy_policy = 2131297130;
  public static final int v6_saturday = 2131297131;
  public static final int v6_saturday_short = 2131297132;
  public static final int v6_saturday_shortest = 2131297133;
  public static final int v6_select_all = 2131297134;
  public static final int v6_select_item = 2131297135;
  public static final int v6_send = 2131297136;
  public static final int v6_send_sms_for_sync_notice = 2131297137;
  public static final int v6_send_sms_for_sync_title = 2131297138;
  public static final int v6_sim_changed_reactivate_int_notice = 2131297139;
  public static final int v6_sim_changed_reactivate_notice = 2131297140;
  public static final int v6_sim_in_airplane_mode = 2131297141;
  public static final int v6_sim_locked = 2131297142;
  public static final int v6_sim_not_ready = 2131297143;
  public static final int v6_sim_unavailable = 2131297144;
  public static final int v6_sip_phone = 2131297145;
  /**
   * v6_size_* covers byte through peta in alphabetical order (byte, giga, kilo, mega, peta,
   * suffix, tera), not by magnitude. A loop that steps through the IDs in order would not go from
   * small units to large.
   */
  public static final int v6_size_byte = 2131299193;
  public static final int v6_size_giga_byte = 2131299194;
  public static final int v6_size_kilo_byte = 2131299195;
  public static final int v6_size_mega_byte = 2131299196;
  public static final int v6_size_peta_byte = 2131299197;
  public static final int v6_size_suffix = 2131299198;
  public static final int v6_size_tera_byte = 2131299199;
  /**
   * The solar term names run alphabetically, so their IDs do not follow the order of the year.
   */
  public static final int v6_solar_term_autumn_begins = 2131297146;
  public static final int v6_solar_term_autumn_equinox = 2131297147;
  public static final int v6_solar_term_clear_and_bright = 2131297148;
  public static final int v6_solar_term_cold_dews = 2131297149;
  public static final int v6_solar_term_grain_buds = 2131297150;
  public static final int v6_solar_term_grain_in_ear = 2131297151;
  public static final int v6_solar_term_grain_rain = 2131297152;
  public static final int v6_solar_term_great_cold = 2131297153;
  public static final int v6_solar_term_great_heat = 2131297154;
  public static final int v6_solar_term_heavy_snow = 2131297155;
  public static final int v6_solar_term_hoar_frost_falls = 2131297156;
  public static final int v6_solar_term_insects_awaken = 2131297157;
  public static final int v6_solar_term_light_snow = 2131297158;
  public static final int v6_solar_term_slight_cold = 2131297159;
  public static final int v6_solar_term_slight_heat = 2131297160;
  public static final int v6_solar_term_spring_begins = 2131297161;
  public static final int v6_solar_term_stopping_the_heat = 2131297162;
  public static final int v6_solar_term_summer_begins = 2131297163;
  public static final int v6_solar_term_summer_solstice = 2131297164;
  public static final int v6_solar_term_the_rains = 2131297165;
  public static final int v6_solar_term_vernal_equinox = 2131297166;
  public static final int v6_solar_term_white_dews = 2131297167;
  public static final int v6_solar_term_winter_begins = 2131297168;
  public static final int v6_solar_term_winter_solstice = 2131297169;
  public static final int v6_sunday = 2131297170;
  public static final int v6_sunday_short = 2131297171;
  public static final int v6_sunday_shortest = 2131297172;
  public static final int v6_sync_one_time_sync = 2131297173;
  /**
   * The festival and day names are alphabetical by English name, not by date. IDs
   * 2131297174–2131297213 follow that text order.
   */
  public static final int v6_the_anniversary_of_lifting_martial_law = 2131297174;
  public static final int v6_the_anti_aggression_day = 2131297175;
  public static final int v6_the_arbor_day = 2131297176;
  public static final int v6_the_armed_forces_day = 2131297177;
  public static final int v6_the_armys_day = 2131297178;
  public static final int v6_the_childrens_day = 2131297179;
  public static final int v6_the_chinese_youth_day = 2131297180;
  public static final int v6_the_christmas_day = 2131297181;
  public static final int v6_the_double_ninth_festival = 2131297182;
  public static final int v6_the_dragon_boat_festival = 2131297183;
  public static final int v6_the_easter_day = 2131297184;
  public static final int v6_the_eve_of_the_spring_festival = 2131297185;
  public static final int v6_the_fifth_day = 2131297186;
  public static final int v6_the_fools_day = 2131297187;
  public static final int v6_the_forth_day = 2131297188;
  public static final int v6_the_hksar_establishment_day = 2131297189;
  public static final int v6_the_international_womens_day = 2131297190;
  public static final int v6_the_laba_festival = 2131297191;
  public static final int v6_the_labour_day = 2131297192;
  public static final int v6_the_lantern_festival = 2131297193;
  public static final int v6_the_mid_autumn_festival = 2131297194;
  public static final int v6_the_national_day = 2131297195;
  public static final int v6_the_national_father_day = 2131297196;
  public static final int v6_the_new_years_day = 2131297197;
  public static final int v6_the_night_of_sevens = 2131297198;
  public static final int v6_the_partys_day = 2131297199;
  public static final int v6_the_peace_day = 2131297200;
  public static final int v6_the_retrocession_day = 2131297201;
  public static final int v6_the_second_day = 2131297202;
  public static final int v6_the_seventh_day = 2131297203;
  public static final int v6_the_sixth_day = 2131297204;
  public static final int v6_the_spirit_festival = 2131297205;
  public static final int v6_the_spring_festival = 2131297206;
  public static final int v6_the_teachers_day = 2131297207;
  public static final int v6_the_third_day = 2131297208;
  public static final int v6_the_tw_childrens_day = 2131297209;
  public static final int v6_the_tw_youth_day = 2131297210;
  public static final int v6_the_united_nations_day = 2131297211;
  public static final int v6_the_valentines_day = 2131297212;
  public static final int v6_the_water_lantern_festival = 2131297213;
  public static final int v6_thursday = 2131297214;
  public static final int v6_thursday_short = 2131297215;
  public static final int v6_thursday_shortest = 2131297216;
  public static final int v6_time_picker_dialog_title = 2131297217;
  public static final int v6_time_picker_label_hour = 2131297218;
  public static final int v6_time_picker_label_minute = 2131297219;
  public static final int v6_today = 2131297220;
  public static final int v6_tomorrow = 2131297221;
  public static final int v6_tuesday = 2131297222;
  public static final int v6_tuesday_short = 2131297223;
  public static final int v6_tuesday_shortest = 2131297224;
  public static final int v6_user_agreement = 2131297225;
  public static final int v6_user_manual = 2131297226;
  public static final int v6_web_sso_login_fail = 2131297227;
  public static final int v6_web_sso_login_message = 2131297228;
  public static final int v6_website = 2131297229;
  public static final int v6_wednesday = 2131297230;
  public static final int v6_wednesday_short = 2131297231;
  public static final int v6_wednesday_shortest = 2131297232;
  /**
   * This is the last field, with the largest ID in the lower v6_* run (2131297233). The high-run
   * IDs listed earlier are greater still, so the field that appears last is not the one with the
   * largest value.
   */
  public static final int v6_yesterday = 2131297233;
}
