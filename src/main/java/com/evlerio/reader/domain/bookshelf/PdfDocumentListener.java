/*
 * Stands between a LayoutDocument and an optional caller handle, forwarding every callback when
 * that handle is non-null. It also keeps the PdfBook's state: on load it promotes the target
 * version to current, and on error or cancel it lowers the openCount that buildDocument raised.
 */
package com.evlerio.reader.domain.bookshelf;

import android.text.TextUtils;

import com.evlerio.reader.domain.document.Document;
import com.evlerio.reader.domain.document.Section;
import com.evlerio.reader.domain.document.layout.PdfDocumentHandle;

class PdfDocumentListener implements PdfDocumentHandle {
    final PdfBook book;
    final PdfDocumentHandle listener;

    PdfDocumentListener(PdfBook pdfBook, PdfDocumentHandle pdfDocumentHandle) {
        this.book = pdfBook;
        this.listener = pdfDocumentHandle;
    }

    @Override
    public void onPageUpdate(Document document, Section section) {
        if (this.listener != null) {
            this.listener.onPageUpdate(document, section);
        }
    }

    @Override
    public void onLoaded(Document document) {
        // Example: target "B" with current "A" sets current to "B"; an empty target, or a target
        // equal to current, leaves current as it is.
        if (!(TextUtils.isEmpty(this.book.getTargetVersion()) || this.book.getTargetVersion().equals(this.book.getCurrentVersion()))) {
            this.book.setCurrentVersion(this.book.getTargetVersion());
        }
        if (this.listener != null) {
            this.listener.onLoaded(document);
        }
    }

    @Override
    public void onError(Document document) {
        // Undoes the increment from buildDocument for an open that failed.
        this.book.openCount.decrementAndGet();
        if (this.listener != null) {
            this.listener.onError(document);
        }
    }

    @Override
    public void onCancel(Document document) {
        // Cancelling also undoes the buildDocument increment, the same as an error.
        this.book.openCount.decrementAndGet();
        if (this.listener != null) {
            this.listener.onCancel(document);
        }
    }

    @Override
    public void onPageLoaded(Document document) {
        if (this.listener != null) {
            this.listener.onPageLoaded(document);
        }
    }

    @Override
    public void onPageDrawn(Document document) {
        if (this.listener != null) {
            this.listener.onPageDrawn(document);
        }
    }

    @Override
    public void onPageReleased(Document document) {
        if (this.listener != null) {
            this.listener.onPageReleased(document);
        }
    }
}
