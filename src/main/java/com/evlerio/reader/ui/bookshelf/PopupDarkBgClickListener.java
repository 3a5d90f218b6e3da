/*
 * Treats a tap on the dark backdrop as a back press, but only while the popup's backEnabled flag
 * is set.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.View;

class PopupDarkBgClickListener implements View.OnClickListener {
    final ManagedView popup;

    PopupDarkBgClickListener(ManagedView managedView) {
        this.popup = managedView;
    }

    @Override
    public void onClick(View view) {
        if (this.popup.backEnabled) {
            this.popup.requestBack();
        }
    }
}
