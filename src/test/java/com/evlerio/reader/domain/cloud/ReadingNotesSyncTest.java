/*
 * loadNoteBooks(true, callback) answers twice: first with the cached list of noted books, then
 * with the list synced from ReaderServer. Answers records both answers and whether each came from
 * the cache. On the first load the cache is empty and the sync returns two books, with the most
 * recent notes first. A further note for book-9 at time 5000 moves that book to the front, raises
 * its note count to 2 and the total to 3.
 */
package com.evlerio.reader.domain.cloud;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evlerio.reader.common.webservices.evlerio.DkSyncService;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.stubserver.ReaderServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReadingNotesSyncTest {
    /** Keeps every answer: the cached list first, then the synced one. */
    static class Answers implements NotesCallback {
        /**
         * There is one entry per onSuccess, in the order of arrival; fromCache has a matching
         * entry for each.
         */
        final List<DkCloudNoteBookInfo[]> lists = new ArrayList<>();
        final List<Boolean> fromCache = new ArrayList<>();

        @Override
        public void onSuccess(DkCloudNoteBookInfo[] bookInfos, boolean cached) {
            lists.add(bookInfos);
            fromCache.add(cached);
        }

        @Override
        public void onError(String error) {
            throw new AssertionError("sync failed");
        }
    }

    @Test
    public void notesMadeElsewhereAppearAfterSync() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReaderServer server = AccountTestSupport.start(app);
        String uid = AccountTestSupport.signIn("notes" + System.nanoTime() + "@example.org", "pw").getAccountId();
        DkUserReadingNotesManager manager = DkUserReadingNotesManager.init(app, AccountManager.get());

        // another device uploaded notes for a store book and a local file
        server.addNote(uid, "book-9", "Store Book", DkSyncService.NoteType.EVLERIO_BOOK_NOTE.ordinal(), "first", 1000);
        server.addNote(uid, "local-1", "My File", DkSyncService.NoteType.LOCAL_NOTE.ordinal(), "mine", 3000);
        Answers first = new Answers();
        manager.loadNoteBooks(true, first);
        // Two answers are expected: the cached list and the synced list.
        AccountTestSupport.waitFor(() -> first.lists.size() == 2);
        // Nothing is cached before the first load, so the first answer is empty.
        assertEquals(0, first.lists.get(0).length);
        DkCloudNoteBookInfo[] synced = first.lists.get(1);
        assertEquals(false, first.fromCache.get(1));
        assertEquals(2, synced.length);
        // local-1, with its note at 3000, comes before book-9, whose note is at 1000.
        assertEquals("local-1", synced[0].getBookUuid());
        assertEquals(false, synced[0].isEvlerioBookNote());
        // The count covers notes across all books: one for each of the two.
        assertEquals(2, manager.getReadingNoteCount());

        // the next load shows the cached list at once, then the server's newer one
        server.addNote(uid, "book-9", "Store Book", DkSyncService.NoteType.EVLERIO_BOOK_NOTE.ordinal(), "second", 5000);
        Answers second = new Answers();
        manager.loadNoteBooks(true, second);
        AccountTestSupport.waitFor(() -> second.lists.size() == 2);
        assertEquals(true, second.fromCache.get(0));
        assertEquals(2, second.lists.get(0).length);
        DkCloudNoteBookInfo newest = second.lists.get(1)[0];
        // book-9's new note at 5000 is now the most recent, so book-9 comes first.
        assertEquals("book-9", newest.getBookUuid());
        assertEquals(2, newest.getNoteCount());
        // The total now covers three notes: two for book-9 and one for local-1.
        assertEquals(3, manager.getReadingNoteCount());
    }
}
