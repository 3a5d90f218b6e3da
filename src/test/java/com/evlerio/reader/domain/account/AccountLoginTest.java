/*
 * Covers sign-in, token refresh, persistence and log-off of the reader account against local
 * passport and reader servers. setUp starts the environment, the reader server and the account
 * manager, and registers a listener that logs in: and out: entries with the account id. Callbacks
 * fill one-element arrays, which anonymous classes and lambdas can write to.
 * AccountTestSupport.waitFor pumps the main looper until those arrays are set, because sessions
 * finish on worker threads.
 */
package com.evlerio.reader.domain.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.evlerio.stubserver.ReaderServer;
import com.xiaomi.passport.server.LocalAccountServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountLoginTest {
    private ReaderServer server;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // start must come first: it initialises the environment and the manager that
        // AccountManager.get() returns below.
        server = AccountTestSupport.start(RuntimeEnvironment.getApplication());
        AccountManager.get().addAccountListener(new AccountListener() {
            @Override
            public void onAccountLoggedIn(Account2 account) {
                events.add("in:" + account.getAccountId());
            }

            @Override
            public void onLogout(Account account) {
                events.add("out:" + account.getAccountId());
            }
        });
    }

    @Test
    public void signInRefreshAndLogOff() throws Exception {
        // Creates the user at the passport, trades the password for a service token, and waits
        // until the account's login ends.
        MiAccount account = AccountTestSupport.signIn("reader@example.org", "secret");
        String uid = account.getAccountId();
        AccountManager manager = AccountManager.get();

        assertTrue(manager.hasAccount(PersonalAccount.class));
        assertEquals(AccountType.XIAO_MI, manager.getAccountType());
        // The token the account holds is the one the reader server issued for this uid.
        assertEquals(server.getToken(uid), account.getLoginToken());
        assertEquals(uid, new PersonalAccountTask(manager.getAccount(PersonalAccount.class)).uuid);
        assertEquals("in:" + uid, events.get(0));

        // a refused token is replaced by a new one; the server no longer takes the old one
        String oldToken = account.getLoginToken();
        final String[] result = {null};
        // result stays null until one of the two callbacks runs, and waitFor polls for that.
        manager.login(uid, new LoginCallback() {
            @Override
            public void onLoginOk(Account2 a) {
                result[0] = "ok";
            }

            @Override
            public void onLoginError(Account2 a, String message) {
                result[0] = "error";
            }
        });
        AccountTestSupport.waitFor(() -> result[0] != null);
        assertEquals("ok", result[0]);
        assertNotEquals(oldToken, account.getLoginToken());
        assertEquals(server.getToken(uid), account.getLoginToken());

        // the sign-in is kept: a new manager reads it back
        AccountManager.init(RuntimeEnvironment.getApplication());
        assertEquals(uid, AccountManager.get().getAccount(MiAccount.class).getAccountId());

        final boolean[] loggedOff = {false};
        AccountManager.get().getAccount(PersonalAccount.class).logoff(new AccountResultCallback() {
            @Override
            public void onResult(Account a) {
                loggedOff[0] = true;
            }
        });
        // There is no wait here: the callback has already run when logoff returns.
        assertTrue(loggedOff[0]);
        assertFalse(AccountManager.get().hasAccount(PersonalAccount.class));
        // After log-off the type falls back to anonymous and the account object is emptied.
        assertEquals(AccountType.ANONYMOUS, AccountManager.get().getAccountType());
        assertTrue(AccountManager.get().getAccount(MiAccount.class).isEmpty());
    }

    @Test
    public void wrongPasswordAndForeignTokenAreRefused() throws Exception {
        LocalAccountServer.start().createAccount("other@example.org", "right");
        JSONObject refused = AccountTestSupport.passportLogin("other@example.org", "wrong");
        // The passport answers a wrong password with a code in its JSON body.
        assertEquals(LocalAccountServer.CODE_WRONG_PASSWORD, refused.getInt("code"));

        // a service token the passport never issued to this user is refused with the server's message
        MiAccount account = AccountManager.get().getAccount(MiAccount.class);
        final String[] error = {null};
        // Uses a user id and a token that the passport never issued; onError receives the reader
        // server's message.
        account.loginWithAuthToken(new android.accounts.Account("10000", MiAccount.ACCOUNT_TYPE), null, "forged", new LoginListener() {
            @Override
            public void onError(BaseAccount a, String message) {
                error[0] = message;
            }
        });
        AccountTestSupport.waitFor(() -> error[0] != null);
        assertEquals("invalid service token", error[0]);
        // A refused login leaves the account empty and unregistered.
        assertTrue(account.isEmpty());
        assertFalse(AccountManager.get().hasAccount(MiAccount.class));
    }
}
