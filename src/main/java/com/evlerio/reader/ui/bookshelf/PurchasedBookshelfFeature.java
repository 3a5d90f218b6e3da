/*
 * Feature interface for the purchased-books shelf, looked up through the feature holder: sort
 * type, reload of a given book list with a completion runnable, selection control and a download
 * of all books.
 */
package com.evlerio.reader.ui.bookshelf;

import com.evlerio.core.app.PageHost;
import com.evlerio.reader.domain.cloud.DkCloudPurchasedBook;

import java.util.List;

public interface PurchasedBookshelfFeature extends PageHost {
    PurchasedSortType getSortType();

    void setSortType(PurchasedSortType purchasedSortType);

    void reload(Runnable runnable, List books);

    void clearSelection();

    void selectAll();

    void selectBook(DkCloudPurchasedBook dkCloudStoreBook);

    void downloadAll();
}
