/*
 * Controller for the push message tab; it owns the pushMessages list and the PushMessageListView
 * that shows it. Each activation refreshes the list, schedules RefreshPushTask to mark pushes read
 * after 3 seconds, and registers for push changes until deactivated. A change with unread pushes
 * reloads the first page and schedules the mark-read again.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.reader.ReaderEnv;

import java.util.ArrayList;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.app.FeatureHolder;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.domain.cloud.push.PushItem;
import com.evlerio.reader.domain.cloud.push.PushListener;
import com.evlerio.reader.domain.cloud.push.PushManager;
import com.evlerio.reader.ui.ReaderTheme;
import com.evlerio.resources3.ColorRes;

public class PushMessagePage extends Controller implements PushListener {
    final ArrayList<PushItem> pushMessages = new ArrayList<>();
    /**
     * Field initializers run after the super constructor, so getContext() is usable here.
     */
    final PushMessageListView pushList = new PushMessageListView(this, getContext());

    public PushMessagePage(ControllerContext controllerContext) {
        super(controllerContext);
        setContentView(this.pushList);
        this.pushList.setBackgroundColor(getContext().getResources().getColor(ColorRes.general__shared__ffffff));
        ReaderTheme readerTheme = (ReaderTheme) FeatureHolder.from(getContext()).queryFeature(ReaderTheme.class);
        if (ReaderEnv.get().forHd()) {
            int padding = ViewUtils.dpToPixels(getContext(), 15.0f);
            this.pushList.setListPadding(padding, 0, padding, readerTheme == null ? 0 : readerTheme.getTheme().getPagePaddingBottom());
        } else {
            int padding = ViewUtils.dpToPixels(getContext(), 10.0f);
            this.pushList.setBackgroundColor(getContext().getResources().getColor(ColorRes.general__shared__ffffff));
            this.pushList.setListPadding(padding, 0, padding, readerTheme == null ? 0 : readerTheme.getTheme().getPagePaddingBottom());
        }
    }

    @Override
    protected void onActive(boolean z) {
        super.onActive(z);
        // This refresh runs on every activation, whatever the flag.
        this.pushList.refresh();
        schedulePushRefresh();
        PushManager.get().addListener(this);
    }

    @Override
    protected void onDeactive() {
        // Stops change events from reaching the page while it is inactive.
        PushManager.get().removeListener(this);
        super.onDeactive();
    }

    @Override
    public void onPushMessagesChanged() {
        // Changes with no unread pushes are ignored.
        if (PushManager.get().getUnreadCount() > 0) {
            loadPushMessages(0, 0);
            schedulePushRefresh();
        }
    }

    private void schedulePushRefresh() {
        getContentView().postDelayed(new RefreshPushTask(this), 3000);
    }

    final void loadPushMessages(int i, long j) {
        // The index and time are kept in the callback, which clears the list only when both are 0.
        PushManager.get().loadPushItems(i, j, new PushLoadCallback(this, i, j));
    }
}
