/*
 * Drives the store page's downloadBook bridge call for books the user has not bought. Before each
 * test a fresh account is signed in, the order manager is started, the store page is loaded, and
 * its bridge object is taken from the web view. A priced book leads to a server order that stays
 * unpaid. A price change since the page showed the book leads to a confirmation dialog. A free
 * book leads to an "is free" dialog and a plain file download onto the shelf with no order.
 */
package com.evlerio.reader.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.common.webservices.evlerio.ApiConfig;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookState;
import com.evlerio.reader.domain.bookshelf.BookshelfManager;
import com.evlerio.reader.DkApp;
import com.evlerio.reader.ui.general.web.DkWebController;
import com.evlerio.reader.ui.general.web.StoreDkJs;
import com.evlerio.reader.ui.general.web.WebJsBridge;
import com.evlerio.stubserver.ReaderServer;
import com.evlerio.stubserver.StoreServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.nio.file.Files;

/** Job 1: a store page's download of a book not bought: a priced one is ordered and paid first, a free one is just fetched. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DkApp.class)
public class StoreBuyTest {
    private StoreServer store;
    private ReaderServer reader;
    /**
     * The page's bridge object; the tests call it directly instead of through page script.
     */
    private StoreDkJs js;
    private WebView webView;
    private String uid;

    @Before
    public void setUp() throws Exception {
        reader = ReaderServer.start();
        store = StoreServer.start();
        // Starts each test with an empty catalogue, so books added earlier do not carry over.
        store.clear();
        // A nanoTime-based address gives each test a new account, so counting orders for uid sees
        // only this test's orders.
        uid = AccountTestSupport.signIn("buy" + System.nanoTime() + "@example.org", "pw").getAccountId();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StoreTestSupport.startOrders(RuntimeEnvironment.getApplication());
        DkWebController page = new DkWebController(FeatureHolder.from(activity));
        page.loadUrl(ApiConfig.get().getStoreUrl());
        webView = page.getWebView().getWebView();
        js = (StoreDkJs) shadowOf(webView).getJavascriptInterface(WebJsBridge.NAME);
    }

    /**
     * Returns the last script evaluated on the web view, or null when an "OK" dialog appeared
     * first (the free-book case). With both conditions unmet the wait does not end.
     */
    private String download(String msgId, String uuid) throws InterruptedException {
        // pages call their bridge on a thread of the web view
        Thread thread = new Thread(() -> js.downloadBook("{\"msgid\":\"" + msgId + "\",\"params\":{\"bookUuid\":\"" + uuid + "\",\"state\":\"normal\"}}"));
        thread.start();
        thread.join();
        AccountTestSupport.waitFor(() -> shadowOf(webView).getLastEvaluatedJavascript() != null || StoreTestSupport.findText("OK") != null);
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    @Test
    public void pricedBookIsOrderedAndOfferedForPaymentAndStaysUnpaid() throws Exception {
        store.addBook("pb-1", "River Town", "Ann Lee", 1200, 900);
        // Result code 2 with the message "Payment failed" is the page's answer for an order that
        // stays unpaid.
        assertEquals("window.dkOnResult && dkOnResult(\"b1\", 2, {\"result\":2,\"message\":\"Payment failed\"})", download("b1", "pb-1"));
        // the order was made on the server at the catalogue's price, and the Alipay stand-in left it unpaid
        assertEquals(1, reader.getOrderIds(uid).size());
        assertNull(BookshelfManager.get().findBook("pb-1"));
    }

    @Test
    public void priceChangedSinceThePageShowedTheBookIsAskedAboutFirst() throws Exception {
        store.addBook("pc-1", "River Town", "Ann Lee", 1200, 900);
        // The first download makes the bridge hold the book's detail at price 900.
        download("p1", "pc-1");
        // the bridge keeps the detail it showed; the catalogue's price changes meanwhile
        store.addBook("pc-1", "River Town", "Ann Lee", 1200, 950);
        download("p2", "pc-1");
        // download() returned on p1's answer: the new order is made off the main thread before the question shows
        AccountTestSupport.waitFor(() -> StoreTestSupport.findText("《River Town》 now costs ¥9.50; the order comes to ¥9.50. Pay the new price?") != null);
        StoreTestSupport.click(StoreTestSupport.findText("Cancel"));
        // Tapping Cancel sends p2's answer to the page; waiting for "p2" keeps p1's earlier answer
        // from being taken for it.
        AccountTestSupport.waitFor(() -> shadowOf(webView).getLastEvaluatedJavascript().contains("p2"));
        // After Cancel the result code is still 2, but the message is empty rather than "Payment
        // failed".
        assertEquals("window.dkOnResult && dkOnResult(\"p2\", 2, {\"result\":2,\"message\":\"\"})", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void freeBookIsFetchedWithoutAnOrder() throws Exception {
        final byte[] content = "a free book".getBytes("UTF-8");
        // The reader server serves the book's bytes at this path, and the catalogue entry below
        // points its epub field there.
        reader.addContext("/files/fb-1.epub", exchange -> {
            exchange.sendResponseHeaders(200, content.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
        });
        // Prices of 0 make the book free, so no order is expected.
        store.addBook("fb-1", "Open Sky", "Bo Lin", 0, 0).put("epub", reader.getBaseUrl() + "/files/fb-1.epub");
        download("f1", "fb-1");
        // download returned on the dialog, not on a page answer; the page is answered only after
        // OK.
        assertNotNull(StoreTestSupport.findText("《Open Sky》 is free. Download it?"));
        StoreTestSupport.click(StoreTestSupport.findText("OK"));
        AccountTestSupport.waitFor(() -> shadowOf(webView).getLastEvaluatedJavascript() != null);
        // Result code 0 means the download was started.
        assertEquals("window.dkOnResult && dkOnResult(\"f1\", 0, {\"result\":0})", shadowOf(webView).getLastEvaluatedJavascript());
        final Book book = BookshelfManager.get().findBook("fb-1");
        // The book object is on the shelf at once, but its file is complete only when its state
        // becomes NORMAL, so the content check waits.
        AccountTestSupport.waitFor(() -> book.getBookState() == BookState.NORMAL);
        assertEquals("a free book", new String(Files.readAllBytes(book.getBookFile().toPath()), "UTF-8"));
        assertTrue(reader.getOrderIds(uid).isEmpty());
    }
}
