/*
 * Tests the nickname and password editing pages against a local account server. setUp creates a
 * uniquely named account, launches DkReaderActivity, adds the account to the system AccountManager
 * and stores an auth token for the passport service, built from a service token obtained by
 * logging in, so the pages can reach the server. Each test pushes a page, types into its fields
 * and clicks save, then either reads the page's message or waits until the page detaches.
 */
package com.evlerio.reader.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Looper;
import android.view.View;

import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.app.ManagedContext;
import com.evlerio.reader.DkReaderActivity;
import com.evlerio.reader.R;
import com.xiaomi.passport.server.LocalAccountServer;
import com.xiaomi.xmsf.account.utils.CloudHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import braneto.net.ExtendedAuthToken;

@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    private LocalAccountServer server;
    private String userId;
    private DkReaderActivity activity;
    private ControllerContext context;

    /**
     * Polls for up to 20 seconds, draining the main looper between checks; throws AssertionError
     * on timeout.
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

    @Before
    public void setUp() throws Exception {
        server = LocalAccountServer.start();
        // nanoTime makes the account name different on each run of setUp.
        userId = server.createAccount("ivy" + System.nanoTime() + "@example.com", "secret777");
        activity = Robolectric.buildActivity(DkReaderActivity.class).setup().get();
        context = ManagedContext.from(activity);
        Account account = new Account(userId, "com.xiaomi");
        AccountManager accounts = AccountManager.get(activity);
        accounts.addAccountExplicitly(account, null, null);
        String serviceToken = CloudHelper.login(userId, "secret777", ProfileEditPage.PASSPORT_SERVICE).getServiceToken();
        // Stored under PASSPORT_SERVICE so the pages find it; its first part is the service token
        // just obtained.
        accounts.setAuthToken(account, ProfileEditPage.PASSPORT_SERVICE, ExtendedAuthToken.build(serviceToken, "sec").toPlain());
    }

    /** An empty nickname is refused on the page; a new one reaches the account server and closes the page. */
    @Test
    public void nicknameIsCheckedThenSaved() throws Exception {
        final NicknamePage page = new NicknamePage(context);
        activity.pushPageSmoothly(page, null);
        // Whitespace only counts as empty; the message is read without waiting, so this refusal
        // happens on the page itself.
        page.fields[0].setText("  ");
        page.saveButton.performClick();
        assertEquals(View.VISIBLE, page.messageView.getVisibility());
        assertEquals(activity.getString(R.string.account__profile_edit__empty_nickname), page.messageView.getText().toString());

        page.fields[0].setText("Ivy");
        page.saveButton.performClick();
        // Detaching is how a successful save shows; the nickname is then read back from the
        // server.
        waitFor(() -> !page.isAttached());
        assertEquals("Ivy", server.getNickname(userId));
    }

    /** A wrong old password or differing new ones are refused; the right ones change the password. */
    @Test
    public void passwordChange() throws Exception {
        final ChangePasswordPage page = new ChangePasswordPage(context);
        activity.pushPageSmoothly(page, null);
        page.fields[0].setText("secret777");
        page.fields[1].setText("newpass88");
        // The third field differs from the second, so the page refuses at once, with no wait.
        page.fields[2].setText("newpass89");
        page.saveButton.performClick();
        assertEquals(activity.getString(R.string.account__profile_edit__passwords_differ), page.messageView.getText().toString());

        page.fields[0].setText("wrong0000");
        page.fields[2].setText("newpass88");
        page.saveButton.performClick();
        // The save button is disabled while the request runs; enabled again means the server has
        // answered.
        waitFor(() -> page.saveButton.isEnabled());
        assertEquals(activity.getString(R.string.account__profile_edit__wrong_password), page.messageView.getText().toString());
        assertTrue(page.isAttached());

        page.fields[0].setText("secret777");
        page.saveButton.performClick();
        waitFor(() -> !page.isAttached());
        // The new password now checks and the old one no longer does.
        assertTrue(server.checkPassword(userId, "newpass88"));
        assertFalse(server.checkPassword(userId, "secret777"));
    }
}
