/*
 * Switches MessagePage's active controller when the pager's selected tab changes.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.reader.ui.general.TabChangeListener;

class TabSelectListener implements TabChangeListener {
    final MessagePage page;

    TabSelectListener(MessagePage messagePage) {
        this.page = messagePage;
    }

    @Override
    public void onItemSelected(int i) {
        // Index 0 shows the message center; every other index shows the push page.
        if (i == 0) {
            this.page.showMessageCenter();
        } else {
            this.page.showPushPage();
        }
    }
}
