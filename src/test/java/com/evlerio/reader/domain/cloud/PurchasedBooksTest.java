/*
 * Checks DkUserPurchasedBooksManager against ReaderServer. setUp signs in a fresh account,
 * registers two purchases (the second with a giver id, a name and a message), and requires the
 * first sync to succeed. The tests cover listing, hiding and unhiding books, marking a gift as
 * given, fetching download manifests, and going on after the server refuses the login token. The
 * Outcome class records the single callback of each call and polls until that callback has
 * arrived.
 */
package com.evlerio.reader.domain.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.common.webservices.evlerio.DkStoreBookSourceType;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;
import com.evlerio.stubserver.ReaderServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchasedBooksTest {
    private ReaderServer server;
    private String uid;
    private DkUserPurchasedBooksManager manager;

    /** Records the outcome of one call. */
    static class Outcome implements AsyncCallback<Object> {
        /**
         * ok stays null until a callback comes, which lets await tell "no answer yet" apart from a
         * failure.
         */
        Boolean ok;
        /**
         * The error code is set only by onError.
         */
        int code;

        @Override
        public void onSuccess(Object value) {
            ok = true;
        }

        @Override
        public void onError(int code, String message) {
            this.code = code;
            ok = false;
        }

        void await() {
            AccountTestSupport.waitFor(() -> ok != null);
        }
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = AccountTestSupport.start(app);
        String name = "buyer" + System.nanoTime() + "@example.org";
        MiAccount account = AccountTestSupport.signIn(name, "pw");
        uid = account.getAccountId();
        // The three nulls register book-1 without gift details. book-2 gets "777", "Giver" and
        // "Enjoy", so it comes back as GIFT with the message "Enjoy".
        server.addPurchase(uid, "book-1", "First Book", 1000, null, null, null);
        server.addPurchase(uid, "book-2", "Gifted Book", 2000, "777", "Giver", "Enjoy");
        manager = DkUserPurchasedBooksManager.init(app, AccountManager.get());
        Outcome sync = new Outcome();
        manager.syncBooks(false, false, sync);
        sync.await();
        assertTrue(sync.ok);
    }

    @Test
    public void listHideUnhideAndMarkGifted() {
        assertEquals(2, manager.getPurchasedBooks().size());
        // book-2, bought at time 2000, comes before book-1, bought at 1000.
        assertEquals("book-2", manager.getPurchasedBooks().get(0).getBookUuid());

        Outcome hide = new Outcome();
        manager.hideBooks(hide, "book-1");
        hide.await();
        assertTrue(hide.ok);
        assertTrue(server.isHidden(uid, "book-1"));
        // A hidden book drops out of getPurchasedBooks, but getPurchasedBook still finds it.
        assertEquals(1, manager.getPurchasedBooks().size());
        assertTrue(manager.getPurchasedBook("book-1").isHidden());
        // Reading through a new PurchasedBooksCache for the same account shows that the hidden
        // flag reached the cache as well as the manager's list.
        PurchasedBooksCache cache = new PurchasedBooksCache(new PersonalAccountTask(AccountManager.get().getAccount(PersonalAccount.class)));
        assertTrue(((DkCloudPurchasedBook) cache.queryItem("book-1")).isHidden());

        Outcome unhide = new Outcome();
        manager.unhideBook("book-1", unhide);
        unhide.await();
        assertTrue(unhide.ok);
        assertFalse(server.isHidden(uid, "book-1"));
        assertEquals(2, manager.getPurchasedBooks().size());

        DkCloudPurchasedBook gift = manager.getPurchasedBook("book-2");
        assertEquals(DkStoreBookSourceType.GIFT, gift.getBookSourceType());
        // markGifted changes the book's source from GIFT to GIFTED, first in the manager and then
        // in the cache; both updates are awaited.
        manager.markGifted(gift);
        AccountTestSupport.waitFor(() -> manager.getPurchasedBook("book-2").getBookSourceType() == DkStoreBookSourceType.GIFTED);
        AccountTestSupport.waitFor(() -> ((DkCloudPurchasedBook) cache.queryItem("book-2")).getBookSourceType() == DkStoreBookSourceType.GIFTED);

        // a gift's message comes from the server once asked for
        manager.checkGiftRedeem("book-2");
        // The redeem message is null until checkGiftRedeem gets an answer from the server.
        AccountTestSupport.waitFor(() -> manager.getPurchasedBook("book-2").getRedeemMessage() != null);
        assertEquals("Enjoy", manager.getPurchasedBook("book-2").getRedeemMessage().getMessage());
    }

    @Test
    public void onlyPurchasedBooksHaveADownloadManifest() {
        // One-element arrays let the anonymous callback pass its result or its error back to the
        // test.
        final DkCloudBookManifest[] manifest = {null};
        final String[] error = {null};
        BookManifestCallback callback = new BookManifestCallback() {
            @Override
            public void onFetchManifestOk(String bookId, String bookKey, DkCloudBookManifest result) {
                manifest[0] = result;
            }

            @Override
            public void onFetchManifestError(String bookName, String bookId, String message) {
                error[0] = message;
            }
        };
        DkCloudPurchasedBook book = manager.getPurchasedBook("book-1");
        // The manifest is asked for under the order id of the purchased book.
        DkCloudStorage.get().fetchBookManifest(book.getOrderUuid(), "book-1", callback);
        AccountTestSupport.waitFor(() -> manifest[0] != null || error[0] != null);
        assertEquals(book.getOrderUuid(), manifest[0].getOrderUuid());
        assertTrue(manifest[0].getBookUri().endsWith("/book-1.epub"));

        // An empty order id and a book that was never bought lead to the error "not purchased".
        DkCloudStorage.get().fetchBookManifest("", "not-bought", callback);
        // manifest[0] is still set from the first call, so this wait looks only at the error.
        AccountTestSupport.waitFor(() -> error[0] != null);
        assertEquals("not purchased", error[0]);
    }

    @Test
    public void refusedTokenSignsInAgainAndRetries() throws Exception {
        // From here on the server refuses the account's current token. The old token is kept to
        // compare against later.
        server.expireToken(uid);
        String staleToken = AccountManager.get().getAccount(MiAccount.class).getLoginToken();

        Outcome hide = new Outcome();
        manager.hideBooks(hide, "book-2");
        hide.await();
        // The hide still succeeds: a new token replaces the stale one, as the check two lines down
        // confirms, and the server records book-2 as hidden.
        assertTrue(hide.ok);
        assertTrue(server.isHidden(uid, "book-2"));
        assertFalse(staleToken.equals(AccountManager.get().getAccount(MiAccount.class).getLoginToken()));
        // book-2 is still known to the manager after the retried call.
        assertNotNull(manager.getPurchasedBook("book-2"));
    }
}
