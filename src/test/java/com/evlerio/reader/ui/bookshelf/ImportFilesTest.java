/*
 * Builds a small file tree under the app's files directory, runs FileScanTask over it, and imports
 * the scanned files into a BookshelfManager that has its own database. The scan listener collects
 * groups, and the test pumps the main looper until onScanFinished stores the result. It checks
 * that only the txt, epub and pdf files are offered, in two groups, that a second import of the
 * same list adds nothing, and that the EPUB gets format EPUB and the title "two", its file name
 * without the extension.
 */
package com.evlerio.reader.ui.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookFormat;
import com.evlerio.reader.domain.bookshelf.BookshelfTestAccess;
import com.evlerio.reader.domain.bookshelf.BookshelfManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImportFilesTest {
    /**
     * Creates the parent folders first, then writes a short text naming the file, so every file
     * exists and is not empty.
     */
    private static void write(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("content of " + file.getName()).getBytes("UTF-8"));
        }
    }

    @Test
    public void scanOffersReadableFilesAndImportAddsEachOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File root = new File(app.getFilesDir(), "storage");
        write(new File(root, "Books/one.txt"));
        write(new File(root, "Books/two.epub"));
        write(new File(root, "Books/notes.doc"));
        write(new File(root, "Books/more/three.pdf"));
        // The mp3 here and notes.doc above are expected to be left out of the scan.
        write(new File(root, "Music/song.mp3"));

        final List<ImportedFileGroup> found = new ArrayList<>();
        // A one-element array lets the anonymous listener hand back the result; null means the
        // scan has not finished.
        final List[] result = {null};
        FileScanTask task = new FileScanTask();
        task.prepare(app, new ScanListener() {
            @Override
            public void onGroupFound(ImportedFileGroup group) {
                found.add(group);
            }

            @Override
            public void onScanFinished(List scannedGroups, FileScanTask.ErrorCode error) {
                // This assertion runs on the main looper during idle(), so a failure surfaces
                // through the test thread's idle call.
                assertEquals(FileScanTask.ErrorCode.OK, error);
                result[0] = scannedGroups;
            }
        }, new File[]{root});
        task.execute(new String[0]);
        // Allows up to 2000 rounds of 10 ms, about 20 s, for the background scan to post its
        // result.
        for (int i = 0; i < 2000 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(result[0]);
        assertEquals(2, result[0].size());
        List<File> picked = new ArrayList<>();
        HashSet<String> names = new HashSet<>();
        for (Object group : result[0]) {
            for (Object file : ((ImportedFileGroup) group).getFiles()) {
                picked.add(new File(((ImportedFileInfo) file).getFilePath()));
                names.add(((ImportedFileInfo) file).getName());
            }
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList("one.txt", "two.epub", "three.pdf")), names);

        BookshelfManager shelf = BookshelfTestAccess.open(app, new File(app.getFilesDir(), "shelf.db"));
        // The first import adds all three files; the second returns an empty list because each
        // path is already on the shelf.
        assertEquals(3, shelf.importFiles(picked).size());
        assertEquals(0, shelf.importFiles(picked).size());
        assertEquals(3, shelf.getBooks().size());
        // Looks the book up by the same getPath form that the picked File objects carried into the
        // import.
        Book epub = shelf.findBookByPath(new File(root, "Books/two.epub").getPath());
        assertEquals(BookFormat.EPUB, epub.getFormat());
        assertEquals("two", epub.getTitle());
    }
}
