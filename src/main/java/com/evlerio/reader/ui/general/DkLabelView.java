/*
 * A TextView with a four-value ContentMode enum and a setContentMode method that takes one of
 * them; both constructors pass straight to TextView.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DkLabelView extends TextView {

    public DkLabelView(Context context) {
        this(context, null);
    }

    public DkLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentMode(ContentMode contentMode) {
    }

    public enum ContentMode {
        DEFAULT,
        ZH_CN,
        EN,
        NUM
    }
}
