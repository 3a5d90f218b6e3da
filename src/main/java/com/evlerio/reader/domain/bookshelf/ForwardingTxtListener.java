/*
 * Wraps a TxtChapterListener for a TxtBook and passes each document event through to the wrapped
 * listener when one is present. The two terminal events, parse finished and parse failed, also
 * decrement the book's pendingCount. createTxtDocument increments that count, so it tracks
 * documents still being parsed.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.document.Document;
import com.evlerio.reader.domain.document.Section;
import com.evlerio.reader.domain.document.txt.TxtChapterListener;

class ForwardingTxtListener implements TxtChapterListener {
    final TxtBook owner;

    ForwardingTxtListener(TxtBook txtBook, TxtChapterListener listener) {
        this.owner = txtBook;
        // The delegate may be null, for example when the page drawable passed to createTxtDocument
        // was null. Every callback checks for this and then skips forwarding.
        this.delegate = listener;
    }

    final TxtChapterListener delegate;

    @Override
    public void onSectionParsed(Document document, Section section) {
        if (this.delegate != null) {
            this.delegate.onSectionParsed(document, section);
        }
    }

    @Override
    public void onDocumentLoaded(Document document) {
        if (this.delegate != null) {
            this.delegate.onDocumentLoaded(document);
        }
    }

    @Override
    public void onParseFinished(Document document) {
        // The decrement runs before forwarding, so the delegate already sees the updated count. It
        // runs even when there is no delegate.
        this.owner.pendingCount.decrementAndGet();
        if (this.delegate != null) {
            this.delegate.onParseFinished(document);
        }
    }

    @Override
    public void onParseFailed(Document document) {
        // A failed parse also ends a document's pending state, so it balances the increment just
        // as success does.
        this.owner.pendingCount.decrementAndGet();
        if (this.delegate != null) {
            this.delegate.onParseFailed(document);
        }
    }

    @Override
    public void onChapterStart(Document document) {
        if (this.delegate != null) {
            this.delegate.onChapterStart(document);
        }
    }

    @Override
    public void onChapterEnd(Document document) {
        if (this.delegate != null) {
            this.delegate.onChapterEnd(document);
        }
    }

    @Override
    public void onChapterChanged(Document document) {
        if (this.delegate != null) {
            this.delegate.onChapterChanged(document);
        }
    }
}
