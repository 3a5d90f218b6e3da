/*
 * Lays out up to four covers of recent books (five or six on HD devices) in one overlapping row
 * ordered by layoutOrder, and paints shadows between and around them. rebuildCovers turns the
 * books into RecentCoverItemView children whenever the book list or the measured width changes.
 * slotOrder then maps each left-to-right slot to a book index, and onLayout and draw both walk the
 * slots through getCoverAt. Children are inserted at index 0, so earlier books are drawn later and
 * sit on top.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.DkApp;
import com.evlerio.reader.DkPublic;
import com.evlerio.reader.domain.bookshelf.BookshelfItem;
import com.evlerio.reader.ui.general.DisplayUtils;
import com.evlerio.resources3.Dimens;
import com.evlerio.resources3.DrawableIds;

import java.util.LinkedList;
import java.util.List;

public class RecentlyReadingView extends FrameLayout {
    BookItemActionListener clickListener;
    private int visibleCount;
    private int lastMeasuredWidth;
    /**
     * For each left-to-right slot, the index of the book shown there.
     */
    private int[] slotOrder;
    private List books = new LinkedList();
    private int coverWidth = -1;
    private int coverHeight = -1;
    private final int horizontalPadding;
    private final Drawable leftShadow;
    private final Drawable rightShadow;
    private final Drawable beginShadow;
    private final Drawable endShadow;
    /**
     * Preferred left-to-right book order. Entries not below the visible count are skipped when
     * slotOrder is built.
     */
    private final int[] layoutOrder;

    public RecentlyReadingView(Context context) {
        super(context);

        this.horizontalPadding = Math.round(getResources().getDimension(Dimens.general__shared__cover_grid_horz_padding));
        setPadding(ViewUtils.dpToPixels(getContext(), 18.0f), 0, ViewUtils.dpToPixels(getContext(), 18.0f), 0);

        // An initial cover size from the display width lets covers be sized before the first
        // measure; onMeasure recomputes it from the real width.
        this.coverWidth = DisplayUtils.getCoverWidth(getContext(), getResources().getDisplayMetrics().widthPixels - this.horizontalPadding * 2);
        this.coverHeight = (int) (this.coverWidth * 349.0f / 256.0f);

        this.leftShadow = getResources().getDrawable(DrawableIds.bookshelf__recently_reading_left_shadow);
        this.rightShadow = getResources().getDrawable(DrawableIds.bookshelf__recently_reading_right_shadow);
        this.beginShadow = getResources().getDrawable(DrawableIds.bookshelf__recently_reading_begin_shadow);
        this.endShadow = getResources().getDrawable(DrawableIds.bookshelf__recently_reading_end_shadow);

        if (DkApp.get().forHd())
            this.layoutOrder = new int[]{1, 2, 0, 3, 4, 5};
        else
            this.layoutOrder = new int[]{1, 0, 2, 3};

        // A FrameLayout skips drawing by default. Clearing that flag makes the overridden draw,
        // which paints the shadows, run.
        setWillNotDraw(false);
    }

    public void setBooks(List books, boolean immediate) {
        assert (books != null);
        applyBooks(books, immediate);
    }

    public void setOnItemClickListener(BookItemActionListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        this.coverWidth = DisplayUtils.getCoverWidth(getContext(), contentWidth - this.horizontalPadding * 2);
        this.coverHeight = (int) (this.coverWidth * 349.0f / 256.0f);
        // The height is fixed to the full cover height plus top padding, whatever the parent asked
        // for.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(this.coverHeight + getPaddingTop(), MeasureSpec.EXACTLY));

        // Cover sizes depend on coverWidth, so a new width needs new children.
        if (this.lastMeasuredWidth != getMeasuredWidth()) {
            this.lastMeasuredWidth = getMeasuredWidth();
            rebuildCovers();
            // The new covers are measured too.
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(this.coverHeight + getPaddingTop(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int spacing;
        int count = getChildCount();
        // Children are placed in this view's own coordinates.
        int start = getPaddingLeft();
        int end = r - l - getPaddingRight();
        int contentWidth = getTotalCoverWidth();
        // Covers that fit are centered with a small overlap; otherwise the overlap is stretched to fit the width.
        if (count < 2 || contentWidth < end - start) {
            spacing = 3;
            contentWidth -= (count - 1) * 3;
            int remaining = end - start - contentWidth;
            int leftSpace = remaining / 2 + 1;
            start = start + leftSpace;
            end = end - leftSpace;
        } else
            spacing = (contentWidth - (end - start)) / (count - 1);
        for (int i = 0; i < count; i++) {
            View view = getCoverAt(i);
            // Covers are bottom-aligned: each top is the view's height minus the cover's measured
            // height.
            view.layout(start, b - t - view.getMeasuredHeight(), start + view.getMeasuredWidth(), b - t);
            if (spacing < 0)
                start += view.getMeasuredWidth();
            else
                start += view.getMeasuredWidth() - spacing;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int count = getChildCount();
        for (int i = 0; i < count - 1; i++) {
            // A pair is inverted when the left cover shows the later book. Because earlier books
            // are on top, the right cover then casts its shadow leftward.
            boolean inverted = slotOrder[i] > slotOrder[i + 1];
            drawShadow(canvas, getCoverAt(i), getCoverAt(i + 1), inverted);
        }
        if (count == 0)
            return;
        View firstChild = getCoverAt(0);
        // The begin shadow sits left of the first cover. It is clipped so it starts no further
        // left than 18dp and no higher than the cover's top.
        int firstShadowLeft = Math.max(firstChild.getLeft() - this.beginShadow.getIntrinsicWidth(), ViewUtils.dpToPixels(getContext(), 18.0f));
        int firstShadowTop = Math.max(firstChild.getBottom() - this.beginShadow.getIntrinsicHeight(), firstChild.getTop());
        this.beginShadow.setBounds(firstShadowLeft, firstShadowTop, firstChild.getLeft(), firstChild.getBottom());
        this.beginShadow.draw(canvas);
        View lastChild = getCoverAt(count - 1);
        // The end shadow is clipped at the display width less 18dp, measured from the display
        // rather than from this view.
        int lastShadowRight = Math.min(lastChild.getRight() + this.endShadow.getIntrinsicWidth(), getResources().getDisplayMetrics().widthPixels - ViewUtils.dpToPixels(getContext(), 18.0f));
        int lastShadowTop = Math.max(lastChild.getBottom() - this.endShadow.getIntrinsicHeight(), lastChild.getTop());
        this.endShadow.setBounds(lastChild.getRight(), lastShadowTop, lastShadowRight, lastChild.getBottom());
        this.endShadow.draw(canvas);
    }

    @Override
    public void clearAnimation() {
        super.clearAnimation();
        int count = getChildCount();
        for (int i = 0; i < count; i++)
            getChildAt(i).clearAnimation();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        int count = getChildCount();
        for (int i = 0; i < count; i++)
            getChildAt(i).setEnabled(enabled);
    }

    private void drawShadow(Canvas canvas, View firstChild, View secondChild, boolean inverted) {
        // An inverted shadow uses the left drawable just left of the second cover, spanning the
        // first cover's height. Otherwise the right drawable starts at the first cover's right
        // edge and spans the second cover's height.
        int left = inverted ? secondChild.getLeft() - this.leftShadow.getIntrinsicWidth() : firstChild.getRight();
        int top = inverted ? firstChild.getTop() : secondChild.getTop();
        int right = inverted ? secondChild.getLeft() : firstChild.getRight() + this.rightShadow.getIntrinsicWidth();
        int bottom = inverted ? firstChild.getBottom() : secondChild.getBottom();
        Drawable drawable = inverted ? leftShadow : this.rightShadow;
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }

    // Children are added in reverse, so the slot's child index counts from the end.
    private int viewIndexForSlot(int slot) {
        // With 4 children, the slot showing book 0 maps to child 3, which is drawn last.
        return getChildCount() - (slotOrder[slot] + 1);
    }

    private View getCoverAt(int index) {
        return getChildAt(viewIndexForSlot(index));
    }

    private int getColumnCount() {
        // HD devices show all of layoutOrder in landscape and one fewer in portrait, that is 6 or
        // 5; other devices show 4.
        if (DkApp.get().forHd()) {
            if (DkPublic.isLandscape(getContext()))
                return this.layoutOrder.length;
            return this.layoutOrder.length - 1;
        }
        return this.layoutOrder.length;
    }

    // Each further pair of covers is 15% smaller than the full cover size.
    private Point getCoverSize(int i) {
        Point size = new Point();
        // wi is 0, 1, 1, 2, 2, 3 for i = 0 to 5, so a 200-pixel cover width gives widths of 200,
        // 170, 170, 140, 140 and 110.
        int wi = (i + 1) / 2;
        size.x += Math.round(this.coverWidth - wi * 0.15f * this.coverWidth);
        size.y += Math.round(this.coverHeight - wi * 0.15f * this.coverHeight);
        return size;
    }

    private void rebuildCovers() {
        removeAllViews();
        // Three books on a non-HD device give visibleCount 3 and slotOrder {1, 0, 2} from
        // layoutOrder {1, 0, 2, 3}.
        this.visibleCount = Math.min(this.books.size(), getColumnCount());
        this.slotOrder = new int[this.visibleCount];
        int index = 0;
        for (int i = 0; i < this.layoutOrder.length; i++) {
            if (this.layoutOrder[i] < this.visibleCount) {
                this.slotOrder[index] = this.layoutOrder[i];
                index++;
            }
        }
        for (int i = 0; i < this.visibleCount; i++) {
            RecentCoverItemView coverView = new RecentCoverItemView(this, getContext());
            coverView.setItemData((BookshelfItem) this.books.get(i));
            coverView.setEnabled(isEnabled());
            Point coverSize = getCoverSize(i);
            // Inserting at index 0 reverses the children, so book i ends at child index
            // visibleCount - 1 - i, which viewIndexForSlot relies on.
            addView(coverView, 0, new FrameLayout.LayoutParams(coverSize.x, coverSize.y));
            attachClickListener(coverView);
            attachLongClickListener(coverView);
        }
    }

    private void attachClickListener(View view) {
        view.setOnClickListener(new RecentCoverClickListener(this));
    }

    private void attachLongClickListener(View view) {
        view.setOnLongClickListener(new RecentCoverLongClickListener(this));
    }

    private int getTotalCoverWidth() {
        int width = 0;
        for (int i = 0; i < this.visibleCount; i++)
            width += getCoverSize(i).x;
        return width;
    }

    private void applyBooks(List books, boolean immediate) {
        this.books = books;
        rebuildCovers();
    }
}
