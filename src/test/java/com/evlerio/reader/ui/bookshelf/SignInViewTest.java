/*
 * Builds a BookshelfController in a bare activity against a stub sign-in server whose current day
 * and signed days are set per account, then opens the sign panel through the shelf header's "Sign
 * in" text. The first test signs today and checks both the server's record and the offer of the
 * missed day. The second starts CloudSyncManager before signing in, then waits until the week's
 * first day shows a picture, showing that the sync brought the week to the panel without any sign.
 */
package com.evlerio.reader.ui.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.app.ManagedContext;
import com.evlerio.reader.DkApp;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.bookshelf.ShelfTestSupport;
import com.evlerio.reader.domain.cloud.CloudSyncManager;
import com.evlerio.resources3.ViewIds;
import com.evlerio.stubserver.SignInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** Job 8: the shelf's sign panel signs today in at the sign-in server and then offers the missed day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShelfTestSupport.TestApp.class)
public class SignInViewTest {
    @Test
    public void signPanelSignsTodayAndOffersTheMissedDay() throws Exception {
        DkApp app = (DkApp) RuntimeEnvironment.getApplication();
        ShelfTestSupport.start(app);
        SignInServer server = SignInServer.start();
        String uid = AccountTestSupport.signIn("panel" + System.nanoTime() + "@example.org", "pw").getAccountId();
        // With today at day 3 and day 1 already signed, day 2 is the one missed day.
        server.setToday(3);
        server.setSigned(uid, 1);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ControllerContext context = ManagedContext.from(activity);
        BookshelfController page = new BookshelfController(context);
        activity.setContentView(page.getContentView());
        page.attachAsRoot();
        shadowOf(Looper.getMainLooper()).idle();

        // The shelf's header opens the panel: seven days and the sign button.
        ArrayList<View> found = new ArrayList<>();
        // Collects views whose text contains "Sign in" and clicks the first match.
        page.getContentView().findViewsWithText(found, "Sign in", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The panel's views are looked up from the root view, not from the shelf's content view.
        final View root = page.getContentView().getRootView();
        final TextView sign = (TextView) root.findViewById(ViewIds.bookshelf__sign_in_view__sign);
        final TextView signing = (TextView) root.findViewById(ViewIds.bookshelf__sign_in_view__signing);
        // Seven children, one for each day of the week.
        assertEquals(7, ((android.view.ViewGroup) root.findViewById(ViewIds.bookshelf__sign_in_view__weekly_signs)).getChildCount());
        assertEquals(View.VISIBLE, sign.getVisibility());

        // Signing in marks today at the server; the panel then offers the missed day 2.
        sign.performClick();
        // The signing line becomes visible only after the server has answered the sign.
        AccountTestSupport.waitFor(() -> signing.getVisibility() == View.VISIBLE);
        assertTrue(server.isSigned(uid, 3));
        assertEquals(View.GONE, sign.getVisibility());
        // The count of 1 is day 2 alone: day 1 was signed beforehand and day 3 was signed just
        // now.
        assertEquals("1 missed days: sign them", signing.getText().toString());
    }

    @Test
    public void signingInBringsTheWeekToThePanel() throws Exception {
        DkApp app = (DkApp) RuntimeEnvironment.getApplication();
        ShelfTestSupport.start(app);
        // The sync manager is started before sign-in so that the account's sync reads the week.
        CloudSyncManager.init(app, AccountManager.get());
        // No day is marked signed here, so days 1 and 2 before today are unsigned.
        SignInServer.start().setToday(3);
        AccountTestSupport.signIn("week" + System.nanoTime() + "@example.org", "pw");

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BookshelfController page = new BookshelfController(ManagedContext.from(activity));
        activity.setContentView(page.getContentView());
        page.attachAsRoot();
        ArrayList<View> found = new ArrayList<>();
        page.getContentView().findViewsWithText(found, "Sign in", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();

        // The account's sync read the week: before any sign, days 1 and 2 show as missed.
        final View root = page.getContentView().getRootView();
        // Polls until the first day's picture has a drawable, which appears only once the week
        // data has reached the panel.
        AccountTestSupport.waitFor(() -> ((ImageView) ((ViewGroup) root.findViewById(ViewIds.bookshelf__sign_in_view__weekly_signs))
                .getChildAt(0).findViewById(ViewIds.bookshelf__sign_in_view__daily_pic)).getDrawable() != null);
    }
}
