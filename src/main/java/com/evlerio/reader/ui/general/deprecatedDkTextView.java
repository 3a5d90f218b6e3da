package com.evlerio.reader.ui.general;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The older multi-line text view of gift and fund messages; it shows its text as a plain
 * TextView does.
 */
public class deprecatedDkTextView extends TextView {
    /**
     * Built in code; adds nothing to TextView's behaviour.
     */
    public deprecatedDkTextView(Context context) {
        super(context);
    }

    /**
     * Inflated from layout XML.
     */
    public deprecatedDkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
