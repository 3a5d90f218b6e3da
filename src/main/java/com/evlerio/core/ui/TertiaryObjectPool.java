package com.evlerio.core.ui;

import com.evlerio.core.sys.ObjectPool;
import android.view.animation.Transformation;

/**
 * Pool of the Transformation helper objects of {@link ViewUtils}.
 */
class TertiaryObjectPool extends ObjectPool {
    @Override
    protected Object create() {
        return new Transformation();
    }

    /**
     * Resets the matrix to identity and the alpha to 1, as on a new Transformation.
     */
    @Override
    protected void recycle(Object item) {
        ((Transformation) item).clear();
    }
}
