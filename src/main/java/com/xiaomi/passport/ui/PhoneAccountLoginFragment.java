/*
 * Phone-number login screen built on LoginBaseFragment. It replaces the generic account field with
 * a country-code button and a phone field, and restores the last login country and number. Before
 * login it checks the number against the selected country's data. The country picker is started
 * with request code 4096, and its result is fed back through refreshViewStateByISO, which sets
 * mCountryPhoneNumData for validation. The register button opens a dialog with SIM uplink,
 * downlink, and email sign-up choices. onCreateView must bind the views before onViewCreated,
 * updateAppConfig or onClick use them.
 */
package com.xiaomi.passport.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.passport.R;
import com.xiaomi.passport.RegisterType;
import com.xiaomi.passport.data.AppConfigure.ConfigureId;
import com.xiaomi.passport.utils.PhoneNumUtil;
import com.xiaomi.passport.utils.PhoneNumUtil.CountryPhoneNumData;
import com.xiaomi.passport.utils.SysHelper;
import com.xiaomi.passport.widget.AlertDialog;

import java.util.Locale;

/**
 * A login fragment with phone number support.
 */
public class PhoneAccountLoginFragment extends LoginBaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       	// The provision layout is used while the setup guide runs; otherwise the regular phone
       	// login layout is used.
       	final int layout = mOnSetupGuide ? R.layout.passport_miui_provision_phone_account_login
        		: R.layout.passport_phone_account_login;

        View view = inflater.inflate(layout, container, false);
        mLoginPromptView = (TextView) view.findViewById(R.id.login_prompt);
        mSkipLoginButton = (TextView) view.findViewById(R.id.btn_skip_login);
        // The null check allows a layout without a skip button; when the button exists, it is
        // shown only during the setup guide.
        if (mSkipLoginButton != null) {
            mSkipLoginButton.setVisibility(mOnSetupGuide ? View.VISIBLE : View.GONE);
            mSkipLoginButton.setOnClickListener(this);
        }
        initLicenseCheckBox((CheckBox) view.findViewById(R.id.license));
        mAccountNameView = (PassportGroupEditText) view.findViewById(R.id.et_account_name);
        // The inherited free-text account field is hidden, so checkLoginParamsAndStartLogin reads
        // the name from the phone field inside this area instead.
        mAccountNameView.setVisibility(View.GONE);
        mPhoneAccountNameAreaView = view.findViewById(R.id.phone_account_name_area);
        mPhoneAccountNameAreaView.setVisibility(View.VISIBLE);
        mRegionIsoView = (TextView) view.findViewById(R.id.phone_region_iso);
        mRegionIsoView.setOnClickListener(this);
        mPhoneAccountNameView = (EditText) view.findViewById(R.id.phone_account_name);
        mAccountPwdView = (PassportGroupEditText) view.findViewById(R.id.et_account_password);
        mAccountPwdView.setStyle(PassportGroupEditText.Style.LastItem);
        mCaptchaCodeView = (PassportGroupEditText) view.findViewById(R.id.et_captcha_code);
        mCaptchaCodeView.setStyle(PassportGroupEditText.Style.SingleItem);
        mCaptchaIckView = (ImageView) view.findViewById(R.id.et_captcha_image);
        mCaptchaIckView.setOnClickListener(this);
        mCaptchaLayoutView = view.findViewById(R.id.et_captcha_area);
        mShowPwdImageView = (ImageView) view.findViewById(R.id.show_password_img);
        mShowPwdImageView.setOnClickListener(this);
        // Applies the inherited mShowPassword flag to the freshly inflated password views, so a
        // recreated view keeps the same show/hide choice.
        updateShowPasswordState(mShowPassword);
        mLoginButton = (Button) view.findViewById(R.id.btn_login);
        mLoginButton.setOnClickListener(this);

        mLoginByOtherWaysView = (TextView) view.findViewById(R.id.login_by_other_ways);
        mLoginByOtherWaysView.setOnClickListener(this);

        mForgotPasswordView = (TextView) view.findViewById(R.id.forgot_pwd);
        mForgotPasswordView.setOnClickListener(this);

        mRegPromptView = (TextView) view.findViewById(R.id.reg_prompt);

        mRegSmsAlertView = (TextView) view.findViewById(R.id.reg_via_sms_alert);

        mRegButton = (Button) view.findViewById(R.id.btn_reg);
        mRegButton.setOnClickListener(this);

		return view;
	}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        checkFindDeviceStatusIfNecessary();

        // Country data is loaded before refreshViewStateByISO at the end of this method looks a
        // region up in it.
        PhoneNumUtil.initializeCountryPhoneData(getActivity().getApplicationContext());
        String countryISO = getLastLoginCountryISO();
        String phoneNum = getLastLoginPhoneNum();
        // Both values must be non-empty; if either is missing, mLocaleRegion keeps its current
        // value and the phone field stays blank.
        if (!TextUtils.isEmpty(countryISO) && !TextUtils.isEmpty(phoneNum)) {
            mLocaleRegion = countryISO;
            mPhoneAccountNameView.setText(phoneNum);
            mPhoneAccountNameView.setSelection(phoneNum.length());
        }
        // Runs even when nothing was restored, so the region button always gets a code; an empty
        // region falls back to China.
        refreshViewStateByISO(mLocaleRegion);
    }

 	private TextView mSkipLoginButton;

	 // views
	TextView mLoginByOtherWaysView;
	private TextView mRegPromptView;
	Button mRegButton;
	private TextView mRegSmsAlertView;

	@Override
	protected void updateAppConfig() {
		super.updateAppConfig();
		setupTextViewByAppConfig(mRegPromptView, ConfigureId.REGISTER_PROMPT, false);

		// When uplink registration is allowed, the SMS alert text is configured and an activation
		// check is requested with an empty PhoneActivatedResultRunnable. Otherwise the alert is
		// hidden.
		if (allowUplinkReg()) {
		    setupTextViewByAppConfig(mRegSmsAlertView, ConfigureId.REGISTER_SMS_ALERT, true);
            mOnLoginInterface.onCheckPhoneIsActivated(new PhoneActivatedResultRunnable() {
            });
        } else {
            mRegSmsAlertView.setVisibility(View.GONE);
        }
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 4096 matches the request code used for the area-code picker in onClick; a cancelled pick
		// leaves the current region and code unchanged.
		if (requestCode == 4096
                && Activity.RESULT_OK == resultCode) {
		    mLocaleRegion = data.getStringExtra("country_iso");
            refreshViewStateByISO(mLocaleRegion);
		}
	}

    /**
     * Set by refreshViewStateByISO. While it is null, checkLoginParamsAndStartLogin skips checking
     * the number.
     */
    private CountryPhoneNumData mCountryPhoneNumData;
    @Override
    public void onClick(View v) {
    	// Login-by-other-ways and register go through blockingLoginOrRegister; the region picker
    	// and skip button do not. Other views fall through to the base class.
    	if (v == mLoginByOtherWaysView) {
    		statLoginCountEvent("phone_login_click_use_other_ways_btn");
            blockingLoginOrRegister(new Runnable() {
                @Override
                public void run() {
                    loginByOtherWays();
                }
            });

        } else if (v == mRegButton) {
            blockingLoginOrRegister(new Runnable() {
                @Override
                public void run() {
                    selectRegisterWays();
                }
            });
    	} else if (v == mRegionIsoView) {
            // setPackage keeps the area-code picker inside this app; its chosen "country_iso"
            // comes back in onActivityResult.
            Intent intent = new Intent("com.xiaomi.account.action.XIAOMI_ACCOUNT_AREA_CODE");
            intent.putExtra("extra_show_skip_login", mOnSetupGuide);
            intent.setPackage(getActivity().getPackageName());
            startActivityForResult(intent, 4096);
    	} else if (v == mSkipLoginButton) {
			blockingSkipLoginDialogForFindDevice();
		} else {
			super.onClick(v);
    	}
    }

    /**
     * The new fragment receives this fragment's own arguments Bundle, which must not be null.
     * Putting "login_except_phone" true therefore also changes this fragment's arguments.
     */
    final void loginByOtherWays() {
        // switch to a new fragment
        LoginBaseFragment fragment = new LoginBaseFragment();
        Bundle bundle = getArguments();
        bundle.putBoolean("login_except_phone", true);
        fragment.setArguments(bundle);
        fragment.setOnLoginInterface(mOnLoginInterface);
        SysHelper.replaceToFragment(getActivity(), fragment, false);
    }

    @Override
    protected void checkLoginParamsAndStartLogin() {
        String accountName = mPhoneAccountNameView.getText().toString();

        if (TextUtils.isEmpty(accountName)) {
            mPhoneAccountNameView.setError(getString(R.string.passport_error_empty_username));
            return;
        }

        // checkNumber's result replaces the typed text; an empty result is reported as an invalid
        // phone number and stops the login.
        if (mCountryPhoneNumData != null) {
            accountName = PhoneNumUtil.checkNumber(accountName, mCountryPhoneNumData);
            if (TextUtils.isEmpty(accountName)) {
                mPhoneAccountNameView.setError(getString(R.string.passport_error_invalid_phone_num));
                return;
            }
        }

        // These locals are captured by the Runnable below, so they must stay effectively final.
        String phoneAccountName = accountName;

        String accountPwd = mAccountPwdView.getText().toString();
        if (TextUtils.isEmpty(accountPwd)) {
            mAccountPwdView.setError(getString(R.string.passport_error_empty_pwd));
            return;
        }

        // A captcha is only required while the captcha area is visible; otherwise null is passed
        // to startLogin.
        String captchaCode = null;
        if (mCaptchaLayoutView.getVisibility() == View.VISIBLE) {
            captchaCode = mCaptchaCodeView.getText().toString();
            if (TextUtils.isEmpty(captchaCode)) {
                mCaptchaCodeView.setError(getString(R.string.passport_error_empty_captcha_code));
                return;
            }
        }

        final String finalCaptchaCode = captchaCode;
        // Every check above returns early on failure, so startLogin only runs with a non-empty
        // number and password, plus a captcha when one is shown.
        blockingLoginOrRegister(new Runnable() {
            @Override
            public void run() {
                startLogin(phoneAccountName, accountPwd, finalCaptchaCode, mIck, mServiceId);
            }
        });
    }

	@Override
	protected boolean isBackStackLoginFragment() {
		return true;
	}

	/**
	 * With no license checkbox, the enabled state of the three controls is left alone. With one,
	 * each check change enables or disables login, other-ways and register together.
	 */
	private void initLicenseCheckBox(CheckBox checkBox) {
		if (checkBox != null) {
			SysHelper.setLicense(getActivity(), checkBox);
			checkBox
					.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(CompoundButton buttonView,
								boolean isChecked) {

							mLoginButton.setEnabled(isChecked);
							mLoginByOtherWaysView.setEnabled(isChecked);
							mRegButton.setEnabled(isChecked);
						}
					});
		}
	}

	/**
	 * Refresh all related views while in different country zone.
	 *
	 * @param countryISO [in] country ISO
	 */
	private void refreshViewStateByISO(String countryISO) {
        // An empty or null ISO becomes "CN". An ISO with no country data also falls back to the
        // China data, so mCountryPhoneNumData is looked up for "CN" in both cases.
        countryISO = TextUtils.isEmpty(countryISO) ? Locale.CHINA.getCountry() : countryISO;
        mCountryPhoneNumData = PhoneNumUtil.getCounrtyPhoneDataFromIso(countryISO);
        if (mCountryPhoneNumData == null) {
            mCountryPhoneNumData = PhoneNumUtil.getCounrtyPhoneDataFromIso(Locale.CHINA.getCountry());
        }
        // On API 17 and above, the button is forced left-to-right and start-aligned so the "+"
        // stays before the digits in right-to-left locales. For example, a countryCode of 86
        // always reads "+86".
        if (Build.VERSION.SDK_INT >= 17) {
            mRegionIsoView.setTextDirection(View.TEXT_DIRECTION_LTR);
            mRegionIsoView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        }
        mRegionIsoView.setText("+" + mCountryPhoneNumData.countryCode);
	}

	final void selectRegisterWays() {
	    final android.view.View dialogView
			= LayoutInflater.from(getActivity()).inflate(R.layout.passport_reg_by_other_ways_dialog, null);

        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
            .setTitle(R.string.passport_select_reg_ways_title)
            .setView(dialogView).create();

        Button button1 = (Button) dialogView.findViewById(R.id.reg_by_slot1);
		Button button2 = (Button) dialogView.findViewById(R.id.reg_by_slot2);

        if (allowUplinkReg()) {
            // Exactly one SIM index shows a single uplink button; two show one button per slot.
            // Any other count, including null, throws while uplink registration is allowed.
            if (mSimIndices != null && mSimIndices.length == 1) {
                button1.setText(R.string.passport_uplink_reg);
                button2.setVisibility(View.GONE);
                setupTextViewByAppConfig(button1, ConfigureId.UP_LINK_REGISTER_BUTTON, true);
            } else if (mSimIndices != null && mSimIndices.length == 2) {
                setupTextViewByAppConfig(button1, ConfigureId.UP_LINK_SLOT1_REGISTER_BUTTON, true);
                setupTextViewByAppConfig(button2, ConfigureId.UP_LINK_SLOT2_REGISTER_BUTTON, true);
            } else {
                throw new IllegalStateException("this should not happen!");
            }
        } else {
            button1.setVisibility(View.GONE);
            button2.setVisibility(View.GONE);
        }

        // Listeners are attached even to hidden buttons; the SIM index is read from mSimIndices
        // only when a button is clicked.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivateThenCreateAccount(mSimIndices[0]);
                dialog.dismiss();
            }
        });
        // This button is visible only in the two-SIM case, so mSimIndices[1] exists whenever it
        // can be clicked.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivateThenCreateAccount(mSimIndices[1]);
                dialog.dismiss();
            }
        });
        // The downlink option for another phone and the email option are set up whatever uplink
        // and SIM state apply.
        Button button3 = (Button) dialogView.findViewById(R.id.reg_by_other_phone);
        setupTextViewByAppConfig(button3, ConfigureId.DOWN_LINK_REGISTER_BUTTON, true);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statPhoneRegisterCountEvent("click_downLink_reg_btn", false);
                onDownLinkPhoneRegister();
                dialog.dismiss();
            }
        });
		dialogView.findViewById(R.id.reg_by_email).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onEmailRegister();
				dialog.dismiss();
			}
		});
		dialog.show();
	}

    final void onEmailRegister() {
        statEmailRegisterCountEvent("visit_email_reg_page");
        statAddAccountCountEvent("click_reg_btn");

        // The registration activity gets this fragment's arguments plus the EMAIL_REG ordinal as
        // "register_type_index", and is started for a result with request code 16.
        Intent intent = new Intent("com.xiaomi.account.action.XIAOMI_ACCOUNT_REG");
        intent.putExtras(getArguments());
        intent.putExtra("register_type_index", RegisterType.EMAIL_REG.ordinal());
        intent.setPackage(getActivity().getPackageName());
        startActivityForResult(intent, 16);
    }
}
