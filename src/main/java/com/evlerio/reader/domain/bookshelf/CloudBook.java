package com.evlerio.reader.domain.bookshelf;

import android.database.Cursor;

import com.evlerio.core.sys.Holder;
import com.evlerio.core.sys.OptionalValue;
import com.evlerio.reader.domain.cloud.BookManifestCallback;
import com.evlerio.reader.domain.cloud.DkCloudBookManifest;
import com.evlerio.reader.domain.cloud.DkCloudPurchasedBook;
import com.evlerio.reader.domain.cloud.DkCloudStorage;
import com.evlerio.reader.domain.cloud.DkUserPurchasedBooksManager;

/** A shelf book that comes from the store: its content is fetched by the order it was bought in. */
public abstract class CloudBook extends Book {
    protected CloudBook(BookshelfAccess access, long id, BookPackageType packageType, BookType type, BookState state, boolean isTemp, boolean isLimitedFree) {
        super(access, id, packageType, type, state, isTemp, isLimitedFree);
    }

    protected CloudBook(BookshelfAccess access, Cursor cursor) {
        super(access, cursor);
    }

    /** Whether a serial's chapter is on the device; a book of one file has no chapters of its own. */
    public boolean isChapterDownloaded(String chapterId) {
        return false;
    }

    /** Fetches the manifest of the order the book was bought in (an empty order for one not bought). */
    public void prepareDownload(BookManifestCallback callback) {
        DkCloudPurchasedBook purchased = DkUserPurchasedBooksManager.get().getPurchasedBook(getBookUuid());
        // An empty order uuid stands for a book not found among the purchases.
        DkCloudStorage.get().fetchBookManifest(purchased == null ? "" : purchased.getOrderUuid(), getBookUuid(), callback);
    }

    /**
     * Fetches the book's content as its order's manifest gives it; nothing starts once cancelled is
     * set. The store serves one edition per order, so the quality asked for picks no other file.
     */
    public void downloadContent(boolean highQuality, final Holder<Boolean> cancelled) {
        prepareDownload(new BookManifestCallback() {
            @Override
            public void onFetchManifestOk(String bookId, String bookKey, DkCloudBookManifest manifest) {
                // cancelled is read when the manifest arrives, so cancelling while the manifest is
                // fetched still stops the download. A null value counts as not cancelled.
                if (!Boolean.TRUE.equals(cancelled.get())) {
                    prepareDownload();
                    BookshelfManager.get().fetchStoreFile(CloudBook.this, manifest, new OptionalValue(false));
                }
            }

            @Override
            public void onFetchManifestError(String bookName, String bookId, String error) {
                // Every manifest error reports -1 to the book, whatever its message and even when
                // cancelled is set.
                onDownloadFailed(-1);
            }
        });
    }
}
