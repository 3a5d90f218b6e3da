package com.evlerio.reader.ui.general.web;

/** The page signed in for today; status is the new sign-in week as JSON (see {@link SignInInfoAction}). */
class CheckinSucceedRunnable implements Runnable {
    final StoreDkJs js;
    final String status;

    CheckinSucceedRunnable(StoreDkJs js, String status) {
        this.js = js;
        this.status = status;
    }

    @Override
    public void run() {
        // Each run builds its own bridge and hands it the sign-in action.
        WebBridge bridge = new WebBridge(js);
        bridge.safeExecute(new SignInInfoAction(bridge, status));
    }
}
