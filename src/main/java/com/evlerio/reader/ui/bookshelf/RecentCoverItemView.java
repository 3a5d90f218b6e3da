/*
 * Cover view for one book in RecentlyReadingView. It is sized from its width with a fixed 256:349
 * aspect and drawn with a shadow drawable around the cover. The shadow's padding shrinks the cover
 * bounds reported to drawing code, and the cover drawable that uses the shadow is created on first
 * request.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.ui.general.ViewHolder;
import com.evlerio.resources3.Dimens;
import com.evlerio.resources3.DrawableIds;

class RecentCoverItemView extends BookshelfItemView {
    final RecentlyReadingView owner;
    private ViewHolder bookCoverDrawable;
    private final Drawable coverShadow;

    public RecentCoverItemView(RecentlyReadingView recentlyReadingView, Context context) {
        super(context);
        this.owner = recentlyReadingView;
        this.coverShadow = getResources().getDrawable(DrawableIds.bookshelf__recently_reading_cover_shadow);
    }

    @Override
    protected void initShowOption() {
        setShowOption(2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int contentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // Mode 0 is MeasureSpec.UNSPECIFIED; in that case the standard grid cover width replaces
        // the spec size.
        if (widthMode == 0) {
            contentWidth = getResources().getDimensionPixelSize(Dimens.general__shared__cover_grid_width);
        }
        // The height always comes from the width and the height spec is ignored. For example,
        // width 200 gives round(272.66) = 273.
        int contentHeight = Math.round(contentWidth * 349.0f / 256.0f);
        getCoverDrawable().setBounds(0, 0, contentWidth, contentHeight);
        int width = getCoverDrawable().getBounds().width();
        int height = getCoverDrawable().getBounds().height();
        measureChildren(View.MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected boolean showsStatus() {
        return false;
    }

    @Override
    protected void getCoverBounds(Rect bounds) {
        bounds.set(getCoverDrawable().getBounds());
        Rect padding = (Rect) ViewUtils.sRectPool.acquire();
        this.coverShadow.getPadding(padding);
        // Insetting by the shadow padding leaves only the cover itself. For example, 10 pixels of
        // padding on each side narrows a 200-pixel box to 180.
        bounds.left += padding.left;
        bounds.top += padding.top;
        bounds.right -= padding.right;
        bounds.bottom -= padding.bottom;
        ViewUtils.sRectPool.release(padding);
    }

    @Override
    protected ViewHolder getBookCoverDrawable() {
        if (this.bookCoverDrawable == null) {
            this.bookCoverDrawable = new ViewHolder(getContext(), this.coverShadow, true);
            this.bookCoverDrawable.setCallback(this.coverCallback);
        }
        return this.bookCoverDrawable;
    }
}
