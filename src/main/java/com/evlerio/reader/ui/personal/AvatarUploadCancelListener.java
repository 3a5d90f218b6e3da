/*
 * When the dialog is cancelled it reports an empty result, so AvatarUploadProgress just closes its
 * progress dialog and shows no toast.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.CancelListener;
import com.evlerio.core.app.Dialog;

class AvatarUploadCancelListener implements CancelListener {
    final AvatarUploader uploader;

    AvatarUploadCancelListener(AvatarUploader avatarUploader) {
        this.uploader = avatarUploader;
    }

    @Override
    public void onCancel(Dialog dialog) {
        this.uploader.uploadCallback.onUploadResult("");
    }
}
