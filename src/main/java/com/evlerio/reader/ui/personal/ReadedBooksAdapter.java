/*
 * Feeds the read-books list from the owning ReadedBooksView: items come from its flat readBooks
 * list, groups come from its month-based bookGroups, and loads are delegated to loadBooks. Each
 * flat position is mapped to a group and an index inside that group, which click handling,
 * long-click handling and selection use. A group that starts before the view's cutoff date is
 * labelled with the cutoff's month plus a 'before' marker. The footer reports how many read books
 * the stats count beyond those loaded.
 */
package com.evlerio.reader.ui.personal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlerio.R;
import com.evlerio.reader.DkApp;
import com.evlerio.reader.domain.cloud.DkUserReadBookManager.ReadBook;
import com.evlerio.reader.ui.bookshelf.BookActionAssistant$BookAction;
import com.evlerio.reader.ui.bookshelf.BookActionView;
import com.evlerio.reader.ui.bookshelf.EditableListAdapter;
import com.evlerio.reader.ui.general.BookCoverView;
import com.evlerio.reader.ui.general.DkLabelView;
import com.evlerio.reader.ui.general.DkWebListView.ListState;
import com.evlerio.reader.ui.general.expandable.ViewMode;
import com.evlerio.reader.ui.store.comment.DkCommentScoreView;

import java.util.Calendar;
import java.util.List;

class ReadedBooksAdapter extends EditableListAdapter {
    /**
     * The view that constructs this adapter and keeps it in its adapter field.
     */
    final ReadedBooksView owner;

    ReadedBooksAdapter(ReadedBooksView view) {
        this.owner = view;
    }

    @Override
    protected void onClearItems() {
        this.owner.readBooks.clear();
    }

    @Override
    protected boolean onLoadFirstPage() {
        // The first page asks for 30 books, and loadBooks treats offset 0 as a fresh query.
        this.owner.loadBooks(0, 30);
        return true;
    }

    @Override
    protected void onLoadMore(int count) {
        // The item count only gives loadBooks a non-zero offset; the actual paging point is the
        // read time of the last loaded book.
        this.owner.loadBooks(getItemCount(), count);
    }

    @Override
    public int getItemCount() {
        return this.owner.readBooks.size();
    }

    @Override
    public Object getItem(int position) {
        return this.owner.readBooks.get(position);
    }

    // A single group made only of books older than the cutoff date is not shown as a group.
    @Override
    public int getGroupCount() {
        // An empty group list skips the get(0) call and yields 0. Because regroupBooks puts every
        // book from the first pre-cutoff one onward into a single group, a lone group that starts
        // before the cutoff holds every loaded book.
        return (this.owner.bookGroups.size() == 1 && ((ReadBook) ((List) this.owner.bookGroups.get(0)).get(0)).getReadTime().before(this.owner.cutoffDate)) ? 0 : this.owner.bookGroups.size();
    }

    @Override
    public int getGroupSize(int groupPosition) {
        return ((List) this.owner.bookGroups.get(groupPosition)).size();
    }

    @Override
    public View getGroupView(int groupPosition, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.owner.getContext()).inflate(R.layout.personal__readed_books_group_view, parent, false);
        }
        // A group's date is that of its first book; a pre-cutoff group is shown under the cutoff's
        // year and month instead.
        Calendar date = ((ReadBook) ((List) this.owner.bookGroups.get(groupPosition)).get(0)).getReadTime();
        if (date.before(this.owner.cutoffDate)) {
            date = this.owner.cutoffDate;
        }
        ((TextView) convertView.findViewById(R.id.personal__readed_books_item_view__group_year)).setText(String.valueOf(date.get(1)));
        ((TextView) convertView.findViewById(R.id.personal__readed_books_item_view__group_month)).setText(String.valueOf(date.get(2) + 1));
        ((TextView) convertView.findViewById(R.id.personal__readed_books_item_view__group_size)).setText(String.format(DkApp.get().getString(R.string.personal__readed_books_group_view__readed_books_monthly), new Object[]{Integer.valueOf(getGroupSize(groupPosition))}));
        // The 'before' marker (VISIBLE is 0, GONE is 8) appears only on the group that starts
        // before the cutoff. The month text uses Calendar field 2 plus one because that field
        // counts from zero.
        if (((ReadBook) ((List) this.owner.bookGroups.get(groupPosition)).get(0)).getReadTime().before(this.owner.cutoffDate)) {
            convertView.findViewById(R.id.personal__readed_books_item_view__group_before).setVisibility(0);
        } else {
            convertView.findViewById(R.id.personal__readed_books_item_view__group_before).setVisibility(8);
        }
        return convertView;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.owner.getContext()).inflate(R.layout.personal__readed_books_item_view, parent, false);
        }
        ReadBook readBook = (ReadBook) this.owner.readBooks.get(position);
        // index ends as the position inside its group and yearMonthIndex as the group number; both
        // are passed to the click listeners and the selection checks.
        int index = position;
        int yearMonthIndex = 0;
        // Turns the flat position into a group index and an index inside that group.
        while (true) {
            // Example: with group sizes 3 and 5, position 4 passes group 0 (index becomes 1) and
            // stops in group 1. When getGroupCount is 0, or the position lies beyond every group,
            // the group is reset to 0.
            if (yearMonthIndex >= getGroupCount()) {
                yearMonthIndex = 0;
                break;
            }
            int size = getGroupSize(yearMonthIndex);
            if (index >= 0 && index < size) {
                break;
            }
            index -= size;
            yearMonthIndex++;
        }
        BookCoverView cover = (BookCoverView) convertView.findViewById(R.id.personal__readed_books_item_view__cover);
        cover.setOnlineCoverUri(readBook.getCoverUri());
        cover.setCoverBackgroundResource(R.drawable.general__book_cover_view__evlerio_cover);
        cover.refresh();
        ((TextView) convertView.findViewById(R.id.personal__readed_books_item_view__title)).setText(readBook.getTitle());
        ((TextView) convertView.findViewById(R.id.personal__readed_books_item_view__author)).setText(readBook.getNameLine());
        DkCommentScoreView rate = (DkCommentScoreView) convertView.findViewById(R.id.personal__readed_books_item_view__rate);
        DkLabelView comment = (DkLabelView) convertView.findViewById(R.id.personal__readed_books_item_view__comment);
        // A rate of 0 means the book has no rating: the score view is hidden and a fixed
        // no-comment text is shown in place of a comment.
        if (readBook.getRate() == 0) {
            rate.setVisibility(8);
            comment.setText(DkApp.get().getString(R.string.personal__readed_books_view__no_comment));
        } else {
            rate.setVisibility(0);
            rate.setScore(readBook.getRate());
            comment.setText(readBook.getComment());
        }
        // New listeners are made on every bind, so they carry the indices of the row's current
        // position.
        convertView.setOnClickListener(new BookItemClickListener(this, yearMonthIndex, index, readBook));
        convertView.setOnLongClickListener(new IndexLongClickListener(this, yearMonthIndex, index));
        BookActionView editButton = (BookActionView) convertView.findViewById(R.id.personal__readed_books_item_view__edit);
        // Edit mode shows the checkable edit button with the current selection of this group and
        // index; in other modes the button is removed from the layout.
        if (this.owner.adapter.getViewMode() == ViewMode.Edit) {
            editButton.setActionWithChecked(BookActionAssistant$BookAction.EDIT, this.owner.adapter.isItemSelected(yearMonthIndex, index));
            editButton.setSelected(this.owner.adapter.isItemSelected(yearMonthIndex, index));
            editButton.setVisibility(0);
        } else {
            editButton.setVisibility(8);
        }
        return convertView;
    }

    @Override
    public View getFooterView(int groupPosition, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.owner.getContext()).inflate(R.layout.personal__readed_books_footer_view, parent, false);
        }
        TextView localBooks = (TextView) convertView.findViewById(R.id.personal__readed_books_footer_view__local_books);
        // These are books counted by the stats provider that are not in the loaded list; a count
        // of 50 with 42 loaded gives 8.
        long localBookCount = this.owner.stats.getReadBookCount() - ((long) this.owner.readBooks.size());
        // The local-books count is shown only when no more pages exist, loading is complete, and the
        // count is positive.
        if (this.owner.hasMoreBooks || getListState() != ListState.LOADING_COMPLETE || localBookCount <= 0) {
            localBooks.setVisibility(8);
        } else {
            localBooks.setVisibility(0);
            localBooks.setText(String.format(DkApp.get().getString(R.string.personal__readed_books_group_view__local_book), new Object[]{Long.valueOf(localBookCount)}));
        }
        return convertView;
    }

    @Override
    public View getEmptyView(View convertView, ViewGroup parent) {
        // A new empty view is inflated on each call; convertView is not reused here.
        return LayoutInflater.from(this.owner.getContext()).inflate(R.layout.personal__readed_books_empty_view, parent, false);
    }
}
