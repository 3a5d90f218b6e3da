/*
 * A row view for the CustomCloudItem stored as its tag; it refreshes its action button and labels
 * from that item's book. Attached rows are tracked in a static list added to on attach and removed
 * from on detach. The first attachment registers one shared listener with the bookshelf, both for
 * item changes and for book loads.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.evlerio.common.FileSizeUtils;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookLoadedListener;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.bookshelf.ItemChangeListener;
import com.evlerio.reader.ui.general.BookCoverView;
import com.evlerio.reader.ui.general.DisplayUtils;
import com.evlerio.reader.ui.general.DkLabelView;
import com.evlerio.resources3.ViewIds;

import java.util.LinkedList;

public class CustomCloudItemView extends LinearLayout {
    /**
     * Holds every row currently attached to a window; it is static, so all rows share one list.
     */
    final static LinkedList<CustomCloudItemView> attachedViews = new LinkedList<CustomCloudItemView>();
    private static CustomCloudItemListener sharedListener = null;

    public CustomCloudItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachedViews.remove(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        attachedViews.add(this);

        // Created and registered only once for the life of the class under both listener
        // interfaces, since the field is static and is never reset.
        if (null == sharedListener) {
            sharedListener = new CustomCloudItemListener();
            BookshelfHolder.get().addListener((ItemChangeListener) sharedListener);
            BookshelfHolder.get().addListener((BookLoadedListener) sharedListener);
        }
    }

    /**
     * Casts the tag, so a CustomCloudItem must be set as the tag before this runs. The item's
     * book, null for local rows, goes through BookActionAssistant, and the resulting action
     * decides which labels change. A download in progress shows size and time, a failed or paused
     * download moves the status text to the left label, and READ refreshes the cover. Other
     * actions leave the labels as they were.
     */
    final void updateItemView() {


        BookActionView actionView = (BookActionView) this.findViewById(ViewIds.bookshelf__custom_cloud_item_view__action);

        DkLabelView split = (DkLabelView) this.findViewById(ViewIds.bookshelf__custom_cloud_item_view__split);
        DkLabelView leftView = (DkLabelView) this.findViewById(ViewIds.bookshelf__custom_cloud_item_view__left_attr);
        DkLabelView rightView = (DkLabelView) this.findViewById(ViewIds.bookshelf__custom_cloud_item_view__right_attr);

        if (null != actionView) {

            CustomCloudItem item = (CustomCloudItem)this.getTag();
            BookActionInfo actionInfo = null;
            Book book = item.getBook();
            actionInfo = BookActionAssistant.getBookActionInfo(getContext(), book);

            actionView.setActionWithProgress(actionInfo.action,actionInfo.progress);
            if(actionInfo.action == BookActionAssistant$BookAction.DOWNLOADING ) {
                rightView.setVisibility(View.VISIBLE);
                split.setVisibility(View.VISIBLE);
                leftView.setText(FileSizeUtils.formatSize(item.getSize()));
                rightView.setText(DisplayUtils.formatTime(getContext(), item.getSortTime(), false));

            }else if(actionInfo.action == BookActionAssistant$BookAction.DOWNLOAD_FAILED || actionInfo.action == BookActionAssistant$BookAction.DOWNLOAD_PAUSED){
                // INVISIBLE keeps the hidden labels' space, so the row layout does not shift
                // between states.
                rightView.setVisibility(View.INVISIBLE);
                split.setVisibility(View.INVISIBLE);
                leftView.setText(actionInfo.statusText);
            }else if(actionInfo.action == BookActionAssistant$BookAction.READ){
                BookCoverView coverView = (BookCoverView) this.findViewById(ViewIds.bookshelf__custom_cloud_item_view__cover);
                coverView.setCover(item.getBook());
                coverView.refresh();
            }
        }
    }
}
