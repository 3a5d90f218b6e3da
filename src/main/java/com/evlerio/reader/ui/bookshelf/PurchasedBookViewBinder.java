/*
 * Fills a purchased-book list row from a DkCloudPurchasedBook: cover, title, author or editor
 * line, purchase time, selection state and gift badge. bindView is the plain form and passes a
 * null keyword to bindViewHighlighted, which does all the work; highlighted text uses one fixed
 * color resource. A row is recycled when it already contains the cover view and inflated
 * otherwise.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlerio.reader.common.webservices.evlerio.DkStoreBookSourceType;
import com.evlerio.reader.domain.cloud.DkCloudPurchasedBook;
import com.evlerio.reader.ui.general.BookCoverView;
import com.evlerio.reader.ui.general.TextDisplayUtils;
import com.evlerio.reader.ui.general.expandable.SelectableExpandableAdapter;
import com.evlerio.reader.ui.general.expandable.ViewMode;
import com.evlerio.resources.ColorRes;
import com.evlerio.resources.DrawableIds;
import com.evlerio.resources.LayoutIds;
import com.evlerio.resources.ResourceIds2;

public class PurchasedBookViewBinder {
    private final Context context;

    public PurchasedBookViewBinder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }

    public View bindView(DkCloudPurchasedBook book, View refreshView, ViewGroup parentView, SelectableExpandableAdapter selectionManager, int scrollPos, int onScreenPos) {
        return bindViewHighlighted(book, refreshView, parentView, selectionManager, scrollPos, onScreenPos, null);
    }

    public View bindViewHighlighted(DkCloudPurchasedBook book, View refreshView, ViewGroup parentView, SelectableExpandableAdapter selectionManager, int scrollPos, int onScreenPos, String keyword) {
        // A recycled view lacking the cover id belongs to another layout, so a fresh row is
        // inflated instead.
        if (refreshView == null || refreshView.findViewById(ResourceIds2.bookshelf__purchased_book_item_view__cover) == null) {
            refreshView = LayoutInflater.from(getContext()).inflate(LayoutIds.bookshelf__purchased_book_item_view, parentView, false);
        }
        BookCoverView coverView = (BookCoverView) refreshView.findViewById(ResourceIds2.bookshelf__purchased_book_item_view__cover);
        // reset clears state left by a previous book before the new cover uri and background are
        // set.
        coverView.reset();
        coverView.setOnlineCoverUri(book.getCoverUri());
        coverView.setCoverBackgroundResource(DrawableIds.general__book_cover_view__evlerio_cover);
        int keywordColor = this.context.getResources().getColor(ColorRes.general__shared__ed6c00);
        ((TextView) refreshView.findViewById(ResourceIds2.bookshelf__purchased_book_item_view__first_line)).setText(TextDisplayUtils.highlightKeyword(book.getTitle(), keyword, keywordColor));
        TextView authorView = (TextView) refreshView.findViewById(ResourceIds2.bookshelf__purchased_book_item_view__second_line);
        // The second line prefers the author line, falls back to the editor line, and is hidden
        // when both are empty.
        if (!TextUtils.isEmpty(book.getAuthorLine())) {
            authorView.setVisibility(View.VISIBLE);
            authorView.setText(TextDisplayUtils.highlightKeyword(book.getAuthorLine(), keyword, keywordColor));
        } else if (TextUtils.isEmpty(book.getEditorLine())) {
            authorView.setVisibility(View.GONE);
        } else {
            authorView.setVisibility(View.VISIBLE);
            authorView.setText(TextDisplayUtils.highlightKeyword(book.getEditorLine(), keyword, keywordColor));
        }
        ((TextView) refreshView.findViewById(ResourceIds2.bookshelf__purchased_book_item_view__third_line)).setText(TextDisplayUtils.formatPurchaseTime(getContext(), 1000L * book.getPurchaseTimeInSeconds(), false));
        // Selection marks show only in edit view mode; with no selection manager or another mode,
        // the row is bound as not selectable and not selected. The row must be a
        // PurchasedBookItemView for these casts.
        if (selectionManager == null || selectionManager.getViewMode() != ViewMode.Edit) {
            ((PurchasedBookItemView) refreshView).setBookData(book, false, false);
        } else {
            ((PurchasedBookItemView) refreshView).setBookData(book, true, selectionManager.isItemSelected(scrollPos, onScreenPos));
        }
        // Both branches set the badge visibility, so a recycled row never keeps a gift badge from
        // a previous book.
        if (book.getBookSourceType() == DkStoreBookSourceType.GIFT) {
            refreshView.findViewById(ResourceIds2.bookshelf__purchased_book_item_view__is_gift).setVisibility(View.VISIBLE);
        } else {
            refreshView.findViewById(ResourceIds2.bookshelf__purchased_book_item_view__is_gift).setVisibility(View.GONE);
        }
        return refreshView;
    }
}
