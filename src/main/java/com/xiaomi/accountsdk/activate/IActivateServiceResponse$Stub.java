/*
 * Receives the activation service's answer over Binder. The service calls onResult or onError.
 * From another process, the Proxy writes the call into a parcel and sends it one-way, and here
 * onTransact reads it back and calls the subclass's method. asInterface hands back the local
 * object when the binder lives in this process, or a Proxy otherwise.
 */
package com.xiaomi.accountsdk.activate;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder side of IActivateServiceResponse.
 */
public abstract class IActivateServiceResponse$Stub extends Binder implements IActivateServiceResponse {
    /**
     * These codes must match the numbers the other side sends, or calls fall through to the
     * default case.
     */
    static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 1;

    public IActivateServiceResponse$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static IActivateServiceResponse asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IActivateServiceResponse) {
            return (IActivateServiceResponse) local;
        }
        return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_onResult:
                data.enforceInterface(DESCRIPTOR);
                // A leading int tells whether a bundle follows: non-zero means the bundle was
                // written, zero means null. The Proxy writes the same layout.
                onResult(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                return true;
            case TRANSACTION_onError:
                // enforceInterface checks the caller's interface token against DESCRIPTOR before
                // any argument is read.
                data.enforceInterface(DESCRIPTOR);
                onError(data.readInt(), data.readString());
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    private static class Proxy implements IActivateServiceResponse {
        private final IBinder mRemote;

        Proxy(IBinder remote) {
            mRemote = remote;
        }

        @Override
        public IBinder asBinder() {
            return mRemote;
        }

        @Override
        public void onResult(Bundle result) throws RemoteException {
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                if (result != null) {
                    data.writeInt(1);
                    result.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                // FLAG_ONEWAY makes the call return without waiting for the receiver, so no reply
                // parcel is needed.
                mRemote.transact(TRANSACTION_onResult, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                // The parcel is recycled even if transact throws, returning it to the pool.
                data.recycle();
            }
        }

        @Override
        public void onError(int code, String message) throws RemoteException {
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(code);
                data.writeString(message);
                mRemote.transact(TRANSACTION_onError, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
        }
    }
}
