/*
 * Rebuilds an Analytics from a parcel, reading user id, uuid, session storage and the system flag
 * (1 or 0) in the order Analytics.writeToParcel writes them.
 */
package com.xiaomi.xmsf.payment.analytics;

import android.os.Parcel;
import android.os.Parcelable;

final class AnalyticsCreator
        implements Parcelable.Creator {

    @Override
    public Analytics[] newArray(int size) {
        return new Analytics[size];
    }

    @Override
    public Analytics createFromParcel(Parcel in) {
        Analytics ret = new Analytics();
        ret.mUserId = in.readString();
        ret.mUuid = in.readString();
        // SessionStorage's class loader is passed so the parcel can find SessionStorage.CREATOR.
        ret.mCurrSessionStorage = in.readParcelable(SessionStorage.class.getClassLoader());
        ret.mHasSystem = (in.readInt() == 1);
        return ret;
    }

}
