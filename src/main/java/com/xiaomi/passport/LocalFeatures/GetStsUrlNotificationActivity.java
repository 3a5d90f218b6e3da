/*
 * Shows a notification web page and, once login on that page ends, exchanges the resulting pass
 * token for an STS URL in a background task. makeNotificationIntent builds the launch intent,
 * carrying the page URL and the service id that onLoginEnd later reads back. processLoginResult
 * returns the URL as RESULT_OK with an "sts_url" extra, and any failure as RESULT_CANCELED. This
 * is the result GetStsUrlFragment reads under request code 2.
 */
package com.xiaomi.passport.LocalFeatures;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.utils.ActivityExportSafetyGuardian;
import com.xiaomi.passport.data.LoginResult;
import com.xiaomi.passport.ui.LoginBaseTask;
import com.xiaomi.passport.ui.NotificationActivity;
import com.xiaomi.passport.uicontroller.NotificationWebView;
import com.xiaomi.passport.uicontroller.NotificationWebView$ExternalParams;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;

public class GetStsUrlNotificationActivity extends NotificationActivity {

    private LoginBaseTask mLoginTask;

    /**
     * The intent is signed with ActivityExportSafetyGuardian after the web view parameters and the
     * "service_id" extra are added.
     */
    public static Intent makeNotificationIntent(Context context, String notificationUrl, String serviceId) {
        Intent intent = new Intent(context, GetStsUrlNotificationActivity.class);
        NotificationWebView.putExtraForNotificationWebView(intent, new NotificationWebView$ExternalParams(notificationUrl, true));
        intent.putExtra("service_id", serviceId);
        ActivityExportSafetyGuardian.getInstance().sign(context,intent);
        return intent;
    }


    @Override
    protected void onLoginEnd(String username, String passToken) {
        // The service id comes from the extra set by makeNotificationIntent. It is null if the
        // activity was started without it.
        loginByPassToken(username, passToken, getIntent().getStringExtra("service_id"));
    }

    @Override
    protected void onNeedRelogin() {
        // RESULT_CANCELED makes GetStsUrlFragment report nothing for this page.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending pass-token request, with interruption, so it is not left running for a
        // destroyed activity.
        if (mLoginTask != null) {
            mLoginTask.cancel(true);
            mLoginTask = null;
        }
        super.onDestroy();
    }

    protected void loginByPassToken(String username, String passToken, String serviceId) {
        // A second login request while a task is still unfinished is ignored.
        if (mLoginTask == null || mLoginTask.getStatus() == AsyncTask.Status.FINISHED) {
            mLoginTask = new GetStsUrlNotificationActivity$PassTokenLoginTask(this, username, passToken, serviceId);
            mLoginTask.executeOnExecutor(XiaomiPassportExecutor.getSingleton());
        }
    }

    /**
     * A null result is ignored and leaves the activity open. A result without account info
     * finishes as RESULT_CANCELED, and a result with account info finishes as RESULT_OK carrying
     * the auto-login URL.
     */
    public void processLoginResult(LoginResult result) {
        if (result != null) {
            AccountInfo accountInfo = result.getAccountInfo();
            if (accountInfo != null) {
                Intent intent = new Intent();
                intent.putExtra("sts_url", accountInfo.getAutoLoginUrl());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }
}
