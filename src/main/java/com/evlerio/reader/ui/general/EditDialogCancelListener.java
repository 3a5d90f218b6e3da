/*
 * Cancel button handler that calls cancel() on the EditDialog instead of dismissing it directly.
 */
package com.evlerio.reader.ui.general;

import android.view.View;

class EditDialogCancelListener implements View.OnClickListener {
    final EditDialog dialog;

    EditDialogCancelListener(EditDialog editDialog) {
        this.dialog = editDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }
}
