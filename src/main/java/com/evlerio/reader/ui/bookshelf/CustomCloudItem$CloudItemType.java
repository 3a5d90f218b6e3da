/*
 * Marks whether a CustomCloudItem wraps a BookKey or an UploadTask.
 */
package com.evlerio.reader.ui.bookshelf;

enum CustomCloudItem$CloudItemType {
        LOCAL,
        CLOUD
    }
