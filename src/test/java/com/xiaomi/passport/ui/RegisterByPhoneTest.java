/*
 * Drives registration on RegisterAccountActivity against a local account server. One test
 * registers by phone: request an SMS code, read it back from the server, enter it, then set a
 * password the form accepts. Another fakes two SIM slots with only the second ready, checks the
 * SIM list, then switches to the phone form. The last sets a new password through the
 * reset-password extras, first with a ticket the server issued and then with a forged one. waitFor
 * repeats LoginTest's polling so background replies reach the views.
 */
package com.xiaomi.passport.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.xiaomi.accountsdk.account.XMPassportSettings;

import com.xiaomi.passport.R;
import com.xiaomi.passport.RegisterType;
import com.xiaomi.passport.server.LocalAccountServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RegisterByPhoneTest {

    /**
     * Polls the condition, running the main looper between tries, and throws an AssertionError
     * after 20 000 ms.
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

    /**
     * setup() creates, starts and resumes the activity; the idle runs the work those steps posted.
     */
    private static RegisterAccountActivity open(Intent intent) {
        RegisterAccountActivity activity = Robolectric.buildActivity(RegisterAccountActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void phoneIsVerifiedThenThePasswordIsSet() throws Exception {
        LocalAccountServer server = LocalAccountServer.start();
        // For example, nanoTime % 1000 = 42 gives "+861380000042"; the suffix is not zero-padded.
        String phone = "+8613800000" + (System.nanoTime() % 1000);
        // Starts the flow that verifies the phone with a code sent to it.
        final RegisterAccountActivity activity = open(new Intent().putExtra("register_type_index",
                RegisterType.DOWN_LINK_PHONE.ordinal()));

        ((EditText) activity.findViewById(R.id.phone_account_name)).setText(phone);
        activity.findViewById(R.id.btn_get_vcode).performClick();
        // The server holds the code it sent for this number once the request has reached it.
        waitFor(() -> server.getSmsCode(phone) != null);
        ((EditText) activity.findViewById(R.id.passport_vcode)).setText(server.getSmsCode(phone));
        activity.findViewById(R.id.btn_reg).performClick();
        // The password page is shown only after the server accepts the code, so its confirm button
        // exists only then.
        waitFor(() -> activity.findViewById(R.id.btn_password_confirm) != null);

        final EditText password = (EditText) activity.findViewById(R.id.et_account_password);
        // A six-character password that the form refuses before sending anything.
        password.setText("short1");
        activity.findViewById(R.id.btn_password_confirm).performClick();
        // The error is read right after the click, since this check runs on the main thread.
        assertEquals(activity.getString(R.string.passport_error_illegal_pwd), password.getError().toString());

        password.setText("goodpass12");
        activity.findViewById(R.id.btn_password_confirm).performClick();
        // Waits for both the server-side account and the activity's RESULT_OK, since they arrive
        // at different times.
        waitFor(() -> server.hasAccount(phone) && shadowOf(activity).getResultCode() == Activity.RESULT_OK);
        assertTrue(server.hasAccount(phone));
    }

    @Test
    public void simListShowsInsertedSimsAndOtherPhoneOpensThePhoneForm() throws Exception {
        LocalAccountServer server = LocalAccountServer.start();
        // The settings' application context must be set before its telephony service is fetched.
        XMPassportSettings.ensureApplicationContext(RuntimeEnvironment.getApplication());
        ShadowTelephonyManager sims = shadowOf((TelephonyManager) XMPassportSettings.getApplicationContext()
                .getSystemService(Context.TELEPHONY_SERVICE));
        sims.setPhoneCount(2);
        sims.setActiveModemCount(2);
        // Slot 0 is empty and slot 1 ready, so only the second slot should be listed.
        sims.setSimState(0, TelephonyManager.SIM_STATE_ABSENT);
        sims.setSimState(1, TelephonyManager.SIM_STATE_READY);
        sims.setSimOperatorName("Carrier B");
        RegisterAccountActivity activity = open(new Intent());
        SelectSimFragment select = new SelectSimFragment();
        select.setArguments(new Bundle());
        // commitNow adds the fragment at once, so its views can be looked up on the next lines.
        activity.getFragmentManager().beginTransaction().replace(android.R.id.content, select).commitNow();

        // Only slot 2 holds a SIM: one entry, standing for that slot; confirming needs the licence.
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Carrier B", list.getAdapter().getItem(0));
        // List position 0 maps back to SIM slot 1.
        assertEquals(1, select.getSimIndexForRegister(0));
        // Confirm stays disabled until the licence box is checked.
        assertFalse(activity.findViewById(R.id.btn_confirm).isEnabled());
        ((CheckBox) activity.findViewById(R.id.license)).setChecked(true);
        assertTrue(activity.findViewById(R.id.btn_confirm).isEnabled());

        activity.findViewById(R.id.tv_register_by_other_ways).performClick();
        // "Other ways" opens a dialog; its other-phone choice switches to the phone-number form.
        ShadowDialog.getLatestDialog().findViewById(R.id.reg_by_other_phone).performClick();
        // Lets the fragment switch finish before the phone field is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        String phone = "+8613700000" + (System.nanoTime() % 1000);
        ((EditText) activity.findViewById(R.id.phone_account_name)).setText(phone);
        activity.findViewById(R.id.btn_get_vcode).performClick();
        // Passes once the server has sent a code to the typed number, which proves the phone form
        // is live.
        waitFor(() -> server.getSmsCode(phone) != null);
    }

    @Test
    public void resetPasswordNeedsTheIdentityTicket() throws Exception {
        LocalAccountServer server = LocalAccountServer.start();
        String userId = server.createAccount("ivy@example.com", "oldpass123");
        // A ticket the server issued for this user; the last three arguments are left null.
        Intent intent = new Intent().putExtras(InputRegisterPasswordFragment.getResetPasswordExtras(
                userId, server.issueTicket(userId), null, null, null));
        final RegisterAccountActivity activity = open(intent);

        ((EditText) activity.findViewById(R.id.et_account_password)).setText("newpass123");
        activity.findViewById(R.id.btn_password_confirm).performClick();
        waitFor(() -> activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The server now takes the new password.
        assertTrue(server.checkPassword(userId, "newpass123"));

        // Same extras, but with a ticket the server never issued.
        final RegisterAccountActivity forged = open(new Intent().putExtras(
                InputRegisterPasswordFragment.getResetPasswordExtras(userId, "forged", null, null, null)));
        ((EditText) forged.findViewById(R.id.et_account_password)).setText("otherpass9");
        // Clears earlier alerts so that the wait below sees only one from this click.
        ShadowAlertDialog.reset();
        forged.findViewById(R.id.btn_password_confirm).performClick();
        // The expired-ticket answer offers to register again instead.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The refused reset keeps the screen open and leaves the password unchanged.
        assertFalse(forged.isFinishing());
        assertFalse(server.checkPassword(userId, "otherpass9"));
    }
}
