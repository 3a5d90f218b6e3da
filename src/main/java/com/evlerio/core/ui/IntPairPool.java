package com.evlerio.core.ui;

import com.evlerio.core.sys.ObjectPool;

/**
 * Pool of the int[2] helper objects of {@link ViewUtils}.
 */
class IntPairPool extends ObjectPool {
    @Override
    protected Object create() {
        return new int[2];
    }

    @Override
    protected void recycle(Object item) {
        java.util.Arrays.fill((int[]) item, 0);
    }
}
