/*
 * Page host contract for the personal message screens: a personal page chosen by a flag, a call to
 * show tabs, and a Controller getter for each message and push view part.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.PageHost;

public interface PersonalMessageHost extends PageHost {
    PersonalPage getTab(boolean z);

    void showTabs();

    Controller messageCenterView();

    Controller messageDetailView();

    Controller messageEmptyView();

    Controller messageFooterView();

    Controller messageListView();

    Controller messageTabView();

    Controller messageTitleView();

    Controller pushEmptyView();

    Controller pushFooterView();

    Controller pushListView();

    Controller pushMessageView();

    Controller pushTabView();
}
