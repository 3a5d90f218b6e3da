/*
 * Handles a dialog button click by opening the account registration screen in the same app with
 * the current activity's intent extras, then finishing that activity and dismissing the dialog.
 */
package com.xiaomi.passport.ui;

import android.content.DialogInterface;
import android.content.Intent;

class ResetPasswordTaskRegisterListener implements DialogInterface.OnClickListener {

    final ResetPasswordTask task;

    ResetPasswordTaskRegisterListener(ResetPasswordTask t) {
        task = t;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent("com.xiaomi.account.action.XIAOMI_ACCOUNT_REG");
        intent.putExtras(task.fragment.getActivity().getIntent());
        // Limits resolution of the action to this app's own package.
        intent.setPackage(task.fragment.getActivity().getPackageName());
        task.fragment.startActivity(intent);
        task.fragment.getActivity().finish();
        dialog.dismiss();
    }
}
