package com.evlerio.reader.domain.account;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.SessionTask;
import com.evlerio.reader.domain.account.passport.AccountToken;
import com.evlerio.reader.domain.account.passport.AccountTokenRequest;
import com.xiaomi.accountsdk.account.data.ExtendedAuthToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Xiaomi account. Signing in takes the passport's service token for the system account and
 * trades it at the reader's account server for the token the reader's servers accept; id, name and
 * both tokens are kept in the account manager's preferences, so the sign-in survives a restart.
 */
public class MiAccount extends BaseAccount {
    /** The system account type and the passport service the reader signs in to. */
    public static final String ACCOUNT_TYPE = "com.xiaomi";
    /**
     * Passed as the auth token type to getAuthToken, peekAuthToken and addAccount.
     */
    public static final String SERVICE_ID = "reader";

    /** Finishes a switch of account source by signing in again. */
    static final SwitchHelper accountHelper = new SwitchHelper();

    /**
     * The manager's dispatcher, so logoff reaches the manager's listeners through notifyLoggedOut.
     */
    AccountStateListener stateListener;
    private String serviceToken = "";
    private String privilegeToken = "";
    /**
     * Kept in memory only: save never writes these, and resetState empties them.
     */
    private final Map<String, String> userParams = new HashMap<>();
    /** The callers of the token trade in flight: one who asks meanwhile waits for its answer. */
    private final List<LoginListener> waiting = new ArrayList<>();

    public MiAccount(AccountManager manager) {
        super(manager);
        stateListener = manager.stateDispatcher;
        SharedPreferences prefs = manager.prefs;
        userId = prefs.getString("mi_user_id", "");
        loginName = prefs.getString("mi_login_name", "");
        token = prefs.getString("mi_token", "");
        serviceToken = prefs.getString("mi_service_token", "");
        privilegeToken = prefs.getString("mi_privilege_token", "");
        userAccount = new UserAccount(loginName);
        userAccount.profile.user.mUserId = userId;
        // With no saved nickname the login name is shown.
        userAccount.profile.user.mNickName = prefs.getString("mi_nickname", loginName);
    }

    @Override
    public AccountType getType() {
        return AccountType.XIAO_MI;
    }

    /** Whether the account is signed in with a token the servers accept. */
    public boolean isAvailable() {
        return !isEmpty() && !TextUtils.isEmpty(token);
    }

    public String getUserParam(String name) {
        return name == null ? null : userParams.get(name);
    }

    public void setUserParam(String name, String value) {
        userParams.put(name, value);
    }

    public String getPrivilegeToken() {
        return privilegeToken;
    }

    public void setPrivilegeToken(String token) {
        // null is stored as "". It is written at once, apart from save.
        privilegeToken = token == null ? "" : token;
        manager.prefs.edit().putString("mi_privilege_token", privilegeToken).apply();
    }

    /**
     * Signs in: an account that is already signed in answers at once; otherwise the system's
     * Xiaomi account is asked for a service token, which {@link AuthTokenCallback} then trades.
     */
    @Override
    public void login(LoginListener listener) {
        login(listener, true);
    }

    /**
     * askSystem: with no Xiaomi account on the device, the system is asked to add one over the top
     * activity; only a sign-in of this account itself does so, not the personal account's on-behalf ones.
     */
    void login(LoginListener listener, boolean askSystem) {
        // A signed-in account answers within this call, as start, ok, end, and the manager's
        // listeners hear nothing.
        if (isAvailable()) {
            listener.onLoginStart();
            listener.onLoginOk(this);
            listener.onLoginEnd();
            return;
        }
        android.accounts.Account system = manager.findSystemAccount();
        Activity top = DkApp.get() == null ? null : DkApp.get().getTopActivity();
        // With askSystem false (the personal account's sign-in), a device without a Xiaomi account
        // goes straight to an error.
        if (system == null && top != null && askSystem) {
            addSystemAccount(top, listener);
            return;
        }
        if (system == null) {
            listener.onLoginStart();
            listener.onLoginError(this, "");
            listener.onLoginEnd();
            return;
        }
        // With a null activity the system starts no sign-in screen itself; any screen it needs
        // comes back as an intent in the result bundle.
        Activity activity = null;
        // A null handler makes the system run the callback on the main thread.
        android.accounts.AccountManager.get(manager.context).getAuthToken(system, SERVICE_ID, null, activity, new AuthTokenCallback(this, system, activity, listener), null);
    }

    /**
     * With no Xiaomi account on the device the system is asked to add one: it shows the sign-in
     * screen of the type's authenticator over the activity, and the account it adds then signs in.
     */
    private void addSystemAccount(Activity activity, final LoginListener listener) {
        android.accounts.AccountManager.get(manager.context).addAccount(ACCOUNT_TYPE, SERVICE_ID, null, null, activity,
                new android.accounts.AccountManagerCallback<android.os.Bundle>() {
                    @Override
                    public void run(android.accounts.AccountManagerFuture<android.os.Bundle> future) {
                        try {
                            // getResult throws when the add was cancelled or refused. Success is
                            // judged by looking for a system account again, so one added by other
                            // means also counts.
                            future.getResult();
                        } catch (Exception e) {
                            // cancelled or refused: no account was added
                        }
                        if (manager.findSystemAccount() != null) {
                            // Found now, so the one-argument login goes on to getAuthToken; it
                            // asks the system again only if the account has vanished meanwhile.
                            login(listener);
                        } else {
                            listener.onLoginStart();
                            listener.onLoginError(MiAccount.this, "");
                            listener.onLoginEnd();
                        }
                    }
                }, null);
    }

    /** Trades the passport service token of the system account for the reader's token. */
    public void loginWithAuthToken(android.accounts.Account system, Activity activity, String authToken, LoginListener listener) {
        // The manager's listeners and the caller hear the start before the trade begins. A caller
        // who joins a running trade still gets its own onLoginStart.
        loggingIn = true;
        manager.notifyLoggingIn(this);
        listener.onLoginStart();
        authorize(activity, system.name, authToken, listener);
    }

    /**
     * Trades a passport token for the reader's token. When the system's Xiaomi account holds its
     * token in the extended form (token and security), the session task asks it for the token
     * itself and renews that once if the session fails; any other token is traded as it is.
     */
    private void authorize(Activity activity, String uid, String authToken, LoginListener listener) {
        // Only the first caller starts a trade. Later callers join the list, and onTokenResult
        // answers them all once.
        waiting.add(listener);
        if (waiting.size() > 1) {
            return;
        }
        android.accounts.Account system = manager.findSystemAccount();
        // With no system account, or a null parse of its stored token, TokenSession trades the
        // given token as it is.
        if (system == null || ExtendedAuthToken.parse(android.accounts.AccountManager.get(manager.context)
                .peekAuthToken(system, SERVICE_ID)) == null) {
            new TokenSession(this, uid, authToken).open();
            return;
        }
        SessionResult result = new SessionResult(this);
        // task is set before start, so SessionResult can read it whenever the task answers.
        result.task = new SessionAuthTask(this, activity, SERVICE_ID, new SessionFactory(), result, uid);
        result.task.start();
    }

    /** Gets a new reader token with the service token kept from the last sign-in. */
    void refreshToken(LoginListener listener) {
        // With no kept service token, or an empty account, a full sign-in runs instead. The token
        // is cleared first, so login does not answer with the old one.
        if (TextUtils.isEmpty(serviceToken) || isEmpty()) {
            token = "";
            login(listener);
            return;
        }
        // Cleared so isAvailable stays false while the new token is fetched. Unlike
        // loginWithAuthToken, this sets no loggingIn and tells the manager nothing.
        token = "";
        // authorize does not call onLoginStart, so the caller hears the start here.
        listener.onLoginStart();
        authorize(null, userId, serviceToken, listener);
    }

    void onTokenResult(String uid, String authToken, AdResult result) {
        loggingIn = false;
        // Copying and clearing before answering lets a caller start a new trade from inside its
        // callback, on a fresh list.
        List<LoginListener> callers = new ArrayList<>(waiting);
        waiting.clear();
        // Only code 0 counts as success.
        if (result != null && result.code == 0) {
            boolean changed = !uid.equals(userId);
            userId = uid;
            // The login name is kept unless it is empty or a different user signed in; then it
            // becomes the uid.
            if (TextUtils.isEmpty(loginName) || changed) {
                loginName = uid;
            }
            token = ((AccountToken) result.value).token;
            serviceToken = authToken;
            userAccount = new UserAccount(loginName);
            userAccount.profile.user.mUserId = uid;
            userAccount.profile.user.mNickName = loginName;
            save();
            for (LoginListener caller : callers) {
                caller.onLoginOk(this);
                caller.onLoginEnd();
            }
            // Callers hear first. notifyLoggedIn then makes this the personal account's active
            // account before the manager's listeners run.
            manager.notifyLoggedIn(this);
            manager.notifyUpdated(this);
        } else {
            for (LoginListener caller : callers) {
                // A missing result, as from a failed session, gives an empty message.
                caller.onLoginError(this, result == null ? "" : result.message);
                caller.onLoginEnd();
            }
            manager.notifyLoginFailed(this);
        }
    }

    @Override
    public void logoff(AccountResultCallback callback) {
        // The callback and then the manager's listeners still see the old id and token; only after
        // them is the sign-in cleared.
        callback.onResult(this);
        stateListener.onAccountLoggedOut(this);
        resetState();
    }

    /** Forgets the sign-in, also in the saved preferences. */
    public void resetState() {
        clearLogin();
        serviceToken = "";
        privilegeToken = "";
        userParams.clear();
        // Writes the emptied values, so the next start reads no sign-in.
        save();
    }

    private void save() {
        manager.prefs.edit()
                .putString("mi_user_id", userId)
                .putString("mi_login_name", loginName)
                .putString("mi_token", token)
                .putString("mi_service_token", serviceToken)
                .putString("mi_privilege_token", privilegeToken)
                .putString("mi_nickname", userAccount.profile.user.mNickName)
                .apply();
    }

    /** Asks the account server for the reader token that belongs to a service token. */
    static class TokenSession extends SessionTask {
        final MiAccount account;
        final String uid;
        final String authToken;
        AdResult result;

        TokenSession(MiAccount account, String uid, String authToken) {
            this.account = account;
            this.uid = uid;
            this.authToken = authToken;
        }

        @Override
        protected void onSessionTry() throws Exception {
            result = new AccountTokenRequest(this).fetchToken(uid, authToken);
        }

        @Override
        protected void onSessionSucceeded() {
            account.onTokenResult(uid, authToken, result);
        }

        @Override
        protected void onSessionFailed() {
            // A failed session reaches the callers as a null result, an error with an empty
            // message.
            account.onTokenResult(uid, authToken, null);
        }
    }

    /** Ends a sign-in with the answer that the session task got for the system account's token. */
    static class SessionResult implements ResultCallback {
        final MiAccount account;
        SessionAuthTask task;

        SessionResult(MiAccount account) {
            this.account = account;
        }

        @Override
        public void onOk() {
            // On success the task's system account name becomes the uid, and its token becomes the
            // kept service token.
            account.onTokenResult(task.getAccount().name, task.getAuthToken().authToken, task.loginResult);
        }

        @Override
        public void onFailed(int code, String message) {
            // Code -1 gives a null result and so an empty message; other codes pass on the task's
            // loginResult.
            account.onTokenResult(account.userId, null, code == -1 ? null : task.loginResult);
        }
    }

    /** Signs the account in again once the source of accounts has switched. */
    static class SwitchHelper {
        void finishSwitch(MiAccount account, final LoginCallback callback) {
            // Uses the one-argument login, so the system may be asked to add an account.
            account.login(new LoginListener() {
                @Override
                public void onLoginOk(BaseAccount passportAccount) {
                    callback.onLoginOk(passportAccount);
                }

                @Override
                public void onLoginError(BaseAccount passportAccount, String errorMsg) {
                    callback.onLoginError(passportAccount, errorMsg);
                }
            });
        }
    }
}
