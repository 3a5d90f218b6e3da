/*
 * Exercises StoreDkJs, the JavaScript bridge that a DkWebController's web view exposes under
 * WebJsBridge.NAME, against a local StoreServer and ReaderServer. setUp starts the shelf support
 * and store server, makes sure StoreManager exists, loads the store URL and takes the bridge
 * object from the Robolectric web view shadow. Each test calls the bridge from its own thread, as
 * a page would. It then waits for the result: a dkOnResult script run in the web view, a menu
 * window, a started chooser intent, or a book on the shelf.
 */
package com.evlerio.reader.ui.general.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.common.webservices.evlerio.ApiConfig;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookState;
import com.evlerio.reader.domain.cloud.DkUserPurchasedBooksManager;
import com.evlerio.reader.domain.bookshelf.BookshelfManager;
import com.evlerio.reader.domain.bookshelf.ShelfTestSupport;
import com.evlerio.reader.domain.document.sbk.SbkPage;
import com.evlerio.reader.domain.store.StoreManager;
import com.evlerio.resources.ResourceIds2;
import com.evlerio.stubserver.ReaderServer;
import com.evlerio.stubserver.StoreServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

/** Job: a store web page calls the app through its bridge, StoreDkJs, and hears the answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShelfTestSupport.TestApp.class)
public class StoreBridgeTest {
    private StoreServer store;
    private StoreDkJs js;
    private WebView webView;

    @Before
    public void setUp() throws Exception {
        ShelfTestSupport.start(RuntimeEnvironment.getApplication());
        store = StoreServer.start();
        // Cleared so books added by earlier tests do not show.
        store.clear();
        StoreManager service;
        // getInstance fails with an AssertionError when StoreManager was never set up; that case,
        // like a null result, leads to init with the account manager.
        try {
            service = StoreManager.getInstance();
        } catch (AssertionError e) {
            service = null;
        }
        if (service == null) {
            StoreManager.init(RuntimeEnvironment.getApplication(), AccountManager.get());
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DkWebController page = new DkWebController(FeatureHolder.from(activity));
        page.loadUrl(ApiConfig.get().getStoreUrl());
        webView = page.getWebView().getWebView();
        // The bridge object the page registered on the web view.
        js = (StoreDkJs) shadowOf(webView).getJavascriptInterface(WebJsBridge.NAME);
    }

    private static void callFromPage(Runnable call) throws InterruptedException {
        // pages call their bridge on a thread of the web view
        Thread thread = new Thread(call);
        thread.start();
        thread.join();
    }

    private TextView firstMenuLabel() {
        // Returns the first menu-item label found in any window the shadow window manager holds,
        // or null while no menu is shown.
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(webView.getContext().getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            TextView label = (TextView) window.findViewById(ResourceIds2.general__shared_spirt_menu_item_view__text);
            if (label != null) {
                return label;
            }
        }
        return null;
    }

    @Test
    public void serialDetailRequestIsAnsweredInThePage() throws Exception {
        store.addFiction("sf-1", "Long Serial", 10, true, "One", "Two");
        // The msgid m7 comes back as dkOnResult's first argument, so a page can match the answer
        // to its request.
        callFromPage(() -> js.querySerialDetail("{\"msgid\":\"m7\",\"params\":{\"bookUuid\":\"sf-1\"}}"));
        AccountTestSupport.waitFor(() -> shadowOf(webView).getLastEvaluatedJavascript() != null);

        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("window.dkOnResult && dkOnResult(\"m7\", 0, "));
        // The result JSON runs from the first brace to the last parenthesis, which closes the
        // dkOnResult call.
        JSONObject result = new JSONObject(script.substring(script.indexOf("{"), script.lastIndexOf(")")));
        JSONObject detail = result.getJSONObject("detail");
        assertEquals("sf-1", detail.getString("bookUuid"));
        JSONArray chapters = detail.getJSONArray("chapters");
        assertEquals(2, chapters.length());
        assertEquals("Two", chapters.getJSONObject(1).getString("title"));
        assertEquals(10, chapters.getJSONObject(1).getInt("price"));
        assertEquals("neither bought nor downloaded", 0, chapters.getJSONObject(1).getInt("state"));
    }

    @Test
    public void pickedChapterOfAReversedSerialTocOpensThatChapter() throws Exception {
        store.addFiction("12-3", "Long Serial", 10, true, "One", "Two", "Three");
        final Object[] opened = {null};
        // Any openBook call stores its arguments; equals answers by identity, and every other
        // method returns null.
        js.getContext().registerLocalFeature(Proxy.newProxyInstance(ReaderFeature.class.getClassLoader(), new Class<?>[]{ReaderFeature.class},
                (proxy, method, args) -> {
                    opened[0] = method.getName().equals("openBook") ? args : opened[0];
                    return method.getName().equals("equals") ? (Object) (proxy == args[0]) : null;
                }));
        // order=0 asks for the contents reversed, so the menu's first label is the last chapter,
        // Three.
        callFromPage(() -> js.open("{\"url\":\"" + ApiConfig.get().getStoreUrl() + "/hs/fiction/book/12-3/toc?order=0\"}"));
        AccountTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return firstMenuLabel() != null;
        });
        TextView first = firstMenuLabel();
        assertEquals("Three", first.getText().toString());
        View item = first;
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        // Three is chapter index 2; openBook's second argument is the SbkPage to open at.
        assertEquals(2, ((SbkPage) ((Object[]) opened[0])[1]).getChapterIndex());
    }

    @Test
    public void bookSharedWithAPictureHandsTheReceiverAReadableContentUri() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 PNG that the reader server sends as the cover.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ReaderServer reader = ReaderServer.start();
        reader.addContext("/files/share-cover.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png.toByteArray());
            }
        });
        callFromPage(() -> js.shareBook("{\"title\":\"River Town\",\"bitmap_url\":\"" + reader.getBaseUrl() + "/files/share-cover.png\"}"));
        final Intent[] chooser = {null};
        AccountTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            // The assignment inside the check keeps the started intent once one appears.
            return (chooser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        // The chooser wraps the share intent; its stream must be a content URI that the app's
        // resolver can open and decode as a bitmap.
        Uri stream = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertNotNull(BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getContentResolver().openInputStream(stream)));
    }

    @Test
    public void pageAddsAStoreBookToTheShelfAndSeesItThere() throws Exception {
        final Object[] answers = new Object[3];
        // All three calls run on one thread in order, so the query and the count already see the
        // added book.
        callFromPage(() -> {
            answers[0] = js.addBookToBookshelf("{\"book_id\":\"sb-1\",\"title\":\"River Town\",\"trace_id\":\"t9\"}");
            answers[1] = js.queryBook("sb-1");
            answers[2] = js.getBookshelfBookCount();
        });
        assertEquals(Boolean.TRUE, answers[0]);
        Book book = BookshelfManager.get().findBook("sb-1");
        assertNotNull(book);
        assertEquals("River Town", book.getTitle());
        JSONObject shelf = new JSONObject((String) answers[1]).getJSONObject("shelf");
        // Added from the page without a download, the book is on the shelf only in the cloud
        // state.
        assertEquals("CLOUDONLY", shelf.getString("bookState"));
        assertEquals(BookshelfManager.get().getBooks().size(), answers[2]);
    }

    @Test
    public void pageDownloadsABoughtBookOntoTheShelf() throws Exception {
        store.addBook("dl-7", "River Town", "Ann Lee", 1200, 900);
        final byte[] content = "the store book's content".getBytes("UTF-8");
        ReaderServer reader = ReaderServer.start();
        reader.addContext("/files/dl-7.epub", exchange -> {
            exchange.sendResponseHeaders(200, content.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
        });
        // nanoTime makes each run's account name new.
        String uid = AccountTestSupport.signIn("bridge" + System.nanoTime() + "@example.org", "pw").getAccountId();
        reader.addPurchase(uid, "dl-7", "River Town", 1000, null, null, null);
        final Boolean[] synced = {null};
        // Purchases are synced first so dl-7 counts as bought; the wait ends on success or on
        // error.
        DkUserPurchasedBooksManager.get().syncBooks(false, false, new AsyncCallback<Object>() {
            @Override
            public void onSuccess(Object value) {
                synced[0] = true;
            }

            @Override
            public void onError(int code, String message) {
                synced[0] = false;
            }
        });
        AccountTestSupport.waitFor(() -> synced[0] != null);

        // no detail in the request: the bridge fetches it, puts the book on the shelf and downloads it
        callFromPage(() -> js.downloadBook("{\"msgid\":\"d1\",\"params\":{\"bookUuid\":\"dl-7\",\"state\":\"normal\",\"trace_id\":\"t1\"}}"));
        AccountTestSupport.waitFor(() -> shadowOf(webView).getLastEvaluatedJavascript() != null);
        assertEquals("window.dkOnResult && dkOnResult(\"d1\", 0, {\"result\":0})", shadowOf(webView).getLastEvaluatedJavascript());

        final Book book = BookshelfManager.get().findBook("dl-7");
        assertNotNull(book);
        // The download is done once the book turns NORMAL; its file then holds the bytes the
        // reader server sent.
        AccountTestSupport.waitFor(() -> book.getBookState() == BookState.NORMAL);
        assertEquals("the store book's content", new String(Files.readAllBytes(book.getBookFile().toPath()), "UTF-8"));
    }
}
