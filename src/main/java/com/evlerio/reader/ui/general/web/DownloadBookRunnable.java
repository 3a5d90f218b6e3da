/*
 * Holds a page's download request until it runs. When run, it builds a fresh WebBridge for the
 * bridge and hands safeExecute a LinearBookDownloadAction wrapped around a BookDownloadAction made
 * from the same params.
 */
package com.evlerio.reader.ui.general.web;

import org.json.JSONObject;

/** Runs a page's download request (see {@link LinearBookDownloadAction}) through the bridge's tasks. */
class DownloadBookRunnable implements Runnable {
    final StoreDkJs js;
    final JSONObject params;
    final String msgId;
    final String state;
    final String bookUuid;
    final String traceId;

    DownloadBookRunnable(StoreDkJs js, JSONObject params, String msgId, String state, String bookUuid, String traceId) {
        this.js = js;
        this.params = params;
        this.msgId = msgId;
        this.state = state;
        this.bookUuid = bookUuid;
        this.traceId = traceId;
    }

    @Override
    public void run() {
        WebBridge bridge = new WebBridge(js);
        // The params are passed twice: as JSON text to the inner action and as the object itself
        // to the outer one.
        bridge.safeExecute(new LinearBookDownloadAction(new BookDownloadAction(bridge, params.toString()), params, msgId, state, bookUuid, traceId));
    }
}
