/*
 * Runs on the reading view after the open book's bookshelf item changes. It refreshes or
 * reconfigures the open EPUB document when its content or its limits have changed. The owner's
 * current type and limit are read before reader.bookType and reader.bookLimitType are overwritten
 * from the book. As a result, the limit test compares the owner's value against the book's new
 * one.
 */
package com.evlerio.reader.ui.reading;

import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.Book2;
import com.evlerio.reader.domain.bookshelf.BookLimitType;
import com.evlerio.reader.domain.bookshelf.BookType;
import com.evlerio.reader.domain.document.epub.BookConfig;
import com.evlerio.reader.domain.document.epub.EpubBinaryDocument;
import com.evlerio.reader.domain.document.epub.EpubDocument2;
import com.evlerio.reader.ui.general.ConfirmDialog;
import com.evlerio.resources3.ResourceIds;

class ItemChangeTask implements Runnable {
    final int flags;
    final AudioAwareController owner;

    ItemChangeTask(AudioAwareController owner, int flags) {
        this.owner = owner;
        this.flags = flags;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Nothing is done once the reader has been released.
        if (!this.owner.reader.released) {
            EpubDocument2 document = this.owner.reader.getEpubDocument();
            BookType type = this.owner.getCurrentBookType();
            BookLimitType limit = this.owner.getCurrentLimitType();
            this.owner.reader.bookType = this.owner.reader.book.getBookType();
            this.owner.reader.bookLimitType = this.owner.reader.book.getLimitType();
            if (type == BookType.SERIAL) {
                // For serial books, flag 1024 together with a book newer than the document's
                // version means the content changed. A different chapter count needs the new
                // config and a resync; the same count only needs a redraw.
                if (Book.hasFlag(this.flags, 1024) && ((Book2) this.owner.reader.book).isNewerThan(document.getVersion())) {
                    if (document.getChapterCount() != ((Book2) this.owner.reader.book).getChapterCount()) {
                        document.setConfig(this.owner.reader.book.getBookConfig());
                        this.owner.onSyncChanged(true);
                    } else {
                        this.owner.refreshPages(true);
                    }
                }
                // Flag 16 redraws the pages as well, so a serial update with both flags can
                // refresh twice.
                if (Book.hasFlag(this.flags, 16)) {
                    this.owner.refreshPages(true);
                }
            } else if (type == BookType.NORMAL && (limit != this.owner.reader.bookLimitType || (this.flags & 128) == 128)) {
                BookConfig config = (BookConfig) this.owner.reader.book.getBookConfig();
                if (!document.getConfig().equals(config)) {
                    // When a time-limited, unpurchased book moves from an EpubBinaryDocument
                    // config to another kind, a timeout notice is shown. The notice cannot be
                    // dismissed by back or an outside touch.
                    if (this.owner.reader.book.isTimeLimited() && !((Book2) this.owner.reader.book).isPurchased() && (document.getConfig() instanceof EpubBinaryDocument) && !(config instanceof EpubBinaryDocument)) {
                        ConfirmDialog dialog = new ConfirmDialog(this.owner.reader.getContext());
                        dialog.setOkLabel(ResourceIds.general__shared__iknow);
                        dialog.setCancelOnBack(false);
                        dialog.setCancelOnTouchOutside(false);
                        dialog.setPrompt(ResourceIds.reading__shared__timeout);
                        dialog.show();
                    }
                    // A changed config is applied and chapters are resynced, and the redraw below
                    // is skipped; an unchanged config only redraws.
                    document.setConfig(config);
                    this.owner.onSyncChanged(true);
                    return;
                }
                this.owner.refreshPages(true);
            }
        }
    }
}
