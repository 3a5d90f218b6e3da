/*
 * Checks the bill records screen against a local BillingServer that holds two bills for account
 * "1005". The test opens the screen through the entry activity and EntryManager, then hosts the
 * resulting fragment intent in a CommonActivity. It waits for the list to load, follows a row to
 * its detail screen, and deletes the first record through the confirm dialog. The final check
 * confirms the deletion on both the server and the list. There is no @After, so a finally block
 * stops the server.
 */
package com.xiaomi.payment.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.Callable;

/**
 * The bill records entry: the list from the server, a record's detail, and deleting a record.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillRecordTest {

    /**
     * Idles the main looper and sleeps 10 ms per round, at most 2000 rounds (about 20 seconds),
     * until the condition holds. It never fails on its own, so each caller asserts the same
     * condition afterwards.
     */
    private static void idleUntil(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 2000 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void billListShowsDetailAndDeletes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentApp.init(app);
        CommonApplicationDelegate.sContext = app;
        CommonConstants.setServer(null);
        BillingServer server = new BillingServer();
        try {
            // The trade bill has the larger timestamp, 1700000600000 against 1700000000000, so it
            // is the newer one and comes first in the list.
            server.addBill("1005", "charge", "Alipay", 1000, 1700000000000L);
            server.addBill("1005", "trade", "Game coins", 350, 1700000600000L);
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString("baseUrl", server.getBaseUrl()).commit();
            Account account = new Account("1005", "com.xiaomi");
            shadowOf(AccountManager.get(app)).addAccount(account);
            AccountManager.get(app).setAuthToken(account, "billcenter", "token5,secret5");

            MiliCenterEntryActivity entry = Robolectric.buildActivity(MiliCenterEntryActivity.class,
                    new Intent(app, MiliCenterEntryActivity.class)).setup().get();
            // Discards the activity the entry screen starts on its own, so the next read returns
            // the one started by enterForResult.
            shadowOf(entry).getNextStartedActivity();
            Bundle args = new Bundle();
            // The fragment finds the entry activity's signed-in session by this UUID.
            args.putString("session", entry.getSession().getUuid());
            EntryManager.getInstance().enterForResult(entry, "mibi.billRecord", args, 1);
            Intent intent = shadowOf(entry).getNextStartedActivity();
            // The started intent names the fragment to host in the "fragment" extra, and
            // CommonActivity is built from that intent.
            assertEquals(BillRecordFragment.class.getName(), intent.getStringExtra("fragment"));
            CommonActivity activity = Robolectric.buildActivity(CommonActivity.class, intent)
                    .setup().get();
            final ListView list = (ListView) activity.findViewById(android.R.id.list);
            // The bills load in the background, so the adapter starts out empty until the server's
            // answer arrives.
            idleUntil(() -> list.getAdapter().getCount() == 2);
            assertEquals(2, list.getAdapter().getCount());

            // Newest first; a payment is shown with a minus sign.
            android.view.View row = list.getAdapter().getView(0, null, list);
            assertEquals("Game coins", ((TextView) row.findViewById(R.id.title)).getText().toString());
            // The trade amount 350 is shown as 3.5, a hundredth of the stored value, with a minus
            // sign.
            assertEquals("-3.5 Mibi", ((TextView) row.findViewById(R.id.bill_fee)).getText().toString());

            list.performItemClick(row, 0, 0);
            Intent detail = shadowOf(activity).getNextStartedActivity();
            // Clicking a row opens a detail screen, which is another CommonActivity hosting
            // RecordDetailFragment.
            assertEquals(RecordDetailFragment.class.getName(), detail.getStringExtra("fragment"));
            CommonActivity detailActivity = Robolectric.buildActivity(CommonActivity.class, detail)
                    .setup().get();
            assertEquals("Game coins", ((TextView) detailActivity.findViewById(R.id.name_value))
                    .getText().toString());
            // A "trade" bill is expected to get the consume-order title.
            assertEquals(app.getString(R.string.mibi_detail_consume_order),
                    ((TextView) detailActivity.findViewById(R.id.title)).getText().toString());

            BillRecordFragment fragment = (BillRecordFragment) activity.getFragmentManager()
                    .findFragmentById(android.R.id.content);
            // The selection is set directly, so deleting acts on row 0, the "Game coins" bill,
            // without a long press.
            fragment.mSelectPosition = 0;
            fragment.showDeleteConfirmDialog();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The delete goes to the server first; the list shrinks only after the answer arrives,
            // hence the wait.
            idleUntil(() -> list.getAdapter().getCount() == 1);
            assertEquals(1, server.getBillCount("1005"));
            assertEquals(1, list.getAdapter().getCount());
            // The older "Alipay" charge is the only record left.
            assertEquals("Alipay", ((TextView) list.getAdapter().getView(0, null, list)
                    .findViewById(R.id.title)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
