package com.evlerio.reader.domain.account;

import static org.junit.Assert.assertEquals;

import com.evlerio.reader.DkApp;
import com.evlerio.stubserver.ReaderServer;
import com.xiaomi.passport.server.LocalAccountServer;
import com.xiaomi.passport.utils.AccountHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The app starts on a device whose system Xiaomi account the reader has not traded a token for yet:
 * a screen asks for the account while the start-up services sign it in, and both share one sign-in
 * (two would leave the one the server replaced, and the services signing in again).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartupSignInTest.SystemAccountApp.class)
public class StartupSignInTest {
    /**
     * Static, because the application's onCreate sets it before the test method runs. It holds the
     * uid of the account created there.
     */
    static String uid;

    /** The real app, started once the passport has put its account on the device. */
    public static class SystemAccountApp extends DkApp {
        @Override
        public void onCreate() {
            ReaderServer.start();
            // nanoTime gives every run a fresh name, so createAccount never meets an account that
            // already exists.
            String name = "startup" + System.nanoTime() + "@example.org";
            uid = LocalAccountServer.start().createAccount(name, "secret");
            try {
                // The account must be on the device before super.onCreate, so the start-up
                // services find it when the app starts.
                AccountHelper.addOrUpdateAccountManager(this,
                        AccountHelper.getServiceTokenByPassword(name, "secret", null, null, MiAccount.SERVICE_ID, false));
            } catch (Exception e) {
                // onCreate cannot throw checked exceptions. Any failure here fails the application
                // start.
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    @Test
    public void aSignInAskedForAtStartUpIsSharedWithTheStartUpServices() throws Exception {
        final List<String> signIns = new ArrayList<>();
        AccountManager.get().addAccountListener(new AccountListener() {
            @Override
            public void onAccountLoggedIn(Account2 account) {
                signIns.add(account.getAccountId());
            }
        });
        final String[] outcome = {null};
        AccountManager.get().queryAccount(MiAccount.class, new AccountQueryListener() {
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
        // After the query answers, the main looper runs for one more second. A second sign-in by
        // the start-up services would show up in signIns within that time.
        long settled = System.currentTimeMillis() + 1000;
        AccountTestSupport.waitFor(() -> System.currentTimeMillis() > settled);

        assertEquals("ok", outcome[0]);
        // Exactly one sign-in event. Two would mean the screen and the services each signed in.
        assertEquals(List.of(uid), signIns);
        assertEquals(ReaderServer.start().getToken(uid), AccountManager.get().getAccount(MiAccount.class).getLoginToken());
    }
}
