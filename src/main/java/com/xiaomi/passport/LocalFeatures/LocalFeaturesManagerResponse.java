/*
 * Wraps a ResultReceiver so a local feature can send its answer back to the caller, possibly
 * across processes.
 */
package com.xiaomi.passport.LocalFeatures;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

/**
 * The caller's answer channel of a local feature (such as the STS address): a result bundle
 * (code RESULT_OK) or an error code and message (code RESULT_ERROR, keys "error_code" and
 * "error_message").
 */
public class LocalFeaturesManagerResponse implements Parcelable {
    /**
     * These result codes are passed to ResultReceiver.send, and the receiving side switches on
     * them.
     */
    public static final int RESULT_OK = 0;
    public static final int RESULT_ERROR = 1;

    private final ResultReceiver mReceiver;

    public LocalFeaturesManagerResponse(ResultReceiver receiver) {
        mReceiver = receiver;
    }

    public void onResult(Bundle result) {
        mReceiver.send(RESULT_OK, result);
    }

    public void onError(int errorCode, String errorMessage) {
        // An error travels as a fresh bundle under RESULT_ERROR, so the receiver tells the two
        // cases apart by result code and then reads "error_code" and "error_message".
        Bundle error = new Bundle();
        error.putInt("error_code", errorCode);
        error.putString("error_message", errorMessage);
        mReceiver.send(RESULT_ERROR, error);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the receiver is written, and CREATOR reads it back with ResultReceiver.CREATOR, so
        // an unparcelled copy sends to the same receiver as the original.
        mReceiver.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<LocalFeaturesManagerResponse> CREATOR =
            new Parcelable.Creator<LocalFeaturesManagerResponse>() {
                public LocalFeaturesManagerResponse createFromParcel(Parcel in) {
                    return new LocalFeaturesManagerResponse(ResultReceiver.CREATOR.createFromParcel(in));
                }

                public LocalFeaturesManagerResponse[] newArray(int size) {
                    return new LocalFeaturesManagerResponse[size];
                }
            };
}
