/*
 * Fetches changed records from the server for each supported type, starting from the times stored
 * in the given snapshot. On a code-0 reply it builds a new snapshot holding each type's server
 * version and newest record time, plus one flat list of all returned records. onSessionSucceeded
 * then reports that result, fails on a switched account or an error code, or for code 1 signs the
 * user in again and retries through PullLoginCallback.
 */
package com.evlerio.reader.domain.bookshelf;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import com.evlerio.resources.StringIds;
import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import org.json.JSONException;

class PullBookshelfSession extends NetworkSessionTask {
    final BookChangeNotifier manager;
    final PersonalAccountTask account;
    final BookshelfSnapshot snapshot;
    final PullListener callback;
    private AdResult response;
    private BookshelfSnapshot mergedResult;
    private ArrayList mergedItems;

    PullBookshelfSession(BookChangeNotifier manager, PersonalAccountTask person, BookshelfSnapshot sync, PullListener callback) {
        this.manager = manager;
        this.account = person;
        this.snapshot = sync;
        this.callback = callback;
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        BookshelfApi BookshelfApi = new BookshelfApi(this, this.account);
        ArrayList<ItemRequest> requests = new ArrayList<ItemRequest>(SupportedTypes.TYPES.length);
        int[] supportedTypes = SupportedTypes.TYPES;

        for (int i : supportedTypes) {
            ItemRequest request = new ItemRequest();
            request.type = i;
            // Each request asks for records of type i newer than the snapshot's time for that
            // type.
            request.time = this.snapshot.getTime(i);
            requests.add(request);
        }

        this.response = BookshelfApi.fetchItems(requests);
        // mergedResult and mergedItems stay null for any nonzero code.
        if (this.response.code == 0) {

            this.mergedResult = new BookshelfSnapshot();
            this.mergedItems = new ArrayList();
            this.mergedResult.userId = this.account.userId;

            for (ServerItemGroup singleGroup : (Collection<ServerItemGroup>) ((HashMap) this.response.data).values()) {
                this.mergedResult.setVersion(singleGroup.type, singleGroup.version);

                // Advance the time to the newest server time among the group's records.
                long latestTime = this.snapshot.getTime(singleGroup.type);
                for (CloudBookRecord record : (List<CloudBookRecord>) singleGroup.records) {
                    if (record.serverTime > latestTime) {
                        latestTime = record.serverTime;
                    }
                }

                this.mergedResult.setTime(singleGroup.type, latestTime);
                this.mergedItems.addAll(singleGroup.records);
            }
        }

    }

    @Override
    protected void onSessionSucceeded() {
        if (!this.account.isSameAccount(this.manager.account)) {
            this.callback.onError("");
        } else if (this.response.code == 1) {
            // Code 1 starts a sign-in for the same user id, and the pull is then repeated.
            AccountManager.getInstance().login(this.account.userId, new PullLoginCallback(this));
        } else if (this.response.code != 0) {
            this.callback.onError(this.response.message);
        } else {
            this.callback.onResult(this.mergedResult, this.mergedItems);
        }

    }

    @Override
    protected void onSessionFailed() {
        // A network failure gives a localized network-error message, while the other failure paths
        // pass an empty string or the server's message.
        this.callback.onError(this.manager.context.getResources().getString(StringIds.general__shared__network_error));
    }
}
