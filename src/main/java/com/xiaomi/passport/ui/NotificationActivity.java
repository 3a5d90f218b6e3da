package com.xiaomi.passport.ui;

import android.app.Activity;
import android.os.Bundle;

import com.xiaomi.accountsdk.utils.ActivityExportSafetyGuardian;
import com.xiaomi.passport.uicontroller.NotificationWebView;

/**
 * Shows the server's notification (web confirmation) page of a sign-in; subclasses finish the
 * sign-in with the pass token the page hands over, or start it again. Only intents this app built
 * are taken.
 */
public abstract class NotificationActivity extends Activity {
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

    protected abstract void onLoginEnd(String userId, String passToken);

    protected abstract void onNeedRelogin();
}
