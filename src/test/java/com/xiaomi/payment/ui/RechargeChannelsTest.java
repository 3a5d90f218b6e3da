/*
 * Drives the recharge and record screens under Robolectric against a stub BillingServer. setUp
 * signs in a shadow account that carries a billcenter token and stores the stub's URL as the app's
 * base URL, so every screen built afterwards talks to the stub. pickType puts a one-type,
 * one-channel list on the server, routes the entry activity through the recharge entry into the
 * type grid and clicks the only type; openChannel adds one hop for channels whose first screen
 * finishes and starts another. Screens load over the network, so checks wait with idleUntil
 * instead of asserting straight after a click.
 */
package com.xiaomi.payment.ui;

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
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.norlatix.common.CommonApplicationDelegate;
import com.norlatix.common.data.CommonConstants;
import com.xiaomi.payment.MiliCenterEntryActivity;
import com.xiaomi.payment.PaymentApp;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.R;
import com.xiaomi.payment.data.Session;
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

import com.xiaomi.payment.recharge.RechargeManager;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The first-generation channels the recharge grid offers (PC pay, bank call), opened from the
 * recharge entry as the wallet shows it; the record tabs and recharge result screen, opened with
 * the visit's session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RechargeChannelsTest {
    private Application mApp;
    private BillingServer mServer;
    /**
     * Built from the same shadow account; the record and progress tests pass its uuid directly
     * instead of going through the entry activity.
     */
    private Session mSession;

    @Before
    public void setUp() throws Exception {
        // The app and the shared static context must be set before any activity is built, since
        // screens read both while starting.
        mApp = RuntimeEnvironment.getApplication();
        PaymentApp.init(mApp);
        CommonApplicationDelegate.sContext = mApp;
        CommonConstants.setServer(null);
        mServer = new BillingServer();
        // commit writes synchronously, so the stub's URL is stored before the first screen reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(mApp).edit()
                .putString("baseUrl", mServer.getBaseUrl()).commit();
        Account account = new Account("1008", "com.xiaomi");
        // The account must exist in the shadow AccountManager before the token is set on it and
        // before the session is made from it.
        shadowOf(AccountManager.get(mApp)).addAccount(account);
        AccountManager.get(mApp).setAuthToken(account, "billcenter", "token8,secret8");
        mSession = Session.newSession(account, null);
    }

    @After
    public void tearDown() {
        // Each test gets a new stub from setUp, so the old one is stopped here.
        mServer.stop();
    }

    /** Picks the server's only recharge type in the recharge entry's grid; gives the method's screen. */
    private Activity openChannel(JSONObject channel) throws Exception {
        Activity methodEntry = pickType(channel);
        assertTrue("the method entry hands a first-generation screen on", methodEntry.isFinishing());
        return next(methodEntry);
    }

    /** Picks the server's only recharge type, of this one channel, in the recharge entry's grid; gives the next screen. */
    private Activity pickType(JSONObject channel) throws Exception {
        // The type reuses the channel's title, and the list holds exactly one type, which is why
        // the grid wait below expects a count of 1.
        mServer.setChargeTypes(new JSONArray().put(new JSONObject().put("type", "t")
                .put("title", channel.getString("title")).put("channels", new JSONArray().put(channel))));
        // setup runs create, start and resume, so the entry activity has its session by the next
        // line.
        MiliCenterEntryActivity entry = Robolectric.buildActivity(MiliCenterEntryActivity.class,
                new Intent(mApp, MiliCenterEntryActivity.class)).setup().get();
        // Takes the activity started during setup off the shadow's queue, so the following
        // next(entry) returns the one started by enterForResult.
        shadowOf(entry).getNextStartedActivity();
        Bundle args = new Bundle();
        args.putString("session", entry.getSession().getUuid());
        // Passing the entry's own session uuid makes the grid and every later screen share the
        // entry's visit; 1 is just the request code.
        EntryManager.getInstance().enterForResult(entry, "mibi.recharge", args, 1);
        Activity grid = next(entry);
        final GridView types = (GridView) grid.findViewById(R.id.gridview);
        // The grid's adapter is filled only after the server answers, so the click waits until it
        // holds the single type.
        idleUntil(() -> types.getAdapter() != null && types.getAdapter().getCount() == 1);
        // The item view is built from the adapter because the grid may not have laid out children
        // yet.
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        return next(grid);
    }

    @Test
    public void pcPayShowsTheAccountAndLeavesTheRechargeUncertain() throws Exception {
        // PC pay's first screen is reached through openChannel, so the method entry must finish
        // and hand it on.
        Activity pcPay = openChannel(new JSONObject().put("channel", "PCPAY").put("title", "On a PC"));
        assertEquals(mApp.getString(R.string.mibi_account_detail, "1008"),
                ((TextView) pcPay.findViewById(R.id.account_name)).getText().toString());
        // The button only ends the screen: the test expects an uncertain result and no charge on
        // the stub server.
        pcPay.findViewById(R.id.button_recharge).performClick();
        assertTrue(pcPay.isFinishing());
        assertEquals(BaseRechargeActivity.RESULT_UNCERTAIN, shadowOf(pcPay).getResultCode());
        assertTrue("nothing is charged", mServer.getCharges().isEmpty());
    }

    @Test
    public void bankCallOrderForANewCardReachesTheServerAndEndsUncertain() throws Exception {
        // The card is registered before the order so the server knows the number typed later; it
        // must match the 16 digits entered below.
        mServer.addBankCard("6222020200001234", "ICBC", 2);
        // The bounds ask for amounts of 1000 to 500000 and card numbers of 16 to 19 digits; only
        // 1000 and 5000 are offered as fixed amounts.
        Activity bankCall = openChannel(new JSONObject().put("channel", "BANKCALLPAY").put("title", "Bank call")
                .put("data", new JSONObject().put("minValue", 1000).put("maxValue", 500000)
                        .put("values", new JSONArray().put(1000).put(5000)).put("minLen", 16).put("maxLen", 19)));
        GridView values = (GridView) bankCall.findViewById(R.id.denomination);
        // Position 1 is the second offered amount, 5000, which is the fee the server is later
        // expected to record.
        values.performItemClick(values.getChildAt(1), 1, 0);
        bankCall.findViewById(R.id.button_recharge).performClick();

        Activity info = next(bankCall);
        EditText card = (EditText) info.findViewById(R.id.card_num);
        // Twelve digits is below the minimum length of 16, so pressing next must raise the card
        // error toast and keep the form open.
        card.setText("622202020000");
        info.findViewById(R.id.button_next).performClick();
        assertEquals(mApp.getString(R.string.mibi_bankcall_error_card), ShadowToast.getTextOfLatestToast());
        card.setText("6222020200001234");
        info.findViewById(R.id.button_next).performClick();
        // The identity fields appear only after a valid card number is accepted, so the test waits
        // for them before filling them in.
        idleUntil(() -> info.findViewById(R.id.id_card) != null);
        ((EditText) info.findViewById(R.id.name)).setText("Li Lei");
        ((EditText) info.findViewById(R.id.id_card)).setText("110101199001011234");
        ((EditText) info.findViewById(R.id.phone_num)).setText("13800000000");
        info.findViewById(R.id.button_recharge).performClick();

        // The bank never calls back here: the queries run out and the recharge stays uncertain.
        Activity progress = next(info);
        // Only one order was placed, so the first recorded charge is the one this flow sent.
        JSONObject charge = mServer.getCharges().values().iterator().next();
        assertEquals("p/recharge/bankCallAdd", charge.getString("path"));
        assertEquals("5000", charge.getString("chargeFee"));
        assertEquals("6222020200001234", charge.getString("cardNum"));
        final TextView button = (TextView) progress.findViewById(R.id.button_progress);
        // The button turns to back once the status queries give up, after which the warning text
        // and the uncertain result are checked.
        idleUntil(() -> button.getText().toString().equals(mApp.getString(R.string.mibi_btn_back)));
        assertEquals(mApp.getString(R.string.mibi_progress_warning_check_with_contact),
                ((TextView) progress.findViewById(R.id.progress_error)).getText().toString());
        assertEquals(BaseRechargeActivity.RESULT_UNCERTAIN, shadowOf(progress).getResultCode());
    }

    @Test
    public void alipayAmountsFillingARowAllStayBesideTheAmountField() throws Exception {
        // This channel's screen comes straight from the grid, so pickType is used without the
        // extra hop openChannel expects.
        Activity alipay = pickType(new JSONObject().put("channel", "ALIPAY").put("title", "Alipay")
                .put("data", new JSONObject().put("minValue", 100).put("maxValue", 50000)
                        .put("values", new JSONArray().put(1000).put(2000).put(5000))));
        GridView values = (GridView) alipay.findViewById(R.id.denomination);
        // The third offered amount, 5000, is expected to show as 50 in its cell.
        assertEquals("50", ((TextView) values.getChildAt(2).findViewById(R.id.item_value)).getText().toString());
        // Six entries for three server amounts: the grid is expected to hold more cells than the
        // amounts it was given.
        assertEquals(6, values.getCount());
    }

    /**
     * The list is compared as a set, so its order and any repeated entry do not affect the result.
     */
    @Test
    public void theServerIsOfferedEveryChannelTheWalletHas() {
        // A channel whose classes are missing drops out of the list without a word.
        assertEquals(new HashSet<String>(Arrays.asList("ALIPAY", "NORLATIX", "UMQUICKBANKPAY", "PAYPAL",
                "SZFCARDPAY", "SFTCARDPAY", "HEECARDPAY", "GYCARDPAY", "MOBILEMSGPAY", "TELCOMMSGPAY",
                "APITELCOMMSGPAY", "GAMEUNICOMMSGPAY", "PCPAY", "BANKCALLPAY")),
                new HashSet<String>(Arrays.asList(RechargeManager.getChannels(mApp).split(","))));
    }

    /** The record pages of the signed-in visit, on the tab given (0 recharges, 1 payments). */
    private RecordTabActivity openRecords(int tab) {
        Intent intent = new Intent(mApp, RecordTabActivity.class);
        intent.putExtra("payment_session", mSession.getUuid());
        intent.putExtra("payment_account", mSession.getAccount());
        // 0 opens the recharge records and 1 the payment records.
        intent.putExtra("payment_record_navigation_tab", tab);
        return Robolectric.buildActivity(RecordTabActivity.class, intent).setup().get();
    }

    @Test
    public void recordTabsListTheServersRecharges() throws Exception {
        mServer.addBill("1008", "charge", "ALIPAY", 1000, 1400000000000L);
        RecordTabActivity tabs = openRecords(0);
        // The list view itself may appear only after loading, so both its presence and a non-empty
        // count are awaited.
        idleUntil(() -> tabs.findViewById(android.R.id.list) != null
                && ((ListView) tabs.findViewById(android.R.id.list)).getCount() > 0);
        assertEquals(1, ((ListView) tabs.findViewById(android.R.id.list)).getCount());
    }

    @Test
    public void payRecordTabListsThePaymentsOfTheChosenMarket() throws Exception {
        // One trade in market 105 titled Reader and one trade bill; both appear on the payment tab
        // until a market is chosen.
        mServer.addTrade("1008", "105", "Reader", "A novel", 300, 1400000000000L);
        mServer.addBill("1008", "trade", "Game coins", 500, 1400000001000L);
        RecordTabActivity tabs = openRecords(1);
        View panel = tabs.findViewById(R.id.paytype_panel);
        // The list is looked up through the panel's parent so it is the list on the same page as
        // the market picker.
        ListView list = (ListView) ((View) panel.getParent()).findViewById(android.R.id.list);
        idleUntil(() -> list.getCount() == 2);
        assertEquals(2, list.getCount());

        panel.performClick();
        // Clicking the panel opens a popup whose content is the market list; item 1 is expected to
        // be the Reader market.
        ListView markets = (ListView) shadowOf(mApp).getLatestPopupWindow().getContentView();
        assertEquals("Reader", markets.getAdapter().getItem(1));
        markets.performItemClick(markets.getAdapter().getView(1, null, markets), 1, 1);
        // Choosing Reader leaves only its trade, so the count drops from 2 to 1 once the reload
        // finishes.
        idleUntil(() -> list.getCount() == 1);
        assertEquals(1, list.getCount());
    }

    @Test
    public void progressResultOfTheSessionsRechargeStaysUncertain() throws Exception {
        // The intent carries the session's uuid plus a recharge id, amounts and channel, as a
        // recharge flow would hand them over.
        Intent intent = new Intent(mApp, ProgressResultActivity.class);
        intent.putExtra("payment_session", mSession.getUuid());
        intent.putExtra("payment_status", 3);
        intent.putExtra("payment_denomination", 1000L);
        intent.putExtra("payment_mibi", 1000L);
        intent.putExtra("payment_recharge_id", "c1");
        intent.putExtra("payment_channel", "ALIPAY");
        intent.putExtra("payment_title", "Alipay");
        ProgressResultActivity progress = Robolectric.buildActivity(ProgressResultActivity.class, intent).setup().get();
        // The screen must stay open while it checks the recharge, not close at once.
        assertFalse(progress.isFinishing());
        final TextView button = (TextView) progress.findViewById(R.id.button_progress);
        idleUntil(() -> button.getText().toString().equals(mApp.getString(R.string.mibi_btn_back)));
        assertEquals(BaseRechargeActivity.RESULT_UNCERTAIN, shadowOf(progress).getResultCode());
    }
}
