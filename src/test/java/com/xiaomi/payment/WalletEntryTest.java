/*
 * Drives the wallet's entry activity under Robolectric against a local BillingServer and checks
 * what each routed screen shows. Most tests put an account in the shadow AccountManager and write
 * the server's base URL to default shared preferences. They then build MiliCenterEntryActivity,
 * take the intent it started from its shadow, and build that screen in turn. The helpers
 * openWalletHome, openFromMenu and edit wrap those steps. Screens that load from the server fill
 * in asynchronously, so checks wait with idleUntil before asserting. Every test that creates a
 * BillingServer stops it in a finally block, so no server outlives its test.
 */
package com.xiaomi.payment;

import static com.xiaomi.payment.WalletTestSupport.idleUntil;
import static com.xiaomi.payment.WalletTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlatix.common.CommonApplicationDelegate;
import com.norlatix.common.component.UnevenGrid;
import com.norlatix.common.data.ArrayAdapter;
import com.norlatix.common.data.SessionManager;
import com.norlatix.common.ui.CommonActivity;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.stub.BillingServer;
import com.xiaomi.payment.ui.MiliCenterActivity;
import com.xiaomi.payment.ui.fragment.DiscountsFragment;

import com.norlatix.common.ui.CommonDialogActivity;
import com.xiaomi.passport.server.LocalAccountServer;
import com.xiaomi.payment.base.StepActivity;
import com.xiaomi.payment.entryData.CameraIntentData;
import com.xiaomi.payment.ui.CaptureActivity;
import com.xiaomi.payment.ui.fragment.PosterFragment;
import com.xiaomi.payment.ui.fragment.PromptFragment;
import com.xiaomi.xmsf.account.utils.CloudHelper;

import host.StartApp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Entering the wallet as another app does: the entry activity signs in, opens a session and routes
 * its entry id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletEntryTest {
    /**
     * The application of the running test, taken again in setUp before each test.
     */
    private Application mApp;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        // Robolectric gives each test a fresh application, so PaymentApp is initialised against
        // this one every time.
        PaymentApp.init(mApp);
        // The delegate keeps the first test's application; each test has its own.
        CommonApplicationDelegate.sContext = mApp;
        // CommonConstants holds its server through a static setter, so it is set back to null here
        // rather than left as an earlier test set it.
        com.norlatix.common.data.CommonConstants.setServer(null);
    }

    /** Signs in as the user and opens the wallet home as the entry activity routes it. */
    private MiliCenterActivity openWalletHome(BillingServer server, String user) {
        // Registers the user through the shadow, so no authenticator is involved, and stores a
        // billcenter auth token in the comma-separated two-part form these tests use.
        Account account = new Account(user, "com.xiaomi");
        shadowOf(AccountManager.get(mApp)).addAccount(account);
        AccountManager.get(mApp).setAuthToken(account, "billcenter", "token2,secret2");
        return openWalletHome(server);
    }

    private MiliCenterActivity openWalletHome(BillingServer server) {
        // commit writes synchronously, so the base URL is in place before the entry activity reads
        // it during setup; apply would leave that to a background write.
        PreferenceManager.getDefaultSharedPreferences(mApp).edit()
                .putString("baseUrl", server.getBaseUrl()).commit();
        // setup runs create, start and resume, and the entry activity routes during them; the
        // intent it started is then collected from its shadow.
        MiliCenterEntryActivity entry = Robolectric.buildActivity(MiliCenterEntryActivity.class,
                new Intent(mApp, MiliCenterEntryActivity.class)).setup().get();
        // getNextStartedActivity removes the intent it returns, so later calls see only activities
        // started after this one.
        Intent home = shadowOf(entry).getNextStartedActivity();
        assertEquals(MiliCenterActivity.class.getName(), home.getComponent().getClassName());
        // The home is built from the routed intent itself, so it receives whatever extras the
        // entry activity put on it.
        return Robolectric.buildActivity(MiliCenterActivity.class, home).setup().get();
    }

    /** The balance the wallet home shows once the server has answered. */
    private static String shownBalance(MiliCenterActivity activity) throws Exception {
        // The balance is drawn as a child view added once the server answers. The helper therefore
        // waits for a first child rather than reading text right away.
        final ViewGroup balance = (ViewGroup) activity.findViewById(com.xiaomi.payment.platform.R.id.balance_value);
        idleUntil(() -> balance.getChildCount() > 0);
        return ((TextView) balance.getChildAt(0)).getText().toString();
    }

    @Test
    public void walletHomeShowsTheBalanceFromTheServer() throws Exception {
        BillingServer server = new BillingServer();
        try {
            server.setBalance("1002", 1250);
            MiliCenterActivity activity = openWalletHome(server, "1002");
            // The server's 1250 shows as 12.5, and in the sign-in test 700 shows as 7. In both,
            // the amount appears divided by 100 without trailing zeros.
            assertEquals("12.5", shownBalance(activity));
            // The error layout staying gone confirms that the balance came from a successful load.
            assertEquals(View.GONE,
                    activity.findViewById(com.xiaomi.payment.platform.R.id.error_layout).getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void walletHomeShowsTheServersErrorWithARetry() throws Exception {
        BillingServer server = new BillingServer();
        try {
            // Every getBalance call answers with code 5000. The error view puts that code before
            // the message as "5000 : ".
            server.setError("getBalance", 5000);
            MiliCenterActivity activity = openWalletHome(server, "1003");
            final View error = activity.findViewById(com.xiaomi.payment.platform.R.id.error_layout);
            idleUntil(() -> error.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, error.getVisibility());
            TextView message = (TextView) activity.findViewById(com.xiaomi.payment.platform.R.id.error);
            assertTrue(message.getText().toString(), message.getText().toString().startsWith("5000 : "));
            // While the error layout is up, the normal home content is hidden.
            assertEquals(View.GONE,
                    activity.findViewById(com.xiaomi.payment.platform.R.id.home_normal).getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void homeGridLaysItselfOutAgainWhenItsLastItemGoes() {
        // A bare UnevenGrid with two columns and an adapter whose rows are plain views, so that
        // only the grid's own child and layout handling is exercised.
        UnevenGrid grid = new UnevenGrid(mApp);
        grid.setNumColumns(2);
        ArrayAdapter<UnevenGrid.GridItemData> items = new ArrayAdapter<UnevenGrid.GridItemData>(mApp) {
            public View newView(android.content.Context c, int p, UnevenGrid.GridItemData d, ViewGroup g) { return new View(c); }
            public void bindView(View v, int p, UnevenGrid.GridItemData d) { }
        };
        grid.setAdapter(items);
        items.updateData(new ArrayList<UnevenGrid.GridItemData>(Arrays.asList(new UnevenGrid.GridItemData())));
        // Measured and laid out once with one item, so the later change has a laid-out grid to
        // invalidate. A height spec of 0 is size 0 in UNSPECIFIED mode.
        grid.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), 0);
        grid.layout(0, 0, 200, 100);
        // Emptying the data must both drop the grid's children and leave a new layout requested;
        // the two assertions check each.
        items.updateData(new ArrayList<UnevenGrid.GridItemData>());
        assertEquals(0, grid.getChildCount());
        assertTrue("the emptied grid is laid out again", grid.isLayoutRequested());
    }

    @Test
    @Config(shadows = StartApp.SystemAccounts.class)
    public void walletSignsInWithTheAccountTheAppAdded() throws Exception {
        // Starts a local account server and creates a user; the returned id names the account and
        // keys the balance.
        LocalAccountServer accounts = LocalAccountServer.start();
        String userId = accounts.createAccount("wally@example.com", "secret789");
        // Added as the app's sign-in screen adds it: the pass token stands for the password.
        Account account = new Account(userId, "com.xiaomi");
        AccountManager.get(mApp).addAccountExplicitly(account,
                CloudHelper.login("wally@example.com", "secret789", "passportapi").getPassToken(), null);
        BillingServer server = new BillingServer();
        try {
            // The one-argument helper below adds no account and stores no billcenter token. The
            // wallet therefore signs in with only what addAccountExplicitly stored, and the
            // balance of 700 must show as 7.
            server.setBalance(userId, 700);
            assertEquals("7", shownBalance(openWalletHome(server)));
        } finally {
            server.stop();
        }
    }

    @Test
    public void homeMenuOpensTheServersBillsAndGiftcards() throws Exception {
        BillingServer server = new BillingServer();
        try {
            // One bill and three giftcards are added. Only the third has true as its first flag.
            server.addBill("1012", "charge", "Alipay", 1000, 1700000000000L);
            server.addGiftcard("1012", "Spring sale", 2000, 1500, 1900000000000L, false, false);
            server.addGiftcard("1012", "Summer sale", 500, 200, 1900000000000L, false, false);
            server.addGiftcard("1012", "Old campaign", 1000, 1000, 1600000000000L, true, false);
            MiliCenterActivity home = openWalletHome(server, "1012");
            final TextView giftcards = (TextView) home.findViewById(com.xiaomi.payment.platform.R.id.giftcard_with_num);
            // The giftcard entry turns visible once the server's answer is in. Its count is 2, so
            // the flagged third card is left out of the count.
            idleUntil(() -> home.findViewById(com.xiaomi.payment.platform.R.id.giftcard).getVisibility() == View.VISIBLE);
            assertEquals(mApp.getString(com.xiaomi.payment.platform.R.string.mibi_giftcard_with_num, 2),
                    giftcards.getText().toString());

            // Menu row 0 opens the bill list, with the one bill above. Row 1 opens the giftcard
            // grid, which lists all 3 cards, flagged one included.
            assertEquals(1, openFromMenu(home, 0).getAdapter().getCount());
            assertEquals(3, openFromMenu(home, 1).getAdapter().getCount());
        } finally {
            server.stop();
        }
    }

    /** Taps the home menu's row; gives the list the screen it opens shows once loaded. */
    private android.widget.AbsListView openFromMenu(MiliCenterActivity home, int row) throws Exception {
        // Clicking the action bar's custom view opens the menu as a popup window, which the
        // application shadow reports as the latest.
        home.getMiuiActionBar().getCustomView().performClick();
        ListView menu = (ListView) shadowOf(mApp).getLatestPopupWindow().getContentView();
        // performItemClick takes a row view, so one is built from the menu's adapter for the
        // requested row along with that row's id.
        menu.performItemClick(menu.getAdapter().getView(row, null, menu), row, menu.getAdapter().getItemId(row));
        Intent next = shadowOf(home).getNextStartedActivity();
        // Both menu targets are CommonActivity hosts. Which list is read depends on the row: the
        // platform list id for row 0, the gift grid for any other row.
        CommonActivity screen = Robolectric.buildActivity(CommonActivity.class, next).setup().get();
        final android.widget.AbsListView list = (android.widget.AbsListView) (row == 0
                ? screen.findViewById(android.R.id.list) : screen.findViewById(com.xiaomi.payment.platform.R.id.gift_grid));
        // The list counts as loaded only once it has an adapter with at least one row, since the
        // adapter is set or filled after the server answers.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    @Test
    public void rechargeFromTheBalanceRefusesAnInvalidAmountAndEndsUnpaid() throws Exception {
        BillingServer server = new BillingServer();
        try {
            // One recharge type with one channel, bounded by minValue 100 and maxValue 50000 and
            // offering the fixed values 1000 and 5000.
            server.setChargeTypes(new JSONArray().put(new JSONObject().put("type", "t").put("title", "Alipay")
                    .put("channels", new JSONArray().put(new JSONObject().put("channel", "ALIPAY").put("title", "Alipay")
                            .put("data", new JSONObject().put("minValue", 100).put("maxValue", 50000)
                                    .put("values", new JSONArray().put(1000).put(5000)))))));
            MiliCenterActivity home = openWalletHome(server, "1013");
            // Clicking the balance header starts a prompt dialog for a result; the recharge grid
            // follows only after that prompt returns.
            home.findViewById(com.xiaomi.payment.platform.R.id.head_normal).performClick();
            Intent promptIntent = shadowOf(home).getNextStartedActivityForResult().intent;
            assertEquals(PromptFragment.class.getName(), promptIntent.getStringExtra("fragment"));
            Activity prompt = Robolectric.buildActivity(CommonDialogActivity.class, promptIntent).setup().get();
            View ok = prompt.findViewById(com.xiaomi.payment.platform.R.id.button_count);
            // The confirm button starts disabled. Four seconds of main-looper time are run before
            // it is clicked, and the click then finishes the prompt.
            assertFalse(ok.isEnabled());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
            ok.performClick();
            assertTrue(prompt.isFinishing());
            // Robolectric does not pass results between separately built activities. The prompt's
            // result code and intent are handed to the home by hand, and the home then starts the
            // recharge grid.
            shadowOf(home).receiveResult(promptIntent, shadowOf(prompt).getResultCode(), shadowOf(prompt).getResultIntent());

            Activity grid = next(home);
            final GridView types = (GridView) grid.findViewById(com.xiaomi.payment.platform.R.id.gridview);
            // The single recharge type appears once the server's charge types have loaded;
            // clicking it opens the channel's amount screen.
            idleUntil(() -> types.getAdapter() != null && types.getAdapter().getCount() == 1);
            types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
            Activity alipay = next(grid);
            GridView values = (GridView) alipay.findViewById(com.xiaomi.payment.platform.R.id.denomination);
            // Typing 600 is refused. The bounds 100 and 50000 appear in the toast as 1 and 500, so
            // the typed amount is read in whole units and lies above 500.
            edit(values).setText("600");
            alipay.findViewById(com.xiaomi.payment.platform.R.id.button_recharge).performClick();
            assertEquals(mApp.getString(com.xiaomi.payment.platform.R.string.mibi_recharge_grid_error_denomination, "1", "500"),
                    ShadowToast.getTextOfLatestToast());
            // A refused amount sends no charge to the server.
            assertTrue("nothing is ordered", server.getCharges().isEmpty());
            // Empties the shadow's queue of started activities, so the next started activity after
            // the valid pick is the payment screen.
            while (shadowOf(alipay).getNextStartedActivity() != null) {
                // what the screens started before
            }

            // Cell 0 is the fixed value 1000, which the charge below records as chargeFee 1000.
            values.performItemClick(values.getChildAt(0), 0, 0);
            alipay.findViewById(com.xiaomi.payment.platform.R.id.button_recharge).performClick();
            // Both permissions are granted before the payment screen is built by next.
            shadowOf(mApp).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            final Activity pay = next(alipay);
            // The order is placed but never paid, and the payment screen finishes. The server
            // keeps the charge with the channel's recharge path and fee.
            idleUntil(() -> pay.isFinishing());
            assertTrue("the unpaid order closes the payment", pay.isFinishing());
            JSONObject charge = server.getCharges().values().iterator().next();
            assertEquals("p/recharge/alipayApk", charge.getString("path"));
            assertEquals("1000", charge.getString("chargeFee"));
        } finally {
            server.stop();
        }
    }

    /** The amount field among the grid's choices. */
    private static android.widget.EditText edit(View view) {
        // Depth-first search for the first EditText in the view tree. The view itself counts, and
        // null comes back when the tree has none.
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        // The instanceof check in the loop condition ends the loop at once for a leaf view, so no
        // cast is tried on a plain View.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.EditText found = edit(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void ocrEntryOpensTheCaptureScreenWhichNeedsTheNativeReader() throws Exception {
        // Declares the camera feature on the package manager. The last test, which declares none,
        // finds mibi.ocr unavailable.
        shadowOf(mApp.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Account account = new Account("1014", "com.xiaomi");
        shadowOf(AccountManager.get(mApp)).addAccount(account);
        MiliCenterEntryActivity entry = Robolectric.buildActivity(MiliCenterEntryActivity.class,
                new Intent(mApp, MiliCenterEntryActivity.class)).setup().get();
        ArrayList<CameraIntentData> prompts = new ArrayList<CameraIntentData>();
        prompts.add(new CameraIntentData(7, "Scan the code", new ArrayList<Integer>(Arrays.asList(16))));
        Bundle args = new Bundle();
        // The entry's session uuid and the prompt list travel in the arguments under the session
        // and arguments keys.
        args.putString("session", entry.getSession().getUuid());
        args.putParcelableArrayList("arguments", prompts);
        // Discards the entry's own route to the home, so the next started intent is the one that
        // enterForResult makes.
        shadowOf(entry).getNextStartedActivity();
        EntryManager.getInstance().enterForResult(entry, "mibi.ocr", args, 9);
        Intent capture = shadowOf(entry).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        try {
            // The capture screen's setup loads its native digit reader, which the test JVM lacks.
            // An UnsatisfiedLinkError naming digit_ocr is the expected outcome, and a normal
            // return fails the test.
            Robolectric.buildActivity(CaptureActivity.class, capture).setup();
            fail("the digit reader is a native library that is not here");
        } catch (UnsatisfiedLinkError e) {
            assertTrue(e.getMessage(), e.getMessage().contains("digit_ocr"));
        }
    }

    @Test
    public void ocrEntryFromAnActivityWithoutASessionOpensTheCaptureScreen() {
        shadowOf(mApp.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<CameraIntentData> prompts = new ArrayList<CameraIntentData>();
        prompts.add(new CameraIntentData(7, "Scan the code", new ArrayList<Integer>(Arrays.asList(16))));
        Bundle args = new Bundle();
        args.putParcelableArrayList("arguments", prompts);
        // A plain Activity as caller with no session key in the arguments: the route to the
        // capture screen is still started.
        EntryManager.getInstance().enterForResult(activity, "mibi.ocr", args, 9);
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
    }

    @Test
    public void posterScreenShowsTheStoredPoster() throws Exception {
        Account account = new Account("1015", "com.xiaomi");
        shadowOf(AccountManager.get(mApp)).addAccount(account);
        MiliCenterEntryActivity entry = Robolectric.buildActivity(MiliCenterEntryActivity.class,
                new Intent(mApp, MiliCenterEntryActivity.class)).setup().get();
        // An 8 by 8 bitmap compressed to PNG at quality 100 gives real image bytes for the stored
        // poster.
        Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Writes to the poster storage of a new session for the same account, under one file name.
        com.xiaomi.payment.data.Session.newSession(account, null).getUserStorage("poster")
                .writeBytes("poster.png", png.toByteArray());

        Bundle args = new Bundle();
        args.putInt("payment_poster_type", 2);
        args.putString("payment_poster_action", "gotoRecharge");
        // StepActivity hosts the fragment named in the extras and receives the entry's session
        // uuid, the account and the fragment arguments the same way.
        Intent intent = new Intent(mApp, StepActivity.class);
        intent.putExtra("payment_session", entry.getSession().getUuid());
        intent.putExtra("payment_account", account);
        intent.putExtra("payment_fragment", PosterFragment.class.getName());
        intent.putExtra("payment_fragment_arguments", args);
        shadowOf(entry).getNextStartedActivity();
        StepActivity poster = Robolectric.buildActivity(StepActivity.class, intent).setup().get();
        // Picasso's answer (shown, or not showable) never reaches the test's looper: only the
        // screen itself is checked here.
        assertTrue(poster.findViewById(com.xiaomi.payment.R.id.poster) instanceof ImageView);
        assertTrue(poster.getFragmentManager().findFragmentById(android.R.id.content) instanceof PosterFragment);
        // With one stored poster the screen stays open and keeps PosterFragment in its content.
        assertFalse(poster.isFinishing());
    }

    @Test
    public void posterScreenWithTwoStoredPostersGoesOnToTheCenter() throws Exception {
        Account account = new Account("1016", "com.xiaomi");
        shadowOf(AccountManager.get(mApp)).addAccount(account);
        MiliCenterEntryActivity entry = Robolectric.buildActivity(MiliCenterEntryActivity.class,
                new Intent(mApp, MiliCenterEntryActivity.class)).setup().get();
        com.xiaomi.payment.data.StorageDir posters =
                com.xiaomi.payment.data.Session.newSession(account, null).getUserStorage("poster");
        // Two one-byte files are stored instead of one. With both present the screen finishes at
        // once and starts MiliCenterActivity.
        posters.writeBytes("poster1.png", new byte[] {1});
        posters.writeBytes("poster2.png", new byte[] {2});

        Intent intent = new Intent(mApp, StepActivity.class);
        intent.putExtra("payment_session", entry.getSession().getUuid());
        intent.putExtra("payment_account", account);
        intent.putExtra("payment_fragment", PosterFragment.class.getName());
        // An empty arguments bundle, so no poster type or action is given.
        intent.putExtra("payment_fragment_arguments", new Bundle());
        shadowOf(entry).getNextStartedActivity();
        StepActivity poster = Robolectric.buildActivity(StepActivity.class, intent).setup().get();
        assertTrue(poster.isFinishing());
        assertEquals(MiliCenterActivity.class.getName(),
                shadowOf(poster).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInEntryOpensASessionAndRoutesEntryIds() {
        Account account = new Account("1001", "com.xiaomi");
        shadowOf(AccountManager.get(mApp)).addAccount(account);
        MiliCenterEntryActivity activity = Robolectric.buildActivity(MiliCenterEntryActivity.class,
                new Intent(mApp, MiliCenterEntryActivity.class)).setup().get();
        // The entry activity finishes once it has routed, yet its session stays registered and can
        // be looked up in SessionManager by uuid.
        assertTrue(activity.isFinishing());
        assertNotNull(activity.getSession());
        assertEquals("1001", activity.getSession().getUserId());
        assertEquals(activity.getSession(), SessionManager.get(activity.getSession().getUuid()));

        Bundle args = new Bundle();
        args.putString("session", activity.getSession().getUuid());
        // Entry id mibi.discounts becomes a CommonActivity hosting DiscountsFragment. The session
        // uuid passed in args reappears inside the payment_fragment_arguments extra.
        EntryManager.getInstance().enterForResult(activity, "mibi.discounts", args, 5);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(DiscountsFragment.class.getName(), next.getStringExtra("fragment"));
        assertEquals(activity.getSession().getUuid(),
                next.getBundleExtra("payment_fragment_arguments").getString("session"));
        // This test declares no camera feature, and mibi.ocr reports unavailable.
        assertFalse(EntryManager.getInstance().isAvailable(activity, "mibi.ocr"));
    }
}
