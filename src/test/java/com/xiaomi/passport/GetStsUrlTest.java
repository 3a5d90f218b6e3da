/*
 * Drives GetStsUrlActivity against a local account server. The activity is opened with a user id,
 * a service id and a response wrapping a ResultReceiver. The test types a password, or a captcha
 * when one is asked for, clicks login, and reads the outcome from the receiver. waitFor pumps the
 * main looper until the receiver or a view reaches the expected state. A wrong password gives an
 * error result and finishes the activity, while the right one returns a URL under the server's
 * /sts path.
 */
package com.xiaomi.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.EditText;

import com.xiaomi.passport.LocalFeatures.GetStsUrlActivity;
import com.xiaomi.passport.LocalFeatures.LocalFeaturesManagerResponse;
import com.xiaomi.passport.server.LocalAccountServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GetStsUrlTest {

    /**
     * Keeps the last result; code is a boxed Integer, so null means no result yet.
     */
    static class Receiver extends ResultReceiver {
        Integer code;
        Bundle data;

        Receiver() {
            // With a null handler, send calls onReceiveResult directly on the sending thread
            // instead of posting it.
            super(null);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            code = resultCode;
            data = resultData;
        }
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls every 20 ms, idling the main looper each round, and fails with "timed out" after
        // 20 s; exceptions from the condition propagate.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private Activity open(String userId, Receiver receiver) {
        Intent intent = new Intent();
        intent.putExtra("userId", userId);
        intent.putExtra("service_id", "passportapi");
        // The extras the activity is given: the account to sign in, the service, and the response
        // that carries the result back.
        intent.putExtra("local_feature_response", new LocalFeaturesManagerResponse(receiver));
        Activity activity = Robolectric.buildActivity(GetStsUrlActivity.class, intent).setup().get();
        // Lets work posted during creation run before the test touches the views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Fills the password field and clicks login; the result comes later, so callers wait on the
     * receiver.
     */
    private static void login(Activity activity, String password) {
        ((EditText) activity.findViewById(R.id.et_account_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void wrongPasswordIsRefusedAndTheRightOneGivesTheStsUrl() throws Exception {
        LocalAccountServer server = LocalAccountServer.start();
        String userId = server.createAccount("frank@example.com", "secret321");

        Receiver refused = new Receiver();
        Activity first = open(userId, refused);
        login(first, "wrong");
        waitFor(() -> refused.code != null);
        assertEquals(LocalFeaturesManagerResponse.RESULT_ERROR, (int) refused.code);
        // The refused password gives error_code 1 in the result data.
        assertEquals(1, refused.data.getInt("error_code"));
        assertTrue(first.isFinishing());

        Receiver accepted = new Receiver();
        Activity second = open(userId, accepted);
        login(second, "secret321");
        waitFor(() -> accepted.code != null);
        assertEquals(LocalFeaturesManagerResponse.RESULT_OK, (int) accepted.code);
        // Only the URL's prefix is checked: the server's base URL followed by /sts?.
        assertTrue(accepted.data.getString("sts_url").startsWith(server.getBaseUrl() + "/sts?"));
    }

    @Test
    public void captchaIsAskedWhenTheServerWantsOne() throws Exception {
        LocalAccountServer server = LocalAccountServer.start();
        String userId = server.createAccount("grace@example.com", "secret654");
        // The server wants a captcha for this user, so the first login shows the captcha area
        // instead of sending a result.
        server.requireCaptcha(userId);

        Receiver receiver = new Receiver();
        Activity activity = open(userId, receiver);
        login(activity, "secret654");
        View captchaArea = activity.findViewById(R.id.et_captcha_area);
        // The answer needs both the visible captcha area and a code issued by the server.
        waitFor(() -> captchaArea.getVisibility() == View.VISIBLE && server.getLatestCaptchaCode() != null);
        assertNull(receiver.code);
        android.widget.ImageView image = (android.widget.ImageView) activity.findViewById(R.id.et_captcha_image);
        // The image arrives separately, so the test waits for it before entering the code.
        waitFor(() -> image.getDrawable() != null);

        ((EditText) activity.findViewById(R.id.et_captcha_code)).setText(server.getLatestCaptchaCode());
        // Logging in again with the server's latest code ends with RESULT_OK.
        activity.findViewById(R.id.btn_login).performClick();
        waitFor(() -> receiver.code != null);
        assertEquals(LocalFeaturesManagerResponse.RESULT_OK, (int) receiver.code);
    }
}
