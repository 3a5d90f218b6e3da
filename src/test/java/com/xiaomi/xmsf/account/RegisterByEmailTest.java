/*
 * Tests email registration: the password pattern check in SysHelper, and RegisterAccountActivity
 * run against a LocalAccountServer. The email step rejects a malformed or taken address before the
 * password step appears. The password step checks the pattern, then that the confirmation matches,
 * then that the address is still free. Only then is the account created on the server and added to
 * the AccountManager. Polling reuses AddAccountTest.waitFor.
 */
package com.xiaomi.xmsf.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.xiaomi.passport.server.LocalAccountServer;
import com.xiaomi.xmsf.R;
import com.xiaomi.xmsf.account.ui.RegisterAccountActivity;
import com.xiaomi.xmsf.account.utils.SysHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RegisterByEmailTest {

    /**
     * In these cases, 8 and 16 characters with both letters and digits pass; 7 or 17 characters,
     * letters only, digits only, or null fail, and null gives false rather than an exception.
     */
    @Test
    public void passwordRules() {
        assertTrue(SysHelper.checkPasswordPattern("abcdefg1"));
        assertTrue(SysHelper.checkPasswordPattern("1234567890abcdeF"));
        assertFalse(SysHelper.checkPasswordPattern("abc1234"));
        assertFalse(SysHelper.checkPasswordPattern("1234567890abcdefg"));
        assertFalse(SysHelper.checkPasswordPattern("abcdefgh"));
        assertFalse(SysHelper.checkPasswordPattern("12345678"));
        assertFalse(SysHelper.checkPasswordPattern(null));
    }

    @Test
    public void emailIsCheckedThenThePasswordThenTheAccountIsAdded() throws Exception {
        LocalAccountServer server = LocalAccountServer.start();
        server.createAccount("taken@example.com", "secret123");
        final RegisterAccountActivity activity = Robolectric.buildActivity(RegisterAccountActivity.class).setup().get();

        final EditText email = (EditText) activity.findViewById(R.id.email);
        email.setText("not-an-address");
        activity.findViewById(R.id.btn_next).performClick();
        AddAccountTest.waitFor(() -> email.getError() != null);
        assertEquals(activity.getString(R.string.account_micloud_error_email), email.getError().toString());

        // The error is cleared so that the next wait sees a new error, not the stale one.
        email.setError(null);
        email.setText("taken@example.com");
        activity.findViewById(R.id.btn_next).performClick();
        AddAccountTest.waitFor(() -> email.getError() != null);
        assertEquals(activity.getString(R.string.account_email_already_be_used), email.getError().toString());

        email.setText("new@example.com");
        activity.findViewById(R.id.btn_next).performClick();
        // Only a valid, free address moves on to the password step, which is when ev_password
        // appears.
        AddAccountTest.waitFor(() -> activity.findViewById(R.id.ev_password) != null);
        final EditText password = (EditText) activity.findViewById(R.id.ev_password);
        EditText confirm = (EditText) activity.findViewById(R.id.ev_password_confirm);
        // Six characters fail the pattern, and no account may be created on the server.
        password.setText("short1");
        confirm.setText("short1");
        activity.findViewById(R.id.btn_next).performClick();
        AddAccountTest.waitFor(() -> password.getError() != null);
        assertEquals(activity.getString(R.string.account_micloud_error_illegal_pwd), password.getError().toString());
        assertFalse(server.hasAccount("new@example.com"));

        password.setText("goodpass12");
        confirm.setText("goodpass13");
        activity.getWindow().getDecorView().getViewRootImpl().requestLayout(); // laid out, as on a screen
        // The main looper is idled so the requested layout completes before the click.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        activity.findViewById(R.id.btn_next).performClick();
        // A good password with a different confirmation puts the error on the confirm field.
        AddAccountTest.waitFor(() -> confirm.getError() != null);
        assertEquals(activity.getString(R.string.account_micloud_password_error_inconsistent), confirm.getError().toString());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertFalse(confirm.isLayoutRequested()); // the error icon was laid out: the check touched the views on the main thread

        // Matching valid passwords finish with RESULT_OK, create the server account, and add a
        // com.xiaomi account on the device.
        password.setText("goodpass12");
        confirm.setText("goodpass12");
        activity.findViewById(R.id.btn_next).performClick();
        AddAccountTest.waitFor(() -> activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(server.hasAccount("new@example.com"));
        assertNotNull(AccountManager.get(RuntimeEnvironment.getApplication()).getAccountsByType("com.xiaomi")[0]);
    }

    @Test
    public void anAddressTakenBeforeThePasswordStepIsReported() throws Exception {
        LocalAccountServer server = LocalAccountServer.start();
        final RegisterAccountActivity activity = Robolectric.buildActivity(RegisterAccountActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.email)).setText("late@example.com");
        activity.findViewById(R.id.btn_next).performClick();
        AddAccountTest.waitFor(() -> activity.findViewById(R.id.ev_password) != null);
        // The address is taken only after the email step passed, so the clash must be found again
        // at submit; it shows on the password field.
        server.createAccount("late@example.com", "secret123");
        final EditText password = (EditText) activity.findViewById(R.id.ev_password);
        password.setText("goodpass12");
        ((EditText) activity.findViewById(R.id.ev_password_confirm)).setText("goodpass12");
        activity.findViewById(R.id.btn_next).performClick();
        AddAccountTest.waitFor(() -> password.getError() != null);
        assertEquals(activity.getString(R.string.account_email_already_be_used), password.getError().toString());
    }
}
