/*
 * Stores the arguments of one GravityLayout.onLayout call so that run can replay them into
 * layoutChildren later.
 */
package com.evlerio.core.ui;

/* package */class LayoutTask implements Runnable {
    final GravityLayout owner;
    final boolean changed;
    final int left;
    final int top;
    final int right;
    final int bottom;

    /* package */LayoutTask(GravityLayout owner, boolean changed, int left,
            int top, int right, int bottom) {
        this.owner = owner;
        this.changed = changed;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void run() {
        owner.layoutChildren(changed, left, top, right, bottom);
    }
}
