// Stand-in for the account service's binder stub: the service side of IXiaomiAccountService, for
// in-process binders only.
package com.xiaomi.accountsdk.account;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class IXiaomiAccountService$Stub extends Binder implements IXiaomiAccountService {
    private static final String DESCRIPTOR = "com.xiaomi.accountsdk.account.IXiaomiAccountService";

    public IXiaomiAccountService$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * The service behind an in-process binder, or null.
     */
    public static IXiaomiAccountService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // A binder from another process gives null in this stub, whereas an AIDL-generated stub
        // would wrap it in a proxy.
        return local instanceof IXiaomiAccountService ? (IXiaomiAccountService) local : null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
