package com.evlerio.core.ui;

import com.evlerio.core.sys.ObjectPool;
import android.graphics.RectF;

/**
 * Pool of the RectF helper objects of {@link ViewUtils}.
 */
class RectFPool extends ObjectPool {
    @Override
    protected Object create() {
        return new RectF();
    }

    /**
     * Sets all four sides to 0, as on a new RectF.
     */
    @Override
    protected void recycle(Object item) {
        ((RectF) item).setEmpty();
    }
}
