/*
 * Carries sign-in JSON from the page and queues a SignInInfoApplyAction through the bridge's
 * safeExecute. That action reads the JSON back from this object when it runs.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.core.sys.CheckedTask;

class SignInInfoAction
implements CheckedTask {
    final WebBridge bridge;
    final String signInJson;

    SignInInfoAction(WebBridge webBridge, String string) {
        this.bridge = webBridge;
        this.signInJson = string;
    }

    @Override
    public void execute() {
        this.bridge.safeExecute(new SignInInfoApplyAction(this));
    }
}
