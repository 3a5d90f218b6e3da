/*
 * Forwards each click on the view it is attached to to the host menu's onActionButtonClick.
 */
package com.evlerio.reader.ui.reading;

import android.view.View;

class MenuClickListener implements View.OnClickListener {
    final ReadingMenuView host;

    MenuClickListener(ReadingMenuView host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.onActionButtonClick();
    }
}
