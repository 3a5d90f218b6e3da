package com.evlerio.reader.ui.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Plain text of the reader's own screens (messages, notes, change logs). It can keep a drawn
 * copy of itself (a bitmap layer) for lists that redraw often; the partial-draw hint is kept for
 * callers that ask.
 */
public class deprecatedDkTextView extends TextView {
    private boolean useBitmapCache = false;
    private boolean usePartialDraw = false;

    public deprecatedDkTextView(Context context) {
        this(context, null);
    }

    public deprecatedDkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUseBitmapCache(boolean use) {
        useBitmapCache = use;
        setLayerType(use ? View.LAYER_TYPE_SOFTWARE : View.LAYER_TYPE_NONE, null);
    }

    public boolean isUseBitmapCache() {
        return useBitmapCache;
    }

    public void setUsePartialDraw(boolean use) {
        usePartialDraw = use;
    }

    public boolean isUsePartialDraw() {
        return usePartialDraw;
    }
}
