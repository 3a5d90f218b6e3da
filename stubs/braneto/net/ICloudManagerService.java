// Stand-in for the OS vendor framework's braneto.net.ICloudManagerService: the binder interface
// of the cloud manager (SMS gateway) service (in-process binders only).
package braneto.net;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICloudManagerService extends IInterface {
    void getSmsGateway(ICloudManagerResponse response) throws RemoteException;

    abstract class Stub extends Binder implements ICloudManagerService {
        static final String DESCRIPTOR = "braneto.net.ICloudManagerService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Remote binders give null; generated AIDL stubs return proxies.
         */
        public static ICloudManagerService asInterface(IBinder binder) {
            return binder == null ? null
                    : (ICloudManagerService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
