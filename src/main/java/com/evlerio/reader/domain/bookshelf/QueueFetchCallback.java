/*
 * Forwards a fetch result to the queued session's callback and then calls finish, so the manager's
 * queue advances only after the caller has seen the result.
 */
package com.evlerio.reader.domain.bookshelf;

import java.util.List;

class QueueFetchCallback implements FetchCallback {
    final QueueFetchSession task;

    QueueFetchCallback(QueueFetchSession task) {
        this.task = task;
    }

    @Override
    public void onSuccess(List items) {
        this.task.callback.onSuccess(items);
        this.task.finish();
    }

    @Override
    public void onError(String error) {
        this.task.callback.onError(error);
        this.task.finish();
    }
}
