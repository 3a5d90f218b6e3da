package com.evlerio.reader.domain.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.evlerio.reader.domain.bookshelf.ShelfTestSupport;
import com.evlerio.stubserver.ReaderServer;
import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.ExtendedAuthToken;
import com.xiaomi.passport.server.LocalAccountServer;
import com.xiaomi.passport.utils.AccountHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The reader signs its Xiaomi account in from the system account: the session task asks the system
 * account for the passport token and trades it; a refused reader token is renewed the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShelfTestSupport.TestApp.class)
public class SystemAccountLoginTest {

    private static String query(AccountManager manager) {
        final String[] outcome = {null};
        manager.queryAccount(MiAccount.class, new AccountQueryListener() {
            @Override
            public void onQueryAccountOk(Account2 account) {
                outcome[0] = "ok";
            }

            @Override
            public void onQueryAccountError(Account2 account, String reason) {
                outcome[0] = "error:" + reason;
            }
        });
        AccountTestSupport.waitFor(() -> outcome[0] != null);
        return outcome[0];
    }

    @Test
    public void signsInFromTheSystemAccountAndRenewsARefusedToken() throws Exception {
        ReaderServer server = AccountTestSupport.start(RuntimeEnvironment.getApplication());
        LocalAccountServer.start().createAccount("system@example.org", "secret");
        // The passport signs in and keeps the account; the system hands out its token with a security part.
        AccountInfo info = AccountHelper.getServiceTokenByPassword("system@example.org", "secret", null, null, MiAccount.SERVICE_ID, false);
        AccountHelper.addOrUpdateAccountManager(RuntimeEnvironment.getApplication(), info);
        android.accounts.Account system = new android.accounts.Account(info.getUserId(), MiAccount.ACCOUNT_TYPE);
        android.accounts.AccountManager.get(RuntimeEnvironment.getApplication()).setAuthToken(system, MiAccount.SERVICE_ID,
                ExtendedAuthToken.build(info.getServiceToken(), "security").toPlain());

        AccountManager manager = AccountManager.get();
        assertEquals("ok", query(manager));
        MiAccount account = manager.getAccount(MiAccount.class);
        assertEquals(info.getUserId(), account.getAccountId());
        assertEquals(server.getToken(info.getUserId()), account.getLoginToken());

        String oldToken = account.getLoginToken();
        server.expireToken(info.getUserId());
        final String[] renewed = {null};
        manager.login(info.getUserId(), new LoginCallback() {
            @Override
            public void onLoginOk(Account2 a) {
                renewed[0] = "ok";
            }

            @Override
            public void onLoginError(Account2 a, String message) {
                renewed[0] = "error:" + message;
            }
        });
        AccountTestSupport.waitFor(() -> renewed[0] != null);
        assertEquals("ok", renewed[0]);
        assertNotEquals(oldToken, account.getLoginToken());
        assertEquals(server.getToken(info.getUserId()), account.getLoginToken());

        // a passport token the passport never issued is refused with the server's message
        account.resetState();
        android.accounts.AccountManager.get(RuntimeEnvironment.getApplication()).setAuthToken(system, MiAccount.SERVICE_ID,
                ExtendedAuthToken.build("forged", "security").toPlain());
        assertEquals("error:invalid service token", query(manager));
        assertTrue(account.isEmpty());
    }

    /** With no Xiaomi account on the device, the session task reports a failed sign-in instead of waiting. */
    @Test
    public void sessionTaskFailsWithoutASystemAccount() throws Exception {
        AccountTestSupport.start(RuntimeEnvironment.getApplication());
        final String[] outcome = {null};
        try {
            new SessionAuthTask(AccountManager.get().getAccount(MiAccount.class), null, MiAccount.SERVICE_ID, new SessionFactory(), new ResultCallback() {
                @Override
                public void onOk() {
                    outcome[0] = "ok";
                }

                @Override
                public void onFailed(int code, String message) {
                    outcome[0] = "failed:" + code;
                }
            }, "someone").start();
        } finally {
            // the account source is one per process, as on a device: drop this app's, so later tests see their own accounts
            java.lang.reflect.Field source = com.evlerio.reader.common.account.AccountSourceManager.class.getDeclaredField("instance");
            source.setAccessible(true);
            source.set(null, null);
        }
        assertEquals("failed:-1", outcome[0]);
    }
}
