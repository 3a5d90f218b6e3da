package com.xiaomi.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlatix.common.CommonApplicationDelegate;
import com.norlatix.common.data.SessionManager;
import com.norlatix.common.ui.CommonActivity;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.stub.BillingServer;
import com.xiaomi.payment.ui.MiliCenterActivity;
import com.xiaomi.payment.ui.fragment.DiscountsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Entering the wallet as another app does: the entry activity signs in, opens a session and routes
 * its entry id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletEntryTest {
    private Application mApp;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        PaymentApp.init(mApp);
        // The delegate keeps the first test's application; each test has its own.
        CommonApplicationDelegate.sContext = mApp;
        com.norlatix.common.data.CommonConstants.setServer(null);
    }

    /** Signs in as the user and opens the wallet home as the entry activity routes it. */
    private MiliCenterActivity openWalletHome(BillingServer server, String user) {
        PreferenceManager.getDefaultSharedPreferences(mApp).edit()
                .putString("baseUrl", server.getBaseUrl()).commit();
        Account account = new Account(user, "com.xiaomi");
        shadowOf(AccountManager.get(mApp)).addAccount(account);
        AccountManager.get(mApp).setAuthToken(account, "billcenter", "token2,secret2");

        MiliCenterEntryActivity entry = Robolectric.buildActivity(MiliCenterEntryActivity.class,
                new Intent(mApp, MiliCenterEntryActivity.class)).setup().get();
        Intent home = shadowOf(entry).getNextStartedActivity();
        assertEquals(MiliCenterActivity.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(MiliCenterActivity.class, home).setup().get();
    }

    private static void idleUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 2000 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void walletHomeShowsTheBalanceFromTheServer() throws Exception {
        BillingServer server = new BillingServer();
        try {
            server.setBalance("1002", 1250);
            MiliCenterActivity activity = openWalletHome(server, "1002");
            final ViewGroup balance = (ViewGroup) activity.findViewById(
                    com.xiaomi.payment.platform.R.id.balance_value);
            idleUntil(() -> balance.getChildCount() > 0);
            assertEquals("12.5", ((TextView) balance.getChildAt(0)).getText().toString());
            assertEquals(View.GONE,
                    activity.findViewById(com.xiaomi.payment.platform.R.id.error_layout).getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void walletHomeShowsTheServersErrorWithARetry() throws Exception {
        BillingServer server = new BillingServer();
        try {
            server.setError("getBalance", 5000);
            MiliCenterActivity activity = openWalletHome(server, "1003");
            final View error = activity.findViewById(com.xiaomi.payment.platform.R.id.error_layout);
            idleUntil(() -> error.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, error.getVisibility());
            TextView message = (TextView) activity.findViewById(com.xiaomi.payment.platform.R.id.error);
            assertTrue(message.getText().toString(), message.getText().toString().startsWith("5000 : "));
            assertEquals(View.GONE,
                    activity.findViewById(com.xiaomi.payment.platform.R.id.home_normal).getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void signedInEntryOpensASessionAndRoutesEntryIds() {
        Account account = new Account("1001", "com.xiaomi");
        shadowOf(AccountManager.get(mApp)).addAccount(account);
        MiliCenterEntryActivity activity = Robolectric.buildActivity(MiliCenterEntryActivity.class,
                new Intent(mApp, MiliCenterEntryActivity.class)).setup().get();
        assertTrue(activity.isFinishing());
        assertNotNull(activity.getSession());
        assertEquals("1001", activity.getSession().getUserId());
        assertEquals(activity.getSession(), SessionManager.get(activity.getSession().getUuid()));

        Bundle args = new Bundle();
        args.putString("session", activity.getSession().getUuid());
        EntryManager.getInstance().enterForResult(activity, "mibi.discounts", args, 5);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(DiscountsFragment.class.getName(), next.getStringExtra("fragment"));
        assertEquals(activity.getSession().getUuid(),
                next.getBundleExtra("payment_fragment_arguments").getString("session"));
        assertFalse(EntryManager.getInstance().isAvailable(activity, "mibi.ocr"));
    }
}
