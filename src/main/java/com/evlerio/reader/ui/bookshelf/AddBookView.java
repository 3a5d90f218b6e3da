/*
 * A bookshelf item view that draws an add-book placeholder; the placeholder drawable is created
 * once per view in the constructor and returned by every getDrawable call.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class AddBookView extends BookshelfItemView {
    private final Drawable drawable;

    public AddBookView(Context context) {
        this(context, null);
    }

    public AddBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The placeholder is built from this view and its context.
        drawable = new AddBookPlaceholderView(this, getContext());
    }

    @Override
    protected Drawable getDrawable() {
        return drawable;
    }
}
