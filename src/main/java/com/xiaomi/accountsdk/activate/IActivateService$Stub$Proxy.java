/*
 * Client side of a Binder interface: each method packs its arguments into a Parcel and sends them
 * synchronously through the wrapped IBinder to a remote IActivateService. Every call writes the
 * interface descriptor first, then its arguments in a fixed order, then transacts with a code from
 * 1 to 10 that IActivateService$Stub.onTransact switches on. Each method is void and reads nothing
 * from the reply except an exception, so any result can only come back through the
 * IActivateServiceResponse binder. The only state is the remote binder, set once in the
 * constructor.
 */
package com.xiaomi.accountsdk.activate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class IActivateService$Stub$Proxy implements IActivateService {
    /**
     * Every transaction goes through this binder, and asBinder hands it out so the proxy can
     * itself be written into a Parcel.
     */
    private IBinder mRemote;

    IActivateService$Stub$Proxy(IBinder remote) {
        this.mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public void getActivateInfo(int simIndex, IActivateServiceResponse response)
            throws RemoteException {
        // Two pooled parcels per call: data carries the request, and reply carries only the
        // exception status the remote side writes.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // Must be written first, because the receiving side calls enforceInterface on this
            // descriptor before it reads any argument.
            data.writeInterfaceToken("com.xiaomi.accountsdk.activate.IActivateService");
            data.writeInt(simIndex);
            // A null callback is sent as a null binder instead of failing here.
            data.writeStrongBinder(response != null ? response.asBinder() : null);
            // Code 2 selects getActivateInfo in the Stub; flags 0 make the call block until the
            // remote method returns.
            this.mRemote.transact(2, data, reply, 0);
            // Rethrows an exception the remote side recorded in the reply; if none was recorded,
            // it returns normally.
            reply.readException();
        } finally {
            // Runs even when transact or readException throws, so both parcels always go back to
            // the pool and must not be touched afterwards.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void getMXPhoneTicket(int simIndex, IActivateServiceResponse response)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.xiaomi.accountsdk.activate.IActivateService");
            data.writeInt(simIndex);
            data.writeStrongBinder(response != null ? response.asBinder() : null);
            this.mRemote.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void getPhoneTicket(int simIndex,
                               IActivateServiceResponse response)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.xiaomi.accountsdk.activate.IActivateService");
            data.writeInt(simIndex);
            data.writeStrongBinder(response != null ? response.asBinder() : null);
            this.mRemote.transact(5, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void getSimAuthToken(int simIndex, String sid, IActivateServiceResponse response)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.xiaomi.accountsdk.activate.IActivateService");
            data.writeInt(simIndex);
            // sid is written between simIndex and the callback, the same order case 3 reads them
            // in; swapping the writes would misparse on the other side.
            data.writeString(sid);
            data.writeStrongBinder(response != null ? response.asBinder() : null);
            this.mRemote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void getVKey2Nonce(int simIndex, IActivateServiceResponse response)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.xiaomi.accountsdk.activate.IActivateService");
            data.writeInt(simIndex);
            data.writeStrongBinder(response != null ? response.asBinder() : null);
            this.mRemote.transact(10, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void hasLocalGateway(int simIndex, IActivateServiceResponse response)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.xiaomi.accountsdk.activate.IActivateService");
            data.writeInt(simIndex);
            data.writeStrongBinder(response != null ? response.asBinder() : null);
            this.mRemote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void invalidateMXPhoneTicket(int simIndex)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.xiaomi.accountsdk.activate.IActivateService");
            data.writeInt(simIndex);
            // No callback binder is sent, so the only feedback the caller gets is an exception
            // raised through readException.
            this.mRemote.transact(8, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void invalidatePhoneTicket(int simIndex)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.xiaomi.accountsdk.activate.IActivateService");
            data.writeInt(simIndex);
            this.mRemote.transact(7, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void startActivateSim(int simIndex, int type, String source, String extra, IActivateServiceResponse response, int flags, boolean force)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.xiaomi.accountsdk.activate.IActivateService");
            data.writeInt(simIndex);
            data.writeInt(type);
            data.writeString(source);
            data.writeString(extra);
            data.writeStrongBinder(response != null ? response.asBinder() : null);
            data.writeInt(flags);
            // The boolean travels as an int: force=true writes 1 and false writes 0, and the Stub
            // treats any non-zero value as true.
            data.writeInt(force ? 1 : 0);
            // The Stub reads these values by position: int, int, string, string, binder, int, int.
            this.mRemote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void verifySimToken(int simIndex, IActivateServiceResponse response)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.xiaomi.accountsdk.activate.IActivateService");
            data.writeInt(simIndex);
            data.writeStrongBinder(response != null ? response.asBinder() : null);
            this.mRemote.transact(9, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
