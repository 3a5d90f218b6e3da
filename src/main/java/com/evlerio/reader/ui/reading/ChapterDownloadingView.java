/*
 * Plain FrameLayout with no added behavior, built from a context and attribute set.
 */
package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ChapterDownloadingView extends FrameLayout {
    public ChapterDownloadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
