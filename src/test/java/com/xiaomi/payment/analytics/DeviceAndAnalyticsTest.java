/*
 * Checks analytics uploads against local servers. The first test registers a device through a
 * Session twice and expects one record. It then logs an event, backdates the log files, and has
 * the connectivity receiver start AnalyticsService, running that service's intent by hand. It
 * expects one upload, an emptied log folder and no second upload allowed straight after. The
 * second test starts the account-service AnalyticsService twice and expects it to stop itself
 * after its upload and again when nothing is due.
 */
package com.xiaomi.payment.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.xiaomi.payment.WalletTestSupport.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.norlatix.common.CommonApplicationDelegate;
import com.norlatix.common.data.CommonConstants;
import com.xiaomi.payment.PaymentApp;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.data.Session;
import com.xiaomi.payment.receiver.ConnectivityChangedReceiver;
import com.xiaomi.payment.stub.BillingServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The device registers once with the billing server, and usage events a session records are
 * uploaded when connectivity returns, at most once a day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceAndAnalyticsTest {

    @Test
    public void deviceRegistersOnceAndEventsAreUploadedOnReconnect() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentApp.init(app);
        CommonApplicationDelegate.sContext = app;
        BillingServer server = new BillingServer();
        try {
            // The billing server is given to PaymentUtils with the billcenter token type, and the
            // same URL goes to preferences below.
            PaymentUtils.setServer(server.getBaseUrl(), "billcenter");
            // the configured server, which the upload reaches also where no visit has set one
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("baseUrl", server.getBaseUrl()).commit();
            CommonConstants.setServer(null);
            Account account = new Account("4004", "com.xiaomi");
            shadowOf(AccountManager.get(app)).addAccount(account);
            AccountManager.get(app).setAuthToken(account, "billcenter", "token4,secret4");
            Session session = Session.newSession(account, null);

            // The repeated uploadDevice leaves the server holding one device for user 4004, and
            // the session then reports device id d1.
            session.uploadDevice();
            session.uploadDevice();
            assertEquals(1, server.getDevices().size());
            assertEquals("4004", server.getDevices().get(0).get("userId"));
            assertEquals(session.getDeviceId(), "d1");

            // The secure setting upload_log is set to 1 before the event is tracked.
            Settings.Secure.putInt(app.getContentResolver(), "upload_log", 1);
            Map<String, String> event = new HashMap<String, String>();
            event.put("eventType", "chooseRechargeType");
            OperationAnalytics.newAnalytics(app, "4004", session.getUuid()).trackEvent(event);
            // Backdates every log file by two days, 2 × 24 × 3600 × 1000 = 172,800,000 ms, before
            // the reconnect.
            for (File f : new File(app.getCacheDir(), "xiaomi_payment_log").listFiles()) {
                f.setLastModified(System.currentTimeMillis() - 2L * 24 * 3600 * 1000);
            }

            // The receiver is called directly with a connectivity broadcast. The service it starts
            // is only recorded by the application shadow, not run.
            new ConnectivityChangedReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(AnalyticsService.class.getName(), started.getComponent().getClassName());
            // handleIntent runs the service's upload on the test thread, so the server's tracks
            // can be read right after.
            Robolectric.buildIntentService(AnalyticsService.class, started).create().handleIntent();

            assertEquals(1, server.getTracks().size());
            assertTrue(server.getTracks().get(0), server.getTracks().get(0).contains("chooseRechargeType"));
            // After a successful upload the log folder holds no files.
            assertEquals(0, new File(app.getCacheDir(), "xiaomi_payment_log").list().length);
            OperationAnalytics.newAnalytics(app, "4004", session.getUuid()).trackEvent(event);
            for (File f : new File(app.getCacheDir(), "xiaomi_payment_log").listFiles()) {
                f.setLastModified(System.currentTimeMillis() - 2L * 24 * 3600 * 1000);
            }
            // Even with a fresh log backdated the same two days, canUpload is false right after an
            // upload.
            assertFalse("once a day", AnalyticsService.canUpload(app));
        } finally {
            server.stop();
        }
    }

    @Test
    public void accountServiceUploaderStopsOnceItsUploadIsDoneOrNotDue() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the account service's server, whose address its classes read once, when first loaded
        com.xiaomi.xmsf.payment.server.LocalPaymentServer.start();
        com.xiaomi.xmsf.payment.analytics.Analytics.newAnalytics(app, "4004", "s1")
                .trackEvent(new HashMap<String, String>());
        // startCommand delivers a start to the service, which uploads the one tracked event and
        // then stops itself; the test waits for that stop.
        com.xiaomi.xmsf.payment.analytics.AnalyticsService uploading = Robolectric.buildService(
                com.xiaomi.xmsf.payment.analytics.AnalyticsService.class).create().startCommand(0, 1).get();
        idleUntil(() -> shadowOf(uploading).isStoppedBySelf());
        assertTrue("stopped after its upload", shadowOf(uploading).isStoppedBySelf());

        // A second instance started right after has nothing due and has already stopped itself
        // when startCommand returns.
        com.xiaomi.xmsf.payment.analytics.AnalyticsService notDue = Robolectric.buildService(
                com.xiaomi.xmsf.payment.analytics.AnalyticsService.class).create().startCommand(0, 1).get();
        assertTrue("stopped with nothing due", shadowOf(notDue).isStoppedBySelf());
    }
}
