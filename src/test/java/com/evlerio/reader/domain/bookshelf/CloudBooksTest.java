/*
 * Exercises the shelf's two cloud paths under Robolectric: uploading local books against a space
 * quota, and fetching a book that is already in cloud storage. Each test first starts the shelf
 * services through ShelfTestSupport, starts a CloudFileServer and signs in a fresh account. The
 * upload test imports two local files, hands them to EventDispatcher, and then checks both the
 * server's files and the shelf's own bookkeeping. The fetch test copies a file into kss/ under its
 * SHA-1 and imports a cloud book by that key. Results arrive on other threads, so every check on
 * them goes through AccountTestSupport.waitFor.
 */
package com.evlerio.reader.domain.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evlerio.core.sys.OptionalValue;
import com.evlerio.reader.DkApp;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.micloud.UploadTask;
import com.evlerio.stubserver.CloudFileServer;

import cn.kuaipan.android.kss.upload.UploadFileInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** The shelf's cloud jobs as the app starts them: uploading local books, fetching a cloud book. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShelfTestSupport.TestApp.class)
public class CloudBooksTest {
    /**
     * Parent folders are created first because the tests write under a Books folder that may not
     * exist yet. The text is written as UTF-8, so each of these ASCII strings takes one byte per
     * character; "twenty bytes of text" is 20 bytes.
     */
    private static File write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
        return file;
    }

    /**
     * Every call signs in a new account, and the nanoTime suffix keeps its name unique. Quota and
     * files are kept per account id, so nothing carries over from another test.
     */
    private static String signIn() throws Exception {
        return AccountTestSupport.signIn("cloud" + System.nanoTime() + "@example.org", "pw").getAccountId();
    }

    @Test
    public void uploadsWithinTheQuotaAndIsRefusedOverIt() throws Exception {
        DkApp app = (DkApp) RuntimeEnvironment.getApplication();
        ShelfTestSupport.start(app);
        CloudFileServer server = CloudFileServer.start();
        String uid = signIn();
        // With a 100-byte quota, small.txt (20 bytes) fits and big.txt (200 bytes) does not.
        server.setQuota(uid, 100);
        BookshelfManager shelf = BookshelfManager.get();
        File dir = new File(app.getFilesDir(), "Books");
        final Book small = shelf.importFile(write(new File(dir, "small.txt"), "twenty bytes of text"));
        // new char[200] gives 200 NUL characters, and replace turns them into 200 'x', so the file
        // is 200 bytes, twice the quota.
        Book big = shelf.importFile(write(new File(dir, "big.txt"), new String(new char[200]).replace('\0', 'x')));

        EventDispatcher cloud = EventDispatcher.get();
        // initialize has to succeed before getSpaceQuota can report the quota the server set.
        assertTrue(cloud.initialize());
        assertEquals(100, cloud.getSpaceQuota().quotaSize);
        final List<UploadTask> tasks = cloud.uploadBooks(Arrays.asList(small, big));
        // The tasks come back in the order of the list passed in, so index 0 is the small book and
        // index 1 the big one.
        AccountTestSupport.waitFor(() -> tasks.get(0).isSucceeded() && tasks.get(1).isFailed());
        assertEquals("not enough cloud space", tasks.get(1).getError());
        assertNotNull(server.getFile(uid, "/books/small.txt"));
        assertNull(server.getFile(uid, "/books/big.txt"));

        // the shelf ties the uploaded book to its cloud file, and the quota shrinks by its size
        AccountTestSupport.waitFor(() -> !small.getCloudKey().isEmpty());
        assertTrue(small.isFromCloud());
        // The quota started at 100; after the 20 bytes of small.txt it is 80.
        assertEquals(80, cloud.getSpaceQuota().quotaSize);
        // A book already tied to a cloud file is not offered for upload again.
        assertFalse(cloud.canUpload(small));
        // the refused upload stays, failed, for the book's action button
        assertTrue(cloud.findUploadTask(big.getBookId()).isFailed());
    }

    @Test
    public void cloudBookIsFetchedOntoTheShelf() throws Exception {
        DkApp app = (DkApp) RuntimeEnvironment.getApplication();
        ShelfTestSupport.start(app);
        CloudFileServer.start();
        signIn();
        // a file another device of the user put into the cloud storage
        File source = write(new File(app.getCacheDir(), "remote.txt"), "a book kept in the cloud");
        // UploadFileInfo supplies the SHA-1 and the size that the cloud key below is built from.
        UploadFileInfo stored = UploadFileInfo.of(source);
        File kss = new File(app.getFilesDir(), "kss/" + stored.getSha1());
        kss.getParentFile().mkdirs();
        Files.copy(source.toPath(), kss.toPath());

        BookKey key = new BookKey(stored.getSha1(), "remote.txt", stored.getSize(), 1);
        final Book book = BookshelfManager.get().importCloudBook(key, new OptionalValue());
        assertNotNull(book);
        // Straight after the import the book is still being fetched, so its state is not yet
        // NORMAL.
        assertTrue(book.getBookState() != BookState.NORMAL);
        AccountTestSupport.waitFor(() -> book.getBookState() == BookState.NORMAL);
        assertEquals("a book kept in the cloud", new String(Files.readAllBytes(book.getBookFile().toPath()), "UTF-8"));
        assertEquals(100, book.getDownloadProgress());
        // Importing the same key a second time returns the book already on the shelf, not a new
        // one.
        assertEquals(book, BookshelfManager.get().importCloudBook(key, new OptionalValue()));
    }
}
