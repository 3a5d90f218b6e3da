/*
 * Opens a push notification when its row is clicked. The row's PushItem is read from the list
 * adapter, and rows that hold a social message instead of a push message do nothing.
 */
package com.evlerio.reader.ui.personal;

import android.text.TextUtils;
import android.view.View;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.core.ui.HatGridView;
import com.evlerio.core.ui.ItemClickListener;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.domain.cloud.push.DkCloudPushMessage;
import com.evlerio.reader.domain.cloud.push.PushItem;
import com.evlerio.reader.domain.cloud.push.PushManager;

class PushItemClickListener implements ItemClickListener {
    final PushMessageListView listView;
    final PushMessagePage pushPage;

    PushItemClickListener(PushMessageListView pushMessageListView, PushMessagePage pushMessagePage) {
        this.listView = pushMessageListView;
        this.pushPage = pushMessagePage;
    }

    @Override
    public void onItemClick(HatGridView hatGridView, View view, int i) {
        PushItem pushItem = (PushItem) this.listView.getAdapter().getListItem(i);
        if (pushItem.pushMessage != null) {
            DkCloudPushMessage dkCloudPushMessage = pushItem.pushMessage;
            // Only unexpired messages open: an end time of 0 means no end, otherwise it must be
            // later than now. A message with an empty action parameter string is ignored too.
            if ((dkCloudPushMessage.getEndTime() == 0 || dkCloudPushMessage.getEndTime() > System.currentTimeMillis()) && !TextUtils.isEmpty(dkCloudPushMessage.getActionParamString())) {
                // The message is marked read before navigation starts.
                PushManager.get().markMessageRead(dkCloudPushMessage);
                ReaderFeature readerFeature = (ReaderFeature) FeatureHolder.from(this.listView.getContext()).queryFeature(ReaderFeature.class);
                // URL messages navigate to their action URL; every other type goes to the store
                // message route with the message itself passed along.
                if (dkCloudPushMessage.getMessageType() == DkCloudPushMessage.ActionType.URL) {
                    readerFeature.navigate(dkCloudPushMessage.getActionUrl(), null, true, null);
                } else {
                    readerFeature.navigate("evlerio-reader://store/action/message", dkCloudPushMessage, true, null);
                }
            }
        }
    }
}
