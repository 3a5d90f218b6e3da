/*
 * Hosts the sign-in notification web page and turns its end into an activity result. onCreate
 * rejects intents the guardian does not accept, then opens the page with the intent's parameters.
 * The web view's end listener calls onLoginEnd or onNeedRelogin. onLoginEnd binds the login
 * controller service and asks it, on a background executor, to resolve the page's end URL. It then
 * unbinds and finishes with the answer under "notification_auth_end". processLoginResult is a
 * second way to finish that builds the same extra from a LoginResult.
 */
package com.xiaomi.passport.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.NotificationAuthResult;
import com.xiaomi.accountsdk.utils.ActivityExportSafetyGuardian;
import com.xiaomi.passport.MiPassportUIControllerService;
import com.xiaomi.passport.data.LoginResult;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;
import com.xiaomi.passport.uicontroller.IMiPassportUIControllerService;
import com.xiaomi.passport.uicontroller.NotificationWebView;

/**
 * Shows the server's notification (web confirmation) page of a sign-in; by default the answer to
 * the address the page ends on is handed back as a NotificationAuthResult ("notification_auth_end");
 * subclasses may finish otherwise. Only intents this app built are taken.
 */
public class NotificationActivity extends Activity {
    /**
     * Stays null when onCreate returns early after a rejected intent, so code that reads it must
     * only run after a successful onCreate.
     */
    protected NotificationWebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check runs before any view is built; a rejected intent gets RESULT_CANCELED and the
        // activity closes without loading a page.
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

    /**
     * The login controller service reads the page's end address, whose answer headers carry the
     * user id, the service token and the security values that resetting the password needs.
     */
    protected void onLoginEnd(String userId, String passToken) {
        // The end URL is read on the main thread before binding, so the background task only needs
        // the captured string, not the view.
        final String url = mWebView.getEndUrl();
        bindService(new Intent(this, MiPassportUIControllerService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                final ServiceConnection connection = this;
                // The service call is a binder call that may block, so it runs in an AsyncTask on
                // the passport executor instead of in this main-thread callback.
                final IMiPassportUIControllerService service = IMiPassportUIControllerService.Stub.asInterface(binder);
                new AsyncTask<Void, Void, NotificationAuthResult>() {
                    @Override
                    protected NotificationAuthResult doInBackground(Void... params) {
                        try {
                            return service.onNotificationAuthEnd(url);
                        } catch (RemoteException e) {
                            // A failed remote call yields null, which is reported as cancelled.
                            return null;
                        }
                    }

                    @Override
                    protected void onPostExecute(NotificationAuthResult result) {
                        // Unbinding happens here, after the answer arrives, so the service stays
                        // bound for the whole call; onServiceDisconnected does nothing.
                        unbindService(connection);
                        // A null result still puts the extra, holding null, and sets
                        // RESULT_CANCELED; any non-null answer sets RESULT_OK.
                        setResult(result == null ? RESULT_CANCELED : RESULT_OK,
                                new Intent().putExtra("notification_auth_end", result));
                        finish();
                    }
                }.executeOnExecutor(XiaomiPassportExecutor.getSingleton());
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, BIND_AUTO_CREATE);
    }

    public void processLoginResult(LoginResult result) {
        // Covers both a null LoginResult and one without account info, for example an error
        // result; both end as cancelled.
        AccountInfo info = result == null ? null : result.getAccountInfo();
        if (info == null) {
            setResult(RESULT_CANCELED);
        } else {
            // Only the user id and service token of the account are passed on, under the same
            // extra key that onLoginEnd uses.
            setResult(RESULT_OK, new Intent().putExtra("notification_auth_end", new NotificationAuthResult.Builder()
                    .setUserId(info.getUserId()).setServiceToken(info.getServiceToken()).build()));
        }
        finish();
    }

    /**
     * The page asked for a fresh sign-in; the caller just sees a cancelled result.
     */
    protected void onNeedRelogin() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
