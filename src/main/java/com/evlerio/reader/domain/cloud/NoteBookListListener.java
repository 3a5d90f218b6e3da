package com.evlerio.reader.domain.cloud;

/**
 * Notes callback under the names the note list pages use.
 */
public interface NoteBookListListener extends NotesCallback {
    void onLoaded(DkCloudNoteBookInfo[] bookInfos, boolean fromCache);

    void onFailure(String error);

    /**
     * Bridges to the list-page names, so implementers write only onLoaded and onFailure.
     */
    @Override
    default void onSuccess(DkCloudNoteBookInfo[] bookInfos, boolean fromCache) {
        onLoaded(bookInfos, fromCache);
    }

    @Override
    default void onError(String error) {
        onFailure(error);
    }
}
