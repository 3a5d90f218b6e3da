/*
 * Wraps either a cloud push message or a social message so both can share one list and be ordered
 * by a common millisecond timestamp.
 */
package com.evlerio.reader.domain.cloud.push;

import com.evlerio.reader.domain.social.message.MessageItem;

import java.util.LinkedList;
import java.util.List;

public class PushItem {
    public DkCloudPushMessage pushMessage = null;
    public MessageItem socialMessage = null;

    public long getSortTime() {
        if (this.pushMessage != null) {
            return this.pushMessage.getReceivedDate().getTime();
        }
        // Push messages win when both fields are set. The social createTime is multiplied by 1000
        // in long arithmetic, so createTime 5 gives 5000. An item with neither message sorts at 0.
        return this.socialMessage != null ? this.socialMessage.createTime * 1000L : 0;
    }

    static List<PushItem> wrapSocialMessages(MessageItem[] messageItemArr) {
        List linkedList = new LinkedList();
        for (int i = 0; i < messageItemArr.length; i++) {
            PushItem pushItem = new PushItem();
            pushItem.socialMessage = messageItemArr[i];
            linkedList.add(pushItem);
        }
        return linkedList;
    }

    static List<PushItem> wrapPushMessages(DkCloudPushMessage[] dkCloudPushMessageArr) {
        List linkedList = new LinkedList();
        for (int i = 0; i < dkCloudPushMessageArr.length; i++) {
            PushItem pushItem = new PushItem();
            pushItem.pushMessage = dkCloudPushMessageArr[i];
            linkedList.add(pushItem);
        }
        return linkedList;
    }
}
