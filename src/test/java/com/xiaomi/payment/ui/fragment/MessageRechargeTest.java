/*
 * Runs the carrier SMS recharge flow from the entry activity through to the progress screen,
 * against a local BillingServer whose only recharge type is one Telecom SMS channel with a single
 * denomination. The SimInserted shadow reports a SIM card, and setUp grants the SMS, storage and
 * phone-state permissions the flow uses. The test picks the type and the denomination and confirms
 * the order, then checks the SMS that Robolectric's SmsManager shadow captured. It reports the
 * message as sent with an ordered broadcast and waits for the progress screen to settle. The
 * server is never told that payments succeed, so the charge stays unpaid.
 */
package com.xiaomi.payment.ui.fragment;

import static com.xiaomi.payment.WalletTestSupport.idleUntil;
import static com.xiaomi.payment.WalletTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.widget.GridView;
import android.widget.TextView;

import com.norlatix.common.CommonApplicationDelegate;
import com.norlatix.common.data.CommonConstants;
import com.xiaomi.payment.MiliCenterEntryActivity;
import com.xiaomi.payment.PaymentApp;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.stub.BillingServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * Recharging by carrier SMS (Telecom): a denomination makes the charge order, the order's text is
 * sent to the order's number, and the charge the billing stand-in leaves unpaid stays uncertain.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = MessageRechargeTest.SimInserted.class)
public class MessageRechargeTest {
    /** The phone has a SIM card. */
    @Implements(TelephonyManager.class)
    public static class SimInserted extends ShadowTelephonyManager {
        /**
         * Reports a SIM card present for every TelephonyManager in these tests, since the SMS
         * recharge path depends on one.
         */
        @Implementation
        protected boolean hasIccCard() {
            return true;
        }
    }

    private Application mApp;
    private BillingServer mServer;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        PaymentApp.init(mApp);
        CommonApplicationDelegate.sContext = mApp;
        CommonConstants.setServer(null);
        mServer = new BillingServer();
        PreferenceManager.getDefaultSharedPreferences(mApp).edit()
                .putString("baseUrl", mServer.getBaseUrl()).commit();
        Account account = new Account("1008", "com.xiaomi");
        shadowOf(AccountManager.get(mApp)).addAccount(account);
        AccountManager.get(mApp).setAuthToken(account, "billcenter", "token8,secret8");
        // Granted up front, so the flow never stops at a permission request.
        shadowOf(mApp).grantPermissions(android.Manifest.permission.SEND_SMS,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void telecomSmsIsSentForTheOrderAndTheChargeStaysUnpaid() throws Exception {
        JSONObject channel = new JSONObject().put("channel", "TELCOMMSGPAY").put("title", "Telecom SMS")
                .put("data", new JSONObject().put("mibi", 100).put("money", 100).put("values",
                        new JSONArray().put(new JSONObject().put("payId", "77").put("mibiAmount", 1000)
                                .put("chargeFee", 1000))));
        // One "msg" type with one channel, so the type grid holds a single item and the
        // denomination screen offers only payId "77".
        mServer.setChargeTypes(new JSONArray().put(new JSONObject().put("type", "msg")
                .put("title", "Telecom SMS").put("channels", new JSONArray().put(channel))));
        MiliCenterEntryActivity entry = Robolectric.buildActivity(MiliCenterEntryActivity.class,
                new Intent(mApp, MiliCenterEntryActivity.class)).setup().get();
        // Drops the entry activity's own first start, so enterForResult's recharge screen is the
        // next one.
        shadowOf(entry).getNextStartedActivity();
        Bundle args = new Bundle();
        args.putString("session", entry.getSession().getUuid());
        EntryManager.getInstance().enterForResult(entry, "mibi.recharge", args, 1);
        Activity grid = next(entry);
        final GridView types = (GridView) grid.findViewById(R.id.gridview);
        // The recharge types come from the server, so the grid's adapter may be null or empty
        // until they arrive.
        idleUntil(() -> types.getAdapter() != null && types.getAdapter().getCount() == 1);
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);

        Activity denominations = next(grid);
        // The denomination screen shows the channel's money as "10".
        assertEquals(mApp.getString(R.string.mibi_recharge_value_money, "10"),
                ((TextView) denominations.findViewById(R.id.money_value)).getText().toString());
        denominations.findViewById(R.id.button_recharge).performClick();

        Activity order = next(denominations);
        // The recharge button creates the only charge on this test's server, so the first key is
        // its id; the charge carries the chosen denomination's payId.
        String chargeId = mServer.getCharges().keySet().iterator().next();
        assertEquals("77", mServer.getCharges().get(chargeId).getString("payId"));
        order.findViewById(R.id.button_confirm).performClick();

        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        // The SMS is sent in the background, so the test waits until the shadow has captured one.
        idleUntil(() -> sms.getLastSentTextMessageParams() != null);
        ShadowSmsManager.TextSmsParams sent = sms.getLastSentTextMessageParams();
        assertEquals("106577", sent.getDestinationAddress());
        // The text is "PAY " followed by the charge id, sent to the channel's number "106577".
        assertEquals("PAY " + chargeId, sent.getText());
        // The radio reports the message sent.
        mApp.sendOrderedBroadcast(new Intent("com.xiaomi.payment.telecom").setPackage(mApp.getPackageName()),
                null, null, null, Activity.RESULT_OK, null, null);

        Activity progress = next(order);
        final TextView button = (TextView) progress.findViewById(R.id.button_progress);
        // The progress button changes to the "recharge other" label only after the screen stops
        // waiting on the unpaid charge; the warning then tells the user to check with the carrier
        // contact.
        idleUntil(() -> button.getText().toString().equals(mApp.getString(R.string.mibi_btn_recharge_other)));
        assertEquals(mApp.getString(R.string.mibi_progress_warning_check_with_contact),
                ((TextView) progress.findViewById(R.id.progress_warning)).getText().toString());
    }
}
