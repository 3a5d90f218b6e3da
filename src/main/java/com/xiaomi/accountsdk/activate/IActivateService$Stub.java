/*
 * Server side of the same Binder interface: a subclass supplies the ten methods, and onTransact
 * decodes each incoming transaction and calls the matching one. asInterface turns an IBinder into
 * an IActivateService, picking either an object in the same process or an
 * IActivateService$Stub$Proxy. Arguments are read back in exactly the order the proxy wrote them.
 */
package com.xiaomi.accountsdk.activate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IActivateService$Stub extends Binder
        implements IActivateService {
    /**
     * A null binder gives null. If the binder returns a local object implementing IActivateService
     * for this descriptor, calls go to it directly; otherwise a new proxy is built that transacts
     * across processes.
     */
    public static IActivateService asInterface(IBinder iBinder) {
        IActivateService service;
        if (iBinder == null) {
            service = null;
        } else {
            IInterface localInterface = iBinder.queryLocalInterface("com.xiaomi.accountsdk.activate.IActivateService");
            // A local object of a different type under this descriptor also falls back to the
            // proxy.
            if ((localInterface == null) || (!(localInterface instanceof IActivateService))) {
                service = new IActivateService$Stub$Proxy(iBinder);
            } else {
                service = (IActivateService) localInterface;
            }
        }

        return service;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes 1 to 10 and INTERFACE_TRANSACTION are handled here and return true; any other code
        // goes to Binder.onTransact, and its result is returned instead.
        switch (code) {
            default:
                return super.onTransact(code, data, reply, flags);
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.xiaomi.accountsdk.activate.IActivateService");
                break;
            case 1:
                // Throws when the token differs, so no method runs. Reads simIndex, type, source,
                // extra, callback and flags, then force, where any non-zero int means true.
                data.enforceInterface("com.xiaomi.accountsdk.activate.IActivateService");
                startActivateSim(data.readInt(), data.readInt(), data.readString(), data.readString(), IActivateServiceResponse$Stub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt() != 0);
                // Reached only when the method returns normally; if it throws, the exception
                // leaves onTransact before this line runs.
                reply.writeNoException();
                break;
            case 2:
                data.enforceInterface("com.xiaomi.accountsdk.activate.IActivateService");
                getActivateInfo(data.readInt(), IActivateServiceResponse$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 3:
                data.enforceInterface("com.xiaomi.accountsdk.activate.IActivateService");
                getSimAuthToken(data.readInt(), data.readString(),
                        IActivateServiceResponse$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 4:
                data.enforceInterface("com.xiaomi.accountsdk.activate.IActivateService");
                hasLocalGateway(data.readInt(),
                        IActivateServiceResponse$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 5:
                data.enforceInterface("com.xiaomi.accountsdk.activate.IActivateService");
                getPhoneTicket(data.readInt(), IActivateServiceResponse$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 6:
                data.enforceInterface("com.xiaomi.accountsdk.activate.IActivateService");
                getMXPhoneTicket(data.readInt(), IActivateServiceResponse$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 7:
                data.enforceInterface("com.xiaomi.accountsdk.activate.IActivateService");
                invalidatePhoneTicket(data.readInt());
                reply.writeNoException();
                break;
            case 8:
                data.enforceInterface("com.xiaomi.accountsdk.activate.IActivateService");
                invalidateMXPhoneTicket(data.readInt());
                reply.writeNoException();
                break;
            case 9:
                data.enforceInterface("com.xiaomi.accountsdk.activate.IActivateService");
                verifySimToken(data.readInt(),
                        IActivateServiceResponse$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 10:
                data.enforceInterface("com.xiaomi.accountsdk.activate.IActivateService");
                getVKey2Nonce(data.readInt(), IActivateServiceResponse$Stub.asInterface(data.readStrongBinder()));
                // This is the last case, so without a break control just leaves the switch and
                // reaches return true.
                reply.writeNoException();
        }
        return true;
    }
}
