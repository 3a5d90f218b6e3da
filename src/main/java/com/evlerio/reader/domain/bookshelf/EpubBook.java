package com.evlerio.reader.domain.bookshelf;

import android.database.Cursor;

import com.evlerio.reader.domain.document.Document;
import com.evlerio.reader.domain.document.PageDrawable;
import com.evlerio.reader.domain.document.PageHolderBase;
import com.evlerio.reader.domain.document.epub.BookConfig;
import com.evlerio.reader.domain.document.epub.EpubDocument2;

import java.io.File;
import java.util.List;

/** A shelf book in EPUB format: one .epub file, or (EPUB_OPF) a folder of parts fetched on demand. */
public class EpubBook extends NormalBook {
    protected EpubBook(BookshelfAccess access, long id, BookPackageType packageType, BookType type, BookState state, boolean isTemp, boolean isLimitedFree) {
        super(access, id, packageType, type, state, isTemp, isLimitedFree);
    }

    protected EpubBook(BookshelfAccess access, Cursor cursor) {
        super(access, cursor);
    }

    @Override
    public final BookFormat getFormat() {
        return BookFormat.EPUB;
    }

    /** The document is handed back unopened; the reader opens it off the main thread. */
    @Override
    public Document openDocument(DownloadCallback callback, PageDrawable drawable) {
        // The cast relies on createDocumentInfo handing back a BookConfig, as this class's version
        // does.
        BookConfig config = (BookConfig) createDocumentInfo();
        return config == null ? null : new EpubDocument2(config);
    }

    /** Null while the book's file is not on disk. */
    @Override
    public PageHolderBase createDocumentInfo() {
        // exists() also holds for a folder, so an EPUB_OPF book gets a config before all its parts
        // are fetched.
        if (!getBookFile().exists()) {
            return null;
        }
        BookConfig config = new BookConfig();
        config.uri = getBookPath();
        return config;
    }

    /** Drops the local copies of these chapters, so they are fetched again when read. */
    public void refreshChapters(List<String> chapterNames) {
        // A single .epub file has no separate chapter files to drop.
        if (getPackageType() != BookPackageType.EPUB_OPF) {
            return;
        }
        for (String name : chapterNames) {
            File file = getChapterFile(name);
            // Chapters never fetched are skipped. A failed delete is ignored, and the old copy
            // stays.
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
