package com.evlerio.core.ui;

import com.evlerio.core.sys.ObjectPool;
import android.graphics.PointF;

/**
 * Pool of the PointF helper objects of {@link ViewUtils}.
 */
class PointFPool extends ObjectPool {
    @Override
    protected Object create() {
        return new PointF();
    }

    /**
     * Puts the point back to (0, 0), the state a new PointF starts in.
     */
    @Override
    protected void recycle(Object item) {
        ((PointF) item).set(0f, 0f);
    }
}
