/*
 * Appends a loaded batch of push items to PushMessagePage's list and reports completion to the
 * adapter.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.reader.domain.cloud.push.PushItem;
import com.evlerio.reader.domain.cloud.push.PushLoadListener;

class PushLoadCallback implements PushLoadListener {
    final PushMessagePage page;
    final int startIndex;
    final long startTime;

    PushLoadCallback(PushMessagePage pushMessagePage, int i, long j) {
        this.page = pushMessagePage;
        this.startIndex = i;
        this.startTime = j;
    }

    @Override
    public void onPushItemsLoaded(PushItem[] pushItemArr, boolean z) {
        // Only a load from index 0 and time 0, the first-page request, replaces the list; any
        // other load appends to it.
        if (this.startIndex == 0 && this.startTime == 0) {
            this.page.pushMessages.clear();
        }
        for (PushItem item : pushItemArr) {
            this.page.pushMessages.add(item);
        }
        this.page.pushList.getAdapter().onLoadingDone(z);
    }
}
