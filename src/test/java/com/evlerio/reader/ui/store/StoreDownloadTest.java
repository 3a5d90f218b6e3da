/*
 * Robolectric tests of store downloads against local stub servers, where ReaderServer serves
 * accounts, purchases and the book file, and StoreServer serves the book detail. The first test
 * signs in, records a purchase, syncs purchases and fetches the store detail, then hands both to
 * StoreOrderManager.downloadBook and waits for the book to land on the shelf with its file
 * written. The second signs one account off and another in, then checks that a download task added
 * afterwards carries the new account's id. Callbacks write into one-element arrays that
 * AccountTestSupport.waitFor polls, with null meaning no answer yet.
 */
package com.evlerio.reader.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountResultCallback;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookState;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.bookshelf.ShelfTestSupport;
import com.evlerio.reader.domain.cloud.DkCloudPurchasedBook;
import com.evlerio.reader.domain.cloud.DkUserPurchasedBooksManager;
import com.evlerio.reader.domain.downloadcenter.DownloadCenter;
import com.evlerio.reader.domain.downloadcenter.DownloadInfo;
import com.evlerio.reader.domain.downloadcenter.DownloadJob;
import com.evlerio.reader.domain.store.BookDetailCallback;
import com.evlerio.reader.domain.store.DkStoreBookDetail;
import com.evlerio.reader.domain.store.DkStoreItem;
import com.evlerio.reader.domain.store.StoreManager;
import com.evlerio.reader.ui.general.FileTransferPrompter.FlowChargingTransferChoice;
import com.evlerio.stubserver.ReaderServer;
import com.evlerio.stubserver.StoreServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

/** Job 3: a bought store book is downloaded through the order manager onto the shelf. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShelfTestSupport.TestApp.class)
public class StoreDownloadTest {
    @Test
    public void purchasedStoreBookIsDownloadedOntoTheShelf() throws Exception {
        DkApp app = (DkApp) RuntimeEnvironment.getApplication();
        // Started first, since the download below ends on the shelf.
        ShelfTestSupport.start(app);
        ReaderServer reader = ReaderServer.start();
        StoreServer store = StoreServer.start();
        store.addBook("dl-1", "River Town", "Ann Lee", 1200, 900);
        // the book's file, where the purchase's manifest points
        final byte[] content = "the store book's content".getBytes("UTF-8");
        // Any request under /files/ gets status 200 with the content's length and bytes; the last
        // assert reads the same bytes back from the book file.
        reader.addContext("/files/", exchange -> {
            exchange.sendResponseHeaders(200, content.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
        });
        // nanoTime gives each run a new address, so the sign-in does not reuse an earlier account.
        String uid = AccountTestSupport.signIn("store" + System.nanoTime() + "@example.org", "pw").getAccountId();
        reader.addPurchase(uid, "dl-1", "River Town", 1000, null, null, null);
        final Boolean[] synced = {null};
        // The test waits until either callback sets the flag, then reads the purchase for dl-1,
        // whose order uuid the download needs.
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
        DkCloudPurchasedBook purchase = DkUserPurchasedBooksManager.get().getPurchasedBook("dl-1");

        // getInstance is treated as throwing AssertionError before init; that case and a null
        // result both lead to init with the app and the account manager, so an instance exists
        // whether or not an earlier step made one.
        StoreManager storeService;
        try {
            storeService = StoreManager.getInstance();
        } catch (AssertionError e) {
            storeService = null;
        }
        if (storeService == null) {
            StoreManager.init(app, AccountManager.get());
            storeService = StoreManager.getInstance();
        }
        // Orders are started before the detail fetch and before the download that goes through
        // StoreOrderManager.
        StoreTestSupport.startOrders(app);
        final DkStoreItem[] detail = {null};
        // Only the success callback sets the detail, which downloadBook then takes as a
        // DkStoreBookDetail.
        storeService.fetchBookDetail("dl-1", false, new BookDetailCallback() {
            @Override
            public void onFetchBookDetailOk(DkStoreItem book) {
                detail[0] = book;
            }

            @Override
            public void onFetchBookDetailError(String error) {
            }
        });
        AccountTestSupport.waitFor(() -> detail[0] != null);

        final String[] outcome = {null};
        // Whichever answer arrives sets outcome; the test expects started.
        StoreOrderManager.getInstance().downloadBook("dl-1", purchase.getOrderUuid(), (DkStoreBookDetail) detail[0], new CloudBookDownloadListener() {
            @Override
            public void onDownloadCloudBookCanceled() {
                outcome[0] = "canceled";
            }

            @Override
            public void onDownloadCloudBookError(String error) {
                outcome[0] = "error " + error;
            }

            @Override
            public void onDownloadCloudBookStarted() {
                outcome[0] = "started";
            }
        }, FlowChargingTransferChoice.Transfer);
        AccountTestSupport.waitFor(() -> outcome[0] != null);
        assertEquals("started", outcome[0]);

        // Once the download has started, the book is already on the shelf under the store id with
        // the store's title. Its file is written later, so the test waits for NORMAL before
        // reading the file.
        final Book book = BookshelfHolder.findBook("dl-1");
        assertNotNull(book);
        assertEquals("River Town", book.getTitle());
        AccountTestSupport.waitFor(() -> book.getBookState() == BookState.NORMAL);
        assertTrue(book.getBookFile().exists());
        assertEquals("the store book's content", new String(Files.readAllBytes(book.getBookFile().toPath()), "UTF-8"));
    }

    /** After signing out and in as another account, a new download is held for the account now signed in. */
    @Test
    public void downloadAfterSwitchingAccountsIsForTheNewAccount() throws Exception {
        DkApp app = (DkApp) RuntimeEnvironment.getApplication();
        ShelfTestSupport.start(app);
        ReaderServer.start();
        AccountTestSupport.signIn("first" + System.nanoTime() + "@example.org", "pw");
        // The logoff result is not waited for; the second sign-in follows at once.
        AccountManager.get().getAccount(PersonalAccount.class).logoff(new AccountResultCallback() {
        });
        String uid = AccountTestSupport.signIn("second" + System.nanoTime() + "@example.org", "pw").getAccountId();
        // A minimal job with only a file name in the app's files dir; addTask must stamp it with
        // the account id of the second sign-in.
        DownloadJob job = new DownloadJob();
        job.info = new DownloadInfo();
        job.info.fileName = new File(app.getFilesDir(), "switch.epub").getPath();
        assertEquals(uid, DownloadCenter.getInstance().addTask(job).getOptions().getAccountId());
    }
}
