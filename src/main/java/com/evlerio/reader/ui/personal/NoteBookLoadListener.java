/*
 * Receives notebook lists for ReadingNoteSummaryView, replaces its noteBooks with a copy of the
 * array, and ends the list's loading state.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.reader.domain.cloud.DkCloudNoteBookInfo;
import com.evlerio.reader.domain.cloud.NoteBookListListener;

import java.util.ArrayList;
import java.util.Arrays;

class NoteBookLoadListener implements NoteBookListListener {
    final ReadingNoteSummaryView owner;

    NoteBookLoadListener(ReadingNoteSummaryView owner) {
        this.owner = owner;
    }

    @Override
    public void onLoaded(DkCloudNoteBookInfo[] items, boolean cache) {
        // For a cached result, the loading state ends only when it holds at least one notebook, so
        // an empty cache leaves the list still loading.
        if (cache) {
            this.owner.noteBooks = new ArrayList(Arrays.asList(items));
            if (this.owner.noteBooks.size() > 0) {
                this.owner.listView.finishLoading(false);
                return;
            }
            return;
        }
        this.owner.noteBooks = new ArrayList(Arrays.asList(items));
        this.owner.listView.finishLoading(false);
    }

    @Override
    public void onFailure(String errorMessage) {
        // On failure, noteBooks is left unchanged and the list view shows its load-error state.
        this.owner.listView.showLoadError();
    }
}
