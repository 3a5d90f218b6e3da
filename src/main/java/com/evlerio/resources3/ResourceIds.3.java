package com.evlerio.resources3;

// String resource identifiers for the mibi, miui assistant, passport and personal screens.
public final class ResourceIds {
	/**
	 * Each value is a compile-time constant, so Java copies it into every class that reads it.
	 * After any value here changes, every user must be recompiled, or it keeps the old number.
	 * Each value must also equal the identifier of the same-named string in the packaged resource
	 * table, or lookups return the wrong text or fail.
	 */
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
	/**
	 * The spelling of this name must stay exactly as it is. Callers refer to the constant by this
	 * identifier, and the value is tied to the resource of the same name.
	 */
	public static final int mibi_memu_refresh = 2131296400;
	public static final int mibi_menu_lock = 2131296401;
	public static final int mibi_menu_qa = 2131296402;
	/**
	 * The name stays exactly as spelled, for the same reason as mibi_memu_refresh. Renaming the
	 * constant alone breaks every caller that refers to it.
	 */
	public static final int mibi_menu_shotcut = 2131296403;
	public static final int mibi_mili_center = 2131296404;
	public static final int mibi_milicenter_title = 2131296405;
	public static final int mibi_norlatix_error = 2131296406;
	public static final int mibi_msg_denomination_type = 2131296407;
	public static final int mibi_msg_error = 2131296408;
	/**
	 * The numbered suffixes are part of each name. They carry no ordering meaning in this class
	 * beyond the name sort that fixes the values. Here 1_1 comes before 1_2, so it gets the lower
	 * value, 2131296409.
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
	/**
	 * This spelling must match the resource name. Renaming it changes its sort position in the run
	 * and, after regeneration, the values of its neighbours.
	 */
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
	/**
	 * The "special_unit" variants sit directly after their base names because of the name sort.
	 * With_tip follows plain money, 2131296502 then 2131296504, with each special_unit variant one
	 * higher.
	 */
	public static final int mibi_recharge_value_money_special_unit = 2131296503;
	public static final int mibi_recharge_value_money_with_tip = 2131296504;
	public static final int mibi_recharge_value_money_with_tip_special_unit = 2131296505;
	public static final int mibi_scan_prompt_number = 2131296506;
	public static final int mibi_scan_prompt_password = 2131296507;
	public static final int mibi_scan_prompt_voucher = 2131296508;
	public static final int mibi_search = 2131296509;
	public static final int mibi_security_setting = 2131296510;
	/**
	 * The name stays as spelled, for the same reason as mibi_menu_shotcut.
	 */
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
	 * The miui_assistant and personal entries use a separate, higher range starting near
	 * 2131297812, not the 2131296xxx run used by mibi and passport. Sorting by name places them
	 * here among the other names, but their values do not continue from mibi_web_login at
	 * 2131296543.
	 */
	public static final int miui_assistant__shared__update = 2131297812;
	public static final int miui_assitant__shared__reading_progress;
	public static final int organizebooks;
	/**
	 * The passport run continues directly from the last mibi value. mibi_web_login_waiting is
	 * 2131296543 and this entry is 2131296544, so the two prefixes share one numbering sequence.
	 */
	public static final int passport_access_denied = 2131296544;
	public static final int passport_account_hint_text = 2131296545;
	public static final int passport_account_identity_title = 2131296546;
	public static final int passport_account_label = 2131296547;
	public static final int passport_account_name = 2131296548;
	public static final int passport_account_not_activated = 2131296549;
	/**
	 * This entry and passport_account_not_activated are separate identifiers with adjacent values,
	 * 2131296549 and 2131296550. Each must keep its own value, and neither name may be folded into
	 * the other.
	 */
	public static final int passport_account_not_actived = 2131296550;
	public static final int passport_active_email_visit = 2131296551;
	public static final int passport_activing_account = 2131296552;
	public static final int passport_area_code_hot = 2131296553;
	public static final int passport_area_code_title = 2131296554;
	public static final int passport_auto_generate_pwd = 2131296555;
	public static final int passport_back = 2131296556;
	public static final int passport_bad_authentication = 2131296557;
	public static final int passport_barcode_add_account_prompt = 2131296558;
	public static final int passport_change_account = 2131296559;
	public static final int passport_change_phone_number = 2131296560;
	public static final int passport_checking_account = 2131296561;
	public static final int passport_checking_input = 2131296562;
	public static final int passport_click_email_to_valid = 2131296563;
	public static final int passport_completed = 2131296564;
	public static final int passport_confirm_recycle_account = 2131296565;
	public static final int passport_copy_message_text_success = 2131296566;
	public static final int passport_copy_message_vcode = 2131296567;
	public static final int passport_delete_account = 2131296568;
	public static final int passport_downlink_reg = 2131296569;
	public static final int passport_email = 2131296570;
	public static final int passport_email_or_id_hint_text = 2131296571;
	public static final int passport_email_reg_success_summary = 2131296572;
	public static final int passport_error_device_id = 2131296573;
	public static final int passport_error_dup_email = 2131296574;
	public static final int passport_error_email = 2131296575;
	public static final int passport_error_empty_captcha_code = 2131296576;
	public static final int passport_error_empty_email = 2131296577;
	public static final int passport_error_empty_phone_num = 2131296578;
	public static final int passport_error_empty_pwd = 2131296579;
	public static final int passport_error_empty_username = 2131296580;
	public static final int passport_error_empty_vcode = 2131296581;
	public static final int passport_error_illegal_pwd = 2131296582;
	public static final int passport_error_invalid_dev_id = 2131296583;
	public static final int passport_error_invalid_phone_num = 2131296584;
	public static final int passport_error_login = 2131296585;
	public static final int passport_error_network = 2131296586;
	public static final int passport_error_phone_error = 2131296587;
	public static final int passport_error_server = 2131296588;
	public static final int passport_error_sim_not_ready = 2131296589;
	public static final int passport_error_ssl_hand_shake = 2131296590;
	public static final int passport_error_unknown = 2131296591;
	public static final int passport_error_user_name = 2131296592;
	public static final int passport_failed_to_send_activate_email = 2131296593;
	public static final int passport_find_password_on_web_msg = 2131296594;
	public static final int passport_forget_password = 2131296595;
	public static final int passport_forget_password_no_underline = 2131296596;
	public static final int passport_get_back_pwd = 2131296597;
	public static final int passport_get_verify_code = 2131296598;
	public static final int passport_getting_verify_code = 2131296599;
	public static final int passport_i_know = 2131296600;
	/**
	 * The name stays as spelled. Any change to it moves the entry in the sort and renumbers the
	 * rest of the passport run on regeneration.
	 */
	public static final int passport_identitfication_expired = 2131296601;
	public static final int passport_imei_permission_denied_message = 2131296602;
	public static final int passport_imei_permission_denied_title = 2131296603;
	public static final int passport_input_captcha_hint = 2131296604;
	public static final int passport_input_password_for_login = 2131296605;
	public static final int passport_input_password_hint = 2131296606;
	public static final int passport_input_phone_hint = 2131296607;
	public static final int passport_input_vcode_hint = 2131296608;
	public static final int passport_license_host_unreachable = 2131296609;
	public static final int passport_loading = 2131296610;
	public static final int passport_login = 2131296611;
	public static final int passport_login_failed = 2131296612;
	public static final int passport_login_instead_reg = 2131296613;
	public static final int passport_login_instead_reg_with_email = 2131296614;
	public static final int passport_login_prompt = 2131296615;
	public static final int passport_login_title = 2131296616;
	public static final int passport_login_using_other_ways = 2131296617;
	public static final int passport_message_dialog_title = 2131296618;
	public static final int passport_next = 2131296619;
	public static final int passport_notification_title = 2131296620;
	public static final int passport_password_req_notice = 2131296621;
	public static final int passport_phone_num_hint_text = 2131296622;
	public static final int passport_prev = 2131296623;
	public static final int passport_privacy_policy = 2131296624;
	public static final int passport_pwd_generate_failure = 2131296625;
	public static final int passport_pwd_generating = 2131296626;
	public static final int passport_quick_login_dialog_step2_title = 2131296627;
	public static final int passport_quick_login_dialog_title = 2131296628;
	public static final int passport_quick_login_step2_title = 2131296629;
	public static final int passport_quick_login_title = 2131296630;
	public static final int passport_re_get_verify_code = 2131296631;
	public static final int passport_re_register = 2131296632;
	public static final int passport_recycle_account_prompt = 2131296633;
	public static final int passport_reg_btn_using_other_phone = 2131296634;
	public static final int passport_reg_failed = 2131296635;
	public static final int passport_reg_prompt = 2131296636;
	public static final int passport_reg_success = 2131296637;
	public static final int passport_reg_success_summary = 2131296638;
	public static final int passport_reg_type_email = 2131296639;
	public static final int passport_reg_using_other_phone = 2131296640;
	public static final int passport_reg_using_other_phone_number_prompt = 2131296641;
	public static final int passport_reg_using_phone_number_prompt = 2131296642;
	public static final int passport_reg_via_sms_alert = 2131296643;
	public static final int passport_reging = 2131296644;
	public static final int passport_register = 2131296645;
	public static final int passport_register_account_goto_email = 2131296646;
	public static final int passport_register_account_verified_confirm = 2131296647;
	public static final int passport_register_by_email = 2131296648;
	public static final int passport_register_restricted = 2131296649;
	public static final int passport_register_restricted_title = 2131296650;
	/**
	 * The mixed-case "ID" is part of the name. Sorting decides the order here:
	 * passport_registered_phone_user_ID comes before passport_registered_phone_user_name, giving
	 * 2131296651 and 2131296652.
	 */
	public static final int passport_registered_phone_user_ID = 2131296651;
	public static final int passport_registered_phone_user_name = 2131296652;
	public static final int passport_reject_recycle_account = 2131296653;
	public static final int passport_relogin = 2131296654;
	public static final int passport_relogin_notice = 2131296655;
	public static final int passport_remove_confirm = 2131296656;
	public static final int passport_remove_unactivated_account_notice = 2131296657;
	public static final int passport_resend_active_email = 2131296658;
	public static final int passport_reset_fail_title = 2131296659;
	public static final int passport_reset_password_prompt = 2131296660;
	public static final int passport_reset_password_title = 2131296661;
	public static final int passport_restart = 2131296662;
	public static final int passport_restart_register_prompt = 2131296663;
	public static final int passport_restart_register_title = 2131296664;
	public static final int passport_retry = 2131296665;
	public static final int passport_select_reg_ways_title = 2131296666;
	public static final int passport_send_too_many_code = 2131296667;
	public static final int passport_setting = 2131296668;
	public static final int passport_skip_login = 2131296669;
	public static final int passport_skip_register = 2131296670;
	public static final int passport_skip_setup_account_msg = 2131296671;
	public static final int passport_skip_setup_account_title = 2131296672;
	public static final int passport_title_reg = 2131296673;
	public static final int passport_trust_device = 2131296674;
	public static final int passport_trying_read_verify_code_sms = 2131296675;
	public static final int passport_uplink_reg = 2131296676;
	public static final int passport_uplink_slot1_reg = 2131296677;
	public static final int passport_uplink_slot2_reg = 2131296678;
	public static final int passport_use_generated_pwd_message = 2131296679;
	public static final int passport_use_generated_pwd_title = 2131296680;
	public static final int passport_user_agreement = 2131296681;
	/**
	 * The p1 to p4 parts take consecutive values, 2131296682 to 2131296685, in suffix order. Code
	 * that reads them as a group depends on that order being kept.
	 */
	public static final int passport_user_agreement_p1 = 2131296682;
	public static final int passport_user_agreement_p2 = 2131296683;
	public static final int passport_user_agreement_p3 = 2131296684;
	public static final int passport_user_agreement_p4 = 2131296685;
	public static final int passport_vcode_notification_title = 2131296686;
	public static final int passport_vcode_prompt_long = 2131296687;
	public static final int passport_vcode_sms_send_prompt = 2131296688;
	public static final int passport_verification_failed = 2131296689;
	public static final int passport_verify = 2131296690;
	public static final int passport_wait_for_sms_prompt = 2131296691;
	public static final int passport_wrong_captcha = 2131296692;
	public static final int passport_wrong_phone_number_format = 2131296693;
	public static final int passport_wrong_vcode = 2131296694;
	/**
	 * The personal entries continue the higher range. Where values are given, they rise by one per
	 * name in sort order. For example, add_fund at 2131297817 is followed by avatar at 2131297818.
	 */
	public static final int personal__about_view__already_latest = 2131297814;
	public static final int personal__about_view__current_view;
	public static final int personal__about_view__update;
	/**
	 * Values here follow the name order of the whole personal block. add_fund is 2131297817, and
	 * the three earlier about_view names take the positions just before it.
	 */
	public static final int personal__account_summary_view__add_fund = 2131297817;
	public static final int personal__account_summary_view__avatar = 2131297818;
	public static final int personal__account_summary_view__cloud = 2131297819;
	public static final int personal__account_summary_view__feeds = 2131297820;
	public static final int personal__account_summary_view__followers = 2131297821;
	public static final int personal__account_summary_view__followings = 2131297822;
	public static final int personal__account_summary_view__hot_comments = 2131297823;
	public static final int personal__account_summary_view__login;
	public static final int personal__account_summary_view__login_tip = 2131297825;
	public static final int personal__account_summary_view__logining = 2131297826;
	public static final int personal__account_summary_view__logining_tip = 2131297827;
	public static final int personal__account_summary_view__messages = 2131297828;
	public static final int personal__account_summary_view__migrate_dk_account = 2131297829;
	public static final int personal__account_summary_view__my_book_list = 2131297830;
	public static final int personal__account_summary_view__my_comments = 2131297831;
	public static final int personal__account_summary_view__my_experience = 2131297832;
	public static final int personal__account_summary_view__my_favourite = 2131297833;
	public static final int personal__account_summary_view__my_feeds = 2131297834;
	public static final int personal__account_summary_view__my_notes = 2131297835;
	public static final int personal__account_summary_view__my_purchased = 2131297836;
	public static final int personal__account_summary_view__my_purchased_and_cloud = 2131297837;
	public static final int personal__account_summary_view__my_shopping_cart = 2131297838;
	public static final int personal__account_summary_view__my_statistics = 2131297839;
	public static final int personal__account_summary_view__my_wallet;
	public static final int personal__account_summary_view__my_wish = 2131297841;
	public static final int personal__account_summary_view__no_signature = 2131297842;
	public static final int personal__account_summary_view__privilege_1min = 2131297843;
	public static final int personal__account_summary_view__privilege_reminder = 2131297844;
	public static final int personal__account_summary_view__settings = 2131297845;
	public static final int personal__account_summary_view__task_hint = 2131297846;
	public static final int personal__account_value_view__label = 2131297847;
	public static final int personal__account_value_view__share = 2131297848;
	public static final int personal__account_value_view__value = 2131297849;
	public static final int personal__asset_privilege_view__failed = 2131297850;
	public static final int personal__auto_buy_view__delete_count;
	public static final int personal__auto_buy_view__delete_fail;
	public static final int personal__auto_buy_view__delete_multiple;
	public static final int personal__auto_buy_view__delete_single;
	public static final int personal__auto_buy_view__delete_succeed;
	public static final int personal__auto_buy_view__delete_text;
	public static final int personal__auto_buy_view__deleting;
	/**
	 * The empty entry is 2131297858, which continues the count through the auto_buy_view names
	 * listed above it. Each of those names holds one position in the sequence.
	 */
	public static final int personal__auto_buy_view__empty = 2131297858;
	public static final int personal__auto_buy_view__group_title = 2131297859;
	public static final int personal__book_feed_message_item_view__reply_type_text = 2131297860;
	public static final int personal__book_storage_view__book_storage;
	/**
	 * This is the last entry, at 2131297862. Any name added after it, in sort order, takes the
	 * next value, 2131297863.
	 */
	public static final int personal__bookshelf_popup_style_view__title = 2131297862;
}
