package com.evlerio.reader.domain.cloud.push;

public interface PushLoadListener {
    /**
     * The flag travels with the batch of ready items.
     */
    default void onMessagesReady(PushItem[] pushItemArr, boolean z) {
        onPushItemsLoaded(pushItemArr, z);
    }

    /** The same page under the name the message pages use. */
    default void onPushItemsLoaded(PushItem[] pushItemArr, boolean z) {
    }
}
