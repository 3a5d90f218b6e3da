package com.evlerio.reader.domain.account;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.evlerio.reader.DkApp;
import com.evlerio.stubserver.ReaderServer;
import com.xiaomi.passport.server.LocalAccountServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The app starts with a saved sign-in whose reader token the server no longer takes (as after a
 * server restart): the start-up services that find it refused sign in again together.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartupSignInTest.SignedInApp.class)
public class StartupSignInTest {
    static String uid;

    /** The real app, started on a device whose saved sign-in holds a token the server refuses. */
    public static class SignedInApp extends DkApp {
        @Override
        public void onCreate() {
            try {
                ReaderServer.start();
                String name = "startup" + System.nanoTime() + "@example.org";
                LocalAccountServer.start().createAccount(name, "secret");
                JSONObject passport = AccountTestSupport.passportLogin(name, "secret");
                uid = passport.getString("userId");
                com.xiaomi.passport.utils.AccountHelper.addOrUpdateAccountManager(this,
                        com.xiaomi.passport.utils.AccountHelper.getServiceTokenByPassword(name, "secret", null, null, MiAccount.SERVICE_ID, false));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    @Test
    public void servicesThatFindTheTokenRefusedShareOneNewSignIn() throws Exception {
        final List<String> signIns = new ArrayList<>();
        AccountManager.get().addAccountListener(new AccountListener() {
            @Override
            public void onAccountLoggedIn(Account2 account) {
                signIns.add(account.getAccountId());
                new Throwable("sign-in " + signIns.size()).printStackTrace();
            }
        });
        MiAccount account = AccountManager.get().getAccount(MiAccount.class);
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            AccountTestSupport.waitFor(() -> true);
            Thread.sleep(20);
        }
        System.out.println("sign-ins " + signIns + " token ok " + ReaderServer.start().getToken(uid).equals(account.getLoginToken()));
        assertEquals(ReaderServer.start().getToken(uid), account.getLoginToken());
        assertEquals(1, signIns.size());
    }
}
