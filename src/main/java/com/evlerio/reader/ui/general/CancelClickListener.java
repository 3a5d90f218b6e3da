/*
 * Click handler for the close button in PhoneMenuHost's header; a click cancels the ActionMenu it
 * was built with.
 */
package com.evlerio.reader.ui.general;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final PhoneMenuHost menu;

    final ActionMenu dialog;

    CancelClickListener(PhoneMenuHost menu, ActionMenu dialog) {
        this.menu = menu;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }

}
