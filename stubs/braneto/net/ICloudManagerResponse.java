// Stand-in for the OS vendor framework's braneto.net.ICloudManagerResponse: the caller's callback
// binder of the cloud manager service (in-process binders only).
package braneto.net;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICloudManagerResponse extends IInterface {
    void onResult(Bundle result) throws RemoteException;

    abstract class Stub extends Binder implements ICloudManagerResponse {
        static final String DESCRIPTOR = "braneto.net.ICloudManagerResponse";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Remote binders give null; generated AIDL stubs return proxies.
         */
        public static ICloudManagerResponse asInterface(IBinder binder) {
            return binder == null ? null
                    : (ICloudManagerResponse) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
