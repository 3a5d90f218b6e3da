/*
 * Runs the second login step, the verification-code check, in the background for GetStsUrlFragment
 * and sends the LoginResult back to the fragment's processLoginResult.
 */
package com.xiaomi.passport.LocalFeatures;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.exception.IllegalDeviceException;
import com.xiaomi.accountsdk.account.exception.NeedVerificationException;
import com.xiaomi.accountsdk.request.InvalidResponseException;
import com.xiaomi.passport.data.LoginResult;
import com.xiaomi.passport.ui.LoginBaseTask;
import com.xiaomi.passport.utils.AccountHelper;

import java.io.IOException;

class GetStsUrlFragment$Step2LoginTask extends LoginBaseTask {
    final GetStsUrlFragment fragment;
    private final String vcode;
    private final boolean trust;

    GetStsUrlFragment$Step2LoginTask(final GetStsUrlFragment fragment, String username, String vcode, boolean trust,
                                     String serviceId) {
        super(fragment.getActivity(), username, serviceId);
        this.fragment = fragment;
        this.vcode = vcode;
        this.trust = trust;
    }

    @Override
    protected AccountInfo getAccountInfo() throws IllegalDeviceException, NeedVerificationException,
            InvalidResponseException, IOException {
        // The step-1 token and meta login data are read from the fragment when the request runs,
        // not when the task is built. They are only set by processLoginResult on error 6, so a
        // first step must have asked for verification before this task is useful.
        return AccountHelper.getStsUrlByStep2(mUserId, vcode,
                fragment.mMetaLoginDataStep2, trust, fragment.mStep1Token, mServiceId);
    }

    @Override
    protected void processLoginBaseResult(LoginResult loginResult) {
        fragment.processLoginResult(loginResult);
    }
}
