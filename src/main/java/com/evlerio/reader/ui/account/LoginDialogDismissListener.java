package com.evlerio.reader.ui.account;

import android.content.DialogInterface;

/**
 * Closing the login dialog ends the activity; a request still unanswered is reported as
 * canceled when the activity goes.
 */
class LoginDialogDismissListener implements DialogInterface.OnDismissListener {
    final MiCloudAccountActionActivity activity;

    LoginDialogDismissListener(MiCloudAccountActionActivity activity) {
        this.activity = activity;
    }

    /**
     * Every dismissal, whether after success, Back or cancel, finishes the activity.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        this.activity.finish();
    }
}
