/*
 * Answers the web page once the manifest for a purchased cloud book has been fetched. Success
 * sends code 0. An error sends code 2 with the error text, and first shows that text as a toast
 * when it is not empty.
 */
package com.evlerio.reader.ui.general.web;

import android.text.TextUtils;

import com.evlerio.reader.domain.cloud.DkCloudBookManifest;
import com.evlerio.reader.domain.cloud.BookManifestCallback;
import com.evlerio.reader.ui.general.ToastMaker;

class CloudOrderCallback
implements BookManifestCallback {
    final PurchasedBookChoiceListener parent;

    CloudOrderCallback(PurchasedBookChoiceListener purchasedBookChoiceListener) {
        this.parent = purchasedBookChoiceListener;
    }

    @Override
    public void onFetchManifestOk(String string, String string2, DkCloudBookManifest dkCloudBookManifest) {
        // The manifest and both string arguments are not inspected, so any successful fetch counts
        // as success.
        this.parent.parent.action.parent.bridge.controller.web_notifyWeb(this.parent.parent.action.msgId, 0, "result", (Object)0);
    }

    @Override
    public void onFetchManifestError(String string, String string2, String string3) {
        // An empty or null message is still sent to the page, but no toast is shown for it.
        if (!TextUtils.isEmpty((CharSequence)string3)) {
            ToastMaker.makeText(this.parent.parent.action.parent.bridge.controller.getContext(), string3, 1).show();
        }
        this.parent.parent.action.parent.bridge.controller.web_notifyWeb(this.parent.parent.action.msgId, 2, "result", (Object)2, "message", string3);
    }
}
