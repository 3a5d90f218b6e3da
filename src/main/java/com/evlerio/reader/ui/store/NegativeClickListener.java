/*
 * On each click, asks the guide dialog to detach, closing it.
 */
package com.evlerio.reader.ui.store;

import android.view.View;

/** The guide's negative button: closes the guide. */
class NegativeClickListener implements View.OnClickListener {
    final AppStoreGuideDialog dialog;

    NegativeClickListener(AppStoreGuideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.requestDetach();
    }
}
