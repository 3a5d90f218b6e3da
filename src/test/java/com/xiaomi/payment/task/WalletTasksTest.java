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
    private BillingServer mServer;
    private Application mApp;
    private Session mSession;
    private final TaskHolder mTasks = new TaskHolder();

    /** What the adapter was told: the success, or the error code and message. */
    static class Outcome extends BasePaymentTaskAdapter {
        BasePaymentTask$Result success;
        Integer errorCode;
        String message;

        Outcome(Application app, TaskHolder tasks, com.norlatix.common.base.BasePaymentTask task) {
            super(app, tasks, task);
        }

        @Override
        protected void handleSuccess(BasePaymentTask$Result result) {
            success = result;
        }

        @Override
        protected void handleError(String msg, int code, BaseErrorHandleTask$Result result) {
            errorCode = code;
            message = msg;
        }

        void runWith(SortedParameter params) throws InterruptedException {
            mTask.setParams(params);
            mTaskManager.addAndStartTask(mTask, this);
            for (int i = 0; i < 1000 && success == null && errorCode == null; i++) {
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
        PaymentApp.init(mApp);
        // The delegate keeps the first test's application; each test has its own.
        com.norlatix.common.CommonApplicationDelegate.sContext = mApp;
        CommonConstants.setServer(null);
        PreferenceManager.getDefaultSharedPreferences(mApp).edit()
                .putString("baseUrl", mServer.getBaseUrl()).commit();
        Account account = new Account("1001", "com.xiaomi");
        shadowOf(AccountManager.get(mApp)).addAccount(account);
        AccountManager.get(mApp).setAuthToken(account, "billcenter", "token1,secret1");
        mSession = SessionManager.newSession(AccountUtils.newMiAccountLoader(account), null);
        mTasks.doCreate();
    }

    @After
    public void tearDown() {
        mTasks.doDestory();
        mServer.stop();
    }

    @Test
    public void processStartsAndSmsCodeIsSentForIt() throws Exception {
        Outcome start = new Outcome(mApp, mTasks, new StartProcessTask(mApp, mSession));
        start.runWith(new SortedParameter());
        String processId = ((StartProcessTask$Result) start.success).mProcessId;
        assertNotNull(processId);

        Outcome sms = new Outcome(mApp, mTasks, new VerifyRegetSmsCodeTask(mApp, mSession));
        sms.runWith(new SortedParameter().add("processId", processId));
        assertEquals(200, sms.success.mErrorCode);
    }

    @Test
    public void serverErrorCodesMapToWalletErrors() throws Exception {
        Outcome expired = new Outcome(mApp, mTasks, new VerifyRegetSmsCodeTask(mApp, mSession));
        expired.runWith(new SortedParameter().add("processId", "unknown"));
        assertEquals(expired.message, Integer.valueOf(4), expired.errorCode);
        assertTrue(expired.message, expired.message.startsWith("8000 : "));

        mServer.setError("p/getProcessId", 1993);
        Outcome frozen = new Outcome(mApp, mTasks, new StartProcessTask(mApp, mSession));
        frozen.runWith(new SortedParameter());
        assertEquals(Integer.valueOf(9), frozen.errorCode);
    }

    @Test
    public void orderIsCheckedAgainstTheBalanceOnTheOrdersServer() throws Exception {
        mServer.setBalance("1001", 250);
        mTasks.addAndStartTask(new UpdateDomainTask(mApp, mSession), null);
        Outcome start = new Outcome(mApp, mTasks, new StartProcessTask(mApp, mSession));
        start.runWith(new SortedParameter());
        String processId = ((StartProcessTask$Result) start.success).mProcessId;

        Outcome check = new Outcome(mApp, mTasks, new CheckPaymentTask(mApp, mSession));
        check.runWith(new SortedParameter().add("processId", processId)
                .add("order", "{\"title\":\"Book\",\"price\":1200}"));
        CheckPaymentTask$Result result = (CheckPaymentTask$Result) check.success;
        assertEquals(250, result.mBalance);
        assertEquals(1200, result.mOrderPrice);
        assertEquals("Book", result.mOrderTitle);

        Outcome illegal = new Outcome(mApp, mTasks, new CheckPaymentTask(mApp, mSession));
        illegal.runWith(new SortedParameter().add("processId", processId).add("order", "x"));
        assertEquals(Integer.valueOf(6), illegal.errorCode);
    }

    @Test
    public void usageEventsAreUploadedOnlyForSignedInUsers() throws Exception {
        Outcome upload = new Outcome(mApp, mTasks, new UploadAnalyticsTask(mApp, mSession));
        upload.runWith(new SortedParameter().add("eventType", "chooseRechargeType")
                .add("rechargeType", "ALIPAY"));
        Map<String, String> event = mServer.getEvents().get(0);
        assertEquals("chooseRechargeType", event.get("eventType"));
        assertEquals("1001", event.get("userId"));

        Session guest = SessionManager.newSession(AccountUtils.newFakeAccountLoader(), null);
        final boolean[] done = {false};
        mTasks.addAndStartTask(new UploadAnalyticsTask(mApp, guest), new com.norlatix.common.base.TaskListener() {
            public void onTaskStart() {}
            public void onTaskComplete(Object result) { done[0] = true; }
            public void onTaskCancelled(Object result) {}
            public void onProgressUpdate(Object progress) {}
        });
        for (int i = 0; i < 1000 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done[0]);
        assertEquals(1, mServer.getEvents().size());
    }
}
