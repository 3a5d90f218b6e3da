/*
 * Receives the outcome of one book's manifest fetch within a DownloadChoiceListener batch. Both
 * the fetch-manifest and manifest-ready names route into the same two handlers. An error shows its
 * id text when it is non-empty, and either outcome runs the batch finish hook when this book is
 * the batch's last entry.
 */
package com.evlerio.reader.ui.bookshelf;

import android.text.TextUtils;

import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.cloud.BookManifestCallback;
import com.evlerio.reader.domain.cloud.DkCloudBookManifest;
import com.evlerio.reader.domain.cloud.ManifestCallback;
import com.evlerio.reader.ui.general.DkToast;

class PurchasedBookDownloadCallback implements ManifestCallback, BookManifestCallback {
    final DownloadChoiceListener parent;
    final Book book;

    PurchasedBookDownloadCallback(DownloadChoiceListener downloadChoiceListener, Book book) {
        this.parent = downloadChoiceListener;
        this.book = book;
    }

    // The order manager answers under the manifest names of the store pages.
    @Override
    public void onFetchManifestOk(String bookUuid, String orderUuid, DkCloudBookManifest manifest) {
        onManifestReady(bookUuid, orderUuid, manifest);
    }

    @Override
    public void onFetchManifestError(String bookUuid, String orderUuid, String errorId) {
        onError(bookUuid, orderUuid, errorId);
    }

    // The finish callback runs once the last book of the batch has reported back.
    @Override
    public void onManifestReady(String bookUuid, String orderUuid, DkCloudBookManifest manifest) {
        // Identity with the final list element decides; replies for other books, whenever they
        // arrive, never run the hook.
        if (this.book == this.parent.books.get(this.parent.books.size() - 1) && this.parent.onFinished != null) {
            this.parent.onFinished.run();
        }
    }

    @Override
    public void onError(String bookUuid, String orderUuid, String errorId) {
        if (!TextUtils.isEmpty(errorId)) {
            DkToast.makeText(this.parent.owner.getContext(), errorId, 1).show();
        }
        // Errors count as a reply too, so a failed last book still finishes the batch.
        if (this.book == this.parent.books.get(this.parent.books.size() - 1) && this.parent.onFinished != null) {
            this.parent.onFinished.run();
        }
    }
}
