/*
 * View bound to a PopupPage. It paints an optionally animated black dim behind its children, runs
 * the popup's end callback once animations stop, and routes unconsumed touches and the back key to
 * the popup.
 */
package com.evlerio.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import com.evlerio.core.sys.TaskRunner2;

/* package */class OverlayBoxView extends BoxView {
    final PopupPage popup;

    public OverlayBoxView(PopupPage popup, Context context) {
        super(context);
        this.popup = popup;
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // Checked after each dispatched draw, so the callback goes to TaskRunner2 on a frame where
        // hasRunningAnimation reports false.
        if (popup.animationEndRunnable != null) {
            if (!popup.hasRunningAnimation()) {
                TaskRunner2.run(popup.animationEndRunnable);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        boolean hasRunningAnimation = false;
        float backgroundAlpha;
        // The dim alpha comes from backgroundAnimation, which starts on first draw and uses a
        // pooled Transformation that is released again. Once that animation has ended it is
        // cleared, and the static backgroundAlpha applies.
        if (popup.backgroundAnimation == null) {
            popup.backgroundAnimation = null;
            backgroundAlpha = popup.backgroundAlpha;
        } else {
            if (!popup.backgroundAnimation.hasStarted())
                popup.backgroundAnimation.start();
            Transformation t = (Transformation) ViewUtils.sTertiaryPool.acquire();
            popup.backgroundAnimation.getTransformation(
                    AnimationUtils.currentAnimationTimeMillis(), t);
            backgroundAlpha = t.getAlpha();
            ViewUtils.sTertiaryPool.release(t);
            if (popup.backgroundAnimation.hasEnded()) {
                popup.backgroundAnimation = null;
            } else {
                hasRunningAnimation = true;
            }
        }

        // Only a positive alpha paints. For example, 0.5 gives black at alpha 128.
        if (Float.compare(backgroundAlpha, 0) > 0) {
            canvas.drawColor(Color.argb(Math.round(backgroundAlpha * 255), 0, 0,
                    0));
        }

        super.draw(canvas);

        if (hasRunningAnimation)
            invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // && binds tighter than ||. The event counts as handled if a child consumed it, if an
        // ACTION_DOWN lands outside and onTouchOutside returns true, or if interceptAllTouches is
        // set.
        boolean handled = super.dispatchTouchEvent(ev)
                || ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && popup.checkTouchOutside((int) ev.getX(), (int) ev.getY())
                && popup.onTouchOutside() || popup.interceptAllTouches;
        return handled;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // backKeyDown records a BACK down seen here, and any other key clears it. So onBack fires
        // only on a BACK up that followed such a down and that no child consumed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN)
                popup.backKeyDown = true;
        } else {
            popup.backKeyDown = false;
        }

        if (!super.dispatchKeyEvent(event)) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_UP && popup.backKeyDown) {
                popup.backKeyDown = false;
                if (popup.onBack())
                    return true;
            }
            return popup.interceptAllKeys;
        }

        popup.backKeyDown = false;
        return true;
    }
}
