/*
 * Parcelable holder of an id, a prompt text and a list of range values, written to and read from a
 * parcel in the same field order.
 */
package com.xiaomi.payment.camera;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CameraIntentData implements Parcelable {
    /**
     * Parcel needs this static CREATOR to rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public CameraIntentData createFromParcel(Parcel source) {
            return new CameraIntentData(source);
        }

        public CameraIntentData[] newArray(int size) {
            return new CameraIntentData[size];
        }
    };
    public int mId;
    public String mPrompt;
    public ArrayList mRange;

    public CameraIntentData(int id, String prompt, ArrayList range) {
        this.mId = id;
        this.mPrompt = prompt;
        this.mRange = range;
    }

    public CameraIntentData(Parcel in) {
        this.mId = in.readInt();
        this.mPrompt = in.readString();
        // Read order must match writeToParcel: int, string, then list; the list is read with the
        // Integer class loader, which suits boxed integer elements.
        this.mRange = in.readArrayList(Integer.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mId);
        dest.writeString(this.mPrompt);
        dest.writeList(this.mRange);
    }
}
