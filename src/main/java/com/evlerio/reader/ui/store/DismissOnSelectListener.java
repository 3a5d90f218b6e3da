/*
 * Closes the popup menu on any item selection, whatever index was chosen.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.reader.ui.general.OnItemSelectListener;
import com.evlerio.reader.ui.general.PopupMenu;

final class DismissOnSelectListener implements OnItemSelectListener {
    final PopupMenu listener;

    DismissOnSelectListener(PopupMenu popupMenu) {
        this.listener = popupMenu;
    }

    @Override
    public void onItemSelected(int i) {
        this.listener.dismiss();
    }
}
