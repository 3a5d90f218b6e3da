/*
 * Runs web work that needs a signed-in account: start asks the subclass to sign in, then opens a
 * session from the factory with this task as its listener, and the session calls back into
 * doSessionWork and the outcome hooks. A session failure triggers one refreshLogin followed by a
 * fresh session, and a cancel flag shared with openSession stops a pending session from opening.
 */
package com.evlerio.reader.domain.account;

import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.common.webservices.WebSessionFactory;
import com.evlerio.reader.common.webservices.WebSessionListener;

/**
 * Work that needs a signed-in account: it signs in, runs its session work, and when the work
 * fails it refreshes the sign-in once and runs the work again.
 */
public abstract class AccountWebTask implements WebSessionListener {
    private final WebSessionFactory factory;
    /**
     * Never reset, so one task refreshes its sign-in at most once over its whole life.
     */
    private boolean retried = false;
    private boolean cancelled = false;
    private WebSession session;

    public AccountWebTask(WebSessionFactory factory) {
        this.factory = factory;
    }

    /** Starts the work: sign in, then run the session. */
    public void start() {
        login(new LoginCallback() {
            @Override
            public void onLoginOk(BaseAccount account) {
                openSession();
            }

            @Override
            public void onLoginError(BaseAccount account, String errorMsg) {
                // The task ends here: no session is opened after a failed first sign-in.
                onLoginFailed();
            }
        });
    }

    public void cancel() {
        cancelled = true;
        // With no session yet only the flag is set; a later openSession then calls onWorkAborted.
        if (session != null) {
            session.close();
        }
    }

    private void openSession() {
        if (cancelled) {
            onWorkAborted();
            return;
        }
        // Passing this task makes it the listener, so the session's callbacks land in the methods
        // below.
        session = factory.openSession(this);
        session.open();
    }

    protected abstract void login(LoginCallback loginCallback);

    protected abstract void refreshLogin(LoginCallback loginCallback);

    protected abstract void doSessionWork(WebSession webSession) throws Exception;

    protected abstract void onWorkSucceeded();

    protected abstract void onWorkFailed();

    protected void onWorkCancelled() {
    }

    protected void onWorkAborted() {
    }

    protected void onLoginFailed() {
    }

    protected void onReloginFailed() {
    }

    @Override
    public void onSessionOpen(WebSession session) {
    }

    @Override
    public void onSessionTry(WebSession session) throws Exception {
        doSessionWork(session);
    }

    @Override
    public void onSessionSucceeded(WebSession session) {
        onWorkSucceeded();
    }

    /** The first failure refreshes the sign-in and runs the work again; the second is final. */
    @Override
    public void onSessionFailed(WebSession session) {
        if (retried) {
            onWorkFailed();
            return;
        }
        retried = true;
        refreshLogin(new LoginCallback() {
            @Override
            public void onLoginOk(BaseAccount account) {
                // openSession checks the cancel flag again, so a cancel during the refresh aborts
                // instead of reopening.
                openSession();
            }

            @Override
            public void onLoginError(BaseAccount account, String errorMsg) {
                // A failed refresh ends the task through onReloginFailed rather than onWorkFailed.
                onReloginFailed();
            }
        });
    }

    @Override
    public boolean onSessionException(WebSession session, Exception e) {
        return false;
    }

    @Override
    public void onSessionCancelled(WebSession session) {
        onWorkCancelled();
    }

    @Override
    public void onSessionClosed(WebSession session) {
    }
}
