/*
 * Holds the values of a step-2 sign-in request and carries them between components as a
 * Parcelable. The fields are final, so an instance never changes after it is built.
 */
package com.xiaomi.accountsdk.account.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A step-2 sign-in request to the login controller.
 */
public class Step2LoginParams implements Parcelable {
    public final String userId;
    public final String step2code;
    public final String metaLoginData;
    public final String step1Token;
    public final String serviceId;
    public final boolean trust;

    public Step2LoginParams(String userId, String step2code, String metaLoginData, String step1Token, String serviceId, boolean trust) {
        this.userId = userId;
        this.step2code = step2code;
        this.metaLoginData = metaLoginData;
        this.step1Token = step1Token;
        this.serviceId = serviceId;
        this.trust = trust;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(step2code);
        dest.writeString(metaLoginData);
        dest.writeString(step1Token);
        dest.writeString(serviceId);
        // The flag goes as an int, 1 for true and 0 for false, and is read back as true for any
        // non-zero value.
        dest.writeInt(trust ? 1 : 0);
    }

    public static final Parcelable.Creator<Step2LoginParams> CREATOR = new Parcelable.Creator<Step2LoginParams>() {
        public Step2LoginParams createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the five reads take the strings in the
            // order writeToParcel wrote them; reordering either side swaps fields without any
            // error.
            return new Step2LoginParams(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        public Step2LoginParams[] newArray(int size) {
            return new Step2LoginParams[size];
        }
    };
}
