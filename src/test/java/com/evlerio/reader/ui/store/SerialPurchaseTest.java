/*
 * Checks that a partner serial is read and bought chapter by chapter through the order manager,
 * and that a chapter counts as bought only once billing reports it paid. The stub partner server
 * is given a client, a user, a charged book with one free and one charged chapter, and a phone
 * line. The partner manager and SDK are then restarted for this app and bound, and the test waits
 * for an access token. Next the book detail is fetched, and the store page's serial detail is read
 * through its JavaScript bridge. Two purchases follow: one while subscriptions are unpaid and one
 * after they are marked paid.
 */
package com.evlerio.reader.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import com.evlerio.core.app.FeatureHolder;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.common.webservices.evlerio.ApiConfig;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.bookshelf.ShelfTestSupport;
import com.evlerio.reader.domain.obletec.CmBookManager;
import com.evlerio.reader.domain.store.BookDetailCallback;
import com.evlerio.reader.domain.store.BookOrderPayment;
import com.evlerio.reader.domain.store.DkStoreFictionDetail;
import com.evlerio.reader.domain.store.DkStoreItem;
import com.evlerio.reader.domain.store.PaymentCallback;
import com.evlerio.reader.ui.general.web.DkWebController;
import com.evlerio.reader.ui.general.web.StoreDkJs;
import com.evlerio.reader.ui.general.web.WebJsBridge;
import com.obletec.sdk.ObleTec;
import com.obletec.sdk.presenter.model.SDKProperties;
import com.obletec.stubserver.ObletecServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Job 4: serial chapters of a partner book, read and bought through the order manager; unpaid until billing says paid.
 * The store page sees the charged chapter unbought until then.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShelfTestSupport.TestApp.class)
public class SerialPurchaseTest {
    /**
     * Buys one chapter for a price of 0 and blocks until either callback fires. It returns the
     * BookOrderPayment on success or the error string on failure, so callers check the type or
     * compare the text.
     */
    private static Object buy(DkStoreFictionDetail detail, String chapter) {
        AtomicReference<Object> result = new AtomicReference<>();
        StoreOrderManager.getInstance().purchaseFiction2(null, detail, false, new String[] {chapter}, 0f, new PaymentCallback() {
            public void onOrder(BookOrderPayment order) {
                result.set(order);
            }

            public void onError(String error) {
                result.set(error);
            }
        });
        AccountTestSupport.waitFor(() -> result.get() != null);
        return result.get();
    }

    /** The chapters' price and state as the store page's serial detail gives them. */
    private static JSONArray pageChapters(StoreDkJs js, WebView webView, String msgId) throws Exception {
        // The bridge is called off the test thread and joined, the way a page calls it. The
        // request carries the msgId and the book id cm-s1.
        Thread page = new Thread(() -> js.querySerialDetail("{\"msgid\":\"" + msgId + "\",\"params\":{\"bookUuid\":\"cm-s1\"}}"));
        page.start();
        page.join();
        // Waits for an evaluated script that contains this msgId, so an earlier answer (d1) is not
        // read as the current one (d2).
        AccountTestSupport.waitFor(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("\"" + msgId + "\""));
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        // Cuts the script from its first "{" to its last ")", which leaves the result object. For
        // dkOnResult("d1", 0, {...}) that is {...}, and its detail.chapters array is returned.
        return new JSONObject(script.substring(script.indexOf("{"), script.lastIndexOf(")"))).getJSONObject("detail").getJSONArray("chapters");
    }

    @Test
    public void partnerChaptersAreBoughtOnlyWhenBillingSaysPaid() throws Exception {
        DkApp app = (DkApp) RuntimeEnvironment.getApplication();
        ShelfTestSupport.start(app);
        ObletecServer server = ObletecServer.start();
        try {
            server.addClient(app.getPackageName(), "");
            server.addUser("13800000000", "u7");
            // chargeMode 1 makes the book a charged one on the partner side.
            server.putContentInfo("s1", new JSONObject().put("contentID", "s1").put("contentName", "Rain").put("chargeMode", "1"));
            // Chapter c1 has type 0 and c2 has type 1; the page later reports c1 as purchased and
            // c2 as the unbought, charged chapter.
            server.putChapterList("s1", new JSONObject().put("volumns", new JSONArray().put(new JSONObject().put("volumnName", "V1")
                    .put("chapters", new JSONArray().put(new JSONObject().put("chapterID", "c1").put("chapterName", "One").put("type", 0))
                            .put(new JSONObject().put("chapterID", "c2").put("chapterName", "Two").put("type", 1))))));
            // The device line number matches the number the server holds for user u7, so binding
            // links the app to u7.
            shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13800000000");
            // The partner manager lives as long as the process; this test's app is a new one.
            Field manager = CmBookManager.class.getDeclaredField("sInstance");
            manager.setAccessible(true);
            manager.set(null, null);
            // Starts a fresh manager on this app now that the reset above has dropped the old one.
            CmBookManager.startup(app);
            // The package name matches the client registered on the server above.
            ObleTec.getInstance().init(app, new SDKProperties(app.getPackageName(), "", "", ""));
            StoreTestSupport.startOrders(app);
            CmBookManager.get().bindMsisdn();
            // A non-null static token means the bind finished; the detail fetch and purchases
            // below need it.
            AccountTestSupport.waitFor(() -> ObleTec.mSDK_access_token != null);

            AtomicReference<Object> fetched = new AtomicReference<>();
            // The id cm-s1 reaches the partner content s1: its title comes back as Rain and its
            // second TOC entry as Two.
            StoreOrderManager.getInstance().fetchBookDetail("cm-s1", false, false, -1, -1, -1, new BookDetailCallback() {
                public void onFetchBookDetailOk(DkStoreItem book) {
                    fetched.set(book);
                }

                public void onFetchBookDetailError(String error) {
                    fetched.set(error);
                }
            });
            AccountTestSupport.waitFor(() -> fetched.get() != null);
            DkStoreFictionDetail detail = (DkStoreFictionDetail) fetched.get();
            assertEquals("Rain", detail.getFiction().getTitle());
            assertEquals("Two", detail.getToc()[1].getTitle());

            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            DkWebController web = new DkWebController(FeatureHolder.from(activity));
            web.loadUrl(ApiConfig.get().getStoreUrl());
            WebView webView = web.getWebView().getWebView();
            // The bridge object is registered on the web view under WebJsBridge.NAME and is read
            // back from the shadow to call it directly.
            StoreDkJs js = (StoreDkJs) shadowOf(webView).getJavascriptInterface(WebJsBridge.NAME);
            JSONArray chapters = pageChapters(js, webView, "d1");
            assertEquals(StoreDkJs.SERIAL_CHAPTER_STATE_PURCHASED, chapters.getJSONObject(0).getInt("state"));
            // the platform gives no chapter price; the charged chapter is not bought
            assertEquals(0, chapters.getJSONObject(1).getInt("price"));
            // State 0 means not bought while subscriptions are still unpaid.
            assertEquals(0, chapters.getJSONObject(1).getInt("state"));

            // With subscriptions unpaid the purchase reports "Payment failed" and records no
            // purchase info for the book.
            assertEquals("Payment failed", buy(detail, "c2"));
            assertNull(CmBookManager.get().getPurchaseInfo("cm-s1"));

            server.setSubscriptionsPaid(true);
            assertTrue(buy(detail, "c2") instanceof BookOrderPayment);
            assertTrue(CmBookManager.get().getPurchaseInfo("cm-s1").mPurchasedChapterIds.contains("c2"));
            // Each subscription is recorded as user/content/chapter, so u7/s1/c2 is u7's
            // subscription to chapter c2 of s1.
            assertEquals("u7/s1/c2", server.subscriptions.get(0));
            // A new msgId, d2, makes pageChapters wait for a fresh answer rather than reuse d1's.
            assertEquals(StoreDkJs.SERIAL_CHAPTER_STATE_PURCHASED, pageChapters(js, webView, "d2").getJSONObject(1).getInt("state"));
        } finally {
            // Unbinding and stopping the server run even when an assertion fails, so no binding or
            // server outlives this test.
            CmBookManager.get().unbindMsisdn();
            server.stop();
        }
    }
}
