/*
 * Drives the passport login screens end to end against a local account server started in each
 * test. Each test creates an account on the server, opens the screen with Robolectric, types into
 * its fields and clicks login. Login work runs in the background and posts back to the main
 * looper, so the tests poll with waitFor, which also runs that looper. A finished activity with
 * RESULT_OK and a new "com.xiaomi" account in AccountManager mark success. Refusals show as field
 * errors or an alert while the activity stays open. NotificationActivityTest also uses waitFor, so
 * it must stay static and visible in the package.
 */
package com.xiaomi.passport.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.xiaomi.passport.MiPassportUIControllerService;
import com.xiaomi.passport.R;
import com.xiaomi.passport.server.LocalAccountServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.Callable;

/** Signing in on the passport login screen, by phone number and by account name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginTest {

    /**
     * Polls the condition until it is true, giving up with an AssertionError after 20 000 ms of
     * wall-clock time.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs queued main-looper work so that results posted from background tasks reach the
            // views before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * setup() takes the activity through create, start and resume; the idle afterwards runs
     * anything those steps posted.
     */
    private static LoginActivity open(Intent intent) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Counts only accounts of type "com.xiaomi", the type these tests expect login to add.
     */
    private static int accounts(Activity activity) {
        return AccountManager.get(activity).getAccountsByType("com.xiaomi").length;
    }

    @Test
    public void phoneLoginRefusesWrongPasswordAndAddsTheAccount() throws Exception {
        LocalAccountServer server = LocalAccountServer.start();
        // For example, nanoTime % 9000 = 1234 gives "1390000" + 2234, an 11-digit number, so each
        // run uses a different phone number.
        String phone = "1390000" + (1000 + System.nanoTime() % 9000);
        String userId = server.createAccount(phone, "secret123");
        // The service id names the service whose token is checked against the server at the end.
        final LoginActivity activity = open(new Intent().putExtra("service_id", "passportapi"));
        EditText number = (EditText) activity.findViewById(R.id.phone_account_name);
        final EditText password = (EditText) activity.findViewById(R.id.et_account_password);

        // A number that is no mainland mobile number is refused before any call.
        number.setText("12345");
        // The right password, so only the malformed number can be the cause of the refusal.
        password.setText("secret123");
        activity.findViewById(R.id.btn_login).performClick();
        // The error is checked straight after the click without waiting, because the number is
        // refused on the main thread.
        assertEquals(activity.getString(R.string.passport_error_invalid_phone_num), number.getError());

        // The real number with a space after its first three digits; the later successful login
        // shows the form accepts this spacing.
        number.setText(phone.substring(0, 3) + " " + phone.substring(3));
        password.setText("wrong999");
        activity.findViewById(R.id.btn_login).performClick();
        // A wrong password only shows once the background request comes back, so the test waits
        // for the field error.
        waitFor(() -> password.getError() != null);
        assertEquals(activity.getString(R.string.passport_bad_authentication), password.getError());
        // After a wrong password the screen stays open and adds no account.
        assertFalse(activity.isFinishing());
        assertEquals(0, accounts(activity));

        // The number field keeps its spaced number from before; only the password changes.
        password.setText("secret123");
        activity.findViewById(R.id.btn_login).performClick();
        // The activity finishing is the sign that login succeeded.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The account is named by the server's user id, not by the phone number typed in.
        assertEquals(userId, AccountManager.get(activity).getAccountsByType("com.xiaomi")[0].name);
        // The token stored for "passportapi" must be one the server itself issued for this user.
        assertTrue(server.isValidServiceToken(userId, AccountManager.get(activity)
                .peekAuthToken(AccountManager.get(activity).getAccountsByType("com.xiaomi")[0], "passportapi")));
    }

    @Test
    public void accountNameLoginGoesThroughTheCaptcha() throws Exception {
        LocalAccountServer server = LocalAccountServer.start();
        String name = "ivy" + System.nanoTime() + "@example.com";
        String userId = server.createAccount(name, "secret456");
        // The server now asks this user for a captcha before it accepts the password.
        server.requireCaptcha(userId);
        // This extra opens the account-name form instead of the phone form.
        final LoginActivity activity = open(new Intent().putExtra("login_except_phone", true));

        ((EditText) activity.findViewById(R.id.et_account_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_account_password)).setText("secret456");
        activity.findViewById(R.id.btn_login).performClick();
        final android.widget.ImageView image = (android.widget.ImageView) activity.findViewById(R.id.et_captcha_image);
        // Waits for the captcha area to show and its image to load, which both happen after the
        // first request comes back.
        waitFor(() -> activity.findViewById(R.id.et_captcha_area).isShown() && image.getDrawable() != null);
        // No result is set yet, since the captcha is still unanswered.
        assertNull(shadowOf(activity).getResultIntent());

        ((EditText) activity.findViewById(R.id.et_captcha_code)).setText(server.getLatestCaptchaCode());
        // The second click sends the name and password again along with the captcha code.
        activity.findViewById(R.id.btn_login).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Exactly one account after the captcha round, so the first, refused try added none.
        assertEquals(1, accounts(activity));
    }

    @Test
    public void quickLoginTakesTheStep2CodeThenAddsTheAccount() throws Exception {
        LocalAccountServer server = LocalAccountServer.start();
        String userId = server.createAccount("kim" + System.nanoTime() + "@example.com", "secret321");
        // The server will ask this user for a second step with the code "135790".
        server.requireStep2(userId, "135790");
        Application app = RuntimeEnvironment.getApplication();
        // Registers the service's binder for bindService, so the quick-login screen binds to this
        // in-process instance.
        MiPassportUIControllerService service = Robolectric.buildService(MiPassportUIControllerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MiPassportUIControllerService.class), service.onBind(new Intent()));
        final QuickLoginActivity activity = Robolectric.buildActivity(QuickLoginActivity.class, new Intent()
                .putExtra("userId", userId).putExtra("service_id", "passportapi")).setup().get();
        // The prompt shows the user id that was passed in.
        assertEquals(userId, ((TextView) activity.findViewById(R.id.login_prompt)).getText().toString());
        // "Forgot password?" opens the account server's page for it
        activity.findViewById(R.id.forgot_pwd).performClick();
        // Forgot password opens a page on the server whose address ends in "/pass/forgetPassword".
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("/pass/forgetPassword"));

        ((EditText) activity.findViewById(R.id.et_account_password)).setText("secret321");
        activity.findViewById(R.id.btn_login).performClick();
        final EditText vcode = (EditText) activity.findViewById(R.id.passport_vcode);
        // The code field only shows after the server answers the password with a demand for the
        // second step.
        waitFor(vcode::isShown);

        // A wrong code is told in an alert, and the next try goes through.
        vcode.setText("000000");
        activity.findViewById(R.id.btn_login).performClick();
        final String wrong = activity.getString(R.string.passport_wrong_vcode);
        // Waits for an alert whose message is the wrong-code text; the check is on the message, so
        // any alert shown earlier does not count.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && wrong.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // A rejected code adds no account.
        assertEquals(0, accounts(activity));

        vcode.setText("135790");
        activity.findViewById(R.id.btn_login).performClick();
        // The right code finishes the activity with RESULT_OK and adds the account.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(userId, AccountManager.get(activity).getAccountsByType("com.xiaomi")[0].name);
    }
}
