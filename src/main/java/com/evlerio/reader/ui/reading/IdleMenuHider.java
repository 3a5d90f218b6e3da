/*
 * Runs the menu view's pending action once the idle queue reaches it; returning false drops the
 * task after that single run.
 */
package com.evlerio.reader.ui.reading;

import com.evlerio.core.sys.IdleRunnable;

class IdleMenuHider implements IdleRunnable {
    final MenuActionListener listener;

    IdleMenuHider(MenuActionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean idleRun() {
        listener.host.performPendingAction();
        return false;
    }
}
