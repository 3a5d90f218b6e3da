/*
 * Exercises cloud shelf sync against a local BookshelfServer. BookChangeNotifier fetches the
 * signed-in account's entries, pushes local updates and deletions, and writes records to a
 * BookshelfClient store that a fresh init reads back. Other tests go through BookshelfManager: its
 * listeners hear of a finished sync unless cancelSync was called; removing a book deletes its
 * cloud entry; a push refused as outdated stays dirty until the next sync uploads it; and signing
 * in brings store books onto the shelf as cloud-only. All of this work is asynchronous, so every
 * step polls with AccountTestSupport.waitFor.
 */
package com.evlerio.reader.domain.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.stubserver.BookshelfServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = BookshelfCloudSyncTest.TestApp.class)
public class BookshelfCloudSyncTest {
    /** The app object, ready at once, without the rest of the start-up. */
    public static class TestApp extends DkApp {
        @Override
        public void onCreate() {
            // super.onCreate is not called, so only the services each test starts itself are
            // running.
            setReady();
        }
    }

    /**
     * Either field turning non-null marks the end of a sync, which is what the waits check.
     */
    static class Fetch implements FetchListener {
        List<BookshelfItem> items;
        String error;

        @Override
        public void onFetched(List<BookshelfItem> items) {
            this.items = items;
        }

        @Override
        public void onFetchFailed(String error) {
            this.error = error;
        }
    }

    /**
     * Scans the notifier's items for a match on both type and key, and returns null if there is
     * none. The cast assumes every item is a CloudBookRecord.
     */
    private static CloudBookRecord find(BookChangeNotifier notifier, int type, String key) {
        for (Object item : notifier.getItems()) {
            CloudBookRecord record = (CloudBookRecord) item;
            if (record.type == type && record.key.equals(key)) {
                return record;
            }
        }
        return null;
    }

    /** The record under the key in the device's own store (what a restart of the sync engine reads), or null. */
    private static CloudBookRecord stored(BookChangeNotifier n, String key) {
        // Opens a separate client on the notifier's account, so the read comes from the store
        // rather than from the notifier's list in memory.
        BookshelfClient store = new BookshelfClient(n.account);
        store.prepare();
        for (CloudBookRecord record : store.loadItems()) {
            if (record.key.equals(key)) {
                return record;
            }
        }
        return null;
    }

    @Test
    public void serverEntriesArriveAndLocalChangesArePushed() throws Exception {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        AccountTestSupport.start(app);
        BookshelfServer server = BookshelfServer.start();
        // The nanoTime suffix gives each test its own account, so entries from other tests do not
        // show up.
        MiAccount account = AccountTestSupport.signIn("shelf" + System.nanoTime() + "@example.org", "pw");
        String uid = account.getAccountId();
        // find compares the value string verbatim, so the JSON must match character for character.
        server.putEntry(uid, 0, "book-from-server", "{\"title\":\"Remote\"}");

        BookChangeNotifier.init(app);
        final BookChangeNotifier notifier = BookChangeNotifier.getInstance();
        final Fetch fetch = new Fetch();
        notifier.requestSync(true, fetch);
        AccountTestSupport.waitFor(() -> fetch.items != null || fetch.error != null);
        assertNull(fetch.error);
        assertEquals("{\"title\":\"Remote\"}", find(notifier, 0, "book-from-server").value);

        notifier.updateItem(0, "book-from-device", "{\"title\":\"Local\"}");
        // The first wait is for the server to receive the entry; the second is for the local
        // record to drop its dirty flag.
        AccountTestSupport.waitFor(() -> server.getEntry(uid, 0, "book-from-device") != null);
        AccountTestSupport.waitFor(() -> !find(notifier, 0, "book-from-device").dirty);
        assertEquals("{\"title\":\"Local\"}", server.getEntry(uid, 0, "book-from-device"));
        // the settled entry and the shelf's new version reach the device's store on a worker thread; the restart reads that store
        AccountTestSupport.waitFor(() -> {
            CloudBookRecord r = stored(notifier, "book-from-device");
            return r != null && !r.dirty;
        });

        // the device keeps both entries across a restart of the sync engine
        BookChangeNotifier.init(app);
        final BookChangeNotifier restarted = BookChangeNotifier.getInstance();
        AccountTestSupport.waitFor(() -> find(restarted, 0, "book-from-device") != null);
        assertNotNull(find(restarted, 0, "book-from-server"));

        // a deletion is pushed as well
        restarted.deleteItem(0, "book-from-server");
        // The deletion has arrived once the server no longer holds the entry.
        AccountTestSupport.waitFor(() -> server.getEntry(uid, 0, "book-from-server") == null);
    }

    @Test
    public void shelfSyncTellsTheShelfUnlessCancelled() throws Exception {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        ShelfTestSupport.start(app);
        BookshelfServer.start();
        AccountTestSupport.signIn("shelf" + System.nanoTime() + "@example.org", "pw");
        BookChangeNotifier.init(app);
        // Built directly on the database file, with null passed as the second argument.
        BookshelfManager shelf = new BookshelfManager(app, null, new File(app.getFilesDir(), "shelf/bookshelf.db"));
        final AtomicInteger told = new AtomicInteger();
        shelf.addItemsChangeListener(told::incrementAndGet);

        // The first sync must tell the listener exactly once.
        shelf.sync(true, true);
        AccountTestSupport.waitFor(() -> told.get() == 1);

        // sync turned off while a sync runs: its result no longer reaches the shelf
        shelf.sync(true, true);
        // Cancelled right after starting, so the count must stay at 1.
        shelf.cancelSync();
        final Fetch after = new Fetch();
        // A further fetch through the notifier gives a point after which the count is read.
        BookChangeNotifier.getInstance().requestSync(true, after);
        AccountTestSupport.waitFor(() -> after.items != null || after.error != null);
        assertEquals(1, told.get());
    }

    /** Signs a new account in whose cloud shelf holds the uuid, starts the shelf and the sync engine, and syncs once. */
    private static String syncedShelf(BookshelfServer server, String uuid) throws Exception {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        ShelfTestSupport.start(app);
        String uid = AccountTestSupport.signIn("shelf" + System.nanoTime() + "@example.org", "pw").getAccountId();
        // Stored with an empty value; only the key matters to the callers.
        server.putEntry(uid, 0, uuid, "");
        BookChangeNotifier.init(app);
        BookshelfManager.get().sync(true, true);
        // Callers start from a shelf whose sync has already brought the uuid in.
        AccountTestSupport.waitFor(() -> find(BookChangeNotifier.getInstance(), 0, uuid) != null);
        return uid;
    }

    @Test
    public void bookTakenOffTheShelfLeavesTheCloudShelf() throws Exception {
        BookshelfServer server = BookshelfServer.start();
        String uid = syncedShelf(server, "book-synced");
        BookshelfManager shelf = BookshelfManager.get();
        // A cloud-only EPUB carrying the synced uuid; addBook with an empty string returns true.
        Book book = shelf.newBook(BookFormat.EPUB, BookType.NORMAL, BookState.CLOUD_ONLY);
        book.setBookUuid("book-synced");
        assertTrue(shelf.addBook("", book));

        // Removing the book from the shelf is all it takes; the wait shows the cloud entry going
        // away.
        shelf.removeBook(book);
        AccountTestSupport.waitFor(() -> server.getEntry(uid, 0, "book-synced") == null);
    }

    @Test
    public void changeRefusedAsOutdatedIsUploadedByTheNextSync() throws Exception {
        BookshelfServer server = BookshelfServer.start();
        String uid = syncedShelf(server, "book-1");
        final BookChangeNotifier notifier = BookChangeNotifier.getInstance();
        // another device changes the cloud shelf, so this device's push carries an old version and is refused
        server.putEntry(uid, 0, "book-from-other-device", "");
        notifier.updateItem(0, "book-from-this-device", "{\"title\":\"Local\"}");
        // Waits until the stored record is dirty, meaning the refused push is kept for a retry,
        // and then confirms the server lacks it.
        AccountTestSupport.waitFor(() -> {
            CloudBookRecord r = stored(notifier, "book-from-this-device");
            return r != null && r.dirty;
        });
        assertNull(server.getEntry(uid, 0, "book-from-this-device"));

        // The next sync both uploads the local change and brings in the other device's entry.
        BookshelfManager.get().sync(true, true);
        AccountTestSupport.waitFor(() -> server.getEntry(uid, 0, "book-from-this-device") != null);
        assertEquals("{\"title\":\"Local\"}", server.getEntry(uid, 0, "book-from-this-device"));
        assertNotNull(find(notifier, 0, "book-from-other-device"));
    }

    /** Signing in syncs the shelf: a store book on the account's cloud shelf comes on as a cloud-only book. */
    @Test
    public void signingInAddsTheCloudShelfsBooksAsCloudOnly() throws Exception {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        ShelfTestSupport.start(app);
        com.evlerio.stubserver.StoreServer store = com.evlerio.stubserver.StoreServer.start();
        // Registers the book in the local store server, whose title is expected to appear on the
        // shelf.
        store.addBook("cloud-1", "River Town", "Ann Lee", 1200, 900);
        BookshelfServer server = BookshelfServer.start();
        com.evlerio.reader.domain.store.StoreManager.init(app, AccountManager.get());
        // The shelf is given the app's store and download services, so a cloud-only book can take
        // its details from the store.
        BookshelfManager.init(app, com.evlerio.reader.ReaderEnv.get(), com.evlerio.reader.domain.downloadcenter.DownloadCenter.getInstance(),
                com.evlerio.reader.domain.cloud.DkCloudStorage.get(), com.evlerio.reader.domain.store.StoreManager.getInstance());
        BookChangeNotifier.init(app);
        String email = "shelf" + System.nanoTime() + "@example.org";
        // The account is created on the passport server directly rather than through signIn, so
        // the cloud entry exists before the sign-in happens.
        String uid = com.xiaomi.passport.server.LocalAccountServer.start().createAccount(email, "pw");
        server.putEntry(uid, 0, "cloud-1", "");

        // signed in as the drawer's sign-in does, with the passport's token
        String token = AccountTestSupport.passportLogin(email, "pw").getString("serviceToken");
        // The listener does nothing; the test waits on the shelf instead.
        AccountManager.get().getAccount(MiAccount.class).loginWithAuthToken(new android.accounts.Account(uid, MiAccount.ACCOUNT_TYPE),
                null, token, new com.evlerio.reader.domain.account.LoginListener() {
                    @Override
                    public void onLoginEnd() {
                    }
                });
        // The book only appears once the sign-in has led to a sync; its title comes from the store
        // entry.
        AccountTestSupport.waitFor(() -> BookshelfManager.get().findBook("cloud-1") != null);
        Book book = BookshelfManager.get().findBook("cloud-1");
        assertEquals("River Town", book.getTitle());
        assertEquals(BookState.CLOUD_ONLY, book.getBookState());
    }
}
