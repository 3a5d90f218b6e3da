package com.xiaomi.payment.camera;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for CameraIntentData; it rebuilds the object from a parcel through its Parcel
 * constructor.
 */
final class CameraIntentData$1 implements Parcelable.Creator {
    CameraIntentData$1() {
    }

    public CameraIntentData createFromParcel(Parcel source) {
        return new CameraIntentData(source);
    }

    public CameraIntentData[] newArray(int size) {
        return new CameraIntentData[size];
    }
}
