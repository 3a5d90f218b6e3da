/*
 * When run, calls the bridge's setRetroactiveSucceed with an empty string, and does nothing else.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.core.sys.CheckedTask;

class RetroactiveResetAction
implements CheckedTask {
    final WebBridge bridge;

    RetroactiveResetAction(WebBridge webBridge) {
        this.bridge = webBridge;
    }

    @Override
    public void execute() {
        this.bridge.setRetroactiveSucceed("");
    }
}
