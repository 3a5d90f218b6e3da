/*
 * Builds the account login screen and routes its clicks. onCreateView inflates one of two layouts
 * depending on the setup-guide flag, binds the inherited login fields and the registration
 * buttons, and makes this fragment their click listener. updateAppConfig then chooses between the
 * SIM-based up-link registration area and a single down-link button, and fills their text from the
 * app configuration. Register and skip clicks are wrapped in blocking Find Device helpers, and any
 * other click falls through to the base handler. A license checkbox, when present, enables or
 * disables the login button and every register button together.
 */
package com.xiaomi.passport.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.passport.R;
import com.xiaomi.passport.data.AppConfigure.ConfigureId;
import com.xiaomi.passport.utils.SysHelper;

/**
 * Provide the Xiaomi account login.
 * You can use this {@code fragment} to login via username, password and captcha. Or
 * you can use this {@code fragment} to activate your Xiaomi account.
 */
public class AccountLoginFragment extends LoginBaseFragment {

    /**
     * Holds the two per-slot register buttons and is shown only when the SIM index array has a
     * length other than one.
     */
    private View mDoubleSimRegView;
    private TextView mRegPromptView, mRegSmsAlertView;
    private TextView mSkipLoginButton;
    /**
     * Area for the up-link registration views. It is visible exactly when up-link registration is
     * allowed, which is the opposite of mDownLinkRegButton.
     */
    private View mHasSimCardRegView;
    Button mUpLinkRegButton;
    Button mSlot1RegButton;
    Button mSlot2RegButton;
    Button mDownLinkRegButton;
    TextView mRegByOtherPhoneView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View content = inflater.inflate(mOnSetupGuide ? R.layout.passport_miui_provision_account_login
                : R.layout.passport_account_login, container, false);

        // Login view.
        mLoginPromptView = (TextView) content.findViewById(R.id.login_prompt);
        // The skip button may be absent from the inflated layout, so it is null-checked. When
        // present, it is visible only in the setup-guide flow.
        mSkipLoginButton = (TextView) content.findViewById(R.id.btn_skip_login);
        if (mSkipLoginButton != null) {
            mSkipLoginButton.setVisibility(mOnSetupGuide ? View.VISIBLE : View.GONE);
            mSkipLoginButton.setOnClickListener(this);
        }
        // The checkbox may be missing. initLicenseCheckBox accepts null, and then the buttons keep
        // whatever enabled state the layout gives them.
        CheckBox license = (CheckBox) content.findViewById(R.id.license);
        initLicenseCheckBox(license);
        mAccountNameView = (PassportGroupEditText) content.findViewById(R.id.et_account_name);
        mAccountNameView.setStyle(PassportGroupEditText.Style.FirstItem);
        mAccountPwdView = (PassportGroupEditText) content.findViewById(R.id.et_account_password);
        mAccountPwdView.setStyle(PassportGroupEditText.Style.LastItem);
        mCaptchaCodeView = (PassportGroupEditText) content.findViewById(R.id.et_captcha_code);
        mCaptchaIckView = (ImageView) content.findViewById(R.id.et_captcha_image);
        mCaptchaIckView.setOnClickListener(this);
        mCaptchaLayoutView = content.findViewById(R.id.et_captcha_area);
        mShowPwdImageView = (ImageView) content.findViewById(R.id.show_password_img);
        mShowPwdImageView.setOnClickListener(this);
        // Applies the inherited mShowPassword flag to the newly bound views, so the icon and the
        // field start out consistent.
        updateShowPasswordState(mShowPassword);

        mLoginButton = (Button) content.findViewById(R.id.btn_login);
        mLoginButton.setOnClickListener(this);

        mRegPromptView = (TextView) content.findViewById(R.id.reg_prompt);
        mDoubleSimRegView = content.findViewById(R.id.double_slot_view);
        mRegSmsAlertView = (TextView) content.findViewById(R.id.reg_via_sms_alert);
        mUpLinkRegButton = (Button) content.findViewById(R.id.btn_uplink_reg);
        mUpLinkRegButton.setOnClickListener(this);
        mSlot1RegButton = (Button) content.findViewById(R.id.btn_slot1_reg);
        mSlot1RegButton.setOnClickListener(this);
        mSlot2RegButton = (Button) content.findViewById(R.id.btn_slot2_reg);
        mSlot2RegButton.setOnClickListener(this);
        mDownLinkRegButton = (Button) content.findViewById(R.id.btn_downlink_reg);
        mDownLinkRegButton.setOnClickListener(this);
        // Only this register view and the skip button are null-checked. The other register buttons
        // are dereferenced directly, so both layouts must contain them.
        mRegByOtherPhoneView = (TextView) content.findViewById(R.id.reg_by_other_phone);
        if (mRegByOtherPhoneView != null) {
            mRegByOtherPhoneView.setOnClickListener(this);
        }
        mForgotPasswordView = (TextView) content.findViewById(R.id.forgot_pwd);
        mForgotPasswordView.setOnClickListener(this);
        mHasSimCardRegView = content.findViewById(R.id.has_sim_card_reg_area);

        return content;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //check the Find Device service status if necessary
        checkFindDeviceStatusIfNecessary();
    }

    @Override
    protected void updateAppConfig() {
        super.updateAppConfig();
        // This flag decides the registration UI. When true, the has-SIM area is shown, the
        // down-link button is hidden and the up-link views are configured. When false, the reverse
        // applies and only the down-link button text is set.
        boolean allowUpLinkReg = allowUplinkReg();
        updateRegViewsVisibility(allowUpLinkReg);
        if (allowUpLinkReg) {
            updateUpLinkRegViewsState(mSimIndices);
        } else {
            setupTextViewByAppConfig(mDownLinkRegButton, ConfigureId.DOWN_LINK_REGISTER_BUTTON, true);
        }
    }

    /**
     * The length of simIndices picks the layout. A length of 1 shows the single up-link button,
     * while any other length, for example 2, shows the slot 1 and slot 2 buttons instead. The
     * prompt, SMS alert and alternate-phone texts are set from configuration in every case.
     */
    private void updateUpLinkRegViewsState(int[] simIndices) {
        setupTextViewByAppConfig(mRegPromptView, ConfigureId.REGISTER_PROMPT, false);
        setupTextViewByAppConfig(mRegSmsAlertView, ConfigureId.REGISTER_SMS_ALERT, true);
        setupTextViewByAppConfig(mRegByOtherPhoneView, ConfigureId.ALTERNATE_PHONE_REGISTER, true);

        mOnLoginInterface.onCheckPhoneIsActivated(new PhoneActivatedResultRunnable() {
            @Override
            public void run(boolean activated) {
            }
        });
        final boolean isSingleSlot = simIndices.length == 1;
        mDoubleSimRegView.setVisibility(isSingleSlot ? View.GONE : View.VISIBLE);
        mUpLinkRegButton.setVisibility(isSingleSlot ? View.VISIBLE : View.GONE);
        if (isSingleSlot) {
            setupTextViewByAppConfig(mUpLinkRegButton, ConfigureId.UP_LINK_REGISTER_BUTTON, true);
        } else {
            setupTextViewByAppConfig(mSlot1RegButton, ConfigureId.UP_LINK_SLOT1_REGISTER_BUTTON, true);
            setupTextViewByAppConfig(mSlot2RegButton, ConfigureId.UP_LINK_SLOT2_REGISTER_BUTTON, true);
        }
    }

    private void updateRegViewsVisibility(boolean allowUpLinkReg) {
        mHasSimCardRegView.setVisibility(allowUpLinkReg ? View.VISIBLE : View.GONE);
        mDownLinkRegButton.setVisibility(allowUpLinkReg ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The single up-link button and slot 1 both pass position 0, and slot 2 passes position 1.
        // A position into mSimIndices is passed, not a SIM index itself.
        if (v == mUpLinkRegButton) {
            blockingUpLinkRegisterForFindDevice(0);
        } else if (v == mSlot1RegButton) {
            blockingUpLinkRegisterForFindDevice(0);
        } else if (v == mSlot2RegButton) {
            blockingUpLinkRegisterForFindDevice(1);
        } else if (v == mRegByOtherPhoneView) {
            // The alternate-phone link and the down-link button record the same event name and
            // start the same flow.
            statPhoneRegisterCountEvent("click_downLink_reg_btn", false);
            blockingDownLinkRegisterForFindDevice();
        } else if (v == mDownLinkRegButton) {
            statPhoneRegisterCountEvent("click_downLink_reg_btn", false);
            blockingDownLinkRegisterForFindDevice();
        } else if (v == mSkipLoginButton) {
            // Skipping login also goes through a blocking helper, like the register paths.
            blockingSkipLoginDialogForFindDevice();
        } else {
            super.onClick(v);
        }
    }

    /**
     * The mSimIndices[index] lookup is deferred until blockingLoginOrRegister runs the runnable,
     * so it reads the array as it is then. Index 1 requires the array to have at least two
     * entries.
     */
    private void blockingUpLinkRegisterForFindDevice(final int index) {
        blockingLoginOrRegister(new Runnable() {
            @Override
            public void run() {
                startActivateThenCreateAccount(mSimIndices[index]);
            }
        });
    }

    /**
     * Wraps the down-link flow in blockingLoginOrRegister, the same way the up-link path is
     * wrapped.
     */
    private void blockingDownLinkRegisterForFindDevice() {
        blockingLoginOrRegister(new Runnable() {
            @Override
            public void run() {
                onDownLinkPhoneRegister();
            }
        });
    }

    /**
     * Init the {@link CheckBox}.
     */
    private void initLicenseCheckBox(CheckBox checkBox) {
        // The listener sets the login button and every register button to the checkbox state, so
        // unchecking disables all of them. mRegByOtherPhoneView is null-checked because the layout
        // may not contain it.
        if (checkBox != null) {
            SysHelper.setLicense(getActivity(), checkBox);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mLoginButton.setEnabled(isChecked);
                    mUpLinkRegButton.setEnabled(isChecked);
                    mSlot1RegButton.setEnabled(isChecked);
                    mSlot2RegButton.setEnabled(isChecked);
                    mDownLinkRegButton.setEnabled(isChecked);
                    if (mRegByOtherPhoneView != null) {
                        mRegByOtherPhoneView.setEnabled(isChecked);
                    }
                }
            });
        }
    }

    /**
     * Reports to the base class that this fragment is a back-stack login fragment.
     */
    @Override
    protected boolean isBackStackLoginFragment() {
        return true;
    }
}
