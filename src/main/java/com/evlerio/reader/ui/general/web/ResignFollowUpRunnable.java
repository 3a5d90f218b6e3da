package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.common.webservices.evlerio.DkSignInInfo;

/** ResignAction's follow-up: the same as the bridge's {@link RetroactiveInfoRunnable}. */
class ResignFollowUpRunnable implements Runnable {
    final ResignAction parent;
    final DkSignInInfo info;

    ResignFollowUpRunnable(ResignAction parent, DkSignInInfo info) {
        this.parent = parent;
        this.info = info;
    }

    @Override
    public void run() {
        new RetroactiveInfoRunnable(parent.bridge.controller, info).run();
    }
}
