package com.norlatix.common.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.norlatix.common.CommonApplicationDelegate;
import com.norlatix.common.account.AccountLoader;
import com.xiaomi.payment.data.PaymentResponse;

import java.util.UUID;

/**
 * One visit to the wallet: the account it pays with, the calling app's response (answered at most
 * once), in-memory values per process and the user's own preferences.
 */
public class Session {
    private final String mUuid;
    private final AccountLoader mAccountLoader;
    private final MemoryStorage mMemoryStorage = MemoryStorage.newMemoryStorage();
    private PaymentResponse mResponse;
    private boolean mSessionClosed;

    /**
     * Each session gets a fresh random uuid, which SessionManager keys it by.
     */
    protected Session(AccountLoader loader, PaymentResponse response) {
        mUuid = UUID.randomUUID().toString();
        mAccountLoader = loader;
        mResponse = response;
    }

    public String getUuid() {
        return mUuid;
    }

    public AccountLoader getAccountLoader() {
        return mAccountLoader;
    }

    public MemoryStorage getMemoryStorage() {
        return mMemoryStorage;
    }

    public String getUserId() {
        return mAccountLoader == null ? null : mAccountLoader.getUserId();
    }

    /**
     * Preferences of this session's user alone.
     */
    public SharedPreferences getUserPreferences() {
        Context context = CommonApplicationDelegate.sContext;
        // Named by user id. Without an account the name ends in "null", so every such session
        // shares one file.
        return context.getSharedPreferences("mibi_user_" + getUserId(), Context.MODE_PRIVATE);
    }

    /**
     * False once answered, or when the response says it can no longer answer.
     */
    public boolean canResponse() {
        return mResponse != null && mResponse.canResponse();
    }

    /**
     * The response is dropped after the first answer, so the caller hears one result or error.
     */
    public void returnResult(Bundle bundle) {
        if (canResponse()) {
            mResponse.onResult(bundle);
            mResponse = null;
        }
    }

    public void returnError(int errorCode, String message) {
        returnError(errorCode, message, null);
    }

    public void returnError(int errorCode, String message, Bundle bundle) {
        if (canResponse()) {
            mResponse.onError(errorCode, message, bundle);
            mResponse = null;
        }
    }

    /**
     * Closing also answers the caller with this error, unless an answer was already given.
     */
    public void closeSession(int errorCode, String message) {
        mSessionClosed = true;
        returnError(errorCode, message);
    }

    public boolean isSessionClosed() {
        return mSessionClosed;
    }
}
