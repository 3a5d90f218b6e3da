/*
 * Polls every 50 ms until the host drawable is ready, its render task is done, or its render host
 * stops being active or finishes. It then posts a VisibilityCheck that runs the attached or
 * detached callback.
 */
package com.evlerio.reader.domain.document.layout;

import com.evlerio.core.sys.TaskRunner2;

class DeferredPost implements Runnable {
    final PageDrawable host;
    final Runnable onAttached;
    final Runnable onDetached;

    DeferredPost(PageDrawable view, Runnable attached, Runnable detached) {
        this.host = view;
        this.onAttached = attached;
        this.onDetached = detached;
    }

    @Override
    public void run() {
        while (!host.ready
                && !host.renderTask.isDone()
                && host.renderHost.active
                && !host.renderHost.isFinished()) {
            // Interruptions and other throwables during the sleep are swallowed, so the loop only
            // ends when one of its conditions changes.
            try {
                Thread.sleep(50);
            } catch (Throwable ignore) {
            }
        }

        TaskRunner2.post(new VisibilityCheck(this));
    }
}
