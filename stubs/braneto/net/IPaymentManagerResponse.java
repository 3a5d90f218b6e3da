// Stand-in for the OS vendor framework's braneto.net.IPaymentManagerResponse: the caller's
// callback binder of the payment service (in-process binders only).
package braneto.net;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPaymentManagerResponse extends IInterface {
    void onResult(Bundle result) throws RemoteException;

    void onError(int code, String message, Bundle extra) throws RemoteException;

    abstract class Stub extends Binder implements IPaymentManagerResponse {
        public static final String DESCRIPTOR = "braneto.net.IPaymentManagerResponse";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Gives null for a binder of another process, where AIDL-generated stubs wrap it in a
         * proxy.
         */
        public static IPaymentManagerResponse asInterface(IBinder binder) {
            return binder == null ? null
                    : (IPaymentManagerResponse) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
