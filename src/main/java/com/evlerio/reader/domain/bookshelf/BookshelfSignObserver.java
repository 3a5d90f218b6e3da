/*
 * Callback interface for bookshelf sign events; BookshelfSyncSession2 calls onSuccess on each
 * registered observer with the response data string.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.common.webservices.evlerio.DkStoreAdInfo;

import java.util.List;

public interface BookshelfSignObserver {
    void onBooksLoaded(boolean[] states, int position, List items, boolean first, boolean second, boolean third, boolean fourth, int count, DkStoreAdInfo[] adInfos);

    void onFinish();

    void onStart();

    void onStateChanged(boolean first, boolean second);

    void onSuccess(String result);
}
