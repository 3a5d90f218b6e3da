/*
 * Receives the page that openChapter laid out for a cloud book and decides whether it can go to
 * the caller. A page that is not available is released, and its chapters are sent to
 * checkChapters. ChapterCheckCallback then retries the open if the chapters turn out to be
 * downloaded. Every dead end reports null to the original callback.
 */
package com.evlerio.reader.ui.reading;

import com.evlerio.core.sys.ResultCallback;
import com.evlerio.reader.domain.bookshelf.BookPackageType;
import com.evlerio.reader.domain.bookshelf.Book2;
import com.evlerio.reader.domain.document.PageLayout;
import com.evlerio.reader.domain.document.RenderKey;
import com.evlerio.reader.domain.document.epub.EpubContentEntry;
import com.evlerio.reader.domain.document.epub.EpubDocument2;

import java.util.LinkedList;

class ChapterLoadCallback implements ResultCallback {
    final ResultCallback callback;
    final boolean fromStart;
    final AudioAwareController owner;

    ChapterLoadCallback(AudioAwareController owner, ResultCallback callback, boolean fromStart) {
        this.owner = owner;
        this.callback = callback;
        this.fromStart = fromStart;
    }

    @Override // com.evlerio.core.sys.ResultCallback
    public void onResult(Object obj) {
        onChapterLoaded((PageLayout) obj);
    }

    public void onChapterLoaded(PageLayout t) {
        if (t == null) {
            this.callback.onResult(null);
        } else if (this.owner.isPageAvailable(t)) {
            this.callback.onResult(t);
        } else {
            // The range is read before release, because the page is freed next and the range is
            // still needed.
            RenderKey range = t.getRange();
            t.release();
            // A closed document, or a chapter that canShowChapter rejects, ends the load with
            // null.
            if (this.owner.reader.document.isClosed() || !this.owner.canShowChapter(range)) {
                this.callback.onResult(null);
                return;
            }
            Book2 book = (Book2) this.owner.reader.book;
            EpubDocument2 document = this.owner.reader.getEpubDocument();
            long[] indices = this.owner.getChapterIds(range);
            // An invalid range yields no chapter ids, so there is nothing to check.
            if (indices.length < 1) {
                this.callback.onResult(null);
            } else if (book.getPackageType() == BookPackageType.EPUB_OPF) {
                // push adds to the front, so the entries end up in reverse order. For example, ids
                // {3, 5} give the list [5, 3]. Ids without a content entry are skipped.
                LinkedList<EpubContentEntry> list = new LinkedList<>();
                for (long index : indices) {
                    EpubContentEntry entry = document.getContentEntry(index);
                    if (entry != null) {
                        list.push(entry);
                    }
                }
                this.owner.reader.checkChapters(list, new ChapterCheckCallback(this, range));
            } else {
                // Packages other than EPUB_OPF cannot be checked for download here, so the load
                // fails with null.
                this.callback.onResult(null);
            }
        }
    }
}
