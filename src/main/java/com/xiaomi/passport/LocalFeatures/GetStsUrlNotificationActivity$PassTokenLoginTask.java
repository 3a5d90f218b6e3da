/*
 * Runs a pass-token login in the background for a NotificationActivity, trading the user id, pass
 * token and service id for an STS URL through AccountHelper. processLoginBaseResult hands the
 * LoginResult to the activity's processLoginResult. When the activity is a
 * GetStsUrlNotificationActivity, that call reaches its override, which returns the URL to the
 * caller.
 */
package com.xiaomi.passport.LocalFeatures;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.exception.IllegalDeviceException;
import com.xiaomi.accountsdk.account.exception.InvalidCredentialException;
import com.xiaomi.accountsdk.account.exception.InvalidUserNameException;
import com.xiaomi.accountsdk.account.exception.NeedNotificationException;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.AuthenticationFailureException;
import com.xiaomi.accountsdk.request.InvalidResponseException;
import com.xiaomi.passport.data.LoginResult;
import com.xiaomi.passport.ui.LoginBaseTask;
import com.xiaomi.passport.ui.NotificationActivity;
import com.xiaomi.passport.utils.AccountHelper;

import java.io.IOException;

public class GetStsUrlNotificationActivity$PassTokenLoginTask extends LoginBaseTask {
    final NotificationActivity activity;
    private final String mPassToken;

    public GetStsUrlNotificationActivity$PassTokenLoginTask(final NotificationActivity activity, String userId, String passToken, String serviceId) {
        // The activity also serves as the task's context, so it must be alive when the task is
        // created.
        super(activity, userId, serviceId);

        this.activity = activity;
        mPassToken = passToken;
    }

    @Override
    protected AccountInfo getAccountInfo() throws IllegalDeviceException, InvalidCredentialException,
            InvalidUserNameException, NeedNotificationException,
            AccessDeniedException, AuthenticationFailureException, InvalidResponseException, IOException {
        // Needs no password or captcha: the pass token from the finished notification login is the
        // only credential sent.
        return AccountHelper.getStsUrlByPassToken(mUserId, mPassToken, mServiceId);
    }

    @Override
    protected void processLoginBaseResult(LoginResult loginResult) {
        // The result goes to the activity that built the task.
        activity.processLoginResult(loginResult);
    }
}
