/*
 * A TranslateAnimation subclass with no added behavior; its constructor passes a context and XML
 * attribute set to the superclass.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.TranslateAnimation;

class BookshelfItemAdapter$ItemsViewAnimation extends TranslateAnimation {
    public BookshelfItemAdapter$ItemsViewAnimation(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
