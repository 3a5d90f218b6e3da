/*
 * Single callback that receives a string together with a DownloadStateListener.
 */
package com.evlerio.reader.domain.bookshelf;

public interface DownloadCallback {
    void onChanged(String str, DownloadStateListener downloadStateListener);
}
