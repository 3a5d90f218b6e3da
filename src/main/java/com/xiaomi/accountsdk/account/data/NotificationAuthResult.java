/*
 * Immutable carrier of a user ID, a service token and two security values, ph and slh. It is built
 * through Builder and sent as a Parcelable in that same field order.
 */
package com.xiaomi.accountsdk.account.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the notification (web confirmation) page hands back: the user and the service token.
 */
public class NotificationAuthResult implements Parcelable {
    public final String userId;
    public final String serviceToken;
    public final String pSecurity_ph;
    public final String pSecurity_slh;

    private NotificationAuthResult(String userId, String serviceToken, String ph, String slh) {
        this.userId = userId;
        this.serviceToken = serviceToken;
        this.pSecurity_ph = ph;
        this.pSecurity_slh = slh;
    }

    /**
     * Every builder field is optional, and anything not set reaches the result as null.
     */
    public static class Builder {
        private String userId;
        private String serviceToken;
        private String ph;
        private String slh;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setServiceToken(String serviceToken) {
            this.serviceToken = serviceToken;
            return this;
        }

        public Builder setPSecurity_ph(String ph) {
            this.ph = ph;
            return this;
        }

        public Builder setPSecurity_slh(String slh) {
            this.slh = slh;
            return this;
        }

        /**
         * Each build creates a new result from the current values, so one builder can produce
         * several results.
         */
        public NotificationAuthResult build() {
            return new NotificationAuthResult(userId, serviceToken, ph, slh);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the four reads in createFromParcel: user ID, token, ph, slh.
        dest.writeString(userId);
        dest.writeString(serviceToken);
        dest.writeString(pSecurity_ph);
        dest.writeString(pSecurity_slh);
    }

    public static final Parcelable.Creator<NotificationAuthResult> CREATOR =
            new Parcelable.Creator<NotificationAuthResult>() {
                public NotificationAuthResult createFromParcel(Parcel in) {
                    // Skips the Builder and calls the private constructor directly, which the
                    // nested creator may do because it is inside the same class.
                    return new NotificationAuthResult(in.readString(), in.readString(), in.readString(),
                            in.readString());
                }

                public NotificationAuthResult[] newArray(int size) {
                    return new NotificationAuthResult[size];
                }
            };
}
