/*
 * Receives note book lists. onSuccess may arrive first with cached data (fromCache true) and again
 * after the server sync.
 */
package com.evlerio.reader.domain.cloud;

public interface NotesCallback {
    void onError(String error);

    void onSuccess(DkCloudNoteBookInfo[] bookInfos, boolean fromCache);
}
