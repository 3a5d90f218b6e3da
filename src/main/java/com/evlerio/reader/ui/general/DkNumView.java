/*
 * A TextView subclass that offers only the (Context, AttributeSet) constructor, which layout
 * inflation uses.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DkNumView extends TextView {

    public DkNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
