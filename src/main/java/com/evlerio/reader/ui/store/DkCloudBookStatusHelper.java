/*
 * Works out a book's store action state by combining purchase records, the store's in-progress
 * downloads and the bookshelf entry. getBookStatus keeps only the status half of
 * resolveBookStatus's pair.
 */
package com.evlerio.reader.ui.store;

import android.text.TextUtils;
import android.util.Pair;

import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookState;
import com.evlerio.reader.domain.bookshelf.BookType;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.cloud.DkUserPurchasedBooksManager;

public abstract class DkCloudBookStatusHelper {
    public enum StoreBookStatus {
        NORMAL,
        TRADING,
        ORDER,
        DOWNLOAD,
        DOWNLOADING,
        UPDATE
    }

    /**
     * Returns the status first and the shelf book second; the book is null for TRADING or when the
     * shelf has no book with this id.
     */
    public static Pair resolveBookStatus(String str) {
        StoreBookStatus storeBookStatus;
        assert !TextUtils.isEmpty(str);
        // The purchase record only counts when the account manager holds a personal account;
        // otherwise the base status is NORMAL.
        if (AccountManager.getInstance().hasAccountType(PersonalAccount.class) && DkUserPurchasedBooksManager.getInstance().getPurchasedBook(str) != null) {
            storeBookStatus = StoreBookStatus.ORDER;
        } else {
            storeBookStatus = StoreBookStatus.NORMAL;
        }
        // A store download in progress takes precedence over any shelf state.
        if (StoreOrderManager.getInstance().isDownloading(str)) {
            return new Pair(StoreBookStatus.TRADING, null);
        }
        Book book = BookshelfHolder.getInstance().findBook(str);
        if (book != null) {
            if (book.getType() == BookType.NORMAL || book.getState() == BookState.UPDATING) {
                // The checks run in order: cloud-only gives ORDER, then downloading gives
                // DOWNLOADING, then a pending update gives UPDATE, else DOWNLOAD. For example, a
                // local normal book with an update that is not downloading gives UPDATE.
                return book.getState() == BookState.CLOUD_ONLY ? new Pair(StoreBookStatus.ORDER, book) : book.isDownloading() ? new Pair(StoreBookStatus.DOWNLOADING, book) : book.hasUpdate() ? new Pair(StoreBookStatus.UPDATE, book) : new Pair(StoreBookStatus.DOWNLOAD, book);
            } else if (book.getType() == BookType.TRIAL && storeBookStatus == StoreBookStatus.ORDER) {
                // A trial copy of a purchased book, and below any updatable purchased book, report
                // UPDATE.
                return new Pair(StoreBookStatus.UPDATE, book);
            } else if (book.isUpdatable() && storeBookStatus == StoreBookStatus.ORDER) {
                return new Pair(StoreBookStatus.UPDATE, book);
            }
        }
        // Otherwise the purchase-based status stands.
        return new Pair(storeBookStatus, book);
    }

    public static StoreBookStatus getBookStatus(String str) {
        return (StoreBookStatus) resolveBookStatus(str).first;
    }
}
