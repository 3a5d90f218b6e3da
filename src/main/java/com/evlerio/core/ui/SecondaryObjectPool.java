package com.evlerio.core.ui;

import com.evlerio.core.sys.ObjectPool;
import android.graphics.Paint;

/**
 * Pool of the Paint helper objects of {@link ViewUtils}.
 */
class SecondaryObjectPool extends ObjectPool {
    @Override
    protected Object create() {
        return new Paint();
    }

    /**
     * Returns the paint to its default settings, as on a new Paint.
     */
    @Override
    protected void recycle(Object item) {
        ((Paint) item).reset();
    }
}
