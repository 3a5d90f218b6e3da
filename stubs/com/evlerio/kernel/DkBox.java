// Stand-in for the native reading engine's box type (the JNI kernel is not rebuilt).
package com.evlerio.kernel;

import android.graphics.Rect;
import android.graphics.RectF;

public class DkBox {
    public float mX0;
    public float mY0;
    public float mX1;
    public float mY1;

    public DkBox() {
    }

    public DkBox(float x0, float y0, float x1, float y1) {
        mX0 = x0;
        mY0 = y0;
        mX1 = x1;
        mY1 = y1;
    }

    public RectF toRectF() {
        return new RectF(mX0, mY0, mX1, mY1);
    }

    public Rect toRect() {
        return new Rect(Math.round(mX0), Math.round(mY0), Math.round(mX1), Math.round(mY1));
    }
}
