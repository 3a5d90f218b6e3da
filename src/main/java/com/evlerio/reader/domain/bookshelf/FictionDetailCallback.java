/*
 * A result handler that posts its stored callback through TaskRunner2.post once a fiction detail
 * arrives. The result only has to cast to DkStoreFictionDetail; a result of any other type throws
 * before the callback is posted.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.sys.ResultHandler;
import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.reader.domain.store.DkStoreFictionDetail;

class FictionDetailCallback implements ResultHandler {
    final Runnable callback;

    final BookshelfManager shelf;

    FictionDetailCallback(BookshelfManager outerClass, Runnable callback) {
        super();
        shelf = outerClass;
        this.callback = callback;
    }

    @Override
    public void handle(Object result) {
        onDetailLoaded((DkStoreFictionDetail) result);
    }

    public void onDetailLoaded(DkStoreFictionDetail detail) {
        TaskRunner2.post(callback);
    }
}
