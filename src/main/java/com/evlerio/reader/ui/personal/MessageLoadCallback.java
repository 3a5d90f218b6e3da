/*
 * Receives a page of messages from MessageManager for one load started by MessageCenterPage. It
 * merges the page into the page's messages list, then tells the adapter that loading has finished.
 * The reset flag is fixed when the load starts and decides whether the list and the delivered
 * offset start over.
 */
package com.evlerio.reader.ui.personal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import com.evlerio.reader.domain.social.message.MessageItem;
import com.evlerio.reader.domain.social.message.MessageLoadListener;

class MessageLoadCallback implements MessageLoadListener {
    final MessageCenterPage page;
    final boolean reset;

    MessageLoadCallback(MessageCenterPage messageCenterPage, boolean z) {
        this.page = messageCenterPage;
        this.reset = z;
    }

    @Override
    public void onMessagesLoaded(MessageItem[] messageItemArr, boolean z) {
        // Clearing here, not when the request is made, keeps the old rows visible until the new
        // page arrives.
        if (this.reset) {
            this.page.messages.clear();
        }
        addMessages(messageItemArr);
        this.page.listView.getAdapter().onLoadingDone(z);
    }

    @Override
    public void onMessagesLoadFailed(MessageItem[] messageItemArr, String str) {
        // A failure that still returned items is handled like a success and reported with false;
        // only a failure with no items reports a loading error.
        if (messageItemArr.length > 0) {
            if (this.reset) {
                this.page.messages.clear();
            }
            addMessages(messageItemArr);
            this.page.listView.getAdapter().onLoadingDone(false);
            return;
        }
        this.page.listView.getAdapter().onLoadingError();
    }

    // Keeps only supported messages that are not already in the list.
    private void addMessages(MessageItem[] messageItemArr) {
        // Counts every item handed over, kept or not. For example, delivered 20 plus a batch of 10
        // gives 30, while a reset batch of 10 gives 10.
        this.page.delivered = (this.reset ? 0 : this.page.delivered) + messageItemArr.length;
        List<MessageItem> arrayList = new ArrayList<>(messageItemArr.length);
        arrayList.addAll(Arrays.asList(messageItemArr));
        // Walks backwards so that removing index size does not shift the items still to be
        // checked.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            MessageItem messageItem = (MessageItem) arrayList.get(size);
            if (messageItem.isSupported()) {
                Iterator it = this.page.messages.iterator();
                while (it.hasNext()) {
                    // The batch is compared only with rows already listed, not with itself.
                    if (((MessageItem) it.next()).messageId.equals(messageItem.messageId)) {
                        arrayList.remove(size);
                        break;
                    }
                }
            } else {
                arrayList.remove(size);
            }
        }
        this.page.messages.addAll(arrayList);
    }
}
