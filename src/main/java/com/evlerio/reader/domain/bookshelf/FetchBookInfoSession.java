/*
 * Fetches item info from the bookshelf service for every type in SupportedTypes, then reports the
 * items or an error to a FetchCallback. onSessionTry sends the request and stores the response,
 * flattening the returned groups into one list when the code is 0. onSessionSucceeded then picks
 * the outcome from that stored response. A response code of 1 triggers a login and, through
 * FetchBookInfoLoginCallback, a fresh fetch.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccountTask;
import com.evlerio.resources.StringIds;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

class FetchBookInfoSession extends NetworkSessionTask {
    private AdResult response;
    private List items;
    final BookshelfSyncManager manager;
    final PersonalAccountTask account;
    final SyncMeta meta;
    final FetchCallback callback;

    FetchBookInfoSession(BookshelfSyncManager manager, PersonalAccountTask account, SyncMeta meta, FetchCallback callback) {
        this.manager = manager;
        this.account = account;
        this.meta = meta;
        this.callback = callback;
    }

    @Override
    protected void onSessionSucceeded() {
        // If the manager has switched accounts since the session began, the result is discarded
        // and an empty error is reported.
        if (!this.account.isSameAccount(this.manager.account)) {
            this.callback.onError("");
            return;
        } else if (this.response.code == 1) {
            AccountManager.getInstance().login(this.account.account, new FetchBookInfoLoginCallback(this));
            return;
        } else if (this.response.code != 0) {
            this.callback.onError(this.response.message);
            return;
        } else {
            this.callback.onSuccess(this.items);
            return;
        }
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        BookshelfApi api = new BookshelfApi(this, this.account);
        List items = new ArrayList(SupportedTypes.TYPES.length);
        long since = System.currentTimeMillis() - this.meta.lastSyncTime;
        for (int type : SupportedTypes.TYPES) {
            RequestItem item = new RequestItem();
            item.groupId = type;
            // Weight grows by 100 for each whole 864000000 ms since the last sync, starting at 200
            // and capped at 500: a gap of 1728000000 ms gives 2*100+200 = 400, and a gap of three
            // units or more gives 500.
            item.weight = (((int) (since / 864000000L)) * 100) + 200;
            if (item.weight > 500) {
                item.weight = 500;
            }
            items.add(item);
        }
        this.response = api.fetchItemInfo(items);
        if (this.response.code == 0) {
            this.items = new ArrayList();
            // The response data is a HashMap whose values are ItemGroup objects; their item lists
            // are concatenated in map iteration order.
            for (ItemGroup group : (Collection<ItemGroup>) ((HashMap) this.response.data).values()) {
                this.items.addAll(group.items);
            }
        }
    }

    @Override
    protected void onSessionFailed() {
        this.callback.onError(this.manager.context.getResources().getString(StringIds.general__shared__network_error));
    }
}
