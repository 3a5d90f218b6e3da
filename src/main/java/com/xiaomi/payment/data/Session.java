/*
 * Holds the state of one payment flow: the account, the tokens derived from its auth token, the
 * resolved server domain, per-user and in-memory storage, and the caller's one-shot response
 * callback. Sessions are keyed by a random UUID in a process-wide soft-reference cache. newSession
 * creates and caches a session, and restoreOrUpdateSession reconciles the cached instance with a
 * copy parceled into a saved Bundle. Tokens stay empty until load or reload succeeds.
 * updateDomainByOrder resolves and persists the server, and every server change goes through
 * updateServer, which reloads the tokens when the global server actually changes.
 */
package com.xiaomi.payment.data;

import android.accounts.Account;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.xiaomi.accountsdk.account.data.ExtendedAuthToken;
import com.xiaomi.passport.accountmanager.MiAccountManager;
import com.xiaomi.payment.PaymentApp;
import com.xiaomi.payment.analytics.OperationAnalytics;
import com.norlatix.common.account.AccountUtils;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.Connection$Parameter;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.MemoryStorage;
import com.norlatix.common.exception.AccountChangedException;
import com.norlatix.common.exception.AccountException;
import com.norlatix.common.exception.ConnectionException;
import com.norlatix.common.exception.NotConnectedException;
import com.norlatix.common.exception.PaymentException;
import com.norlatix.common.exception.ResultException;
import com.norlatix.common.exception.ServiceTokenExpiredException;
import com.xiaomi.payment.task.GetAccountDetailTask$AccountDetail;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class Session extends com.norlatix.common.data.Session implements Parcelable {
    /**
     * Keys in the per-user preferences that hold the last resolved domain and the count of
     * consecutive failed domain requests.
     */
    private static String PREFERENCE_KEY_BASE_URL = "baseUrl";
    private static String PREFERENCE_KEY_SERVICE_ID = "serviceId";
    private static String PREFERENCE_KEY_DOMAIN_CONNNECT_FAIL_TIMES = "failTimes";
    /**
     * Stored fail counts run from 0 to 3. Failures with stored counts 0, 1 and 2 raise the count
     * to 1, 2 and 3. A failure with a stored count of 3 resets everything to the defaults.
     */
    private static int MAX_DOMAIN_CONNNECT_FAIL_TIMES = 3;

    /**
     * Every SessionCache instance shares one static map, so this field is only a handle to it.
     */
    private static SessionCache sSessionCache = new SessionCache();

    /**
     * Read once, when the class initializes, and used for all account-manager, storage and
     * analytics calls.
     */
    private static final Context sApplicationContext = PaymentApp.getContext();

    private final Account mAccount;
    private String mAuthToken;
    private String mServiceToken;
    private String mSecurity;
    /**
     * The account name. isAccountChanged compares it with the device's first account, and
     * loadAccountInfo compares it with the token's authAccount.
     */
    private final String mUid;
    /**
     * Package-private so SessionCache can key sessions by it.
     */
    final String mUuid;
    /**
     * Null until loadSystemAccount runs. It is set to "" when no account of the type exists, which
     * makes isAccountChanged report a change.
     */
    private String mSystemUid = null;
    private final UserStorage mUserStorage;
    final MemoryStorage mMemoryStorage;
    /**
     * Empty means no device id has been obtained yet. It is not parceled, so a restored session
     * uploads again.
     */
    private String mDeviceId = "";
    private GetAccountDetailTask$AccountDetail mAccountDetail;
    /**
     * Set at construction and refreshed by saveSession. restoreOrUpdateSession uses it to decide
     * which copy is newer.
     */
    long mTimeStamp;
    /**
     * Only the flag is parceled. The close code and message are lost on restore.
     */
    boolean mSessionClosed;
    private int mSessionClosedCode;
    private String mSessionClosedMessage;
    /**
     * Cleared after the first delivered result or error, so the caller is answered at most once.
     */
    private PaymentResponse mResponse;
    /**
     * Host and service id resolved for this session. They are null until updateDomainByOrder
     * succeeds, and both are parceled.
     */
    String mHost;
    String mServiceId;
    private OperationAnalytics mAnalytics;

    /**
     * Used directly by restoreOrUpdateSession and CREATOR to reuse an existing UUID. It does not
     * add the session to the cache; callers do that.
     */
    Session(Account account, String uuid, PaymentResponse response) {
        super(AccountUtils.newMiAccountLoader(account), response);
        mAccount = account;
        mUid = account.name;
        mUuid = uuid;
        mResponse = response;
        mTimeStamp = System.currentTimeMillis();
        mUserStorage = UserStorage.newUserStorage(sApplicationContext, mUid);
        mMemoryStorage = MemoryStorage.newMemoryStorage();
        Client.update(sApplicationContext);
    }

    private Session(Account account, PaymentResponse response) {
        this(account, UUID.randomUUID().toString(), response);
    }

    /**
     * The first account of the type counts as the system account, and an empty list is recorded as
     * "".
     */
    public void loadSystemAccount() {
        MiAccountManager miAccountManager = MiAccountManager.get(sApplicationContext);
        Account[] accounts = miAccountManager.getAccountsByType("com.xiaomi");
        if (accounts.length == 0) {
            mSystemUid = "";
        } else {
            mSystemUid = accounts[0].name;
        }
    }

    /**
     * Rejects a null account before the constructor reads account.name. The cache entry makes the
     * session reachable later through get(uuid).
     */
    public static Session newSession(Account account, PaymentResponse response) {
        if (account == null) {
            throw new IllegalArgumentException();
        }
        Session session = new Session(account, response);
        sSessionCache.put(session);
        return session;
    }

    /**
     * Returns null when uuid is empty, unknown, or its soft reference has been cleared.
     */
    public static Session get(String uuid) {
        return sSessionCache.get(uuid);
    }

    /**
     * save session to bundle
     */
    public static void saveSession(Bundle savedInstanceState, String uuid) {
        Session session = sSessionCache.get(uuid);
        if (session != null) {
            // The stamp is set on the cached object itself. If the process survives, the cached
            // instance and the parceled copy carry equal stamps, and restoreOrUpdateSession keeps
            // the cached one.
            session.mTimeStamp = System.currentTimeMillis();
            savedInstanceState.putParcelable("payment_session", session);
        }
    }

    /**
     * Three cases. With no cached session and no bundle, a fresh session is built with a null
     * response, so returnResult and returnError do nothing. With only a bundle copy, that copy is
     * re-cached. With both, the cached instance wins, merging from the bundle only if the bundle
     * copy is strictly newer.
     */
    public static Session restoreOrUpdateSession(Context context, Bundle savedInstanceState, Account account, String uuid) {
        Session newSession = Session.get(uuid);
        Session oldSession = null;
        if (savedInstanceState != null) {
            oldSession = savedInstanceState.getParcelable("payment_session");
        }
        if (newSession == null) {
            if (oldSession == null) {
                oldSession = new Session(account, uuid, null);
            }
            Session.sSessionCache.put(oldSession);
        } else {
            // Only memory storage, the closed flag and the stamp are merged. The cached instance's
            // host and service id are kept.
            if (oldSession != null && oldSession.mTimeStamp > newSession.mTimeStamp) { // restore process
                newSession.getMemoryStorage().update(oldSession.getMemoryStorage());
                newSession.mSessionClosed = oldSession.mSessionClosed;
                newSession.mTimeStamp = oldSession.mTimeStamp;
            }
            oldSession = newSession;
        }
        // The global server is always reset here, either from this session's resolved domain or
        // from the wallet's configured one, so a server left set by another session does not leak in.
        if (!TextUtils.isEmpty(oldSession.mHost) && !TextUtils.isEmpty(oldSession.mServiceId)) {
            PaymentUtils.setServer(oldSession.mHost, oldSession.mServiceId);
        } else {
            PaymentUtils.setServer(MibiConstants.getBaseUrl(), PaymentUtils.SERVICE_ID_DEFAULT);
        }
        return oldSession;
    }

    /**
     * Throws AccountChangedException before any token request when the device account no longer
     * matches.
     */
    public void load() throws AccountException {
        if (isAccountChanged()) {
            throw new AccountChangedException();
        }
        loadAccountInfo();
    }

    public void reload() throws AccountException {
        if (isAccountChanged()) {
            throw new AccountChangedException();
        }
        // Invalidating the token first makes getAuthToken return a fresh token rather than the
        // cached one.
        if (!TextUtils.isEmpty(mAuthToken)) {
            MiAccountManager miAccountManager = MiAccountManager.get(sApplicationContext);
            miAccountManager.invalidateAuthToken("com.xiaomi", mAuthToken);
        }
        loadAccountInfo();
    }

    public boolean isAccountChanged() {
        // Re-queries the account manager on every call, so the result reflects a sign-out or
        // account switch since the last check.
        loadSystemAccount();
        return !TextUtils.equals(mSystemUid, mUid);
    }

    /**
     * @throws AccountException           failed get account info
     * @throws AccountChangedException account not same as master account
     */
    private synchronized void loadAccountInfo() throws AccountException {
        // Clearing first means that after any exception the getters return empty strings, not
        // tokens from an earlier load.
        mAuthToken = "";
        mServiceToken = "";
        mSecurity = "";

        MiAccountManager accountManager = MiAccountManager.get(sApplicationContext);

        AccountManagerFuture<Bundle> future = accountManager.getAuthToken(mAccount, PaymentUtils.SERVICE_ID, null, true, null, null);
        try {
            // Blocks the calling thread for up to 30 seconds. Because the method is synchronized,
            // getServiceToken and getSecurity wait too.
            Bundle bundle = future.getResult(30000L, TimeUnit.MILLISECONDS);
            if (future.isDone() && bundle != null) {
                String uid = bundle.getString("authAccount");
                String authToken = bundle.getString("authtoken");
                if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(authToken)) {
                    throw new AccountException(new ResultException("uid or authToken is empty"));
                } else if (!TextUtils.equals(uid, mAccount.name)) {
                    throw new AccountChangedException();
                }
                mAuthToken = authToken;
                // The raw token is an extended token carrying the service token and the security
                // value. Both must be non-empty for the load to succeed.
                ExtendedAuthToken extendedToken = ExtendedAuthToken.parse(authToken);
                if (extendedToken != null) {
                    mServiceToken = extendedToken.authToken;
                    mSecurity = extendedToken.security;
                } else {
                    throw new AccountException(new ResultException("Cannot parse ext token"));
                }
                if (TextUtils.isEmpty(mServiceToken) || TextUtils.isEmpty(mSecurity)) {
                    throw new AccountException(new ResultException("serviceToken or security is empty"));

                }
                return;
            } else {
                throw new AccountException();
            }
        } catch (OperationCanceledException e) {
            throw new AccountException(e);
        } catch (AuthenticatorException e) {
            throw new AccountException(e);
        } catch (IOException e) {
            // I/O failures are wrapped in ConnectionException so callers can tell network problems
            // from account problems.
            throw new AccountException(new ConnectionException(e));
        }
    }

    public synchronized void updateDomain(Context context) throws PaymentException {
        updateDomainByOrder(context, null, null);
    }

    /**
     * A session that already has a domain just re-applies it. Otherwise the persisted domain, or
     * the default, is applied first so the domain request can be signed for that server. Then
     * URL_DOMAIN is asked for the right server, with the order id taking precedence over the QR
     * URL.
     */
    public synchronized void updateDomainByOrder(Context context, String orderId, String orderQrUrl) throws PaymentException {
        if (!TextUtils.isEmpty(mHost) && !TextUtils.isEmpty(mServiceId)) {
            updateServer(context, mHost, mServiceId);
        } else {
            SharedPreferences preferences = this.getUserPreferences();
            String baseURL = preferences.getString(PREFERENCE_KEY_BASE_URL, PaymentUtils.URL_BASE_DEFAULT);
            String serviceId = preferences.getString(PREFERENCE_KEY_SERVICE_ID, PaymentUtils.SERVICE_ID_DEFAULT);
            int failTimes = preferences.getInt(PREFERENCE_KEY_DOMAIN_CONNNECT_FAIL_TIMES, 0);
            updateServer(context, baseURL, serviceId);
            Connection connection = ConnectionFactory.createAccountConnection(PaymentUtils.URL_DOMAIN, this);
            if (!TextUtils.isEmpty(orderId)) {
                connection.getParameter().add("order", orderId);
            } else if (!TextUtils.isEmpty(orderQrUrl)) {
                connection.getParameter().add("orderQrUrl", orderQrUrl);
            }
            JSONObject result;
            try {
                result = connection.requestJSON();
            } catch (PaymentException pe) {
                if (pe instanceof NotConnectedException) {
                    // Having no connection is rethrown without touching the fail count.
                    throw pe;
                }
                // Example: a stored count of 2 becomes 3 and the same domain is kept. On the next
                // failure the stored count is 3, so the session and the preferences fall back to
                // the defaults with the count set to 0.
                if (failTimes < MAX_DOMAIN_CONNNECT_FAIL_TIMES) {
                    failTimes ++;
                    setDomainPreferences(baseURL, serviceId, failTimes);
                } else {
                    mHost = null;
                    mServiceId = null;
                    setDomainPreferences(PaymentUtils.URL_BASE_DEFAULT, PaymentUtils.SERVICE_ID_DEFAULT, 0);
                    updateServer(context, PaymentUtils.URL_BASE_DEFAULT, PaymentUtils.SERVICE_ID_DEFAULT);
                }
                throw pe;
            }
            int errcode;
            try {
                errcode = result.getInt("errcode");
            } catch (JSONException e) {
                throw new ResultException("error code not exists", e);
            }
            // result has error
            if (errcode == 1984) {
                throw new ServiceTokenExpiredException();
            }
            String domain;
            String newServiceId;
            try {
                domain = result.getString("domain");
                newServiceId = result.getString("serviceId");
            } catch (JSONException e) {
                throw new ResultException("domain content not exists", e);
            }
            if (!PaymentUtils.checkStrings(domain, newServiceId)) {
                throw new ResultException("baseUrl or serviceId should not be empty!");
            }
            // validate the url format
            try {
                // Constructing the URL only checks the format; no connection is made.
                new URL(domain);
            } catch (MalformedURLException e) {
                throw new ResultException(e);
            }
            mHost = domain;
            mServiceId = newServiceId;
            // Only a domain resolved without an order is persisted, with the fail count cleared.
            // An order-specific domain lives only in this session.
            if (TextUtils.isEmpty(orderId) && TextUtils.isEmpty(orderQrUrl)) {
                setDomainPreferences(mHost, mServiceId, 0);
            }
            updateServer(context, mHost, mServiceId);
        }
    }

    /**
     * Both branches set the global server. Only a change from the current global server triggers
     * reload, so the tokens match the new service id. That reload can throw
     * AccountChangedException.
     */
    private synchronized void updateServer(Context context, String baseURL, String serviceId) throws AccountException {
        if (TextUtils.equals(PaymentUtils.URL_BASE, baseURL) &&
            TextUtils.equals(PaymentUtils.SERVICE_ID, serviceId)) {
            PaymentUtils.setServer(baseURL, serviceId);
        } else {
            PaymentUtils.setServer(baseURL, serviceId);
            reload();
        }
    }

    private synchronized void setDomainPreferences(String baseURL, String serviceId, int failTimes) {
        SharedPreferences preferences = this.getUserPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PREFERENCE_KEY_BASE_URL, baseURL);
        editor.putString(PREFERENCE_KEY_SERVICE_ID, serviceId);
        editor.putInt(PREFERENCE_KEY_DOMAIN_CONNNECT_FAIL_TIMES, failTimes);
        // commit writes synchronously, so the values are on disk before the domain request
        // continues.
        editor.commit();
    }

    public synchronized void uploadDevice() throws PaymentException {
        // upload only when no device id is known yet
        if (TextUtils.isEmpty(mDeviceId)) {
            Connection connection = ConnectionFactory.createAccountConnection(
                    PaymentUtils.URL_DEVICE, this);
            Connection$Parameter parameter = connection.getParameter();

            parameter.add("la", Client.getLanguage());
            parameter.add("co", Client.getCountry());
            parameter.add("carrier", Client.CARRIER);
            parameter.add("iccid", Client.ICCID);
            parameter.add("uuid", Client.MD5_IMEI);
            parameter.add("model", Client.MODEL);
            parameter.add("device", Client.DEVICE);
            parameter.add("product", Client.PRODUCT);
            parameter.add("manufacturer", Client.MANUFACTURER);
            parameter.add("brand", Client.BRAND);
            parameter.add("buildType", Client.BUILD_TYPE);
            parameter.add("sdk", Client.SDK_VERSION);
            parameter.add("systemVersion", Client.SYSTEM_VERSION);
            parameter.add("systemRelease", Client.SYSTEM_RELEASE);
            parameter.add("os", Client.OS);
            parameter.add("miuiVersion", Client.MIUI_VERSION);
            parameter.add("miuiUiVersion", Client.MIUI_UI_VERSION);
            parameter.add("miuiUiVersionCode", Client.MIUI_UI_VERSION_CODE);
            parameter.add("platform", Client.PLATFORM);
            parameter.add("displayResolution", Client.DISPLAY_RESOLUTION);
            parameter.add("displayDensity", Client.DISPLAY_DENSITY);
            parameter.add("screenSize", Client.SCREEN_SIZE);
            parameter.add("version", Client.VERSION);
            parameter.add("package", Client.PACKAGE);
            parameter.add("apkSign", Client.SIGNATURE);
            parameter.add("apkChannel", Client.APK_CHANNEL);
            parameter.add("romChannel", Client.ROM_CHANNEL);
            parameter.add("imei", Client.IMEI);
            parameter.add("imsi", Client.IMSI);
            parameter.add("mac", Client.MAC);
            parameter.add("androidId", Client.ANDROID_ID);

            // Connection failures from requestJSON propagate unchanged, and mDeviceId stays empty.
            JSONObject result = connection.requestJSON();

            String deviceId;
            int errcode;
            try {
                errcode = result.getInt("errcode");
            } catch (JSONException e) {
                throw new ResultException("error code not exists", e);
            }
            // result has error
            if (errcode == 1984) {
                throw new ServiceTokenExpiredException();
            }
            try {
                deviceId = result.getString("deviceId");
            } catch (JSONException e) {
                throw new ResultException(e);
            }
            if (TextUtils.isEmpty(deviceId)) {
                throw new ResultException("result has error");
            } else {
                mDeviceId = deviceId;
            }
        }
    }

    /**
     * Records a usage event in this session's analytics file, uploaded later by AnalyticsService.
     */
    public void trackEvent(Map event) {
        // The analytics writer is created on the first event and bound to this user and session
        // UUID.
        if (mAnalytics == null) {
            mAnalytics = OperationAnalytics.newAnalytics(sApplicationContext, mUid, mUuid);
        }
        mAnalytics.trackEvent(event);
    }

    public GetAccountDetailTask$AccountDetail getAccountDetail() {
        return mAccountDetail;
    }

    public void setAccountDetail(GetAccountDetailTask$AccountDetail accountDetail) {
        mAccountDetail = accountDetail;
    }

    /**
     * The closed flag stays set and is parceled. The callback is notified only if it has not
     * already answered.
     */
    public void closeSession(int errorCode, String message) {
        mSessionClosed = true;
        mSessionClosedCode = errorCode;
        mSessionClosedMessage = message;
        returnError(errorCode, message);
    }

    public boolean isSessionClosed() {
        return mSessionClosed;
    }

    public Account getAccount() {
        return mAccount;
    }

    public String getUserId() {
        return mUid;
    }

    /**
     * Synchronized with loadAccountInfo, so a reader waits for an in-progress load, and sees "" if
     * that load failed.
     */
    public synchronized String getServiceToken() {
        return mServiceToken;
    }

    public synchronized String getSecurity() {
        return mSecurity;
    }

    public String getUuid() {
        return mUuid;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public boolean canResponse() {
        return mResponse != null && mResponse.canResponse();
    }

    /**
     * One-shot: after delivery mResponse is null, so later returnResult or returnError calls do
     * nothing.
     */
    public void returnResult(Bundle bundle) {
        if (canResponse()) {
            mResponse.onResult(bundle);
            mResponse = null;
        }
    }

    public void returnError(int errorCode, String message) {
        if (canResponse()) {
            mResponse.onError(errorCode, message);
            mResponse = null;
        }
    }

    public void returnError(int errorCode, String message, Bundle bundle) {
        if (canResponse()) {
            mResponse.onError(errorCode, message, bundle);
            mResponse = null;
        }
    }

    /**
     * Both directories and preferences are scoped to mUid through the UserStorage made in the
     * constructor.
     */
    public StorageDir getUserStorage() {
        return mUserStorage.getStorageDir();
    }

    public StorageDir getUserStorage(String name) {
        return mUserStorage.getStorageDir(name);
    }

    public SharedPreferences getUserPreferences() {
        return mUserStorage.getPreference();
    }

    public MemoryStorage getMemoryStorage() {
        return mMemoryStorage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match the read order in createFromParcel. Tokens, device id,
        // account detail and the close code and message are not written, so a restored session
        // needs load before it can call the server.
        out.writeParcelable(mResponse, flags);
        out.writeParcelable(mAccount, flags);
        out.writeString(mUuid);
        out.writeByte((byte) (mSessionClosed ? 1 : 0));
        out.writeLong(mTimeStamp);
        out.writeString(mHost);
        out.writeString(mServiceId);
        mMemoryStorage.writeToParcel(out);
    }

    public static final Parcelable.Creator<Session> CREATOR = new Parcelable.Creator<Session>() {
        @Override
        public Session[] newArray(int size) {
            return new Session[size];
        }

        @Override
        public Session createFromParcel(Parcel in) {
            PaymentResponse response = in.readParcelable(PaymentResponse.class.getClassLoader());
            Account account = in.readParcelable(null);
            String uuid = in.readString();
            Session session = new Session(account, uuid, response);
            session.mSessionClosed = in.readByte() != 0;
            session.mTimeStamp = in.readLong();
            session.mHost = in.readString();
            session.mServiceId = in.readString();
            session.mMemoryStorage.readFromParcel(in);
            return session;
        }
    };
}
