package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.domain.cloud.PersonalPrefs;

/** The page's offer to sign missed days was turned down: nothing is pending any more. */
class RetroactiveCancelRunnable implements Runnable {
    final StoreDkJs js;

    RetroactiveCancelRunnable(StoreDkJs js) {
        this.js = js;
    }

    @Override
    public void run() {
        PersonalPrefs.get().setResignPending(false);
    }
}
