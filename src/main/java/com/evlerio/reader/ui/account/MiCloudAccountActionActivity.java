/*
 * Answers an account-authenticator request with no transition animations. Once the app reports
 * ready, it reads an action type from the launching intent and either returns an existing account,
 * shows a login or register AccountActionDialog, or cancels. The pending
 * AccountAuthenticatorResponse is kept in SetupData between handleIntent and the two finish
 * methods. Each finish method answers it at most once and then clears it, so a later call, such as
 * the one from onDestroy, finds nothing to answer. The static call* helpers let other classes in
 * this package reach the private handleIntent and finishWithAccountResult.
 */
package com.evlerio.reader.ui.account;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.evlerio.core.sys.SystemUiUtils;
import com.evlerio.reader.DkApp;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountResult;
import com.evlerio.reader.domain.account.MiAccount;
import com.xiaomi.xmsf.account.data.SetupData;

import braneto.accounts.AccountAuthenticatorResponse;
import braneto.accounts.ExtraAccountManager;
import braneto.net.ExtendedAuthToken;

public class MiCloudAccountActionActivity extends Activity {

    static void callHandleIntent(MiCloudAccountActionActivity activity, Intent intent) {
        activity.handleIntent(intent);
    }

    static void callFinishWithAccountResult(MiCloudAccountActionActivity activity, AccountResult accountResult) {
        activity.finishWithAccountResult(accountResult);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing zero for both animations suppresses the enter transition; finish does the same
        // on exit.
        overridePendingTransition(0, 0);
        // Translucent status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(67108864);
        }
        SystemUiUtils.applySystemUi(getWindow().getDecorView(), true);
        // All intent handling waits until DkApp is ready instead of running directly in onCreate.
        DkApp.get().runWhenReady(new AppReadyRunnable(this));
    }

    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    protected void onDestroy() {
        // If the app is ready, any request still pending at destruction is answered as canceled. A
        // request that was already answered has been cleared, so this call does nothing.
        if (DkApp.get().isReady()) {
            finishWithAccount(null);
        }
        super.onDestroy();
    }

    private void handleIntent(Intent intent) {
        AccountAuthenticatorResponse response = (AccountAuthenticatorResponse) intent.getParcelableExtra("accountAuthenticatorResponse");
        if (response != null) {
            // The response is stored before dispatching, because the finish methods read it back
            // from SetupData instead of from the intent.
            SetupData.setAccountAuthenticatorResponse(response);
            response.onRequestContinued();
        }
        // A missing extra defaults to 0, the login path. Value 1 opens registration, and any other
        // value cancels immediately.
        int action = intent.getIntExtra("account_action_type", 0);
        if (action == 0) {
            Account account = ExtraAccountManager.getXiaomiAccount(this);
            // An account that already exists is returned at once and no dialog is shown.
            if (account != null) {
                finishWithAccount(account);
                finish();
                return;
            }
            showLoginDialog(intent);
        } else if (action == 1) {
            showRegisterDialog(intent);
        } else {
            finishWithAccount(null);
            finish();
        }
    }

    private void showLoginDialog(Intent intent) {
        Bundle bundle = intent.getExtras();
        // With no extras at all, the register option defaults to off.
        boolean addRegisterOption = bundle != null ? bundle.getBoolean("add_option_register_account", false) : false;
        String serviceToken = intent.getStringExtra("extra_service_url");
        // The last two booleans are the register option and false; the register path passes false
        // and true.
        AccountActionDialog dialog = new AccountActionDialog(this, (MiAccount) AccountManager.get().getAccount(MiAccount.class), serviceToken, addRegisterOption, false, new LoginActionCallback(this));
        dialog.setOnDismissListener(new LoginDialogDismissListener(this));
        dialog.show();
    }

    private void showRegisterDialog(Intent intent) {
        String serviceToken = intent.getStringExtra("extra_service_url");
        AccountActionDialog registerDialog = new AccountActionDialog(this, (MiAccount) AccountManager.get().getAccount(MiAccount.class), serviceToken, false, true, new RegisterActionCallback(this));
        registerDialog.setOnDismissListener(new RegisterDialogDismissListener(this));
        registerDialog.show();
    }

    private void finishWithAccount(Account account) {
        AccountAuthenticatorResponse response = SetupData.getAccountAuthenticatorResponse();
        if (response != null) {
            if (account != null) {
                Bundle result = new Bundle();
                result.putString("authAccount", account.name);
                result.putString("accountType", account.type);
                response.onResult(result);
            } else {
                // Both finish methods report a missing account or result as error code 4 with the
                // message "canceled".
                response.onError(4, "canceled");
            }
            SetupData.setAccountAuthenticatorResponse(null);
        }
    }

    private void finishWithAccountResult(AccountResult accountResult) {
        AccountAuthenticatorResponse response = SetupData.getAccountAuthenticatorResponse();
        if (response != null) {
            if (accountResult != null) {
                Bundle result = new Bundle();
                result.putString("authAccount", accountResult.account.name);
                result.putString("accountType", accountResult.account.type);
                // When extendedToken is non-empty, the token returned is the plain form of an
                // ExtendedAuthToken built from serviceToken and security. Otherwise the raw
                // authToken is returned.
                result.putString("authtoken", !TextUtils.isEmpty(accountResult.extendedToken) ? ExtendedAuthToken.build(accountResult.serviceToken, accountResult.security).toPlain() : accountResult.authToken);
                response.onResult(result);
            } else {
                response.onError(4, "canceled");
            }
            SetupData.setAccountAuthenticatorResponse(null);
        }
    }
}
