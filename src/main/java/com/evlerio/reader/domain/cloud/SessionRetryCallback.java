package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.LoginCallback;

/**
 * After a new sign-in, runs the unhide of a serial again; a failed sign-in is the caller's error.
 */
class SessionRetryCallback implements LoginCallback {
    final FictionUnhideSession session;

    SessionRetryCallback(FictionUnhideSession session) {
        this.session = session;
    }

    @Override
    public void onLoginOk(Account2 account) {
        FictionsRemoveAccountListener listener = session.openCallback.listener;
        // Runs the whole unhide again through the manager instead of reopening this session.
        listener.manager.unhideFiction(listener.fictionId, listener.callback);
    }

    @Override
    public void onLoginError(Account2 account, String message) {
        // A failed sign-in reaches the caller as -1 with the sign-in message.
        session.openCallback.listener.callback.onError(-1, message);
    }
}
