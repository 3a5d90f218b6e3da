/*
 * InsetDrawable whose draw paints the ExtendView's drawable field at that view's bounds field, not
 * at its own inset layout.
 */
package com.evlerio.core.ui;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

class InsetBackgroundDrawable extends InsetDrawable {

    InsetBackgroundDrawable(ExtendView view, Drawable drawable, int margin) {
        super(drawable, margin);
        this.view = view;
    }

    final ExtendView view;

    @Override
    public void draw(Canvas canvas) {
        // The bounds are set again on every draw.
        view.drawable.setBounds(view.bounds);
        view.drawable.draw(canvas);
    }
}
