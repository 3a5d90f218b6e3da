/*
 * Dialog click handler for the verify task. With at most one listed SIM it opens other-phone
 * registration and dismisses the dialog; otherwise the click does nothing.
 */
package com.xiaomi.passport.ui;

import android.content.DialogInterface;

class ChangePhoneNumListener implements DialogInterface.OnClickListener{

    final VerifyActivatePhoneTask task;

    ChangePhoneNumListener(VerifyActivatePhoneTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (task.fragment.mSimIndices.length <= 1) {
            task.fragment.onOtherPhoneReg();
            dialog.dismiss();
        }
    }

}
