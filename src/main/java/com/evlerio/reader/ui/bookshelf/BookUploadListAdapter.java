/*
 * Presents BookUploadView's categories as the groups of a GroupedItemsAdapter and their books as
 * items. Items are addressed by one flat index, and getBook turns that index into a category and a
 * position in it. Group title views toggle a whole category through the owner. The checkboxes only
 * mirror each entry's upload status and take no clicks.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evlerio.common.FileSizeUtils;
import com.evlerio.core.ui.GroupedItemsAdapter;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ResourceIds;
import com.evlerio.resources3.ViewIds;

import java.util.List;

/**
 * The upload list's categories as groups of a grid, their books as items; item indices run flat
 * across the groups.
 */
class BookUploadListAdapter extends GroupedItemsAdapter {
    /**
     * Supplies the categories and the Context, and receives the category toggles.
     */
    private final BookUploadView owner;

    BookUploadListAdapter(BookUploadView owner) {
        this.owner = owner;
    }

    @Override
    public int getGroupCount() {
        // A null category list gives no groups, so getItemCount is 0 as well.
        return owner.categories == null ? 0 : owner.categories.size();
    }

    @Override
    public int getGroupSize(int index) {
        // Expects an index in range and a non-null category list.
        return ((UploadBookCategory) owner.categories.get(index)).getBookCount();
    }

    @Override
    public int getItemCount() {
        // The group sizes are summed again on every call. getBook walks getBooks() instead, so
        // both agree only while each getBookCount equals its list's size.
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += getGroupSize(i);
        }
        return count;
    }

    @Override
    public Object getItem(int index) {
        return getBook(index);
    }

    UploadBookItem getBook(int index) {
        // With categories of 3 and 2 books, index 4 fails 4 < 3, drops to 1, then matches the
        // second book of the second category.
        for (int i = 0; i < getGroupCount(); i++) {
            List books = ((UploadBookCategory) owner.categories.get(i)).getBooks();
            if (index < books.size()) {
                return (UploadBookItem) books.get(index);
            }
            index -= books.size();
        }
        // An index past the last category gives null; getItemView expects an index in range.
        return null;
    }

    @Override
    public View getGroupTitleView(final int index, View currentView, ViewGroup parent) {
        // Reuses the recycled view when one is given; otherwise it inflates a new one without
        // attaching it to the parent.
        View view = currentView != null ? currentView : LayoutInflater.from(owner.getContext()).inflate(LayoutIds.bookshelf__file_upload_dir_view, parent, false);
        UploadBookCategory category = (UploadBookCategory) owner.categories.get(index);
        ((TextView) view.findViewById(ViewIds.bookshelf__file_upload_dir_view__path)).setText(category.getCategoryName());
        CheckBox check = (CheckBox) view.findViewById(ViewIds.bookshelf__file_upload_dir_view__select);
        // INVISIBLE keeps the checkbox's space, so titles line up whether or not a category can be
        // selected.
        check.setVisibility(category.isSelectable() ? View.VISIBLE : View.INVISIBLE);
        check.setChecked(category.getStatus() == BooksUploadController.UploadBookStatus.SELECTED);
        // Not clickable, so taps reach the row's listener; the box only shows the category's
        // status.
        check.setClickable(false);
        // The listener is set on every bind, so a recycled view toggles the category it shows now,
        // captured by the final index.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                owner.toggleCategory(index);
            }
        });
        return view;
    }

    @Override
    public View getItemView(int index, View currentView, ViewGroup parent) {
        View view = currentView != null ? currentView : LayoutInflater.from(owner.getContext()).inflate(LayoutIds.bookshelf__file_upload_item_view, parent, false);
        UploadBookItem book = getBook(index);
        ((TextView) view.findViewById(ViewIds.bookshelf__file_upload_item_view__name)).setText(book.getName());
        ((TextView) view.findViewById(ViewIds.bookshelf__file_upload_item_view__attrs)).setText(FileSizeUtils.formatSize(book.getSize()));
        TextView msg = (TextView) view.findViewById(ViewIds.bookshelf__file_upload_item_view__msg);
        // The uploaded text appears only for UPLOADED and is cleared otherwise, so a recycled row
        // drops the text from an earlier book.
        msg.setText(book.getStatus() == BooksUploadController.UploadBookStatus.UPLOADED ? owner.getContext().getString(ResourceIds.bookshelf__cloud_bookshelf_view__uploaded) : "");
        CheckBox check = (CheckBox) view.findViewById(ViewIds.bookshelf__file_upload_item_view__check_box);
        // GONE, unlike the group title's INVISIBLE, so a book that cannot be selected gives its
        // checkbox space back to the row.
        check.setVisibility(book.isSelectable() ? View.VISIBLE : View.GONE);
        check.setChecked(book.getStatus() == BooksUploadController.UploadBookStatus.SELECTED);
        check.setClickable(false);
        return view;
    }
}
