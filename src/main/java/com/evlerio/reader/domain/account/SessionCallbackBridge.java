/*
 * Web session that hands each lifecycle step to a WebSessionListener, passing itself. Open, cancel
 * and close run the base behaviour first and then notify the listener. Try, success and failure go
 * only to the listener.
 */
package com.evlerio.reader.domain.account;

import com.evlerio.reader.common.webservices.WebSessionListener;
import com.xiaomi.accountsdk.request.CipherException;
import com.xiaomi.accountsdk.request.InvalidResponseException;

import java.io.IOException;

import org.json.JSONException;

class SessionCallbackBridge extends AccountWebSession {
    final WebSessionListener request;
    final SessionFactory factory;

    SessionCallbackBridge(SessionFactory factory, WebSessionListener request) {
        this.factory = factory;
        this.request = request;
    }

    @Override
    protected void onSessionOpen() {
        super.onSessionOpen();
        request.onSessionOpen(this);
    }

    @Override
    protected void onSessionCancelled() {
        super.onSessionCancelled();
        request.onSessionCancelled(this);
    }

    @Override
    protected void onSessionClosed() {
        super.onSessionClosed();
        request.onSessionClosed(this);
    }

    @Override
    protected boolean onSessionException(Exception exception, int retryCount) {
        // The result is true only when both the base and the listener return true; when super
        // returns false, the listener is not asked at all.
        return super.onSessionException(exception, retryCount) && request.onSessionException(this, exception);
    }

    @Override
    protected void onSessionTry() throws Exception {
        // The listener does the session's actual work here, and anything it throws propagates out
        // of onSessionTry.
        request.onSessionTry(this);
    }

    @Override
    protected void onSessionSucceeded() {
        request.onSessionSucceeded(this);
    }

    @Override
    protected void onSessionFailed() {
        request.onSessionFailed(this);
    }
}
