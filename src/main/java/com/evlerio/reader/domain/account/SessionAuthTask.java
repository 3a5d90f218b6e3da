/*
 * Authorizes a user name with the passport service, using the system account and token that
 * TokenLoginTask obtains. doSessionWork runs inside a web session and stores the service's
 * AdResult. onWorkSucceeded then reads that result: status 0 becomes onOk, and any other status
 * becomes onFailed with the server message. Every other ending reports a fixed failure instead.
 */
package com.evlerio.reader.domain.account;

import android.app.Activity;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.common.webservices.WebSessionFactory;
import com.xiaomi.accountsdk.request.CipherException;
import com.xiaomi.accountsdk.request.InvalidResponseException;

import java.io.IOException;

import org.json.JSONException;

class SessionAuthTask extends TokenLoginTask {
    final MiAccount account;
    final ResultCallback callback;
    final String userName;
    /**
     * Set by requestAuth and read only in onWorkSucceeded; it stays null until the session work
     * has run.
     */
    AdResult loginResult;

    SessionAuthTask(MiAccount account, Activity activity, String serviceName, WebSessionFactory webSessionFactory, ResultCallback callback, String userName) {
        super(activity, serviceName, webSessionFactory);
        this.account = account;
        this.callback = callback;
        this.userName = userName;
    }

    @Override
    protected void doSessionWork(WebSession webSession) throws CipherException, InvalidResponseException, IOException, JSONException {
        requestAuth((AccountWebSession) webSession);
    }

    protected void requestAuth(AccountWebSession webSession) throws CipherException, InvalidResponseException, IOException, JSONException {
        // getAccount and getAuthToken return what TokenLoginTask.login and its token callback
        // stored; the user name is turned into a request parameter by MiAccount.getUserParam.
        loginResult = new com.evlerio.reader.domain.account.passport.PassportAccountService(webSession).authorize(getAccount(), getAuthToken(), account.getUserParam(userName));
    }

    @Override
    protected void onWorkSucceeded() {
        int code = loginResult.statusCode;
        if (code == 0) {
            callback.onOk();
            return;
        }
        // Example: statusCode 3 with message m gives onFailed(3, m).
        callback.onFailed(code, loginResult.message);
    }

    @Override
    protected void onWorkFailed() {
        // Work failure, cancel, abort and both login failures all report -1 with an empty message,
        // so callers can't tell these cases apart by code.
        callback.onFailed(-1, "");
    }

    @Override
    protected void onWorkCancelled() {
        callback.onFailed(-1, "");
    }

    @Override
    protected void onWorkAborted() {
        callback.onFailed(-1, "");
    }

    @Override
    protected void onLoginFailed() {
        callback.onFailed(-1, "");
    }

    @Override
    protected void onReloginFailed() {
        callback.onFailed(-1, "");
    }
}
