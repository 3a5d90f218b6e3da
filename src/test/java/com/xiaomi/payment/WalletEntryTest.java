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

import com.norlatix.common.CommonApplicationDelegate;
import com.norlatix.common.data.SessionManager;
import com.norlatix.common.ui.CommonActivity;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.ui.fragment.DiscountsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import braneto.net.IPaymentManagerResponse;

/**
 * Entering the wallet as another app does: the entry activity signs in, opens a session and routes
 * its entry id; a failed sign-in goes back to the caller.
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
    }

    @Test
    public void walletHomeWithoutAccountReportsTheFailedSignInToTheCaller() {
        final int[] error = {0};
        Bundle bundle = new Bundle();
        bundle.putBinder("payment_response", new braneto.payment.IPaymentManagerResponse$Stub() {
            public void onResult(Bundle result) {
            }

            public void onError(int code, String message, Bundle extra) {
                error[0] = code;
            }
        });
        Intent intent = new Intent(mApp, MiliCenterEntryActivity.class).putExtra("payment_bundle", bundle);
        Activity activity = Robolectric.buildActivity(MiliCenterEntryActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertTrue("error code " + error[0], error[0] > 0);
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
