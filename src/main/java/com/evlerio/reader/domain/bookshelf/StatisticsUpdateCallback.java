/*
 * A sync listener for a statistics update. On success it records the current time as the last
 * statistics update date; on either outcome it clears the shelf's statisticsUpdating flag.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.domain.cloud.CloudSyncListener;

class StatisticsUpdateCallback implements CloudSyncListener {
    final BookshelfManager shelf;

    StatisticsUpdateCallback(BookshelfManager outerClass) {
        shelf = outerClass;
    }

    @Override
    public void onSyncSucceeded() {
        shelf.readerEnv.setPrefLong(ReaderEnv.PrivatePref.BOOKSHELF,
                "last_statistics_update_date", System.currentTimeMillis());
        shelf.statisticsUpdating = false;
    }

    @Override
    public void onSyncFailed(String error) {
        // A failure leaves the stored date unchanged.
        shelf.statisticsUpdating = false;
    }
}
