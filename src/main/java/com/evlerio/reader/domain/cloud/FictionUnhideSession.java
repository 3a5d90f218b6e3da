/*
 * Runs one network session that marks a single purchased fiction as not hidden on the server and
 * copies that change locally. onSessionTry asks the server to unhide the fiction id carried by the
 * listener chain. On status 0 it updates that fiction in the account's cache and keeps the updated
 * item. onSessionSucceeded then reports to the caller's callback, and on success it pushes the
 * kept item into the manager's in-memory state and notifies observers, but only while the
 * session's account is still the current one.
 */
package com.evlerio.reader.domain.cloud;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

import com.evlerio.R;
import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.VerifyRequest;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccountTask;

class FictionUnhideSession extends PurchasedSession {
    final /* synthetic */ FictionsRemoveOpenCallback openCallback;
    final PersonalAccountTask account;
    private AdResult result = null;
    private DkCloudPurchasedFiction fiction = null;

    FictionUnhideSession(FictionsRemoveOpenCallback fictionsRemoveOpenCallback, PersonalAccountTask personalAccountTask) {
        super(fictionsRemoveOpenCallback.listener.manager);
        this.openCallback = fictionsRemoveOpenCallback;
        this.account = personalAccountTask;
    }

    @Override
    protected void onSessionTry() throws UnsupportedEncodingException, JSONException {
        // Sends a one-element id array and keeps the result, so onSessionSucceeded can branch on
        // its status code after the try step ends.
        this.result = new VerifyRequest(this, this.account).setFictionsHidden(false, new String[]{this.openCallback.listener.fictionId});
        if (this.result.statusCode == 0) {
            PurchasedFictionsCache purchasedFictionsCache = new PurchasedFictionsCache(this.account);
            // Upgrades the cache to version 12 before reading, the same order fetchBook uses.
            purchasedFictionsCache.ensureUpgraded();
            DkCloudPurchasedFiction dkCloudPurchasedFiction = (DkCloudPurchasedFiction) purchasedFictionsCache.queryItem(this.openCallback.listener.fictionId);
            // If the fiction is not cached, the server change still stands but fiction stays null,
            // so no in-memory state is pushed later.
            if (dkCloudPurchasedFiction != null) {
                dkCloudPurchasedFiction.setHidden(false);
                purchasedFictionsCache.updateItem(dkCloudPurchasedFiction);
                this.fiction = dkCloudPurchasedFiction;
            }
        }
    }

    @Override
    protected void onSessionSucceeded() {
        // If the account changed during the session, the result is stale; the caller gets -1 with
        // an empty message instead of any result.
        if (!this.account.isSameAccount(DkUserPurchasedFictionsManager.currentAccount())) {
            this.openCallback.listener.callback.onError(-1, "");
        } else if (this.result.statusCode == 1001 || this.result.statusCode == 1002 || this.result.statusCode == 1003) {
            // The server rejected the credentials: refresh the account and retry.
            AccountManager.get().reloginAccount(this.account.accountUuid, new SessionRetryCallback(this));
        } else if (this.result.statusCode != 0) {
            // Any other nonzero status is passed through unchanged along with the server's
            // message.
            this.openCallback.listener.callback.onError(this.result.statusCode, this.result.statusMessage);
        } else {
            if (this.fiction != null) {
                this.openCallback.listener.manager.syncState.putFiction(this.fiction);
                this.openCallback.listener.manager.notifyChanged();
            }
            this.openCallback.listener.callback.onOk(null);
        }
    }

    @Override
    protected void onSessionFailed() {
        if (!this.account.isSameAccount(DkUserPurchasedFictionsManager.currentAccount())) {
            this.openCallback.listener.callback.onError(-1, "");
        } else {
            // A failure while the account is unchanged is reported as -1 with the shared network
            // error string.
            this.openCallback.listener.callback.onError(-1, this.openCallback.listener.manager.context.getString(R.string.general__shared__network_error));
        }
    }
}
