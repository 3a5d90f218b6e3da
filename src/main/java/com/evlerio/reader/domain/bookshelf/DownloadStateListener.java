/*
 * Takes a DownloadCallback through one attach hook and one detach hook.
 */
package com.evlerio.reader.domain.bookshelf;

public interface DownloadStateListener {
    void onAttach(DownloadCallback downloadCallback);

    void onDetach(DownloadCallback downloadCallback);
}
