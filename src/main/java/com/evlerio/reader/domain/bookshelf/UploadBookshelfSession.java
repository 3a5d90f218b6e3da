/*
 * Uploads a list of local records to the server, grouped by type, with each group carrying the
 * snapshot's version for that type. On a code-0 reply it writes the new version and time for each
 * type into the same snapshot object. onSessionSucceeded then passes the snapshot on, calls onDone
 * for code 209, or signs in again for code 1 and retries through UploadLoginCallback. Any other
 * code, and a switched account, is reported as an error.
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

class UploadBookshelfSession extends NetworkSessionTask {
    final BookChangeNotifier manager;
    final PersonalAccountTask account;
    final List items;
    final BookshelfSnapshot snapshot;
    final UploadListener callback;

    private AdResult response;

    UploadBookshelfSession(BookChangeNotifier manager, PersonalAccountTask account, List records, BookshelfSnapshot snapshot, UploadListener callback) {
        this.manager = manager;
        this.account = account;
        this.items = records;
        this.snapshot = snapshot;
        this.callback = callback;
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        BookshelfApi api = new BookshelfApi(this, this.account);
        // Holds one group per distinct type. Example: records of types 1, 2 and 1 give two groups,
        // with the type-1 group holding two records.
        HashMap<Integer, UploadGroup> groupMap = new HashMap();

        // Group the records by type.
        for (CloudBookRecord bookRecord : (List<CloudBookRecord>) this.items) {
            UploadGroup uploadGroup = (UploadGroup) groupMap.get(bookRecord.type);
            if (uploadGroup == null) {
                uploadGroup = new UploadGroup();
                uploadGroup.type = bookRecord.type;
                uploadGroup.version = this.snapshot.getVersion(bookRecord.type);
                uploadGroup.records = new ArrayList();
                groupMap.put(bookRecord.type, uploadGroup);
            }
            uploadGroup.records.add(bookRecord);
        }

        this.response = api.pushItems(groupMap.values());
        if (this.response.code == 0) {
            for (ServerItemResult itemResult : (Collection<ServerItemResult>) ((HashMap) this.response.data).values()) {
                // The caller's snapshot is updated in place, so the listener that later receives
                // it sees the server's new values.
                this.snapshot.setVersion(itemResult.type, itemResult.version);
                this.snapshot.setTime(itemResult.type, itemResult.time);
            }
        }

    }

    @Override
    protected void onSessionSucceeded() {
        if (!this.account.isSameAccount(this.manager.account)) {
            this.callback.onError("");
        } else if (this.response.code == 1) {
            AccountManager.getInstance().login(this.account.userId, new UploadLoginCallback(this));
        } else if (this.response.code == 209) {
            this.callback.onDone();
        } else if (this.response.code != 0) {
            this.callback.onError(this.response.message);
        } else {
            this.callback.onSnapshot(this.snapshot);
        }

    }

    @Override
    protected void onSessionFailed() {
        // A network failure gives a localized network-error message.
        this.callback.onError(this.manager.context.getResources().getString(StringIds.general__shared__network_error));
    }
}
