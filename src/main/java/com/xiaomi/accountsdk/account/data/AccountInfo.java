/*
 * Immutable record of one signed-in account for a service, passed between components as a
 * Parcelable. writeToParcel and CREATOR must keep the same field order: user ID, user name,
 * service ID, service token, pass token, auto-login URL.
 */
package com.xiaomi.accountsdk.account.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A signed-in account for one service: its tokens and the STS (auto sign-in) address.
 */
public class AccountInfo implements Parcelable {
    /**
     * The fields are public and final, so the getters below only mirror them.
     */
    public final String userId;
    public final String userName;
    public final String serviceId;
    public final String serviceToken;
    public final String passToken;
    public final String autoLoginUrl;

    public AccountInfo(String userId, String userName, String serviceId, String serviceToken,
            String passToken, String autoLoginUrl) {
        this.userId = userId;
        this.userName = userName;
        this.serviceId = serviceId;
        this.serviceToken = serviceToken;
        this.passToken = passToken;
        this.autoLoginUrl = autoLoginUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceToken() {
        return serviceToken;
    }

    public String getPassToken() {
        return passToken;
    }

    public String getAutoLoginUrl() {
        return autoLoginUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(serviceId);
        dest.writeString(serviceToken);
        dest.writeString(passToken);
        dest.writeString(autoLoginUrl);
    }

    public static final Parcelable.Creator<AccountInfo> CREATOR = new Parcelable.Creator<AccountInfo>() {
        public AccountInfo createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the six reads follow the write order.
            // Because all six are strings, reordering either side would swap values without any
            // error.
            return new AccountInfo(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString());
        }

        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };
}
