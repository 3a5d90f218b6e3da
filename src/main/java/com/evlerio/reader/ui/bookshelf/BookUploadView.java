/*
 * Shows the upload candidates grouped by category, lets the user pick books one at a time, per
 * category or all at once, and starts uploads of the picks. setData loads the categories and
 * resets the selection. toggleBook, toggleCategory and the select-all button change item statuses
 * while keeping selectedCount and selectedSize in step. Each change ends in refreshState, which
 * redraws the list and sets the upload button, the quota warning and the select-all label. The
 * selection itself lives in each UploadBookItem's status; the counters are only adjusted step by
 * step or reset to zero by setData.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evlerio.common.FileSizeUtils;
import com.evlerio.core.app.FeatureHolder;
import com.evlerio.core.ui.HatGridView;
import com.evlerio.core.ui.ItemClickListener;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.bookshelf.EventDispatcher;
import com.evlerio.reader.domain.micloud.CloudQuota;
import com.evlerio.reader.ui.general.DkLabelView;
import com.evlerio.reader.ui.general.DkListView;
import com.evlerio.reader.ui.general.GridViewStyles;
import com.evlerio.reader.ui.general.HeaderView;
import com.evlerio.resources3.ColorRes;
import com.evlerio.resources3.ResourceIds;
import com.evlerio.resources3.ViewIds;

import java.io.File;
import java.util.ArrayList;

import java.util.LinkedList;
import java.util.List;

public class BookUploadView extends FrameLayout {
    private HeaderView header;
    DkListView bookList;
    private TextView selectAllButton;
    private DkLabelView uploadButton;
    private View loadingView;
    private DkLabelView quotaWarning;
    /**
     * Categories currently shown; adapter groups are read by index into this list.
     */
    List categories;
    /**
     * Number of selectable books (SELECTED or UNSELECTED) across all categories, computed in
     * setData.
     */
    private int totalCount;
    private int selectedCount;
    /**
     * Format string that receives the formatted selected size as its argument.
     */
    private String uploadFormat;
    /**
     * Running total of getSize over the selected books, compared against the cloud quota.
     */
    private long selectedSize;
    private BookUploadListAdapter adapter;

    /**
     * The counters restart at zero without reading item statuses. totalCount counts only
     * selectable books, so 4 UNSELECTED and 2 UPLOADED books give totalCount 4. uploadCount is
     * only shown in the title.
     */
    public void setData(int uploadCount, List bookCategories) {
        this.bookList.setVisibility(View.VISIBLE);
        selectedCount = 0;
        selectedSize = 0;
        this.categories = bookCategories;
        this.header.setLeftTitle(getContext().getString(ResourceIds.bookshelf__file_upload_view__title) + "(" + uploadCount + ")" );
        this.totalCount = 0;
        for (UploadBookCategory item : (List<UploadBookCategory>) bookCategories) {
            this.totalCount += item.getSelectedCount();
        }
        refreshState();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a width change recomputes the column count.
        if (oldw != w) {
            if (this.bookList != null) {
                this.bookList.setNumColumns(GridViewStyles.getColumnCount(getContext(), w));
            }
        }
    }

    private List getSelectedUploadBookInfos() {
        List books = new LinkedList();
        // The group count comes from the adapter but categories are read from this view's list, so
        // both must hold the same number of categories.
        int count = this.adapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            List categoryBooks = ((UploadBookCategory) this.categories.get(i)).getBooks();
            for (UploadBookItem book : (List<UploadBookItem>) categoryBooks) {
                if (book.getStatus() == BooksUploadController.UploadBookStatus.SELECTED) {
                    books.add(book);
                }
            }
        }
        return books;
    }

    private void refreshState() {
        this.adapter.notifyItemsChanged();
        this.loadingView.setVisibility(View.VISIBLE);
        // The quota is looked up on every refresh through the page's CloudQuotaProvider feature.
        CloudQuota cloudQuota = ((CloudQuotaProvider) FeatureHolder.from(getContext()).queryFeature(CloudQuotaProvider.class)).getCloudQuota();
        // With a selection, the button shows the formatted size. It is disabled and greyed only
        // when the size is strictly greater than quotaSize, so a selection exactly equal to the
        // quota can still be uploaded.
        if (this.selectedSize > 0) {
            this.uploadButton.setText(String.format(this.uploadFormat, FileSizeUtils.formatSize(this.selectedSize)));
            if (this.selectedSize > cloudQuota.quotaSize) {
                this.quotaWarning.setVisibility(View.VISIBLE);
                this.quotaWarning.setText(getResources().getString(ResourceIds.bookshelf__file_upload_view__quota_waring, FileSizeUtils.formatSize(cloudQuota.quotaSize)));
                this.uploadButton.setEnabled(false);
                this.uploadButton.setSelected(true);
                this.uploadButton.setTextColor(getResources().getColor(ColorRes.general__shared__888888));
            } else {
                this.quotaWarning.setVisibility(View.GONE);
                this.uploadButton.setEnabled(true);
                this.uploadButton.setSelected(false);
                this.uploadButton.setTextColor(getResources().getColor(ColorRes.general__shared__ffffff));
            }
        } else {
            this.quotaWarning.setVisibility(View.GONE);
            this.uploadButton.setText(ResourceIds.bookshelf__file_upload_view__upload);
            this.uploadButton.setEnabled(false);
            this.uploadButton.setSelected(true);
            this.uploadButton.setTextColor(getResources().getColor(ColorRes.general__shared__888888));
        }
        // The label offers select all while any selectable book is unselected, as with 3 of 5
        // selected. It offers unselect all once selectedCount reaches totalCount.
        if (this.selectedCount < this.totalCount) {
            this.selectAllButton.setText(ResourceIds.bookshelf__upload_books_view__select_all);
        } else {
            this.selectAllButton.setText(ResourceIds.bookshelf__upload_books_view__unselect_all);
        }
        if (this.categories == null || this.categories.isEmpty()) {
            this.selectAllButton.setVisibility(View.GONE);
        } else {
            this.selectAllButton.setVisibility(View.VISIBLE);
        }
    }

    final void toggleCategory(int groupPos) {
        if (this.categories != null) {
            UploadBookCategory category = (UploadBookCategory) this.categories.get(groupPos);
            // UPLOADED and NOTEXIST categories are ignored. The category's own status decides the
            // direction, and only items whose status actually changes adjust the counters, so
            // already-selected books are not counted twice.
            if (category.isSelectable()) {
                List books;
                if (category.getStatus() == BooksUploadController.UploadBookStatus.SELECTED) {
                    category.setStatus(BooksUploadController.UploadBookStatus.UNSELECTED);
                    books = category.getBooks();
                    for (UploadBookItem uploadBookItem : (List<UploadBookItem>) books) {
                        if (uploadBookItem.isSelectable() && uploadBookItem.getStatus() == BooksUploadController.UploadBookStatus.SELECTED) {
                            this.selectedCount--;
                            this.selectedSize -= uploadBookItem.getSize();
                            uploadBookItem.setStatus(BooksUploadController.UploadBookStatus.UNSELECTED);
                        }
                    }
                } else {
                    category.setStatus(BooksUploadController.UploadBookStatus.SELECTED);
                    books = category.getBooks();
                    for (UploadBookItem uploadBookItem2 : (List<UploadBookItem>) books) {
                        if (uploadBookItem2.isSelectable() && uploadBookItem2.getStatus() != BooksUploadController.UploadBookStatus.SELECTED) {
                            uploadBookItem2.setStatus(BooksUploadController.UploadBookStatus.SELECTED);
                            this.selectedSize += uploadBookItem2.getSize();
                            this.selectedCount++;
                        }
                    }
                }
                refreshState();
            }
        }
    }

    public BookUploadView(Context context) {
        super(context);
        // The layout is inflated without attaching and is added at the end of the constructor,
        // once its child views are wired.
        View root = LayoutInflater.from(context).inflate(com.evlerio.resources3.LayoutIds.bookshelf__file_upload_view, this, false);
        header = (HeaderView) root.findViewById(ViewIds.bookshelf__file_upload_view__title_view);
        header.setLeftTitle(ResourceIds.bookshelf__file_upload_view__title);
        selectAllButton = (TextView) root.findViewById(ViewIds.bookshelf__file_upload_view__title_view__selected);
        selectAllButton.setVisibility(View.GONE);
        selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The direction comes from the counters. Each category is then forced to the
                // opposite status so that toggleCategory flips it the wanted way. For example,
                // with 3 of 5 selected every category is set UNSELECTED and toggleCategory selects
                // the remaining 2. Items that are not selectable stay untouched.
                boolean select = selectedCount < totalCount;
                for (int i = 0; i < categories.size(); i++) {
                    UploadBookCategory category = (UploadBookCategory) categories.get(i);
                    category.setStatus(select ? BooksUploadController.UploadBookStatus.UNSELECTED : BooksUploadController.UploadBookStatus.SELECTED);
                    toggleCategory(i);
                }
            }
        });
        bookList = (DkListView) root.findViewById(ViewIds.bookshelf__file_upload_view__list);
        adapter = new BookUploadListAdapter(this);
        bookList.setAdapter(adapter);
        bookList.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(HatGridView gridView, View view, int index) {
                toggleBook(adapter.getBook(index));
            }
        });
        // The list stays invisible until setData first fills it.
        bookList.setVisibility(View.INVISIBLE);
        loadingView = root.findViewById(ViewIds.bookshelf__file_upload_view__bottom_view);
        quotaWarning = (DkLabelView) root.findViewById(ViewIds.bookshelf__file_upload_view__storage_quota_warning);
        uploadButton = (DkLabelView) root.findViewById(ViewIds.bookshelf__file_upload_view__upload);
        uploadFormat = context.getString(ResourceIds.bookshelf__file_upload_view__upload_selected);
        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadSelected();
            }
        });
        addView(root);
    }

    /** The task has built the list of the shelf's books that may go to the cloud. */
    public void onUploadListReady(int count, List bookCategories) {
        // A null list becomes an empty one so that setData and refreshState can iterate it.
        setData(count, bookCategories == null ? new ArrayList() : bookCategories);
    }

    final void toggleBook(UploadBookItem book) {
        // Null items and items that are not selectable are ignored. Only the item's status and the
        // counters change; its category's status is left as it was.
        if (book == null || !book.isSelectable()) {
            return;
        }
        boolean select = book.getStatus() != BooksUploadController.UploadBookStatus.SELECTED;
        book.setStatus(select ? BooksUploadController.UploadBookStatus.SELECTED : BooksUploadController.UploadBookStatus.UNSELECTED);
        selectedCount += select ? 1 : -1;
        selectedSize += select ? book.getSize() : -book.getSize();
        refreshState();
    }

    /** Starts the uploads of the chosen books; they leave the selection as uploaded. */
    private void uploadSelected() {
        List books = new ArrayList();
        for (UploadBookItem item : (List<UploadBookItem>) getSelectedUploadBookInfos()) {
            // Each selected item is marked UPLOADED whether or not a shelf book was found for its
            // path. Only the books found are passed to uploadBooks.
            Book book = BookshelfHolder.get().findBookByFile(new File(item.getPath()));
            if (book != null) {
                books.add(book);
            }
            item.setStatus(BooksUploadController.UploadBookStatus.UPLOADED);
        }
        EventDispatcher.get().uploadBooks(books);
        // A category stays UNSELECTED while it still has selectable books; otherwise it becomes
        // UPLOADED.
        for (UploadBookCategory category : (List<UploadBookCategory>) categories) {
            category.setStatus(category.getSelectedCount() > 0 ? BooksUploadController.UploadBookStatus.UNSELECTED : BooksUploadController.UploadBookStatus.UPLOADED);
        }
        // totalCount minus selectedCount is the number still selectable, so 10 selectable with 4
        // uploaded gives 6. setData then resets the counters.
        setData(totalCount - selectedCount, categories);
    }
}
