/*
 * On each click, asks the guide dialog to detach, closing it.
 */
package com.evlerio.reader.ui.store;

import android.view.View;

/** The guide's cancel button: closes the guide. */
class CancelClickListener implements View.OnClickListener {
    final AppStoreGuideDialog dialog;

    CancelClickListener(AppStoreGuideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.requestDetach();
    }
}
