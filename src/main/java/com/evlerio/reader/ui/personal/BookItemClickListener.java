/*
 * Handles a tap on one read-book row. In edit mode it flips that row's selection; otherwise it
 * shows a progress dialog and calls open on a new BookOpenSession, passing it this listener and
 * the dialog. The group and child indices come from ReadedBooksAdapter.getItemView and address the
 * row inside the grouped list.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.R;
import com.evlerio.reader.domain.cloud.DkUserReadBookManager.ReadBook;
import com.evlerio.reader.ui.general.ProgressDialogs;
import com.evlerio.reader.ui.general.expandable.ViewMode;

class BookItemClickListener implements View.OnClickListener {
    final ReadedBooksAdapter adapter;
    final int groupIndex;
    final int childIndex;
    final ReadBook book;

    BookItemClickListener(ReadedBooksAdapter adapter, int groupIndex, int childIndex, ReadBook readBook) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
        this.book = readBook;
    }

    public void onClick(View v) {
        // The view mode is read when the tap happens, so the same listener covers both modes.
        if (this.adapter.owner.adapter.getViewMode() == ViewMode.Edit) {
            this.adapter.owner.toggleItemSelection(this.groupIndex, this.childIndex);
            return;
        }
        ProgressDialogs progressDialogs = ProgressDialogs.show(this.adapter.owner.getContext(), "", this.adapter.owner.context.getString(R.string.personal__readed_books_view__opening), true, true);
        new BookOpenSession(this, progressDialogs).open();
    }
}
