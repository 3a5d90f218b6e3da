/*
 * Hide callback for a tip: removes the tip view from its parent and clears tipView, so
 * GuideTipManager can attach another tip.
 */
package com.evlerio.reader.ui.welcome;

import android.view.ViewGroup;

class RemoveTipRunnable implements Runnable {
    final ViewGroup group;
    final GuideTipManager owner;

    RemoveTipRunnable(GuideTipManager guideTipManager, ViewGroup viewGroup) {
        this.owner = guideTipManager;
        this.group = viewGroup;
    }

    @Override
    public void run() {
        this.group.removeViewInLayout(this.owner.tipView);
        this.owner.tipView = null;
    }
}
