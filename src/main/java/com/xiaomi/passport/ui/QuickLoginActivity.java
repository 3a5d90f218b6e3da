package com.xiaomi.passport.ui;

import android.accounts.AccountManager;
import android.os.Bundle;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.passport.data.LoginResult;
import com.xiaomi.passport.utils.AccountHelper;
import com.xiaomi.passport.utils.AuthenticatorUtil;
import com.xiaomi.passport.utils.FriendlyFragmentUtils;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;

/**
 * Confirms the password of an account already on the device (extras "userId", "service_id"):
 * the authenticator's confirm-credentials screen. The caller's authenticator response gets
 * "booleanResult" true with the fresh token, or cancelled.
 */
public class QuickLoginActivity extends BaseActivity implements QuickLoginFragment$OnQuickLoginInterface {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ConfirmFragment fragment = new ConfirmFragment();
            fragment.setArguments(getIntent().getExtras());
            FriendlyFragmentUtils.addFragment(getFragmentManager(), android.R.id.content, fragment);
        }
    }

    @Override
    public void onAttachFragment(android.app.Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof QuickLoginFragment) {
            ((QuickLoginFragment) fragment).setOnQuickLoginInterface(this);
        }
    }

    @Override
    public boolean needIncompleteNotification() {
        return false;
    }

    @Override
    public void setDialogSize() {
    }

    /** Signs in with the typed password (and captcha or step-2 code when the server asks). */
    public static class ConfirmFragment extends QuickLoginFragment {
        private boolean mResponded;

        @Override
        protected void loginByPassword(String username, String password, String captCode, String captIck,
                final String serviceId) {
            final String pwd = password;
            final String code = captCode;
            final String ick = captIck;
            new LoginBaseTask(getActivity(), username, serviceId) {
                @Override
                protected AccountInfo getAccountInfo() throws Exception {
                    return AccountHelper.getServiceTokenByPassword(mUserId, pwd, code, ick, mServiceId, true);
                }

                @Override
                protected void processLoginBaseResult(LoginResult loginResult) {
                    processResult(loginResult);
                }
            }.executeOnExecutor(XiaomiPassportExecutor.getSingleton());
        }

        @Override
        protected void loginByStep2(String username, final String vcode, final boolean trust, String serviceId) {
            new LoginBaseTask(getActivity(), username, serviceId) {
                @Override
                protected AccountInfo getAccountInfo() throws Exception {
                    return AccountHelper.getServiceTokenByStep2(mUserId, vcode, mMetaLoginDataStep2, trust,
                            mStep1Token, mServiceId);
                }

                @Override
                protected void processLoginBaseResult(LoginResult loginResult) {
                    processResult(loginResult);
                }
            }.executeOnExecutor(XiaomiPassportExecutor.getSingleton());
        }

        void processResult(LoginResult result) {
            if (getActivity() == null) {
                return;
            }
            AccountInfo info = result.getAccountInfo();
            if (info != null) {
                AccountHelper.addOrUpdateAccountManager(getActivity(), info);
                handleResponseIfNeeded(AccountHelper.getAccountAuthenticatorResponseResult(
                        android.app.Activity.RESULT_OK, info.getUserId(), info.getServiceToken()));
                getActivity().setResult(android.app.Activity.RESULT_OK);
                getActivity().finish();
            } else if (result.getError() == LoginResult.ERROR_CAPTCHA) {
                applyCaptchaUrl(result.getCaptchaUrl());
            } else if (result.getError() == LoginResult.ERROR_STEP2 && result.getStep1Token() != null) {
                mStep1Token = result.getStep1Token();
                mMetaLoginDataStep2 = result.getMetaLoginDataStep2();
                mTitle = getString(com.xiaomi.passport.R.string.passport_input_vcode_hint);
                switchStage();
            } else if (result.getError() == LoginResult.ERROR_STEP2) {
                mVCodeView.setError(getString(com.xiaomi.passport.R.string.passport_wrong_vcode));
            } else {
                mPasswordView.setError(getString(com.xiaomi.passport.R.string.passport_bad_authentication));
            }
        }

        @Override
        protected void handleResponseIfNeeded(Bundle result) {
            if (!mResponded && getActivity() != null) {
                mResponded = true;
                AuthenticatorUtil.handleAccountAuthenticatorResponse(getActivity().getIntent()
                        .getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE), result);
            }
        }
    }
}
