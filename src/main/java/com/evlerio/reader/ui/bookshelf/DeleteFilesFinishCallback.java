/*
 * Completes a delete after the fictions manager has processed the queued paths, reading the
 * dialog, fragment, file list and completion hook from the DeleteFilesCallback that created it.
 * Success mirrors that callback's no-path branch. Failure shows the server message, or a generic
 * delete-failed text when that message is empty, then runs the hook.
 */
package com.evlerio.reader.ui.bookshelf;

import android.text.TextUtils;

import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.ui.general.DkToast;
import com.evlerio.resources3.ResourceIds;

class DeleteFilesFinishCallback implements AsyncCallback {
    final DeleteFilesCallback owner;

    DeleteFilesFinishCallback(DeleteFilesCallback deleteFilesCallback) {
        this.owner = deleteFilesCallback;
    }

    @Override
    public void onSuccess(Object obj) {
        onSuccess((Void) obj);
    }

    public void onSuccess(Void arg) {
        this.owner.progressDialog.dismiss();
        DkToast.makeText(this.owner.owner.getContext(), String.format(this.owner.owner.getString(ResourceIds.bookshelf__shared__delete_files_num), new Object[]{Integer.valueOf(this.owner.files.size())}), 1).show();
        if (this.owner.onDone != null) {
            this.owner.onDone.run();
        }
        // The shelf view drops the files only after the toast and the hook, and only on success.
        this.owner.owner.bookshelfView.removeBooks(this.owner.files);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        this.owner.progressDialog.dismiss();
        if (TextUtils.isEmpty(errorMsg)) {
            DkToast.makeText(this.owner.owner.getContext(), ResourceIds.bookshelf__shared__delete_fail, 1).show();
        } else {
            DkToast.makeText(this.owner.owner.getContext(), errorMsg, 1).show();
        }
        if (this.owner.onDone != null) {
            this.owner.onDone.run();
        }
    }
}
