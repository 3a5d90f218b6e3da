/*
 * Runs a personal account request as a session task for a BookshelfSignManager and reports the
 * outcome. onSessionTry performs the request and keeps its result. onSessionSucceeded or
 * onSessionFailed then hides the manager's progress. After that they either notify every
 * registered sign observer or show a toast.
 */
package com.evlerio.reader.domain.bookshelf;

import android.text.TextUtils;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.PersonalAccountRequest;
import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;
import com.evlerio.reader.ui.general.ToastMaker;
import com.evlerio.resources.StringIds;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;

import org.json.JSONException;

class BookshelfSyncSession2 extends SessionTask {
    final BookshelfSignManager owner;
    /**
     * Starts as an empty AdResult so the field is non-null before onSessionTry replaces it.
     */
    AdResult result = new AdResult();

    BookshelfSyncSession2(BookshelfSignManager bookshelfSignManager) {
        this.owner = bookshelfSignManager;
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        this.result = new PersonalAccountRequest(this, new PersonalAccountTask(this.owner.accountManager.getAccount(PersonalAccount.class))).execute();
    }

    @Override
    protected void onSessionSucceeded() {
        this.owner.hideProgress();
        // An error code of 0 means success; any other code is shown as a toast instead of
        // notifying observers.
        if (this.result.errorCode == 0) {
            Iterator it = this.owner.signObservers.iterator();
            while (it.hasNext()) {
                ((BookshelfSignObserver) it.next()).onSuccess((String) this.result.data);
            }
        } else if (TextUtils.isEmpty(this.result.errorMessage)) {
            // Used when the server sent no message: the generic unknown-error string is formatted
            // with the code, so a code of 5 fills its placeholder with 5.
            ToastMaker.makeText(this.owner.context, String.format(this.owner.context.getString(StringIds.general__shared__unknown_error_code), new Object[]{Integer.valueOf(this.result.errorCode)}), 0).show();
        } else {
            ToastMaker.makeText(this.owner.context, this.result.errorMessage, 0).show();
        }
    }

    @Override
    protected void onSessionFailed() {
        // Reached when the session itself could not complete, so a network-error string is shown
        // instead of any server message.
        ToastMaker.makeText(this.owner.context, this.owner.context.getString(StringIds.general__shared__network_error), 0).show();
        this.owner.hideProgress();
    }
}
