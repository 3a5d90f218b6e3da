// Stand-in for the OS vendor framework's braneto.payment.IPaymentManagerResponse$Stub: the local
// side of the payment callback binder (in-process binders only).
package braneto.payment;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public abstract class IPaymentManagerResponse$Stub extends braneto.net.IPaymentManagerResponse.Stub
        implements IPaymentManagerResponse {

    /**
     * The callback behind the binder (under either package's name), or null.
     */
    public static IPaymentManagerResponse asInterface(IBinder binder) {
        final braneto.net.IPaymentManagerResponse response =
                braneto.net.IPaymentManagerResponse.Stub.asInterface(binder);
        if (response == null || response instanceof IPaymentManagerResponse) {
            return (IPaymentManagerResponse) response;
        }
        return new IPaymentManagerResponse() {
            public void onResult(Bundle result) throws RemoteException {
                response.onResult(result);
            }

            public void onError(int code, String message, Bundle extra) throws RemoteException {
                response.onError(code, message, extra);
            }

            public IBinder asBinder() {
                return response.asBinder();
            }
        };
    }
}
