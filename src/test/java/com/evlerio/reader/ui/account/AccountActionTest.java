/*
 * Drives MiCloudAccountActionActivity as an account-authenticator entry point under Robolectric,
 * against a local account server. Each request wraps a test Response binder in the platform
 * AccountAuthenticatorResponse, parcels it, and reads it back as the vendor response type the
 * activity takes from its extras. The action type chooses sign-in (0) or register (1). The test
 * fills the activity's dialog, clicks OK and polls until the error shows or the activity finishes,
 * then checks the returned Bundle and the accounts in the system AccountManager.
 */
package com.evlerio.reader.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticatorResponse;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import com.xiaomi.passport.server.LocalAccountServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class AccountActionTest {

    /**
     * Binder stub standing in for the caller; keeps the result bundle or the error code the
     * activity sends back.
     */
    static class Response extends IAccountAuthenticatorResponse.Stub {
        Bundle result;
        int errorCode;

        public void onResult(Bundle value) {
            result = value;
        }

        public void onRequestContinued() {
        }

        public void onError(int code, String message) {
            errorCode = code;
        }
    }

    /**
     * Polls for up to 20 seconds, draining the main looper between checks so posted UI work runs;
     * throws AssertionError on timeout.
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

    private static Intent request(Response response, int action) {
        Parcel parcel = Parcel.obtain();
        new android.accounts.AccountAuthenticatorResponse(response).writeToParcel(parcel, 0);
        // The data position must go back to 0 before the vendor class reads the binder the
        // platform class just wrote.
        parcel.setDataPosition(0);
        braneto.accounts.AccountAuthenticatorResponse vendor = braneto.accounts.AccountAuthenticatorResponse.CREATOR.createFromParcel(parcel);
        // Recycled only after the vendor object has been created from it.
        parcel.recycle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiCloudAccountActionActivity.class);
        intent.putExtra("accountAuthenticatorResponse", vendor);
        intent.putExtra("account_action_type", action);
        return intent;
    }

    private static AccountActionDialog shownDialog() throws Exception {
        // The activity shows its dialog after setup, so this waits until the newest dialog is an
        // AccountActionDialog and is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AccountActionDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AccountActionDialog) ShadowDialog.getLatestDialog();
    }

    /** The authenticator entry signs in (refusing a wrong password), then returns the account; registering does the same for a new one. */
    @Test
    public void signsInOrRegistersAndReturnsTheAccount() throws Exception {
        LocalAccountServer server = LocalAccountServer.start();
        String userId = server.createAccount("reader@example.com", "pass1234");

        Response response = new Response();
        final MiCloudAccountActionActivity activity = Robolectric.buildActivity(MiCloudAccountActionActivity.class, request(response, 0)).setup().get();
        final AccountActionDialog dialog = shownDialog();
        dialog.nameView.setText("reader@example.com");
        dialog.passwordView.setText("wrong1234");
        dialog.okButton.performClick();
        // A wrong password shows the error and re-enables OK, with no result sent and the dialog
        // left open.
        waitFor(() -> dialog.errorView.getVisibility() == View.VISIBLE && dialog.okButton.isEnabled());
        assertNull(response.result);
        assertTrue(dialog.isShowing());

        dialog.passwordView.setText("pass1234");
        dialog.okButton.performClick();
        waitFor(() -> activity.isFinishing());
        // Success returns the user id as the account name, the account type and a non-empty auth
        // token, and adds the account to the system AccountManager.
        assertEquals(userId, response.result.getString(AccountManager.KEY_ACCOUNT_NAME));
        assertEquals("com.xiaomi", response.result.getString(AccountManager.KEY_ACCOUNT_TYPE));
        assertTrue(response.result.getString(AccountManager.KEY_AUTHTOKEN).length() > 0);
        assertEquals(userId, AccountManager.get(activity).getAccountsByType("com.xiaomi")[0].name);

        Response registered = new Response();
        final MiCloudAccountActionActivity second = Robolectric.buildActivity(MiCloudAccountActionActivity.class, request(registered, 1)).setup().get();
        final AccountActionDialog registerDialog = shownDialog();
        registerDialog.nameView.setText("new.reader@example.com");
        registerDialog.passwordView.setText("fresh5678");
        registerDialog.okButton.performClick();
        waitFor(() -> second.isFinishing());
        assertTrue(server.hasAccount("new.reader@example.com"));
        // Two accounts of that type now exist: the one signed in and the one just registered.
        assertEquals(2, AccountManager.get(activity).getAccountsByType("com.xiaomi").length);
    }
}
