/*
 * Shows a text message from the web page through the context's PromptFeature. When queryFeature
 * returns null, the message is dropped without error.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.core.sys.CheckedTask;
import com.evlerio.reader.ui.general.PromptFeature;

class FeatureNotifyAction
implements CheckedTask {
    final WebBridge bridge;
    final String message;

    FeatureNotifyAction(WebBridge webBridge, String string) {
        this.bridge = webBridge;
        this.message = string;
    }

    @Override
    public void execute() {
        PromptFeature promptFeature = (PromptFeature)this.bridge.controller.getContext().queryFeature(PromptFeature.class);
        if (promptFeature != null) {
            // The first and third arguments are empty, so only the message carries content.
            promptFeature.showPrompt("", this.message, "");
        }
    }
}
