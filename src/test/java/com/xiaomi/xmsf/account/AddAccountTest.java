/*
 * Robolectric tests that drive the account authenticator bound from MiCloudAuthenticatorService
 * against a LocalAccountServer. They cover adding an account through the welcome and login
 * screens, skipping sign-in, keeping the passport token, and trading a stored pass token for a
 * service token. A Response stub records what the authenticator reports to its caller.
 * addAccountIntent binds the authenticator and pulls out the screen it asks to show. The login
 * screen posts its outcome later, so waitFor pumps the main looper until a condition holds.
 */
package com.xiaomi.xmsf.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.xiaomi.passport.server.LocalAccountServer;
import com.xiaomi.xmsf.R;
import com.xiaomi.xmsf.account.ui.LoginActivity;
import com.xiaomi.xmsf.account.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AddAccountTest {

    /**
     * Records the last result bundle and error code sent back by the authenticator or its screens;
     * onRequestContinued is ignored.
     */
    static class Response extends IAccountAuthenticatorResponse.Stub {
        Bundle result;
        int errorCode;

        public void onResult(Bundle value) {
            // A null result is stored as an empty Bundle, so a non-null field always means
            // onResult was called, even when no data came back.
            result = value == null ? new Bundle() : value;
        }

        public void onRequestContinued() {
        }

        public void onError(int code, String message) {
            errorCode = code;
        }
    }

    /**
     * Polls the condition, idling the main looper between checks so posted callbacks run, and
     * sleeps 20 ms so other threads can progress; it throws AssertionError after about 20 seconds,
     * and returns at once without idling if the condition already holds.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Builds a fresh service on each call and returns the authenticator behind the binder it hands
     * out for the standard authenticator action.
     */
    private IAccountAuthenticator bindAuthenticator() {
        // The system's account manager, which calls authenticators, holds this permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCOUNT_MANAGER");
        MiCloudAuthenticatorService service = Robolectric.buildService(MiCloudAuthenticatorService.class).create().get();
        return IAccountAuthenticator.Stub.asInterface(
                service.onBind(new Intent("android.accounts.AccountAuthenticator")));
    }

    /**
     * Asks for a com.xiaomi account with no token type or features; the authenticator must answer
     * at once through the response, and the intent it put under KEY_INTENT is returned.
     */
    private Intent addAccountIntent(Response response) throws Exception {
        bindAuthenticator().addAccount(response, "com.xiaomi", null, null, new Bundle());
        assertNotNull(response.result);
        return response.result.getParcelable(AccountManager.KEY_INTENT);
    }

    @Test
    public void signInRefusesWrongPasswordThenAddsTheAccount() throws Exception {
        LocalAccountServer server = LocalAccountServer.start();
        final String userId = server.createAccount("alice@example.com", "secret123");
        Response response = new Response();
        Intent welcomeIntent = addAccountIntent(response);
        // The intent bundle is cleared so that later checks see only what the sign-in screens
        // report.
        response.result = null;
        assertEquals(WelcomeActivity.class.getName(), welcomeIntent.getComponent().getClassName());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, welcomeIntent).setup().get();
        assertEquals(View.GONE, welcome.findViewById(R.id.tv_skip_login).getVisibility()); // no caller asked for Skip
        welcome.findViewById(R.id.btn_login).performClick();
        // The login screen is built from the intent the welcome screen started, so it gets the
        // extras that screen passed on.
        Intent loginIntent = shadowOf(welcome).getNextStartedActivityForResult().intent;
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();

        ((EditText) login.findViewById(R.id.account_name)).setText("alice@example.com");
        ((EditText) login.findViewById(R.id.password)).setText("wrong-pass1");
        login.findViewById(R.id.btn_login).performClick();
        final TextView error = (TextView) login.findViewById(R.id.error_text);
        // A wrong password shows an error, and the caller must not be answered yet, so result
        // stays null.
        waitFor(() -> error.getText().length() > 0);
        assertEquals(login.getString(R.string.account_micloud_error_password), error.getText().toString());
        assertNull(response.result);

        ((EditText) login.findViewById(R.id.password)).setText("secret123");
        login.findViewById(R.id.btn_login).performClick();
        // With the right password the screen finishes with RESULT_OK, answers the caller with the
        // server's user id, and stores exactly one account under that id.
        waitFor(() -> login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(userId, response.result.getString(AccountManager.KEY_ACCOUNT_NAME));
        Account[] accounts = AccountManager.get(RuntimeEnvironment.getApplication()).getAccountsByType("com.xiaomi");
        assertEquals(1, accounts.length);
        assertEquals(userId, accounts[0].name);
    }

    @Test
    public void signInKeepsThePassportTokenWithItsSecurity() throws Exception {
        String userId = LocalAccountServer.start().createAccount("erin@example.com", "secret321");
        // Built with no intent, so there is no caller to answer; the check is only that the stored
        // passportapi token parses.
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account_name)).setText("erin@example.com");
        ((EditText) login.findViewById(R.id.password)).setText("secret321");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> login.isFinishing());
        assertNotNull(com.xiaomi.accountsdk.account.data.ExtendedAuthToken.parse(AccountManager.get(login)
                .peekAuthToken(new Account(userId, "com.xiaomi"), "passportapi")));
    }

    @Test
    public void skipAnswersTheCallerAsSkipped() throws Exception {
        Response response = new Response();
        Intent welcomeIntent = addAccountIntent(response);
        response.result = null;
        // The skip extra is added after the authenticator made the intent, so the Skip option is
        // offered; onSkipLogin is called directly.
        welcomeIntent.putExtra("extra_show_skip_login", true);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, welcomeIntent).setup().get();
        welcome.onSkipLogin();
        assertTrue(welcome.isFinishing());
        assertTrue(response.result.getBoolean("key_skipped"));
    }

    @Test
    public void authTokenIsTradedForThePassToken() throws Exception {
        LocalAccountServer server = LocalAccountServer.start();
        String userId = server.createAccount("bob@example.com", "secret456");
        Account account = new Account(userId, "com.xiaomi");
        AccountManager am = AccountManager.get(RuntimeEnvironment.getApplication());
        // The pass token from a direct login is stored as the account password, which getAuthToken
        // then trades for a billcenter token that the server accepts.
        String passToken = com.xiaomi.xmsf.account.utils.CloudHelper.login("bob@example.com", "secret456", "x").getPassToken();
        am.addAccountExplicitly(account, passToken, null);
        Response response = new Response();
        bindAuthenticator().getAuthToken(response, account, "billcenter", new Bundle());
        assertTrue(server.isValidServiceToken(userId, com.xiaomi.accountsdk.account.data.ExtendedAuthToken
                .parse(response.result.getString(AccountManager.KEY_AUTHTOKEN)).authToken));

        // A stale password makes the trade fail; the error comes back as KEY_ERROR_CODE inside the
        // result bundle, not through onError.
        am.setPassword(account, "stale");
        Response refused = new Response();
        bindAuthenticator().getAuthToken(refused, account, "billcenter", new Bundle());
        assertEquals(AccountManager.ERROR_CODE_BAD_AUTHENTICATION, refused.result.getInt(AccountManager.KEY_ERROR_CODE));
    }
}
