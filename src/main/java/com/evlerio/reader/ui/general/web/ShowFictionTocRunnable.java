/*
 * Fetches a serial's detail through the JS bridge and fills a selection dialog with its chapter
 * titles in forward or reverse order. On a pick, it adds the serial to the bookshelf and opens it
 * at the chosen chapter. The row index from the dialog is mapped back to the chapter's index in
 * the table of contents with the same order flag, so both directions open the chapter whose title
 * was shown. A fetch error is shown as a long toast.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookshelfManager;
import com.evlerio.reader.domain.cloud.DkCloudFictionChapter;
import com.evlerio.reader.domain.store.BookDetailListener;
import com.evlerio.reader.domain.store.DkStoreFictionDetail;
import com.evlerio.reader.domain.store.DkStoreItem;
import com.evlerio.reader.ui.general.DkToast;
import com.evlerio.reader.ui.general.MenuItemListener;
import com.evlerio.reader.ui.general.SelectionDialog;
import com.evlerio.reader.ui.store.StoreFictionHelper;

import android.widget.Toast;

/**
 * Lists a serial's chapters, first to last (order) or last to first; picking one puts the serial
 * on the shelf and opens it at that chapter.
 */
class ShowFictionTocRunnable implements Runnable {
    final StoreDkJs js;
    final String bookUuid;
    /**
     * True lists chapters in table order; false lists them last first.
     */
    final boolean order;

    ShowFictionTocRunnable(StoreDkJs js, String bookUuid, boolean order) {
        this.js = js;
        this.bookUuid = bookUuid;
        this.order = order;
    }

    @Override
    public void run() {
        js.queryFictionDetail(bookUuid, new BookDetailListener() {
            @Override
            public void onFetchBookDetailOk(DkStoreItem item) {
                // The listener's item is cast to the fiction detail type, so this query must
                // answer with one.
                final DkStoreFictionDetail detail = (DkStoreFictionDetail) item;
                final DkCloudFictionChapter[] toc = detail.getToc();
                SelectionDialog dialog = new SelectionDialog(js.getContext());
                dialog.setTitle(detail.getFiction().getTitle());
                for (int i = 0; i < toc.length; i++) {
                    // Reversed example: with 5 chapters, row 0 shows toc[4] and row 4 shows
                    // toc[0].
                    dialog.addChoice(toc[order ? i : toc.length - 1 - i].getTitle());
                }
                dialog.setChoiceListener(new MenuItemListener() {
                    @Override
                    public void onItemClick(int index) {
                        // The book is added only when a chapter is picked, not when the dialog
                        // opens.
                        Book book = BookshelfManager.get().addStoreItem(detail);
                        ReaderFeature feature = js.getContext().queryFeature(ReaderFeature.class);
                        if (book != null && feature != null) {
                            // Undoes the reversal used for the listing: with 5 chapters and order
                            // false, row 1 opens chapter index 3, whose title was shown in that
                            // row.
                            StoreFictionHelper.openBookAtPosition(feature, book, order ? index : toc.length - 1 - index);
                        }
                    }
                });
                dialog.show();
            }

            @Override
            public void onFetchBookDetailError(String error) {
                DkToast.makeText(js.getContext(), error, Toast.LENGTH_LONG).show();
            }
        }, true);
    }
}
