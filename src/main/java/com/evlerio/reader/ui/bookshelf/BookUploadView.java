package com.evlerio.reader.ui.bookshelf;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evlerio.common.FileSizeUtils;
import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.domain.micloud.CloudQuota;
import com.evlerio.reader.ui.general.DkLabelView;
import com.evlerio.reader.ui.general.DkListView;
import com.evlerio.reader.ui.general.GridViewStyles;
import com.evlerio.reader.ui.general.HeaderView;
import com.evlerio.resources3.ColorRes;
import com.evlerio.resources3.ResourceIds;

import java.util.LinkedList;
import java.util.List;

public class BookUploadView extends FrameLayout {
    private HeaderView header;
    DkListView bookList;
    private TextView selectAllButton;
    private DkLabelView uploadButton;
    private View loadingView;
    private DkLabelView quotaWarning;
    List categories;
    private int totalCount;
    private int selectedCount;
    private String uploadFormat;
    private long selectedSize;
    private BookUploadListAdapter adapter;

    /**
     * Resets the selection to nothing; totalCount is the number of books that could be selected.
     */
    public void setData(int uploadCount, List bookCategories) {
        this.bookList.setVisibility(View.VISIBLE);
        selectedCount = 0;
        selectedSize = 0;
        this.categories = bookCategories;
        // The title shows the processed count from the task, not the selectable total.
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
        if (oldw != w) {
            if (this.bookList != null) {
                this.bookList.setNumColumns(GridViewStyles.getColumnCount(getContext(), w));
            }
        }
    }

    private List getSelectedUploadBookInfos() {
        List books = new LinkedList();
        int count = this.adapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            // Assumes the adapter has one group per entry in categories, in the same order.
            List categoryBooks = ((UploadBookCategory) this.categories.get(i)).getBooks();
            for (UploadBookItem book : (List<UploadBookItem>) categoryBooks) {
                if (book.getStatus() == BooksUploadController$UploadBookStatus.SELECTED) {
                    books.add(book);
                }
            }
        }
        return books;
    }

    private void refreshState() {
        this.adapter.notifyItemsChanged();
        this.loadingView.setVisibility(View.VISIBLE);
        // Assumes a CloudQuotaProvider feature is registered for this context; a missing one
        // throws here.
        CloudQuota cloudQuota = ((CloudQuotaProvider) FeatureHolder.from(getContext()).queryFeature(CloudQuotaProvider.class)).getCloudQuota();
        if (this.selectedSize > 0) {
            this.uploadButton.setText(String.format(this.uploadFormat, FileSizeUtils.formatSize(this.selectedSize)));
            // A selection above the quota disables upload and shows the limit.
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
        // The button offers "select all" until every selectable book is chosen.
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

    /**
     * Toggles every selectable book in the group, keeping selectedCount and selectedSize in step
     * with item status.
     */
    final void toggleCategory(int groupPos) {
        if (this.categories != null) {
            UploadBookCategory category = (UploadBookCategory) this.categories.get(groupPos);
            if (category.isSelectable()) {
                List books;
                if (category.getStatus() == BooksUploadController$UploadBookStatus.SELECTED) {
                    category.setStatus(BooksUploadController$UploadBookStatus.UNSELECTED);
                    books = category.getBooks();
                    for (UploadBookItem uploadBookItem : (List<UploadBookItem>) books) {
                        // Only books actually SELECTED are subtracted, so the totals never count a
                        // book twice.
                        if (uploadBookItem.isSelectable() && uploadBookItem.getStatus() == BooksUploadController$UploadBookStatus.SELECTED) {
                            this.selectedCount--;
                            this.selectedSize -= uploadBookItem.getSize();
                            uploadBookItem.setStatus(BooksUploadController$UploadBookStatus.UNSELECTED);
                        }
                    }
                } else {
                    category.setStatus(BooksUploadController$UploadBookStatus.SELECTED);
                    books = category.getBooks();
                    for (UploadBookItem uploadBookItem2 : (List<UploadBookItem>) books) {
                        if (uploadBookItem2.isSelectable() && uploadBookItem2.getStatus() != BooksUploadController$UploadBookStatus.SELECTED) {
                            uploadBookItem2.setStatus(BooksUploadController$UploadBookStatus.SELECTED);
                            this.selectedSize += uploadBookItem2.getSize();
                            this.selectedCount++;
                        }
                    }
                }
                refreshState();
            }
        }
    }

    protected BookUploadView() {
        super(null);
    }
}
