/*
 * Runs once after a single account removal. It restores system account mode if that was active
 * before, leaves payment mode as it is, then runs the caller's callback.
 */
package com.evlerio.reader.common.account;

class SwitchBackRunnable implements Runnable {
    final AccountSourceManager outerManager;
    final boolean switchBack;
    final Runnable callback;

    SwitchBackRunnable(AccountSourceManager outerManager, boolean switchBack, Runnable callback) {
        this.outerManager = outerManager;
        this.switchBack = switchBack;
        this.callback = callback;
    }

    @Override
    public void run() {
        if(switchBack) {
            outerManager.switchToSystemAccountOnly();
        }
        if (callback != null) {
            callback.run();
        }
    }
}
