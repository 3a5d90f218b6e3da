/*
 * Posted by DeferredPost; runs the attached callback when the host drawable reports ready, and the
 * detached callback otherwise.
 */
package com.evlerio.reader.domain.document.layout;

class VisibilityCheck implements Runnable {
    final DeferredPost task;

    VisibilityCheck(DeferredPost task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.host.isReady()) {
            task.onAttached.run();
        } else {
            task.onDetached.run();
        }
    }
}
