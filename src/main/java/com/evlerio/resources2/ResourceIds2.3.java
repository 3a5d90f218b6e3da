package com.evlerio.resources2;

/**
 * Holds fixed integer identifiers that other code passes wherever a resource id is expected. Every
 * field is a static final int with a literal initializer, so the compiler copies the number into
 * each class that reads it. Changing a value here therefore has no effect on already compiled
 * callers until they are rebuilt. Each number must stay equal to the id of the same resource in
 * the packaged resource table, or lookups return a different string or fail.
 */
public final class ResourceIds2 {

    /**
     * These three sit apart from the mibi and passport blocks below and do not follow that
     * numbering. This one, 2131299109, is far above its two neighbours, 2131297812 and 2131297813.
     */
    public static final int miui_assitant__shared__reading_progress = 2131299109;
    public static final int miui_assistant__shared__update = 2131297812;
    public static final int organizebooks = 2131297813; 

	/**
	 * Within the mibi entries the numbers rise with the alphabetical order of the names, not with
	 * their order in this file. For example, mibi_error_common_summary is 2131296325 and
	 * mibi_error_network_summary is 2131296334. Keep that correspondence in mind when checking a
	 * value against the resource table.
	 */
	public static final int mibi_error_network_summary = 2131296334;
	public static final int mibi_error_server_summary = 2131296340;
	public static final int mibi_error_common_summary = 2131296325;
	public static final int mibi_error_recharge_success_pay_fail = 2131296339;
	public static final int mibi_error_pay_result_uncertain = 2131296335;
	public static final int mibi_error_recharge_result_uncertain = 2131296338;
	public static final int mibi_error_recharge_result_fail = 2131296337;
	public static final int mibi_error_recharge_process_fail = 2131296336;
	public static final int mibi_error_mili_summary = 2131296333;

	/**
	 * Adjacent names get consecutive numbers: account_changed_summary is 2131296320,
	 * account_changed_title is 2131296321 and account_throtting is 2131296322. A name slipped in
	 * between alphabetically would change every later number, so all of them must be re-checked
	 * together.
	 */
	public static final int mibi_error_user_id_mismatch_summary = 2131296341;
	public static final int mibi_error_illegal_order_summary = 2131296331;
	public static final int mibi_error_has_bought_summary = 2131296330;
	public static final int mibi_error_account_changed_summary = 2131296320;
	public static final int mibi_error_account_changed_title = 2131296321;
	public static final int mibi_error_cert_date_summary = 2131296324;
	public static final int mibi_error_auth_summary = 2131296323;
	public static final int mibi_error_expired_summary = 2131296326;
	public static final int mibi_error_invalid_device = 2131296332;
	public static final int mibi_error_web_summary = 2131296342;
	/**
	 * The name is used as it stands; callers refer to it by this exact identifier.
	 */
	public static final int mibi_error_account_throtting = 2131296322;
	public static final int mibi_error_frozen_summary = 2131296329;
	public static final int mibi_error_frozen_service_time = 2131296328;
	public static final int mibi_error_frozen_service_num = 2131296327;

	//units
	public static final int mibi_unit = 2131296535;
	/**
	 * This follows mibi_unit, 2131296535 then 2131296536, as its name sorts directly after it.
	 */
	public static final int mibi_unit_value = 2131296536;
	public static final int mibi_string_with_bracket = 2131296515;

	//giftcard
	public static final int mibi_giftcard_hint =2131296363;
	public static final int mibi_label_giftcard =2131296373;
	public static final int mibi_label_balance =2131296372;
	public static final int mibi_giftcard_with_num =2131296369;
	public static final int mibi_tianyi_create_order =2131296520;

	public static final int mibi_giftcard_will_expire =2131296368;
	public static final int mibi_giftcard_has_expired =2131296362;
	public static final int mibi_giftcard_define_detail =2131296357;
	public static final int mibi_giftcard_denom  = 2131296358;
	public static final int mibi_giftcard_denom_frozen  = 2131296360;
	public static final int mibi_giftcard_denom_available  = 2131296359;

	public static final int mibi_giftcard_record  = 2131296366;
	public static final int mibi_giftcard_empty  = 2131296361;
	public static final int mibi_giftcard_payment  = 2131296364;

	public static final int mibi_giftcard_payment_with_append  = 2131296365;
	/**
	 * This name sorts under mibi_partner, so its number, 2131296432, lies next to the mibi_p
	 * entries, not beside the other giftcard ids.
	 */
	public static final int mibi_partner_giftcard_payment_with_append  = 2131296432;
	public static final int mibi_giftcard_title  = 2131296367;

	/* lock pattern */
	public static final int mibi_lockpassword_input_your_pattern_header =2131296381;
	public static final int mibi_lockpassword_confirm_your_pattern_header =2131296380;
	public static final int mibi_lockpassword_choose_your_pattern_header =2131296379;
	/**
	 * mibi_title_gesture belongs to the mibi_title range, 2131296521 to 2131296534, even though it
	 * appears with the lock pattern entries.
	 */
	public static final int mibi_title_gesture =2131296526;
	public static final int mibi_lockscreen_forgot_pattern_button_text =2131296398;
	public static final int mibi_lockpattern_pattern_entered_header =2131296388;
	public static final int mibi_lockpattern_recording_incorrect_too_short =2131296389;
	public static final int mibi_lockpattern_recording_inprogress =2131296390;
	public static final int mibi_lockpattern_recording_intro_header =2131296391;
	public static final int mibi_lockpattern_retry_text =2131296392;

	public static final int mibi_lockpattern_pattern_confirmed_header =2131296387;
	public static final int mibi_lockpattern_too_many_failed_confirmation_attempts_header =2131296395;
	public static final int mibi_lockpattern_too_many_failed_confirmation_attempts_footer =2131296394;
	public static final int mibi_lockpattern_tutorial_cancel_label =2131296396;
	public static final int mibi_lockpattern_tutorial_continue_label =2131296397;
	public static final int mibi_lockpattern_continue_button_text =2131296383;
	public static final int mibi_lockpattern_settings_help_how_to_record =2131296393;

	public static final int mibi_payment_with_login_title  = 2131296441;



    /*Prompt Info*/
	public static final int mibi_prompt_info_for_first_use  = 2131296492;
	public static final int mibi_prompt_info_title  = 2131296493;
	public static final int mibi_prompt_info_button_hint  = 2131296490;
	public static final int mibi_prompt_info_button_text  = 2131296491;

	public static final int mibi_scan_prompt_voucher  = 2131296508;
	public static final int mibi_scan_prompt_number  = 2131296506;
	public static final int mibi_scan_prompt_password  = 2131296507;

	public static final int mibi_voucher_card_text  = 2131296537;
	public static final int mibi_voucher_input_password_prompt  = 2131296539;
	public static final int mibi_voucher_error_password  = 2131296538;

	public static final int mibi_prepaid_picker_title_selected  = 2131296465;
	public static final int mibi_prepaid_picker_title_default  = 2131296464;

	/**
	 * The suffix _2_2_b pairs with mibi_prepaid_picker_hint_2_2_a (2131296462) further down. The
	 * two values are consecutive.
	 */
	public static final int mibi_prepaid_picker_hint_2_2_b  = 2131296463;

	public static final int mibi_msg_error  = 2131296408;
	public static final int mibi_paytool_error_msp  = 2131296444;
	public static final int mibi_norlatix_error  = 2131296406;
	public static final int mibi_paytool_error_install  = 2131296443;

	public static final int mibi_paytool_weixin  = 2131296448;
	public static final int mibi_paytool_alipay  = 2131296442;

	public static final int mibi_paytool_paypal  = 2131296446;
	public static final int mibi_paytool_tenpay  = 2131296447;

	public static final int mibi_payment_success_title  = 2131296440;
	public static final int mibi_payment_success_label  = 2131296439;

	/**
	 * The recharge grid ids are 2131296494 to 2131296497. mibi_recharge_other (2131296501) belongs
	 * with the mibi_recharge_ names after them.
	 */
	public static final int mibi_recharge_grid_mibi_picker_hint = 2131296496;
    public static final int mibi_recharge_grid_item_more = 2131296495;
    public static final int mibi_recharge_other = 2131296501;

    public static final int mibi_recharge_grid_error_denomination = 2131296494;

    public static final int mibi_recharge_grid_money_picker_hint = 2131296497;

	public static final int mibi_recharge_novalid_method = 2131296500;
	public static final int mibi_msg_send_send_fail_error  = 2131296421;
	public static final int mibi_msg_send_parameter_error  = 2131296420;
	public static final int mibi_msg_send_no_sim_error  = 2131296419;
	public static final int mibi_msg_send_no_net_error  = 2131296418;

	/**
	 * The numbered hint suffixes (_1_1, _1_2, _2_1, ...) sort as text, so _2_a and _2_b come after
	 * _2_1: 2131296413, 2131296414, 2131296415.
	 */
	public static final int mibi_msg_order_hint_1_1  = 2131296409;
	public static final int mibi_msg_order_hint_1_2  = 2131296410;
	public static final int mibi_msg_telecom_picker_hint_1_1  = 2131296426;
	public static final int mibi_msg_telecom_picker_hint_1_2  = 2131296427;

	public static final int mibi_msg_telecom_picker_hint_2_1  = 2131296428;

	public static final int mibi_msg_telecom_picker_hint_2_2  = 2131296429;
	public static final int mibi_msg_picker_hint_1_1  = 2131296411;
	public static final int mibi_msg_picker_hint_1_2  = 2131296412;
	public static final int mibi_msg_picker_hint_2_1  = 2131296413;
	public static final int mibi_msg_picker_hint_2_a  = 2131296414;
	public static final int mibi_msg_picker_hint_2_b  = 2131296415;
	public static final int mibi_msg_picker_hint_3_1  = 2131296416;
	public static final int mibi_msg_picker_hint_3_2  = 2131296417;
	public static final int mibi_msg_telecom_sending  = 2131296430;
	public static final int mibi_msg_telecom_order_denom_label  = 2131296423;
	public static final int mibi_msg_telecom_order_denom  = 2131296422;
	public static final int mibi_msg_telecom_order_goods_label  = 2131296425;
	public static final int mibi_msg_telecom_order_goods  = 2131296424;
	public static final int mibi_msg_denomination_type  = 2131296407;
	/*
	 * Giftcard usage
	 */
	public static final int mibi_giftcard_acitivity_and_denomination  = 2131296356;

	/*
	 * MiliCenter
	 */
	public static final int mibi_mili_center  = 2131296404;
	public static final int mibi_title_mili_center  = 2131296528;

	public static final int mibi_payment_recharge_group_title  = 2131296438;

	public static final int mibi_is_what  = 2131296371;
	public static final int mibi_illegal_intent  = 2131296370;
	public static final int mibi_get_phone_sms_prompt  = 2131296355;

	public static final int mibi_summary_lockpattern  = 2131296518;
	public static final int mibi_title_lockpattern  = 2131296527;
	public static final int mibi_title_change_lockpattern  = 2131296523;
	public static final int mibi_title_visible_pattern  = 2131296534;

	public static final int mibi_title_nopassword  = 2131296529;
                         /**
                          * The indentation differs from the surrounding lines; it has no effect on
                          * the value.
                          */
                         public static final int mibi_title_nopassword_dialog = 2131296530;

	/*
	 * paynotify
	 */
	public static final int mibi_pay_notification  = 2131296437;
	public static final int mibi_recharge_notification  = 2131296499;

	public static final int mibi_frozen  = 2131296348;
                         /**
                          * _prim and _sub follow mibi_frozen directly: 2131296348, 2131296349 and
                          * 2131296350.
                          */
                         public static final int mibi_frozen_prim = 2131296349;
                         public static final int mibi_frozen_sub =2131296350;
                         public static final int mibi_fee  = 2131296343;
                         /**
                          * The four recharge_value_money variants are 2131296502 to 2131296505 in
                          * alphabetical order. The plain form is the lowest and
                          * _with_tip_special_unit is the highest.
                          */
                         public static final int mibi_recharge_value_money_special_unit  = 2131296503;
                         public static final int mibi_recharge_value_money_with_tip_special_unit  = 2131296505;
                         public static final int mibi_recharge_value_money  = 2131296502;
                         public static final int mibi_recharge_value_money_with_tip  = 2131296504;

	public static final int mibi_title_bill_record  = 2131296521;
	public static final int mibi_title_discounts  = 2131296525;
	public static final int mibi_title_password_threshold  = 2131296532;
	public static final int mibi_title_password  = 2131296531;

	public static final int mibi_title_bind_phone  = 2131296522;
	public static final int mibi_title_custom_service_phone  = 2131296524;
	public static final int mibi_title_sms_code  = 2131296533;
	public static final int mibi_summary_sms_code  = 2131296519;
	/*
	 * Web Login
	 */
	public static final int mibi_web_login_waiting  = 2131296543;
	public static final int mibi_web_login_description  = 2131296542;
	public static final int mibi_web_login_app_description  = 2131296541;
                         public static final int mibi_web_login  = 2131296540;

	public static final int mibi_sms_code_error  = 2131296513;
	/*
	 *password
	 */
	public static final int mibi_password_hint  = 2131296435;
	public static final int mibi_password_prompt  = 2131296436;
                         public static final int mibi_password_forget  = 2131296434;
                         public static final int mibi_sms_code_hint  = 2131296514;
                         public static final int mibi_password_error  = 2131296433;

	/*
	 * progress
	 */
                         public static final int mibi_progress_creating  = 2131296467;
                         public static final int mibi_progress_norlatix_creating  = 2131296474;
                         public static final int mibi_progress_voucher_creating  = 2131296487;
                         public static final int mibi_progress_paytool_creating  = 2131296476;
                         public static final int mibi_progress_paytool_installing  = 2131296477;
                         public static final int mibi_progress_prepaid_creating  = 2131296478;
                         public static final int mibi_progress_submit_title  = 2131296482;
                         public static final int mibi_progress_msg_creating  = 2131296475;
                         public static final int mibi_progress_warning_waiting  = 2131296489;
                         public static final int mibi_progress_warning_check_with_contact  = 2131296488;
                         public static final int mibi_progress_downloading  = 2131296468;
                         public static final int mibi_progress_querying  = 2131296479;
                         public static final int mibi_progress_submit_hint  = 2131296480;
                         public static final int mibi_progress_loading  = 2131296473;

                         public static final int mibi_progress_error_pay_title  = 2131296470;
                         public static final int mibi_progress_error_pay_summary  = 2131296469;
                         public static final int mibi_progress_success_pay_title  = 2131296484;
                         public static final int mibi_progress_success_pay_summary  = 2131296483;

                         public static final int mibi_progress_error_recharge_title  = 2131296472;
                         public static final int mibi_progress_error_recharge_summary  = 2131296471;
                         public static final int mibi_progress_success_recharge_title  = 2131296486;
                         public static final int mibi_progress_success_recharge_summary  = 2131296485;
                         public static final int mibi_progress_submit_recharge_summary  = 2131296481;

                         public static final int mibi_list_item_bottom_hint  = 2131296378;

                         public static final int mibi_summary_bind_phone  = 2131296516;
                         public static final int mibi_summary_custom_service_phone  = 2131296517;

                         /**
                          * Two passport ids are mixed into the mibi block here. They are numbered
                          * with the other passport entries, 2131296651 and 2131296652, not with
                          * the mibi ids around them.
                          */
                         public static final int passport_registered_phone_user_ID  = 2131296651;
                         /**
                          * The tab between final and int is ordinary whitespace.
                          */
                         public static final	int mibi_process_expired  = 2131296466;
                         public static final int passport_registered_phone_user_name  = 2131296652;

                         public static final int mibi_get_phone_num_summary  = 2131296353;
                         public static final int mibi_menu_lock  = 2131296401;
                         /**
                          * The name is used as it stands. Its value, 2131296400, sorts before
                          * mibi_menu_lock (2131296401) because "memu" precedes "menu".
                          */
                         public static final int mibi_memu_refresh  = 2131296400;
                         public static final int mibi_menu_shotcut  = 2131296403;
                         public static final int mibi_menu_qa  = 2131296402;
                         public static final int mibi_security_setting  = 2131296510;

                         /**
                          * These passport entries fill gaps left in the full passport list below.
                          * For example, passport_email (2131296570) sits between 2131296569 and
                          * 2131296571 there.
                          */
                         public static final int passport_error_login  = 2131296585;
                         public static final int passport_activing_account  = 2131296552;
                         public static final int passport_change_phone_number  = 2131296560;
                         public static final int passport_email = 2131296570;
                         public static final int passport_re_get_verify_code  = 2131296631;
                         public static final int passport_get_verify_code  = 2131296598;
                         public static final int passport_input_captcha_hint  = 2131296604;
                         public static final int passport_input_password_hint  = 2131296606;
                         public static final int passport_login  = 2131296611;
                         public static final int passport_message_dialog_title  = 2131296618;

	/**
	 * From here the mibi ids are listed in rising order. They fill the numbers not already taken
	 * above, such as 2131296344 to 2131296347.
	 */
	public static final int mibi_forget_password = 2131296344;
	public static final int mibi_format_bill_date = 2131296345;
	public static final int mibi_format_date = 2131296346;
	public static final int mibi_format_time = 2131296347;
	public static final int mibi_get_phone_format_error = 2131296351;
	public static final int mibi_get_phone_num_prefix = 2131296352;
	public static final int mibi_get_phone_num_title = 2131296354;
	public static final int mibi_label_pay_remain = 2131296374;
	public static final int mibi_license_message = 2131296375;
	public static final int mibi_license_message_span = 2131296376;
	public static final int mibi_license_title = 2131296377;
	public static final int mibi_lockpattern_confirm_button_text = 2131296382;
	public static final int mibi_lockpattern_need_to_confirm = 2131296384;
	public static final int mibi_lockpattern_need_to_confirm_wrong = 2131296385;
	public static final int mibi_lockpattern_need_to_unlock_wrong = 2131296386;
	public static final int mibi_login = 2131296399;
	public static final int mibi_milicenter_title = 2131296405;
	public static final int mibi_other_denomiantion = 2131296431;
	public static final int mibi_paytool_msp_not_installed = 2131296445;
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
	public static final int mibi_recharge_mibi_title = 2131296498;
	public static final int mibi_search = 2131296509;
	/**
	 * The name is used as it stands; its value 2131296511 places it just after
	 * mibi_security_setting.
	 */
	public static final int mibi_shurtcut_create_success = 2131296511;
	public static final int mibi_sms_code_empty = 2131296512;

	/**
	 * The passport list continues in strictly rising order from 2131296544 up to 2131296656.
	 * Missing numbers in it are the passport ids already declared further up in this class.
	 */
	public static final int passport_access_denied = 2131296544;
	public static final int passport_account_hint_text = 2131296545;
	public static final int passport_account_identity_title = 2131296546;
	public static final int passport_account_label = 2131296547;
	public static final int passport_account_name = 2131296548;
	public static final int passport_account_not_activated = 2131296549;
	public static final int passport_account_not_actived = 2131296550;
	public static final int passport_active_email_visit = 2131296551;
	public static final int passport_area_code_hot = 2131296553;
	public static final int passport_area_code_title = 2131296554;
	public static final int passport_auto_generate_pwd = 2131296555;
	public static final int passport_back = 2131296556;
	public static final int passport_bad_authentication = 2131296557;
	public static final int passport_barcode_add_account_prompt = 2131296558;
	public static final int passport_change_account = 2131296559;
	public static final int passport_checking_account = 2131296561;
	public static final int passport_checking_input = 2131296562;
	public static final int passport_click_email_to_valid = 2131296563;
	public static final int passport_completed = 2131296564;
	public static final int passport_confirm_recycle_account = 2131296565;
	public static final int passport_copy_message_text_success = 2131296566;
	public static final int passport_copy_message_vcode = 2131296567;
	public static final int passport_delete_account = 2131296568;
	public static final int passport_downlink_reg = 2131296569;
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
	public static final int passport_getting_verify_code = 2131296599;
	public static final int passport_i_know = 2131296600;
	public static final int passport_identitfication_expired = 2131296601;
	public static final int passport_imei_permission_denied_message = 2131296602;
	public static final int passport_imei_permission_denied_title = 2131296603;
	public static final int passport_input_password_for_login = 2131296605;
	public static final int passport_input_phone_hint = 2131296607;
	public static final int passport_input_vcode_hint = 2131296608;
	public static final int passport_license_host_unreachable = 2131296609;
	public static final int passport_loading = 2131296610;
	public static final int passport_login_failed = 2131296612;
	public static final int passport_login_instead_reg = 2131296613;
	public static final int passport_login_instead_reg_with_email = 2131296614;
	public static final int passport_login_prompt = 2131296615;
	public static final int passport_login_title = 2131296616;
	public static final int passport_login_using_other_ways = 2131296617;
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
	 * 2131296651 and 2131296652 are skipped here because the two passport_registered_phone_user
	 * entries above use them.
	 */
	public static final int passport_reject_recycle_account = 2131296653;
	public static final int passport_relogin = 2131296654;
	public static final int passport_relogin_notice = 2131296655;
	public static final int passport_remove_confirm = 2131296656;
}
