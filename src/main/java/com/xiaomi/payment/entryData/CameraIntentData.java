/*
 * Parcelable holder for an id, prompt text and a range list, so it can be passed in an Intent or
 * Bundle.
 */
package com.xiaomi.payment.entryData;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CameraIntentData implements Parcelable{
	public int mId;
	public String mPrompt;
	public ArrayList mRange;

	public CameraIntentData(int id,String prompt,ArrayList range){
		mId = id;
		mPrompt = prompt;
		mRange = range;
	}
	
	public CameraIntentData(Parcel p){
		mId = p.readInt();
		mPrompt = p.readString();
		// Reads must follow the order writeToParcel writes; list elements load with Integer's
		// class loader.
		mRange = p.readArrayList(Integer.class.getClassLoader());
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(mId);
		dest.writeString(mPrompt);
		dest.writeList(mRange);
	}	
	public static final Parcelable.Creator CREATOR = new CameraIntentDataCreator();
}
