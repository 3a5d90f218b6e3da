/*
 * Rebuilds CameraIntentData from a parcel through its Parcel constructor and makes typed arrays of
 * it.
 */
package com.xiaomi.payment.entryData;

import android.os.Parcel;
import android.os.Parcelable;

final class CameraIntentDataCreator implements Parcelable.Creator{

	@Override
	public CameraIntentData createFromParcel(Parcel in) {
		return new CameraIntentData(in);
	}

	@Override
	public CameraIntentData[] newArray(int size) {
		return new CameraIntentData[size];
	}
	
}
