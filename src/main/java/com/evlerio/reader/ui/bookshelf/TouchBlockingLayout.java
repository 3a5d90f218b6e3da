/*
 * A root frame that lets touches reach its children only while the owning popup is dismissible and
 * not already detaching.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

class TouchBlockingLayout extends FrameLayout {
    final ManagedView popup;

    public TouchBlockingLayout(ManagedView managedView, Context context) {
        super(context);
        this.popup = managedView;
    }

    // Swallows all touches unless the popup can currently be dismissed.
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // While dismissible is false, even dark background taps are consumed here, so
        // PopupDarkBgClickListener does not fire.
        return !this.popup.canDismissByBack() ? true : super.dispatchTouchEvent(motionEvent);
    }
}
