/*
 * Runs a password login in the background for GetStsUrlFragment. getAccountInfo asks AccountHelper
 * for the STS URL using the password and any captcha answer. processLoginBaseResult hands the
 * LoginResult back to the fragment's processLoginResult, which decides whether to finish, show a
 * captcha or move to the verification step.
 */
package com.xiaomi.passport.LocalFeatures;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.exception.IllegalDeviceException;
import com.xiaomi.accountsdk.account.exception.InvalidCredentialException;
import com.xiaomi.accountsdk.account.exception.InvalidUserNameException;
import com.xiaomi.accountsdk.account.exception.NeedCaptchaException;
import com.xiaomi.accountsdk.account.exception.NeedNotificationException;
import com.xiaomi.accountsdk.account.exception.NeedVerificationException;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.AuthenticationFailureException;
import com.xiaomi.accountsdk.request.InvalidResponseException;
import com.xiaomi.passport.data.LoginResult;
import com.xiaomi.passport.ui.LoginBaseTask;
import com.xiaomi.passport.utils.AccountHelper;

import java.io.IOException;

class GetStsUrlFragment$PasswordLoginTask extends LoginBaseTask {
    final GetStsUrlFragment fragment;
    private final String captchaCode;
    private final String password;
    private final String ick;

    GetStsUrlFragment$PasswordLoginTask(final GetStsUrlFragment fragment, String username,
            String password, String captCode, String captIck,
            String serviceId) {
        // The fragment must be attached when the task is built, because its activity is read here
        // and passed to LoginBaseTask as the context.
        super(fragment.getActivity(), username, serviceId);
        this.fragment = fragment;
        this.password = password;
        this.captchaCode = captCode;
        this.ick = captIck;
    }

    @Override
    protected AccountInfo getAccountInfo() throws IllegalDeviceException, InvalidCredentialException,
            InvalidUserNameException, NeedCaptchaException, NeedNotificationException, NeedVerificationException,
            AccessDeniedException, AuthenticationFailureException, InvalidResponseException, IOException {
        // mUserId and mServiceId are inherited fields, filled from the username and service id
        // given to the super constructor; captchaCode and ick carry the captcha answer and its
        // key.
        return AccountHelper.getStsUrlByPassword(
                mUserId, password, mServiceId, captchaCode, ick);
    }

    @Override
    protected void processLoginBaseResult(LoginResult loginResult) {
        fragment.processLoginResult(loginResult);
    }
}
