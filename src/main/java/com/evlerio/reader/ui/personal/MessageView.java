/*
 * Builds a vertical message screen with a page header titled from the message-view string at the
 * top and a tab pager below it. Callers fill in the tab titles and tab views afterwards through
 * the setters, and can reach the pager directly through getPagerView.
 */
package com.evlerio.reader.ui.personal;

import android.widget.LinearLayout;

import com.evlerio.core.app.Controller;
import com.evlerio.resources2.Color2;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources2.ResourceIds2;
import com.evlerio.reader.ui.general.HeaderView;
import com.evlerio.reader.ui.general.PageHeaderView;
import com.evlerio.reader.ui.general.TabPagerView;

import java.util.ArrayList;

public class MessageView extends LinearLayout {
    private final TabPagerView pagerView;

    public MessageView(Controller host) {
        super(host.getContext());
        setOrientation(VERTICAL);
        setBackgroundResource(Color2.general__shared__eeeeee);
        HeaderView headerView = new PageHeaderView(getContext());
        addView(headerView);
        headerView.setLeftTitle(ResourceIds2.personal__message_view__title);
        this.pagerView = new TabPagerView(getContext());
        // -1, -1 means MATCH_PARENT for both width and height, so the pager fills all the space
        // under the header.
        addView(this.pagerView, new LayoutParams(-1, -1));
    }

    public void setTabTitles(ArrayList viewIds) {
        // The list is forwarded unchanged, and the three tab layout ids are fixed here, so every
        // MessageView gives its tabs the same layouts.
        this.pagerView.setTitles(viewIds, LayoutIds.general__shared__left_tab_view_2, LayoutIds.general__shared__right_tab_view_2, LayoutIds.personal__comment_tab_view_2);
    }

    public void setTabViews(ArrayList listViews) {
        this.pagerView.setViews(listViews);
    }

    public TabPagerView getPagerView() {
        return this.pagerView;
    }
}
