package com.xiaomi.passport.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.data.NotificationAuthResult;
import com.xiaomi.passport.server.LocalAccountServer;
import com.xiaomi.passport.utils.AuthenticatorUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The notification screen that "forgot password" opens trades the page's pass token for a service token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationActivityTest {

    private static ShadowActivity endLogin(String userId, String passToken, LocalAccountServer server) throws Exception {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class,
                AuthenticatorUtil.getNotificationIntent(context, server.getBaseUrl() + "/notice", "passportapi",
                        false, null, false)).setup().get();
        activity.onLoginEnd(userId, passToken);
        LoginTest.waitFor(activity::isFinishing);
        return shadowOf(activity);
    }

    @Test
    public void passTokenGivesTheServiceTokenAndAWrongOneIsRefused() throws Exception {
        LocalAccountServer server = LocalAccountServer.start();
        String userId = server.createAccount("heidi@example.com", "secret987");
        String passToken = XMPassport.loginByPassword(userId, "secret987", null, null, "passportapi").getPassToken();

        ShadowActivity refused = endLogin(userId, "wrong", server);
        assertEquals(Activity.RESULT_CANCELED, refused.getResultCode());

        ShadowActivity accepted = endLogin(userId, passToken, server);
        assertEquals(Activity.RESULT_OK, accepted.getResultCode());
        NotificationAuthResult result = accepted.getResultIntent().getParcelableExtra("notification_auth_end");
        assertEquals(userId, result.userId);
        assertTrue(result.serviceToken.length() > 0);
    }
}
