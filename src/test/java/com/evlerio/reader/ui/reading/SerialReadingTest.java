package com.evlerio.reader.ui.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.evlerio.core.sys.Holder;
import com.evlerio.reader.DkReaderActivity;
import com.evlerio.reader.common.webservices.evlerio.ChapterIdCodec;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.bookshelf.BookshelfManager;
import com.evlerio.reader.domain.bookshelf.FictionBook;
import com.evlerio.reader.domain.obletec.CmBookManager;
import com.evlerio.reader.domain.store.BookDetailCallback;
import com.evlerio.reader.domain.store.DkStoreItem;
import com.evlerio.reader.domain.store.StoreManager;
import com.evlerio.reader.ui.store.StoreTestSupport;
import com.evlerio.stubserver.ReaderServer;
import com.evlerio.stubserver.StoreServer;
import com.obletec.sdk.ObleTec;
import com.obletec.stubserver.ObletecServer;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SerialReadingTest {
    /**
     * A serial from the shelf with its first chapter downloaded pages through that chapter's paragraphs into the
     * placeholder of the second; its retry fetches the chapter through the serial's download chain, and paging goes on in it.
     */
    @Test
    public void pagesFromADownloadedChapterIntoThePlaceholderOfOneThatIsNot() throws Exception {
        DkReaderActivity activity = startReader();
        StoreServer store = StoreServer.start();
        // Starting empty leaves this test's serial as the only one the store knows.
        store.clear();
        store.addFiction("serial-read", "Night Train", 0, true, "Departure", "Tunnel");
        store.setChapterText("serial-read", "0", "The train left at nine.\n\nRain ran down the windows.\n");
        FictionBook book = shelve("serial-read");
        // Only chapter "0" is downloaded, named in the URI fragment, so chapter 1 has no text and
        // paging ends on its placeholder.
        book.download(book.getBookUri(), "dkcloud:///fiction/serial-read#" + ChapterIdCodec.encode(new String[]{"0"}), "", "", false, new Holder<Boolean>(false));
        AccountTestSupport.waitFor(() -> book.isChapterDownloaded("0"));

        activity.openBook(book);
        AccountTestSupport.waitFor(() -> reader(activity) != null && reader(activity).isDocumentReady());
        ReaderController reader = reader(activity);
        assertEquals("The train left at nine.", reader.getPageView().getPageText());
        // Each paragraph of chapter 0 fills one page, so the second turn leaves the chapter.
        reader.turnToNextPage();
        assertEquals("Rain ran down the windows.", reader.getCurrentPageText());
        reader.turnToNextPage();
        assertEquals(1, reader.getCurrentChapterIndex());
        View placeholder = activity.findViewById(R.id.reading__serial_chapter_view__name);
        assertEquals("Tunnel", ((TextView) placeholder).getText().toString());
        // the store has no link for it: fetching failed, and the placeholder offers to retry
        AccountTestSupport.waitFor(() -> activity.findViewById(R.id.reading__serial_chapter_view__retry).isShown());
        // A real page hides the placeholder again.
        reader.turnToPrevPage();
        assertEquals("Rain ran down the windows.", reader.getCurrentPageText());
        assertTrue(!placeholder.isShown());

        reader.turnToNextPage();
        // The text exists only after the first fetch has failed, so it is the retry that downloads
        // it.
        store.setChapterText("serial-read", "1", "The tunnel was long.\nThen came the sea.");
        activity.findViewById(R.id.reading__serial_chapter_view__retry).performClick();
        AccountTestSupport.waitFor(() -> book.isChapterDownloaded("1") && !placeholder.isShown());
        // Lets the main looper run the page updates posted after the download before the text is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("The tunnel was long.", reader.getPageView().getPageText());
        // A single newline splits chapter 1's pages too.
        reader.turnToNextPage();
        assertEquals("Then came the sea.", reader.getCurrentPageText());
        assertTrue(reader.isLastPage());
    }

    /**
     * A priced chapter the store gives no link for shows its placeholder with the price line and the buy control; buying
     * a chapter of the store's own serial asks about its price, orders it on the store and offers payment, which the
     * billing stand-in leaves unpaid: a message says so and the chapter stays locked. The store holds the chapter's text: not
     * bought, it gives no link for it.
     */
    @Test
    public void aPricedChapterNotBoughtIsOrderedAndStaysLockedWhenUnpaid() throws Exception {
        DkReaderActivity activity = startReader();
        StoreServer store = StoreServer.start();
        // A new address each run signs up a new account, so its order count starts at zero.
        String uid = AccountTestSupport.signIn("serial" + System.nanoTime() + "@example.org", "pw").getAccountId();
        store.clear();
        // A price of 30 shows as ¥0.30 in the question below.
        store.addFiction("serial-toll", "Toll Road", 30, false, "Gate", "Bridge");
        store.setChapterText("serial-toll", "0", "The gate was shut.");
        FictionBook book = shelve("serial-toll");

        activity.openBook(book);
        AccountTestSupport.waitFor(() -> reader(activity) != null && reader(activity).isDocumentReady());
        View buy = activity.findViewById(R.id.reading__serial_chapter_view__buy);
        TextView price = activity.findViewById(R.id.reading__serial_chapter_view__price);
        AccountTestSupport.waitFor(() -> buy.isShown());
        assertEquals("Gate", ((TextView) activity.findViewById(R.id.reading__serial_chapter_view__name)).getText().toString());
        assertEquals(activity.getString(R.string.reading__serial_chapter_view__price), price.getText().toString());
        assertTrue(price.isShown() && !activity.findViewById(R.id.reading__serial_chapter_view__retry).isShown());

        // From here the request log holds only what the buy sends.
        store.requests.clear();
        buy.performClick();
        AccountTestSupport.waitFor(() -> StoreTestSupport.findText("Buy 《Gate》 for ¥0.30?") != null);
        // the question's own Buy button, not the placeholder's
        View dialog = StoreTestSupport.findText("Buy 《Gate》 for ¥0.30?");
        // Climbs from the question's text to the dialog whose subtree holds a Buy.
        while (StoreTestSupport.findText(dialog, "Buy") == null) {
            dialog = (View) dialog.getParent();
        }
        StoreTestSupport.click(StoreTestSupport.findText(dialog, "Buy"));
        AccountTestSupport.waitFor(() -> StoreTestSupport.findText("Payment failed") != null);
        assertEquals(1, ReaderServer.start().getOrderIds(uid).size());
        assertTrue(buy.isShown() && price.isShown());
        assertTrue(!book.isChapterDownloaded("0"));
        // An unpaid chapter never asks the store for its link.
        assertTrue(!store.requests.toString().contains("/store/fiction/links"));
    }

    /**
     * A partner serial's chapters have no price: a free one the store gives no link for offers Retry, a charged one Buy.
     * Buy asks about it and subscribes it on the partner platform, whose billing stand-in leaves it unpaid: it stays
     * locked. Once billed (the test's own call makes the stand-in say paid), a second tap fetches it and offers Retry, billing no more.
     */
    @Test
    public void aChargedPartnerChapterOffersBuyAndOnceBoughtRetry() throws Exception {
        DkReaderActivity activity = startReader();
        StoreServer.start().clear();
        AccountTestSupport.signIn("partner" + System.nanoTime() + "@example.org", "pw");
        ObletecServer server = ObletecServer.start();
        try {
            server.addClient(activity.getPackageName(), "");
            server.addUser("13800000001", "u8");
            server.putContentInfo("s8", new JSONObject().put("contentID", "s8").put("contentName", "Fog").put("chargeMode", "1"));
            server.putChapterList("s8", new JSONObject().put("volumns", new JSONArray().put(new JSONObject().put("volumnName", "V1")
                    .put("chapters", new JSONArray().put(new JSONObject().put("chapterID", "c1").put("chapterName", "Harbour").put("type", 0))
                            .put(new JSONObject().put("chapterID", "c2").put("chapterName", "Lighthouse").put("type", 1))))));
            // The line number matches the server's user, so binding can find that user.
            shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13800000001");
            // The partner manager lives as long as the process; this test's app is a new one.
            Field manager = CmBookManager.class.getDeclaredField("sInstance");
            manager.setAccessible(true);
            // Clearing the static makes startup build a manager for this application.
            manager.set(null, null);
            CmBookManager.startup(activity.getApplication());
            CmBookManager.get().bindMsisdn();
            // Binding finishes off the test thread; the token shows it is done.
            AccountTestSupport.waitFor(() -> ObleTec.mSDK_access_token != null);
            FictionBook book = shelve("cm-s8");

            activity.openBook(book);
            AccountTestSupport.waitFor(() -> reader(activity) != null && reader(activity).isDocumentReady());
            View retry = activity.findViewById(R.id.reading__serial_chapter_view__retry);
            View buy = activity.findViewById(R.id.reading__serial_chapter_view__buy);
            // Chapter type 0 is free, so its placeholder offers only retry.
            AccountTestSupport.waitFor(() -> retry.isShown());
            assertTrue(!buy.isShown());
            // Chapter type 1 is charged and shows buy instead.
            reader(activity).turnToNextPage();
            AccountTestSupport.waitFor(() -> buy.isShown());
            assertEquals("Lighthouse", ((TextView) activity.findViewById(R.id.reading__serial_chapter_view__name)).getText().toString());

            buyThroughQuestion(buy, "Buy 《Lighthouse》 for ¥0.00?");
            AccountTestSupport.waitFor(() -> StoreTestSupport.findText("Payment failed") != null);
            assertTrue(buy.isShown() && !book.isChapterDownloaded("c2"));
            assertNull(CmBookManager.get().getPurchaseInfo("cm-s8"));

            // From here the server reports subscriptions as paid.
            server.setSubscriptionsPaid(true);
            buyThroughQuestion(buy, "Buy 《Lighthouse》 for ¥0.00?");
            AccountTestSupport.waitFor(() -> CmBookManager.get().getPurchaseInfo("cm-s8") != null);
            // Once bought, the tap fetches instead of asking.
            buy.performClick();
            AccountTestSupport.waitFor(() -> retry.isShown());
            assertTrue(!buy.isShown());
            // The later tap adds no second subscription.
            assertEquals(1, server.subscriptions.size());
        } finally {
            // Unbinding and stopping the server keep the next test from seeing this binding.
            CmBookManager.get().unbindMsisdn();
            server.stop();
        }
    }

    /** Taps the placeholder's Buy and the Buy of the question it asks. */
    private static void buyThroughQuestion(View buy, String question) {
        buy.performClick();
        AccountTestSupport.waitFor(() -> StoreTestSupport.findText(question) != null);
        View dialog = StoreTestSupport.findText(question);
        while (StoreTestSupport.findText(dialog, "Buy") == null) {
            dialog = (View) dialog.getParent();
        }
        StoreTestSupport.click(StoreTestSupport.findText(dialog, "Buy"));
    }

    static DkReaderActivity startReader() throws InterruptedException {
        DkReaderActivity activity = Robolectric.buildActivity(DkReaderActivity.class).setup().get();
        // At most 1000 rounds of 100 ms looper time with a 20 ms real sleep; if the splash still
        // shows, the activity is returned anyway.
        for (int i = 0; i < 1000 && activity.isSplashShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return activity;
    }

    /** The serial's detail from the store, put on the shelf. */
    private static FictionBook shelve(String uuid) {
        // A one-element array lets the anonymous callback hand back the item.
        final DkStoreItem[] detail = {null};
        StoreManager.getInstance().fetchFictionDetail(uuid, false, new BookDetailCallback() {
            @Override
            public void onFetchBookDetailOk(DkStoreItem item) {
                detail[0] = item;
            }

            @Override
            public void onFetchBookDetailError(String error) {
            }
        });
        AccountTestSupport.waitFor(() -> detail[0] != null);
        // A fiction detail put on the shelf comes back as a FictionBook.
        return (FictionBook) BookshelfManager.get().addStoreItem(detail[0]);
    }

    private static ReaderController reader(DkReaderActivity activity) {
        View root = activity.getWindow().getDecorView();
        PageView view = find(root);
        // The controller is the ReadingView feature of the page view's context.
        return view == null ? null : (ReaderController) com.evlerio.core.app.ManagedContext.from(view.getContext()).queryFeature(ReadingView.class);
    }

    private static PageView find(View v) {
        if (v instanceof PageView) {
            return (PageView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            // Children are searched last to first, so the most recently added page view is found
            // first.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                PageView found = find(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
