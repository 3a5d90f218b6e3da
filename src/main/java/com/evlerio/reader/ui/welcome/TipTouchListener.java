/*
 * Any touch on the tip starts its fade-out; returning false leaves the touch unconsumed, so the
 * tip does not swallow it.
 */
package com.evlerio.reader.ui.welcome;

import android.view.MotionEvent;
import android.view.View;

class TipTouchListener implements View.OnTouchListener {
    final GuideTipManager owner;

    TipTouchListener(GuideTipManager guideTipManager) {
        this.owner = guideTipManager;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.owner.tipView.hide(false);
        return false;
    }
}
