package com.xiaomi.passport.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.NotificationAuthResult;
import com.xiaomi.accountsdk.utils.ActivityExportSafetyGuardian;
import com.xiaomi.passport.LocalFeatures.GetStsUrlNotificationActivity$PassTokenLoginTask;
import com.xiaomi.passport.data.LoginResult;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;
import com.xiaomi.passport.uicontroller.NotificationWebView;

/**
 * Shows the server's notification (web confirmation) page of a sign-in; by default the pass token
 * the page hands over is traded for the service token of the intent's "service_id", handed back as
 * a NotificationAuthResult ("notification_auth_end"); subclasses may finish otherwise. Only intents
 * this app built are taken.
 */
public class NotificationActivity extends Activity {
    protected NotificationWebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!ActivityExportSafetyGuardian.getInstance().isSigned(this, getIntent())) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        mWebView = new NotificationWebView(this);
        mWebView.setNotificationEndListener(new NotificationWebView.NotificationEndListener() {
            @Override
            public void onLoginEnd(String userId, String passToken) {
                NotificationActivity.this.onLoginEnd(userId, passToken);
            }

            @Override
            public void onNeedRelogin() {
                NotificationActivity.this.onNeedRelogin();
            }
        });
        setContentView(mWebView);
        mWebView.open(NotificationWebView.getExternalParams(getIntent()));
    }

    protected void onLoginEnd(String userId, String passToken) {
        new GetStsUrlNotificationActivity$PassTokenLoginTask(this, userId, passToken,
                getIntent().getStringExtra("service_id")).executeOnExecutor(XiaomiPassportExecutor.getSingleton());
    }

    public void processLoginResult(LoginResult result) {
        AccountInfo info = result == null ? null : result.getAccountInfo();
        if (info == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("notification_auth_end", new NotificationAuthResult.Builder()
                    .setUserId(info.getUserId()).setServiceToken(info.getServiceToken()).build()));
        }
        finish();
    }

    protected void onNeedRelogin() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
