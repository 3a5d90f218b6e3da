/*
 * Handles the scan dialog's single button, which reads stop during the scan and OK once it is
 * done.
 */
package com.evlerio.reader.ui.bookshelf;

import android.os.AsyncTask;

import com.evlerio.reader.ui.general.CommonDialog;
import com.evlerio.reader.ui.general.OnButtonClickedListener;

class CancelTaskListener implements OnButtonClickedListener {
    final ScanCompleteCallback callback;
    final CommonDialog dialog;
    final AsyncTask task;

    CancelTaskListener(ScanCompleteCallback scanCompleteCallback, AsyncTask asyncTask, CommonDialog commonDialog) {
        this.callback = scanCompleteCallback;
        this.task = asyncTask;
        this.dialog = commonDialog;
    }

    @Override
    public void onButtonClicked(int i) {
        // The listener is told of a change on every press, whether or not the scan removed
        // anything.
        if (this.callback.manager.listener != null) {
            this.callback.manager.listener.onBookshelfChanged();
        }
        if (this.task.getStatus() == AsyncTask.Status.FINISHED) {
            this.dialog.dismiss();
        } else {
            // Cancelling lets the scan loop stop at its next isCancelled check, and onCancelled
            // then dismisses the dialog.
            this.task.cancel(false);
        }
    }
}
