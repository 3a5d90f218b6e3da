/*
 * Top-layer panel that passes input its children leave unhandled back to the activity.
 */
package com.evlerio.core.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

/* package */class InterceptFrameLayout extends MaskFrameLayout {
    final WindowOverlayManager manager;

    InterceptFrameLayout(WindowOverlayManager manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // An unconsumed touch is remapped into decor view coordinates and dispatched there; that
        // result is returned, and the mapped event is recycled afterwards.
        if (!super.dispatchTouchEvent(ev)) {
            // 未被处理的触摸事件转交给Activity的DecorView
            MotionEvent p = ViewUtils.mapEventBetweenViews(ev, this, manager.activity.getWindow().getDecorView());
            boolean handled = manager.activity.getWindow().getDecorView().dispatchTouchEvent(p);
            p.recycle();
            return handled;
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Children are tried from last added to first. After that the key goes to the activity, as
        // dispatch callback when this view has focus, and through dispatchKeyEvent otherwise.
        for (int i = getChildCount() - 1; i >= 0; --i) {
            if (getChildAt(i).dispatchKeyEvent(event))
                return true;
        }
        return hasFocus() ? event.dispatch(manager.activity,
                getKeyDispatcherState(), manager.activity) : manager.activity
                .dispatchKeyEvent(event);
    }
}
