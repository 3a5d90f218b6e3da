/*
 * Runs the wallet's server tasks end to end against a local BillingServer, driving each one the
 * way the screens do: through a shared TaskHolder, with the answer delivered to an Outcome
 * adapter. Every test first runs StartProcessTask to get a process id, then passes it as the
 * "processId" parameter of later tasks on the same session. setUp gives each test a fresh server,
 * a signed-in account "1001" and a started TaskHolder. tearDown destroys the holder and stops the
 * server, so charges, events and balances never carry over between tests. Guest sessions come from
 * AccountUtils.newFakeAccountLoader and go through the no-account paths.
 */
package com.xiaomi.payment.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.norlatix.common.account.AccountUtils;
import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskHolder;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SessionManager;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.data.CommonConstants;
import com.xiaomi.payment.PaymentApp;
import com.xiaomi.payment.stub.BillingServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/**
 * The wallet's server tasks against the billing stand-in, as the screens run them: through a
 * TaskHolder, with the answer handed to a BasePaymentTaskAdapter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletTasksTest {
    /**
     * Created anew in setUp, so server-side state such as charges, events and balances starts
     * empty in every test.
     */
    private BillingServer mServer;
    private Application mApp;
    private Session mSession;
    /**
     * Shared by every task in a test; doCreate in setUp must run before any addAndStartTask, and
     * tearDown destroys it.
     */
    private final TaskHolder mTasks = new TaskHolder();

    /** What the adapter was told: the success, or the error code and message. */
    static class Outcome extends BasePaymentTaskAdapter {
        BasePaymentTask$Result success;
        Integer errorCode;
        String message;

        /**
         * The adapter stores the holder and task as mTaskManager and mTask, which runWith reads;
         * this nested class declares neither field.
         */
        Outcome(Application app, TaskHolder tasks, com.norlatix.common.base.BasePaymentTask task) {
            super(app, tasks, task);
        }

        @Override
        protected void handleSuccess(BasePaymentTask$Result result) {
            success = result;
        }

        @Override
        protected void handleError(String msg, int code, BaseErrorHandleTask$Result result) {
            // Recording the code makes errorCode non-null, and that ends runWith's wait just as a
            // non-null success does.
            errorCode = code;
            message = msg;
        }

        /**
         * Sets the parameters, starts the task, then idles the main looper and sleeps in turns
         * until a callback fires. The cap is 2000 rounds of 10 ms, about 20 seconds. The assert
         * after the loop turns a task that never answered into a test failure instead of a null
         * dereference later on.
         */
        void runWith(SortedParameter params) throws InterruptedException {
            mTask.setParams(params);
            mTaskManager.addAndStartTask(mTask, this);
            for (int i = 0; i < 2000 && success == null && errorCode == null; i++) {
                // Idling delivers results posted to the main thread, so handleSuccess or
                // handleError can run; the sleep gives the background work time to finish.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("task finished", success != null || errorCode != null);
        }
    }

    @Before
    public void setUp() throws Exception {
        mServer = new BillingServer();
        mApp = RuntimeEnvironment.getApplication();
        // The app and common delegate are set up before any session or task is built, because both
        // are created from this application.
        PaymentApp.init(mApp);
        // The delegate keeps the first test's application; each test has its own.
        com.norlatix.common.CommonApplicationDelegate.sContext = mApp;
        // The baseUrl preference written next points the tasks at this test's server, whose port
        // differs from test to test.
        CommonConstants.setServer(null);
        PreferenceManager.getDefaultSharedPreferences(mApp).edit()
                .putString("baseUrl", mServer.getBaseUrl()).commit();
        Account account = new Account("1001", "com.xiaomi");
        shadowOf(AccountManager.get(mApp)).addAccount(account);
        // Account "1001" gets token "token1,secret1" for the "billcenter" token type; the session
        // below loads this account, and server records are keyed by its name, as the "userId"
        // check in the upload test shows.
        AccountManager.get(mApp).setAuthToken(account, "billcenter", "token1,secret1");
        mSession = SessionManager.newSession(AccountUtils.newMiAccountLoader(account), null);
        mTasks.doCreate();
    }

    @After
    public void tearDown() {
        // Destroys the holder before stopping the server.
        mTasks.doDestory();
        mServer.stop();
    }

    @Test
    public void processStartsAndSmsCodeIsSentForIt() throws Exception {
        Outcome start = new Outcome(mApp, mTasks, new StartProcessTask(mApp, mSession));
        start.runWith(new SortedParameter());
        // Later tasks send this id as "processId"; the cast works because StartProcessTask answers
        // with its own result type.
        String processId = ((StartProcessTask$Result) start.success).mProcessId;
        assertNotNull(processId);

        Outcome sms = new Outcome(mApp, mTasks, new VerifyRegetSmsCodeTask(mApp, mSession));
        sms.runWith(new SortedParameter().add("processId", processId));
        // mErrorCode is read from the base result type, so this check needs no cast.
        assertEquals(200, sms.success.mErrorCode);
    }

    @Test
    public void serverErrorCodesMapToWalletErrors() throws Exception {
        Outcome expired = new Outcome(mApp, mTasks, new VerifyRegetSmsCodeTask(mApp, mSession));
        // The server knows no process "unknown". The test expects wallet error 4, with the message
        // carrying the server's code as "8000 : " followed by text.
        expired.runWith(new SortedParameter().add("processId", "unknown"));
        assertEquals(expired.message, Integer.valueOf(4), expired.errorCode);
        assertTrue(expired.message, expired.message.startsWith("8000 : "));

        // From here on the server answers p/getProcessId with code 1993, which the task must
        // report as wallet error 9.
        mServer.setError("p/getProcessId", 1993);
        Outcome frozen = new Outcome(mApp, mTasks, new StartProcessTask(mApp, mSession));
        frozen.runWith(new SortedParameter());
        assertEquals(Integer.valueOf(9), frozen.errorCode);
    }

    @Test
    public void orderIsCheckedAgainstTheBalanceOnTheOrdersServer() throws Exception {
        // The balance is set before any task runs, so CheckPaymentTask reads 250 back.
        mServer.setBalance("1001", 250);
        // Started with a null listener, so no result is awaited; only the tasks run through
        // Outcome are waited on.
        mTasks.addAndStartTask(new UpdateDomainTask(mApp, mSession), null);
        Outcome start = new Outcome(mApp, mTasks, new StartProcessTask(mApp, mSession));
        start.runWith(new SortedParameter());
        String processId = ((StartProcessTask$Result) start.success).mProcessId;

        Outcome check = new Outcome(mApp, mTasks, new CheckPaymentTask(mApp, mSession));
        // The order is passed as a JSON string: price 1200 against a balance of 250. The result
        // reports both numbers, plus the title, without rejecting the shortfall.
        check.runWith(new SortedParameter().add("processId", processId)
                .add("order", "{\"title\":\"Book\",\"price\":1200}"));
        CheckPaymentTask$Result result = (CheckPaymentTask$Result) check.success;
        assertEquals(250, result.mBalance);
        assertEquals(1200, result.mOrderPrice);
        assertEquals("Book", result.mOrderTitle);

        Outcome illegal = new Outcome(mApp, mTasks, new CheckPaymentTask(mApp, mSession));
        // "x" is not valid JSON, and the task is expected to report error 6 instead of a success.
        illegal.runWith(new SortedParameter().add("processId", processId).add("order", "x"));
        assertEquals(Integer.valueOf(6), illegal.errorCode);
    }

    @Test
    public void usageEventsAreUploadedOnlyForSignedInUsers() throws Exception {
        Outcome upload = new Outcome(mApp, mTasks, new UploadAnalyticsTask(mApp, mSession));
        upload.runWith(new SortedParameter().add("eventType", "chooseRechargeType")
                .add("rechargeType", "ALIPAY"));
        // Only one event has been sent at this point, so index 0 is the upload just made; "userId"
        // holds the signed-in account's name, "1001".
        Map<String, String> event = mServer.getEvents().get(0);
        assertEquals("chooseRechargeType", event.get("eventType"));
        assertEquals("1001", event.get("userId"));

        Session guest = SessionManager.newSession(AccountUtils.newFakeAccountLoader(), null);
        // An array so the anonymous listener can set it. A plain TaskListener is used because
        // Outcome waits for a success or an error, and this guest upload is only expected to
        // complete.
        final boolean[] done = {false};
        mTasks.addAndStartTask(new UploadAnalyticsTask(mApp, guest), new com.norlatix.common.base.TaskListener() {
            public void onTaskStart() {}
            public void onTaskComplete(Object result) { done[0] = true; }
            public void onTaskCancelled(Object result) {}
            public void onProgressUpdate(Object progress) {}
        });
        // The same bounded wait as Outcome.runWith, ending on onTaskComplete.
        for (int i = 0; i < 2000 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done[0]);
        // Still one event: the guest's task completed, but the server received nothing new.
        assertEquals(1, mServer.getEvents().size());
    }

    @Test
    public void prepaidCardRechargeStaysUnpaidUntilTheCardIsPaid() throws Exception {
        com.xiaomi.payment.recharge.PrepaidCardRechargeMethod method =
                (com.xiaomi.payment.recharge.PrepaidCardRechargeMethod)
                new com.xiaomi.payment.recharge.PrepaidCardRechargeMethodParser().parse("SZFCARDPAY",
                        new org.json.JSONObject("{\"title\":\"Card\",\"data\":{"
                                + "\"UNICOM\":{\"title\":\"Unicom\",\"order\":2,\"values\":[3000],"
                                + "\"length\":[{\"cardLen\":15,\"pwdLen\":19}]},"
                                + "\"CMCC\":{\"title\":\"Mobile\",\"order\":1,\"values\":[1000,5000],"
                                + "\"length\":[{\"cardLen\":17,\"pwdLen\":18}]}}}"));
        // CMCC comes second in the JSON but has "order" 1 against UNICOM's 2, so the parser's list
        // puts it first.
        assertEquals("CMCC", method.mCarrierInfos.get(0).mName);
        assertEquals(18, method.mCarrierInfos.get(0).mCardPwdLens.get(0).mPwdLen);

        mServer.setBalance("1001", 100);
        Outcome start = new Outcome(mApp, mTasks, new StartProcessTask(mApp, mSession));
        start.runWith(new SortedParameter());
        String processId = ((StartProcessTask$Result) start.success).mProcessId;
        Outcome card = new Outcome(mApp, mTasks, new PrepaidTask(mApp, mSession));
        // "cardnum1" has 17 digits and "cardnum2" has 18, matching CMCC's cardLen 17 and pwdLen
        // 18.
        card.runWith(new SortedParameter().add("processId", processId).add("channel", "SZFCARDPAY")
                .add("carrier", "CMCC").add("cardnum1", "12345678901234567")
                .add("cardnum2", "123456789012345678").add("chargeFee", 1000));
        String chargeOrderId = ((PrepaidTask.Result) card.success).mChargeOrderId;
        // The server keeps each charge under its charge order id, so the id from PrepaidTask finds
        // the stored request fields.
        assertEquals("CMCC", mServer.getCharges().get(chargeOrderId).getString("carrier"));

        Outcome query = new Outcome(mApp, mTasks, new QueryTask(mApp, mSession));
        // "mibi" 1000 equals the chargeFee sent for the card.
        query.runWith(new SortedParameter().add("processId", processId).add("mibi", 1000));
        QueryTask$Result waiting = (QueryTask$Result) query.success;
        assertEquals("WAIT_BUYER_PAY", waiting.mChargeStatus);
        // Payments still fail at this point, so the charge waits and the balance stays at the 100
        // set above.
        assertEquals(100, waiting.mBalance);

        // Only after this switch does the server treat charges as paid, so the same process now
        // settles.
        mServer.setPaymentsSucceed(true);
        Outcome paid = new Outcome(mApp, mTasks, new QueryAndPayTask(mApp, mSession));
        paid.runWith(new SortedParameter().add("processId", processId).add("mibi", 1000));
        QueryAndPayTask$Result done = (QueryAndPayTask$Result) paid.success;
        assertEquals("TRADE_SUCCESS", done.mChargeStatus);
        // 100 from before plus the 1000 just charged gives 1100.
        assertEquals(1100, done.mBalance);
        assertEquals(200, done.mPayStatus);
    }

    @Test
    public void guestPaysAnOrderByTopUpThroughTheNoAccountPath() throws Exception {
        // A guest session has no signed-in account, so this test uses the no-account order and
        // top-up paths.
        Session guest = SessionManager.newSession(AccountUtils.newFakeAccountLoader(), null);
        Outcome start = new Outcome(mApp, mTasks, new StartProcessTask(mApp, guest));
        start.runWith(new SortedParameter());
        String processId = ((StartProcessTask$Result) start.success).mProcessId;
        Outcome order = new Outcome(mApp, mTasks, new StartNoAccountPaymentTask(mApp, guest));
        order.runWith(new SortedParameter().add("processId", processId)
                .add("order", "{\"title\":\"Book\",\"price\":800}"));
        // The 800 price from the order JSON comes back as the order fee.
        assertEquals(800, ((StartNoAccountPaymentTask$Result) order.success).mOrderFee);

        Outcome tenpay = new Outcome(mApp, mTasks, new TenpayTask(mApp, guest));
        tenpay.runWith(new SortedParameter().add("processId", processId).add("chargeFee", 800));
        TenpayTask$Result page = (TenpayTask$Result) tenpay.success;
        // The pay page is served by this test's server, so its URL begins with the server's base
        // URL.
        assertTrue(page.mUrl, page.mUrl.startsWith(mServer.getBaseUrl()));
        assertEquals("/pay/return", page.mReturnUrlPath);
        // TenpayTask is this test's only charge, so the first value in the charge map is its
        // request; "p/na/..." is the no-account recharge path.
        assertEquals("p/na/recharge/tenpayWap", mServer.getCharges().values().iterator().next().getString("path"));

        Outcome unpaid = new Outcome(mApp, mTasks, new QueryAndPayTask(mApp, guest));
        // setPaymentsSucceed is never called in this test, so the top-up stays unpaid.
        unpaid.runWith(new SortedParameter().add("processId", processId).add("mibi", 800));
        assertEquals("WAIT_BUYER_PAY", ((QueryAndPayTask$Result) unpaid.success).mChargeStatus);
    }

    @Test
    public void eachPayToolAndCarrierChannelMakesItsOrderOnItsOwnPath() throws Exception {
        Outcome start = new Outcome(mApp, mTasks, new StartProcessTask(mApp, mSession));
        start.runWith(new SortedParameter());
        // One parameter set is reused for all five pay tools; each tool creates its own charge on
        // the server.
        SortedParameter order = new SortedParameter()
                .add("processId", ((StartProcessTask$Result) start.success).mProcessId)
                .add("chargeFee", 500).add("payId", "77").add("mobileType", "TELCOMMSGPAY");

        Outcome alipay = new Outcome(mApp, mTasks, new AlipayTask(mApp, mSession));
        alipay.runWith(order);
        AlipayTask.Result alipayOrder = (AlipayTask.Result) alipay.success;
        // The expected order info is built from the returned charge id and the 500 fee, so the id
        // and amount in the text must match the charge.
        assertEquals("order=" + alipayOrder.mChargeOrderId + "&fee=500", alipayOrder.mOrderInfo);

        Outcome paypal = new Outcome(mApp, mTasks, new PaypalTask(mApp, mSession));
        paypal.runWith(order);
        assertEquals("/pay/return", ((PaypalTask$Result) paypal.success).mReturnUrlPath);

        Outcome norlatix = new Outcome(mApp, mTasks, new NorlatixTask(mApp, mSession));
        norlatix.runWith(order);
        NorlatixTask$Result bankOrder = (NorlatixTask$Result) norlatix.success;
        // NorlatixTask's result has no path field, so the path is checked on the charge the server
        // stored for it.
        assertEquals("p/recharge/norlatixApk",
                mServer.getCharges().get(bankOrder.mChargeOrderId).getString("path"));

        Outcome telecom = new Outcome(mApp, mTasks, new TelecomMSGPayTask(mApp, mSession));
        telecom.runWith(order);
        TelecomMSGPayTask$Result sms = (TelecomMSGPayTask$Result) telecom.success;
        // The SMS text contains the charge id, and the number is the one the server gives for the
        // "TELCOMMSGPAY" channel.
        assertEquals("PAY " + sms.mChargeOrderId, sms.mSMSMessage);
        assertEquals("106577", sms.mSMSNumber);

        Outcome mobile = new Outcome(mApp, mTasks, new MobileMSGPayTask(mApp, mSession));
        mobile.runWith(order);
        MobileMSGPayTask$Result bill = (MobileMSGPayTask$Result) mobile.success;
        // The mobile bill reuses the charge order id as its order id and returns the amount as the
        // string "500".
        assertEquals(bill.mChargeOrderId, bill.mOrderId);
        assertEquals("500", bill.mAmount);
        // Five tasks ran on this test's fresh server, each adding one charge.
        assertEquals(5, mServer.getCharges().size());
    }
}
