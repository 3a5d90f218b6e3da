package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.PersonalAccountTask;

/** A queued request to upload an account's pending shelf changes. */
class UploadRequest {
    /**
     * The account the request was made for; it may run after the signed-in account has changed.
     */
    final PersonalAccountTask account;
    final ChangeFilter filter;
    final ResultListener listener;

    UploadRequest(PersonalAccountTask account, ChangeFilter filter, ResultListener listener) {
        this.account = account;
        this.filter = filter;
        this.listener = listener;
    }
}
