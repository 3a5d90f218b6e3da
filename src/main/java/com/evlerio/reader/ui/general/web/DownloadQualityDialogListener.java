package com.evlerio.reader.ui.general.web;

import com.evlerio.core.app.ControllerEvent;
import com.evlerio.core.app.ControllerListener;

/** The edition choice was closed without a pick: the page hears 4 (declined). */
class DownloadQualityDialogListener implements ControllerListener {
    final StoreDkJs js;
    final String msgId;

    DownloadQualityDialogListener(StoreDkJs js, String msgId) {
        this.js = js;
        this.msgId = msgId;
    }

    @Override
    public void onConfirm(ControllerEvent event) {
    }

    @Override
    public void onCancel(ControllerEvent event) {
        js.web_notifyWeb(msgId, 4);
    }
}
