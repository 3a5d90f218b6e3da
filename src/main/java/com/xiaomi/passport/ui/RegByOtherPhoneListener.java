/*
 * Handles the other-phone option in the other-ways dialog by switching to phone-number
 * registration and then dismissing the dialog it was built with.
 */
package com.xiaomi.passport.ui;

import android.view.View;

import com.xiaomi.passport.widget.AlertDialog;

class RegByOtherPhoneListener implements View.OnClickListener {

    final SelectSimFragment fragment;
    final AlertDialog dialog;

    RegByOtherPhoneListener(SelectSimFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.onOtherPhoneReg();
        dialog.dismiss();
    }

}
