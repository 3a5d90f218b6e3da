package com.evlerio.core.ui;

import com.evlerio.core.sys.ObjectPool;

/**
 * Pool of the float[4] helper objects of {@link ViewUtils}.
 */
class FloatQuadPool extends ObjectPool {
    @Override
    protected Object create() {
        return new float[4];
    }

    @Override
    protected void recycle(Object item) {
        // Zeroed when recycled, so a reused array never carries old values.
        java.util.Arrays.fill((float[]) item, 0f);
    }
}
