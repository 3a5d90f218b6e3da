package com.evlerio.reader.ui.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A quoted passage of a book, as under a reading note. It can keep a drawn copy of itself
 * (a bitmap layer) for lists that redraw often, and draw only its visible part.
 */
public class PinView extends TextView {
    private boolean useBitmapCache = false;
    private boolean usePartialDraw = false;

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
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
        setClipToOutline(use);
    }

    public boolean isUsePartialDraw() {
        return usePartialDraw;
    }
}
