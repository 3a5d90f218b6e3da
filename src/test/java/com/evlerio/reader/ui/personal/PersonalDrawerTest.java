package com.evlerio.reader.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.evlerio.core.app.Controller;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.DkReaderActivity;
import com.evlerio.reader.common.account.AccountSourceManager;
import com.evlerio.reader.common.webservices.evlerio.ApiConfig;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.account.LoginListener;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.reader.ui.settings.SettingsManager;
import com.evlerio.resources2.ResourceIds;
import com.evlerio.stubserver.ReaderServer;
import com.xiaomi.passport.server.LocalAccountServer;
import com.xiaomi.xmsf.account.ui.LoginActivity;
import com.xiaomi.xmsf.account.ui.WelcomeActivity;

import host.StartApp;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class PersonalDrawerTest {
    /**
     * In the main window a tap at the top of the left edge opens the personal drawer over the
     * shelf (logged out it offers login); a tap above the drawer's zone does not; back closes it.
     */
    @Test
    public void edgeTapOpensDrawerAndBackClosesIt() throws Exception {
        DkReaderActivity reader = startReader();
        Controller main = reader.getMainPage();
        PersonalDrawerView drawer = (PersonalDrawerView) main.getSubController(1);
        // The edge is the second child of the main content's first child; openDrawer uses the same
        // path.
        View edge = ((ViewGroup) ((ViewGroup) main.getContentView()).getChildAt(0)).getChildAt(1);
        View login = reader.findViewById(ResourceIds.personal__account_summary_view__login);
        assertFalse(drawer.isActive() || login.isShown());

        // Worked numbers: 10 dp is above the drawer's tap zone and leaves it shut; 40 dp lies
        // inside it.
        tap(edge, ViewUtils.dpToPixels(reader, 10));
        assertFalse(drawer.isOpened() || drawer.isActive());

        tap(edge, ViewUtils.dpToPixels(reader, 40));
        assertTrue(drawer.isOpen() && drawer.isActive());
        assertTrue(login.isShown());

        reader.onBackPressed();
        frames(40);
        // Back must close the drawer without finishing the activity; 40 frames give the closing
        // animation time to run.
        assertFalse(drawer.isOpen() || drawer.isActive() || login.isShown() || reader.isFinishing());
    }

    /** A leftward drag over the drawer's list closes the drawer. */
    @Test
    public void dragOverTheListClosesTheDrawer() throws Exception {
        DkReaderActivity reader = startReader();
        openDrawer(reader);
        PersonalDrawerView drawer = (PersonalDrawerView) reader.getMainPage().getSubController(1);
        View root = reader.getWindow().getDecorView();
        // The touches go through the decor view so the drawer intercepts them as it would real
        // input. The gesture is held at 60% of the height, over the list.
        float y = root.getHeight() * 0.6f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of 25 px, 30 ms apart, take x from 300 to 50: a 250 px leftward drag that
            // ends with UP at 50 after 400 ms.
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 30, MotionEvent.ACTION_MOVE, 300 - i * 25, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, 50, y, 0));
        frames(40);
        assertFalse(drawer.isOpen() || drawer.isActive());
    }

    /** The drawer's shopping cart opens the store's home page. */
    @Test
    public void shoppingCartOpensTheStore() throws Exception {
        DkReaderActivity reader = startReader();
        openDrawer(reader);
        reader.findViewById(ResourceIds.personal__account_summary_view__my_shopping_cart).performClick();
        frames(5);
        WebView page = findWebView(reader.getWindow().getDecorView());
        assertEquals(ApiConfig.get().getStoreUrl() + "/home", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * With no Xiaomi account on the device, the drawer's sign-in asks the system to add one: the
     * authenticator's screens sign in, and the reader is signed in with the account they added.
     */
    @Test
    @Config(shadows = StartApp.SystemAccounts.class)
    public void signInAddsTheSystemAccount() throws Exception {
        DkReaderActivity reader = startReader();
        ReaderServer.start();
        String name = "added" + System.nanoTime() + "@example.org";
        String uid = LocalAccountServer.start().createAccount(name, "secret123");
        openDrawer(reader);
        reader.findViewById(ResourceIds.personal__account_summary_view__login).performClick();
        // Idle so the add-account request gets to start the welcome screen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent screen = shadowOf(reader).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), screen.getComponent().getClassName());
        // Robolectric records started activities but does not launch them, so each authenticator
        // screen is built from its recorded intent.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, screen).setup().get();
        welcome.findViewById(com.xiaomi.xmsf.R.id.btn_login).performClick();
        // The welcome screen starts login for a result, so its intent is taken from the for-result
        // record.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(welcome).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) login.findViewById(com.xiaomi.xmsf.R.id.account_name)).setText(name);
        ((EditText) login.findViewById(com.xiaomi.xmsf.R.id.password)).setText("secret123");
        login.findViewById(com.xiaomi.xmsf.R.id.btn_login).performClick();
        AccountTestSupport.waitFor(() -> AccountManager.get().hasAccount(MiAccount.class));
        assertEquals(uid, AccountManager.get().getUserId());
        assertTrue(reader.findViewById(ResourceIds.personal__account_summary_view__mi_account).isShown());
        // the account source is one per process, as on a device: drop this app's, which holds the added account
        java.lang.reflect.Field source = AccountSourceManager.class.getDeclaredField("instance");
        source.setAccessible(true);
        source.set(null, null);
    }

    /** Signed in with two books read, the opened drawer counts them. */
    @Test
    public void drawerCountsTheBooksRead() throws Exception {
        DkReaderActivity reader = startReader();
        ReaderServer server = ReaderServer.start();
        String uid = AccountTestSupport.signIn("count" + System.nanoTime() + "@example.org", "pw").getAccountId();
        server.addReadBook(uid, "a", "A", 0, "", 1000);
        server.addReadBook(uid, "b", "B", 0, "", 2000);
        openDrawer(reader);
        TextView count = (TextView) reader.findViewById(ResourceIds.personal__account_summary_view__read_books_count);
        AccountTestSupport.waitFor(() -> count.isShown());
        assertEquals("2", count.getText().toString());
    }

    /** Signing in with the drawer open lights its unread-message badge and shows the books read. */
    @Test
    public void signingInWithTheDrawerOpenShowsUnreadAndBooksRead() throws Exception {
        // the settings manager is one per process, as on a device: drop the drawers of earlier tests' apps, so it hears this app's messages
        java.lang.reflect.Field views = SettingsManager.class.getDeclaredField("listeners");
        views.setAccessible(true);
        ((java.util.List<?>) views.get(SettingsManager.get())).clear();
        // The listeners are cleared before the reader is built, so this app's drawer is the one
        // registered.
        DkReaderActivity reader = startReader();
        ReaderServer server = ReaderServer.start();
        String name = "synced" + System.nanoTime() + "@example.org";
        String uid = LocalAccountServer.start().createAccount(name, "pw");
        server.addMessage(uid, 5, "Nice", "My comment", "");
        server.addReadBook(uid, "a", "A", 0, "", 1000);
        openDrawer(reader);
        JSONObject passport = AccountTestSupport.passportLogin(name, "pw");
        // The listener overrides nothing; the test waits on the views instead.
        AccountManager.get().getAccount(MiAccount.class).loginWithAuthToken(new Account(uid, MiAccount.ACCOUNT_TYPE), null,
                passport.getString("serviceToken"), new LoginListener() {
                });
        View badge = reader.findViewById(ResourceIds.personal__home_title_view__unread_message_count_image);
        TextView count = (TextView) reader.findViewById(ResourceIds.personal__account_summary_view__read_books_count);
        // Both must show: the badge comes from the message sync and the count from the read-books
        // sync.
        AccountTestSupport.waitFor(() -> badge.isShown() && count.isShown());
        assertEquals("1", count.getText().toString());
    }

    /**
     * The first shown WebView, depth-first; hidden ones, such as those on pages underneath, are
     * skipped.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView && view.isShown()) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the drawer with a tap at the top of the left edge, as a user does. */
    public static void openDrawer(DkReaderActivity reader) {
        // The same left-edge view and 40 dp height that the edge tap test shows opening the
        // drawer.
        tap(((ViewGroup) ((ViewGroup) reader.getMainPage().getContentView()).getChildAt(0)).getChildAt(1), ViewUtils.dpToPixels(reader, 40));
    }

    /**
     * Down and up 50 ms apart at x = 5 px, then 40 frames (640 ms) for the drawer to settle.
     */
    private static void tap(View view, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, y, 0));
        frames(40);
    }

    /** The drawer moves by reposting a frame at once, so time advances a frame at a time. */
    private static void frames(int count) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < count; i++) {
            // Each frame is 16 ms, about 60 frames a second.
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            // At most 50 tasks run per frame, so a task that reposts itself with no delay cannot
            // spin the loop forever.
            for (int j = 0; j < 50 && !looper.isIdle(); j++) {
                looper.runOneTask();
            }
        }
    }

    /** The main activity once its splash is gone (the splash's task runs on a real thread, so real time passes too). */
    public static DkReaderActivity startReader() throws InterruptedException {
        DkReaderActivity reader = Robolectric.buildActivity(DkReaderActivity.class).setup().get();
        // Up to 1000 rounds, each advancing the main looper 100 ms and sleeping 20 ms of real time
        // so the splash thread can finish: about 20 s of real time at most.
        for (int i = 0; i < 1000 && reader.isSplashShowing(); i++) {
            idle(100);
            Thread.sleep(20);
        }
        return reader;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
