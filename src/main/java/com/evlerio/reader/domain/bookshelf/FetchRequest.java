package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.PersonalAccountTask;

/** A queued request to bring the cloud shelf up to date for an account. */
class FetchRequest {
    final BookChangeNotifier manager;
    PersonalAccountTask account;
    boolean force;
    /**
     * Hears the outcome only after the request has left the queue.
     */
    FetchListener listener;

    FetchRequest(BookChangeNotifier manager) {
        this.manager = manager;
    }
}
