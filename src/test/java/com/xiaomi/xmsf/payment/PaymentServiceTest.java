/*
 * Tests the payment binder service in-process with Robolectric against local payment and account
 * servers. setUp starts both servers, creates a uniquely named account, stores a real billcenter
 * service token for it, then binds PaymentService and wraps its binder as IPaymentManagerService.
 * Each call passes a Response stub that records the last result or error code; payForOrder answers
 * at once with an intent for PaymentActivity, and the tests then build that activity, drive it and
 * poll with waitFor until the service's callback fills the Response. Balances set on the payment
 * server before paying are checked afterwards to see what was charged.
 */
package com.xiaomi.xmsf.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;

import com.xiaomi.passport.server.LocalAccountServer;
import com.xiaomi.xmsf.account.utils.CloudHelper;
import com.xiaomi.xmsf.payment.server.LocalPaymentServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBinder;

import java.util.concurrent.Callable;

import braneto.net.IPaymentManagerResponse;
import braneto.net.IPaymentManagerService;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PaymentServiceTest {

    /**
     * Keeps only the last callback: result holds the bundle from onResult and errorCode the code
     * from onError; the message and extra are dropped.
     */
    static class Response extends IPaymentManagerResponse.Stub {
        Bundle result;
        int errorCode;

        public void onResult(Bundle value) {
            result = value;
        }

        public void onError(int code, String message, Bundle extra) {
            errorCode = code;
        }
    }

    private LocalPaymentServer mBilling;
    private Account mAccount;
    private IPaymentManagerService mService;

    /**
     * Polls every 20 ms for up to 20 seconds, idling the main looper each round so posted work and
     * callbacks run; throws AssertionError when time runs out.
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
        // nanoTime makes the name unique, so each test creates a new account and starts from a
        // known balance.
        String name = "payer" + System.nanoTime() + "@example.com";
        String userId = accounts.createAccount(name, "secret123");
        mAccount = new Account(userId, "com.xiaomi");
        AccountManager am = AccountManager.get(RuntimeEnvironment.getApplication());
        am.addAccountExplicitly(mAccount, null, null);
        // The token comes from a real login against the local account server, so the payment
        // server can accept it for this account.
        am.setAuthToken(mAccount, "billcenter", CloudHelper.login(name, "secret123", "billcenter").getServiceToken());
        PaymentService service = Robolectric.buildService(PaymentService.class).create().get();
        // Wrapping the binder returned by onBind lets the tests call the service through its AIDL
        // interface without a separate process.
        mService = IPaymentManagerService.Stub.asInterface(service.onBind(new Intent()));
    }

    private static String order(String id, long fen) throws Exception {
        return new JSONObject().put("customerOrderId", id).put("feeValue", fen).put("title", "Book " + id).toString();
    }

    @Test
    public void callerWithoutThePermissionIsRefused() throws Exception {
        // A uid other than the test's own makes the call look foreign, so the service must throw
        // SecurityException before the permission is granted.
        ShadowBinder.setCallingUid(Process.myUid() + 1);
        try {
            mService.getMiliBalance(new Response(), mAccount, "105", "v");
            fail("no permission check");
        } catch (SecurityException expected) {
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.xiaomi.xmsf.permission.PAYMENT");
        Response response = new Response();
        mService.getMiliBalance(response, mAccount, "105", "v");
        waitFor(() -> response.result != null);
        // A freshly created account starts with a trade balance of 0.
        assertEquals(0, response.result.getLong("payment_trade_balance"));
    }

    @Test
    public void unpaidOrderShowsBalanceNotEnoughAndBadOrderIsRefused() throws Exception {
        Response response = new Response();
        mService.payForOrder(response, mAccount, order("o1", 600), new Bundle());
        // payForOrder answers synchronously, so the intent can be read without waiting.
        Intent intent = response.result.getParcelable("intent");
        assertEquals(PaymentActivity.class.getName(), intent.getComponent().getClassName());
        // Cleared so the later null check proves the payment screen did not report back to the
        // caller.
        response.result = null;

        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        TextView title = (TextView) activity.findViewById(R.id.error_title);
        waitFor(() -> activity.getString(R.string.milipay_balance_not_enough).equals(title.getText().toString()));
        assertNull(response.result);

        Response bad = new Response();
        mService.payForOrder(bad, mAccount, "not an order", new Bundle());
        // A string that is not an order is refused with error code 2 instead of an intent.
        assertEquals(2, bad.errorCode);
    }

    @Test
    public void orderWithoutExtrasOpensThePaymentScreen() throws Exception {
        Response response = new Response();
        // Null extras are accepted and still give the payment screen intent.
        mService.payForOrder(response, mAccount, order("o4", 100), null);
        Intent intent = response.result.getParcelable("intent");
        assertEquals(PaymentActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void fundedOrderIsPaidAndTheCallerGetsTheResult() throws Exception {
        // Balance 1000 covers the 600 order, so the pay button should appear.
        mBilling.setBalance(mAccount.name, 1000);
        Response response = new Response();
        mService.payForOrder(response, mAccount, order("o2", 600), new Bundle());
        Intent intent = response.result.getParcelable("intent");
        response.result = null;

        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.pay).getVisibility() == android.view.View.VISIBLE);
        activity.findViewById(R.id.pay).performClick();
        waitFor(() -> response.result != null);
        assertNotNull(new JSONObject(response.result.getString("payment_payment_result")).getString("tradeId"));
        // 1000 minus the 600 order leaves 400.
        assertEquals(400, mBilling.getBalance(mAccount.name));
    }

    @Test
    public void passwordIsCheckedWhenTheServerAsksForIt() throws Exception {
        mBilling.setBalance(mAccount.name, 1000);
        // Makes the payment server ask for the password, so the screen must show the password area
        // before pay.
        mBilling.setNeedLogin(mAccount.name, true);
        Response response = new Response();
        mService.payForOrder(response, mAccount, order("o3", 200), new Bundle());
        Intent intent = response.result.getParcelable("intent");
        response.result = null;

        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        android.widget.EditText password = (android.widget.EditText) activity.findViewById(R.id.password);
        waitFor(() -> activity.findViewById(R.id.password_area).getVisibility() == android.view.View.VISIBLE
                && activity.findViewById(R.id.pay).getVisibility() == android.view.View.VISIBLE);
        password.setText("wrong-pass");
        activity.findViewById(R.id.pay).performClick();
        waitFor(() -> password.getError() != null);
        assertEquals(activity.getString(R.string.milipay_password_error), password.getError().toString());
        // A wrong password charges nothing: the balance stays at 1000.
        assertEquals(1000, mBilling.getBalance(mAccount.name));

        // The old error is cleared so the next check sees the state after the second attempt.
        password.setError(null);
        password.setText("secret123");
        activity.findViewById(R.id.pay).performClick();
        waitFor(() -> response.result != null);
        // The correct password charges the 200 order, leaving 800 of 1000.
        assertEquals(800, mBilling.getBalance(mAccount.name));
    }

    @Test
    public void miliCenterAndRecordsAnswerWithTheirScreens() throws Exception {
        Response center = new Response();
        mService.showMiliCenter(center, mAccount);
        assertEquals(MiliCenterActivity.class.getName(),
                ((Intent) center.result.getParcelable("intent")).getComponent().getClassName());
        Response records = new Response();
        mService.showPayRecord(records, mAccount, "105", "v");
        assertEquals(PayRecordActivity.class.getName(),
                ((Intent) records.result.getParcelable("intent")).getComponent().getClassName());
        Response recharge = new Response();
        mService.recharge(recharge, mAccount, "105", "");
        // recharge with an empty final argument is refused with error code 2.
        assertEquals(2, recharge.errorCode);
    }
}
