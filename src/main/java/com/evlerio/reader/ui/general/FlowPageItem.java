/*
 * Base for a focusable element inside a page of FlowPagesView that translates rectangles between
 * its own coordinates, its item view and the pages view. Focusing records the item as the pages
 * view's focusedItem, which FlowPagesLayout reads to draw that page above the others.
 */
package com.evlerio.reader.ui.general;

import android.graphics.Rect;

import com.evlerio.core.ui.ViewUtils;

public abstract class FlowPageItem implements FlowPageFocusable {
    final FlowPagesView pagesView;

    public FlowPageItem(FlowPagesView pagesView) {
        this.pagesView = pagesView;
    }

    @Override
    public void focus() {
        this.pagesView.focusedItem = this;
    }

    @Override
    public void scrollToRect(Rect rect) {
        // Each step works on a fresh copy, so the passed rect is not changed here. The result is
        // clamped to the cells view's viewport limits before scrolling.
        Rect itemRect = toItemViewRect(new Rect(rect));
        Rect pagesRect = ViewUtils.transformRectBetweenViews(new Rect(itemRect), getItemView(), this.pagesView);
        Rect scrollRect = this.pagesView.getCellsView().clampViewportBounds(new Rect(pagesRect));
        this.pagesView.getCellsView().scrollTo(scrollRect.left, scrollRect.top);
    }

    @Override
    public Rect getVisibleRect() {
        // Maps the item view's full area into pages-view coordinates, crops it to the pages view,
        // then maps it back. An empty Rect means no part of the item is on screen.
        Rect intersectionRect = ViewUtils.transformRectBetweenViews(new Rect(0, 0, getItemView().getWidth(), getItemView().getHeight()), getItemView(), this.pagesView);
        if (!intersectionRect.intersect(0, 0, this.pagesView.getWidth(), this.pagesView.getHeight())) {
            return new Rect();
        }
        Rect itemRect = ViewUtils.transformRectBetweenViews(new Rect(intersectionRect), this.pagesView, getItemView());
        return fromItemViewRect(new Rect(itemRect));
    }
}
