/*
 * Hooks the uploader calls to show and hide progress and to report the outcome of an avatar
 * upload.
 */
package com.evlerio.reader.ui.personal;

public interface AvatarUploadCallback {
    void hideProgress();

    void onUploadResult(String str);

    boolean showProgress();
}
