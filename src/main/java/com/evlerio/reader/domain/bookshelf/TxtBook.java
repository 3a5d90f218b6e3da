/*
 * Book type for plain-text files. openDocument builds a TxtDocument that reads the book file
 * through a TxtContentSource. It wraps the page drawable's chapter listener in a
 * ForwardingTxtListener and attaches document info that points at the file. Each created document
 * raises pendingCount, and the forwarding listener lowers it again when parsing finishes or fails.
 */
package com.evlerio.reader.domain.bookshelf;

import android.database.Cursor;

import com.evlerio.core.data.IndexStore;
import com.evlerio.reader.domain.document.Document;
import com.evlerio.reader.domain.document.PageDrawable;
import com.evlerio.reader.domain.document.PageHolderBase;
import com.evlerio.reader.domain.document.txt.TxtChapterListener;
import com.evlerio.reader.domain.document.txt.TxtDocument;
import com.evlerio.reader.domain.document.txt.TxtDocumentInfo;

import java.io.File;

public class TxtBook extends NormalBook {
    @Override
    public Document openDocument(DownloadCallback callback, PageDrawable drawable) {
        return createTxtDocument(callback, drawable);
    }

    protected TxtBook(BookshelfAccess access, long id, BookPackageType packageType, BookType type, BookState state, boolean isTemp, boolean isLimitedFree) {
        super(access, id, packageType, type, state, isTemp, isLimitedFree);
    }

    protected TxtBook(BookshelfAccess access, Cursor cursor) {
        super(access, cursor);
    }

    public TxtDocument createTxtDocument(DownloadCallback callback, PageDrawable drawable) {
        // The count is raised before the document exists, so a later parse completion always has a
        // matching increment to undo.
        this.pendingCount.incrementAndGet();
        File file = getFile();
        BookshelfAccess access = getAccess();
        IndexStore index = access.getIndex();
        // The drawable must also implement TxtChapterListener, or this cast throws
        // ClassCastException; a null drawable passes through as a null delegate.
        TxtChapterListener listener = (TxtChapterListener) drawable;
        TxtDocument document = new TxtDocument(getBookId(), new TxtContentSource(this, access, index, file));
        document.setListener(new ForwardingTxtListener(this, listener));
        // Gets null when the book file is missing, because createDocumentInfo returns null in that
        // case.
        document.setDocumentInfo((TxtDocumentInfo) createDocumentInfo());
        return document;
    }

    @Override // com.evlerio.reader.domain.bookshelf.Book
    public final BookFormat getFormat() {
        return BookFormat.TXT;
    }

    @Override // com.evlerio.reader.domain.bookshelf.Book
    public PageHolderBase createDocumentInfo() {
        // Without the file there is nothing to point at, so no info is built.
        if (!getFile().exists()) {
            return null;
        }
        TxtDocumentInfo info = new TxtDocumentInfo();
        info.source = getBookId();
        // The URI is derived from the same file the content source reads, keeping the info and the
        // content in step.
        info.uri = android.net.Uri.fromFile(getFile()).toString();
        return info;
    }
}
