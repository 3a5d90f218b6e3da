/*
 * Carries a caller's IPaymentManagerResponse binder across processes as a Parcelable and forwards
 * results or errors to it. The binder is written as a strong binder and rebuilt through the stub's
 * asInterface. Both callbacks first check that a binder exists and drop any RemoteException, so a
 * failed remote call is silently ignored.
 */
package com.xiaomi.payment.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import braneto.payment.IPaymentManagerResponse;
import braneto.payment.IPaymentManagerResponse$Stub;

public class PaymentResponse implements Parcelable {
    public static final Parcelable.Creator<PaymentResponse> CREATOR = new Parcelable.Creator<PaymentResponse>() {
        @Override
        public PaymentResponse createFromParcel(Parcel parcel) {
            return new PaymentResponse(parcel);
        }

        @Override
        public PaymentResponse[] newArray(int size) {
            return new PaymentResponse[size];
        }
    };
    private IPaymentManagerResponse mPaymentResponse;

    public PaymentResponse(IPaymentManagerResponse iPaymentManagerResponse) {
        this.mPaymentResponse = iPaymentManagerResponse;
    }

    private PaymentResponse(Parcel parcel) {
        // Rebuilds the proxy from the one strong binder that writeToParcel wrote, so this read
        // must stay in step with that single write.
        this.mPaymentResponse = IPaymentManagerResponse$Stub.asInterface(parcel.readStrongBinder());
    }

    public boolean canResponse() {
        IPaymentManagerResponse iPaymentManagerResponse = this.mPaymentResponse;
        if (iPaymentManagerResponse == null) {
            return false;
        }
        // pingBinder returns false once the remote process has died, so false here means no
        // callback can arrive.
        return iPaymentManagerResponse.asBinder().pingBinder();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public void onResult(Bundle bundle) {
        if (this.mPaymentResponse != null) {
            try {
                this.mPaymentResponse.onResult(bundle);
            } catch (RemoteException unused) {
            }
        }
    }

    public void onError(int code, String message, Bundle bundle) {
        if (this.mPaymentResponse != null) {
            if (bundle == null) {
                // An empty Bundle is sent in place of null, so the remote side always receives a
                // bundle.
                bundle = new Bundle();
            }
            try {
                this.mPaymentResponse.onError(code, message, bundle);
            } catch (RemoteException unused) {
            }
        }
    }

    public void onError(int code, String message) {
        onError(code, message, null);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(this.mPaymentResponse.asBinder());
    }
}
