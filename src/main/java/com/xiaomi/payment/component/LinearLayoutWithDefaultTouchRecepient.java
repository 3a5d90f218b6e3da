/*
 * Dispatches each touch to its children as usual and, only when none handles it, gives the event
 * to the default recipient with its coordinates moved into that view's frame. With no recipient
 * set it behaves as a plain LinearLayout.
 */
package com.xiaomi.payment.component;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A layout that hands touches no child takes to one chosen view (the pattern grid), so a drag may
 * start a little outside it.
 */
public class LinearLayoutWithDefaultTouchRecepient extends LinearLayout {
    private final Rect mTempRect = new Rect();
    private View mDefaultTouchRecepient;

    public LinearLayoutWithDefaultTouchRecepient(Context context) {
        super(context);
    }

    public LinearLayoutWithDefaultTouchRecepient(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultTouchRecepient(View defaultTouchRecepient) {
        mDefaultTouchRecepient = defaultTouchRecepient;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mDefaultTouchRecepient == null) {
            return super.dispatchTouchEvent(ev);
        }
        if (super.dispatchTouchEvent(ev)) {
            return true;
        }
        mTempRect.set(0, 0, 0, 0);
        // On an empty rect at 0,0 this gives the layout's origin in the recipient's coordinates,
        // and the recipient must be a descendant of this layout. Example: a recipient at left 40,
        // top 100 gives offsets -40 and -100, so a touch at (30, 90) lands at (-10, -10).
        offsetRectIntoDescendantCoords(mDefaultTouchRecepient, mTempRect);
        ev.setLocation(ev.getX() + mTempRect.left, ev.getY() + mTempRect.top);
        return mDefaultTouchRecepient.dispatchTouchEvent(ev);
    }
}
