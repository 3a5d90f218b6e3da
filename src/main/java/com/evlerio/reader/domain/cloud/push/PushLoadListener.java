package com.evlerio.reader.domain.cloud.push;

public interface PushLoadListener {
    /**
     * The flag travels with the batch of ready items.
     */
    void onMessagesReady(PushItem[] pushItemArr, boolean z);
}
