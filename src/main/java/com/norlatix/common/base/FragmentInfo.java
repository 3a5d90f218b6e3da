/*
 * Parcelable record of a fragment's token, flags, hidden state and result target. writeToParcel
 * and createFromParcel use the same field order: token, flags, hidden,
 * result-to-previous-activity, result-to, request code. Changing either side without the other
 * corrupts every later field. Booleans travel as bytes, with any nonzero byte read back as true,
 * and the flag set goes through Java serialization.
 */
package com.norlatix.common.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;

class FragmentInfo implements Parcelable {
    HashSet mFlags;
    boolean mHidden;
    String mToken;
    boolean mResultToPrevActivity;
    String mResultTo;
    int mRequestCode;

    public FragmentInfo() {
        // Starts empty, but createFromParcel replaces it with the deserialized set.
        mFlags = new HashSet();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mToken);
        dest.writeSerializable(mFlags);
        dest.writeByte((byte) (mHidden ? 1 : 0));
        dest.writeByte((byte) (mResultToPrevActivity ? 1 : 0));
        dest.writeString(mResultTo);
        dest.writeInt(mRequestCode);
    }

    public static final Creator CREATOR = new Creator() {

        @Override
        public FragmentInfo[] newArray(int size) {
            return new FragmentInfo[size];
        }

        @Override
        public FragmentInfo createFromParcel(Parcel source) {
            FragmentInfo info = new FragmentInfo();
            info.mToken = source.readString();
            info.mFlags = (HashSet) source.readSerializable();
            info.mHidden = (source.readByte() != 0);
            info.mResultToPrevActivity = (source.readByte() != 0);
            info.mResultTo = source.readString();
            info.mRequestCode = source.readInt();
            return info;
        }
    };
}
