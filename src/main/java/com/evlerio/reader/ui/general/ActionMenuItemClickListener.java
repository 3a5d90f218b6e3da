/*
 * Click handler for one ActionMenu row. It reports its fixed index to the menu's listener, which
 * is read at click time, so a listener set after addItem is still called. The menu is dismissed
 * whether or not a listener exists.
 */
package com.evlerio.reader.ui.general;

import android.view.View;

class ActionMenuItemClickListener implements View.OnClickListener {
    private int index;
    final ActionMenu menu;

    ActionMenuItemClickListener(ActionMenu actionMenu, int itemIndex) {
        this.menu = actionMenu;
        this.index = itemIndex;
    }

    @Override
    public void onClick(View v) {
        if (this.menu.listener != null) {
            this.menu.listener.onItemClick(this.index);
        }
        this.menu.dismiss();
    }
}
