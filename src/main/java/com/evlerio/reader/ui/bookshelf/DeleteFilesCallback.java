/*
 * Handles the first stage of a bookshelf delete. On success, if path strings were queued, it hands
 * them to the purchased-fictions manager with a DeleteFilesFinishCallback that completes the flow.
 * With no paths it completes here: it dismisses the waiting dialog, toasts the deleted count, runs
 * the completion hook and removes the files from the shelf view. On error it dismisses the dialog,
 * shows any message and runs the hook without removing anything.
 */
package com.evlerio.reader.ui.bookshelf;

import android.text.TextUtils;

import com.evlerio.core.ui.WaitingDialog;
import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.domain.cloud.DkUserPurchasedFictionsManager;
import com.evlerio.reader.ui.general.DkToast;
import com.evlerio.resources3.ResourceIds;

import java.util.LinkedList;
import java.util.List;

class DeleteFilesCallback implements AsyncCallback {
    final BookshelfFragment owner;
    final LinkedList paths;
    final WaitingDialog progressDialog;
    final List files;
    final Runnable onDone;

    DeleteFilesCallback(BookshelfFragment owner, LinkedList paths, WaitingDialog progressDialog, List files, Runnable onDone) {
        this.owner = owner;
        this.paths = paths;
        this.progressDialog = progressDialog;
        this.files = files;
        this.onDone = onDone;
    }

    @Override
    public void onSuccess(Object obj) {
        // The untyped success value is cast to Void so it reaches the typed overload below.
        onSuccess((Void) obj);
    }

    public void onSuccess(Void arg) {
        if (this.paths.size() > 0) {
            DkUserPurchasedFictionsManager.getInstance().deleteFictions(new DeleteFilesFinishCallback(this), (String[]) this.paths.toArray(new String[0]));
            return;
        }
        this.progressDialog.dismiss();
        DkToast.makeText(this.owner.getContext(), String.format(this.owner.getString(ResourceIds.bookshelf__shared__delete_files_num), new Object[]{Integer.valueOf(this.files.size())}), 1).show();
        if (this.onDone != null) {
            this.onDone.run();
        }
        this.owner.bookshelfView.removeBooks(this.files);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        this.progressDialog.dismiss();
        if (!TextUtils.isEmpty(errorMsg)) {
            DkToast.makeText(this.owner.getContext(), errorMsg, 1).show();
        }
        if (this.onDone != null) {
            this.onDone.run();
        }
    }
}
