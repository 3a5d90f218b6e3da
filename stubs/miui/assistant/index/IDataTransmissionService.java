// Stand-in for the system assistant's miui.assistant.index.IDataTransmissionService: the binder
// interface of the assistant's index service, which takes and deletes this app's content cards
// (in-process binders only).
package miui.assistant.index;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import miui.assistant.assist.AssistContent;

public interface IDataTransmissionService extends IInterface {
    void reportAssistData(AssistContent content) throws RemoteException;

    void delAssistData(String packageName, String uniqueId) throws RemoteException;

    void delAllAssistData(String packageName) throws RemoteException;

    abstract class Stub extends Binder implements IDataTransmissionService {
        static final String DESCRIPTOR = "miui.assistant.index.IDataTransmissionService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDataTransmissionService asInterface(IBinder binder) {
            return binder == null ? null
                    : (IDataTransmissionService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
