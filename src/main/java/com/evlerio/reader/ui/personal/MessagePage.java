/*
 * Tabbed message screen with the message center at tab 0 and push messages at tab 1, each a sub
 * controller whose content view is a tab page. Choosing a tab, on activation or through
 * TabSelectListener, deactivates the other controller and activates the chosen one. It also posts
 * a task that calls markMessagesRead 3 seconds later. While active, the page listens to
 * MessageManager and PushManager and shows their unread counts as tab badges.
 */
package com.evlerio.reader.ui.personal;

import java.util.ArrayList;

import com.evlerio.core.app.ControllerContext;
import com.evlerio.reader.domain.cloud.push.PushListener;
import com.evlerio.reader.domain.cloud.push.PushManager;
import com.evlerio.reader.domain.social.message.MessageListener;
import com.evlerio.reader.domain.social.message.MessageManager;
import com.evlerio.resources3.ResourceIds;

public class MessagePage extends PersonalPage implements PushListener, MessageListener {
    private final boolean messageCenterFirst;
    private final MessageCenterPage messageCenter;
    private final PushMessagePage pushPage;
    private final MessageView tabs;

    public MessagePage(ControllerContext controllerContext, boolean z) {
        super(controllerContext);
        int i = 0;
        this.messageCenterFirst = z;
        this.messageCenter = new MessageCenterPage(controllerContext);
        this.pushPage = new PushMessagePage(controllerContext);
        addSubController(this.messageCenter);
        addSubController(this.pushPage);
        this.tabs = new MessageView(this);
        // Titles and views are added in the same order, so index 0 is the message center and index
        // 1 is the push page everywhere below.
        ArrayList arrayList = new ArrayList();
        arrayList.add(getString(ResourceIds.personal__message_center_view__title));
        arrayList.add(getString(ResourceIds.personal__message_push_view__title));
        this.tabs.setTabTitles(arrayList);
        arrayList = new ArrayList();
        arrayList.add(this.messageCenter.getContentView());
        arrayList.add(this.pushPage.getContentView());
        this.tabs.setTabViews(arrayList);
        this.tabs.getPagerView().setOnSelectChangedListener(new TabSelectListener(this));
        // Values 0 and 8 are View.VISIBLE and View.GONE, so the title bar and its bottom line show
        // only when the message center comes first.
        this.tabs.getPagerView().getTitleView().setVisibility(z ? 0 : 8);
        this.tabs.getPagerView().setTitleBottomLineVisibility(!z ? 8 : i);
        setContentView(this.tabs);
    }

    @Override
    protected void onActive(boolean z) {
        super.onActive(z);
        if (z) {
            // The flag passed to the constructor picks the starting tab.
            this.tabs.getPagerView().setSelectIndex(this.messageCenterFirst ? 0 : 1);
            if (this.messageCenterFirst) {
                showMessageCenter();
            } else {
                showPushPage();
            }
            MessageManager.get().addListener(this);
            PushManager.get().addListener(this);
            // Badges are refreshed right after registering, so they show current counts without
            // waiting for a change event.
            onMessageCountChanged();
            onPushMessagesChanged();
        }
    }

    @Override
    protected void onDetachFromStub() {
        super.onDetachFromStub();
        MessageManager.get().removeListener(this);
        PushManager.get().removeListener(this);
    }

    @Override
    public void onMessageCountChanged() {
        this.tabs.getPagerView().setTabNewCount(0, MessageManager.get().getUnreadCount());
    }

    @Override
    public void onPushMessagesChanged() {
        this.tabs.getPagerView().setTabNewCount(1, PushManager.get().getUnreadCount());
    }

    final void showMessageCenter() {
        deactivate(this.pushPage);
        activate(this.messageCenter);
        getContentView().postDelayed(new ShowMessageCenterTask(this), 3000);
    }

    final void showPushPage() {
        deactivate(this.messageCenter);
        activate(this.pushPage);
        getContentView().postDelayed(new ShowPushPageTask(this), 3000);
    }
}
