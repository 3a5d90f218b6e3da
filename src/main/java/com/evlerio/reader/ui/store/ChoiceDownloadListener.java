/*
 * Relays download start, cancel and error events from a download chosen in the size prompt to the
 * listener held by the CloudBookDownloadCallback that opened the prompt.
 */
package com.evlerio.reader.ui.store;

class ChoiceDownloadListener implements CloudBookDownloadListener {
    final FlowChoiceCallback parent;

    ChoiceDownloadListener(FlowChoiceCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onDownloadCloudBookStarted() {
        this.parent.owner.listener.onDownloadCloudBookStarted();
    }

    @Override
    public void onDownloadCloudBookCanceled() {
        this.parent.owner.listener.onDownloadCloudBookCanceled();
    }

    @Override
    public void onDownloadCloudBookError(String reason) {
        this.parent.owner.listener.onDownloadCloudBookError(reason);
    }
}
