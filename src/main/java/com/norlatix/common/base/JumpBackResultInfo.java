/*
 * Carries a result code, an optional Bundle, a flag string and a close switch through an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the same fields in the same order,
 * or the fields would be read back misaligned.
 */
package com.norlatix.common.base;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

class JumpBackResultInfo implements Parcelable {
    int mResultCode;
    Bundle mData;
    String mFlag;
    boolean mClose;

    public JumpBackResultInfo(int resultCode, Bundle data, String flag, boolean close) {
        mResultCode = resultCode;
        mData = data;
        mFlag = flag;
        mClose = close;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public JumpBackResultInfo createFromParcel(Parcel source) {
            return new JumpBackResultInfo(source);
        }

        @Override
        public JumpBackResultInfo[] newArray(int size) {
            return new JumpBackResultInfo[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mResultCode);
        // A 1 or 0 marker goes before the Bundle so the reader knows whether one follows. Null
        // data is written as 0 and read back as null.
        if (mData != null) {
            dest.writeInt(1);
            mData.writeToParcel(dest, 0);
        } else {
            dest.writeInt(0);
        }
        dest.writeString(mFlag);
        // Close is stored as a byte, 1 or 0, and the constructor reads any nonzero byte as true.
        dest.writeByte((byte) (mClose ? 1 : 0));
    }

    JumpBackResultInfo(Parcel source) {
        mResultCode = source.readInt();
        if (source.readInt() != 0) {
            mData = source.readBundle();
        } else {
            mData = null;
        }
        mFlag = source.readString();
        mClose = source.readByte() != 0;
    }
}
