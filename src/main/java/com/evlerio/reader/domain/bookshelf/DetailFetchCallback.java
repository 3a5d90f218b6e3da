/*
 * Receives the full detail that DetailRefreshTask requests: success hands the detail to an
 * ApplyDetailTask on the TaskRunner pool, where the book is updated and saved; an error posts the
 * refresh task's error runnable through TaskRunner2.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.sys.TaskRunner;
import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.reader.domain.store.BookDetailCallback;
import com.evlerio.reader.domain.store.DkStoreFictionDetail;
import com.evlerio.reader.domain.store.DkStoreItem;

class DetailFetchCallback implements BookDetailCallback {

    final DetailRefreshTask refreshTask;

    DetailFetchCallback(DetailRefreshTask detailRefreshTask) {
        this.refreshTask = detailRefreshTask;
    }

    @Override
    public void onFetchBookDetailOk(DkStoreItem dkStoreItem) {
        TaskRunner.submitToPool(new ApplyDetailTask(this, (DkStoreFictionDetail) dkStoreItem));
    }

    @Override
    public void onFetchBookDetailError(String str) {
        TaskRunner2.post(this.refreshTask.errorRunnable);
    }
}
