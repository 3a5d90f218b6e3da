package com.evlerio.reader.domain.cloud;

/**
 * What a notes sync reports to: the manager, whether the caller forced the refresh, and the
 * caller's callback.
 */
class NotesSyncOwner {
    final DkUserReadingNotesManager manager;
    /**
     * Kept exactly as the caller passed it to loadNoteBooks.
     */
    final boolean forceRefresh;
    final NotesCallback callback;

    NotesSyncOwner(DkUserReadingNotesManager manager, boolean forceRefresh, NotesCallback callback) {
        this.manager = manager;
        this.forceRefresh = forceRefresh;
        this.callback = callback;
    }
}
