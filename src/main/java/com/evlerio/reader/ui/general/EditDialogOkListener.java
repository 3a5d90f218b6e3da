/*
 * OK button handler that reports confirmation to the EditDialog's callback first and then
 * dismisses it, so the callback runs while the dialog is still showing.
 */
package com.evlerio.reader.ui.general;

import android.view.View;

class EditDialogOkListener implements View.OnClickListener {
    final EditDialog dialog;

    EditDialogOkListener(EditDialog editDialog) {
        this.dialog = editDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.notifyConfirmed();
        this.dialog.dismiss();
    }
}
