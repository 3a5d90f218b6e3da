package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.widget.TextView;

/** The text of a bubble tip. */
class TipTextView extends TextView {
    TipTextView(Context context, String text) {
        super(context);
        // Only the text is set; size and colour stay at TextView defaults.
        setText(text);
    }
}
