/*
 * Lists the six statuses that CustomCloudItem.getStatus can derive for a row.
 */
package com.evlerio.reader.ui.bookshelf;

enum CustomCloudItem$CloudItemStatus {
        CLOUD_ONLY,
        CLOUD_BOOKSHELF,
        CLOUD_DOWNLOADING,
        CLOUD_DOWNLOADED,
        LOCAL_UPLOADING,
        CONNECTING_SERVER,
    }
