/*
 * Wraps the caller's IPaymentManagerResponse so it can be parcelled: only the binder is written,
 * and reading it back rebuilds the interface with Stub.asInterface. Calls to the caller swallow
 * RemoteException and do nothing when no response was given.
 */
package com.xiaomi.xmsf.payment.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import braneto.net.IPaymentManagerResponse;

/**
 * The caller's response binder, parcelled along with the session to the payment screens.
 */
public class PaymentResponse implements Parcelable {
    private final IPaymentManagerResponse mResponse;

    public PaymentResponse(IPaymentManagerResponse response) {
        mResponse = response;
    }

    private PaymentResponse(Parcel parcel) {
        // A null binder read back gives a null response, which the methods below treat as having
        // no caller.
        mResponse = IPaymentManagerResponse.Stub.asInterface(parcel.readStrongBinder());
    }

    public void onResult(Bundle result) {
        if (mResponse != null) {
            try {
                mResponse.onResult(result);
            } catch (RemoteException ignored) {
                // the caller is gone
            }
        }
    }

    public void onError(int code, String message, Bundle extra) {
        if (mResponse != null) {
            try {
                // The caller always receives a bundle, an empty one in place of null.
                mResponse.onError(code, message, extra == null ? new Bundle() : extra);
            } catch (RemoteException ignored) {
                // the caller is gone
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null is written when there is no response, so the constructor that reads the parcel gets
        // a null binder back.
        dest.writeStrongBinder(mResponse == null ? null : mResponse.asBinder());
    }

    public static final Parcelable.Creator<PaymentResponse> CREATOR = new Parcelable.Creator<PaymentResponse>() {
        public PaymentResponse createFromParcel(Parcel source) {
            return new PaymentResponse(source);
        }

        public PaymentResponse[] newArray(int size) {
            return new PaymentResponse[size];
        }
    };
}
