/*
 * Adapts MessageCenterPage's messages list for the list view: the count and the items are read
 * from that list. Load requests go back to the page, which fills the list through
 * MessageLoadCallback.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;
import android.view.ViewGroup;

import com.evlerio.reader.domain.social.message.MessageItem;
import com.evlerio.reader.ui.general.BaseListAdapter;
import com.evlerio.reader.ui.general.EmptyView;
import com.evlerio.resources3.DrawableIds;
import com.evlerio.resources3.ResourceIds;

class MessageListAdapter extends BaseListAdapter {
    final MessageCenterPage page;

    MessageListAdapter(MessageCenterPage messageCenterPage) {
        this.page = messageCenterPage;
    }

    @Override
    protected void clearItems() {
        this.page.messages.clear();
    }

    @Override
    protected void loadMoreItems(int i) {
        // Requests i more messages after those already delivered, without clearing.
        this.page.loadMessages(i, false);
    }

    @Override
    protected boolean loadFirstItems() {
        // Asks for one more than the current row count, starting from offset 0. For example, 30
        // listed rows ask for 31 and 0 rows ask for 1. The reset flag makes the callback clear the
        // list first.
        this.page.loadMessages(this.page.messages.size() + 1, true);
        return true;
    }

    @Override
    public int getItemCount() {
        return this.page.messages.size();
    }

    @Override
    public Object getListItem(int i) {
        return this.page.messages.get(i);
    }

    @Override
    public View getItemView(int i, View view, ViewGroup viewGroup) {
        // A new MessageItemView is built on each call and given the recycled view and the row
        // index.
        return new MessageItemView(this.page.getContext(), (MessageItem) this.page.messages.get(i), i, view, viewGroup).getItemView();
    }

    @Override
    public View getEmptyView(View view, ViewGroup viewGroup) {
        EmptyView emptyView = new EmptyView(this.page.getContext());
        emptyView.setImage(DrawableIds.personal__no_message_icon);
        emptyView.setLine1(ResourceIds.personal__message_empty_view__no_message);
        // The second line is empty, so only the image and the first line carry content.
        emptyView.setLine2("");
        return emptyView.getView();
    }
}
