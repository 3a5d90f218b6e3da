/*
 * Shows a progress dialog while an avatar uploads and closes it when a result arrives or when
 * hideProgress is called. A non-empty result string is shown as a toast. An empty or null result
 * closes the dialog silently.
 */
package com.evlerio.reader.ui.personal;

import android.text.TextUtils;

import com.evlerio.reader.ui.general.ProgressDialogs;
import com.evlerio.reader.ui.general.ToastMaker;
import com.evlerio.resources.R;

class AvatarUploadProgress implements AvatarUploadCallback {
    final AvatarUploader uploader;
    /**
     * Null whenever no dialog is showing; both closing methods check it, so calling them before
     * showProgress or a second time does nothing.
     */
    ProgressDialogs mUploadProgressDlg = null;

    AvatarUploadProgress(AvatarUploader avatarUploader) {
        this.uploader = avatarUploader;
    }

    @Override
    public boolean showProgress() {
        this.mUploadProgressDlg = new ProgressDialogs(this.uploader.activity);
        // The back key and taps outside do not close this dialog, so only onUploadResult or
        // hideProgress take it down.
        this.mUploadProgressDlg.setCancelOnBack(false);
        this.mUploadProgressDlg.setCancelOnTouchOutside(false);
        this.mUploadProgressDlg.setMessage(this.uploader.activity.getString(R.string.personal__miaccount_profile_settings_view__uploading_avatar));
        this.mUploadProgressDlg.show();
        return true;
    }

    @Override
    public void onUploadResult(String error) {
        if (this.mUploadProgressDlg != null) {
            this.mUploadProgressDlg.dismiss();
            this.mUploadProgressDlg = null;
        }
        // Only non-empty strings are toasted; AuthTokenCallback and AvatarUploadCancelListener
        // pass "" to close the dialog without a message.
        if (!TextUtils.isEmpty(error)) {
            ToastMaker.makeText(this.uploader.activity, error, 0).show();
        }
    }

    @Override
    public void hideProgress() {
        if (this.mUploadProgressDlg != null) {
            this.mUploadProgressDlg.dismiss();
            this.mUploadProgressDlg = null;
        }
    }
}
