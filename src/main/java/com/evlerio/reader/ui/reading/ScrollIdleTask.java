/*
 * Refreshes the notes panel from the idle queue once the shown pages stop scrolling.
 */
package com.evlerio.reader.ui.reading;

import com.evlerio.core.sys.IdleRunnable;
import com.evlerio.core.ui.Scrollable;

class ScrollIdleTask implements IdleRunnable {
    final ReadingNotesPanel owner;
    final boolean animated;

    ScrollIdleTask(ReadingNotesPanel owner, boolean animated) {
        this.owner = owner;
        this.animated = animated;
    }

    // Returning true keeps the task queued until the pages stop scrolling.
    @Override
    public boolean idleRun() {
        // Acts only while it is still the host's pending refresh and the host is open, so a newer
        // task or a close turns this one into a no-op.
        if (owner.host.pendingRefresh == this && !owner.host.closed) {
            if (owner.host.readerView.getShowingPagesView().getScrollState() != Scrollable.ScrollState.IDLE) {
                return true;
            }
            // Cleared before refreshing so that a later request can queue its own task.
            owner.host.pendingRefresh = null;
            owner.refresh(animated);
        }

        return false;
    }
}
