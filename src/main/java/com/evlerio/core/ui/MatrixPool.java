package com.evlerio.core.ui;

import com.evlerio.core.sys.ObjectPool;
import android.graphics.Matrix;

/**
 * Pool of the Matrix helper objects of {@link ViewUtils}.
 */
class MatrixPool extends ObjectPool {
    @Override
    protected Object create() {
        return new Matrix();
    }

    @Override
    protected void recycle(Object item) {
        ((Matrix) item).reset();
    }
}
