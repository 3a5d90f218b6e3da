/*
 * Opens three wallet screens with a payment session for a new account and waits for what they load
 * from the local billing server: the balance on MiliCenterActivity, one row on PayRecordActivity
 * after a paid order, and a failed recharge shown by ProgressActivity for an unknown voucher code.
 * setUp creates the account, logs it in and builds the Session that each screen gets through the
 * payment_session extra.
 */
package com.xiaomi.xmsf.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.xiaomi.passport.server.LocalAccountServer;
import com.xiaomi.xmsf.account.utils.CloudHelper;
import com.xiaomi.xmsf.payment.model.PaymentResponse;
import com.xiaomi.xmsf.payment.model.Session;
import com.xiaomi.xmsf.payment.server.LocalPaymentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

import braneto.net.IPaymentManagerResponse;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WalletScreensTest {
    private LocalPaymentServer mBilling;
    private Account mAccount;
    private Session mSession;

    /**
     * Polls every 20 ms for up to 20 s and throws AssertionError when time runs out. Each round
     * idles the main looper so results posted back from background work reach the views. The
     * condition is checked before any idling, so one that already holds returns at once.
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

    @Before
    public void setUp() throws Exception {
        mBilling = LocalPaymentServer.start();
        LocalAccountServer accounts = LocalAccountServer.start();
        // A nanoTime suffix gives each setUp its own email address, so a repeated run does not
        // register a name that is already taken.
        String name = "wallet" + System.nanoTime() + "@example.com";
        mAccount = new Account(accounts.createAccount(name, "secret123"), "com.xiaomi");
        AccountManager am = AccountManager.get(RuntimeEnvironment.getApplication());
        am.addAccountExplicitly(mAccount, null, null);
        // The billcenter token from a real login is stored on the account so screens and
        // RecordActivityHelper.pay can read it without asking.
        am.setAuthToken(mAccount, "billcenter", CloudHelper.login(name, "secret123", "billcenter").getServiceToken());
        // Both response callbacks do nothing; these tests read results from the screens, not from
        // the session's response.
        mSession = Session.newSession(RuntimeEnvironment.getApplication(), mAccount,
                new PaymentResponse(new IPaymentManagerResponse.Stub() {
                    public void onResult(Bundle result) {
                    }

                    public void onError(int code, String message, Bundle extra) {
                    }
                }));
    }

    private Intent withSession(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("payment_session", mSession);
    }

    @Test
    public void miliCenterShowsTheBalance() throws Exception {
        // The amount is in fen: 1250 is shown as "12.5", with no trailing zero.
        mBilling.setBalance(mAccount.name, 1250);
        MiliCenterActivity center = Robolectric.buildActivity(MiliCenterActivity.class,
                withSession(MiliCenterActivity.class)).setup().get();
        TextView balance = (TextView) center.findViewById(R.id.balance);
        String expected = center.getString(R.string.milicenter_balance, "12.5");
        waitFor(() -> expected.equals(balance.getText().toString()));
    }

    @Test
    public void payRecordsListThePaidOrders() throws Exception {
        mBilling.setBalance(mAccount.name, 1000);
        // Exactly one order is paid, so the record list should end up with one row.
        RecordActivityHelper.pay(mAccount, "rec1", 300);
        PayRecordActivity records = Robolectric.buildActivity(PayRecordActivity.class,
                withSession(PayRecordActivity.class)).setup().get();
        ListView list = (ListView) records.findViewById(R.id.payment_common_pay_record_list);
        // The adapter may not be set until the records arrive, so null is checked before the
        // count.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
    }

    @Test
    public void unknownVoucherEndsInAFailedRecharge() throws Exception {
        VoucherActivity voucher = Robolectric.buildActivity(VoucherActivity.class,
                withSession(VoucherActivity.class)).setup().get();
        ((EditText) voucher.findViewById(R.id.payment_voucher_code_edit)).setText("ABCD1234EFGH5678");
        // The recharge runs in the background and then starts ProgressActivity for a result, so
        // the test waits until that start shows up.
        voucher.findViewById(R.id.payment_voucher_recharge_button).performClick();
        waitFor(() -> shadowOf(voucher).peekNextStartedActivityForResult() != null);
        Intent progress = shadowOf(voucher).getNextStartedActivityForResult().intent;
        assertEquals(ProgressActivity.class.getName(), progress.getComponent().getClassName());
        // Robolectric records started activities without launching them, so the captured intent is
        // built into a ProgressActivity here.
        ProgressActivity activity = Robolectric.buildActivity(ProgressActivity.class, progress).setup().get();
        // By the time setup returns the screen has set RESULT_FAILED and shows the server's error
        // text.
        assertEquals(BaseRechargeActivity.RESULT_FAILED, shadowOf(activity).getResultCode());
        TextView error = (TextView) activity.findViewById(R.id.error_text);
        assertTrue(error.getText().toString().contains("unknown voucher"));
    }
}
