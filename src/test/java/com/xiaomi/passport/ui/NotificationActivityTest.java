/*
 * Checks the forgot-password path for a registered phone whose number was not recycled. The login
 * screen opens a notification page; the test feeds that page an end address straight away instead
 * of loading pages. A forged pass token must cancel the page. A real end address must return a
 * NotificationAuthResult. Handed back to the login fragment by hand, that result must start the
 * reset-password step with the result's token and slh values. The UI controller service is bound
 * in-process as in LoginTest.
 */
package com.xiaomi.passport.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.xiaomi.accountsdk.account.data.NotificationAuthResult;
import com.xiaomi.passport.MiPassportUIControllerService;
import com.xiaomi.passport.R;
import com.xiaomi.passport.RegisterType;
import com.xiaomi.passport.server.LocalAccountServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * "Forgot password" on the login screen of a registered phone: the notification page's end
 * address gives the values of the reset-password step, which then starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationActivityTest {

    /**
     * Builds a new NotificationActivity from the intent each time, so the two calls below run on
     * separate instances.
     */
    private static NotificationActivity endAt(Intent intent, String endUrl) throws Exception {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        // Hands the end address to the web view's URL handling directly, with no page load.
        activity.mWebView.handleUrl(endUrl);
        // Borrows LoginTest's polling wait, which also runs the main looper.
        LoginTest.waitFor(activity::isFinishing);
        return activity;
    }

    @Test
    public void forgotPasswordStartsTheResetWithTheEndAddressValues() throws Exception {
        LocalAccountServer server = LocalAccountServer.start();
        // The same phone number is passed below as "extra_phone" and to issueTicket.
        String userId = server.createAccount("13911112222", "secret987");
        Application app = RuntimeEnvironment.getApplication();
        // The service's binder is registered for bindService, so the screens bind to this
        // in-process instance.
        MiPassportUIControllerService service = Robolectric.buildService(MiPassportUIControllerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MiPassportUIControllerService.class), service.onBind(new Intent()));

        // These extras open the login screen for a registered phone whose number was not recycled,
        // with a ticket the server issued for that phone.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()
                .putExtra("registered_but_not_recycled_phone", true).putExtra("extra_user_id", userId)
                .putExtra("extra_phone", "13911112222").putExtra("extra_ticket_token", server.issueTicket("13911112222"))
                .putExtra("extra_service_id", "passportapi")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.forgot_pwd).performClick();
        // The notification page is started for a result; its intent is reused for both end
        // addresses below.
        Intent notification = shadowOf(login).getNextStartedActivityForResult().intent;

        // an end address with a pass token the server never gave is refused
        String forged = server.getBaseUrl() + "/pass/auth/end?userId=" + userId + "&passToken=forged";
        assertEquals(Activity.RESULT_CANCELED, shadowOf(endAt(notification, forged)).getResultCode());

        // passNotification returns an end address carrying a pass token the server did issue.
        NotificationActivity passed = endAt(notification, server.passNotification(userId));
        assertEquals(Activity.RESULT_OK, shadowOf(passed).getResultCode());
        Intent data = shadowOf(passed).getResultIntent();
        NotificationAuthResult result = data.getParcelableExtra("notification_auth_end");
        assertEquals(userId, result.userId);
        // The phone security value must come back as well as the user id.
        assertNotNull(result.pSecurity_ph);

        // Robolectric does not hand results back on its own, so the fragment in the content frame
        // gets the result with request code 256 by hand.
        login.getFragmentManager().findFragmentById(android.R.id.content).onActivityResult(256, Activity.RESULT_OK, data);
        Intent reset = shadowOf(login).getNextStartedActivityForResult().intent;
        // The reset step goes through the account registration action with the RESET_PASSWORD
        // type.
        assertEquals("com.xiaomi.account.action.XIAOMI_ACCOUNT_REG", reset.getAction());
        assertEquals(RegisterType.RESET_PASSWORD.ordinal(), reset.getIntExtra("register_type_index", -1));
        // The notification's service token becomes the identity token of the reset step.
        assertEquals(result.serviceToken, reset.getStringExtra("extra_identity_auth_token"));
        assertEquals(result.pSecurity_slh, reset.getStringExtra("extra_identity_slh"));
    }
}
