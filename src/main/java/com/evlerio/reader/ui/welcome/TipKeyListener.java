/*
 * Any key event on the tip starts its fade-out; returning false leaves the event unconsumed.
 */
package com.evlerio.reader.ui.welcome;

import android.view.KeyEvent;
import android.view.View;

class TipKeyListener implements View.OnKeyListener {
    final GuideTipManager owner;

    TipKeyListener(GuideTipManager guideTipManager) {
        this.owner = guideTipManager;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        this.owner.tipView.hide(false);
        return false;
    }
}
