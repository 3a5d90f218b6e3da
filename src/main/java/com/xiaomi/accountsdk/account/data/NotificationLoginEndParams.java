/*
 * Immutable Parcelable that holds three strings, the user ID, pass token and service ID, and
 * writes and reads them in that order.
 */
package com.xiaomi.accountsdk.account.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The end of a notification sign-in: the pass token the page gave.
 */
public class NotificationLoginEndParams implements Parcelable {
    public final String userId;
    public final String passToken;
    public final String serviceId;

    public NotificationLoginEndParams(String userId, String passToken, String serviceId) {
        this.userId = userId;
        this.passToken = passToken;
        this.serviceId = serviceId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(passToken);
        dest.writeString(serviceId);
    }

    public static final Parcelable.Creator<NotificationLoginEndParams> CREATOR = new Parcelable.Creator<NotificationLoginEndParams>() {
        public NotificationLoginEndParams createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads line up with the writes,
            // and null fields come back as null.
            return new NotificationLoginEndParams(in.readString(), in.readString(), in.readString());
        }

        public NotificationLoginEndParams[] newArray(int size) {
            return new NotificationLoginEndParams[size];
        }
    };
}
