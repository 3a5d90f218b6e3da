/*
 * Sends a list of bookshelf items to the service grouped by group id and reports only success or
 * an error to a SyncStepListener. onSessionTry builds the groups and stores the response.
 * onSessionSucceeded checks that the manager still has the same account. It then logs in again and
 * retries on code 1, passes the message on for other non-zero codes, and calls onSuccess on code
 * 0.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccountTask;
import com.evlerio.resources.StringIds;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

class FetchGroupedSession extends NetworkSessionTask {
    private AdResult response;
    final BookshelfSyncManager manager;
    final PersonalAccountTask account;
    final List items;
    final SyncStepListener callback;

    FetchGroupedSession(BookshelfSyncManager manager, PersonalAccountTask account, List items, SyncStepListener callback) {
        this.manager = manager;
        this.account = account;
        this.items = items;
        this.callback = callback;
    }

    @Override
    protected void onSessionSucceeded() {
        if (!this.account.isSameAccount(this.manager.account)) {
            this.callback.onError("");
            return;
        } else if (this.response.code == 1) {
            AccountManager.getInstance().login(this.account.account, new FetchGroupedLoginCallback(this));
            return;
        } else if (this.response.code != 0) {
            this.callback.onError(this.response.message);
            return;
        } else {
            this.callback.onSuccess();
            return;
        }
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        BookshelfApi api = new BookshelfApi(this, this.account);
        // Groups are keyed by Integer group id, each a GroupedItems with its own list; items in
        // groups 2, 5, 2 yield two groups, group 2 holding two items in input order.
        HashMap groups = new HashMap();
        for (BookshelfItem2 item : (List<BookshelfItem2>) this.items) {
            GroupedItems group = (GroupedItems) groups.get(Integer.valueOf(item.groupId));
            if (group == null) {
                group = new GroupedItems();
                group.groupId = item.groupId;
                group.items = new ArrayList();
                groups.put(Integer.valueOf(item.groupId), group);
            }
            group.items.add(item);
        }
        this.response = api.fetchGroupedItems(groups.values());
    }

    @Override
    protected void onSessionFailed() {
        // A session failure reports the shared network error string, unlike the empty message used
        // when the account changed.
        this.callback.onError(this.manager.context.getResources().getString(StringIds.general__shared__network_error));
    }
}
