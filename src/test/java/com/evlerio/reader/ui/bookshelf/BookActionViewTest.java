/*
 * Checks the text that BookActionView and BookActionAssistant give a shelf book in its cloud-only,
 * local, update-available, failed-upload and paused-upload states. One view is reused, and each
 * state goes through show, which returns the button label and status text joined by a bar. The
 * test signs in with a cloud quota of 100 and builds each state through the shelf manager and the
 * cloud upload dispatcher.
 */
package com.evlerio.reader.ui.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookFormat;
import com.evlerio.reader.domain.bookshelf.BookState;
import com.evlerio.reader.domain.bookshelf.BookType;
import com.evlerio.reader.domain.bookshelf.BookshelfManager;
import com.evlerio.reader.domain.bookshelf.EventDispatcher;
import com.evlerio.reader.domain.bookshelf.ShelfTestSupport;
import com.evlerio.resources.ResourceIds2;
import com.evlerio.stubserver.CloudFileServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/** The shelf row's action button in each state of its book, as the row feeds it from BookActionAssistant. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShelfTestSupport.TestApp.class)
public class BookActionViewTest {
    /**
     * Creates parent directories and writes the text as UTF-8, returning the file for importFile.
     */
    private static File write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
        return file;
    }

    /** Shows the book on a button as a cloud item row does; returns "button text | status text". */
    private static String show(BookActionView view, Book book) {
        BookActionInfo info = BookActionAssistant.getBookActionInfo(view.getContext(), book);
        view.setActionWithProgress(info.action, info.progress);
        TextView text = (TextView) view.findViewById(ResourceIds2.bookshelf__book_action_view_v4__text);
        // Every state checked keeps the label visible and the button enabled.
        assertEquals(View.VISIBLE, text.getVisibility());
        assertTrue(view.isEnabled());
        return text.getText() + " | " + info.statusText;
    }

    @Test
    public void buttonShowsEachStateOfTheBook() throws Exception {
        DkApp app = (DkApp) RuntimeEnvironment.getApplication();
        ShelfTestSupport.start(app);
        CloudFileServer server = CloudFileServer.start();
        String uid = AccountTestSupport.signIn("action" + System.nanoTime() + "@example.org", "pw").getAccountId();
        server.setQuota(uid, 100);
        BookshelfManager shelf = BookshelfManager.get();
        BookActionView view = new BookActionView(app);

        Book cloud = shelf.newBook(BookFormat.EPUB, BookType.NORMAL, BookState.CLOUD_ONLY);
        assertTrue(shelf.addBook("", cloud));
        assertEquals("Download | Not downloaded", show(view, cloud));

        File dir = new File(app.getFilesDir(), "Books");
        Book local = shelf.importFile(write(new File(dir, "local.txt"), "a book of this device"));
        // A newly imported local file offers upload, with empty status text.
        assertEquals("Upload | ", show(view, local));
        // a newer revision, as the store's manifest gives it
        local.setTargetVersion("2");
        assertEquals("Update | Update available", show(view, local));

        // 200 characters, over the quota of 100, so its upload fails.
        Book big = shelf.importFile(write(new File(dir, "big.txt"), new String(new char[200]).replace('\0', 'x')));
        EventDispatcher cloudFiles = EventDispatcher.get();
        // The dispatcher is initialized before any upload is queued.
        assertTrue(cloudFiles.initialize());
        cloudFiles.uploadBooks(Collections.singletonList(big));
        // The upload runs in the background, so the test waits on its task's failed state.
        AccountTestSupport.waitFor(() -> cloudFiles.findUploadTask(big.getBookId()).isFailed());
        assertEquals("Retry upload | Upload failed", show(view, big));

        // with the Wi-Fi-only setting, an upload off Wi-Fi waits paused
        com.evlerio.reader.ReaderEnv.get().setIsOnlyWifiUploadDownload(true);
        Book waiting = shelf.importFile(write(new File(dir, "waiting.txt"), "sent on Wi-Fi"));
        cloudFiles.uploadBooks(Collections.singletonList(waiting));
        // Read without waiting: the paused state holds right after queueing.
        assertEquals("Paused | Upload paused", show(view, waiting));
        // Reset so the setting does not leak into later tests through the shared ReaderEnv.
        com.evlerio.reader.ReaderEnv.get().setIsOnlyWifiUploadDownload(false);
    }
}
