/*
 * Holds the state of one call. newSession creates it with a fresh random UUID and an Analytics log
 * keyed by the account name and that UUID. returnResult and returnError answer the caller through
 * PaymentResponse at most once, guarded by mAnswered under the object's lock; returnIntent
 * bypasses that guard. Parcelling writes and reads the account, UUID, response, analytics and
 * answered flag in the same order, so the flag survives the trip between screens.
 */
package com.xiaomi.xmsf.payment.model;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.xiaomi.xmsf.payment.analytics.Analytics;

import java.util.Map;
import java.util.UUID;

/**
 * One call of another app into the payment service: the account it is for, the caller's response
 * and the usage log of the call. It travels to the payment screens as the extra "payment_session";
 * the first result or error answers the caller, later ones are dropped.
 */
public class Session implements Parcelable {
    private final Account mAccount;
    private final String mUuid;
    private final PaymentResponse mResponse;
    private final Analytics mAnalytics;
    /**
     * Set once an answer goes out and never cleared; parcelling copies its current value.
     */
    private boolean mAnswered;

    private Session(Account account, String uuid, PaymentResponse response, Analytics analytics) {
        mAccount = account;
        mUuid = uuid;
        mResponse = response;
        mAnalytics = analytics;
    }

    public static Session newSession(Context context, Account account, PaymentResponse response) {
        // getUserId and the analytics log rely on the account, so a null account is refused up
        // front.
        if (account == null) {
            throw new IllegalArgumentException("account is null");
        }
        String uuid = UUID.randomUUID().toString();
        return new Session(account, uuid, response, Analytics.newAnalytics(context, account.name, uuid));
    }

    public Account getAccount() {
        return mAccount;
    }

    public String getUserId() {
        return mAccount.name;
    }

    public String getUuid() {
        return mUuid;
    }

    /** Hands the caller a screen to start (result key "intent"). */
    public void returnIntent(Intent intent) {
        Bundle result = new Bundle();
        result.putParcelable("intent", intent);
        // This does not set mAnswered, so a later returnResult or returnError still reaches the
        // caller.
        mResponse.onResult(result);
    }

    public synchronized void returnResult(Bundle result) {
        if (!mAnswered) {
            mAnswered = true;
            mResponse.onResult(result);
        }
    }

    public void returnError(int code, String message) {
        returnError(code, message, null);
    }

    /**
     * Synchronized like returnResult, so when two threads race to answer, only one answer is sent.
     */
    public synchronized void returnError(int code, String message, Bundle extra) {
        if (!mAnswered) {
            mAnswered = true;
            mResponse.onError(code, message, extra);
        }
    }

    public void trackEvent(Map events) {
        mAnalytics.trackEvent(events);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mAccount, flags);
        dest.writeString(mUuid);
        dest.writeParcelable(mResponse, flags);
        dest.writeParcelable(mAnalytics, flags);
        // Written last; createFromParcel must read the fields in this same order.
        dest.writeInt(mAnswered ? 1 : 0);
    }

    public static final Parcelable.Creator<Session> CREATOR = new Parcelable.Creator<Session>() {
        public Session createFromParcel(Parcel source) {
            // Session's class loader is passed so the nested parcelables (Account,
            // PaymentResponse, Analytics) can be found.
            ClassLoader loader = Session.class.getClassLoader();
            Session session = new Session((Account) source.readParcelable(loader), source.readString(),
                    (PaymentResponse) source.readParcelable(loader), (Analytics) source.readParcelable(loader));
            session.mAnswered = source.readInt() != 0;
            return session;
        }

        public Session[] newArray(int size) {
            return new Session[size];
        }
    };
}
