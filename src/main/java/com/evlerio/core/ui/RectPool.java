package com.evlerio.core.ui;

import com.evlerio.core.sys.ObjectPool;
import android.graphics.Rect;

/**
 * Pool of the Rect helper objects of {@link ViewUtils}.
 */
class RectPool extends ObjectPool {
    @Override
    protected Object create() {
        return new Rect();
    }

    /**
     * Sets all four sides to 0, as on a new Rect.
     */
    @Override
    protected void recycle(Object item) {
        ((Rect) item).setEmpty();
    }
}
