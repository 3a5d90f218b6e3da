/*
 * Handles scrolling for FlowPagesLayout. In scroll mode every call goes to ItemsScroller
 * unchanged. In page mode, movement settles on one of three destinations: the scroll X of the
 * previous, current or next page from getPageScrollX. The flip effect decides whether dragging
 * moves the viewport and how the final move is made.
 */
package com.evlerio.reader.ui.general;

import android.graphics.Rect;

import com.evlerio.core.ui.ItemsScroller;
import com.evlerio.core.ui.Scrollable.ScrollState;

class FlowPagesScroller extends ItemsScroller {
    final FlowPagesLayout owner;

    FlowPagesScroller(FlowPagesLayout owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    protected void onScroll(float dx, float dy) {
        if (this.owner.pagesView.isScrollMode()) {
            super.onScroll(dx, dy);
        } else if (this.owner.pagesView.flipEffect != FlowPagesView.FlipEffect.FADE_IN && this.owner.pagesView.flipEffect != FlowPagesView.FlipEffect.NONE) {
            super.onScroll(dx, dy);
            // A flip starts only while the viewport sits exactly on the current page and its
            // presenter is flippable. The negated drag delta is what isFlipBackward and
            // isFlipForward test.
            if (Float.compare(getViewportBounds().left, (float) this.owner.pagesView.getPageScrollX(0)) == 0 && this.owner.pagesView.getCurrentPagePresenter().isFlippable()) {
                if (this.owner.pagesView.isFlipBackward((int) (-dx)) && this.owner.pagesView.getProxyAdapter().getFlipController().canFlipBackward(this.owner.pagesView.getCurrentPagePresenter())) {
                    this.owner.pagesView.flipToPrevPage();
                } else if (this.owner.pagesView.isFlipForward((int) (-dx)) && this.owner.pagesView.getProxyAdapter().getFlipController().canFlipForward(this.owner.pagesView.getCurrentPagePresenter())) {
                    this.owner.pagesView.flipToNextPage();
                }
            }
        }
    }

    @Override
    protected void onScrollStateChanged(ScrollState state, float x, float y) {
        if (this.owner.pagesView.isScrollMode()) {
            super.onScrollStateChanged(state, x, y);
            return;
        }
        // In page mode, state changes are not passed to the base class, and only IDLE is acted on.
        Rect rect = getViewportBounds();
        if (state == ScrollState.IDLE) {
            // Settle on the neighbouring page once the scroll has stopped past it.
            if (this.owner.pagesView.isScrolledToNextPage(rect)) {
                int destViewportX = this.owner.pagesView.getPageScrollX(1);
                flingTo(this.owner.pagesView.getFlingVelocity(0.0f, destViewportX), 0.0f, destViewportX, destViewportX, 0, 0, null, null);
            } else if (this.owner.pagesView.isScrolledToPrevPage(rect)) {
                int destViewportX2 = this.owner.pagesView.getPageScrollX(-1);
                flingTo(this.owner.pagesView.getFlingVelocity(0.0f, destViewportX2), 0.0f, destViewportX2, destViewportX2, 0, 0, null, null);
            }
        }
    }

    @Override
    protected void onFling(float scaledVelocityX, float scaledVelocityY, float destViewportX, float destViewportY, Runnable onFail, Runnable onFinish) {
        if (this.owner.pagesView.isScrollMode()) {
            super.onFling(scaledVelocityX, scaledVelocityY, this.owner.pagesView.scaleVelocityX(destViewportX), this.owner.pagesView.scaleVelocityY(destViewportY), onFail, onFinish);
            return;
        }
        // The negated destination X serves as the fling direction. A forward fling goes to the
        // next page unless the viewport already lies toward the previous page, and the backward
        // case mirrors this. Anything else returns to the current page.
        Rect rect = getViewportBounds();
        int destX;
        if (this.owner.pagesView.isFlipForward((int) (-destViewportX)) && !this.owner.pagesView.isScrolledToPrevPage(rect)) {
            destX = this.owner.pagesView.getPageScrollX(1);
        } else if (this.owner.pagesView.isFlipBackward((int) (-destViewportX)) && !this.owner.pagesView.isScrolledToNextPage(rect)) {
            destX = this.owner.pagesView.getPageScrollX(-1);
        } else {
            destX = this.owner.pagesView.getPageScrollX(0);
        }
        // With no flip effect, the move is a smooth scroll by the distance from the current left
        // edge to destX instead of a fling.
        if (this.owner.pagesView.flipEffect == FlowPagesView.FlipEffect.NONE) {
            super.smoothScrollBy(((float) destX) - getViewportBounds().left, 0.0f, 0, false, onFail, onFinish);
        } else {
            super.onFling(this.owner.pagesView.getFlingVelocity(-destViewportX, destX), destViewportY, destX, destX, onFail, onFinish);
        }
    }

    @Override
    protected void fling(float velocityX, float velocityY, Runnable onFail, Runnable onFinish) {
        if (this.owner.pagesView.isScrollMode()) {
            super.fling(velocityX, velocityY, onFail, onFinish);
            return;
        }
        int destViewportX;
        Rect rect = getViewportBounds();
        // Unlike onFling, this changes page only when the viewport is already scrolled toward that
        // page in the fling direction. Otherwise it settles back on the current page.
        if (this.owner.pagesView.isFlipForward((int) velocityX) && this.owner.pagesView.isScrolledToNextPage(rect)) {
            destViewportX = this.owner.pagesView.getPageScrollX(1);
        } else if (this.owner.pagesView.isFlipBackward((int) velocityX) && this.owner.pagesView.isScrolledToPrevPage(rect)) {
            destViewportX = this.owner.pagesView.getPageScrollX(-1);
        } else {
            destViewportX = this.owner.pagesView.getPageScrollX(0);
        }
        super.flingTo(this.owner.pagesView.getFlingVelocity(velocityX, destViewportX), velocityY, destViewportX, destViewportX, 0, 0, onFail, onFinish);
    }

    @Override
    protected void smoothScrollBy(float velocityX, float velocityY, int destViewportX, boolean autoEnd, Runnable onFail, Runnable onFinish) {
        if (this.owner.pagesView.isScrollMode()) {
            super.smoothScrollBy(velocityX, velocityY, destViewportX, autoEnd, onFail, onFinish);
            return;
        }
        // With no flip effect, the destination passed on is forced to 0.
        if (this.owner.pagesView.flipEffect == FlowPagesView.FlipEffect.NONE) {
            destViewportX = 0;
        }
        super.smoothScrollBy(velocityX, velocityY, destViewportX, autoEnd, onFail, onFinish);
    }

    @Override
    protected int getFlingPageCount() {
        // Counts one page more than the base scroller.
        return super.getFlingPageCount() + 1;
    }
}
