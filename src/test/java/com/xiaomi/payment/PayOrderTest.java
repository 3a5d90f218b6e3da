/*
 * Plays another app asking the wallet to pay an order, against a stub billing server whose address
 * goes into the "baseUrl" preference. orderIntent packs the order text and a response binder into
 * "payment_bundle"; the binder records onResult or onError into the test's fields. An empty order
 * is refused at once with code 2. A 1200 order against a 1500 balance goes from the entry screen
 * to PaymentActivity and on to the order screen. There, paying fails with the server's message.
 * The order screen's result is handed back by hand, and the caller must then get error 6 with that
 * message and no paid result.
 */
package com.xiaomi.payment;

import static com.xiaomi.payment.WalletTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.norlatix.common.CommonApplicationDelegate;
import com.norlatix.common.data.CommonConstants;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.stub.BillingServer;
import com.xiaomi.payment.ui.PaymentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Paying another app's order as that app starts it: the order entry with its "payment_bundle" and
 * the caller's response binder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayOrderTest {
    private Application mApp;
    private BillingServer mServer;
    /**
     * One-element arrays so the anonymous binder can write back into them; 0 and null mean no
     * error was reported.
     */
    private final int[] mErrorCode = {0};
    private final String[] mErrorMessage = {null};
    /**
     * Set only by onResult; stays null unless the caller is told the order was paid.
     */
    private Bundle mPaid;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        PaymentApp.init(mApp);
        // The delegate keeps the first test's application; each test has its own.
        CommonApplicationDelegate.sContext = mApp;
        CommonConstants.setServer(null);
        mServer = new BillingServer();
        // commit writes the preference at once, before any screen reads it.
        PreferenceManager.getDefaultSharedPreferences(mApp).edit()
                .putString("baseUrl", mServer.getBaseUrl()).commit();
    }

    @After
    public void tearDown() {
        // Stops the stub server that setUp started for this test.
        mServer.stop();
    }

    private Intent orderIntent(String order) {
        Bundle bundle = new Bundle();
        bundle.putString("payment_pay_order", order);
        // Stands in for the calling app's response callback; it runs in this process, so its
        // writes are seen by the test.
        bundle.putBinder("payment_response", new braneto.payment.IPaymentManagerResponse$Stub() {
            public void onResult(Bundle result) {
                mPaid = result;
            }

            public void onError(int code, String message, Bundle extra) {
                mErrorCode[0] = code;
                mErrorMessage[0] = message;
            }
        });
        return new Intent(mApp, PaymentOrderEntryActivity.class).putExtra("payment_bundle", bundle);
    }

    @Test
    public void anEmptyOrderIsRefusedWithErrorCode2() {
        Activity entry = Robolectric.buildActivity(PaymentOrderEntryActivity.class, orderIntent(""))
                .setup().get();
        assertTrue(entry.isFinishing());
        // An empty order reports code 2 to the caller, and the entry screen finishes without
        // starting another screen.
        assertEquals(2, mErrorCode[0]);
        assertNull(shadowOf(entry).getNextStartedActivity());
    }

    @Test
    public void paymentFromTheBalanceIsAnsweredUnpaidWithTheServersMessage() throws Exception {
        Account account = new Account("1001", "com.xiaomi");
        shadowOf(AccountManager.get(mApp)).addAccount(account);
        // The token for "billcenter" is given as a comma-joined pair.
        AccountManager.get(mApp).setAuthToken(account, "billcenter", "token1,secret1");
        mServer.setBalance("1001", 1500);

        Activity entry = Robolectric.buildActivity(PaymentOrderEntryActivity.class,
                orderIntent("{\"title\":\"Book\",\"price\":1200}")).setup().get();
        // The entry screen passes the order on to PaymentActivity and finishes itself.
        Intent pay = shadowOf(entry).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(entry.isFinishing());

        final PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, pay)
                .setup().get();
        final ShadowActivity shadowPayment = shadowOf(payment);
        final ShadowActivity.IntentForResult[] order = {null};
        // Each call takes the next started-for-result intent off the queue, so polling skips any
        // that lack the "fragment" extra.
        idleUntil(() -> {
            order[0] = shadowPayment.getNextStartedActivityForResult();
            return order[0] != null && order[0].intent.hasExtra("fragment");
        });

        // If nothing started, the message shows what the caller was told instead.
        assertTrue("caller told " + mErrorCode[0] + " " + mErrorMessage[0], order[0] != null);
        final Activity orderScreen = Robolectric.buildActivity(
                com.xiaomi.payment.ui.PaymentCommonActivity.class, order[0].intent).setup().get();
        assertEquals(com.xiaomi.payment.ui.fragment.pay.MibiPaymentOrderFragment.class.getName(),
                order[0].intent.getStringExtra("fragment"));
        // The screen shows amounts divided by 100: price 1200 as "12" and balance 1500 as "15".
        assertEquals("12", ((TextView) orderScreen.findViewById(R.id.text_order_price_value)).getText());
        assertEquals("15", ((TextView) orderScreen.findViewById(R.id.text_mibi_balance_value)).getText());

        orderScreen.findViewById(R.id.button_pay).performClick();
        final TextView error = (TextView) orderScreen.findViewById(R.id.error_info);
        idleUntil(() -> error.getVisibility() == View.VISIBLE);
        // The failure text comes from the stub server's reply.
        assertTrue(error.getText().toString(), error.getText().toString().contains("balance not enough"));

        // Robolectric does not deliver results by itself, so the order screen's code and data are
        // passed to PaymentActivity by hand.
        orderScreen.finish();
        shadowPayment.receiveResult(order[0].intent, shadowOf(orderScreen).getResultCode(),
                shadowOf(orderScreen).getResultIntent());
        idleUntil(() -> mErrorCode[0] != 0);
        // A payment the server refused reaches the caller as error 6 with the server's message,
        // and onResult is never called.
        assertEquals(6, mErrorCode[0]);
        assertTrue(mErrorMessage[0], mErrorMessage[0].contains("balance not enough"));
        assertNull(mPaid);
    }
}
