package com.evlerio.reader.ui.store;

import com.evlerio.reader.ui.general.ButtonDialog;
import com.evlerio.reader.ui.general.OnButtonClickedListener;

/** Closes the error dialog on any of its buttons. */
class DismissListener implements OnButtonClickedListener {
    final ButtonDialog dialog;

    DismissListener(ButtonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onButtonClicked(int index) {
        // Every button closes the dialog, whatever its index.
        this.dialog.dismiss();
    }
}
