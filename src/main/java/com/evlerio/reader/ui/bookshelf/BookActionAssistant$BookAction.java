/*
 * Names each state a book's action button can take across reading, download, upload and edit.
 */
package com.evlerio.reader.ui.bookshelf;

public enum BookActionAssistant$BookAction {
        
        EDIT,

        READ,
        CONNECTING, CAN_UPDATE,

        DOWNLOAD, DOWNLOADING, DOWNLOAD_PAUSED, DOWNLOAD_FAILED,

        CAN_UPLOAD, UPLOADING, UPLOAD_PAUSED, UPLOAD_FAILED,

        GIFI
    }
