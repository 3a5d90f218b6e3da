/*
 * Sets the DotScrollerView's layoutPending flag whenever a child is added or removed. Any change
 * to the child set, in either direction, leaves the flag set for the scroller to act on.
 */
package com.evlerio.reader.ui.general;

import android.view.View;
import android.view.ViewGroup;

class DotScrollerChildListener implements ViewGroup.OnHierarchyChangeListener {
    final DotScrollerView scroller;

    DotScrollerChildListener(DotScrollerView dotScrollerView) {
        this.scroller = dotScrollerView;
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        this.scroller.layoutPending = true;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        this.scroller.layoutPending = true;
    }
}
