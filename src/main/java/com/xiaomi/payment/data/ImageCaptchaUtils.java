/*
 * Downloads a captcha image on a thread pool and hands the result to a listener on the main
 * thread. Each new download cancels the previous task. The listener field is shared with the task
 * and read only when the task finishes, so clearing it suppresses delivery of any pending result.
 */
package com.xiaomi.payment.data;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Pair;

import com.xiaomi.accountsdk.account.XMPassport;

import java.io.IOException;

public class ImageCaptchaUtils {

	private DownloadCaptchaTask mDownloadCaptchaTask;
	ImageCaptchaLoadedListener mListener;

	public void startDownloadingCaptcha(String captchaUrl,
			ImageCaptchaLoadedListener listener) {
		// A cancelled AsyncTask skips onPostExecute, so an older, slower download cannot reach the
		// new listener.
		if (mDownloadCaptchaTask != null) {
			mDownloadCaptchaTask.cancel(true);
		}
		this.mListener = listener;
		mDownloadCaptchaTask = new DownloadCaptchaTask(captchaUrl);
		// The thread pool executor runs the download in parallel instead of queueing it behind
		// other AsyncTasks.
		mDownloadCaptchaTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	
	public void removeListener () {
		mListener = null;
	}

	public interface ImageCaptchaLoadedListener {
		void OnImageCaptchaLoaded (Bitmap bmp, String CaptchaUrl);
	}

	class DownloadCaptchaTask extends AsyncTask<Void, Void, Pair<Bitmap, String>> {

		private final String mCaptchaUrl;
		
		public DownloadCaptchaTask(String mCaptchaUrl) {
			this.mCaptchaUrl = mCaptchaUrl;
		}

		@Override
		protected Pair<Bitmap, String> doInBackground(Void... params) {
			try {
				return XMPassport.getCaptchaImage(mCaptchaUrl);
			} catch (IOException e) {
				// On a network failure null is returned, and onPostExecute then calls no listener.
				return null;
			}
		}

		@Override
		protected void onPostExecute(Pair<Bitmap, String> result) {
			if (result != null && mListener != null) {
				mListener.OnImageCaptchaLoaded(result.first, result.second);
			}
		}

	}

}
