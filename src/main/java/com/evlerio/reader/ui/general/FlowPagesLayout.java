/*
 * Lays out the pages of a FlowPagesView as a strip of equal cells, side by side when horizontal or
 * stacked when vertical. Page offset 0 is placed at the view's origin, and negative and positive
 * offsets spread out from it. measureItems derives the cell size from the zoom factor and the page
 * shadows, layoutItems uses it, and onPreDraw keeps the viewport inside the laid-out pages before
 * each frame. Each cell is a ShadowedPageContainer, child drawing order is remapped so a focused
 * page paints over its neighbours, and scrolling goes through FlowPagesScroller.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.evlerio.core.ui.ItemCellView;
import com.evlerio.core.ui.ItemsScroller;
import com.evlerio.core.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

class FlowPagesLayout extends FlowPagesBaseLayout {
    final FlowPagesView pagesView;

    public FlowPagesLayout(FlowPagesView pagesView, Context context) {
        super(pagesView, context);
        this.pagesView = pagesView;
        // Without this, getChildDrawingOrder below is not consulted when drawing.
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    protected ItemCellView createContentView() {
        return new ShadowedPageContainer(this, getContext());
    }

    @Override
    public boolean onPreDraw() {
        boolean result = super.onPreDraw();
        // A false from the base pre-draw is passed on, so this frame's draw stays cancelled.
        if (!result) {
            return false;
        }
        // With fewer than three items or cells, or no current page presenter, the viewport is left
        // as it is.
        if (getItemCount() < 3 || this.pagesView.getCellsView().getChildCount() < 3) {
            return true;
        }
        if (this.pagesView.getCurrentPagePresenter() == null) {
            return true;
        }
        // Both rects come from the shared pool and are released once the clamping is done.
        Rect realBounds = (Rect) ViewUtils.sRectPool.acquire();
        Rect bounds = (Rect) ViewUtils.sRectPool.acquire();
        bounds.set(getViewportBounds());
        this.pagesView.getPagesBounds(realBounds);
        // Keep the viewport inside the bounds of the laid out pages.
        if (bounds.top < realBounds.top) {
            bounds.top = realBounds.top;
            bounds.bottom = bounds.top + getViewportBounds().height();
        }
        if (bounds.left < realBounds.left) {
            bounds.left = realBounds.left;
            bounds.right = bounds.left + getViewportBounds().width();
        }
        // Top and left are checked first and right and bottom last, so when the viewport is larger
        // than the pages the right and bottom edges win. For example, pages from top 0 to bottom
        // 2000 with a viewport at top 1500 and height 800 give bottom 2000 and top 1200.
        if (bounds.right > realBounds.right) {
            bounds.right = realBounds.right;
            bounds.left = bounds.right - getViewportBounds().width();
        }
        if (bounds.bottom > realBounds.bottom) {
            bounds.bottom = realBounds.bottom;
            bounds.top = bounds.bottom - getViewportBounds().height();
        }
        // Scrolls only when the clamp actually moved the viewport.
        if (!bounds.equals(getViewportBounds())) {
            scrollTo(bounds.left, bounds.top);
        }
        ViewUtils.sRectPool.release(realBounds);
        ViewUtils.sRectPool.release(bounds);
        this.pagesView.checkScale(getPreviewBounds());
        if (this.pagesView.isPageVisible(getViewportBounds())) {
            return true;
        }
        // No page is in view, so the viewport is re-adjusted and this frame is skipped by
        // returning false.
        this.pagesView.adjustViewport();
        return false;
    }

    /**
     * Places every page from firstPage to lastPage, mapping each page offset to an item index with
     * getItemIndex. Horizontal pages get an EXACTLY spec of the cell size. Vertical pages get
     * UNSPECIFIED specs and use their own size once it is known.
     */
    @Override
    protected void layoutItems() {
        if (this.pagesView.isHorizontal()) {
            if (!this.pagesView.isReversed()) {
                // Not reversed: offset 0 starts at originX and higher offsets follow to the right,
                // each one cellWidth further.
                int pageLeft = this.pagesView.originX;
                for (int i = 0; i <= this.pagesView.lastPage; i++) {
                    int pageIndex = this.pagesView.getItemIndex(i);
                    // Centres the cell vertically. For example, content height 1000 and cellHeight
                    // 800 give pageTop 100.
                    int pageTop = (getContentHeight() - this.pagesView.cellHeight) / 2;
                    setItemBounds(pageIndex, pageLeft, pageTop, pageLeft + this.pagesView.cellWidth, pageTop + this.pagesView.cellHeight);
                    setItemWidthSpec(pageIndex, MeasureSpec.makeMeasureSpec(this.pagesView.cellWidth, 1073741824));
                    setItemHeightSpec(pageIndex, MeasureSpec.makeMeasureSpec(this.pagesView.cellHeight, 1073741824));
                    pageLeft += this.pagesView.cellWidth;
                }
                pageLeft = this.pagesView.originX;
                // Negative offsets run leftwards, each cell ending where the previous one began.
                for (int i = -1; i >= this.pagesView.firstPage; i--) {
                    int pageIndex = this.pagesView.getItemIndex(i);
                    int pageTop = (getContentHeight() - this.pagesView.cellHeight) / 2;
                    setItemBounds(pageIndex, pageLeft - this.pagesView.cellWidth, pageTop, pageLeft, pageTop + this.pagesView.cellHeight);
                    setItemWidthSpec(pageIndex, MeasureSpec.makeMeasureSpec(this.pagesView.cellWidth, 1073741824));
                    setItemHeightSpec(pageIndex, MeasureSpec.makeMeasureSpec(this.pagesView.cellHeight, 1073741824));
                    pageLeft -= this.pagesView.cellWidth;
                }
            } else {
                // Reversed: offsets 0 down to firstPage run rightwards from originX, and positive
                // offsets run leftwards, so later pages sit to the left.
                int pageLeft = this.pagesView.originX;
                for (int i = 0; i >= this.pagesView.firstPage; i--) {
                    int pageIndex = this.pagesView.getItemIndex(i);
                    int pageTop = (getContentHeight() - this.pagesView.cellHeight) / 2;
                    setItemBounds(pageIndex, pageLeft, pageTop, pageLeft + this.pagesView.cellWidth, pageTop + this.pagesView.cellHeight);
                    setItemWidthSpec(pageIndex, MeasureSpec.makeMeasureSpec(this.pagesView.cellWidth, 1073741824));
                    setItemHeightSpec(pageIndex, MeasureSpec.makeMeasureSpec(this.pagesView.cellHeight, 1073741824));
                    pageLeft += this.pagesView.cellWidth;
                }
                pageLeft = this.pagesView.originX;
                for (int i = 1; i <= this.pagesView.lastPage; i++) {
                    int pageIndex = this.pagesView.getItemIndex(i);
                    int pageTop = (getContentHeight() - this.pagesView.cellHeight) / 2;
                    setItemBounds(pageIndex, pageLeft - this.pagesView.cellWidth, pageTop, pageLeft, pageTop + this.pagesView.cellHeight);
                    setItemWidthSpec(pageIndex, MeasureSpec.makeMeasureSpec(this.pagesView.cellWidth, 1073741824));
                    setItemHeightSpec(pageIndex, MeasureSpec.makeMeasureSpec(this.pagesView.cellHeight, 1073741824));
                    pageLeft -= this.pagesView.cellWidth;
                }
            }
            return;
        }
        // Vertical: offsets 0 and up stack downwards from originY, and negative offsets stack
        // upwards from it.
        int pageTop = this.pagesView.originY;
        for (int i = 0; i <= this.pagesView.lastPage; i++) {
            int pageIndex = this.pagesView.getItemIndex(i);
            int pageWidth;
            // A page that has no width or height yet falls back to the cell size.
            if (getItemWidth(pageIndex) > 0) {
                pageWidth = getItemWidth(pageIndex);
            } else {
                pageWidth = this.pagesView.cellWidth;
            }
            int pageHeight;
            if (getItemHeight(pageIndex) > 0) {
                pageHeight = getItemHeight(pageIndex);
            } else {
                pageHeight = this.pagesView.cellHeight;
            }
            // Centres the page across the content width.
            int childLeft = (getContentWidth() - pageWidth) / 2;
            setItemBounds(pageIndex, childLeft, pageTop, childLeft + pageWidth, pageTop + pageHeight);
            // UNSPECIFIED specs let each page measure to its natural size.
            setItemWidthSpec(pageIndex, MeasureSpec.makeMeasureSpec(0, 0));
            setItemHeightSpec(pageIndex, MeasureSpec.makeMeasureSpec(0, 0));
            pageTop += pageHeight;
        }
        int pageBottom = this.pagesView.originY;
        for (int i = -1; i >= this.pagesView.firstPage; i--) {
            int pageIndex = this.pagesView.getItemIndex(i);
            int pageWidth;
            if (getItemWidth(pageIndex) > 0) {
                pageWidth = getItemWidth(pageIndex);
            } else {
                pageWidth = this.pagesView.cellWidth;
            }
            int pageHeight;
            if (getItemHeight(pageIndex) > 0) {
                pageHeight = getItemHeight(pageIndex);
            } else {
                pageHeight = this.pagesView.cellHeight;
            }
            int childLeft = (getContentWidth() - pageWidth) / 2;
            setItemBounds(pageIndex, childLeft, pageBottom - pageHeight, childLeft + pageWidth, pageBottom);
            setItemWidthSpec(pageIndex, MeasureSpec.makeMeasureSpec(0, 0));
            setItemHeightSpec(pageIndex, MeasureSpec.makeMeasureSpec(0, 0));
            pageBottom -= pageHeight;
        }
    }

    @Override
    protected int[] getVisibleIndices(Rect contentBounds) {
        // Walks pages in offset order from firstPage to lastPage, so indices come back in layout
        // order, not item order. Items without bounds are skipped, and the array is empty when
        // nothing intersects contentBounds.
        int itemCount = getItemCount();
        List<Integer> result = new ArrayList<>(itemCount);
        for (int i = this.pagesView.firstPage; i <= this.pagesView.lastPage; i++) {
            int index = this.pagesView.getItemIndex(i);
            if (hasItemBounds(index) && itemIntersects(index, contentBounds)) {
                result.add(Integer.valueOf(index));
            }
        }
        int[] indices = new int[result.size()];
        for (int i = 0; i < indices.length; i++) {
            indices[i] = result.get(i).intValue();
        }
        return indices;
    }

    @Override
    protected int findItemAt(Point p) {
        // Linear scan over item indices; returns the first item whose bounds contain p, or -1 when
        // none does.
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            if (itemContains(i, p)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int index) {
        // Android asks which child to draw at each drawing position, and the last position is
        // drawn on top. The result is the cell container's child index, because the item view sits
        // inside that container.
        int itemIndex;
        if (this.pagesView.isScrollMode()) {
            // Scroll mode draws pages from firstPage upwards. A focused page is lifted to the last
            // position and the pages after it shift down by one. For example, firstPage -1,
            // lastPage 1 and focus on page 0 give the order -1, 1, 0.
            int page = this.pagesView.firstPage + index;
            if (this.pagesView.focusedItem == null) {
                itemIndex = this.pagesView.getItemIndex(page);
            } else {
                // If the focused item is not found, focusedPage stays at lastPage, which is
                // already drawn last, so the plain order is used.
                int focusedPage = this.pagesView.lastPage;
                for (int i = this.pagesView.firstPage; i <= this.pagesView.lastPage; i++) {
                    if (this.pagesView.pageItems.get(this.pagesView.getItemIndex(i)) == this.pagesView.focusedItem) {
                        focusedPage = i;
                        break;
                    }
                }
                // The focused page is drawn last, on top of the others.
                if (focusedPage == this.pagesView.lastPage) {
                    itemIndex = this.pagesView.getItemIndex(page);
                } else if (index == childCount - 1) {
                    itemIndex = this.pagesView.getItemIndex(focusedPage);
                } else if (page < focusedPage) {
                    itemIndex = this.pagesView.getItemIndex(page);
                } else {
                    itemIndex = this.pagesView.getItemIndex(page + 1);
                }
            }
        } else {
            // Other modes draw from lastPage downwards, so lower offsets end up on top. With the
            // same pages and focus on page 0, the order is 1, -1, 0.
            int page = this.pagesView.lastPage - index;
            if (this.pagesView.focusedItem == null) {
                itemIndex = this.pagesView.getItemIndex(page);
            } else {
                // Falls back to firstPage, the page already drawn last in this order.
                int focusedPage = this.pagesView.firstPage;
                for (int i = this.pagesView.firstPage; i <= this.pagesView.lastPage; i++) {
                    if (this.pagesView.pageItems.get(this.pagesView.getItemIndex(i)) == this.pagesView.focusedItem) {
                        focusedPage = i;
                        break;
                    }
                }
                if (focusedPage == this.pagesView.firstPage) {
                    itemIndex = this.pagesView.getItemIndex(page);
                } else if (index == childCount - 1) {
                    itemIndex = this.pagesView.getItemIndex(focusedPage);
                } else if (page > focusedPage) {
                    itemIndex = this.pagesView.getItemIndex(page);
                } else {
                    itemIndex = this.pagesView.getItemIndex(page - 1);
                }
            }
        }
        return indexOfChild((View) getItemView(itemIndex).getParent());
    }

    @Override
    protected int measureItems(int widthMeasureSpec, int heightMeasureSpec) {
        // Returns -1 with no items, 0 when the cell size is unchanged and 1 when it changed. The
        // cell is the zoomed available size plus the shadow margins. For example, width 1000, zoom
        // 1.5 and 10-pixel left and right shadows give cellWidth 1520.
        if (getItemCount() < 1) {
            return -1;
        }
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);
        int oldWidth = this.pagesView.cellWidth;
        int oldHeight = this.pagesView.cellHeight;
        this.pagesView.cellWidth = (Math.round(this.pagesView.getZoomFactor() * ((float) selfWidth)) + this.pagesView.getPageLeftShadowWidth()) + this.pagesView.getPageRightShadowWidth();
        this.pagesView.cellHeight = (Math.round(this.pagesView.getZoomFactor() * ((float) selfHeight)) + this.pagesView.getPageTopShadowHeight()) + this.pagesView.getPageBottomShadowHeight();
        if (this.pagesView.isHorizontal()) {
            // The scroll axis gets a very large extent in both directions so pages at negative and
            // positive offsets fit. The cross axis covers the larger of the cell and the view.
            setContentBounds(-1073741823, 0, 1073741823, Math.max(this.pagesView.cellHeight, selfHeight));
        } else {
            setContentBounds(0, -1073741823, Math.max(this.pagesView.cellWidth, selfWidth), 1073741823);
        }
        if (this.pagesView.cellWidth == oldWidth && this.pagesView.cellHeight == oldHeight) {
            return 0;
        }
        return 1;
    }

    @Override
    protected ItemsScroller createScroller() {
        return new FlowPagesScroller(this);
    }
}
