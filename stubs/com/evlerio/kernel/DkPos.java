// Stand-in for the native reading engine's point type.
package com.evlerio.kernel;

public class DkPos {
    public float mX;
    public float mY;

    public DkPos() {
    }

    public DkPos(float x, float y) {
        mX = x;
        mY = y;
    }
}
