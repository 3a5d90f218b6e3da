/*
 * Runs the full reader activity through a cloud-shelf scenario. Stub store, reader, shelf and
 * account servers are started, and a purchase and a shelf entry are registered for a new account,
 * so signing in with a token makes the shelf list the book as CLOUD_ONLY. Tapping the book asks
 * about mobile data, and the file request is held on a latch so the test can see "Connecting…" in
 * the book's grid cell before the bytes are sent. The test then waits for the reading page and
 * checks the book is NORMAL, is the book opened, and has pages. readerOf and find reach the reader
 * controller by searching the view tree for the page view.
 */
package com.evlerio.reader.ui.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evlerio.core.app.ManagedContext;
import com.evlerio.reader.DkReaderActivity;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookState;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.document.epub.EpubDocument2Test;
import com.evlerio.reader.ui.reading.ReaderController;
import com.evlerio.reader.ui.reading.ReadingView;
import com.evlerio.reader.ui.store.StoreTestSupport;
import com.evlerio.stubserver.BookshelfServer;
import com.evlerio.stubserver.ReaderServer;
import com.evlerio.stubserver.StoreServer;
import com.xiaomi.passport.server.LocalAccountServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A store book the cloud shelf put on the shelf after sign-in is fetched on a tap and then opens as any book. */
@RunWith(RobolectricTestRunner.class)
public class CloudOnlyBookTest {
    @Test
    public void tappedCloudOnlyBookIsDownloadedAndOpens() throws Exception {
        DkReaderActivity activity = Robolectric.buildActivity(DkReaderActivity.class).setup().get();
        // Pumps the main looper in 100 ms steps until the splash is gone, for at most 1000 rounds;
        // the real sleep gives background threads time that the looper clock does not give them.
        for (int i = 0; i < 1000 && activity.isSplashShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Takes the main page's first sub-controller to be the shelf; the cast throws if it is
        // anything else.
        BookshelfController shelf = (BookshelfController) activity.getMainPage().getSubController(0);
        // The nanoTime suffix keeps this uuid apart from books left by other tests in the same
        // process.
        String uuid = "cloud-read-" + System.nanoTime();
        StoreServer.start().addBook(uuid, "Three Roads", "Ann Walker", 1200, 900);
        // the bought book's file, where its manifest points; it is held back until the shelf has shown the download
        final byte[] epub = Files.readAllBytes(EpubDocument2Test.epub().toPath());
        final CountDownLatch release = new CountDownLatch(1);
        ReaderServer reader = ReaderServer.start();
        reader.addContext("/files/", exchange -> {
            try {
                // Runs on the server's thread and waits up to 20 s for the latch, then serves the
                // file anyway, so a countDown that never comes slows the test instead of hanging
                // it.
                release.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // The handler may only throw IOException, so the interruption is wrapped in one.
                throw new java.io.IOException(e);
            }
            // The exact length is sent before the body, so the client reads the whole EPUB and
            // then stops.
            exchange.sendResponseHeaders(200, epub.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(epub);
            }
        });
        String email = "cloudread" + System.nanoTime() + "@example.org";
        String uid = LocalAccountServer.start().createAccount(email, "pw");
        // The shelf entry and the purchase are both stored under the account's uid before sign-in,
        // so the first sync after login already sees them.
        BookshelfServer.start().putEntry(uid, 0, uuid, "");
        reader.addPurchase(uid, uuid, "Three Roads", 1000, null, null, null);
        // downloads on the data plan (the test device is on mobile data) are to be asked about
        ReaderEnv.get().setIsOnlyWifiUploadDownload(true);

        String token = AccountTestSupport.passportLogin(email, "pw").getString("serviceToken");
        // The listener is empty; the test detects that login has finished by polling the shelf
        // below, not through a callback.
        AccountManager.get().getAccount(MiAccount.class).loginWithAuthToken(new android.accounts.Account(uid, MiAccount.ACCOUNT_TYPE),
                null, token, new com.evlerio.reader.domain.account.LoginListener() {
                });
        // Both conditions are needed: the book must be in the holder, and the grid adapter must
        // have items for the position search that follows.
        AccountTestSupport.waitFor(() -> BookshelfHolder.findBook(uuid) != null && shelf.getItemCount() > 0);
        Book book = BookshelfHolder.findBook(uuid);
        assertEquals(BookState.CLOUD_ONLY, book.getBookState());

        int position = 0;
        // Finds the adapter position by identity with the held Book; if the book were not in the
        // adapter, the loop would run past the end and getItem would throw.
        while (shelf.gridView.getAdapter().getItem(position) != book) {
            position++;
        }
        // Clicks with no view and passes the position as the id too.
        shelf.gridView.performItemClick(null, position, position);
        // Because of the wifi-only setting, the tap raises a question first; its confirm button is
        // found by its text.
        AccountTestSupport.waitFor(() -> StoreTestSupport.findText("Download anyway") != null);
        StoreTestSupport.click(StoreTestSupport.findText("Download anyway"));

        // the shelf shows the download under way, and the book opens once it is here
        final int at = position;
        // getChildAt counts the grid's visible children, so this cell matches the adapter position
        // only while the grid is not scrolled; `at` is a final copy for the lambda.
        AccountTestSupport.waitFor(() -> StoreTestSupport.findText(shelf.gridView.getChildAt(at), "Connecting…") != null);
        // Releasing only after "Connecting…" was seen proves the progress state showed while the
        // file was still pending.
        release.countDown();

        // readerOf is looked up afresh on each poll because the reading page appears
        // asynchronously.
        AccountTestSupport.waitFor(() -> readerOf(activity) != null && readerOf(activity).isDocumentReady());
        assertEquals(BookState.NORMAL, book.getBookState());
        assertEquals(book, readerOf(activity).getBook());
        assertTrue(readerOf(activity).getPageCount() > 0);
    }

    /**
     * Returns null until a PageView is in the window; otherwise it asks the page's managed context
     * for the ReadingView feature and casts the answer to ReaderController.
     */
    private static ReaderController readerOf(DkReaderActivity activity) {
        android.view.View page = find(activity.getWindow().getDecorView());
        return page == null ? null : (ReaderController) ManagedContext.from(page.getContext()).queryFeature(ReadingView.class);
    }

    /**
     * Searches depth first, visiting children from last to first, so the most recently added
     * PageView is found before earlier ones.
     */
    private static android.view.View find(android.view.View v) {
        if (v instanceof com.evlerio.reader.ui.reading.PageView) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = ((android.view.ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                android.view.View found = find(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
