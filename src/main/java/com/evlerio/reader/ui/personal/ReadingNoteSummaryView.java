/*
 * Builds a vertical page holding a header and a NoteListView, whose adapter is a
 * NoteBookSummaryAdapter given this page. The list loads only on the first activation.
 * loadNoteBooks asks the notes manager for the books with a NoteBookLoadListener for this view.
 * NoteListView's finishLoading and showLoadError pass that result into BaseListAdapter's paging
 * state.
 */
package com.evlerio.reader.ui.personal;

import android.content.Context;
import android.widget.LinearLayout;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.common.FileTypeRecognizer;
import com.evlerio.reader.domain.cloud.DkUserReadingNotesManager;
import com.evlerio.reader.ui.general.DkWebListView;
import com.evlerio.reader.ui.general.ManagedPage;
import com.evlerio.reader.ui.general.PageHeaderView;
import com.evlerio.resources3.ResourceIds;

import java.util.List;

/**
 * The books that hold reading notes of the account, latest note first; cached books show at once
 * and the synced list replaces them.
 */
public class ReadingNoteSummaryView extends ManagedPage {
    final NoteListView listView;
    List noteBooks;

    public ReadingNoteSummaryView(FeatureHolder context, boolean hasBackButton) {
        super(context);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        PageHeaderView header = new PageHeaderView(getContext());
        header.setHasBackButton(hasBackButton);
        header.setLeftTitle(ResourceIds.personal__reading_notes_view__title);
        root.addView(header);
        listView = new NoteListView(getContext());
        listView.setAdapter(new NoteBookSummaryAdapter(this));
        // -1 is MATCH_PARENT both ways, so the list fills the space the header leaves.
        root.addView(listView, new LinearLayout.LayoutParams(-1, -1));
        setContentView(root);
    }

    @Override
    protected void onActive(boolean firstTime) {
        super.onActive(firstTime);
        // Later activations keep what is loaded; only the first one refreshes.
        if (firstTime) {
            listView.refresh();
        }
    }

    static void loadNoteBooks(ReadingNoteSummaryView view, boolean forceRefresh) {
        DkUserReadingNotesManager.get().loadNoteBooks(forceRefresh, new NoteBookLoadListener(view));
    }

    static FileTypeRecognizer.FileType recognizeFileType(ReadingNoteSummaryView view, String format) {
        // String.valueOf turns a null format into "null", so the name asked about is never null;
        // "EPUB" becomes ".epub".
        return FileTypeRecognizer.recognize("." + String.valueOf(format).toLowerCase());
    }

    /** The list as the load listener drives it. */
    static class NoteListView extends DkWebListView {
        NoteListView(Context context) {
            super(context);
        }

        void finishLoading(boolean hasMore) {
            getAdapter().onLoadingDone(hasMore);
        }

        void showLoadError() {
            getAdapter().onLoadingError();
        }
    }
}
