/*
 * Downloads a captcha image off the UI thread and then hands it to a QuickLoginFragment. The URL
 * is fixed when the task is built. doInBackground fetches the image through AccountHelper, and
 * onPostExecute writes both halves of the result into the fragment's fields.
 */
package com.xiaomi.passport.ui;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Pair;

import com.xiaomi.passport.utils.AccountHelper;

class QuickLoginFragment$DownloadCaptchaTask extends AsyncTask<Void, Void, Pair<Bitmap, String>> {
    private final String mCaptchaUrl;
    final QuickLoginFragment mFragment;

    public QuickLoginFragment$DownloadCaptchaTask(QuickLoginFragment quickLoginFragment, String url) {
        this.mFragment = quickLoginFragment;
        this.mCaptchaUrl = url;
    }

    /**
     * Runs on a worker thread and returns the helper's image and string pair unchanged, or null.
     */
    protected Pair<Bitmap, String> doInBackground(Void... params) {
        return AccountHelper.getCaptchaImage(this.mCaptchaUrl);
    }

    protected void onPostExecute(Pair<Bitmap, String> result) {
        // A null result leaves both the image view and mIck as they were, so the last captcha
        // stays shown.
        if (result != null) {
            this.mFragment.mCaptchaImageView.setImageBitmap((Bitmap) result.first);
            this.mFragment.mIck = (String) result.second;
        }
    }
}
