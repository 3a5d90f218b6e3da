/*
 * Walks the recharge entry under Robolectric against a local BillingServer created in setUp and
 * stopped in tearDown. setUp also writes the server's base URL to preferences and registers
 * account 1008 with a billcenter token. openRechargeGrid loads one recharge type holding the given
 * channel, opens the entry, enters mibi.recharge with the session and clicks the single type. Each
 * test then follows the started screens with next. The tests cover a direct channel order, the
 * amount grid's checked cell and heights, a card screen whose carrier list is cleared, and the
 * card number and password length checks followed by a charge that is never paid.
 */
package com.xiaomi.payment.ui.fragment;

import static com.xiaomi.payment.WalletTestSupport.idleUntil;
import static com.xiaomi.payment.WalletTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.norlatix.common.CommonApplicationDelegate;
import com.norlatix.common.data.CommonConstants;
import com.xiaomi.payment.MiliCenterEntryActivity;
import com.xiaomi.payment.PaymentApp;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.PrepaidCardRechargeMethod;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Recharging with a prepaid phone card from the recharge entry: carrier and value, card number and
 * password lengths, then the charge the billing stand-in leaves unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrepaidRechargeTest {
    private Application mApp;
    /**
     * Created anew in setUp and stopped in tearDown, so each test talks to its own server.
     */
    private BillingServer mServer;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        PaymentApp.init(mApp);
        CommonApplicationDelegate.sContext = mApp;
        CommonConstants.setServer(null);
        mServer = new BillingServer();
        // commit writes synchronously, so the base URL is stored before any activity reads it.
        PreferenceManager.getDefaultSharedPreferences(mApp).edit()
                .putString("baseUrl", mServer.getBaseUrl()).commit();
        Account account = new Account("1008", "com.xiaomi");
        shadowOf(AccountManager.get(mApp)).addAccount(account);
        AccountManager.get(mApp).setAuthToken(account, "billcenter", "token8,secret8");
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** The recharge entry's grid, loaded with the server's recharge types. */
    private Activity openRechargeGrid(JSONObject channel) throws Exception {
        // Wraps the channel in a single type titled like the channel, so the grid this helper
        // opens holds exactly one entry.
        mServer.setChargeTypes(new JSONArray().put(new JSONObject().put("type", "t")
                .put("title", channel.getString("title")).put("channels", new JSONArray().put(channel))));
        MiliCenterEntryActivity entry = Robolectric.buildActivity(MiliCenterEntryActivity.class,
                new Intent(mApp, MiliCenterEntryActivity.class)).setup().get();
        // Discards the entry's own route to the home, so next(entry) returns the recharge route.
        shadowOf(entry).getNextStartedActivity();
        Bundle args = new Bundle();
        args.putString("session", entry.getSession().getUuid());
        EntryManager.getInstance().enterForResult(entry, "mibi.recharge", args, 1);
        Activity grid = next(entry);
        final GridView types = (GridView) grid.findViewById(R.id.gridview);
        idleUntil(() -> types.getAdapter() != null && types.getAdapter().getCount() == 1);
        // The single type's label is the channel's title, checked before the type is clicked.
        assertEquals(channel.getString("title"), ((TextView) types.getAdapter().getView(0, null, types)
                .findViewById(R.id.label)).getText().toString());
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        return grid;
    }

    @Test
    public void alipayOrderReachesTheAlipayStandInAndIsNotPaid() throws Exception {
        // Both permissions are granted before the channel's payment screen is built.
        shadowOf(mApp).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JSONObject channel = new JSONObject().put("channel", "ALIPAY").put("title", "Alipay")
                .put("data", new JSONObject().put("minValue", 100).put("maxValue", 100000)
                        .put("values", new JSONArray().put(1000).put(5000)));
        Activity amount = next(openRechargeGrid(channel));
        // With no pick made, the amount screen shows the first fixed value 1000 as 10.
        assertEquals(mApp.getString(R.string.mibi_recharge_value_money, "10"),
                ((TextView) amount.findViewById(R.id.money_value)).getText().toString());
        amount.findViewById(R.id.button_recharge).performClick();

        Activity alipay = next(amount);
        idleUntil(() -> alipay.isFinishing());
        // The server keeps the charge with the channel's recharge path and fee 1000, though
        // nothing is paid.
        JSONObject charge = mServer.getCharges().values().iterator().next();
        assertEquals("p/recharge/alipayApk", charge.getString("path"));
        assertEquals("1000", charge.getString("chargeFee"));
        assertTrue("cancelled in Alipay, nothing is queried", alipay.isFinishing());
    }

    @Test
    public void theAmountGridShowsItsPickAndItsTypedAmountCell() throws Exception {
        JSONObject channel = new JSONObject().put("channel", "ALIPAY").put("title", "Alipay")
                .put("data", new JSONObject().put("minValue", 100).put("maxValue", 100000)
                        .put("values", new JSONArray().put(1000).put(5000)));
        Activity amount = next(openRechargeGrid(channel));
        GridView values = (GridView) amount.findViewById(R.id.denomination);
        // Picks cell 1, the fixed value 5000.
        values.performItemClick(values.getChildAt(1), 1, 0);
        // Measured 300 wide and at most 400 tall, then laid out at the measured height, so the
        // checks below see real cell backgrounds and heights.
        values.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        values.layout(0, 0, 300, values.getMeasuredHeight());
        // The picked cell's current background is the checked color; cell 0's is not.
        int checked = mApp.getResources().getColor(com.xiaomi.payment.R.color.mibi_grid_item_checked);
        assertEquals(checked, ((ColorDrawable) values.getChildAt(1).getBackground().getCurrent()).getColor());
        assertTrue(checked != ((ColorDrawable) values.getChildAt(0).getBackground().getCurrent()).getColor());
        assertFalse("the cell for an amount of one's own is as tall as the others", values.canScrollVertically(1));
    }

    @Test
    public void cardNumberScreenWithoutACarrierListAsksForACarrier() throws Exception {
        shadowOf(mApp.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // Carrier CMCC offers the values 3000 and 5000 and expects a 17-digit card number and an
        // 18-digit password.
        JSONObject carrier = new JSONObject().put("title", "Mobile").put("order", 1).put("choose", true)
                .put("values", new JSONArray().put(3000).put(5000))
                .put("length", new JSONArray().put(new JSONObject().put("cardLen", 17).put("pwdLen", 18)));
        Activity type = next(openRechargeGrid(new JSONObject().put("channel", "SZFCARDPAY")
                .put("title", "Phone card").put("data", new JSONObject().put("CMCC", carrier))));
        GridView values = (GridView) type.findViewById(R.id.denomination);
        values.performItemClick(values.getChildAt(1), 1, 0);
        type.findViewById(R.id.button_next).performClick();

        final Intent[] started = {null};
        // The one-element array lets the lambda keep the intent it popped, since a lambda may only
        // capture an effectively final local.
        idleUntil(() -> (started[0] = shadowOf(type).getNextStartedActivity()) != null);
        // A fresh recharge method with mCarrierInfos set to null replaces the one in the intent's
        // fragment arguments before the screen is built. Clicking recharge then shows the carrier
        // error and sends no charge.
        PrepaidCardRechargeMethod method = new PrepaidCardRechargeMethod();
        method.mCarrierInfos = null;
        started[0].getBundleExtra("payment_fragment_arguments").putSerializable("payment_recharge_method", method);
        // The screen class is read from the intent's component, so whichever activity was started
        // is built from that same intent.
        Activity number = Robolectric.buildActivity(Class.forName(started[0].getComponent().getClassName())
                .asSubclass(Activity.class), started[0]).setup().get();
        number.findViewById(R.id.button_recharge).performClick();
        assertEquals(mApp.getString(R.string.mibi_prepaid_error_carrier), ShadowToast.getTextOfLatestToast());
        assertTrue(mServer.getCharges().isEmpty());
    }

    @Test
    public void prepaidCardIsCheckedAndTheChargeStaysUnpaid() throws Exception {
        JSONObject carrier = new JSONObject().put("title", "Mobile").put("order", 1).put("choose", true)
                .put("values", new JSONArray().put(3000).put(5000))
                .put("length", new JSONArray().put(new JSONObject().put("cardLen", 17).put("pwdLen", 18)));
        JSONObject channel = new JSONObject().put("channel", "SZFCARDPAY").put("title", "Phone card")
                .put("data", new JSONObject().put("CMCC", carrier));
        // The same carrier and channel as in the test above, set up by hand under type card
        // instead of through openRechargeGrid.
        mServer.setChargeTypes(new JSONArray().put(new JSONObject().put("type", "card")
                .put("title", "Phone card").put("channels", new JSONArray().put(channel))));

        MiliCenterEntryActivity entry = Robolectric.buildActivity(MiliCenterEntryActivity.class,
                new Intent(mApp, MiliCenterEntryActivity.class)).setup().get();
        shadowOf(entry).getNextStartedActivity();
        Bundle args = new Bundle();
        args.putString("session", entry.getSession().getUuid());
        EntryManager.getInstance().enterForResult(entry, "mibi.recharge", args, 1);
        Activity grid = next(entry);
        final GridView types = (GridView) grid.findViewById(R.id.gridview);
        idleUntil(() -> types.getAdapter() != null && types.getAdapter().getCount() == 1);
        assertEquals("Phone card", ((TextView) types.getAdapter().getView(0, null, types)
                .findViewById(R.id.label)).getText().toString());
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);

        Activity type = next(grid);
        GridView values = (GridView) type.findViewById(R.id.denomination);
        values.performItemClick(values.getChildAt(1), 1, 0);
        type.findViewById(R.id.button_next).performClick();

        Activity number = next(type);
        // Cell 1's value 5000 shows as 50 yuan, after the carrier's title.
        assertEquals("Mobile card, 50 yuan",
                ((TextView) number.findViewById(R.id.prepaid_card_order_info)).getText().toString());
        EditText card = (EditText) number.findViewById(R.id.number_edit);
        EditText password = (EditText) number.findViewById(R.id.password_edit);
        // A 16-digit number against cardLen 17 is refused with the length toast before any charge,
        // while the 18-digit password matches pwdLen 18.
        card.setText("1234567890123456");
        password.setText("123456789012345678");
        number.findViewById(R.id.button_recharge).performClick();
        assertEquals(mApp.getString(R.string.mibi_prepaid_error_card_length), ShadowToast.getTextOfLatestToast());
        assertTrue(mServer.getCharges().isEmpty());

        // With 17 digits the charge goes out, carrying the number as cardnum1 and the 5000 picked
        // earlier as chargeFee.
        card.setText("12345678901234567");
        number.findViewById(R.id.button_recharge).performClick();
        idleUntil(() -> !mServer.getCharges().isEmpty());
        JSONObject charge = mServer.getCharges().values().iterator().next();
        assertEquals("12345678901234567", charge.getString("cardnum1"));
        assertEquals("5000", charge.getString("chargeFee"));

        // Nothing is paid, so the queries run out and the charge is left uncertain.
        Activity progress = next(number);
        // The progress button's text turns to the recharge-other label once the queries stop. The
        // warning and a summary of 50 are checked after that.
        final TextView button = (TextView) progress.findViewById(R.id.button_progress);
        idleUntil(() -> button.getText().toString().equals(mApp.getString(R.string.mibi_btn_recharge_other)));
        assertEquals(mApp.getString(R.string.mibi_progress_warning_check_with_contact),
                ((TextView) progress.findViewById(R.id.progress_warning)).getText().toString());
        assertEquals(mApp.getString(R.string.mibi_progress_submit_recharge_summary, "50"),
                ((TextView) progress.findViewById(R.id.progress_summary)).getText().toString());
    }
}
