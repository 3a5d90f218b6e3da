/*
 * Outside-touch handler that PhoneMenuHost installs on its root. It cancels the dialog when it is
 * a CancelableDialogBox and otherwise only dismisses it.
 */
package com.evlerio.reader.ui.general;

import android.view.View;

import com.evlerio.core.ui.CancelableDialogBox;

class DismissClickListener implements View.OnClickListener {

    final PhoneMenuHost menu;

    DismissClickListener(PhoneMenuHost menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        if (menu.dialog instanceof CancelableDialogBox) {
            CancelableDialogBox dialog = (CancelableDialogBox) menu.dialog;
            dialog.cancel();
        } else {
            menu.dialog.dismiss();
        }
    }

}
