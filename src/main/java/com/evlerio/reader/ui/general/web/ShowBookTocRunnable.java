package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookshelfManager;
import com.evlerio.reader.domain.store.BookDetailListener;
import com.evlerio.reader.domain.store.DkStoreBookDetail;
import com.evlerio.reader.domain.store.DkStoreItem;
import com.evlerio.reader.ui.general.DkToast;
import com.evlerio.reader.ui.general.MenuItemListener;
import com.evlerio.reader.ui.general.SelectionDialog;

import android.widget.Toast;

/** Lists a store book's chapters (from its private detail); picking one opens the book when it is on the shelf. */
class ShowBookTocRunnable implements Runnable {
    final StoreDkJs js;
    final String bookUuid;

    ShowBookTocRunnable(StoreDkJs js, String bookUuid) {
        this.js = js;
        this.bookUuid = bookUuid;
    }

    @Override
    public void run() {
        js.queryBookDetail(bookUuid, true, new BookDetailListener() {
            @Override
            public void onFetchBookDetailOk(DkStoreItem item) {
                DkStoreBookDetail detail = (DkStoreBookDetail) item;
                SelectionDialog dialog = new SelectionDialog(js.getContext());
                dialog.setTitle(detail.getBook().getTitle());
                for (String title : detail.getToc()) {
                    dialog.addChoice(title);
                }
                dialog.setChoiceListener(new MenuItemListener() {
                    @Override
                    public void onItemClick(int index) {
                        Book book = BookshelfManager.get().findBook(bookUuid);
                        ReaderFeature feature = js.getContext().queryFeature(ReaderFeature.class);
                        if (book != null && feature != null) {
                            feature.openBook(book);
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
