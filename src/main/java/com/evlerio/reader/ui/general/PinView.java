package com.evlerio.reader.ui.general;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A quoted passage of a book, as under a reading note.
 */
public class PinView extends deprecatedDkTextView {

    public PinView(Context context) {
        // Both constructors go through the attribute one; code-built views pass null.
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
