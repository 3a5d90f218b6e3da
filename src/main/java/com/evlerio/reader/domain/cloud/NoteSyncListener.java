/*
 * Receives note sync results: one book's info, that book's annotations by book id, then
 * completion.
 */
package com.evlerio.reader.domain.cloud;

public interface NoteSyncListener {
    void onBookInfoLoaded(DkCloudNoteBookInfo bookInfo);

    void onAnnotationsLoaded(String bookId, DkCloudAnnotation[] annotations);

    void onFinished();
}
