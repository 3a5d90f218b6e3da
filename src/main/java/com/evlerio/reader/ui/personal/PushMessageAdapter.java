/*
 * Adapts PushMessagePage's pushMessages list for PushMessageListView. That list mixes cloud push
 * messages and social messages. Loads go through the page's loadPushMessages, and PushLoadCallback
 * fills the list. Each row shows a title, a time, a text and an enabled state that reflects
 * expiry.
 */
package com.evlerio.reader.ui.personal;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlerio.reader.domain.cloud.push.DkCloudPushMessage;
import com.evlerio.reader.domain.cloud.push.PushItem;
import com.evlerio.reader.domain.social.message.MessageItem;
import com.evlerio.reader.ui.general.BaseListAdapter;
import com.evlerio.reader.ui.general.DisplayUtils;
import com.evlerio.reader.ui.general.EmptyView;
import com.evlerio.resources3.DrawableIds;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ResourceIds;
import com.evlerio.resources3.ViewIds;

class PushMessageAdapter extends BaseListAdapter {
    final PushMessageListView listView;
    final PushMessagePage pushPage;

    PushMessageAdapter(PushMessageListView pushMessageListView, PushMessagePage pushMessagePage) {
        this.listView = pushMessageListView;
        this.pushPage = pushMessagePage;
    }

    @Override
    protected void clearItems() {
    }

    // Counts the social messages and finds the newest push time from the end of the list.
    @Override
    protected void loadMoreItems(int i) {
        // Example: scanning from the end of [push t=500, social, push t=300, social] counts 2
        // social items and takes time 300, giving loadPushMessages(2, 300). An empty list sends
        // (0, 0), the same request as a first load.
        int count = 0;
        long time = 0;
        if (this.listView.pushPage.pushMessages.size() > 0) {
            for (int index = this.listView.pushPage.pushMessages.size() - 1; index >= 0; index--) {
                DkCloudPushMessage dkCloudPushMessage = ((PushItem) this.listView.pushPage.pushMessages.get(index)).pushMessage;
                if (time == 0 && dkCloudPushMessage != null) {
                    time = dkCloudPushMessage.getReceivedDate().getTime();
                }
                count = ((PushItem) this.listView.pushPage.pushMessages.get(index)).socialMessage != null ? count + 1 : count;
            }
        }
        this.listView.pushPage.loadPushMessages(count, time);
    }

    @Override
    protected boolean loadFirstItems() {
        // Index 0 and time 0 mark a first page, so PushLoadCallback clears the list before adding.
        this.listView.pushPage.loadPushMessages(0, 0);
        return true;
    }

    @Override
    public int getItemCount() {
        return this.listView.pushPage.pushMessages.size();
    }

    @Override
    public Object getListItem(int i) {
        return getItem(i);
    }

    public PushItem getItem(int i) {
        return (PushItem) this.listView.pushPage.pushMessages.get(i);
    }

    @Override
    public View getItemView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused as it is; only a missing one is inflated.
        if (view == null) {
            view = LayoutInflater.from(this.listView.getContext()).inflate(LayoutIds.personal__message_push_item_view, viewGroup, false);
        }
        PushItem item = getItem(i);
        View findViewById = view.findViewById(ViewIds.personal__message_push_item_view__state);
        TextView textView = (TextView) view.findViewById(ViewIds.personal__message_push_item_view__pub_time);
        TextView textView2 = (TextView) view.findViewById(ViewIds.personal__message_push_item_view__name);
        TextView textView3 = (TextView) view.findViewById(ViewIds.personal__message_push_item_view__desc);
        if (item.pushMessage != null) {
            DkCloudPushMessage dkCloudPushMessage = item.pushMessage;
            // A push message with no title falls back to the default name string.
            if (TextUtils.isEmpty(dkCloudPushMessage.getMessageTitle())) {
                textView2.setText(ResourceIds.personal__message_push_item_view__name);
            } else {
                textView2.setText(dkCloudPushMessage.getMessageTitle());
            }
            // The state view is enabled while the message has no end time or its end time is still
            // ahead, so expired messages show as disabled.
            if (dkCloudPushMessage.getEndTime() != 0) {
                findViewById.setEnabled(dkCloudPushMessage.getEndTime() > System.currentTimeMillis());
            } else {
                findViewById.setEnabled(true);
            }
            textView.setText(DisplayUtils.formatTime(this.listView.getContext(), dkCloudPushMessage.getReceivedDate().getTime()));
            textView3.setText(dkCloudPushMessage.getMessageContent());
        } else {
            textView2.setText(ResourceIds.personal__message_push_item_view__name);
            MessageItem messageItem = item.socialMessage;
            findViewById.setEnabled(true);
            textView3.setText(messageItem.content);
            // The time is in seconds. Casting to long before multiplying by 1000 avoids int
            // overflow: 3,000,000 s gives 3,000,000,000 ms, which is above the int maximum of
            // 2,147,483,647.
            textView.setText(DisplayUtils.formatTime(view.getContext(), ((long) messageItem.getTime()) * 1000));
        }
        return view;
    }

    @Override
    public View getEmptyView(View view, ViewGroup viewGroup) {
        EmptyView emptyView = new EmptyView(this.listView.getContext());
        emptyView.setImage(DrawableIds.personal__no_message_icon);
        emptyView.setLine1(ResourceIds.personal__message_empty_view__no_notification);
        emptyView.setLine2("");
        return emptyView.getView();
    }
}
