/*
 * Bundles the account, change filter and result callback for one sync run into a single holder
 * whose final fields are set only by the constructor.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.domain.account.PersonalAccountTask;

class SyncContext {
    public final PersonalAccountTask account;
    public final ChangeFilter filter;
    public final ResultCallback callback;

    public SyncContext(PersonalAccountTask account, ChangeFilter filter, ResultCallback callback) {
        this.account = account;
        this.filter = filter;
        this.callback = callback;
    }
}
