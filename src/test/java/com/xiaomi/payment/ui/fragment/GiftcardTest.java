/*
 * Checks the gift cards screen against a local BillingServer that holds two cards for account
 * "1006". The test opens the screen through the entry activity and EntryManager, then hosts the
 * fragment intent in a CommonActivity. It waits for the grid to load, then checks the available
 * amount and unit label on each card, the total the fragment keeps, and the detail screen reached
 * by clicking the first card. A finally block stops the server.
 */
package com.xiaomi.payment.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.norlatix.common.CommonApplicationDelegate;
import com.norlatix.common.data.CommonConstants;
import com.norlatix.common.ui.CommonActivity;
import com.xiaomi.payment.MiliCenterEntryActivity;
import com.xiaomi.payment.PaymentApp;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.stub.BillingServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

/**
 * The gift cards entry: the user's cards from the server, greyed when expired, and a card's
 * detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftcardTest {

    /**
     * The same bounded wait as in the other fragment tests: main-looper idles with 10 ms sleeps,
     * at most 2000 rounds, with no assert inside.
     */
    private static void idleUntil(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 2000 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void giftcardListAndDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentApp.init(app);
        CommonApplicationDelegate.sContext = app;
        CommonConstants.setServer(null);
        BillingServer server = new BillingServer();
        try {
            // The first card keeps 1500 of 2000 available; its detail screen shows the 2000.
            server.addGiftcard("1006", "Spring sale", 2000, 1500, 1900000000000L, false, false);
            // The second card is added with true in the sixth argument, and its grid cell gets the
            // plain denomination label instead of the "available" one.
            server.addGiftcard("1006", "Old campaign", 1000, 1000, 1600000000000L, true, false);
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString("baseUrl", server.getBaseUrl()).commit();
            Account account = new Account("1006", "com.xiaomi");
            shadowOf(AccountManager.get(app)).addAccount(account);
            AccountManager.get(app).setAuthToken(account, "billcenter", "token6,secret6");

            MiliCenterEntryActivity entry = Robolectric.buildActivity(MiliCenterEntryActivity.class,
                    new Intent(app, MiliCenterEntryActivity.class)).setup().get();
            // Drops the entry activity's own first start, so the next read returns the gift card
            // screen's intent.
            shadowOf(entry).getNextStartedActivity();
            Bundle args = new Bundle();
            args.putString("session", entry.getSession().getUuid());
            EntryManager.getInstance().enterForResult(entry, "mibi.giftcardRecord", args, 2);
            Intent intent = shadowOf(entry).getNextStartedActivity();
            assertEquals(GiftcardFragment.class.getName(), intent.getStringExtra("fragment"));
            CommonActivity activity = Robolectric.buildActivity(CommonActivity.class, intent)
                    .setup().get();
            final GridView grid = (GridView) activity.findViewById(R.id.gift_grid);
            // The cards arrive from the server in the background, so the grid is empty at first.
            idleUntil(() -> grid.getAdapter().getCount() == 2);
            assertEquals(2, grid.getAdapter().getCount());

            View first = grid.getAdapter().getView(0, null, grid);
            // 1500 is shown as "15", a hundredth of the stored value.
            assertEquals("15", ((TextView) first.findViewById(R.id.available)).getText().toString());
            assertEquals(app.getString(R.string.mibi_giftcard_denom_available),
                    ((TextView) first.findViewById(R.id.unit)).getText().toString());
            View expired = grid.getAdapter().getView(1, null, grid);
            assertEquals(app.getString(R.string.mibi_giftcard_denom),
                    ((TextView) expired.findViewById(R.id.unit)).getText().toString());

            // Leaving the list hands the usable value back to the caller.
            GiftcardFragment fragment = (GiftcardFragment) activity.getFragmentManager()
                    .findFragmentById(android.R.id.content);
            // Only the first card's 1500 counts here; the second card's 1000 is not added.
            assertEquals(1500, fragment.mGiftcardValue);

            grid.performItemClick(first, 0, 0);
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(GiftcardDetailFragment.class.getName(), detail.getStringExtra("fragment"));
            Activity detailActivity = Robolectric.buildActivity(CommonActivity.class, detail)
                    .setup().get();
            // The first card's total of 2000 is shown as "20".
            assertEquals("20", ((TextView) detailActivity.findViewById(R.id.total_amount_value))
                    .getText().toString());
            assertEquals("Spring sale", ((TextView) detailActivity.findViewById(R.id.activity_value))
                    .getText().toString());
        } finally {
            server.stop();
        }
    }
}
