/*
 * Handles a menu item choice by closing the menu, hiding it when ReaderEnv.get().forHd() is true
 * and detaching its popup otherwise.
 */
package com.evlerio.reader.ui.reading;

import com.evlerio.core.sys.IdleQueue;
import com.evlerio.reader.ReaderEnv;

class MenuActionListener implements MenuItemListener {
    final ReadingMenuView host;

    MenuActionListener(ReadingMenuView host) {
        this.host = host;
    }

    @Override
    public void onMenuItemSelected(int actionType) {
        if (ReaderEnv.get().forHd()) {
            host.requestHideMenu();
        } else {
            host.popupController.requestDetach();
        }

        // Set before posting because IdleMenuHider reads it when the queue goes idle.
        host.pendingAction = actionType;
        IdleQueue.post(new IdleMenuHider(this));
    }
}
