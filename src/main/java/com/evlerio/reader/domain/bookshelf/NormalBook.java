package com.evlerio.reader.domain.bookshelf;

import android.database.Cursor;

import com.evlerio.core.sys.OptionalValue;
import com.evlerio.reader.domain.cloud.DkCloudBookManifest;

/** A shelf book with one whole file (TXT, PDF, EPUB), as opposed to a serial's chapters. */
public abstract class NormalBook extends CloudBook {
    protected NormalBook(BookshelfAccess access, long id, BookPackageType packageType, BookType type, BookState state, boolean isTemp, boolean isLimitedFree) {
        super(access, id, packageType, type, state, isTemp, isLimitedFree);
    }

    protected NormalBook(BookshelfAccess access, Cursor cursor) {
        super(access, cursor);
    }

    /**
     * Fetches the manifest's revision of the book over the current file; the book is updating
     * until the download ends. With wifiOnly set the download waits while the network is not Wi-Fi.
     */
    public void updateContent(DkCloudBookManifest manifest, OptionalValue wifiOnly) {
        // The target revision is set before the fetch starts, so it is known even if the download
        // ends at once; the book counts as updating toward it until then.
        setTargetVersion(manifest.getRevision());
        BookshelfManager.get().fetchStoreFile(this, manifest, wifiOnly);
    }
}
