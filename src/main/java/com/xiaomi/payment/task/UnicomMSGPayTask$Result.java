/*
 * Holds the order fields of a Unicom message payment and carries them between Android components
 * as a Parcelable. writeToParcel writes the twelve strings in one fixed order, and CREATOR reads
 * them back in that same order into a new result. Only these twelve fields are written, so fields
 * inherited from MessagePayTask$Result do not travel through the parcel.
 */
package com.xiaomi.payment.task;

import android.os.Parcel;
import android.os.Parcelable;

public class UnicomMSGPayTask$Result extends MessagePayTask$Result implements Parcelable {

    /**
     * The read order here has to match writeToParcel exactly, since a Parcel holds values by
     * position, not by name; swapping two lines would put, say, the CP code into mAppId.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public UnicomMSGPayTask$Result createFromParcel(Parcel source) {
            UnicomMSGPayTask$Result result = new UnicomMSGPayTask$Result();
            result.mAppId = source.readString();
            result.mCPCode = source.readString();
            result.mCPId = source.readString();
            result.mCompany = source.readString();
            result.mTelephone = source.readString();
            result.mGameName = source.readString();
            result.mUid = source.readString();
            result.mChannelId = source.readString();
            result.mSoftCode = source.readString();
            result.mProps = source.readString();
            result.mMoney = source.readString();
            result.mOrderId = source.readString();
            return result;
        }

        @Override
        public UnicomMSGPayTask$Result[] newArray(int size) {
            return new UnicomMSGPayTask$Result[size];
        }
    };

    public String mAppId;
    public String mCPCode;
    public String mCPId;
    public String mCompany;
    public String mTelephone;
    public String mGameName;
    public String mUid;
    public String mChannelId;
    public String mSoftCode;
    public String mProps;
    public String mMoney;
    public String mOrderId;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added to the class also needs a matching write here and a read at the same
        // position in CREATOR.
        dest.writeString(mAppId);
        dest.writeString(mCPCode);
        dest.writeString(mCPId);
        dest.writeString(mCompany);
        dest.writeString(mTelephone);
        dest.writeString(mGameName);
        dest.writeString(mUid);
        dest.writeString(mChannelId);
        dest.writeString(mSoftCode);
        dest.writeString(mProps);
        dest.writeString(mMoney);
        dest.writeString(mOrderId);
    }
}
