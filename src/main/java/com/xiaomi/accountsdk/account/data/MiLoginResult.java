/*
 * Immutable login-controller answer assembled through Builder. The user and service IDs are fixed
 * when the builder is created, and the result code plus whichever of account info, captcha URL,
 * meta login data, step-1 token or notification URL applies are set afterwards. As a Parcelable it
 * carries the two IDs, the nested AccountInfo, the int code and four strings, in that order.
 */
package com.xiaomi.accountsdk.account.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The answer of the login controller: a result code (0 ok, 1 captcha, 2 step-2 needed,
 * 3 notification, 4 wrong password, 5 I/O, 6 auth or invalid response, 7 access denied, 8 bad user
 * name, 9 illegal device, 10 SSL or clock, 11 wrong step-2 code, 12 no account, 13 runtime error)
 * with what the caller needs to go on.
 */
public class MiLoginResult implements Parcelable {
    public final String userId;
    public final String serviceId;
    public final AccountInfo accountInfo;
    public final int resultCode;
    public final String captchaUrl;
    public final String metaLoginData;
    public final String step1Token;
    public final String notificationUrl;

    /**
     * Copies the builder's fields, so later builder calls do not affect a result that has already
     * been built.
     */
    private MiLoginResult(Builder b) {
        userId = b.userId;
        serviceId = b.serviceId;
        accountInfo = b.accountInfo;
        resultCode = b.resultCode;
        captchaUrl = b.captchaUrl;
        metaLoginData = b.metaLoginData;
        step1Token = b.step1Token;
        notificationUrl = b.notificationUrl;
    }

    public static class Builder {
        private final String userId;
        private final String serviceId;
        private AccountInfo accountInfo;
        private int resultCode;
        private String captchaUrl;
        private String metaLoginData;
        private String step1Token;
        private String notificationUrl;

        public Builder(String userId, String serviceId) {
            this.userId = userId;
            this.serviceId = serviceId;
        }

        public Builder setAccountInfo(AccountInfo accountInfo) {
            this.accountInfo = accountInfo;
            return this;
        }

        /**
         * An unset result code stays 0, the same value that a success carries.
         */
        public Builder setResultCode(int resultCode) {
            this.resultCode = resultCode;
            return this;
        }

        public Builder setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            return this;
        }

        public Builder setMetaLoginData(String metaLoginData) {
            this.metaLoginData = metaLoginData;
            return this;
        }

        public Builder setStep1Token(String step1Token) {
            this.step1Token = step1Token;
            return this;
        }

        public Builder setNotificationUrl(String notificationUrl) {
            this.notificationUrl = notificationUrl;
            return this;
        }

        public MiLoginResult build() {
            return new MiLoginResult(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(serviceId);
        // writeParcelable stores the class name ahead of AccountInfo's own fields, and a null
        // account info is written as a null marker that reads back as null.
        dest.writeParcelable(accountInfo, flags);
        dest.writeInt(resultCode);
        dest.writeString(captchaUrl);
        dest.writeString(metaLoginData);
        dest.writeString(step1Token);
        dest.writeString(notificationUrl);
    }

    public static final Parcelable.Creator<MiLoginResult> CREATOR = new Parcelable.Creator<MiLoginResult>() {
        public MiLoginResult createFromParcel(Parcel in) {
            Builder b = new Builder(in.readString(), in.readString());
            // The AccountInfo class loader lets readParcelable find the class named in the parcel.
            b.setAccountInfo((AccountInfo) in.readParcelable(AccountInfo.class.getClassLoader()));
            // The chained reads follow the write order after the parcelable: code, captcha URL,
            // meta login data, step-1 token, notification URL.
            b.setResultCode(in.readInt()).setCaptchaUrl(in.readString()).setMetaLoginData(in.readString())
                    .setStep1Token(in.readString()).setNotificationUrl(in.readString());
            return b.build();
        }

        public MiLoginResult[] newArray(int size) {
            return new MiLoginResult[size];
        }
    };
}
