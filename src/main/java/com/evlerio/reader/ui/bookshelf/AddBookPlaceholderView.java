/*
 * Draws a fixed background drawable centered inside the cover area of the BookshelfItemView it was
 * built for, on top of what the base cover drawable paints. The cover bounds are fetched from the
 * host on every draw into a pooled Rect that is returned to the pool afterward.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.ui.general.BaseCoverDrawable;
import com.evlerio.resources3.DrawableIds;

class AddBookPlaceholderView extends BaseCoverDrawable {
    final BookshelfItemView host;
    private final Drawable background;

    public AddBookPlaceholderView(BookshelfItemView bookshelfView, Context context) {
        super(context, true);
        this.host = bookshelfView;
        this.background = this.host.getResources().getDrawable(DrawableIds.bookshelf__add_book_view_bg);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int width = this.background.getIntrinsicWidth();
        int height = this.background.getIntrinsicHeight();
        Rect bounds = (Rect) ViewUtils.sRectPool.acquire();
        this.host.getCoverBounds(bounds);
        // Centering uses only the width and height of the cover bounds. For example, a
        // 200-pixel-wide cover and an 80-pixel-wide drawable give left = 60, and the drawable
        // keeps its intrinsic size.
        int left = (bounds.width() - width) / 2;
        int top = (bounds.height() - height) / 2;
        int right = width + left;
        int bottom = height + top;
        this.background.setBounds(left, top, right, bottom);
        this.background.draw(canvas);
        ViewUtils.sRectPool.release(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
