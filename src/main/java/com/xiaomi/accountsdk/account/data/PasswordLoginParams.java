/*
 * Immutable Parcelable that holds the user ID, password, captCode, captIck and service ID for a
 * password sign-in, all written and read in declaration order.
 */
package com.xiaomi.accountsdk.account.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A password sign-in request to the login controller.
 */
public class PasswordLoginParams implements Parcelable {
    public final String userId;
    /**
     * The password is a plain String field and is copied into any parcel written from this object.
     */
    public final String password;
    public final String captCode;
    public final String captIck;
    public final String serviceId;

    public PasswordLoginParams(String userId, String password, String captCode, String captIck, String serviceId) {
        this.userId = userId;
        this.password = password;
        this.captCode = captCode;
        this.captIck = captIck;
        this.serviceId = serviceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(password);
        dest.writeString(captCode);
        dest.writeString(captIck);
        dest.writeString(serviceId);
    }

    public static final Parcelable.Creator<PasswordLoginParams> CREATOR = new Parcelable.Creator<PasswordLoginParams>() {
        public PasswordLoginParams createFromParcel(Parcel in) {
            // The five reads match the write order. Because all five are strings, reordering one
            // side would swap values without any error.
            return new PasswordLoginParams(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        public PasswordLoginParams[] newArray(int size) {
            return new PasswordLoginParams[size];
        }
    };
}
