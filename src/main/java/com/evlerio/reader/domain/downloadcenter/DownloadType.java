package com.evlerio.reader.domain.downloadcenter;

/** What a download-center task fetches. */
public enum DownloadType {
    /**
     * DownloadItem stores the constant's name, so names must stay stable.
     */
    BOOK, PLUGIN
}
