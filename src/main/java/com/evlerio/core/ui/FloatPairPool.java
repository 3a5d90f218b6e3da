package com.evlerio.core.ui;

import com.evlerio.core.sys.ObjectPool;

/**
 * Pool of the float[2] helper objects of {@link ViewUtils}.
 */
class FloatPairPool extends ObjectPool {
    @Override
    protected Object create() {
        return new float[2];
    }

    @Override
    protected void recycle(Object item) {
        // Zeroed when recycled, so the next user starts from 0, 0.
        java.util.Arrays.fill((float[]) item, 0f);
    }
}
