/*
 * Posted by CheckDetailCallback when the store detail matches the saved book; it hands that detail
 * to the check's result callback without applying or saving anything.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.store.DkStoreFictionDetail;

class NotifyChangedTask implements Runnable {

    final DkStoreFictionDetail detail;

    final CheckDetailCallback checkCallback;

    NotifyChangedTask(CheckDetailCallback checkDetailCallback, DkStoreFictionDetail dkStoreFictionDetail) {
        this.checkCallback = checkDetailCallback;
        this.detail = dkStoreFictionDetail;
    }

    @Override
    public void run() {
        this.checkCallback.callback.onResult(this.detail);
    }
}
