package com.evlerio.reader.domain.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the accounts (the Xiaomi account, the local anonymous one and the personal account that
 * shows whichever is active), signs them in and out and tells listeners. Callbacks and listeners
 * run on the main thread.
 */
public class AccountManager {
    /**
     * Set only by init; get and getInstance return null until init has run.
     */
    private static AccountManager sInstance;

    final Context context;
    final SharedPreferences prefs;
    private final CopyOnWriteArrayList<AccountListener> listeners = new CopyOnWriteArrayList<>();
    /** Listeners that only follow a login's start and end (e.g. a "logging in" label). */
    private final CopyOnWriteArrayList<LoginListener> loginListeners = new CopyOnWriteArrayList<>();
    /** Passes an account's own state changes on to the manager's listeners. */
    final AccountStateListener stateDispatcher = new AccountStateListener() {
        @Override
        public void onAccountLoggedOut(Account account) {
            notifyLoggedOut((BaseAccount) account);
        }
    };
    private final AnonymousAccount anonymousAccount;
    private final MiAccount miAccount;
    private final PersonalAccount personalAccount;

    protected AccountManager(Context context) {
        // Keeps the application context so the process-wide manager holds no activity; falls back
        // to the given context when that is null.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("reader_accounts", Context.MODE_PRIVATE);
        anonymousAccount = new AnonymousAccount(this);
        miAccount = new MiAccount(this);
        // The personal account needs both others built first. It starts on the Xiaomi account
        // unless the saved Xiaomi sign-in is empty.
        personalAccount = new PersonalAccount(this, anonymousAccount, miAccount.isEmpty() ? anonymousAccount : miAccount);
    }

    /** Creates the process's account manager, reading the saved sign-in. */
    public static synchronized void init(Context context) {
        sInstance = new AccountManager(context);
    }

    public static AccountManager get() {
        return sInstance;
    }

    public static AccountManager getInstance() {
        return sInstance;
    }

    /** The account of the given class: MiAccount, PersonalAccount or AnonymousAccount. */
    public <T extends Account2> T getAccount(Class<T> type) {
        // The personal account is tried first, so a shared supertype such as BaseAccount.class
        // yields it rather than the Xiaomi or anonymous account.
        if (type.isInstance(personalAccount)) {
            return type.cast(personalAccount);
        }
        if (type.isInstance(miAccount)) {
            return type.cast(miAccount);
        }
        if (type.isInstance(anonymousAccount)) {
            return type.cast(anonymousAccount);
        }
        return null;
    }

    public MiAccount getXiaomiAccount() {
        return miAccount;
    }

    /** Whether an account of that class is signed in. */
    public boolean hasAccount(Class<? extends Account2> type) {
        Account2 account = getAccount(type);
        // All three held accounts extend Account, so the cast holds. The anonymous account's token
        // stays empty, so it never counts as signed in.
        return account != null && !account.isEmpty() && !TextUtils.isEmpty(((Account) account).getLoginToken());
    }

    public boolean hasAccountType(Class<? extends Account2> type) {
        return hasAccount(type);
    }

    public boolean hasAccount(AccountType type) {
        // True only when the active account has this type, and never for ANONYMOUS.
        return getAccountType() == type && type != AccountType.ANONYMOUS;
    }

    public boolean isAccountAvailable(Class<? extends Account2> type) {
        return hasAccount(type);
    }

    public AccountType getAccountType() {
        return personalAccount.getType();
    }

    public String getUserId() {
        return personalAccount.getAccountId();
    }

    /** A stable id of this device, sent where the servers ask for the IMEI. */
    public String getImei() {
        // This is ANDROID_ID, not a hardware IMEI; a null setting becomes "".
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Hands the listener the account once it is signed in, signing it in if needed. */
    public void queryAccount(Class<? extends Account2> type, final AccountQueryListener listener) {
        final Account account = (Account) getAccount(type);
        if (account == null) {
            // An unknown class fails at once, naming the personal account with an empty message.
            listener.onQueryAccountError((Account) personalAccount, "");
            return;
        }
        if (hasAccount(type)) {
            listener.onQueryAccountOk(account);
            return;
        }
        // The query listener gets the looked-up account, not the one the login callback passes.
        account.login(new LoginListener() {
            @Override
            public void onLoginOk(BaseAccount loggedIn) {
                listener.onQueryAccountOk(account);
            }

            @Override
            public void onLoginError(BaseAccount failed, String errorMsg) {
                listener.onQueryAccountError(account, errorMsg);
            }
        });
    }

    /**
     * Signs the account with this id in again after a server refused its token: a new token is
     * fetched. If the signed-in account is no longer the one named, the callback gets an error.
     */
    public void login(String accountId, final LoginCallback callback) {
        // Only the Xiaomi account is re-signed. An empty id, or one other than its stored id,
        // fails at once and no token is fetched.
        if (TextUtils.isEmpty(accountId) || !TextUtils.equals(accountId, miAccount.getAccountId())) {
            callback.onLoginError(personalAccount, "");
            return;
        }
        miAccount.refreshToken(new LoginListener() {
            @Override
            public void onLoginOk(BaseAccount account) {
                callback.onLoginOk(account);
            }

            @Override
            public void onLoginError(BaseAccount account, String errorMsg) {
                callback.onLoginError(account, errorMsg);
            }
        });
    }

    public void relogin(String accountId, LoginCallback callback) {
        login(accountId, callback);
    }

    public void reloginAccount(String accountId, LoginCallback callback) {
        login(accountId, callback);
    }

    public void addAccountListener(AccountListener listener) {
        if (listener != null) {
            // A copy-on-write list lets listeners add or remove themselves during a dispatch loop.
            // addIfAbsent means one added twice is told once; null is ignored.
            listeners.addIfAbsent(listener);
        }
    }

    public void removeAccountListener(AccountListener listener) {
        listeners.remove(listener);
    }

    public void addListener(AccountListener listener) {
        addAccountListener(listener);
    }

    public void removeListener(AccountListener listener) {
        removeAccountListener(listener);
    }

    public void addListener(LoginListener listener) {
        if (listener != null) {
            loginListeners.addIfAbsent(listener);
        }
    }

    public void removeListener(LoginListener listener) {
        loginListeners.remove(listener);
    }

    /** The system's Xiaomi account, if the device has one. */
    android.accounts.Account findSystemAccount() {
        android.accounts.Account[] accounts = android.accounts.AccountManager.get(context).getAccountsByType(MiAccount.ACCOUNT_TYPE);
        // Only the first account of the type is used when the device has several.
        return accounts.length > 0 ? accounts[0] : null;
    }

    void notifyLoggingIn(BaseAccount account) {
        for (AccountListener listener : listeners) {
            listener.dispatchLoggingIn(account);
        }
        for (LoginListener listener : loginListeners) {
            listener.onLoginStart();
        }
    }

    void notifyLoggedIn(BaseAccount account) {
        // The Xiaomi account becomes active before any listener runs, so listeners reading the
        // personal account see the new sign-in.
        if (account == miAccount) {
            personalAccount.activeAccount = miAccount;
        }
        for (AccountListener listener : listeners) {
            // Listeners get the personal account, not the one that signed in. All hear logged-in
            // before any hears ready.
            listener.dispatchLoggedIn(personalAccount);
        }
        for (AccountListener listener : listeners) {
            listener.dispatchReady(personalAccount);
        }
        for (LoginListener listener : loginListeners) {
            listener.onLoginEnd();
        }
    }

    void notifyLoginFailed(BaseAccount account) {
        for (AccountListener listener : listeners) {
            listener.dispatchLoginFailed(personalAccount);
        }
        for (LoginListener listener : loginListeners) {
            listener.onLoginEnd();
        }
    }

    /**
     * A Xiaomi logout falls back to the anonymous account. Here listeners get the account itself,
     * and login listeners are not told.
     */
    void notifyLoggedOut(BaseAccount account) {
        if (account == miAccount) {
            personalAccount.activeAccount = anonymousAccount;
        }
        for (AccountListener listener : listeners) {
            listener.dispatchLoggedOut(account);
        }
    }

    void notifyUpdated(BaseAccount account) {
        for (AccountListener listener : listeners) {
            listener.dispatchUpdated(account);
        }
    }
}
