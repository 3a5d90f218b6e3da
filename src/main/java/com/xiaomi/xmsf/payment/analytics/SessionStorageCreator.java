/*
 * Rebuilds a SessionStorage from a parcel by reading back the File that
 * SessionStorage.writeToParcel serialized.
 */
package com.xiaomi.xmsf.payment.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

final class SessionStorageCreator
        implements Parcelable.Creator {

    @Override
    public SessionStorage[] newArray(int size) {
        return new SessionStorage[size];
    }

    @Override
    public SessionStorage createFromParcel(Parcel in) {
        SessionStorage ret = new SessionStorage();
        ret.mSessionFile = (File) in.readSerializable();
        return ret;
    }
}
