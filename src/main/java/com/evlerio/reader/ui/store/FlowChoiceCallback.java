/*
 * Acts on the answer to the manifest size prompt: yes downloads the book with the transfer choice
 * the user picked, no reports a canceled download to the original listener.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.reader.domain.cloud.DkCloudBookManifest;
import com.evlerio.reader.ui.general.FileTransferPrompter.FlowChargingTransferChoice;
import com.evlerio.reader.ui.general.FlowChargingChoiceListener;

class FlowChoiceCallback implements FlowChargingChoiceListener {
    final CloudBookDownloadCallback owner;
    final DkCloudBookManifest manifest;

    FlowChoiceCallback(CloudBookDownloadCallback owner, DkCloudBookManifest manifest) {
        this.owner = owner;
        this.manifest = manifest;
    }

    @Override
    public void onChoice(boolean positive, FlowChargingTransferChoice choice) {
        if(positive) {
            // The choice comes from the prompt, not from the caller's original Default choice.
            this.owner.owner.downloadCloudBook(this.owner.detail, this.manifest, choice, new ChoiceDownloadListener(this));
        } else {
            this.owner.listener.onDownloadCloudBookCanceled();
        }

    }
}
