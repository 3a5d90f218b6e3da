/*
 * NormalBook for PDF files. openDocument delegates to buildDocument, which raises openCount and
 * wraps the book file in a PdfDocumentSource inside a LayoutDocument. It then installs a
 * PdfDocumentListener around the caller's drawable and opens the document with the render
 * parameters. PdfDocumentListener lowers openCount again only on error or cancel.
 */
package com.evlerio.reader.domain.bookshelf;

import android.database.Cursor;

import com.evlerio.core.storage.StorageContext;
import com.evlerio.reader.domain.document.Document;
import com.evlerio.reader.domain.document.PageDrawable;
import com.evlerio.reader.domain.document.PageHolderBase;
import com.evlerio.reader.domain.document.layout.LayoutDocument;
import com.evlerio.reader.domain.document.layout.PdfDocumentHandle;
import com.evlerio.reader.domain.document.layout.TypesettingResult;

import java.io.File;

public class PdfBook extends NormalBook {
    @Override
    public Document openDocument(final DownloadCallback downloadCallback, final PageDrawable pageDrawable) {
        return buildDocument(downloadCallback, pageDrawable);
    }

    protected PdfBook(BookshelfAccess bookshelfAccess, long j, BookPackageType bookPackageType, BookType bookType, BookState bookState, boolean z, boolean z2) {
        super(bookshelfAccess, j, bookPackageType, bookType, bookState, z, z2);
    }

    protected PdfBook(BookshelfAccess bookshelfAccess, Cursor cursor) {
        super(bookshelfAccess, cursor);
    }

    public LayoutDocument buildDocument(final DownloadCallback downloadCallback, final PageDrawable pageDrawable) {
        // Balanced by PdfDocumentListener on error or cancel; a load that succeeds leaves the
        // count raised.
        openCount.incrementAndGet();
        final File file = getBookFile();
        final BookshelfAccess access = getBookshelfAccess();
        final StorageContext storage = access.getStorageContext();
        final LayoutDocument layoutDocument = new LayoutDocument(new PdfDocumentSource(this, access, storage, file));
        // pageDrawable must be null or a PdfDocumentHandle, or this cast throws; a null handle is
        // tolerated because the listener checks for null before forwarding.
        layoutDocument.setDocumentListener(new PdfDocumentListener(this, (PdfDocumentHandle) pageDrawable));
        // When the book file is missing, getRenderParams returns null and open receives null.
        layoutDocument.open((TypesettingResult) getRenderParams());
        return layoutDocument;
    }

    @Override
    public final BookFormat getFormat() {
        return BookFormat.PDF;
    }

    @Override
    public PageHolderBase getRenderParams() {
        TypesettingResult typesettingResult;
        // Null is returned when there is no local file; otherwise the parameters carry only the
        // file path as uri.
        if (!getBookFile().exists()) {
            typesettingResult = null;
        } else {
            typesettingResult = new TypesettingResult();
            typesettingResult.uri = getFilePath();
        }
        return typesettingResult;
    }
}
