/*
 * Exercises partner-platform books against a stub partner server. setUp seeds a client, a user
 * tied to a phone number and a two-chapter book, gives the emulated phone that number, and
 * rebuilds CmBookManager, the SDK and StoreManager for this test's application. Tests bind the
 * number, fetch the book's detail through StoreService and buy a chapter through CmBookManager.
 * Each async call is resolved by polling the main looper until its callback fires, and the
 * server's subscriptions list shows what billing recorded.
 */
package com.evlerio.reader.domain.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.obletec.CmBookManager;
import com.obletec.sdk.ObleTec;
import com.obletec.sdk.presenter.model.SDKProperties;
import com.obletec.stubserver.ObletecServer;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Partner (operator) books: bind the phone's number, read a book's detail through the store, subscribe chapters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PartnerBooksTest {
    private ObletecServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountTestSupport.start(app);
        server = ObletecServer.start();
        server.addClient(app.getPackageName(), "");
        server.addUser("13800000000", "u42");
        server.putContentInfo("b1", new JSONObject().put("contentID", "b1").put("contentName", "Hills").put("chargeMode", "1"));
        // The purchases below ask for c2, the second chapter of the single volume.
        server.putChapterList("b1", new JSONObject().put("volumns", new JSONArray().put(new JSONObject().put("volumnName", "V1")
                .put("chapters", new JSONArray().put(new JSONObject().put("chapterID", "c1").put("chapterName", "One").put("type", 0))
                        .put(new JSONObject().put("chapterID", "c2").put("chapterName", "Two").put("type", 1))))));
        // Clearing the static token means the later non-null check proves that binding in this
        // test signed in, not a leftover from another test.
        ObleTec.mSDK_access_token = null;
        // The shadowed telephony service reports the same number as the user added above, which is
        // the number binding signs in with.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13800000000");
        // The managers live as long as the process (an earlier test's app may have started them); this test's application is a new one.
        java.lang.reflect.Field manager = CmBookManager.class.getDeclaredField("sInstance");
        manager.setAccessible(true);
        manager.set(null, null);
        // Startup runs only after the singleton is cleared, so it builds a manager tied to this
        // test's application.
        CmBookManager.startup(app);
        ObleTec.getInstance().init(app, new SDKProperties(app.getPackageName(), "", "", ""));
        // Nulling the instance makes init build a fresh StoreManager for this application and the
        // current AccountManager.
        StoreManager.instance = null;
        StoreManager.init(app, AccountManager.get());
    }

    @After
    public void tearDown() {
        // Unbinds so the bound number does not carry into the next test, then stops the stub
        // server.
        CmBookManager.get().unbindMsisdn();
        server.stop();
    }

    /**
     * Polls up to 2000 times with 10 ms sleeps, at least 20 seconds in all. It drains main-looper
     * tasks each round so callbacks posted there run, and returns quietly on timeout or interrupt,
     * leaving the caller's assertions to fail.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
        // One last drain, so tasks posted just as the condition turned true still run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DkStoreFictionDetail fetch(String uuid) {
        // Holds either the detail item or the error string, whichever callback fires; the
        // instanceof check then shows an error's text in its failure message.
        AtomicReference<Object> result = new AtomicReference<>();
        StoreService.get().fetchFictionDetail(uuid, false, false, -1, -1, 0, new BookDetailCallback() {
            public void onFetchBookDetailOk(DkStoreItem book) {
                result.set(book);
            }

            public void onFetchBookDetailError(String error) {
                result.set(error);
            }
        });
        waitFor(() -> result.get() != null);
        assertTrue("detail, not " + result.get(), result.get() instanceof DkStoreFictionDetail);
        return (DkStoreFictionDetail) result.get();
    }

    /**
     * Asks CmBookManager to buy chapter c2 of the detail; returns the BookOrderPayment on success
     * or the error string.
     */
    private Object purchase(DkStoreFictionDetail detail) {
        AtomicReference<Object> result = new AtomicReference<>();
        CmBookManager.get().purchaseFiction(detail, false, new String[] {"c2"}, 0f, new PaymentCallback() {
            public void onOrder(BookOrderPayment order) {
                result.set(order);
            }

            public void onError(String error) {
                result.set(error);
            }
        });
        waitFor(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void boundNumberReadsTheBookAndSubscriptionsStayUnpaidUntilBillingSaysPaid() {
        CmBookManager.get().bindMsisdn();
        waitFor(() -> ObleTec.mSDK_access_token != null);
        assertNotNull("signed in with the phone's number", ObleTec.mSDK_access_token);

        DkStoreFictionDetail detail = fetch("cm-b1");
        assertEquals("Hills", detail.getFiction().getTitle());
        assertEquals(2, detail.getToc().length);
        assertEquals("Two", detail.getToc()[1].getTitle());

        // Billing does not yet report paid, so the order fails and neither local purchase info nor
        // a server subscription is recorded.
        assertEquals("Payment failed", purchase(detail));
        assertNull(CmBookManager.get().getPurchaseInfo("cm-b1"));
        assertTrue(server.subscriptions.isEmpty());

        // Once the stub reports subscriptions as paid, the same request succeeds and is recorded
        // both locally and on the server, as user, book and chapter ids joined by slashes.
        server.setSubscriptionsPaid(true);
        assertTrue(purchase(detail) instanceof BookOrderPayment);
        assertTrue(CmBookManager.get().getPurchaseInfo("cm-b1").mPurchasedChapterIds.contains("c2"));
        assertEquals("u42/b1/c2", server.subscriptions.get(0));
    }

    @Test
    public void withoutBindingThePlatformRefusesTheDetail() {
        // No bindMsisdn here and the token was cleared in setUp, so the partner detail is refused
        // with the store's not-found message.
        AtomicReference<String> error = new AtomicReference<>();
        StoreService.get().fetchFictionDetail("cm-b1", false, false, -1, -1, 0, new BookDetailCallback() {
            public void onFetchBookDetailOk(DkStoreItem book) {
            }

            public void onFetchBookDetailError(String e) {
                error.set(e);
            }
        });
        waitFor(() -> error.get() != null);
        assertEquals("This book is not in the store", error.get());
    }
}
